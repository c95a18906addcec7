package com.drarotra.broadcast.bean;

/**
 * A business card the user has collected.
 */
public class ICollection {

    /** 名片主人的用户id */
    private long userId;
    /** 名片主人的头像 */
    private String userHeadPic;
    /** 名片主人的昵称 */
    private String userNickName;
    /** 名片主人的公司 */
    private String userCompany;

    /**
     * This is the card owner's id. The class carries no id of its own.
     */
    public long getUserId() {
        return userId;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserCompany() {
        return userCompany;
    }
}
