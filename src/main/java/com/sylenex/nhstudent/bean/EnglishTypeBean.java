/*
 * Holder for an essay type entry. It has three constructors that each fill a different subset of
 * fields, and every field a constructor does not set keeps its default of null or false. The
 * four-argument and six-argument forms both take only Strings, so they are told apart by argument
 * count alone.
 */
package com.sylenex.nhstudent.bean;

public class EnglishTypeBean {
    String essay_id;
    String type;
    String learnperiod;
    String thesistopic;
    String default_title;
    String default_content;

    String score;
    String tishi;

    public String getScore() {
        return score;
    }

    /**
     * The parameter order is learnperiod, type, score, tishi, which differs from the field order,
     * so arguments must be passed in this order. essay_id, thesistopic, default_title and
     * default_content stay null.
     */
    public EnglishTypeBean(String learnperiod, String type, String score, String tishi) {
        this.learnperiod = learnperiod;
        this.type = type;
        this.score = score;
        this.tishi = tishi;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTishi() {
        return tishi;
    }

    public void setTishi(String tishi) {
        this.tishi = tishi;
    }

    public String getDefault_content() {
        return default_content;
    }

    public void setDefault_content(String default_content) {
        this.default_content = default_content;
    }

    public String getDefault_title() {
        return default_title;
    }

    public void setDefault_title(String default_title) {
        this.default_title = default_title;
    }

    /**
     * Declared in the middle of the class; it is set by none of the constructors, so it starts
     * false.
     */
    boolean isselect;

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getEssay_id() {
        return essay_id;
    }

    public void setEssay_id(String essay_id) {
        this.essay_id = essay_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLearnperiod() {
        return learnperiod;
    }

    public void setLearnperiod(String learnperiod) {
        this.learnperiod = learnperiod;
    }

    public String getThesistopic() {
        return thesistopic;
    }

    public void setThesistopic(String thesistopic) {
        this.thesistopic = thesistopic;
    }

    /**
     * Leaves every String field null and isselect false, for callers that fill the object through
     * setters.
     */
    public EnglishTypeBean() {

    }

    /**
     * Sets the six descriptive fields; score and tishi stay null and isselect stays false.
     */
    public EnglishTypeBean(String essay_id, String type, String learnperiod, String thesistopic, String default_title , String default_content) {
        this.essay_id = essay_id;
        this.type = type;
        this.learnperiod = learnperiod;
        this.thesistopic = thesistopic;
        this.default_title = default_title;
        this.default_content = default_content;
    }
}
