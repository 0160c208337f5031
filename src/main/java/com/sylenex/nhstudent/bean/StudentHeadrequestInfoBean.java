/*
 * Groups three strings, student, datum and scratch, which are all set together by the constructor
 * and can be replaced one by one through setters; no field is checked or parceled.
 */
package com.sylenex.nhstudent.bean;

public class StudentHeadrequestInfoBean {

    String student;
    String datum;
    String scratch;

    public StudentHeadrequestInfoBean(String student, String datum, String scratch) {
        this.student = student;
        this.datum = datum;
        this.scratch = scratch;
    }

    public String getDatum() {
        return datum;
    }

    public String getScratch() {
        return scratch;
    }

    public String getStudent() {
        return student;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    public void setScratch(String scratch) {
        this.scratch = scratch;
    }

    public void setStudent(String student) {
        this.student = student;
    }
}
