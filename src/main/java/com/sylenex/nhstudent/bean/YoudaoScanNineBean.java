/*
 * Wraps a list of Data records in a status and message envelope. Each Data holds text fields, a
 * sync-book object and image URLs, plus its own JudgeResult with counts, a score, several typed
 * lists, OCR coordinates, a paper summary and a nested youdaoResult. Data matches
 * YoudaoPingfenScanBean.Data field for field except for the type of judgeResult. Every method is a
 * one-line getter or setter, so no invariant is enforced and any field can read as null, or 0 for
 * status, until set.
 */
package com.sylenex.nhstudent.bean;

import com.sylenex.data.OcrCoordinate;
import com.sylenex.data.PaperSummary;

import java.util.List;

public class YoudaoScanNineBean {
    int status;
    String msg;
    /**
     * Null, an empty list and a list of several entries can all be stored; nothing here guarantees
     * at least one Data.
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
     * Static nested, so it is created without an outer YoudaoScanNineBean; several beans in this
     * package declare a nested Data, so qualified names keep them apart when they are used
     * together.
     */
    public static class Data{
        String content;
        /**
         * Uses the JudgeResult declared inside this Data, not the classes of the same name nested
         * in other beans.
         */
        JudgeResult judgeResult;
        String fullScore;
        String gradeName;
        SyncBookDataYTJBean syncBook;
        /**
         * Held by reference; the getter hands out the same array, so any write into it changes
         * this Data.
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

        public JudgeResult getJudgeResult() {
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
         * score here is a separate field from JudgeResult.score below; setting one does not update
         * the other.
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

        public void setJudgeResult(JudgeResult judgeResult) {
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

        /**
         * Keeps paragraphCount, sentenceCount, wordCount and score as Strings, so numeric use
         * requires parsing. advantageList, adviceList and weaknessList share AdviceListBean as
         * their element type, so entries of one can be added to another without conversion.
         */
        public static class JudgeResult{
            List<AdviceListBean> advantageList;
            List<AdviceListBean> adviceList;
            String aiComment;
            List<ImproveHomeworkBean> improveHomework;
            List<ImproveSkillBean> improveSkill;
            OcrCoordinate ocrCoordinate;
            List<OptimizeHomeworkBean> optimizeHomework;
            PaperSummary paperSummary;
            String paragraphCount;
            List<ReWriteListBean> reWriteList;
            String recommendVideo;
            String score;
            String sentenceCount;
            List<AdviceListBean> weaknessList;
            String wish;
            String wordCount;

            public List<AdviceListBean> getAdvantageList() {
                return advantageList;
            }

            public List<AdviceListBean> getAdviceList() {
                return adviceList;
            }

            public String getAiComment() {
                return aiComment;
            }

            public List<ImproveHomeworkBean> getImproveHomework() {
                return improveHomework;
            }

            public List<ImproveSkillBean> getImproveSkill() {
                return improveSkill;
            }

            public OcrCoordinate getOcrCoordinate() {
                return ocrCoordinate;
            }

            public List<OptimizeHomeworkBean> getOptimizeHomework() {
                return optimizeHomework;
            }

            public PaperSummary getPaperSummary() {
                return paperSummary;
            }

            public String getParagraphCount() {
                return paragraphCount;
            }

            public List<ReWriteListBean> getReWriteList() {
                return reWriteList;
            }

            public String getRecommendVideo() {
                return recommendVideo;
            }

            public String getScore() {
                return score;
            }

            public String getSentenceCount() {
                return sentenceCount;
            }

            public List<AdviceListBean> getWeaknessList() {
                return weaknessList;
            }

            public String getWish() {
                return wish;
            }

            public String getWordCount() {
                return wordCount;
            }

            /**
             * Reaching this nested result takes getData(), an index, getJudgeResult() and then
             * this getter, and each of those steps can yield null.
             */
            public YoudaoPingfenYTJBean.Data.JudgeResult getYoudaoResult() {
                return youdaoResult;
            }

            /**
             * Declared below its getter; null unless setYoudaoResult runs, and independent of
             * every other field of this class.
             */
            YoudaoPingfenYTJBean.Data.JudgeResult youdaoResult;

            public void setAdvantageList(List<AdviceListBean> advantageList) {
                this.advantageList = advantageList;
            }

            public void setAdviceList(List<AdviceListBean> adviceList) {
                this.adviceList = adviceList;
            }

            public void setAiComment(String aiComment) {
                this.aiComment = aiComment;
            }

            public void setImproveHomework(List<ImproveHomeworkBean> improveHomework) {
                this.improveHomework = improveHomework;
            }

            public void setImproveSkill(List<ImproveSkillBean> improveSkill) {
                this.improveSkill = improveSkill;
            }

            /**
             * Assigns the given object directly, so later changes to it are seen through this
             * JudgeResult.
             */
            public void setOcrCoordinate(OcrCoordinate ocrCoordinate) {
                this.ocrCoordinate = ocrCoordinate;
            }

            public void setOptimizeHomework(List<OptimizeHomeworkBean> optimizeHomework) {
                this.optimizeHomework = optimizeHomework;
            }

            public void setPaperSummary(PaperSummary paperSummary) {
                this.paperSummary = paperSummary;
            }

            public void setParagraphCount(String paragraphCount) {
                this.paragraphCount = paragraphCount;
            }

            public void setReWriteList(List<ReWriteListBean> reWriteList) {
                this.reWriteList = reWriteList;
            }

            public void setRecommendVideo(String recommendVideo) {
                this.recommendVideo = recommendVideo;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSentenceCount(String sentenceCount) {
                this.sentenceCount = sentenceCount;
            }

            public void setWeaknessList(List<AdviceListBean> weaknessList) {
                this.weaknessList = weaknessList;
            }

            public void setWish(String wish) {
                this.wish = wish;
            }

            public void setWordCount(String wordCount) {
                this.wordCount = wordCount;
            }

            /**
             * Replaces the nested result outright; the previous object is neither merged nor
             * copied.
             */
            public void setYoudaoResult(YoudaoPingfenYTJBean.Data.JudgeResult youdaoResult) {
                this.youdaoResult = youdaoResult;
            }
        }

    }
}
