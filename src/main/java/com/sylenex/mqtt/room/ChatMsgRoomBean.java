package com.sylenex.mqtt.room;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 本地保存的一条聊天记录（表 chatmsgbean）。uid 为本机登录用户，topic/topicId 为会话，msgId 为服务端消息 id；
 * 同一用户同一会话的同一条消息只存一次。isUnReadNum 为 1 表示未读。
 */
@Entity(tableName = "chatmsgbean", indices = {@Index(value = {"uid", "topicId", "msgId"}, unique = true)})
public class ChatMsgRoomBean {
    @PrimaryKey(autoGenerate = true)
    private Long mid;
    private String uid;
    private String topic;
    private String topicId;
    private long msgId;
    private String content;
    private String type;
    private long createTime;
    private String fromUserId;
    private String nickName;
    private String avatar;
    private int isReserve;
    private int isUnReadNum;

    public Long getMid() {
        return mid;
    }

    public void setMid(Long mid) {
        this.mid = mid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
}
