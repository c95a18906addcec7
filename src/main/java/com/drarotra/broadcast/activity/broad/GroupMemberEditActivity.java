/*
 * Lets the user pick members of an association and then either make them managers or remove them.
 * Without a "type" extra the screen adds managers, and with one it deletes members. Members load
 * page by page through refrush. Tapping a row's delete button toggles that member's selection,
 * keeping its update flag, the count num, the selection list and the avatar strip in container in
 * step. The operation button sends one request per selected member through addManager or del.
 * replied then counts successes down through pending, sets RESULT_OK and closes the screen, and
 * the screens that opened it reload on that result.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.AssociationMember;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ActivityGroupEditListBinding;
import com.drarotra.broadcast.databinding.ItemMemberBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.CircleImage;
import com.drarotra.broadcast.view.MyMemberBottom;
import com.drarotra.broadcast.view.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.DensityUtil;

public class GroupMemberEditActivity extends BaseActivity<ActivityGroupEditListBinding> {

    private BaseBindingAdapter adapter;
    private PullToRefreshListView memberListView;

    SearchEditText search_text;

    ImageView add;
    MyMemberBottom pop;

    long groupId;
    /**
     * Null or empty means add-manager mode and any other value means delete mode. Every check uses
     * Utils.stringIsNull, so all of them agree.
     */
    String type = null;

    boolean isSelect = false;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_group_edit_list;
    }

    @Override
    protected void onCreate() {
        // The mode is read once here. The same test is repeated when the button is pressed and
        // when its label is updated with the count.
        type = getIntent().getStringExtra("type");
        if (Utils.stringIsNull(type)) {
            mHeadView.setTitle("设置管理员");
            binding.oper.setText("添加");
        } else {
            mHeadView.setTitle("删除成员");
            binding.oper.setText("删除");
        }

        binding.oper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, only a toast is shown and no request is sent.
                if (list.size() == 0) {
                    ToastUtils.showMessage(ctx, "请选择然后再操作");
                } else {
                    // Fires one request per selected member; the screen reports RESULT_OK and
                    // closes once every reply has succeeded, and stays open after a failure.
                    pending = list.size();
                    // The selection list is not cleared, so pressing the button again resends a
                    // request for every selected member and resets pending to the full count.
                    for (AssociationMember am : list) {
                        if (Utils.stringIsNull(type)) {
                            addManager(am);
                        } else {
                            del(am);
                        }
                    }
                }
            }
        });

        groupId = getIntent().getLongExtra("groupId", 0);
        memberListView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);
        search_text = (SearchEditText) findViewById(R.id.search_text);
        memberListView.setDividerPadding(5);

        initData();
    }

    /** Replies still awaited for the last press of the operation button. */
    int pending = 0;

    /** Counts one successful reply; the last one reports RESULT_OK and closes the screen. */
    private void replied() {
        // Pre-decrement: with 3 selected, successes take pending 3→2→1→0, and only the third one
        // sets the result and finishes. A failed reply never calls this, so pending stays above 0.
        if (--pending == 0) {
            // The intent carries no extras; the opening screens only check resultCode and the
            // request code.
            Intent it = new Intent();
            setResult(RESULT_OK, it);
            finish();
        }
    }

    /**
     * Promotes one member to manager, with the logged-in user as the acting user.
     */
    public void addManager(AssociationMember am) {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("myId", Application.getInstance().getUserInfo().getUserId());
        map.put("otherId", am.getUser_id());

        // A success counts toward closing the screen through replied; a failure only shows the
        // message and leaves pending unchanged.
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/setManager", map, new MyCallBack<CommonListBeanBase<String>>() {
            @Override
            public void onSuccess(CommonListBeanBase<String> result) {
                replied();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    /**
     * Removes one member from the association. It sends only associationId and userId, without the
     * acting user's id that addManager sends.
     */
    public void del(AssociationMember am) {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("userId", am.getUser_id());

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/deleteAssociationMember", map, new MyCallBack<CommonListBeanBase<String>>() {
            @Override
            public void onSuccess(CommonListBeanBase<String> result) {
                replied();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    private void initData() {
        // Both pull gestures are enabled; a pull-down only ends its refresh, a pull-up loads the next page.
        OwnUtils.initListView(memberListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                memberListView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Loads the next page. If it fails, onError moves curPage back so the next pull
                // retries that page.
                curPage++;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Starts with a null list. Selection state is kept on each member object, so it stays with
        // the member while rows are recycled.
        adapter = new BaseBindingAdapter<AssociationMember, ItemMemberBinding>(GroupMemberEditActivity.this, null, R.layout.item_member) {

            @Override
            public void bindObj(final ItemMemberBinding subbinding, final AssociationMember holderBean) {
                subbinding.setObj(holderBean);

                // The delete button is always shown here and works as the row's select toggle, not
                // as a delete.
                subbinding.delete.setVisibility(View.VISIBLE);

                // The icon follows the member's selection flag, so a recycled row shows it too.
                if (holderBean.isUpdate())
                    subbinding.flag.setImageResource(R.mipmap.xuanzhong_lan);
                else
                    subbinding.flag.setImageResource(R.mipmap.weixuanzhong);

                subbinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The member flag, num and list change together. For example, selecting
                        // two rows makes num 2 and the label end in "(2)", and deselecting one
                        // brings it back to 1.
                        if (holderBean.isUpdate()) {
                            holderBean.setUpdate(false);
                            subbinding.flag.setImageResource(R.mipmap.weixuanzhong);
                            num--;
                            list.remove(holderBean);
                        } else {
                            holderBean.setUpdate(true);
                            subbinding.flag.setImageResource(R.mipmap.xuanzhong_lan);
                            num++;
                            list.add(holderBean);
                        }


                        // The label pairs the current count with the mode's action word, using the
                        // same test on type as onCreate.
                        if (Utils.stringIsNull(type)) {
                            binding.oper.setText("添加(" + num + ")");
                        } else {
                            binding.oper.setText("删除(" + num + ")");
                        }
                        // The avatar strip is rebuilt after every toggle so it matches the list.
                        updateContainer();
                    }
                });

                if (!Utils.stringIsNull(holderBean.getHead_portrait_path()))
                    ImageLoaderUtil.displayImage(holderBean.getHead_portrait_path(), subbinding.head);
                else
                    subbinding.head.setImageResource(R.mipmap.gerentouxiang);

                if (holderBean.getUser_level() == 1)
                    subbinding.isOwner.setVisibility(View.VISIBLE);
                else
                    subbinding.isOwner.setVisibility(View.GONE);
                if (holderBean.getUser_level() == 2)
                    subbinding.guanliyuan.setVisibility(View.VISIBLE);
                else
                    subbinding.guanliyuan.setVisibility(View.GONE);
            }
        };
        memberListView.setAdapter(adapter);
        refrush();
    }

    int num = 0;
    List<AssociationMember> list = new ArrayList<>();

    /**
     * Empties container and adds one 30dp circular avatar per selected member, in selection order.
     * An empty list leaves the strip blank.
     */
    private void updateContainer() {
        binding.container.removeAllViews();
        if (list.size() > 0) {
            for (AssociationMember am : list) {
                CircleImage imageView = new CircleImage(ctx);
                ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(DensityUtil.dip2px(30), DensityUtil.dip2px(30));
                imageView.setLayoutParams(param);
                ImageLoaderUtil.displayImage(am.getHead_portrait_path(),imageView);

                binding.container.addView(imageView);
            }
        }
    }

    /**
     * Starts at 0, so the first request sends num 0, which this screen treats as a fresh load that
     * replaces the list.
     */
    int curPage = 0;

    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("num", curPage);
        map.put("size", 10);

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/getAssociationMember", map, new MyCallBack<CommonBeanBase<PagerModel<AssociationMember>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<AssociationMember>> result) {
                memberListView.onRefreshComplete();
                if (result != null && result.getData() != null) {
                    PagerModel<AssociationMember> model = result.getData();
                    // This local list is the page from the reply and hides the selection field of
                    // the same name inside the callback.
                    List<AssociationMember> list = model.getList();
                    // A null adapter list means nothing has loaded yet, so the page is set rather
                    // than appended.
                    if (curPage == 0 || adapter.getList() == null)
                        adapter.setList(list);
                    else
                        adapter.getList().addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                memberListView.onRefreshComplete();
                // The rollback never takes the page below 0.
                if (curPage > 0) {
                    curPage = curPage - 1;
                }
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
