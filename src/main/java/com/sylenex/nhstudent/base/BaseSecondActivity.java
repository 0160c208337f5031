/*
 * Base activity whose onCreate locks the screen to portrait, sets the subclass layout, binds views
 * with ButterKnife, calls initViews, wires the back button, applies a default title and then calls
 * setDate. Every touch in the window passes through a rapid-tap filter. The loading dialog is
 * dismissed when the activity stops, and the view binding is released on destroy. The other
 * helpers clear login data and open the login screen, show share, upsell and balance dialogs, send
 * WeChat image shares, parse the member level, check network state and test a timestamp against a
 * fixed cutoff.
 */
package com.sylenex.nhstudent.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MemberBenefitsActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.AlterAnotherProjectDialog;
import com.sylenex.nhstudent.utils.AlterNovipgotuchongzhiDialog;
import com.sylenex.nhstudent.utils.BalancePointDialog;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.IntervalTImeUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ProgressDialogUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;

public abstract class BaseSecondActivity extends FragmentActivity {

    /**
     * Holds the ButterKnife binding made in onCreate; it is released and set to null in onDestroy.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A subclass that returns 0 skips setContentView. The lookups that follow then find no
        // views, so the back wiring and default title do nothing.
        if (getContentViewResId() != 0)
            setContentView(getContentViewResId());
        // Binding happens after setContentView so that annotated fields resolve against the
        // inflated layout; initViews then runs with the bound views.
        mUnbinder = ButterKnife.bind(this);
        ConstraintLayout constraintLayout=findViewById(R.id.constain);
        initViews();
        // The order matters here. The default title is applied after initViews, so a title set in
        // initViews is replaced. setDate runs last and can set its own.
        setBackAction();
        //设置默认标题
        setTitle(R.string.main_title);
        setDate();

    }


    /**
     * Does nothing when the layout has no imageView_back. Otherwise clicks go through onBackClick,
     * so subclasses can override the back behaviour.
     */
    private void setBackAction() {
        ImageView create =
                (ImageView) findViewById(R.id.imageView_back);
        if (create == null) {
            return;
        }

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            onBackClick();
            }
        });
    }

    /**
     * The default behaviour only finishes the activity; subclasses override this to intercept back
     * clicks from the header button.
     */
    protected void onBackClick() {
        finish();
    }


    protected abstract int getContentViewResId();

    protected abstract void initViews();

    protected abstract void setDate();

    /**
     * Overrides the framework setTitle(int) to write into the layout's textView_title instead. It
     * does nothing when that view is absent.
     */
    @Override
    public void setTitle(int titleid) {
        TextView title =
            (TextView) findViewById(R.id.textView_title);
         if (title != null) {
            title.setText(titleid);
        }
    }
    /**
     * Unlike setTitle, this also makes textView_title visible before setting its text.
     */
    public void setHeadTitle(String str_title) {
        TextView title =
                (TextView) findViewById(R.id.textView_title);
        title.setVisibility(View.VISIBLE);
        if (title != null) {
            title.setText(str_title);
        }
    }

    /**
     * Makes the right_btn text view visible and sets its label to the given string.
     */
    public void setRightData(String str_title) {
        TextView title =
                (TextView) findViewById(R.id.right_btn);
        title.setVisibility(View.VISIBLE);
        if (title != null) {
            title.setText(str_title);
        }
    }

    /**
     * 设置返回按钮是否显示，点击后关闭页面
     */
    protected void setBackShow(boolean is_show) {
        // This call replaces the listener set by setBackAction with one that calls finish
        // directly. After it, an overridden onBackClick is no longer used for this button.
        ImageView back_btn =
                (ImageView) findViewById(R.id.imageView_back);
        if (back_btn == null) {
            return;
        }
        if (is_show) {
            back_btn.setVisibility(View.VISIBLE);
        } else {
            back_btn.setVisibility(View.GONE);
        }
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void showProgressDialog(String string) {
        // The dialog is not shown when the activity is finishing or restricted, so no loading
        // dialog opens on a closing window.
        if(!this.isFinishing() && !this.isRestricted()) {
            ProgressDialogUtil.showProgressDialog(this,string);
        }
    }
    protected void dismissProgressDialog() {
        ProgressDialogUtil.dismiss();
    }

    /**
     * 屏蔽多次点击效果
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. When IntervalTImeUtil reports a fast click, returning true
        // consumes the down event, so no view receives it. Later events of that gesture still go
        // through the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (IntervalTImeUtil.isFastClick()) {
                return true; //true代表消费了事件
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY needs no unbinding. The field is set to null afterwards in every case.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        mUnbinder = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any loading dialog is closed whenever the activity stops, so it is not left showing over
        // a screen that is no longer visible.
        dismissProgressDialog();

    }


    /**
     * Clears the token and student id, opens login and finishes this activity. exitandtologin
     * below does the same but does not finish, so this activity stays behind the login screen.
     */
    public void exitlogin(){
        PreferenceHelper.getInstance(this).settoken("");
        PreferenceHelper.getInstance(this).setstuid("");
        Intent intent = new Intent();
        intent.setClass(this, LoginActivty.class);
        startActivity(intent);
        finish();
    }

    public void exitandtologin(){
        PreferenceHelper.getInstance(this).settoken("");
        PreferenceHelper.getInstance(this).setstuid("");
        Intent intent = new Intent();
        intent.setClass(this, LoginActivty.class);
        startActivity(intent);
    };


        /**
     * 判断网络是否连接
     */
    public static boolean netWorkCheck(Context context) {
        //获取一个连接管理器
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(CONNECTIVITY_SERVICE);

        // With no active network this returns false; otherwise it returns that network's
        // isConnected result.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Same two-step lookup as in the fragment base, here with the activity's resources:
        // reflection first, then the public system dimen when the result is still 0.
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = (Integer) field.get(o);
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result== 0) {
            // 反射获取失败时从系统资源读取
            Resources resources = Resources.getSystem();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
             result = resources.getDimensionPixelSize(resourceId);
        }
        LogUtils.d("statusBarHeight==" + result);
        return result;
    }

    /**
     * Clears only the token and student id before opening login and finishing. The fragment
     * version also resets school id, account name, the new-friend count and the phone-bound flag,
     * and shows a toast.
     */
    public void tologin() {
        PreferenceHelper.getInstance(this).settoken("");
        PreferenceHelper.getInstance(this).setstuid("");
        Intent intent = new Intent();
        intent.setClass(this, LoginActivty.class);
        startActivity(intent);
        finish();

    }

    protected boolean checkweixin() {
        WxShareUtils wxUtils = new WxShareUtils(this);
        return wxUtils.checkweixin();
    }

    MyShareDialog myShareDialog;


    protected void alterShareDialog(ShareCallBack callback) {

            // The dialog is built once and keeps the callback from that first call; later calls
            // only show it again.
            if (myShareDialog == null) {
                myShareDialog = new MyShareDialog(this, new MyShareDialog.MydialogCallBase() {
                    @Override
                    public void callback(String type) {
                        LogUtils.d("type====" + type);
                        callback.callBack(type);
                    }
                });
            }
            if (myShareDialog != null) {
                myShareDialog.show();
            }
    }

    AlterAnotherProjectDialog alterAnotherProjectDialog;
    protected void alterAnotherDialog(AlterAnotherProjectCallBack callback) {
        // A new dialog is built on every call, so the callback passed on this call is the one
        // invoked.
        alterAnotherProjectDialog =new AlterAnotherProjectDialog(this, new AlterAnotherProjectDialog.MydialogCallBase() {
            @Override
            public void callback() {
                callback.alterCallBack();
            }
        });
        alterAnotherProjectDialog.show();
    }


