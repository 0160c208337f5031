/*
 * Holds a response envelope of data, msg and status whose data part groups text content,
 * identifiers, image URLs, OCR records and a nested JudgeResult. JudgeResult carries the same
 * nineteen string fields as CewenwangInfoBean.Data plus more strings and lists, with its list
 * fields named in lower camel case. Nothing here implements Parcelable or contains logic: members
 * are fields with plain getters and setters, and object and list fields stay null until set.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Unlike CewenwangInfoBean, the envelope names its fields msg and status, and an unset status
 * reads 0.
 */
public class CewenwangJavaBean {

    Data data;
    String msg;
    int status;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A static nested class, so it can be created without an envelope instance; JudgeResult,
     * inside it, cannot be created that way.
     */
    public static class Data {

        String content;
        /**
         * Flags such as isSyncBook, isTeamWork and practiceShow are Strings rather than booleans,
         * so checking them means comparing against the exact text the field holds.
         */
        String isSyncBook;
        String serialNo;
        /**
         * Its type is resolved by simple name from this package, since the file imports only
         * java.util.List.
         */
        SyncBookDataBean syncBookData;
        String uploadId;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        int ocrChannel;
        String ocrModify;
        String themeName;
        String gradeName;
        String practiceShow;
        String isTeamWork;
        String id;
        /**
         * The getter returns this list itself, not a copy, and it is null until setImageUrls is
         * called.
         */
        List<String> imageUrls;
        /**
         * Null until set; it holds an inner-class instance that is tied to a Data.
         */
        JudgeResult judgeResult;
        /**
         * Its element type comes from this package by simple name, like SyncBookDataBean.
         */
        List<OcrInfoBean> ocrInfos;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsSyncBook() {
            return isSyncBook;
        }

