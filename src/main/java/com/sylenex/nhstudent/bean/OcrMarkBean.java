/*
 * Holds one mark on recognised text: its content, description and type, plus page, paragraph and
 * position ints that place it. Every field has a getter and a setter, so marks can be built and
 * edited in code.
 */
package com.sylenex.nhstudent.bean;

public class OcrMarkBean {
    private String content;
    private String des;
    /**
     * page, paragraph and position all default to 0 when not set, which cannot be told apart from
     * an explicit 0.
     */
    private int page;
    private int paragraph;
    private int position;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getParagraph() {
        return paragraph;
    }

    public void setParagraph(int paragraph) {
        this.paragraph = paragraph;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
