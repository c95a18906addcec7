package com.drarotra.broadcast.bean;

/**
 * A connection (friend) of a user, in snake_case as the server names it.
 */
public class Friend {

    /** 好友的用户id */
    private long friend_id;
    /** 昵称 */
    private String nick_name;
    /** 公司 */
    private String company;
    /** 头像地址 */
    private String head_portrait_path;

    /**
     * The getters keep the server's snake_case names, so they read differently from camelCase
     * classes like User.
     */
    public long getFriend_id() {
        return friend_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getCompany() {
        return company;
    }

    public String getHead_portrait_path() {
        return head_portrait_path;
    }
}
