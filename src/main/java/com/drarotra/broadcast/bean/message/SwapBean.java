/*
 * Holds one incoming business-card exchange request and who sent it. Only state can change, so a
 * list can mark a request as handled without reloading.
 */
package com.drarotra.broadcast.bean.message;

/**
 * A business-card exchange request.
 */
public class SwapBean {

    /** 请求id */
    private long id;
    /** 请求人头像 */
    private String headPic;
    /** 请求人昵称 */
    private String nickName;
    /** 请求人公司 */
    private String company;
    /** 0 未处理, 1 已同意 */
    private int state;

    public long getId() {
        return id;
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

    public int getState() {
        return state;
    }

    /**
     * Setting the state to 1 on the loaded item lets the row show the request as agreed right
     * away.
     */
    public void setState(int state) {
        this.state = state;
    }
}
