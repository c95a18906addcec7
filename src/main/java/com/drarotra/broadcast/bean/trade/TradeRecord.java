/*
 * Represents one trade record as mutable fields with getters and setters, and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fourteen fields in a fixed order.
 * The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order. A Parcel carries no field names, so the two sequences must stay aligned field by field.
 * State, direction, availability and payment method are plain int codes whose meanings are listed
 * in the field comments; nothing here checks them.
 */
package com.drarotra.broadcast.bean.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeRecord implements Parcelable {
	/**
	 * remark : 备注
	 * order_id : 订单ID
	 * id : ID
	 * deal_state : 交易状态 1:交易成功,2:交易失败,3:提交支付,4:交易关闭,5:付款成功,14:从余额扣款
	 * gmt_create : 交易时间
	 * deal_odd_numbers : 交易单号
	 * flag : 交易方式 1:支出,2:收入
	 * other_id : 对方ID
	 * deal_money : 交易金额
	 * deal_name : 交易者名称
	 * yn : 是否可用 1:可用,0:不可用
	 * user_id : 用户ID
	 * payment_method : 付款方式 1:葫芦支付,2:微信,3:支付宝
	 * gmt_update : 修改时间
	 */

	private String remark;
	private long order_id;
	private long id;
	private int deal_state;  //交易状态 1:交易成功,2:交易失败,3:提交支付,4:交易关闭,14:从余额扣款
	private String gmt_create;
	private String deal_odd_numbers;
	private int flag;  //交易方式 1:支出,2:收入
	/**
	 * Held as a String while user_id is a long, so comparing the two parties of a trade needs a
	 * conversion this class does not do.
	 */
	private String other_id;
	/**
	 * Plain int with no unit conversion or formatting here; any value, negative included, is
	 * stored as given.
	 */
	private int deal_money;
	private String deal_name;
	private int yn;  //是否可用 1:可用,0:不可用
	private long user_id;
	private int payment_method;  //付款方式 1:葫芦支付,2:微信,3:支付宝
	private String gmt_update;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public long getOrder_id() {
		return order_id;
	}

	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getDeal_state() {
		return deal_state;
	}

	public void setDeal_state(int deal_state) {
		this.deal_state = deal_state;
	}

	public String getGmt_create() {
		return gmt_create;
	}

	public void setGmt_create(String gmt_create) {
		this.gmt_create = gmt_create;
	}

	public String getDeal_odd_numbers() {
		return deal_odd_numbers;
	}

	public void setDeal_odd_numbers(String deal_odd_numbers) {
		this.deal_odd_numbers = deal_odd_numbers;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getOther_id() {
		return other_id;
	}

	public void setOther_id(String other_id) {
		this.other_id = other_id;
	}

	public int getDeal_money() {
		return deal_money;
	}

	public void setDeal_money(int deal_money) {
		this.deal_money = deal_money;
	}

	public String getDeal_name() {
		return deal_name;
	}

	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}

	public int getYn() {
		return yn;
	}

	public void setYn(int yn) {
		this.yn = yn;
	}

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public int getPayment_method() {
		return payment_method;
	}

	public void setPayment_method(int payment_method) {
		this.payment_method = payment_method;
	}

	public String getGmt_update() {
		return gmt_update;
	}

	public void setGmt_update(String gmt_update) {
		this.gmt_update = gmt_update;
	}

	@Override
	public int describeContents() {
		// 0 tells Android the parcel holds no file descriptors, and no field here is one.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each write pairs with the read at the same position in TradeRecord(Parcel); adding,
		// removing or reordering a field on one side only makes every later read take the wrong
		// bytes. Null strings are fine, because writeString and readString both carry null.
		dest.writeString(this.remark);
		dest.writeLong(this.order_id);
		dest.writeLong(this.id);
		dest.writeInt(this.deal_state);
		dest.writeString(this.gmt_create);
		dest.writeString(this.deal_odd_numbers);
		dest.writeInt(this.flag);
		dest.writeString(this.other_id);
		dest.writeInt(this.deal_money);
		dest.writeString(this.deal_name);
		dest.writeInt(this.yn);
		dest.writeLong(this.user_id);
		dest.writeInt(this.payment_method);
		dest.writeString(this.gmt_update);
	}

	/**
	 * Leaves every number at 0 and every String at null, for callers that fill the record through
	 * setters.
	 */
	public TradeRecord() {
	}

	/**
	 * Called from CREATOR; it expects a parcel written by writeToParcel and positioned at this
	 * record's first value.
	 */
	protected TradeRecord(Parcel in) {
		this.remark = in.readString();
		this.order_id = in.readLong();
		this.id = in.readLong();
		this.deal_state = in.readInt();
		this.gmt_create = in.readString();
		this.deal_odd_numbers = in.readString();
		this.flag = in.readInt();
		this.other_id = in.readString();
		this.deal_money = in.readInt();
		this.deal_name = in.readString();
		this.yn = in.readInt();
		this.user_id = in.readLong();
		this.payment_method = in.readInt();
		this.gmt_update = in.readString();
	}

	/**
	 * Android finds this public static field by the exact name CREATOR and uses it to rebuild
	 * records, and arrays of them, from a Parcel.
	 */
	public static final Creator<TradeRecord> CREATOR = new Creator<TradeRecord>() {
		@Override
		public TradeRecord createFromParcel(Parcel source) {
			return new TradeRecord(source);
		}

		@Override
		public TradeRecord[] newArray(int size) {
			// Returns an array of the requested length with every slot null, for the framework to
			// fill.
			return new TradeRecord[size];
		}
	};
}
