/*
 * Lists an association's members page by page in a pull-to-refresh list and offers a bottom menu
 * that leads to member deletion and manager editing. onCreate sets up the header, whose button
 * lazily builds the menu. It reads groupId and calls initData, which wires both pull gestures and
 * the row adapter and makes the first load through refrush. curPage is the state they share.
 * Pull-down sets it to 1, pull-up raises it, refrush reads it to decide how a reply is merged, and
 * a failed request rolls it back.
 */
package com.drarotra.broadcast.activity.broad;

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

/**
 * Paged member list for one association. The bottom menu opens member deletion or manager setup,
 * and returning with RESULT_OK reloads from page 1.
 */
public class GroupMemberActivity extends BaseActivity {

    private BaseBindingAdapter adapter;
    private PullToRefreshListView memberListView;

    SearchEditText search_text;

    ImageView add;
    MyMemberBottom pop;

    long groupId;

    boolean isupdate = false;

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
                // The menu is built on the first tap and reused afterwards, so its callback is
                // registered only once.
                if (pop == null) {
                    pop = new MyMemberBottom(ctx);
                    pop.setPopCallBack(new MyMemberBottom.PopCallBack() {
                        @Override
                        public void onClick(int position) {
                            // Position 0 opens GroupMemberEditActivity with type "member", its
                            // delete mode, and position 1 opens GroupManagerActivity. Both use
                            // request code 1000, so a RESULT_OK reply from either reloads this
                            // list. Other positions do nothing.
                            switch (position) {
                                case 0:
                                    startActivityForResult(new Intent(ctx, GroupMemberEditActivity.class).putExtra("groupId", groupId).putExtra("type", "member"), 1000);
                                    break;
                                case 1:
                                    startActivityForResult(new Intent(ctx, GroupManagerActivity.class).putExtra("groupId", groupId), 1000);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                // Each tap toggles the menu: it is dismissed if showing, otherwise shown at the
                // bottom center of the window that holds the list, with no offset.
                if (pop.isShowing())
                    pop.dismiss();
                else
                    pop.showAtLocation(memberListView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });

        // Defaults to 0 when the extra is missing. It is read before initData because the first
        // refrush sends it, while the menu callbacks only read it when tapped.
        groupId = getIntent().getLongExtra("groupId", 0);
        memberListView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);
        search_text = (SearchEditText) findViewById(R.id.search_text);
        memberListView.setDividerPadding(5);

        initData();
    }

    private void initData() {
        OwnUtils.initListView(memberListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // The old rows are cleared before the reload so they do not stay on screen while
                // the request runs.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                // Page numbers are 1-based. A pull-down resets to the first page so the load
                // replaces the list rather than adding to it.
                curPage = 1;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Asks for the next page. If that request fails, onError moves curPage back, so
                // for example 3 becomes 4 and then returns to 3, and the next pull-up retries the
                // same page.
                curPage++;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Each row shows the avatar, or a default image when the path is empty. Level 1 shows the
        // owner badge and level 2 the manager badge, and each badge is hidden otherwise so a
        // recycled row cannot keep a badge from an earlier member.
        adapter = new BaseBindingAdapter<AssociationMember, ItemMemberBinding>(GroupMemberActivity.this, null, R.layout.item_member) {

            @Override
            public void bindObj(final ItemMemberBinding binding, final AssociationMember holderBean) {
                binding.setObj(holderBean);
                if (!Utils.stringIsNull(holderBean.getHead_portrait_path()))
                    ImageLoaderUtil.displayImage(holderBean.getHead_portrait_path(), binding.head);
                else
                    binding.head.setImageResource(R.mipmap.gerentouxiang);

                if (holderBean.getUser_level() == 1)
                    binding.isOwner.setVisibility(View.VISIBLE);
                else
                    binding.isOwner.setVisibility(View.GONE);

                if (holderBean.getUser_level() == 2)
                    binding.guanliyuan.setVisibility(View.VISIBLE);
                else
                    binding.guanliyuan.setVisibility(View.GONE);
            }
        };
        memberListView.setAdapter(adapter);
        refrush();
    }

    /**
     * Starts at 1 so the first refrush, called from initData, sets the list rather than appending
     * to it.
     */
    int curPage = 1;

    /**
     * Requests page curPage with 10 members per page. Page 1 replaces the adapter list, and later
     * pages are appended to it.
     */
    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("num", curPage);
        map.put("size", 10);

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/getAssociationMemberByAssociationId", map, new MyCallBack<CommonBeanBase<PagerModel<AssociationMember>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<AssociationMember>> result) {
                // Called in both callbacks so the pull indicator stops whatever the outcome.
                memberListView.onRefreshComplete();
                if (result != null && result.getData() != null) {
                    PagerModel<AssociationMember> model = result.getData();
                    List<AssociationMember> list = model.getList();
                    // A null adapter list means nothing has loaded yet, so the reply is set even
                    // for a later page, because there is no list to append to.
                    if (curPage == 1 || adapter.getList() == null)
                        adapter.setList(list);
                    else
                        adapter.getList().addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                memberListView.onRefreshComplete();
                // The rollback never takes the page below 1.
                if (curPage > 1) {
                    curPage = curPage - 1;
                }
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page resets to 1 here, so the reload replaces the cleared list instead of appending
        // a later page.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 1;
                refrush();
            }
        }
    }
}
