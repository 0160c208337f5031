package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Question categories of the college-entrance helper; centerStr is the line shown under the name.
 */
public class CollegeQuestionTypeBean {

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

        /**
         * Both fields are shown as given. Neither has a setter, so they stay as received.
         */
        String name;
        String centerStr;

        public String getName() {
            return name;
        }

        public String getCenterStr() {
            return centerStr;
        }
    }
}
