package com.drarotra.broadcast.bean;

/**
 * A name entry in a list, e.g. the users who liked a dynamic
 * (Dynamic.getCollectUserNameList).
 */
public class BaseBean {

    /** 昵称 */
    private String nick_name;

    public String getNick_name() {
        return nick_name;
    }
}
