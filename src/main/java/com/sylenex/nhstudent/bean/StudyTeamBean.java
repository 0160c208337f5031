/*
 * Gson model of a status plus a list of team records, each with an int id, role id and member
 * count and strings for name, intro, creator name, creation time, grade, icon and QR image. Of all
 * the fields only checked has a setter, so it is the one value that can be flipped per record
 * after parsing.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class StudyTeamBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * False after parsing unless the JSON carries a checked key; setting it on one record
         * leaves the others unchanged.
         */
        private boolean checked;
        private String createTime;
        private String createUserName;
        private String gradeName;
        private String iconUrl;
        private int id;
        private String intro;
        private String name;
        private String qrImg;
        private int roleId;
        private int userNum;

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getIconUrl() {
            return iconUrl;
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

        public String getQrImg() {
            return qrImg;
        }

        public int getRoleId() {
            return roleId;
        }

        public int getUserNum() {
            return userNum;
        }
    }
}
