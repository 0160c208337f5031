/*
 * Holds the status and a list of records in JSON order, each with an int id, view count and
 * practice count and strings for title, content, theme, grade, time, word requirement and maximum
 * score; no field has a setter.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.gettuijianlianxitilist.
 */
public class TuijianlianxiBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String createTime;
        private String gradeName;
        private int id;
        /**
         * A string, so numeric use needs parsing, and it stays null when absent, while the int
         * counts default to 0.
         */
        private String maxScore;
        private int practiceNum;
        private String themeName;
        private String title;
        private int viewNum;
        private String wordRequire;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public int getPracticeNum() {
            return practiceNum;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }

        public int getViewNum() {
            return viewNum;
        }

        public String getWordRequire() {
            return wordRequire;
        }
    }
}
