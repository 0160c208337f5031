/*
 * Holds an int, a name string and another int, all fixed by the three-argument constructor and
 * exposed through getters and setters with no checks.
 */
package com.sylenex.nhstudent.bean;

public class ToolsBoxBean {
    int subject_pic;
    String subjectname;
    int intenttype;

    /**
     * No default constructor exists, so every instance must be given all three values.
     */
    public ToolsBoxBean(int subject_pic, String subjectname, int intenttype) {
        this.subject_pic = subject_pic;
        this.subjectname = subjectname;
        this.intenttype = intenttype;
    }

    public int getIntenttype() {
        return intenttype;
    }

    public int getSubject_pic() {
        return subject_pic;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setIntenttype(int intenttype) {
        this.intenttype = intenttype;
    }

    public void setSubject_pic(int subject_pic) {
        this.subject_pic = subject_pic;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
