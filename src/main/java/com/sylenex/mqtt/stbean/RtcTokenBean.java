package com.sylenex.mqtt.stbean;

/**
 * Gson model of the answer to OkHttptool.getrtctoken.
 */
public class RtcTokenBean {
    private int status;
    /**
     * Read as a plain String, and null when the key is missing.
     */
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
