/*
 * Plain holder of a name, a selection flag and two ints. The constructor sets the name, the flag
 * and xposition, while height starts at 0 until setHeight is called.
 */
package com.sylenex.nhstudent.bean;

/**
 * Item with a name, selection state and the vertical scroll offset of its section.
 */
public class LeimuBean {
    String leimuname;
    boolean isselected;
    int xposition;

    /**
     * Not set by the constructor, so it stays 0 until setHeight is called.
     */
    int height;

    public LeimuBean(String leimuname, boolean isselected, int xposition) {
        this.leimuname = leimuname;
        this.isselected = isselected;
        this.xposition = xposition;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLeimuname() {
        return leimuname;
    }

    public void setLeimuname(String leimuname) {
        this.leimuname = leimuname;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public int getXposition() {
        return xposition;
    }

    public void setXposition(int xposition) {
        this.xposition = xposition;
    }
}
