/*
 * Wraps a list of products under a status code that is a String, so success is the text "200" and
 * not the int used by most other replies. Each Data entry has the same fields as GoodsDesBean
 * except settime, with amount as text and a mutable isselected flag.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Products of the old pay screen; code "200" is success.
 */
public class GoodsInfoBean {

    String code;
    List<Data> data;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String id;
        String name;
        String describe;
        /**
         * Kept as text, so parse it before any arithmetic; Integer.parseInt throws
         * NumberFormatException on a non-numeric value.
         */
        String amount;
        boolean buy;
        boolean isselected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isBuy() {
            return buy;
        }

        public boolean isIsselected() {
            return isselected;
        }

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }
    }
}
