/*
 * Models a response that wraps a status code, a message and a Data payload describing one piece of
 * uploaded work: its images, OCR results, rewrite records, book settings and a JudgeResult. The
 * outer class, Data and JudgeResult are plain holders with getters and setters only, so they are
 * filled and read from elsewhere and cannot be put into a Parcel themselves. Only the innermost
 * Result implements Parcelable, so the scoring result alone can be handed to another component.
 * Result writes its text, then three nested Parcelable beans, then a typed list, and must read
 * them back in that same order.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Accessors only; no field is validated or defaulted, so any part of the response may be null and
 * status may be 0.
 */
public class YoudaoPingfenYTJBean
{

    /**
     * Null until setData is called, so callers should check it before descending into Data.
     */
    Data data;
    String msg;
    int status;

    public Data getData()
    {
        return data;
    }

    public String getMsg()
    {
        return msg;
    }

    public int getStatus()
    {
        return status;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * A flat container of payload fields; lists and nested beans are stored by reference, not
     * copied, so callers share them with this object.
     */
    public static class Data
    {

        String correctChannel;
        String gradeName;
        String id;
        /**
         * The three list fields may each be null when never set; no empty list is created here.
         */
        List<String> imageUrls;
        String isSyncBook;
        String isTeamWork;
        JudgeResult judgeResult;
        /**
         * The only int in Data, so it reads as 0 rather than null when never set.
         */
        int ocrChannel;
        List<OcrInfoBean> ocrInfos;
        String ocrModify;
        String practiceShow;
        List<PolishRecordItem> rewriteList;
        SyncBookDataYTJBean syncBookData;
        SyncBookSetBean syncBookSet;
        String themeName;
        String title;
        String uploadId;
        String userId;

        /**
         * Stored as strings like the other text fields, so any number in score must be parsed by
         * the caller.
         */
        String score;
        String serialNo;

        public String getCorrectChannel()
        {
            return correctChannel;
        }

        public String getGradeName()
        {
            return gradeName;
        }

        public String getId()
        {
            return id;
        }

        public List<String> getImageUrls()
        {
            return imageUrls;
        }

        public String getIsSyncBook()
        {
            return isSyncBook;
        }

        public String getIsTeamWork()
        {
            return isTeamWork;
        }

        public JudgeResult getJudgeResult()
        {
            return judgeResult;
        }

        public int getOcrChannel()
        {
            return ocrChannel;
        }

        public List<OcrInfoBean> getOcrInfos()
        {
            return ocrInfos;
        }

        public String getOcrModify()
        {
            return ocrModify;
        }

        public String getPracticeShow()
        {
            return practiceShow;
        }

        public List<PolishRecordItem> getRewriteList()
        {
            return rewriteList;
        }

        public String getScore()
        {
            return score;
        }

        public String getSerialNo()
        {
            return serialNo;
        }

        public SyncBookDataYTJBean getSyncBookData()
        {
            return syncBookData;
        }

        public SyncBookSetBean getSyncBookSet()
        {
            return syncBookSet;
        }

        public String getThemeName()
        {
            return themeName;
        }

        public String getTitle()
        {
            return title;
        }

        public String getUploadId()
        {
            return uploadId;
        }

        public String getUserId()
        {
            return userId;
        }

        public void setCorrectChannel(String correctChannel)
        {
            this.correctChannel = correctChannel;
        }

        public void setGradeName(String gradeName)
        {
            this.gradeName = gradeName;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setImageUrls(List<String> imageUrls)
        {
            this.imageUrls = imageUrls;
        }

        public void setIsSyncBook(String isSyncBook)
        {
            this.isSyncBook = isSyncBook;
        }

        public void setIsTeamWork(String isTeamWork)
        {
            this.isTeamWork = isTeamWork;
        }

        public void setJudgeResult(JudgeResult judgeResult)
        {
            this.judgeResult = judgeResult;
        }

        public void setOcrChannel(int ocrChannel)
        {
            this.ocrChannel = ocrChannel;
        }

        public void setOcrInfos(List<OcrInfoBean> ocrInfos)
        {
            this.ocrInfos = ocrInfos;
        }

        public void setOcrModify(String ocrModify)
        {
            this.ocrModify = ocrModify;
        }

        public void setPracticeShow(String practiceShow)
        {
            this.practiceShow = practiceShow;
        }

        public void setRewriteList(List<PolishRecordItem> rewriteList)
        {
            this.rewriteList = rewriteList;
        }

        public void setScore(String score)
        {
            this.score = score;
        }

        public void setSerialNo(String serialNo)
        {
            this.serialNo = serialNo;
        }

        public void setSyncBookData(SyncBookDataYTJBean syncBookData)
        {
            this.syncBookData = syncBookData;
        }

        public void setSyncBookSet(SyncBookSetBean syncBookSet)
        {
            this.syncBookSet = syncBookSet;
        }

        public void setThemeName(String themeName)
        {
            this.themeName = themeName;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setUploadId(String uploadId)
        {
            this.uploadId = uploadId;
        }

        public void setUserId(String userId)
        {
            this.userId = userId;
        }

        /**
         * Groups an error code string, a request id and the Result; none of these is Parcelable,
         * so only the Result can be parceled on its own.
         */
        public static class JudgeResult
        {

            String errorCode;
            String requestId;
            Result result;

            public String getErrorCode()
            {
                return errorCode;
            }

            public String getRequestId()
            {
                return requestId;
            }

            public Result getResult()
            {
                return result;
            }

            public void setErrorCode(String errorCode)
            {
                this.errorCode = errorCode;
            }

            public void setRequestId(String requestId)
            {
                this.requestId = requestId;
            }

            public void setResult(Result result)
            {
                this.result = result;
            }

            /**
             * The only Parcelable type here; its nested beans must be Parcelable too, because
             * writeParcelable takes Parcelable arguments.
             */
            public static class Result implements Parcelable
            {

                String orgContent;
                YdscoreCollectionBean scoreCollection;
                YdcommentCollectionBean commentCollection;
                YddetailedEvaluationBean detailedEvaluation;
                /**
                 * Written as a typed list, so every element must be a YdcorrectedContentBean and
                 * the list cannot mix in subclasses.
                 */
                List<YdcorrectedContentBean> correctedContent;

                @Override
                public int describeContents()
                {
                    // Zero declares no file descriptors inside the object.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags)
                {
                    // Order is fixed: string, three Parcelables, then the typed list; both reading
                    // paths depend on it.
                    dest.writeString(this.orgContent);
                    // writeParcelable records the class name before the contents, which is why
                    // reading needs a class loader; a null field is written as a null marker and
                    // read back as null.
                    dest.writeParcelable(this.scoreCollection, flags);
                    dest.writeParcelable(this.commentCollection, flags);
                    dest.writeParcelable(this.detailedEvaluation, flags);
                    // writeTypedList writes no class names, only a count and each element, so
                    // reading relies on the element type's CREATOR; a null list is written as a
                    // negative count.
                    dest.writeTypedList(this.correctedContent);
                }

                /**
                 * Refills an existing Result with the same read sequence as the Parcel
                 * constructor; both must change together.
                 */
                public void readFromParcel(Parcel source)
                {
                    this.orgContent = source.readString();
                    this.scoreCollection = source.readParcelable(YdscoreCollectionBean.class.getClassLoader());
                    this.commentCollection = source.readParcelable(YdcommentCollectionBean.class.getClassLoader());
                    this.detailedEvaluation = source
                            .readParcelable(YddetailedEvaluationBean.class.getClassLoader());
                    // Builds a new list instead of adding to the old one, and returns null when
                    // the written list was null.
                    this.correctedContent = source.createTypedArrayList(YdcorrectedContentBean.CREATOR);
                }

                /**
                 * Leaves every field null, so getters return null until setters run.
                 */
                public Result()
                {
                }

                /**
                 * Reached through CREATOR; the Parcel must be positioned at the start of the data
                 * this Result's writeToParcel produced.
                 */
                protected Result(Parcel in)
                {
                    this.orgContent = in.readString();
                    this.scoreCollection = in.readParcelable(YdscoreCollectionBean.class.getClassLoader());
                    this.commentCollection = in.readParcelable(YdcommentCollectionBean.class.getClassLoader());
                    this.detailedEvaluation = in.readParcelable(YddetailedEvaluationBean.class.getClassLoader());
                    this.correctedContent = in.createTypedArrayList(YdcorrectedContentBean.CREATOR);
                }

                /**
                 * Found by name when a Result is unparceled, for example through readParcelable;
                 * it must keep this name and stay public, static and final.
                 */
                public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>()
                {
                    @Override
                    public Result createFromParcel(Parcel source)
                    {
                        return new Result(source);
                    }

                    @Override
                    public Result[] newArray(int size)
                    {
                        return new Result[size];
                    }
                };

                public YdcommentCollectionBean getCommentCollection()
                {
                    return commentCollection;
                }

                /**
                 * Returns the live list, and may return null when the parceled list was null.
                 */
                public List<YdcorrectedContentBean> getCorrectedContent()
                {
                    return correctedContent;
                }

                public YddetailedEvaluationBean getDetailedEvaluation()
                {
                    return detailedEvaluation;
                }

                public String getOrgContent()
                {
                    return orgContent;
                }

                public YdscoreCollectionBean getScoreCollection()
                {
                    return scoreCollection;
                }

                public void setCommentCollection(YdcommentCollectionBean commentCollection)
                {
                    this.commentCollection = commentCollection;
                }

                public void setCorrectedContent(List<YdcorrectedContentBean> correctedContent)
                {
                    this.correctedContent = correctedContent;
                }

                public void setDetailedEvaluation(YddetailedEvaluationBean detailedEvaluation)
                {
                    this.detailedEvaluation = detailedEvaluation;
                }

                public void setOrgContent(String orgContent)
                {
                    this.orgContent = orgContent;
                }

                public void setScoreCollection(YdscoreCollectionBean scoreCollection)
                {
                    this.scoreCollection = scoreCollection;
                }
            }
        }
    }
}
