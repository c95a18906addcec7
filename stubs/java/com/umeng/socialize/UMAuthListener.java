/*
 * Stand-in for the Umeng social SDK, which no registry serves: the answer to a sign-in or
 * profile request on a platform.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    /** data holds the platform's user fields, e.g. "openid", "screen_name", "profile_image_url". */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
