/*
 * Holds the status and a two-level theme tree: each Data has an id, a name and a list of
 * SubThemesDate children, and both levels carry their own isselected flag with a setter. Setting a
 * parent's flag leaves its children unchanged, so any rule linking the levels has to update each
 * one itself.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getTifenmobanThemeList.
 */
public class TifenParentBean {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        /**
         * Gson matches the JSON key isselected; when it is absent the flag is false, and the
         * getter is named isIsselected.
         */
        private boolean isselected;
        private String name;
        private List<Data.SubThemesDate> subThemes;

        public String getId() {
            return id;
        }

        public boolean isIsselected() {
            return isselected;
        }

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }

        public String getName() {
            return name;
        }

        public List<Data.SubThemesDate> getSubThemes() {
            return subThemes;
        }

        public static class SubThemesDate {
            private String id;
            private boolean isselected;
            private String name;

            public String getId() {
                return id;
            }

            public boolean isIsselected() {
                return isselected;
            }

            public void setIsselected(boolean isselected) {
                this.isselected = isselected;
            }

            public String getName() {
                return name;
            }
        }
    }
}
