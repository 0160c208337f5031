/*
 * Holds a status and message envelope around one Data record, which nests a JudgeResult and,
 * inside that, a Result, giving three levels of plain holders. Every accessor only reads or
 * assigns one field, with no validation, conversion or copying, so each object is only as complete
 * as whatever filled it and unset references stay null. A reader reaching Result has to null-check
 * each step of getData().getJudgeResult().getResult(). No state is shared between instances, and
 * no method depends on another having been called first.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * For a new instance, status is 0 and msg and data are null, so an unfilled bean cannot be told
 * apart from a real status of 0 by status alone. The fields are package-private, so other classes
 * in com.sylenex.nhstudent.bean can read or write them without going through the setters.
 */
public class YoudaoPingfenBean {
    int status;
    String msg;
    Data data;

    /**
     * Returns the stored Data reference itself, so changes made through it show up in this bean;
     * it is null until setData or a direct field write supplies one.
     */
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
     * Static nested class, so it can be created as new YoudaoPingfenBean.Data() with no outer
     * instance. Most values, including score, ocrModify and the is-prefixed flags, are kept as
     * text, so a caller wanting a number or boolean must parse them and handle null itself;
     * ocrChannel is the only primitive and defaults to 0.
     */
    public static class Data{
        String correctChannel;
        String gradeName;
        String id;
        /**
         * imageUrls, ocrInfos and rewriteList hold whatever list object the setter received; a
         * list changed elsewhere changes what this bean returns, and null is kept as null rather
         * than replaced by an empty list.
         */
        List<String> imageUrls;
        String isSyncBook;
        String isTeamWork;
        JudgeResult judgeResult;
        int ocrChannel;
        List<OcrInfoBean> ocrInfos;
        String ocrModify;
        String practiceShow;
        List<PolishRecordItem> rewriteList;
        String score;
        String serialNo;
        /**
         * Typed SyncBookDataBean under the name syncBookData, whereas YoudaoPingfenScanBean and
         * YoudaoScanNineBean hold a SyncBookDataYTJBean under the name syncBook, so code moving
         * data between these beans must map the names.
         */
        SyncBookDataBean syncBookData;
        String themeName;

        String title;
        String uploadId;

        public String getCorrectChannel() {
            return correctChannel;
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

        public String getIsSyncBook() {
            return isSyncBook;
        }

        public String getIsTeamWork() {
            return isTeamWork;
        }

        public JudgeResult getJudgeResult() {
            return judgeResult;
        }

        public int getOcrChannel() {
            return ocrChannel;
        }

        public List<OcrInfoBean> getOcrInfos() {
            return ocrInfos;
        }

        public String getOcrModify() {
            return ocrModify;
        }

        public String getPracticeShow() {
            return practiceShow;
        }

        public List<PolishRecordItem> getRewriteList() {
            return rewriteList;
        }

        public String getScore() {
            return score;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public SyncBookDataBean getSyncBookData() {
            return syncBookData;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }

        public String getUploadId() {
            return uploadId;
        }

        /**
         * Declared above its field; Java resolves fields by name across the whole class body, so
         * this order has no effect on behaviour.
         */
        public String getUserId() {
            return userId;
        }

        String userId;


        /**
         * These setters each assign one field and nothing else; none trims, checks or copies its
         * argument, so passing null clears the field.
         */
        public void setCorrectChannel(String correctChannel) {
            this.correctChannel = correctChannel;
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

        public void setIsSyncBook(String isSyncBook) {
            this.isSyncBook = isSyncBook;
        }

        public void setIsTeamWork(String isTeamWork) {
            this.isTeamWork = isTeamWork;
        }

        public void setJudgeResult(JudgeResult judgeResult) {
            this.judgeResult = judgeResult;
        }

        public void setOcrChannel(int ocrChannel) {
            this.ocrChannel = ocrChannel;
        }

        public void setOcrInfos(List<OcrInfoBean> ocrInfos) {
            this.ocrInfos = ocrInfos;
        }

        public void setOcrModify(String ocrModify) {
            this.ocrModify = ocrModify;
        }

        public void setPracticeShow(String practiceShow) {
            this.practiceShow = practiceShow;
        }

        public void setRewriteList(List<PolishRecordItem> rewriteList) {
            this.rewriteList = rewriteList;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setSyncBookData(SyncBookDataBean syncBookData) {
            this.syncBookData = syncBookData;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUploadId(String uploadId) {
            this.uploadId = uploadId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Nothing here ties errorCode to result, so both can be non-null at once and both can be
         * null; a caller has to inspect each itself.
         */
        public static class JudgeResult{
            String errorCode;
            String requestId;
            Result result;

            public String getErrorCode() {
                return errorCode;
            }

            public String getRequestId() {
                return requestId;
            }

            public Result getResult() {
                return result;
            }

            public void setErrorCode(String errorCode) {
                this.errorCode = errorCode;
            }

            public void setRequestId(String requestId) {
                this.requestId = requestId;
            }

            public void setResult(Result result) {
                this.result = result;
            }

            /**
             * Groups the text fields aiComment and orgContent with four structured fields whose
             * types are only referenced here; correctedContent may be null, empty or hold several
             * entries.
             */
            public static class Result{
                String aiComment;
                YdcommentCollectionBean commentCollection;
                List<YdcorrectedContentBean> correctedContent;
                YddetailedEvaluationBean detailedEvaluation;
                String orgContent;
                YdscoreCollectionBean scoreCollection;

                public String getAiComment() {
                    return aiComment;
                }

                public YdcommentCollectionBean getCommentCollection() {
                    return commentCollection;
                }

                /**
                 * Returns the same list instance that was set, so adding or removing entries
                 * through it alters this Result for every other holder of that list.
                 */
                public List<YdcorrectedContentBean> getCorrectedContent() {
                    return correctedContent;
                }

                public YddetailedEvaluationBean getDetailedEvaluation() {
                    return detailedEvaluation;
                }

                public String getOrgContent() {
                    return orgContent;
                }

                public YdscoreCollectionBean getScoreCollection() {
                    return scoreCollection;
                }

                public void setAiComment(String aiComment) {
                    this.aiComment = aiComment;
                }

                public void setCommentCollection(YdcommentCollectionBean commentCollection) {
                    this.commentCollection = commentCollection;
                }

                public void setCorrectedContent(List<YdcorrectedContentBean> correctedContent) {
                    this.correctedContent = correctedContent;
                }

                public void setDetailedEvaluation(YddetailedEvaluationBean detailedEvaluation) {
                    this.detailedEvaluation = detailedEvaluation;
                }

                public void setOrgContent(String orgContent) {
                    this.orgContent = orgContent;
                }

                public void setScoreCollection(YdscoreCollectionBean scoreCollection) {
                    this.scoreCollection = scoreCollection;
                }
            }

        }


    }
}
