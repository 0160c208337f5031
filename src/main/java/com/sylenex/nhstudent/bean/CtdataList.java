/*
 * Carries three strings, ctitle, cvalue and cadvice, and implements Parcelable by writing and
 * reading them in that fixed order.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CtdataList implements Parcelable {


    String ctitle;
    String cvalue;
    String cadvice;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract for both readers below; reordering one side without the
     * other swaps the values between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ctitle);
        dest.writeString(this.cvalue);
        dest.writeString(this.cadvice);
    }

    /**
     * Refills an existing instance from a parcel, reading the same three strings as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.ctitle = source.readString();
        this.cvalue = source.readString();
        this.cadvice = source.readString();
    }

    public CtdataList() {
    }

    protected CtdataList(Parcel in) {
        this.ctitle = in.readString();
        this.cvalue = in.readString();
        this.cadvice = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<CtdataList> CREATOR = new Parcelable.Creator<CtdataList>() {
        @Override
        public CtdataList createFromParcel(Parcel source) {
            return new CtdataList(source);
        }

        @Override
        public CtdataList[] newArray(int size) {
            return new CtdataList[size];
        }
    };

    public String getCadvice() {
        return cadvice;
    }

    public String getCtitle() {
        return ctitle;
    }

    public String getCvalue() {
        return cvalue;
    }

    public void setCadvice(String cadvice) {
        this.cadvice = cadvice;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public void setCvalue(String cvalue) {
        this.cvalue = cvalue;
    }
}
