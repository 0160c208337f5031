/*
 * Wraps a status code, a message and a list of audio items, each with section, title and url from
 * the response. Each item also has an image resource id and a selection flag with setters, for
 * state kept only in memory.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getaudiolistinfo.
 */
public class VideolistBean {
    private int status;
    private String msg;
    /**
     * Null if the response carries no data array.
     */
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
        /**
         * A nullable Integer set through its setter; null means no image has been assigned.
         */
        private Integer imgresourceid;
        /**
         * Changed through setIsselected; the getter is named isIsselected because the field itself
         * starts with "is".
         */
        private boolean isselected;
        /**
         * Section and title are display text; url is the item's address.
         */
        private String section;
        private String title;
        private String url;

        public Integer getImgresourceid() {
            return imgresourceid;
        }

        public void setImgresourceid(Integer imgresourceid) {
            this.imgresourceid = imgresourceid;
        }

        public boolean isIsselected() {
            return isselected;
        }

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }

        public String getSection() {
            return section;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
