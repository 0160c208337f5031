/*
 * Carries a comment and a priority, both strings, and lets Android pass them between components
 * inside a Parcel; writeToParcel writes the two values, and the Parcel constructor or
 * readFromParcel reads them back in the same order.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdviceListBean implements Parcelable {
    String comment;
    String priority;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Comment goes first, then priority. Both readers depend on that order, so a change here
        // must be mirrored in both of them.
        dest.writeString(comment);
        dest.writeString(priority);
    }

    /**
     * Refills this existing instance instead of creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.comment = source.readString();
        this.priority = source.readString();
    }

    public AdviceListBean() {
    }

    protected AdviceListBean(Parcel in) {
        this.comment = in.readString();
        this.priority = in.readString();
    }

    public static final Parcelable.Creator<AdviceListBean> CREATOR = new Parcelable.Creator<AdviceListBean>() {
        @Override
        public AdviceListBean createFromParcel(Parcel source) {
            return new AdviceListBean(source);
        }

        @Override
        public AdviceListBean[] newArray(int size) {
            return new AdviceListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
