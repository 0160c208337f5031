/*
 * Fetches a list of lessons from the server and plays the chosen lesson's URL in a single
 * ExoPlayer. Anyone may start the first lesson; other lessons and the previous/next buttons are
 * gated by the isvip flag. initViews builds the player and the list, and initclick (run from
 * setDate) attaches listeners to that player, so it must come after initViews. Each onResume
 * requests the user info, which sets isvip, and the lesson list, whose result reaches
 * setvideodefault through mHandler on the main thread. List taps, previous/next and reloads all
 * update currentposition, the selected flags in l_video and the label together, while a one-second
 * runnable refreshes the time labels during playback.
 */
package com.sylenex.nhstudent.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.VideoxiaojieAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VideolistBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * vip用户播放音频界面
 */
public class VideoDesActtivity extends BaseActivity implements View.OnClickListener {

    /**
     * Last parsed list response; the fault branch of mHandler also reads its msg for the toast
     * text.
     */
    VideolistBean videolistBean;
    VideoxiaojieAdapter videoxiaojieAdapter;
    /**
     * Handed to the adapter at construction and refilled in place on reload, so the object the
     * adapter was given stays the one being updated.
     */
    List<VideolistBean.Data> l_video = new ArrayList<>();
    RecyclerView recyclerview;
    TextView tv_currentname;
    TextView tv_xiaojienum;
    TextView tv_bfmz;
    /**
     * Read from the intent extras and sent as the list request parameter.
     */
    String type;
    ImageView img_teacher;
    String title;
    /**
     * Stays false until the user-info request returns; written on the main thread by setvipui and
     * read by the list tap and the previous/next handlers.
     */
    boolean isvip = false;

    UserJavaBean userJavaBean;
    VipTypeBean vipTypeBean;

    /**
     * Message codes handled by mHandler; the network callbacks only post these codes and leave the
     * UI work to the handler.
     */
    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;

    private static final int INT_NOTIFY_FAULT= 1;
    public static final int INT_NOTIFY_SUCCESS = 0;

    private static final int TOKEN_LOST = 15;
    /**
     * Index into l_video of the selected lesson; it survives list reloads and is reset to 0 only
     * when the new list is too short for it.
     */
    int currentposition = 0;

