/*
 * Holds a student value and an applyId as a pair of strings, both set by the single constructor
 * and replaceable through setters, with no parceling or validation.
 */
package com.sylenex.nhstudent.bean;

public class ResultFromGoGradeBean {

    String student;

    String applyId;

    public ResultFromGoGradeBean(String student, String applyId) {
        this.student = student;
        this.applyId = applyId;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getStudent() {
        return student;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setStudent(String student) {
        this.student = student;
    }
}
