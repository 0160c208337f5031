/*
 * Main tabbed screen of the student app: it hosts five fragments behind a bottom RadioGroup and
 * switches between them with hide/show through setIndexSelected, which shares the static
 * mFragments and currentIndex. Setup builds the tabs, starts an app-version check, caches a
 * default writing rule and enqueues an MqttWorker with this activity as its listener. Every
 * onResume clears cached files, refreshes the push alias, may fetch the share prompt and, when a
 * token is stored, re-verifies the account and loads the student profile. Network and MQTT
 * callbacks do not touch views: they post message codes to mHandler, which shows dialogs, writes
 * preferences and stores incoming chat messages in the local database. The update path runs from
 * the version reply through a dialog and the install-permission check to a bound DownloadService
 * that reports progress.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.downloadp.DownloadService;
import com.sylenex.downloadp.VersionUpdate;
import com.sylenex.downloadp.VersionUpdateImpl;
import com.sylenex.jpush.ExampleUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.sylenex.jpush.Logger;
import com.sylenex.mqtt.MqttListener;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.fragment.SpacechatFragment;
import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.FriendDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.ChineseRuleBean;
import com.sylenex.nhstudent.bean.HomeShareBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.SendhomeEvent;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VersionInfoBean;
import com.sylenex.nhstudent.fragment.LibraryFragment;
import com.sylenex.nhstudent.fragment.MainMainPageThreeFragment;
import com.sylenex.nhstudent.fragment.MainPersonTwoFragment;
import com.sylenex.nhstudent.fragment.ZuowenFragment;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.utils.BindPhoneDialog;
import com.sylenex.nhstudent.utils.DataCleanManager;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.DownLoadProgressDialog;
import com.sylenex.nhstudent.utils.HomeShareDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UpdataVersionDialog;
import com.sylenex.nhstudent.utils.WeekShareDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides being an activity, it receives view clicks, the bindService download callback of
 * VersionUpdateImpl and the MQTT connection events of MqttListener. The MQTT listener is
 * registered in setDate and removed in onDestroy.
 */
public class MainOnlineNewActivty extends BaseSecondActivity implements View.OnClickListener, VersionUpdateImpl, MqttListener {
    /**
     * Extra keys read from the local push broadcast in MessageReceiver; only KEY_MESSAGE and
     * KEY_EXTRAS are read in this class.
     */
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_TITLE = "title";

    public static final String TAG = "downloadmanager";

    /**
     * Action that the local receiver filters on; MessageReceiver also checks it again and ignores
     * an intent with any other action.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";

    public static final int INT_SCHOOL_SUBJECT = 0;

    public static final int INT_MYINFO_SUCCESS = 8;
    private static final int INT_MYINFO_FAULT = 9;

    public static final int INT_EXIT_APP = 10;

    public static final int INT_VERIFYACCOUNT_SUCCESS = 105;
    private static final int INT_VERIFYACCOUNT_FAULT = 106;

    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;

    private static final int INT_SHARE_SUCCESS = 20;
    private static final int INT_SHARE_FAULT = 21;

    private static final int INT_UPLOAD = 101;

    /**
     * Code for an MQTT chat message handed from onReceive to mHandler, with the raw payload string
     * in msg.obj.
     */
    private static final int INT_OBTAIN = 12306;

    /**
     * Server status value that getmyinfos and getstudentinfo compare the reply status against; on
     * a match it is sent on to mHandler as a message code of its own.
     */
    private static final int TOKEN_LOST = 10006;

    private boolean isfirstup = true;
    private static final int VERSION_SUCCESS = 102;
    private static final int VERSION_FAILED = 104;

    /**
     * Result of isNeedStrongUpdate for the current update offer: 0 means optional and 1 means
     * forced. alterdialog sets it before building the dialog, and the download progress dialog is
     * later created with the same value.
     */
    private int force = 0;

    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;
    /**
     * True from a successful bindService call until the unbind in the progress listener; the
     * listener checks it so that unbindService runs at most once per bind.
     */
    private boolean isBindService;

    private HomeShareBean homeShareBean;
    /**
     * Reloaded from preferences in getpreinfors on every resume; true means the first-login share
     * dialog has not yet been closed or used. isthisweek is false when the stored week number
     * differs from the current one.
     */
    Boolean isfirsthome = true;
    Boolean isthisweek = true;

    /**
     * Static, so the tab array and the selected index are shared by every instance; initdata
     * replaces the array and resets currentIndex to 0 each time setDate runs.
     */
    static Fragment[] mFragments;
    private long mExitTime;

    private MessageReceiver mMessageReceiver;

    VersionInfoBean versionInfoBean;
    FriendDesBean myinfoDesBean;
    JavaCallBean verifyaccountcallbean;
    UserJavaBean userJavaBean;

    HomeShareDialog homeShareDialog;
    UpdataVersionDialog updataVersionDialog;

    BindPhoneDialog bindPhoneDialog;

    private static boolean isExit;
    private static int currentIndex;
    RadioGroup mRgBottomMenu;

