/*
 * Wraps a status code, a message and shipment-tracking entries under data.body.data. Each entry
 * has a text line and a time string, so a caller reaches the list through three getters and must
 * null-check each level.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.cheakwuliu.
 */
public class WuliuBean {
    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null if the response has no body object.
         */
        private Data.WBodyBean body;

        public Data.WBodyBean getBody() {
            return body;
        }

        public static class WBodyBean {
            /**
             * The tracking list, kept in the order the response gives it; nothing here sorts it.
             */
            private List<Data.WBodyBean.WuliuData> data;

            public List<Data.WBodyBean.WuliuData> getData() {
                return data;
            }

            public static class WuliuData {
                private String context;
                /**
                 * The time stays a String as sent; no date parsing is done.
                 */
                private String ftime;

                public String getContext() {
                    return context;
                }

                public String getFtime() {
                    return ftime;
                }
            }
        }
    }
}