protected void sharewx(String type,Bitmap sharebitmap) {
    // Same flow as the fragment version. The work runs on a background thread, and a null bitmap
    // falls back to icon_erweima. Type "0" selects the timeline scene and any other value a chat
    // session. Every exception, a null type included, is only logged.
    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true);
    new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                Bitmap imgBitmap =sharebitmap;
                if(imgBitmap != null){
                    LogUtils.d("分享的图片获取到了");
                }else {
                    LogUtils.d("设置默认的图片了");
                    imgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_erweima);
                }

                Bitmap bitmap = BitmapUtils.compressImage(imgBitmap, 30);
                WXImageObject imgObj = new WXImageObject(bitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The thumbnail is always exactly 120 by 540 pixels, taken from the compressed
                // bitmap whatever its aspect ratio.
                Bitmap thumBmp = Bitmap.createScaledBitmap(bitmap, 120, 540, true);
                msg.thumbData = WxShareUtils.bmpToByteArray(thumBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = WxShareUtils.buildTransaction("img");
                req.message = msg;
                if(type.equalsIgnoreCase("0")){
                    //发送到朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }else {
                    //发送到聊天界面
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d("分享异常信息===" + e.toString());
            }
        }
    }).start();
}


    protected void shownovipdialog() {
        // Each call builds a new dialog. Inside the anonymous callback, this refers to the
        // callback object, so BaseSecondActivity.this supplies the context for the intent.
        new AlterNovipgotuchongzhiDialog(this, new AlterNovipgotuchongzhiDialog.CustomCallback() {
            @Override
            public void callback() {
                Intent intent = new Intent();
                intent.setClass(BaseSecondActivity.this, MemberBenefitsActivty.class);
                startActivity(intent);
            }
        }).show();


    }


    protected void alterbalancesdialog() {
        // Each call builds a new dialog; confirming opens the payment detail screen, using the
        // outer activity as the context.
        new BalancePointDialog(this, new BalancePointDialog.MyCallBack() {
            @Override
            public void imok() {
                Intent intent = new Intent();
                intent.setClass(BaseSecondActivity.this, PayDetailSecondActivty.class);
                startActivity(intent);
            }
        }).show();


    }


    // 解析获取Vip 等级信息
    protected VipTypeBean getVipInfos(String res) {
        // Same mapping as the fragment version. "1" or an unrecognised level gives normal only,
        // "2" all three paid flags, "3" correct only and "4" resource only. For example, "4" gives
        // resource true and the rest false. A non-zero status or an exception returns null.
        VipTypeBean beans=new VipTypeBean();
        Gson gson = new Gson();
        VipTypeBean java_bean = null;
        try {
            UserJavaBean userBean = gson.fromJson(res, UserJavaBean.class);
            if (userBean != null) { // json成功
                if (userBean.getStatus()==0) {
                    String vipLevel =userBean.getData().getVipLevel();
                    if(vipLevel.equalsIgnoreCase("1")){   //普通学员
                        beans.setNormalvip(true);
                        beans.setAllVip(false);
                        beans.setCorrectVip(false);
                        beans.setResourceVip(false);
                    }else if(vipLevel.equalsIgnoreCase("2")){ //全科会员
                        beans.setNormalvip(false);
                        beans.setAllVip(true);
                        beans.setCorrectVip(true);
                        beans.setResourceVip(true);
                    }else if(vipLevel.equalsIgnoreCase("3")){ //纠错会员
                        beans.setNormalvip(false);
                        beans.setAllVip(false);
                        beans.setCorrectVip(true);
                        beans.setResourceVip(false);
                    }else if(vipLevel.equalsIgnoreCase("4")){ //空间会员
                        beans.setNormalvip(false);
                        beans.setAllVip(false);
                        beans.setCorrectVip(false);
                        beans.setResourceVip(true);
                    }else {  // 其他的按照普通学员对待
                        beans.setNormalvip(true);
                        beans.setAllVip(false);
                        beans.setCorrectVip(false);
                        beans.setResourceVip(false);
                    }
                    java_bean=beans;
                } else {
                    java_bean = null;
                }
            } else {
                // A null result from fromJson returns a bean with no flags set by this method.
                java_bean = beans;
            }
        } catch (Exception e) {
            Log.d("", "解析异常");
        }
        return java_bean;
    }


    /**
     * 判断时间是否晚于 2025-02-15 00:00:00
     */
    public boolean getisNewReport(String stringTime) {
        // Both strings are parsed with DATE_TIME_FORMAT into Long values. The result is true only
        // when the given time is strictly later than the fixed cutoff, so an equal time gives
        // false. If either parse yields null, unboxing in the comparison throws.
        String inforTime = stringTime;
        String time="2025-02-15 00:00:00";
        Long comperTime= DateUtils.getStringToDate( time, DateUtils.DATE_TIME_FORMAT);
        Long myTime = DateUtils.getStringToDate(inforTime, DateUtils.DATE_TIME_FORMAT);
        return myTime> comperTime;
    }
}
