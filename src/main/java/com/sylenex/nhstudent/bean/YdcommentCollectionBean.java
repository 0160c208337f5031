/*
 * Wraps a single comment String and makes it Parcelable so it can travel in an Android Bundle or
 * Intent. writeToParcel writes the String, and both the Parcel constructor, which CREATOR calls,
 * and readFromParcel read it back the same way.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YdcommentCollectionBean implements Parcelable {
String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment);
    }

    /**
     * Overwrites the comment from the Parcel's current read position instead of creating a new
     * object.
     */
    public void readFromParcel(Parcel source) {
        this.comment = source.readString();
    }

    public YdcommentCollectionBean() {
    }

    protected YdcommentCollectionBean(Parcel in) {
        this.comment = in.readString();
    }

    public static final Parcelable.Creator<YdcommentCollectionBean> CREATOR = new Parcelable.Creator<YdcommentCollectionBean>() {
        @Override
        public YdcommentCollectionBean createFromParcel(Parcel source) {
            return new YdcommentCollectionBean(source);
        }

        @Override
        public YdcommentCollectionBean[] newArray(int size) {
            return new YdcommentCollectionBean[size];
        }
    };
}
