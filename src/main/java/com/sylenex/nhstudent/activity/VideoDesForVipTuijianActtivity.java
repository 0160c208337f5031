/*
 * Plays one video out of a list that arrives as JSON, and the list under the player switches
 * between the videos. getdatafromintent parses the list through gettitledvideos and reads the
 * start index. setDate builds the adapter, clamps the index and starts that video with
 * selectvideo. selectvideo is the one place that moves currentposition, the row highlight, the
 * title labels and the player's media item. The ExoPlayer built in initViews is paused in onPause
 * and released in onDestroy.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.VideoxiaojiefortuijianvipAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.VideolistBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays one of the VIP-recommended videos. The caller (the VIP recommend strip or its "more"
 * list, both open it only for resource VIPs) hands the whole list as the JSON "recommendVideo"
 * and the tapped index as "position"; the list below the player switches between the videos.
 * Untitled entries are dropped here as in the strip, so the index points at the same video.
 */
public class VideoDesForVipTuijianActtivity extends BaseActivity {

    private PlayerView playerview;
    private ExoPlayer player;
    private RecyclerView recyclerview;
    private TextView tv_currentname, tv_xiaojienum, tv_bfmz;
    private ImageView img_teacher;
    private VideoxiaojiefortuijianvipAdapter videoAdapter;
    /**
     * The adapter is given this same list, so the selected flags set in selectvideo show after
     * notifyDataSetChanged.
     */
    private List<VideolistBean.Data> l_video = new ArrayList<>();
    /**
     * Index into l_video of the selected video; it comes from the "position" extra and is clamped
     * in setDate.
     */
    private int currentposition = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_xiaodingzuowendes_forviptuijian;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFF2F0F9"));
        playerview = findViewById(R.id.playerView);
        recyclerview = findViewById(R.id.recyclerview);
        tv_currentname = findViewById(R.id.tv_currentname);
        tv_xiaojienum = findViewById(R.id.tv_xiaojienum);
        tv_bfmz = findViewById(R.id.tv_bfmz);
        img_teacher = findViewById(R.id.img_teacher);
        // The player exists from initViews on, so the adapter callback and selectvideo use it
        // without a null check until onDestroy releases it.
        player = new ExoPlayer.Builder(this).build();
        playerview.setPlayer(player);
    }

    @Override
    protected void setDate() {
        setHeadTitle("会员推荐");
        setBackShow(true);
        getdatafromintent();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new VideoxiaojiefortuijianvipAdapter(this, l_video, new VideoxiaojiefortuijianvipAdapter.CustomCallBack() {
            @Override
            public void setcallbackimg(int position) {
                // Tapping the current row toggles play and pause instead of reloading the same
                // media.
                if (position == currentposition) {
                    player.setPlayWhenReady(!player.isPlaying());
                } else {
                    selectvideo(position);
                }
            }
        });
        recyclerview.setAdapter(videoAdapter);
        // Counts only the titled videos; three kept entries give "共3节".
        tv_xiaojienum.setText("共" + l_video.size() + "节");
        if (l_video.isEmpty()) {
            ToastUtils.toast(this, "暂无视频");
            return;
        }
        // A stale index, such as position 5 with three videos, falls back to the first video
        // instead of failing in selectvideo.
        if (currentposition < 0 || currentposition >= l_video.size()) {
            currentposition = 0;
        }
        selectvideo(currentposition);
    }

    private void getdatafromintent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        currentposition = bundle.getInt("position", 0);
        // A missing extra leaves l_video empty, and setDate then only shows the "暂无视频" toast.
        l_video.addAll(gettitledvideos(bundle.getString("recommendVideo", "")));
    }

    /**
     * The videos of the "recommendVideo" JSON without the untitled ones, as the strip and the
     * "more" list (VipTuijianMoreActtivity) show them.
     */
    static List<VideolistBean.Data> gettitledvideos(String recommendVideo) {
        List<VideolistBean.Data> l_titled = new ArrayList<>();
        try {
            Type listType = new TypeToken<List<VideolistBean.Data>>() {
            }.getType();
            // Malformed JSON throws, is logged and yields an empty list; a JSON null gives a null
            // list, which the check below handles the same way.
            List<VideolistBean.Data> list = new Gson().fromJson(recommendVideo, listType);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Keeps only entries with a non-empty title, in their order: [A, untitled, B]
                    // becomes [A, B], so index 1 means B here and in every caller that filters
                    // through this method.
                    if (!TextUtils.isEmpty(list.get(i).getTitle())) {
                        l_titled.add(list.get(i));
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        return l_titled;
    }

    /**
     * Marks the row, shows its title ("n.title", 1-based) and plays its address; a row without an
     * address only gets selected.
     */
    private void selectvideo(int position) {
        currentposition = position;
        for (int i = 0; i < l_video.size(); i++) {
            l_video.get(i).setIsselected(i == position);
        }
        // A full refresh redraws both the old and the new highlighted row.
        videoAdapter.notifyDataSetChanged();
        VideolistBean.Data data = l_video.get(position);
        tv_currentname.setText(data.getTitle());
        // The label is 1-based: index 0 with the title "Unit" reads "1.Unit".
        tv_bfmz.setText((position + 1) + "." + data.getTitle());
        img_teacher.setImageResource(R.drawable.xiaodingjianging);
        if (TextUtils.isEmpty(data.getUrl())) {
            ToastUtils.toast(this, "视频地址为空");
            return;
        }
        // Replaces the current item; prepare loads it and setPlayWhenReady starts playback once it
        // is ready.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(data.getUrl())));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Pauses without dropping the media, so the item and its position stay for a later tap
            // to resume.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Clearing the reference keeps the released player from being used again.
            player.release();
            player = null;
        }
    }
}
