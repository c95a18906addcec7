/*
 * Shows one group's goods as a paged pull-to-refresh list and opens a good's detail screen when it
 * is tapped. The list, adapter and first request are set up on creation. Each pull asks the server
 * for one page using the group id and curPage. A successful response replaces the adapter's list
 * on page 0 and appends to it otherwise. A failed request steps curPage back one page.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.goods.GoodDetailActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemGroupShoppingBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupShoppingActivity extends BaseActivity{

    private static final String LOG_TAG = "GroupShoppingActivity" ;
    private PullToRefreshListView groupShoppingListview;
    private BaseBindingAdapter adapter;
    /**
     * Zero-based page index shared by the pull handlers and the response callbacks.
     */
    int curPage=0;
    long groupId;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_shopping_group;
    }

    @Override
    protected void onCreate() {

        mHeadView.setTitle("群商场");
        // Falls back to 0 when the launching intent carries no groupId.
        groupId = getIntent().getLongExtra("groupId",0);
        Log.e(LOG_TAG,"groupId= ------"+groupId);
        groupShoppingListview = (PullToRefreshListView) findViewById(R.id.activity_shopping_group_listview);
        groupShoppingListview.setDividerPadding(5);
        initData();
    }

    private void initData() {

        OwnUtils.initListView(groupShoppingListview, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clears stale rows at once so the list is empty while page 0 reloads.
                if(adapter != null && adapter.getList()!= null){
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 0;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Advanced before the request is sent; onError steps it back if the request fails.
                curPage += 1;
               refrush();
            }
        },PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Good g = (Good)parent.getAdapter().getItem(position);
                startActivity(new Intent(ctx,GoodDetailActivity.class).putExtra("goodsId",g.getId()));
            }
        });
        // Starts with a null list; the first successful response installs one through setList.
        adapter = new BaseBindingAdapter<Good,ItemGroupShoppingBinding>(this,null,R.layout.item_group_shopping) {
            @Override
            public void bindObj(ItemGroupShoppingBinding binding, Good holderBean) {
                // Only the first head entry is shown as the image, and the image is left unset
                // when the list is null or empty.
                if(holderBean.getHead() !=null && holderBean.getHead().size()>0){
                    ImageLoaderUtil.displayImage(holderBean.getHead().get(0).toString(),binding.img);
                }
                binding.name.setText(holderBean.getGoodsName());
                binding.money.setText(Utils.floatFormat(holderBean.getGoodsPrice()));

                // The cast binds to getCommission alone, so the commission is truncated before
                // multiplying: commission 12.7 and price 50 give 12*50/100.0 = 6.0.
                binding.num.setText(Utils.floatFormat((int)holderBean.getCommission()*holderBean.getGoodsPrice()/100.0));
            }
        };
        Utils.setEmptyView(this, groupShoppingListview, "");
        groupShoppingListview.setAdapter(adapter);
        // Loads page 0 on first display.
        refrush();
    }
    public void refrush(){
        Map<String,Object> map = new HashMap<>();
        map.put("associationId",groupId);
        map.put("currentPage",curPage);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/goods/v1/goodsList",map, new MyCallBack<CommonBeanBase<PagerModel<Good>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Good>> result) {
                // Stops the refresh indicator before the result is checked, so it stops even when
                // the data is null.
                groupShoppingListview.onRefreshComplete();
                if(result!=null && result.getData() !=null){
                    PagerModel<Good> model = result.getData();
                    List<Good> list = model.getList();
                    // A null adapter list also takes the replace path, so a page loaded after a
                    // failed first request does not call addAll on null.
                    if(curPage==0 || adapter.getList()==null){
                        adapter.setList(list);
                    }else{
                        adapter.getList().addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                groupShoppingListview.onRefreshComplete();
                // Undoes the page advance so the next pull-up asks for the same page again; the
                // page never drops below 0.
                if(curPage>0){
                    curPage=curPage-1;
                }
                ToastUtils.showMessage(ctx,message);
            }
        });
    }
}
