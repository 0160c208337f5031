/*
 * Groups a student id, an assignment id, an array of answer strings and a two-level array of
 * picture strings into one request object with getters and setters. toString prints the arrays
 * through Arrays.toString.
 */
package com.sylenex.nhstudent.bean;

import java.util.Arrays;

public class HomeworkNewThreeUpdataquestBean {
    String StudentId;
    String AssignmentId;
    String[] Answers;
    /**
     * May be jagged, with each inner array of any length. Arrays.toString looks only one level
     * deep, so toString shows each inner array as its type and hash code rather than its elements.
     */
    String[][] ZhuguanPics;

    @Override
    public String toString() {
        return "HomeworkNewThreeUpdataquestBean{" +
                "StudentId='" + StudentId + '\'' +
                ", AssignmentId='" + AssignmentId + '\'' +
                ", Answers=" + Arrays.toString(Answers) +
                ", ZhuguanPics=" + Arrays.toString(ZhuguanPics) +
                '}';
    }

    /**
     * Stores the array references exactly as given, so later changes a caller makes to those
     * arrays appear in this object.
     */
    public HomeworkNewThreeUpdataquestBean(String studentId, String assignmentId, String[] answers, String[][] zhuguanPics) {
        StudentId = studentId;
        AssignmentId = assignmentId;
        Answers = answers;
        ZhuguanPics = zhuguanPics;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String[] getAnswers() {
        return Answers;
    }

    public void setAnswers(String[] answers) {
        Answers = answers;
    }

    public String[][] getZhuguanPics() {
        return ZhuguanPics;
    }

    public void setZhuguanPics(String[][] zhuguanPics) {
        ZhuguanPics = zhuguanPics;
    }
}
