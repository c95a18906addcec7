package com.drarotra.broadcast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.bean.User;
import com.hyphenate.chat.EMClient;

import org.robolectric.Robolectric;
import org.xutils.common.util.MD5;

import backend.BackendServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the start command and the tests share: the replacement server with the app pointed at it,
 * waiting for answers that xUtils posts to the main looper, and reading what a screen shows.
 */
public class AppRun {
    public static BackendServer server;

    public static BackendServer startServer() {
        if (server == null) {
            // Port 0 takes any free port. The server starts once per JVM and is shared by later
            // calls.
            server = BackendServer.start(0);
        }
        System.setProperty("broadcast.server", server.address());
        // LoginPreference keeps the first test's preferences for the whole run: start logged out.
        Application.getInstance().updateUserInfo(null);
        EMClient.reset();
        return server;
    }

    /** Idles the main looper until the condition holds, for at most 15 seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Robolectric's main looper runs posted tasks only when idled. xUtils delivers its
            // answers there.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is checked before the deadline, so one that already holds passes even
            // when late.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The pause gives background threads, such as the HTTP calls, time to post their
            // results.
            Thread.sleep(20);
        }
    }

    /**
     * Registers a user on the server the way the app's register screens do (SMS code, then the
     * MD5 of the password) and logs him in through the app's own login screen.
     */
    public static User logIn(String phone, String password) throws Exception {
        // The code must be requested first, or server.smsCode(phone) has nothing to return.
        post("/broadcast/rest/user/v1/sendSmsShortCode", "tel=" + phone + "&type=REGIST");
        post("/broadcast/rest/user/v1/regist", "tel=" + phone + "&smsCode=" + server.smsCode(phone)
                + "&password=" + MD5.md5(password).toUpperCase());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name)).setText(phone);
        ((EditText) login.findViewById(R.id.pass)).setText(password);
        login.findViewById(R.id.login_action).performClick();
        // The login screen finishes on success. A failed login ends in the 15-second time-out.
        waitUntil(() -> login.isFinishing());
        return Application.getInstance().getUserInfo();
    }

    /** Posts a form to the server and answers its reply. */
    public static String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.address() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so error replies surface as exceptions.
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // "\\A" makes the whole body one token. An empty body answers "".
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    /** The texts of the visible text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and the order is depth first, parents before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
