/*
 * Wraps a status and a message around a data object whose question list holds the hits. Each hit
 * carries an id, a type code, one combined question-and-answer string and a college name.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Search result of the college-entrance questions.
 */
public class CollegeQuestionOneBean {

    int status;
    String msg;
    Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the reply omits the list, so check it before iterating.
         */
        List<DocBean> question;

        public List<DocBean> getQuestion() {
            return question;
        }

        /**
         * questionType "2" is a college-specific question.
         */
        public static class DocBean {

            String questionId;
            String questionType;
            /**
             * The question and its answer arrive together in this one string; any splitting is
             * left to the reader.
             */
            String questionAndAnswer;
            String collegeName;

            public String getQuestionId() {
                return questionId;
            }

            public String getQuestionType() {
                return questionType;
            }

            public String getQuestionAndAnswer() {
                return questionAndAnswer;
            }

            public String getCollegeName() {
                return collegeName;
            }

            /**
             * Shape of one answer, holding just its text.
             */
            public static class AnswerList {

                String answer;

                public String getAnswer() {
                    return answer;
                }
            }
        }
    }
}
