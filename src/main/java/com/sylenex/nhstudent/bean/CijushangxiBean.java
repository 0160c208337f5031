/*
 * Holds one page of the quote gallery and can travel between Android components as a Parcelable;
 * its four fields are all strings, written and read in the same order.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the daily-quote gallery: date (yyyy-MM-dd), picture, author and text.
 */
public class CijushangxiBean implements Parcelable {

    String time;
    String imgurl;
    String author;
    String content;

    public CijushangxiBean() {
    }

    /**
     * The four-argument constructor fills a page directly; the no-argument one leaves every field
     * null.
     */
    public CijushangxiBean(String time, String imgurl, String author, String content) {
        this.time = time;
        this.imgurl = imgurl;
        this.author = author;
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads time, imgurl, author and content in exactly the order writeToParcel writes them;
     * reordering either side would swap values.
     */
    protected CijushangxiBean(Parcel in) {
        this.time = in.readString();
        this.imgurl = in.readString();
        this.author = in.readString();
        this.content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.imgurl);
        dest.writeString(this.author);
        dest.writeString(this.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds pages from a parcel through the protected constructor and sizes arrays of them.
     */
    public static final Creator<CijushangxiBean> CREATOR = new Creator<CijushangxiBean>() {
        @Override
        public CijushangxiBean createFromParcel(Parcel source) {
            return new CijushangxiBean(source);
        }

        @Override
        public CijushangxiBean[] newArray(int size) {
            return new CijushangxiBean[size];
        }
    };
}
