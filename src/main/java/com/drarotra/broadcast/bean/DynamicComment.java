package com.drarotra.broadcast.bean;

/**
 * A comment under a dynamic.
 */
public class DynamicComment {

    /** 评论人昵称 */
    private String nickName;
    /** 评论内容 */
    private String content;
    /** 评论时间, 毫秒数的字符串 */
    private String gmtCreate;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    /**
     * Epoch milliseconds kept as a string, not a formatted date; parse it to a long before
     * formatting.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }
}
