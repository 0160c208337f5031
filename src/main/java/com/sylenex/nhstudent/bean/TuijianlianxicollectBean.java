/*
 * Wraps a status code and a list of collected entries, each carrying essay text, grade and theme
 * names, a title, a word requirement, a score and two ids. The bean is read-only, filled by
 * deserialization.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getcollectforpracticecelist.
 */
public class TuijianlianxicollectBean {
    private int status;
    /**
     * Null if the response has no data array, so callers must check before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String gradeName;
        /**
         * Each entry holds two separate int ids, id and practiceId; use the one the target request
         * expects, as they are different fields.
         */
        private int id;
        private int practiceId;
        /**
         * The score is a String, so callers must parse it before any numeric use.
         */
        private String score;
        private String themeName;
        private String title;
        /**
         * Unlike the int ids above, userId is kept as a String.
         */
        private String userId;
        private String wordRequire;

        public String getContent() {
            return content;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public int getPracticeId() {
            return practiceId;
        }

        public String getScore() {
            return score;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getWordRequire() {
            return wordRequire;
        }
    }
}
