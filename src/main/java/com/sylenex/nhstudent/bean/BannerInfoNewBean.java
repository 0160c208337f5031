package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Home banners; actionType 1 opens an in-app screen numbered by actionPage with actionParam,
 * otherwise actionPage is an address.
 */
public class BannerInfoNewBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String banner;
        int actionType;
        /**
         * actionPage is always a String. For actionType 1 it has to be parsed as the screen
         * number.
         */
        String actionPage;
        String actionParam;

        public String getBanner() {
            return banner;
        }

        public int getActionType() {
            return actionType;
        }

        public String getActionPage() {
            return actionPage;
        }

        public String getActionParam() {
            return actionParam;
        }
    }
}
