/*
 * Stand-in for Hyphenate's EaseUI kit, which no registry serves: the nickname and picture shown
 * for a chat user's id.
 */
package com.hyphenate.easeui.domain;

public class EaseUser {
    private String nickname;
    private String avatar;

    /** A user known by his chat id. */
    public EaseUser(String username) {
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
