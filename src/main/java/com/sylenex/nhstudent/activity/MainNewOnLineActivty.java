/*
 * Drives the home screen of a student app. It sizes the banner from the screen width, wires the
 * tiles to other screens, and on start checks for an app update, registers a local push receiver,
 * sets the JPush alias to the stored student id, and fetches banner data and the student profile.
 * Network callbacks never touch views directly: they parse JSON with Gson, store the results in
 * fields and post a message code to mHandler, which updates the UI or, if the profile fails, logs
 * the user out. The profile is fetched again on every onResume. An update install runs as a chain:
 * version comparison, dialog, install permission check, then APK download.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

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
import com.sylenex.nhstudent.adapter.MyBannerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BannerDatebean;
import com.sylenex.nhstudent.bean.BannerInfoBean;
import com.sylenex.nhstudent.bean.BannerInfoNewBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.StudentInfoBean;
import com.sylenex.nhstudent.bean.TestInfoDate;
import com.sylenex.nhstudent.bean.VersionInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScreenUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UpdataVersionDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.upada.UpdateApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.util.BannerUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen activity that is its own click listener and its own banner listener, so onClick and
 * OnBannerClick receive all tile, icon and banner events.
 */
public class MainNewOnLineActivty extends BaseActivity implements View.OnClickListener, OnBannerListener {


    public static final int INT_SCHOOL_SUBJECT = 0;

    public static final int INT_EXIT_APP = 10;

    private LinearLayout linear_chinese, linear_english, linear_setting, linear_result_ansy, linear_test;
    private RelativeLayout relativt_person_center;
    private Banner banner;
    private TextView text_vip, tv_username, tv_user_des;

    private ImageView img_user_head, img_vip, img_jinru;
    /**
     * token and stuid are read again from PreferenceHelper before each request rather than cached
     * once, so a login change between calls is picked up.
     */
    private String token;
    private String stuid;
    /**
     * Filled by the profile callback on the network side and read by setstudentinfo on the main
     * thread after INT_STUDENT_SUCCESS is posted.
     */
    StudentInfoBean studentInfoBean;
    /**
     * Membership entries from the profile response; null or empty is treated by setstudentinfo as
     * no membership.
     */
    List<NewNetBackResultBean.data.MemberNew> vipinfobean;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    /**
     * Message codes the network callbacks post to mHandler; they must stay distinct from
     * INT_UPLOAD and the banner codes handled in the same switch.
     */
    private static final int INT_STUDENT_SUCCESS = 11;
    private static final int INT_STUDENT_FAULT = 21;
    private static final int VERSION_SUCCESS = 102;
    private static final int VERSION_FAILED = 104;

    private static final int INT_UPLOAD = 101;
    /**
     * Cleared once the first successful version response arrives.
     */
    private boolean isfirstup = true;
    /**
     * Set by the version callback; INT_UPLOAD is only posted after this is non-null, and
     * alterdialog and downapk rely on that.
     */
    VersionInfoBean versionInfoBean;
    UpdataVersionDialog updataVersionDialog;



    @Override
    protected void setDate() {

        // Order: the banner is sized before any banner data can arrive and the listeners are
        // wired, then the asynchronous requests start; their results come back later through
        // mHandler.
        setuiinfo();
        initclick();
        checkupdata();
        registerMessageReceiver();
        // 设置推送别名
        stuid = PreferenceHelper.getInstance(this).getStuid();
        Log.d("stuid", "stuid===" + stuid);
        // 123 is the sequence number JPush hands back in its alias callback; the alias is the
        // student id just read from preferences.
        JPushInterface.setAlias(this, 123, stuid);
        //getbanner

        getbannerinfo();

        //getstudentinfo
        getstudentinfo();
    }

