/*
 * Runs a real-time audio and video call screen. It reads a channel id and token from the intent
 * extras and asks for microphone, camera and storage permission. Once all three are granted, it
 * creates the RTC engine, starts the local camera preview and joins the channel. Engine events
 * arrive through mEventListener: remote users coming online, going offline or changing their
 * published tracks are posted to the UI thread and turned into ChartUserBean rows in a horizontal
 * list. Mirror toggles from the list come back through mOnSubConfigChangeListener and are applied
 * to that user's canvas, and onDestroy destroys the engine.
 */
package com.sylenex.mqtt.aliyunrtc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ding.rtc.DingRtcAuthInfo;
import com.ding.rtc.DingRtcEngine;
import com.ding.rtc.DingRtcEngineEventListener;
import com.ding.rtc.DingRtcRemoteUserInfo;
import com.sylenex.mqtt.aliyunrtc.adapter.BaseRecyclerViewAdapter;
import com.sylenex.mqtt.aliyunrtc.adapter.ChartUserAdapter;
import com.sylenex.mqtt.aliyunrtc.bean.ChartUserBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import org.webrtc.mozi.SurfaceViewRenderer;

public class AliRtcChatActivity extends AppCompatActivity{
    private static final String TAG = AliRtcChatActivity.class.getName();
    public static final String[] VIDEO_INFO_KEYS = new String[] {
            "Width", "Height", "FPS", "LossRate"
    };
    /**
     * The order matters: onCreate checks the entries by index 0 to 2, and
     * onRequestPermissionsResult reads grantResults at the same positions.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this request.
     */
    private static final int PERMISSION_REQ_ID = 2;

    /**
     * Null until permission is granted and initRTCEngineAndStartPreview runs; destroyed in
     * onDestroy.
     */
    private DingRtcEngine mAliRtcEngine;

    private ChartUserAdapter mUserListAdapter;
    /**
     * Surface for the local camera preview, wired to the engine in initLocalView.
     */
    private SurfaceViewRenderer mLocalView;

    /**
     * Call credentials from the intent extras; channelId and token go into the auth info in
     * joinChannel.
     */
    String token;
    String nonce;
    Long timestamp;
    String channelId;

