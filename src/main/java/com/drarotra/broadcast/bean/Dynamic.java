package com.drarotra.broadcast.bean;

import java.util.List;

/**
 * A dynamic (a post with pictures) in the feeds and on its detail page.
 */
public class Dynamic {

    /** 动态id */
    private long id;
    /** 内容 */
    private String title;
    /** 图片地址 */
    private List<String> pic;
    /** 分享链接 */
    private String link;
    /** 发布时间, 毫秒数的字符串 */
    private String gmtCreate;
    /** 转发数 */
    private Integer transpond;
    /** 点赞数 */
    private Integer collect;
    /** 评论数 */
    private Integer comment;
    /** 当前用户是否已点赞, >0 已点赞 */
    private int isCollect;
    /** 发布者 */
    private User user;
    /** 点赞的人 */
    private List<BaseBean> collectUserNameList;
    /** 评论 */
    private List<DynamicComment> commentList;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }

    /**
     * Milliseconds as a string, so parse it to a long before formatting a date.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    /**
     * The counts are Integer and may be null. Unboxing a null one throws NullPointerException.
     */
    public Integer getTranspond() {
        return transpond;
    }

    public Integer getCollect() {
        return collect;
    }

    public Integer getComment() {
        return comment;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public User getUser() {
        return user;
    }

    public List<BaseBean> getCollectUserNameList() {
        return collectUserNameList;
    }

    public List<DynamicComment> getCommentList() {
        return commentList;
    }
}
