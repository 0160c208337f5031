/*
 * Holds a status code and a list of theme entries, each pairing a string id with a name, the same
 * pair the grading request takes as themeId and themeName.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Composition themes (wenti) the grader offers.
 */
public class CewenwangWentiInfo {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
