package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getreservationunreadnuminfo.
 */
public class UnreadReservationNumJavaBean {
    private int status;
    /**
     * data is a primitive int, so an absent or null value reads as 0.
     */
    private int data;

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
