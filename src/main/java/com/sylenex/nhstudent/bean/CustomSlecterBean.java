/*
 * Mutable option holding a name, a description and a selected flag that its owner flips with
 * setIsselected.
 */
package com.sylenex.nhstudent.bean;

/**
 * One option of a single-choice selector.
 */
public class CustomSlecterBean {

    String name;
    String des;
    boolean isselected;

    public CustomSlecterBean(String name, String des, boolean isselected) {
        this.name = name;
        this.des = des;
        this.isselected = isselected;
    }

    public String getName() {
        return name;
    }

    public boolean isIsselected() {
        return isselected;
    }

    /**
     * Changes only this option; clearing the others in a single-choice group is up to the caller.
     */
    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
