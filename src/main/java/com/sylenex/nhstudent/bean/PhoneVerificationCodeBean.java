/*
 * Holds status, message and an int data value; status and data read 0 when their keys are absent.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.verificationvcodeforzhaohui.
 */
public class PhoneVerificationCodeBean {
    private int status;
    private String msg;
    private int data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
