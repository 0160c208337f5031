/*
 * Only the nested Data class has content: a homework notice that is Parcelable so it can be passed
 * between Android components. Its Parcel constructor reads the six strings in exactly the order
 * writeToParcel writes them; a new field must go at the same position in both, or every later
 * field is read into the wrong slot.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no fields or methods of its own and only groups the nested Data class.
 */
public class MessageNewBean {

    /**
     * A homework notice.
     */
    public static class Data implements Parcelable {

        String notifyId;
        String time;
        String teacherName;
        String assName;
        String subject;
        String endTime;

        /**
         * Leaves every field null; with no setters, they are set only by the Parcel constructor or
         * by direct field access.
         */
        public Data() {
        }

        public String getNotifyId() {
            return notifyId;
        }

        public String getTime() {
            return time;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getAssName() {
            return assName;
        }

        public String getSubject() {
            return subject;
        }

        public String getEndTime() {
            return endTime;
        }

        protected Data(Parcel in) {
            this.notifyId = in.readString();
            this.time = in.readString();
            this.teacherName = in.readString();
            this.assName = in.readString();
            this.subject = in.readString();
            this.endTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.notifyId);
            dest.writeString(this.time);
            dest.writeString(this.teacherName);
            dest.writeString(this.assName);
            dest.writeString(this.subject);
            dest.writeString(this.endTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
