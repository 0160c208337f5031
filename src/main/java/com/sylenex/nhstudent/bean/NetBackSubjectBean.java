package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getSchoolSubject.
 */
public class NetBackSubjectBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null when the key is absent, so check before reading its length.
         */
        private String[] subjects;

        public String[] getSubjects() {
            return subjects;
        }
    }
}
