/*
 * Carries the session token and user id after login, together with two String flags. The flags are
 * text, so compare "1" with equals and not ==, which tests references.
 */
package com.sylenex.nhstudent.bean;

/**
 * Reply of login / register / bind phone; bindPhone and firstLogin are "1" or "0".
 */
public class LoginInfoBean {

    int status;
    String msg;
    Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String token;
        String uid;
        String bindPhone;
        String firstLogin;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getBindPhone() {
            return bindPhone;
        }

        public String getFirstLogin() {
            return firstLogin;
        }
    }
}
