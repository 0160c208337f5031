/*
 * Collects invite code, login account, nickname, phone, password and verification code through
 * setters, with no getters. When serialized by reflection each field name becomes a JSON key, so
 * renaming a field changes the request body.
 */
package com.sylenex.nhstudent.bean;

/**
 * Request body sent as JSON by OkHttptool.register.
 */
public class RegisterrequestInfoBean {
    private String inviteCode;
    private String loginAccount;
    private String nickName;
    private String phone;
    private String pwd;
    private String vcode;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
