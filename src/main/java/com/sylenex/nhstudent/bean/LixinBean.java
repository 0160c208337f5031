/*
 * Models a response envelope of a status int, a msg string and a Data payload, where Data holds
 * descriptive strings for one item and a JudgeResult with result strings and seven lists. There is
 * no logic beyond plain get and set, and nothing is validated or defaulted: every object
 * reference, including data, judgeResult and each list, stays null until its setter runs, and
 * status stays 0. A caller walks the chain as getData().getJudgeResult().getMeiList(), checking
 * for null at each step. The fields are package-private, so other classes in this package can read
 * them directly and bypass the accessors.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class LixinBean {

    /**
     * An int, so an unset status reads as 0 and cannot be told apart from an explicit 0.
     */
    int status;
    /**
     * Null until setData runs, and any getData() chain throws NullPointerException in that state.
     */
    Data data;
    String msg;

    /**
     * Returns the raw status; no success code is defined or checked in this class.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * msg is not tied to status; the two are set independently.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so a Data can be created without any LixinBean, e.g. new LixinBean.Data(),
     * and attached later through setData.
     */
    public static class Data {

        /**
         * id is a String kept apart from serialNo; neither is checked for format or uniqueness.
         */
        String id;
        String title;
        String serialNo;
        String gradeName;
        String themeName;
        /**
         * A String rather than a boolean, so callers must compare its text; nothing here restricts
         * which values it may hold.
         */
        String isSyncBook;
        JudgeResult judgeResult;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public String getIsSyncBook() {
            return isSyncBook;
        }

        public void setIsSyncBook(String isSyncBook) {
            this.isSyncBook = isSyncBook;
        }

        public JudgeResult getJudgeResult() {
            return judgeResult;
        }

        /**
         * Stores the given object as is; it may belong to a different Data than this one, because
         * the inner-class link is fixed only when the JudgeResult is created.
         */
        public void setJudgeResult(JudgeResult judgeResult) {
            this.judgeResult = judgeResult;
        }

        /**
         * A non-static inner class of Data, so each JudgeResult is tied to an enclosing Data and
         * is created as data.new JudgeResult(); new JudgeResult() alone compiles only inside
         * Data's own instance code.
         */
        public class JudgeResult {

            /**
             * Every scalar here is a String, so a caller that needs a number must parse it, and
             * Integer.parseInt on a field that was never set throws NumberFormatException because
             * the value is null.
             */
            String get_score;
            String get_comments;
            String get_guilei;
            String get_Sfullmarks;
            String get_StandardWords;
            String get_level;
            String get_ranking;
            String get_name;
            /**
             * result and errmsg lack the get_ prefix, so their accessors are getResult and
             * getErrmsg, while the others read getGet_ followed by the field name.
             */
            String result;
            String get_keyword;
            String get_zicount;
            String get_wenti;
            String get_title;
            String get_cleanness;
            String get_grade;
            String get_dlcount;
            String get_jianyi;
            String get_jvcount;
            String get_yqtitle;
            String get_yqwenti;
            String get_yqzs;
            String get_bscore;
            String get_qieti;
            String errmsg;
            /**
             * All seven lists stay null until set, so loops over them need a null check first.
             */
            List<ErrorList> errorList;
            List<ContentList> contentList;
            /**
             * ctdataList and fiveCTList hold the same element type but are separate references;
             * setting one leaves the other unchanged.
             */
            List<CtdataList> ctdataList;
            List<CtdataList> fiveCTList;
            List<GoodwordsList> goodwordsList;
            /**
             * Elements are MeiList, which implements Parcelable, so single entries can be written
             * to an Android Parcel.
             */
            List<MeiList> meiList;
            List<JiList> jiList;

            /**
             * Returns the stored String unchanged, with no trimming or conversion, or null if it
             * was never set.
             */
            public String getGet_score() {
                return get_score;
            }

            public void setGet_score(String get_score) {
                this.get_score = get_score;
            }

            public String getGet_comments() {
                return get_comments;
            }

            public void setGet_comments(String get_comments) {
                this.get_comments = get_comments;
            }

            public String getGet_guilei() {
                return get_guilei;
            }

            public void setGet_guilei(String get_guilei) {
                this.get_guilei = get_guilei;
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

            public String getGet_level() {
                return get_level;
            }

            public void setGet_level(String get_level) {
                this.get_level = get_level;
            }

            public String getGet_ranking() {
                return get_ranking;
            }

            public void setGet_ranking(String get_ranking) {
                this.get_ranking = get_ranking;
            }

            public String getGet_name() {
                return get_name;
            }

            public void setGet_name(String get_name) {
                this.get_name = get_name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getGet_keyword() {
                return get_keyword;
            }

            public void setGet_keyword(String get_keyword) {
                this.get_keyword = get_keyword;
            }

            public String getGet_zicount() {
                return get_zicount;
            }

            public void setGet_zicount(String get_zicount) {
                this.get_zicount = get_zicount;
            }

            public String getGet_wenti() {
                return get_wenti;
            }

            public void setGet_wenti(String get_wenti) {
                this.get_wenti = get_wenti;
            }

            public String getGet_title() {
                return get_title;
            }

            public void setGet_title(String get_title) {
                this.get_title = get_title;
            }

            public String getGet_cleanness() {
                return get_cleanness;
            }

            public void setGet_cleanness(String get_cleanness) {
                this.get_cleanness = get_cleanness;
            }

            public String getGet_grade() {
                return get_grade;
            }

            public void setGet_grade(String get_grade) {
                this.get_grade = get_grade;
            }

            public String getGet_dlcount() {
                return get_dlcount;
            }

            public void setGet_dlcount(String get_dlcount) {
                this.get_dlcount = get_dlcount;
            }

            public String getGet_jianyi() {
                return get_jianyi;
            }

            public void setGet_jianyi(String get_jianyi) {
                this.get_jianyi = get_jianyi;
            }

            public String getGet_jvcount() {
                return get_jvcount;
            }

            public void setGet_jvcount(String get_jvcount) {
                this.get_jvcount = get_jvcount;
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

            public String getGet_yqzs() {
                return get_yqzs;
            }

            public void setGet_yqzs(String get_yqzs) {
                this.get_yqzs = get_yqzs;
            }

            public String getGet_bscore() {
                return get_bscore;
            }

            public void setGet_bscore(String get_bscore) {
                this.get_bscore = get_bscore;
            }

            public String getGet_qieti() {
                return get_qieti;
            }

            public void setGet_qieti(String get_qieti) {
                this.get_qieti = get_qieti;
            }

            public String getErrmsg() {
                return errmsg;
            }

            public void setErrmsg(String errmsg) {
                this.errmsg = errmsg;
            }

            public List<ErrorList> getErrorList() {
                return errorList;
            }

            /**
             * Stores the caller's list reference itself, so later changes to that list show
             * through getErrorList; the same holds for every list setter below.
             */
            public void setErrorList(List<ErrorList> errorList) {
                this.errorList = errorList;
            }

            public List<ContentList> getContentList() {
                return contentList;
            }

            public void setContentList(List<ContentList> contentList) {
                this.contentList = contentList;
            }

            public List<CtdataList> getCtdataList() {
                return ctdataList;
            }

            public void setCtdataList(List<CtdataList> ctdataList) {
                this.ctdataList = ctdataList;
            }

            /**
             * Returns only fiveCTList and never falls back to ctdataList when this one is null.
             */
            public List<CtdataList> getFiveCTList() {
                return fiveCTList;
            }

            public void setFiveCTList(List<CtdataList> fiveCTList) {
                this.fiveCTList = fiveCTList;
            }

            public List<GoodwordsList> getGoodwordsList() {
                return goodwordsList;
            }

            public void setGoodwordsList(List<GoodwordsList> goodwordsList) {
                this.goodwordsList = goodwordsList;
            }

            public List<MeiList> getMeiList() {
                return meiList;
            }

            public void setMeiList(List<MeiList> meiList) {
                this.meiList = meiList;
            }

            public List<JiList> getJiList() {
                return jiList;
            }

            /**
             * Accepts null like the other setters, which makes getJiList return null again.
             */
            public void setJiList(List<JiList> jiList) {
                this.jiList = jiList;
            }
        }
    }
}
