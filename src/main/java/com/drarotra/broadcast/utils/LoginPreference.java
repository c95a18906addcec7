/*
 * Persists the logged-in User as JSON in a private SharedPreferences file named user_login,
 * through one lazily created instance. setUserInfo serialises with Gson under the key dto,
 * getLoginUserInfo parses it back, and onLogout empties the whole file.
 */
package com.drarotra.broadcast.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.drarotra.broadcast.bean.User;

public class LoginPreference {
    public static final String TAG = LoginPreference.class.getSimpleName();

    /**
     * 用户信息
     */
    public static final String USER_LOGIN = "user_login";

    private static LoginPreference mInstance;

    private SharedPreferences mPreferences;
    Gson gson = new Gson();

    private LoginPreference(Context context) {
        this.mPreferences = context.getSharedPreferences(USER_LOGIN, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's Context is used; later arguments are ignored once the instance
     * exists.
     */
    public static synchronized LoginPreference getInstance(Context context) {
        if (LoginPreference.mInstance == null) {
            LoginPreference.mInstance = new LoginPreference(context);
        }
        return LoginPreference.mInstance;
    }



    /**
     * 存储用户信息
     * @param dto
     */
    public void setUserInfo(User dto) {
        if (dto != null) {
            // A null user leaves the stored value unchanged. commit writes synchronously and
            // returns a success flag that is not checked here.
            mPreferences.edit().putString("dto", gson.toJson(dto)).commit();
        }
    }

    /**
     * 获取用户信息
     * @return
     */
    public User       getLoginUserInfo() {
        String dto = mPreferences.getString("dto", null);
        // Returns null if nothing was ever stored or after onLogout.
        return dto != null ? gson.fromJson(dto, User.class) : null;
    }

    /**
     * 清除所有的资料
     */
    public void onLogout() {
        // clear removes every key in the file, not just dto.
        mPreferences.edit().clear().commit();
    }
}
