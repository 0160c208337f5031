/*
 * Parsed reply listing college question cards: a status, a message and a list of entries, each
 * with an id, the question text, a type code and a college name.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class CollegeQuestionCardBean {

    int status;
    String msg;
    /**
     * Null when the reply has no list; an empty list means there are no cards.
     */
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * questionType "2" is a college-specific question.
     */
    public static class Data {

        String id;
        String question;
        /**
         * Kept as a string, so compare it with "2", not with the number 2.
         */
        String questionType;
        String collegeName;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getCollegeName() {
            return collegeName;
        }
    }
}
