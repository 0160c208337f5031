/*
 * Holds a status code and a list of grade entries, each carrying only the grade's name as text.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Grades the composition grader offers.
 */
public class CewenwangGradeInfo {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String grade;

        public String getGrade() {
            return grade;
        }
    }
}
