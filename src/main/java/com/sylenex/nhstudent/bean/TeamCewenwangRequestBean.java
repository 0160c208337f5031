/*
 * Holds a flat set of string fields plus an array of integer ids, each exposed by a plain getter
 * and setter with no validation. Callers fill it field by field after the no-argument default
 * constructor, before handing it on. Nothing is derived or checked here: every field starts null
 * until its setter runs, and the setters accept null or empty values unchanged.
 */
package com.sylenex.nhstudent.bean;

/**
 * Fields are package-private, so classes in the same package can read or write them directly,
 * bypassing the accessors.
 */
public class TeamCewenwangRequestBean {
    String title;
    String content;
    String timestamp;
    String encrypt;
    /**
     * Stored by reference: the setter keeps the caller's array and the getter hands back that same
     * array, so changing its elements after setOcrIds changes what this object holds.
     */
    Integer []ocrIds;

    public String getAdvertCode() {
        return advertCode;
    }

    public String getContent() {
        return content;
    }

    public String getCorrectChannel() {
        return correctChannel;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getJudgeOrigin() {
        return judgeOrigin;
    }

    public String getJudgeTeacherId() {
        return judgeTeacherId;
    }

    public String getModifyOcrRecord() {
        return modifyOcrRecord;
    }

    public Integer[] getOcrIds() {
        return ocrIds;
    }

    public String getPayType() {
        return payType;
    }

    public String getPracticeId() {
        return practiceId;
    }

    public String getPracticePublic() {
        return practicePublic;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters return void, so they cannot be chained; each must be a separate statement.
     */
    public void setAdvertCode(String advertCode) {
        this.advertCode = advertCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCorrectChannel(String correctChannel) {
        this.correctChannel = correctChannel;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setJudgeOrigin(String judgeOrigin) {
        this.judgeOrigin = judgeOrigin;
    }

    public void setJudgeTeacherId(String judgeTeacherId) {
        this.judgeTeacherId = judgeTeacherId;
    }

    public void setModifyOcrRecord(String modifyOcrRecord) {
        this.modifyOcrRecord = modifyOcrRecord;
    }

    public void setOcrIds(Integer[] ocrIds) {
        this.ocrIds = ocrIds;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public void setPracticePublic(String practicePublic) {
        this.practicePublic = practicePublic;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows because field
     * declarations are visible throughout the class body.
     */
    String advertCode;
    String correctChannel;
    String gradeName;
    String judgeOrigin;
    String judgeTeacherId;
    String modifyOcrRecord;
    String payType;
    String practiceId;
    String practicePublic;
    String serialNo;
    String themeId;
    String themeName;
}
