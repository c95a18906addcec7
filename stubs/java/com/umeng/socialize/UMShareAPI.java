/*
 * Stand-in for the Umeng social SDK, which no registry serves: sign-in through a platform
 * account. No platform app is here, so getPlatformInfo always answers "not signed in" through
 * onError, before the call returns.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The SDK's action code for a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Would give the signed-in account's fields; nobody is signed in. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " 未登录"));
    }

    /** The SDK reads a platform app's answer here; no platform app answers the stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
