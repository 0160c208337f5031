package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.cancellation, OkHttptool.checkaccount,
 * OkHttptool.sendbindphonevcode, OkHttptool.sendloginvcode, OkHttptool.sendvcode,
 * OkHttptool.sendvcodeforzhaohui.
 */
public class PhoneVCodeBean {
    /**
     * Status and message only; no data comes back.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
