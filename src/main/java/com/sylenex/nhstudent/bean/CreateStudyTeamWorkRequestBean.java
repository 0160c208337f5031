/*
 * Collects request values: identity and naming, assessment settings, intro text and image URLs,
 * sync-book ids, scoring and requirement text, keywords and language. It is a mutable holder
 * filled either through the seven-argument constructor plus setters or through the no-argument
 * constructor and setters alone; nothing here validates or links the values.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class CreateStudyTeamWorkRequestBean {


    /**
     * id is never set by either constructor; it stays null unless setId is called.
     */
    private String id;
    private String name;
    private String autoAssess;
    private String themeName;
    private String assessVersion;
    private String intro;
    private List<String> imageUrls;

    /**
     * teamId is the first argument of the seven-argument constructor, ahead of name, so the
     * argument order differs from the field order above.
     */
    private String teamId;

    /**
     * The sync-book fields are strings, including isSyncBook, so whatever text the caller sets is
     * stored without checking.
     */
    String isSyncBook;
    String syncBookVolumeId;
    String syncBookUnitId;
    String syncBookQuestionId;
    /**
     * TopicSetWayBean pairs a title with an int way; it has only the implicit no-argument
     * constructor, so both are set through setters and way is 0 until then. The outer class stores
     * topicSetWay as a String and does not hold a TopicSetWayBean.
     */
    public static class TopicSetWayBean {
        String title;
        int way;

        public String getTitle() {
            return title;
        }

        public int getWay() {
            return way;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWay(int way) {
            this.way = way;
        }
    }

    String gradeName;
    /**
     * fullScore and paperCleanScore are strings, so any numeric parsing is left to whoever reads
     * them.
     */
    private String fullScore;
    String paperCleanScore;
    String judgeRequire;
    /**
     * wordCountRequire is a primitive int and reads 0 when never set, unlike the string fields,
     * which read null.
     */
    int wordCountRequire;
    String topicQuestion;
    String topicSetWay;


    /**
     * The keyword array reference is stored and returned directly, so changing an element through
     * getKeyword changes this object's contents.
     */
    String[] keyword;
    String language;

    public String getAssessVersion() {
        return assessVersion;
    }

    public void setAssessVersion(String assessVersion) {
        this.assessVersion = assessVersion;
    }

    public String getAutoAssess() {
        return autoAssess;
    }

    public void setAutoAssess(String autoAssess) {
        this.autoAssess = autoAssess;
    }

    public CreateStudyTeamWorkRequestBean() {
    }

    /**
     * Sets seven fields; id, the sync-book fields, score, requirement, topic, keyword and language
     * fields are left at their defaults (null, or 0 for wordCountRequire).
     */
    public CreateStudyTeamWorkRequestBean(String teamId, String name, String autoAssess, String themeName, String assessVersion, String intro, List<String> imageUrls) {
        this.teamId = teamId;
        this.name = name;
        this.autoAssess = autoAssess;
        this.themeName = themeName;
        this.assessVersion = assessVersion;
        this.intro = intro;
        this.imageUrls = imageUrls;
    }

    public String getFullScore() {
        return fullScore;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getId() {
        return id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getIntro() {
        return intro;
    }

    public String getJudgeRequire() {
        return judgeRequire;
    }

    public String[] getKeyword() {
        return keyword;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getPaperCleanScore() {
        return paperCleanScore;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getTopicQuestion() {
        return topicQuestion;
    }

    public String getTopicSetWay() {
        return topicSetWay;
    }

    public int getWordCountRequire() {
        return wordCountRequire;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setJudgeRequire(String judgeRequire) {
        this.judgeRequire = judgeRequire;
    }

    public void setKeyword(String[] keyword) {
        this.keyword = keyword;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperCleanScore(String paperCleanScore) {
        this.paperCleanScore = paperCleanScore;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTopicQuestion(String topicQuestion) {
        this.topicQuestion = topicQuestion;
    }

    public void setTopicSetWay(String topicSetWay) {
        this.topicSetWay = topicSetWay;
    }

    public void setWordCountRequire(int wordCountRequire) {
        this.wordCountRequire = wordCountRequire;
    }

    public String getIsSyncBook() {
        return isSyncBook;
    }

    public void setIsSyncBook(String isSyncBook) {
        this.isSyncBook = isSyncBook;
    }

    public String getSyncBookVolumeId() {
        return syncBookVolumeId;
    }

    public void setSyncBookVolumeId(String syncBookVolumeId) {
        this.syncBookVolumeId = syncBookVolumeId;
    }

    public String getSyncBookUnitId() {
        return syncBookUnitId;
    }

    public void setSyncBookUnitId(String syncBookUnitId) {
        this.syncBookUnitId = syncBookUnitId;
    }

    public String getSyncBookQuestionId() {
        return syncBookQuestionId;
    }

    public void setSyncBookQuestionId(String syncBookQuestionId) {
        this.syncBookQuestionId = syncBookQuestionId;
    }
}
