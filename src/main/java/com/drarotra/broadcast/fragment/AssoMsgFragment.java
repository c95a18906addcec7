/*
 * Shows one of three paged message lists, chosen by the "index" argument: system messages (0),
 * association invitations (1) and join requests awaiting validation (2). Pulling down reloads page
 * 0, and pulling up requests the next page; refrush posts userId, page and size, then either
 * replaces or appends the adapter's list. Row buttons call check, which marks the message as
 * accepted and reloads from page 0. On a first page, system and invitation results are also passed
 * to the host AssoMsgActivity.
 */
package com.drarotra.broadcast.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.message.AssoMsgActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.address.Address;
import com.drarotra.broadcast.bean.message.SystemMessageBean;
import com.drarotra.broadcast.databinding.ItemAssoMsgBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssoMsgFragment extends BaseFragment {

    private PullToRefreshListView assoMsgListView;
    private BaseBindingAdapter adapter;
    private View rootView;
    private AssoMsgActivity assoMsgActivity;
    private String urlTFlag;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AssoMsgActivity; refrush hands first-page results to it.
        assoMsgActivity = (AssoMsgActivity) context;
    }

    @Override
    public View initView() {
        // Because the view is cached, initData and the first load run only once per fragment
        // instance.
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_msg_asso, null);
        assoMsgListView = (PullToRefreshListView) rootView.findViewById(R.id.msg_asso_pulltorefresh_list);
        assoMsgListView.setDividerPadding(5);
        initData();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        // Both pull directions are enabled, and item clicks do nothing.
        OwnUtils.initListView(assoMsgListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // A pull-down empties the list at once, so old rows disappear while page 0 loads.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 0;
                refrush(0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The page is advanced before the request; onError steps it back on failure.
                curPage++;
                refrush(0);
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // bindObj branches on the field index, which refrush sets from the arguments, so the same
        // row layout shows different fields for each message kind.
        adapter = new BaseBindingAdapter<SystemMessageBean, ItemAssoMsgBinding>(getContext(), null, R.layout.item_asso_msg) {
            @Override
            public void bindObj(ItemAssoMsgBinding binding, final SystemMessageBean holderBean) {
                // System rows have no action button and always show a fixed avatar and the
                // administrator name.
                if (index == 0) {
                    binding.oper.setVisibility(View.GONE);
                    binding.head.setImageResource(R.mipmap.gerentouxiang);
                    binding.name.setText("系统管理员");
                    binding.content.setText(holderBean.getMessage());
                    binding.time.setText(holderBean.getCreateTime());
                } else if (index == 1) {
                    if (Utils.stringIsNull(holderBean.getUser_head_pic())) {
                        binding.head.setImageResource(R.mipmap.gerentouxiang);
                    } else {
                        ImageLoaderUtil.displayImage(holderBean.getUser_head_pic(), binding.head);
                    }
                    binding.name.setText(holderBean.getNickname());
                    binding.content.setText(holderBean.getMessage());
                    binding.time.setText(holderBean.getGmt_create());
                    binding.oper.setVisibility(View.VISIBLE);
                    // State 0 means pending. Tapping "agree" posts the acceptance, relabels the
                    // button locally and opens GoBroadcastActivity with the association id without
                    // waiting for the server reply.
                    if (holderBean.getState() == 0) {
                        binding.oper.setText("同意");
                        if (Utils.stringIsNull(holderBean.getAssociation_name()))
                            binding.content.setText("邀请你加入社群");
                        else
                            binding.content.setText("邀请你加入社群" + holderBean.getAssociation_name());
                        binding.oper.setBackgroundResource(R.drawable.lv_background);
                        binding.oper.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                check(holderBean.getId(), holderBean.getType());
                                binding.oper.setText("已同意");
                                startActivity(new Intent(getActivity(), GoBroadcastActivity.class).putExtra("groupId", holderBean.getAssociation_id()));
                            }
                        });
                    } else {
                        binding.oper.setText("已同意");
                        binding.oper.setOnClickListener(null);
                        binding.oper.setBackgroundResource(R.drawable.lv_background);
                    }
                } else if (index == 2) {
                    if (Utils.stringIsNull(holderBean.getHeadPic())) {
                        binding.head.setImageResource(R.mipmap.gerentouxiang);
                    } else {
                        ImageLoaderUtil.displayImage(holderBean.getHeadPic(), binding.head);
                    }
                    binding.name.setText(holderBean.getNick_name());
                    binding.content.setText(holderBean.getCompany());
                    binding.time.setText(holderBean.getGmt_create());
                    // Pending join requests get a "pass" button that only posts the check; handled
                    // ones show a grey bordered label with no listener.
                    if (holderBean.getState() == 0) {
                        binding.oper.setText("通过");
                        binding.oper.setBackgroundResource(R.drawable.lv_background);
                        binding.oper.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                check(holderBean.getId(), holderBean.getType());
                            }
                        });
                    } else {
                        binding.oper.setText("已通过");
                        binding.oper.setOnClickListener(null);
                        binding.oper.setBackgroundResource(R.drawable.f0f0f0_border_background);
                    }
                }
            }
        };
        assoMsgListView.setAdapter(adapter);
        Utils.setEmptyView(getActivity(), assoMsgListView, "");
        refrush(0);

    }

    /**
     * Posts the message id and type with state 1 (accepted); on success the list is reloaded from
     * page 0 through refrush(1), and the returned body is not read.
     */
    private void check(long id, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("state", 1);
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/message/v1/checkInviteMessage", map, new MyCallBack<CommonListBeanBase<Address>>() {

            @Override
            public void onSuccess(CommonListBeanBase<Address> model) {
                refrush(1);
            }

            @Override
            public void onError(String errmsg) {
                ToastUtils.showMessage(getActivity(), errmsg);
            }
        });
    }

    /**
     * index stays 0 (system messages) until refrush reads the arguments.
     */
    int index = 0;
    int curPage = 0;

    /**
     * A positive first clears the list and resets to page 0; refrush(0) keeps the current page.
     * Nothing is requested while no user is logged in.
     */
    public void refrush(int first) {
        if (first > 0) {
            if (adapter != null && adapter.getList() != null) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            curPage = 0;
        }
        if (Application.getInstance().getUserInfo() == null)
            return;
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        String url = "http://203.0.113.1:8080/broadcast/rest/message/v1/getSystemMessage";
        // urlTFlag records which list was requested, so that onSuccess knows whether to pass it to
        // the activity.
        urlTFlag = "system";
        if (index == 1) {
            url = "http://203.0.113.1:8080/broadcast/rest/message/v1/getInviteMessage";
            urlTFlag = "invate";
        } else if (index == 2) {
            url = "http://203.0.113.1:8080/broadcast/rest/associationMember/v1/getAssociationVaildate";
            urlTFlag = "valideta";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("num", curPage);
        // Pages are zero-based with 10 items each; for example, after two pull-ups curPage is 2
        // and items 20 to 29 are requested.
        map.put("size", 10);
        ApiManager.Post(url, map, new MyCallBack<CommonBeanBase<PagerModel<SystemMessageBean>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<SystemMessageBean>> model) {
                assoMsgListView.onRefreshComplete();
                if (model == null || model.getData() == null)
                    return;
                PagerModel<SystemMessageBean> dataModel = model.getData();
                List<SystemMessageBean> list = dataModel.getList();
                    // Page 0 (or an adapter with no list yet) replaces the list; later pages are
                    // appended. Only system (slot 0) and invitation (slot 1) lists reach the
                    // activity, and join requests do not.
                    if (curPage == 0 || adapter.getList() == null) {
                        adapter.setList(list);
                        if ("invate".equals(urlTFlag)) {
                            assoMsgActivity.setList(list, 1);
                        }
                        if ("system".equals(urlTFlag)) {
                            assoMsgActivity.setList(list, 0);
                        }
                    } else {
                        adapter.getList().addAll(list);
                    }
                    adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errmsg) {
                if (assoMsgListView != null)
                    assoMsgListView.onRefreshComplete();
                // Rolling back the page means a failed pull-up from page 3 returns curPage to 2,
                // so the next pull-up asks for page 3 again.
                if (curPage > 0) {
                    curPage = curPage - 1;
                }
                ToastUtils.showMessage(getContext(), errmsg);
            }
        });
    }

}
