/*
 * Wraps a status code and a Data block with a code, an award and a state. The award is an int and
 * the state is text.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getbindstutus.
 */
public class YaoqingStatusInfoBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String code;
        /**
         * An int, so an absent value reads as 0.
         */
        private int award;
        /**
         * The state is a String, so callers compare it as text.
         */
        private String state;

        public String getCode() {
            return code;
        }

        public int getAward() {
            return award;
        }

        public String getState() {
            return state;
        }
    }
}
