/*
 * Stand-in for Hyphenate's EaseUI kit, which no registry serves: looks a chat user up through the
 * provider set with EaseUI.getInstance().setUserProfileProvider.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {

    /** The user's profile, or null when no provider is set or it does not know the user. */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        // A null username gives null here without asking the provider; EaseUI hands it to the
        // provider.
        if (provider == null || username == null) {
            return null;
        }
        return provider.getUser(username);
    }
}
