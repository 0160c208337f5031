/*
 * Reads the reply that describes one reservation into a status, a message and a Data record. The
 * record holds the course, the student and teacher, the times, the pay and live states, the
 * teaching media and the topic. Several values come in pairs, such as a Date with a String Str
 * field, or a single teach image or video with a list. PingjiaBean, nested here, holds an
 * evaluation as content and star. Gson fills every field by matching JSON keys to field names.
 */
package com.sylenex.mqtt.stbean;

import java.util.Date;
import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getyuyuedes.
 */
public class YuyueDesBean {
    private int status;
    private String msg;
    /**
     * Stays null when the reply has no data object.
     */
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * This status belongs to the reservation record itself and is separate from the reply's
         * outer status.
         */
        private int status;
        private String courseContent;
        private List<String> courseImgs;
        private String courseName;
        /**
         * Gson fills a Date only if the JSON value matches the date format of the Gson instance
         * used to parse it. Otherwise parsing throws.
         */
        private Date createTime;
        private Date deadline;
        private String evaluate;
        private String id;
        /**
         * Here this is a String, while RequestUpdateReserveCourseBean sends liveStatus as an int,
         * so copying the value from one to the other needs a conversion.
         */
        private String liveStatus;
        private String payStatus;
        private Date refundTime;
        private String remark;
        private String reserveCode;
        private Date reserveTime;
        private String studentAccount;
        private String studentAvatar;
        private String studentName;
        private String studentUserId;
        private Date teachBeginTime;
        /**
         * A String kept next to the teachBeginTime Date. The update request sends times only in
         * these Str forms.
         */
        private String teachBeginTimeStr;
        private Date teachEndTime;
        private String teachEndTimeStr;
        private String teacherAccount;
        private String teacherAvatar;
        private String teacherName;
        private String teachImg;
        /**
         * The reply can hold both a single teachImg and this teachImgs list, and they are filled
         * separately, so callers choose which one to read.
         */
        private List<String> teachImgs;
        private String teachingCost;
        private String teachVideo;
        /**
         * As with the images, teachVideo and teachVideos are separate fields and either one can be
         * null.
         */
        private List<String> teachVideos;
        private String teachWay;
        private String topic;
        private String topicId;

        public int getStatus() {
            return status;
        }

        public String getCourseContent() {
            return courseContent;
        }

        public List<String> getCourseImgs() {
            return courseImgs;
        }

        public String getCourseName() {
            return courseName;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public Date getDeadline() {
            return deadline;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getId() {
            return id;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public Date getRefundTime() {
            return refundTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getReserveCode() {
            return reserveCode;
        }

        public Date getReserveTime() {
            return reserveTime;
        }

        public String getStudentAccount() {
            return studentAccount;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentUserId() {
            return studentUserId;
        }

        public Date getTeachBeginTime() {
            return teachBeginTime;
        }

        public String getTeachBeginTimeStr() {
            return teachBeginTimeStr;
        }

        public Date getTeachEndTime() {
            return teachEndTime;
        }

        public String getTeachEndTimeStr() {
            return teachEndTimeStr;
        }

        public String getTeacherAccount() {
            return teacherAccount;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeachImg() {
            return teachImg;
        }

        public List<String> getTeachImgs() {
            return teachImgs;
        }

        public String getTeachingCost() {
            return teachingCost;
        }

        public String getTeachVideo() {
            return teachVideo;
        }

        public List<String> getTeachVideos() {
            return teachVideos;
        }

        public String getTeachWay() {
            return teachWay;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }
    }

    /**
     * Holds an evaluation's content and star. Unlike the reply classes, it has setters, so code
     * can build one and change it; star is 0 when it is not set.
     */
    public static class PingjiaBean {
        private String content;
        private int star;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