    /**
     * Scales the banner to 674/720 of the screen width at a 2.3:1 ratio. On a 1080 px screen the
     * width is 1080*674/720 = 1011 and the height is (int)(1011/2.3) = 439. The multiply runs
     * before the integer divide so the ratio is not truncated to 0.
     */
    private void setuiinfo() {
        int s_w = ScreenUtil.getScreenWidth(this);
        int b_w = s_w * 674 / 720;
        int b_h = (int) (b_w / 2.3);
        LogUtils.d("s_w===" + b_w + "    b_h===" + b_h);
        // The cast requires the banner's parent to be a LinearLayout; setLayoutParams afterwards
        // makes the changed size take effect.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams(); //取banner当前的布局参数
        linearParams.width = b_w;
        linearParams.height = b_h;

        banner.setLayoutParams(linearParams); //使设置好的布局参数应用到banner

    }

    /**
     * Runs on the main thread for INT_STUDENT_SUCCESS and assumes studentInfoBean is non-null,
     * which the profile callback ensures before posting that code.
     */
    private void setstudentinfo() {
        tv_username.setText(studentInfoBean.getName());
        String des = studentInfoBean.getScratch();
        if (TextUtils.isEmpty(des)) {
            des = "您没有签名";
        }
        tv_user_des.setText(des);
        try {
            // Glide crops the avatar to a circle; the default head image shows while loading, on
            // error and when the URL is null. Exceptions while building the request are only
            // logged.
            Glide.with(this)
                    .load(studentInfoBean.getDatum())
                    .error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(img_user_head);
        } catch (Exception e) {
            LogUtils.d("e===" + e.toString());
        }

        // Builds a membership summary from entries where isCome() is true. getChen() 0 means
        // Chinese and anything else English; getTypes() 0 means remaining uses from getSecond(),
        // otherwise an end time. For example, a single Chinese count entry with getSecond() 5
        // yields info_ch alone as vip_ch.
        String vip_ch = "";
        String info_ch = "";
        String info_eng = "";
        if (vipinfobean != null && vipinfobean.size() > 0) {

            for (int i = 0; i < vipinfobean.size(); i++) {
                NewNetBackResultBean.data.MemberNew memberNew = vipinfobean.get(i);
                if (memberNew.isCome()) {
                    if (memberNew.getChen() == 0) {
                        if (memberNew.getTypes() == 0) {
                            info_ch = info_ch + "中文:剩余" + memberNew.getSecond() + "次";
                        } else {
                            info_ch = info_ch + "中文:" + memberNew.getEndTime() + "到期";
                        }

                    } else {
                        if (memberNew.getTypes() == 0) {
                            info_eng = info_eng + "英文:剩余" + memberNew.getSecond() + "次";
                        } else {
                            info_eng = info_eng + "英文:" + memberNew.getEndTime() + "到期";
                        }

                    }
                }
            }
            // If either side is empty the other side is used on its own; only when both exist are
            // they joined with two spaces.
            if (TextUtils.isEmpty(info_ch) || TextUtils.isEmpty(info_eng)) {
                if (TextUtils.isEmpty(info_ch)) {
                    vip_ch = info_eng;
                } else {
                    vip_ch = info_ch;
                }
            } else {
                vip_ch = info_ch + "  " + info_eng;
            }
        }
        // Only whether vip_ch is empty matters here: empty shows the no-VIP icon and the purchase
        // prompt text_vip (which opens PayDetailActivty); otherwise the VIP icon shows and the
        // prompt is hidden.
        if (TextUtils.isEmpty(vip_ch)) {
            //没有购买
            img_vip.setImageResource(R.drawable.icon_vip_no);
            text_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setImageResource(R.drawable.icon_vip);
            text_vip.setVisibility(View.GONE);
        }
    }

