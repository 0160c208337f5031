/*
 * Mirrors an app-list reply: a code string and a list of data entries, one per app. State is the
 * only field with a setter. Progress and downaddress can be given only through the constructor, so
 * a changed download needs a new entry.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class AppInfoNewBean {

    String code;
    List<data> data;

    public String getCode() {
        return code;
    }

    public List<data> getData() {
        return data;
    }

    /**
     * One app: id is its package name, state the button text, downaddress the local apk path.
     */
    public static class data {

        String id;
        String name;
        String url;
        String icon;
        String state;
        String downaddress;
        int progress;

        public data() {
        }

        /**
         * The arguments follow the field order; the no-argument constructor leaves every field
         * null or 0.
         */
        public data(String id, String name, String url, String icon, String state, String downaddress, int progress) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.icon = icon;
            this.state = state;
            this.downaddress = downaddress;
            this.progress = progress;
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

        public String getDownaddress() {
            return downaddress;
        }

        public int getProgress() {
            return progress;
        }
    }
}
