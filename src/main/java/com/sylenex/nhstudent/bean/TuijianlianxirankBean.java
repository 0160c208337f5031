/*
 * Wraps a status code and a ranked list of users, each with avatar, nickname, rank, score, serial
 * number and history and user ids, every one held as a String.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.gettuijianlianxirank.
 */
public class TuijianlianxirankBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String historyId;
        /**
         * A flag kept as text, so it is tested by string comparison rather than as a boolean.
         */
        private String isShow;
        private String nickName;
        /**
         * Rank is a String, so a plain string sort would put "10" before "2"; parse it to an int
         * before ordering.
         */
        private String rank;
        private String score;
        private String serialNo;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getHistoryId() {
            return historyId;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRank() {
            return rank;
        }

        public String getScore() {
            return score;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getUserId() {
            return userId;
        }
    }
}
