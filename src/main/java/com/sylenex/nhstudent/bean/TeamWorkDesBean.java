/*
 * Holds a status code, a message and a Data record, and lets all three be passed between Android
 * components inside a Parcel. Writing runs top-down: TeamWorkDesBean.writeToParcel writes status
 * and msg, then hands data to writeParcelable, which calls Data.writeToParcel, which in turn hands
 * uploadHistory to UploadHistory.writeToParcel. Reading runs the same chain back through each
 * CREATOR or readFromParcel. A parcel carries no field names, only values in sequence. So in each
 * class the Parcel constructor, writeToParcel and readFromParcel must list the same fields in the
 * same order with matching read and write types.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeamWorkDesBean implements Parcelable {
    Data data;
    String msg;
    /**
     * Goes first in the parcel as an int and is 0 until set.
     */
    int status;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves data and msg null and status 0, to be filled through the setters.
     */
    public TeamWorkDesBean() {
    }

    /**
     * Holds the details of one entry: descriptive text, upload counters, review results, image
     * URLs, the nested UploadHistory and the fields tied to isSyncBook. Nearly every value is a
     * String, counts and scores included, so callers parse them as needed. Only language and
     * wordCountRequire are ints, and they are 0 when unset.
     */
    public static class Data implements Parcelable {
        private String assessVersion;
        private String autoAssess;
        private String gradeName;

        private String id;
        private String intro;
        private String name;
        private String uploadId;
        private String uploadCount;
        private String uploadTotalCount;
        private String themeName;
        private List<String> imageUrls;

        /**
         * Fields from here on have package access, so classes in this package can read or write
         * them without the getters and setters.
         */
        String score;
        String reviewComment;
        String reviewScore;
        String uploadTime;
        String reviewLevel;
        String createTime;
        String reviewStatus;
        String reviewTime;
        String reviewReturnRemark;

        /**
         * Nested Parcelable that may be null; a null value is recorded by writeParcelable and
         * comes back null after a round trip.
         */
        UploadHistory uploadHistory;
        String  syncBookVolume;
        String syncBookQuestionUnitName;

        String keyword;   // 专项训练关键词
        String syncBookQuestionId;   //专项训练段 id
        String syncBookQuestion;
        String isSyncBook;   //  是否是专项

        String syncBookVolumeId;   //专项训练年级
        String syncBookQuestionName;   //专项训练题目
        String syncBookQuestionIndex;   // 专项训练索引

        /**
         * Not written by writeToParcel and not read by the Parcel constructor or readFromParcel,
         * so a Data rebuilt from a parcel has it null whatever the sender held.
         */
        String syncBookUnitId;

        String topicSetWay;   // 命题稿类型
        /**
         * Parceled with writeInt and readInt, not as a String, so its slot in the stream is an
         * int; changing its type means changing all three parcel methods together.
         */
        int language;    //   作文语言
        int wordCountRequire;    //   作文字数下限
        String paperCleanScore;
        String topicQuestion;    //   作文主题
        String judgeRequire;     //   提交要求

        /**
         * Rebuilds a Data from a parcel made by writeToParcel, reading values in exactly the order
         * they were written, which is not the order the fields are declared in. Inserting,
         * dropping or moving one read shifts every later field onto the wrong value.
         */
        protected Data(Parcel in) {
            intro = in.readString();
            name = in.readString();
            autoAssess = in.readString();
            id = in.readString();
            assessVersion = in.readString();
            uploadCount = in.readString();
            uploadTotalCount = in.readString();
            uploadId = in.readString();
            gradeName = in.readString();
            // createStringArrayList is the counterpart of writeStringList and builds a new
            // ArrayList, or returns null when a null list was written.
            imageUrls = in.createStringArrayList();
            themeName = in.readString();
            score = in.readString();
            reviewComment = in.readString();
            reviewScore = in.readString();
            uploadTime = in.readString();
            reviewLevel = in.readString();
            createTime = in.readString();
            reviewStatus = in.readString();
            reviewTime = in.readString();
            reviewReturnRemark = in.readString();
            // The UploadHistory class loader lets readParcelable find UploadHistory.CREATOR from
            // the class name that writeParcelable stored.
            uploadHistory = in.readParcelable(UploadHistory.class.getClassLoader());
            syncBookVolume = in.readString();
            syncBookQuestionId = in.readString();
            syncBookQuestion = in.readString();
            isSyncBook = in.readString();
            syncBookVolumeId = in.readString();
            keyword = in.readString();
            syncBookQuestionName = in.readString();
            syncBookQuestionIndex = in.readString();

            // Read right after syncBookQuestionIndex to match its position in writeToParcel, even
            // though the field is declared next to syncBookVolume.
            syncBookQuestionUnitName = in.readString();

            topicSetWay = in.readString();
            // Two ints read back to back, language before wordCountRequire, as writeToParcel
            // writes them.
            language = in.readInt();
            wordCountRequire = in.readInt();
            paperCleanScore = in.readString();
            topicQuestion = in.readString();
            judgeRequire = in.readString();
        }


        public String getAssessVersion() {
            return assessVersion;
        }

        public String getAutoAssess() {
            return autoAssess;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getId() {
            return id;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public String getIntro() {
            return intro;
        }

        public String getIsSyncBook() {
            return isSyncBook;
        }

        public String getJudgeRequire() {
            return judgeRequire;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getLanguage() {
            return language;
        }

        /**
         * Returns the list declared after UploadHistory; no parcel method writes it, so on a Data
         * rebuilt by the Parcel constructor it is null.
         */
        public List<MyySubmitHistoryBean> getMySubmitHistory() {
            return mySubmitHistory;
        }

        public String getName() {
            return name;
        }

        public String getPaperCleanScore() {
            return paperCleanScore;
        }

        public String getReviewComment() {
            return reviewComment;
        }

        public String getReviewLevel() {
            return reviewLevel;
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

        public String getReviewTime() {
            return reviewTime;
        }

        public String getScore() {
            return score;
        }

        public String getSyncBookQuestion() {
            return syncBookQuestion;
        }

        public String getSyncBookQuestionId() {
            return syncBookQuestionId;
        }

        public String getSyncBookQuestionIndex() {
            return syncBookQuestionIndex;
        }

        public String getSyncBookQuestionName() {
            return syncBookQuestionName;
        }

        public String getSyncBookQuestionUnitName() {
            return syncBookQuestionUnitName;
        }

        public String getSyncBookUnitId() {
            return syncBookUnitId;
        }

        public String getSyncBookVolume() {
            return syncBookVolume;
        }

        public String getSyncBookVolumeId() {
            return syncBookVolumeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTopicQuestion() {
            return topicQuestion;
        }

        public String getTopicSetWay() {
            return topicSetWay;
        }

        public String getUploadCount() {
            return uploadCount;
        }

        public UploadHistory getUploadHistory() {
            return uploadHistory;
        }

        public String getUploadId() {
            return uploadId;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public String getUploadTotalCount() {
            return uploadTotalCount;
        }

        public int getWordCountRequire() {
            return wordCountRequire;
        }

        public void setAssessVersion(String assessVersion) {
            this.assessVersion = assessVersion;
        }

        public void setAutoAssess(String autoAssess) {
            this.autoAssess = autoAssess;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIsSyncBook(String isSyncBook) {
            this.isSyncBook = isSyncBook;
        }

        public void setJudgeRequire(String judgeRequire) {
            this.judgeRequire = judgeRequire;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public void setMySubmitHistory(List<MyySubmitHistoryBean> mySubmitHistory) {
            this.mySubmitHistory = mySubmitHistory;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaperCleanScore(String paperCleanScore) {
            this.paperCleanScore = paperCleanScore;
        }

        public void setReviewComment(String reviewComment) {
            this.reviewComment = reviewComment;
        }

        public void setReviewLevel(String reviewLevel) {
            this.reviewLevel = reviewLevel;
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

        public void setReviewTime(String reviewTime) {
            this.reviewTime = reviewTime;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSyncBookQuestion(String syncBookQuestion) {
            this.syncBookQuestion = syncBookQuestion;
        }

        public void setSyncBookQuestionId(String syncBookQuestionId) {
            this.syncBookQuestionId = syncBookQuestionId;
        }

        public void setSyncBookQuestionIndex(String syncBookQuestionIndex) {
            this.syncBookQuestionIndex = syncBookQuestionIndex;
        }

        public void setSyncBookQuestionName(String syncBookQuestionName) {
            this.syncBookQuestionName = syncBookQuestionName;
        }

        public void setSyncBookQuestionUnitName(String syncBookQuestionUnitName) {
            this.syncBookQuestionUnitName = syncBookQuestionUnitName;
        }

        public void setSyncBookUnitId(String syncBookUnitId) {
            this.syncBookUnitId = syncBookUnitId;
        }

        public void setSyncBookVolume(String syncBookVolume) {
            this.syncBookVolume = syncBookVolume;
        }

        public void setSyncBookVolumeId(String syncBookVolumeId) {
            this.syncBookVolumeId = syncBookVolumeId;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public void setTopicQuestion(String topicQuestion) {
            this.topicQuestion = topicQuestion;
        }

        public void setTopicSetWay(String topicSetWay) {
            this.topicSetWay = topicSetWay;
        }

        public void setUploadCount(String uploadCount) {
            this.uploadCount = uploadCount;
        }

        public void setUploadHistory(UploadHistory uploadHistory) {
            this.uploadHistory = uploadHistory;
        }

        public void setUploadId(String uploadId) {
            this.uploadId = uploadId;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setUploadTotalCount(String uploadTotalCount) {
            this.uploadTotalCount = uploadTotalCount;
        }

        public void setWordCountRequire(int wordCountRequire) {
            this.wordCountRequire = wordCountRequire;
        }

        /**
         * 0 means the contents hold no file descriptors that need special handling.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Defines the stream layout: 36 of Data's 38 fields in this fixed order, leaving out
         * syncBookUnitId and mySubmitHistory. The Parcel constructor and readFromParcel must
         * mirror this list exactly, so a field added here has to be added at the same position in
         * both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(intro);
            dest.writeString(name);
            dest.writeString(autoAssess);
            dest.writeString(id);
            dest.writeString(assessVersion);
            dest.writeString(uploadCount);
            dest.writeString(uploadTotalCount);
            dest.writeString(uploadId);
            dest.writeString(gradeName);
            // A null list is written as a marker and read back as null, not as an empty list.
            dest.writeStringList(imageUrls);
            dest.writeString(themeName);
            dest.writeString(score);
            dest.writeString(reviewComment);
            dest.writeString(reviewScore);
            dest.writeString(uploadTime);
            dest.writeString(reviewLevel);
            dest.writeString(createTime);
            dest.writeString(reviewStatus);
            dest.writeString(reviewTime);
            dest.writeString(reviewReturnRemark);
            // Writes UploadHistory's class name and then its title and content; flags is passed
            // through unchanged.
            dest.writeParcelable(uploadHistory, flags);
            dest.writeString(syncBookVolume);
            dest.writeString(syncBookQuestionId);
            dest.writeString(syncBookQuestion);
            dest.writeString(isSyncBook);
            dest.writeString(syncBookVolumeId);
            dest.writeString(keyword);
            dest.writeString(syncBookQuestionName);
            dest.writeString(syncBookQuestionIndex);

            dest.writeString(syncBookQuestionUnitName);

            dest.writeString(topicSetWay);
            dest.writeInt(language);
            dest.writeInt(wordCountRequire);
            dest.writeString(paperCleanScore);
            dest.writeString(topicQuestion);
            dest.writeString(judgeRequire);
        }

        /**
         * Refills this existing instance using the same reads in the same order as the Parcel
         * constructor, so the two must be edited together. syncBookUnitId and mySubmitHistory are
         * not in the stream and keep whatever values this instance already held.
         */
        public void readFromParcel(Parcel source) {
            this.intro = source.readString();
            this.name = source.readString();
            this.autoAssess = source.readString();
            this.id = source.readString();
            this.assessVersion = source.readString();
            this.uploadCount = source.readString();
            this.uploadTotalCount = source.readString();
            this.uploadId = source.readString();
            this.gradeName = source.readString();
            this.imageUrls = source.createStringArrayList();
            this.themeName = source.readString();
            this.score = source.readString();
            this.reviewComment = source.readString();
            this.reviewScore = source.readString();
            this.uploadTime = source.readString();
            this.reviewLevel = source.readString();
            this.createTime = source.readString();
            this.reviewStatus = source.readString();
            this.reviewTime = source.readString();
            this.reviewReturnRemark = source.readString();
            this.uploadHistory = source.readParcelable(UploadHistory.class.getClassLoader());
            this.syncBookVolume = source.readString();
            this.syncBookQuestionId = source.readString();
            this.syncBookQuestion = source.readString();
            this.isSyncBook = source.readString();
            this.syncBookVolumeId = source.readString();
            this.keyword = source.readString();
            this.syncBookQuestionName = source.readString();
            this.syncBookQuestionIndex = source.readString();

            this.syncBookQuestionUnitName = source.readString();

            this.topicSetWay = source.readString();
            this.language = source.readInt();
            this.wordCountRequire = source.readInt();
            this.paperCleanScore = source.readString();
            this.topicQuestion = source.readString();
            this.judgeRequire = source.readString();
        }

        /**
         * Leaves every reference field null and both int fields 0.
         */
        public Data() {
        }

        /**
         * Required by the Parcelable contract: readParcelable looks up this static field by name
         * to create Data objects, so it must stay public, static and named CREATOR.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null, for use when a
                // typed array of Data is unparceled.
                return new Data[size];
            }
        };

        /**
         * Two-string Parcelable nested in Data and parceled as title, then content.
         */
        public static class UploadHistory implements Parcelable {
            String title;
            String content;

            /**
             * Reads title before content, the order writeToParcel uses.
             */
            protected UploadHistory(Parcel in) {
                title = in.readString();
                content = in.readString();
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(content);
            }

            /**
             * Overwrites title and content of this instance, reading them in the same order as the
             * Parcel constructor.
             */
            public void readFromParcel(Parcel source) {
                this.title = source.readString();
                this.content = source.readString();
            }

            public UploadHistory() {
            }

            /**
             * Found by readParcelable inside Data through the UploadHistory class loader.
             */
            public static final Creator<UploadHistory> CREATOR = new Creator<UploadHistory>() {
                @Override
                public UploadHistory createFromParcel(Parcel source) {
                    return new UploadHistory(source);
                }

                @Override
                public UploadHistory[] newArray(int size) {
                    return new UploadHistory[size];
                }
            };
        }

        /**
         * Reached only through getMySubmitHistory and setMySubmitHistory; no parcel method writes
         * or reads it.
         */
        List<MyySubmitHistoryBean> mySubmitHistory;   //   历史作文

    }

    /**
     * 0 means no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is status as an int, then msg, then data as a nested parcelable; the Parcel
     * constructor and readFromParcel read the same three in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    public void readFromParcel(Parcel source) {
        this.status = source.readInt();
        this.msg = source.readString();
        // Data's class loader lets readParcelable resolve Data.CREATOR; if data was null when
        // written, it comes back null.
        this.data = source.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Used by CREATOR; its reads match readFromParcel's, so both ways of reading give the same
     * field values.
     */
    protected TeamWorkDesBean(Parcel in) {
        this.status = in.readInt();
        this.msg = in.readString();
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild a TeamWorkDesBean from a parcel and create arrays of it.
     */
    public static final Creator<TeamWorkDesBean> CREATOR = new Creator<TeamWorkDesBean>() {
        @Override
        public TeamWorkDesBean createFromParcel(Parcel source) {
            return new TeamWorkDesBean(source);
        }

        @Override
        public TeamWorkDesBean[] newArray(int size) {
            return new TeamWorkDesBean[size];
        }
    };
}
