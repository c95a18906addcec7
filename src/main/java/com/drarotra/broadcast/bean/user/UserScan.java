package com.drarotra.broadcast.bean.user;

/**
 * A user who looked at the own business card.
 */
public class UserScan {

    /** 用户id */
    private long userId;
    /** 头像 */
    private String headPic;
    /** 昵称 */
    private String nickName;
    /** 公司 */
    private String company;
    /** 是否认证, 1 已认证 */
    private int centificate;
    /** 我是否已收藏, 1 已收藏 */
    private int isMyCollect;

    public long getUserId() {
        return userId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCompany() {
        return company;
    }

    public int getCentificate() {
        return centificate;
    }

    public int getIsMyCollect() {
        return isMyCollect;
    }

    /**
     * The only setter, so the collect state can change on the client. 1 means collected.
     */
    public void setIsMyCollect(int isMyCollect) {
        this.isMyCollect = isMyCollect;
    }
}
