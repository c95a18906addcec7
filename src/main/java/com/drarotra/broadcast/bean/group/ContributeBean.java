package com.drarotra.broadcast.bean.group;

import com.drarotra.broadcast.bean.User;

/**
 * A donation to an association: who gave and how much.
 */
public class ContributeBean {

    /** 捐赠数额 */
    private int num;
    /** 捐赠人 */
    private User user;

    /**
     * The donated amount is a plain int, paired with the giving User below.
     */
    public int getNum() {
        return num;
    }

    public User getUser() {
        return user;
    }
}
