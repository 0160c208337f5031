/*
 * Holds a boolean check flag and two strings, type and typejifen, with getters only, so nothing
 * here changes them.
 */
package com.sylenex.nhstudent.bean;

public class PanpingTypeBean {
    private boolean ischeck;
    private String type;
    private String typejifen;

    public boolean isIscheck() {
        return ischeck;
    }

    public String getType() {
        return type;
    }

    public String getTypejifen() {
        return typejifen;
    }
}
