package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getpdfinfoBase64.
 */
public class PdfDownLoadBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The whole payload arrives in this one String, so it is held in memory at once.
         */
        private String data;

        public String getData() {
            return data;
        }
    }
}
