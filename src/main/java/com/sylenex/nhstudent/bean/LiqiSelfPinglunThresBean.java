/*
 * Carries one essay comment entry: a title, the comment text, the essay text, an optional grade, a
 * String array of images and an essay id. It is mutable, with plain get and set methods and no
 * checks on any value.
 */
package com.sylenex.nhstudent.bean;

public class LiqiSelfPinglunThresBean {
    String title;//标题
    String content;//评论内容
    String essay;//作文内容
    String nianji;//部分作文存在年级
    String[] imgs;//评论图片
    String titleId;//作文id

    /**
     * Leaves imgs and titleId null, so getImgs and getTitleId return null for entries built with
     * this constructor.
     */
    public LiqiSelfPinglunThresBean(String title, String content, String essay, String nianji) {
        this.title = title;
        this.content = content;
        this.essay = essay;
        this.nianji = nianji;
    }

    public LiqiSelfPinglunThresBean(String title, String content, String essay, String nianji, String[] imgs, String titleId) {
        this.title = title;
        this.content = content;
        this.essay = essay;
        this.nianji = nianji;
        // Keeps the caller's array itself, so later edits to that array change what getImgs
        // returns.
        this.imgs = imgs;
        this.titleId = titleId;
    }

    public String getContent() {
        return content;
    }

    public String getEssay() {
        return essay;
    }

    public String[] getImgs() {
        return imgs;
    }

    public String getNianji() {
        return nianji;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEssay(String essay) {
        this.essay = essay;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }
}
