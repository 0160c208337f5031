/*
 * Parsed reply of day groups, each with a time label and that day's items in RecommendBean.Data
 * form.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Recommended items grouped by day.
 */
public class EveryDayRecommendMoreBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String time;
        /**
         * Reuses RecommendBean.Data, so any change to that shape also changes this list.
         */
        List<RecommendBean.Data> list;

        public String getTime() {
            return time;
        }

        public List<RecommendBean.Data> getList() {
            return list;
        }
    }
}
