/*
 * Holds a code string and a list of payment records, each with chen, commodity, pay status, amount
 * and settime.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getpayhistorylistfororder.
 */
public class PayHistoryBean {
    /**
     * A String code, whereas other beans here carry an int status, so compare it with equals.
     */
    private String code;
    private List<data> data;

    public String getCode() {
        return code;
    }

    public List<data> getData() {
        return data;
    }

    public static class data {
        private int chen;
        private String commodity;
        private int pay_status;
        /**
         * The amount is text, unlike the float actualPay in OrderForShopingBean.
         */
        private String payAmount;
        /**
         * An int taken as given; nothing here turns it into a date.
         */
        private int settime;

        public int getChen() {
            return chen;
        }

        public String getCommodity() {
            return commodity;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public int getSettime() {
            return settime;
        }
    }
}
