package com.drarotra.broadcast.bean;

/**
 * A notice of an association. modify marks it as chosen for deletion on the list screen.
 */
public class Notice {

    /** 公告id */
    private long id;
    /** 标题 */
    private String title;
    /** 内容 */
    private String content;
    /** 列表中是否选中(删除用) */
    private boolean modify;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isModify() {
        return modify;
    }

    /**
     * This is list-screen state marking the row for deletion, not notice content.
     */
    public void setModify(boolean modify) {
        this.modify = modify;
    }
}
