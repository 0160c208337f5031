/*
 * Represents one goods entry as ten text or count fields plus a selection flag, and makes it an
 * Android Parcelable so it can be passed between components. writeToParcel, the protected
 * constructor and readFromParcel all walk the fields in the same order, starting with sum as an
 * int and ending with the flag as a byte. That shared order is the only thing tying the writer and
 * the readers together, so a change to one must be copied to the other two. Prices and volume stay
 * strings and are never parsed here.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopingGoodBean implements Parcelable {

    /**
     * Stored as an int and written first with writeInt; every field after it is a string until the
     * flag.
     */
    private int sum;
    private String name;
    private String sellPrice;
    private String images;
    private String grade;
    private String originPrice;
    private String volume;
    private String id;
    private String goodsDescribe;
    private String productSonId;
    /**
     * Unlike the other fields, this one is package-private, so classes in the same package can set
     * it directly without setIsselect.
     */
    boolean isselect;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sum);
        dest.writeString(this.name);
        dest.writeString(this.sellPrice);
        dest.writeString(this.images);
        dest.writeString(this.grade);
        dest.writeString(this.originPrice);
        dest.writeString(this.volume);
        dest.writeString(this.id);
        dest.writeString(this.goodsDescribe);
        dest.writeString(this.productSonId);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isselect ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this instance from a parcel in place; it reads the same sequence as the constructor
     * below.
     */
    public void readFromParcel(Parcel source) {
        this.sum = source.readInt();
        this.name = source.readString();
        this.sellPrice = source.readString();
        this.images = source.readString();
        this.grade = source.readString();
        this.originPrice = source.readString();
        this.volume = source.readString();
        this.id = source.readString();
        this.goodsDescribe = source.readString();
        this.productSonId = source.readString();
        // Any non-zero byte reads back as true, which matches the 1 written for a selected item.
        this.isselect = source.readByte() != 0;
    }

    public ShopingGoodBean() {
    }

    protected ShopingGoodBean(Parcel in) {
        this.sum = in.readInt();
        this.name = in.readString();
        this.sellPrice = in.readString();
        this.images = in.readString();
        this.grade = in.readString();
        this.originPrice = in.readString();
        this.volume = in.readString();
        this.id = in.readString();
        this.goodsDescribe = in.readString();
        this.productSonId = in.readString();
        this.isselect = in.readByte() != 0;
    }

    /**
     * Framework entry point for unparceling; newArray returns a typed array of the requested size
     * with every slot null.
     */
    public static final Creator<ShopingGoodBean> CREATOR = new Creator<ShopingGoodBean>() {
        @Override
        public ShopingGoodBean createFromParcel(Parcel source) {
            return new ShopingGoodBean(source);
        }

        @Override
        public ShopingGoodBean[] newArray(int size) {
            return new ShopingGoodBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGoodsDescribe() {
        return goodsDescribe;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getProductSonId() {
        return productSonId;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public int getSum() {
        return sum;
    }

    public String getVolume() {
        return volume;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setGoodsDescribe(String goodsDescribe) {
        this.goodsDescribe = goodsDescribe;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setProductSonId(String productSonId) {
        this.productSonId = productSonId;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
