package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.upHomeworks, OkHttptool.upHomeworksNew.
 */
public class UphomeworkResultBean {
    /**
     * code is a string here, not an int status as in sibling answers.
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
