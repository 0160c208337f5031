package com.sylenex.nhstudent.bean;

/**
 * Text recognised from a photographed English composition; code 200 is success.
 */
public class IdentifyEnglishBean {

    /**
     * code is an Integer and may be null, so check for null before unboxing or compare with
     * equals.
     */
    Integer code;
    Data data;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String text;

        public String getText() {
            return text;
        }
    }
}
