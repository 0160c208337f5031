package com.sylenex.nhstudent.bean;

/**
 * A school or grade choice: its name and id.
 */
public class SchoolBean {
    private String schoolname;
    /**
     * This field has no getter, and the no-arg form leaves both fields null.
     */
    private String schoolid;

    public SchoolBean() {
    }

    public SchoolBean(String schoolname, String schoolid) {
        this.schoolname = schoolname;
        this.schoolid = schoolid;
    }

    public String getSchoolname() {
        return schoolname;
    }
}
