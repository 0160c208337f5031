/*
 * Builds the body sent to the warrant composition service; it has setters only, plus a toString
 * that prints every field.
 */
package com.sylenex.nhstudent.bean;

/**
 * Request body of the warrant composition service.
 */
public class ChineseCompositionUpRequestBean {

    String app_id;
    String warrant_id;
    String user_id;
    String title;
    /**
     * grade and essay_type are ints, so an unset value defaults to 0 rather than null, unlike the
     * string fields.
     */
    int grade;
    int essay_type;
    String essay_content;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setWarrant_id(String warrant_id) {
        this.warrant_id = warrant_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setEssay_type(int essay_type) {
        this.essay_type = essay_type;
    }

    public void setEssay_content(String essay_content) {
        this.essay_content = essay_content;
    }

    @Override
    public String toString() {
        // The whole essay_content is printed, so the output grows with the essay; null strings
        // appear as the text null.
        return "ChineseCompositionUpRequestBean{" +
                "app_id='" + app_id + '\'' +
                ", warrant_id='" + warrant_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", title='" + title + '\'' +
                ", grade=" + grade +
                ", essay_type=" + essay_type +
                ", essay_content='" + essay_content + '\'' +
                '}';
    }
}
