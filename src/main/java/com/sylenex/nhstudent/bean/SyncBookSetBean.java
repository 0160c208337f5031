/*
 * Bundles five text settings (grade, question index, unit, volume and question name) into a
 * Parcelable so they can travel in Android Intents or Bundles. writeToParcel, the Parcel
 * constructor behind CREATOR and readFromParcel all handle the strings in one order: gradeName,
 * questionIndex, unitName, volumeName, questionName. Because all five are strings, a reordering
 * would not fail and would instead swap values between fields silently.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncBookSetBean implements Parcelable {

    String gradeName;
    String questionIndex;
    String unitName;
    String volumeName;
    String questionName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString returns null, so unset fields come
        // back as null after the round trip.
        dest.writeString(this.gradeName);
        dest.writeString(this.questionIndex);
        dest.writeString(this.unitName);
        dest.writeString(this.volumeName);
        dest.writeString(this.questionName);
    }

    /**
     * Overwrites every field of this instance and expects the parcel to be positioned at the start
     * of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.gradeName = source.readString();
        this.questionIndex = source.readString();
        this.unitName = source.readString();
        this.volumeName = source.readString();
        this.questionName = source.readString();
    }

    public SyncBookSetBean() {
    }

    /**
     * Must keep the same five-string order as writeToParcel, since CREATOR builds every new
     * instance through this constructor.
     */
    protected SyncBookSetBean(Parcel in) {
        this.gradeName = in.readString();
        this.questionIndex = in.readString();
        this.unitName = in.readString();
        this.volumeName = in.readString();
        this.questionName = in.readString();
    }

    public static final Creator<SyncBookSetBean> CREATOR = new Creator<SyncBookSetBean>() {
        @Override
        public SyncBookSetBean createFromParcel(Parcel source) {
            return new SyncBookSetBean(source);
        }

        @Override
        public SyncBookSetBean[] newArray(int size) {
            return new SyncBookSetBean[size];
        }
    };

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getQuestionIndex() {
        return questionIndex;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setQuestionIndex(String questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
}
