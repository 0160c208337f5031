/*
 * Carries a status code and a Data block holding a string array and a membership flag. The flag is
 * a String, so callers compare text rather than test a boolean.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getvipinfonew.
 */
public class UserVipJavaBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String[] english;
        private String isMember;

        public String[] getEnglish() {
            return english;
        }

        public String getIsMember() {
            return isMember;
        }
    }
}
