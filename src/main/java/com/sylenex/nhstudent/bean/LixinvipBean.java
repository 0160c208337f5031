/*
 * Wraps the membership flag inside Data as text, so compare isVip as a String, not as a boolean.
 */
package com.sylenex.nhstudent.bean;

public class LixinvipBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * isVip "1" when the user is a member.
     */
    public static class Data {

        String isVip;

        public String getIsVip() {
            return isVip;
        }
    }
}
