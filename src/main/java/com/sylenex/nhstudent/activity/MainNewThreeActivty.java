/*
 * Main home screen of the student app: a grid of shortcuts, the signed-in student's name and
 * avatar, and a paged list of subjects. Each onResume fetches the student profile and the subject
 * list through OkHttptool, and the callbacks hand their results to mHandler by message code so the
 * views are updated in handleMessage. A successful subject fetch caches the raw JSON in
 * PreferenceHelper and rebuilds the pager; setDate reuses that cache on the next start before any
 * network answer arrives. A version check follows the subject fetch and can lead to an update
 * dialog, an install-permission step and an APK download, all reading the shared versionInfoBean.
 * Push messages arriving through a local broadcast open the homework screen.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jackwang.updateapk.UpdateListener;
import com.sylenex.jpush.ExampleUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.sylenex.jpush.Logger;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerNewAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BannerInfoBean;
import com.sylenex.nhstudent.bean.MainSubjectInfoBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.StudentInfoBean;
import com.sylenex.nhstudent.bean.ToolsBoxBean;
import com.sylenex.nhstudent.bean.VersionInfoBean;
import com.sylenex.nhstudent.custom.CustomViewPager;
import com.sylenex.nhstudent.fragment.MainSubjectFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MathUtils;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ToolBoxDialog;
import com.sylenex.nhstudent.utils.UpdataVersionDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.upada.UpdateApp;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MainNewThreeActivty extends BaseActivity implements View.OnClickListener, OnBannerListener {

    private LinearLayout linear_chinese;
    private LinearLayout linear_english;
    private LinearLayout linear_jiaoxuetong;
    private LinearLayout linear_eting;
    private LinearLayout linear_result_ansy;
    private LinearLayout linear_tongzhi;
    private LinearLayout linear_duanxin;
    private LinearLayout linear_teacherinfo;
    private LinearLayout linear_teacher_read;
    private LinearLayout linear_toolbox;
    private LinearLayout linear_collection;
    private LinearLayout linear_setting;
    private LinearLayout linear_iphone;
    private LinearLayout linear_download;
    private TextView tv_username;
    private ImageView img_msg;
    private ImageView img_head;

    /**
     * Read by OnBannerClick by click position; nothing shown here fills it.
     */
    private List<BannerInfoBean.data> l_banner;
    private List<String> l_urls;

    StudentInfoBean studentInfoBean;
    private MainSubjectInfoBean mainSubjectInfoBean;
    /**
     * Raw JSON of the subject list, taken either from the preference cache or from the latest
     * successful response; setfragmentlist parses it again each time it rebuilds the pager.
     */
    private String str_subjectinfo = "";
    private ToolBoxDialog toolBoxDialog;
    private LinearLayout linear_english_read;
    private LinearLayout linear_mima;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main_new_three_guding;
    }
    private CustomViewPager viewpager_subject;

    MyFragmentPagerNewAdapter myFragmentPagerAdapter;

    /**
     * initclick dereferences the views looked up in initViews, so initViews must have run before
     * this method.
     */
    @Override
    protected void setDate() {
        //初始化点击事件
        initclick();
        //注册消息监听
        registerMessageReceiver();

        // Read here rather than in onResume so the push alias is set once per activity creation,
        // before any network call.
        stuid = PreferenceHelper.getInstance(this).getStuid();
        Log.d("stuid","stuid==="+stuid);
        // Registers the stored student id as the push alias so pushes can target this student; the
        // 123 argument is passed through unchanged.
        JPushInterface.setAlias(this,123,stuid);
        //获取到本地的信息 如果不为空直接显示
        str_subjectinfo = PreferenceHelper.getInstance(this).getSubjectinfo();
        // An empty cache, such as on first install, leaves the pager empty until the first
        // successful subject fetch arrives in onResume.
        if (!TextUtils.isEmpty(str_subjectinfo)){
            setfragmentlist();
        }
    }

    private void initclick() {
        img_msg.setOnClickListener(this);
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
        img_head = (ImageView) findViewById(R.id.img_head);
        tv_username = (TextView) findViewById(R.id.tv_username);
        img_msg = (ImageView) findViewById(R.id.img_msg);

        linear_chinese = (LinearLayout) findViewById(R.id.linear_chinese);
        linear_english = (LinearLayout) findViewById(R.id.linear_english);
        linear_jiaoxuetong = (LinearLayout) findViewById(R.id.linear_jiaoxuetong);
        linear_eting = (LinearLayout) findViewById(R.id.linear_eting);
        linear_teacher_read = (LinearLayout) findViewById(R.id.linear_teacher_read);
        linear_teacherinfo = (LinearLayout) findViewById(R.id.linear_teacherinfo);
        viewpager_subject = (CustomViewPager) findViewById(R.id.viewpager_subject);
        linear_english_read = (LinearLayout) findViewById(R.id.linear_english_read);
        linear_toolbox = (LinearLayout) findViewById(R.id.linear_toolbox);
        linear_collection = (LinearLayout) findViewById(R.id.linear_collection);
        linear_setting = (LinearLayout) findViewById(R.id.linear_setting);
        linear_result_ansy = (LinearLayout) findViewById(R.id.linear_result_ansy);
        linear_iphone = (LinearLayout) findViewById(R.id.linear_iphone);
        linear_duanxin = (LinearLayout) findViewById(R.id.linear_duanxin);
        linear_download = (LinearLayout) findViewById(R.id.linear_download);
        linear_mima = (LinearLayout) findViewById(R.id.linear_mima);
        linear_tongzhi = (LinearLayout) findViewById(R.id.linear_tongzhi);
    }

    /**
     * Each case either opens an in-app screen or launches another app; cases that launch other
     * apps are written so that a missing app does not crash the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linear_setting:
                Intent intent_setting = new Intent();
                intent_setting.setClass(this,SettingActivty.class);
                startActivity(intent_setting);
                break;
            case R.id.linear_collection:
                //跳转到看错题本的界面
                Intent intent_wrongbook = new Intent();
                intent_wrongbook.setClass(this,WrongBookNewActivty.class);
                startActivity(intent_wrongbook);
                break;
            // The message icon opens the same settings screen as linear_setting.
            case R.id.img_msg:
                Intent intent_setting_4 = new Intent();
                intent_setting_4.setClass(this,SettingActivty.class);
                startActivity(intent_setting_4);
                break;
            case R.id.linear_chinese://语文
                Intent intent_chinese = new Intent();
                intent_chinese.setClass(this,ChineseCompositionForLiqiNewActivty.class);
                startActivity(intent_chinese);
                break;
            case R.id.linear_english://英语
                Intent intent_english = new Intent();
                intent_english.setClass(this,EnglishCompositionActivty.class);
                startActivity(intent_english);
                break;
            // getLaunchIntentForPackage returns null when that package is not installed, so the
            // tap then does nothing.
            case R.id.linear_jiaoxuetong://爱校园
                Intent intent_jiaoxuetong = getPackageManager().getLaunchIntentForPackage("com.zxxk.hzhomework.students");
                if (intent_jiaoxuetong != null) {
                    startActivity(intent_jiaoxuetong);
                }
                break;
            case R.id.linear_eting://  E题网
                // Here a missing package gives a null intent, startActivity throws, and the catch
                // shows a toast telling the user to download the app.
                try {
                    Intent intent_eting = new Intent();
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.nhii.mcstudent"));
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    ToastUtils.toast(this,"请到底部应用内下载此软件！");
                }
                break;
            case R.id.linear_homework://在线作业
                Intent intent_homework = new Intent();
                intent_homework.setClass(this,HomeworkSubjectActivty.class);
                startActivity(intent_homework);
                break;
            case R.id.linear_resources://资源平台
                Intent intent_resources = new Intent();
                intent_resources.setClass(this,ResourceNewActivty.class);
                startActivity(intent_resources);
                break;
            case R.id.linear_english_read://英语阅读
                new ArrayList<String>().clear();
                Intent intent_englishread = new Intent(this, ResourcesPdfActivty.class);
                intent_englishread.putExtra("title", "英语阅读");
                startActivity(intent_englishread);
                break;
            case R.id.linear_teacher_read://老师精读
                List<String> l_rs = new ArrayList<>();
                Intent intent_resultnew = new Intent(this, ResourcesPdfActivty.class);
                intent_resultnew.putExtra("title", "衡中精读");
                startActivity(intent_resultnew);
                break;
            case R.id.linear_teacherinfo: //老师学案
                Intent intent_resources_NEW = new Intent(this, ResourcesPdfActivty.class);
                intent_resources_NEW.putExtra("title", "衡中学案");
                startActivity(intent_resources_NEW);
                break;
            case R.id.linear_toolbox:
                showtoolsbox();
                break;
            case R.id.linear_result_ansy:
                //启动日历应用
                openCalendarApp(MainNewThreeActivty.this);
                break;
            case R.id.linear_duanxin: //收发信息

                // Opens the SMS composer with no recipient and an empty body.
                Uri smsToUri = Uri.parse("smsto:" + "");
                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                intent.putExtra("sms_body", "");
                startActivity(intent);
                break;
            case R.id.linear_download: //资料下载
                Intent intent_download = new Intent();
                intent_download.setClass(this,ResourcePlusActivty.class);
                startActivity(intent_download);
                break;
            case R.id.linear_iphone: //手机
                bestPermissionX();
                break;
            case R.id.linear_mima:
                try {
                    // Targets one specific system settings activity by component name; on devices
                    // without that component startActivity throws, and the exception is only
                    // logged.
                    Intent intent_all = new Intent("android.intent.action.MAIN");
                    intent_all.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent_all.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName comp_all = ComponentName.unflattenFromString("com.android.settings/.Settings$FingerprintFacePasswordSettingsActivity");
                    intent_all.setComponent(comp_all);
                    startActivity(intent_all);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                }
                break;
            case R.id.linear_tongzhi: //通知消息
                Intent intent_tongzhi = new Intent();
                intent_tongzhi.setClass(this,MessageActivty.class);
                startActivity(intent_tongzhi);

                break;
            case R.id.linear_wrongbook://跳转错题本
                Intent intent_wrong = new Intent();
                intent_wrong.setClass(this,WrongBookNewActivty.class);
                startActivity(intent_wrong);
                break;
        }
    }

    /**
     * Unregisters the receiver added in registerMessageReceiver, and dismisses any progress dialog
     * so it does not leak with the destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        dismissProgressDialog();
    }
    private long mExitTime ;
    /**
     * Only the first back event of a press (repeat count 0) is consumed, so holding the key does
     * not count as a second press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 两次点击退出应用
     */
    public void exit() {
        // mExitTime starts at 0, so the first press always shows the toast; for example, a press
        // at 10000 ms after an earlier one at 9000 ms gives a 1000 ms gap and exits, while a 2500
        // ms gap only shows the toast again and resets the timer.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();//更新mExitTime
        } else {
            finish();
            // Ends the whole process, not just this activity.
            System.exit(0);//否则退出程序
        }
    }
    /**
     * Both requests run on every return to this screen, so the profile and the subjects are
     * refreshed after any screen opened from here closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        //请求学生个人信息
        getstudentinfo();

        getallsubjectinfo();
    }

    private String token;
    private String stuid;
    //接口请求
    private void getstudentinfo() {
        //请求学生个人信息 UserInfo
        stuid = PreferenceHelper.getInstance(this).getStuid();
        //token
        token = PreferenceHelper.getInstance(this).getToken();
        // Reads the stuid and token again on every call, so a login change saved in preferences
        // takes effect on the next resume.
        OkHttptool.PostStudentCenter(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d("onSuccess", "onSuccess====" + response);
                //解析
                Gson gson = new Gson();
                NewNetBackResultBean studentInfoBean_get ;
                try {
                    studentInfoBean_get = gson.fromJson(response,NewNetBackResultBean.class);
                }catch (Exception e){
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                // A response that parses but has no data object is treated the same as a network
                // or parse failure.
                if (studentInfoBean_get == null || studentInfoBean_get.getData() == null) {
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                // The profile keeps datum, name and scratch from the response data; setstudentinfo
                // uses datum as the avatar source and name as the label.
                studentInfoBean = new StudentInfoBean(studentInfoBean_get.getData().getDatum(),
                                                    studentInfoBean_get.getData().getName(),
                                                    studentInfoBean_get.getData().getScratch());
                Log.d("studentInfoBean", studentInfoBean.toString());
                mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });

    }

    private void setstudentinfo() {
        //设置头像跟名字
        tv_username.setText(studentInfoBean.getName());
        // Glide shows the default head image while loading, on load error, and when datum is null;
        // the result is cropped to a circle.
        Glide.with(this)
                .load(studentInfoBean.getDatum())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img_head);


    }

    /**
     * Message codes for mHandler; together with those declared after the handler they must stay
     * distinct, because handleMessage branches on msg.what alone.
     */
    private static final int INT_UPLOAD = 101;
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;
    private static final int INT_BANNER_FAULT = 211;
    private static final int INT_BANNER_SUCCESS = 111;
    private static final int INT_STUDENT_FAULT = 21;
    private static final int INT_STUDENT_SUCCESS = 11;
    public static final int INT_SCHOOL_SUBJECT = 0;


    public static final int INT_EXIT_APP = 10;
    /**
     * Set to false by the first version-check response that comes back successfully, so that later
     * subject failures no longer trigger a version check.
     */
    private boolean isfirstup = true;

    /**
     * Created as a field with no looper argument, so it is bound to the thread that builds the
     * activity and handleMessage runs there; network callbacks only post codes to it.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case  INT_STUDENT_FAULT:
                    ToastUtils.toast(MainNewThreeActivty.this,"获取用户失败");
                    break;
                case INT_STUDENT_SUCCESS: //获取用户信息成功 设置用户信息
                    setstudentinfo();
                    break;
                case INT_UPLOAD:

                    alterdialog();
                    break;
                case VERSION_FAILED: //校验版本号失败
                    ToastUtils.toast(MainNewThreeActivty.this,"获取版本号失败");
                    break;
                case INT_BANNER_FAULT://获取图片信息失败
                    ToastUtils.toast(MainNewThreeActivty.this,"获取广告信息失败");
                    break;
                // A successful subject fetch starts a version check every time, not only the first
                // time, and then rebuilds the subject pages from the freshly cached JSON.
                case ALL_SUBJECT_SUCCESS://获取科目信息成功
                    dismissProgressDialog();
                    //进来直接检查更新
                    checkupdata();
                    setfragmentlist();
                    break;
                // On failure the pager keeps whatever setDate built from the cache.
                case ALL_SUBJECT_FAILED://获取科目信息失败
                    dismissProgressDialog();
                    //只有在第一次更新的时候才需要执行检查跟更新
                    if (isfirstup){
                        //进来直接检查更新
                        checkupdata();
                    }
                    break;
            }
        }
    };
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private static final int ALL_SUBJECT_SUCCESS = 1102;
    private static final int VERSION_SUCCESS = 102;
    private static final int VERSION_FAILED = 104;
    private static final int ALL_SUBJECT_FAILED = 1104;




    /**
     * The progress dialog shown here is closed by the handler on either outcome, and checkupdata
     * dismisses it again when its own response arrives.
     */
    private void getallsubjectinfo() {
        showProgressDialog("获取科目信息...");
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getmainsubjectall(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的科目信息=="+response);
                // A parse exception is reported as a failure so the progress dialog still gets
                // dismissed.
                try{
                    mainSubjectInfoBean = gson.fromJson(response,MainSubjectInfoBean.class);
                }catch (Exception e){
                    LogUtils.d("捕获的错误信息"+e.toString());
                    mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
                    return;
                }
                int code = mainSubjectInfoBean.getCode();
                // Only code 200 counts as success; any other code leaves both the cache and the
                // pager untouched.
                if (code == 200){
                    //成功
                    str_subjectinfo = response;
                    //并且本地保存
                    PreferenceHelper.getInstance(MainNewThreeActivty.this).setSubjectinfo(str_subjectinfo);
                    mHandler.sendEmptyMessage(ALL_SUBJECT_SUCCESS);
                }else {
                    //失败
                    mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(ALL_SUBJECT_FAILED);
            }
        });
    }
    VersionInfoBean versionInfoBean;
    private void checkupdata() { //请求后台 返回是需要更新 弹窗显示
        // The only outcome that shows the update dialog is a parsed response whose edition is
        // newer than the installed version name.
        OkHttptool.CheckVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d(response);
                // Cleared before parsing, so even a response that fails to parse counts as the
                // first check having run.
                isfirstup = false; //不是第一次更新
                try {
                    versionInfoBean = gson.fromJson(response,VersionInfoBean.class);
                }catch (Exception e){
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                    return;
                }
                if (versionInfoBean == null){
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                    return;
                }
                //获取当前的版本号
                boolean isneed = isNeedUpdate(versionInfoBean.getEdition());
                Log.d("checkupdata", "isneed==" + isneed);
                if (isneed){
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
     * Compares dotted version strings part by part as integers; the first unequal part decides,
     * and equal parts all the way through give false. Example: server 1.2.10 against local 1.2.9
     * compares 1=1, 2=2, then 9<10, so true; a textual comparison would have said otherwise.
     */
    public boolean isNeedUpdate(String edition) {

        try {//获取当前版本号
            String version_current = PackageUtils.getVersionName(this);
            Log.d("version_current","version_current==="+version_current);
            // An empty server or local version skips the comparison and gives false.
            if(!TextUtils.isEmpty(edition)&&!TextUtils.isEmpty(version_current)){
                //切割 比较
                String[] version_net = edition.split("\\.");
                String[] version_local = version_current.split("\\.");

                // Walks as many parts as the server version has; any exception from parsing a
                // non-numeric part or from indexing the local parts is caught and logged, and the
                // method then answers false.
                for(int i = 0;i<version_net.length;i++){
                    int net = Integer.parseInt(version_net[i]);
                    int local = Integer.parseInt(version_local[i]);
                    if(local>net){
                        return false;
                    }else if(local<net){
                        return true;
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return false;

    }
    UpdataVersionDialog updataVersionDialog;
    private void alterdialog(){
        // force 0 builds a dialog the user can close; any other value builds the non-closable
        // mode. Both routes continue to checkIsAndroidO when the user confirms.
        if (versionInfoBean.getForce() == 0){
            //弹窗 可关闭
            updataVersionDialog = new UpdataVersionDialog(this, versionInfoBean, 0, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int position) {
                    checkIsAndroidO();
                }
            });

        }else {
            //弹窗 不能关闭 强制更新
           updataVersionDialog = new UpdataVersionDialog(this, versionInfoBean, 1, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int position) {
                    checkIsAndroidO();
                }
            });
        }
        updataVersionDialog.show();
    }
    /**
     * The tools dialog lists four entries; the position it reports indexes l_data, and each
     * entry's intenttype, not the position, chooses the action. Type 2 (calendar) has a case below
     * but no entry in this list.
     */
    private void showtoolsbox() {
        List<ToolsBoxBean> l_data = new ArrayList<>();
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_naozhong,"闹钟",0));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_jisuanqi,"计算器",1));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_bianqian,"便签",3));
        l_data.add(new ToolsBoxBean(R.drawable.icon_tools_luyin,"录音",4));

        toolBoxDialog = new ToolBoxDialog(this, l_data, new ToolBoxDialog.ToolsBoxCallback() {
            @Override
            public void tiaozhuandaotool(int position) {
                int intenttype = l_data.get(position).getIntenttype();
                switch (intenttype){
                    case 0://闹钟
                        // A null launch intent means the clock app is missing, and the tap is
                        // ignored.
                        Intent intent_one = getPackageManager().getLaunchIntentForPackage("com.android.deskclock");
                        if (intent_one != null) {
                            startActivity(intent_one);
                        }
                        break;
                    case 1: //计算机
                        Intent intent = new Intent();
                        // Explicit class name of a particular calculator activity; when it is
                        // absent startActivity throws and the error is only logged.
                        intent.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
                        try {
                            startActivity(intent);
                        }catch (Exception e){
                            LogUtils.d(e.toString());
                        }
                        break;
                    case 2: //开启日历
                        openCalendarApp(MainNewThreeActivty.this);
                        break;
                    case 3: //便签
                        try {
                            // A missing notes package gives a null intent, which makes
                            // startActivity throw; the catch keeps the dialog from crashing the
                            // activity.
                            startActivity(getPackageManager().getLaunchIntentForPackage("com.hmct.hsmemo"));

                        }catch (Exception e){
                            LogUtils.d(e.toString());
                        }
                        break;
                    case 4: //录音
                        try {
                            Intent mIntent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
                            startActivity(mIntent);
                        }catch (Exception e){
                            LogUtils.d(e.toString());
                        }
                        break;
                }
            }
        });
        toolBoxDialog.show();
    }

    /**
     * Needs versionInfoBean from a completed version check; the progress dialog stays up until the
     * listener reports finish or failure.
     */
    private void downapk() {
        showProgressDialog("下载中....");
        //开始下载
        String download = versionInfoBean.getUrl();
        // A response without a URL falls back to a fixed download address.
        if (TextUtils.isEmpty(versionInfoBean.getUrl())){
            download = "http://download.example/app.apk";
        }
        // setAutoInatall(true) asks UpdateApp to start installation once the file is downloaded;
        // the two mipmap ids are passed for its notification.
        UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
            @Override
            public void start() {
                Log.d("downapk","start");
            }

            @Override
            public void progress(int progress) {
                Log.d("downapk","progress=="+progress);
            }

            @Override
            public void downFinish() {
                Log.d("downapk","downFinish");
                dismissProgressDialog();
            }

            @Override
            public void downFail(Throwable error) {
                Log.d("downapk","downFail"+error.getMessage());
                dismissProgressDialog();
            }

        }).downloadApp(this, download, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher);
    }


    //检测安装权限，没有的话 请求跳转
    private void checkIsAndroidO() {
        // Android 8.0 and later require the user to allow installs from this app; older versions
        // go straight to downloading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
            } else {
                downapk();
            }
        } else {
            downapk();
        }
    }
    /**
     * Granting the runtime request downloads directly; otherwise the system screen for unknown app
     * sources is opened, and onActivityResult checks the setting again when the user returns.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downapk();
                } else {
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
        // Checks canRequestPackageInstalls again instead of trusting resultCode, because the user
        // may return from settings without enabling the option.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            downapk();
        }
    }
    /**
     * 是否在前台运行
     */
    public static boolean isForeground = false;

    /**
     * Together with onResume keeps the public static isForeground flag in step with whether this
     * screen is visible.
     */
    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    /**
     * Called from setDate and undone in onDestroy; the receiver listens only on the app's local
     * broadcast bus for MESSAGE_RECEIVED_ACTION.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    private MessageReceiver mMessageReceiver;

    /**
     * Builds a text of the message and extras from the broadcast, then hands it to setCostomMsg;
     * any exception in handling is swallowed so a malformed broadcast cannot crash the activity.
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
                    // Extras are appended only when ExampleUtil.isEmpty reports them non-empty.
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Opens the ad web page for the clicked banner, passing its URL under the key "url".
     */
    @Override
    public void OnBannerClick(Object o, int position) {
        Logger.d("banner","position==="+position);
        Intent intent_banner = new Intent();
        intent_banner.setClass(this,AdwebviewXActivty.class);
        Bundle bundle = new Bundle();
        bundle.putString("url",l_banner.get(position).getUrl());
        intent_banner.putExtras(bundle);
        startActivity(intent_banner);
    }

    /**
     * The text is only logged; every received push opens the homework subject screen regardless of
     * its content.
     */
    private void setCostomMsg(String msg) {
        Logger.d("mainewactivity","msg===="+msg);
        Intent r = new Intent();
        r.setClass(this,HomeworkSubjectActivty.class);
        startActivity(r);
    }

    /**
     * 打开日历
     *
     * @param context 上下文
     */
    public static void openCalendarApp(Context context) {

        // Launches the calendar by package name and does nothing when it is not installed; being
        // static, it can be called with any Context.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.calendar");
        if (intent != null) {
            context.startActivity(intent);
        }
    }


    //科目按每页十个分成若干个Fragment
    private void setfragmentlist() {
        // Must only run with non-empty str_subjectinfo, since it parses that JSON and reads its
        // data directly.
        Gson gson = new GsonBuilder().create();
        LogUtils.d("获取的科目信息=="+str_subjectinfo);
        mainSubjectInfoBean = gson.fromJson(str_subjectinfo,MainSubjectInfoBean.class);
        String[] arr_str = mainSubjectInfoBean.getData().getSubjects();
        List<String> c_arr = new ArrayList<>();
        // Empty subject names are dropped before paging, so they do not count toward the page
        // total.
        for (String s : arr_str) {
            if (!TextUtils.isEmpty(s)){
                c_arr.add(s);
            }
        }
        // Page count is the ceiling of the filtered count divided by ten; for example, 23 subjects
        // give 2.3 and so 3 pages, and 0 subjects give no pages.
        int jigea = (int) Math.ceil(MathUtils.div(c_arr.size(),10.0,2));
        LogUtils.d("jigea==="+jigea);
        List<Fragment> ls = new ArrayList<>();
        for (int j = 0;j<jigea;j++){
            MainSubjectFragment subjectFragment = new MainSubjectFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index",j);
            // Every page gets the whole filtered list plus its own index, so MainSubjectFragment
            // decides which part of the list it shows.
            bundle.putStringArrayList("list", (ArrayList<String>) c_arr);
            subjectFragment.setArguments(bundle);
            ls.add(subjectFragment);
        }

        // A new adapter replaces the old one on each rebuild, so repeated successful fetches do
        // not add pages.
        myFragmentPagerAdapter = new MyFragmentPagerNewAdapter(getSupportFragmentManager(), ls);
        viewpager_subject.setAdapter(myFragmentPagerAdapter);
        // Keeps one page on each side of the current one alive while swiping.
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

    /**
     * CALL_PHONE is requested at run time only when it is not yet granted; a denial shows a toast
     * and opens nothing.
     */
    private void bestPermissionX() {
        //已经权限过 这里
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            //没有权限去请求
            PermissionX.init(this)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                callphone();
                            } else {
                                Toast.makeText(MainNewThreeActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }else {
            //有权限
            callphone();
        }

    }

    /**
     * ACTION_CALL_BUTTON opens the dialer screen without placing a call.
     */
    private void callphone() {
        Intent intent = new Intent(Intent.ACTION_CALL_BUTTON);
        startActivity(intent);
    }

}
