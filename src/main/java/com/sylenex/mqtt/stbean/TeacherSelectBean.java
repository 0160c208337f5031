/*
 * Reads the teacher-list reply into a status, a message and a list of Data records. Each record
 * holds a teacher's profile and cost, plus an isselected flag. Data implements Parcelable so a
 * record can be written into a Parcel and rebuilt through CREATOR. The constructor that reads from
 * a Parcel and writeToParcel must handle the fields in the same order.
 */
package com.sylenex.mqtt.stbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getfamousteachers.
 */
public class TeacherSelectBean {
    private int status;
    private String msg;
    /**
     * Stays null when the reply has no data array, so callers must check before looping over it.
     */
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Android rebuilds a record through CREATOR, which calls the protected Parcel constructor.
     * That constructor reads values back in the order writeToParcel wrote them.
     */
    public static class Data implements Parcelable {
        private String account;
        private String appUserId;
        private String avatar;
        private String intro;
        /**
         * Of all the fields, only this one has a setter, so it is the one value that can change
         * after parsing. It also goes through the parcel with the rest.
         */
        private boolean isselected;
        private String label;
        private String nickName;
        private String orgName;
        private String teacherExperience;
        private String teacherPhase;
        private String teacherSubject;
        private String teachingCost;

        public Data() {
        }

        /**
         * Values are read back in the order writeToParcel wrote them: account, appUserId, avatar,
         * intro, the flag, then the rest. If you add a field, or change the order, in one method
         * without the other, every later value ends up in the wrong field.
         */
        protected Data(Parcel in) {
            account = in.readString();
            appUserId = in.readString();
            avatar = in.readString();
            intro = in.readString();
            // The flag is stored as one byte: writeToParcel writes 1 for true and 0 for false, and
            // any non-zero byte reads back as true.
            isselected = in.readByte() != 0;
            label = in.readString();
            nickName = in.readString();
            orgName = in.readString();
            teacherExperience = in.readString();
            teacherPhase = in.readString();
            teacherSubject = in.readString();
            teachingCost = in.readString();
        }

        public String getAccount() {
            return account;
        }

        public String getAppUserId() {
            return appUserId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntro() {
            return intro;
        }

        public boolean isIsselected() {
            return isselected;
        }

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }

        public String getLabel() {
            return label;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getTeacherExperience() {
            return teacherExperience;
        }

        public String getTeacherPhase() {
            return teacherPhase;
        }

        public String getTeacherSubject() {
            return teacherSubject;
        }

        public String getTeachingCost() {
            return teachingCost;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(account);
            dest.writeString(appUserId);
            dest.writeString(avatar);
            dest.writeString(intro);
            // Parcel has no boolean write here, so the flag goes out as a byte, 1 or 0, which the
            // constructor turns back into a boolean.
            dest.writeByte(isselected ? (byte) 1 : (byte) 0);
            dest.writeString(label);
            dest.writeString(nickName);
            dest.writeString(orgName);
            dest.writeString(teacherExperience);
            dest.writeString(teacherPhase);
            dest.writeString(teacherSubject);
            dest.writeString(teachingCost);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the record holds only strings and a flag and no file descriptors.
            return 0;
        }

        /**
         * Android needs this public static CREATOR field to rebuild Data objects from a Parcel.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                // Returns an array with size null slots, which the Parcel code then fills.
                return new Data[size];
            }
        };
    }
}
