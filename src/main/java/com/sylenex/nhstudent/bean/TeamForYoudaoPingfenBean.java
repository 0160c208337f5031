/*
 * Models the same answer as TeamForCewenwangPingfenBean but types the assessment as
 * YoudaoPingfenBean.Data.JudgeResult, adds title, correctChannel and ocrModify and omits content.
 * Gson skips JSON keys with no matching field, so parsing an answer into this class keeps only the
 * fields declared here.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getmyhomeworkinfos.
 */
public class TeamForYoudaoPingfenBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private YoudaoPingfenBean.Data.JudgeResult assessResult;
        private String correctChannel;
        private String fullScore;
        private String gradeName;
        private List<String> imageUrl;
        private List<String> imageUrls;
        private String isSyncBook;
        /**
         * An int that defaults to 0 when absent, while correctChannel is a string that stays null
         * when absent.
         */
        private int ocrChannel;
        private List<OcrInfoBean> ocrInfos;
        private String ocrModify;
        /**
         * A string like fullScore, so numeric use needs a null check and parsing.
         */
        private String score;
        private SyncBookDataBean syncBookData;
        private String themeName;
        private String title;

        public YoudaoPingfenBean.Data.JudgeResult getAssessResult() {
            return assessResult;
        }

        public String getCorrectChannel() {
            return correctChannel;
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

        public String getIsSyncBook() {
            return isSyncBook;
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

        public SyncBookDataBean getSyncBookData() {
            return syncBookData;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }
    }
}
