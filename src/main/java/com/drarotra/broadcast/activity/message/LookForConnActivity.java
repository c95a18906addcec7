/*
 * Shows the find-connections screen. It sets the header title and wires two panels that both open
 * ProvideMatchActivity. It also prepares a pull-to-refresh list with refresh mode disabled and a
 * BaseBindingAdapter for Order rows, constructed with a null list.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.order.Order;
import com.drarotra.broadcast.databinding.ItemRecommendBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.view.HeadView;

//查找人脉
public class LookForConnActivity extends BaseActivity {
    /**
     * Both panels use this activity as their click listener, so their clicks land in onClick
     * below.
     */
    private LinearLayout provideLayout,needLayout;
    private PullToRefreshListView lookforConnListView;
    BaseBindingAdapter adpater;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_look_for_conn;
    }

    @Override
    protected void onCreate() {
        initView();
        // mHeadView is looked up in initView, which must run first; the null check covers a layout
        // without a headView.
        if (mHeadView!=null){
            mHeadView.setTitle("查找人脉");
        }
        initData();
        initOnclick();
    }

    private void initView(){
        mHeadView = (HeadView) findViewById(R.id.headView);
        provideLayout = (LinearLayout) findViewById(R.id.activity_lookfor_provide);
        needLayout = (LinearLayout) findViewById(R.id.activity_lookfor_need);
        lookforConnListView = (PullToRefreshListView) findViewById(R.id.lookfor_connection_listview);
    }
    private void initOnclick(){
        // Passing the activity here requires it to be a View.OnClickListener, which is where the
        // overridden onClick comes from.
        provideLayout.setOnClickListener(LookForConnActivity.this);
        needLayout.setOnClickListener(LookForConnActivity.this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_lookfor_provide:
                startActivity(new Intent(LookForConnActivity.this, ProvideMatchActivity.class));
                break;
            case R.id.activity_lookfor_need:
                // Same target as the provide panel; the only difference is the "type" extra set to
                // "require".
                startActivity(new Intent(LookForConnActivity.this,ProvideMatchActivity.class).putExtra("type","require"));
                break;
            default:break;
        }
    }
    private void initData(){
        // The refresh and item-click callbacks are empty, and Mode.DISABLED is passed as the
        // refresh mode.
        OwnUtils.initListView(lookforConnListView, new PullToRefreshBase.OnRefreshListener2() {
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

        adpater = new BaseBindingAdapter<Order,ItemRecommendBinding>(LookForConnActivity.this,null,R.layout.item_recommend) {

            @Override
            public void bindObj(ItemRecommendBinding binding, Order order) {

            }
        };
        lookforConnListView.setAdapter(adpater);

    }
}
