package com.sylenex.mqtt.stbean;

import java.util.Date;

/**
 * One chat message as the chat screens and the message list answers hold it.
 */
public class ChatMsgData {
    private String avatar;
    private String content;
    /**
     * How the JSON date becomes a Date depends on the Gson instance's date format. A value that
     * does not match fails the parse.
     */
    private Date createTime;
    private String fromUserId;
    private int id;
    /**
     * These int flags read as 0 when the key is absent, so a missing value cannot be told apart
     * from 0.
     */
    private int isReserve;
    private int isUnReadNum;
    private String nickName;
    private String topicId;
    private String type;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public int getIsUnReadNum() {
        return isUnReadNum;
    }

    public void setIsUnReadNum(int isUnReadNum) {
        this.isUnReadNum = isUnReadNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
