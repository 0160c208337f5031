/*
 * Runs the student home screen: it sizes and fills an advertising banner, builds a paged grid of
 * subject fragments, wires a set of shortcut tiles to in-app screens or to other installed apps,
 * and runs an update check that can end in downloading and installing a new package. setDate
 * starts three network requests. Their callbacks only store results in fields and post a message
 * code to mHandler, which does all view work. Subject data is cached as raw JSON in
 * PreferenceHelper, so the pager can be built from the cache at once and rebuilt when fresh data
 * arrives. The update check only starts after the subject request has finished, and the install
 * flow goes through the permission and settings callbacks before downapk runs.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jackwang.updateapk.UpdateListener;
import com.sylenex.jpush.ExampleUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.sylenex.jpush.Logger;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyBannerAdapter;
import com.sylenex.nhstudent.adapter.MyFragmentPagerNewAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BannerDatebean;
import com.sylenex.nhstudent.bean.BannerInfoBean;
import com.sylenex.nhstudent.bean.MainSubjectInfoBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.StudentInfoBean;
import com.sylenex.nhstudent.bean.ToolsBoxBean;
import com.sylenex.nhstudent.bean.VersionInfoBean;
import com.sylenex.nhstudent.custom.CustomViewPager;
import com.sylenex.nhstudent.fragment.MainSubjectFragment;
import com.sylenex.nhstudent.utils.DeviceUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MathUtils;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScreenUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ToolBoxDialog;
import com.sylenex.nhstudent.utils.UpdataVersionDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.upada.UpdateApp;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for every tile and for the banner, so onClick dispatches on
 * the view id and OnBannerClick dispatches on the banner position.
 */
public class MainNewFiveActivty extends BaseActivity implements View.OnClickListener, OnBannerListener {
    /**
     * Message codes for mHandler. The banner, student, subject, version and upload codes all
     * differ from one another, so one switch can tell every callback outcome apart.
     */
    private static final int INT_BANNER_SUCCESS = 111;
    private static final int INT_BANNER_FAULT = 211;
    private CustomViewPager viewpager_subject;
    private LinearLayout linear_chinese, linear_english;
    MyFragmentPagerNewAdapter myFragmentPagerAdapter;
    private Banner banner;
    private static final int INT_STUDENT_SUCCESS = 11;
    private static final int INT_STUDENT_FAULT = 21;

    /**
     * Filled by getstudentinfo from the student-center response; nothing else on this screen
     * writes it.
     */
    StudentInfoBean studentInfoBean;
    /**
     * Both are re-read from PreferenceHelper before every request, so each call uses whatever
     * login is stored at that moment.
     */
    private String token, stuid;


    VersionInfoBean versionInfoBean;
    private LinearLayout linear_setting, linear_result_ansy, linear_eting;
    private LinearLayout linear_iphone, linear_duanxin, linear_download, linear_mima;
    private MainSubjectInfoBean mainSubjectInfoBean;
    private LinearLayout linear_tongzhi, linear_button;
    UpdataVersionDialog updataVersionDialog;
    private LinearLayout linear_teacher_read, linear_english_read;
    /**
     * Request codes for the install flow. 1100 tags the runtime permission request and 1101 tags
     * the unknown-sources settings screen that onActivityResult waits for.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    /**
     * Extra keys that MessageReceiver reads from an incoming broadcast; MESSAGE_RECEIVED_ACTION is
     * the only action its filter accepts.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
    /**
     * True between onResume and onPause, and false otherwise.
     */
    public static boolean isForeground = false;
    private MessageReceiver mMessageReceiver;
    /**
     * Raw JSON of the last successful subject response. setDate loads it from preferences,
     * getallsubjectinfo replaces it, and setfragmentlist parses it each time it runs.
     */
    private String str_subjectinfo = "";
    private static final int ALL_SUBJECT_SUCCESS = 1102;
    private static final int ALL_SUBJECT_FAILED = 1104;
    /**
     * Cleared only when checkupdata gets a version response. After that, a failed subject fetch no
     * longer repeats the update check.
     */
    private boolean isfirstup = true;//是否是第一次弹出升级框
    public static final int INT_SCHOOL_SUBJECT = 0;

