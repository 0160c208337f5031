/*
 * Carries a list of per-student records with a message string and an integer status; each record,
 * the nested Data class, can be passed between Android components as a Parcelable. Data keeps
 * twelve properties but writes only six strings to a Parcel. It reads them back in the same order
 * through either the Parcel constructor, used by CREATOR, or readFromParcel. Its equals, hashCode
 * and toString all cover the same twelve properties, including the selection flag and image lists
 * that never go through a Parcel.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeamWorkStudentsInfoBean {
    /**
     * Null until setData runs, and kept by reference, so later changes to the caller's list show
     * here.
     */
    List<Data> data;
    String msg;
    int status;

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A no-argument constructor sits beside the Parcel one, so a record can also be built empty
     * and filled through setters.
     */
    public static class Data implements Parcelable {
        /**
         * Android looks up this public static CREATOR field to rebuild Data objects;
         * createFromParcel delegates to the protected Parcel constructor, and newArray only
         * allocates an array of nulls of the requested size.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
        /**
         * These five fields and isIsselected are not part of writeToParcel, so a record rebuilt
         * from a Parcel has them null or false.
         */
        String imgUrl;
        List<String> imageList;
        String examNo;
        List<String> imgwebimglist;
        String uploadHistory;

        private String teamUserId;
        private String nickName;
        private String roleId;
        private String account;
        private String appUserId;
        private String workUploadId;
        /**
         * Defaults to false; equals and hashCode both take it into account, so toggling it changes
         * a record's hash.
         */
        boolean isIsselected;

        public Data() {
        }

        /**
         * Reads the six strings in the same order writeToParcel wrote them; a Parcel carries no
         * field names, so any other order would put each value into the wrong field.
         */
        protected Data(Parcel in) {
            this.teamUserId = in.readString();
            this.nickName = in.readString();
            this.roleId = in.readString();
            this.account = in.readString();
            this.appUserId = in.readString();
            this.workUploadId = in.readString();
        }

        public String getAccount() {
            return account;
        }

        public String getAppUserId() {
            return appUserId;
        }

        public String getExamNo() {
            return examNo;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<String> getImgwebimglist() {
            return imgwebimglist;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getTeamUserId() {
            return teamUserId;
        }

        public String getUploadHistory() {
            return uploadHistory;
        }

        public String getWorkUploadId() {
            return workUploadId;
        }

        public boolean isIsselected() {
            return isIsselected;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public void setExamNo(String examNo) {
            this.examNo = examNo;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgwebimglist(List<String> imgwebimglist) {
            this.imgwebimglist = imgwebimglist;
        }

        public void setIsselected(boolean isselected) {
            this.isIsselected = isselected;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setTeamUserId(String teamUserId) {
            this.teamUserId = teamUserId;
        }

        public void setUploadHistory(String uploadHistory) {
            this.uploadHistory = uploadHistory;
        }

        public void setWorkUploadId(String workUploadId) {
            this.workUploadId = workUploadId;
        }

        /**
         * Returns true for any Data or subclass instance; a subclass that overrides it to require
         * its own type makes equals reject comparisons with plain Data in both directions.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof TeamWorkStudentsInfoBean.Data;
        }

        /**
         * Checks identity first, then type, then asks the other object's canEqual so equality
         * stays symmetric with subclasses. It then compares the twelve properties one by one and
         * returns false at the first mismatch.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof TeamWorkStudentsInfoBean.Data)) return false;
            final TeamWorkStudentsInfoBean.Data other = (TeamWorkStudentsInfoBean.Data) o;
            if (!other.canEqual(this)) return false;
            if (this.isIsselected() != other.isIsselected()) return false;
            final Object this$teamUserId = this.getTeamUserId();
            final Object other$teamUserId = other.getTeamUserId();
            // Each property test treats two nulls as equal and a null against a non-null as
            // different, otherwise deferring to the value's own equals; for the lists that means
            // element-by-element comparison in order.
            if (this$teamUserId == null ? other$teamUserId != null : !this$teamUserId.equals(other$teamUserId))
                return false;
            final Object this$nickName = this.getNickName();
            final Object other$nickName = other.getNickName();
            if (this$nickName == null ? other$nickName != null : !this$nickName.equals(other$nickName))
                return false;
            final Object this$roleId = this.getRoleId();
            final Object other$roleId = other.getRoleId();
            if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
            final Object this$account = this.getAccount();
            final Object other$account = other.getAccount();
            if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
            final Object this$appUserId = this.getAppUserId();
            final Object other$appUserId = other.getAppUserId();
            if (this$appUserId == null ? other$appUserId != null : !this$appUserId.equals(other$appUserId))
                return false;
            final Object this$workUploadId = this.getWorkUploadId();
            final Object other$workUploadId = other.getWorkUploadId();
            if (this$workUploadId == null ? other$workUploadId != null : !this$workUploadId.equals(other$workUploadId))
                return false;
            final Object this$imageList = this.getImageList();
            final Object other$imageList = other.getImageList();
            if (this$imageList == null ? other$imageList != null : !this$imageList.equals(other$imageList))
                return false;
            final Object this$examNo = this.getExamNo();
            final Object other$examNo = other.getExamNo();
            if (this$examNo == null ? other$examNo != null : !this$examNo.equals(other$examNo)) return false;
            final Object this$imgUrl = this.getImgUrl();
            final Object other$imgUrl = other.getImgUrl();
            if (this$imgUrl == null ? other$imgUrl != null : !this$imgUrl.equals(other$imgUrl)) return false;
            final Object this$imgwebimglist = this.getImgwebimglist();
            final Object other$imgwebimglist = other.getImgwebimglist();
            if (this$imgwebimglist == null ? other$imgwebimglist != null : !this$imgwebimglist.equals(other$imgwebimglist))
                return false;
            final Object this$uploadHistory = this.getUploadHistory();
            final Object other$uploadHistory = other.getUploadHistory();
            if (this$uploadHistory == null ? other$uploadHistory != null : !this$uploadHistory.equals(other$uploadHistory))
                return false;
            return true;
        }

        /**
         * Folds the same twelve properties that equals compares, so equal records always get the
         * same hash; records stay findable in a HashMap or HashSet only while none of these
         * properties change.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // Starting from 1, an unselected record gives 1*59+97 = 156; if teamUserId is null the
            // next step gives 156*59+43 = 9247. Int arithmetic wraps silently on overflow and
            // never throws.
            result = result * PRIME + (this.isIsselected() ? 79 : 97);
            final Object $teamUserId = this.getTeamUserId();
            result = result * PRIME + ($teamUserId == null ? 43 : $teamUserId.hashCode());
            final Object $nickName = this.getNickName();
            result = result * PRIME + ($nickName == null ? 43 : $nickName.hashCode());
            final Object $roleId = this.getRoleId();
            result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
            final Object $account = this.getAccount();
            result = result * PRIME + ($account == null ? 43 : $account.hashCode());
            final Object $appUserId = this.getAppUserId();
            result = result * PRIME + ($appUserId == null ? 43 : $appUserId.hashCode());
            final Object $workUploadId = this.getWorkUploadId();
            result = result * PRIME + ($workUploadId == null ? 43 : $workUploadId.hashCode());
            final Object $imageList = this.getImageList();
            result = result * PRIME + ($imageList == null ? 43 : $imageList.hashCode());
            final Object $examNo = this.getExamNo();
            result = result * PRIME + ($examNo == null ? 43 : $examNo.hashCode());
            final Object $imgUrl = this.getImgUrl();
            result = result * PRIME + ($imgUrl == null ? 43 : $imgUrl.hashCode());
            final Object $imgwebimglist = this.getImgwebimglist();
            result = result * PRIME + ($imgwebimglist == null ? 43 : $imgwebimglist.hashCode());
            final Object $uploadHistory = this.getUploadHistory();
            result = result * PRIME + ($uploadHistory == null ? 43 : $uploadHistory.hashCode());
            return result;
        }

        /**
         * Built by concatenation, so null fields print as "null" and the lists print through their
         * own toString.
         */
        @Override
        public String toString() {
            return "TeamWorkStudentsInfoBean.Data(teamUserId=" + this.getTeamUserId() + ", nickName=" + this.getNickName() + ", roleId=" + this.getRoleId() + ", account=" + this.getAccount() + ", appUserId=" + this.getAppUserId() + ", workUploadId=" + this.getWorkUploadId() + ", isIsselected=" + this.isIsselected() + ", imageList=" + this.getImageList() + ", examNo=" + this.getExamNo() + ", imgUrl=" + this.getImgUrl() + ", imgwebimglist=" + this.getImgwebimglist() + ", uploadHistory=" + this.getUploadHistory() + ")";
        }

        /**
         * Returning 0 declares that the parcelled data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the six identity strings and ignores flags. A new field added here needs a
         * matching read at the same position in both the Parcel constructor and readFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.teamUserId);
            dest.writeString(this.nickName);
            dest.writeString(this.roleId);
            dest.writeString(this.account);
            dest.writeString(this.appUserId);
            dest.writeString(this.workUploadId);
        }

        /**
         * Repeats the Parcel constructor's reads so an existing instance can be refilled in place;
         * it overwrites the six parcelled fields and leaves the other properties as they were.
         */
        public void readFromParcel(Parcel source) {
            this.teamUserId = source.readString();
            this.nickName = source.readString();
            this.roleId = source.readString();
            this.account = source.readString();
            this.appUserId = source.readString();
            this.workUploadId = source.readString();
        }
    }
}
