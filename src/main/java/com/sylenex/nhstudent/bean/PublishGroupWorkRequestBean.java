/*
 * Holds the fields of a request that targets teams by integer id: name, assessment options, theme,
 * intro, image URLs, scores, grade name, sync-book ids, keywords, language, word-count requirement
 * and topic settings. Build it empty and fill it through setters, or pass everything except
 * syncBookUnitId to the long constructor and set that one afterwards. Apart from teamIds,
 * imageUrls, keyword and wordCountRequire, every field is a String, so values such as fullScore or
 * paperCleanScore stay as text and are never parsed here.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class PublishGroupWorkRequestBean {
    /**
     * Leaves every reference field null and wordCountRequire at 0 until the matching setters are
     * called.
     */
    public PublishGroupWorkRequestBean() {
    }

    /**
     * The parameter order differs from the field declarations: keyword comes before language and
     * paperCleanScore here. Many neighbouring parameters are plain Strings (autoAssess, themeName,
     * assessVersion, intro, and so on), so swapping two still compiles and silently stores values
     * in the wrong fields; match this parameter list, not the field list. syncBookUnitId is not a
     * parameter and stays null. The lists and the array are stored by reference, so later changes
     * the caller makes to them show through the getters.
     */
    public PublishGroupWorkRequestBean(List<Integer> teamIds, String name, String autoAssess, String themeName,
                                       String assessVersion, String intro, List<String> imageUrls,
                                       String fullScore, String gradeName, String isSyncBook,
                                       String syncBookVolumeId, String syncBookQuestionId, String[] keyword,
                                       String language, String paperCleanScore, int wordCountRequire,
                                       String topicSetWay, String topicQuestion, String judgeRequire) {
        this.teamIds = teamIds;
        this.name = name;
        this.autoAssess = autoAssess;
        this.themeName = themeName;
        this.assessVersion = assessVersion;
        this.intro = intro;
        this.imageUrls = imageUrls;
        this.fullScore = fullScore;
        this.gradeName = gradeName;
        this.isSyncBook = isSyncBook;
        this.syncBookVolumeId = syncBookVolumeId;
        this.syncBookQuestionId = syncBookQuestionId;
        this.keyword = keyword;
        this.language = language;
        this.paperCleanScore = paperCleanScore;
        this.wordCountRequire = wordCountRequire;
        this.topicSetWay = topicSetWay;
        this.topicQuestion = topicQuestion;
        this.judgeRequire = judgeRequire;
    }

    private List<Integer> teamIds;
    private String name;
    private String autoAssess;
    private String themeName;
    private String assessVersion;
    private String intro;
    private List<String> imageUrls;
    private String fullScore;
    private String gradeName;
    private String isSyncBook;
    private String syncBookVolumeId;
    private String syncBookQuestionId;
    /**
     * Package-private, unlike the fields around it, and absent from the long constructor, so it is
     * filled only by setSyncBookUnitId or by code in this package.
     */
    String syncBookUnitId;
    private String paperCleanScore;
    /**
     * The only primitive field, so when it is never set it reads as 0 rather than null.
     */
    private int wordCountRequire;
    private String topicSetWay;
    private String topicQuestion;
    private String judgeRequire;

    /**
     * getKeyword and setKeyword hand the same array instance in and out, so writing into the
     * returned array changes this object.
     */
    private String[] keyword;

    public String getSyncBookUnitId() {
        return syncBookUnitId;
    }

    public void setSyncBookUnitId(String syncBookUnitId) {
        this.syncBookUnitId = syncBookUnitId;
    }

    public String[] getKeyword() {
        return keyword;
    }

    private String language;

    /**
     * Returns the stored list itself, which is null when the no-argument constructor was used and
     * setTeamIds was never called.
     */
    public List<Integer> getTeamIds() {
        return teamIds;
    }

    public String getName() {
        return name;
    }

    public String getAutoAssess() {
        return autoAssess;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getAssessVersion() {
        return assessVersion;
    }

    public String getIntro() {
        return intro;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getFullScore() {
        return fullScore;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getIsSyncBook() {
        return isSyncBook;
    }

    public String getSyncBookVolumeId() {
        return syncBookVolumeId;
    }

    public String getSyncBookQuestionId() {
        return syncBookQuestionId;
    }


    public String getLanguage() {
        return language;
    }

    public void setTeamIds(List<Integer> teamIds) {
        this.teamIds = teamIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAutoAssess(String autoAssess) {
        this.autoAssess = autoAssess;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setAssessVersion(String assessVersion) {
        this.assessVersion = assessVersion;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIsSyncBook(String isSyncBook) {
        this.isSyncBook = isSyncBook;
    }

    public void setSyncBookVolumeId(String syncBookVolumeId) {
        this.syncBookVolumeId = syncBookVolumeId;
    }

    public void setSyncBookQuestionId(String syncBookQuestionId) {
        this.syncBookQuestionId = syncBookQuestionId;
    }

    public void setKeyword(String[] keyword) {
        this.keyword = keyword;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPaperCleanScore() {
        return paperCleanScore;
    }

    public void setPaperCleanScore(String paperCleanScore) {
        this.paperCleanScore = paperCleanScore;
    }

    public int getWordCountRequire() {
        return wordCountRequire;
    }

    public void setWordCountRequire(int wordCountRequire) {
        this.wordCountRequire = wordCountRequire;
    }

    public String getTopicSetWay() {
        return topicSetWay;
    }

    public void setTopicSetWay(String topicSetWay) {
        this.topicSetWay = topicSetWay;
    }

    public String getTopicQuestion() {
        return topicQuestion;
    }

    public void setTopicQuestion(String topicQuestion) {
        this.topicQuestion = topicQuestion;
    }

    public String getJudgeRequire() {
        return judgeRequire;
    }

    public void setJudgeRequire(String judgeRequire) {
        this.judgeRequire = judgeRequire;
    }
}
