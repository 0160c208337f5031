package com.sylenex.nhstudent.bean;

/**
 * An action tile on the study-team page: action id, label and icon resource.
 */
public class TeamMemberquanxianBean {
    private int id;
    private int imgresource;
    private String name;

    public TeamMemberquanxianBean() {
    }

    /**
     * The argument order is id, name, icon, which differs from the field order. Only name can be
     * changed later, through setName.
     */
    public TeamMemberquanxianBean(int id, String name, int imgresource) {
        this.id = id;
        this.name = name;
        this.imgresource = imgresource;
    }

    public int getId() {
        return id;
    }

    public int getImgresource() {
        return imgresource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
