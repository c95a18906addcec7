/*
 * Holds one contact or category entry: a name, company and position details, profile fields and
 * ids, plus a list of child entries of the same type. Children are added with addCategory and read
 * back through getItem and getItemCount, which count one more position than there are children.
 * Every other member is a plain getter or setter.
 */
package com.drarotra.broadcast.model;

import java.util.ArrayList;
import java.util.List;

public class Category {

	private long id;
	private long user_id;
	private String mCategoryName;
	private String company;
	private String companyPosition;
	private String head;
	/**
	 * Separate from companyPosition: the four-argument constructor and getCompanyPosition use only
	 * that field, while this one is reached only through getCompany_position and
	 * setCompany_position.
	 */
	private String company_position;
	private String nick_name;
	private String phone;
	private String head_portrait_path;
	private long friendsId;


	//当前分类下所包含的分类项
	private List<Category> mCategoryItem = new ArrayList<Category>();

	public Category() {
	}
	//分类
	public Category(String mCategroyName) {
		this.mCategoryName= mCategroyName;
	}

	/**
	 * Fills only the name, company, companyPosition and head. The ids stay 0, and phone, nick_name
	 * and the other strings stay null.
	 */
	public Category(String mCategoryName, String company, String companyPosition, String head){
		this.mCategoryName = mCategoryName;
		this.company = company;
		this.companyPosition = companyPosition;
		this.head = head;
	}




	public String getCompany(){
		return company;
	}

	public void setCompany(String company){
		this.company = company;
	}

	public String getCompanyPosition(){return companyPosition;}

	public void setCompanyPosition(String companyPosition){this.companyPosition = companyPosition;}

	public String getHead(){
		return head;
	}

	public void setHead(String head){
		this.head = head;
	}


	/**
	 * There is no setter, so the name can be set only by a constructor.
	 */
	public String getmCategoryName(){
		return mCategoryName;
	}

	public void addCategory(Category category){
		mCategoryItem.add(category);
	}

	/**
	 * Positions 1..n map to children 0..n-1, and position 0 also returns the first child. For
	 * example, with three children getItem(3) returns index 2, and getItem(0) and getItem(1)
	 * return the same entry. An empty list or a position above the size throws
	 * IndexOutOfBoundsException.
	 */
	public Category getItem(int pPosition){
		if (pPosition ==0){
			return mCategoryItem.get(0);
		}else {
			return mCategoryItem.get(pPosition - 1);
		}   //返回第N项数据
	}

	public int getItemCount(){
		// An empty category reports 1 here, even though getItem(0) would then throw.
		return mCategoryItem.size() + 1; //所拥有的分类项数量
	}

	public String getCompany_position() {
		return company_position;
	}

	public void setCompany_position(String company_position) {
		this.company_position = company_position;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public long getFriendsId() {
		return friendsId;
	}

	public void setFriendsId(long friendsId) {
		this.friendsId = friendsId;
	}

	public String getHead_portrait_path() {
		return head_portrait_path;
	}

	public void setHead_portrait_path(String head_portrait_path) {
		this.head_portrait_path = head_portrait_path;
	}

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
}
