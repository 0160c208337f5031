package com.sylenex.mqtt.stbean;

/**
 * Gson model of the answer to OkHttptool.getjoingroup, OkHttptool.gettongyiaddfr.
 */
public class AddfriendCallBean {
    /**
     * When the field is absent from the JSON, status stays 0 and msg stays null.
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
