/*
 * Reads the reserve-topic reply into a status, a message and a Data holding the list of unread
 * messages. Gson fills all of them by field name.
 */
package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.gettopicforreserve.
 */
public class YuyueChatTopicBean {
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

    public static class Data {
        /**
         * Stays null when the reply has no unReadMsg key, so the caller must check it for null, as
         * well as for an empty list.
         */
        private List<ChatMsgData> unReadMsg;

        public List<ChatMsgData> getUnReadMsg() {
            return unReadMsg;
        }
    }
}
