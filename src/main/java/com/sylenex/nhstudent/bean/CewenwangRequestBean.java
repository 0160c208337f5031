/*
 * Builds the body sent to grade a Chinese composition. The object only has setters and no getters,
 * so its fields are read only by whatever serializes it. Every value is a string except ocrIds, a
 * string array naming the recognition records the text came from. Any field left unset stays null.
 */
package com.sylenex.nhstudent.bean;

/**
 * Request body of a Chinese composition grading: the text, its grade and theme, the OCR records it
 * came from and how it is paid and judged.
 */
public class CewenwangRequestBean {

    String serialNo;
    String themeId;
    String themeName;
    String gradeName;
    String title;
    String content;
    /**
     * The setter stores the caller's array itself rather than a copy, so later changes to that
     * array show up in the request.
     */
    String[] ocrIds;
    String practiceId;
    /**
     * Flags such as practicePublic, autoContribute and modifyOcrRecord are strings, not booleans,
     * so callers must pass the text form the server expects.
     */
    String practicePublic;
    String payType;
    String judgeOrigin;
    String modifyOcrRecord;
    String autoContribute;
    String correctChannel;
    String judgeTeacherId;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOcrIds(String[] ocrIds) {
        this.ocrIds = ocrIds;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public void setPracticePublic(String practicePublic) {
        this.practicePublic = practicePublic;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setJudgeOrigin(String judgeOrigin) {
        this.judgeOrigin = judgeOrigin;
    }

    public void setModifyOcrRecord(String modifyOcrRecord) {
        this.modifyOcrRecord = modifyOcrRecord;
    }

    public void setAutoContribute(String autoContribute) {
        this.autoContribute = autoContribute;
    }

    public void setCorrectChannel(String correctChannel) {
        this.correctChannel = correctChannel;
    }

    public void setJudgeTeacherId(String judgeTeacherId) {
        this.judgeTeacherId = judgeTeacherId;
    }
}
