/*
 * Pairs a table string with an int id, both set by the single constructor and replaceable through
 * setters.
 */
package com.sylenex.nhstudent.bean;

public class MarkBean {
    String table;
    /**
     * An int, so it always holds a value and cannot be null.
     */
    int tableid;

    public MarkBean(String table, int tableid) {
        this.table = table;
        this.tableid = tableid;
    }

    public String getTable() {
        return table;
    }

    public int getTableid() {
        return tableid;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public void setTableid(int tableid) {
        this.tableid = tableid;
    }
}
