package com.sylenex.nhstudent.bean;

/**
 * One homework: isAnswer "1" when it has an answer sheet; answerCount / zhuguanCount the objective
 * / subjective question counts.
 */
public class HomeworkDesBean {

    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        String isAnswer;
        String[] assignmentFile;
        /**
         * The counts are strings, so parse them first: "5" objective plus "2" subjective is 7
         * questions.
         */
        String answerCount;
        String zhuguanCount;

        public String getIsAnswer() {
            return isAnswer;
        }

        public String[] getAssignmentFile() {
            return assignmentFile;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public String getZhuguanCount() {
            return zhuguanCount;
        }
    }
}
