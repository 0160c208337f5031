package com.sylenex.nhstudent.bean;

/**
 * One section of a writing lesson; judgeId names the graded essay shown in a practice section.
 */
public class LearnWriteLabelBean {

    String label;
    String content;
    /**
     * Null when the reply leaves it out. Only practice sections are described as carrying it.
     */
    String judgeId;

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }

    public String getJudgeId() {
        return judgeId;
    }
}
