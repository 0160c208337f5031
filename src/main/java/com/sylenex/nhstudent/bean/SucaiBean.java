/*
 * Holds a status, a message string and a flat list of strings from that answer; the list is null
 * when the data key is absent.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getsearchmaterialinfo.
 */
public class SucaiBean {
    private int status;
    private String msg;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
