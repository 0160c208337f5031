/*
 * Request object filled through setters with the essay, its title and content, the study phase,
 * nianji, an image list, a prompt id and main point, the question type, subject, count and pay
 * type; only content and nianji can be read back. Its fields are all Strings, a String array and
 * an Integer, so the whole object serializes with Java serialization and needs no extra code.
 */
package com.sylenex.nhstudent.bean;

import java.io.Serializable;

/**
 * Request of an English composition grading; also handed between screens as the "bean" extra.
 */
public class EnglishZuowenFromLiweiweirequestInfoBean implements Serializable {

    String essayId;
    String essay;
    String title;
    String content;
    String studyPhase;
    String nianji;
    /**
     * Null until setImgs is called; the setter stores the array as given.
     */
    String[] imgs;
    String titleId;
    String mainPoint;
    String questionType;
    String subject;
    /**
     * Boxed Integer, so it stays null when never set instead of defaulting to 0.
     */
    Integer count;
    String payType;

    public void setEssayId(String essayId) {
        this.essayId = essayId;
    }

    public void setEssay(String essay) {
        this.essay = essay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStudyPhase(String studyPhase) {
        this.studyPhase = studyPhase;
    }

    public String getNianji() {
        return nianji;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setMainPoint(String mainPoint) {
        this.mainPoint = mainPoint;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
