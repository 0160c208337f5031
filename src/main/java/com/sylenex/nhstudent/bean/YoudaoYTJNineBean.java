/*
 * Holds a status and message envelope around a single Data record rather than a list, with Data
 * carrying identifiers, OCR details, rewrite records and a JudgeResult. That JudgeResult declares
 * the same fields as YoudaoScanNineBean.Data.JudgeResult, including the nested youdaoResult, but
 * it is a separate type, so values move between the two only field by field. Each method is a
 * single getter or setter with no checks, so fields read as null, or 0 for the int ones, until
 * set.
 */
package com.sylenex.nhstudent.bean;

import com.sylenex.data.OcrCoordinate;
import com.sylenex.data.PaperSummary;

import java.util.List;

public class YoudaoYTJNineBean {
    int status;
    String msg;
    /**
     * A single object, unlike the List in YoudaoScanNineBean; null until setData runs.
     */
    Data data;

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
     * Compared with YoudaoPingfenBean.Data, it adds fullScore, hasContribute and imageUrl and
     * lacks practiceShow, syncBookData and uploadId. imageUrl and imageUrls are separate
     * List<String> fields with separate accessors, so filling one leaves the other untouched and
     * possibly null.
     */
    public static class Data{
        String correctChannel;
        String fullScore;
        String gradeName;

        /**
         * hasContribute, like isSyncBook and isTeamWork, is a String rather than a boolean, so it
         * can be null, and callers have to compare its text.
         */
        String hasContribute;
        String id;
        List<String> imageUrl;
        List<String> imageUrls;
        String isSyncBook;
        String isTeamWork;
        JudgeResult judgeResult;
        /**
         * The only primitive in Data; it reads 0 when never set, and nothing distinguishes that
         * from an explicit 0.
         */
        int ocrChannel;
        List<OcrInfoBean> ocrInfos;
        String ocrModify;
        /**
         * Holds PolishRecordItem entries, while JudgeResult.reWriteList below holds
         * ReWriteListBean entries; the names differ only in case, and the two lists are unrelated.
         */
        List<PolishRecordItem> rewriteList;
        /**
         * Data.score and JudgeResult.score are independent strings that nothing copies between, so
         * a caller reading one cannot assume the other was filled.
         */
        String score;
        String serialNo;
        String themeName;

        String title;

        public String getCorrectChannel() {
            return correctChannel;
        }

        public String getFullScore() {
            return fullScore;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getHasContribute() {
            return hasContribute;
        }

        public String getId() {
            return id;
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

        public String getIsTeamWork() {
            return isTeamWork;
        }

        public JudgeResult getJudgeResult() {
            return judgeResult;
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

        public List<PolishRecordItem> getRewriteList() {
            return rewriteList;
        }

        public String getScore() {
            return score;
        }

        public String getSerialNo() {
            return serialNo;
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

        /**
         * Declared after getUserId, which has no effect in Java; null until setUserId runs.
         */
        String userId;

        public void setCorrectChannel(String correctChannel) {
            this.correctChannel = correctChannel;
        }

        public void setFullScore(String fullScore) {
            this.fullScore = fullScore;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setHasContribute(String hasContribute) {
            this.hasContribute = hasContribute;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the given list itself; passing null clears imageUrl but leaves imageUrls as it
         * was.
         */
        public void setImageUrl(List<String> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setIsSyncBook(String isSyncBook) {
            this.isSyncBook = isSyncBook;
        }

        public void setIsTeamWork(String isTeamWork) {
            this.isTeamWork = isTeamWork;
        }

        public void setJudgeResult(JudgeResult judgeResult) {
            this.judgeResult = judgeResult;
        }

        public void setOcrChannel(int ocrChannel) {
            this.ocrChannel = ocrChannel;
        }

        public void setOcrInfos(List<OcrInfoBean> ocrInfos) {
            this.ocrInfos = ocrInfos;
        }

        public void setOcrModify(String ocrModify) {
            this.ocrModify = ocrModify;
        }

        public void setRewriteList(List<PolishRecordItem> rewriteList) {
            this.rewriteList = rewriteList;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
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

        /**
         * Has the same fields and accessors as YoudaoScanNineBean.Data.JudgeResult, yet neither
         * class declares a supertype, so an instance of one cannot stand in for the other.
         */
        public static class JudgeResult{
            List<AdviceListBean> advantageList;
            List<AdviceListBean> adviceList;
            String aiComment;
            List<ImproveHomeworkBean> improveHomework;
            List<ImproveSkillBean> improveSkill;
            /**
             * ocrCoordinate and paperSummary come from com.sylenex.data. They and the list fields
             * below are stored by reference without copying, so edits made through a getter reach
             * this bean.
             */
            OcrCoordinate ocrCoordinate;
            List<OptimizeHomeworkBean> optimizeHomework;
            PaperSummary paperSummary;
            /**
             * paragraphCount, sentenceCount and wordCount are kept as text; converting them with
             * Integer.parseInt throws NumberFormatException for null or non-digit content.
             */
            String paragraphCount;
            List<ReWriteListBean> reWriteList;
            String recommendVideo;
            String score;
            String sentenceCount;
            /**
             * Shares the AdviceListBean element type with advantageList and adviceList, yet each
             * of the three lists is set independently and any of them may be null.
             */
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
             * Returns the nested YoudaoPingfenYTJBean.Data.JudgeResult, which sits beside this
             * class's own fields; nothing here merges its contents into them.
             */
            public YoudaoPingfenYTJBean.Data.JudgeResult getYoudaoResult() {
                return youdaoResult;
            }

            /**
             * Declared below its getter; null until setYoudaoResult runs.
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
             * Stores the passed reference without cloning it, so later edits to that object appear
             * through getYoudaoResult.
             */
            public void setYoudaoResult(YoudaoPingfenYTJBean.Data.JudgeResult youdaoResult) {
                this.youdaoResult = youdaoResult;
            }
        }

    }
}
