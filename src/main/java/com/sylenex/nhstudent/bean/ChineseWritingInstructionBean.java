/*
 * Wraps a status code, a message and a single ChineseWritingInstructionDesBean as data.
 */
package com.sylenex.nhstudent.bean;

public class ChineseWritingInstructionBean {

    int status;
    String msg;
    ChineseWritingInstructionDesBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ChineseWritingInstructionDesBean getData() {
        return data;
    }
}
