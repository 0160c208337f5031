/*
 * Drives the student home screen: it wires the feature tiles to other screens, fetches the
 * student's name and avatar on every resume and the ad banner once, and checks the server version
 * to offer an APK update. Network callbacks parse JSON with Gson, store the result in a field and
 * post a message code to mHandler, which then updates the views. The update path runs from the
 * version check, through a confirmation dialog and the Android 8 per-app install permission, to
 * the download. A local broadcast receiver is registered in setDate and unregistered in onDestroy,
 * and it turns push messages into opening the homework screen.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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
import android.widget.TextView;
import android.widget.Toast;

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
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.StudentInfoBean;
import com.sylenex.nhstudent.bean.VersionInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UpdataVersionDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.upada.UpdateApp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class MainNewActivty extends BaseActivity implements View.OnClickListener,OnBannerListener {
    private ImageView img_head;
    private TextView tv_username;
    private ImageView img_msg;
    private LinearLayout linear_homework;
    private LinearLayout linear_wrongbook;
    private LinearLayout linear_chinese;
    private LinearLayout linear_english;
    private LinearLayout linear_resources;
    private LinearLayout linear_setting;
    private String token;
    private String stuid;
    /**
     * Filled by the getstudentinfo callback before INT_STUDENT_SUCCESS is posted, so
     * setstudentinfo can read it when that message arrives.
     */
    StudentInfoBean studentInfoBean;
    private Banner banner;
    /**
     * Replaced on each successful banner response; its index order matches the adapter pages, so
     * OnBannerClick can index it by page position.
     */
    private List<BannerInfoBean.data>l_banner;
    private List<String> l_urls;
    /**
     * Appended to in setadvbanner, which does not clear it first, so each call adds another copy
     * of the banner entries.
     */
    private     List<BannerDatebean> l_mynewbanner=new ArrayList<>();

    /**
     * Message codes that the network callbacks post to mHandler; each success code has a matching
     * fault code that only shows a toast.
     */
    private static final int INT_STUDENT_SUCCESS=11;
    private static final int INT_STUDENT_FAULT=21;
    private static final int INT_BANNER_SUCCESS=111;
    private static final int INT_BANNER_FAULT=211;

    private static final int VERSION_SUCCESS = 102;
    private static final int VERSION_FAILED = 104;

    /**
     * A Handler made with no Looper binds to the looper of the thread that constructs the
     * activity, which is the main thread, so the view updates in these cases run on the UI thread
     * whatever thread the callbacks use.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(MainNewActivty.this,"获取用户失败");
                    break;
                case INT_BANNER_SUCCESS:
                    setadvbanner();
                    break;
                case INT_BANNER_FAULT:
                    ToastUtils.toast(MainNewActivty.this,"获取广告信息失败");
                    break;
                case VERSION_SUCCESS:
                    alterdialog();
                    break;
                case VERSION_FAILED:
                    ToastUtils.toast(MainNewActivty.this,"获取版本号失败");
                    break;
            }
        }
    };

    private LinearLayout linear_daka;
    /**
     * Runs the startup work in order: listeners, version check, push receiver, then banner fetch.
     * getbannerinfo reads stuid from preferences synchronously before queuing its request, so the
     * alias call below already sees the stored student id.
     */
    @Override
    protected void setDate() {
        initclick();
        checkupdata();
        registerMessageReceiver();
        getbannerinfo();
        Log.d("stuid", "stuid===" + stuid);
        JPushInterface.setAlias(this, 123, stuid);

    }

    private void initclick(){
        img_msg.setOnClickListener(this);
        linear_homework.setOnClickListener(this);
        linear_wrongbook.setOnClickListener(this);
        linear_chinese.setOnClickListener(this);
        linear_english.setOnClickListener(this);
        linear_resources.setOnClickListener(this);
        linear_setting.setOnClickListener(this);
        linear_daka.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        img_head = findViewById(R.id.img_head);
        tv_username = findViewById(R.id.tv_username);
        img_msg = findViewById(R.id.img_msg);
        linear_homework = findViewById(R.id.linear_homework);
        linear_wrongbook = findViewById(R.id.linear_wrongbook);
        linear_chinese = findViewById(R.id.linear_chinese);
        linear_english = findViewById(R.id.linear_english);
        linear_resources = findViewById(R.id.linear_resources);
        linear_setting = findViewById(R.id.linear_setting);
        banner=findViewById(R.id.banner);
        linear_daka=findViewById(R.id.linear_daka);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main_new;
    }

    @Override
    public void onClick(View view) {
        // One Intent serves every tile; the message and wrong-book tiles only show a toast, and
        // the check-in tile hands off to WeChat instead of an activity.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.img_msg:
                ToastUtils.toast(MainNewActivty.this,"此功能暂时未开放");
                break;
            case R.id.linear_homework:     //选择科目
                intent.setClass(MainNewActivty.this, HomeworkSubjectActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_wrongbook:
                ToastUtils.toast(MainNewActivty.this,"此功能暂时未开放");
                break;
            case R.id.linear_chinese:
                intent.setClass(MainNewActivty.this, ChineseCompositionActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_english:
                intent.setClass(MainNewActivty.this, EnglishCompositionActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_resources:
                intent.setClass(MainNewActivty.this, ResourceNewActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_setting:
                intent.setClass(MainNewActivty.this, SettingActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_daka:
                daka();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in setDate; without it the LocalBroadcastManager singleton
        // would keep referencing the receiver and, through it, this finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        dismissProgressDialog();
    }

    /**
     * Time of the back press that last showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring a repeat count of 0 stops a held-down key from counting as the second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms gives
        // 1500, not over 2000, so the activity finishes and System.exit ends the process; a press
        // at 12500 ms would show the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    public static final int INT_SCHOOL_SUBJECT=0;
    public static final int INT_EXIT_APP=10;

    @Override
    protected void onResume() {
        super.onResume();
        // Static, so other classes can ask whether this screen is showing without holding an
        // instance.
        isForeground=true;
          // Refetched on every resume so changes to the name or avatar made on other screens
          // appear when the user returns.
          getstudentinfo();

    }

    private void getstudentinfo(){
        // Credentials are re-read from preferences before each request rather than cached across
        // calls.
        stuid=PreferenceHelper.getInstance(this).getStuid();
        token=PreferenceHelper.getInstance(this).getToken();
        OkHttptool.PostStudentCenter( token,stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.d("onSuccess", "onSuccess====" + s);
                Gson gson = new Gson();
                NewNetBackResultBean newNetBackResultBean;
                try {
                    newNetBackResultBean = gson.fromJson(s, NewNetBackResultBean.class);
                }catch (Exception e){ //说明解析异常
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                // A response that parses but lacks data is treated the same as a network failure.
                if (newNetBackResultBean == null || newNetBackResultBean.getData() == null) {
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }

                // Arguments go in the order the constructor takes them: datum, name, scratch;
                // setstudentinfo later loads datum as the avatar image.
                studentInfoBean=new StudentInfoBean(newNetBackResultBean.getData().getDatum(),newNetBackResultBean.getData().getName(),newNetBackResultBean.getData().getScratch());

                Log.d("studentInfoBean", studentInfoBean.toString());
                mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    private void getbannerinfo(){
        stuid=PreferenceHelper.getInstance(this).getStuid();
        token=PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getbanner( token,stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.d("onSuccess", "onSuccess====" + s);
                Gson gson = new Gson();
                BannerInfoBean bannerInfoBean;
                try {
                    bannerInfoBean = gson.fromJson(s, BannerInfoBean.class);
                }catch (Exception e){ //说明解析异常
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    return;
                }
                if (bannerInfoBean == null || bannerInfoBean.getData() == null) {
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    return;
                }

                // The new empty list is immediately replaced by the parsed list, so l_banner ends
                // up as the very list Gson built.
                l_banner=new ArrayList<>();
                l_banner=bannerInfoBean.getData();
                mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BANNER_FAULT);
            }
        });
    }

    private void setstudentinfo(){
        tv_username.setText(studentInfoBean.getName());
        // Glide shows the default head while loading, on error, and when datum is null (fallback),
        // and CircleCrop makes the avatar round.
        Glide.with(this).load(studentInfoBean.getDatum()).error(R.drawable.img_person_head).placeholder(R.drawable.img_person_head)
                .fallback(R.drawable. img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img_head);
    }

    VersionInfoBean versionInfoBean;
    private void checkupdata(){
        // The dialog shown here is dismissed in both callbacks, so it closes whether or not an
        // update is found.
        showProgressDialog(getString(R.string.upload));
        OkHttptool.CheckVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                //解析版本信息
                Gson gson = new GsonBuilder()
                        .create();
                LogUtils.d(s);
                try {
                    versionInfoBean = gson.fromJson(s, VersionInfoBean.class);
                } catch (Exception e) {
                    versionInfoBean = null;
                }
                if (versionInfoBean == null) {
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                    return;
                }
                Boolean isneed=isNeedUpdate(versionInfoBean.getEdition());
                Log.d("checkupdata", "isneed==" + isneed);
                // When no update is needed nothing is posted, so the user sees no message at all.
                if(isneed)
                {
                    Log.d("checkupdata","开始跳出东西来啊==");
                    mHandler.sendEmptyMessage(VERSION_SUCCESS);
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
     * 版本号比较
     * @param versionServer
     * @return true可以更新  false不可以更新
     */
    public boolean isNeedUpdate(String versionServer) {
        // Compares the dotted versions numerically, segment by segment, over the server's segments
        // and stops at the first difference. Example: server 1.2.0 against local 1.1.9 gives equal
        // 1s, then 1 < 2, so true; local 1.3 against server 1.2.5 stops at 3 > 2 with false; equal
        // versions finish the loop with false.
        boolean res = false;
        String versionLocal = null;
        try {
            versionLocal = PackageUtils.getVersionName(this);
            Log.d("version_current", "version_current===" + versionLocal);

            if (!TextUtils.isEmpty(versionServer) && !TextUtils.isEmpty(versionLocal)){
                String[] arrServer = versionServer.split("\\.");
                String[] arrLocal = versionLocal.split("\\.");
                // If the local version has fewer segments, arrLocal[i] throws and the catch
                // returns false; server 1.2.1 against local 1.2 returns false. A non-numeric
                // segment likewise ends in false, and extra local segments are never read.
                for (int i = 0; i < arrServer.length; i++) {
                    int s = Integer.parseInt(arrServer[i]);
                    int l = Integer.parseInt(arrLocal[i]);
                    if (l > s) {
                        break; //服务器版本比较小
                    }else if (l < s) {
                        res = true;
                        break;//有新版本
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return res;
    }

    UpdataVersionDialog updataVersionDialog;
    private void alterdialog(){
        // The callback ignores the type it receives, so any confirmation from the dialog starts
        // the install-permission check.
        updataVersionDialog=new UpdataVersionDialog(MainNewActivty.this, versionInfoBean, 1, new UpdataVersionDialog.UpdataCallback() {
            @Override
            public void updatacallback(int type) {
                checkIsAndroidO();
            }
        });
        updataVersionDialog.show();
    }

    //下载安装包
    private void downapk(){
        showProgressDialog("下载中....");
        // When the server sends no URL, a fixed download address is used instead.
        String url=versionInfoBean.getUrl();
        if (TextUtils.isEmpty(versionInfoBean.getUrl())){
            url= "http://downloads.example/app.apk";
        }
        // With auto-install on, the library installs the APK once it is downloaded; the listener
        // closes the progress dialog on finish or failure, while start and progress are only
        // logged.
        UpdateApp.getInstance()
                .setAutoInatall(true)
                .setUpdateListener(new UpdateListener(){
                    @Override
                    public void start() {
                        Log.d("downapk", "start");
                    }

                    @Override
                    public void progress(int pro) {
                        Log.d("downapk","progress=="+pro);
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
                })
                .downloadApp(this, url, R.mipmap. ic_launcher_round, R.mipmap.ic_launcher);
    }


    /**
     * Separate request codes tell the runtime permission result apart from the return from the
     * settings screen.
     */
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;

    private void checkIsAndroidO(){
        // From API 26 installing APKs needs a per-app grant; canRequestPackageInstalls reports
        // whether this app holds it, and older versions download straight away.
        if (Build.VERSION.SDK_INT >= 26){
            if (getPackageManager().canRequestPackageInstalls()) {
                downapk();
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(MainNewActivty.this,new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
            }
        }else{
            downapk();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                // When refused, the system settings page for this app's unknown-sources switch is
                // opened, and the return from it arrives in onActivityResult with
                // GET_UNKNOWN_APP_SOURCES.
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
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission itself is re-checked instead of resultCode, so the download only starts
        // if the user actually turned the switch on.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= 26
                && getPackageManager().canRequestPackageInstalls()) {
            downapk();
        }
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so the flag is already false while the rest of the pause
        // runs.
        isForeground=false;
        super.onPause();
    }
    /**
     * 当前界面是否在前台
     */
    public static boolean isForeground = false;

    /**
     * 极光推送
     */
    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private MessageReceiver mMessageReceiver;

    /**
     * Local broadcasts reach only receivers in this process, so the push handling code has to send
     * MESSAGE_RECEIVED_ACTION through LocalBroadcastManager for this receiver to see it.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The message text and, when present, the extras are joined into one string; any
                // exception thrown while handling the intent is silently dropped.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    // setCostomMsg only logs this text and then opens the homework screen, so
                    // every push with this action navigates there.
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        Logger.d("banner","position==="+position);
        Intent intent=new Intent();
        intent.setClass(this,AdwebviewXActivty.class);
        Bundle mBundle = new Bundle();
        // The page position indexes l_banner directly, which holds because setadvbanner adds
        // adapter entries in the same order as l_banner.
        mBundle.putString("url",l_banner.get(position).getUrl());
        intent.putExtras(mBundle);
        startActivity(intent);
    }


    private void setCostomMsg(String msg) {
        Logger.d("mainewactivity", "msg====" + msg);
        Intent intent=new Intent();
        intent.setClass(this, HomeworkSubjectActivty.class);
        startActivity(intent);
    }


    private void setadvbanner() {
        l_urls = new ArrayList<>();
        // Builds the list of image addresses and the adapter's URL-and-image entries side by side,
        // one pair per banner item.
        for (int i = 0; i < l_banner.size(); i++) {
            l_urls.add(l_banner.get(i).getImg());
            Logger.d("l_urls", "l_urls===" + l_urls.get(i));
            l_mynewbanner.add(new BannerDatebean(l_banner.get(i).getUrl(),l_banner.get(i).getImg()));
        }

        MyBannerAdapter myBannerAdapter = new MyBannerAdapter(l_mynewbanner);
        // Shows the first page without animation, ties auto-play to this activity's lifecycle,
        // rounds the corners by 35 dp converted to pixels, and makes this activity the click
        // listener.
        banner.setAdapter(myBannerAdapter)
                .setCurrentItem(0,false)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerRound(BannerUtils.dp2px(35))
                .addPageTransformer(new RotateYTransformer())
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(this);

    }

    /**
     * Does two things in turn: asks the WeChat SDK to launch the release build of a mini-program
     * at its home page (the empty path), then starts WeChat's launcher activity by explicit
     * component. Only the second step is guarded: a missing WeChat raises
     * ActivityNotFoundException, which shows the install toast.
     */
    private void daka() {
        //直接跳转小程序
        // 通过WXAPIFactory工厂获取IWXApI的示例
        IWXAPI api = WXAPIFactory.createWXAPI(this
                ,"YOUR_WECHAT_APP_ID"
        );
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 小程序原始id
        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        //发送上去
        api.sendReq(req);

     //直接打开微信
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK makes WeChat open in its own task rather than on top of this app's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }
}
