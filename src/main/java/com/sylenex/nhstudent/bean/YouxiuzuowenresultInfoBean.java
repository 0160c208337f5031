/*
 * Holds a response made of an int status, a text message and one Data record whose fields are a
 * title, content, theme, grade, score, counters, has* flags, two timestamps and image addresses.
 * Data also declares a non-static inner JudgeResult, which groups a flat set of get_ text values
 * with five typed lists. Each type is a mutable holder with the default no-argument constructor
 * and paired methods that only read or assign one field, with no validation, conversion or
 * copying. A caller builds it top-down: create the bean, create a Data, and pass it to setData. A
 * JudgeResult can only be made against an existing Data, as in data.new JudgeResult().
 */
package com.sylenex.nhstudent.bean;

import java.util.Date;
import java.util.List;

/**
 * The three envelope fields are independent: setting status or msg never touches data. So data may
 * be null whatever status holds, and a chain such as getData().getTitle() needs a null check on
 * Data first.
 */
public class YouxiuzuowenresultInfoBean {
    /**
     * A primitive int, so an unset status reads as 0 rather than null, and a reader cannot tell an
     * explicit 0 from a field that was never assigned.
     */
    int status;
    String msg;
    /**
     * These fields are package-private, so any class in com.sylenex.nhstudent.bean can read or
     * write them without going through the accessors below.
     */
    Data data;

    /**
     * Returns the stored Data object itself, not a copy, so changes made through the returned
     * reference are seen by every holder of this bean.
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

    /**
     * Keeps the passed reference as it is: passing null clears the payload, and later edits to the
     * caller's Data object show up here too.
     */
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
     * YouxiuzuowenresultInfoBean.Data() without an outer bean. All its reference fields start as
     * null until their setters run.
     */
    public static class Data{
        String assessId;
        /**
         * checkTime and createTime are mutable java.util.Date objects. The getters hand back the
         * stored instance and the setters keep the caller's instance, so calling setTime on either
         * side alters this record.
         */
        Date checkTime;
        String checkUserId;
        /**
         * Counts such as collectNum, likeNum and wordCount, and also score, are kept as text and
         * nothing here parses them. Code doing arithmetic must convert them itself, and
         * Integer.parseInt(getLikeNum()) throws NumberFormatException while likeNum is still null.
         */
        String collectNum;
        String content;
        String correctChannel;
        Date createTime;
        String grade;
        /**
         * The has* fields are Strings, not booleans, so any yes/no test is a text comparison; the
         * class fixes no set of allowed values.
         */
        String hasCollect;
        String hasGoodContent;
        String hasLike;
        String hasPublic;
        String historyId;
        /**
         * imgUrl and imgUrlList are stored separately and setting one never updates the other, so
         * they can disagree, or one can be null while the other is filled.
         */
        String imgUrl;
        List<String> imgUrlList;
        String language;
        String likeNum;
        String nickName;
        String resRawData;
        String score;
        String serialNo;
        /**
         * Distinct from the outer int status: this one is a String on the Data record, reached as
         * getData().getStatus(), while the envelope's value comes from getStatus() on the bean.
         */
        String status;
        String themeId;
        String themeName;
        String title;
        String userId;
        String wordCount;
        String wordRequire;

        public String getAssessId() {
            return assessId;
        }

        public Date getCheckTime() {
            return checkTime;
        }

