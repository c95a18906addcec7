/*
 * Holds one shop good (fen prices as ints, stock, cover and detail picture URLs, and the
 * publishing User) and flattens it into an Android Parcel so it can travel between screens.
 * writeToParcel and the Parcel constructor are mirror images joined by CREATOR, and the publisher
 * rides inside as a serialized User. The only setter is setFirstHeadPic, so every other field is
 * filled by deserialization or by unparcelling.
 */
package com.drarotra.broadcast.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A good sold in an association's shop. Parcelable: the goods list and the detail page pass it
 * to the edit and order screens. Prices are in fen (1/100 yuan).
 */
public class Good implements Parcelable {

    /** 商品id */
    private long id;
    /** 发布者(卖家)id */
    private long userId;
    /** 商品名 */
    private String goodsName;
    /** 商品类型 */
    private String goodsType;
    /** 价格(分) */
    private int goodsPrice;
    /** 原价(分) */
    private int oldPrice;
    /** 佣金 */
    private float commission;
    /** 库存 */
    private long num;
    /** 运费 */
    private int freight;
    /** 月销量 */
    private int monthSales;
    /** 发货地址 */
    private String address;
    /** 封面图片地址 */
    private List<String> head;
    /** 详情图片地址 */
    private List<String> detail;
    /** 列表里显示的第一张封面图 */
    private String firstHeadPic;
    /** 发布者 */
    private User publishUser;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public float getCommission() {
        return commission;
    }

    public long getNum() {
        return num;
    }

    public int getFreight() {
        return freight;
    }

    public int getMonthSales() {
        return monthSales;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getHead() {
        return head;
    }

    public List<String> getDetail() {
        return detail;
    }

    public String getFirstHeadPic() {
        return firstHeadPic;
    }

    /**
     * This is the only setter, so the picture shown in a list can be assigned after the object is
     * built while all other fields stay as received.
     */
    public void setFirstHeadPic(String firstHeadPic) {
        this.firstHeadPic = firstHeadPic;
    }

    public User getPublishUser() {
        return publishUser;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same fields, same order as Good(Parcel).
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsType);
        dest.writeInt(this.goodsPrice);
        dest.writeInt(this.oldPrice);
        dest.writeFloat(this.commission);
        dest.writeLong(this.num);
        dest.writeInt(this.freight);
        dest.writeInt(this.monthSales);
        dest.writeString(this.address);
        // Both picture lists go through the string-list calls, so a null list comes back as null
        // and an empty list comes back empty, not as null.
        dest.writeStringList(this.head);
        dest.writeStringList(this.detail);
        dest.writeString(this.firstHeadPic);
        // Java serialization writes the whole User graph here, which is why User must stay
        // Serializable; changing User's fields changes what this write produces.
        dest.writeSerializable(this.publishUser);
    }

    /**
     * A no-argument constructor, so a Good can be built without a Parcel.
     */
    public Good() {
    }

    /**
     * Reads must match writeToParcel one for one in type and position; a field added to only one
     * side shifts every later read and corrupts the rest of the object.
     */
    protected Good(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.goodsName = in.readString();
        this.goodsType = in.readString();
        this.goodsPrice = in.readInt();
        this.oldPrice = in.readInt();
        this.commission = in.readFloat();
        this.num = in.readLong();
        this.freight = in.readInt();
        this.monthSales = in.readInt();
        this.address = in.readString();
        this.head = in.createStringArrayList();
        this.detail = in.createStringArrayList();
        this.firstHeadPic = in.readString();
        // The cast expects exactly what writeToParcel stored; a null publisher is written as null
        // and read back as null.
        this.publishUser = (User) in.readSerializable();
    }

    /**
     * Android finds this public static CREATOR field by name when it rebuilds a Good from a
     * Parcel, for example from Intent extras; newArray only supplies an empty typed array.
     */
    public static final Creator<Good> CREATOR = new Creator<Good>() {
        @Override
        public Good createFromParcel(Parcel source) {
            return new Good(source);
        }

        @Override
        public Good[] newArray(int size) {
            return new Good[size];
        }
    };
}
