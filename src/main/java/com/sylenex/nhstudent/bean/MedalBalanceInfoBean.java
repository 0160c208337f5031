/*
 * Holds the points balance as a String in data, next to an int status.
 */
package com.sylenex.nhstudent.bean;

/**
 * The user's points balance.
 */
public class MedalBalanceInfoBean {

    int status;
    String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
