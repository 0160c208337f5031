package com.sylenex.nhstudent.bean;

/**
 * The logged-in student shown on the home screens: head picture address (datum), name, and the
 * profile answer's third value (scratch).
 */
public class StudentInfoBean {
    private String datum;
    private String name;
    private String scratch;

    public StudentInfoBean() {
    }

    /**
     * There are no setters, so the three values are fixed here. The no-arg form leaves them all
     * null.
     */
    public StudentInfoBean(String datum, String name, String scratch) {
        this.datum = datum;
        this.name = name;
        this.scratch = scratch;
    }

    public String getDatum() {
        return datum;
    }

    public String getName() {
        return name;
    }

    public String getScratch() {
        return scratch;
    }
}
