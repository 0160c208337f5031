/*
 * Holds the reply to the question-list request: a numeric status and a list of Data entries. Data
 * is Parcelable, so an entry can travel in an intent or bundle. writeToParcel and the Parcel
 * constructor must keep the same field order, and the two dates travel as epoch milliseconds.
 * isRead is the only field a caller can change.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;
import java.util.List;

/**
 * Answer to the list of the user's questions to the AI helper.
 */
public class AiQuestionBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One question with its answer; status 0 means not answered yet, isRead 0 means the answer is
     * unread.
     */
    public static class Data implements Parcelable {

        int id;
        String avatar;
        String nickName;
        String question;
        String answer;
        Date createTime;
        Date updateTime;
        int status;
        int isRead;

        /**
         * The fields keep Java defaults (null or 0) until they are filled.
         */
        public Data() {
        }

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public Date getUpdateTime() {
            return updateTime;
        }

        public int getStatus() {
            return status;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        /**
         * Reads in exactly the order writeToParcel writes; moving or adding a field on one side
         * only shifts every later value.
         */
        protected Data(Parcel in) {
            this.id = in.readInt();
            this.avatar = in.readString();
            this.nickName = in.readString();
            this.question = in.readString();
            this.answer = in.readString();
            long createTimeMillis = in.readLong();
            // -1 stands for a null date, so a date of exactly -1 ms would also come back as null.
            this.createTime = createTimeMillis == -1 ? null : new Date(createTimeMillis);
            long updateTimeMillis = in.readLong();
            this.updateTime = updateTimeMillis == -1 ? null : new Date(updateTimeMillis);
            this.status = in.readInt();
            this.isRead = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.avatar);
            dest.writeString(this.nickName);
            dest.writeString(this.question);
            dest.writeString(this.answer);
            // A null date is still written as a long, -1, so the slots after it stay in their
            // places.
            dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
            dest.writeLong(this.updateTime != null ? this.updateTime.getTime() : -1);
            dest.writeInt(this.status);
            dest.writeInt(this.isRead);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds entries from a parcel through this field, which must be public, static
         * and named CREATOR.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
