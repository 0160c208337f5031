/*
 * Carries a homework's task text and question list between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order, content first and then
 * questionList, because a Parcel is read back in the order it was written.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The improvement homework of a textbook-synchronised grading: the task text and its questions;
 * handed to ImpoveSkillFragment as "improvehomework".
 */
public class ImproveHomeworkBean implements Parcelable {

    String content;
    List<String> questionList;

    public ImproveHomeworkBean() {
    }

    public String getContent() {
        return content;
    }

    public List<String> getQuestionList() {
        return questionList;
    }

    protected ImproveHomeworkBean(Parcel in) {
        this.content = in.readString();
        // createStringArrayList returns null when a null list was written, so questionList can
        // still be null after unparcelling.
        this.questionList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeStringList(this.questionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImproveHomeworkBean> CREATOR = new Creator<ImproveHomeworkBean>() {
        @Override
        public ImproveHomeworkBean createFromParcel(Parcel source) {
            return new ImproveHomeworkBean(source);
        }

        @Override
        public ImproveHomeworkBean[] newArray(int size) {
            return new ImproveHomeworkBean[size];
        }
    };
}
