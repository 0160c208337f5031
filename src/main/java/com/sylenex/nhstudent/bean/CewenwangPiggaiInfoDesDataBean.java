package com.sylenex.nhstudent.bean;

/**
 * code 200 is success; data.request is the stored grading result as JSON text.
 */
public class CewenwangPiggaiInfoDesDataBean {

    /**
     * Here code is an int, unlike the String code of other replies.
     */
    int code;
    Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * request holds JSON text and needs a second parse to be read.
         */
        String request;

        public String getRequest() {
            return request;
        }
    }
}
