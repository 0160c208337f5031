/*
 * Wraps a status, a message and a Data that holds a list of image URLs.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class MyHomeworkinfoBean {

    int status;
    String msg;
    Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when unset, so check it before iterating.
         */
        List<String> imageUrl;

        public List<String> getImageUrl() {
            return imageUrl;
        }
    }
}
