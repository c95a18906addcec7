package com.drarotra.broadcast;

import android.app.Activity;

import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.LoginPreference;

import org.xutils.x;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app: sets up xUtils and the image loader, keeps the logged-in user (through
 * LoginPreference) and the names and pictures of the chat partners and groups.
 */
public class Application extends android.app.Application {
    private static Application instance;

    /** Chat partners and groups by their chat id: {nickname, head picture}. */
    private final Map<String, String[]> easeUsers = new HashMap<>();
    /** The screens of the register and reset flows. */
    private final List<Activity> activities = new ArrayList<>();

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        ImageLoaderUtil.initLoader();
    }

    public User getUserInfo() {
        return LoginPreference.getInstance(this).getLoginUserInfo();
    }

    /**
     * Stores the user as the logged-in one; null logs out.
     */
    public void updateUserInfo(User user) {
        if (user == null) {
            LoginPreference.getInstance(this).onLogout();
        } else {
            LoginPreference.getInstance(this).setUserInfo(user);
        }
    }

    public void addEaseUser(String userName, String head, String nickName) {
        easeUsers.put(userName, new String[]{nickName, head});
    }

    public void addGroupUser(String groupId, String name, String head) {
        easeUsers.put(groupId, new String[]{name, head});
    }

    /**
     * Makes sure a partner who wrote to us is known, under his chat name until more is known.
     */
    public void fromUser(String userName) {
        if (!easeUsers.containsKey(userName)) {
            addEaseUser(userName, null, userName);
        }
    }

    public void registerAcitiry(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }
}
