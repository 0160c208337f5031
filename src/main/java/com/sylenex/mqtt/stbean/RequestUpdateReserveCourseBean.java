/*
 * Carries a reservation update: the record id, its status, live, pay and cost values, the course
 * text and images, the student and teacher, teaching times, teaching image, videos and teaching
 * way. It has only setters, so the private fields are what gets serialized. The nested TuwenDate
 * pairs a text with a list of strings.
 */
package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Request body sent as JSON by OkHttptool.getyuyueresult.
 */
public class RequestUpdateReserveCourseBean {
    /**
     * The int fields status and liveStatus start at 0. If they are never set they are still sent
     * as 0, while a String field that is never set stays null.
     */
    private int status;
    private String courseContent;
    private List<String> courseImgs;
    private String courseName;
    private String id;
    private int liveStatus;
    private String payStatus;
    private String remark;
    private String studentAccount;
    private String studentUserId;
    private String teachBeginTimeStr;
    private String teachEndTimeStr;
    private String teacherAccount;
    private String teachImg;
    private String teachingCost;
    /**
     * Like courseImgs, this list is kept by reference, so any later change to the caller's list
     * shows up in the request.
     */
    private List<String> teachVideos;
    private String teachWay;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public void setCourseImgs(List<String> courseImgs) {
        this.courseImgs = courseImgs;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStudentAccount(String studentAccount) {
        this.studentAccount = studentAccount;
    }

    public void setStudentUserId(String studentUserId) {
        this.studentUserId = studentUserId;
    }

    public void setTeachBeginTimeStr(String teachBeginTimeStr) {
        this.teachBeginTimeStr = teachBeginTimeStr;
    }

    public void setTeachEndTimeStr(String teachEndTimeStr) {
        this.teachEndTimeStr = teachEndTimeStr;
    }

    public void setTeacherAccount(String teacherAccount) {
        this.teacherAccount = teacherAccount;
    }

    public void setTeachImg(String teachImg) {
        this.teachImg = teachImg;
    }

    public void setTeachingCost(String teachingCost) {
        this.teachingCost = teachingCost;
    }

    public void setTeachVideos(List<String> teachVideos) {
        this.teachVideos = teachVideos;
    }

    public void setTeachWay(String teachWay) {
        this.teachWay = teachWay;
    }

    /**
     * Pairs a text with a list of image strings. It has getters but no setters, so its values come
     * only from the two-argument constructor or from reflection.
     */
    public static class TuwenDate {
        private List<String> images;
        private String text;

        /**
         * Once the two-argument constructor is declared, Java no longer supplies an implicit
         * no-argument one, so this one is written out. It leaves both fields null.
         */
        public TuwenDate() {
        }

        public TuwenDate(String text, List<String> images) {
            this.text = text;
            this.images = images;
        }

        public List<String> getImages() {
            return images;
        }

        public String getText() {
            return text;
        }
    }
}
