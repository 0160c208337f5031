/*
 * Pairs an int picture value with a subject name string.
 */
package com.sylenex.nhstudent.bean;

public class MainSubjectBean {
    int subject_pic;
    String subjectname;
    /**
     * The only constructor, so every instance starts with both values supplied, though subjectname
     * may still be null.
     */
    public MainSubjectBean(int subject_pic, String subjectname) {
        this.subject_pic = subject_pic;
        this.subjectname = subjectname;
    }
    public int getSubject_pic() {
        return subject_pic;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubject_pic(int subject_pic) {
        this.subject_pic = subject_pic;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
