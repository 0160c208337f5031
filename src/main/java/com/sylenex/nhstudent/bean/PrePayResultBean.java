/*
 * Holds a string code and message plus one Data block with nonce, order number, prepay id,
 * signature and start time. Code is a String here, unlike the int status in sibling answers, so
 * comparisons must use equals rather than ==.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.PostPayForPreid.
 */
public class PrePayResultBean {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String nonceStr;
        private String orderNo;
        private String prepayId;
        private String sign;
        private String timeStart;

        public String getNonceStr() {
            return nonceStr;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStart() {
            return timeStart;
        }
    }
}
