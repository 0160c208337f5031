/*
 * Carries a serial number and a list of image URL strings for one request, through plain getters
 * and setters that keep whatever list reference they are given.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class TeamWorkRequestBean {
    List<String> imageUrl;
    String serialNo;
    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
