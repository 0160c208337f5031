/*
 * Holds the reply for one composition: a status code and a Data that pairs the composition's
 * Content with its list of History gradings. Content carries the title, text, score, assessment
 * count, creation time, serial number and a practice flag, all as strings. Each History holds one
 * grading's channel, times, status, teacher, grade, theme, word count, score, order, page
 * pictures, return reason, textbook settings and rewrite records.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * One Chinese composition with the history of its gradings.
 */
public class ChinesePigaiDesInfoBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        Content content;
        List<History> historyList;

        public Content getContent() {
            return content;
        }

        public List<History> getHistoryList() {
            return historyList;
        }

        /**
         * Content describes the composition itself; the History entries describe each time it was
         * graded.
         */
        public static class Content {

            String title;
            String content;
            String score;
            /**
             * assessCount is a string here, while ChineseListBean.Data keeps it as an int.
             */
            String assessCount;
            String createTime;
            String serialNo;
            String practiceShow;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getScore() {
                return score;
            }

            public String getAssessCount() {
                return assessCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public String getPracticeShow() {
                return practiceShow;
            }
        }

        /**
         * One grading: judgeStatus 0 waiting, 1 judged, 2 returned; hasContribute 1 when submitted
         * to the magazine; istougaook is set by the screen.
         */
        public static class History {

            String id;
            /**
             * Both channel and correctChannel are kept; which one a caller reads is decided
             * outside this class.
             */
            String channel;
            String correctChannel;
            String createTime;
            String judgeTime;
            /**
             * Status values arrive as strings, so comparisons against them must use equals, not
             * ==.
             */
            String judgeStatus;
            String judgeTeacherId;
            String grade;
            String themeName;
            String wordCount;
            String score;
            String orders;
            /**
             * An array of picture addresses, so one grading can carry several pictures.
             */
            String[] imgUrl;
            String backReason;
            String hasContribute;
            String isTeamWork;
            SyncBookSetBean syncBookSet;
            List<PolishRecordItem> rewriteList;
            /**
             * A plain boolean, false until set, unlike the string flags around it.
             */
            boolean istougaook;

            public String getId() {
                return id;
            }

            public String getChannel() {
                return channel;
            }

            public String getCorrectChannel() {
                return correctChannel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getJudgeTime() {
                return judgeTime;
            }

            public String getJudgeStatus() {
                return judgeStatus;
            }

            public String getJudgeTeacherId() {
                return judgeTeacherId;
            }

            public String getGrade() {
                return grade;
            }

            public String getThemeName() {
                return themeName;
            }

            public String getWordCount() {
                return wordCount;
            }

            public String getScore() {
                return score;
            }

            public String getOrders() {
                return orders;
            }

            public String[] getImgUrl() {
                return imgUrl;
            }

            public String getBackReason() {
                return backReason;
            }

            public String getHasContribute() {
                return hasContribute;
            }

            /**
             * hasContribute and istougaook are the only History values with setters, so only these
             * two can change on a History after it is read.
             */
            public void setHasContribute(String hasContribute) {
                this.hasContribute = hasContribute;
            }

            public String getIsTeamWork() {
                return isTeamWork;
            }

            public SyncBookSetBean getSyncBookSet() {
                return syncBookSet;
            }

            /**
             * Getters return fields as stored, so an unset list is null, not empty.
             */
            public List<PolishRecordItem> getRewriteList() {
                return rewriteList;
            }

            public boolean isIstougaook() {
                return istougaook;
            }

            public void setIstougaook(boolean istougaook) {
                this.istougaook = istougaook;
            }
        }
    }
}
