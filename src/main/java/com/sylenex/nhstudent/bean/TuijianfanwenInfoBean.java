/*
 * Holds a response envelope made of a status code, a message and one Data record, filled through
 * plain setters that store whatever they receive without checks. Data carries String fields plus
 * two JudgeResult references, and each JudgeResult carries further Strings and seven lists of
 * other bean types. Nothing is computed or converted: every getter returns the stored field as is,
 * so values stay null, or 0 for status, until something sets them. JudgeResult is an inner class,
 * so each instance belongs to an enclosing Data object.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * status is the only primitive anywhere in this structure; every nested value is a String, a list
 * or an object reference, so callers must handle null at each level.
 */
public class TuijianfanwenInfoBean {
    Data data;
    String msg;
    /**
     * An int defaults to 0, so a missing value reads the same as an explicit 0.
     */
    int status;

    /**
     * Returns the stored Data reference itself, so changes made through it are visible to every
     * other holder of this envelope.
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
     * Static nested class, so a Data can be created on its own with new
     * TuijianfanwenInfoBean.Data() without an envelope.
     */
    public static class Data {
        /**
         * Count-like values such as collectNum, likeNum, score and wordCount are kept as Strings;
         * turning them into numbers with Integer.parseInt throws NumberFormatException for null,
         * empty or non-digit text, so parse defensively.
         */
        String collectNum;
        String content;
        /**
         * A JudgeResult stored under the name data, separate from judgeResult below; the two are
         * set and read independently, so either may be null or they may point to different
         * objects.
         */
        JudgeResult data;
        String grade;
        String gradeId;
        /**
         * Held as Strings rather than booleans, and no conversion happens here, so any check
         * compares the text the setter received.
         */
        String isCollected;
        String isLiked;
        JudgeResult judgeResult;
        String language;
        String likeNum;
        String score;
        String theme;
        String themeId;
        String title;
        String wordCount;
        String wordRequire;

