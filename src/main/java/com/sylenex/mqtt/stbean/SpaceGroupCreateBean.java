/*
 * Reads the group-creation reply into a status, a message and a Data record with the group's id
 * and name and its topic and topic id. Gson maps JSON keys onto these field names.
 */
package com.sylenex.mqtt.stbean;

/**
 * Gson model of the answer to OkHttptool.creategroupchat.
 */
public class SpaceGroupCreateBean {
    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Stays null when the reply carries no data object, for example on a failed status.
     */
    public static class Data {
        private String groupId;
        private String groupName;
        private String topic;
        private String topicId;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }
    }
}
