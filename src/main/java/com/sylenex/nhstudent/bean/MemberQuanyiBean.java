/*
 * Bundles two int values, imgid and tapid, with a title name and a description string. All four
 * are set by the only constructor and can be replaced by setters; the class has no logic of its
 * own.
 */
package com.sylenex.nhstudent.bean;

public class MemberQuanyiBean {
    int imgid;
    String titlename;
    String titledes;
    int tapid;

    /**
     * Argument order is imgid, titlename, titledes, tapid; because both ints are plain int,
     * swapping them still compiles.
     */
    public MemberQuanyiBean(int imgid, String titlename, String titledes, int tapid) {
        this.imgid = imgid;
        this.titlename = titlename;
        this.titledes = titledes;
        this.tapid = tapid;
    }
    public int getImgid() {
        return imgid;
    }

    public int getTapid() {
        return tapid;
    }

    public String getTitledes() {
        return titledes;
    }

    public String getTitlename() {
        return titlename;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public void setTapid(int tapid) {
        this.tapid = tapid;
    }

    public void setTitledes(String titledes) {
        this.titledes = titledes;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }
}
