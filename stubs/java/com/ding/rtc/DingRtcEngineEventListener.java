// Stand-in for DingRTC (com.ding.rtc.DingRtcEngineEventListener, com.ding.rtc:dingrtc-full, not
// served here). Written from the app's caller, which overrides these and calls super: the
// engine's callbacks, each doing nothing unless overridden.
package com.ding.rtc;

public abstract class DingRtcEngineEventListener {

    /** result 0 = joined; otherwise the error code. */
    public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
    }

    public void onOccurError(int error, String message) {
    }

    public void onRemoteUserOnLineNotify(String uid, int elapsed) {
    }

    public void onRemoteUserOffLineNotify(String uid, DingRtcEngine.DingRtcUserOfflineReason reason) {
    }

    public void onRemoteTrackAvailableNotify(String uid, DingRtcEngine.DingRtcAudioTrack audioTrack,
                                             DingRtcEngine.DingRtcVideoTrack videoTrack) {
    }
}