    private Intent mForeServiceIntent;
    TextView tv_changecamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alirtc_activity_chat);

        initView();

        // The && chain stops at the first missing permission, which requests all three at once.
        // For example, with audio granted but camera not, storage is never checked here and the
        // engine is created later from onRequestPermissionsResult.
        if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID)) {
            initRTCEngineAndStartPreview();
        }
    }

    /**
     * Returns true when the permission is already granted; otherwise it starts a request for the
     * whole array as a side effect and returns false.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == PERMISSION_REQ_ID){
            // If the request is cancelled, grantResults can be empty and the result is ignored.
            if (grantResults.length < REQUESTED_PERMISSIONS.length) {
                return;
            }
            // The engine starts only when all three grants are present; any denial shows which
            // permissions are needed and closes the screen.
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED){
                initRTCEngineAndStartPreview();
            } else {
                showToast("Need permissions " + Manifest.permission.RECORD_AUDIO
                        + "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                finish();
            }
        }
    }

    /**
     * Posts to the UI thread so it can be called from engine callbacks as well as from UI code.
     */
    private void showToast(final String msg) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
              Toast.makeText(AliRtcChatActivity.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
          }
        });
    }

    /**
     * Runs in onCreate before the engine exists, so only the extras, views and adapter are
     * prepared here.
     */
    private void initView() {
        Bundle bundle;
        try {
            // Without extras this line throws, the exception is logged, and the credential fields
            // stay null.
            bundle = getIntent().getExtras();
            token = bundle.getString("token","");
            nonce = bundle.getString("nonce","");
            timestamp = bundle.getLong("timestamp",0);
            channelId = bundle.getString("channelId","");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        tv_changecamera  = findViewById(R.id.tv_changecamera);
        mLocalView = findViewById(R.id.sf_local_view);

        mUserListAdapter = new ChartUserAdapter();

        RecyclerView userList = findViewById(R.id.chart_content_userlist);
        // Remote users scroll horizontally, and each row is rendered by ChartUserAdapter.
        userList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // 设置Item divider
        userList.addItemDecoration(new BaseRecyclerViewAdapter.DividerGridItemDecoration(
                getResources().getDrawable(R.drawable.chart_content_userlist_item_divider)));
        // 设置动画
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Change animations are off, so updateData on an existing row rebinds it in place instead
        // of cross-fading its surface views.
        animator.setSupportsChangeAnimations(false);
        userList.setItemAnimator(animator);

        userList.setAdapter(mUserListAdapter);

        // Rows call back through this listener when the user flips a camera or screen view.
        mUserListAdapter.setOnSubConfigChangeListener(mOnSubConfigChangeListener);

        tv_changecamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the capture camera on the engine created after the permissions are
                // granted.
                mAliRtcEngine.switchCamera();
            }
        });
    }

    private void initRTCEngineAndStartPreview() {
        // The null check makes setup run once, even if both onCreate and the permission result
        // reach here.
        if (mAliRtcEngine == null) {
            /**
             * 创建引擎
             */
            mAliRtcEngine = DingRtcEngine.create(getApplicationContext(), "");

            // 在加入channel前订阅所有远端音频消息
            mAliRtcEngine.subscribeAllRemoteAudioStreams(true);
            // 在加入channel前不订阅所有远端视频消息
            mAliRtcEngine.subscribeAllRemoteVideoStreams(false);
            // 设置默认订阅的视频流类型为FHD
            mAliRtcEngine.setRemoteDefaultVideoStreamType(DingRtcEngine.DingRtcVideoStreamType.DingRtcVideoStreamTypeFHD);
            // The listener is set before joining, so the join result and remote user events reach
            // mEventListener from the start.
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);

            //启动预览
            initLocalView();
            // The local canvas is registered before the preview starts, so preview frames go to
            // mLocalView; joining the channel comes last.
            startPreview();

            joinChannel();
        }
    }

    private void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            // A failure to start the preview is only printed, and joinChannel still runs.
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocalView() {
        // The local surface stays below other surfaces, while createCanvasIfNull puts remote
        // surfaces on top, so remote video is drawn over the preview where they overlap.
        mLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);//android surfaceview透明效果 解决方案
        mLocalView.setZOrderOnTop(false);
        mLocalView.setZOrderMediaOverlay(false);
        DingRtcEngine.DingRtcVideoCanvas local = new DingRtcEngine.DingRtcVideoCanvas();
        local.view = mLocalView;
        local.renderMode = DingRtcEngine.DingRtcRenderMode.DingRtcRenderModeAuto;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(local, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
        }
    }

    private void joinChannel() {
        if (mAliRtcEngine == null) {
            return;
        }

        // The stored student id becomes the channel user id, and the last name is passed to
        // joinChannel as the second argument.
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        String lastName = PreferenceHelper.getInstance(this).getLastName();

        DingRtcAuthInfo dingRtcAuthInfo = new DingRtcAuthInfo();
        dingRtcAuthInfo.channelId = channelId;
        dingRtcAuthInfo.userId = stuid;
        dingRtcAuthInfo.appId = "YOUR_APP_ID";
        dingRtcAuthInfo.token = token;
        dingRtcAuthInfo.gslbServer = "https://rgslb.rtc.aliyuncs.com";

        // A non-zero return is an immediate failure; the final outcome arrives later in
        // onJoinChannelResult.
        int joinResultCode = mAliRtcEngine.joinChannel(dingRtcAuthInfo, lastName);
        if (joinResultCode != 0) {
            Toast.makeText(this, "joinChannel failed, result=" + joinResultCode, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called from the online event. It looks the user up on the UI thread and adds or refreshes
     * that user's row, skipping users the engine does not return.
     */
    private void addRemoteUser(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }

                DingRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    return;
                }

                mUserListAdapter.updateData(convertRemoteUserToUserData(remoteUserInfo), true);
            }
        });
    }

    /**
     * Fills only the id, the name and the flip flags, with both flips cleared; video surfaces are
     * attached later by updateRemoteDisplay.
     */
    private ChartUserBean convertRemoteUserToUserData(DingRtcRemoteUserInfo remoteUserInfo) {
        final String userId = remoteUserInfo.getUserID();
        ChartUserBean data = mUserListAdapter.createDataIfNull(userId); // 必须调用, 这里面会初始化Data

        data.mUserId = userId;
        data.mUserName = remoteUserInfo.getDisplayName();
        data.mIsCameraFlip = false;
        data.mIsScreenFlip = false;
        return data;
    }

    /**
     * Posted to the UI thread like the other list updates; dropping the row needs no engine
     * lookup.
     */
    private void removeRemoteUser(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mUserListAdapter.removeData(uid, true);
            }
        });

    }

    /**
     * Maps the published video track to the canvases this user needs, registers each canvas with
     * the engine, and pushes the result into the user's row.
     */
    private void updateRemoteDisplay(final String uid, final DingRtcEngine.DingRtcAudioTrack at, final DingRtcEngine.DingRtcVideoTrack vt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                DingRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }
                DingRtcEngine.DingRtcVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                DingRtcEngine.DingRtcVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();


                // A null canvas means the row gets no surface for that track. For example, a
                // camera-only notice leaves screenCanvasData null, so the row's mScreenSurface
                // becomes null.
                DingRtcEngine.DingRtcVideoCanvas cameraCanvasData = null;
                DingRtcEngine.DingRtcVideoCanvas screenCanvasData = null;

                // 无视频轨时两个画面都清空
                if (vt == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackNo) {
                    cameraCanvasData = null;
                    screenCanvasData = null;
                } else if (vt == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera) {
                    cameraCanvasData = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvasData, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
                } else if (vt == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen) {
                    screenCanvasData = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvasData, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen);
                } else if (vt == DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackBoth) {
                    cameraCanvasData = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvasData, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
                    screenCanvasData = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvasData, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen);
                } else {
                    // Any other track value leaves the row unchanged.
                    return;
                }

                ChartUserBean aliRTSUserData = convertRemoteUserInfo(remoteUserInfo, cameraCanvasData, screenCanvasData);
                mUserListAdapter.updateData(aliRTSUserData, true);
            }
        });
    }
    /**
     * Reuses the user's existing canvas when it already has a view, which keeps the same surface
     * and its mirror mode across repeated track notices. Otherwise it creates a new engine surface
     * placed above the local preview.
     */
    private  DingRtcEngine.DingRtcVideoCanvas createCanvasIfNull(DingRtcEngine.DingRtcVideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            canvas = new DingRtcEngine.DingRtcVideoCanvas();
            SurfaceView videoView = mAliRtcEngine.createRenderSurfaceView(this);
            videoView.setZOrderOnTop(true);
            videoView.setZOrderMediaOverlay(true);
            canvas.view = videoView;

            canvas.renderMode = DingRtcEngine.DingRtcRenderMode.DingRtcRenderModeAuto;
        }
        return canvas;
    }

    /**
     * The flip flags are read back from each canvas's mirror mode, so a mirror set in onFlipView
     * shows in the row; a null canvas gives a null surface and no flip.
     */
    private ChartUserBean convertRemoteUserInfo(DingRtcRemoteUserInfo remoteUserInfo, DingRtcEngine.DingRtcVideoCanvas cameraCanvas, DingRtcEngine.DingRtcVideoCanvas screenCanvas) {
        final String userId = remoteUserInfo.getUserID();
        ChartUserBean data = mUserListAdapter.createDataIfNull(userId); // 必须调用, 这里面会初始化Data

        data.mUserId = remoteUserInfo.getUserID();
        data.mUserName = remoteUserInfo.getDisplayName();

        data.mCameraSurface = (cameraCanvas != null) ? (View) cameraCanvas.view : null;
        data.mIsCameraFlip = (cameraCanvas != null) && (cameraCanvas.mirrorMode == DingRtcEngine.DingRtcRenderMirrorMode.DingRtcRenderMirrorModeAllEnabled);

        data.mScreenSurface = (screenCanvas != null) ? (View) screenCanvas.view : null;
        data.mIsScreenFlip = (screenCanvas != null) && (screenCanvas.mirrorMode == DingRtcEngine.DingRtcRenderMirrorMode.DingRtcRenderMirrorModeAllEnabled);
        return data;
    }

    /**
     * Routes engine events to the helpers above, which post their list work to the UI thread.
     */
    private DingRtcEngineEventListener mEventListener = new DingRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
            super.onJoinChannelResult(result, channel, userId, elapsed);

            runOnUiThread(() -> {
                // A result of 0 means the join succeeded; any other value is shown as an error
                // code.
                if(result == 0) {
                    showToast("加入频道成功");
                } else {
                    showToast("加入频道失败 错误码: " + result);
                }
            });
        }

        @Override
        public void onOccurError(int error, String message) {
            super.onOccurError(error, message);
            // Only the codes checked in processOccurError lead to any further action.
            processOccurError(error);
        }

        //当某一个user进入频道时回调
        @Override
        public void onRemoteUserOnLineNotify(String uid, int elapsed) {
            addRemoteUser(uid);
        }

        //某一个user离开频道
        @Override
        public void onRemoteUserOffLineNotify(String uid, DingRtcEngine.DingRtcUserOfflineReason reason) {
            removeRemoteUser(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, DingRtcEngine.DingRtcAudioTrack aliRtcAudioTrack, DingRtcEngine.DingRtcVideoTrack aliRtcVideoTrack) {
            // Each change in a user's published tracks rebuilds that user's canvases and row.
            updateRemoteDisplay(uid, aliRtcAudioTrack, aliRtcVideoTrack);
        }
    };

    /**
     * Display ids that onFlipView switches on to choose between the camera canvas and the screen
     * canvas.
     */
    public static final int CAMERA = 1001;
    public static final int SCREEN = 1002;

    private ChartUserAdapter.OnSubConfigChangeListener mOnSubConfigChangeListener = new ChartUserAdapter.OnSubConfigChangeListener() {
        @Override
        public void onFlipView(String uid, int display, boolean flip) {
            // Sets the mirror mode on the canvas the engine holds for that user and applies it
            // again. Unknown users, missing canvases and other display ids are ignored.
            DingRtcRemoteUserInfo user = mAliRtcEngine.getUserInfo(uid);
            switch (display) {
                case CAMERA:
                    if (user != null) {
                        DingRtcEngine.DingRtcVideoCanvas canvas = user.getCameraCanvas();
                        if (canvas != null) {
                            canvas.mirrorMode = flip ? DingRtcEngine.DingRtcRenderMirrorMode.DingRtcRenderMirrorModeAllEnabled : DingRtcEngine.DingRtcRenderMirrorMode.DingRtcRenderMirrorModeAllDisable;
                            mAliRtcEngine.setRemoteViewConfig(canvas, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
                        }
                    }
                    break;
                case SCREEN:
                    if (user != null) {
                        DingRtcEngine.DingRtcVideoCanvas canvas = user.getScreenCanvas();
                        if (canvas != null) {
                            canvas.mirrorMode = flip ? DingRtcEngine.DingRtcRenderMirrorMode.DingRtcRenderMirrorModeAllEnabled : DingRtcEngine.DingRtcRenderMirrorMode.DingRtcRenderMirrorModeAllDisable;
                            mAliRtcEngine.setRemoteViewConfig(canvas, uid, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackScreen);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onShowVideoInfo(String uid, int display) {

        }
    };

    private void processOccurError(int error) {
        // 这两个错误码需要退出房间
        if (error == 16908812 ||
                error == 33620229) {
            noSessionExit(error);
        }
    }

    /**
     * Shows the dialog on the UI thread. Confirming dismisses it and triggers a back press, which
     * leaves this activity so that onDestroy destroys the engine.
     */
    private void noSessionExit(int error) {
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(AliRtcChatActivity.this);
            builder.setTitle("ErrorCode : " + error)
                    .setMessage("发生错误，请退出房间")
                    .setPositiveButton("确定", (di, i) -> {
                        di.dismiss();
                        AliRtcChatActivity.this.onBackPressed();
                    });
            builder.create().show();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine exists only if the permissions were granted, hence the null check.
        if (mAliRtcEngine != null) {
            mAliRtcEngine.destroy();
        }
    }
}
