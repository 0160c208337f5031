/*
 * Wraps a status code and a Data block with the user's profile: avatar, nickname, phone, slogan,
 * badge list, promotion identity, image and time, and VIP level and expiry. Avatar, nickname and
 * slogan have setters, so a held copy can be edited in place; every other field is set only when
 * the response is deserialized.
 */
package com.sylenex.nhstudent.bean;

import java.util.Date;
import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getjavauserinfo.
 */
public class UserJavaBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String avatar;
        /**
         * Null if the response has no badge array; check it before iterating.
         */
        private List<String> badgeShowList;
        private String nickName;
        private String phone;
        private String promoteIdentity;
        private String promoteImg;
        /**
         * Both timestamps are Dates, so the deserializer must be able to parse the date format the
         * response uses.
         */
        private Date promoteTime;
        private String slogan;
        private Date vipExpiryEndTime;
        /**
         * The VIP level is kept as a String, not a number.
         */
        private String vipLevel;

        public String getAvatar() {
            return avatar;
        }

        /**
         * Replaces the avatar on this copy only; nothing here sends the change anywhere.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<String> getBadgeShowList() {
            return badgeShowList;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPromoteIdentity() {
            return promoteIdentity;
        }

        public String getPromoteImg() {
            return promoteImg;
        }

        public Date getPromoteTime() {
            return promoteTime;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public Date getVipExpiryEndTime() {
            return vipExpiryEndTime;
        }

        public String getVipLevel() {
            return vipLevel;
        }
    }
}
