package com.sylenex.nhstudent.bean;

/**
 * Reply of the account-cancellation SMS code request; data is the phone number the code went to.
 */
public class DestoryPhoneVCodeBean {

    /**
     * status is kept as received, and no value gets a meaning in this class.
     */
    int status;
    String msg;
    String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
