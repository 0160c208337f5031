package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getnewfriendinfo.
 */
public class NewFriendsBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String here, unlike the int status of the whole answer. setStatus only changes the
         * local copy.
         */
        private String status;
        private String avatar;
        private String friendId;
        private String nickName;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFriendId() {
            return friendId;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
