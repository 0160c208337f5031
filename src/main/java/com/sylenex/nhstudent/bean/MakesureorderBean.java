package com.sylenex.nhstudent.bean;

/**
 * Reply of the shop order: the order id and the seconds left to pay it.
 */
public class MakesureorderBean {

    int status;
    String msg;
    Data data;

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

        String orderId;
        /**
         * An int, so a missing value reads 0 and looks the same as no time left to pay.
         */
        int seconds;

        public String getOrderId() {
            return orderId;
        }

        public int getSeconds() {
            return seconds;
        }
    }
}
