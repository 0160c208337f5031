/*
 * Holds one paragraph's text together with its paragraph index, and is Serializable.
 */
package com.sylenex.nhstudent.bean;

import java.io.Serializable;

/**
 * 段落批改获得Bean
 */

public class ParagraphCommentListBean implements Serializable {


    /**
     * text : 就一定是真生活
     * pIndex : 0
     */

    private String text;
    /**
     * An unset pIndex reads as 0, which is the same value as the first index in the example above.
     * An unset index and the first paragraph therefore look the same.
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
