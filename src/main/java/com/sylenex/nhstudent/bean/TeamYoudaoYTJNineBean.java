/*
 * Models the same answer again, typed for YoudaoYTJNineBean.Data.JudgeResult, with no status
 * field, so any status key is skipped during parsing and cannot be read from this object. Compared
 * with TeamForYoudaoPingfenBean it also has no isSyncBook, syncBookData or correctChannel.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getmyhomeworkinfos.
 */
public class TeamYoudaoYTJNineBean {
    /**
     * The only top-level field; null when the answer has no data key.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private YoudaoYTJNineBean.Data.JudgeResult assessResult;
        private String fullScore;
        private String gradeName;
        private List<String> imageUrl;
        private List<String> imageUrls;
        private int ocrChannel;
        /**
         * Null when absent; an empty JSON array yields an empty list.
         */
        private List<OcrInfoBean> ocrInfos;
        private String ocrModify;
        private String score;
        private String themeName;
        private String title;

        public YoudaoYTJNineBean.Data.JudgeResult getAssessResult() {
            return assessResult;
        }

        public String getFullScore() {
            return fullScore;
        }

        public String getGradeName() {
            return gradeName;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public List<String> getImageUrls() {
            return imageUrls;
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

        public String getScore() {
            return score;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }
    }
}
