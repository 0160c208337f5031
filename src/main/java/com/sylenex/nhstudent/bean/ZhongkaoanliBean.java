/*
 * Read-only holder of a status code and a list of case records. The collect, like and view counts
 * are ints, and everything else, the score included, is text.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getzhongkaoanli.
 */
public class ZhongkaoanliBean {
    private int status;
    /**
     * Stays null when nothing fills it, so check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int collectNum;
        private String content;
        private String gradeName;
        private String id;
        private int likeNum;
        /**
         * The score is a String, not a number, so sorting or summing scores needs a parse that can
         * fail on text that isn't numeric.
         */
        private String score;
        private String source;
        private String themeName;
        private String title;
        private int viewNum;
        private String wordRequire;

        public int getCollectNum() {
            return collectNum;
        }

        public String getContent() {
            return content;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getId() {
            return id;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getScore() {
            return score;
        }

        public String getSource() {
            return source;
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
