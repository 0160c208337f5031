package com.sylenex.nhstudent.bean;

/**
 * One part of a score-raising template: its title and text, where @ marks a blank to fill.
 */
public class TifenMobanContentBean {
    /**
     * detail keeps its @ markers as they are. Filling the blanks is left to callers.
     */
    private String detail;
    private String title;

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }
}