        public String getCollectNum() {
            return collectNum;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns the JudgeResult field named data, not judgeResult; it shares its name with the
         * envelope's getData, which returns a Data instead.
         */
        public JudgeResult getData() {
            return data;
        }

        public String getGrade() {
            return grade;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getIsCollected() {
            return isCollected;
        }

        public String getIsLiked() {
            return isLiked;
        }

        public JudgeResult getJudgeResult() {
            return judgeResult;
        }

        public String getLanguage() {
            return language;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getScore() {
            return score;
        }

        public String getTheme() {
            return theme;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getTitle() {
            return title;
        }

        public String getWordCount() {
            return wordCount;
        }

        public String getWordRequire() {
            return wordRequire;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Accepts a JudgeResult, unlike the envelope's setData, which accepts a Data; keep the two
         * apart when chaining calls.
         */
        public void setData(JudgeResult data) {
            this.data = data;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }

        public void setIsLiked(String isLiked) {
            this.isLiked = isLiked;
        }

        public void setJudgeResult(JudgeResult judgeResult) {
            this.judgeResult = judgeResult;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWordCount(String wordCount) {
            this.wordCount = wordCount;
        }

        public void setWordRequire(String wordRequire) {
            this.wordRequire = wordRequire;
        }

        /**
         * Inner (non-static) class: code outside Data must create one as data.new JudgeResult(),
         * and each instance keeps a hidden reference to that Data.
         */
        public class JudgeResult {
            /**
             * List fields store the caller's list reference directly; setters do not copy and
             * getters return the same object, so edits through either side are shared.
             */
            List<ContentList>contentList;
            String errmsg;
            List<ErrorList>errorList;
            /**
             * fiveCTList and cTdataList share the CtdataList element type but are distinct fields,
             * so setting one leaves the other unchanged.
             */
            List<CtdataList>fiveCTList;
            List<CtdataList>cTdataList;
            /**
             * Fields with the get_ prefix produce accessors named getGet_... and setGet_..., so
             * search for those doubled names when tracing where a value is read or written.
             */
            String get_score;

            String get_name;

            String get_title;

            String get_comments;

            String get_level;

            String get_grade;

            String get_jvcount;

            String get_keyword;

            String get_wenti;

            String get_yqwenti;

            String get_yqtitle;

            String get_bscore;

            String get_jianyi;

            /**
             * Letters after get_ keep their case in accessor names, giving getGet_Sfullmarks and
             * getGet_StandardWords.
             */
            String get_Sfullmarks;

            String get_zicount;

            String get_StandardWords;

            String get_dlcount;

            String get_qieti;

            String get_yqzs;

            String get_ranking;

            /**
             * result and errmsg are the only String fields here without the get_ prefix, so their
             * accessors are simply getResult and getErrmsg.
             */
            String result;

            String get_guilei;

            String get_cleanness;
            /**
             * Three more lists follow; like the others they stay null until their setters run, so
             * iterate only after a null check.
             */
            List<GoodwordsList>goodwordsList;
            List<JiList>jiList;
            List<MeiList>meiList;

            /**
             * Returns null when setContentList was never called, not an empty list.
             */
            public List<ContentList> getContentList() {
                return contentList;
            }

            public String getErrmsg() {
                return errmsg;
            }

            public List<ErrorList> getErrorList() {
                return errorList;
            }

            public List<CtdataList> getFiveCTList() {
                return fiveCTList;
            }

            public String getGet_Sfullmarks() {
                return get_Sfullmarks;
            }

            public String getGet_StandardWords() {
                return get_StandardWords;
            }

            public String getGet_bscore() {
                return get_bscore;
            }

            public String getGet_cleanness() {
                return get_cleanness;
            }

            public String getGet_comments() {
                return get_comments;
            }

            public String getGet_dlcount() {
                return get_dlcount;
            }

            public String getGet_grade() {
                return get_grade;
            }

            public String getGet_guilei() {
                return get_guilei;
            }

            public String getGet_jianyi() {
                return get_jianyi;
            }

            public String getGet_jvcount() {
                return get_jvcount;
            }

            public String getGet_keyword() {
                return get_keyword;
            }

            public String getGet_level() {
                return get_level;
            }

            public String getGet_name() {
                return get_name;
            }

            public String getGet_qieti() {
                return get_qieti;
            }

            public String getGet_ranking() {
                return get_ranking;
            }

            public String getGet_score() {
                return get_score;
            }

            public String getGet_title() {
                return get_title;
            }

            public String getGet_wenti() {
                return get_wenti;
            }

            public String getGet_yqtitle() {
                return get_yqtitle;
            }

            public String getGet_yqwenti() {
                return get_yqwenti;
            }

            public String getGet_yqzs() {
                return get_yqzs;
            }

            public String getGet_zicount() {
                return get_zicount;
            }

            public List<GoodwordsList> getGoodwordsList() {
                return goodwordsList;
            }

            public List<JiList> getJiList() {
                return jiList;
            }

            public List<MeiList> getMeiList() {
                return meiList;
            }

            public String getResult() {
                return result;
            }

            /**
             * Keeps the field's lowercase c, so the accessor is getcTdataList rather than
             * getCTdataList; match that exact spelling at call sites.
             */
            public List<CtdataList> getcTdataList() {
                return cTdataList;
            }

            public void setContentList(List<ContentList> contentList) {
                this.contentList = contentList;
            }

            public void setErrmsg(String errmsg) {
                this.errmsg = errmsg;
            }

            public void setErrorList(List<ErrorList> errorList) {
                this.errorList = errorList;
            }

            public void setFiveCTList(List<CtdataList> fiveCTList) {
                this.fiveCTList = fiveCTList;
            }

            public void setGet_Sfullmarks(String get_Sfullmarks) {
                this.get_Sfullmarks = get_Sfullmarks;
            }

            public void setGet_StandardWords(String get_StandardWords) {
                this.get_StandardWords = get_StandardWords;
            }

            public void setGet_bscore(String get_bscore) {
                this.get_bscore = get_bscore;
            }

            public void setGet_cleanness(String get_cleanness) {
                this.get_cleanness = get_cleanness;
            }

            public void setGet_comments(String get_comments) {
                this.get_comments = get_comments;
            }

            public void setGet_dlcount(String get_dlcount) {
                this.get_dlcount = get_dlcount;
            }

            public void setGet_grade(String get_grade) {
                this.get_grade = get_grade;
            }

            public void setGet_guilei(String get_guilei) {
                this.get_guilei = get_guilei;
            }

            public void setGet_jianyi(String get_jianyi) {
                this.get_jianyi = get_jianyi;
            }

            public void setGet_jvcount(String get_jvcount) {
                this.get_jvcount = get_jvcount;
            }

            public void setGet_keyword(String get_keyword) {
                this.get_keyword = get_keyword;
            }

            public void setGet_level(String get_level) {
                this.get_level = get_level;
            }

            public void setGet_name(String get_name) {
                this.get_name = get_name;
            }

            public void setGet_qieti(String get_qieti) {
                this.get_qieti = get_qieti;
            }

            public void setGet_ranking(String get_ranking) {
                this.get_ranking = get_ranking;
            }

            public void setGet_score(String get_score) {
                this.get_score = get_score;
            }

            public void setGet_title(String get_title) {
                this.get_title = get_title;
            }

            public void setGet_wenti(String get_wenti) {
                this.get_wenti = get_wenti;
            }

            public void setGet_yqtitle(String get_yqtitle) {
                this.get_yqtitle = get_yqtitle;
            }

            public void setGet_yqwenti(String get_yqwenti) {
                this.get_yqwenti = get_yqwenti;
            }

            public void setGet_yqzs(String get_yqzs) {
                this.get_yqzs = get_yqzs;
            }

            public void setGet_zicount(String get_zicount) {
                this.get_zicount = get_zicount;
            }

            public void setGoodwordsList(List<GoodwordsList> goodwordsList) {
                this.goodwordsList = goodwordsList;
            }

            public void setJiList(List<JiList> jiList) {
                this.jiList = jiList;
            }

            public void setMeiList(List<MeiList> meiList) {
                this.meiList = meiList;
            }

            public void setResult(String result) {
                this.result = result;
            }

            /**
             * Only writer of cTdataList in this class; setFiveCTList updates the other CtdataList
             * field and never this one.
             */
            public void setcTdataList(List<CtdataList> cTdataList) {
                this.cTdataList = cTdataList;
            }
        }


    }
}
