/*
 * Holds a reply listing the user's badges: a status code, a message and a list of Data entries,
 * each with its record id, badge id, picture address and a show flag, all read through getters.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class BadgeOwnBean {

    int status;
    String msg;
    List<Data> data;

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
     * A badge the user owns; isShow "1" when it is shown on the profile.
     */
    public static class Data {

        int id;
        int badgeId;
        String imgUrl;
        String isShow;

        public int getId() {
            return id;
        }

        public int getBadgeId() {
            return badgeId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsShow() {
            return isShow;
        }

        /**
         * This is the only setter in the file, so the show flag is the one value a caller can
         * change after the object is filled.
         */
        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }
    }
}
