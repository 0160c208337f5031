/*
 * Shows a horizontal list of recommended videos parsed from the "recommendVideo" JSON argument,
 * and lets the user open a video or the "more" screen only when a VIP flag is set. initViews reads
 * the argument and finds the views, and setdata relies on both having run first. Each onResume
 * asks the server for user info with the stored token, and the callback posts a message to
 * mHandler. On success, setstudentinfo sets isvip from vipTypeBean. Until a successful reply
 * arrives, isvip stays false, so taps show the non-VIP dialog.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylenex.mqtt.aliyunrtc.ThreadUtils;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.VideoDesForVipTuijianActtivity;
import com.sylenex.nhstudent.activity.VipTuijianMoreActtivity;
import com.sylenex.nhstudent.adapter.ViptuijianvideoAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VideolistBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ViptuijianFragment extends BaseFragment {
    RecyclerView recyclerview;
    TextView tv_more;
    /**
     * Replaced in setdata by the Gson result, and that filtered list is the one handed to the
     * adapter.
     */
    List<VideolistBean.Data> l_video = new ArrayList<>();
    /**
     * Eight drawables, picked for each video by its index modulo 8.
     */
    List<Integer> l_imgids = new ArrayList<>();
    /**
     * Raw JSON string from the arguments, passed unchanged to both activities started from here.
     */
    String recommendVideo;
    ViptuijianvideoAdapter viptuijianvideoAdapter;
    /**
     * Read by both click handlers at tap time, so the latest user-info reply decides what a tap
     * does.
     */
    boolean isvip = false;
    /**
     * Message codes for mHandler; TOKEN_LOST is sent when the server status is 10006.
     */
    private static final int INT_STUDENT_SUCCESS = 113; //成功获取用户信息
    private static final int INT_STUDENT_FAULT = 114; //获取用户信息失败
    private static final int TOKEN_LOST = 15;
    UserJavaBean userJavaBean;
    VipTypeBean vipTypeBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_viptuijian;

    }

    @Override
    protected void initViews() {
        // If the arguments are missing, the exception is only logged and recommendVideo stays
        // null.
        try {
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }


        tv_more = (TextView) findViewById(R.id.tv_more);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);


    }

    @Override
    protected void setdata() {


        Gson gson = new Gson();
        Type listType = new TypeToken<List<VideolistBean.Data>>() {
        }.getType();
        l_video = gson.fromJson(recommendVideo, listType);
        // Walks backwards so a removal never shifts an index not yet visited; titles ["a", "",
        // "b"] keep i=2, drop i=1, keep i=0, leaving two items.
        for (int i = l_video.size() - 1; i >= 0; i--) {  //视频名称为空就移除
            if (TextUtils.isEmpty(l_video.get(i).getTitle())) {
                l_video.remove(i);
            }
        }
        // Order matters because the loop below picks drawables by position: i=0 gets one, i=7 gets
        // eight, i=8 gets one again.
        l_imgids.add(R.drawable.bg_viptuijian_one);
        l_imgids.add(R.drawable.bg_viptuijian_two);
        l_imgids.add(R.drawable.bg_viptuijian_three);
        l_imgids.add(R.drawable.bg_viptuijian_four);
        l_imgids.add(R.drawable.bg_viptuijian_five);
        l_imgids.add(R.drawable.bg_viptuijian_six);
        l_imgids.add(R.drawable.bg_viptuijian_seven);
        l_imgids.add(R.drawable.bg_viptuijian_eight);
        for (int i = 0; i < l_video.size(); i++) {
            l_video.get(i).setImgresourceid(l_imgids.get(i % 8));
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));


        // On a tap the detail activity gets the tapped position together with the whole JSON
        // string, not the parsed item.
        viptuijianvideoAdapter = new ViptuijianvideoAdapter(getActivity(), l_video, new ViptuijianvideoAdapter.BigTitleItemNewCallBack() {
            @Override
            public void setcallbackimg(int postion) {
                if (!isvip){
                    shownovipdialog();
                }else{
                    Intent intent = new Intent(getActivity(), VideoDesForVipTuijianActtivity.class);
                    Bundle data = new Bundle();
                    data.putInt("position", postion);
                    data.putString("recommendVideo", recommendVideo);
                    intent.putExtras(data);
                    startActivity(intent);

                }

            }
        });
        recyclerview.setAdapter(viptuijianvideoAdapter);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isvip){
                    shownovipdialog();
                }else{
                    Intent intent = new Intent(getActivity(), VipTuijianMoreActtivity.class);
                    Bundle data = new Bundle();
                    data.putString("recommendVideo", recommendVideo);
                    intent.putExtras(data);
                    startActivity(intent);

                }

            }
        });
    }

    /**
     * A missing key yields the empty string rather than null.
     */
    private void getdatafromintent() {
        recommendVideo = getArguments().getString("recommendVideo", "");
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                // A failure leaves isvip at whatever value it already had.
                case INT_STUDENT_FAULT:

                    break;
                case  TOKEN_LOST :
                    exitlogin();
                    break;
            }
        }
    };

    /**
     * A null vipTypeBean means not VIP; otherwise isvip follows isResourceVip().
     */
    private void setstudentinfo() {


        // isvip is set inside ThreadUtils.runOnUiThread rather than directly in the handler.
        ThreadUtils.runOnUiThread(() -> {
            if (vipTypeBean == null) {
                isvip = false;
            } else {
                if (vipTypeBean.isResourceVip()){
                    isvip = true;
                }else {
                    isvip = false;
                }
            }

        });


    }

    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {

                Log.d("个人中心onSuccess", "onSuccess====" + result);
                // vipTypeBean is taken from getVipInfos before the status check, so it is replaced
                // even when the status is not 0.
                vipTypeBean = getVipInfos(result);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(result, UserJavaBean.class);

                    // A null parse result sends no message at all, so isvip keeps its previous
                    // value.
                    if (userJavaBean != null) {

                        // Status 0 means success and 10006 means the login has expired; any other
                        // status counts as a failure.
                        if (userJavaBean.getStatus() == 0) {

                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus()==10006) {   //登录失效，退出登录
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }

                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");

                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }

            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the VIP flag is refreshed each time the user returns to this
        // screen.
        getstudentinfo();
    }
}
