/*
 * Carries a reservation request: course name, content, images, reserve time, and the student's and
 * teacher's accounts and user ids. It has only setters and no getters, so whatever turns it into
 * JSON has to read the private fields directly.
 */
package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Request body sent as JSON by OkHttptool.getyuyuejiangke.
 */
public class RequestSubmintReserveCourseBean {
    private String courseContent;
    private List<String> courseImgs;
    private String courseName;
    private String reserveTimeStr;
    private String studentAccount;
    private String studentUserId;
    private String teacherAccount;
    private String teacherUserId;

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    /**
     * The caller's list is stored as it is, not copied, so changes made to that list after this
     * call still show up in the body.
     */
    public void setCourseImgs(List<String> courseImgs) {
        this.courseImgs = courseImgs;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setReserveTimeStr(String reserveTimeStr) {
        this.reserveTimeStr = reserveTimeStr;
    }

    public void setStudentAccount(String studentAccount) {
        this.studentAccount = studentAccount;
    }

    public void setStudentUserId(String studentUserId) {
        this.studentUserId = studentUserId;
    }

    public void setTeacherAccount(String teacherAccount) {
        this.teacherAccount = teacherAccount;
    }

    public void setTeacherUserId(String teacherUserId) {
        this.teacherUserId = teacherUserId;
    }
}
