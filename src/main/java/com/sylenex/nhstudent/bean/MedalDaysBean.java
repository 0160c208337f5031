/*
 * Wraps a single String data value under an int status.
 */
package com.sylenex.nhstudent.bean;

public class MedalDaysBean {

    int status;
    String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
