/*
 * Carries a summary of a Chinese text: free-text fields such as advantage, disadvantage,
 * evaluation and core sentence, plus counts of words, sentences and paragraphs. It has only the
 * implicit no-argument constructor, so every field starts null and is filled only through its
 * setter.
 */
package com.sylenex.nhstudent.bean;

public class ChineseSummaryBean {



    String advantage;
    /**
     * The counts are boxed Integer rather than int, so an unset count stays null instead of 0;
     * unboxing it into an int, as in int n = getBadWordNum(), throws NullPointerException while it
     * is unset.
     */
    Integer badWordNum;
    String coreSentence;
    String disadvantage;
    String evaluation;
    Integer goodSentenceNum;
    /**
     * gradeValue, rate and typeValue are kept as strings exactly as set; nothing here parses or
     * checks their format.
     */
    String gradeValue;
    Integer invalidParaNum;
    Integer mismatchSentenceNum;
    Integer paragraphNum;
    String rate;
    Integer sentenceNum;
    String title;
    /**
     * totalWordNum and wordsNum are two separate counts; nothing here keeps them equal or derives
     * one from the other.
     */
    Integer totalWordNum;
    String typeValue;
    Integer wordsNum;




    public String getAdvantage() {
        return advantage;
    }

    public Integer getBadWordNum() {
        return badWordNum;
    }

    public String getCoreSentence() {
        return coreSentence;
    }

    public String getDisadvantage() {
        return disadvantage;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public Integer getGoodSentenceNum() {
        return goodSentenceNum;
    }

    public String getGradeValue() {
        return gradeValue;
    }

    public Integer getInvalidParaNum() {
        return invalidParaNum;
    }

    public Integer getMismatchSentenceNum() {
        return mismatchSentenceNum;
    }

    public Integer getParagraphNum() {
        return paragraphNum;
    }

    public String getRate() {
        return rate;
    }

    public Integer getSentenceNum() {
        return sentenceNum;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalWordNum() {
        return totalWordNum;
    }

    public String getTypeValue() {
        return typeValue;
    }

    /**
     * Returns null, not 0, when setWordsNum has never been called.
     */
    public Integer getWordsNum() {
        return wordsNum;
    }

    /**
     * Setters store the value as given, including null, with no trimming or range check.
     */
    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public void setBadWordNum(Integer badWordNum) {
        this.badWordNum = badWordNum;
    }

    public void setCoreSentence(String coreSentence) {
        this.coreSentence = coreSentence;
    }

    public void setDisadvantage(String disadvantage) {
        this.disadvantage = disadvantage;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setGoodSentenceNum(Integer goodSentenceNum) {
        this.goodSentenceNum = goodSentenceNum;
    }

    public void setGradeValue(String gradeValue) {
        this.gradeValue = gradeValue;
    }

    public void setInvalidParaNum(Integer invalidParaNum) {
        this.invalidParaNum = invalidParaNum;
    }

    public void setMismatchSentenceNum(Integer mismatchSentenceNum) {
        this.mismatchSentenceNum = mismatchSentenceNum;
    }

    public void setParagraphNum(Integer paragraphNum) {
        this.paragraphNum = paragraphNum;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSentenceNum(Integer sentenceNum) {
        this.sentenceNum = sentenceNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalWordNum(Integer totalWordNum) {
        this.totalWordNum = totalWordNum;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setWordsNum(Integer wordsNum) {
        this.wordsNum = wordsNum;
    }
}
