/*
 * Groups four strings, title, content, essay and nianji, which are all set together by its single
 * constructor. toString prints each one in quotes.
 */
package com.sylenex.nhstudent.bean;

public class LiWeiPinglunBean {
    String title;
    String content;
    String essay;
    String nianji;


    /**
     * Each field is wrapped in single quotes, so a null field prints as 'null' and an empty one
     * prints as ''.
     */
    @Override
    public String toString() {
        return "LiWeiPinglunBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", essay='" + essay + '\'' +
                ", nianji='" + nianji + '\'' +
                '}';
    }

    /**
     * The only constructor, so every instance is created with all four strings supplied, though
     * any of them may be null.
     */
    public LiWeiPinglunBean(String title, String content, String essay, String nianji) {
        this.title = title;
        this.content = content;
        this.essay = essay;
        this.nianji = nianji;
    }

    public String getTitle() {
        return title;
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

    public String getEssay() {
        return essay;
    }

    public void setEssay(String essay) {
        this.essay = essay;
    }

    public String getNianji() {
        return nianji;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }
}
