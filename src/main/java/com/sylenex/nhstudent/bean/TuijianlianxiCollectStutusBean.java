/*
 * Holds a status code and one Integer result; unlike an int, the Integer can stay null when no
 * value arrives, and setData replaces it.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getchineseassessresult,
 * OkHttptool.gettuijianlianxicollectstatus.
 */
public class TuijianlianxiCollectStutusBean {
    private int status;
    private Integer data;

    public int getStatus() {
        return status;
    }

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
