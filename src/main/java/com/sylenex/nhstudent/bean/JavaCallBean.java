package com.sylenex.nhstudent.bean;

/**
 * Plain reply envelope: status 0 is success, msg the server's message, data a single text value (an
 * address, a score, an account name and the like).
 */
public class JavaCallBean {

    /**
     * Nothing in this class assigns status, and an unset int reads 0, which is the success value.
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
