/*
 * Holds the values of an English composition upload request: app and warrant ids, user id,
 * question type, essay text and id, a minimum word count, a study phase and a main point, with a
 * toString that prints every field.
 */
package com.sylenex.nhstudent.bean;

public class EnglishCompositionUpRequestBean {

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the two Integer fields are not, so a null
        // string prints as 'null' and a null Integer as null; essay_content is printed whole,
        // which can make the result long.
        return "EnglishCompositionUpRequestBean{" +
                "appid='" + appid + '\'' +
                ", warrant_id='" + warrant_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", question_type='" + question_type + '\'' +
                ", essay_content='" + essay_content + '\'' +
                ", essay_id='" + essay_id + '\'' +
                ", lowest_words=" + lowest_words +
                ", study_phase=" + study_phase +
                ", main_point='" + main_point + '\'' +
                '}';
    }

    String appid;
    String warrant_id;
    String user_id;
    String question_type;
    String essay_content;
    String essay_id;
    /**
     * lowest_words and study_phase are boxed Integer, so they stay null until set rather than
     * defaulting to 0.
     */
    Integer lowest_words;
    Integer study_phase;
    String main_point;

    public String getAppid() {
        return appid;
    }

    public String getEssay_content() {
        return essay_content;
    }

    public String getEssay_id() {
        return essay_id;
    }

    public Integer getLowest_words() {
        return lowest_words;
    }

    public String getMain_point() {
        return main_point;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public Integer getStudy_phase() {
        return study_phase;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWarrant_id() {
        return warrant_id;
    }

    /**
     * All setters store the value as given, with no checks.
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setEssay_content(String essay_content) {
        this.essay_content = essay_content;
    }

    public void setEssay_id(String essay_id) {
        this.essay_id = essay_id;
    }

    public void setLowest_words(Integer lowest_words) {
        this.lowest_words = lowest_words;
    }

    public void setMain_point(String main_point) {
        this.main_point = main_point;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setStudy_phase(Integer study_phase) {
        this.study_phase = study_phase;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWarrant_id(String warrant_id) {
        this.warrant_id = warrant_id;
    }
}
