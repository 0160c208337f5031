/*
 * Minimal reply holding just a status code and a message.
 */
package com.sylenex.nhstudent.bean;

public class ConstomRequestBean {

    int status;
    String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
