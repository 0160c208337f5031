package com.sylenex.mqtt.stbean;

/**
 * Gson model of the answer to OkHttptool.getsendmsg.
 */
public class SendMsgCallBean {
    private int status;
    private String msg;
    /**
     * An int, so a non-numeric data value makes Gson throw while parsing.
     */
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
