/*
 * Holds a JSON response as plain Gson-mapped objects. The outer class carries a status code, a
 * message and a list of DataBean records, and each DataBean carries one record's course, student,
 * teacher, timing, payment and unread-message fields. Gson fills the fields by reflection, so the
 * getters and setters hold no logic and nothing is validated or derived. Keys missing from the
 * JSON leave object fields null and int fields 0. Lists and Dates are stored and returned by
 * reference, so a caller that changes one through a getter changes the bean's own state.
 */
package com.sylenex.mqtt.stbean;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Outer wrapper of the response; Gson matches its three fields to the top-level keys named in
 * their annotations, so a renamed Java field still maps as long as the annotation keeps the key.
 */
public class YuyueListBean {
    /**
     * Null when the response has no data key or sends JSON null, while an empty array gives an
     * empty list, so callers must check for null before iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;
    @SerializedName("msg")
    private String msg;
    /**
     * Primitive, so an absent or null status reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Returns the stored list itself, not a copy; adding or removing records through it changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created without an outer YuyueListBean; its fields carry
     * no annotations, so under Gson's default naming each JSON key must equal the Java field name
     * exactly, and renaming a field breaks the mapping.
     */
    public static class DataBean {
        /**
         * Fields without private, like this one, are package-private and can be read or written
         * directly by other classes in this package, bypassing the setters; Gson fills them the
         * same way as the private ones.
         */
        String channelId;
        String countdown;
        private String courseContent;
        private String courseImg;
        private List<String> courseImgs;
        private String courseName;
        /**
         * Date fields are parsed with the date handling of the Gson instance in use; a string it
         * cannot parse makes deserialization of the whole response fail rather than leaving this
         * field null.
         */
        private Date createTime;
        Date deadline;
        String evaluate;
        String famousTeacherGroupId;
        String famousTeacherGroupName;
        String famousTeacherTopic;
        String famousTeacherTopicId;
        /**
         * An int rather than a boolean, so it keeps whatever number the JSON sends; an absent key
         * gives 0.
         */
        int hasJoinFamousGroup;
        private String id;
        private String liveStatus;
        String payStatus;
        String payTime;
        private String remark;
        String reserveCode;
        /**
         * Kept as a plain string, unlike createTime and teachBeginTime, so no date parsing is
         * applied to it.
         */
        private String reserveTime;
        /**
         * Stored independently of reserveTime; nothing here keeps the two in step, so setting one
         * leaves the other unchanged.
         */
        private String reserveTimeStr;
        /**
         * This record's own status, distinct from the outer status field; it is also 0 when
         * absent.
         */
        private int status;
        private String studentAccount;
        private String studentName;
        String studentNickName;
        private String studentUserId;
        /**
         * Held alongside teachBeginTimeStr as two separate values; the Date is parsed by Gson
         * while the string is copied as sent, and the two can disagree.
         */
        private Date teachBeginTime;
        private String teachBeginTimeStr;
        private Date teachEndTime;
        private String teachEndTimeStr;
        private String teachImg;
        /**
         * A single String, whereas courseImgs and teachVideos are lists; a JSON array under this
         * key would make Gson's parsing fail.
         */
        private String teachImgs;
        private String teachVideo;
        private List<String> teachVideos;
        String teachWay;
        private String teacherAccount;
        String teacherAvatar;
        private String teacherName;
        String teacherNickName;
        private String teacherUserId;
        String teachingCost;
        String topic;
        String topicId;
        /**
         * The ChatMsgData elements are mapped by Gson as well; the list is null when the key is
         * absent.
         */
        List<ChatMsgData> unReadMsg;
        /**
         * A count sent separately from unReadMsg, not computed from that list's size, so the two
         * may differ.
         */
        int unReadMsgNum;
        String wxPayNo;

        public String getChannelId() {
            return channelId;
        }

        public String getCountdown() {
            return countdown;
        }

        public String getCourseContent() {
            return courseContent;
        }

        public String getCourseImg() {
            return courseImg;
        }

        public List<String> getCourseImgs() {
            return courseImgs;
        }

        public String getCourseName() {
            return courseName;
        }

        /**
         * Returns the mutable Date instance held by the bean; calling setTime on the result
         * changes the bean's value.
         */
        public Date getCreateTime() {
            return createTime;
        }