        public String getCheckUserId() {
            return checkUserId;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public String getContent() {
            return content;
        }

        public String getCorrectChannel() {
            return correctChannel;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public String getGrade() {
            return grade;
        }

        public String getHasCollect() {
            return hasCollect;
        }

        public String getHasGoodContent() {
            return hasGoodContent;
        }

        public String getHasLike() {
            return hasLike;
        }

        public String getHasPublic() {
            return hasPublic;
        }

        public String getHistoryId() {
            return historyId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this record. It
         * is null, not an empty list, until setImgUrlList is called.
         */
        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public String getLanguage() {
            return language;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getNickName() {
            return nickName;
        }

        public String getResRawData() {
            return resRawData;
        }

        public String getScore() {
            return score;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStatus() {
            return status;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getWordCount() {
            return wordCount;
        }

        public String getWordRequire() {
            return wordRequire;
        }

        public void setAssessId(String assessId) {
            this.assessId = assessId;
        }

        public void setCheckTime(Date checkTime) {
            this.checkTime = checkTime;
        }

        public void setCheckUserId(String checkUserId) {
            this.checkUserId = checkUserId;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCorrectChannel(String correctChannel) {
            this.correctChannel = correctChannel;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setHasCollect(String hasCollect) {
            this.hasCollect = hasCollect;
        }

        public void setHasGoodContent(String hasGoodContent) {
            this.hasGoodContent = hasGoodContent;
        }

        public void setHasLike(String hasLike) {
            this.hasLike = hasLike;
        }

        public void setHasPublic(String hasPublic) {
            this.hasPublic = hasPublic;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Keeps the given list reference, so the record and the caller share one list, and a later
         * clear() by the caller also empties imgUrlList here.
         */
        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setResRawData(String resRawData) {
            this.resRawData = resRawData;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWordCount(String wordCount) {
            this.wordCount = wordCount;
        }

        public void setWordRequire(String wordRequire) {
            this.wordRequire = wordRequire;
        }

        /**
         * Non-static inner class, so each JudgeResult is bound to the enclosing Data instance it
         * was created from. It is created as someData.new JudgeResult(), and a bare new
         * JudgeResult() only compiles where a Data instance is in scope. Its members follow the
         * same store-and-return pattern as Data.
         */
        public class JudgeResult{
            String result;
            /**
             * The get_ prefix is part of each field name, so the accessors read getGet_score,
             * setGet_score and so on. All 22 get_ fields, like result, are plain Strings with no
             * parsing.
             */
            String get_Sfullmarks;
            String get_score;
            String get_grade;
            String get_level;
            String get_name;
            String get_title;
            String get_bscore;
            String get_comments;
            String get_jvcount;
            String get_jianyi;
            String get_keyword;
            String get_StandardWords;
            String get_ranking;
            String get_wenti;
            String get_qieti;
            String get_cleanness;
            String get_yqtitle;
            String get_yqzs;
            String get_zicount;
            String get_yqwenti;
            String get_dlcount;
            String get_guilei;
            /**
             * MeiList, ErrorList, GoodwordsList, ContentList and CtdataList are not imported, so
             * they resolve to types in com.sylenex.nhstudent.bean. Each list is null until its
             * setter runs.
             */
            List<MeiList> meiList;
            List<ErrorList> errorList;
            List<GoodwordsList> goodwordsList;
            List<ContentList> contentList;
            /**
             * fiveCTList and cTdataList share the element type CtdataList but are separate fields
             * with separate accessors; nothing here copies entries between them.
             */
            List<CtdataList> fiveCTList;
            List<CtdataList> cTdataList;

            public List<ContentList> getContentList() {
                return contentList;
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

            public List<MeiList> getMeiList() {
                return meiList;
            }

            public String getResult() {
                return result;
            }

            /**
             * Named after the field as written, with a lowercase c after get, unlike the other
             * list accessors such as getFiveCTList.
             */
            public List<CtdataList> getcTdataList() {
                return cTdataList;
            }

            public void setContentList(List<ContentList> contentList) {
                this.contentList = contentList;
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

            public void setMeiList(List<MeiList> meiList) {
                this.meiList = meiList;
            }

            public void setResult(String result) {
                this.result = result;
            }

            /**
             * Stores the caller's list as it is, like the other list setters, so later changes by
             * the caller are visible through getcTdataList.
             */
            public void setcTdataList(List<CtdataList> cTdataList) {
                this.cTdataList = cTdataList;
            }
        }
    }
}
