/*
 * Shows, for the user whose id arrives in the fragment arguments, a preview of the first friend
 * and the first association returned by two server calls, and opens the full lists when either
 * preview is tapped. initView inflates the layout once and caches the views and click handlers.
 * onStart then reads userId and fires getConnection and getAssociation each time the fragment
 * starts. Each callback stores the first list entry in friend or association and copies it into
 * the views through updateConnData or updataAssociData, or blanks the views when the list is
 * empty. friendCount, set by the friend callback, is handed to the activity opened from the friend
 * preview.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.HisConnActivity;
import com.drarotra.broadcast.activity.message.AssoConnActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Friend;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.FragmentDetailDynamicBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息界面动态
 */
public class DetailDynamicFragment extends BaseFragment {

    private View rootView;
    /**
     * Number of friends in the last friend response; it stays 0 until a response arrives and is
     * passed on as an extra when the friend preview is tapped.
     */
    private int friendCount = 0;

    private PullToRefreshListView detailDynListView;
    private BaseBindingAdapter adapter;

    private int curPage;
    private long userId;
    private FragmentDetailDynamicBinding binding;
    private TextView connectionName;
    private TextView connectionCompanyName;
    private TextView associationName;
    private TextView associationStatus;
    private ImageView connectionImage;
    private ImageView associationImage;
    private LinearLayout connectionLayout;
    private Friend friend;
    private Association association;

    @Override
    public View initView() {
        // The view tree and its listeners are built once and returned as they are on every later
        // call.
        if (rootView != null) return rootView;
        rootView = View.inflate(getActivity(), R.layout.fragment_detail_dynamic, null);
        connectionName = (TextView) rootView.findViewById(R.id.connetion_name);
        connectionCompanyName = (TextView) rootView.findViewById(R.id.connection_company_name);
        associationName = (TextView) rootView.findViewById(R.id.association_name);
        associationStatus = (TextView) rootView.findViewById(R.id.association_status);
        connectionImage = (ImageView) rootView.findViewById(R.id.connection_image);
        associationImage = (ImageView) rootView.findViewById(R.id.association_image);
        connectionLayout = (LinearLayout) rootView.findViewById(R.id.connection_layout);
        LinearLayout associationLayout = (LinearLayout) rootView.findViewById(R.id.association_layout);

        connectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nobody is logged in or the shown userId differs from the logged-in one, the
                // friend screen for another user opens with only the count; for one's own page the
                // list screen opens with the userId.
                if (Application.getInstance().getUserInfo() == null || userId != Application.getInstance().getUserInfo().getUserId()) {
                    startActivity(new Intent(getActivity(), HisConnActivity.class).putExtra("friendCount", friendCount));
                } else {
                    startActivity(new Intent(getActivity(), AssoConnActivity.class).putExtra("userId", userId).putExtra("flag", "conn").putExtra("flag", 1));
                }
            }
        });


        associationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AssoConnActivity.class).putExtra("userId", userId).putExtra("flag", "asso").putExtra("flag", 0));
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, before both requests use it; the fragment must be created with an
        // argument bundle, since getArguments is not null-checked.
        userId = getArguments().getLong("userId");
        connectionLayout.setVisibility(View.VISIBLE);
        getConnection();
        getAssociation();
    }

    private void updateConnData() {
        // Called only after friend has been set from a non-empty list; an empty nick name shows
        // placeholder text instead.
        if (Utils.stringIsNull(friend.getNick_name())) {
            connectionName.setText("未填写");
        } else {
            connectionName.setText(friend.getNick_name());
        }

        if (Utils.stringIsNull(friend.getCompany())) {
            connectionCompanyName.setText(friend.getCompany());
        } else {
            connectionCompanyName.setText(friend.getCompany());
        }
        // A missing avatar path falls back to the bundled group avatar; otherwise the image is
        // loaded through ImageLoaderUtil.
        if (Utils.stringIsNull(friend.getHead_portrait_path())) {
            connectionImage.setImageResource(R.mipmap.quntouxiang);
        } else {
            ImageLoaderUtil.displayImage(friend.getHead_portrait_path(), connectionImage);
        }
    }

    /**
     * Follows the same pattern as updateConnData for the association: name and introduction fall
     * back to placeholder text, and the head image falls back to the bundled avatar.
     */
    private void updataAssociData() {
        if (Utils.stringIsNull(association.getAssociation_name())) {
            associationName.setText("未填写");
        } else {
            associationName.setText(association.getAssociation_name());
        }

        if (Utils.stringIsNull(association.getIntroduce())) {
            associationStatus.setText("未填写");
        } else {
            associationStatus.setText(association.getIntroduce());
        }

        if (Utils.stringIsNull(association.getHead_img())) {
            associationImage.setImageResource(R.mipmap.quntouxiang);
        } else {
            ImageLoaderUtil.displayImage(association.getHead_img(), associationImage);
        }
    }

    //获取联谊会数据
    private void getAssociation() {
        Map<String, Object> map = new HashMap<>();
        // No request is sent when nobody is logged in or the logged-in id is 0, so the association
        // preview keeps whatever it showed before.
        if (Application.getInstance().getUserInfo() == null || Application.getInstance().getUserInfo().getUserId() == 0)
            return;

        // curPage keeps its initial value 0 in this class, so the first page is requested.
        map.put("num", curPage);
        map.put("userId", userId);

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getMyAssociation", map, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                if (result != null && result.getData() != null) {
                    PagerModel<Association> model = result.getData();
                    List<Association> list = model.getList();
                    // Only the first association is shown; an empty or null list clears the name,
                    // status and image.
                    if (list != null && list.size() > 0) {
                        association = list.get(0);
                        updataAssociData();
                    } else {
                        associationName.setText("");
                        associationStatus.setText("");
                        ImageLoaderUtil.displayImage("", associationImage);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Errors appear as a toast and leave the views as they were.
                ToastUtils.showMessage(getActivity(), error);
            }
        });
    }

    //获取人脉数据
    private void getConnection() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("num", 0);
        // Page 0 with a size of 10000 brings the whole list in one response, so its length can
        // serve as friendCount; for example, 37 friends give a friendCount of 37.
        map.put("size", 10000);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/connection/v1/getMyFriends", map, new MyCallBack<CommonBeanBase<PagerModel<Friend>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Friend>> result) {
                if (result != null && result.getData() != null) {
                    PagerModel<Friend> model = result.getData();
                    List<Friend> list = model.getList();
                    // A null or empty list sets the count to 0, while a null result or null data
                    // leaves the previous count in place.
                    friendCount = list != null ? list.size() : 0;
                    if (list != null && list.size() > 0) {
                        // Only the first friend is previewed.
                        friend = list.get(0);
                        updateConnData();
                    } else {
                        connectionName.setText("");
                        connectionCompanyName.setText("");
                        ImageLoaderUtil.displayImage("", connectionImage);
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessage(getActivity(), error);
            }
        });
    }

}
