/*
 * Holds a content string and a list of question strings, and can be passed through an Android
 * Parcel. writeToParcel writes content and then the list. The Parcel constructor, which CREATOR
 * uses, reads them back in that order, and so does readFromParcel, which refills an existing
 * instance. All three must keep the same order, or the string and the list would be read at the
 * wrong positions.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OptimizeHomeworkBean implements Parcelable {


    String content;
    List<String> questionList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        // writeStringList also accepts a null list. On the reading side, createStringArrayList
        // then gives back null instead of an empty list.
        dest.writeStringList(this.questionList);
    }

    /**
     * Overwrites both fields of this existing object from the Parcel, using the same read order as
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        // Creates a new ArrayList from the Parcel data, so the result does not share a reference
        // with the list that was written.
        this.questionList = source.createStringArrayList();
    }

    public OptimizeHomeworkBean() {
    }

    protected OptimizeHomeworkBean(Parcel in) {
        this.content = in.readString();
        this.questionList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<OptimizeHomeworkBean> CREATOR = new Parcelable.Creator<OptimizeHomeworkBean>() {
        @Override
        public OptimizeHomeworkBean createFromParcel(Parcel source) {
            return new OptimizeHomeworkBean(source);
        }

        @Override
        public OptimizeHomeworkBean[] newArray(int size) {
            return new OptimizeHomeworkBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<String> questionList) {
        this.questionList = questionList;
    }


}
