/*
 * Shows a group's members as a paged list of ten per page, with avatar and owner or admin badges,
 * plus a header menu button that toggles a bottom popup. The group id from the intent scopes every
 * request. curPage works as in the notice list: pull-down clears the list and reloads page 0,
 * pull-up requests the next page and appends it, and a failure steps the page back.
 * onActivityResult reloads from page 0 when request 1000 returns OK.
 */
package com.drarotra.broadcast.activity.broad;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.AssociationMember;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemMemberBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.MyMemberBottom;
import com.drarotra.broadcast.view.SearchEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupOperActivity extends BaseActivity {

    private PullToRefreshListView memberListView;
    ImageView add;
    private BaseBindingAdapter adapter;
    boolean isupdate = false;
    /**
     * Zero-based page index sent as "num"; it must match the pages already held so that appends
     * stay in order.
     */
    int curPage = 0;
    SearchEditText search_text;
    long groupId;
    /**
     * Created on the first menu tap and reused afterwards, so its showing state carries over
     * between taps.
     */
    MyMemberBottom pop;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.common_head_list;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("成员列表");
        mHeadView.setRightFuncTListenerWithHead("", R.mipmap.caidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pop == null) {
                    pop = new MyMemberBottom(ctx);
                    pop.setPopCallBack(new MyMemberBottom.PopCallBack() {
                        @Override
                        public void onClick(int position) {
                            switch (position) {
                                default:
                                    return;
                            }
                        }
                    });
                }
                // The same button toggles: a tap while the popup is shown dismisses it, otherwise
                // it opens at the bottom centre, anchored on the list view's window.
                if (pop.isShowing()) {
                    pop.dismiss();
                } else {
                    pop.showAtLocation(memberListView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
        groupId = getIntent().getLongExtra("groupId", 0);
        memberListView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);
        search_text = (SearchEditText) findViewById(R.id.search_text);
        memberListView.setDividerPadding(5);
        initData();
    }


    /**
     * 初始化
     */
    private void initData() {
        OwnUtils.initListView(memberListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clearing before the request empties the screen at once; refrush then replaces
                // the list because curPage is 0.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 0;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The page advances before the request; onError rolls it back, so the same page is
                // asked for again on the next pull-up.
                curPage = curPage + 1;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        adapter = new BaseBindingAdapter<AssociationMember, ItemMemberBinding>(this, null, R.layout.item_member) {

            @Override
            public void bindObj(final ItemMemberBinding binding, final AssociationMember holderBean) {
                binding.setObj(holderBean);
                // A path that Utils.stringIsNull rejects gets the default portrait. Setting an
                // image in both cases keeps a recycled row from showing the previous member's
                // avatar.
                if (!Utils.stringIsNull(holderBean.getHead_portrait_path()))
                    ImageLoaderUtil.displayImage(holderBean.getHead_portrait_path(), binding.head);
                else
                    binding.head.setImageResource(R.mipmap.gerentouxiang);
                // Badges are shown or hidden for every row, so a recycled row never keeps a
                // badge from an earlier member.
                binding.isOwner.setVisibility(holderBean.getUser_level() == 1 ? View.VISIBLE : View.GONE);
                binding.guanliyuan.setVisibility(holderBean.getUser_level() == 2 ? View.VISIBLE : View.GONE);
            }
        };
        memberListView.setAdapter(adapter);
        refrush();

    }


    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("num", curPage);
        // The page size is fixed at 10 and is sent with curPage as "num".
        map.put("size", 10);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/getAssociationMemberByAssociationId", map,
                new MyCallBack<CommonBeanBase<PagerModel<AssociationMember>>>() {

                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<AssociationMember>> result) {
                        // The refresh indicator is stopped first in both callbacks, so the pull
                        // gesture is released whatever the outcome.
                        memberListView.onRefreshComplete();
                        if (result != null && result.getData() != null) {
                            PagerModel<AssociationMember> model = result.getData();
                            List<AssociationMember> list = model.getList();
                            // Page 0, or any page while no list is held, replaces the list; later
                            // pages append to it.
                            if (curPage == 0 || adapter.getList() == null) {
                                adapter.setList(list);
                            } else {
                                // Example: with 10 members held and page 1 returning 10, the list
                                // grows to 20.
                                adapter.getList().addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        memberListView.onRefreshComplete();
                        // Example: a failed load of page 3 sets curPage back to 2; page 0 stays 0.
                        if (curPage > 0) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(ctx, message);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 1000 with RESULT_OK clears the list, resets to page 0 and reloads
        // all members.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            if (adapter != null && adapter.getList() != null) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            curPage = 0;
            refrush();
        }
    }

}
