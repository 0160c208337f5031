/*
 * Shows a group-invite screen with a back button and a share button that needs a stored token.
 * Without a token, share opens LoginActivty; with one, it opens the inherited share dialog, checks
 * checkweixin, asks for confirmation and shares a bitmap decoded from a drawable. On each resume
 * the user info is fetched with the token, and mHandler maps the reply: nothing on status 0,
 * clearing the stored token and stuid on 10006, or a toast on failure.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/*微信群*/
public class WxQunActivty extends BaseActivity implements View.OnClickListener{
    private ImageView imageView_back;
    private ImageView right_btn;
    private IWXAPI api;
    /**
     * Message id for status 10006; it must not clash with INT_STUDENT_SUCCESS (1) or
     * INT_STUDENT_FAULT (2).
     */
    private static final int TOKEN_LOST=15;
    UserJavaBean userJavaBean;
    public static final int REQUEST_CALL_PERMISSION = 10111;

    @Override
    protected void setDate() {
        setHeadTitle("星河作文官方沟通交流群");
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        imageView_back=findViewById(R.id.imageView_back);
        right_btn=findViewById(R.id.right_btn);

    }

    private void initclick() {
        imageView_back.setOnClickListener(this);
        right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch(v.getId()){
            case R.id.imageView_back://返回
                finish();
                break;
            case R.id.right_btn://分享
                // Login here means only that the stored token is non-empty; it is not checked
                // against the server.
                if(checkislogin()){
                    // A stored flag is reset before the share dialog opens.
                    PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
                    sharedialog();
                }else{
                    intent =new Intent(this, LoginActivty.class);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void sharedialog(){
        this.alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                // The type chosen in the share dialog is carried through both dialogs into
                // sharewx.
                LogUtils.d("type===="+type);
                if(checkweixin()){//判断是否安装了微信
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            // The bitmap is decoded each time the confirm callback runs.
                            Bitmap bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.bg_wxqun);
                            sharewx(type, bitmap);
                        }
                    });
                }else{
                    ToastUtils.toast(WxQunActivty.this,"请安装微信再进行分享！");
                }

            }

        });
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no token.
     */
    private boolean checkislogin() {
        String token= PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token==="+token);
        if(TextUtils.isEmpty(token)){
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from LoginActivty fetches again with the new token.
        getstudentinfo();
    }

    /*获取用户信息*/
    private void getstudentinfo() {
        String stuid= PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String m) {
                Log.d("onSuccess", "onSuccess====" + m);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(m, UserJavaBean.class);
                    // fromJson can return null, for example for empty input; then no message is
                    // posted.
                    if(userJavaBean !=null) {
                        if (userJavaBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if(userJavaBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else{
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                }catch(Exception e){
                    // Any parse error is reported as a plain failure.
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }





    private final static int INT_STUDENT_SUCCESS=1;
    private static final int INT_STUDENT_FAULT=2;

    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case INT_STUDENT_SUCCESS:
                    // Success needs no view change on this screen.
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(WxQunActivty.this,"获取用户失败");
                    break;
                case TOKEN_LOST:
                    // With the token cleared, checkislogin returns false, so the next share tap
                    // opens LoginActivty.
                    PreferenceHelper.getInstance(WxQunActivty.this).settoken("");
                    PreferenceHelper.getInstance(WxQunActivty.this).setstuid("");
                    break;
            }
        }
    };




    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wxqun;
    }
}
