package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.sharesuccess.
 */
public class ShareBean {
    private int status;
    /**
     * Plain text here, not an object. It is null if the key is absent.
     */
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
