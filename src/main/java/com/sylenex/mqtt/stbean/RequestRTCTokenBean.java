package com.sylenex.mqtt.stbean;

/**
 * Request body sent as JSON by OkHttptool.getrtctoken.
 */
public class RequestRTCTokenBean {
    /**
     * Both ids are Strings, and one left null is omitted from the JSON by default Gson.
     */
    private String channelId;
    private String userId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
