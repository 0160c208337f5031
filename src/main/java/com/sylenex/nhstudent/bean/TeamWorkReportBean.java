/*
 * Holds a report response whose DataBean gathers summary figures for a set of uploads: counts,
 * scores, a best article, a score ranking, the lists in FiveRadarBean, per-range tallies and the
 * isSyncBook problem and advice lists. @SerializedName fixes each annotated field's JSON key to
 * the text given, so renaming the Java field does not change the key. Fields without the
 * annotation are matched by their own names unless the Gson instance sets a naming policy. The
 * classes only hold data; nothing here computes or checks totals.
 */
package com.sylenex.nhstudent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class TeamWorkReportBean {

    /**
     * Null when the response carries no data object.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Values such as avgScore, minScore, maxScore and paotiRate are kept as Strings and never
     * parsed here. Int counts missing from the JSON stay 0, because Gson leaves absent fields at
     * the defaults the no-argument constructor gives them.
     */
    public static class DataBean {
        @SerializedName("avgScore")
        private String avgScore;
        @SerializedName("notUploadNum")
        private int notUploadNum;
        @SerializedName("paotiCount")
        private int paotiCount;
        @SerializedName("paotiRate")
        private String paotiRate;
        @SerializedName("qietiCount")
        private int qietiCount;
        @SerializedName("realUploadNum")
        private int realUploadNum;
        @SerializedName("minScore")
        private String minScore;
        @SerializedName("maxScore")
        private String maxScore;
        @SerializedName("bestArticle")
        private BestArticleBean bestArticle;
        @SerializedName("scoreRank")
        private List<ScoreRankBean> scoreRank;
        @SerializedName("fiveRadar")
        private FiveRadarBean fiveRadar;
        @SerializedName("totalUploadNum")
        private int totalUploadNum;

        /**
         * HashMap gives no defined iteration order, so anything that lists these ranges in a fixed
         * order has to sort the keys itself.
         */
        private HashMap<String, Integer> wordCountRange;
        /**
         * LinkedHashMap keeps keys in insertion order; when Gson fills it, that is the order the
         * keys appear in the JSON object.
         */
        private LinkedHashMap<String, Integer> scoreRange;

        public String getAvgScore() {
            return avgScore;
        }

        public int getNotUploadNum() {
            return notUploadNum;
        }

        public int getPaotiCount() {
            return paotiCount;
        }

        public String getPaotiRate() {
            return paotiRate;
        }

        public int getQietiCount() {
            return qietiCount;
        }

        public int getRealUploadNum() {
            return realUploadNum;
        }

        public String getMinScore() {
            return minScore;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public BestArticleBean getBestArticle() {
            return bestArticle;
        }

        public List<ScoreRankBean> getScoreRank() {
            return scoreRank;
        }

        public FiveRadarBean getFiveRadar() {
            return fiveRadar;
        }

        public int getTotalUploadNum() {
            return totalUploadNum;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public void setNotUploadNum(int notUploadNum) {
            this.notUploadNum = notUploadNum;
        }

        public void setPaotiCount(int paotiCount) {
            this.paotiCount = paotiCount;
        }

        public void setPaotiRate(String paotiRate) {
            this.paotiRate = paotiRate;
        }

        public void setQietiCount(int qietiCount) {
            this.qietiCount = qietiCount;
        }

        public void setRealUploadNum(int realUploadNum) {
            this.realUploadNum = realUploadNum;
        }

        public void setMinScore(String minScore) {
            this.minScore = minScore;
        }

        public void setMaxScore(String maxScore) {
            this.maxScore = maxScore;
        }

        public void setBestArticle(BestArticleBean bestArticle) {
            this.bestArticle = bestArticle;
        }

        public void setScoreRank(List<ScoreRankBean> scoreRank) {
            this.scoreRank = scoreRank;
        }

        public void setFiveRadar(FiveRadarBean fiveRadar) {
            this.fiveRadar = fiveRadar;
        }

        public void setTotalUploadNum(int totalUploadNum) {
            this.totalUploadNum = totalUploadNum;
        }

        /**
         * Returns the public levelRates field declared further down, which is null if its key was
         * absent.
         */
        public HashMap<String, String> getLevelRates() {
            return levelRates;
        }

        public void setLevelRates(HashMap<String, String> levelRates) {
            this.levelRates = levelRates;
        }

        public HashMap<String, Integer> getWordCountRange() {
            return wordCountRange;
        }

        public void setWordCountRange(HashMap<String, Integer> wordCountRange) {
            this.wordCountRange = wordCountRange;
        }

        /**
         * Declared to return HashMap, but the stored object is a LinkedHashMap, a HashMap
         * subclass, so it still iterates in insertion order.
         */
        public HashMap<String, Integer> getScoreRange() {
            return scoreRange;
        }

        /**
         * Takes LinkedHashMap, narrower than the getter's return type, so whatever is stored keeps
         * its key order.
         */
        public void setScoreRange(LinkedHashMap<String, Integer> scoreRange) {
            this.scoreRange = scoreRange;
        }

        public SyncBookData getSyncBookData() {
            return syncBookData;
        }

        public void setSyncBookData(SyncBookData syncBookData) {
            this.syncBookData = syncBookData;
        }

        public String getAssessVersion() {
            return assessVersion;
        }

        public void setAssessVersion(String assessVersion) {
            this.assessVersion = assessVersion;
        }

        public String getIsSyncBook() {
            return isSyncBook;
        }

        public void setIsSyncBook(String isSyncBook) {
            this.isSyncBook = isSyncBook;
        }

        public int getJudgeFailNum() {
            return judgeFailNum;
        }

        public void setJudgeFailNum(int judgeFailNum) {
            this.judgeFailNum = judgeFailNum;
        }

        public int getJudgeSuccessNum() {
            return judgeSuccessNum;
        }

        public void setJudgeSuccessNum(int judgeSuccessNum) {
            this.judgeSuccessNum = judgeSuccessNum;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        String assessVersion;
        String isSyncBook;    //  是否有专项训练
        int judgeFailNum;    //  判作文不合格数
        int judgeSuccessNum; //  判作文合格数
        String teamName;
        String workName;
        /**
         * Public as well as exposed through getLevelRates and setLevelRates, so any code can
         * replace or change it directly.
         */
        public HashMap<String, String> levelRates;

        //    专项训练
        SyncBookData syncBookData;

        /**
         * A non-static inner class, so code creating one needs an enclosing DataBean instance, as
         * in dataBean.new SyncBookData(). Its two String lists are independent, and nothing ties
         * their sizes together.
         */
        public class SyncBookData {
            List<String> problemList;
            List<String> adviceList;

            public List<String> getProblemList() {
                return problemList;
            }

            public void setProblemList(List<String> problemList) {
                this.problemList = problemList;
            }

            public List<String> getAdviceList() {
                return adviceList;
            }

            public void setAdviceList(List<String> adviceList) {
                this.adviceList = adviceList;
            }
        }

        /**
         * Holds author, title and content strings, each null when its key is absent from the JSON.
         */
        public static class BestArticleBean {
            @SerializedName("author")
            private String author;
            @SerializedName("content")
            private String content;
            @SerializedName("title")
            private String title;

            public String getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds three independent lists; the class does not require avg, label and max to have
         * equal lengths.
         */
        public static class FiveRadarBean {
            @SerializedName("avg")
            private List<Integer> avg;
            @SerializedName("label")
            private List<String> label;
            @SerializedName("max")
            private List<Integer> max;

            public List<Integer> getAvg() {
                return avg;
            }

            public List<String> getLabel() {
                return label;
            }

            public List<Integer> getMax() {
                return max;
            }

            public void setAvg(List<Integer> avg) {
                this.avg = avg;
            }

            public void setLabel(List<String> label) {
                this.label = label;
            }

            public void setMax(List<Integer> max) {
                this.max = max;
            }
        }

        /**
         * score and rank are Strings, so sorting entries needs parsing by the caller. The order of
         * the list is whatever the JSON array gives.
         */
        public static class ScoreRankBean {
            @SerializedName("nickName")
            private String nickName;
            @SerializedName("score")
            private String score;
            @SerializedName("rank")
            private String rank;
            @SerializedName("assessId")
            private int assessId;

            /**
             * The only constructor, so creating one in code needs all three values. assessId is
             * not set here and stays 0 until setAssessId is called.
             */
            public ScoreRankBean(String nickName, String score, String rank) {
                this.nickName = nickName;
                this.score = score;
                this.rank = rank;
            }

            public int getAssessId() {
                return assessId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getRank() {
                return rank;
            }

            public String getScore() {
                return score;
            }

            public void setAssessId(int assessId) {
                this.assessId = assessId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