    /**
     * Every target routes to onClick; the fields set in initViews must be non-null before this
     * runs.
     */
    private void initclick() {

        linear_chinese.setOnClickListener(this);
        linear_english.setOnClickListener(this);
        linear_setting.setOnClickListener(this);
        linear_result_ansy.setOnClickListener(this);
        relativt_person_center.setOnClickListener(this);
        text_vip.setOnClickListener(this);
        img_jinru.setOnClickListener(this);
        linear_test.setOnClickListener(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main_on_line;
    }

    @Override
    protected void initViews() {
        linear_chinese = findViewById(R.id.linear_chinese);
        linear_english = findViewById(R.id.linear_english);

        linear_setting = findViewById(R.id.linear_setting);
        linear_result_ansy = findViewById(R.id.linear_result_ansy);
        relativt_person_center = findViewById(R.id.relativt_person_center);
        banner = findViewById(R.id.banner);
        tv_username = findViewById(R.id.tv_username);
        tv_user_des = findViewById(R.id.tv_user_des);

        text_vip = findViewById(R.id.text_vip);
        img_user_head = findViewById(R.id.img_user_head);
        img_vip = findViewById(R.id.img_vip);
        img_jinru = findViewById(R.id.img_jinru);
        linear_test = findViewById(R.id.linear_test);
    }

    @Override
    public void onClick(View view) {
        // Each tile opens its own screen with a fresh explicit intent; the img_jinru icon shows
        // the share dialog instead.
        switch (view.getId()) {
            case R.id.relativt_person_center: {
                Intent intent = new Intent();
                intent.setClass(this, SettingActivty.class);
                startActivity(intent);
                break;
            }
            case R.id.text_vip: {
                Intent intent = new Intent();
                intent.setClass(this, PayDetailActivty.class);
                startActivity(intent);
                break;
            }
            case R.id.img_jinru: {
                sharedialog();
                break;
            }
            case R.id.linear_chinese: {
                Intent intent = new Intent();
                intent.setClass(this, ZhongwenzuowenListActivty.class);
                startActivity(intent);
                break;
            }
            case R.id.linear_english: {
                Intent intent = new Intent();
                intent.setClass(this, EnglishzuowenListActivty.class);
                startActivity(intent);
                break;
            }
            case R.id.linear_setting: {
                Intent intent = new Intent();
                intent.setClass(this, StudyResourceThreeActivty.class);
                startActivity(intent);
                break;
            }
            case R.id.linear_test: {
                Intent intent = new Intent();
                intent.setClass(this, CewenwangDesForTestActivty.class);
                // The test tile sends the fixed fields of a new TestInfoDate as extras; the key
                // result carries its test field.
                TestInfoDate testInfoDate = new TestInfoDate();
                Bundle bundle = new Bundle();
                bundle.putString("result", testInfoDate.test);
                bundle.putString("title", testInfoDate.title);
                bundle.putString("grade", testInfoDate.grade);
                bundle.putString("type", testInfoDate.type);
                bundle.putString("content", testInfoDate.content);
                bundle.putString("zuowenid", testInfoDate.zuowenid);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in registerMessageReceiver and closes any progress dialog
        // a download or version check left open.
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        dismissProgressDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key goes to exit(); repeats fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two back presses within 2000 ms quit. The first press shows the toast and stores the time; a
     * second press 1500 ms later finishes and calls System.exit(0), while one 2500 ms later only
     * shows the toast again.
     */
    public void exit() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }

    }

    /**
     * Created as a field initializer, so the no-argument Handler binds to the looper of the thread
     * that constructs the activity, the main thread. Callbacks post codes here so that view
     * updates run on the main thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_SUCCESS: {
                    setstudentinfo();
                    break;
                }
                // A network failure, a parse error or missing data all clear the saved token and
                // student id and return to the login screen.
                case INT_STUDENT_FAULT: {
                    ToastUtils.toast(MainNewOnLineActivty.this, "获取用户失败,请重新登录");
                    PreferenceHelper.getInstance(MainNewOnLineActivty.this).settoken("");
                    PreferenceHelper.getInstance(MainNewOnLineActivty.this).setstuid("");
                    Intent intent = new Intent();
                    intent.setClass(MainNewOnLineActivty.this, LoginActivty.class);
                    startActivity(intent);
                    finish();
                    break;
                }
                // Posted only after the server version was found to be newer.
                case INT_UPLOAD: {
                    //检查更新
                    alterdialog();
                    break;
                }
                case INT_BANNER_SUCCESS: {
                    setadvbanner();
                    break;
                }

                case INT_BANNER_FAULT: {
                    ToastUtils.toast(MainNewOnLineActivty.this, "获取广告信息失败");
                    break;
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Static flag: true between onResume and onPause.
        isForeground = true;
        // The profile is fetched on every return to this screen, so name, avatar and membership
        // reflect changes made on other screens.
        getstudentinfo();
    }

    /**
     * Posts the stored token and id. Fields are assigned before INT_STUDENT_SUCCESS is posted, so
     * the handler always sees them set.
     */
    private void getstudentinfo() {
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.PostStudentCenter(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "onSuccess====" + result);
                NewNetBackResultBean newNetBackResultBean = null;
                Gson gson = new Gson();
                try {
                    newNetBackResultBean = gson.fromJson(result, NewNetBackResultBean.class);
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                // A null parse result, as from an empty body, or a missing data object is handled
                // like a failure.
                if (newNetBackResultBean == null || newNetBackResultBean.getData() == null) {
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                studentInfoBean = new StudentInfoBean(newNetBackResultBean.getData().getDatum(),
                        newNetBackResultBean.getData().getName(), newNetBackResultBean.getData().getScratch());
                // getMember2 may return null; setstudentinfo checks for that.
                vipinfobean = newNetBackResultBean.getData().getMember2();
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
     * Fetches the server version info. Only a parsed, newer version posts INT_UPLOAD; parse and
     * network failures post VERSION_FAILED.
     */
    private void checkupdata() {
        OkHttptool.CheckVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                //当前版本号  更新
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d("更新返回信息===" + result);
                isfirstup = false;
                try {
                    versionInfoBean = gson.fromJson(result, VersionInfoBean.class);
                } catch (Exception e) {
                    versionInfoBean = null;
                }

                if(versionInfoBean==null){
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                    return;
                }
                String version = versionInfoBean.getEdition();
                Boolean isneed = isNeedUpdate(version);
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
     * Compares the server version (the argument) with the installed versionName, segment by
     * segment from the left, for as many segments as the server string has; the first differing
     * segment decides. Server 1.2.10 against installed 1.2.3 gives true at the third segment,
     * installed 1.3.0 gives false at the second, and equal versions fall through to false. Empty
     * strings, non-numeric segments or an installed version with fewer segments end in the catch
     * and return false.
     */
    public boolean isNeedUpdate(String Version_current) {
        try {
            String version = PackageUtils.getVersionName(this);
            Log.d("version_current", "version_current===" + version);
            if (TextUtils.isEmpty(Version_current) || TextUtils.isEmpty(version)) {
                return false;
            }
            // split takes a regex, so the dot is escaped; an unescaped dot would match every
            // character.
            String[] version_current_new = Version_current.split("\\.");
            String[] version_noew_new = version.split("\\.");
            for (int i = 0; i < version_current_new.length; i++) {
                int now = Integer.parseInt(version_current_new[i]);
                int no = Integer.parseInt(version_noew_new[i]);
                if (no > now) {
                    return false;
                } else if (no < now) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return false;
    }

    private void alterdialog() {

        // The dialog gets mode 0 when getForce() is 0 and 1 for any other value; both confirm
        // callbacks ignore flag and continue to checkIsAndroidO.
        if (versionInfoBean.getForce() == 0) {
            //0非强制更新  1强制更新
            updataVersionDialog = new UpdataVersionDialog(this, versionInfoBean, 0, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int flag) {
                    //确定 下载  下载后是否强制安装未知应用
                    checkIsAndroidO();
                }
            });
        } else {
            //强制更新  下载后是否强制安装未知应用
            updataVersionDialog = new UpdataVersionDialog(this, versionInfoBean, 1, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int flag) {
                    checkIsAndroidO();
                }
            });
        }
        updataVersionDialog.show();
    }

    /**
     * Shows a progress dialog that the listener dismisses on finish or failure. With auto-install
     * on, the downloaded APK goes to the installer. An empty server URL falls back to a fixed
     * default.
     */
    private void downapk() {
        showProgressDialog("下载中....");
        String downloadUrl = versionInfoBean.getUrl();
        if(TextUtils.isEmpty(versionInfoBean.getUrl())){
            downloadUrl="http://apk.example/update.apk";
        }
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
            public void downFail(Throwable throwable) {
                Log.d("downapk", "downFail" + throwable.getMessage());
                dismissProgressDialog();
            }
        }).downloadApp(this,
                downloadUrl,
                R.mipmap.ic_launcher_round, R.mipmap.ic_launcher);
    }

    /**
     * 1100 tags the runtime permission request; 1101 tags the settings screen opened with
     * startActivityForResult.
     */
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;

    /**
     * 检查是否是Android O 版本
     * 8.0需要到设置中打开允许安装未知来源开关
     */
    private void checkIsAndroidO() {
        // From API 26 on, installing an APK needs the per-app unknown-sources grant; below that
        // the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                downapk();
            } else {
                // The answer arrives in onRequestPermissionsResult under
                // INSTALL_PACKAGES_REQUEST_CODE.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
            }
        } else {
            downapk();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE: {
                // On denial, the system page for unknown app sources opens; coming back from it
                // lands in onActivityResult with GET_UNKNOWN_APP_SOURCES.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downapk();
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            }
            case GET_UNKNOWN_APP_SOURCES: {
                checkIsAndroidO();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Downloads only if the user actually turned the grant on; otherwise nothing more happens
        // until the update flow runs again.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            downapk();
        }
    }

    /**
     * Static, so it is shared by all instances and readable without one.
     */
    public static boolean isForeground = false;

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    /**
     * Action and extra keys a sender must use for MessageReceiver to act; only KEY_MESSAGE and
     * KEY_EXTRAS are read here.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private MessageReceiver mMessageReceiver;

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this app's process
     * arrive. setDate calls this once, and onDestroy unregisters the same instance.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Turns a matching broadcast into message and extras text and hands it to setCostomMsg; any
     * exception along the way is swallowed.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    // The extras line is added only when ExampleUtil.isEmpty reports it non-empty.
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Ignores which slide was tapped; every banner click opens ShareDesActivty.
     */
    @Override
    public void OnBannerClick(Object datas, int position) {
        Logger.d("banner", "position===" + position);

        Intent intents = new Intent();
        intents.setClass(this, ShareDesActivty.class);
        startActivity(intents);
    }

    /**
     * The text is only logged; any received message opens HomeworkSubjectActivty.
     */
    private void setCostomMsg(String msg) {
        Logger.d("mainewactivity", "msg====" + msg);
        Intent intent = new Intent();
        intent.setClass(this, HomeworkSubjectActivty.class);
        startActivity(intent);
    }

    /**
     * Adapter items for the banner; setadvbanner appends to this list.
     */
    private List<BannerDatebean> l_mynewbanner = new ArrayList<>();

    /**
     * Only the first entry's banner image is kept, wrapped as a BannerInfoBean.data with an empty
     * second field; a null or empty list posts INT_BANNER_FAULT.
     */
    private void getbannerinfo() {
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getbanner(token,stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "onSuccess====" + result);
                BannerInfoNewBean bannerInfoNewBean = null;
                Gson gson = new Gson();
                try {
                    bannerInfoNewBean = gson.fromJson(result, BannerInfoNewBean.class);
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    return;
                }
                //获取banner页url
                l_banner = new ArrayList<>();
                // l_banner has just been replaced with a new list, so a failed response leaves it
                // empty.
                if (bannerInfoNewBean == null || bannerInfoNewBean.getData() == null || bannerInfoNewBean.getData().isEmpty()) {
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    return;
                }
                l_banner.add(new BannerInfoBean.data(bannerInfoNewBean.getData().get(0).getBanner(), ""));
                mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BANNER_FAULT);
            }
        });
    }

    /**
     * Written by the banner callback and read by setadvbanner on the main thread after
     * INT_BANNER_SUCCESS.
     */
    private List<BannerInfoBean.data> l_banner = new ArrayList<>();
    private List<String> l_urls;

    /**
     * Banner message codes for mHandler, distinct from the student and update codes.
     */
    private static final int INT_BANNER_SUCCESS = 111;
    private static final int INT_BANNER_FAULT = 211;

    /**
     * Copies each entry's url and image into BannerDatebean items, with l_urls collecting the
     * images for logging. It then configures the banner: first page without animation, lifecycle
     * tied to this activity, 10 dp rounded corners, Y-rotation page transition, circle indicator,
     * and this activity as click listener.
     */
    private void setadvbanner() {
        l_urls = new ArrayList<>();
        for (int i = 0; i < l_banner.size(); i++) {
            l_urls.add(l_banner.get(i).getImg());
            Logger.d("l_urls", "l_urls===" + l_urls.get(i));
            l_mynewbanner.add(new BannerDatebean(l_banner.get(i).getUrl(), l_banner.get(i).getImg()));
        }
        MyBannerAdapter myBannerAdapter = new MyBannerAdapter(l_mynewbanner);

        banner
                .setAdapter(myBannerAdapter)
                .setCurrentItem(0, false)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerRound(BannerUtils.dp2px(10))
                .addPageTransformer(new RotateYTransformer())
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(this);
    }

        /**
         * Created anew in sharewx each time a share starts.
         */
        private IWXAPI api;

    /**
     * Builds and sends the request on a new thread. s_flag "0" (compared ignoring case) shares to
     * the WeChat timeline and anything else to a chat; the transaction is the current time in
     * milliseconds, so each request gets its own id.
     */
    private void sharewx(String s_flag) {
        String APP_ID = "YOUR_WECHAT_APP_ID";


        // The true argument makes the SDK check the app signature.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    WXWebpageObject wxWebpageObject = new WXWebpageObject();
                    wxWebpageObject.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.sylenex.nhstudent";
                    WXMediaMessage wxMediaObject = new WXMediaMessage(wxWebpageObject);
                    wxMediaObject.title = "智慧作业APP--作文批改";

                    wxMediaObject.description = "我正在使用智学作文平台推出的“智慧作业”APP，进行在线作文批改，快来和我一起体验吧！";


                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = wxMediaObject;
                    if (s_flag.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;  //朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;  //聊天
                    }

                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Encodes as PNG, where the quality 100 has no effect. Recycling comes after compress because
     * a recycled bitmap cannot be encoded; when needRecycle is true the caller must not use bmp
     * afterwards.
     */
    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        //回收bmp
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and result already holds the bytes
            // either way.
            output.close();
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return result;
    }


    /**
     * Prefixes the type to the current millis: type img at 1000 ms gives img1000, and null gives
     * just the millis.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * The dialog reports the chosen target as a string that goes straight to sharewx; sharing
     * proceeds only if checkweixin finds the app installed.
     */
    private void sharedialog() {
        MyShareDialog myShareDialog = new MyShareDialog(this, new MyShareDialog.MydialogCallBase() {
            @Override
            public void callback(String s_type) {
                if (checkweixin()) {
                    sharewx(s_type);
                } else {
                    //没有微信
                    ToastUtils.toast(MainNewOnLineActivty.this, "请安装微信再进行分享！");
                }
            }
        });
        myShareDialog.show();
    }

    /**
     * Scans the installed package names for the WeChat package; returns false when the list is
     * null or the package is absent.
     */
    protected boolean checkweixin() {
        PackageManager packageManager = getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String name = pinfo.get(i).packageName;
                if (name.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
