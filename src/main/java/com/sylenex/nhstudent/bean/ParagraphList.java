/*
 * Describes one paragraph: its number, its marked content, an array of suggestion ids and its
 * content. It can be passed through an Android Parcel. writeToParcel writes these as int, string,
 * string array and string. Both the Parcel constructor and readFromParcel read them back in that
 * order, so any new field must be added at the same position in all three places. The array is
 * written and read as a whole, so its length travels with it.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 段落排列格式。
 */

public class ParagraphList implements Parcelable {

    int pNo;
    String markContent;
    /**
     * May be null. writeStringArray accepts null, and createStringArray then returns null on the
     * reading side.
     */
    String[] suggestionIdList;
    String content;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pNo);
        dest.writeString(this.markContent);
        dest.writeStringArray(this.suggestionIdList);
        dest.writeString(this.content);
    }

    /**
     * Replaces all four fields of this existing instance, in the same order that writeToParcel
     * uses.
     */
    public void readFromParcel(Parcel source) {
        this.pNo = source.readInt();
        this.markContent = source.readString();
        this.suggestionIdList = source.createStringArray();
        this.content = source.readString();
    }

    public ParagraphList() {
    }

    protected ParagraphList(Parcel in) {
        this.pNo = in.readInt();
        this.markContent = in.readString();
        this.suggestionIdList = in.createStringArray();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<ParagraphList> CREATOR = new Parcelable.Creator<ParagraphList>() {
        @Override
        public ParagraphList createFromParcel(Parcel source) {
            return new ParagraphList(source);
        }

        @Override
        public ParagraphList[] newArray(int size) {
            return new ParagraphList[size];
        }
    };

    /**
     * The accessor names use a lowercase p after get and set (getpNo, setpNo), so callers must use
     * those exact names.
     */
    public int getpNo() {
        return pNo;
    }

    public void setpNo(int pNo) {
        this.pNo = pNo;
    }

    public String getMarkContent() {
        return markContent;
    }

    public void setMarkContent(String markContent) {
        this.markContent = markContent;
    }

    /**
     * Returns the stored array itself, so changing one of its elements changes this object.
     */
    public String[] getSuggestionIdList() {
        return suggestionIdList;
    }

    public void setSuggestionIdList(String[] suggestionIdList) {
        this.suggestionIdList = suggestionIdList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
