/*
 * Immutable pair of a message payload and a type tag: both strings are fixed by the constructor
 * and only read back through the two getters.
 */
package com.sylenex.mqtt.evenbusz;

/**
 * EventBus 消息：msg 为内容（聊天 JSON、topic 或群名等），msgtype 为类型，
 * 如 "upchatlist"、"upchatitem"、"jinruchatactivity"、"altergroupname"。
 */
public class MessageBusEvent {
    private String msg;
    private String msgtype;

    public MessageBusEvent(String msg, String msgtype) {
        this.msg = msg;
        this.msgtype = msgtype;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgtype() {
        return msgtype;
    }
}
