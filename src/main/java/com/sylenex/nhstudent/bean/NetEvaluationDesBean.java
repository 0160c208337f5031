/*
 * Holds one evaluation summary in a nested data object: the assigned, highest, lowest and own
 * scores, a count, a description and an ls value, all as strings.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getqueryBearFruit.
 */
public class NetEvaluationDesBean {
    private data data;

    public data getData() {
        return data;
    }

    public static class data {
        private String assignScore;
        private String count;
        private String describes;
        private String ls;
        /**
         * Scores are text, so parse them as numbers before comparing; as strings "9" is greater
         * than "10".
         */
        private String maxScore;
        private String minScore;
        private String score;

        public String getAssignScore() {
            return assignScore;
        }

        public String getCount() {
            return count;
        }

        public String getDescribes() {
            return describes;
        }

        public String getLs() {
            return ls;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public String getMinScore() {
            return minScore;
        }

        public String getScore() {
            return score;
        }
    }
}
