/*
 * Holds the status and a list of records Gson builds from that answer, one DataBean per JSON array
 * item in order. Each record carries an int id plus view, like and collect counts; only the like
 * and collect counts and the two flags have setters, so they are the values that can change after
 * parsing while the rest stay as parsed.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsourcetermslist.
 */
public class SourceTermsInfoBean {
    private int status;
    /**
     * Null, not empty, when the answer lacks a data key; an empty JSON array gives an empty list.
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
        private int id;
        private String intro;
        /**
         * Boxed so an absent value reads as null rather than 0; compare with equals or check for
         * null before unboxing.
         */
        private Integer isCollected;
        private Integer isLiked;
        private int likeNum;
        private int viewNum;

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

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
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

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getViewNum() {
            return viewNum;
        }
    }
}
