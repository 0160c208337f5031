package com.sylenex.mqtt.stbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getFriendDes.
 */
public class FriendDesBean {
    private int status;
    private String msg;
    /**
     * Null when the answer has no data.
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

    public static class DataBean implements Parcelable {
        private String account;
        private String avatar;
        private boolean friend;
        private String friendId;
        private List<String> info;
        private String nickName;

        public DataBean() {
        }

        /**
         * Reads must follow writeToParcel's order exactly; reordering either side shifts every
         * later field.
         */
        protected DataBean(Parcel in) {
            account = in.readString();
            avatar = in.readString();
            // friend travels as one byte, with non-zero meaning true.
            friend = in.readByte() != 0;
            friendId = in.readString();
            info = in.createStringArrayList();
            nickName = in.readString();
        }

        public String getAccount() {
            return account;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isFriend() {
            return friend;
        }

        public String getFriendId() {
            return friendId;
        }

        public List<String> getInfo() {
            return info;
        }

        public String getNickName() {
            return nickName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(account);
            dest.writeString(avatar);
            dest.writeByte(friend ? (byte) 1 : (byte) 0);
            dest.writeString(friendId);
            // Pairs with createStringArrayList in the Parcel constructor, and a null list comes
            // back null.
            dest.writeStringList(info);
            dest.writeString(nickName);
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
