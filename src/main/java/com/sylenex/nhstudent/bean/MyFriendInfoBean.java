/*
 * Carries the invitation answer: a status and a message, then Data with the invite code, the award
 * text, an activity counter, a config string and the list of invited friends. Each friend is a
 * nested Date object holding an id, a name and an avatar.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * The user's invitation code and the friends who registered with it.
 */
public class MyFriendInfoBean {

    int status;
    String msg;
    Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String inviteCode;
        String medalAward;
        int activityInviteNum;
        String inviteConfigStr;
        /**
         * The element type is the nested Date class, not java.util.Date, so each entry holds a
         * friend rather than a time.
         */
        List<Date> inviteList;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMedalAward() {
            return medalAward;
        }

        public int getActivityInviteNum() {
            return activityInviteNum;
        }

        public String getInviteConfigStr() {
            return inviteConfigStr;
        }

        public List<Date> getInviteList() {
            return inviteList;
        }

        /**
         * The only record here with a constructor that takes all three fields, so entries can be
         * built in code; it has no no-argument constructor.
         */
        public static class Date {

            String id;
            String userName;
            String avatar;

            public Date(String id, String userName, String avatar) {
                this.id = id;
                this.userName = userName;
                this.avatar = avatar;
            }

            public String getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
