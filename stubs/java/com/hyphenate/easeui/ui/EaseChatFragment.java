/*
 * Stand-in for Hyphenate's EaseUI kit, which no registry serves: the chat screen of one
 * conversation. It lists the conversation's messages kept in memory by the EMClient stand-in
 * ("name: text", oldest first) and sends the typed text into it. Its view is built in code.
 * Arguments: "userId" (the partner's user id or the group id), "chatType" (1 single chat, 2 group
 * chat), and "fromUserName", "fromUserHead", "groupName", "groupHead", which go with every sent
 * message as attributes so the other side can show who wrote it.
 */
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows in step with the in-memory conversation. Sending, resuming or a delivered message
 * each calls refresh, which rebuilds every row and sets the unread count back to zero. Deliveries
 * are heard only between onResume and onPause. EaseUI's chat screen shows pictures, voice and
 * other kinds of message in bubbles with avatars; this stub shows only text messages, as plain
 * rows.
 */
public class EaseChatFragment extends Fragment {

    private static final int CHATTYPE_GROUP = 2;
    /** Attributes copied from the arguments into every sent message. */
    private static final String[] SENDER_ATTRIBUTES = {"fromUserName", "fromUserHead", "groupName", "groupHead"};

    private String toChatUsername;
    private EMConversation.EMConversationType conversationType;
    private ArrayAdapter<String> adapter;
    private EditText input;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refreshOnUiThread();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        toChatUsername = args.getString("userId");
        conversationType = args.getInt("chatType", 1) == CHATTYPE_GROUP
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        ListView messageList = new ListView(getContext());
        messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(getContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(getContext());
        input.setHint("输入消息");
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        input.setTextColor(Color.parseColor("#333333"));
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(input.getText().toString());
            }
        });
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /** Leaves the chat: closes the hosting screen. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void sendText(String text) {
        if (TextUtils.isEmpty(text.trim()) || TextUtils.isEmpty(toChatUsername)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        if (conversationType == EMConversation.EMConversationType.GroupChat) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        Bundle args = getArguments();
        if (args != null) {
            for (String name : SENDER_ATTRIBUTES) {
                if (args.getString(name) != null) {
                    message.setAttribute(name, args.getString(name));
                }
            }
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        input.setText("");
        refresh();
    }

    private void refreshOnUiThread() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    /** Shows the conversation's text messages again and marks them read. */
    private void refresh() {
        if (adapter == null) {
            return;
        }
        List<String> rows = new ArrayList<>();
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, conversationType, true);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.getBody() instanceof EMTextMessageBody) {
                    rows.add(senderName(message) + ": " + ((EMTextMessageBody) message.getBody()).getMessage());
                }
            }
            conversation.markAllMessagesAsRead();
        }
        adapter.clear();
        adapter.addAll(rows);
    }

    private static String senderName(EMMessage message) {
        String name = message.getStringAttribute("fromUserName", null);
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        return message.getFrom();
    }
}
