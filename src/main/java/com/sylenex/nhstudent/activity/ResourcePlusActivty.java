/*
 * Shows a three-column grid of downloadable apps fetched from the server for the stored student
 * id, marking each row "打开" when its package is already installed and "下载" otherwise. Tapping a
 * row either launches the installed app or records its URL and a timestamped .apk path, then runs
 * the install-permission and storage-permission checks before starting an Aria download. Progress
 * updates write the percent into the row found by URL and redraw the adapter, and on completion
 * the APK goes to the system installer and to InstallUtils. Network results reach the UI through
 * mHandler, and both pull-to-refresh and load-more refetch the whole list.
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
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.AppListInfoPlusAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AppInfoPlusBean;
import com.sylenex.nhstudent.bean.PdfInfoBean;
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

public class ResourcePlusActivty  extends BaseActivity implements View.OnClickListener {
    /**
     * Result of the most recent install check; checkapp and every row parsed in gethomework
     * overwrite it, so it only reflects the last package checked.
     */
    Boolean ishave;

    /**
     * Request code for the unknown-sources settings screen; both onActivityResult and
     * onRequestPermissionsResult branch on it.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;
    /**
     * Request code for the REQUEST_INSTALL_PACKAGES request; onRequestPermissionsResult starts the
     * download when it is granted.
     */
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * gethomework replaces this reference with a new list instead of clearing it, so the adapter
     * only sees new rows after mHandler passes them in through setL_data.
     */
    private List<AppInfoPlusBean.data> l_appinfo = new ArrayList<>();
    private AppListInfoPlusAdapter appListInfoAdapter;
    /**
     * URL of the most recently tapped row; the permission callbacks read it later, so it must be
     * set before checkpremiss runs.
     */
    private String downurl="";
    /**
     * Target file for the next download, rebuilt on every tap from the app files directory and the
     * current time.
     */
    private   String DOWNLOAD_PATH="";
    /**
     * Fallback row index for findRow when a task URL matches no row; set to the tapped position.
     */
    private int default_down=0;
    private List<PdfInfoBean> l_p =new ArrayList<>();


    @Override
    protected void setDate() {
        // Aria is registered for this activity before any download can start, and setadapter must
        // run before gethomework because mHandler calls into appListInfoAdapter.
        setHeadTitle("资源列表");
        initclick();
        getfilepath();
        Aria.download(this).register();
        setadapter();
        gethomework();
    }


    /**
     * Builds a timestamped record path under the app's internal files directory and only logs it;
     * the File is not kept after the method returns.
     */
    private void  getfilepath(){
        File tempFile;
        String filepath="";
        {
            filepath=getApplicationContext().getFilesDir().getAbsolutePath();
            Log.d("recordFile","recordFile==="+filepath);
        }
        String filePath = filepath + "/record" + System.currentTimeMillis() + ".mp4";
        tempFile= new File(filePath);
        Log.d("recordFile","absolutePath==="+tempFile.getAbsolutePath());
    }


    @Override
    protected int getContentViewResId() {
        return  R.layout.activity_resource_plus;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        refreshLayout=findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            
            default:
                break;
        }

    }
    /**
     * Stores the installed check for the given package id in ishave and logs both values.
     */
    private void checkapp(String packid){
        ishave= CheckAppInfoUtil.checkAppInstalled(this,packid);
        Log.d("checkapp","ishave==="+ishave);
        Log.d("checkapp","packid==="+packid);
    }


    private void  setadapter(){
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        // Three columns, vertical, not reversed; the adapter starts with the same l_appinfo list
        // object.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        appListInfoAdapter= new AppListInfoPlusAdapter(this,l_appinfo);
        mRecyclerView.setAdapter(appListInfoAdapter);
        appListInfoAdapter.setAdapterCallback(new AppListInfoPlusAdapter.adapterCallback() {
            @Override
            public void getselectinfo(int position) {

            }

            @Override
            public void stop(int position) {
                // Looks up the first Aria entity for the row's URL; stop is skipped when no
                // download exists for it.
                DownloadEntity entity = Aria.download(ResourcePlusActivty.this).getFirstDownloadEntity(l_appinfo.get(position).getUrl());
                if (entity != null) {
                    Aria.download(ResourcePlusActivty.this).load(entity.getId()).stop();
                }
            }

            @Override
            public void changestate(int position) {
                // Remembered so findRow can fall back to this row when a task URL matches nothing.
                default_down=position;
               // A row marked "打开" has its package installed, so it is launched by package id;
               // getLaunchIntentForPackage returns null for a package with no launcher activity,
               // and then nothing happens.
               if( l_appinfo.get(position).getState().equalsIgnoreCase("打开")){
                   Intent intent_start = new Intent();
                       intent_start = getPackageManager().getLaunchIntentForPackage(l_appinfo.get(position).getId());
                       if (intent_start != null) {
                           startActivity( intent_start);
                       }
               }else{
                   String packid=l_appinfo.get(position).getId();
                   downurl=l_appinfo.get(position).getUrl();
                   checkapp(packid);

                   // The row is relabelled "安装" before any download starts.
                   l_appinfo.get(position).setState("安装");
                   String   filepath=getApplicationContext().getFilesDir().getAbsolutePath();
                   Log.d("recordFile","recordFile==="+filepath);
                   String editTextValue = String.valueOf(DateUtils.getCurTimeLong());

                   // For example, a current time value of 12345 gives a path ending in
                   // files/+12345.apk.
                   DOWNLOAD_PATH = filepath + "/+" + editTextValue + ".apk";
                   // On Android O and later without install permission, checkIsAndroidO has
                   // already requested it and returns false, so the download waits for
                   // onRequestPermissionsResult and only the toast is shown here.
                   if( checkIsAndroidO()){
                       checkpremiss();
                   }else {
                       ToastUtils.toast(ResourcePlusActivty.this,"没有安装权限，请开启");
                   }
               }

            }
        });
        initupdataadapter();
    }


    /**
     * Fetches the app list with the stored token and student id; the callback builds a fresh list
     * and posts a message so the adapter update runs on mHandler's thread.
     */
    private void gethomework() {
        String userid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getapplist(PreferenceHelper.getInstance(this).getToken(),
                userid, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String responese) {
                        Gson mgson = new GsonBuilder().create();
                        LogUtils.d(responese);
                        AppInfoPlusBean baseEntity = mgson.fromJson(responese, AppInfoPlusBean.class);
                        // Only code "200" rebuilds the list; any other code keeps the previous
                        // list and still refreshes the adapter through the failure message.
                        if (baseEntity.getCode().equalsIgnoreCase("200")) {
                            List<AppInfoPlusBean.data> l_test =new ArrayList<>();
                            l_appinfo=new ArrayList<>();
                            l_test=baseEntity.getData();
                            for (int i=0;i<l_test.size();i++){
                                AppInfoPlusBean.data info =l_test.get(i);
                                ishave=CheckAppInfoUtil.checkAppInstalled(ResourcePlusActivty.this,info.getId());
                                String  state=ishave?"打开":"下载";

                                // Each row gets its list index as its first field, and the install
                                // state computed here replaces whatever the server sent; the last
                                // argument is blank.
                                l_appinfo.add(new AppInfoPlusBean.data(i,info.getId(),info.getName(),
                                        info.getUrl(),info.getIcon(),state,info.getProgress(),""));
                            }
                            Log.d("greendao","l_test1===插入");
                            mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
                        }

                    }

                    @Override
                    public void onFailed() {
                        Log.d("greendao","l_test1==="+l_appinfo.size());
                        mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
                    }
                });

    }


    public static final int INT_SCHOOL_SUBJECT_SUCCESS = 0;
    private static final int INT_SCHOOL_SUBJECT_FAULT=1;

    /**
     * Both outcomes dismiss the progress dialog and rebind l_appinfo; on failure that is still the
     * previous list, so the grid stays as it was.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT_SUCCESS:
                    dismissProgressDialog();
                    appListInfoAdapter.setL_data(l_appinfo);
                    appListInfoAdapter.notifyDataSetChanged();
                    ;
                    break;
                case INT_SCHOOL_SUBJECT_FAULT:
                    dismissProgressDialog();
                    appListInfoAdapter.setL_data(l_appinfo);
                    appListInfoAdapter.notifyDataSetChanged();
                    ;
                    break;
            }
        }
    };

    /**
     * Both pull-down refresh and pull-up load-more refetch the full list rather than a next page;
     * each reports success at once, before the response arrives, while the progress dialog covers
     * the wait.
     */
    private void initupdataadapter(){
        //无限上拉加载
       refreshLayout.setEnableLoadMore(true);
       refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                showProgressDialog(" 信息获取中...");
                gethomework();
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                showProgressDialog(" 信息获取中...");
                gethomework();
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });



    }
    /**
     * Public entry for reloading the list from outside; same steps as a pull-down refresh.
     */
    public void refreshlistview(){
        showProgressDialog(" 信息获取中...");
        gethomework();
        refreshLayout.finishRefresh(true);//传入false表示刷新失败
    }

    //创建普通任务
    private void arialydown(String url){
        Aria.download(this)
                .load(url)     //读取下载地址
                .setFilePath(DOWNLOAD_PATH) //设置文件保存的完整路径+文件名字
                .create();   //启动下载
    }

    /**
     * Linear search by URL; for example, a URL matching row 2 returns 2, while a null or unmatched
     * URL returns default_down, the last tapped row.
     */
    private int findRow(String url) {
        for (int i = 0; i < l_appinfo.size(); i++) {
            if (url != null && url.equals(l_appinfo.get(i).getUrl())) {
                return i;
            }
        }
        return default_down;
    }

    /**
     * These task hooks only log; just taskRunning and taskComplete change rows.
     */
    void onPre(DownloadTask task)
    {
        Log.d("aria","onPre");
    }
    void taskStart(DownloadTask task)
    {
        Log.d("aria","taskStart");
    }
    void taskResume(DownloadTask task)
    {
        Log.d("aria","taskResume");
    }
    void taskStop(DownloadTask task)
    {
        Log.d("aria","taskStop");
    }
    void taskCancel(DownloadTask task)
    {
        Log.d("aria","taskCancel");
    }
    void taskFail(DownloadTask task)
    {
        Log.d("aria","taskFail");
    }
    void taskComplete(DownloadTask task)
    {
        Log.d("aria","taskComplete");
        // Progress is forced to 100 on the matched row, then the file path is passed first to the
        // installer intent and then to installapp.
        l_appinfo.get(findRow(task.getEntity().getUrl())).setProgress(100);
        appListInfoAdapter.notifyDataSetChanged();
        installApk(this,task.getEntity().getFilePath());
        //静默安装
        installapp(this, task.getEntity().getFilePath());
    }
    void taskRunning(DownloadTask task)
    {

        Log.d("aria","taskRunning");
        Log.d("aria", "   "+task.getEntity());
        // The percent reported by the task is written into the row found by the task's URL, and
        // the whole grid is redrawn.
        int percent = task.getPercent();

        String speed = task.getConvertSpeed();
        long speed1 =task.getSpeed();
        Log.d("aria"," 百分比 "+percent);
        Log.d("aria"," speed "+speed);
        Log.d("aria"," speed1 "+speed1);
        l_appinfo.get(findRow(task.getEntity().getUrl())).setProgress(percent);
        appListInfoAdapter.notifyDataSetChanged();
    }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case INSTALL_PACKAGES_REQUEST_CODE:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //有安装的权限
                        arialydown(downurl);
                    }else {
                        //没有权限申请一下
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    }
                    break;
                case GET_UNKNOWN_APP_SOURCES:
                    // Rechecking re-requests the install permission if it is still missing.
                    checkIsAndroidO();//再次检查安装权限
                    break;
            }
        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings, goes on to the storage check only if the install
        // permission is now held.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && checkIsAndroidO()) {
            checkpremiss();
        }
    }

    /**
     * Storage permissions are requested through PermissionX only when both are missing; if either
     * one is already granted the download starts directly.
     */
    private void checkpremiss() {
        if ((ContextCompat.checkSelfPermission(ResourcePlusActivty.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)&&
                (ContextCompat.checkSelfPermission(ResourcePlusActivty.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                arialydown(downurl);
                            } else {
                                Toast.makeText(ResourcePlusActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }

                        }
                    });
        } else {
            arialydown(downurl);
        }
    }

    /**
     * Returns true below API 26, where there is no per-app install permission; from API 26 on, a
     * missing permission triggers a request with INSTALL_PACKAGES_REQUEST_CODE as a side effect
     * and returns false.
     */
    private boolean checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            Log.d("checkIsAndroidO", "checkIsAndroidO===" +b);

            if (!b) {
                //没有安装权限 当前表示该应用未开启安装权限
                //申请
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                        INSTALL_PACKAGES_REQUEST_CODE);
                return false;
            }else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 安装应用
     *
     */

    public static  void installApk(Context contexts, String filePaths) {
        try {
            Context context = contexts;
            String filePath=filePaths;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(filePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0 以上版本的处理
                Uri fileUri = FileProvider.getUriForFile(context,
                        "com.sylenex.nhstudent.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            } else {//Android 7.0 以下版本的处理
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * From API 21 on, the file path goes to InstallUtils; older versions fall back to the
     * installer intent from installApk.
     */
    private void installapp(Context mContext,String downurl){
        InstallUtils installUtils = new InstallUtils(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //判断是否是android5.0以上系统
            installUtils.installApk(downurl); //静默安装
        } else {
            installApk(mContext, downurl);// 普通安装

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops every download started for this activity.
        Aria.download(this).stopAllTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases Aria's hold on this activity, then stops all of its tasks.
        Aria.download(this).destroy();
        Aria.download(this).stopAllTask();
    }

    private void initclick() {
    }
}
