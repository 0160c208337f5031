/*
 * Carries one PDF entry between Android components by packing its three strings into a Parcel and
 * rebuilding it through CREATOR.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A PDF shown in the resource list: its address, file name and size text.
 */
public class PdfInfoBean implements Parcelable {
    private String name;
    private String size;
    private String url;

    public PdfInfoBean() {
    }

    /**
     * Arguments come in url, name, size order, which differs from the name, size, url order used
     * in the Parcel.
     */
    public PdfInfoBean(String url, String name, String size) {
        this.url = url;
        this.name = name;
        this.size = size;
    }

    /**
     * Reads must follow the write order in writeToParcel exactly, since a Parcel has no field
     * names; swapping two reads would swap their values.
     */
    protected PdfInfoBean(Parcel in) {
        name = in.readString();
        size = in.readString();
        url = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(size);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PdfInfoBean> CREATOR = new Creator<PdfInfoBean>() {
        @Override
        public PdfInfoBean createFromParcel(Parcel in) {
            return new PdfInfoBean(in);
        }

        @Override
        public PdfInfoBean[] newArray(int size) {
            return new PdfInfoBean[size];
        }
    };
}
