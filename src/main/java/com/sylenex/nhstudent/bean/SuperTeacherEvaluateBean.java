/*
 * Holds the status and one summary: bad, mid and high evaluation counts, a total, a float overall
 * score and a list of single evaluations with avatar, nickname, time and text. PingjiaBean sits
 * beside DataBean as a separate content-and-star pair that DataBean does not reference. No field
 * has a setter.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsuperteacherevaluatelistinfos.
 */
public class SuperTeacherEvaluateBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int badEvaluateSize;
        private int highEvaluateSize;
        private int midEvaluateSize;
        /**
         * Parsed as float, so a JSON value such as 4.5 keeps its fraction, while the counts are
         * int and default to 0 when absent.
         */
        private float overallEvaluate;
        private List<DataBean.ReturnList> returnList;
        private int totalNum;

        public int getBadEvaluateSize() {
            return badEvaluateSize;
        }

        public int getHighEvaluateSize() {
            return highEvaluateSize;
        }

        public int getMidEvaluateSize() {
            return midEvaluateSize;
        }

        public float getOverallEvaluate() {
            return overallEvaluate;
        }

        public List<DataBean.ReturnList> getReturnList() {
            return returnList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public static class ReturnList {
            private String avatar;
            private String createTime;
            private String evaluate;
            private String nickName;

            public String getAvatar() {
                return avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }

    public static class PingjiaBean {
        private String content;
        /**
         * A float, so half steps such as 3.5 survive parsing.
         */
        private float star;

        public String getContent() {
            return content;
        }

        public float getStar() {
            return star;
        }
    }
}
