/*
 * Holds a status code and a list of teacher records. Each record is Parcelable, so Android can
 * pass it between components inside an Intent or Bundle. The Parcel constructor and writeToParcel
 * handle the same seven fields in the same order, and Android uses CREATOR to rebuild records from
 * a Parcel.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getjudegeteacherinfos.
 */
public class ZhenrenTeacherBean {
    private int status;
    /**
     * Stays null when nothing fills it, so check it before iterating.
     */
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {
        private String avatar;
        private String experience;
        private String id;
        private String intro;
        private int judgeNum;
        private String name;
        private String title;

        /**
         * Leaves every field at its default (null or 0), for code that builds a record without a
         * Parcel.
         */
        public Data() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: avatar, experience, id,
         * intro, judgeNum, name, title. Adding or reordering a field in only one of the two
         * methods shifts every later value.
         */
        protected Data(Parcel in) {
            avatar = in.readString();
            experience = in.readString();
            id = in.readString();
            intro = in.readString();
            judgeNum = in.readInt();
            name = in.readString();
            title = in.readString();
        }

        public String getAvatar() {
            return avatar;
        }

        public String getExperience() {
            return experience;
        }

        public String getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public int getJudgeNum() {
            return judgeNum;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeString(experience);
            dest.writeString(id);
            dest.writeString(intro);
            dest.writeInt(judgeNum);
            dest.writeString(name);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            // 0 means the record holds no file descriptors.
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
