/*
 * Holds a status and one Data block of four text sections: analysis, article, conception and
 * rhyme. A missing data object leaves getData null, and each missing section stays null.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getschoolpredictexamdes.
 */
public class SchoolPredictExamDesBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String analysis;
        private String article;
        private String conception;
        private String rhyme;

        public String getAnalysis() {
            return analysis;
        }

        public String getArticle() {
            return article;
        }

        public String getConception() {
            return conception;
        }

        public String getRhyme() {
            return rhyme;
        }
    }
}
