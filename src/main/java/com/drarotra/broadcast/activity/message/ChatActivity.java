/*
 * Opens a one-to-one or group chat by building an argument Bundle for an EaseChatFragment from the
 * launching Intent and adding the fragment to the container view. The extras listUserId, type,
 * nickname and userId choose the chat. Without listUserId the chat is single (chatType 1) and
 * keyed by userId; otherwise the type extra decides, and "group" gives chatType 2 and starts a
 * request that loads the group's Association. That Association, stored in ass, feeds the title,
 * the group filter popup and the share popup, so those popups appear only after the request
 * succeeds. The header menu button opens the filter for groups and a user detail screen otherwise.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.SharePopBottom;
import com.drarotra.broadcast.view.ShowGroupFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts an EaseChatFragment for a single or group chat.
 */
public class ChatActivity extends BaseActivity {
    /**
     * Points at the running instance from onCreate until onDestroy.
     */
    public ChatActivity activityInstance;
    private EaseChatFragment chatFragment;
    String toChatUsername;
    /**
     * Chat kind taken from the type extra, where "group" selects group behaviour. The extra may be
     * null, which the "group".equals checks tolerate. The menu listener reads this field at click
     * time, after onCreate has assigned it.
     */
    String type = "";
    ShowGroupFilter filter;
    /**
     * Peer or group id of the chat. When the listUserId extra is absent, it takes the userId
     * extra.
     */
    String listUserId = "";
    SharePopBottom share;
    /**
     * Group details, null until the request in initGroup succeeds.
     */
    Association ass = null;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_chat;
    }

    @Override
    protected void onCreate() {
        mHeadView.setRightFuncTListenerWithHead("", R.mipmap.caidan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("group".equals(type)){
                    pop();
                }else{
                    // The id may arrive as two parts joined by an underscore. When splitting gives
                    // exactly two parts, the second is used, so "u_42" becomes "42"; any other
                    // form is parsed whole.
                    String userId = listUserId;
                    if(!Utils.stringIsNull(listUserId)){
                        String[] arr = listUserId.split("_");
                        if(arr.length == 2){
                            userId = listUserId.split("_")[1];
                        }
                    }
                    long userIdl = 0;
                    // A value that is not a number makes the button do nothing instead of opening
                    // the detail screen with a bad id.
                    try{
                        userIdl = Long.parseLong(userId);
                    }catch(Exception e){
                        return;
                    }
                    startActivity(new Intent(ctx, GrouperDetailActivity.class).putExtra("userId",userIdl));
                }
            }
        });
        activityInstance = this;
        //get user id or group id
        listUserId = getIntent().getStringExtra("listUserId");
        //new EaseChatFragment
        Bundle bundle = new Bundle();
        chatFragment = new EaseChatFragment();

        // Sender name and avatar go to the fragment only when a user is logged in.
        if (Application.getInstance().getUserInfo() != null) {
            bundle.putString("fromUserName", Application.getInstance().getUserInfo().getNickName());
            bundle.putString("fromUserHead", Application.getInstance().getUserInfo().getHeadPortraitPath());
        }
        //pass parameters to chat fragment
        if("group".equals(type) && ass != null){
            bundle.putString("groupName", ass.getName());
            bundle.putString("groupHead", ass.getHeadImage());
        }

        // A missing listUserId means a single chat addressed by the userId extra. The title comes
        // from the cached EaseUser only when a nickname extra is present.
        if(Utils.stringIsNull(listUserId)){
            type = getIntent().getStringExtra("type");
            String nickname = getIntent().getStringExtra("nickname");
            String userId = getIntent().getStringExtra("userId");
            if(!Utils.stringIsNull(nickname)){
                EaseUser eu = EaseUserUtils.getUserInfo(userId);
                if(eu != null){
                    mHeadView.setTitle(eu.getNickname());
                }

            }
            listUserId = userId;
            bundle.putString("userId", userId);
            bundle.putInt("chatType", 1);
        }else{
            type = getIntent().getStringExtra("type");
            // Group chats start the Association lookup. Its reply arrives later and retitles the
            // header with the group name.
            if("group".equals(type)){
                if(ass != null){
                    bundle.putString("groupName", ass.getName());
                    bundle.putString("groupHead", ass.getName());
                }

                bundle.putInt("chatType", 2);
                initGroup(listUserId);
            }
            // Sets the title from the cached EaseUser for this id when one exists. For groups, the
            // later Association reply can replace it.
            EaseUser eu = EaseUserUtils.getUserInfo(listUserId);
            if(eu != null) {
                mHeadView.setTitle(eu.getNickname());
            }
            bundle.putString("userId", listUserId);

        }

        // Arguments must be set before the fragment is added. The commit attaches the fragment to
        // the container view.
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    private void pop() {
        // The filter popup is created once for the current group id and reused on later taps.
        // Nothing shows until ass has been loaded.
        if (ass != null) {
            if (filter == null) {
                filter = new ShowGroupFilter(ctx, ass.getId());
                filter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });

            }

            // Drops the popup just under the header, raised by 20 pixels.
            filter.showAsDropDown(findViewById(R.id.headView), 0, -20);

        }

    }

    private void initGroup(final String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        // Posts the group id. On success the returned Association is stored; on failure the error
        // message is shown as a toast.
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/association/v1/getAssociationByHxId", map, new MyCallBack<CommonBeanBase<Association>>() {
            @Override
            public void onSuccess(CommonBeanBase<Association> result) {
                ass = result.getData();
                if (ass != null) {
                    mHeadView.setTitle(ass.getName());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // make sure only one chat activity is opened
        long userId = getIntent().getLongExtra("userId", 0);
        // The id is read from the Intent currently held, not the new one, and turned into "USER_"
        // plus that id. On a match the new Intent goes to the default handling; otherwise this
        // screen closes and the new Intent starts a fresh chat.
        String username = "USER_" + userId;
        if (username.equals(toChatUsername))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // Back presses go to the fragment instead of the default handling, so leaving the screen
        // depends on the fragment.
        chatFragment.onBackPressed();
    }

    public void share() {
        // Does nothing until an Association is loaded. Otherwise it builds a bottom share popup
        // from the group's link, name and image, and shows it at the bottom centre of the window
        // containing the header.
        if (ass != null) {
            share = new SharePopBottom(ctx, ass.getLink(), ass.getName(), ass.getHeadImage());
            share.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            if (share.isShowing()) {
                share.dismiss();
            } else {
                share.showAtLocation(findViewById(R.id.headView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }
}
