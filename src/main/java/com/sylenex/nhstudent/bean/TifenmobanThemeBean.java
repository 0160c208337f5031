/*
 * Built in code through the three-value constructor, whose order is imgid, name, des, unlike the
 * field order; with no setters, a tile cannot change afterward.
 */
package com.sylenex.nhstudent.bean;

/**
 * A template theme tile: icon resource, name and description.
 */
public class TifenmobanThemeBean {
    private String des;
    private int imgid;
    private String name;

    public TifenmobanThemeBean() {
    }

    public TifenmobanThemeBean(int imgid, String name, String des) {
        this.imgid = imgid;
        this.name = name;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public int getImgid() {
        return imgid;
    }

    public String getName() {
        return name;
    }
}
