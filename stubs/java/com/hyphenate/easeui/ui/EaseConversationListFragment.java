/*
 * Stand-in for Hyphenate's EaseUI kit, which no registry serves: the list of the logged-in user's
 * conversations that hold messages, newest first. Each row shows the partner's nickname (or the
 * group's name) with the unread count, and the last message's text. select() filters the rows by
 * name or id; refresh() reads the conversations again (also done on resume). Its view is built in
 * code.
 */
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Each refresh rebuilds the rows from the chat manager into shown, the one list that both the
 * adapter and the tap handler index, so a tap at a position opens the conversation drawn there.
 * EaseUI's conversation list gives each row an avatar, the last message's time and an unread
 * badge. This stub draws two lines of text and adds the unread count to the name instead, so a
 * partner called Ann with 3 unread messages shows as "Ann (3)".
 */
public class EaseConversationListFragment extends Fragment {

    /** Told which conversation row was tapped. */
    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    private EaseConversationListItemClickListener itemClickListener;
    private final List<EMConversation> shown = new ArrayList<>();
    private CharSequence query = "";
    private ConversationAdapter adapter;

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        itemClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        ListView listView = new ListView(getContext());
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClicked(shown.get(position));
                }
            }
        });
        TextView empty = new TextView(getContext());
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        empty.setTextColor(Color.parseColor("#999999"));
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(empty);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /** Shows only the conversations whose name or id contains the text (all when it is empty). */
    public void select(CharSequence text) {
        query = text == null ? "" : text;
        refresh();
    }

    /** Reads the conversations again. */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        String filter = query.toString().trim().toLowerCase(Locale.ROOT);
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() == null) {
                continue;
            }
            if (filter.isEmpty() || title(conversation).toLowerCase(Locale.ROOT).contains(filter)
                    || conversation.getUserName().toLowerCase(Locale.ROOT).contains(filter)) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        shown.clear();
        shown.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** The group's name as its messages carry it, or the partner's nickname; else the id. */
    private static String title(EMConversation conversation) {
        List<EMMessage> messages = conversation.getAllMessages();
        String id = conversation.getUserName();
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                String name = messages.get(i).getStringAttribute("groupName", null);
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
            return id;
        }
        EaseUser user = EaseUserUtils.getUserInfo(id);
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage message = messages.get(i);
            String name = message.getStringAttribute("fromUserName", null);
            if (id.equals(message.getFrom()) && !TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return id;
    }

    private static String lastText(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        if (last.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) last.getBody()).getMessage();
        }
        return "";
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        parent.getResources().getDisplayMetrics());
                row.setPadding(padding, padding, padding, padding);
                TextView name = new TextView(parent.getContext());
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                name.setTextColor(Color.parseColor("#333333"));
                row.addView(name);
                TextView message = new TextView(parent.getContext());
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                message.setTextColor(Color.parseColor("#999999"));
                message.setSingleLine(true);
                row.addView(message);
            }
            EMConversation conversation = shown.get(position);
            int unread = conversation.getUnreadMsgCount();
            ((TextView) row.getChildAt(0)).setText(title(conversation) + (unread > 0 ? " (" + unread + ")" : ""));
            ((TextView) row.getChildAt(1)).setText(lastText(conversation));
            return row;
        }
    }
}
