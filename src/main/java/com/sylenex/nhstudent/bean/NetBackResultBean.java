package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.PostAlterPwdNew, OkHttptool.PostAlterStudentInfo.
 */
public class NetBackResultBean {
    /**
     * Text, not a number: compare with equals, never with ==.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