    /**
     * Layout supplied to BaseSecondActivity through this override; initViews looks up
     * rg_bottom_menu and constraintLayout inside it.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main_online_new;
    }

    @Override
    protected void setDate() {
        // initdata needs mRgBottomMenu, which initViews assigns, so initViews must already have
        // run. initclick has an empty body.
        LogUtils.d("setDate");
        //添加相应监听
        initclick();
        initdata();
        checkupdata();
        getzuowenbaseinfo();
        //开启mqtt

        MqttWorker.addMqttListener(this);
        // A single one-time work request starts the MQTT worker; the listener is added on the line
        // before, so this activity is registered by the time the worker is enqueued.
        OneTimeWorkRequest mqttrequest = new OneTimeWorkRequest.Builder(MqttWorker.class)
                .build();
        WorkManager.getInstance(this).enqueue(mqttrequest);
    }

    /**
     * Registers the local push receiver once and sets the push alias to the stored student id. It
     * runs on every resume.
     */
    private void setjpushdata() {
        // The null check keeps repeated resumes from registering a second receiver; onDestroy
        // unregisters this single instance.
        if (mMessageReceiver == null) {
            registerMessageReceiver();
        }
        String uid = PreferenceHelper.getInstance(this).getStuid();
        Log.d("stuid", "stuid===" + uid);
        //设置别名带上区分
        int var = (int) (System.currentTimeMillis() / 1000);
        LogUtils.d("var===" + var + "\n         stuid===" + uid);

        // The alias is the stored student id, so pushes addressed to that student reach this
        // device; an empty id is passed as it is.
        JPushInterface.setAlias(this, var, uid);

    }

