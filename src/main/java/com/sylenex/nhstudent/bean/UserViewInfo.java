package com.sylenex.nhstudent.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the full-screen preview (GPreviewBuilder.setData): its address, which
 * may be an http(s) URL or a local file path. No caller records where the thumbnail sits on
 * screen, so getBounds() is null and the preview opens without a zoom-from-thumbnail animation.
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;

    /**
     * url is stored exactly as given, whether it is an http(s) URL or a local path.
     */
    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * This reads back the single string that writeToParcel writes, so the two must stay in step.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR must stay public static final so the framework can rebuild each picture from a
     * Parcel.
     */
    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
