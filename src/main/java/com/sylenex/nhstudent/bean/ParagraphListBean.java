/*
 * Holds one paragraph's text with its paragraph index, in the same shape as
 * ParagraphCommentListBean, and is Serializable.
 */
package com.sylenex.nhstudent.bean;

import java.io.Serializable;

/**
 * 段落知识注释获得Bean
 */

public class ParagraphListBean implements Serializable {

    /**
     * text : 就一定是真生活
     * pIndex : 0
     */

    private String text;
    /**
     * An unset index reads as 0, so it cannot be told apart from the first paragraph.
     */
    private int pIndex;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPIndex() {
        return pIndex;
    }

    public void setPIndex(int pIndex) {
        this.pIndex = pIndex;
    }
}
