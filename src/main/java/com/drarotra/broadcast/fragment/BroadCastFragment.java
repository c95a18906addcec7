/*
 * Builds a list screen whose pull-to-refresh is turned off and whose item clicks and row binding
 * do nothing. The adapter starts with a null list and no request is made here, so the list shows
 * nothing unless a list is set on the adapter.
 */
package com.drarotra.broadcast.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.BaseBean;
import com.drarotra.broadcast.databinding.ItemBroadcastBinding;
import com.drarotra.broadcast.utils.OwnUtils;

public class BroadCastFragment extends BaseFragment {
    private PullToRefreshListView broadcastListView;
    private BaseBindingAdapter adapter;
    private View rootView;
    @Override
    public View initView() {
        // The view is inflated once and reused when the fragment's view is created again, so
        // initData runs a single time.
        if (rootView != null){
                return rootView;
        }else {
            rootView = View.inflate(getActivity(), R.layout.fragment_broadcast,null);
            broadcastListView = (PullToRefreshListView) rootView.findViewById(R.id.fragment_broadcast_pulltorefresh_list);
            broadcastListView.setDividerPadding(5);
            initData();
        }
        return rootView;
    }

    private void initData() {
        OwnUtils.initListView(broadcastListView, new PullToRefreshBase.OnRefreshListener2() {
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

        adapter = new BaseBindingAdapter<BaseBean, ItemBroadcastBinding>(getContext(), null, R.layout.item_broadcast) {
            @Override
            public void bindObj(ItemBroadcastBinding binding, BaseBean holderBean) {

            }
        };

        broadcastListView.setAdapter(adapter);
    }
}
