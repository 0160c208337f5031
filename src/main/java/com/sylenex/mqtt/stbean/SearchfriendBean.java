/*
 * Reads the search-friend reply into a status, a message and one Data record: account, avatar, a
 * friend flag, friend type, an info list and a nickname. Gson fills the private fields by
 * reflection and matches JSON keys to field names, so renaming a field breaks the mapping.
 */
package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsearchfriend.
 */
public class SearchfriendBean {
    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Holds null when the reply has no data object, so getData() callers must check for null
     * first.
     */
    public static class Data {
        private String account;
        private String avatar;
        /**
         * When the reply has no friend key, this keeps the default false.
         */
        private boolean friend;
        private String friendType;
        private List<String> info;
        private String nickName;

        public String getAccount() {
            return account;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isFriend() {
            return friend;
        }

        public String getFriendType() {
            return friendType;
        }

        public List<String> getInfo() {
            return info;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