    /**
     * Drives only the progress runnable; mHandler handles the network results.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself every 1000 ms only while the player is playing; once playback stops, the
     * chain ends and startUpdatingProgress has to post it again.
     */
    private Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                updateUI();
                // 调用此方法确保UI与播放进度保持同步
                handler.postDelayed(this, 1000); // 每秒更新一次
            }
        }
    };



    /**
     * Created lazily in onResume and reused on later resumes.
     */
    PowerManager.WakeLock wakeLock;
    PlayerView playerview ;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_xiaodingzuowendes;
    }

    @Override
    protected void setDate() {
        setBackShow(true);
        initclick();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFF2F0F9"));
        // If the intent carries no extras, getString throws here; the exception is logged and type
        // and title stay null.
        try{
            Bundle extras = getIntent().getExtras();
            type = extras.getString("type", "");
            title = extras.getString("title", "");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        img_teacher =(ImageView) findViewById(R.id.img_teacher);
        recyclerview =(RecyclerView) findViewById(R.id.recyclerview);
        tv_currentname = findViewById(R.id.tv_currentname);
        tv_xiaojienum =findViewById(R.id.tv_xiaojienum);
        tv_bfmz = findViewById(R.id.tv_bfmz);

        tv_currentname.setText(title);
        playerview =(PlayerView) findViewById(R.id.playerView);
        // Every other method uses this player, and initclick adds its listeners to it, so it has
        // to exist before setDate runs.
        player = new ExoPlayer.Builder(this).build();
        playerview.setPlayer(player);
        //设置音频播放视图和封面的背景颜色
        playerview.setBackgroundColor(Color.parseColor("#FFF2F0F9"));
        playerview.setShutterBackgroundColor(Color.parseColor("#FFF2F0F9"));
        // A timeout of 0 keeps the controller visible instead of hiding it after a delay.
        playerview.showController();
        //设置显示播放控制的时间
        playerview.setControllerShowTimeoutMs(0);
        //不自动显示控制按钮
        playerview.setControllerAutoShow(false);
        playerview.setControllerHideOnTouch(false);

        //替换上一节和下一节的图标为我们自己的图标
        ImageView rew = findViewById(R.id.exo_rew);
        rew.setImageResource(R.drawable.pre_btn);
        ImageView ffwd = findViewById(R.id.exo_ffwd);
        ffwd.setImageResource(R.drawable.next_btn);

        initrecyclerview();
    }

    private void initrecyclerview() {
        //初始化recyclerview
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The callback receives the tapped row index and decides between toggling, switching
        // lesson or showing the membership dialog.
        videoxiaojieAdapter = new VideoxiaojieAdapter(this, l_video, new VideoxiaojieAdapter.CustomCallBack() {
            @Override
            public void setcallbackimg(int position) {
                //当前点击的视频和正在播放的是同一个 那就设置为暂停或者播放
                if(currentposition == position){
                    if(player.isPlaying()){
                        setPlayerStatus(false);
                    }else{
                        setPlayerStatus(true);
                    }
                }else{
                    // A non-member can start only index 0. For a member, a row with an empty URL
                    // does nothing, while a non-member tapping an empty first row sees the dialog.
                    if(position==0 || isvip){
                        if(TextUtils.isEmpty(l_video.get(position).getUrl())){
                            if(!isvip){
                                shownovipdialog();
                            }
                        }else{
                            currentposition = position;
                            // Clearing every flag before setting one keeps exactly one row marked
                            // as selected.
                            for(int i=0;i<l_video.size();i++){
                                l_video.get(i).setIsselected(false);
                            }
                            l_video.get(position).setIsselected(true);
                            videoxiaojieAdapter.notifyDataSetChanged();
                            // The label is 1-based, so index 2 with title "X" shows "3.X".
                            tv_bfmz.setText(currentposition+1 +"." + l_video.get(position).getTitle());
                            setvideoinfos(l_video.get(position).getUrl());
                        }
                    }else{
                        shownovipdialog();
                    }
                }
            }
        });
        recyclerview.setAdapter(videoxiaojieAdapter);
    }

    /**
     * Replaces whatever item the player held, prepares it and requests playback, so the new lesson
     * starts from its beginning.
     */
    private void setvideoinfos(String s) {
        // 定义媒体文件的URI
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(s));
        // 将媒体项设置到ExoPlayer实例中
        player.setMediaItem(mediaItem);
        // 准备播放器，必须在设置完播放项后调用此方法
        player.prepare();

        // 自动开始播放
        setPlayerStatus(true);
    }

    private ExoPlayer player;
    private void initclick() {

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                LogUtils.d("playbackState==="+ playbackState);
                // Showing the controller on each state change keeps the controls on screen
                // whatever state the player reaches.
                playerview.showController();
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        Log.d("Player", "缓冲中...");
                        break;
                    case Player.STATE_READY:
                        Log.d("Player", "开始播放...");
                        // 当准备好时，可以触发播放开始等事件
                        if (player.getPlayWhenReady()) {
                            player.play();
                        }
                        // The runnable does nothing unless the player is already playing, so
                        // posting it at READY while paused has no effect.
                        startUpdatingProgress();
                        break;
                    case Player.STATE_ENDED:
                        Log.d("Player", "播放结束...");
                        // On end the image goes back to the idle head and the buttons return to
                        // the play state, which also stops the progress ticks.
                        Glide.with(VideoDesActtivity.this)
                                .load(R.drawable.icon_teacherhead)
                                .into(img_teacher);
                        setPlayerStatus(false);

                        break;
                    case Player.STATE_IDLE:
                        Log.d("Player", "初始化...");
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                Log.e("ExoPlayer", "播放错误: " + error.getMessage());
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                if (playWhenReady) {
                    // 播放开始或即将开始
                    Log.d("ExoPlayer", "Playback started or即将开始");
                    Glide.with(VideoDesActtivity.this)
                            .load(R.drawable.xiaodingjianging)
                            .into(img_teacher);
                } else {
                    // 播放暂停或未准备好
                    Log.d("ExoPlayer", "Playback paused or not ready");
                    Glide.with(VideoDesActtivity.this)
                            .load(R.drawable.icon_teacherhead)
                            .into(img_teacher);
                }
            }
        });


        // 设置一个AnalyticsListener来监听播放器事件
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onEvents(Player player, Events events) {
                AnalyticsListener.super.onEvents(player, events);
                LogUtils.d("onEvents");
                if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                    // 当时间线发生变化时更新
                    updateUI();
                }

                if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
                    LogUtils.d("当播放位置不连续变化时更新");
                    // 当播放位置不连续变化时更新
                    updateUI();
                }
            }
        });
        findViewById(R.id.exo_rew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("上一首");
                // Unlike the list, previous is refused for non-members on every index, including
                // moves toward the first lesson.
                if(isvip){
                    if(currentposition-1>=0){
                        // As with a tap in the list, a lesson with an empty URL gets no response.
                        if(TextUtils.isEmpty(l_video.get(currentposition-1).getUrl())){
                            return;
                        }
                        // The index moves only after the URL check passes, so a refused press
                        // leaves the selection and label as they were.
                        currentposition--;
                        setvideoinfos(l_video.get(currentposition).getUrl());
                        for(int i=0;i<l_video.size();i++){
                            l_video.get(i).setIsselected(false);
                        }
                        l_video.get(currentposition).setIsselected(true);
                        videoxiaojieAdapter.notifyDataSetChanged();
                        tv_bfmz.setText(currentposition+1 +"." + l_video.get(currentposition).getTitle());
                    }else{
                       ToastUtils.toast(VideoDesActtivity.this,"已经是第一节了！");
                    }
                }else{
                    shownovipdialog();
                }
            }
        });

        findViewById(R.id.exo_ffwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("下一首");
                if(isvip){
                    // With 5 lessons and currentposition 4, 4+1<5 fails and the "last lesson"
                    // toast appears instead of a move.
                    if(currentposition+1<l_video.size()){
                        if(TextUtils.isEmpty(l_video.get(currentposition+1).getUrl())){
                            return;
                        }
                        currentposition++;
                        setvideoinfos(l_video.get(currentposition).getUrl());
                        for(int i=0;i<l_video.size();i++){
                            l_video.get(i).setIsselected(false);
                        }
                        l_video.get(currentposition).setIsselected(true);
                        videoxiaojieAdapter.notifyDataSetChanged();
                        tv_bfmz.setText(currentposition+1 +"." + l_video.get(currentposition).getTitle());
                    }else{
                        ToastUtils.toast(VideoDesActtivity.this,"已经是最后一节了！");
                    }
                }else{
                    shownovipdialog();
                }
            }
        });

        // Play and pause go through setPlayerStatus so that button visibility and the progress
        // ticks follow the play request.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("开始");
                setPlayerStatus(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("暂停");
                setPlayerStatus(false);
            }
        });
    }

    /**
     * Sets playWhenReady, shows the opposite button, and starts or stops the progress runnable;
     * onPause and onResume use it too.
     */
    private void setPlayerStatus(boolean b) {
        player.setPlayWhenReady(b);
        if(b){
            findViewById(R.id.exo_play).setVisibility(View.GONE);
            findViewById(R.id.exo_pause).setVisibility(View.VISIBLE);
            startUpdatingProgress();
        }else{
            findViewById(R.id.exo_play).setVisibility(View.VISIBLE);
            findViewById(R.id.exo_pause).setVisibility(View.GONE);
            stopUpdatingProgress();
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * The progress dialog is closed by either result code in mHandler, so every path of this
     * callback posts one of them.
     */
    private void getyuyuedesinfos() {
        showProgressDialog(" 获取中...");
        OkHttptool.getaudiolistinfo(PreferenceHelper.getInstance(this).getToken(), type,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("app端vip用户播放音频列表====", string);
                try {
                    videolistBean = gson.fromJson(string, VideolistBean.class);
                    if(videolistBean!=null){
                        // Status 0 counts as success; any other status, a null bean or a parse
                        // exception all send the fault code.
                        if(videolistBean.getStatus() ==0){
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    //设置默认的视频
    private void setvideodefault() {
        // 每次回到页面都会重新请求列表，先清空旧数据
        l_video.clear();
        l_video.addAll(videolistBean.getData());
        videoxiaojieAdapter.notifyDataSetChanged();
        // An empty list only refreshes the adapter; the labels, image and player keep their
        // previous state.
        if(l_video.size()>0){
            // Example: index 6 was selected and the new list has 4 lessons, so the selection falls
            // back to index 0.
            if(currentposition>=l_video.size()){
                currentposition = 0;
            }
            l_video.get(currentposition).setIsselected(true);
            videoxiaojieAdapter.notifyDataSetChanged();
            // currentposition is kept across a reload, so the label, the mark and the loaded URL
            // follow the previously chosen lesson; a shorter new list falls back to the first one.
            // A lesson the player already holds is not set again, so it goes on where it was.
            tv_bfmz.setText(currentposition+1 +"." + l_video.get(currentposition).getTitle());
            tv_xiaojienum.setText("共"+ +l_video.size()+"节");
            if(!TextUtils.isEmpty(l_video.get(currentposition).getUrl())){
                if(!MediaItem.fromUri(Uri.parse(l_video.get(currentposition).getUrl())).equals(player.getCurrentMediaItem())){
                    setvideoinfos(l_video.get(currentposition).getUrl());
                }
                // A lesson with a URL shows xiaodingjianging; one without shows the idle head and
                // loads nothing into the player.
                Glide.with(VideoDesActtivity.this)
                        .load(R.drawable.xiaodingjianging)
                        .into(img_teacher);
            }else{
                Glide.with(VideoDesActtivity.this)
                        .load(R.drawable.icon_teacherhead)
                        .into(img_teacher);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        if (player != null) {
            setPlayerStatus(false);
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        if (player != null) {
            setPlayerStatus(true);
        }

        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakeLock");
        }
        if (!wakeLock.isHeld()) {
            // The lock has no timeout and is released in onPause, so the CPU stays awake only
            // while this page is in the foreground.
            wakeLock.acquire();
        }
        // The two requests run independently, so the list can arrive before isvip is set, and taps
        // in that window are handled as a non-member's.
        getstudentinfo();
        getyuyuedesinfos();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        // Setting the field to null makes the null guards in onPause and onResume skip the
        // released player.
        if (player != null) {
            player.release();
            player = null;
        }
        // Release runs only while the lock exists and is still held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }


    /**
     * Status 0 posts success, status 10006 posts TOKEN_LOST and any other status posts the fault
     * code; a null parse result posts nothing.
     */
    private void getstudentinfo(){
        String accessToken = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getjavauserinfo(accessToken, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                // 获取用户信息成功，解析JSON数据
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(string, UserJavaBean.class);
                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            //成功
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            //失败---token失效，跳转登陆页面
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else{
                            //失败
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                } catch (Exception e) {
                    // 解析异常
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }
                // VIP info is parsed from the raw response and applied whatever the status parse
                // above produced.
                vipTypeBean = getVipInfos(string);
                setvipui();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    //根据会员信息设置是否为资源vip
    private void setvipui() {
        // Posting to the UI thread keeps isvip written on the thread where the click handlers read
        // it; the result is true only when vipTypeBean exists and reports resource VIP.
        runOnUiThread(() -> {
        if (vipTypeBean == null) {
            isvip = false;
        } else {
            if(vipTypeBean.isResourceVip()){
                isvip = true;
            }else{
                isvip = false;
            }
        }
        });
    }

    /**
     * Built during field initialization, which puts it on the main looper, so its cases can touch
     * views and the player.
     */
    public Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case TOKEN_LOST:
                    // Status 10006 from the user-info request ends here and leads to exitlogin.
                    exitlogin();
                    break;

                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // A list that arrives after the page has closed finds the player released.
                    if (isDestroyed()) {
                        break;
                    }
                    setvideodefault();
                    break;

                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // The server's msg is shown when present; otherwise a generic retry message is
                    // shown.
                    if(videolistBean!=null && !TextUtils.isEmpty(videolistBean.getMsg())){
                        ToastUtils.toast(VideoDesActtivity.this,videolistBean.getMsg());
                    }else{
                        ToastUtils.toast(VideoDesActtivity.this,"数据异常，请稍后重试");
                    }
                    break;
            }
        }
    };
    /**
     * Called from the progress runnable and from onEvents; it copies the player's duration and
     * position into the two labels and the time bar.
     */
    private void updateUI() {
        LogUtils.d("updateUI");
        // 获取当前播放位置和总时长
        long duration = player.getDuration();
        long currentPosition = player.getCurrentPosition();

        // 更新总时长和当前播放时间显示
        ((TextView) findViewById(R.id.total_time)).setText(formatTime(duration));
        ((TextView) findViewById(R.id.current_time)).setText(formatTime(currentPosition));

        // 同步进度条的总时长
        ((DefaultTimeBar) findViewById(R.id.exo_progress)).setDuration(duration);
    }

    /**
     * Minutes and seconds are each taken modulo 60, so hours are dropped: 3,725,000 ms (62 min 5
     * s) prints as "02:05".
     */
    private String formatTime(long timeMs) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeMs) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(timeMs) % TimeUnit.MINUTES.toSeconds(1));
    }

    /**
     * Posts the runnable to run on the main looper's next pass; it keeps repeating only while the
     * player is playing.
     */
    public void startUpdatingProgress() {
        handler.post(updateProgressRunnable);
    }

    /**
     * Removes every pending run of the runnable, which ends the one-second refresh until it is
     * posted again.
     */
    public void stopUpdatingProgress() {
        handler.removeCallbacks(updateProgressRunnable);
    }
}
