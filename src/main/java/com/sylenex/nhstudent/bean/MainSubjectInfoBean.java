package com.sylenex.nhstudent.bean;

/**
 * Subjects of the old home screen; code 200 is success.
 */
public class MainSubjectInfoBean {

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
         * A plain array that may be null. Check it before taking its length.
         */
        String[] subjects;

        public String[] getSubjects() {
            return subjects;
        }
    }
}
