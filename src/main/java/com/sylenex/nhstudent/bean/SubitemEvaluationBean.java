/*
 * Getter-only fields with no setters or value constructor, so only reflection such as Gson can
 * fill them; a plain new instance holds null, null and 0.
 */
package com.sylenex.nhstudent.bean;

public class SubitemEvaluationBean {
    private String itemcontent;
    private String itemname;
    private int itemresource;

    public String getItemcontent() {
        return itemcontent;
    }

    public String getItemname() {
        return itemname;
    }

    public int getItemresource() {
        return itemresource;
    }
}
