/*
 * Holds the certification answer as an int status at top level and a Data record with the
 * applicant's contact, location, school and teaching details, all as strings. Apart from
 * teachingCost, which has a setter, every field can only be read through this class after it is
 * filled.
 */
package com.sylenex.nhstudent.bean;

/**
 * The famous-teacher certification of the user; status "1" when passed.
 */
public class MingshiRenzhengDesBean {

    /**
     * Top-level int status, separate from Data.status, which is a String; compare each one with a
     * value of its own type.
     */
    int status;
    /**
     * Null when the answer carries no record, so check it before calling any Data getter.
     */
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String id;
        String status;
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

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getTeacherPhase() {
            return teacherPhase;
        }

        public String getTeacherSubject() {
            return teacherSubject;
        }

        public String getTeacherExperience() {
            return teacherExperience;
        }

        public String getTeacherCertification() {
            return teacherCertification;
        }

        public String getTeacherTechnicalTitle() {
            return teacherTechnicalTitle;
        }

        public String getTeachingCost() {
            return teachingCost;
        }

        /**
         * The only mutator in Data; no other field can be changed through this class once it is
         * filled.
         */
        public void setTeachingCost(String teachingCost) {
            this.teachingCost = teachingCost;
        }

        public String getIntro() {
            return intro;
        }
    }
}
