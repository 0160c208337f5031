/*
 * Holds a status and a list of day entries, each with date, state, week and day text.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsigninhistory.
 */
public class SignTimeInfoBean {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String date;
        private String state;
        private String week;
        private String day;

        public Data() {
        }

        /**
         * Arguments go in date, state, week, day order; week and day have no getters here, so only
         * date and state can be read back.
         */
        public Data(String date, String state, String week, String day) {
            this.date = date;
            this.state = state;
            this.week = week;
            this.day = day;
        }

        public String getDate() {
            return date;
        }

        public String getState() {
            return state;
        }
    }
}
