/*
 * Models the content of a reservation chat message: course name and content, topic and id,
 * teaching time, way, cost, image and videos, payment and reserve states. Most fields have both
 * getter and setter, so an object can be built in code and then serialized, or received and read
 * back. Course name, reserve flag and end time have setters only, so they go into the object but
 * are never read through this class.
 */
package com.sylenex.nhstudent.bean;

import java.util.Date;
import java.util.List;

/**
 * Content of a reservation chat message (the JSON text a message carries as its content).
 */
public class YuyueChatContentBean {
    /**
     * An int, so it reads 0 when never set.
     */
    private int status;
    private String courseContent;
    private String courseName;
    /**
     * The only Date field; the two teaching times are kept as pre-formatted strings instead.
     */
    private Date createTime;
    private String id;
    /**
     * The reserve flag is an int with a setter but no getter.
     */
    private int isReserve;
    /**
     * The payment state is text, compared as a string.
     */
    private String payStatus;
    private String teachBeginTimeStr;
    private String teachEndTimeStr;
    private String teachImg;
    /**
     * The cost is a String, so it must be parsed before any calculation.
     */
    private String teachingCost;
    /**
     * Null unless set or present in the content, so check it before iterating.
     */
    private List<String> teachVideos;
    private String teachWay;
    private String topic;
    /**
     * The topic id is kept as a String, the same as id.
     */
    private String topicId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    /**
     * Set-only; this class has no getter for the course name.
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getTeachBeginTimeStr() {
        return teachBeginTimeStr;
    }

    public void setTeachBeginTimeStr(String teachBeginTimeStr) {
        this.teachBeginTimeStr = teachBeginTimeStr;
    }

    /**
     * Set-only, unlike the begin time, which has both getter and setter.
     */
    public void setTeachEndTimeStr(String teachEndTimeStr) {
        this.teachEndTimeStr = teachEndTimeStr;
    }

    public String getTeachImg() {
        return teachImg;
    }

    public void setTeachImg(String teachImg) {
        this.teachImg = teachImg;
    }

    public String getTeachingCost() {
        return teachingCost;
    }

    public void setTeachingCost(String teachingCost) {
        this.teachingCost = teachingCost;
    }

    public List<String> getTeachVideos() {
        return teachVideos;
    }

    public void setTeachVideos(List<String> teachVideos) {
        this.teachVideos = teachVideos;
    }

    public String getTeachWay() {
        return teachWay;
    }

    public void setTeachWay(String teachWay) {
        this.teachWay = teachWay;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
