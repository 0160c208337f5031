package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getpdfinfos.
 */
public class PdfBaseBean {
    /**
     * Numeric code, unlike the String code in NetBackResultBean.
     */
    private int code;
    private String[] data;

    public int getCode() {
        return code;
    }

    public String[] getData() {
        return data;
    }
}
