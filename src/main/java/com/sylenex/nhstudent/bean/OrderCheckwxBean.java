/*
 * Holds the order check answer: an int status and a message at the top, and a String status inside
 * Data.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.checkwxorder.
 */
public class OrderCheckwxBean {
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

    public static class Data {
        /**
         * A String, unlike the top-level int status; the two are separate values.
         */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
