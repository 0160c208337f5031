/*
 * Collects one postal address, with recipient name, phone, province, city, county, area code,
 * street text, default marker and id, through setters only; field names become JSON keys when
 * serialized.
 */
package com.sylenex.nhstudent.bean;

/**
 * Request body sent as JSON by OkHttptool.addnewaddress, OkHttptool.editmyaddress.
 */
public class RequestAddnewAdressBean {
    private String address;
    private String areaCode;
    private String city;
    private String county;
    private String id;
    /**
     * isDefault is a String rather than a boolean, so the JSON value is whatever text the caller
     * sets.
     */
    private String isDefault;
    private String phone;
    private String province;
    private String userName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
