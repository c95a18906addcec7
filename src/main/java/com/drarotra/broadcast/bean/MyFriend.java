/*
 * Holds one friend of the own connection list, with a getter and setter for every field. The
 * snake_case fields carry the server's data, while pinYin and firstPinYin are filled in by the
 * caller after loading, because the list sorts by the former and indexes by the latter.
 */
package com.drarotra.broadcast.bean;

/**
 * A friend in the own connection list; pinYin and firstPinYin are filled in by the
 * screens for sorting (PinyinComparator) and the letter index.
 */
public class MyFriend {

    /** 好友的用户id */
    private long friend_id;
    /** 昵称 */
    private String nick_name;
    /** 公司 */
    private String company;
    /** 职位 */
    private String company_position;
    /** 头像地址 */
    private String head_portrait_path;
    /** 昵称的拼音 */
    private String pinYin;
    /** 拼音首字母, 非字母为 # */
    private String firstPinYin;

    public long getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(long friend_id) {
        this.friend_id = friend_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany_position() {
        return company_position;
    }

    public void setCompany_position(String company_position) {
        this.company_position = company_position;
    }

    public String getHead_portrait_path() {
        return head_portrait_path;
    }

    public void setHead_portrait_path(String head_portrait_path) {
        this.head_portrait_path = head_portrait_path;
    }

    public String getPinYin() {
        return pinYin;
    }

    /**
     * A null pinYin leaves nothing to sort on, so this should be set for every friend before the
     * list is sorted.
     */
    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    /**
     * This value should be set together with pinYin so that each row's index letter matches its
     * place in the sorted order.
     */
    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }
}
