package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Years or areas of the exam prompts.
 */
public class MiddleHighYearAreaBean {

    int status;
    /**
     * Plain strings. The same shape serves both the years and the areas.
     */
    List<String> data;

    public int getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}
