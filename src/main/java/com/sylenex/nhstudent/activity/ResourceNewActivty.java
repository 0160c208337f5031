/*
 * Shows a grid of downloadable apps fetched from the server, and downloads and installs the one
 * the user taps. Two header tiles open PdfviewListActivty with fixed PDF lists. gethomework pulls
 * the app list, marks each entry "打开" or "下载" by whether its package is installed, mirrors it into
 * the Room table, and falls back to that table when the request fails; mHandler then pushes
 * l_appinfo into the adapter. A tap on a "下载" entry stores its URL and row in fields, then walks
 * the install-permission and storage-permission checks before arialydown starts the Aria download.
 * The Aria task methods update the row's progress, and completion hands the file to the
 * installers.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.AppListInfoAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AppInfoBean;
import com.sylenex.nhstudent.bean.PdfInfoBean;
import com.sylenex.nhstudent.room.ResourceDataBase;
import com.sylenex.nhstudent.room.ResourceDataBeanDao;
import com.sylenex.nhstudent.slientinstall.InstallUtils;
import com.sylenex.nhstudent.utils.CheckAppInfoUtil;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResourceNewActivty extends BaseActivity implements View.OnClickListener {


    private static final int INT_BACK_DO = 10;
    public static final int INT_SCHOOL_SUBJECT_SUCCESS = 0;
    private static final int INT_SCHOOL_SUBJECT_FAULT = 1;

    private ResourceDataBeanDao resourceDataBeanDao;//数据库文件
    private RecyclerView mRecyclerView;

    private SmartRefreshLayout refreshLayout;
    private AppListInfoAdapter appListInfoAdapter;

    LinearLayout linear_application1, linear_application2;
    Boolean ishave;
    /**
     * downurl, DOWNLOAD_PATH and default_down are written by the adapter's changestate callback
     * and read later by the permission callbacks, arialydown and findRow, so they always describe
     * the most recently tapped entry.
     */
    private String downurl = "";
    private String DOWNLOAD_PATH = "";
    private int default_down = 0;


    //申请权限
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    //设置
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;


    /**
     * Uses the views found in initViews, so initViews must already have run; the DAO and Aria
     * registration are set up before gethomework, whose callbacks use both.
     */
    @Override
    protected void setDate() {

        setHeadTitle("资源列表");

        initclick();

        getfilepath();
        //注册下载器
        Aria.download(this)
                .register();
        //获取本地资源激活数据库
        resourceDataBeanDao = ResourceDataBase.getDatabase(this).resourceDataBeanDao();
        //资源适配器
        setadapter();


        //加载网络资源
        gethomework();
    }

    /**
     * Only builds a timestamped path under the app's internal files directory and logs it; no file
     * is created and nothing is stored.
     */
    private void getfilepath() {

        //获取文件的路径
        String absolutePath = getApplicationContext().getFilesDir().getAbsolutePath();
        Log.d("recordFile", "recordFile===" + absolutePath);
        File imgFile = new File(absolutePath + "/" + "record" + System.currentTimeMillis() + ".mp4");
        String absolutePath1 = imgFile.getAbsolutePath();

        Log.d("recordFile", "absolutePath===" + absolutePath1);
    }

    @Override
    protected void initViews() {
        setBackShow(true);

        linear_application1 = findViewById(R.id.linear_application1);
        linear_application2 = findViewById(R.id.linear_application2);
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);

    }

    private void initclick() {

        linear_application1.setOnClickListener(this);
        linear_application2.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent();

        // Both tiles open the same PDF list screen and differ only in the three fixed entries they
        // send.
        switch (v.getId()) {

            case R.id.linear_application1:

                // l_p is shared by both cases, so it is cleared first; otherwise a second tap
                // would append to the entries sent earlier.
                l_p.clear();

                l_p.add(new PdfInfoBean("", "3.2018语文二轮复习学案用书178.pdf", "11837KB"));
                l_p.add(new PdfInfoBean("", "4.2018语文三轮复习用书194.pdf", "18532KB"));
                l_p.add(new PdfInfoBean("", "5.衡水 中学古代文化常识）72.pdf", "42343KB"));

                Intent k = new Intent(ResourceNewActivty.this, PdfviewListActivty.class);
                // The cast holds because l_p is created as an ArrayList and is never reassigned.
                k.putParcelableArrayListExtra("pdfinfo", (ArrayList<? extends Parcelable>) l_p);
                startActivity(k);

                break;
            case R.id.linear_application2:


                l_p.clear();

                l_p.add(new PdfInfoBean("", "7语文 衡中语文必胜.作文50分夺分宝典（208页）.pdf", "11836KB"));
                l_p.add(new PdfInfoBean("", "8语文 札记  （作文素材好句等，共260页）.pdf", "29043KB"));
                l_p.add(new PdfInfoBean("", "语文背背佳（上）151.pdf", "64987KB"));


                Intent l = new Intent(ResourceNewActivty.this, PdfviewListActivty.class);
                l.putParcelableArrayListExtra("pdfinfo", (ArrayList<? extends Parcelable>) l_p);
                startActivity(l);

                break;


        }
    }


    /**
     * Stores the result in the ishave field and logs it; the state shown in the grid is not
     * changed here.
     */
    private void checkapp(String packageId) {

        ishave = CheckAppInfoUtil.checkAppInstalled(this, packageId);
        Log.d("checkapp", "ishave===" + ishave);
        Log.d("checkapp", "packid===" + packageId);

    }

    /**
     * gethomework replaces this reference with a new list, so the adapter, which was built with
     * the first list, has to be handed the current one again before each redraw.
     */
    private List<AppInfoBean.data> l_appinfo = new ArrayList<>();

    private void setadapter() {

        //适配器
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Three columns scrolling vertically (orientation 1), not reversed.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, 1, false));
        appListInfoAdapter = new AppListInfoAdapter(this, l_appinfo);
        mRecyclerView.setAdapter(appListInfoAdapter);
        appListInfoAdapter.setAdapterCallback(new AppListInfoAdapter.adapterCallback() {
            @Override
            public void getselectinfo(int pos) {

            }

            @Override
            public void changestate(int pos) {

                // Remembered so findRow can still name a row when a download's URL matches no
                // entry.
                default_down = pos;
                // The state string doubles as the action: "打开" means the package was found
                // installed when the list was built, so the app is launched instead of downloaded.
                if (l_appinfo.get(pos).getState().equalsIgnoreCase("打开")) {

                    Intent intent2 = new Intent();
                    PackageManager packageManager = getPackageManager();
                    Intent intent3 = packageManager.getLaunchIntentForPackage(l_appinfo.get(pos).getId());
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity or is no longer installed; the tap then does nothing.
                    if (intent3 != null) {
                        startActivity(intent3);
                    }

                } else {

                    String appid = l_appinfo.get(pos).getId();
                    downurl = l_appinfo.get(pos).getUrl();
                    checkapp(appid);
                    // The label changes in the data only; the grid shows it on the next
                    // notifyDataSetChanged, such as the first progress update.
                    l_appinfo.get(pos).setState("安装");
                    //获取文件的路径 apk
                    String absolutePath = getApplicationContext().getFilesDir().getAbsolutePath();
                    Log.d("recordFile", "recordFile===" + absolutePath);
                    String temp = String.valueOf(DateUtils.getCurTimeLong());
                    // The name comes from the current time in milliseconds, so each tap gets a new
                    // file; a value of 12345 gives the files directory followed by "/+12345.apk".
                    DOWNLOAD_PATH = absolutePath + "/+" + temp + ".apk";
                    // checkIsAndroidO returns true below Android 8 or when installs from this app
                    // are already allowed; otherwise it has just sent the permission request and
                    // returns false, and only the toast is shown here.
                    if (checkIsAndroidO()) {
                        checkpremiss();
                    } else {
                        ToastUtils.toast(ResourceNewActivty.this, "没有安装权限，请开启");
                    }

                }
            }

        });

        initupdataadapter();

    }

    /**
     * Created on the thread that builds the activity, so network callbacks post here and the
     * adapter is touched only on that looper; success and failure both close the progress dialog
     * and redraw from l_appinfo.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT_SUCCESS://界面设置数据
                    dismissProgressDialog();

                    // Passing the list again is needed because gethomework may have swapped
                    // l_appinfo for a new object.
                    appListInfoAdapter.setL_data(l_appinfo);
                    appListInfoAdapter.notifyDataSetChanged();

                    break;
                case INT_SCHOOL_SUBJECT_FAULT:
                    dismissProgressDialog();

                    appListInfoAdapter.setL_data(l_appinfo);
                    appListInfoAdapter.notifyDataSetChanged();

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 更新数据
     */

    private void gethomework() {


        // Requests the app list with the stored token and student id; both outcomes end by posting
        // to mHandler, and nothing else on screen changes until that message is handled.
        String stuid = PreferenceHelper.getInstance(this).getStuid();

        OkHttptool.getapplist(
                PreferenceHelper.getInstance(ResourceNewActivty.this).getToken(),
                stuid,
                new MyCallBack.CustomCallBack() {

                    @Override
                    public void onSuccess(String result) {


                        Gson gson = new GsonBuilder().create();
                        LogUtils.d(result);
                        AppInfoBean appInfoBean = gson.fromJson(result, AppInfoBean.class);
                        // A non-"200" code keeps whatever l_appinfo held before and only redraws
                        // it.
                        if (appInfoBean.getCode().equalsIgnoreCase("200")) {
                            List<AppInfoBean.data> homeworkbeas = new ArrayList<>();
                            l_appinfo = new ArrayList<>();
                            List<AppInfoBean.data> appinfo = appInfoBean.getData();
                            for (int i = 0; i < appinfo.size(); i++) {
                                AppInfoBean.data appinfodata = appinfo.get(i);
                                // Checked per entry at load time, so an app installed or removed
                                // later keeps its old label until the next refresh.
                                ishave = CheckAppInfoUtil.checkAppInstalled(ResourceNewActivty.this, appinfodata.getId());
                                String bug = "";
                                if (ishave) {
                                    bug = "打开";
                                } else {
                                    bug = "下载";
                                }
                                // The loop index is passed as the first argument, so each rebuilt
                                // entry carries its position in the new list; the state comes from
                                // the install check rather than from the server.
                                AppInfoBean.data appInfoBean1 = new AppInfoBean.data(i, appinfodata.getId(), appinfodata.getName(), appinfodata.getUrl(), appinfodata.getIcon(), bug, appinfodata.getProgress());
                                l_appinfo.add(appInfoBean1);


                            }

                            //插入数据库
                            resourceDataBeanDao.deleteAll();
                            resourceDataBeanDao.insertresourcedatabean(l_appinfo);
                            Log.d("greendao", "l_test1===" + "插入");


                            mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_SUCCESS);


                        } else {
                            mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        //获取数据
                        l_appinfo = resourceDataBeanDao.loadsubjectdatas();
                        Log.d("greendao", "l_test1===" + l_appinfo.size());

                        mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);

                    }
                }

        );
    }


    /**
     * Pulling down and pulling up both run the same full reload; there is no paging.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                showProgressDialog(" 信息获取中...");
                gethomework();

                // The spinner is closed at once, while the request is still running; the progress
                // dialog stays until mHandler dismisses it.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                showProgressDialog(" 信息获取中...");
                gethomework();

                refreshLayout.finishRefresh(true);

            }
        });
    }

    /**
     * Same reload as a pull-to-refresh, available to callers outside the refresh gestures.
     */
    public void refreshlistview() {

        showProgressDialog(" 信息获取中...");
        gethomework();
        refreshLayout.finishRefresh(true);

    }


    /**
     * ---------------------------------------------------下载---------------------------------------------------
     */

    private int findRow(String url) {
        for (int i = 0; i < l_appinfo.size(); i++) {
            if (url != null && url.equals(l_appinfo.get(i).getUrl())) {
                return i;
            }
        }
        return default_down;
    }

    void onPre(DownloadTask task) {
        Log.d("aria", "onPre");
    }

    void taskStart(DownloadTask task) {
        Log.d("aria", "taskStart");


    }

    void taskResume(DownloadTask task) {
        Log.d("aria", "taskResume");

    }

    void taskStop(DownloadTask task) {
        Log.d("aria", "taskStop");

    }

    void taskCancel(DownloadTask task) {
        Log.d("aria", "taskCancel");

    }

    void taskFail(DownloadTask task) {
        Log.d("aria", "taskFail");

    }

    void taskComplete(DownloadTask task) {
        Log.d("aria", "taskComplete");
        // Forces 100 here, since the last running update may have reported a lower percentage.
        l_appinfo.get(findRow(task.getEntity().getUrl())).setProgress(100);
        appListInfoAdapter.notifyDataSetChanged();

        // Both install paths are started: installApk opens the system installer, and installapp
        // uses InstallUtils on Lollipop and above, or installApk again below that.
        installApk(this, task.getEntity().getFilePath());
        installapp(this, task.getEntity().getFilePath());

    }


    void taskRunning(DownloadTask task) {
        Log.d("aria", "taskRunning");
        Log.d("aria", "   " + task.getEntity());
        // Percent complete, 0 to 100, copied into the row so the adapter can draw progress.
        int p = task.getPercent();    //任务进度百分比
        String speed = task.getConvertSpeed();  //转换单位后的下载速度
        Log.d("aria", " 百分比 " + p);
        Log.d("aria", " speed " + speed);
        long speed1 = task.getSpeed();

        Log.d("aria", " speed1 " + speed1);
        l_appinfo.get(findRow(task.getEntity().getUrl())).setProgress(p);
        appListInfoAdapter.notifyDataSetChanged();

    }

    private void arialydown(String url) {

        // Saves to DOWNLOAD_PATH as set by the last tap, so that tap must have happened before
        // this runs.
        Aria.download(this)
                .load(url)     //读取下载地址
                .setFilePath(DOWNLOAD_PATH) //设置文件保存的完整路径
                .create();   //创建并启动下载

    }


    private List<PdfInfoBean> l_p = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE: //用户同意授权则开始下载
                // An empty result array, which Android can deliver when the request is
                // interrupted, counts as a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    arialydown(downurl);
                } else {
                    // On refusal the user is sent to the unknown-sources settings screen;
                    // onActivityResult picks up the return through GET_UNKNOWN_APP_SOURCES.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            case GET_UNKNOWN_APP_SOURCES://8.0系统设置
                checkIsAndroidO();

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings the install check runs again; if still not allowed it asks once
        // more, which can repeat the settings loop.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && checkIsAndroidO()) {
            checkpremiss();
        }
    }

    /**
     * 判断版本安装权限
     */
    private boolean checkIsAndroidO() {
        // canRequestPackageInstalls exists only from Android 8, so older versions skip the check
        // and report true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b1 = getPackageManager().canRequestPackageInstalls();
            Log.d("checkIsAndroidO", "checkIsAndroidO===" + b1);
            if (b1) {
                return true;
            } else {
                // Asynchronous: the answer comes back in onRequestPermissionsResult with
                // INSTALL_PACKAGES_REQUEST_CODE, which starts the download if granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
                return false;
            }
        } else {
            return true;
        }

    }

    private void checkpremiss() {

        // The request is made only when neither storage permission is held; if either one is
        // granted, the download starts right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList,
                                             @NonNull List<String> deniedList) {
                            if (allGranted) {

                                arialydown(downurl);
                            } else {
                                Toast.makeText(ResourceNewActivty.this, "拒绝了", Toast.LENGTH_LONG).show();

                            }
                        }

                    });

        } else {
            arialydown(downurl);
        }


    }


    /**
     * 安装apk
     */

    public static void installApk(Context context, String apkPath) {

        // getUriForFile throws IllegalArgumentException when the path is outside the provider's
        // configured roots; it is caught and ignored, so no installer opens and the user is not
        // told.
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            File file = new File(apkPath);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上

                // From Android 7 a plain file URI cannot be shared with another app, so the file
                // is exposed through this app's FileProvider authority.
                Uri uri = FileProvider.getUriForFile(context, "com.sylenex.nhstudent.fileprovider", file);

                // Without this grant the installer cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件

                intent.setDataAndType(uri, "application/vnd.android.package-archive");

            } else {

                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

            }

            context.startActivity(intent);

        } catch (IllegalArgumentException e) {

        }

    }


    private void installapp(Context context, String filePath) {
        InstallUtils utils = new InstallUtils(ResourceNewActivty.this);
        // InstallUtils is used from Lollipop on; older devices fall back to the system installer
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            utils.installApk(filePath);
        } else {
            installApk(context, filePath);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every download this activity started is stopped whenever it leaves the foreground, so a
        // download does not go on while another screen is shown.
        Aria.download(this)
                .stopAllTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Aria registration made in setDate, so no task callbacks reach this activity
        // after it is gone.
        Aria.download(this).destroy();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_resource_new;
    }

}
