/*
 * Collects invite code, login type, nickname, phone and verification code through setters only,
 * with no getters. When serialized by reflection the field names become the JSON keys, so renaming
 * a field changes what the server receives.
 */
package com.sylenex.nhstudent.bean;

/**
 * Request body sent as JSON by OkHttptool.perfectuserinfo.
 */
public class PerfectrequestInfoBean {
    private String inviteCode;
    private String loginType;
    private String nickName;
    private String phone;
    private String vcode;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
