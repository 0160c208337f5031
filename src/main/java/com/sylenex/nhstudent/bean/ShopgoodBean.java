/*
 * Holds a status, message and a list of Data entries, each with name, content, images and tp text
 * plus a selection flag. ContentBean is a separate id and name pair with its own flag.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getattributes.
 */
public class ShopgoodBean {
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

    public static class ContentBean {
        private String id;
        private boolean isselect;
        private String name;

        public String getId() {
            return id;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public String getName() {
            return name;
        }
    }

    public static class Data {
        /**
         * content is a plain String; nothing here turns it into ContentBean items, so any such
         * parsing belongs to the caller.
         */
        private String content;
        private String images;
        /**
         * Selection flags start false when the JSON lacks them and can be set afterward.
         */
        private boolean isselect;
        private String name;
        private String tp;

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public String getName() {
            return name;
        }

        public String getTp() {
            return tp;
        }
    }
}
