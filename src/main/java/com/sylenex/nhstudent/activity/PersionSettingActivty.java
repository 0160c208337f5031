/*
 * Personal settings screen: it shows the password-change and cancellation rows only for users with
 * a stored bind-phone flag, toggles JPush notifications, opens password recovery or the
 * cancellation agreement, and logs the user out. initViews finds the views, then setDate wires the
 * click listeners and paints the push icon, so setDate depends on initViews having run first. The
 * push icon is repainted from the state read back from JPush rather than from a local flag. Logout
 * clears stored credentials and announces itself on the default EventBus before closing the
 * screen.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.SendhomeEvent;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PhoneUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class PersionSettingActivty extends BaseActivity implements View.OnClickListener {
    private RelativeLayout relative_alterpwd,relative_cancellation,relative_exit,relative_tuisong;//修改密码,注销协议
    /**
     * Shown and hidden together with the password and cancellation rows.
     */
    View view_one,view_two;
    private ImageView img_tuisong; //推送开关
    @Override
    protected void setDate() {
        setHeadTitle("个人设置");
        initclick();
        settuisongs();
    }

    /**
     * Reads the JPush state on each call, so after a toggle the icon shows what JPush now reports,
     * e.g. the closed icon right after stopPush.
     */
    private void settuisongs() {
        if(gettuisongstatus()){
            img_tuisong.setImageResource(R.drawable.icon_tuisong_open);
        }else{
            img_tuisong.setImageResource(R.drawable.icon_tuisong_close);
        }
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        relative_alterpwd = findViewById(R.id.relative_alterpwd);
        relative_cancellation = findViewById(R.id.relative_cancellation);
        relative_exit = findViewById(R.id.relative_exit);
        relative_tuisong = findViewById(R.id.relative_tuisong);
        img_tuisong = findViewById(R.id.img_tuisong);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        //判断该用户是否绑定手机号
        if(Boolean.valueOf(PreferenceHelper.getInstance(getApplicationContext()).getbindphone())){
            relative_alterpwd.setVisibility(View.VISIBLE);
            relative_cancellation.setVisibility(View.VISIBLE);
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.VISIBLE);
        }else {
            relative_alterpwd.setVisibility(View.GONE);
            relative_cancellation.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
            view_two.setVisibility(View.GONE);
        }
    }

    private void initclick() {
        relative_alterpwd.setOnClickListener(this);
        relative_cancellation.setOnClickListener(this);
        relative_exit.setOnClickListener(this);
        relative_tuisong.setOnClickListener(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_persionsetting;
    }



    @Override
    public void onClick(View v) {
        // Only the cancellation branch uses this intent; the other branches start their own intent
        // or none.
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.relative_alterpwd://修改密码
                ishavePhoneNum();
                break;

            case R.id.relative_cancellation://注销托管协议
                intent.setClass(PersionSettingActivty.this,CancellationagreementActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_tuisong: //推送开关
                // The current state decides the direction: running push is stopped, stopped push
                // is resumed.
                if(Boolean.valueOf(gettuisongstatus())){
                    //已开启则关闭
                    closetuisongstatus();
                }else{
                    opentuisongstatus();
                }
                // Repaints from the state JPush reports after the call above.
                settuisongs();
                break;

            case R.id.relative_exit:
                // Token and student id are overwritten with empty strings and the WeChat-login
                // flag is cleared before the exit event is posted.
                PreferenceHelper.getInstance(PersionSettingActivty.this).settoken("");
                PreferenceHelper.getInstance(PersionSettingActivty.this).setstuid("");
                PreferenceHelper.getInstance(getApplicationContext()).setiswxLogin(false);
                EventBus.getDefault().post(new SendhomeEvent("exitlogin"));
                finish();
                break;
        }
    }


    /**
     * 判断是否是电话号码登录，如果不是的话，跳转到找回密码界面展示多个平台账号绑定的手机号
     */
    private void ishavePhoneNum(){
        String platformnum=PreferenceHelper.getInstance(PersionSettingActivty.this).getLoginZhanghao();
        // The stored login account decides the target: a phone number goes to plain password
        // recovery, anything else to the per-platform recovery screen.
        if(PhoneUtils.isPhone(platformnum)){
            //true 跳转到找回密码界面
            Intent intent=new Intent(PersionSettingActivty.this,PasswordRetrieveActivty.class);
            startActivity(intent);
        }else{
            Intent intent=new Intent(PersionSettingActivty.this,PasswordRetrieveForPlatformActivty.class);
            startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     *  获取推送状态，true 表示推送已开启
     */
    private boolean gettuisongstatus(){
        // JPush reports whether push is stopped, so the value is negated to mean enabled.
        boolean status= !JPushInterface.isPushStopped(getApplicationContext());
        LogUtils.d("获取状态=="+status);
        return status;
    }

    /**
     * 关闭推送
     */
    private void closetuisongstatus(){
        LogUtils.d("关闭");
        JPushInterface.stopPush(getApplicationContext());
    }

    /**
     * 开启推送
     */
    private void opentuisongstatus(){
        LogUtils.d("开启");
        JPushInterface.resumePush(getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is passed to onPageEnd in onPause so the start and end records pair
        // up.
        MobclickAgent.onPageStart("persionsettingactivity"); //统计页面
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("persionsettingactivity"); // onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(this);
    }
}
