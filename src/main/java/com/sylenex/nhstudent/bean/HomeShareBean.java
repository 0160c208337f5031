package com.sylenex.nhstudent.bean;

/**
 * Points awarded for registering and for the weekly share, with the weekly share picture.
 */
public class HomeShareBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The point amounts arrive as strings, so parse them before adding them to a total.
         */
        String register;
        String weekShare;
        String weekShareImg;

        public String getRegister() {
            return register;
        }

        public String getWeekShare() {
            return weekShare;
        }

        public String getWeekShareImg() {
            return weekShareImg;
        }
    }
}
