/*
 * Carries the strings Cxb, Ccontent and get_sentence and implements Parcelable, writing and
 * reading them in that order.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CyuanInfo implements Parcelable {


    String Cxb;
    String Ccontent;
    String get_sentence;

    /**
     * The public no-argument constructor leaves all three fields null.
     */
    public CyuanInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Cxb);
        dest.writeString(this.Ccontent);
        dest.writeString(this.get_sentence);
    }

    /**
     * Refills this instance in the same order writeToParcel used; changing the field order in one
     * method without the others mixes up the values.
     */
    public void readFromParcel(Parcel source) {
        this.Cxb = source.readString();
        this.Ccontent = source.readString();
        this.get_sentence = source.readString();
    }

    protected CyuanInfo(Parcel in) {
        this.Cxb = in.readString();
        this.Ccontent = in.readString();
        this.get_sentence = in.readString();
    }

    /**
     * CREATOR is required by Android to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<CyuanInfo> CREATOR = new Parcelable.Creator<CyuanInfo>() {
        @Override
        public CyuanInfo createFromParcel(Parcel source) {
            return new CyuanInfo(source);
        }

        @Override
        public CyuanInfo[] newArray(int size) {
            return new CyuanInfo[size];
        }
    };

    public String getCcontent() {
        return Ccontent;
    }

    public String getCxb() {
        return Cxb;
    }

    public String getGet_sentence() {
        return get_sentence;
    }

    /**
     * Field names start with a capital letter, so the lowercase parameter does not shadow them and
     * no this is needed.
     */
    public void setCcontent(String ccontent) {
        Ccontent = ccontent;
    }

    public void setCxb(String cxb) {
        Cxb = cxb;
    }

    public void setGet_sentence(String get_sentence) {
        this.get_sentence = get_sentence;
    }
}
