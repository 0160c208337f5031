/*
 * Pairs an integer subject id with a subject name and can be passed through an Android Parcel.
 * writeToParcel writes the int and then the string, and the Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewSubjectBean implements Parcelable {
    int sid;
    String str_sub;

    public NewSubjectBean() {
    }

    public NewSubjectBean(int id, String subname) {
        this.sid = id;
        this.str_sub = subname;
    }

    /**
     * The read order must match writeToParcel exactly: int first, then string. A mismatch would
     * misread the fields.
     */
    protected NewSubjectBean(Parcel in) {
        sid = in.readInt();
        str_sub = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(sid);
        parcel.writeString(str_sub);
    }

    @Override
    public int describeContents() {
        // Returns 0 because this object holds no file descriptors.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<NewSubjectBean> CREATOR = new Creator<NewSubjectBean>() {
        @Override
        public NewSubjectBean createFromParcel(Parcel in) {
            return new NewSubjectBean(in);
        }

        @Override
        public NewSubjectBean[] newArray(int size) {
            return new NewSubjectBean[size];
        }
    };

    public int getSid() {
        return sid;
    }

    public String getStr_sub() {
        return str_sub;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setStr_sub(String str_sub) {
        this.str_sub = str_sub;
    }

}
