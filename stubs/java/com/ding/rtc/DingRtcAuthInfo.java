// Stand-in for DingRTC (com.ding.rtc.DingRtcAuthInfo, com.ding.rtc:dingrtc-full, not served
// here). Written from the app's caller: what joinChannel needs to enter a channel.
package com.ding.rtc;

public class DingRtcAuthInfo {
    public String appId;
    public String channelId;
    public String userId;
    public String token;
    public String gslbServer;
}
