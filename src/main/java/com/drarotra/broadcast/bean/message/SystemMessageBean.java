/*
 * Holds one system message as plain mutable fields: the text and two creation times, a type and
 * two status codes, one user's profile details, a group id and names, a second avatar and nickname
 * pair, a verification note, an invitee id and a user level. Every getter returns its field
 * unchanged and every setter stores its argument without checks, so unset numbers read 0 and unset
 * strings read null. Because every field is a primitive or a String, an instance can go through
 * Java serialization whole.
 */
package com.drarotra.broadcast.bean.message;

import java.io.Serializable;

public class SystemMessageBean implements Serializable{


    /**
     * Record key; it reads 0 until setId is called, because no constructor or initializer assigns
     * it.
     */
    private long id;
    //消息
    private String message;
    //时间
    private String createTime;
    //类型
    private int type;
    //用户头像
    private String user_head_pic;
    /**
     * Id of the user described by user_head_pic, company, nickname and company_position; the bean
     * does not link these, so callers must set them together to keep one person's details
     * consistent.
     */
    private long user_id;
    //公司名字
    private String company;
    //用户昵称
    private String nickname;
    //用户职位
    private String company_position;
    //邀请用户邀请进入社群id
    private long association_id;

    //邀请用户邀请进入社群名字
    private String association_name;

    //邀请用户邀请进入社群名称
    private  String nice_name;

    //邀请用户头像
    private String headPic;

    //邀请用户昵称
    private String nick_name;

    //状态
    private int state;

    /**
     * A second creation time kept beside createTime; both are raw strings that are never parsed or
     * compared here, so any format rule belongs to the caller.
     */
    private String gmt_create;

    //我的ID
    private long my_id;

    //状态
    private int status;

    //验证消息
    private String vaildate_info;

    //要邀请的好友ID
    private long invite_user_id;

    //用户等级
    private int user_level;

    /**
     * Returns the level exactly as stored; no range is enforced, so 0 means either level 0 or
     * never set.
     */
    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    /**
     * Like the other long ids here, 0 is both the default and a storable value, so a caller cannot
     * tell a missing invitee from id 0.
     */
    public long getInvite_user_id() {
        return invite_user_id;
    }

    public void setInvite_user_id(long invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    /**
     * status and state are separate int fields with separate accessors; setting one leaves the
     * other at its previous value, 0 if never set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    /**
     * Returns the verification text as stored, null until setVaildate_info is called.
     */
    public String getVaildate_info() {
        return vaildate_info;
    }

    public void setVaildate_info(String vaildate_info) {
        this.vaildate_info = vaildate_info;
    }

    public String getNice_name() {
        return nice_name;
    }

    public void setNice_name(String nice_name) {
        this.nice_name = nice_name;
    }

    /**
     * headPic and nick_name are a second avatar and nickname pair, separate from user_head_pic and
     * nickname; each getter returns only its own field, so one pair never falls back on the other.
     */
    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCompany_position() {
        return company_position;
    }

    public void setCompany_position(String company_position) {
        this.company_position = company_position;
    }

    public long getAssociation_id() {
        return association_id;
    }

    public void setAssociation_id(long association_id) {
        this.association_id = association_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAssociation_name() {
        return association_name;
    }

    public void setAssociation_name(String association_name) {
        this.association_name = association_name;
    }

    public String getUser_head_pic() {
        return user_head_pic;
    }

    public void setUser_head_pic(String user_head_pic) {
        this.user_head_pic = user_head_pic;
    }

    public String getGmt_create() {
        return gmt_create;
    }

    public void setGmt_create(String gmt_create) {
        this.gmt_create = gmt_create;
    }

    public long getMy_id() {
        return my_id;
    }

    public void setMy_id(long my_id) {
        this.my_id = my_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
