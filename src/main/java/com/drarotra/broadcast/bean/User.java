/*
 * Describes one user, either the logged-in one or any user shown elsewhere: profile text, a
 * balance in fen, totals, and unread counters. Most fields have only getters. Setters exist only
 * for phone, avatar, pay password, balance and the five unread counters, so those are the values
 * the client can change in place without fetching the user again.
 */
package com.drarotra.broadcast.bean;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it and LoginPreference keeps it (as JSON), and
 * the other users shown on cards, dynamics and group pages. Serializable because an
 * Association carries its founder as a User through intents.
 */
public class User implements Serializable {

    /** 用户id */
    private long userId;
    /** 自己创建的协会id, 0 没有 */
    private long associationId;
    /** 手机号 */
    private String phone;
    /** 昵称 */
    private String nickName;
    /** 头像地址 */
    private String headPortraitPath;
    /** 微信号 */
    private String wxNum;
    /** 公司 */
    private String company;
    /** 职位 */
    private String companyPosition;
    /** 邮箱 */
    private String email;
    /** 地区 */
    private String area;
    /** 详细地址 */
    private String address;
    /** 爱好 */
    private String hobby;
    /** 个性签名 */
    private String idiograph;
    /** 企业文化 */
    private String enterpriseCulture;
    /** 需求 */
    private String demand;
    /** 资源 */
    private String supply;
    /** 分享链接 */
    private String link;
    /** 背景图地址 */
    private String bgPic;
    /** 二维码图片地址 */
    private String twoDimensionalCode;
    /** 支付密码, 未设置时为空 */
    private String payPass;
    /** 余额(分) */
    private float balance;
    /** 总支出(分), 可能为空 */
    private Long allExpend;
    /** 总收入(分), 可能为空 */
    private Long allIncome;
    /** 未读名片消息数 */
    private int mpnum;
    /** 未读社群消息数 */
    private int sqnum;
    /** 未读交换名片请求数 */
    private int exchangeCount;
    /** 未读浏览名片数 */
    private int scanCount;
    /** 未读收藏名片数 */
    private int collectMeCount;

    /**
     * The user id is a primitive long, so a missing value reads as 0, not null.
     */
    public long getUserId() {
        return userId;
    }

    public long getAssociationId() {
        return associationId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPortraitPath() {
        return headPortraitPath;
    }

    public void setHeadPortraitPath(String headPortraitPath) {
        this.headPortraitPath = headPortraitPath;
    }

    public String getWxNum() {
        return wxNum;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyPosition() {
        return companyPosition;
    }

    public String getEmail() {
        return email;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getHobby() {
        return hobby;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public String getEnterpriseCulture() {
        return enterpriseCulture;
    }

    public String getDemand() {
        return demand;
    }

    public String getSupply() {
        return supply;
    }

    public String getLink() {
        return link;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getTwoDimensionalCode() {
        return twoDimensionalCode;
    }

    public String getPayPass() {
        return payPass;
    }

    public void setPayPass(String payPass) {
        this.payPass = payPass;
    }

    /**
     * A float holds every whole number of fen exactly only up to 16,777,216 fen (167,772.16 yuan);
     * beyond that, neighbouring amounts can round to the same value.
     */
    public float getBalance() {
        return balance;
    }

    /**
     * This changes only this object; any stored copy of the user keeps the old balance until it is
     * saved again.
     */
    public void setBalance(float balance) {
        this.balance = balance;
    }

    /**
     * Returns a boxed Long that can be null, so unboxing it to long without a null check throws
     * NullPointerException.
     */
    public Long getAllExpend() {
        return allExpend;
    }

    /**
     * Returns a boxed Long that can be null, in the same way as getAllExpend.
     */
    public Long getAllIncome() {
        return allIncome;
    }

    public int getMpnum() {
        return mpnum;
    }

    /**
     * The unread counters have setters so a screen can lower or clear a badge count locally, for
     * example setting it to 0 once the messages are viewed.
     */
    public void setMpnum(int mpnum) {
        this.mpnum = mpnum;
    }

    public int getSqnum() {
        return sqnum;
    }

    public void setSqnum(int sqnum) {
        this.sqnum = sqnum;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public int getScanCount() {
        return scanCount;
    }

    public void setScanCount(int scanCount) {
        this.scanCount = scanCount;
    }

    public int getCollectMeCount() {
        return collectMeCount;
    }

    public void setCollectMeCount(int collectMeCount) {
        this.collectMeCount = collectMeCount;
    }
}
