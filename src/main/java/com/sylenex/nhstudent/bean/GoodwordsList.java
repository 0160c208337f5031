/*
 * Extends the composition bean's goodwordsList entry with a grader kind and its display name, and
 * stays Parcelable by writing the parent's fields first and then its own.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;

/**
 * A good word or sentence found in a composition: Gcontent its text, Gparagraph the paragraph number,
 * index its number in the list, startindex its position (sort key), type the kind the grader gave it
 * (e.g. "goodsent", "idiom") and Gname the kind's display name. The first four come from
 * CewenwangInfoBean.Data.goodwordsList.
 */
public class GoodwordsList extends CewenwangInfoBean.Data.goodwordsList {

    String type;
    String Gname;

    public GoodwordsList() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGname() {
        return Gname;
    }

    /**
     * The order here (parent fields, then index, startindex, type, Gname) must match the reading
     * constructor exactly, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.index);
        dest.writeInt(this.startindex);
        dest.writeString(this.type);
        dest.writeString(this.Gname);
    }

    protected GoodwordsList(Parcel in) {
        super(in);
        this.index = in.readInt();
        this.startindex = in.readInt();
        this.type = in.readString();
        this.Gname = in.readString();
    }

    /**
     * Declared here so that unparcelling with this creator yields GoodwordsList rather than the
     * parent type.
     */
    public static final Creator<GoodwordsList> CREATOR = new Creator<GoodwordsList>() {
        @Override
        public GoodwordsList createFromParcel(Parcel source) {
            return new GoodwordsList(source);
        }

        @Override
        public GoodwordsList[] newArray(int size) {
            return new GoodwordsList[size];
        }
    };
}
