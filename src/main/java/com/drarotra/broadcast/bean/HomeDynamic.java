package com.drarotra.broadcast.bean;

import java.util.List;

/**
 * A row of the home feed: the dynamic with its publisher and pictures.
 */
public class HomeDynamic {

    /** 动态 */
    private Dynamic dynamic;
    /** 发布者 */
    private User user;
    /** 图片地址 */
    private List<String> dynamicPic;
    /** 当前用户是否已点赞, >0 已点赞 */
    private int isCollect;

    public Dynamic getDynamic() {
        return dynamic;
    }

    public User getUser() {
        return user;
    }

    public List<String> getDynamicPic() {
        return dynamicPic;
    }

    /**
     * Any value above 0 means the current user has liked it, so test > 0, not == 1.
     */
    public int getIsCollect() {
        return isCollect;
    }
}
