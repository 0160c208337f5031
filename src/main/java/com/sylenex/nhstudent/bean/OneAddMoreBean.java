/*
 * Holds a title number and a title image, both as strings, with plain accessors and a readable
 * toString.
 */
package com.sylenex.nhstudent.bean;

public class OneAddMoreBean {
    String title_num;
    String title_img;


    /**
     * With this constructor, both fields stay null until the setters are called.
     */
    public OneAddMoreBean() {

    }

    public OneAddMoreBean(String title_num, String title_img) {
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
