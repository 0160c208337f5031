/*
 * Holds a status and a list of text entries, each with id, content, like and collect counts and
 * like and collect markers.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsourcebeautifulparagraphlist,
 * OkHttptool.getsourcebeautifulsentenceslist.
 */
public class SourceBeautifulsentencesInfoBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts are int and read 0 when their keys are absent.
         */
        private int collectNum;
        private String content;
        private int id;
        /**
         * These markers are Integer, not int, so they stay null when the answer omits them; check
         * for null before unboxing to avoid a NullPointerException.
         */
        private Integer isCollected;
        private Integer isLiked;
        private int likeNum;

        public int getCollectNum() {
            return collectNum;
        }

        /**
         * These setters change only the values held in this object; nothing here sends them back.
         */
        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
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
    }
}
