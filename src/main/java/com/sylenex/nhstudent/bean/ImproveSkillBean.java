/*
 * Parcelable holder of two strings, mid and comment. writeToParcel, readFromParcel and the Parcel
 * constructor all handle them in the same order, mid first and then comment, and CREATOR rebuilds
 * instances from a Parcel.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImproveSkillBean implements Parcelable {
    String mid;
    String comment;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mid);
        dest.writeString(this.comment);
    }

    /**
     * Fills an existing instance in write order, mid and then comment. Reading them in the other
     * order would swap the two values.
     */
    public void readFromParcel(Parcel source) {
        this.mid = source.readString();
        this.comment = source.readString();
    }

    public ImproveSkillBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR; it reads the two strings in the same order that writeToParcel wrote them.
     */
    protected ImproveSkillBean(Parcel in) {
        this.mid = in.readString();
        this.comment = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field to unmarshal instances, for example from an
     * Intent extra or a Bundle.
     */
    public static final Creator<ImproveSkillBean> CREATOR = new Creator<ImproveSkillBean>() {
        @Override
        public ImproveSkillBean createFromParcel(Parcel source) {
            return new ImproveSkillBean(source);
        }

        @Override
        public ImproveSkillBean[] newArray(int size) {
            return new ImproveSkillBean[size];
        }
    };

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
