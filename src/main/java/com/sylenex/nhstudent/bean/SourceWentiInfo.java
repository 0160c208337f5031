/*
 * Holds the status and a flat list of items, each with a string id and firstLevel and secondLevel
 * strings, kept in JSON order and read-only after parsing.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsourcethemeinfo.
 */
public class SourceWentiInfo {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String firstLevel;
        /**
         * A string, unlike the int ids of the other list models here, so it is compared with
         * equals.
         */
        private String id;
        private String secondLevel;

        public String getFirstLevel() {
            return firstLevel;
        }

        public String getId() {
            return id;
        }

        public String getSecondLevel() {
            return secondLevel;
        }
    }
}
