/*
 * Builds the messages screen. It has a header with a menu popup, two entry rows for card and
 * community messages, and an embedded chat conversation list that a search box filters. initView
 * inflates and caches the view on its first call and then calls init. init adds an
 * EaseConversationListFragment to the activity's content_container and sends each search text
 * change to that list's select method. A chat message listener that refreshes the list is
 * registered in onStart and removed in onStop, and onStart also sets two indicator images from the
 * Application's stored user through showCount.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.message.AssoMsgActivity;
import com.drarotra.broadcast.activity.message.CardMessageActivity;
import com.drarotra.broadcast.activity.message.ChatActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.view.HeadView;
import com.drarotra.broadcast.view.SharePopBottom;
import com.drarotra.broadcast.view.dialog.PopupMessageDialog;

import java.util.List;

/**
 * 消息界面
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {
    private final static String LOG_TAG = "MessageFragment";
    /**
     * Card message and community message rows. onClick opens the matching activity for each.
     */
    private LinearLayout mp, sq;
    /**
     * Indicator images that showCount shows or hides from the user's mpnum and sqnum counts.
     */
    private ImageView message, association;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the indicators follow the stored user each time the screen comes
        // back.
        showCount();
        // Paired with the removal in onStop. Without it, the listener would stay attached to the
        // chat client after the screen stops.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Cached root view. initView returns it on later calls, so the header, row listeners and init
     * are set up once.
     */
    View v = null;

    @Override
    public View initView() {
        if (v != null) {
            return v;
        } else {
            v = View.inflate(getActivity(), R.layout.fragment_messge, null);
            HeadView headView = (HeadView) v.findViewById(R.id.headView);
            headView.setTitle("消息");
            headView.setGoneBack();
            // The header's right button opens the menu popup through getpop.
            headView.setRightFuncTListenerWithHead("",R.mipmap.caidan, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   getpop();
                }
            });
            mp = (LinearLayout) v.findViewById(R.id.msg_mp);
            sq = (LinearLayout) v.findViewById(R.id.msg_sq);
            message = (ImageView) v.findViewById(R.id.card_message);
            association = (ImageView) v.findViewById(R.id.ass_meaasge);
            mp.setOnClickListener(this);
            sq.setOnClickListener(this);

            init();
            return v;
        }
    }

    EaseConversationListFragment conversationListFragment;

    private void init() {
        // A new conversation list fragment is created and added to the activity's container each
        // time init runs. The cached view in initView limits this to once per fragment instance.
        conversationListFragment = new EaseConversationListFragment();
        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                // Group conversations add the extra "type" with value "group". Other conversations
                // pass only the conversation user name as listUserId.
                if(conversation.getType()== EMConversation.EMConversationType.GroupChat){
                    startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("listUserId", conversation.getUserName()).putExtra("type","group"));
                }else{
                    startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("listUserId", conversation.getUserName()));
                }


            }
        });

        //将会话列表fragment添加到容器中

        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_container, conversationListFragment).commit();
        /**
         * 根据输入框输入值的改变来过滤搜索
         */
        query = (EditText) v.findViewById(R.id.query);
        // Each text change passes the full current text to the list's select method to filter it.
        query.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                conversationListFragment.select(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * This listener refreshes the conversation list for each received batch, while the fragment is
     * started.
     */
    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {

            for (EMMessage message : messages) {
            }
            conversationListFragment.refresh();

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Each command message's body is cast to EMCmdMessageBody before its action is
                // read.
                EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
                final String action = cmdMsgBody.action();
            }
            // Command messages cause the same list refresh as ordinary messages, once per batch.
            conversationListFragment.refresh();

        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };

    protected EditText query;
    ImageButton clearSearch;

    PopupMessageDialog filter = null;

    private void getpop() {
        // The popup is created on first use and then reused on later calls.
        if (filter == null) {
            filter = new PopupMessageDialog(getContext());
            filter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // Shown below the header's function view, shifted 30 pixels up.
        filter.showAsDropDown(v.findViewById(R.id.commont_head_func_t), 0, -30);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msg_mp:
                //会员卡消息
                Intent intent = new Intent(getActivity(), CardMessageActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.msg_sq:
                //社区消息
                Intent intent1 = new Intent(getActivity(), AssoMsgActivity.class);
                getActivity().startActivity(intent1);
                break;
            default:
                break;
        }
    }

    private SharePopBottom share;

    public void share(User user) {

        // A null user does nothing.
        if (user != null) {
            // A new share popup is built on each call from the user's link, nickname and avatar
            // path.
            share = new SharePopBottom(this.getActivity(), user.getLink(), user.getNickName(), user.getHeadPortraitPath());
            share.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            if (share.isShowing()) {
                share.dismiss();
            } else {
                // Shown at the bottom of the window, centered horizontally. The sq row serves only
                // as the anchor view for showAtLocation.
                share.showAtLocation(sq, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }


        }
    }

    public void showCount() {

        // The user comes from the Application's stored info. With no user, neither indicator
        // changes.
        User user = Application.getInstance().getUserInfo();
        if (user != null) {
            Log.e(LOG_TAG, "getMpnum = -----" + user.getMpnum());
        }

        // A positive count shows an indicator and a zero count hides it. A negative count leaves
        // it as it was.
        if (user != null && user.getMpnum() > 0) {
            message.setVisibility(View.VISIBLE);
        }
        if (user != null && user.getMpnum() == 0) {
            message.setVisibility(View.GONE);
        }
        if (user != null && user.getSqnum() > 0) {
            association.setVisibility(View.VISIBLE);
        }
        if (user != null && user.getSqnum() == 0) {
            association.setVisibility(View.GONE);
        }
    }
}
