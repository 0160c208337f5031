package com.sylenex.mqtt.stbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getgroupdes.
 */
public class ChatGroupDesBean {
    private int status;
    private String msg;
    /**
     * data is null when the JSON lacks it, so callers must check it before getGroup or getMembers.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DataBean.GroupBean group;
        /**
         * Both lists are null, not empty, when absent from the JSON.
         */
        private List<DataBean.Members> members;
        private List<DataBean.Members> waitReviewList;

        public DataBean.GroupBean getGroup() {
            return group;
        }

        public List<DataBean.Members> getMembers() {
            return members;
        }

        public List<DataBean.Members> getWaitReviewList() {
            return waitReviewList;
        }

        public static class GroupBean {
            private String name;
            private String qrImg;

            public String getName() {
                return name;
            }

            public String getQrImg() {
                return qrImg;
            }
        }

        /**
         * The Parcel constructor and writeToParcel must handle the fields in the same order. A new
         * field needs the same position in both, or every later field is misread.
         */
        public static class Members implements Parcelable {
            private String status;
            private String account;
            private String avatar;
            private String id;
            /**
             * isselected is part of the parcel, so the selection survives being passed through a
             * Parcel.
             */
            private boolean isselected;
            private String nickName;
            private int roleId;

            public Members() {
            }

            protected Members(Parcel in) {
                status = in.readString();
                account = in.readString();
                avatar = in.readString();
                id = in.readString();
                // It is written as one byte, 1 for true. Any nonzero byte reads as true.
                isselected = in.readByte() != 0;
                nickName = in.readString();
                roleId = in.readInt();
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAccount() {
                return account;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public boolean isIsselected() {
                return isselected;
            }

            public void setIsselected(boolean isselected) {
                this.isselected = isselected;
            }

            public String getNickName() {
                return nickName;
            }

            public int getRoleId() {
                return roleId;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(status);
                dest.writeString(account);
                dest.writeString(avatar);
                dest.writeString(id);
                dest.writeByte(isselected ? (byte) 1 : (byte) 0);
                dest.writeString(nickName);
                dest.writeInt(roleId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcelable requires the static field to be named CREATOR; Android finds it by that
             * name.
             */
            public static final Creator<Members> CREATOR = new Creator<Members>() {
                @Override
                public Members createFromParcel(Parcel in) {
                    return new Members(in);
                }

                @Override
                public Members[] newArray(int size) {
                    return new Members[size];
                }
            };
        }
    }
}
