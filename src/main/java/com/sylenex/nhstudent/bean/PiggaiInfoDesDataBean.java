package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.essayeValuteChineseeforLiqiNewThreeAddIdandPics,
 * OkHttptool.getpigaidesinfo.
 */
public class PiggaiInfoDesDataBean {
    private int code;
    /**
     * Its type is defined in its own file.
     */
    private ZuowenDesInfoNewBean data;

    public int getCode() {
        return code;
    }

    public ZuowenDesInfoNewBean getData() {
        return data;
    }
}
