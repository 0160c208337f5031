/*
 * Parsed reply listing hot college questions by id, text and type; each entry has the same fields
 * as a card entry except that it carries no college name.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class CollegeQuestionHotBean {

    int status;
    String msg;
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

    public static class Data {

        String id;
        String question;
        /**
         * A string code, so compare it as text rather than as a number.
         */
        String questionType;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionType() {
            return questionType;
        }
    }
}
