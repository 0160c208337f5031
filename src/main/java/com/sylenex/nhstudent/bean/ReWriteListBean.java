/*
 * Holds four strings (reason, originSen, reWriteSen, title) and converts them to and from an
 * Android Parcel, so instances can be put into Intents or Bundles. Writing and both reading paths
 * use one field order, and that order is the whole contract between them.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReWriteListBean implements Parcelable {
    String reason;
    String originSen;
    String reWriteSen;
    String title;

    /**
     * The static CREATOR field is what the Android framework looks up to rebuild instances; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<ReWriteListBean> CREATOR = new Creator<ReWriteListBean>() {
        @Override
        public ReWriteListBean createFromParcel(Parcel source) {
            return new ReWriteListBean(source);
        }

        @Override
        public ReWriteListBean[] newArray(int size) {
            return new ReWriteListBean[size];
        }
    };

    /**
     * The order here is the wire format: reason, originSen, reWriteSen, title. A new field must go
     * in the same position here, in readFromParcel and in the Parcel constructor, or every later
     * string is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reason);
        dest.writeString(this.originSen);
        dest.writeString(this.reWriteSen);
        dest.writeString(this.title);
    }

    /**
     * Refills an existing object from a Parcel positioned at data written by writeToParcel,
     * reading in the same order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.reason = source.readString();
        this.originSen = source.readString();
        this.reWriteSen = source.readString();
        this.title = source.readString();
    }

    public ReWriteListBean() {
    }

    protected ReWriteListBean(Parcel in) {
        this.reason = in.readString();
        this.originSen = in.readString();
        this.reWriteSen = in.readString();
        this.title = in.readString();
    }

    public String getOriginSen() {
        return originSen;
    }

    public String getReWriteSen() {
        return reWriteSen;
    }

    public String getReason() {
        return reason;
    }

    public String getTitle() {
        return title;
    }

    public void setOriginSen(String originSen) {
        this.originSen = originSen;
    }

    public void setReWriteSen(String reWriteSen) {
        this.reWriteSen = reWriteSen;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
