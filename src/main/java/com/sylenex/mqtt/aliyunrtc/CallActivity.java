/*
 * Runs a live RTC call. It reads the call parameters from the intent and makes sure camera and
 * microphone permission are granted. It then creates a single DingRtcEngine, which previews the
 * own camera, joins the channel and reports remote users through mEventListener. Engine callbacks
 * are moved to the UI thread, where slotusers maps each remote user id to one of four small views
 * and its name label; a fifth concurrent user gets no view. A successful join starts cloud
 * recording, and the recording flag lets onDestroy send the stop request only when the start
 * succeeded.
 */
package com.sylenex.mqtt.aliyunrtc;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ding.rtc.DingRtcAuthInfo;
import com.ding.rtc.DingRtcEngine;
import com.ding.rtc.DingRtcEngineEventListener;
import com.ding.rtc.DingRtcRemoteUserInfo;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * The 1:1 live lesson of a reservation. Opened by the student's and the teacher's reservation
 * lists with the RTC "token", the "channelId" and the "reserveId". The own camera fills the
 * large view, up to four other people take the small corner views with their names; the call is
 * recorded in the cloud while this screen is in the channel (URL_CONTACT_RESERVE_RTC_STARTCLOAD /
 * STOPCLOAD), so the lesson can be watched again (YuyuejiangDesForVideoActivity). The hang-up
 * button or back leaves the call.
 */
public class CallActivity extends BaseActivity {

    /**
     * Both permissions must be granted before the engine is created; haspermissions fails if
     * either one is missing.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    private static final int PERMISSION_REQ_ID = 2;

    private DingRtcEngine mRtcEngine;
    private String token = "";
    private String channelId = "";
    private String reserveId = "";
    /**
     * Written by the network callback of the start request and read in onDestroy, possibly on
     * different threads; volatile keeps the write visible.
     */
    private volatile boolean recording = false;

