/*
 * Maps a JSON statistics response through Gson: a status code and msg at the top, plus a data
 * object holding whole-number counts, a score map, a range object and a detail object. Each
 * @SerializedName ties a field to its JSON key, so renaming a Java field is harmless but changing
 * an annotation string breaks the mapping. Gson fills the fields reflectively, and the setters let
 * code build the same tree by hand.
 */
package com.sylenex.nhstudent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class ZuowentongjiBean {
    /**
     * Stays null when the response has no data key, so callers must check it before reading any
     * counts.
     */
    @SerializedName("data")
    private DataBean data;

    @SerializedName("msg")
    private String msg;

    /**
     * Boxed Integer, so an absent status stays null; comparing it with == against an int literal
     * unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
    public DataBean getData() {
        return data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Has no annotation, so Gson matches it through its field naming policy, which by default
         * uses the key scoreMap itself. Because the declared type is LinkedHashMap, Gson builds
         * one and the entries keep the JSON object's order: {"90":3,"80":5} iterates 90 then 80.
         * Values must be whole numbers to fit Integer.
         */
        private LinkedHashMap<String, Integer> scoreMap;
        /**
         * Counts at this level are Integer: a fractional JSON number such as 12.5 makes Gson throw
         * while parsing, and a missing key leaves null.
         */
        @SerializedName("articleCount")
        private Integer articleCount;
        @SerializedName("assessCount")
        private Integer assessCount;
        @SerializedName("statisticRange")
        private Integer statisticRange;
        @SerializedName("avgWordCount")
        private Integer avgWordCount;
        @SerializedName("totalWordCount")
        private Integer totalWordCount;
        @SerializedName("range")
        private RangeBean range;
        /**
         * detail repeats articleCount and assessCount; they are read from the nested detail
         * object, independently of the same keys at this level.
         */
        @SerializedName("detail")
        private DetailBean detail;

        public Integer getArticleCount() {
            return articleCount;
        }

        public Integer getAssessCount() {
            return assessCount;
        }

        public Integer getStatisticRange() {
            return statisticRange;
        }

        public Integer getAvgWordCount() {
            return avgWordCount;
        }

        public Integer getTotalWordCount() {
            return totalWordCount;
        }

        public RangeBean getRange() {
            return range;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setArticleCount(Integer articleCount) {
            this.articleCount = articleCount;
        }

        public void setAssessCount(Integer assessCount) {
            this.assessCount = assessCount;
        }

        public void setStatisticRange(Integer statisticRange) {
            this.statisticRange = statisticRange;
        }

        public void setAvgWordCount(Integer avgWordCount) {
            this.avgWordCount = avgWordCount;
        }

        public void setTotalWordCount(Integer totalWordCount) {
            this.totalWordCount = totalWordCount;
        }

        public void setRange(RangeBean range) {
            this.range = range;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        /**
         * Returns the live map Gson built, so changes made through it change this object.
         */
        public LinkedHashMap<String, Integer> getScoreMap() {
            return scoreMap;
        }

        public void setScoreMap(LinkedHashMap<String, Integer> scoreMap) {
            this.scoreMap = scoreMap;
        }

        public static class DetailBean {
            @SerializedName("articleCount")
            private Integer articleCount;
            @SerializedName("assessCount")
            private Integer assessCount;
            @SerializedName("goodWordCount")
            private Integer goodWordCount;
            @SerializedName("avgAssess")
            private Integer avgAssess;
            @SerializedName("avgWrong")
            private Integer avgWrong;
            /**
             * Scores here are String while counts are Integer. Gson's String handling also accepts
             * a JSON number, so both 86.5 and "86.5" arrive as the text 86.5, and callers must
             * parse it themselves.
             */
            @SerializedName("avgScore")
            private String avgScore;
            @SerializedName("wrongCount")
            private Integer wrongCount;
            @SerializedName("maxScore")
            private String maxScore;
            @SerializedName("maxWrongCountInOnePiece")
            private Integer maxWrongCountInOnePiece;
            @SerializedName("minWrongCountInOnePiece")
            private Integer minWrongCountInOnePiece;

            public Integer getArticleCount() {
                return articleCount;
            }

            public Integer getAssessCount() {
                return assessCount;
            }

            public Integer getGoodWordCount() {
                return goodWordCount;
            }

            public Integer getAvgAssess() {
                return avgAssess;
            }

            public Integer getAvgWrong() {
                return avgWrong;
            }

            public String getAvgScore() {
                return avgScore;
            }

            public Integer getWrongCount() {
                return wrongCount;
            }

            public String getMaxScore() {
                return maxScore;
            }

            public Integer getMaxWrongCountInOnePiece() {
                return maxWrongCountInOnePiece;
            }

            public Integer getMinWrongCountInOnePiece() {
                return minWrongCountInOnePiece;
            }

            public void setArticleCount(Integer articleCount) {
                this.articleCount = articleCount;
            }

            public void setAssessCount(Integer assessCount) {
                this.assessCount = assessCount;
            }

            public void setGoodWordCount(Integer goodWordCount) {
                this.goodWordCount = goodWordCount;
            }

            public void setAvgAssess(Integer avgAssess) {
                this.avgAssess = avgAssess;
            }

            public void setAvgWrong(Integer avgWrong) {
                this.avgWrong = avgWrong;
            }

            public void setAvgScore(String avgScore) {
                this.avgScore = avgScore;
            }

            public void setWrongCount(Integer wrongCount) {
                this.wrongCount = wrongCount;
            }

            public void setMaxScore(String maxScore) {
                this.maxScore = maxScore;
            }

            public void setMaxWrongCountInOnePiece(Integer maxWrongCountInOnePiece) {
                this.maxWrongCountInOnePiece = maxWrongCountInOnePiece;
            }

            public void setMinWrongCountInOnePiece(Integer minWrongCountInOnePiece) {
                this.minWrongCountInOnePiece = minWrongCountInOnePiece;
            }
        }

        /**
         * All three bounds are strings, so comparing them requires parsing first; text order
         * differs from numeric order, and "9" sorts after "10".
         */
        public static class RangeBean {
            @SerializedName("avgScore")
            private String avgScore;
            @SerializedName("maxScore")
            private String maxScore;
            @SerializedName("minScore")
            private String minScore;

            public String getAvgScore() {
                return avgScore;
            }

            public String getMaxScore() {
                return maxScore;
            }

            public String getMinScore() {
                return minScore;
            }

            public void setAvgScore(String avgScore) {
                this.avgScore = avgScore;
            }

            public void setMaxScore(String maxScore) {
                this.maxScore = maxScore;
            }

            public void setMinScore(String minScore) {
                this.minScore = minScore;
            }
        }
    }
}
