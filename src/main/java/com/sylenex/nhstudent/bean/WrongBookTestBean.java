package com.sylenex.nhstudent.bean;

/**
 * A wrong-book entry shown as a tile: title, note, date, and the question and analysis images.
 */
public class WrongBookTestBean {
    private int img_jeixi;
    private int img_title;
    private String time;
    private String title;
    private String des;

    public WrongBookTestBean() {
    }

    /**
     * Note the parameter order: title, des, time, then the question image before the analysis
     * image. The no-argument constructor leaves the images 0 and the strings null.
     */
    public WrongBookTestBean(String title, String des, String time, int img_title, int img_jeixi) {
        this.title = title;
        this.des = des;
        this.time = time;
        this.img_title = img_title;
        this.img_jeixi = img_jeixi;
    }

    public int getImg_jeixi() {
        return img_jeixi;
    }

    public int getImg_title() {
        return img_title;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
