package com.sylenex.mqtt;

/**
 * MQTT 连接状态与消息回调。回调在 MQTT 客户端自己的线程上执行，界面相关的处理需自行切回主线程。
 */
public interface MqttListener {

    //连接成功（包括自动重连成功）
    void onConnected();

    //连接失败
    void onFail();

    //连接断开
    void onLost();

    //收到消息，message 为 UTF-8 文本
    void onReceive(String topic, String message);

    //消息已发出
    void onSendSucc();
}
