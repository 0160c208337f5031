/*
 * Parsed reply with the answers to a college question: a status, a message and a list of answer
 * texts, each paired with its creation time.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class CollegeQuestionDetailBean {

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

        String answer;
        /**
         * Held as the raw string from the reply; nothing here parses it into a date.
         */
        String answerCreateTime;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerCreateTime() {
            return answerCreateTime;
        }
    }
}
