package com.drarotra.broadcast;

import android.app.Activity;

import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.LoginPreference;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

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
    /**
     * Set in onCreate, so getInstance answers null before the application object is created.
     */
    private static Application instance;

    /** Chat partners and groups by their chat id, which the chat screens show. */
    private final Map<String, EaseUser> easeUsers = new HashMap<>();
    /** The screens of the register and reset flows. */
    private final List<Activity> activities = new ArrayList<>();

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // xUtils needs the application context before any of its requests or image calls can run.
        x.Ext.init(this);
        ImageLoaderUtil.initLoader();
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                // partners are added under their user id, chats name them "USER_<id>"
                EaseUser user = easeUsers.get(username.replaceFirst("^USER_", ""));
                // A name like "USER_42" is looked up as "42" first. Names stored whole, such as
                // groups, are found by this second lookup.
                return user != null ? user : easeUsers.get(username);
            }
        });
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
        EaseUser user = new EaseUser(userName);
        user.setNickname(nickName);
        user.setAvatar(head);
        // A second call with the same name replaces the earlier entry, picture and nickname
        // included.
        easeUsers.put(userName, user);
    }

    public void addGroupUser(String groupId, String name, String head) {
        // Groups share the partner map, keyed by group id. Head and name swap places between the
        // two argument lists.
        addEaseUser(groupId, head, name);
    }

    /**
     * Makes sure a partner who wrote to us is known, under his chat name and with no nickname until
     * more is known (the name his messages carry is shown meanwhile).
     */
    public void fromUser(String userName) {
        // A partner who is already known keeps his nickname and picture; only unknown names get
        // the bare entry.
        if (!easeUsers.containsKey(userName)) {
            addEaseUser(userName, null, null);
        }
    }

    public void registerAcitiry(Activity activity) {
        // Each screen is kept once, however often it registers.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }
}
