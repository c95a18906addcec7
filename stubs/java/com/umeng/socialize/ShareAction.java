/*
 * Stand-in for the Umeng social SDK, which no registry serves: one share of a text and link to a
 * platform. There is no platform app to hand it to; share() reports success to the callback at
 * once.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private String text;
    private String targetUrl;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    /** The activity the platform app would return to. */
    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.targetUrl = url;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        android.util.Log.d("ShareAction", "share to " + platform + ": " + text + " " + targetUrl);
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
