/*
 * Holds a status and a list of points entries, each with its type, amount, time and title as
 * strings.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Points history; type "1" is a gain, otherwise a spending.
 */
public class MyMedalInfoBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * A String, so compare it with "1" using equals, not ==.
         */
        String type;
        /**
         * The amount is text and must be parsed before summing.
         */
        String num;
        String time;
        String title;

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}
