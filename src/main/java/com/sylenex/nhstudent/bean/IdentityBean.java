/*
 * Holds the certification reply in two layers: an int status for the request itself and, inside
 * Data, a String status for the review outcome, so the two must not be mixed up. Data adds the
 * teacher's profile details and when the record was created.
 */
package com.sylenex.nhstudent.bean;

import java.util.Date;

/**
 * The user's teacher certification; data.status "1" passed, "0" refused (rejectReason), identity
 * "1" a teacher.
 */
public class IdentityBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Compared as text, so any value other than "1" or "0", or null, matches neither outcome.
         */
        String status;
        String identity;
        String teacherCertification;
        String rejectReason;
        String teacherPhase;
        String teacherSubject;
        String teacherExperience;
        String orgName;
        /**
         * Unlike the other fields this is a java.util.Date, which is mutable, so changes made
         * through the returned reference affect the bean.
         */
        Date createTime;

        public String getStatus() {
            return status;
        }

        public String getIdentity() {
            return identity;
        }

        public String getTeacherCertification() {
            return teacherCertification;
        }

        public String getRejectReason() {
            return rejectReason;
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

        public String getOrgName() {
            return orgName;
        }

        public Date getCreateTime() {
            return createTime;
        }
    }
}
