package com.sylenex.mqtt.stbean;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Row of ChatHistoryListDataBase (table chathistorylistbean, one per user uid and chat topic): a
 * conversation shown in the chat list.
 */
@Entity(tableName = "chathistorylistbean", primaryKeys = {"uid", "topic"})
public class ChatHistoryListBean {
    private String friendAccount;
    private String friendName;
    private int personNum;
    // Room requires primary-key columns to be non-null. Inserting a row with a null topic or uid
    // fails.
    @NonNull
    private String topic;
    private String topicId;
    private String type;
    @NonNull
    private String uid;
    // An int column: it is 0 when unset and can never be null.
    private int unReadNum;

    public String getFriendAccount() {
        return friendAccount;
    }

    public void setFriendAccount(String friendAccount) {
        this.friendAccount = friendAccount;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(@NonNull String topic) {
        this.topic = topic;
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

    public String getUid() {
        return uid;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
