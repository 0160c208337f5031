/*
 * Holds a status, a message and the user's addresses. Each address is a Parcelable Data, so a
 * single one can be put into an Android Intent or Bundle. writeToParcel and the Parcel constructor
 * must use the same order: eight strings, then one byte for the selection flag.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The user's shipping addresses; isDefault "1" for the default one, isselect set by the screen.
 */
public class MyaddressBean {

    int status;
    String msg;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {

        String id;
        String userName;
        String phone;
        String province;
        String city;
        String county;
        String address;
        String isDefault;
        /**
         * Defaults to false and, unlike the string fields, travels through the parcel as a single
         * byte.
         */
        boolean isselect;

        /**
         * Builds an instance without a parcel; every string stays null and the flag stays false.
         */
        public Data() {
        }

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }

        /**
         * isDefault is a string flag, so compare it with "1" using equals; setting it changes only
         * this object.
         */
        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; reordering either side,
         * or adding a field to only one side, shifts every later value. A byte of 0 becomes false
         * and any other value becomes true.
         */
        protected Data(Parcel in) {
            this.id = in.readString();
            this.userName = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.county = in.readString();
            this.address = in.readString();
            this.isDefault = in.readString();
            this.isselect = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.userName);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.county);
            dest.writeString(this.address);
            dest.writeString(this.isDefault);
            // Writes 1 for true and 0 for false, which matches the != 0 test on the reading side.
            dest.writeByte(this.isselect ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            // 0 declares that the parcel holds no special objects such as file descriptors.
            return 0;
        }

        /**
         * Android looks up this field to rebuild Data from a parcel, so it must stay public static
         * final and be named exactly CREATOR.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                // Returns an array of the given size with every slot null, for typed array reads.
                return new Data[size];
            }
        };
    }
}
