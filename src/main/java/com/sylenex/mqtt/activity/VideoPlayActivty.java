/*
 * Plays one video with Media3 ExoPlayer, taking its address from the "videopath" intent extra and
 * falling back to a built-in URL when that extra is missing or empty. initViews builds the player,
 * binds it to the PlayerView and calls setvideoinfos to load the item, and setDate then registers
 * the state listener on that same player. The lifecycle callbacks share the player and a partial
 * wake lock: onResume requests playback and holds the lock, onPause pauses and releases it, and
 * onDestroy releases both.
 */
package com.sylenex.mqtt.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;

public class VideoPlayActivty extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "VideoPlayActivty";
    String videopath;
    private static final int INT_YUYUEDES_FAULT = 101;
    public static final int INT_YUYUEDES_SUCCESS = 100;

    // Player
    private ExoPlayer player;
    FrameLayout fullViewContainer;
    PlayerView playerview;
    PowerManager.WakeLock wakeLock;
    /**
     * Both message codes only dismiss the progress dialog; a Handler built with the no-argument
     * constructor is bound to the looper of the thread that constructs the activity.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_YUYUEDES_SUCCESS:

                    dismissProgressDialog();

                    break;
                case INT_YUYUEDES_FAULT:

                    dismissProgressDialog();

                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_videoplay;
    }

    /**
     * initclick dereferences player, so the player built in initViews must already exist when this
     * runs, or the listener registration throws.
     */
    @Override
    protected void setDate() {
        setHeadTitle("录像");
        initclick();
        init();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        try {
            // getExtras() returns null when the activity was started without extras; the catch
            // absorbs that failure and leaves videopath null, which the emptiness check below then
            // replaces.
            videopath = getIntent().getExtras().getString("videopath","");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        LogUtils.d("videopath====" + videopath);
        if (TextUtils.isEmpty(videopath)) {
        	videopath = "https://video.example/58/sample.mp4";
        }
        fullViewContainer = (FrameLayout) findViewById(R.id.fullViewContainer);
        playerview = (PlayerView) findViewById(R.id.playerView);
        player = new ExoPlayer.Builder(this).build();//新建播放器
        playerview.setPlayer(player);//绑定播放器
        // The view background and the shutter get the same colour, so the area before the first
        // frame looks the same as the area around the video.
        playerview.setBackgroundColor(Color.parseColor("#FFF2F0F9"));
        playerview.setShutterBackgroundColor(Color.parseColor("#FFF2F0F9"));
        //设置加载视频的数据 开始播放
        if (TextUtils.isEmpty(videopath)) {
            return;
        }
        setvideoinfos(videopath);
    }

    private void init() {

    }

    private void initclick() {
        // Starting playback is driven from STATE_READY: each time the player becomes ready it
        // calls play() only while playWhenReady is still set, so a pause is kept across rebuffers.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // playbackState is one of Player.STATE_IDLE, STATE_BUFFERING, STATE_READY or
                // STATE_ENDED; every case below only logs except STATE_READY.
                LogUtils.d("playbackState===" + playbackState);
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        // 处理初始化状态
                        Log.d("Player", "初始化...");
                        break;
                    case Player.STATE_BUFFERING:
                        // 处理缓冲中状态
                        Log.d("Player", "缓冲中...");
                        break;
                    case Player.STATE_READY:
                        // 处理播放开始状态
                        Log.d("Player", "开始播放...");
                        if (player.getPlayWhenReady()) {
                            player.play();
                        }
                        break;
                    case Player.STATE_ENDED:
                        // 处理播放结束状态
                        Log.d("Player", "播放结束...");
                        break;
                }
            }
            @Override
            public void onPlayerError(PlaybackException error) {
                // Errors are only logged; the player stays in its error state with no retry and no
                // message to the user.
                Player.Listener.super.onPlayerError(error);
                Log.e("ExoPlayer", "播放错误: " + error.getMessage());
            }
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                // 根据播放准备状态处理
                if (playWhenReady) {
                    // 播放已准备好或即将开始
                    Log.d("ExoPlayer", "Playback started or即将开始");
                } else {
                    // 播放准备未就绪或已暂停
                    Log.d("ExoPlayer", "Playback paused or not ready");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * prepare() only starts loading; playback begins from the STATE_READY listener or from
     * onResume.
     */
    private void setvideoinfos(String videoUrl) {
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));

        player.setMediaItem(mediaItem);
        player.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        // pause() is equivalent to setPlayWhenReady(false), and onResume is the only place in this
        // class that sets it back to true.
        if (player != null) {
            player.pause();//暂停播放器
        }
        // The isHeld check keeps release() from being called on a lock that is not held, which
        // throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        if (player != null) {
            // Setting playWhenReady starts playback at once if the player is already READY,
            // otherwise as soon as loading reaches READY.
            player.setPlayWhenReady(true);//开启或重开播放器
        }
        // The wake lock is created once and acquired without a timeout, so it stays held until
        // onPause or onDestroy releases it.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // A partial wake lock keeps the CPU running but does not keep the screen on.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakeLock");
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        // player is nulled after release so the null checks in onPause and onResume skip it if
        // either runs afterwards.
        if (player != null) {
            player.release();//销毁播放器
            player = null;
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
