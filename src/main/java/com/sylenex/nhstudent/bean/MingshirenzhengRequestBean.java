/*
 * Collects the certification form as fourteen string fields that the caller fills through setters.
 * It matches MingshiRenzhengDesBean.Data field for field except that Data's status has no
 * counterpart, so a loaded record can be copied across one setter at a time. There are no getters,
 * so anything that reads the values must reach the fields directly or by reflection.
 */
package com.sylenex.nhstudent.bean;

/**
 * Request body of the famous-teacher certification.
 */
public class MingshirenzhengRequestBean {

    /**
     * Any field the caller never sets stays null rather than empty, so a skipped form field and a
     * blank one are not the same.
     */
    String id;
    String phone;
    String identityCard;
    String province;
    String city;
    String county;
    String orgName;
    String teacherPhase;
    String teacherSubject;
    String teacherExperience;
    String teacherCertification;
    String teacherTechnicalTitle;
    String teachingCost;
    String intro;

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setTeacherPhase(String teacherPhase) {
        this.teacherPhase = teacherPhase;
    }

    public void setTeacherSubject(String teacherSubject) {
        this.teacherSubject = teacherSubject;
    }

    public void setTeacherExperience(String teacherExperience) {
        this.teacherExperience = teacherExperience;
    }

    public void setTeacherCertification(String teacherCertification) {
        this.teacherCertification = teacherCertification;
    }

    public void setTeacherTechnicalTitle(String teacherTechnicalTitle) {
        this.teacherTechnicalTitle = teacherTechnicalTitle;
    }

    public void setTeachingCost(String teachingCost) {
        this.teachingCost = teachingCost;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
