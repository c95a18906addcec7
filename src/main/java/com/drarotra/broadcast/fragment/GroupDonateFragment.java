/*
 * Shows a ranked list of contribution entries for a group, loaded once from the server. initView
 * inflates the layout only on its first call and caches it, so initData runs once per fragment
 * instance: it sets up the list with pulling disabled, creates the row binder and sends the first
 * request. refrush chooses an endpoint and associationId from the fragment arguments and posts
 * them. On success the returned list replaces the adapter's list, and each row's rank comes from
 * its position in that list.
 */
package com.drarotra.broadcast.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.group.ContributeBean;
import com.drarotra.broadcast.databinding.ItemGroupDonateBinding;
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
 * 群奉献Fragment
 */
public class GroupDonateFragment extends BaseFragment {
    /**
     * Cached root view. Once it is set, later initView calls return it without inflating again or
     * repeating initData.
     */
    private View rootView;
    private PullToRefreshListView groupDonateListView;
    private BaseBindingAdapter adapter;
    /**
     * The rank of the row being bound: its position in the list.
     */
    int seq = 0;

    @Override
    public View initView() {
        if (rootView != null) {
            return rootView;
        } else {
            rootView = View.inflate(getActivity(), R.layout.fragment_group_donate, null);
            groupDonateListView = (PullToRefreshListView) rootView.findViewById(R.id.fragment_group_donate_pulltorefresh_list);
            groupDonateListView.setDividerPadding(5);
            initData();
            return rootView;
        }
    }

    private void initData() {
        // Both refresh callbacks and the click handler do nothing. With Mode.DISABLED the list
        // takes no pull gestures, so data loads only through the refrush call at the end of
        // initData.
        OwnUtils.initListView(groupDonateListView, new PullToRefreshBase.OnRefreshListener2() {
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
        // The adapter starts with a null list, and rows appear once refrush's success callback
        // sets one.
        adapter = new BaseBindingAdapter<ContributeBean, ItemGroupDonateBinding>(getContext(), null, R.layout.item_group_donate) {
            @Override
            public void bindObj(ItemGroupDonateBinding binding, ContributeBean holderBean) {
                binding.num.setText(Utils.floatFormat(holderBean.getNum()));
                // When an entry has no user, the avatar and name views are not set for that row.
                if (holderBean.getUser() != null) {
                    // A missing or empty avatar path falls back to the bundled default picture.
                    // Any other path is loaded by the image loader.
                    if (Utils.stringIsNull(holderBean.getUser().getHeadPortraitPath())) {
                        binding.head.setImageResource(R.mipmap.gerentouxiang);
                    } else
                        ImageLoaderUtil.displayImage(holderBean.getUser().getHeadPortraitPath(), binding.head);
                    binding.username.setText(holderBean.getUser().getNickName());
                }
                // The first three rows get medal images. Every later row shows its one-based
                // number on a transparent background, so the fourth row shows "4".
                seq = getList().indexOf(holderBean);
                // The text is cleared before the medal checks, so a recycled row that showed a
                // number does not keep it under a medal image.
                binding.text.setText("");
                if (seq == 0) {
                    binding.text.setBackgroundResource(R.mipmap.first);
                } else if (seq == 1) {
                    binding.text.setBackgroundResource(R.mipmap.second);
                } else if (seq == 2) {
                    binding.text.setBackgroundResource(R.mipmap.third);
                } else {
                    binding.text.setText((seq + 1) + "");
                    // A fully transparent background replaces any medal image left on a recycled
                    // top-three row.
                    binding.text.setBackgroundColor(Color.parseColor("#00ffffff"));
                }
            }
        };
        groupDonateListView.setAdapter(adapter);
        refrush();
    }

    /**
     * Without arguments, this posts to the total endpoint with no associationId. With arguments,
     * index 0 selects the weekly endpoint and any other index the total one, and associationId is
     * the "groupId" argument.
     */
    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        String url = "http://203.0.113.10:8080/broadcast/rest/associationMember/v1/getTotalContribute";
        // Bundle getInt returns 0 for a missing "index" key and getLong returns 0 for a missing
        // "groupId". Arguments without them therefore pick the weekly endpoint with associationId
        // 0.
        if (getArguments() != null) {
            if (getArguments().getInt("index") == 0) {
                url = "http://203.0.113.10:8080/broadcast/rest/associationMember/v1/getWeekContribute";
            } else if (getArguments().getInt("index") == 1) {
                url = "http://203.0.113.10:8080/broadcast/rest/associationMember/v1/getTotalContribute";
            }
            map.put("associationId", getArguments().getLong("groupId"));
        }
        ApiManager.Post(url, map, new MyCallBack<CommonListBeanBase<ContributeBean>>() {
            @Override
            public void onSuccess(CommonListBeanBase<ContributeBean> result) {
                // A null result or null data leaves the current list as it is.
                if (result != null && result.getData() != null) {
                    List<ContributeBean> list = result.getData();
                    // Each response replaces the whole list instead of appending to it.
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                // An error only shows its message, and the list stays as it was.
                ToastUtils.showMessage(getActivity(), message);
            }
        });
    }
}
