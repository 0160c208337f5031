/*
 * Mirrors an app-list reply: a code string and a list of data entries. Each entry is one app with
 * its button state, progress and local apk address. Only state and progress have setters.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class AppInfoPlusBean {

    String code;
    List<data> data;

    public String getCode() {
        return code;
    }

    public List<data> getData() {
        return data;
    }

    public static class data {

        int bid;
        String id;
        String name;
        String url;
        String icon;
        String state;
        int progress;
        String address;
        /**
         * No constructor argument or setter sets this field, so an entry built by the constructor
         * reports false from isIsstop.
         */
        boolean isstop;

        public data() {
        }

        /**
         * The arguments follow the field order up to address; isstop is not among them.
         */
        public data(int bid, String id, String name, String url, String icon, String state, int progress, String address) {
            this.bid = bid;
            this.id = id;
            this.name = name;
            this.url = url;
            this.icon = icon;
            this.state = state;
            this.progress = progress;
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public boolean isIsstop() {
            return isstop;
        }
    }
}
