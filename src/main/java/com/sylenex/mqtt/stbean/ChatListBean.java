package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getchatmessagelist.
 */
public class ChatListBean {
    private int status;
    private String msg;
    /**
     * data is null when absent from the JSON.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String friendAccount;
        private String friendName;
        private String groupId;
        /**
         * This is false unless it is set after parsing or present in the JSON.
         */
        private boolean isdellocalhistory;
        /**
         * msgList is null when the JSON has no message list. setMsgList may replace it after
         * parsing.
         */
        private List<ChatMsgData> msgList;
        private int personNum;
        private String topic;
        private String topicId;
        private String type;
        /**
         * The server value can be overwritten locally through setUnReadNum.
         */
        private int unReadNum;

        public String getAvatar() {
            return avatar;
        }

        public String getFriendAccount() {
            return friendAccount;
        }

        public String getFriendName() {
            return friendName;
        }

        public String getGroupId() {
            return groupId;
        }

        public boolean isIsdellocalhistory() {
            return isdellocalhistory;
        }

        public void setIsdellocalhistory(boolean isdellocalhistory) {
            this.isdellocalhistory = isdellocalhistory;
        }

        public List<ChatMsgData> getMsgList() {
            return msgList;
        }

        public void setMsgList(List<ChatMsgData> msgList) {
            this.msgList = msgList;
        }

        public int getPersonNum() {
            return personNum;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getType() {
            return type;
        }

        public int getUnReadNum() {
            return unReadNum;
        }

        public void setUnReadNum(int unReadNum) {
            this.unReadNum = unReadNum;
        }
    }
}
