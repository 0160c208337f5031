/*
 * Plays one video full screen. It reads a URL, a start position and a play flag from the intent
 * extras, hides the system bars, builds an ExoPlayer bound to the layout's PlayerView, and starts
 * it at that position. The player listener mostly logs state changes, but on reaching READY it
 * calls play() again. The lifecycle callbacks share the player and a partial wake lock: onResume
 * asks for playback and takes the lock, onPause pauses and releases it, and onDestroy releases
 * both. Pressing the full screen button closes the screen.
 */
package com.sylenex.mqtt.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.ui.PlayerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;

public class YuyuejiangDesForVideoFullScreenActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Created in initViews and set to null after release in onDestroy; each lifecycle method
     * checks it for null before use.
     */
    private ExoPlayer player;

    /**
     * Start position in milliseconds and initial play flag from the extras, applied once in
     * setvideoinfos after prepare.
     */
    Long currentPosition;
    Boolean playWhenReady;

    /**
     * Created lazily on the first resume and reused afterwards; held only while the screen is
     * resumed.
     */
    PowerManager.WakeLock wakeLock;
    FrameLayout fullViewContainer;

    PlayerView playerview;

    String videourl;

    private TrackSelector trackSelector;

    public Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyuejiangke_des_forvideo_fullscreen;
    }

    @Override
    protected void initViews() {

        //隐藏所有布局
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | //全屏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏底部导航栏
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY//沉侵式
        );

        Bundle bundle;
        try {
            bundle = getIntent().getExtras();
            // Missing keys fall back to an empty URL, position 0 and autoplay; when there are no
            // extras at all, the exception is caught and only logged.
            videourl = bundle.getString("videourl","");
            currentPosition = bundle.getLong("currentPosition",0);
            playWhenReady = bundle.getBoolean("playWhenReady",true);
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        fullViewContainer  = findViewById(R.id.fullViewContainer);
        playerview = findViewById(R.id.playerView);

        trackSelector = new DefaultTrackSelector(this);

        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();

        // Attached before setvideoinfos loads any media, so the view shows the first frame the
        // player renders.
        playerview.setPlayer(player);

        // The view background and the shutter share one color, so the area around the first frame
        // looks the same as the area shown before it.
        playerview.setBackgroundColor(Color.parseColor("#FFF2F0F9"));
        playerview.setShutterBackgroundColor(Color.parseColor("#FFF2F0F9"));

        // 是否可使用播放控制器的开关
        playerview.setUseController(true);

        // 设置全屏按钮监听
        playerview.setFullscreenButtonClickListener(isFullScreen -> {
            // Any press of the full screen button, whether entering or leaving, finishes this
            // activity and returns to the caller.
            finish();
        });

        // The listener is registered before setvideoinfos prepares the media, so it sees the first
        // state changes.
        initclick();
        setvideoinfos(videourl);
    }

    @Override
    protected void setDate() {

    }

    private void initclick(){
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                LogUtils.d("playbackState===" + playbackState);
                switch (playbackState) {
                    case Player.STATE_READY:
                        Log.d("Player", "开始播放...");
                        // A transition into READY calls play() only while playWhenReady is still
                        // set, so a pause is kept across rebuffers.
                        if (player.getPlayWhenReady()) {
                            player.play();
                        }
                        break;
                    case Player.STATE_BUFFERING:
                        Log.d("Player", "缓冲中...");
                        break;
                    case Player.STATE_ENDED:
                        Log.d("Player", "播放结束...");
                        break;
                    case Player.STATE_IDLE:
                        Log.d("Player", "初始化...");
                        break;
                }
            }

            //视频播放错误
            @Override
            public void onPlayerError(PlaybackException error) {
                // 播放错误时的回调
                Player.Listener.super.onPlayerError(error);
                Log.e("ExoPlayer", "播放错误: " + error.getMessage());
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                if (playWhenReady) {

                    Log.d("ExoPlayer", "Playback started or即将开始");

                } else {
                    Log.d("ExoPlayer", "Playback paused or not ready");
                }
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);
            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                Player.Listener.super.onTrackSelectionParametersChanged(parameters);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int  id = view.getId();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        // Pausing here and asking for playback in onResume tie playback to visibility; the wake
        // lock is released in the same step.
        if (player != null)
            player.pause();
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        if (player != null)
            player.setPlayWhenReady(true);

        // Built only once; later resumes reuse the same lock object and only acquire it again.
        if (wakeLock == null) {
            // 获取PowerManager对象
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // 创建一个新的WakeLock，指定其类型为PARTIAL_WAKE_LOCK，并为其命名
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakeLock");
        }
        // 获取WakeLock
        if (!wakeLock.isHeld()) {
            // Acquired with no timeout; onPause releases it.
            wakeLock.acquire();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        if (player != null) {
            player.release();
            // Cleared after release so that the null checks in onPause and onResume skip a
            // released player.
            player = null;
        }
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
    }

    // 使用MediaItem设置媒体资源
    private void setvideoinfos(String videoUrl) {
        // The order matters: the item is set and prepared first, then seekTo positions it (for
        // example, currentPosition 15000 starts at 15 s), and setPlayWhenReady decides whether it
        // plays once READY.
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.seekTo(currentPosition);
        player.setPlayWhenReady(playWhenReady);
    }
}
