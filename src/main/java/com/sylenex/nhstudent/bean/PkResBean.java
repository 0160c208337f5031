/*
 * Holds a status and one Data result with content, score, title and user id. Score comes as text,
 * so numeric use needs parsing, and a missing data object leaves getData null.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getPkRes.
 */
public class PkResBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String content;
        private String score;
        private String title;
        private String userId;

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }
    }
}
