/*
 * Holds an int code and a message, plus a nested Data with its own string code and message.
 */
package com.sylenex.nhstudent.bean;

public class PiggaiInfoBean {
    int code;

    public class Data {
        String code;
        String message;
    }

    Data data;
    String message;
}
