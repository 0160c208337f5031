package com.sylenex.mqtt.stbean;

/**
 * Gson model of the answer to OkHttptool.gettopic.
 */
public class ChatTopicBean {
    private int status;
    private String msg;
    /**
     * Null when the answer has no data object, so check it before reading topic or topicId.
     */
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

    public static class Data {
        private String topic;
        private String topicId;

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }
    }
}
