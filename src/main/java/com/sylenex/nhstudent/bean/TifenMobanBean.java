/*
 * Holds the status and a list of items that each carry a single content string, in JSON order; a
 * missing data key leaves the list null.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getmobanlist.
 */
public class TifenMobanBean {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
