/*
 * Collects identity-verification details to be sent as a request body. It has setters but no
 * getters, so its values are read only by whatever serializes it, and any field left unset stays
 * null.
 */
package com.sylenex.nhstudent.bean;

/**
 * Request body sent as JSON by OkHttptool.getverifyidentity.
 */
public class VerifyIdentifyRequestBean {
    /**
     * Location is split into province, city and county, each set separately.
     */
    private String city;
    private String county;
    private String identity;
    /**
     * The organisation name is plain text.
     */
    private String orgName;
    private String province;
    /**
     * The four teacher fields are free strings; this class applies no format or allowed set of
     * values.
     */
    private String teacherCertification;
    private String teacherExperience;
    private String teacherPhase;
    private String teacherSubject;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTeacherCertification(String teacherCertification) {
        this.teacherCertification = teacherCertification;
    }

    public void setTeacherExperience(String teacherExperience) {
        this.teacherExperience = teacherExperience;
    }

    public void setTeacherPhase(String teacherPhase) {
        this.teacherPhase = teacherPhase;
    }

    public void setTeacherSubject(String teacherSubject) {
        this.teacherSubject = teacherSubject;
    }
}
