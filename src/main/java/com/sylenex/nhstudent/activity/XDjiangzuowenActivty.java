/*
 * Shows a menu of seven writing topics: the language-expression topic opens for everyone, and the
 * other six open only for a resource VIP. initViews binds the views and pushes the content below
 * the status bar, and setDate attaches the click listener. Each onResume refetches the user info
 * with the stored token. The network callback parses the reply, posts status codes to mHandler,
 * and derives vipTypeBean, which setvipui turns into the isvip flag on the UI thread. onClick
 * reads that flag and either shows the non-VIP dialog or starts VideoDesActtivity with a type code
 * and title.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class XDjiangzuowenActivty extends BaseSecondActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler. Only TOKEN_LOST has a case there, so the success and failure
     * codes are sent but trigger no action.
     */
    private static final int TOKEN_LOST = 15;//token过期
    private static final int INT_STUDENT_SUCCESS = 113;//获取用户信息成功
    private static final int INT_STUDENT_FAULT = 114;//获取用户信息失败
    RelativeLayout relative_yuyanbiaoda;//语言表达
    RelativeLayout relative_moupianbuju;//谋篇布局
    RelativeLayout relative_xushijixuwen;//叙事记叙文
    RelativeLayout relative_xierenjixuwen;//写人记叙文
    RelativeLayout relative_xiejingjixuwen;//写景记叙文
    RelativeLayout relative_zhuangwujixuwen;//状物记叙文
    RelativeLayout relative_yilunwen;//议论文
    LinearLayout relative_parent;//总布局
    UserJavaBean userJavaBean;
    VipTypeBean vipTypeBean;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it binds to the
     * main looper and lets the network callback pass work to the UI thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TOKEN_LOST:
                    exitlogin();
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_xiaodingjiangzuowen;
    }

    @Override
    protected void initViews() {
        //透明状态栏 修改TitleBar
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        relative_yuyanbiaoda = (RelativeLayout) findViewById(R.id.relative_yuyanbiaoda);
        relative_moupianbuju = (RelativeLayout) findViewById(R.id.relative_moupianbuju);
        relative_xushijixuwen = (RelativeLayout) findViewById(R.id.relative_xushijixuwen);
        relative_xierenjixuwen = (RelativeLayout) findViewById(R.id.relative_xierenjixuwen);
        relative_xiejingjixuwen = (RelativeLayout) findViewById(R.id.relative_xiejingjixuwen);
        relative_zhuangwujixuwen = (RelativeLayout) findViewById(R.id.relative_zhuangwujixuwen);
        relative_yilunwen = (RelativeLayout) findViewById(R.id.relative_yilunwen);
        relative_parent = (LinearLayout) findViewById(R.id.relative_parent);
        // Must come after the findViewById calls because it reads relative_parent's layout params.
        setparentjushang();
    }

    @Override
    protected void setDate() {
        setHeadTitle("小叮讲作文");
        setBackShow(true);
        // The listeners use the fields assigned in initViews, so that method must have run before
        // this one.
        initclick();

    }

    private void initclick() {
        relative_yuyanbiaoda.setOnClickListener(this);
        relative_moupianbuju.setOnClickListener(this);
        relative_xushijixuwen.setOnClickListener(this);
        relative_xierenjixuwen.setOnClickListener(this);
        relative_xiejingjixuwen.setOnClickListener(this);
        relative_zhuangwujixuwen.setOnClickListener(this);
        relative_yilunwen.setOnClickListener(this);
    }

    /**
     * Starts false and changes only in setvipui after a user-info response, so until the first
     * reply every locked topic shows the dialog.
     */
    boolean isvip=false;
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, VideoDesActtivity.class);
        Bundle bundle=new Bundle();
        // Each case maps a tile to a type code from "1" to "7" plus a Chinese title; for example,
        // tapping 议论文 with isvip true sends type "7" and title 议论文.
        switch (v.getId()) {
            case R.id.relative_moupianbuju:
                // Locked topics return before startActivity, so no intent is launched when isvip
                // is false.
                if(!isvip){
                    shownovipdialog();
                    return;
                }
                bundle.putString("type", "2");
                bundle.putString("title","谋篇布局");
                break;
            case R.id.relative_xiejingjixuwen:
                if(!isvip){
                    shownovipdialog();
                    return;
                }
                bundle.putString("type", "5");
                bundle.putString("title","写景记叙文");
                break;
            case R.id.relative_xierenjixuwen:
                if(!isvip){
                    shownovipdialog();
                    return;
                }
                bundle.putString("type", "4");
                bundle.putString("title","写人记叙文");
                break;
            case R.id.relative_xushijixuwen:
                if(!isvip){
                    shownovipdialog();
                    return;
                }
                bundle.putString("type", "3");
                bundle.putString("title","叙事记叙文");
                break;
            case R.id.relative_yilunwen:
                if(!isvip){
                    shownovipdialog();
                    return;
                }
                bundle.putString("type", "7");
                bundle.putString("title","议论文");
                break;
            // The only tile with no VIP check, so it always opens.
            case R.id.relative_yuyanbiaoda:
                bundle.putString("type", "1");
                bundle.putString("title","语言表达");
                break;
            case R.id.relative_zhuangwujixuwen:
                if(!isvip){
                    shownovipdialog();
                    return;
                }
                bundle.putString("type", "6");
                bundle.putString("title","状物记叙文");
                break;
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取用户信息
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);
    }

    /**
     * 设置状态栏高度 实现沉浸式效果
     */
    private void setparentjushang() {
        // The cast assumes relative_parent sits inside a RelativeLayout; any other parent type
        // would throw ClassCastException.
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        // Only the top margin is set, to the status bar height, so the content starts below the
        // transparent status bar.
        relativeParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(relativeParams);
        LogUtils.d("top=====" + top);
    }

    /**
     * 获取用户信息
     */
    private void getstudentinfo() {
        // Uses the token from PreferenceHelper. Results reach the UI through mHandler and
        // runOnUiThread rather than touching views inside the callback.
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String message) {
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(message, UserJavaBean.class);
                    if (userJavaBean != null) {
                        // Status 0 sends the success code, 10006 sends TOKEN_LOST (which makes
                        // mHandler call exitlogin), and any other status sends the failure code. A
                        // null parse result sends nothing.
                        if (userJavaBean.getStatus() == 0) {
                            //获取信息成功
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            //再次登录
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            //获取用户信息失败
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                } catch (Exception ex) {
                    Log.d("", "解析异常");
                    //获取用户信息失败
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }
                // Runs even when parsing threw, so the VIP state is still recomputed from the raw
                // message.
                vipTypeBean = getVipInfos(message);
                setvipui();
            }

            @Override
            public void onFailed() {
                //获取用户信息失败
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * 设置是否是vip
     */
    private void setvipui() {
        // isvip becomes true only when vipTypeBean is non-null and isResourceVip() returns true; a
        // null bean or a false result sets it false.
        runOnUiThread(()->{
            if (vipTypeBean == null) {
                isvip = false;
            } else {
                if (vipTypeBean.isResourceVip()) {
                    isvip = true;
                } else {
                    isvip = false;
                }
            }
        });
    }
}
