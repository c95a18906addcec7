package com.drarotra.broadcast.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.message.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void incomingMessageIsCountedAndAnsweredInTheChat() throws Exception {
        AppRun.startServer();
        AppRun.logIn("13120000001", "secret1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        for (String text : new String[]{"在吗", "你好"}) {
            EMMessage incoming = EMMessage.createTxtSendMessage(text, EMClient.getInstance().getCurrentUser());
            incoming.setFrom("USER_999");
            incoming.setAttribute("fromUserName", "张三");
            // a card exchange notice counts on the card messages badge
            incoming.setAttribute("type", text.equals("你好") ? "1" : "0");
            EMClient.getInstance().chatManager().deliverMessage(incoming);
        }
        main.findViewById(R.id.tab_cos).performClick();
        AppRun.waitUntil(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_message).getVisibility());
        assertEquals(1, Application.getInstance().getUserInfo().getMpnum());
        ListView list = list(main);
        List<String> row = AppRun.texts(list.getChildAt(0));
        assertEquals("张三 (2)", row.get(0));
        assertEquals("你好", row.get(1));

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("USER_999", open.getStringExtra("listUserId"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(chat.findViewById(R.id.container)).contains("张三: 你好"));
        EditText input = views(chat.findViewById(R.id.container), EditText.class).get(0);
        input.setText("你好,我是李四");
        views(chat.findViewById(R.id.container), Button.class).get(0).performClick();
        AppRun.waitUntil(() -> AppRun.texts(chat.findViewById(R.id.container)).size() >= 4);

        // the sent message stays in the conversation when it is opened again, and nothing is unread
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        AppRun.waitUntil(() -> true);
        List<String> shown = AppRun.texts(again.findViewById(R.id.container));
        assertTrue(shown.toString(), shown.get(2).endsWith(": 你好,我是李四"));
        controller.pause().resume();
        AppRun.waitUntil(() -> true);
        row = AppRun.texts(list(main).getChildAt(0));
        assertEquals("张三", row.get(0));
        assertEquals("你好,我是李四", row.get(1));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    private static ListView list(MainActivity main) {
        ListView list = (ListView) views(main.findViewById(R.id.content_container), ListView.class).get(0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }
}
