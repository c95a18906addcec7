/*
 * Lists a group's members ten per page and opens a member detail screen when a row is tapped. It
 * reads "groupId" once from the activity intent, caches its view, and pages through refrush using
 * curPage. Page numbers start at 1 and are sent as "num", with the page size sent as "size".
 * Before the rows update, every loaded member is also registered with the Application through
 * addEaseUser, using the user id as a string, the avatar path and the nickname.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群成员Fragment
 */
public class MemberFragment extends BaseFragment {
    private View rootView;
    private PullToRefreshListView memberListView;
    private BaseBindingAdapter adapter;
    /**
     * One-based page number sent as "num". Pull-down resets it to 1.
     */
    int curPage = 1;
    /**
     * Sent as associationId. It is 0 when the intent has no "groupId" extra.
     */
    long groupId = 0l;

    @Override
    public View initView() {
        if (rootView != null) {
            return rootView;
        } else {
            groupId = getActivity().getIntent().getLongExtra("groupId", 0l);
            rootView = View.inflate(getActivity(), R.layout.fragment_member, null);
            memberListView = (PullToRefreshListView) rootView.findViewById(R.id.fragment_member_pulltorefresh_list);
            memberListView.setDividerPadding(5);
            initData();
            return rootView;
        }
    }

    private void initData() {
        OwnUtils.initListView(memberListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clearing at once empties the screen. The later page-1 response then sets the new
                // list.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 1;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The counter is incremented before the request and is stepped back on error, so a
                // failed page is retried on the next pull.
                curPage++;
                refrush();
            }

        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AssociationMember am = (AssociationMember) parent.getAdapter().getItem(position);
                // Passes the member's user id and a flag of 0 to the detail screen.
                startActivity(new Intent(getActivity(), GrouperDetailActivity.class).putExtra("userId", am.getUser_id()).putExtra("flag", 0));
            }
        });
        adapter = new BaseBindingAdapter<AssociationMember, ItemMemberBinding>(getContext(), null, R.layout.item_member) {
            @Override
            public void bindObj(ItemMemberBinding binding, AssociationMember holderBean) {
                // The layout's data-binding variable receives the member, and the avatar and owner
                // badge are then set by hand.
                binding.setObj(holderBean);
                // A non-empty avatar path loads through the image loader. Otherwise the default
                // picture is set, which also replaces any image left on a recycled row.
                if(!Utils.stringIsNull(holderBean.getHead_portrait_path())){
                    ImageLoaderUtil.displayImage(holderBean.getHead_portrait_path(), binding.head);

                }else {
                    binding.head.setImageResource(R.mipmap.gerentouxiang);
                }
                // The owner badge is shown only when the level is 1 and hidden otherwise, since a row
                // view may be recycled from the owner's.
                if (holderBean.getUser_level() == 1)
                    binding.isOwner.setVisibility(View.VISIBLE);
                else
                    binding.isOwner.setVisibility(View.GONE);
            }
        };
        memberListView.setAdapter(adapter);
        refrush();
    }

    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("num", curPage);
        // The page size is fixed at 10 members.
        map.put("size", 10);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/getAssociationMemberByAssociationId",
                map, new MyCallBack<CommonBeanBase<PagerModel<AssociationMember>>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<AssociationMember>> result) {
                        // The pull indicator stops first, so it also ends when the result or its
                        // data is null.
                        memberListView.onRefreshComplete();
                        if (result != null && result.getData() != null) {
                            PagerModel<AssociationMember> model = result.getData();
                            List<AssociationMember> list = model.getList();
                            // Registration covers every member on every page, whatever curPage is.
                            // For a user id of 42, the key passed is "42".
                            if (list != null && list.size() > 0) {
                                for (AssociationMember am : list) {
                                    Application.getInstance().addEaseUser(am.getUser_id() + "", am.getHead_portrait_path(), am.getNick_name());

                                }
                            }
                            // Page 1 replaces the list. Later pages append, and a null list on a
                            // later page is skipped.
                            if (curPage == 1) {
                                adapter.setList(list);
                            } else if (list != null) {
                                if (adapter.getList() == null) {
                                    adapter.setList(list);
                                } else {
                                    adapter.getList().addAll(list);
                                }
                            }

                            // notifyDataSetChanged runs even when the page added nothing.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        memberListView.onRefreshComplete();
                        // The step back is capped at page 1, so a failed first page stays on page
                        // 1.
                        if (curPage > 1) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
    }
}
