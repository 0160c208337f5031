// Stand-in for DingRTC (com.ding.rtc.DingRtcEngine, com.ding.rtc:dingrtc-full, not served here).
// A plain stand-in written from the app's caller (AliRtcChatActivity): the real engine is native
// WebRTC and isn't available, so this one keeps the settings it is given but can neither preview
// nor connect. startPreview, switchCamera and joinChannel return ERR_ENGINE_UNAVAILABLE, and
// joinChannel also reports that code through onJoinChannelResult and onOccurError. No remote
// user ever appears, so getUserInfo returns null.
package com.ding.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

public class DingRtcEngine {

    /** The error code of every call that needs the native engine. */
    public static final int ERR_ENGINE_UNAVAILABLE = -1;

    public enum DingRtcVideoTrack {
        DingRtcVideoTrackNo,
        DingRtcVideoTrackCamera,
        DingRtcVideoTrackScreen,
        DingRtcVideoTrackBoth
    }

    public enum DingRtcAudioTrack {
        DingRtcAudioTrackNo,
        DingRtcAudioTrackMic
    }

    public enum DingRtcVideoStreamType {
        DingRtcVideoStreamTypeNone,
        DingRtcVideoStreamTypeFHD,
        DingRtcVideoStreamTypeLD
    }

    public enum DingRtcRenderMode {
        DingRtcRenderModeAuto,
        DingRtcRenderModeStretch,
        DingRtcRenderModeFill,
        DingRtcRenderModeCrop
    }

    public enum DingRtcRenderMirrorMode {
        DingRtcRenderMirrorModeOnlyFrontCameraPreviewEnabled,
        DingRtcRenderMirrorModeAllEnabled,
        DingRtcRenderMirrorModeAllDisable
    }

    public enum DingRtcUserOfflineReason {
        DingRtcUserOfflineQuit,
        DingRtcUserOfflineDropped
    }

    /** Call statistics (none are gathered here). */
    public static class DingRtcStats {
    }

    /** Where a video track is shown and how. */
    public static class DingRtcVideoCanvas {
        public View view;
        public DingRtcRenderMode renderMode = DingRtcRenderMode.DingRtcRenderModeAuto;
        public DingRtcRenderMirrorMode mirrorMode =
                DingRtcRenderMirrorMode.DingRtcRenderMirrorModeOnlyFrontCameraPreviewEnabled;
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private DingRtcEngineEventListener listener;
    private boolean subscribeAllAudio = true;
    private boolean subscribeAllVideo = true;
    private DingRtcVideoStreamType remoteDefaultStreamType = DingRtcVideoStreamType.DingRtcVideoStreamTypeFHD;
    private DingRtcVideoCanvas localCanvas;
    private boolean destroyed;

    private DingRtcEngine(Context context) {
        this.context = context;
    }

    public static DingRtcEngine create(Context context, String extras) {
        return new DingRtcEngine(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public int subscribeAllRemoteAudioStreams(boolean subscribe) {
        subscribeAllAudio = subscribe;
        return 0;
    }

    public int subscribeAllRemoteVideoStreams(boolean subscribe) {
        subscribeAllVideo = subscribe;
        return 0;
    }

    public int setRemoteDefaultVideoStreamType(DingRtcVideoStreamType type) {
        remoteDefaultStreamType = type;
        return 0;
    }

    public void setRtcEngineEventListener(DingRtcEngineEventListener listener) {
        this.listener = listener;
    }

    public int setLocalViewConfig(DingRtcVideoCanvas canvas, DingRtcVideoTrack track) {
        localCanvas = canvas;
        return 0;
    }

    /** The camera needs the native engine. */
    public int startPreview() {
        return ERR_ENGINE_UNAVAILABLE;
    }

    public int switchCamera() {
        return ERR_ENGINE_UNAVAILABLE;
    }

    /**
     * Can't connect without the native engine: returns ERR_ENGINE_UNAVAILABLE, and reports the same
     * code to the listener's onJoinChannelResult and onOccurError (on the main thread).
     */
    public int joinChannel(DingRtcAuthInfo authInfo, String userName) {
        if (destroyed) {
            return ERR_ENGINE_UNAVAILABLE;
        }
        final DingRtcEngineEventListener l = listener;
        final String channel = authInfo != null ? authInfo.channelId : null;
        final String userId = authInfo != null ? authInfo.userId : null;
        if (l != null) {
            main.post(() -> {
                l.onJoinChannelResult(ERR_ENGINE_UNAVAILABLE, channel, userId, 0);
                l.onOccurError(ERR_ENGINE_UNAVAILABLE, "DingRTC native engine is not available");
            });
        }
        return ERR_ENGINE_UNAVAILABLE;
    }

    /** The remote user with this id: always null, as no one can join here. */
    public DingRtcRemoteUserInfo getUserInfo(String uid) {
        return null;
    }

    /** There is no remote user whose view could be set. */
    public int setRemoteViewConfig(DingRtcVideoCanvas canvas, String uid, DingRtcVideoTrack track) {
        return ERR_ENGINE_UNAVAILABLE;
    }

    /** A plain SurfaceView for a remote track (nothing renders into it here). */
    public SurfaceView createRenderSurfaceView(Context context) {
        return new SurfaceView(context);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        localCanvas = null;
    }
}
