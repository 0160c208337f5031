/*
 * Holds account, account type, group type, topic and topic id as strings, each set by its own
 * setter. The class has no getters, so nothing in it reads the values back.
 */
package com.sylenex.mqtt.stbean;

public class SpaceCardBean {
    private String account;
    private String accounttype;
    private String grouptype;
    private String topic;
    private String topicId;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
