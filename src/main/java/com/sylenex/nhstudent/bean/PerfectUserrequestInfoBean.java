/*
 * Collects invite code, nickname and password through setters only; when serialized, the field
 * names become the JSON keys, so renaming one changes the request.
 */
package com.sylenex.nhstudent.bean;

/**
 * Request body sent as JSON by OkHttptool.perfectuserLogininfo.
 */
public class PerfectUserrequestInfoBean {
    private String inviteCode;
    private String nickName;
    private String pwd;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
