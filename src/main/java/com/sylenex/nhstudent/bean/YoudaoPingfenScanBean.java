/*
 * Wraps a list of Data records in a status and message envelope. Each Data holds text fields, an
 * image URL array, a sync-book object and a judgeResult typed as
 * YoudaoPingfenYTJBean.Data.JudgeResult, reusing that nested type instead of declaring its own.
 * Accessors only read or assign fields, keeping lists and arrays by reference.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class YoudaoPingfenScanBean {
    int status;
    String msg;
    /**
     * Can be null, empty or hold several records, so code taking the first entry must check both
     * null and size.
     */
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Has the same field names as YoudaoScanNineBean.Data, but judgeResult here is a
     * YoudaoPingfenYTJBean.Data.JudgeResult directly, while YoudaoScanNineBean reaches that type
     * one level lower through JudgeResult.getYoudaoResult().
     */
    public static class Data{
        String content;
        YoudaoPingfenYTJBean.Data.JudgeResult judgeResult;
        String fullScore;
        String gradeName;
        SyncBookDataYTJBean syncBook;
        /**
         * A String array, not a List: the setter stores the array reference, so writes into the
         * returned array change this Data, and its length stays whatever it was when set.
         */
        String[] imageUrl;
        String isSyncBook;

        public String getContent() {
            return content;
        }

        public String getFullScore() {
            return fullScore;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String[] getImageUrl() {
            return imageUrl;
        }

        public String getIsSyncBook() {
            return isSyncBook;
        }

        public String getJudgeChannel() {
            return judgeChannel;
        }

        public YoudaoPingfenYTJBean.Data.JudgeResult getJudgeResult() {
            return judgeResult;
        }

        public String getScore() {
            return score;
        }

        public String getShowCwwComment() {
            return showCwwComment;
        }

        public String getShowParagraphComment() {
            return showParagraphComment;
        }

        public SyncBookDataYTJBean getSyncBook() {
            return syncBook;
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

        /**
         * These seven fields sit below the getters that read them; declaration order does not
         * matter in Java, and they default to null like the fields above.
         */
        String judgeChannel;
        String score;
        String showCwwComment;
        String showParagraphComment;
        String themeName;
        String title;
        String wordRequire;

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Accepts only the YoudaoPingfenYTJBean nested type, so a
         * YoudaoScanNineBean.Data.JudgeResult cannot be passed here.
         */
        public void setJudgeResult(YoudaoPingfenYTJBean.Data.JudgeResult judgeResult) {
            this.judgeResult = judgeResult;
        }

        public void setFullScore(String fullScore) {
            this.fullScore = fullScore;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setSyncBook(SyncBookDataYTJBean syncBook) {
            this.syncBook = syncBook;
        }

        public void setImageUrl(String[] imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsSyncBook(String isSyncBook) {
            this.isSyncBook = isSyncBook;
        }

        public void setJudgeChannel(String judgeChannel) {
            this.judgeChannel = judgeChannel;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setShowCwwComment(String showCwwComment) {
            this.showCwwComment = showCwwComment;
        }

        public void setShowParagraphComment(String showParagraphComment) {
            this.showParagraphComment = showParagraphComment;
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



    }
}
