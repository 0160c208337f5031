/*
 * Holds the detail of one address: a status plus a Data with the name, phone, region names, an
 * area code, the street address and the default flag, all as read-only strings.
 */
package com.sylenex.nhstudent.bean;

public class MyaddressDesBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String userName;
        String phone;
        String province;
        String city;
        String county;
        /**
         * MyaddressBean.Data has no field for this value, and it also carries an id that this
         * record lacks.
         */
        String areaCode;
        String address;
        String isDefault;

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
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

        public String getAreaCode() {
            return areaCode;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
