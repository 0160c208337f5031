/*
 * Wraps a status code and a list of uploaded-work records, each holding the uploader's details,
 * image URLs and judge and review results. Each record is Parcelable, so it can be put in an
 * Intent or Bundle and rebuilt on the other side. The review fields and isUpload have setters, so
 * a received copy can be updated in place.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getworkuplistinfo.
 */
public class WorkUpinfolistBean {
    private int status;
    /**
     * Null if the response has no data array.
     */
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Parcelable through the paired writeToParcel and Data(Parcel), which must handle the fields
     * in the same order.
     */
    public static class Data implements Parcelable {
        private String appUserId;
        private String assessSerialNo;
        private String autoAssess;
        private String avatar;
        /**
         * Every value except the image list is a String, including ids, scores and status flags,
         * so callers parse or compare text.
         */
        private String id;
        /**
         * Carried through the parcel as a string list, so null and empty survive the round trip.
         */
        private List<String> imageUrlList;
        private String isUpload;
        private String judgeFailReason;
        private String judgeStatus;
        private String nickName;
        private String recheck;
        private String reviewComment;
        private String reviewLevel;
        private String reviewReturnRemark;
        private String reviewScore;
        private String reviewStatus;
        private String score;
        private String slogan;
        private String updateTime;

        /**
         * Needed for deserialization and for building a record in code, since the Parcel
         * constructor is the only other one.
         */
        public Data() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
         * names, so if one side adds, drops or moves a field, every later value lands in the wrong
         * field: reading reviewScore before reviewLevel would swap those two strings.
         */
        protected Data(Parcel in) {
            appUserId = in.readString();
            assessSerialNo = in.readString();
            autoAssess = in.readString();
            avatar = in.readString();
            id = in.readString();
            // Pairs with writeStringList; a null list written there comes back as null here, not
            // as an empty list.
            imageUrlList = in.createStringArrayList();
            isUpload = in.readString();
            judgeFailReason = in.readString();
            judgeStatus = in.readString();
            nickName = in.readString();
            recheck = in.readString();
            reviewComment = in.readString();
            reviewLevel = in.readString();
            reviewReturnRemark = in.readString();
            reviewScore = in.readString();
            reviewStatus = in.readString();
            score = in.readString();
            slogan = in.readString();
            updateTime = in.readString();
        }

        public String getAppUserId() {
            return appUserId;
        }

        public String getAssessSerialNo() {
            return assessSerialNo;
        }

        public String getAutoAssess() {
            return autoAssess;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public String getIsUpload() {
            return isUpload;
        }

        /**
         * Changes the upload flag on this copy only.
         */
        public void setIsUpload(String isUpload) {
            this.isUpload = isUpload;
        }

        public String getJudgeFailReason() {
            return judgeFailReason;
        }

        public String getJudgeStatus() {
            return judgeStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRecheck() {
            return recheck;
        }

        public String getReviewComment() {
            return reviewComment;
        }

        /**
         * The four review setters change only this object; a parcelled copy made earlier keeps its
         * old values.
         */
        public void setReviewComment(String reviewComment) {
            this.reviewComment = reviewComment;
        }

        public String getReviewLevel() {
            return reviewLevel;
        }

        public void setReviewLevel(String reviewLevel) {
            this.reviewLevel = reviewLevel;
        }

        /**
         * This field has a setter but no getter; its value still travels in the parcel.
         */
        public void setReviewReturnRemark(String reviewReturnRemark) {
            this.reviewReturnRemark = reviewReturnRemark;
        }

        public String getReviewScore() {
            return reviewScore;
        }

        public void setReviewScore(String reviewScore) {
            this.reviewScore = reviewScore;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getScore() {
            return score;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Writes all nineteen fields in the same order the Parcel constructor reads them; any
         * field added to the class must go into both at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appUserId);
            dest.writeString(assessSerialNo);
            dest.writeString(autoAssess);
            dest.writeString(avatar);
            dest.writeString(id);
            // The only non-String value, written with writeStringList to match
            // createStringArrayList on the read side.
            dest.writeStringList(imageUrlList);
            dest.writeString(isUpload);
            dest.writeString(judgeFailReason);
            dest.writeString(judgeStatus);
            dest.writeString(nickName);
            dest.writeString(recheck);
            dest.writeString(reviewComment);
            dest.writeString(reviewLevel);
            dest.writeString(reviewReturnRemark);
            dest.writeString(reviewScore);
            dest.writeString(reviewStatus);
            dest.writeString(score);
            dest.writeString(slogan);
            dest.writeString(updateTime);
        }

        /**
         * Returns 0 because the record holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the platform to rebuild records from a parcel, including lists of them.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
