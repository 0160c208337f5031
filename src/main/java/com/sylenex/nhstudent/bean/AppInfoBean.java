package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * List of the learning apps offered for download; code "200" is success.
 */
public class AppInfoBean {

    String code;
    List<data> data;

    public String getCode() {
        return code;
    }

    public List<data> getData() {
        return data;
    }

    /**
     * One app: id is its package name, state the button text (下载/安装/打开), progress the download
     * percent. Also the row of the local cache (ResourceDataBase), bid its key.
     */
    public static class data {

        int bid;
        String id;
        String name;
        String url;
        String icon;
        String state;
        int progress;

        public data() {
        }

        /**
         * id, name, url, icon and state are consecutive Strings, so swapped arguments still
         * compile.
         */
        public data(int bid, String id, String name, String url, String icon, String state, int progress) {
            this.bid = bid;
            this.id = id;
            this.name = name;
            this.url = url;
            this.icon = icon;
            this.state = state;
            this.progress = progress;
        }

        public int getBid() {
            return bid;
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

        /**
         * Only state and progress have setters. A download changes them in place while the other
         * fields stay as built.
         */
        public void setState(String state) {
            this.state = state;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }
}
