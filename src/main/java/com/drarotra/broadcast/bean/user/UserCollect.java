package com.drarotra.broadcast.bean.user;

/**
 * A user who collected the own business card; isMyCollect tells whether it is collected back.
 */
public class UserCollect {

    /** 用户id */
    private long userId;
    /** 头像 */
    private String userHeadPic;
    /** 昵称 */
    private String userNickName;
    /** 公司 */
    private String userCompany;
    /** 我是否已收藏, 1 已收藏 */
    private long isMyCollect;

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

    /**
     * A long here but an int in UserScan. 1 means collected back, and any other value means not.
     */
    public long getIsMyCollect() {
        return isMyCollect;
    }
}
