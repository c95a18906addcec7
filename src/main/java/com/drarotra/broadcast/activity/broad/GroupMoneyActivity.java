/*
 * Lists the live-stream number plans fetched from the server and lets the user pick one to open
 * its purchase page. onCreate reads the group id from the intent and calls initData. initData sets
 * up a list with pulling disabled, builds a binding adapter and fires the one refrush request.
 * Selection lives on the BroadNum beans themselves. Tapping a row's operation button marks that
 * bean selected, clears the flag on every bean with a different id, passes the group id and the
 * chosen bean to GroupOpenMoneyActivity, and redraws the list so the highlight moves.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.group.BroadNum;
import com.drarotra.broadcast.databinding.ItemBroadNumBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMoneyActivity extends BaseActivity {

    private PullToRefreshListView broadNumListView;
    ImageView add;
    boolean modifyFlag = false;
    private BaseBindingAdapter adapter;
    /**
     * Read from the "groupId" extra, 0 when the extra is absent, and forwarded unchanged to the
     * open page.
     */
    long groupId;


    @Override
    protected void setContentLayout() {
        layoutId = R.layout.common_head_list;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("开通直播号");
        groupId = getIntent().getLongExtra("groupId", 0);
        broadNumListView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);
        broadNumListView.setDividerPadding(5);
        initData();
    }


    /**
     * 初始化
     */
    private void initData() {
        // With Mode.DISABLED neither pull gesture fires, so the empty refresh callbacks only fill
        // the helper's parameters; the list is loaded once, by refrush below.
        OwnUtils.initListView(broadNumListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

            }
        }, PullToRefreshBase.Mode.DISABLED, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The adapter starts with a null list; rows appear only after refrush's success callback
        // supplies one.
        adapter = new BaseBindingAdapter<BroadNum, ItemBroadNumBinding>(this, null, R.layout.item_broad_num) {

            @Override
            public void bindObj(final ItemBroadNumBinding binding, final BroadNum holderBean) {
                binding.setObj(holderBean);
                // Both branches set colour and background, so a recycled row view never keeps the
                // highlight of the bean it showed before.
                if (holderBean.isSelect()) {
                    binding.oper.setTextColor(Color.parseColor("#F8B551"));
                    binding.oper.setBackgroundResource(R.drawable.yellow_border_background);
                } else {
                    binding.oper.setTextColor(Color.parseColor("#666666"));
                    binding.oper.setBackgroundResource(R.drawable.f0f0f0_border_background);
                }
                binding.oper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holderBean.setSelect(true);
                        List<BroadNum> list = adapter.getList();
                        // Every bean whose id differs from the tapped one is deselected, while the
                        // tapped bean stays selected; beans sharing its id are left as they were.
                        for(BroadNum n:list){
                            if(holderBean.getId()!=n.getId()){
                                n.setSelect(false);
                            }
                        }
                        // GroupOpenMoneyActivity reads the bean back with getSerializableExtra, so
                        // it travels as a Serializable together with the group id.
                        startActivity(new Intent(GroupMoneyActivity.this.ctx, GroupOpenMoneyActivity.class).
                                putExtra("groupId",groupId).
                                putExtra("broad", holderBean));
                        GroupMoneyActivity.this.adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        broadNumListView.setAdapter(adapter);
        refrush();

    }


    public void refrush() {
        // The request sends an empty parameter map, so the plan list does not depend on the group.
        Map<String, Object> map = new HashMap<>();
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getBuyLiveNum", map,
                new MyCallBack<CommonListBeanBase<BroadNum>>() {
                    @Override
                    public void onSuccess(CommonListBeanBase<BroadNum> result) {

                        // A null result or null data leaves whatever the adapter already shows,
                        // and no message is displayed.
                        if(result!=null&&result.getData()!=null){
                            List<BroadNum> list = result.getData();
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // An error only toasts the message; the list keeps its previous content.
                        ToastUtils.showMessage(GroupMoneyActivity.this.ctx, message);
                    }
                });
    }
}
