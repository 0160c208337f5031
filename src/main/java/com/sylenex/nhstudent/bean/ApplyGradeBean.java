/*
 * Mirrors the application-list reply: a code string and a list of data entries, each one
 * application with its id, time, status, nianji and banji. ResultData is a separate shape with a
 * code and a message.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * The user's grade/class applications; code "200" is success.
 */
public class ApplyGradeBean {

    String code;
    List<data> data;

    public String getCode() {
        return code;
    }

    public List<data> getData() {
        return data;
    }

    /**
     * Reply to an apply or cancel request.
     */
    public static class ResultData {

        String code;
        String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class data {

        String id;
        String time;
        /**
         * status and time are kept as the strings the server sends; nothing here parses them.
         */
        String status;
        String nianji;
        String banji;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getNianji() {
            return nianji;
        }

        public String getBanji() {
            return banji;
        }
    }
}