        public Date getDeadline() {
            return deadline;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getFamousTeacherGroupId() {
            return famousTeacherGroupId;
        }

        public String getFamousTeacherGroupName() {
            return famousTeacherGroupName;
        }

        public String getFamousTeacherTopic() {
            return famousTeacherTopic;
        }

        public String getFamousTeacherTopicId() {
            return famousTeacherTopicId;
        }

        public int getHasJoinFamousGroup() {
            return hasJoinFamousGroup;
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

        public String getPayTime() {
            return payTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getReserveCode() {
            return reserveCode;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public String getReserveTimeStr() {
            return reserveTimeStr;
        }

        public int getStatus() {
            return status;
        }

        public String getStudentAccount() {
            return studentAccount;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentNickName() {
            return studentNickName;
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

        public String getTeachImg() {
            return teachImg;
        }

        public String getTeachImgs() {
            return teachImgs;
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

        public String getTeacherAccount() {
            return teacherAccount;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherNickName() {
            return teacherNickName;
        }

        public String getTeacherUserId() {
            return teacherUserId;
        }

        public String getTeachingCost() {
            return teachingCost;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }

        /**
         * Returns the stored list itself; it may be null, and changes made through it change this
         * record.
         */
        public List<ChatMsgData> getUnReadMsg() {
            return unReadMsg;
        }

        public int getUnReadMsgNum() {
            return unReadMsgNum;
        }

        public String getWxPayNo() {
            return wxPayNo;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public void setCourseContent(String courseContent) {
            this.courseContent = courseContent;
        }

        public void setCourseImg(String courseImg) {
            this.courseImg = courseImg;
        }

        public void setCourseImgs(List<String> courseImgs) {
            this.courseImgs = courseImgs;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setDeadline(Date deadline) {
            this.deadline = deadline;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setFamousTeacherGroupId(String famousTeacherGroupId) {
            this.famousTeacherGroupId = famousTeacherGroupId;
        }

        public void setFamousTeacherGroupName(String famousTeacherGroupName) {
            this.famousTeacherGroupName = famousTeacherGroupName;
        }

        public void setFamousTeacherTopic(String famousTeacherTopic) {
            this.famousTeacherTopic = famousTeacherTopic;
        }

        public void setFamousTeacherTopicId(String famousTeacherTopicId) {
            this.famousTeacherTopicId = famousTeacherTopicId;
        }

        public void setHasJoinFamousGroup(int hasJoinFamousGroup) {
            this.hasJoinFamousGroup = hasJoinFamousGroup;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReserveCode(String reserveCode) {
            this.reserveCode = reserveCode;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public void setReserveTimeStr(String reserveTimeStr) {
            this.reserveTimeStr = reserveTimeStr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudentAccount(String studentAccount) {
            this.studentAccount = studentAccount;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentNickName(String studentNickName) {
            this.studentNickName = studentNickName;
        }

        public void setStudentUserId(String studentUserId) {
            this.studentUserId = studentUserId;
        }

        /**
         * Only sets the Date; teachBeginTimeStr keeps its old value, so update both when the
         * displayed text must match.
         */
        public void setTeachBeginTime(Date teachBeginTime) {
            this.teachBeginTime = teachBeginTime;
        }

        public void setTeachBeginTimeStr(String teachBeginTimeStr) {
            this.teachBeginTimeStr = teachBeginTimeStr;
        }

        public void setTeachEndTime(Date teachEndTime) {
            this.teachEndTime = teachEndTime;
        }

        public void setTeachEndTimeStr(String teachEndTimeStr) {
            this.teachEndTimeStr = teachEndTimeStr;
        }

        public void setTeachImg(String teachImg) {
            this.teachImg = teachImg;
        }

        public void setTeachImgs(String teachImgs) {
            this.teachImgs = teachImgs;
        }

        public void setTeachVideo(String teachVideo) {
            this.teachVideo = teachVideo;
        }

        public void setTeachVideos(List<String> teachVideos) {
            this.teachVideos = teachVideos;
        }

        public void setTeachWay(String teachWay) {
            this.teachWay = teachWay;
        }

        public void setTeacherAccount(String teacherAccount) {
            this.teacherAccount = teacherAccount;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTeacherNickName(String teacherNickName) {
            this.teacherNickName = teacherNickName;
        }

        public void setTeacherUserId(String teacherUserId) {
            this.teacherUserId = teacherUserId;
        }

        public void setTeachingCost(String teachingCost) {
            this.teachingCost = teachingCost;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        /**
         * Replacing the list does not update unReadMsgNum; set the count separately if it must
         * match the new list's size.
         */
        public void setUnReadMsg(List<ChatMsgData> unReadMsg) {
            this.unReadMsg = unReadMsg;
        }

        public void setUnReadMsgNum(int unReadMsgNum) {
            this.unReadMsgNum = unReadMsgNum;
        }

        /**
         * Like every setter here, it stores the value as given with no checks, so null or empty
         * strings are accepted.
         */
        public void setWxPayNo(String wxPayNo) {
            this.wxPayNo = wxPayNo;
        }
    }
}
