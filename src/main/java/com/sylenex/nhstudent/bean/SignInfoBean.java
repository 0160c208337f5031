/*
 * Holds a status and one Data block with a medal string; a missing data object leaves getData
 * null.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getsignin.
 */
public class SignInfoBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String medal;

        public String getMedal() {
            return medal;
        }
    }
}
