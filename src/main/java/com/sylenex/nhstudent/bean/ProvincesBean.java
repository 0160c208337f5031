/*
 * Holds a status, message and a list of regions, each with name, id, pinyin and zip code plus a
 * selection flag.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getallshenginfo.
 */
public class ProvincesBean {
    private int status;
    private String msg;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String cityName;
        private String id;
        /**
         * Unlike the other fields this flag has a setter, so code can mark a region as chosen in
         * the object; it starts false when the JSON has no such key.
         */
        private boolean isselect;
        private String pinyin;
        private String zipCode;

        public String getCityName() {
            return cityName;
        }

        public String getId() {
            return id;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getZipCode() {
            return zipCode;
        }
    }
}
