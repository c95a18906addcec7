/*
 * Lets the user build an association filter from a category and an area, and hand it back to the
 * calling screen. Tapping the category row opens SelectCatogeryActivity with request 1000, and
 * tapping the area row opens SelectAreaActivity with request 1001. onActivityResult copies their
 * answers into the type and address fields and echoes them in t1 and t2. The finish button returns
 * type and address as extras with RESULT_OK. getSelectAssociation posts the same two fields plus
 * num and size, and on success fills the binding adapter built in initData.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemLookforAssociationBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.SearchEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAssoActivity extends BaseActivity {

    private LinearLayout categeryLayout;
    private LinearLayout areaLayout;
    private PullToRefreshListView selectListview;
    private SearchEditText editText;
    private TextView t1;
    private TextView t2;
    private TextView finish;
    private LinearLayout layout1;
    private LinearLayout layout2;

    /**
     * Filter defaults that are returned or posted when the user picks nothing; onActivityResult
     * overwrites them.
     */
    private String address = "湖南";
    private String type = "全部";
    /**
     * Paging values put into the request map as num and size by getSelectAssociation.
     */
    private int num = 0;
    private int size = 10;
    private BaseBindingAdapter adapter;
    private PagerModel<Association> pagerModel;
    List<Association> associationList;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_select_association;
    }
    @Override
    protected void onCreate() {
        mHeadView.setTitle("筛选社群");

        categeryLayout = (LinearLayout) findViewById(R.id.select_association_by_catogery);
        areaLayout = (LinearLayout) findViewById(R.id.select_association_by_area);
        layout1 = (LinearLayout) findViewById(R.id.layout1);
        layout2 = (LinearLayout) findViewById(R.id.layout1);
        selectListview = (PullToRefreshListView) findViewById(R.id.select_association_pulltorefresh_list);
        editText = (SearchEditText) findViewById(R.id.search_text);
        t1 = (TextView)findViewById(R.id.text1);
        t2 = (TextView)findViewById(R.id.text2);
        finish = (TextView)findViewById(R.id.select_association_finish);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only when Utils.stringIsNull holds for both filters; if either
                // filter has a value, both are returned to the caller.
                if (Utils.stringIsNull(address) & Utils.stringIsNull(type)){
                    ToastUtils.showMessage(ctx,"请输入筛选信息");
                }else{
                    Intent it = new Intent();
                    it.putExtra("type",type);
                    it.putExtra("address",address);
                    // The caller reads the extras "type" and "address" under RESULT_OK.
                    setResult(RESULT_OK,it);
                    finish();
                }
            }
        });
        categeryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(SelectAssoActivity.this,SelectCatogeryActivity.class);
                // Request 1000 is matched in onActivityResult together with result code 2000,
                // which SelectCatogeryActivity sets when a row is tapped.
                startActivityForResult(it,1000);
            }
        });
        areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(SelectAssoActivity.this,SelectAreaActivity.class);
                // Request 1001 is matched with RESULT_OK in onActivityResult.
                startActivityForResult(it,1001);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Resets this visibility pair on every start; onSuccess sets the opposite pair after a
        // successful request.
        layout2.setVisibility(View.GONE);
        layout1.setVisibility(View.VISIBLE);
    }

    private void initData(){
        // Refresh is disabled and the refresh and item-click handlers are empty. The binding
        // adapter starts with no list and binds each Association to the row layout through setObj.
        OwnUtils.initListView(selectListview, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        }, PullToRefreshBase.Mode.DISABLED, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        adapter = new BaseBindingAdapter<Association, ItemLookforAssociationBinding>(this,null, R.layout.item_lookfor_association) {
            @Override
            public void bindObj(ItemLookforAssociationBinding bind, Association association) {
                bind.setObj(association);
            }
        };
        selectListview.setAdapter(adapter);
    }

    /**
     * The fields are read when the map is built, so later changes to type or address do not affect
     * a request already sent.
     */
    private void getSelectAssociation(){
        String url = "http://203.0.113.10:8080/broadcast/rest/association/v1/screenAssociation";
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("address",address);
        map.put("type",type);
        map.put("num",num);
        map.put("size",size);

        ApiManager.<CommonBeanBase<PagerModel<Association>>>Post(url, map, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                // Replaces the adapter contents with the page's list, and notifyDataSetChanged
                // makes the ListView redraw.
                pagerModel = result.getData();
                associationList = pagerModel.getList();
                adapter.setList(associationList);
                adapter.notifyDataSetChanged();

            }


            @Override
            public void onError(String message) {
                // On failure the list keeps its previous contents and only the message is shown.
                ToastUtils.showMessage(ctx,message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000 && resultCode == 2000){
            // This local type shadows the field: it only feeds the label, while the field is set
            // from name.
            String type = data.getExtras().getString("type");
            String name = data.getExtras().getString("name");
            // The field changes only when a name came back, so an empty name keeps the previous
            // filter.
            if (!Utils.stringIsNull(name)){
                SelectAssoActivity.this.type = name;
            }
            // Display fallback for a null type: SelectCatogeryActivity sends temp, which stays
            // null until a tab is tapped. With name 金融 the label then reads 全部-金融.
            if (Utils.stringIsNull(type)){
                type = "全部";
            }
            t1.setText(type+"-"+name);
        }
        if (requestCode == 1001 && resultCode == RESULT_OK){
            String area = data.getExtras().getString("result");
            // address takes the area even when Utils.stringIsNull reports it empty. That empty
            // value is what the finish check can later see, while the label shows 全部.
            address = area;
            if (Utils.stringIsNull(area)){
                t2.setText("全部");
            } else {
                t2.setText(area);
            }
        }
    }
}
