/*
 * Stand-in for the Umeng social SDK, which no registry serves: sign-in through a platform
 * account. No platform app is here, so getPlatformInfo answers "not signed in" through onError,
 * unless a test has set the signed-in account with setSignedInUser; then it answers that
 * account's fields through onComplete. Callbacks run before the call returns.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The SDK's action code for a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> signedInUser;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Test hook: the platform account that counts as signed in (any platform), or none when
     * openId is null.
     */
    public static void setSignedInUser(String openId, String screenName, String profileImageUrl) {
        if (openId == null) {
            signedInUser = null;
            return;
        }
        Map<String, String> user = new HashMap<>();
        user.put("openid", openId);
        user.put("screen_name", screenName);
        user.put("profile_image_url", profileImageUrl);
        signedInUser = user;
    }

    /** Gives the signed-in account's fields: "openid", "screen_name", "profile_image_url". */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (signedInUser == null) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " 未登录"));
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(signedInUser));
        }
    }

    /** The SDK reads a platform app's answer here; no platform app answers the stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