        public void setIsSyncBook(String isSyncBook) {
            this.isSyncBook = isSyncBook;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public SyncBookDataBean getSyncBookData() {
            return syncBookData;
        }

        public void setSyncBookData(SyncBookDataBean syncBookData) {
            this.syncBookData = syncBookData;
        }

        public String getUploadId() {
            return uploadId;
        }

        public void setUploadId(String uploadId) {
            this.uploadId = uploadId;
        }

        public int getOcrChannel() {
            return ocrChannel;
        }

        public void setOcrChannel(int ocrChannel) {
            this.ocrChannel = ocrChannel;
        }

        public String getOcrModify() {
            return ocrModify;
        }

        public void setOcrModify(String ocrModify) {
            this.ocrModify = ocrModify;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getPracticeShow() {
            return practiceShow;
        }

        public void setPracticeShow(String practiceShow) {
            this.practiceShow = practiceShow;
        }

        public String getIsTeamWork() {
            return isTeamWork;
        }

        public void setIsTeamWork(String isTeamWork) {
            this.isTeamWork = isTeamWork;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public List<OcrInfoBean> getOcrInfos() {
            return ocrInfos;
        }

        public void setOcrInfos(List<OcrInfoBean> ocrInfos) {
            this.ocrInfos = ocrInfos;
        }

        public JudgeResult getJudgeResult() {
            return judgeResult;
        }

        public void setJudgeResult(JudgeResult judgeResult) {
            this.judgeResult = judgeResult;
        }

        /**
         * An inner, non-static class, so each instance belongs to a Data, and outside code must
         * write data.new JudgeResult(). Its list element types are resolved by simple name in this
         * package, so they are top-level classes of com.sylenex.nhstudent.bean, not the nested
         * ones in CewenwangInfoBean.Data.
         */
        public class JudgeResult {
            String errmsg;
            String result;
            String get_yqzs;
            String get_yqtitle;
            String get_yqwenti;
            String get_grade;
            String get_name;
            String get_title;
            String get_wenti;
            String get_score;
            String get_bscore;
            String get_comments;
            String get_level;
            String get_dlcount;
            String get_zicount;
            String get_jvcount;
            String get_Sfullmarks;
            String get_StandardWords;
            String get_ranking;
            /**
             * List fields here use lower camel case (contentList, errorList and so on), while
             * CewenwangInfoBean.Data uses ContentList and ErrorList, so the two classes share no
             * list field names.
             */
            List<ContentList> contentList;
            List<MeiList> meiList;
            List<ErrorList> errorList;
            List<GoodwordsList> goodwordsList;
            /**
             * ctdataList and fiveCTList have the same element type but are separate fields;
             * setting one leaves the other unchanged.
             */
            List<CtdataList> ctdataList;

            /**
             * The list element type JiList has no counterpart in CewenwangInfoBean.Data.
             */
            List<JiList> jiList;

            /**
             * These four strings and get_jianyi below have no counterpart in
             * CewenwangInfoBean.Data, so copying between the two classes leaves them unset.
             */
            String get_cleanness;
            String get_guilei;
            String get_keyword;
            String get_qieti;

            List<CtdataList> fiveCTList;
            String get_jianyi;

            public String getErrmsg() {
                return errmsg;
            }

            public void setErrmsg(String errmsg) {
                this.errmsg = errmsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getGet_yqzs() {
                return get_yqzs;
            }

            public void setGet_yqzs(String get_yqzs) {
                this.get_yqzs = get_yqzs;
            }

            public String getGet_yqtitle() {
                return get_yqtitle;
            }

            public void setGet_yqtitle(String get_yqtitle) {
                this.get_yqtitle = get_yqtitle;
            }

            public String getGet_yqwenti() {
                return get_yqwenti;
            }

            public void setGet_yqwenti(String get_yqwenti) {
                this.get_yqwenti = get_yqwenti;
            }

            public String getGet_grade() {
                return get_grade;
            }

            public void setGet_grade(String get_grade) {
                this.get_grade = get_grade;
            }

            public String getGet_name() {
                return get_name;
            }

            public void setGet_name(String get_name) {
                this.get_name = get_name;
            }

            public String getGet_title() {
                return get_title;
            }

            public void setGet_title(String get_title) {
                this.get_title = get_title;
            }

            public String getGet_wenti() {
                return get_wenti;
            }

            public void setGet_wenti(String get_wenti) {
                this.get_wenti = get_wenti;
            }

            public String getGet_score() {
                return get_score;
            }

            public void setGet_score(String get_score) {
                this.get_score = get_score;
            }

            public String getGet_bscore() {
                return get_bscore;
            }

            public void setGet_bscore(String get_bscore) {
                this.get_bscore = get_bscore;
            }

            public String getGet_comments() {
                return get_comments;
            }

            public void setGet_comments(String get_comments) {
                this.get_comments = get_comments;
            }

            public String getGet_level() {
                return get_level;
            }

            public void setGet_level(String get_level) {
                this.get_level = get_level;
            }

            public String getGet_dlcount() {
                return get_dlcount;
            }

            public void setGet_dlcount(String get_dlcount) {
                this.get_dlcount = get_dlcount;
            }

            public String getGet_zicount() {
                return get_zicount;
            }

            public void setGet_zicount(String get_zicount) {
                this.get_zicount = get_zicount;
            }

            public String getGet_jvcount() {
                return get_jvcount;
            }

            public void setGet_jvcount(String get_jvcount) {
                this.get_jvcount = get_jvcount;
            }

            public String getGet_Sfullmarks() {
                return get_Sfullmarks;
            }

            public void setGet_Sfullmarks(String get_Sfullmarks) {
                this.get_Sfullmarks = get_Sfullmarks;
            }

            public String getGet_StandardWords() {
                return get_StandardWords;
            }

            public void setGet_StandardWords(String get_StandardWords) {
                this.get_StandardWords = get_StandardWords;
            }

            public String getGet_ranking() {
                return get_ranking;
            }

            public void setGet_ranking(String get_ranking) {
                this.get_ranking = get_ranking;
            }

            /**
             * Returns the stored list itself, so changes made through the result are visible in
             * this JudgeResult.
             */
            public List<ContentList> getContentList() {
                return contentList;
            }

            public void setContentList(List<ContentList> contentList) {
                this.contentList = contentList;
            }

            public List<MeiList> getMeiList() {
                return meiList;
            }

            public void setMeiList(List<MeiList> meiList) {
                this.meiList = meiList;
            }

            public List<ErrorList> getErrorList() {
                return errorList;
            }

            public void setErrorList(List<ErrorList> errorList) {
                this.errorList = errorList;
            }

            public List<GoodwordsList> getGoodwordsList() {
                return goodwordsList;
            }

            public void setGoodwordsList(List<GoodwordsList> goodwordsList) {
                this.goodwordsList = goodwordsList;
            }

            public List<CtdataList> getCtdataList() {
                return ctdataList;
            }

            public void setCtdataList(List<CtdataList> ctdataList) {
                this.ctdataList = ctdataList;
            }

            public String getGet_cleanness() {
                return get_cleanness;
            }

            public void setGet_cleanness(String get_cleanness) {
                this.get_cleanness = get_cleanness;
            }

            /**
             * Returns the second CtdataList list, not ctdataList; the two getters differ only in
             * the field they read.
             */
            public List<CtdataList> getFiveCTList() {
                return fiveCTList;
            }

            public void setFiveCTList(List<CtdataList> fiveCTList) {
                this.fiveCTList = fiveCTList;
            }

            public String getGet_guilei() {
                return get_guilei;
            }

            /**
             * Returns the stored list reference, which is null unless setJiList was called.
             */
            public List<JiList> getJiList() {
                return jiList;
            }

            public void setJiList(List<JiList> jiList) {
                this.jiList = jiList;
            }

            /**
             * This setter sits after the jiList accessors rather than next to getGet_guilei, but
             * both work on the same get_guilei field.
             */
            public void setGet_guilei(String get_guilei) {
                this.get_guilei = get_guilei;
            }

            public String getGet_keyword() {
                return get_keyword;
            }

            public void setGet_keyword(String get_keyword) {
                this.get_keyword = get_keyword;
            }

            public String getGet_qieti() {
                return get_qieti;
            }

            public void setGet_qieti(String get_qieti) {
                this.get_qieti = get_qieti;
            }

            public String getGet_jianyi() {
                return get_jianyi;
            }

            /**
             * Like every setter here, it stores the reference as given, so passing null clears the
             * value.
             */
            public void setGet_jianyi(String get_jianyi) {
                this.get_jianyi = get_jianyi;
            }
        }
    }
}
