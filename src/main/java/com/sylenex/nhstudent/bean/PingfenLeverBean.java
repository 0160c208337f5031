/*
 * Mutable pair of a string s and a boolean isselect flag; the constructor sets both, and each has
 * its own getter and setter.
 */
package com.sylenex.nhstudent.bean;

public class PingfenLeverBean {
    String s;
    boolean isselect;

    public PingfenLeverBean(String s, boolean isselect) {
        this.s = s;
        this.isselect = isselect;
    }

    public String getS() {
        return s;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setS(String s) {
        this.s = s;
    }
}
