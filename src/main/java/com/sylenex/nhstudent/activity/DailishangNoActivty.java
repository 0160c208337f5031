/*
 * Shows the convener page with the share image hidden and a fixed "not a convener yet" line. It
 * fetches the user's profile with the saved token. The network callback only parses the reply and
 * posts a message code to mHandler. The handler then fills the nickname and round avatar, shows a
 * toast on failure, or logs out when the status is 10006.
 */
package com.sylenex.nhstudent.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

/**
 * 召集人 page for a user who is not a convener yet (promoteIdentity != "1"): the same page as
 * DailishangActivty with the user's head and name, but without the promotion poster, so there is
 * nothing to share.
 */
public class DailishangNoActivty extends BaseSecondActivity {

    /**
     * These codes are handled only by this activity's mHandler, so their numbers only need to
     * differ from each other.
     */
    private static final int INT_STUDENT_SUCCESS = 1;
    private static final int INT_STUDENT_FAULT = 2;
    private static final int TOKEN_LOST = 15;

    ImageView img_share;
    ImageView img_user_head;
    TextView tv_username;
    TextView tv_user_des;
    UserJavaBean userJavaBean;

    /**
     * Created as a field, so the Handler belongs to the thread that builds the activity. The
     * network callback only posts codes here, and all view updates happen in this method.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(DailishangNoActivty.this, "获取用户失败");
                    break;
                case TOKEN_LOST:
                    exitlogin();
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_dailishang_no;
    }

    @Override
    protected void initViews() {
        img_share = findViewById(R.id.img_share);
        img_user_head = findViewById(R.id.img_user_head);
        tv_username = findViewById(R.id.tv_username);
        tv_user_des = findViewById(R.id.tv_user_des);
        // Hidden at once because there is no poster to share on this page.
        img_share.setVisibility(View.GONE);
    }

    @Override
    protected void setDate() {
        setHeadTitle("南昊作文");
        setBackShow(true);
        tv_user_des.setText("您还不是召集人");
        getstudentinfo();
    }

    /**
     * 获取用户信息请求
     */
    private void getstudentinfo() {
        // The callback writes userJavaBean before it posts INT_STUDENT_SUCCESS, so setstudentinfo
        // always finds the parsed bean.
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("召集人onSuccess", "onSuccess====" + string);
                try {
                    userJavaBean = new Gson().fromJson(string, UserJavaBean.class);
                    if (userJavaBean == null) {
                        mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    } else if (userJavaBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                    } else if (userJavaBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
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

    private void setstudentinfo() {
        UserJavaBean.Data datainfo = userJavaBean.getData();
        // With no data object, the name and head keep whatever the layout shows by default.
        if (datainfo == null) {
            return;
        }
        tv_username.setText(datainfo.getNickName());
        // A null or empty avatar becomes "" before it reaches Glide, and the default head image
        // serves as placeholder, fallback and error image.
        String avatar = TextUtils.isEmpty(datainfo.getAvatar()) ? "" : datainfo.getAvatar();
        // CircleCrop crops the loaded image into a circle to fit the head view.
        Glide.with(this).load(avatar)
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img_user_head);
    }
}