    /**
     * Replaced wholesale by getbannerinfo; OnBannerClick indexes into it by banner position.
     */
    private List<BannerInfoBean.data> l_banner = new ArrayList<>();

    private List<String> l_urls;
    /**
     * Adapter data built from l_banner in the same order, so an adapter position lines up with the
     * same index in l_banner.
     */
    private List<BannerDatebean> l_mynewbanner = new ArrayList<>();
    private LinearLayout linear_teacherinfo;
    private static final int INT_UPLOAD = 101;
    private static final int VERSION_SUCCESS = 102;
    private static final int VERSION_FAILED = 104;
    private LinearLayout linear_yun, linear_jiaoxuetong, linear_zaixianketang, linear_collection;
    private LinearLayout linear_naozhong, linear_jiaoxue, linear_jisuanqi, linear_bianqian, linear_lvyin;

    private String shebeiname = "";
    public static final int INT_EXIT_APP = 10;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    private ToolBoxDialog toolBoxDialog;
    private LinearLayout linear_toolbox;


    @Override
    protected int getContentViewResId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_main_new_five;
    }

    @Override
    protected void initViews() {
        banner = findViewById(R.id.banner);
        linear_chinese = (LinearLayout) findViewById(R.id.linear_chinese);
        linear_english = (LinearLayout) findViewById(R.id.linear_english);
        linear_jiaoxuetong = findViewById(R.id.linear_jiaoxuetong);
        linear_eting = findViewById(R.id.linear_eting);
        linear_teacher_read = findViewById(R.id.linear_teacher_read);
        linear_teacherinfo = findViewById(R.id.linear_teacherinfo);
        viewpager_subject = findViewById(R.id.viewpager_subject);
        linear_english_read = findViewById(R.id.linear_english_read);
        linear_toolbox = findViewById(R.id.linear_toolbox);
        linear_collection = findViewById(R.id.linear_collection);
        linear_setting = findViewById(R.id.linear_setting);
        linear_result_ansy = findViewById(R.id.linear_result_ansy);
        linear_iphone = findViewById(R.id.linear_iphone);
        linear_duanxin = findViewById(R.id.linear_duanxin);
        linear_download = findViewById(R.id.linear_download);
        linear_mima = findViewById(R.id.linear_mima);
        linear_tongzhi = findViewById(R.id.linear_tongzhi);
        linear_button = findViewById(R.id.linear_button);
        linear_jiaoxue = findViewById(R.id.linear_jiaoxue);
        linear_zaixianketang = findViewById(R.id.linear_zaixianketang);
        linear_yun = findViewById(R.id.linear_yun);
        linear_naozhong = findViewById(R.id.linear_naozhong);
        linear_jisuanqi = findViewById(R.id.linear_jisuanqi);
        linear_bianqian = findViewById(R.id.linear_bianqian);
        linear_lvyin = findViewById(R.id.linear_lvyin);
    }

    /**
     * Gives the banner a fixed 2.8:1 box scaled from the screen width before any images arrive.
     */
    private void setuiinfo() {
        shebeiname = DeviceUtils.getDeviceName();
        LogUtils.d("设备名称===" + shebeiname);
        int f = 674;//轮播的宽高比为2.8/1
        // Multiplying before dividing keeps integer precision. For a 1080 px wide screen, 1080 *
        // 674 / 720 = 1011 px wide, then 1011 / 2.8 = 361.07, which is truncated to 361 px high.
        int s_w = ScreenUtil.getScreenWidth(this) * f / 720;
        int b_h = (int) (s_w / 2.8);
        LogUtils.d("s_w===" + s_w + "    b_h===" + b_h);
        // The cast requires the banner's parent to be a LinearLayout; any other parent makes this
        // line throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.width = s_w;
        params.height = b_h;
        banner.setLayoutParams(params);
    }

    /**
     * Routes every tile to onClick, where the view id selects the action.
     */
    private void initclick() {
        linear_chinese.setOnClickListener(this);
        linear_english.setOnClickListener(this);
        linear_jiaoxuetong.setOnClickListener(this);
        linear_eting.setOnClickListener(this);
        linear_teacher_read.setOnClickListener(this);
        linear_teacherinfo.setOnClickListener(this);
        linear_english_read.setOnClickListener(this);
        linear_toolbox.setOnClickListener(this);
        linear_collection.setOnClickListener(this);
        linear_setting.setOnClickListener(this);
        linear_result_ansy.setOnClickListener(this);
        linear_iphone.setOnClickListener(this);
        linear_duanxin.setOnClickListener(this);
        linear_download.setOnClickListener(this);
        linear_mima.setOnClickListener(this);
        linear_tongzhi.setOnClickListener(this);
        linear_jiaoxue.setOnClickListener(this);
        linear_zaixianketang.setOnClickListener(this);
        linear_yun.setOnClickListener(this);
        linear_naozhong.setOnClickListener(this);
        linear_jisuanqi.setOnClickListener(this);
        linear_bianqian.setOnClickListener(this);
        linear_lvyin.setOnClickListener(this);

    }

    @Override
    protected void setDate() {
        setuiinfo();
        initclick();
        registerMessageReceiver();
        stuid = PreferenceHelper.getInstance(this).getStuid();
        Log.d("stuid", "stuid===" + stuid);
        // Binds the stored student id as the push alias for this device.
        JPushInterface.setAlias(this, 123, stuid);
        getbannerinfo();
        str_subjectinfo = PreferenceHelper.getInstance(this).getSubjectinfo();
        // A cached subject list lets the pager appear at once. The fresh request below rebuilds it
        // when it succeeds.
        if (!TextUtils.isEmpty(str_subjectinfo)) {
            setfragmentlist();
        }

        // The student and subject requests are independent; only the subject request leads on to
        // the update check through mHandler.
        getstudentinfo();
        getallsubjectinfo();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.linear_lvyin:
                // Opens the recorder through the standard MediaStore action. If no app handles it,
                // the failure is only logged.
                Intent intentlvyin = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
                try {
                    startActivity(intentlvyin);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }

                break;
            case R.id.linear_bianqian:
                try {
                    // Launches another package through its launch intent. A failed launch is
                    // caught and logged, with no message to the user.
                    intent = getPackageManager().getLaunchIntentForPackage("com.hmct.hsmemo");
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }

                break;
            case R.id.linear_jisuanqi:
                Intent intentjisuanqi = new Intent();
                // Targets an explicit component rather than a launch intent, so it only works
                // where that class exists.
                intentjisuanqi.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
                try {
                    startActivity(intentjisuanqi);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }

                break;
            case R.id.linear_naozhong:
                Intent intentnaozhong = new Intent();
                // The fresh Intent is discarded at once and replaced by the package's launch
                // intent.
                intentnaozhong = getPackageManager().getLaunchIntentForPackage("com.android.deskclock");
                try {
                    startActivity(intentnaozhong);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }
                break;
            case R.id.linear_toolbox:
                showtoolsbox();
                break;
            case R.id.linear_zaixianketang:
                try {
                    Intent zaixianketang = new Intent();
                    zaixianketang = getPackageManager().getLaunchIntentForPackage("com.talkcloud.networkshcool");
                    startActivity(zaixianketang);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    // For these tiles a failed launch also shows a toast asking the user to
                    // download the app from the bottom app area.
                    ToastUtils.toast(MainNewFiveActivty.this, "请到底部应用内下载此软件！");
                }

                break;
            case R.id.linear_jiaoxue:
                try {
                    Intent jiaoxue = new Intent();
                    jiaoxue = getPackageManager().getLaunchIntentForPackage("com.zxxk.hzhomework.students");
                    startActivity(jiaoxue);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    ToastUtils.toast(MainNewFiveActivty.this, "请到底部应用内下载此软件！");
                }

                break;
            case R.id.linear_chinese:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, ZhongwenzuowenListActivty.class);
                startActivity(intent);

                break;
            case R.id.linear_english:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, EnglishzuowenListActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_resources:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, ResourceNewActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_wrongbook:
            // The wrong-book and collection ids share one branch and both open
            // WrongBookNewActivty.
            case R.id.linear_collection:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, WrongBookNewActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_homework:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, HomeworkSubjectActivty.class);
                startActivity(intent);
                break;
            case R.id.img_msg:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, SettingActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_setting:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, SettingActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_result_ansy:
                // This tile opens the calendar app through the shared helper, the same path the
                // tool box uses.
                openCalendarApp(MainNewFiveActivty.this);
                break;
            case R.id.linear_iphone:
                try {
                    Intent intenticon = new Intent();
                    intenticon.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
                    startActivity(intenticon);
                } catch (Exception e) {
                    LogUtils.d("异常问题===" + e.toString());
                }
                break;
            case R.id.linear_duanxin:
                try {
                    Intent itendx = new Intent();
                    itendx = getPackageManager().getLaunchIntentForPackage("com.sprd.sprdnote");
                    startActivity(itendx);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }


                break;
            case R.id.linear_download:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, ResourcePlusAddDBActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_mima:
                try {
                    Intent intentmima = new Intent();
                    // Starts by an implicit action string. If nothing resolves it, the exception
                    // is caught and logged.
                    intentmima.setAction("com.linspirer.sheepmie_personcenter");
                    startActivity(intentmima);
                } catch (Exception e) {
                    LogUtils.d("跳转异常" + e.toString());
                }
                break;
            case R.id.linear_tongzhi:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, MessageActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_yun:
                intent = new Intent();
                intent.setClass(MainNewFiveActivty.this, AdwebviewXActivty.class);
                Bundle bundle = new Bundle();
                // AdwebviewXActivty reads the page address under the "url" key, the same key
                // OnBannerClick uses.
                bundle.putString("url", "https://ykt.eduyun.cn/ykt/sjykt/index.html?from=timeline");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.linear_jiaoxuetong:
                Intent jiaoxuetong = new Intent();
                jiaoxuetong = getPackageManager().getLaunchIntentForPackage("com.zxxk.hzhomework.students");
                try {
                    startActivity(jiaoxuetong);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    ToastUtils.toast(MainNewFiveActivty.this, "请到底部应用内下载此软件！");
                }
                break;
            case R.id.linear_eting:
                try {
                    Intent etingintent = new Intent();
                    etingintent = getPackageManager().getLaunchIntentForPackage("com.nhii.mcstudent");
                    startActivity(etingintent);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    ToastUtils.toast(MainNewFiveActivty.this, "请到底部应用内下载此软件！");
                }

                break;
            case R.id.linear_english_read:
                List<String> bookname = new ArrayList<>();
                bookname.clear();

                intent = new Intent(MainNewFiveActivty.this, ResourcesPdfActivty.class);
                // The "title" extra is the only thing that sets the three ResourcesPdfActivty
                // entries apart.
                intent.putExtra("title", "英语阅读");
                startActivity(intent);

                break;
            case R.id.linear_teacher_read:
                List<String> l_teacherread = new ArrayList<>();
                l_teacherread.clear();
                intent = new Intent(MainNewFiveActivty.this, ResourcesPdfActivty.class);
                intent.putExtra("title", "衡中精读");
                startActivity(intent);
                break;
            case R.id.linear_teacherinfo:
                intent = new Intent(MainNewFiveActivty.this, ResourcesPdfActivty.class);
                intent.putExtra("title", "衡中学案");
                startActivity(intent);
                break;



        }
    }

    /**
     * Created as a field of the activity, so it runs on the thread that built the activity, and
     * every view change posted by the network callbacks happens there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Nothing to do, because the callback has already stored studentInfoBean.
                case INT_STUDENT_SUCCESS:
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(MainNewFiveActivty.this, "获取用户失败");
                    break;
                case INT_UPLOAD:
                    alterdialog();
                    break;
                case VERSION_FAILED:
                    ToastUtils.toast(MainNewFiveActivty.this, "获取版本号失败");
                    break;
                case INT_BANNER_SUCCESS:
                    setadvbanner();
                    break;
                case INT_BANNER_FAULT:
                    ToastUtils.toast(MainNewFiveActivty.this, "获取广告信息失败");
                    break;
                // Fresh subject data is in str_subjectinfo by now, so the pager is rebuilt from it
                // after the update check starts.
                case ALL_SUBJECT_SUCCESS:
                    dismissProgressDialog();
                    checkupdata();
                    setfragmentlist();
                    break;
                // The cached pager, if any, stays in place. The update check runs here only until
                // one version response has been received.
                case ALL_SUBJECT_FAILED:
                    dismissProgressDialog();
                    if (isfirstup) {
                        checkupdata();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in setDate and closes any progress dialog still showing.
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        dismissProgressDialog();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back event of a press; repeated events from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Two presses within 2000 ms quit. A press at 10000 shows the hint; a second at 11500
        // (1500 apart) finishes and ends the process; a second at 12500 (2500 apart) shows the
        // hint again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    /**
     * Fetches the student profile; any result is reported to mHandler as one of the two student
     * codes.
     */
    private void getstudentinfo() {
        stuid = PreferenceHelper.getInstance(MainNewFiveActivty.this).getStuid();
        token = PreferenceHelper.getInstance(MainNewFiveActivty.this).getToken();
        OkHttptool.PostStudentCenter(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String suc) {
                Log.d("onSuccess", "onSuccess====" + suc);
                Gson gson = new Gson();
                NewNetBackResultBean nbean = null;
                try {
                    nbean = gson.fromJson(suc, NewNetBackResultBean.class);
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                // A body that parses but lacks data is treated the same as a parse error.
                if (nbean == null || nbean.getData() == null) {
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                // Builds the bean from the datum, name and scratch fields of the response data.
                studentInfoBean = new StudentInfoBean(nbean.getData().getDatum(), nbean.getData().getName(), nbean.getData().getScratch());
                Log.d("studentInfoBean", studentInfoBean.toString());
                mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }

        });
    }

    /**
     * The progress dialog shown here is closed by both subject branches of mHandler.
     */
    private void getallsubjectinfo() {
        showProgressDialog("获取科目信息...");
        stuid = PreferenceHelper.getInstance(MainNewFiveActivty.this).getStuid();
        token = PreferenceHelper.getInstance(MainNewFiveActivty.this).getToken();
        OkHttptool.getmainsubjectall(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String suc) {
                Gson mainsubject = new GsonBuilder().create();
                LogUtils.d("获取的科目信息==" + suc);
                try {
                    mainSubjectInfoBean = mainsubject.fromJson(suc, MainSubjectInfoBean.class);
                } catch (Exception e) {
                    LogUtils.d("捕获的错误信息" + e.toString());
                    mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
                    return;
                }
                // Only code 200 counts as success; any other code takes the failure path and
                // leaves the cached JSON untouched.
                if (mainSubjectInfoBean.getCode() == 200) {
                    str_subjectinfo = suc;
                    // Persists the raw body so the next setDate can build the pager before the
                    // network answers.
                    PreferenceHelper.getInstance(MainNewFiveActivty.this).setSubjectinfo(str_subjectinfo);
                    mHandler.sendEmptyMessage(ALL_SUBJECT_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
            }
        });


    }

    /**
     * Asks the server for the latest version and posts INT_UPLOAD only when that version is newer
     * than the installed one.
     */
    private void checkupdata() {
        OkHttptool.CheckVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String suc) {
                // Closes the progress dialog again, since this callback can arrive while the
                // subject dialog is still showing.
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d(suc);
                // Set as soon as any response arrives, even one that fails to parse, so the
                // failure branch in mHandler does not repeat the check.
                isfirstup = false;
                try {
                    versionInfoBean = gson.fromJson(suc, VersionInfoBean.class);
                } catch (Exception e) {
                    versionInfoBean = null;
                }
                if (versionInfoBean == null) {
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                    return;
                }
                // When the app is already up to date, nothing is posted and no dialog appears.
                Boolean isneed = isNeedUpdate(versionInfoBean.getEdition());
                Log.d("checkupdata", "isneed==" + isneed);
                if (isneed) {
                    Log.d("checkupdata", "开始跳出东西来啊==");
                    mHandler.sendEmptyMessage(INT_UPLOAD);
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
     * Compares dotted version strings part by part as integers. The first differing part decides,
     * and equal versions return false. Example: installed "1.9.0" against server "1.10.0" is equal
     * at part 0, then 9 < 10 at part 1, so it returns true.
     */
    public boolean isNeedUpdate(String server_version) {
        String version_current;//当前版本号

        try {
            version_current = PackageUtils.getVersionName(this);
            Log.d("version_current", "version_current===" + version_current);
            // An empty version on either side means no update.
            if (TextUtils.isEmpty(server_version) || TextUtils.isEmpty(version_current)) {
                return false;
            }

            // The dot is escaped because split takes a regular expression.
            String[] version_server_array = server_version.split("\\.");//拆分字符串
            String[] version_current_array = version_current.split("\\.");//拆分字符串

            for (int i = 0; i < version_server_array.length; i++) {
                //如果当前版本号高于服务器返回的版本号则直接返回
                if (Integer.parseInt(version_current_array[i]) > Integer.parseInt(version_server_array[i])) {
                    return false;
                }
                //如果服务器版本号高于当前版本号 则直接返回
                //提示更新
                else if (Integer.parseInt(version_current_array[i]) < Integer.parseInt(version_server_array[i])) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
            return false;
        }
        return false;
    }

    /**
     * Uses the versionInfoBean stored by checkupdata before INT_UPLOAD was posted. A force value
     * of 0 passes mode 0 to the dialog and any other value passes 1.
     */
    private void alterdialog() {
        if (versionInfoBean.getForce() == 0) {
            updataVersionDialog = new UpdataVersionDialog(this, versionInfoBean, 0, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int state) {
                    // Both modes ignore the state argument and start the install flow the same
                    // way.
                    checkIsAndroidO();
                }

            });
        } else {
            updataVersionDialog = new UpdataVersionDialog(this, versionInfoBean, 1, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int state) {
                    checkIsAndroidO();
                }
            });
        }
        updataVersionDialog.show();
    }

    /**
     * Builds a new tool-box dialog on each call, listing five tools whose intent type equals their
     * list position.
     */
    private void showtoolsbox() {
        List<ToolsBoxBean> l_data = new ArrayList<>();
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_naozhong, "闹钟", 0));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_jisuanqi, "计算器", 1));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_rili, "日历", 2));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_bianqian, "便签", 3));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_luyin, "录音", 4));


        toolBoxDialog = new ToolBoxDialog(MainNewFiveActivty.this, l_data, new ToolBoxDialog.ToolsBoxCallback() {
            @Override
            public void tiaozhuandaotool(int type) {
                // The dialog reports a list position. Its intent type then picks the action, which
                // matches the alarm, calculator, calendar, memo and recorder tiles in onClick.
                int intenttype = l_data.get(type).getIntenttype();
                Intent intent;
                switch (intenttype) {
                    case 0:
                        intent = new Intent();
                        intent = getPackageManager().getLaunchIntentForPackage("com.android.deskclock");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                        }
                        break;
                    case 1:
                        intent = new Intent();
                        intent.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                        }
                        break;
                    case 2:
                        openCalendarApp(MainNewFiveActivty.this);
                        break;

                    case 3:
                        try {
                            Intent toolintent = getPackageManager().getLaunchIntentForPackage("com.hmct.hsmemo");
                            startActivity(toolintent);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                        }
                        break;
                    case 4:
                        try {
                            Intent intentlvyin = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
                            startActivity(intentlvyin);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                        }
                        break;
                }
            }
        });
        toolBoxDialog.show();
    }

    /**
     * Downloads the package named in versionInfoBean. The progress dialog opened here closes on
     * either finish or failure.
     */
    private void downapk() {
        showProgressDialog("下载中....");
        String url = versionInfoBean.getUrl();
        // Falls back to a fixed package address when the server sends no URL.
        if (TextUtils.isEmpty(versionInfoBean.getUrl())) {
            url = "http://bueckclienturl.oss-cn-hangzhou.aliyuncs.com/601c9f7eb7d6c.apk";
        }
        // The auto-install flag hands the finished download straight to installation.
        UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
            @Override
            public void start() {
                Log.d("downapk", "start");
            }

            @Override
            public void progress(int progress) {
                Log.d("downapk", "progress==" + progress);
            }

            @Override
            public void downFinish() {
                Log.d("downapk", "downFinish");
                dismissProgressDialog();
            }

            @Override
            public void downFail(Throwable e) {
                Log.d("downapk", "downFail" + e.getMessage());
                dismissProgressDialog();
            }
        }).downloadApp(this, url, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher);
    }

    /**
     * From Android O, installing needs the unknown-sources permission; older versions download
     * straight away.
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                downapk();
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
            }
        } else {
            downapk();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                // Granted starts the download. Otherwise the unknown-sources settings screen
                // opens, and its return is handled in onActivityResult.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downapk();
                } else {
                    //启动安装未知应用来源的权限设置界面
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            case GET_UNKNOWN_APP_SOURCES:
                checkIsAndroidO();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the permission again after the settings screen closes; if the user left it off,
        // nothing happens.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            downapk();
        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    /**
     * Listens through LocalBroadcastManager, so only broadcasts sent inside this process with
     * MESSAGE_RECEIVED_ACTION reach the receiver.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Builds a text of the message and any extras, then hands it to setCostomMsg. Exceptions while
     * doing so are swallowed.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    // Extras are added only when ExampleUtil.isEmpty reports them non-empty.
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        Logger.d("banner", "position===" + position);
        Intent intent = new Intent();
        intent.setClass(MainNewFiveActivty.this, AdwebviewXActivty.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", l_banner.get(position).getUrl());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Only logs the message text and opens HomeworkSubjectActivty; the text itself is not passed
     * on.
     */
    private void setCostomMsg(String msg) {
        Logger.d("mainewactivity", "msg====" + msg);
        Intent intent = new Intent();
        intent.setClass(MainNewFiveActivty.this, HomeworkSubjectActivty.class);
        startActivity(intent);
    }

    /**
     * Static and taking a Context, so both onClick and the tool-box callback can use it. A failed
     * launch is only logged.
     */
    public static void openCalendarApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.calendar");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    /**
     * Parses str_subjectinfo, drops empty subject names and makes one MainSubjectFragment per page
     * of ten subjects.
     */
    private void setfragmentlist() {
        //获取到科目的信息
        Gson gson = new GsonBuilder().create();
        LogUtils.d("获取的科目信息==" + str_subjectinfo);
        mainSubjectInfoBean = gson.fromJson(str_subjectinfo, MainSubjectInfoBean.class);
        String[] total = mainSubjectInfoBean.getData().getSubjects();
        List<String> list = new ArrayList<>();
        for (String item : total) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        // The list size and 10 go to MathUtils.div and Math.ceil rounds the result up, so a partly
        // filled page still gets a fragment. If that returns 2.3 for 23 subjects, three fragments
        // are made.
        int jigea = (int) Math.ceil(MathUtils.div(list.size(), 10, 2));
        LogUtils.d("jigea===" + jigea);
        List<Fragment> fragList = new ArrayList<>();
        for (int i = 0; i < jigea; i++) {
            MainSubjectFragment fragment = new MainSubjectFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            // Every fragment receives the whole filtered list plus its own page index.
            bundle.putStringArrayList("list", (ArrayList<String>) list);
            fragment.setArguments(bundle);
            fragList.add(fragment);
        }
        // Each call makes a new adapter that replaces the previous one, so a rebuild after fresh
        // data shows only the new pages.
        myFragmentPagerAdapter = new MyFragmentPagerNewAdapter(getSupportFragmentManager(), fragList);
        viewpager_subject.setAdapter(myFragmentPagerAdapter);
        viewpager_subject.setOffscreenPageLimit(1);//设置预加载
        viewpager_subject.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Checks CALL_PHONE first. If it is missing, PermissionX asks for it, then callphone runs on
     * grant or a toast shows on denial; if it is already held, callphone runs at once.
     */
    private void bestPermissionX() {
        if (ContextCompat.checkSelfPermission(MainNewFiveActivty.this, android
                .Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(android.Manifest.permission.CALL_PHONE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                callphone();
                            } else {
                                Toast.makeText(MainNewFiveActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            callphone();
        }
    }

    private void callphone() {
        // Opens the dialer screen without a number.
        Intent cnumberintent = new Intent(Intent.ACTION_CALL_BUTTON);
        startActivity(cnumberintent);
    }

    /**
     * Fetches banner entries; the outcome reaches mHandler as one of the two banner codes.
     */
    private void getbannerinfo() {
        stuid = PreferenceHelper.getInstance(MainNewFiveActivty.this).getStuid();
        token = PreferenceHelper.getInstance(MainNewFiveActivty.this).getToken();
        OkHttptool.getbanner(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String suc) {
                Log.d("onSuccess", "onSuccess====" + suc);
                Gson gson = new Gson();
                BannerInfoBean bbean = null;
                try {
                    bbean = gson.fromJson(suc, BannerInfoBean.class);
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    return;
                }
                if (bbean == null || bbean.getData() == null) {
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    return;
                }
                // The whole list is replaced by the response data before INT_BANNER_SUCCESS is
                // posted.
                l_banner = new ArrayList<>();
                l_banner = bbean.getData();
                mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BANNER_FAULT);
            }
        });
    }

    /**
     * Turns l_banner into adapter items in the same order, so a clicked position maps back to the
     * right l_banner entry.
     */
    private void setadvbanner() {
        //设置图片集合
        l_urls = new ArrayList<>();
        for (int i = 0; i < l_banner.size(); i++) {
            l_urls.add(l_banner.get(i).getImg());
            Logger.d("l_urls", "l_urls===" + l_urls.get(i));
            l_mynewbanner.add(new BannerDatebean(l_banner.get(i).getUrl(), l_banner.get(i).getImg()));
        }
        MyBannerAdapter adapter = new MyBannerAdapter(l_mynewbanner);
        // Starts at the first item without animation. Because the activity is the click listener,
        // taps reach OnBannerClick.
        banner.setAdapter(adapter).setCurrentItem(0, false).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerRound(BannerUtils.dp2px(10))
                .addPageTransformer(new RotateYTransformer())
                .setIndicator(new CircleIndicator(this)).setOnBannerListener(this);
    }
}
