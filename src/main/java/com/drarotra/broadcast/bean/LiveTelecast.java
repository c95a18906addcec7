/*
 * Serializable data holder for one association live broadcast, with getter and setter pairs and no
 * logic. Every field is a primitive or a String, so serialization needs no other class to be
 * serializable. No serialVersionUID is declared, so changing the set of fields changes the derived
 * one.
 */
package com.drarotra.broadcast.bean;

import java.io.Serializable;

public class LiveTelecast implements Serializable{

	/** 协会直播id */
	private long liveTelecastId;
	
	/** 协会直播标题 */
	private String liveTelecastTitle;
	
	/** 组织id */
	private long associationId;

	/** 发起人id */
	private int userId;

	/** 封面图片路径 */
	private String coverPicPath;

	/** 介绍 */
	private String introduce;

	/** 直播类型 */
	private int type;
	
	/** 协会直播权限 */
	private int livePower;

	/** 直播状态 */
	private int status;

	/** 直播密码 */
	private String livePassword;

	/** 直播地址 */
	private String liveAddress;

	/** 直播地址(播放) */
	private String showAddress;

	/**
	 * A long here, while Broad keeps its liveTime as a String.
	 */
	private long liveTime;

	public long getLiveTime() {
		return liveTime;
	}

	public void setLiveTime(long liveTime) {
		this.liveTime = liveTime;
	}

	private String appName;
	private String domainName;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	private String pushAddress;

	/**
	 * An int count that reads 0 until it is set.
	 */
	private int payNum;
	public long getAssociationId() {
		return associationId;
	}

	public void setAssociationId(long associationId) {
		this.associationId = associationId;
	}

	public long getLiveTelecastId() {
		return liveTelecastId;
	}

	public void setLiveTelecastId(long liveTelecastId) {
		this.liveTelecastId = liveTelecastId;
	}

	public String getLiveTelecastTitle() {
		return liveTelecastTitle;
	}

	public void setLiveTelecastTitle(String liveTelecastTitle) {
		this.liveTelecastTitle = liveTelecastTitle;
	}

	/**
	 * Defaults to false. Its getter uses the is-prefixed form isWatchFlag.
	 */
	private boolean watchFlag;

	public boolean isWatchFlag() {
		return watchFlag;
	}

	public void setWatchFlag(boolean watchFlag) {
		this.watchFlag = watchFlag;
	}

	/**
	 * userId is an int while associationId and liveTelecastId are longs, so this field cannot hold
	 * ids beyond the int range.
	 */
	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getCoverPicPath() {
		return coverPicPath;
	}

	public void setCoverPicPath(String coverPicPath) {
		this.coverPicPath = coverPicPath;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getLivePower() {
		return livePower;
	}

	public void setLivePower(int livePower) {
		this.livePower = livePower;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getLivePassword() {
		return livePassword;
	}

	public void setLivePassword(String livePassword) {
		this.livePassword = livePassword;
	}

	public String getLiveAddress() {
		return liveAddress;
	}

	public void setLiveAddress(String liveAddress) {
		this.liveAddress = liveAddress;
	}

	public String getShowAddress() {
		return showAddress;
	}

	public void setShowAddress(String showAddress) {
		this.showAddress = showAddress;
	}

	public String getPushAddress() {
		return pushAddress;
	}

	public void setPushAddress(String pushAddress) {
		this.pushAddress = pushAddress;
	}

	public int getPayNum() {
		return payNum;
	}

	public void setPayNum(int payNum) {
		this.payNum = payNum;
	}
	
	
	
}
