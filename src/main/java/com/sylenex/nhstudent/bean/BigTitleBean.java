/*
 * Holds a title_num and a title_img string, with a no-argument constructor, a two-argument one,
 * getters, setters and a toString.
 */
package com.sylenex.nhstudent.bean;

public class BigTitleBean {

    String title_num;
    String title_img;

    public BigTitleBean() {}

    /**
     * Arguments go title_num first, then title_img. Both are Strings, so swapping them compiles
     * without error.
     */
    public BigTitleBean(String title_num, String title_img) {
        this.title_num = title_num;
        this.title_img = title_img;
    }

    @Override
    public String toString() {
        return "BigTitleBean{" +
                "title_num='" + title_num + '\'' +
                ", title_img='" + title_img + '\'' +
                '}';
    }

    public String getTitle_img() {
        return title_img;
    }

    public String getTitle_num() {
        return title_num;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public void setTitle_num(String title_num) {
        this.title_num = title_num;
    }
}
