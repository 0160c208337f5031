/*
 * Holds a status and a list of invited friends, each with a name, an avatar, an award and the
 * invite time.
 */
package com.sylenex.nhstudent.bean;

import java.util.Date;
import java.util.List;

/**
 * Friends the user invited and the points each brought.
 */
public class MyYaoqingHistoryInfoBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String userName;
        String avatar;
        /**
         * The award is text, not a number.
         */
        String medalAward;
        /**
         * Unlike the string times in the other beans here, this is a java.util.Date, so whatever
         * fills it must turn the incoming value into a Date.
         */
        Date inviteTime;

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMedalAward() {
            return medalAward;
        }

        public Date getInviteTime() {
            return inviteTime;
        }
    }
}
