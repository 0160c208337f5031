/*
 * Carries a paragraph string and a sentence string and lets them pass through an Android Parcel.
 * writeToParcel writes get_paragraph then get_sentence, and both the Parcel constructor used by
 * CREATOR and readFromParcel read them back in that same order. Changing the order in one place
 * without the others swaps the two values on the receiving side.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MeiList implements Parcelable {

    String get_paragraph;
    String get_sentence;

    /*
    序列化
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.get_paragraph);
        dest.writeString(this.get_sentence);
    }
    //反序列化
    public void readFromParcel(Parcel source){
        this.get_paragraph = source.readString();
        this.get_sentence = source.readString();
    }

    public MeiList(){}
    public MeiList(String get_paragraph, String get_sentence) {
        this.get_paragraph = get_paragraph;
        this.get_sentence = get_sentence;
    }

    //Parcelable.Creator，用于从Parcel重建对象
    public static final Creator<MeiList> CREATOR = new Creator<MeiList>() {
        @Override
        public MeiList createFromParcel(Parcel source) { //反序列化
            // Delegates to the protected Parcel constructor, which reads the two strings in write
            // order.
            return new MeiList(source);
        }

        @Override
        public MeiList[] newArray(int size) { //反序列化对象数组
            // Returns an array of the requested size whose entries are all null.
            return new MeiList[size];
        }
    };

    //在反序列化类实例的时候，把参数传入进行初始化
    protected MeiList(Parcel in) { //反序列化
        this.get_paragraph = in.readString();
        this.get_sentence = in.readString();
    }


    @Override
    public int describeContents() {
        // Returns 0 because neither field is a file descriptor.
        return 0;
    }

    public String getGet_paragraph() {
        return get_paragraph;
    }

    public String getGet_sentence() {
        return get_sentence;
    }

    public void setGet_paragraph(String get_paragraph) {
        this.get_paragraph = get_paragraph;
    }

    public void setGet_sentence(String get_sentence) {
        this.get_sentence = get_sentence;
    }
}
