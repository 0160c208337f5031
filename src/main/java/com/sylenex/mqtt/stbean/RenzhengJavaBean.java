package com.sylenex.mqtt.stbean;

/**
 * Only data is read, and Gson skips any other key in the answer, so there is no status to check
 * here.
 */
public class RenzhengJavaBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String city;
        private String county;
        private String orgName;
        private String province;
        private String studentGrade;

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getProvince() {
            return province;
        }

        public String getStudentGrade() {
            return studentGrade;
        }
    }
}
