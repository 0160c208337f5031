/*
 * Parcelable holder of three strings, jxb, jname and jcontent. writeToParcel, readFromParcel and
 * the Parcel constructor must keep the same order, jxb then jname then jcontent, because Parcel
 * reads values back by position and not by name. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JiList implements Parcelable {
    String jxb;
    String jname;
    String jcontent;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jxb);
        dest.writeString(this.jname);
        dest.writeString(this.jcontent);
    }

    /**
     * Refills an existing instance in write order; for example, reading jname before jxb would
     * swap the two values.
     */
    public void readFromParcel(Parcel source) {
        this.jxb = source.readString();
        this.jname = source.readString();
        this.jcontent = source.readString();
    }

    public JiList() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR; it reads the three strings in the order they were written.
     */
    protected JiList(Parcel in) {
        this.jxb = in.readString();
        this.jname = in.readString();
        this.jcontent = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances and arrays of JiList.
     */
    public static final Creator<JiList> CREATOR = new Creator<JiList>() {
        @Override
        public JiList createFromParcel(Parcel source) {
            return new JiList(source);
        }

        @Override
        public JiList[] newArray(int size) {
            return new JiList[size];
        }
    };

    public String getJxb() {
        return jxb;
    }

    public void setJxb(String jxb) {
        this.jxb = jxb;
    }

    public String getJname() {
        return jname;
    }

    public void setJname(String jname) {
        this.jname = jname;
    }

    public String getJcontent() {
        return jcontent;
    }

    public void setJcontent(String jcontent) {
        this.jcontent = jcontent;
    }
}
