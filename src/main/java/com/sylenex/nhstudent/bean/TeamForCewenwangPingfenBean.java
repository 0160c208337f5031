/*
 * Holds the status and one record: text, theme, grade, score strings, image lists, OCR details,
 * sync-book data and an assessment result typed as CewenwangJavaBean.Data.JudgeResult, so that
 * class's field names decide how the nested JSON maps. No field has a setter.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getmyhomeworkinfos.
 */
public class TeamForCewenwangPingfenBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private CewenwangJavaBean.Data.JudgeResult assessResult;
        private String content;
        /**
         * fullScore and score are strings, so comparing them needs parsing first:
         * Float.parseFloat("45.5") gives 45.5, while a null value throws NullPointerException and
         * a non-numeric one NumberFormatException.
         */
        private String fullScore;
        private String gradeName;
        private List<String> imageUrl;
        /**
         * imageUrl and imageUrls are separate JSON keys filled independently, so either can be
         * null while the other holds values.
         */
        private List<String> imageUrls;
        private String isSyncBook;
        private int ocrChannel;
        private List<OcrInfoBean> ocrInfos;
        private String score;
        private SyncBookDataBean syncBookData;
        private String themeName;

        public CewenwangJavaBean.Data.JudgeResult getAssessResult() {
            return assessResult;
        }

        public String getContent() {
            return content;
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

        public String getScore() {
            return score;
        }

        public SyncBookDataBean getSyncBookData() {
            return syncBookData;
        }

        public String getThemeName() {
            return themeName;
        }
    }
}
