/*
 * Plain data holder for one member of an association: a private field with a getter and setter per
 * value, no constructor and no logic. A fresh instance therefore has 0 in every number, false in
 * update and null in every String. Unlike Association, it does not implement Serializable. Some
 * values look alike but are distinct fields, such as nick_name and nice_name or id and user_id,
 * and each accessor reads only its own field.
 */
package com.drarotra.broadcast.bean;

public class AssociationMember {
    /**
     * An int, while user_id, invite_user_id and association_id are longs.
     */
    private int id;
    private String nick_name;
    private String phone;
    /**
     * Kept as an int rather than a boolean. Its accessors are named getIsCollect and setIsCollect.
     */
    private int isCollect;
   /**
    * A boolean, so its getter takes the is-prefixed form isUpdate.
    */
   private boolean update;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    /**
     * balance and all_expend are ints while all_income is a String, so combining them needs a
     * parse first.
     */
    private int balance;
    private int all_expend;
    private String area;
    private String all_income;
    private long user_id;
    private long invite_user_id;
    private String wx_num;
    private int status;
    private String hobby;
    private int user_power;
    private int centificate;
    private String user_pass;
    private String gmt_create;
    private String address;
    private String email;
    private String company;
    private String idiograph;
    private String gmt_update;
    private int user_level;
    private String vaildate_info;
    private String company_position;

    public String getCompany_position() {
        return company_position;
    }

    public void setCompany_position(String company_position) {
        this.company_position = company_position;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Declared between accessors, as are head_portrait_path, nice_name, two_dimensional_code and
     * bg_pic. Java lets methods written above a field use it.
     */
    private long association_id;

    public long getAssociation_id() {
        return association_id;
    }

    public void setAssociation_id(long association_id) {
        this.association_id = association_id;
    }

    public String getVaildate_info() {
        return vaildate_info;
    }

    public void setVaildate_info(String vaildate_info) {
        this.vaildate_info = vaildate_info;
    }

    private String head_portrait_path;


    public String getHead_portrait_path() {
        return head_portrait_path;
    }

    public void setHead_portrait_path(String head_portrait_path) {
        this.head_portrait_path = head_portrait_path;
    }

    /**
     * Reads nice_name, declared just below. getNick_name further down reads the separate nick_name
     * field, and setting one never changes the other.
     */
    public String getNice_name() {
        return nice_name;
    }

    public void setNice_name(String nice_name) {
        this.nice_name = nice_name;
    }

    private String nice_name;
    private String two_dimensional_code;

    public String getTwo_dimensional_code() {
        return two_dimensional_code;
    }

    public void setTwo_dimensional_code(String two_dimensional_code) {
        this.two_dimensional_code = two_dimensional_code;
    }

    public String getBg_pic() {
        return bg_pic;
    }

    public void setBg_pic(String bg_pic) {
        this.bg_pic = bg_pic;
    }

    private String bg_pic;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Returns the int id, which stays unrelated to user_id unless a caller sets both.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getAll_expend() {
        return all_expend;
    }

    public void setAll_expend(int all_expend) {
        this.all_expend = all_expend;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAll_income() {
        return all_income;
    }

    public void setAll_income(String all_income) {
        this.all_income = all_income;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getInvite_user_id() {
        return invite_user_id;
    }

    public void setInvite_user_id(long invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    public String getWx_num() {
        return wx_num;
    }

    public void setWx_num(String wx_num) {
        this.wx_num = wx_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public int getUser_power() {
        return user_power;
    }

    public void setUser_power(int user_power) {
        this.user_power = user_power;
    }

    public int getCentificate() {
        return centificate;
    }

    public void setCentificate(int centificate) {
        this.centificate = centificate;
    }

    public String getUser_pass() {
        return user_pass;
    }

    public void setUser_pass(String user_pass) {
        this.user_pass = user_pass;
    }

    public String getGmt_create() {
        return gmt_create;
    }

    public void setGmt_create(String gmt_create) {
        this.gmt_create = gmt_create;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public void setIdiograph(String idiograph) {
        this.idiograph = idiograph;
    }

    public String getGmt_update() {
        return gmt_update;
    }

    public void setGmt_update(String gmt_update) {
        this.gmt_update = gmt_update;
    }
}
