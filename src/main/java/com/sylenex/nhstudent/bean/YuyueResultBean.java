/*
 * Read-only holder of a booking answer. The top level has a status code and a message, and a
 * nested Data record has the reservation id, creation time, topic and topic id; there are only
 * getters.
 */
package com.sylenex.nhstudent.bean;

import java.util.Date;

/**
 * Gson model of the answer to OkHttptool.getyuyuejiangke.
 */
public class YuyueResultBean {
    private int status;
    private String msg;
    /**
     * Stays null when nothing fills it, so getData can return null.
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
        private Date reserveCreateTime;
        private String reserveId;
        private String topic;
        private String topicId;

        public Date getReserveCreateTime() {
            return reserveCreateTime;
        }

        public String getReserveId() {
            return reserveId;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }
    }
}
