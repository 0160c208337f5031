/*
 * Parsed coupon list whose entries can also pass between Android components as Parcelables. Each
 * entry carries its id, name, use type, a price and a limit price as strings, a validity window,
 * and a local isselect flag that the screen toggles through setIsselect. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The user's coupons. useType 2 is a discount (price is the rate, e.g. "0.8"), otherwise price is
 * an amount off; limitPrice the minimum order.
 */
public class CouponBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {

        int id;
        String name;
        int useType;
        /**
         * Kept as a string, so it must be parsed before use; with useType 2 it is a rate, so 0.8
         * on an order of 100 comes to 80, otherwise it is an amount taken off.
         */
        String price;
        String limitPrice;
        String expiryStartTime;
        String expiryEndTime;
        /**
         * Selection state set through setIsselect; it crosses the parcel as one byte, 1 for true
         * and 0 for false.
         */
        boolean isselect;

        public Data() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getUseType() {
            return useType;
        }

        public String getPrice() {
            return price;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getExpiryStartTime() {
            return expiryStartTime;
        }

        public String getExpiryEndTime() {
            return expiryEndTime;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        /**
         * Reads each field with the same type and in the same order that writeToParcel wrote it;
         * swapping any pair would shift every later value.
         */
        protected Data(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.useType = in.readInt();
            this.price = in.readString();
            this.limitPrice = in.readString();
            this.expiryStartTime = in.readString();
            this.expiryEndTime = in.readString();
            // Any non-zero byte reads back as true.
            this.isselect = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.useType);
            dest.writeString(this.price);
            dest.writeString(this.limitPrice);
            dest.writeString(this.expiryStartTime);
            dest.writeString(this.expiryEndTime);
            dest.writeByte(this.isselect ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
