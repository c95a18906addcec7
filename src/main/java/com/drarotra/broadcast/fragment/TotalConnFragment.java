/*
 * Builds a screen with two rows that open ProvideMatchActivity, one with type "supply" and one
 * with type "require". When a user is signed in, it also sets up a pull-to-refresh list with
 * refresh disabled, empty listeners and an adapter that has no data and binds nothing. The
 * inflated view is cached, so this setup happens once per fragment instance.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.message.ProvideMatchActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.BaseBean;
import com.drarotra.broadcast.databinding.FragmentTotalConnectionBinding;
import com.drarotra.broadcast.databinding.ItemAssoMsgBinding;
import com.drarotra.broadcast.utils.OwnUtils;

/**
 * 总对接Frag
 *
 */
public class TotalConnFragment extends BaseFragment {
    private View rootView;
    FragmentTotalConnectionBinding binding;
    private LinearLayout provide,need;
    private long userId;
    private BaseBindingAdapter adapter;
    private PullToRefreshListView totalConnListview;

    @Override
    public View initView() {
        // Runs before the cache check, so it is read on every initView call; getArguments must not
        // return null, or this line throws.
        userId=getArguments().getLong("userId");
        // Reusing the cached view skips inflating, wiring listeners and binding again.
        if (rootView != null) {
            return rootView;
        } else {
            rootView = View.inflate(getActivity(), R.layout.fragment_total_connection, null);
            provide= (LinearLayout) rootView.findViewById(R.id.fragment_total_provide);
            provide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(),ProvideMatchActivity.class);
                    // Both rows start the same activity and differ only in this type extra.
                    intent.putExtra("type","supply");
                    getActivity().startActivity(intent);

                }
            });//供应
            need= (LinearLayout) rootView.findViewById(R.id.fragment_total_need);
            need.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(),ProvideMatchActivity.class);
                    intent.putExtra("type","require");
                    getActivity().startActivity(intent);
                }
            });//需求
            totalConnListview= (PullToRefreshListView) rootView.findViewById(R.id.fragment_total_connection_listview);
            totalConnListview.setDividerPadding(5);
            // Attaches the generated binding class to the view that was already inflated.
            binding = DataBindingUtil.bind(rootView);
            initData();
            return rootView;
        }
    }

    private void initData() {
        // Without a signed-in user, the list gets neither listeners nor an adapter.
        if(Application.getInstance().getUserInfo()!=null){
            // Mode DISABLED turns off both refresh gestures, and the refresh callbacks and item
            // click are empty, so pulls and taps do nothing.
            OwnUtils.initListView(totalConnListview, new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
            // Created with a null list and an empty bindObj; nothing in this class gives it data.
            adapter = new BaseBindingAdapter<BaseBean, ItemAssoMsgBinding>(getContext(), null, R.layout.item_asso_msg) {
                @Override
                public void bindObj(ItemAssoMsgBinding binding, BaseBean holderBean) {

                }
            };
            totalConnListview.setAdapter(adapter);
        }
    }
}
