/*
 * Shows a three-column grid of apps fetched from the server for the stored student, and takes each
 * entry through download, install and launch. Each fetch rebuilds l_appinfo by merging the server
 * data with installed packages, APK files already in the app's files directory and unfinished Aria
 * download tasks, then hands the list to the adapter through mHandler. Tapping an entry's action
 * runs changestate, which uses the entry's state label to open, install, resume or start a
 * download. A new download passes the install-sources and storage permission checks before
 * arialydown creates the task. Aria callbacks match the task URL to an entry to show progress, and
 * a finished download starts installation.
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

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.AppListInfoPlusAddDbAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AppInfoPlusAdddbBean;
import com.sylenex.nhstudent.slientinstall.InstallUtils;
import com.sylenex.nhstudent.utils.CheckAppInfoUtil;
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

public class ResourcePlusAddDBActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Result of the last installed-package check. checkapp and each iteration of the loop in
     * gethomework overwrite it.
     */
    Boolean ishave;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private AppListInfoPlusAddDbAdapter appListInfoAdapter;
    /**
     * Rows shown in the grid. Adapter positions index into this list. gethomework replaces it with
     * a new list, which the adapter sees only after mHandler calls setL_data.
     */
    private List<AppInfoPlusAdddbBean.data> l_appinfo=new ArrayList<>();
    /**操作的那个位置,*/
    private int default_down=0;
    /**
     * Request code for the system screen where the user allows this app to install packages. It is
     * used with startActivityForResult and checked again in onActivityResult.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;
    /**
     * Request code for the runtime REQUEST_INSTALL_PACKAGES request made in checkIsAndroidO.
     */
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    /**
     * 解析调取webservice出来的json数据成功，修改UI
     */
    public static final int INT_SCHOOL_SUBJECT_SUCCESS = 0;
    /**
     * 解析调取webservice出来的json数据失败，修改UI
     */
    private static final int INT_SCHOOL_SUBJECT_FAULT = 1;


    private static final int INT_BACK_DO=10;
    /**
     * Snapshot of Aria tasks that have not completed. setDate and onResume refresh it, and
     * gethomework matches its URLs to mark entries as resumable.
     */
    private List<DownloadEntity> l_abs=new ArrayList<>();
    /**
     * Absolute path of the app's internal files directory. Every APK is saved as recordFile + "/"
     * + name + ".apk", so getfilepath must run before gethomework builds addresses.
     */
    private String recordFile="";
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_resource_plus_add_db;
    }

    @Override
    protected void setDate() {

        setHeadTitle("资源列表");
        initclick();
        getfilepath();
        Aria.download(this).register();
        l_abs=Aria.download(this).getAllNotCompleteTask();
        if (l_abs!=null){
            Log.d("aria", "任务队列===="+l_abs.size());
            for (int i=0;i<l_abs.size();i++){
                LogUtils.d(l_abs.get(i).toString());
                LogUtils.d( "url==="+l_abs.get(i).getUrl());
                LogUtils.d( "state==="+l_abs.get(i).getState());
                LogUtils.d( "cureentprogress==="+l_abs.get(i).getCurrentProgress());
                LogUtils.d( "percent==="+l_abs.get(i).getPercent());
                LogUtils.d("ID==="+l_abs.get(i).getId());
            }
        }

        setadapter();
    }
    /**
     * Stores the internal files path. Nothing here creates the directory; it belongs to the app
     * and already exists.
     */
    private void getfilepath() {
        recordFile = getApplicationContext().getFilesDir().getAbsolutePath();
        Log.d("recordFile", "recordFile==="+recordFile);
    }

    /**
     * Binds the refresh container and grid, which setadapter needs, so this must run before
     * setadapter.
     */
    @Override
    protected void initViews() {
        setBackShow(true);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }



    @Override
    public void onClick(View view) {
        Intent intent=new Intent();
        switch (view.getId()){
        }
    }

    private void initclick() {

    }

    /**
     * Only stores the result in ishave and logs it. The start-download branch calls it, but
     * nothing reads the value afterwards.
     */
    private void checkapp(String packageId) {
        ishave = CheckAppInfoUtil.checkAppInstalled(this,packageId);
        Log.d("checkapp", "ishave==="+ishave);
        Log.d("checkapp", "packid==="+packageId);
    }

    /**
     * Builds a grid of three columns per row over l_appinfo and wires the adapter's row callbacks.
     * It also installs the pull-to-refresh and load-more listeners that trigger fetching.
     */
    private void setadapter() {
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL, false));
        appListInfoAdapter = new AppListInfoPlusAddDbAdapter(this, l_appinfo);
        mRecyclerView.setAdapter(appListInfoAdapter);
        appListInfoAdapter.setAdapterCallback(new AppListInfoPlusAddDbAdapter.adapterCallback() {

            @Override
            public void getselectinfo(int pos) {
            }

            // Dispatches on the row's state label. "打开" launches the app, "安装" installs the saved
            // file, "继续" resumes the Aria task, and any other label starts a new download.
            // default_down records pos so that arialydown, checkpremiss and the permission
            // callbacks, which run later, act on this same row.
            @Override
            public void changestate(int pos) {
                AppInfoPlusAdddbBean.data appInfoBean=l_appinfo.get(pos);
                default_down=pos;
                if (appInfoBean.getState().equalsIgnoreCase("打开")){

                    Intent intent=new Intent();
                    // The entry id is used as the package name. getLaunchIntentForPackage returns
                    // null when the package has no launchable activity, and in that case nothing
                    // starts.
                    intent=  getPackageManager().getLaunchIntentForPackage(appInfoBean.getId());
                    if (intent != null) {
                        startActivity(intent);
                    }
                }else if (appInfoBean.getState().equalsIgnoreCase("安装")){
                    /**安装apk*/
                    installapp(ResourcePlusAddDBActivty.this,l_appinfo.get(pos).getAddress());
                    // Both install routes are started for the same saved file path: installapp
                    // first, then the system installer intent.
                    installApk(ResourcePlusAddDBActivty.this,l_appinfo.get(pos).getAddress());

                }else if (appInfoBean.getState().equalsIgnoreCase("继续")){
                    /**续传*/
                    Aria.download(this).load(l_appinfo.get(pos).getDownloadid()).resume();
                    // Resumes with the Aria id stored on the row by arialydown or matched in
                    // gethomework. The label becomes "进行中" so the stop action applies to this row
                    // again.
                    l_appinfo.get(pos).setState("进行中");
                }else{
                    // New download: the row is shown as "进行中" before any permission is settled.
                    // When checkIsAndroidO returns false, it has already requested the install
                    // permission, and the download continues from onRequestPermissionsResult or
                    // onActivityResult instead of here.
                    String packageid=l_appinfo.get(pos).getId();
                    checkapp(packageid);
                    /**开始下载,重新定义方法*/
                    l_appinfo.get(pos).setState("进行中");
                    appListInfoAdapter.notifyDataSetChanged();
                    if (checkIsAndroidO()){
                        checkpremiss();
                    }else{
                        ToastUtils.toast(ResourcePlusAddDBActivty.this,"没有安装权限，请开启");
                    }

                }
                // One refresh after any branch, so label changes made above appear in the grid.
                appListInfoAdapter.notifyDataSetChanged();
            }

            // Acts only on a row labelled "进行中". It stops that Aria task by id and relabels the
            // row "继续", which makes the next tap on changestate resume it. Other labels are
            // ignored.
            @Override
            public void stop(int pos) {
                AppInfoPlusAdddbBean.data appInfoBean=l_appinfo.get(pos);
                String state=appInfoBean.getState();
                Long aria_taskid=appInfoBean.getDownloadid();
                LogUtils.d("taskid==="+aria_taskid);
                if (state.equalsIgnoreCase("进行中")){
                    Aria.download(this).load(aria_taskid).stop();
                    l_appinfo.get(pos).setState("继续");
                    appListInfoAdapter.notifyDataSetChanged();
                }

            }

        });

        initupdataadapter();

    }

    /**
     * 获取资源列表
     */
    private void gethomework() {
        // Fetches the app list using the stored token and student id. For each app, the label
        // starts as "下载". An unfinished task whose URL matches, ignoring case, changes it to "继续"
        // and copies that task's id and percent. An installed package overrides this with "打开".
        // Otherwise an existing file at the address gives "安装", unless the row is already "继续".
        // For example, an app that is not installed, with its APK on disk and no matching task,
        // ends up as "安装".
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getapplist(PreferenceHelper.getInstance(this).getToken(), stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(json);
                AppInfoPlusAdddbBean appInfoBean = gson.fromJson(json, AppInfoPlusAdddbBean.class);
                if (appInfoBean.getCode().equalsIgnoreCase("200")) {
                    List<AppInfoPlusAdddbBean.data> appInfoBeans = new ArrayList<>();
                    appInfoBeans = appInfoBean.getData();
                    // Starts a fresh list rather than clearing the adapter's list. The grid keeps
                    // showing the old rows until the handler swaps them in.
                    l_appinfo = new ArrayList<>();
                    for (int i = 0; i < appInfoBeans.size(); i++) {
                        AppInfoPlusAdddbBean.data appInfo = appInfoBeans.get(i);
                        ishave = CheckAppInfoUtil.checkAppInstalled(ResourcePlusAddDBActivty.this, appInfo.getId());
                        String address = "";
                        String state = "下载";
                        int progress = 0;
                        String addresurl=appInfoBeans.get(i).getName();
                        // The file name comes from the app's name, so two entries with the same
                        // name share one path.
                        address=recordFile+"/"+addresurl+".apk";
                        Log.d("recordFile", "下载的路径==="+address);
                        Long aria_taskid=0L;
                        if (l_abs!=null){
                            Log.d("aria", "任务队列===="+l_abs.size());
                            for (int j=0;j<l_abs.size();j++){
                                LogUtils.d(l_abs.get(j).toString());
                                LogUtils.d( "url==="+l_abs.get(j).getUrl());
                                LogUtils.d( "state==="+l_abs.get(j).getState());
                                LogUtils.d( "cureentprogress==="+l_abs.get(j).getPercent());
                                LogUtils.d("ID==="+l_abs.get(j).getId());

                                String urladdress= l_abs.get(j).getUrl();
                                // The first match wins, and break stops the search. If no task
                                // matches, aria_taskid stays 0 and progress stays 0.
                                if (appInfo.getUrl().equalsIgnoreCase(urladdress)){
                                    state="继续";
                                    aria_taskid=l_abs.get(j).getId();
                                    progress =l_abs.get(j).getPercent();
                                    break;
                                }

                            }
                        }
                        if (ishave) {
                            state = "打开";
                        } else {

                            File file = new File(address);
                            LogUtils.d( "文件是否存在！===" + file.exists());
                            if (file.exists() && !"继续".equals(state)) {
                                state = "安装";
                            }
                        }


                        // The loop index, boxed as a Long, is the first constructor argument, so
                        // it follows the server order of this fetch.
                        AppInfoPlusAdddbBean.data newappInfo = new AppInfoPlusAdddbBean.data(Long.valueOf(i),
                                appInfo.getId(), appInfo.getName(),appInfo.getUrl(),appInfo.getIcon(),
                                state, progress, address,aria_taskid);
                        l_appinfo.add(newappInfo);
                    }
                    Log.d("greendao", "l_test1===插入");
                    mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_SUCCESS);


                } else {
                    // A non-200 code leaves l_appinfo as it was before this fetch. The handler
                    // therefore redisplays the previous rows and dismisses the dialog.
                    mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                Log.d("greendao", "l_test1===" + l_appinfo.size());
                // A network failure takes the same route, so the grid keeps its current rows.
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
            }
        });


    }

    /**
     * Both outcomes do the same thing: close the progress dialog opened before the fetch, give the
     * adapter the current l_appinfo, and redraw.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT_SUCCESS:
                    dismissProgressDialog();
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
     * Pull-to-refresh and load-more both refetch the whole list, with no paging. Each finishes its
     * animation right away, before the response arrives. The progress dialog covers the wait until
     * mHandler dismisses it.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                showProgressDialog(" 信息获取中...");
                gethomework();
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                showProgressDialog(" 信息获取中...");
                gethomework();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    // 刷新activity中的listview
    public void refreshlistview() {
        // Public entry point for refetching the list. It follows the same steps as a
        // pull-to-refresh.
        showProgressDialog(" 信息获取中...");
        gethomework();
        refreshLayout.finishRefresh(true);
    }
    /**
     * Aria lifecycle hooks. Apart from the running and complete hooks below, they only log and
     * leave row labels unchanged.
     */
    @Download.onPre void onPre(DownloadTask task) {
        Log.d("aria", "onPre");

    }
    @Download.onTaskStart void taskStart(DownloadTask task) {
        Log.d("aria", "taskStart");
    }
    /**
     * Finds the first row whose URL equals the task key, ignoring case, and copies the task's
     * percent into its progress. The label is not changed here. If no row matches, for example
     * after a refetch removed it, the loop ends without any update.
     */
    @Download.onTaskRunning void taskRunning(DownloadTask task) {
        Log.d("aria", "taskRunning");
        Log.d("aria", "   "+task.getEntity());
        //task.getKey默认是下载链接
        String url=task.getKey();
        Log.d("aria", "下载的地址==="+task.getKey());
        int pos=0;
        while (pos<l_appinfo.size()){
            if (l_appinfo.get(pos).getUrl().equalsIgnoreCase(url)){
                //获取到了，所以,修改UI
                int p=task.getPercent();     //任务进度百分比
                //获取下载速度
                String speed=task.getConvertSpeed();
                long speed1=task.getSpeed();
                Log.d("aria", " 百分比 "+p);
                Log.d("aria", " speed "+speed);
                Log.d("aria", " speed1 "+speed1);
                l_appinfo.get(pos).setProgress(p);
                appListInfoAdapter.notifyDataSetChanged();
                break;


            }else{
                pos++;
            }
        }



    }
    @Download.onTaskResume void taskResume(DownloadTask task) {
        Log.d("aria", "taskResume");
    }
    @Download.onTaskStop void taskStop(DownloadTask task) {
        Log.d("aria", "taskStop");
    }
    @Download.onTaskCancel void taskCancel(DownloadTask task) {
        Log.d("aria", "taskCancel");
    }
    @Download.onTaskFail void taskFail(DownloadTask task) {
        Log.d("aria", "taskFail");
    }
    /**
     * On completion, the matching row gets progress 100 and the label "安装", and the saved file is
     * handed to both install routes. Only the first row with a matching URL is updated.
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        Log.d("aria", "taskComplete");
        //task.getKey默认是下载链接
        String url=task.getKey();
        Log.d("aria", "下载的地址==="+task.getKey());
        int pos=0;
        while (pos<l_appinfo.size()){
            if (l_appinfo.get(pos).getUrl().equalsIgnoreCase(url)){
                //获取到了，所以,修改UI
                int p=task.getPercent();     //任务进度百分比
                //获取下载速度
                String speed=task.getConvertSpeed();
                long speed1=task.getSpeed();
                Log.d("aria", " 百分比 "+p);
                Log.d("aria", " speed "+speed);
                Log.d("aria", " speed1 "+speed1);
                l_appinfo.get(pos).setProgress(100);
                l_appinfo.get(pos).setState("安装");
                appListInfoAdapter.notifyDataSetChanged();
                installapp(ResourcePlusAddDBActivty.this,l_appinfo.get(pos).getAddress());


                /**下载成功之后，安装apk*/
                installApk(ResourcePlusAddDBActivty.this,l_appinfo.get(pos).getAddress());
                break;


            }else{
                pos++;
            }
        }
    }

    /**
     * Uses the address of the row at default_down as the target file path, so changestate must set
     * default_down first. The id returned by create is stored on the row; stop and resume later
     * use it to find the task.
     */
    private void arialydown(String downurl) {

        String path = l_appinfo.get(default_down).getAddress();
        long downloadId = Aria.download(this).load(downurl).setFilePath(path).create();
        l_appinfo.get(default_down).setDownloadid(downloadId);

    }



    /**
     * INSTALL_PACKAGES_REQUEST_CODE: if granted, the download starts at once without the storage
     * check in checkpremiss. If refused, the unknown-sources settings screen opens, and its result
     * arrives in onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    /**开始下载*/
                    arialydown(l_appinfo.get(default_down).getUrl());
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            // For GET_UNKNOWN_APP_SOURCES, checkIsAndroidO runs again, and its return value is
            // ignored.
            case GET_UNKNOWN_APP_SOURCES:
                checkIsAndroidO();
                break;

        }
    }

    /**
     * After the settings screen closes, checkIsAndroidO runs again. If installs are now allowed,
     * the storage check and download follow. If not, another install-permission request is made,
     * which restarts the flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES && checkIsAndroidO()) {
            checkpremiss();
        }
    }

    /**
     * Reads the URL from the row at default_down before any asynchronous request, so the callback
     * downloads that URL. The storage request is made only when neither permission is held. If
     * either is already granted, the download starts directly. If the request is denied, only a
     * toast appears, and the row stays labelled "进行中".
     */
    private void checkpremiss() {
        String downurl=l_appinfo.get(default_down).getUrl();
        if (ContextCompat.checkSelfPermission
                (ResourcePlusAddDBActivty.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ResourcePlusAddDBActivty.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            /*申请 android.permission.READ_EXTERNAL_STORAGE*/
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

                            if (allGranted) {
                                arialydown(downurl);
                            } else {
                                Toast.makeText(ResourcePlusAddDBActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {

            /**可以下载啊*/
            arialydown(downurl);
        }
    }

    /**
     * On API 26 and later, returns canRequestPackageInstalls. When that is false, it also requests
     * REQUEST_INSTALL_PACKAGES as a side effect before returning false. Below API 26 it always
     * returns true. For example, API 30 without the grant returns false and the user sees a
     * permission prompt.
     */
    private boolean checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            Log.d("checkIsAndroidO", "checkIsAndroidO==="+b);
            if (b) {
                return true;
            } else {
                String[] permission = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
                ActivityCompat.requestPermissions(this, permission, INSTALL_PACKAGES_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
    // 安装应用的流程
    public static void installApk(Context context, String filePath) {
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File apkFile = new File(filePath);
            //判读版本是否在7.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(context, "com.sylenex.nhstudent.fileprovider", apkFile);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            context.startActivity(install);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * On API 21 and later, InstallUtils performs the install. Below that, it falls back to the
     * installer intent in installApk, which is the only place the context argument is used.
     */
    private void installapp(Context context,String filePath) {
        //以下为安装步骤
        InstallUtils installUtils=new InstallUtils(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            installUtils.installApk(filePath);
        }else {
            installApk(context,filePath);
        }
    }

    /**
     * Refreshes the task snapshot before fetching, so rows for tasks stopped in onPause come back
     * labelled "继续" with their saved percent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        l_abs=Aria.download(this).getAllNotCompleteTask();
        gethomework();
        LogUtils.d("onresume除法");
    }

    /**
     * Leaving the screen stops every Aria task, so downloads do not run while the activity is in
     * the background. Each one must be resumed from its row.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //暂停所有任务
        Aria.download(this).stopAllTask();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
