/*
 * Holds a status and a list of entries with author, content, intro, adduce, keyword list, like and
 * collect counts and markers. Fields are matched to JSON keys by exact name.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsourcefamouslist.
 */
public class SourceFamousInfoBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String adduce;
        private String author;
        /**
         * Counts are int, so absent keys give 0; their setters change only this object.
         */
        private int collectNum;
        private String content;
        private int id;
        private String intro;
        /**
         * Markers are Integer, so a missing key leaves them null; check for null before unboxing.
         */
        private Integer isCollected;
        private Integer isLiked;
        /**
         * The key here is keyWords with a capital W, so JSON spelled keywords would leave this
         * list null.
         */
        private List<String> keyWords;
        private int likeNum;

        public String getAdduce() {
            return adduce;
        }

        public String getAuthor() {
            return author;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public String getContent() {
            return content;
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

        public List<String> getKeyWords() {
            return keyWords;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }
    }
}