    private FrameLayout large_size_view;
    /**
     * Filled in initViews in the same corner order as smallnames, so index i of both lists and of
     * slotusers describes one corner.
     */
    private final List<FrameLayout> smallviews = new ArrayList<>();
    private final List<TextView> smallnames = new ArrayList<>();
    /** The remote user shown in each small view, or null. */
    private final String[] slotusers = new String[4];

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_call;
    }

    @Override
    protected void initViews() {
        // Missing extras leave the empty defaults, which are then passed unchanged to the engine
        // and to the recording requests.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            token = bundle.getString("token", "");
            channelId = bundle.getString("channelId", "");
            reserveId = bundle.getString("reserveId", "");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("直播课堂");
        large_size_view = findViewById(R.id.large_size_view);
        smallviews.add((FrameLayout) findViewById(R.id.small_size_view_lefttop));
        smallviews.add((FrameLayout) findViewById(R.id.small_size_view_righttop));
        smallviews.add((FrameLayout) findViewById(R.id.small_size_view_leftbottom));
        smallviews.add((FrameLayout) findViewById(R.id.small_size_view_rightbottom));
        smallnames.add((TextView) findViewById(R.id.tv_small_view_lefttop_user));
        smallnames.add((TextView) findViewById(R.id.tv_small_view_righttop_user));
        smallnames.add((TextView) findViewById(R.id.tv_small_view_leftbottom_user));
        smallnames.add((TextView) findViewById(R.id.tv_small_view_rightbottom_user));
        TextView tv_large_view_user = findViewById(R.id.tv_large_view_user);
        // The own label comes from stored preferences, the same value joinChannel receives as the
        // display name.
        tv_large_view_user.setText(PreferenceHelper.getInstance(this).getLastName());
        findViewById(R.id.tv_hangup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leads to onDestroy, which stops the recording and destroys the engine.
                finish();
            }
        });
    }

    @Override
    protected void setDate() {
        // Without both permissions the engine is created later, from onRequestPermissionsResult.
        if (haspermissions()) {
            initRTCEngine();
        } else {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, PERMISSION_REQ_ID);
        }
    }

    private boolean haspermissions() {
        for (String permission : REQUESTED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQ_ID) {
            // Re-checks the actual permission state instead of grantResults; anything short of
            // both grants closes the screen.
            if (haspermissions()) {
                initRTCEngine();
            } else {
                Toast.makeText(this, "需要相机和录音权限才能进入直播", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void initRTCEngine() {
        // Keeps the engine to a single instance per screen if this method runs more than once.
        if (mRtcEngine != null) {
            return;
        }
        mRtcEngine = DingRtcEngine.create(getApplicationContext(), "");
        mRtcEngine.subscribeAllRemoteAudioStreams(true);
        mRtcEngine.subscribeAllRemoteVideoStreams(true);
        mRtcEngine.setRemoteDefaultVideoStreamType(DingRtcEngine.DingRtcVideoStreamType.DingRtcVideoStreamTypeFHD);
        mRtcEngine.setRtcEngineEventListener(mEventListener);

        DingRtcEngine.DingRtcVideoCanvas local = new DingRtcEngine.DingRtcVideoCanvas();
        SurfaceView localview = mRtcEngine.createRenderSurfaceView(this);
        local.view = localview;
        local.renderMode = DingRtcEngine.DingRtcRenderMode.DingRtcRenderModeAuto;
        // The own preview fills the large view; remote users are only ever shown in the small
        // views.
        large_size_view.addView(localview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mRtcEngine.setLocalViewConfig(local, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
        // A preview failure is only logged, and joining the channel still goes ahead.
        try {
            mRtcEngine.startPreview();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        DingRtcAuthInfo authInfo = new DingRtcAuthInfo();
        authInfo.channelId = channelId;
        // The stored student id becomes this user's id in the channel; remote users are tracked by
        // such ids in slotusers.
        authInfo.userId = PreferenceHelper.getInstance(this).getStuid();
        authInfo.appId = "YOUR_APP_ID";
        authInfo.token = token;
        authInfo.gslbServer = "https://rgslb.rtc.aliyuncs.com";
        // A non-zero code is an immediate failure; the outcome of an accepted join arrives later
        // in onJoinChannelResult.
        int code = mRtcEngine.joinChannel(authInfo, PreferenceHelper.getInstance(this).getLastName());
        if (code != 0) {
            Toast.makeText(this, "加入直播失败：" + code, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Every callback posts its work to the UI thread, so slotusers and the views are only touched
     * there.
     */
    private final DingRtcEngineEventListener mEventListener = new DingRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
            super.onJoinChannelResult(result, channel, userId, elapsed);
            runOnUiThread(() -> {
                if (result == 0) {
                    // Recording starts only after the engine reports a successful join.
                    startcloudrecord();
                } else {
                    Toast.makeText(CallActivity.this, "加入直播失败，错误码：" + result, Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid, int elapsed) {
            runOnUiThread(() -> adduser(uid));
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid, DingRtcEngine.DingRtcUserOfflineReason reason) {
            runOnUiThread(() -> removeuser(uid));
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, DingRtcEngine.DingRtcAudioTrack audioTrack,
                                                 DingRtcEngine.DingRtcVideoTrack videoTrack) {
            // A track notice may arrive before the online notice; showremotevideo claims a slot
            // itself through adduser.
            runOnUiThread(() -> showremotevideo(uid, videoTrack));
        }
    };

    /**
     * Linear search over the four slots; -1 means the user currently has no view.
     */
    private int slotof(String uid) {
        for (int i = 0; i < slotusers.length; i++) {
            if (uid.equals(slotusers[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the user's existing slot, else claims the first free one, else -1. For example,
     * users a, b, c and d fill slots 0 to 3 and e gets -1; after b leaves, the next new user takes
     * slot 1.
     */
    private int adduser(String uid) {
        int slot = slotof(uid);
        if (slot >= 0) {
            return slot;
        }
        for (int i = 0; i < slotusers.length; i++) {
            if (slotusers[i] == null) {
                slotusers[i] = uid;
                String name = uid;
                if (mRtcEngine != null) {
                    DingRtcRemoteUserInfo info = mRtcEngine.getUserInfo(uid);
                    // Falls back to the raw user id when the engine knows no display name for the
                    // user.
                    if (info != null && info.getDisplayName() != null) {
                        name = info.getDisplayName();
                    }
                }
                smallnames.get(i).setText(name);
                return i;
            }
        }
        return -1;
    }

    /**
     * Clearing the slot frees it for the next user; ids without a slot are ignored.
     */
    private void removeuser(String uid) {
        int slot = slotof(uid);
        if (slot >= 0) {
            slotusers[slot] = null;
            smallviews.get(slot).removeAllViews();
            smallnames.get(slot).setText("");
        }
    }

    private void showremotevideo(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack) {
        if (mRtcEngine == null) {
            return;
        }
        int slot = adduser(uid);
        if (slot < 0) {
            return;
        }
        FrameLayout container = smallviews.get(slot);
        // Earlier render views are removed first, so each track notice replaces the picture
        // instead of stacking surfaces.
        container.removeAllViews();
        // Without a video track the user keeps the slot and the name label, but the view stays
        // empty.
        if (videoTrack == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackNo) {
            return;
        }
        DingRtcEngine.DingRtcVideoCanvas canvas = new DingRtcEngine.DingRtcVideoCanvas();
        SurfaceView view = mRtcEngine.createRenderSurfaceView(this);
        // Lifts the remote surface above the full-screen local surface, which would otherwise
        // cover it.
        view.setZOrderMediaOverlay(true);
        canvas.view = view;
        canvas.renderMode = DingRtcEngine.DingRtcRenderMode.DingRtcRenderModeAuto;
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A screen-share track is rendered as screen; every other track value is rendered as the
        // camera.
        DingRtcEngine.DingRtcVideoTrack track = videoTrack == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen
                ? DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen : DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera;
        mRtcEngine.setRemoteViewConfig(canvas, uid, track);
    }

    /**
     * recording is set only when the start request succeeds, so a failed start never triggers a
     * stop request.
     */
    private void startcloudrecord() {
        OkHttptool.startcloudrecord(PreferenceHelper.getInstance(this).getToken(), reserveId, channelId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String body) {
                LogUtils.d("开始云端录制====" + body);
                recording = true;
            }

            @Override
            public void onFailed() {
                LogUtils.d("开始云端录制失败");
            }
        });
    }

    private void stopcloudrecord() {
        // The flag is cleared before the request is sent, so a second call returns at once.
        if (!recording) {
            return;
        }
        recording = false;
        OkHttptool.stopcloudrecord(PreferenceHelper.getInstance(this).getToken(), reserveId, channelId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String body) {
                LogUtils.d("结束云端录制====" + body);
            }

            @Override
            public void onFailed() {
                LogUtils.d("结束云端录制失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The recording stop is requested before the engine is destroyed; the request uses only
        // the stored token, reserveId and channelId.
        stopcloudrecord();
        if (mRtcEngine != null) {
            mRtcEngine.destroy();
            mRtcEngine = null;
        }
        super.onDestroy();
    }
}
