/*
 * Carries one chat message: content, sender id, a reserve flag, topic id and type. There are no
 * getters, so the serializer reads the private fields.
 */
package com.sylenex.mqtt.stbean;

/**
 * Request body sent as JSON by OkHttptool.getsendmsg.
 */
public class SendmessageRequestBean {
    private String content;
    private String fromUserId;
    /**
     * Sent as 0 when setIsReserve is never called, because an int cannot be null.
     */
    private int isReserve;
    private String topicId;
    private String type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
