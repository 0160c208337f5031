/*
 * Holds a paid-order list: a numeric status plus one Data entry per order, with its amount,
 * creation time, order number and product fields. Fields are filled by JSON key name, and absent
 * keys leave status at 0 and the rest null.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getorderlist.
 */
public class PayHistoryJavaBean {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Order-level status, separate from the outer status; it reads 0 if the entry lacks the
         * key.
         */
        private int status;
        private String amount;
        private String createTime;
        private String orderNo;
        private String productContent;
        private String productId;
        private String productName;

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductContent() {
            return productContent;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }
    }
}
