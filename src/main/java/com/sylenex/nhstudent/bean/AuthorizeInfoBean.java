/*
 * Holds six authorization values (appid, timestamp, user_id, user_client_ip, request_sign and
 * warrant_available) in a plain object that checks none of them.
 */
package com.sylenex.nhstudent.bean;

/**
 * @Description:
 * 授权信息
 */
public class AuthorizeInfoBean {



    String appid;
    /**
     * Kept as a String, so no format is checked or parsed here.
     */
    String timestamp;
    String user_id;
    String user_client_ip;
    String request_sign;
    /**
     * This is an Integer rather than an int, so it can be null when not given. toString then
     * prints null, and unboxing it to an int would throw NullPointerException.
     */
    Integer warrant_available;

    public AuthorizeInfoBean() {}

    /**
     * Five of the parameters are Strings, so passing them in the wrong order still compiles and
     * silently stores values in the wrong fields.
     */
    public AuthorizeInfoBean(String appid, String timestamp, String user_id, String user_client_ip, String request_sign, Integer warrant_available) {
        this.appid = appid;
        this.timestamp = timestamp;
        this.user_id = user_id;
        this.user_client_ip = user_client_ip;
        this.request_sign = request_sign;
        this.warrant_available = warrant_available;
    }

    @Override
    public String toString() {
        // Lists all six fields, and String concatenation turns any null into the text null.
        return "AuthorizeInfoBean{" +
                "appid='" + appid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_client_ip='" + user_client_ip + '\'' +
                ", request_sign='" + request_sign + '\'' +
                ", warrant_available=" + warrant_available +
                '}';
    }

    public String getAppid() {
        return appid;
    }

    public String getRequest_sign() {
        return request_sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUser_client_ip() {
        return user_client_ip;
    }

    public String getUser_id() {
        return user_id;
    }

    public Integer getWarrant_available() {
        return warrant_available;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setRequest_sign(String request_sign) {
        this.request_sign = request_sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_client_ip(String user_client_ip) {
        this.user_client_ip = user_client_ip;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWarrant_available(Integer warrant_available) {
        this.warrant_available = warrant_available;
    }
}
