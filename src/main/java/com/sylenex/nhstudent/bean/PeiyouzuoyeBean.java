/*
 * Holds a title, a content string and a list of question strings. It shares the content and
 * question fields of OptimizeHomeworkBean but is not Parcelable.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class PeiyouzuoyeBean {

    String content;
    List<String> questionList;
    String title;

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this object.
     */
    public List<String> getQuestionList() {
        return questionList;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuestionList(List<String> questionList) {
        this.questionList = questionList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
