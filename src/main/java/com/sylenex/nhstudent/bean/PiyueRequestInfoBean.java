/*
 * Carries review data as five strings: score, level and comment, plus id and reviewStatus. Neither
 * constructor checks or converts its inputs, so any string, including null or non-numeric text for
 * the score, is stored as given.
 */
package com.sylenex.nhstudent.bean;

public class PiyueRequestInfoBean {
    String reviewScore;

    /**
     * The three-argument form leaves id and reviewStatus null, so a caller that needs them must
     * use the five-argument form or the setters.
     */
    public PiyueRequestInfoBean(String reviewScore, String reviewLevel, String reviewComment) {
        this.reviewScore = reviewScore;
        this.reviewLevel = reviewLevel;
        this.reviewComment = reviewComment;
    }

    /**
     * Takes id and reviewStatus first, then the three review fields in the same order as the
     * shorter constructor.
     */
    public PiyueRequestInfoBean(String id, String reviewStatus, String reviewScore, String reviewLevel, String reviewComment) {
        this.id = id;
        this.reviewStatus = reviewStatus;
        this.reviewScore = reviewScore;
        this.reviewLevel = reviewLevel;
        this.reviewComment = reviewComment;
    }

    String reviewLevel;
    String reviewComment;
    String id;
    String reviewStatus;

    public String getId() {
        return id;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewLevel() {
        return reviewLevel;
    }

    public String getReviewScore() {
        return reviewScore;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewLevel(String reviewLevel) {
        this.reviewLevel = reviewLevel;
    }

    public void setReviewScore(String reviewScore) {
        this.reviewScore = reviewScore;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }
}
