/*
 * Shows a tabbed list of category names and returns the tapped one to the caller. initList fills
 * four fixed lists (total, life, industry, job), initData sets up the list view and its binding
 * adapter, and onCreate shows totalList first. Tapping a tab header resets all four headers,
 * highlights the chosen one, records its label in temp and swaps that tab's list into the adapter.
 * Tapping a row finishes with result code 2000, carrying temp as "type" and the row's name as
 * "name".
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.select.SelectCatogery;
import com.drarotra.broadcast.databinding.ActivityShaixuanCatogeryBinding;
import com.drarotra.broadcast.databinding.ItemShaixuanCatogeryBinding;
import com.drarotra.broadcast.utils.OwnUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCatogeryActivity extends BaseActivity<ActivityShaixuanCatogeryBinding> {
    PullToRefreshListView selectCatogeryListview;
    /**
     * tab的分栏线
     */
    private View totalLine, lifeLine, hangyeLine, jobLine;
    /**
     * tab的TextView
     */
    private TextView totalTv, lifeTv, hangyeTv, jobTv;
    /**
     * Fixed option lists, one per tab; only initList adds to them, and nothing removes entries
     * afterward.
     */
    private List<SelectCatogery> totalList = new ArrayList<SelectCatogery>();
    private List<SelectCatogery> lifeList = new ArrayList<SelectCatogery>();
    private List<SelectCatogery> hangyeList = new ArrayList<SelectCatogery>();
    private List<SelectCatogery> jobList = new ArrayList<SelectCatogery>();

    /**
     * Points at the list currently shown; onClick reassigns it together with the adapter's list.
     */
    private List<SelectCatogery> tempList = totalList;
    /**
     * 布局适配器
     */
    BaseBindingAdapter adapter;
    /**
     * Label of the selected tab, sent as the "type" extra. It stays null until a tab header is
     * tapped, so a row picked from the initial list returns a null type.
     */
    String temp = null;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_shaixuan_catogery;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("行业");

        // Order matters: initView finds the list view that initData configures. initData creates
        // the adapter that setList fills below.
        initView();

        initList();
        initData();
        tempList = totalList;
        // The adapter was built with a null list, so this setList call is what makes the total
        // tab's rows appear on first display.
        adapter.setList(totalList);
        adapter.notifyDataSetChanged();

        // Listeners are attached after the adapter exists, because onClick calls setList on it.
        initOnclick();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        selectCatogeryListview = (PullToRefreshListView) findViewById(R.id.activity_shaixuan_catogery_listview);
        totalLine = (View) findViewById(R.id.shaixuan_catogery_total_line);
        lifeLine = (View)findViewById(R.id.shaixuan_catogery_life_line);
        hangyeLine = (View) findViewById(R.id.shaixuan_catogery_hangye_line);
        jobLine = (View) findViewById(R.id.shaixuan_catogery_job_line);

        totalTv = (TextView) findViewById(R.id.shaixuan_catogery_total);
        lifeTv = (TextView) findViewById(R.id.shaixuan_catogery_life);
        hangyeTv = (TextView) findViewById(R.id.shaixuan_catogery_hangye);
        jobTv = (TextView) findViewById(R.id.shaixuan_catogery_job);

    }

    /**
     * 初始化监听器
     */
    private void initOnclick() {
        // The activity itself is passed as the listener, so taps on all four headers arrive at
        // onClick below.
        totalTv.setOnClickListener(this);
        lifeTv.setOnClickListener(this);
        hangyeTv.setOnClickListener(this);
        jobTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Every tab is first set to the unselected look, so after the switch only the tapped
        // header is white with its underline visible.
        totalLine.setVisibility(View.GONE);
        lifeLine.setVisibility(View.GONE);
        hangyeLine.setVisibility(View.GONE);
        jobLine.setVisibility(View.GONE);
        totalTv.setBackgroundColor(Color.parseColor("#30dfd9d9"));
        lifeTv.setBackgroundColor(Color.parseColor("#30dfd9d9"));
        hangyeTv.setBackgroundColor(Color.parseColor("#30dfd9d9"));
        jobTv.setBackgroundColor(Color.parseColor("#30dfd9d9"));

        // Each case pairs a label for temp with its list, hands that list to the adapter and calls
        // notifyDataSetChanged so the rows redraw.
        switch (v.getId()) {
            case R.id.shaixuan_catogery_total:
                totalTv.setBackgroundColor(Color.parseColor("#ffffff"));
                totalLine.setVisibility(View.VISIBLE);
                temp = "全部";
                tempList = totalList;
                adapter.setList(tempList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.shaixuan_catogery_life:
                lifeTv.setBackgroundColor(Color.parseColor("#ffffff"));
                lifeLine.setVisibility(View.VISIBLE);
                temp = "生活";
                tempList = lifeList;
                adapter.setList(tempList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.shaixuan_catogery_hangye:
                hangyeTv.setBackgroundColor(Color.parseColor("#ffffff"));
                hangyeLine.setVisibility(View.VISIBLE);
                temp = "行业";
                tempList = hangyeList;
                adapter.setList(tempList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.shaixuan_catogery_job:
                jobTv.setBackgroundColor(Color.parseColor("#ffffff"));
                jobLine.setVisibility(View.VISIBLE);
                temp = "职业";
                tempList = jobList;
                adapter.setList(tempList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initList() {
        // The total tab holds 全部 and an entry with an empty name. Picking the empty one sends ""
        // as name, and SelectAssoActivity keeps its type unchanged whenever Utils.stringIsNull
        // treats that name as empty.
        SelectCatogery s1 = new SelectCatogery();
        s1.setName("全部");
        totalList.add(s1);
        SelectCatogery sNull = new SelectCatogery();
        sNull.setName("");
        totalList.add(sNull);

        SelectCatogery s2 = new SelectCatogery();
        s2.setName("宗族");
        SelectCatogery s3 = new SelectCatogery();
        s3.setName("理财");
        SelectCatogery s4 = new SelectCatogery();
        s4.setName("读书");
        SelectCatogery s5 = new SelectCatogery();
        s5.setName("收藏");
        SelectCatogery s6 = new SelectCatogery();
        s6.setName("汽车");
        SelectCatogery s7 = new SelectCatogery();
        s7.setName("科技数码");
        SelectCatogery s8 = new SelectCatogery();
        s8.setName("时尚");
        SelectCatogery s9 = new SelectCatogery();
        s9.setName("家庭");
        SelectCatogery s10 = new SelectCatogery();
        s10.setName("其他");
        // The life, industry and job lists each end with their own 其他 entry, so the same name can
        // come from different tabs; only the type extra taken from temp tells them apart.
        lifeList.add(s2);
        lifeList.add(s3);
        lifeList.add(s4);
        lifeList.add(s5);
        lifeList.add(s6);
        lifeList.add(s7);
        lifeList.add(s8);
        lifeList.add(s9);
        lifeList.add(s10);

        SelectCatogery s11 = new SelectCatogery();
        s11.setName("新能源");
        SelectCatogery s12 = new SelectCatogery();
        s12.setName("互联网");
        SelectCatogery s13 = new SelectCatogery();
        s13.setName("金融");
        SelectCatogery s14 = new SelectCatogery();
        s14.setName("制造加工");
        SelectCatogery s15 = new SelectCatogery();
        s15.setName("贸易物流");
        SelectCatogery s16 = new SelectCatogery();
        s16.setName("建筑地产");
        SelectCatogery s17 = new SelectCatogery();
        s17.setName("教育");
        SelectCatogery s18 = new SelectCatogery();
        s18.setName("消费品");
        SelectCatogery s19 = new SelectCatogery();
        s19.setName("服务");
        SelectCatogery s20 = new SelectCatogery();
        s20.setName("医药");
        SelectCatogery s21 = new SelectCatogery();
        s21.setName("农林牧渔");
        SelectCatogery s22 = new SelectCatogery();
        s22.setName("广告传媒");
        SelectCatogery s23 = new SelectCatogery();
        s23.setName("交通运输");
        SelectCatogery s24 = new SelectCatogery();
        s24.setName("文化艺术");
        SelectCatogery s25 = new SelectCatogery();
        s25.setName("其他");
        hangyeList.add(s11);
        hangyeList.add(s12);
        hangyeList.add(s13);
        hangyeList.add(s14);
        hangyeList.add(s15);
        hangyeList.add(s16);
        hangyeList.add(s17);
        hangyeList.add(s18);
        hangyeList.add(s19);
        hangyeList.add(s20);
        hangyeList.add(s21);
        hangyeList.add(s22);
        hangyeList.add(s23);
        hangyeList.add(s24);
        hangyeList.add(s25);

        SelectCatogery s26 = new SelectCatogery();
        s26.setName("总裁总经理");
        SelectCatogery s27 = new SelectCatogery();
        s27.setName("经理人");
        SelectCatogery s28 = new SelectCatogery();
        s28.setName("投资人");
        SelectCatogery s29 = new SelectCatogery();
        s29.setName("创业者");
        SelectCatogery s30 = new SelectCatogery();
        s30.setName("营销");
        SelectCatogery s31 = new SelectCatogery();
        s31.setName("财务");
        SelectCatogery s32 = new SelectCatogery();
        s32.setName("工程师");
        SelectCatogery s33 = new SelectCatogery();
        s33.setName("运营");
        SelectCatogery s34 = new SelectCatogery();
        s34.setName("人力资源");
        SelectCatogery s35 = new SelectCatogery();
        s35.setName("其他");
        jobList.add(s26);
        jobList.add(s27);
        jobList.add(s28);
        jobList.add(s29);
        jobList.add(s30);
        jobList.add(s31);
        jobList.add(s32);
        jobList.add(s33);
        jobList.add(s34);
        jobList.add(s35);
    }

    /**
     * 初始化列表
     */
    private void initData() {
        // Refresh is disabled and both refresh callbacks are empty; only the item-click handler
        // below does any work.
        OwnUtils.initListView(selectCatogeryListview, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        }, PullToRefreshBase.Mode.DISABLED, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up through the parent's adapter with the position the list
                // view reported, rather than through the adapter field.
                SelectCatogery s = (SelectCatogery) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("type",temp);
                intent.putExtra("name",s.getName());
                // Result code 2000, not RESULT_OK, is the value SelectAssoActivity checks for
                // request 1000; any other code makes it ignore this result.
                setResult(2000,intent);
                // Finishing here returns control to the caller, whose onActivityResult receives
                // the intent built above.
                finish();
            }
        });
        // Starts with a null list; onCreate and onClick supply the real list through setList
        // before rows are shown.
        adapter = new BaseBindingAdapter<SelectCatogery, ItemShaixuanCatogeryBinding>(this, null, R.layout.item_shaixuan_catogery) {
            @Override
            public void bindObj(ItemShaixuanCatogeryBinding activityShaixuanCatogeryBinding, SelectCatogery selectCatogery) {
                activityShaixuanCatogeryBinding.setObj(selectCatogery);
            }
        };
        selectCatogeryListview.setAdapter(adapter);
    }
}
