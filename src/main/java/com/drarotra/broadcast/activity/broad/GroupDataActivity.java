/*
 * Loads one community by the id passed in the intent, fills the header images and the data binding
 * with it, and offers three actions that open other screens with the loaded data. The load is
 * asynchronous. The association field stays null until it succeeds, and onClick ignores taps while
 * it is null. The edit link appears only when the logged-in user's association id equals the
 * requested id.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityGroupDataBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：群资料
 */
public class GroupDataActivity extends BaseActivity<ActivityGroupDataBinding> implements View.OnClickListener {
    private LinearLayout groupDetail, twoCode;
    private TextView editGroupData;
    private Intent intent;
    private long userId;
    Association association;
    /**
     * Stays 0 when the intent carries no "groupId" extra. initData then sends no id at all.
     */
    long groupId = 0;

    public long getUserId_2() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_group_data;
    }

    @Override
    protected void onCreate() {
        initView();
        initOnclick();
        mHeadView.setTitle("群资料");
        groupId = getIntent().getLongExtra("groupId", 0);
        Log.e("groupId", "-------groupId = " + groupId);
        // This line reads getUserInfo() before the check on the next statement, so it carries
        // its own null check.
        Log.e("myId", "-------myId = " + (Application.getInstance().getUserInfo() != null ? Application.getInstance().getUserInfo().getUserId() : null));
        binding.setEvents(this);
        // initData only starts the request, so the visibility check below runs before the
        // association has loaded. It compares against groupId, not against the loaded data.
        initData();
        // If no user info is available, the edit link keeps the visibility the layout gives it.
        if (Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getAssociationId() == groupId) {
            editGroupData.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Only a positive id is sent. For 0 or a negative id the request goes out with an empty
        // map.
        if (groupId > 0) {
            map.put("id", groupId);
        }
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getAssociationById", map, new MyCallBack<CommonBeanBase<Association>>() {
            @Override
            public void onSuccess(CommonBeanBase<Association> result) {
                // A missing data object and an id of 0 are both treated as "not found": a toast is
                // shown and the screen closes.
                if (result.getData() != null) {
                    association = (Association) result.getData();
                    Log.e("association", "--------associationId-----" + association.getId());
                    if (association != null && association.getId() != 0) {
                        // An empty head image path falls back to a bundled image. The owner's
                        // portrait is handled the same way.
                        if (!Utils.stringIsNull(result.getData().getHeadImg())) {
                            ImageLoaderUtil.displayImage(result.getData().getHeadImg(), binding.qhead);
                        } else {
                            binding.qhead.setImageResource(R.mipmap.quntouxiang);
                        }
                        if (!Utils.stringIsNull(result.getData().getUser().getHeadPortraitPath())) {
                            ImageLoaderUtil.displayImage(result.getData().getUser().getHeadPortraitPath(), binding.phead);
                        } else {
                            binding.phead.setImageResource(R.mipmap.gerentouxiang);
                        }
                        // Hands the object to the layout binding, which fills the remaining
                        // displayed fields.
                        binding.setObj(result.getData());
                    } else {
                        ToastUtils.showMessage(ctx, "社群不存在！");
                        finish();
                    }
                } else {
                    ToastUtils.showMessage(ctx, "社群不存在");
                    finish();
                }
            }

            @Override
            public void onError(String error) {
                // On error the screen stays open but association stays null, so every tap in
                // onClick is ignored.
                ToastUtils.showMessage(ctx, error);
            }
        });
    }

    private void initView() {
        groupDetail = (LinearLayout) findViewById(R.id.activity_groupdata_grouper_layout);
        twoCode = (LinearLayout) findViewById(R.id.activity_groupdata_code_layout);
        editGroupData = (TextView) findViewById(R.id.activity_groupdata_edit_group_data_tv);
    }

    private void initOnclick() {
        groupDetail.setOnClickListener(this);
        twoCode.setOnClickListener(this);
        editGroupData.setOnClickListener(this);
    }

    /**
     * association is set only by a successful load; these handlers return early until that load
     * has finished.
     */
    @Override
    public void onClick(View v) {
        if (association == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.activity_groupdata_grouper_layout:
                Log.e("groupData","-----"+association.getUserId());
                // Opens the owner's detail screen, keyed by the association's userId.
                intent = new Intent(this, GrouperDetailActivity.class).putExtra("userId",association.getUserId());
                startActivity(intent);
                break;
            case R.id.activity_groupdata_code_layout:
                intent = new Intent(this, Group2DCodeActivity.class);
                // The whole loaded object is passed, so the QR-code screen needs no second
                // request.
                intent.putExtra("association",association);
                Log.e("association1","------"+association.getTwoGraph());
                Log.e("association1","------"+association.getUserId());
                startActivity(intent);
                break;
            case R.id.activity_groupdata_edit_group_data_tv:
                intent = new Intent(this, EditGroupDataActivity.class);
                intent.putExtra("association", association);
                startActivity(intent);
                // This screen closes after the editor opens, so leaving the editor does not return
                // to the old, unedited data.
                finish();
                break;
        }
    }
}
