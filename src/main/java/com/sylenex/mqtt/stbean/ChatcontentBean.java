package com.sylenex.mqtt.stbean;

/**
 * One chat message as published over MQTT and read back from the topic (JSON).
 */
public class ChatcontentBean {
    private String head;
    private int isReserve;
    private String sendcontent;
    private int sendid;
    /**
     * Boxed: null when the JSON lacks sendtime, though the constructor always sets it. Unboxing a
     * null throws.
     */
    private Long sendtime;
    private String sendtype;
    private String senduser;
    private String topicid;
    private String topicname;
    private String userid;
    private String username;

    public ChatcontentBean() {
    }

    /**
     * Leaves head, topicid and topicname null and isReserve 0; those are filled only through the
     * setters.
     */
    public ChatcontentBean(String sendtype, String sendcontent, String senduser, long sendtime, String userid, String username, int sendid) {
        this.sendtype = sendtype;
        this.sendcontent = sendcontent;
        this.senduser = senduser;
        this.sendtime = sendtime;
        this.userid = userid;
        this.username = username;
        this.sendid = sendid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public String getSendcontent() {
        return sendcontent;
    }

    public int getSendid() {
        return sendid;
    }

    public Long getSendtime() {
        return sendtime;
    }

    public String getSendtype() {
        return sendtype;
    }

    public String getSenduser() {
        return senduser;
    }

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public String getTopicname() {
        return topicname;
    }

    public void setTopicname(String topicname) {
        this.topicname = topicname;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }
}
