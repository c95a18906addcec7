/*
 * Plain data holder for an association record, with a private field and a public getter and setter
 * per value and no logic beyond assignment. Several values exist twice under snake_case and
 * camelCase names, for example group_id and groupId. Each of these is a separate field, so setting
 * one leaves its partner unchanged, and callers must read the one that was filled. Implementing
 * Serializable lets instances go through Java object serialization, which also requires the nested
 * User to be serializable.
 */
package com.drarotra.broadcast.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping fields therefore makes earlier serialized forms fail to load.
 */
public class Association implements Serializable{

    /** 组织id */
    private long id;

    /** 协会名称 */
    private String association_name;

    private String pass;

    /** 类型 */
    private String type;

    /**定价 */
    private double price;

    /** 网页链接 */
    private String link;

    /** 协会头像存储路径 */
    private String head_img;

    /** 创始人id */
    private long user_id;

    /** 参与人数 */
    private long num;

    /** 创建时间 */
    private String gmt_create;

    /** 修改时间 */
    private String gmt_update;

    /** 管理数量 */
    private long manager_num;

    private long live_time;

    /** 介绍 */
    private String introduce;

    /**管理权限 */
        private String part_right;

    /** 是否删除 */
    private long yn;

   private String association_index;

    private String address;

    /** 群组id */
    private String group_id;

    /**
     * Independent of group_id above. No code here copies a value between the two.
     */
    private String groupId;

    /** 用户等级 */
    private String grade;

    /** 用户等级 */
    private long user_level;

    /** 二维码图片地址 */
    private String two_graph;

    /** 二维码 */
    private String twoGraph;

    /** 二维码 */
    private String twoDimensionalCode;

    /**协会成员人数 */
    private String person_num;


    /** 头像地址 */
    private String headImg;

    /** 名称 */
    private String name;

    /** 头像地址 */
    private String headImage;

    /** 用户id */
    private long userId;
    /**
     * An int, while part_right holds a String. The class converts between neither.
     */
    private int partRight;

	public String getTwoGraph() {
		return twoGraph;
	}
	public void setTwoGraph(String twoGraph) {
		this.twoGraph = twoGraph;
	}
	
	public String getTwoDimensionalCode() {
		return twoDimensionalCode;
	}
	public void setTwoDimensionalCode(String twoDimensionalCode) {
		this.twoDimensionalCode = twoDimensionalCode;
	}
	/**
	 * headImg, headImage and head_img are three separate fields, each with its own getter and
	 * setter.
	 */
	public String getHeadImg() {
		return headImg;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getHeadImage() {
		 return headImage;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}
	/**
	 * Reads userId, not user_id. getUser_id further down reads the other field.
	 */
	public long getUserId() {
	    return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
	public int getPartRight() {
	    return partRight;
	}
	public void setPartRight(int partRight) {
		this.partRight = partRight;
	}
	public String getAssociation_name() {
		return association_name;
	}
	public void setAssociation_name(String association_name) {
		this.association_name = association_name;
	}
	public String getHead_img() {
		return  head_img;
	}
	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * two_graph, twoGraph and twoDimensionalCode are stored separately, and each setter touches
	 * only its own field.
	 */
	public String getTwo_graph() {
		return two_graph;
	}
	public void setTwo_graph(String two_graph) {
		this.two_graph = two_graph;
	}
	/**
	 * Returns the user field declared further down. It stays null until setUser or deserialization
	 * assigns it.
	 */
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public long getUser_level() {
		return user_level;
	}
	public void setUser_level(long user_level) {
		this.user_level = user_level;
	}
	/**创始人 */
	private User user;
    public long getLive_time() {
		return live_time;
	}
	public void setLive_time(long live_time) {
		this.live_time = live_time;
	}
	public String getAssociation_index() {
		return association_index;
	}
	public void setAssociation_index(String association_index) {
		this.association_index = association_index;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public long getManager_num() {
		return manager_num;
	}
	public void setManager_num(long manager_num) {
		this.manager_num = manager_num;
	}
	public String getGroup_id() {
		return group_id;
	}
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	public String getIntroduce() {
		return introduce;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getPass() {
		return pass;
	}
	public void setPass(String pass) {
		this.pass = pass;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getGmt_create() {
		return gmt_create;
	}
	public void setGmt_create(String gmt_create) {
		this.gmt_create = gmt_create;
	}
	public long getNum() {
		return num;
	}
	public void setNum(long num) {
		this.num = num;
	}
	public String getPerson_num() {
		return person_num;
	}
	public void setPerson_num(String person_num) {
		this.person_num = person_num;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public long getYn() {
		return yn;
	}
	public void setYn(long yn) {
		this.yn = yn;
	}
	public long getUser_id() {
		return user_id;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
	public String getGmt_update() {
		return gmt_update;
	}
	public void setGmt_update(String gmt_update) {
		this.gmt_update = gmt_update;
	}
	public String getPart_right() {
		return part_right;
	}
	public void setPart_right(String part_right) {
		this.part_right = part_right;
	}
	
	
}
