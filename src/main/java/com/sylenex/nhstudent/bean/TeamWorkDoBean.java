/*
 * Holds a response made of an int status, a message and a Data record of five Strings:
 * assessVersion, autoAssess, gradeName, serialNo and themeName. It is plain getters and setters
 * with no parceling or checks.
 */
package com.sylenex.nhstudent.bean;

public class TeamWorkDoBean {

    Data data;
    String msg;
    /**
     * Stays 0 until setStatus is called.
     */
    int status;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Every field is a String that starts null. Unlike TeamWorkDesBean.Data, this class does not
     * implement Parcelable, so it cannot be written into a Parcel as it stands.
     */
    public static class Data {
        private String assessVersion;
        private String autoAssess;
        private String gradeName;
        private String serialNo;
        private String themeName;

        public String getAssessVersion() {
            return assessVersion;
        }

        public String getAutoAssess() {
            return autoAssess;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setAssessVersion(String assessVersion) {
            this.assessVersion = assessVersion;
        }

        public void setAutoAssess(String autoAssess) {
            this.autoAssess = autoAssess;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }
    }
}
