/*
 * Holds one submission record: the uploaded photo addresses, whether it can be withdrawn, the
 * review result and several time values. Every field except the image list is a String, including
 * the status flags and the scores. There is no logic beyond the getters and setters.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class MyySubmitHistoryBean {

    String assessId;
    List<String> imageUrl;// 写作手写照片地址
    /**
     * The flags here are codes held as strings, so a check must use "1".equals(isCancel) and not
     * ==. Also note that isCancel uses 1 for the permissive case, while judgeStatus uses 0 for the
     * withdrawn state.
     */
    String isCancel; //是否允许学生撤回（1允许，0不允许）
    String judgeStatus; //撤回状态（0已撤回，1未撤回）
    String returnBackTime; //退回时间
    String reviewComment; // 批改评语
    String reviewLevel; // 批改循环层级
    String reviewMark; // 循环周期
    String reviewReturnRemark; // 退回备注
    /**
     * Both scores are strings, so arithmetic on them needs parsing, and Integer.parseInt or
     * Double.parseDouble will throw on null or on text that is not a number.
     */
    String reviewScore; // 老师评分
    /**
     * In this field, 0 marks the finished state and 1 marks the pending state, which is the
     * reverse of what the name might suggest.
     */
    String reviewStatus; // 批改状态（0已批阅，1未批阅）
    String score; //课程评分
    String uploadTime; // 递交时间


    public String getAssessId() {
        return assessId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result affect this
     * record.
     */
    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public String getJudgeStatus() {
        return judgeStatus;
    }

    public String getReturnBackTime() {
        return returnBackTime;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewLevel() {
        return reviewLevel;
    }

    public String getReviewMark() {
        return reviewMark;
    }

    public String getReviewReturnRemark() {
        return reviewReturnRemark;
    }

    public String getReviewScore() {
        return reviewScore;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getScore() {
        return score;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }

    public void setJudgeStatus(String judgeStatus) {
        this.judgeStatus = judgeStatus;
    }

    public void setReturnBackTime(String returnBackTime) {
        this.returnBackTime = returnBackTime;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewLevel(String reviewLevel) {
        this.reviewLevel = reviewLevel;
    }

    public void setReviewMark(String reviewMark) {
        this.reviewMark = reviewMark;
    }

    public void setReviewReturnRemark(String reviewReturnRemark) {
        this.reviewReturnRemark = reviewReturnRemark;
    }

    public void setReviewScore(String reviewScore) {
        this.reviewScore = reviewScore;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
