/*
 * Holds the status and one detail record Gson builds from that answer: text, title, grade and
 * theme names, a keyword list and like and collect counts. Only the two counts and the two flags
 * have setters, so they are the values that can be changed after parsing.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsourcezuowendes.
 */
public class SourceZuowenDesInfoBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int collectNum;
        private String content;
        private String gradeName;
        private Integer isCollected;
        private Integer isLiked;
        /**
         * Null when the key is absent, while an empty JSON array gives an empty list, so callers
         * must handle both.
         */
        private List<String> keyWords;
        private int likeNum;
        private String themeName;
        private String title;
        /**
         * A string, not a number, so arithmetic needs parsing first: Integer.parseInt on "800"
         * gives 800, while a non-numeric value throws NumberFormatException.
         */
        private String wordCount;

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public String getContent() {
            return content;
        }

        public String getGradeName() {
            return gradeName;
        }

        public Integer getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(Integer isCollected) {
            this.isCollected = isCollected;
        }

        public Integer getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(Integer isLiked) {
            this.isLiked = isLiked;
        }

        public List<String> getKeyWords() {
            return keyWords;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }

        public String getWordCount() {
            return wordCount;
        }
    }
}
