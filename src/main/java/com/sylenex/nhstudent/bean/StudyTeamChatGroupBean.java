/*
 * Holds the status and one record with the groupId, topic and topicId strings from that answer,
 * all read-only after parsing.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getyijianchuangjianqunliaoforteam.
 */
public class StudyTeamChatGroupBean {
    private int status;
    /**
     * Null when the answer has no data key, so guard it before reading groupId.
     */
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String groupId;
        private String topic;
        private String topicId;

        public String getGroupId() {
            return groupId;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }
    }
}
