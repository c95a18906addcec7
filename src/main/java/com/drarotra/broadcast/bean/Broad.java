/*
 * Plain data holder for one broadcast entry: private fields with getter and setter pairs, no other
 * behavior, and no Serializable marker. Several values appear in two shapes stored separately:
 * show_num and showNum, live_telecast_id and liveId, live_telecast_title and title, gmt_create and
 * createTime, head_img and headPic. Every setter assigns only its own field, so filling one never
 * updates its partner, and readers must use whichever one the source filled.
 */
package com.drarotra.broadcast.bean;

public class Broad {

	private String gmt_create;
	private String cover_pic_path;
	private String head_img;
	/**
	 * A long kept apart from live_telecast_id, which has its own accessors.
	 */
	private long liveId;
	/**
	 * Held as a String here, whereas LiveTelecast keeps its liveTime as a long.
	 */
	private String liveTime;
	private long live_telecast_id;
	private long associationId;
	private long userId;
	private String introduce;
	private String nickName;
	private String companyPosition;
	private String image;
	private String createTime;
	private String headPic;
	private String showAddress;
	/**
	 * type and status are plain int codes with no constants or range checks in this class, so any
	 * value is accepted and stored.
	 */
	private int type;
	private String liveAddress;
	private String pushAddress;
	private String title;
	private String live_telecast_title;
	/**
	 * show_num is a String and showNum an int. An unset showNum reads as 0, while an unset
	 * show_num reads as null.
	 */
	private String show_num;
	private int showNum;
	private int status;

	public String getShowAddress() {
		return showAddress;
	}
	public void setShowAddress(String showAddress) {
		this.showAddress = showAddress;
	}
	public String getHeadPic() {
		return headPic;
	}
	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public String getHead_img() {
		return head_img;
	}

	public void setHead_img(String head_img) {
		this.head_img = head_img;
	}

	public String getLiveTime() {
		return liveTime;
	}

	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}

	public String getLive_telecast_title() {
		return live_telecast_title;
	}

	public void setLive_telecast_title(String live_telecast_title) {
		this.live_telecast_title = live_telecast_title;
	}

	public String getCover_pic_path() {
		return cover_pic_path;
	}

	public void setCover_pic_path(String cover_pic_path) {
		this.cover_pic_path = cover_pic_path;
	}

	public String getShow_num() {
		return show_num;
	}

	public void setShow_num(String show_num) {
		this.show_num = show_num;
	}

	public String getGmt_create() {
		return gmt_create;
	}

	public void setGmt_create(String gmt_create) {
		this.gmt_create = gmt_create;
	}

	public long getLive_telecast_id() {
		return live_telecast_id;
	}

	public void setLive_telecast_id(long live_telecast_id) {
		this.live_telecast_id = live_telecast_id;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getPushAddress() {
		return pushAddress;
	}
	public void setPushAddress(String pushAddress) {
		this.pushAddress = pushAddress;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public long getLiveId() {
		return liveId;
	}
	public void setLiveId(long liveId) {
		this.liveId = liveId;
	}
	public long getAssociationId() {
		return associationId;
	}
	public void setAssociationId(long associationId) {
		this.associationId = associationId;
	}
	public String getIntroduce() {
		return introduce;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getLiveAddress() {
		return liveAddress;
	}
	public void setLiveAddress(String liveAddress) {
		this.liveAddress = liveAddress;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public int getShowNum() {
		return showNum;
	}
	public void setShowNum(int showNum) {
		this.showNum = showNum;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getCompanyPosition() {
		return companyPosition;
	}
	public void setCompanyPosition(String companyPosition) {
		this.companyPosition = companyPosition;
	}
	
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
