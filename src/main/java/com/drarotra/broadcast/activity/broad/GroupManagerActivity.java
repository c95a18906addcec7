/*
 * Shows an association's current managers and lets the user remove some of them. onCreate reads
 * groupId from the intent and wires the header button and the add icon. It then calls initData,
 * which builds the row adapter, and refrush loads the manager list into it. The header button
 * toggles an edit mode held in isSelect. In edit mode each row's delete button moves that member
 * from the adapter list into delList, and pressing the button again sends one delManager request
 * per entry and closes the screen. Outside edit mode the add icon opens GroupMemberEditActivity
 * with request code 1000, and a RESULT_OK reply clears and reloads the list.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.AssociationMember;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.databinding.ActivityManagerListBinding;
import com.drarotra.broadcast.databinding.ItemMemberBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.MyMemberBottom;
import com.drarotra.broadcast.view.NestedListView;
import com.drarotra.broadcast.view.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupManagerActivity extends BaseActivity<ActivityManagerListBinding> {

    private BaseBindingAdapter adapter;
    private NestedListView managerListView;

    SearchEditText search_text;

    ImageView add;
    MyMemberBottom pop;

    /**
     * Defaults to 0 when the intent has no "groupId" extra; every request sends it as
     * associationId.
     */
    long groupId;

    /**
     * True while edit mode is on. The header button and the add icon read it directly, and the row
     * binder sees it through each member's update flag.
     */
    boolean isSelect = false;

    /**
     * Members the user has taken off the screen in edit mode whose delete requests have not been
     * sent yet; they are only sent when the header button ends edit mode.
     */
    List<AssociationMember> delList = new ArrayList<>();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_manager_list;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("设置管理员");
        groupId = getIntent().getLongExtra("groupId", 0);

        mHeadView.setFuncRightListener("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press while in edit mode ends it. If anything was removed, the deletes are
                // sent and the activity finishes at once without waiting for their replies, so the
                // early return skips resetting the rows.
                if (isSelect) {
                    isSelect = false;
                    if (delList.size() > 0) {
                        for (AssociationMember am : delList) {
                            del(am);
                        }
                        finish();
                        return;
                    }
                    mHeadView.setFunc_t("编辑");
                } else {
                    isSelect = true;
                    mHeadView.setFunc_t("完成");
                    // Entering edit mode changes the add icon and the manager label's color, and
                    // the add listener ignores taps while isSelect is true.
                    binding.add.setImageResource(R.mipmap.jiahao_hui);
                    binding.guanliyuan.setTextColor(Color.parseColor("#999999"));
                }
                // Unchecked cast because the adapter field has no type arguments. The list is
                // whatever refrush last set and can be null before the first reply, hence the
                // check.
                List<AssociationMember> list = (List<AssociationMember>) adapter.getList();
                if (list != null && list.size() > 0) {
                    for (AssociationMember am : list) {
                        // Rows follow edit mode, so leaving it hides their delete buttons again.
                        am.setUpdate(isSelect);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSelect) {
                    // Request code 1000 is matched in onActivityResult. No "type" extra is passed,
                    // so GroupMemberEditActivity opens in its add-manager mode.
                    startActivityForResult(new Intent(ctx, GroupMemberEditActivity.class).putExtra("groupId", groupId), 1000);
                }
            }
        });

        // Must be assigned before initData, which attaches the adapter to managerListView.
        managerListView = (NestedListView) findViewById(R.id.pulltorefresh_list);
        search_text = (SearchEditText) findViewById(R.id.search_text);

        initData();
    }

    /**
     * Sends delManager for one member, with the logged-in user as myId and the member's user_id as
     * otherId. A success reply is ignored and a failure only shows a toast.
     */
    public void del(AssociationMember am) {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("myId", Application.getInstance().getUserInfo().getUserId());
        map.put("otherId", am.getUser_id());

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/delManager", map, new MyCallBack<CommonListBeanBase<String>>() {
            @Override
            public void onSuccess(CommonListBeanBase<String> result) {

            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    private void initData() {
        // Built with a null list that refrush fills later. Each member's update flag decides
        // whether its row offers a delete button.
        adapter = new BaseBindingAdapter<AssociationMember, ItemMemberBinding>(GroupManagerActivity.this, null, R.layout.item_member) {

            @Override
            public void bindObj(final ItemMemberBinding binding, final AssociationMember holderBean) {
                binding.setObj(holderBean);
                if (!Utils.stringIsNull(holderBean.getHead_portrait_path()))
                    ImageLoaderUtil.displayImage(holderBean.getHead_portrait_path(), binding.head);
                else
                    binding.head.setImageResource(R.mipmap.gerentouxiang);

                // User level 1 shows the owner badge and level 2 the manager badge; for other
                // levels these views keep whatever state the row already had.
                if (holderBean.getUser_level() == 1)
                    binding.isOwner.setVisibility(View.VISIBLE);
                if (holderBean.getUser_level() == 2)
                    binding.guanliyuan.setVisibility(View.VISIBLE);

                // The button only appears while the member's update flag is set, which the header
                // button sets on every row when edit mode starts.
                if (holderBean.isUpdate()) {
                    binding.delete.setVisibility(View.VISIBLE);
                    binding.delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This only changes the screen: the row leaves the adapter list and
                            // waits in delList until edit mode ends, when the server request is
                            // made.
                            adapter.getList().remove(holderBean);
                            delList.add(holderBean);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    binding.delete.setVisibility(View.GONE);
                }
            }
        };
        managerListView.setAdapter(adapter);
        refrush();
    }

    /**
     * Posts only associationId and replaces the adapter list with the whole reply, with no paging.
     * A null reply or null data leaves the current rows as they are.
     */
    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/getAssociationManager", map, new MyCallBack<CommonListBeanBase<AssociationMember>>() {
            @Override
            public void onSuccess(CommonListBeanBase<AssociationMember> result) {
                if (result != null && result.getData() != null) {
                    List<AssociationMember> list = result.getData();
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1000 reloads. The list is cleared first so old rows
        // disappear while the request runs.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                refrush();
            }
        }
    }
}
