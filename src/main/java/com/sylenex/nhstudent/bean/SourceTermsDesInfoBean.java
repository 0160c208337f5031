/*
 * Holds the status and the single detail record Gson builds from that answer; callers read status
 * first, then DataBean, whose counts and flags can be changed in place after parsing. Field names
 * must match the JSON keys exactly, since no annotation renames them.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getsourcetermsdes.
 */
public class SourceTermsDesInfoBean {
    private int status;
    /**
     * Null when the answer has no data key or a JSON null there, so check it before calling any
     * DataBean getter.
     */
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
        private String example;
        private String gradeName;
        private String intro;
        /**
         * isCollected and isLiked are Integer rather than int, so a missing or null value stays
         * null, and unboxing it into an int throws NullPointerException.
         */
        private Integer isCollected;
        private Integer isLiked;
        private int likeNum;

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public String getContent() {
            return content;
        }

        public String getExample() {
            return example;
        }

        public String getGradeName() {
            return gradeName;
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
    }
}
