/*
 * Holds a response made of an int status, a text message and one Data record with a title,
 * content, grade name, score, word requirement, image list, like and collect counters, their flags
 * and an id. Data also owns a field named data of type JudgeResult, so a full read goes
 * bean.getData().getData().getGet_score(), and each step may return null. JudgeResult is a
 * non-static inner class of Data. It must be created from a Data instance, as in d.new
 * JudgeResult(), and then passed to d.setData. All accessors only read or assign fields, without
 * validation or copying.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * status is a primitive int and reads 0 when never assigned, while msg and data start as null; the
 * three are set independently of one another.
 */
public class ZhongkaoanliresultInfoBean {
    int status;
    String msg;
    Data data;

    /**
     * Returns the outer Data, not the JudgeResult. The Data class has its own getData that goes
     * one level deeper, so the two calls must be chained to reach the get_ values.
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
     * Static nested, so a Data can be built without an outer bean. Its reference fields start as
     * null and counters such as likeNum and collectNum are Strings that nothing here parses.
     */
    public static class Data{
        String collectNum;
        String score;
        String content;
        String gradeName;
        String wordRequire;
        /**
         * getImageList returns this stored reference directly, so callers that add or remove
         * entries change this record. It is null rather than empty until set.
         */
        List<String> imageList;
        String id;
        String likeNum;
        /**
         * isLiked and isCollected are kept as Strings, not booleans, so any yes/no check is a text
         * comparison; the class fixes no set of allowed values.
         */
        String isLiked;
        String isCollected;
        String title;
        String themeName;

        /**
         * Same name as the outer bean's data field but a different type: this one holds the
         * JudgeResult for this record and is reached through Data.getData.
         */
        JudgeResult data;

        public String getCollectNum() {
            return collectNum;
        }

        public String getContent() {
            return content;
        }

        public JudgeResult getData() {
            return data;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getId() {
            return id;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public String getIsCollected() {
            return isCollected;
        }

        public String getIsLiked() {
            return isLiked;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getScore() {
            return score;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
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
         * Accepts any JudgeResult, including one created from a different Data instance, since the
         * inner-class link is fixed at creation and not checked here; passing null detaches the
         * result.
         */
        public void setData(JudgeResult data) {
            this.data = data;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }

        public void setIsLiked(String isLiked) {
            this.isLiked = isLiked;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWordRequire(String wordRequire) {
            this.wordRequire = wordRequire;
        }

        /**
         * Inner, not static, so each JudgeResult keeps a hidden reference to the Data it was
         * created from. That Data need not be the one whose data field points at it, unless the
         * caller uses one instance for both.
         */
        public class JudgeResult{
            String result;
            /**
             * The get_ prefix belongs to the field names, so the accessors come out as
             * getGet_score and setGet_score. All 22 of these, like result, are Strings that
             * nothing here parses.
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
             * The five element types are not imported and so come from com.sylenex.nhstudent.bean.
             * Every list is null until set and is returned as the same object, not a copy.
             */
            List<MeiList> meiList;
            List<ErrorList> errorList;
            List<GoodwordsList> goodwordsList;
            List<ContentList> contentList;
            /**
             * fiveCTList and cTdataList share CtdataList as element type but are separate fields,
             * so filling one leaves the other unchanged.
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
             * Keeps the lowercase c of the field name, so the pair is getcTdataList and
             * setcTdataList rather than the capitalised form the other list accessors use.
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
             * Stores the reference given, so a later change to that list by the caller also shows
             * here.
             */
            public void setcTdataList(List<CtdataList> cTdataList) {
                this.cTdataList = cTdataList;
            }
        }
    }
}
