/*
 * Parsed reply pairing a status with a plain list of suggestion strings.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Search suggestions.
 */
public class CollegeSearchTipBean {

    int status;
    /**
     * Null when the reply has no list.
     */
    List<String> data;

    public int getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}
