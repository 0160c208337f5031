/*
 * Gson fills the outer status and nested DataBean from the answer, and both classes implement
 * Parcelable so the whole result can be written to and read back from a Parcel, such as an Intent
 * extra. The outer writer hands DataBean to writeParcelable, and each protected Parcel constructor
 * reads values back in exactly the order writeToParcel wrote them. The public no-arg constructors
 * let Gson and ordinary code build empty instances.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gson model of the answer to OkHttptool.getteamdesinfo.
 */
public class TeamDesBean implements Parcelable {
    private int status;
    private DataBean data;

    public TeamDesBean() {
    }

    protected TeamDesBean(Parcel in) {
        status = in.readInt();
        // Uses DataBean's class loader to resolve the nested type; a null written by
        // writeParcelable reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        // Must stay the second write, matching the read order in the Parcel constructor.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // 0 because neither class writes file descriptors into the Parcel.
        return 0;
    }

    /**
     * Android finds this public static final field by its exact name CREATOR when unparcelling, so
     * renaming it breaks reading.
     */
    public static final Creator<TeamDesBean> CREATOR = new Creator<TeamDesBean>() {
        @Override
        public TeamDesBean createFromParcel(Parcel in) {
            return new TeamDesBean(in);
        }

        @Override
        public TeamDesBean[] newArray(int size) {
            return new TeamDesBean[size];
        }
    };

    public static class DataBean implements Parcelable {
        private String createTime;
        private String createUserAvatar;
        private String gradeName;
        private String groupId;
        private int id;
        private String intro;
        private String name;
        private String topic;
        private String topicId;
        private int userNum;

        public DataBean() {
        }

        /**
         * Reads ten values in the order writeToParcel writes them, ints for id and userNum and
         * strings for the rest; adding, removing or reordering a field on one side alone shifts
         * every later value.
         */
        protected DataBean(Parcel in) {
            createTime = in.readString();
            createUserAvatar = in.readString();
            gradeName = in.readString();
            groupId = in.readString();
            id = in.readInt();
            intro = in.readString();
            name = in.readString();
            topic = in.readString();
            topicId = in.readString();
            userNum = in.readInt();
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserAvatar() {
            return createUserAvatar;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }

        public int getUserNum() {
            return userNum;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(createTime);
            dest.writeString(createUserAvatar);
            dest.writeString(gradeName);
            dest.writeString(groupId);
            dest.writeInt(id);
            dest.writeString(intro);
            dest.writeString(name);
            dest.writeString(topic);
            dest.writeString(topicId);
            // Last write; a new field must be written here and read at the same position in the
            // Parcel constructor.
            dest.writeInt(userNum);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
