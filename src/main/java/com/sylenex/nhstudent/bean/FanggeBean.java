/*
 * Holder for one text cell: a string plus several boolean flags. Only the flags that a constructor
 * is given are set at creation, and the rest start false. isexplan, ismark, isbadword and
 * isselected can be read and written, while last_Line and ishuizi can only be written.
 */
package com.sylenex.nhstudent.bean;

public class FanggeBean {
    boolean isselected;
    String str_fangge;
    boolean ismark;
    boolean isbadword;
    boolean isexplan;
    boolean last_Line;
    boolean ishuizi;

    /**
     * Leaves str_fangge null and every flag false.
     */
    public FanggeBean() {
    }

    /**
     * Leaves isexplan, last_Line and ishuizi false.
     */
    public FanggeBean(boolean isselected, String str_fangge, boolean ismark, boolean isbadword) {
        this.isselected = isselected;
        this.str_fangge = str_fangge;
        this.ismark = ismark;
        this.isbadword = isbadword;
    }

    /**
     * Same as the four-argument form plus isexplan; last_Line and ishuizi still start false.
     */
    public FanggeBean(boolean isselected, String str_fangge, boolean ismark, boolean isbadword, boolean isexplan) {
        this.isselected = isselected;
        this.str_fangge = str_fangge;
        this.ismark = ismark;
        this.isbadword = isbadword;
        this.isexplan = isexplan;
    }

    public boolean isIsexplan() {
        return isexplan;
    }

    public void setIsexplan(boolean isexplan) {
        this.isexplan = isexplan;
    }

    public boolean isIsmark() {
        return ismark;
    }

    public void setIsmark(boolean ismark) {
        this.ismark = ismark;
    }

    public boolean isIsbadword() {
        return isbadword;
    }

    public void setIsbadword(boolean isbadword) {
        this.isbadword = isbadword;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public String getStr_fangge() {
        return str_fangge;
    }

    public void setStr_fangge(String str_fangge) {
        this.str_fangge = str_fangge;
    }

    public void setLast_Line(boolean last_Line) {
        this.last_Line = last_Line;
    }

    public void setIshuizi(boolean ishuizi) {
        this.ishuizi = ishuizi;
    }
}
