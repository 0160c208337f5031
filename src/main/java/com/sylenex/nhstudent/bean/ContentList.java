package com.sylenex.nhstudent.bean;

import android.os.Parcel;

/**
 * One paragraph of a composition: Cxb is its number (from "1"), Ccontent its text. It has the shape of
 * CewenwangInfoBean.Data.ContentList and takes its fields, accessors and parcel layout from it; the
 * own CREATOR makes a parcelled list come back as this class.
 */
public class ContentList extends CewenwangInfoBean.Data.ContentList {

    public ContentList() {
    }

    /**
     * Reading is done entirely by the parent's parcel constructor.
     */
    protected ContentList(Parcel in) {
        super(in);
    }

    /**
     * Without this CREATOR, a list read with the parent's CREATOR would hold parent instances, not
     * ContentList.
     */
    public static final Creator<ContentList> CREATOR = new Creator<ContentList>() {
        @Override
        public ContentList createFromParcel(Parcel source) {
            return new ContentList(source);
        }

        @Override
        public ContentList[] newArray(int size) {
            return new ContentList[size];
        }
    };
}
