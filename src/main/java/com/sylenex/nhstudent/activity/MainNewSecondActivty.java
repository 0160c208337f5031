/*
 * Runs the main home screen for a signed-in student: it wires a grid of tiles to other screens or
 * installed apps, refreshes the student's name and avatar on every resume, and checks for a newer
 * app version once at startup. Network callbacks never touch views directly; they store a result
 * in a field and post a message code to mHandler, which then updates the UI or shows a toast. The
 * update path goes from version check to dialog, then an install-permission check, then the APK
 * download. A local broadcast receiver, registered at setup and unregistered in onDestroy, turns
 * incoming push messages into navigation to the homework screen.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jackwang.updateapk.UpdateListener;
import com.sylenex.jpush.ExampleUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.sylenex.jpush.Logger;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BannerInfoBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.PdfInfoBean;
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
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity is expected to call getContentViewResId, initViews and setDate, in that order,
 * because setDate uses the views found in initViews.
 */
public class MainNewSecondActivty extends BaseActivity implements View.OnClickListener, OnBannerListener {
    private ImageView img_head,img_msg;
    private TextView tv_username;
    private String stuid,token;
    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that builds the
     * activity; every case below does its UI work there, whatever thread posted the message.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message code that matches no case, and the VERSION_SUCCESS and INT_BANNER_SUCCESS
            // codes, leave the screen unchanged.
            switch (msg.what) {
                case INT_UPLOAD:
                    alterdialog();
                    break;
                case VERSION_SUCCESS:
                    break;
                case VERSION_FAILED:
                    ToastUtils.toast(MainNewSecondActivty.this, "获取版本号失败");
                    break;
                case INT_BANNER_SUCCESS:

                    break;
                case INT_BANNER_FAULT:
                    ToastUtils.toast(MainNewSecondActivty.this, "获取广告信息失败");
                    break;
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(MainNewSecondActivty.this, "获取用户失败");
                    break;
                default:
                    break;
            }
        }
    };
    private LinearLayout linear_homework,linear_wrongbook,linear_chinese,linear_english,linear_jiaoxuetong,linear_eting,linear_teacher_read,linear_teacherinfo;
    /**
     * The message codes below only need to be distinct within mHandler's switch; a duplicate value
     * would make the switch fail to compile.
     */
    public static final int INT_EXIT_APP = 10;
    public static final int INT_SCHOOL_SUBJECT = 0;
    private static final int VERSION_FAILED = 104;
    private static final int INT_UPLOAD = 101;
    private static final int VERSION_SUCCESS = 102;
    private static final int INT_BANNER_SUCCESS = 111 ;
    private static final int INT_STUDENT_SUCCESS = 11 ;
    private static final int INT_BANNER_FAULT = 211 ;
    private static final int INT_STUDENT_FAULT = 21 ;
    UpdataVersionDialog updataVersionDialog;
    /**
     * Time in milliseconds of the last first back press; it starts at 0, so the first press after
     * launch always falls outside the 2000 ms window.
     */
    private long mExitTime;
    private List<BannerInfoBean.data> l_banner;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main_new_second;
    }



    /**
     * Caches every view that later methods use; initclick and setstudentinfo dereference these
     * fields, so this must run before them.
     */
    @Override
    protected void initViews() {
        img_head = (ImageView) findViewById(R.id.img_head);
        tv_username = (TextView) findViewById(R.id.tv_username);
        img_msg = (ImageView) findViewById(R.id.img_msg);
        linear_homework = (LinearLayout) findViewById(R.id.linear_homework);
        linear_wrongbook = (LinearLayout) findViewById(R.id.linear_wrongbook);
        linear_chinese = (LinearLayout) findViewById(R.id.linear_chinese);
        linear_english = (LinearLayout) findViewById(R.id.linear_english);
        linear_jiaoxuetong = (LinearLayout) findViewById(R.id.linear_jiaoxuetong);
        linear_eting = (LinearLayout) findViewById(R.id.linear_eting);
        linear_teacher_read = (LinearLayout) findViewById(R.id.linear_teacher_read);
        linear_teacherinfo = (LinearLayout) findViewById(R.id.linear_teacherinfo);
    }

    /**
     * Runs once at setup: click wiring, then the version check, then push-receiver registration,
     * then the push alias.
     */
    @Override
    protected void setDate() {
        initclick();
        checkupdata();
        registerMessageReceiver();
        stuid = PreferenceHelper.getInstance(this).getStuid();
        Log.d("stuid","stuid==="+stuid);
        // Tags this device with the stored student id so pushes can target the student; the 123 is
        // passed through as the call's sequence argument.
        JPushInterface.setAlias(this,123,stuid);
    }

    private List<String> l_urls ;

    /**
     * One listener, this activity, serves every tile, and onClick tells them apart by view id.
     */
    private void initclick() {
        img_msg.setOnClickListener(this);
        linear_homework.setOnClickListener(this);
        linear_wrongbook.setOnClickListener(this);
        linear_chinese.setOnClickListener(this);
        linear_english.setOnClickListener(this);
        linear_jiaoxuetong.setOnClickListener(this);
        linear_eting.setOnClickListener(this);
        linear_teacher_read.setOnClickListener(this);
        linear_teacherinfo.setOnClickListener(this);
    }


    /**
     * A fresh Intent is built per click; each case either points it at an in-app screen or swaps
     * in a launch intent for another installed app.
     */
    @Override
    public void onClick(View view) {
        Intent intent =new Intent();
        switch (view.getId()) {
            case R.id.linear_homework:
                intent.setClass(this,HomeworkSubjectActivty.class);
                startActivity(intent);
                break;

            case R.id.linear_eting:
                Intent intent1 =new Intent();
                // getLaunchIntentForPackage returns null when that app is not installed, and the
                // null check makes the tap do nothing in that case.
                intent1 = getPackageManager().getLaunchIntentForPackage("com.nhii.mcstudent");
                if (intent1 != null) {
                    startActivity(intent1);
                }

                break;
            case R.id.linear_chinese:
                intent.setClass(this,ChineseCompositionActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_english:
                intent.setClass(this,EnglishCompositionActivty.class);
                startActivity(intent);
                break;
            case R.id.img_msg:
                intent.setClass(this, SettingActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_jiaoxuetong:
                intent =new Intent();
                intent = getPackageManager().getLaunchIntentForPackage("com.zxxk.hzhomework.students");
                if (intent != null) {
                    startActivity(intent);
                }
                break;

            case R.id.linear_resources:
                intent.setClass(this,ResourceNewActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_wrongbook:
                intent.setClass(this,WrongBookNewActivty.class);
                startActivity(intent);
                break;

            case R.id.linear_setting:
                intent.setClass(this,SettingActivty.class);
                startActivity(intent);
                break;
            // Builds a fixed list of three PDF entries and hands it to the list screen under the
            // "pdfinfo" extra; no network call is involved.
            case R.id.linear_teacher_read:
                List<PdfInfoBean> l_homework = new ArrayList<>();
                l_homework.clear();
                l_homework.add(new PdfInfoBean("","3.2018语文二轮复习学案用书178.pdf","11837KB"));
                l_homework.add(new PdfInfoBean("","4.2018语文三轮复习用书194.pdf","18532KB"));
                l_homework.add(new PdfInfoBean("","5.衡水 中学古代文化常识）72.pdf","42343KB"));
                Intent intent11 = new Intent(this,PdfviewListActivty.class);
                // The cast is needed because putParcelableArrayListExtra takes an ArrayList of
                // Parcelable; it works because l_homework was created as an ArrayList.
                intent11.putParcelableArrayListExtra("pdfinfo", (ArrayList<? extends Parcelable>) l_homework);
                startActivity(intent11);
                break;
            case R.id.linear_teacherinfo:
                List<PdfInfoBean> l_homework1 = new ArrayList<>();
                l_homework1.clear();
                l_homework1.add(new PdfInfoBean("", "7语文 衡中语文必胜.作文50分夺分宝典（208页）.pdf", "11836KB"));
                l_homework1.add(new PdfInfoBean("", "8语文 札记  （作文素材好句等，共260页）.pdf", "29043KB"));
                l_homework1.add(new PdfInfoBean("", "语文背背佳（上）151.pdf", "64987KB"));
                Intent intent111 = new Intent(this,PdfviewListActivty.class);
                intent111.putParcelableArrayListExtra("pdfinfo", (ArrayList<? extends Parcelable>) l_homework1);
                startActivity(intent111);
                break;


            default:
                break;
        }
    }

    /**
     * Unregisters the receiver added in setDate so the LocalBroadcastManager singleton holds no
     * reference to this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);

        // Dismisses the progress dialog in case a version check or download is still showing it.
        dismissProgressDialog();

    }

    /**
     * Only the first KEY_DOWN of a back press is handled; auto-repeat events, where the repeat
     * count is above 0, fall through to the default behaviour.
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
     * Needs two back presses within 2000 ms to exit: a press at t=5000 with mExitTime 0 shows the
     * toast and stores 5000; a press at t=6200 gives 1200, which is at most 2000, so the app
     * exits.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();

        } else {
            finish();
            // System.exit ends the whole process after finish, not just this screen.
            System.exit(0);
        }
    }

    /**
     * isForeground lets other code check whether this screen is visible; it is reset in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        // Refetches the profile on every resume, so changes made on other screens appear when the
        // user returns.
        getstudentinfo();
    }

    /**
     * Written by the network callback just before INT_STUDENT_SUCCESS is posted, and read by
     * setstudentinfo when that message is handled.
     */
    StudentInfoBean studentInfoBean;
    /**
     * Reads stuid and token again on each call, so a later login's values are used instead of
     * those cached in setDate.
     */
    private void getstudentinfo() {
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.PostStudentCenter(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {

                Log.d("onSuccess", "onSuccess====" + response);

                NewNetBackResultBean infoBean = null;
                Gson gson = new Gson();

                try {
                    // Any Gson parse error is turned into the same failure message as a network
                    // failure, so the user sees a single toast either way.
                    infoBean = gson.fromJson(response, NewNetBackResultBean.class);
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                // A body that parses but has no data object is also treated as a failure; this
                // guards the getData calls below.
                if (infoBean == null || infoBean.getData() == null) {
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                // Only the avatar (getDatum), name and getScratch values are copied out of the
                // response.
                studentInfoBean = new StudentInfoBean(infoBean.getData().getDatum(), infoBean.getData().getName(), infoBean.getData().getScratch());
                Log.d("studentInfoBean",""+studentInfoBean.toString());

                mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * Runs only after INT_STUDENT_SUCCESS, so studentInfoBean has been set by getstudentinfo
     * before it is read here.
     */
    private void setstudentinfo() {

        tv_username.setText(studentInfoBean.getName());

        // CircleCrop makes the avatar round; the default head image covers loading, error and a
        // null URL (the fallback case).
        RequestOptions options_student = RequestOptions.bitmapTransform(new CircleCrop());
        RequestBuilder<Drawable> requestBuilder_student = Glide.with(this)
                .load(studentInfoBean.getDatum())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(options_student);

        requestBuilder_student.into(img_head);

    }
    /**
     * Called once from setDate; the progress dialog shown here is dismissed on both the success
     * and failure paths.
     */
    private void checkupdata() {
        showProgressDialog(getString(R.string.upload));
        OkHttptool.CheckVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();

                LogUtils.d(response);
                try {
                    versionInfoBean = gson.fromJson(response,VersionInfoBean.class);
                } catch (Exception e) {
                    versionInfoBean = null;
                }
                if (versionInfoBean == null) {
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                    return;
                }
                // Only a strictly newer server edition opens the dialog; an equal or older one
                // leaves the screen as it is.
                boolean isneed = isNeedUpdate(versionInfoBean.getEdition());
                Log.d("checkupdata","isneed=="+isneed);
                if (isneed){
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
     * Holds the latest version response, which alterdialog and downapk both read; it is null only
     * after a failed parse.
     */
    VersionInfoBean versionInfoBean;

    /**
     * Returns false when either version string is empty or a part is not a number; the exception
     * is caught and the default false is returned.
     */
    public boolean isNeedUpdate(String edition) {

        boolean isneed = false;
        try {
            String version_current = PackageUtils.getVersionName(this);
            Log.d("version_current", "version_current===" + version_current);
            if (!TextUtils.isEmpty(edition) && !TextUtils.isEmpty(version_current)) {
                String[] arrayServer = edition.split("\\.");
                String[] arrayLocal = version_current.split("\\.");
                // Compares part by part over the server's parts: server "1.2.0" against local
                // "1.1.9" ties at 1, then at index 1 local 1 is less than server 2, so it returns
                // true. If the local name has fewer parts, indexing past its end throws and the
                // method returns false.
                for (int i = 0; i < arrayServer.length; i++) {
                    int server = Integer.parseInt(arrayServer[i]);
                    int local = Integer.parseInt(arrayLocal[i]);
                    // The first part that differs decides the result; later parts are never read.
                    if (local > server) {
                        return isneed;
                    }
                    if (local < server) {
                        isneed = true;
                        return isneed;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return isneed;
    }

    /**
     * The dialog callback ignores position and starts the permission check, which leads to the
     * download.
     */
    private void alterdialog() {
        updataVersionDialog = new UpdataVersionDialog(this, versionInfoBean, 1, new UpdataVersionDialog.UpdataCallback() {
            @Override
            public void updatacallback(int position) {
                checkIsAndroidO();
            }
        });
        updataVersionDialog.show();
    }

    /**
     * Reached only from the permission paths, after versionInfoBean has been set by a successful
     * check.
     */
    private void downapk() {
        showProgressDialog("下载中....");
        String apk_url = versionInfoBean.getUrl();
        // An empty URL in the response falls back to a fixed download address.
        if (TextUtils.isEmpty(versionInfoBean.getUrl())) {
            apk_url = "http://download.example/app-release.apk";
        }
        // With auto-install on, the downloaded APK is handed to the installer; the listener only
        // logs progress and closes the dialog or shows a toast when the download ends.
        UpdateApp.getInstance()
                .setAutoInatall(true)
                .setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {
                        Log.d("downapk", "start");
                    }

                    @Override
                    public void progress(int percent) {
                        Log.d("downapk", "progress==" + percent);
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
                        ToastUtils.toast(MainNewSecondActivty.this, "下载失败");
                    }
                })
                .downloadApp(this, apk_url, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher);
    }

    /**
     * 检测安装权限
     * Android 8.0上需要判断用户是否允许未知应用程序
     */
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;

    /**
     * On API 26 and above the app needs the user's consent to install unknown APKs; below that,
     * the download starts at once.
     */
    private void checkIsAndroidO() {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (getPackageManager().canRequestPackageInstalls()) {
                downapk();
            } else {
                // The answer comes back in onRequestPermissionsResult under
                // INSTALL_PACKAGES_REQUEST_CODE.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
            }
        } else {
            downapk();
        }
    }

    /**
     * A denied request sends the user to the system screen for unknown sources; the result arrives
     * in onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                // An empty grantResults array, which a cancelled request can produce, is treated
                // as a denial.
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

    /**
     * The result code is ignored; the method checks canRequestPackageInstalls again, so it
     * downloads only if the user actually enabled installs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES && android.os.Build.VERSION.SDK_INT >= 26
                && getPackageManager().canRequestPackageInstalls()) {
            downapk();
        }
    }


    /**
     * Static, so it belongs to the class and is shared by every instance; true between onResume
     * and onPause.
     */
    public static boolean isForeground = false;
    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private MessageReceiver mMessageReceiver;
    /**
     * Must run before any push broadcast can be handled; onDestroy unregisters the same instance,
     * so this method should run once per activity.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        //注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);

    }
    /**
     * Inner, non-static class so onReceive can call this activity's setCostomMsg.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Broadcasts with any other action are ignored; any exception thrown while
                // handling is caught so it does not escape the receiver.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messages = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messages + "\n");
                    // The extras line is added only when ExampleUtil.isEmpty says extras has
                    // content.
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
     * 点击事件
     * @param object
     * @param position
     */
    @Override
    public void OnBannerClick(Object object, int position) {
        // position indexes l_banner, so it must match the order the banner was filled with; the
        // item's URL is passed to the web view under the "url" key.
        Logger.d("banner","position==="+position);
        Intent intent =new Intent();
        intent.setClass(this,AdwebviewXActivty.class);
        Bundle bundle = new Bundle();
        bundle.putString("url",l_banner.get(position).getUrl());

        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * The message text is only logged; every push message opens the homework screen.
     */
    private void setCostomMsg(String msg) {
        Logger.d("mainewactivity","msg===="+msg);
        Intent intent =new Intent();
        intent.setClass(this,HomeworkSubjectActivty.class);
        startActivity(intent);
    }
    /**
     * Static helper that starts another app by package name using the given context.
     */
    public static void openCalendarApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.calendar");
        context.startActivity(intent);
    }
}
