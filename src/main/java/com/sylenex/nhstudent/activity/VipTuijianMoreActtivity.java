/*
 * Shows the recommended videos in a two-column grid and opens the player screen on a tap.
 * getdatafromintent keeps the raw JSON and also a parsed list with untitled entries removed.
 * setDate gives each item a cover background and builds the adapter. A tap passes the raw JSON and
 * the tapped index; the player screen filters that JSON the same way, so the index picks the same
 * video.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ViptuijianvideoAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.VideolistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * All VIP-recommended videos (the "more" of the recommend strip, opened only for resource VIPs).
 * The list comes as the JSON "recommendVideo"; untitled entries are dropped and the cover
 * backgrounds cycle through the eight strip pictures as in ViptuijianFragment. A tap plays the
 * video in VideoDesForVipTuijianActtivity.
 */
public class VipTuijianMoreActtivity extends BaseActivity {

    private RecyclerView recyclerview;
    private List<VideolistBean.Data> l_video = new ArrayList<>();
    /**
     * Kept unparsed so it can be handed on unchanged to the player screen.
     */
    private String recommendVideo = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_viptuijianmore;
    }

    @Override
    protected void initViews() {
        recyclerview = findViewById(R.id.recyclerview);
    }

    @Override
    protected void setDate() {
        setHeadTitle("会员推荐");
        setBackShow(true);
        getdatafromintent();
        int[] imgids = {R.drawable.bg_viptuijian_one, R.drawable.bg_viptuijian_two,
                R.drawable.bg_viptuijian_three, R.drawable.bg_viptuijian_four,
                R.drawable.bg_viptuijian_five, R.drawable.bg_viptuijian_six,
                R.drawable.bg_viptuijian_seven, R.drawable.bg_viptuijian_eight};
        for (int i = 0; i < l_video.size(); i++) {
            // The backgrounds repeat every eight items: the ninth item (index 8) gets the first
            // picture again.
            l_video.get(i).setImgresourceid(imgids[i % 8]);
        }
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(new ViptuijianvideoAdapter(this, l_video, 1, new ViptuijianvideoAdapter.BigTitleItemNewCallBack() {
            @Override
            public void setcallbackimg(int position) {
                Intent intent = new Intent(VipTuijianMoreActtivity.this, VideoDesForVipTuijianActtivity.class);
                Bundle data = new Bundle();
                // An index into the filtered list; it stays valid because the receiver filters the
                // same JSON with the same method.
                data.putInt("position", position);
                data.putString("recommendVideo", recommendVideo);
                intent.putExtras(data);
                startActivity(intent);
            }
        }));
    }

    private void getdatafromintent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        recommendVideo = bundle.getString("recommendVideo", "");
        l_video.addAll(VideoDesForVipTuijianActtivity.gettitledvideos(recommendVideo));
    }
}
