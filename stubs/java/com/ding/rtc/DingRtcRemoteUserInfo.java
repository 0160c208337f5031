// Stand-in for DingRTC (com.ding.rtc.DingRtcRemoteUserInfo, com.ding.rtc:dingrtc-full, not served
// here). Written from the app's caller: a remote user of the channel and the canvases their
// camera and screen tracks are shown on.
package com.ding.rtc;

public class DingRtcRemoteUserInfo {

    private final String userId;
    private final String displayName;
    DingRtcEngine.DingRtcVideoCanvas cameraCanvas;
    DingRtcEngine.DingRtcVideoCanvas screenCanvas;

    DingRtcRemoteUserInfo(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }

    public String getUserID() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public DingRtcEngine.DingRtcVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    public DingRtcEngine.DingRtcVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }
}
