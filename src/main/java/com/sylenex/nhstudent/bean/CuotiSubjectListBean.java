/*
 * Parsed reply that gives, for each subject, a count and an array of ids.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Wrong-question count per subject; code 200 is success.
 */
public class CuotiSubjectListBean {

    int code;
    List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String subject;
        int count;
        /**
         * A plain array from the reply that is null when absent; nothing here ties its length to
         * count.
         */
        String[] exaIds;

        public String getSubject() {
            return subject;
        }

        public int getCount() {
            return count;
        }

        public String[] getExaIds() {
            return exaIds;
        }
    }
}
