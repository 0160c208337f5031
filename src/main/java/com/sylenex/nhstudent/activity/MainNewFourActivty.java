/*
 * Runs the student home screen: it lays out a fixed grid of tiles, a banner, and a paged grid of
 * subjects, and sends each tile to another screen or another app. setDate starts everything. It
 * sizes the banner, wires the clicks, registers a local push-message receiver, tags the device
 * with the student id, and starts three network requests: banner, student profile and subject
 * list. Network callbacks never touch the UI. They post what-codes to mHandler, which updates the
 * views on the main thread. A successful or first failed subject load then triggers the version
 * check, which can lead to the update dialog, the install-permission flow and the APK download.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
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
 * Registered as the click listener for every tile and as the banner's click listener, so onClick
 * and OnBannerClick both receive events from views this activity owns.
 */
public class MainNewFourActivty extends BaseActivity implements View.OnClickListener ,OnBannerListener{


    private LinearLayout linear_chinese;
    private LinearLayout linear_english;
    private LinearLayout linear_jiaoxuetong;
    private LinearLayout linear_eting;
    private LinearLayout linear_teacher_read;
    private LinearLayout linear_teacherinfo;
    private CustomViewPager viewpager_subject;
    private LinearLayout linear_english_read;
    private LinearLayout linear_toolbox;
    private LinearLayout linear_collection;
    private LinearLayout linear_setting;
    private LinearLayout linear_result_ansy;
    private LinearLayout linear_iphone;
    private Banner banner;
    private LinearLayout linear_duanxin;
    /**
     * Adapter data for the banner, built in setadvbanner from l_banner. Entries are only ever
     * appended here; this class never clears the list.
     */
    private List<BannerDatebean> l_mynewbanner=new ArrayList<>();
    private LinearLayout linear_download;
    private LinearLayout linear_mima;
    private LinearLayout linear_tongzhi;
    /**
     * Filled only by a successful getstudentinfo callback. Nothing in this class reads it after
     * that.
     */
    StudentInfoBean studentInfoBean;
    private String token;
    private String stuid;
    /**
     * Set by checkupdata. alterdialog and downapk read it, so they must only run after a version
     * response has been parsed, which the INT_UPLOAD path guarantees.
     */
    VersionInfoBean versionInfoBean;
    UpdataVersionDialog updataVersionDialog;
    /**
     * Created and registered in registerMessageReceiver and unregistered in onDestroy. The
     * register call in setDate must therefore run before the activity is destroyed.
     */
    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * The what-codes below are private signals that callbacks send to mHandler. Each value must
     * stay distinct from the others, because the switch in handleMessage branches on it.
     */
    private static final int VERSION_SUCCESS = 102;
    private static final int VERSION_FAILED = 104;
    //安装权限
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private static final int INT_UPLOAD = 101;
    /**
     * Static, so other code can ask whether this screen is visible without holding a reference.
     * onResume sets it to true and onPause sets it to false.
     */
    public static boolean isForeground = false;
    public static final int INT_EXIT_APP = 10;
    private ToolBoxDialog toolBoxDialog;
    private LinearLayout linear_button;
    /**
     * Time of the last back press counted by exit, in milliseconds. It starts at 0, so the first
     * call always shows the hint instead of exiting.
     */
    private long mExitTime;
    public static final int INT_SCHOOL_SUBJECT = 0;
    private static final int INT_STUDENT_SUCCESS = 11;
    private static final int INT_STUDENT_FAULT = 21;
    private static final int INT_BANNER_SUCCESS = 111;
    private static final int INT_BANNER_FAULT = 211;
    /**
     * Image addresses collected in setadvbanner, rebuilt on each call. They are only logged.
     */
    private  List<String> l_urls;
    /**
     * Raw JSON of the last good subject response, loaded from preferences at start and replaced
     * when a new response has code 200. setfragmentlist parses this string, not the bean.
     */
    private String str_subjectinfo="";
    //获取全科目信息
    private static final int ALL_SUBJECT_SUCCESS = 1102;
    private static final int ALL_SUBJECT_FAILED = 1104;
    /**
     * Stays true until a version response arrives. A failed subject load then runs the version
     * check only while no version result has come back yet.
     */
    private boolean isfirstup=true;
    private MainSubjectInfoBean mainSubjectInfoBean;
    /**
     * Banner entries from the last successful banner response. OnBannerClick indexes this list by
     * the clicked position, so it must line up with l_mynewbanner.
     */
    private List<BannerInfoBean.data> l_banner=new ArrayList<>();
    private String shebeiname="";
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main_new_four;
    }


    @Override

    protected void setDate() {
        // Sizing and click wiring come first because both use views found in initViews. The
        // receiver is registered before any request is sent.
        setuiinfo();
        initclick();
        registerMessageReceiver();

        // The stored student id serves as the push alias, with 123 as the sequence number, so
        // pushes can target this student.
        stuid= PreferenceHelper.getInstance(this).getStuid();
        Log.d("stuid","stuid==="+stuid);
        JPushInterface.setAlias(MainNewFourActivty.this, 123,stuid);
        getbannerinfo();
        getstudentinfo();
        getallsubjectinfo();
        // Shows the cached subject pages right away when an earlier run saved a subject response.
        // A later ALL_SUBJECT_SUCCESS rebuilds the pager from the fresh JSON.
        str_subjectinfo=PreferenceHelper.getInstance(this).getSubjectinfo();

        if(!TextUtils.isEmpty(str_subjectinfo)){
            setfragmentlist();

        }

}

    private void setuiinfo() {
        shebeiname=DeviceUtils.getDeviceName();
        LogUtils.d("设备名称==="+shebeiname);
        // The banner takes 674/720 of the screen width. The multiply comes before the integer
        // divide so no precision is lost: a 1080 px screen gives 1080*674/720 = 1011.
        int s_w= ScreenUtil.getScreenWidth(this)*674/720;
        // The height keeps a 2.8:1 ratio, so 1011 / 2.80 ≈ 361.07, which is cut to 361 px when
        // cast below.
        double b_h=s_w/2.80;
        LogUtils.d("s_w===" + s_w+"    b_h==="+(int)b_h);
        // The cast assumes the banner sits directly in a LinearLayout. Another parent layout would
        // throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.width=s_w;
        layoutParams.height=(int)b_h;
        banner.setLayoutParams(layoutParams);

    }

    /**
     * Only these sixteen tiles are routed to onClick. A view id that reaches the switch must be
     * registered here to ever fire.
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
    }

    @Override
    protected void initViews() {
        linear_chinese=findViewById(R.id.linear_chinese);
        linear_english=findViewById(R.id.linear_english);
        linear_jiaoxuetong=findViewById(R.id.linear_jiaoxuetong);
        linear_eting=findViewById(R.id.linear_eting);
        linear_teacher_read=findViewById(R.id.linear_teacher_read);
        linear_teacherinfo=findViewById(R.id.linear_teacherinfo);
        viewpager_subject=findViewById(R.id.viewpager_subject);
        linear_english_read=findViewById(R.id.linear_english_read);
        linear_toolbox=findViewById(R.id.linear_toolbox);
        linear_collection=findViewById(R.id.linear_collection);
        linear_setting=findViewById(R.id.linear_setting);
        linear_result_ansy=findViewById(R.id.linear_result_ansy);
        linear_iphone=findViewById(R.id.linear_iphone);
        linear_duanxin=findViewById(R.id.linear_duanxin);
        linear_download=findViewById(R.id.linear_download);
        linear_mima=findViewById(R.id.linear_mima);
        linear_tongzhi=findViewById(R.id.linear_tongzhi);
        linear_button=findViewById(R.id.linear_button);
        banner=findViewById(R.id.banner);
    }

    @Override
    public void onClick(View v) {
        // Each case builds an intent for the tapped tile. Tiles that open other apps wrap
        // startActivity in try/catch, so a missing app shows a toast instead of crashing.
        switch (v.getId()){
            case R.id.linear_wrongbook:
                Intent wrong_book=new Intent();
                wrong_book.setClass(this,WrongBookThreeActivty.class);
                startActivity(wrong_book);
                break;
            case R.id.linear_setting:
                Intent setting=new Intent();
                setting.setClass(this,SettingActivty.class);
                startActivity(setting);
                break;
            case R.id.img_msg:
                Intent msg=new Intent();
                msg.setClass(this,SettingActivty.class);
                startActivity(msg);
                break;
            case R.id.linear_homework:
                Intent homework=new Intent();
                homework.setClass(this,HomeworkSubjectActivty.class);
                startActivity(homework);
                break;
            case R.id.linear_resources:
                Intent resource=new Intent();
                resource.setClass(this, ResourceNewActivty.class);
                startActivity(resource);
                break;
            case R.id.linear_chinese:
                Intent chinese=new Intent();
                chinese.setClass(this,ZhongwenzuowenListActivty.class);
                startActivity(chinese);
                break;
            case R.id.linear_english:
                Intent english=new Intent();
                english.setClass(this,EnglishzuowenListActivty.class);
                startActivity(english);
                break;
            case R.id.linear_jiaoxuetong://教学通
                new Intent();
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed.
                    // Starting a null intent throws, and the catch turns that into the download
                    // hint.
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.zxxk.hzhomework.students"));
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    ToastUtils.toast(this,"请到底部应用内下载此软件！");
                }
                break;
            case R.id.linear_eting:
                try {
                    Intent eting=new Intent();
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.nhii.mcstudent"));
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    ToastUtils.toast(this,"请到底部应用内下载此软件！");
                }

                break;
            case R.id.linear_teacher_read:
                ArrayList<String> l_data=new ArrayList<>();
                    Intent resources_teach=new Intent(this, ResourcesPdfActivty.class);
                    resources_teach.putExtra("title","衡中精读");
                    startActivity(resources_teach);
                break;
            case R.id.linear_teacherinfo:
                Intent resources=new Intent(this, ResourcesPdfActivty.class);
                resources.putExtra("title","衡中学案");
                startActivity(resources);
                break;
            case R.id.linear_collection:
                Intent wrongbook=new Intent();
                wrongbook.setClass(this,WrongBookThreeActivty.class);
                startActivity(wrongbook);
                break;
            case R.id.linear_toolbox:
                showtoolsbox();
                break;
            case R.id.linear_english_read:
                ArrayList<String> l_data_english_read=new ArrayList<>();
                l_data_english_read.clear();
                    Intent resources_read=new Intent(this, ResourcesPdfActivty.class);
                    resources_read.putExtra("title","英语阅读");
                    startActivity(resources_read);
                break;
            case R.id.linear_result_ansy:
                try {
                    // openCalendarApp throws the same way when no calendar launcher exists, and
                    // the catch reports the tool as blocked.
                    openCalendarApp(this);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    ToastUtils.toast(this,"已受管控无法使用！");
                }
                break;
            case R.id.linear_iphone:
                // The dialer opens only after the CALL_PHONE permission is granted or has already
                // been held.
                bestPermissionX();
                break;
            case R.id.linear_duanxin:
                Uri smsToUri = Uri.parse("smsto:" + "");
                // ACTION_SENDTO with an smsto URI lets the system pick the messaging app, which
                // opens a compose screen with the given body.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
              sendIntent.putExtra("sms_body", "");
              startActivity(sendIntent);
                break;
            case R.id.linear_download:
                Intent tuichu=new Intent();
                tuichu.setClass(this, ResourcePlusAddDBActivty.class);
                startActivity(tuichu);
                break;
            case R.id.linear_mima:
                try{
                    Intent xigua_jianpan=new Intent();

                    // An implicit action with no package. If no installed app handles it,
                    // startActivity throws and the error is only logged.
                    xigua_jianpan.setAction("com.linspirer.sheepmie_personcenter");
                    startActivity(xigua_jianpan);
                }catch (Exception e){
                    LogUtils.d("跳转异常"+e.toString());
                }
                break;
            case R.id.linear_tongzhi:
                Intent tongzhi=new Intent();
                tongzhi.setClass(this,MessageActivty.class);
                startActivity(tongzhi);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same instance registered in setDate, and closes any progress dialog so
        // it does not outlive the window.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        dismissProgressDialog();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) is consumed and does nothing. Only repeated key
        // events from a held key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public  void exit(){


        // Two presses within 2000 ms exit. For example, a press at t=5000 sets mExitTime and shows
        // the hint, and a press at t=6500 is 1500 ms later, so the process finishes and exits.
        if(System.currentTimeMillis()-mExitTime > 2000){
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit ends the whole process, not just this activity, so other activities and
            // services in the app stop too.
            System.exit(0);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main thread's looper. Every UI change from a network callback goes through here.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT:
                    break;
                case INT_STUDENT_SUCCESS:
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(MainNewFourActivty.this,"获取用户失败");
                    break;



                case INT_UPLOAD:
                    alterdialog();
                    break;
                case VERSION_FAILED:
                    ToastUtils.toast(MainNewFourActivty.this,"获取版本号失败");
                    break;
                case INT_BANNER_SUCCESS:
                    setadvbanner();
                    break;
                case INT_BANNER_FAULT:
                    ToastUtils.toast(MainNewFourActivty.this,"获取广告信息失败");
                    break;
                // The success path closes the loading dialog, starts the version check and
                // rebuilds the subject pages from the just-saved str_subjectinfo. The version
                // check therefore always follows the subject request.
                case ALL_SUBJECT_SUCCESS:
                    dismissProgressDialog();
                    checkupdata();
                    setfragmentlist();

                    break;
                case ALL_SUBJECT_FAILED:
                    dismissProgressDialog();
                    // After a failure, the version check only runs if no version response has
                    // arrived yet, which stops repeated update prompts.
                    if(isfirstup){
                        checkupdata();
                    }
                    break;

            }

        }
    };

    private void getstudentinfo() {
        stuid= PreferenceHelper.getInstance(this).getStuid();
        token= PreferenceHelper.getInstance(this).getToken();

        // Token and id are re-read from preferences on each call, so the request always uses the
        // latest stored login.
        OkHttptool.PostStudentCenter(token, stuid,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Log.d("onSuccess","onSuccess===="+json);
                Gson gson=new Gson();
                NewNetBackResultBean information;
                try {
                    information = gson.fromJson(json, NewNetBackResultBean.class);
                }catch (Exception e){
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }

                // A parse that yields null, or a body without data, counts as the same failure as
                // a network error.
                if (information == null || information.getData() == null) {
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                studentInfoBean=new StudentInfoBean(information.getData().getDatum(),information.getData().getName(),information.getData().getScratch());
                Log.d("studentInfoBean",studentInfoBean.toString());
                mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * The progress dialog stays open until an ALL_SUBJECT_* message or the version check closes
     * it.
     */
    private void getallsubjectinfo() {
        showProgressDialog("获取科目信息...");
        stuid= PreferenceHelper.getInstance(this).getStuid();
        token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getmainsubjectall(token,stuid,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的科目信息=="+json);
                try {
                    mainSubjectInfoBean = gson.fromJson(json, MainSubjectInfoBean.class);
                } catch (Exception e) {
                    LogUtils.d("捕获的错误信息"+e.toString());
                    mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
                    return;
                }
                // Only code 200 counts as success. Any other code sends the failure path without
                // touching the cached JSON, so the last good subject list is kept.
                if (mainSubjectInfoBean.getCode() != 200) {
                    mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
                } else {
                    // The raw JSON is saved both in memory and in preferences before the success
                    // message. That way setfragmentlist and the next launch both see the new list.
                    str_subjectinfo=json;
                    PreferenceHelper.getInstance(MainNewFourActivty.this).setSubjectinfo(str_subjectinfo);

                    mHandler.sendEmptyMessage(ALL_SUBJECT_SUCCESS);
                }


            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
            }
        });
    }

    private void checkupdata() {
        // Runs on the thread the callback uses and never touches views directly. It only stores
        // versionInfoBean and posts INT_UPLOAD or VERSION_FAILED.
        OkHttptool.CheckVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d(json);
                // Any version response, even one that fails to parse, marks the first check as
                // done for the ALL_SUBJECT_FAILED rule.
                isfirstup=false;
                Boolean isneed;
                try {
                    versionInfoBean = gson.fromJson(json, VersionInfoBean.class);
                    // Parsing and comparing share one try block, so a bad body or a null edition
                    // both end as VERSION_FAILED.
                    isneed=  isNeedUpdate(versionInfoBean.getEdition());
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                    return;
                }
                Log.d("checkupdata","isneed=="+isneed);
                if(isneed){
                    Log.d("checkupdata","开始跳出东西来啊==");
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
     * 是否需要更新
     */
    public boolean isNeedUpdate(String isneed) {
        // Compares the server version with the installed version name part by part, as integers
        // after splitting on dots. The first part that differs decides the result.
        try {
            String version_current=PackageUtils.getVersionName(this);
            Log.d("version_current","version_current==="+version_current);
            // A missing server version or a missing installed version name means no update.
            if (TextUtils.isEmpty(isneed) || TextUtils.isEmpty(version_current)) {
                return false;
            }
            // 比较版本号
            String[] v_arr = isneed.split("\\.");
            String[] av_arr = version_current.split("\\.");
            // Example: server "1.2.10" against installed "1.2.9". The first two parts are equal,
            // then 9 < 10, so the method returns true. Comparing as integers, not strings, is what
            // makes 10 rank above 9.
            for (int i = 0; i < v_arr.length; i++) {
                int isNeedVersion = Integer.parseInt(v_arr[i]);
                int currentVerion = Integer.parseInt(av_arr[i]);
                if (currentVerion > isNeedVersion) {
                    return false;
                } else if (currentVerion < isNeedVersion) {
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        // Reached when every compared part is equal, so the same version means no update.
        return false;
    }
    private void alterdialog(){
        // A force value of 0 opens the dialog in mode 0, and any other value uses mode 1. Both
        // modes send the confirm action to checkIsAndroidO.
        if(versionInfoBean.getForce()==0){
            updataVersionDialog=new UpdataVersionDialog(this,versionInfoBean,0, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int position) {
                    checkIsAndroidO();
                }
            });
        }
        else {
            updataVersionDialog=new UpdataVersionDialog(this,versionInfoBean,1, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int position) {
                    checkIsAndroidO();
                }
            });
        }
        updataVersionDialog.show();
    }
    //显示工具箱的dialog
    private void showtoolsbox(){
        // The third argument of each entry is its intent type. The dialog callback switches on
        // that type, not on the list position, so the type must match a case below.
        List<ToolsBoxBean> l_data=new ArrayList<>();
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_naozhong,"闹钟",0));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_jisuanqi,"计算器",1));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_rili,"日历",2));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_bianqian,"便签",3));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_luyin,"录音",4));



        toolBoxDialog=new ToolBoxDialog(this, l_data, new ToolBoxDialog.ToolsBoxCallback() {
            @Override
            public void tiaozhuandaotool(int position) {
                // The position comes from the dialog and indexes this same l_data, which the
                // anonymous class captures.
                switch (l_data.get(position).getIntenttype()){
                    case 0:
                        new Intent();
                        try {
                            startActivity(getPackageManager().getLaunchIntentForPackage("com.android.deskclock"));
                        }catch (Exception e){
                            LogUtils.d(e.toString());
                            ToastUtils.toast(MainNewFourActivty.this,"已受管控无法使用！");
                        }
                        break;
                    case 1:
                        //计算器
                        try{
                            Intent intent = new Intent();
                            // Targets an explicit package and class. If that component does not
                            // exist, startActivity throws and the toast reports the tool as
                            // blocked.
                            intent.setClassName("com.android.calculator2","com.android.calculator2.Calculator");
                            startActivity(intent);
                        }catch (Exception e){
                            LogUtils.d(e.toString());
                            ToastUtils.toast(MainNewFourActivty.this,"已受管控无法使用！");
                        }


                        break;
                    case 2:
                        try{
                            openCalendarApp(MainNewFourActivty.this);

                        }
                            catch (Exception e){
                            LogUtils.d(e.toString());
                            ToastUtils.toast(MainNewFourActivty.this,"已受管控无法使用！");
                        }

                        break;
                    case 3:
                        try{
                            startActivity(getPackageManager().getLaunchIntentForPackage("com.hmct.hsmemo"));

                        }catch (Exception e){
                            LogUtils.d(e.toString());
                            ToastUtils.toast(MainNewFourActivty.this,"已受管控无法使用！");
                        }

                        break;
                    case 4:
                        try {
                            // RECORD_SOUND_ACTION lets any installed recorder handle the request.
                            // With no handler, the catch shows the toast.
                            Intent soundRecorder = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
                            startActivity(soundRecorder);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            ToastUtils.toast(MainNewFourActivty.this,"已受管控无法使用！");
                        }
                        break;
                    default:
                        break;

                }
            }
        });
        toolBoxDialog.show();
    }


    //下载apk
    private void downapk() {
        showProgressDialog("下载中....");
        // When the server sends no address, the download falls back to a fixed address in the
        // code.
        String url = versionInfoBean.getUrl();
        if (TextUtils.isEmpty(versionInfoBean.getUrl())) {
            url = "http://downloads.example/601c9f7eb7d6c.apk";
        }

        // Auto-install is turned on, so the library hands the finished file to the installer. The
        // listener only logs and closes the progress dialog on finish or failure.
        UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
            @Override
            public void start() {
                Log.d("downapk", "start");
            }

            @Override
            public void progress(int prog) {
                Log.d("downapk", "progress==" + prog);
            }

            @Override
            public void downFinish() {
                Log.d("downapk", "downFinish");
                dismissProgressDialog();
            }

            @Override
            public void downFail(Throwable error) {
                Log.d("downapk", "downFail" + error.getMessage());
                dismissProgressDialog();
            }
        }).downloadApp(this, url, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher);

    }

    private void checkIsAndroidO() {
        // Android 8.0 and later require the install-unknown-apps grant before an APK can be
        // installed. Older versions download straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                downapk();
            } else {
                // The result comes back in onRequestPermissionsResult under
                // INSTALL_PACKAGES_REQUEST_CODE.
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
                // Any result other than a granted first entry sends the user to the per-app
                // unknown-sources settings screen instead of giving up.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    downapk();
                } else {
                    // The result of the settings screen comes back through onActivityResult with
                    // GET_UNKNOWN_APP_SOURCES.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);//注意这个是8.0新API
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
        // After the user returns from the settings screen, the download starts only if the grant
        // is now actually in place. Otherwise nothing happens until the update dialog is used
        // again.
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
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this app through the
     * same manager reach the receiver.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only the one custom action is handled. Any exception while reading extras or
                // opening the next screen is caught and dropped.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    // The built text is only logged by setCostomMsg. Each matching message opens
                    // the homework subject screen.
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }
    @Override
    public void OnBannerClick(Object data, int position) {
        Logger.d("banner","position==="+position);
        Intent adintent=new Intent();
        adintent.setClass(MainNewFourActivty.this,AdwebviewXActivty.class);
        Bundle bundle=new Bundle();
        // position must stay within l_banner. This holds while the adapter's list and l_banner are
        // built from the same response.
        bundle.putString("url",l_banner.get(position).getUrl());
        adintent.putExtras(bundle);
        startActivity(adintent);
    }
    private void setCostomMsg(String msg){
        Logger.d("mainewactivity","msg===="+msg);
        Intent pingjiaintent=new Intent();
        pingjiaintent.setClass(MainNewFourActivty.this, HomeworkSubjectActivty.class);
        startActivity(pingjiaintent);
    }
    public static void openCalendarApp(Context context) {


        // Has no null check of its own. Callers wrap it in try/catch because a missing calendar
        // package makes startActivity throw.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.android.calendar"));
    }

    private void setfragmentlist() {
        Gson gson = new GsonBuilder().create();
        LogUtils.d("获取的科目信息=="+str_subjectinfo);
        // Parses the cached string again instead of reusing the bean, so this works both at start
        // and after a fresh response.
        mainSubjectInfoBean = gson.fromJson(str_subjectinfo, MainSubjectInfoBean.class);
        String[] dataArray = mainSubjectInfoBean.getData().getSubjects();
        List<String> mkemu=new ArrayList<>();
        // Empty subject names are dropped before counting, so they take no page space.
        for (int i = 0; i <dataArray.length ; i++) {
            if(!TextUtils.isEmpty(dataArray[i])){
                mkemu.add(dataArray[i]);
            }
        }
        // The page count rounds the subject count divided by 10 upward. For example, a quotient of
        // 2.3 becomes 3 pages, and 0 subjects gives 0 pages.
        int jigea = (int) Math.ceil(MathUtils.div(mkemu.size(), 10, 2));
        LogUtils.d("jigea===" + jigea);
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < jigea; i++) {
            MainSubjectFragment fragment = new MainSubjectFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            // Every fragment gets the same full list plus its own index, so each page must select
            // its own slice of the list by index.
            bundle.putStringArrayList("list", (ArrayList<String>) mkemu);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // A new adapter and fragment list replace the old ones on each call, so the pager always
        // shows the latest subject list.
        myFragmentPagerAdapter = new MyFragmentPagerNewAdapter(getSupportFragmentManager(), fragmentList);
        viewpager_subject.setAdapter(myFragmentPagerAdapter);
        // Keeps one page on each side of the current page alive while swiping.
        viewpager_subject.setOffscreenPageLimit(1);
        viewpager_subject.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    MyFragmentPagerNewAdapter myFragmentPagerAdapter;
    //这里开始表示打电话
    private void callphone(){
        // ACTION_CALL_BUTTON opens the dialer without a number. It places no call by itself.
        Intent intent = new Intent(Intent.ACTION_CALL_BUTTON);
        startActivity(intent);
    }

    private void bestPermissionX(){
        // The permission is requested through PermissionX only when it is not yet held. A denial
        // shows a toast and does not open the dialer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                callphone();
                            } else {
                                Toast.makeText(MainNewFourActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
        else {
            callphone();
        }

    }

    private void getbannerinfo() {
        stuid= PreferenceHelper.getInstance(this).getStuid();
        token= PreferenceHelper.getInstance(this).getToken();

        OkHttptool.getbanner(token, stuid,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Log.d("onSuccess","onSuccess===="+json);
                Gson gson=new Gson();
                BannerInfoBean infomation;
                try {
                    infomation = gson.fromJson(json, BannerInfoBean.class);
                }catch (Exception e){
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    return;
                }
                if (infomation == null || infomation.getData() == null) {
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    return;
                }

                // The list is replaced with the one from the response, not merged. This runs on
                // the callback thread before the success message is posted.
                l_banner=new ArrayList<>();
                l_banner=infomation.getData();

                mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BANNER_FAULT);
            }
        });
    }
    private void setadvbanner(){
        // Each response entry adds both an image address and a link/image pair. The pair list
        // feeds the adapter, and the click handler resolves links through l_banner.
        l_urls=new ArrayList<>();
        for (int i = 0; i <l_banner.size() ; i++) {
            l_urls.add(l_banner.get(i).getImg());
            Logger.d("l_urls","l_urls==="+l_urls.get(i));
            l_mynewbanner.add(new BannerDatebean(l_banner.get(i).getUrl(),l_banner.get(i).getImg()));

        }
        MyBannerAdapter mAdapter = new MyBannerAdapter(l_mynewbanner);

        // Ties autoplay to this activity's lifecycle, rounds the corners by 10 dp, sets a
        // Y-rotation page effect and a circle indicator, and sends clicks to OnBannerClick.
        banner.setAdapter(mAdapter)
                .setCurrentItem(0, false)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerRound(BannerUtils.dp2px(10))
                .addPageTransformer(new RotateYTransformer())
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(this);//设置广告点击事件
    }

    /**
     * Sends an explicit broadcast to the package set below. isopen chooses between the two action
     * strings, and the log line records which one was sent.
     */
    public void openhomeevent(Boolean isopen) {
        Intent mIntent = new Intent();
        if (isopen) {
            mIntent.setAction("Action: com.linspirer.sheepmie_enable_homekey ");
        } else {
            mIntent.setAction("com.linspirer.sheepmie_disable_homekey ");
        }
        mIntent.setPackage("com.linspirer.sheepmie");
        sendBroadcast(mIntent);
        LogUtils.d("home 按键启用==" + isopen);

    }
}