    @Override
    protected void initViews() {
        // The status bar starts transparent over constraintLayout, which matches tab 0;
        // setIndexSelected gives tab 1 a solid color and restores this style for the other tabs.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        mRgBottomMenu = (RadioGroup) this.findViewById(R.id.rg_bottom_menu);
        // Subscribes onMessageEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Refreshes isfirsthome and isthisweek from preferences and the current week number, then
     * requests the share configuration only when at least one of the two share dialogs could
     * apply. The choice between the two dialogs is made later, in the INT_SHARE_SUCCESS case.
     */
    private void getpreinfors() {
        isfirsthome = PreferenceHelper.getInstance(this).getISFIRSTLOGINHOME();
        LogUtils.d("isfirsthome==" + isfirsthome);

        int int_week_mine = PreferenceHelper.getInstance(this).getStrYearweekMine();
        int int_week_new = DateUtils.getyearweeknum();
        LogUtils.d("weeks====int_week_mine====" + int_week_mine);
        LogUtils.d("weeks====int_week_new====" + int_week_new);
        // Example: a stored week of 23 and a current week of 24 give isthisweek false. The weekly
        // dialog then stores 24, so later resumes in the same week skip the request.
        if (int_week_new != int_week_mine) {
            isthisweek = false;
        } else {
            isthisweek = true;
        }
        LogUtils.d("isthisweek==" + isthisweek);
        if (isfirsthome || !isthisweek) {
            gethomedialoginfos();
        }
    }

    /**
     * Creates fresh fragment instances, attaches only the home tab and hooks up the radio group.
     * Each checked button maps to a fixed array index (home 0, library 1, correction history 2,
     * chat 3, personal center 4), so the array order must match these indexes. Each switch reports
     * the tab label through UApp before changing the tab.
     */
    private void initdata() {
        mFragments = new Fragment[]{
                new MainMainPageThreeFragment(),
                new LibraryFragment(),
                new ZuowenFragment(),
                new SpacechatFragment(),
                new MainPersonTwoFragment()
        };

        //绑定模块
        currentIndex = 0;
        // Only fragment 0 is added here; setIndexSelected adds each of the other fragments the
        // first time its tab is selected.
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, mFragments[0]).commit();
        mRgBottomMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtils.d("mRgBottomMenu点击事件");
                switch (checkedId) {
                    //首页
                    case R.id.rb_mainpaper_home:

                        UApp.getInstance().onMainTab1("首页");
                        setIndexSelected(0);
                        break;
                    //文库
                    case R.id.rb_mainpaper_library:

                        UApp.getInstance().onMainTab1("文库");
                        setIndexSelected(1);
                        break;
                    //作文批改
                    case R.id.rb_mainpapaer_correcthistory:

                        UApp.getInstance().onMainTab1("批改记录");
                        setIndexSelected(2);

                        break;
                    //聊天
                    case R.id.rb_chat:

                        UApp.getInstance().onMainTab1("聊天");
                        setIndexSelected(3);

                        break;
                    //个人中心
                    case R.id.rb_person:
                        UApp.getInstance().onMainTab1("个人中心");
                        setIndexSelected(4);
                        break;
                    default:
                        break;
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
     * Hides the fragment shown now, adds the target on first use or shows it otherwise, commits,
     * and then records the new index. Selecting the tab that is already shown hides and shows the
     * same fragment in one transaction. An index outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setIndexSelected(int index) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏原始显示
        ft.hide(mFragments[currentIndex]);
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.main_content, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }
        ft.commit();
        currentIndex = index;

        // The library tab (index 1) gets a solid colored status bar; every other tab returns to
        // the transparent style set in initViews.
        if (index == 1) {
            StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.color_6038f4));
        } else {
            StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        }
    }

    /**
     * Releases what this activity registered: the local receiver, the MQTT listener and the
     * EventBus subscription.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);

        dismissProgressDialog();
        LogUtils.d("MainOnlineNewActivityonDestroy");
        MqttWorker.removeMqttListener(this);
        EventBus.getDefault().unregister(this);
    }

    //双击退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first key-down of a back press (repeat count 0) is consumed. Repeats from a
        // held key and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        else
            return super.onKeyDown(keyCode, event);

    }

    /**
     * Two-step exit. A back press more than 2000 ms after the last recorded one shows a hint and
     * records the time, and a second press within 2000 ms ends the process. Example: a press at
     * 10,000 ms shows the hint; a press at 11,500 ms (1,500 ms later) exits, while one at 12,500
     * ms shows the hint again. Because mExitTime starts at 0, the first press shows the hint.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            // The analytics SDK is told that the process is ending before finish and
            // System.exit(0) stop it.
            MobclickAgent.onKillProcess(this);
            LogUtils.d("exit======");
            finish();
            System.exit(0);
        }
    }

    /**
     * Static flag that is true between onResume and onPause; other classes can read it as
     * MainOnlineNewActivty.isForeground.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        // Every step below repeats on each return to this screen, including the cache cleanup, the
        // login-day request and the alias update.
        super.onResume();
        LogUtils.d("onResume");

        //清除缓存
        delethisfile();
        //判断homestatus
        sethomestatus();
        //添加登录信息
        addlogindayinfo();
        //关联别名，为推送做准备
        setjpushdata();
        isForeground = true;
        //umeng
        try {
            String uid = PreferenceHelper.getInstance(this).getStuid();
            Log.d("stuid", "stuid===" + uid);
            if (!TextUtils.isEmpty(uid)) {
                MobclickAgent.onProfileSignIn(uid);
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        getpreinfors();

        //登录类型为空时清除token和stuid
        String loginType = PreferenceHelper.getInstance(this).getLoginType();
        // The clearing happens before the token is read below, so an empty login type also skips
        // the verify and student-info requests during this resume.
        if (TextUtils.isEmpty(loginType)) {
            PreferenceHelper.getInstance(this).settoken("");
            PreferenceHelper.getInstance(this).setstuid("");
        }
        //获取token,进行个人中心刷新
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token isEmpty===" + TextUtils.isEmpty(token));
        // Both requests are asynchronous and report through mHandler; when no token is stored,
        // neither runs.
        if (!TextUtils.isEmpty(token)) {
            getVerifyContactAccountDesinfo();
            getstudentinfo();
        }
    }

    //判断homestatus
    private void sethomestatus() {
        // When the share-callback flag is set, the user is sent back to the home tab once. The
        // flag is reset first, so the next resume does not switch again. Checking the home button
        // also fires the radio group listener, and setIndexSelected(0) is then called directly as
        // well.
        LogUtils.d("MainOnLineNewActivity=====onResume");
        boolean issharecallback = PreferenceHelper.getInstance(this).getissharecallback();
        LogUtils.d("MainOnLineNewActivity===issharecallback=" + issharecallback);
        if (issharecallback) {
            PreferenceHelper.getInstance(this).setissharecallback(false);
            ((RadioButton) findViewById(R.id.rb_mainpaper_home)).setChecked(true);
            ((RadioButton) findViewById(R.id.rb_mainpapaer_correcthistory)).setChecked(false);
            ((RadioButton) findViewById(R.id.rb_person)).setChecked(false);
            setIndexSelected(0);
        }
    }


    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
        LogUtils.d("MainOnlineNewActivty===onPause");
    }

    //更新弹窗
    private void checkupdata() {
        // For a status-0 reply, the server version number is compared with the installed version
        // code and the skipped version, and INT_UPLOAD is posted when an update is due. A null
        // bean, a non-zero status or a parse exception posts VERSION_FAILED, which the handler
        // ignores. The dialog is built in the handler, not in this callback.
        OkHttptool.CheckjavaVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d("更新返回信息===" + result);
                isfirstup = false;
                try {
                    versionInfoBean = gson.fromJson(result, VersionInfoBean.class);
                    if (versionInfoBean == null) {
                        //服务器服务异常。不用处理。
                        mHandler.sendEmptyMessage(VERSION_FAILED);
                    } else if (versionInfoBean.getStatus() == 0) {
                        boolean isneed = isNeedUpdate(versionInfoBean.getData().getVersionNum());
                        Log.d("updata", "isneed==" + isneed);
                        // The static INT_VERSION holds the latest server version number for every
                        // status-0 reply, whether or not an update is offered.
                        INT_VERSION = versionInfoBean.getData().getVersionNum();
                        if (isneed) {
                            Log.d("updata", "开始跳出东西来啊==");
                            mHandler.sendEmptyMessage(INT_UPLOAD);
                        }
                    } else {
                        //服务器服务异常。不用处理。
                        mHandler.sendEmptyMessage(VERSION_FAILED);
                    }
                } catch (Exception e) {
                    LogUtils.d("异常" + e.toString());
                    //服务器服务异常。不用处理。
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(VERSION_FAILED);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Returns true only when the server version is newer than the installed version code and also
     * newer than the version the user chose to skip, which huluebencigengxin stores. Example:
     * server 12, installed 10 and skipped 0 give true. After the user skips, the stored 12 makes
     * 12 < 12 false, so the prompt returns only when the server reports 13 or more. Any exception
     * gives false.
     */
    public boolean isNeedUpdate(int version_service) {
        boolean flag = false;
        try {
            String version_current = PackageUtils.getVersionName(this);

            int version_no = PackageUtils.getVersionCode(this);
            Log.d("version_current", "version_current===" + version_current);
            Log.d("version_current", "version_no===" + version_no);
            int version_mine = PreferenceHelper.getInstance(this).getMyversion();
            Log.d("version_current", "myversion===" + version_mine);
            if (version_service > version_no && version_mine < version_service) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return flag;
    }

    /*
    判断时候强制更新。以最小版本号判断。
    强制更新返回1
     */
    public int isNeedStrongUpdate(int version_min_service) {
        // This local force hides the field; alterdialog stores the result. The method returns 1
        // when the server minimum is above the installed version code: a minimum of 11 with 10
        // installed gives 1 (forced), while a minimum of 10 gives 0. An exception leaves the
        // result at 0.
        int force = 0;
        try {
            String version_current = PackageUtils.getVersionName(this);
            int version_no = PackageUtils.getVersionCode(this);
            Log.d("version_current", "version_current===" + version_current);
            Log.d("version_current", "version_no===" + version_no);
            if (version_min_service > version_no) {
                force = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return force;
    }

    /**
     * Needs versionInfoBean with data, which checkupdata sets before posting INT_UPLOAD. The two
     * branches differ only in the mode argument, 0 or 1, passed to UpdataVersionDialog to match
     * force. In both, the confirm callback goes to the install-permission check and the skip
     * callback stores the offered version number for isNeedUpdate.
     */
    private void alterdialog() {
        force = isNeedStrongUpdate(versionInfoBean.getData().getMinVersionNum());
        if (force == 0) {
            updataVersionDialog = new UpdataVersionDialog(MainOnlineNewActivty.this, versionInfoBean, 0, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int type) {
                    checkIsAndroidO();
                }

                @Override
                public void huluebencigengxin() {
                    PreferenceHelper.getInstance(MainOnlineNewActivty.this).setMyversion(versionInfoBean.getData().getVersionNum());
                }
            });
        } else {
            updataVersionDialog = new UpdataVersionDialog(MainOnlineNewActivty.this, versionInfoBean, 1, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int type) {
                    checkIsAndroidO();
                }

                @Override
                public void huluebencigengxin() {
                    PreferenceHelper.getInstance(MainOnlineNewActivty.this).setMyversion(versionInfoBean.getData().getVersionNum());
                }
            });
        }
        updataVersionDialog.show();
    }

    /**
     * Takes the server download URL, or a fixed fallback URL when that is empty or null, and
     * passes it to VersionUpdate.checkVersion with this activity as the VersionUpdateImpl callback
     * target.
     */
    private void downapk() {
        LogUtils.d("force==" + force);
        String apkurldown = versionInfoBean.getData().getDownloadUrl();
        if (TextUtils.isEmpty(apkurldown)) {
            apkurldown = "https://files.example/app/apk/channel/background.apk";
        }
        VersionUpdate.checkVersion(apkurldown, MainOnlineNewActivty.this);
    }


    /**
     * 检查是否是8.0手机
     */
    private void checkIsAndroidO() {
        // From API 26 on, installing another app needs the per-app unknown-sources grant. So on
        // those versions the download starts only once canRequestPackageInstalls is true; below 26
        // it starts at once.
        if (Build.VERSION.SDK_INT >= 26) {
            //先获取是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有权限
                //申请安装未知来源应用的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
            } else {
                //有权限，直接安装应用
                downapk();
            }
        } else {
            downapk();
        }
    }

    /**
     * A granted install permission starts the download. A refusal opens the system unknown-sources
     * settings screen under GET_UNKNOWN_APP_SOURCES, and onActivityResult checks the grant on
     * return. An exception while opening that screen is only logged, and no download starts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ///  权限请求结果返回的地方
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                LogUtils.d("用户是否开启了安装权限");
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获得了权限
                    LogUtils.d("用户开启了安装权限");
                    downapk();
                } else {
                    LogUtils.d("引导用户手动开启安装权限");
                    //获取安装未知应用来源的权限失败，引导用户手动开启
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    try {
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                }

                break;
            case GET_UNKNOWN_APP_SOURCES:
                //从设置界面返回，重新检查权限
                LogUtils.d("用户是否开启了安装权限");

                checkIsAndroidO();
                break;
            default:
                break;
        }
    }


    /**
     * On return from the unknown-sources settings screen, the download starts only if the grant is
     * now present; otherwise nothing happens until the update dialog is used again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从设置界面返回，重新检查权限
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= 26
                && getPackageManager().canRequestPackageInstalls()) {
            downapk();
        }
    }

    //添加消息监听
    public void registerMessageReceiver() {
        // Registers through LocalBroadcastManager, so only in-app local broadcasts with
        // MESSAGE_RECEIVED_ACTION reach this receiver.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Formats a received push message and its extras into text and passes it to setCostomMsg.
     * Extras are appended only when they are not empty. Any exception inside is swallowed, so a
     * malformed intent does not crash the receiver.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message" + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras" + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 下载更新
     *
     * @param downloadUrl
     */
    @Override
    public void bindService(String downloadUrl) {
        // Binds to DownloadService with the URL in the "download_url" extra; BIND_AUTO_CREATE
        // creates the service if it is not running. The returned boolean, kept in isBindService,
        // gates the later unbind.
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("download_url", downloadUrl);
        isBindService = bindService(intent, conn, BIND_AUTO_CREATE);
        LogUtils.d("isBindService====" + isBindService);
    }

    /**
     * On connection it shows a progress dialog, optional or forced according to force, and
     * registers a progress listener. That listener is the only place this connection is unbound.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected===ComponentName===" + name);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DownloadService downloadService = ((DownloadService.DownloadBinder) service).getService();
            final DownLoadProgressDialog downLoadProgressDialog = new DownLoadProgressDialog(MainOnlineNewActivty.this, force);
            downLoadProgressDialog.show();
            downloadService.setOnProgressListener(new DownloadService.OnProgressListener() {
                @Override
                public void onProgress(float fraction) {
                    Log.i(TAG, "下载进度：" + fraction);
                    // The fraction is scaled to a percent: 0.42 becomes 42 after the int cast.
                    downLoadProgressDialog.setprogressrate((int) (fraction * 100));
                    if (fraction == 2.00f) {
                        // isBindService is checked so that the unbind, dismiss and toast happen
                        // once, even if the same value is reported again.
                        if (isBindService) {
                            unbindService(conn);
                            isBindService = false;
                            downLoadProgressDialog.dismiss();
                            ToastUtils.toast(MainOnlineNewActivty.this, "下载完成");
                        }
                    }
                    // A failed download closes the progress and offers the update prompt again.
                    if (fraction == DownloadService.FAILED && isBindService) {
                        unbindService(conn);
                        isBindService = false;
                        downLoadProgressDialog.dismiss();
                        ToastUtils.toast(MainOnlineNewActivty.this, "下载失败");
                        updataVersionDialog.show();
                    }
                }
            });


        }
    };


    /**
     * Only logs the formatted push text; nothing is shown on screen.
     */
    private void setCostomMsg(String msg) {
        Logger.d("mainewactivity", "msg====" + msg);
    }

    /**
     * The MQTT connection-state callbacks here only write to the log.
     */
    @Override
    public void onConnected() {

        LogUtils.d("mqtt" + "onConnected  MainLaowangActivty");

    }

    @Override
    public void onFail() {
        LogUtils.d("mqtt" + "ononFail  MainLaowangActivty");

    }

    @Override
    public void onLost() {

        LogUtils.d("mqtt" + "onononLost  MainLaowangActivty");
    }

    /**
     * The payload is not processed here. It is forwarded to mHandler as INT_OBTAIN, so parsing,
     * the database write and the EventBus posts run on mHandler's looper thread.
     */
    @Override
    public void onReceive(String topic, String message) {

        LogUtils.d("mainlaowangactivity");
        LogUtils.d("mqtt" + "sendonReceive主题  " + topic + " 内容  " + message.getBytes().toString());
        Message msg = new Message();
        msg.what = INT_OBTAIN;
        msg.obj = message;//传递字符串
        mHandler.sendMessage(msg);
    }

    @Override
    public void onSendSucc() {
        LogUtils.d("mqttsendsuccess");

    }

    /**
     * Fetches the default writing-assignment rule and, for a non-null status-0 reply, stores the
     * raw JSON string in preferences. Failures and parse errors leave the stored rule unchanged.
     */
    private void getzuowenbaseinfo() {
        String token = PreferenceHelper.getInstance(this).getToken();

        OkHttptool.getchinesezuowenrule(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "默认规则====" + result);
                Gson gson = new Gson();
                ChineseRuleBean chineseRuleBean = null;
                try {
                    chineseRuleBean = gson.fromJson(result, ChineseRuleBean.class);

                    if (chineseRuleBean != null && chineseRuleBean.getStatus() == 0) {
                        //默认语文布置规则
                        PreferenceHelper.getInstance(MainOnlineNewActivty.this).setStrChineseDefaultRule(result);
                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    //获取首页分享内容
    private void gethomedialoginfos() {
        // Share-configuration request started by getpreinfors. Status 0 posts INT_SHARE_SUCCESS.
        // Any other status posts INT_SHARE_FAULT, which the handler ignores, and so does any
        // exception, including the one a null bean throws inside the try.
        OkHttptool.gethomedesinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d("分享配置===" + result);
                try {
                    homeShareBean = gson.fromJson(result, HomeShareBean.class);

                    if (homeShareBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_SHARE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_SHARE_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d("异常" + e.toString());
                    //服务器服务异常。不用处理。
                    mHandler.sendEmptyMessage(INT_SHARE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHARE_FAULT);
                dismissProgressDialog();
            }
        });

    }

    //显示首页分享弹窗
    private void altersharedialog() {
        // First-login share dialog. Both buttons clear the first-home flag, so this dialog does
        // not appear again. Only the share button also records the current week, so after a close
        // the weekly dialog can still appear on a later resume if the stored week differs.
        homeShareDialog = new HomeShareDialog(MainOnlineNewActivty.this, homeShareBean, 0, new HomeShareDialog.UpdataCallback() {
            @Override
            public void close() {
                PreferenceHelper.getInstance(MainOnlineNewActivty.this).setISFIRSTLOGINHome(false);
            }

            @Override
            public void toshare() {
                PreferenceHelper.getInstance(MainOnlineNewActivty.this).setISFIRSTLOGINHome(false);
                Intent intent = new Intent();
                intent.setClass(MainOnlineNewActivty.this, ShareDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("banner", homeShareBean.getData().getWeekShareImg());
                intent.putExtras(bundle);
                startActivity(intent);

                int int_week = DateUtils.getyearweeknum();
                PreferenceHelper.getInstance(MainOnlineNewActivty.this).setStrYearWeekMine(int_week);
            }
        });
        homeShareDialog.show();
    }

    //周任务分享
    private void alterweektaskdialog() {
        // Weekly share dialog. Both buttons store the current week number, so getpreinfors finds
        // isthisweek true and skips the request for the rest of that week.
        new WeekShareDialog(MainOnlineNewActivty.this, homeShareBean, new WeekShareDialog.UpdataCallback() {
            @Override
            public void close() {
                int int_week = DateUtils.getyearweeknum();
                PreferenceHelper.getInstance(MainOnlineNewActivty.this).setStrYearWeekMine(int_week);
            }

            @Override
            public void toshare() {
                int int_week = DateUtils.getyearweeknum();
                PreferenceHelper.getInstance(MainOnlineNewActivty.this).setStrYearWeekMine(int_week);
                Intent intent = new Intent();
                intent.setClass(MainOnlineNewActivty.this, ShareDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("banner", homeShareBean.getData().getWeekShareImg());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        }).show();
    }

    /**
     * Latest server version number, written by checkupdata.
     */
    public static int INT_VERSION;

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper and every
     * case runs there. It is the single place where network and MQTT results change preferences,
     * dialogs and the chat database.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_MYINFO_SUCCESS:

                    dismissProgressDialog();
                    setmyuserinfo();
                    break;

                case INT_MYINFO_FAULT:

                    dismissProgressDialog();
                    String show_msg_three = "获取个人信息失败！";
                    // Uses the server's message when the reply was parsed and has one; otherwise
                    // it shows the fixed failure text.
                    if (myinfoDesBean != null && !TextUtils.isEmpty(myinfoDesBean.getMsg())) {
                        show_msg_three = myinfoDesBean.getMsg();
                    }
                    ToastUtils.toast(MainOnlineNewActivty.this, show_msg_three);
                    break;
                case INT_EXIT_APP:
                    break;

                case VERSION_SUCCESS:
                    break;

                case VERSION_FAILED:
                    break;

                // An update is due; alterdialog decides whether it is forced or optional.
                case INT_UPLOAD:
                    alterdialog();

                    break;


                case INT_VERIFYACCOUNT_FAULT:
                    //身份验证，服务异常
                    break;
                // Saves the verified account name, then inserts or updates the current user's chat
                // row, keyed by the stored student id. An existing row has its id, school and
                // account name refreshed; a missing row is inserted with both exit times set one
                // week back. This needs verifyaccountcallbean, which
                // getVerifyContactAccountDesinfo sets before posting this code.
                case INT_VERIFYACCOUNT_SUCCESS:

                    //保存为对应的账号和userid


                    LogUtils.d("account====" + verifyaccountcallbean.getData());
                    PreferenceHelper.getInstance(MainOnlineNewActivty.this).setAccountname(verifyaccountcallbean.getData());

                    ChatUserDataBase chatUserDataBase = null;
                    ChatUserBean myuserBean = null;
                    String schoolid = PreferenceHelper.getInstance(MainOnlineNewActivty.this).getSchoolId();
                    String uid = PreferenceHelper.getInstance(MainOnlineNewActivty.this).getStuid();
                    String accountname = PreferenceHelper.getInstance(MainOnlineNewActivty.this).getAccountname();

                    chatUserDataBase = ChatUserDataBase.getDatabase(MainOnlineNewActivty.this);
                    myuserBean = chatUserDataBase.chatUserBeanDao().loadchatuser(uid);
                    if (myuserBean != null) {
                        myuserBean.setUid(uid);
                        myuserBean.setSchoolid(schoolid);
                        myuserBean.setUsername(accountname);
                        chatUserDataBase.chatUserBeanDao().upchatuserbean(myuserBean);
                    } else {
                        //用户匹配失败，做插入
                        myuserBean = new ChatUserBean();
                        myuserBean.setUid(uid);
                        myuserBean.setUsername(accountname);
                        myuserBean.setSchoolid(schoolid);
                        Long lasttime = System.currentTimeMillis();
                        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. The L suffix makes the product
                        // a long, and the result marks the new user as last exited seven days
                        // before now.
                        lasttime = lasttime - 7 * 24 * 60 * 60 * 1000L;
                        myuserBean.setExittime(lasttime);
                        myuserBean.setReservationexittime(lasttime);
                        chatUserDataBase.chatUserBeanDao().insertchatuserbean(myuserBean);
                    }

                    break;

                case INT_STUDENT_FAULT:

                    break;
                // The student profile was parsed with status 0; setstudentinfo reads userJavaBean.
                case INT_STUDENT_SUCCESS:

                    setstudentinfo();
                    break;
                // The first-login dialog takes precedence. The weekly dialog shows only when the
                // first-login one does not apply and the week has changed, so a reply shows at
                // most one dialog.
                case INT_SHARE_SUCCESS:
                    LogUtils.d("isfirsthome= handler" + isfirsthome);
                    LogUtils.d("isthisweek==" + isthisweek);
                    if (isfirsthome) {
                        altersharedialog();
                    } else if (!isthisweek) {
                        alterweektaskdialog();
                    }
                    break;

                case INT_SHARE_FAULT:



                    break;

                //mqtt获取新消息
                case INT_OBTAIN:
                    LogUtils.d("MainOnlineNewActivity  接收消息并处理");
                    // The payload is parsed into ChatcontentBean. A message whose sender equals
                    // the stored account name, ignoring case, is the user's own and is skipped.
                    String mqttmessage = String.valueOf(msg.obj);

                    //对消息进行处理 判断 存入数据库。 传递 to 聊天，聊天列表。
                    ChatcontentBean chatcontentBean = new Gson().fromJson(mqttmessage, ChatcontentBean.class);
                    //对比发送人是否为自己
                    String senduser = chatcontentBean.getSenduser();
                    String sendcontent = chatcontentBean.getSendcontent();
                    String accountname2 = PreferenceHelper.getInstance(MainOnlineNewActivty.this).getAccountname();
                    if (!senduser.equalsIgnoreCase(accountname2)) {

                        // A message from another user is copied into ChatMsgData with an unread
                        // count of 1, the sendtype turned into a string and the send time in
                        // milliseconds wrapped as a Date. It is then saved under the topic name.
                        ChatMsgData chatMsgData = new ChatMsgData();
                        chatMsgData.setId(chatcontentBean.getSendid());
                        chatMsgData.setTopicId(chatcontentBean.getTopicid());
                        chatMsgData.setContent(sendcontent);
                        chatMsgData.setType(chatcontentBean.getSendtype() + "");

                        Long sendTime = chatcontentBean.getSendtime();
                        chatMsgData.setCreateTime(new Date(sendTime));

                        chatMsgData.setFromUserId(chatcontentBean.getUserid());
                        chatMsgData.setNickName(chatcontentBean.getUsername());
                        chatMsgData.setAvatar(chatcontentBean.getHead());

                        chatMsgData.setIsReserve(chatcontentBean.getIsReserve());
                        chatMsgData.setIsUnReadNum(1);
                        ChatRoomUtils.savechathistorytoroom(MainOnlineNewActivty.this, chatcontentBean.getTopicname(), chatMsgData);


                        LogUtils.d("开始给通知界面");
                        // isReserve 0 refreshes the normal chat list and the open chat. Any other
                        // value refreshes the reservation list and the reservation chat item.
                        // Subscribers match on these event strings.
                        if (chatcontentBean.getIsReserve() == 0) {
                            EventBus.getDefault().post(new MessageBusEvent(mqttmessage, "upchatlist"));
                            EventBus.getDefault().post(new MessageBusEvent(mqttmessage, "upchatitem"));
                        } else {
                            EventBus.getDefault().post(new MessageBusEvent(mqttmessage, "upreservationlist"));
                            EventBus.getDefault().post(new MessageBusEvent(mqttmessage, "upchatitemforyuyue"));
                        }

                    }


                    break;
                default:
                    break;

            }
        }
    };


    /**
     * Requests the user's own profile, passing the stored account name as both users with type
     * "2". Status 0 posts INT_MYINFO_SUCCESS, and TOKEN_LOST is forwarded as its own code. Any
     * other status, a null result, a parse exception or a request failure posts INT_MYINFO_FAULT.
     */
    private void getmyinfos() {
        String token = PreferenceHelper.getInstance(this).getToken();
        String account = PreferenceHelper.getInstance(this).getAccountname();
        LogUtils.d("token isEmpty===" + TextUtils.isEmpty(token));
        OkHttptool.getFriendDes(token, account, account, "2", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("个人信息获取====", result);
                try {
                    myinfoDesBean = gson.fromJson(result, FriendDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                    return;
                }

                if (myinfoDesBean != null) {
                    if (myinfoDesBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_MYINFO_SUCCESS);
                    } else if (myinfoDesBean.getStatus() == TOKEN_LOST) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                //服务异常
                mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
            }
        });
    }

    /*
    设置个人信息
     */
    private void setmyuserinfo() {
        // Needs myinfoDesBean with data; stores the avatar and nickname in preferences, where the
        // header values are kept.
        String name = myinfoDesBean.getData().getNickName();
        String avatar = myinfoDesBean.getData().getAvatar();
        PreferenceHelper.getInstance(this).setSpaceUserhead(avatar);
        PreferenceHelper.getInstance(this).setLastName(name);
    }


    /**
     * Account verification on each resume that has a token. Status 0 posts
     * INT_VERIFYACCOUNT_SUCCESS. Anything else, including a parse exception or a request failure,
     * posts the fault code, which the handler ignores.
     */
    private void getVerifyContactAccountDesinfo() {
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token isEmpty===" + TextUtils.isEmpty(token));
        OkHttptool.getverifycontactaccountinfo(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("进入师生空间获取的" + result);
                Gson gson = new GsonBuilder().create();
                try {
                    verifyaccountcallbean = gson.fromJson(result, JavaCallBean.class);

                    if (verifyaccountcallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                //服务异常
                mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);
            }
        });
    }

    private void initclick() {


    }

    //java获取个人信息
    private void getstudentinfo() {
        String token = PreferenceHelper.getInstance(this).getToken();
        // The handler receives a status-0 reply as student success and TOKEN_LOST separately.
        // Parse errors and request failures send INT_STUDENT_FAULT.
        OkHttptool.getjavauserinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("个人中心onSuccess", "onSuccess====" + result);
                Gson gson = new Gson();
                try {
                    // A null parse result, such as Gson gives for an empty body, posts no message
                    // at all.
                    userJavaBean = gson.fromJson(result, UserJavaBean.class);

                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == TOKEN_LOST) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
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
                //服务异常
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }


    /**
     * Stores the student's avatar and nickname, then shows the bind-phone dialog if the profile
     * has no phone number. Because it runs on every resume that has a token, the prompt repeats
     * until a phone is bound. The dialog is created once per activity and reused.
     */
    private void setstudentinfo() {
        UserJavaBean.Data data = userJavaBean.getData();
        //设置页头信息
        PreferenceHelper.getInstance(this).setSpaceUserhead(data.getAvatar());
        PreferenceHelper.getInstance(this).setLastName(data.getNickName());
        //判断手机号
        if (TextUtils.isEmpty(data.getPhone())) {
            //提示用户进入绑定界面关联手机
            if (bindPhoneDialog == null) {
                bindPhoneDialog = new BindPhoneDialog(MainOnlineNewActivty.this, new BindPhoneDialog.UpdataCallback() {
                    @Override
                    public void toBindCallBack() {
                        //去绑定
                        LogUtils.d("去绑定");
                        Intent intent = new Intent(MainOnlineNewActivty.this, BindPhoneActivty.class);
                        Bundle wrapper = new Bundle();
                        intent.putExtras(wrapper);
                        startActivity(intent);
                    }

                    @Override
                    public void toReloadCallBack() {
                        LogUtils.d("重新登录");
                        // Relogin goes through exitandtologin, which is inherited from the base
                        // activity.
                        exitandtologin();
                    }
                });
            }
            bindPhoneDialog.show();
        }
    }

    /**
     * Reports a login day to the server on each resume; the reply is only logged.
     */
    private void addlogindayinfo() {
        OkHttptool.logindaycount(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("onSuccess", "logincount====" + result);
            }

            @Override
            public void onFailed() {
                LogUtils.e("onSuccess", "logincount====fault");
            }
        });
    }

    //删除内部缓存
    private void delethisfile() {
        // Runs the DataCleanManager cache and file cleanup on every resume, before any of the
        // other resume steps.
        LogUtils.d("清除内部缓存");
        DataCleanManager.cleanInternalCache(this);
        DataCleanManager.cleanFiles(this);
        LogUtils.d("清除内部缓存完成");
    }

    /**
     * When the running activity receives a new intent whose "key" extra equals "home" (case
     * ignored), the home button is checked and the radio group listener switches to tab 0. A
     * missing bundle or key defaults to "" and changes nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("---onNewIntent---");
        //key为home时切换到首页
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String key = bundle.getString("key", "");
                if (key.equalsIgnoreCase("home")) {
                    mRgBottomMenu.check(R.id.rb_mainpaper_home);
                }
            }
        }
    }

    //切换到聊天页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendhomeEvent sendhomeEvent) {
        // Delivered by EventBus on the main thread. Only the "tiaoren" message (case ignored) has
        // an effect: it checks the chat button and unchecks the others.
        LogUtils.d("onMessageEvent" + sendhomeEvent.getMessage());

        //消息接收
        if (sendhomeEvent.getMessage().equalsIgnoreCase("tiaoren")) {
            ((RadioButton) findViewById(R.id.rb_mainpaper_home)).setChecked(false);
            ((RadioButton) findViewById(R.id.rb_mainpapaer_correcthistory)).setChecked(false);
            ((RadioButton) findViewById(R.id.rb_chat)).setChecked(true);
            ((RadioButton) findViewById(R.id.rb_person)).setChecked(false);
            // executePendingTransactions runs any queued fragment transactions first, so the
            // hide/show in setIndexSelected(3) applies after them and shows the chat fragment.
            getSupportFragmentManager().executePendingTransactions();
            setIndexSelected(3);

        }

    }

}
