/*
 * Callback contract for RTC channel events: join and leave results, remote users coming online or
 * going offline, and changes in the audio and video tracks a remote user publishes.
 */
package com.sylenex.mqtt.aliyunrtc;

import com.ding.rtc.DingRtcEngine;

public interface EventHandler {
    public void onJoinChannelResult(int result, String channel, String userId, int elapsed);

    public void onLeaveChannelResult(int result, DingRtcEngine.DingRtcStats stats);

    public void onRemoteUserOnLineNotify(String uid, int elapsed);

    public void onRemoteUserOffLineNotify(String uid, DingRtcEngine.DingRtcUserOfflineReason reason);
    void onRemoteTrackAvailableNotify(String uid, DingRtcEngine.DingRtcAudioTrack audioTrack, DingRtcEngine.DingRtcVideoTrack videoTrack);
}
