/*
 * Stand-in for Hyphenate's EaseUI kit, which no registry serves: the nickname shown for a chat
 * user's id.
 */
package com.hyphenate.easeui.domain;

public class EaseUser {
    private String nickname;

    /** A user known by his chat id. */
    public EaseUser(String username) {
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
