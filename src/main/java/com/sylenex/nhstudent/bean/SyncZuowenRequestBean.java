/*
 * Collects one submission request: user, content text, grade, practice and theme identifiers,
 * payment and channel options, a timestamp and serial number, OCR record ids, and an optional
 * ExpandParam with question, unit and volume details. Every value is a String, including the
 * timestamp and flag-like fields such as rejudge and practicePublic, so callers must turn numbers
 * and booleans into text themselves. The class does no validation or defaulting, and fields that
 * are never set stay null.
 */
package com.sylenex.nhstudent.bean;

public class SyncZuowenRequestBean {
    /**
     * The fields are package-private and carry no serialization annotations, so a reflective
     * mapper such as Gson emits them under these exact names. Renaming a field changes the request
     * key.
     */
    String userId;
    String content;
    String gradeName;
    String practiceId;

    String advertCode;
    String payType;

    String correctChannel;
    String encrypt;

    String timestamp;
    String serialNo;

    /**
     * Stays null until setOcrIds is called. The array reference is stored and returned as it is,
     * so later changes to the caller's array also show up in this request.
     */
    String[] ocrIds;
    String themeId;
    String title;
    String judgeOrigin;
    String rejudge;
    String themeName;
    String practicePublic;
    String modifyOcrRecord;

    /**
     * Stays null unless set, so by default a request carries no question, unit or volume details.
     */
    ExpandParam expandParam;

    public String getModifyOcrRecord() {
        return modifyOcrRecord;
    }

    public void setModifyOcrRecord(String modifyOcrRecord) {
        this.modifyOcrRecord = modifyOcrRecord;
    }

    public void setRejudge(String rejudge) {
        this.rejudge = rejudge;
    }

    public String getContent() {
        return content;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getPracticeId() {
        return practiceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCorrectChannel() {
        return correctChannel;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public String getPayType() {
        return payType;
    }

    public void setCorrectChannel(String correctChannel) {
        this.correctChannel = correctChannel;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getAdvertCode() {
        return advertCode;
    }

    public void setAdvertCode(String advertCode) {
        this.advertCode = advertCode;
    }

    public String[] getOcrIds() {
        return ocrIds;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getTitle() {
        return title;
    }

    public void setOcrIds(String[] ocrIds) {
        this.ocrIds = ocrIds;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJudgeOrigin() {
        return judgeOrigin;
    }

    public String getRejudge() {
        return rejudge;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setJudgeOrigin(String judgeOrigin) {
        this.judgeOrigin = judgeOrigin;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getPracticePublic() {
        return practicePublic;
    }

    public void setPracticePublic(String practicePublic) {
        this.practicePublic = practicePublic;
    }

    public ExpandParam getExpandParam() {
        return expandParam;
    }

    public void setExpandParam(ExpandParam expandParam) {
        this.expandParam = expandParam;
    }

    /**
     * Groups the extra question details (id, index, unit name and volume name) as strings. It has
     * only accessors and the implicit public no-arg constructor, so it is filled field by field
     * and attached with setExpandParam.
     */
    public static class ExpandParam {
        String syncQuestionId;
        String syncQuestionIndex;
        String syncUnitName;
        String syncVolumeName;

        /**
         * Like the outer class, these getters return stored values unchanged, and null for any
         * field not yet set.
         */
        public String getSyncQuestionId() {
            return syncQuestionId;
        }

        public String getSyncQuestionIndex() {
            return syncQuestionIndex;
        }

        public String getSyncUnitName() {
            return syncUnitName;
        }

        public String getSyncVolumeName() {
            return syncVolumeName;
        }

        public void setSyncQuestionId(String syncQuestionId) {
            this.syncQuestionId = syncQuestionId;
        }

        public void setSyncQuestionIndex(String syncQuestionIndex) {
            this.syncQuestionIndex = syncQuestionIndex;
        }

        public void setSyncUnitName(String syncUnitName) {
            this.syncUnitName = syncUnitName;
        }

        public void setSyncVolumeName(String syncVolumeName) {
            this.syncVolumeName = syncVolumeName;
        }
    }
}
