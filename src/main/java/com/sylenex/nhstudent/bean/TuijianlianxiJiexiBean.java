/*
 * Wraps a status code and one DataBean describing a single recommended practice item: its titles,
 * grade and theme names, word requirement, example and explanation text, and view and practice
 * counters. Nothing here has a setter or a filling constructor, so values reach these fields only
 * through deserialization.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.gettuijianlianxichinese.
 */
public class TuijianlianxiJiexiBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it can be built on its own without an enclosing TuijianlianxiJiexiBean
     * instance.
     */
    public static class DataBean {
        /**
         * Kept as text exactly as received; no date parsing happens here.
         */
        private String createTimeFormat;
        private String dataExample;
        private String dataExplain;
        private String dataTitle;
        private String gradeName;
        private int id;
        /**
         * The two counters are ints, so an absent value reads as 0 rather than null.
         */
        private int practiceNum;
        private String themeName;
        private String title;
        private int viewNum;
        private String wordRequire;

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getDataExample() {
            return dataExample;
        }

        public String getDataExplain() {
            return dataExplain;
        }

        public String getDataTitle() {
            return dataTitle;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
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
