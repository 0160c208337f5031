/*
 * Mirrors an app-list reply: a code string and a list of data entries. Each entry adds a boxed bid
 * and a download task id to the app's fields. State, progress and downloadid have setters, so a
 * caller can follow a download on the same object. Name, url, icon and address are fixed at
 * construction.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class AppInfoPlusAdddbBean {

    String code;
    List<data> data;

    public String getCode() {
        return code;
    }

    public List<data> getData() {
        return data;
    }

    /**
     * One app: state is the button text, address the local apk path, downloadid the download task
     * id.
     */
    public static class data {

        /**
         * bid and downloadid are boxed Longs, so either may be null. Unboxing a null one into a
         * long throws a NullPointerException.
         */
        Long bid;
        String id;
        String name;
        String url;
        String icon;
        String state;
        int progress;
        String address;
        Long downloadid;

        public data() {
        }

        /**
         * The arguments follow the field order, and bid and downloadid may be passed as null.
         */
        public data(Long bid, String id, String name, String url, String icon, String state, int progress, String address, Long downloadid) {
            this.bid = bid;
            this.id = id;
            this.name = name;
            this.url = url;
            this.icon = icon;
            this.state = state;
            this.progress = progress;
            this.address = address;
            this.downloadid = downloadid;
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

        public String getAddress() {
            return address;
        }

        public Long getDownloadid() {
            return downloadid;
        }

        public void setDownloadid(Long downloadid) {
            this.downloadid = downloadid;
        }
    }
}
