package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.perfectuserLogininfo.
 */
public class UserPerfectInfoBean {
    /**
     * Only status and msg are read, and any other key in the answer is dropped.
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
