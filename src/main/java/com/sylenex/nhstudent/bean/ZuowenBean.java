/*
 * Mutable holder for one essay record: a serial number, a maximum score kept as a String, a page
 * count, an overtake flag and a boxed id.
 */
package com.sylenex.nhstudent.bean;

public class ZuowenBean {
    String serialNo;
    String maxscore;
    int pnum;//作文的张数
    boolean isovertake;//是否已经总分排名超过我
    /**
     * Boxed Long, so it stays null until setBid is called; the four-argument constructor leaves it
     * unset.
     */
    Long bid;//主键

    public ZuowenBean() {
    }

    public ZuowenBean(String serialNo, String maxscore, int pnum, boolean isovertake) {
        this.serialNo = serialNo;
        this.maxscore = maxscore;
        this.pnum = pnum;
        this.isovertake = isovertake;
    }

    public Long getBid() {
        return bid;
    }

    public String getMaxscore() {
        return maxscore;
    }

    public int getPnum() {
        return pnum;
    }

    public String getSerialNo() {
        return serialNo;
    }

    /**
     * The getter name doubles the is prefix because the field name already starts with is.
     */
    public boolean isIsovertake() {
        return isovertake;
    }

    public void setBid(Long bid) {
        this.bid = bid;
    }

    public void setIsovertake(boolean isovertake) {
        this.isovertake = isovertake;
    }

    public void setMaxscore(String maxscore) {
        this.maxscore = maxscore;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
