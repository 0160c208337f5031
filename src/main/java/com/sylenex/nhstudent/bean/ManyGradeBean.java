/*
 * Holds a grade name and id with a selection flag, plus either a theme string or a second
 * selection flag, depending on which constructor is used. Each constructor sets gradename,
 * isselected and gradeid.
 */
package com.sylenex.nhstudent.bean;

public class ManyGradeBean {
    String gradename;
    String gradeid;
    /**
     * isselected and istankuanselected are independent flags; setting one never changes the other.
     */
    boolean isselected;
    String theme;
    boolean istankuanselected;

    /**
     * Argument order is name, flag, id, which differs from the field order; theme stays null and
     * istankuanselected stays false.
     */
    public ManyGradeBean(String gradename, boolean isselected, String gradeid) {
        this.gradename = gradename;
        this.isselected = isselected;
        this.gradeid = gradeid;
    }

    /**
     * Leaves istankuanselected false; only setIstankuanselected can change it afterwards.
     */
    public ManyGradeBean(String gradename, boolean isselected, String gradeid, String theme) {
        this.gradename = gradename;
        this.isselected = isselected;
        this.gradeid = gradeid;
        this.theme = theme;
    }

    /**
     * Leaves theme null, so getTheme returns null for objects built this way.
     */
    public ManyGradeBean(String gradename, boolean isselected, String gradeid, boolean istankuanselected) {
        this.gradename = gradename;
        this.isselected = isselected;
        this.gradeid = gradeid;
        this.istankuanselected = istankuanselected;
    }


    public String getGradeid() {
        return gradeid;
    }

    public String getGradename() {
        return gradename;
    }

    public String getTheme() {
        return theme;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public boolean isIstankuanselected() {
        return istankuanselected;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public void setIstankuanselected(boolean istankuanselected) {
        this.istankuanselected = istankuanselected;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
