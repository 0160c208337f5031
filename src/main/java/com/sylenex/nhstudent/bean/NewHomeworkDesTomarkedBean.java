/*
 * Holds one homework's detail under Data: a files array, an isAnswer flag as text, and two answer
 * arrays with different shapes.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getSchoolHomeworkdes.
 */
public class NewHomeworkDesTomarkedBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String[] files;
        /**
         * A String flag rather than a boolean, so compare it with equals.
         */
        private String isAnswer;
        private String[] keguanAnswers;
        /**
         * Two-dimensional, with inner arrays that can differ in length, for example
         * [["a","b"],["c"]], so check each row's length.
         */
        private String[][] zhuguanAnswers;

        public String[] getFiles() {
            return files;
        }

        public String getIsAnswer() {
            return isAnswer;
        }

        public String[] getKeguanAnswers() {
            return keguanAnswers;
        }

        public String[][] getZhuguanAnswers() {
            return zhuguanAnswers;
        }
    }
}
