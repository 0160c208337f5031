/*
 * Holds a payment check answer: an int status at the top and a Data with its own int status, an
 * amount, a language, product content and a product type.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getcheckorderstatu, OkHttptool.getcheckreservepaystatu.
 */
public class PayBackBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The inner payment status, separate from the outer status of the answer.
         */
        private int status;
        /**
         * The amount is text, so parse it before any arithmetic.
         */
        private String amount;
        private String language;
        private String productContent;
        private String productType;

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getLanguage() {
            return language;
        }

        public String getProductContent() {
            return productContent;
        }

        public String getProductType() {
            return productType;
        }
    }
}
