package com.sylenex.nhstudent.bean;

/**
 * Reply of the composition service's authorisation; data.warrant_id is the grant used by later
 * calls.
 */
public class AuthResultInfoBean {

    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Field names match the reply's keys, so warrant_id keeps its underscore.
         */
        String warrant_id;

        public String getWarrant_id() {
            return warrant_id;
        }
    }
}
