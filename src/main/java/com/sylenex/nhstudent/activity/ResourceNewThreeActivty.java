/*
 * Shows the apps a student can get as a three-column grid, where each tile can open, install or
 * download its app. At startup it asks for storage access and, on Android 8 and up, the right to
 * install packages. It then fetches the list with the stored token and student id. Each entry gets
 * a state from whether its package is installed or its APK already sits under files/app, and a
 * Handler then pushes the new list into the adapter. Tile taps branch on that state, and downloads
 * and installs go through DownloadUtils, InstallUtils or a VIEW intent.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.AppListInfoNewAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AppInfoNewBean;
import com.sylenex.nhstudent.slientinstall.InstallUtils;
import com.sylenex.nhstudent.utils.CheckAppInfoUtil;
import com.sylenex.nhstudent.utils.DownloadUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResourceNewThreeActivty extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the grid. getapplistinfo replaces it with a new list, and the tap callback
     * reads the current field by position, so it must match what the adapter was last given.
     */
    private List<AppInfoNewBean.data> l_appinfo = new ArrayList<>();
    private AppListInfoNewAdapter appListInfoAdapter;
    private AppInfoNewBean appInfoNewBean;
    /**
     * Holds the last tapped tile's URL, written in the tap callback. downloadformutils takes its
     * URL as a parameter instead.
     */
    private String downurl = "";
    /**
     * Request codes: 1100 tags the runtime request for REQUEST_INSTALL_PACKAGES, and 1101 tags the
     * unknown-sources settings screen opened when that request is denied.
     */
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;
    /**
     * Result of the latest installed-package check, shared by checkapp and the list-building loop.
     * It stays null until either runs.
     */
    Boolean ishave;
    private DownloadManager downloadManager;
    /**
     * Stores the id that DownloadManager.enqueue returned in arialydown.
     */
    private long downloadId;
    /**
     * Message codes for mHandler. Both lead to the same list refresh.
     */
    public static final int INT_SCHOOL_SUBJECT_SUCCESS = 0;
    private static final int INT_SCHOOL_SUBJECT_FAULT = 1;
    private DownloadUtils downloadUtils;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_resource_new_three;
    }

    @Override
    protected void setDate() {
        setHeadTitle("资源列表");
        initclick();
        checkpremiss();
        // The install-rights check here may open the permission request before any tile is tapped.
        checkIsAndroidO();
        // setadapter must run before getapplistinfo, because the Handler that receives the fetch
        // result calls appListInfoAdapter, which setadapter creates.
        setadapter();
        getapplistinfo();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        mRecyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int id = v.getId();
    }

    private void checkapp(String packid) {
            // Stores in the shared ishave field whether packid is installed. Here the value is
            // only logged.
            ishave = CheckAppInfoUtil.checkAppInstalled(this, packid);
            Log.d("checkapp", "ishave===" + ishave);
            Log.d("checkapp", "packid===" + packid);
    }

    private void setadapter() {
        // Three columns per row, scrolling vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        appListInfoAdapter = new AppListInfoNewAdapter(this, l_appinfo);
        mRecyclerView.setAdapter(appListInfoAdapter);

        appListInfoAdapter.setAdapterCallback(new AppListInfoNewAdapter.adapterCallback() {
            @Override
            public void changestate(int position) {
                // States are the literal labels chosen in getapplistinfo. 打开 means the package is
                // installed, 安装 means the APK file was found, and anything else falls to the
                // download branch.
                if (l_appinfo.get(position).getState().equalsIgnoreCase("打开")) {
                    //open

                    Intent intent = new Intent();
                    // getLaunchIntentForPackage returns null when the package is missing or has no
                    // launcher activity, and then the tap does nothing.
                    intent = getPackageManager().getLaunchIntentForPackage(l_appinfo.get(position).getId());
                    if (intent != null) {
                        startActivity(intent);
                    }


                } else if (l_appinfo.get(position).getState().equalsIgnoreCase("安装") && new File(l_appinfo.get(position).getDownaddress()).exists()) {

                    //安装
                    installapp(ResourceNewThreeActivty.this, l_appinfo.get(position).getDownaddress());

                } else {
                    //read wangzhi

                    String packid = l_appinfo.get(position).getId();
                    // Kept in the field. The download below reads the URL again from the list.
                    downurl = l_appinfo.get(position).getUrl();
                    checkapp(packid);
                    // Marks the download as started; the 安装 branch above installs only once the
                    // downloaded file is there, and downloads again until then.
                    l_appinfo.get(position).setState("安装");
                        Log.d("recordFile", "recordFile===" + getApplicationContext().getFilesDir().getAbsolutePath());

                        // On Android 8+ without install rights, this returns false and starts the
                        // permission request. The tap then only shows a toast, and the user must
                        // tap again after granting; the state was already set to 安装 above.
                        if (checkIsAndroidO()) {
                            // Saves the APK as <name>.apk through DownloadUtils. The 安装 branch
                            // later checks the path held in downaddress, which is
                            // files/app/<name>.apk.
                            downloadformutils(l_appinfo.get(position).getUrl(), position);
                        } else {
                            ToastUtils.toast(ResourceNewThreeActivty.this, "没有安装权限，请开启");
                        }
                }
            }

            @Override
            public void getselectinfo(int info) {
            }
        });
    }

    private void getapplistinfo() {


        String stuid = PreferenceHelper.getInstance(this).getStuid();

        // Fetches the app list for the stored student. Results reach the UI only through mHandler
        // messages.
        OkHttptool.getapplist(PreferenceHelper.getInstance(this).getToken(), stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson;
                GsonBuilder gsonb = new GsonBuilder();
                gson = gsonb.create();
                LogUtils.d(data);

                appInfoNewBean = gson.fromJson(data, AppInfoNewBean.class);
                // The code is compared as a string, and only 200 builds a new list.
                if (appInfoNewBean.getCode().equalsIgnoreCase("200")) {
                    List<AppInfoNewBean.data> alist = new ArrayList<AppInfoNewBean.data>();
                    // A fresh list replaces the field, so the adapter keeps the old one until the
                    // Handler calls setL_data.
                    l_appinfo = new ArrayList<>();
                    alist = appInfoNewBean.getData();

                    for (int i = 0; i < alist.size(); i++) {
                        AppInfoNewBean.data bean = alist.get(i);
                        ishave = CheckAppInfoUtil.checkAppInstalled(ResourceNewThreeActivty.this, bean.getId());

                        // The directory is created on the first pass if missing, and each entry's
                        // APK is looked for directly inside it.
                        String filePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/app";
                        File pdfRecord = new File(filePath);
                        if (!pdfRecord.exists()) {
                            pdfRecord.mkdirs();
                        }
                        File file = new File(filePath + "/", apkFileName(alist.get(i).getName()));


                        boolean isexite = file.exists();
                        String appstate;
                        // An installed package wins over a downloaded file. An installed app whose
                        // APK is still present gets 打开, a missing package with
                        // files/app/Reader.apk present gets 安装, and anything else gets 下载.
                        if (ishave) {
                            appstate = "打开";
                        } else {
                            if (isexite) {
                                appstate = "安装";
                            } else {
                                appstate = "下载";
                            }
                        }

                        // Copies id, name, url, icon and progress. It also stores the computed
                        // state and the absolute APK path as downaddress for the tap callback.
                        l_appinfo.add(new AppInfoNewBean.data(bean.getId(), bean.getName(), bean.getUrl(), bean.getIcon(), appstate, file.getAbsolutePath(), bean.getProgress()));

                    }
                    Log.d("greendao", "l_test1===" + "插入");
                    mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_SUCCESS);

                } else {
                    mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
            }
        });

    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it handles
     * messages on that thread's looper, where the adapter can be updated.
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
                    break;
                case INT_SCHOOL_SUBJECT_FAULT:
                    dismissProgressDialog();
                    // On failure the previous list, or the initial empty one, is set again and the
                    // progress dialog is closed.
                    appListInfoAdapter.setL_data(l_appinfo);
                    appListInfoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Downloads through the system DownloadManager, with a visible notification and no roaming.
     * The file goes to the root of external storage, not to files/app.
     */
    private void arialydown(String url, int position) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("软件下载");
        request.setDescription("软件下载中...");
        request.setVisibleInDownloadsUi(true);
        //指定路径
        String filePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/app";
        File pdfRecord = new File(filePath);
        if (!pdfRecord.exists()) {
            pdfRecord.mkdirs();
        }

        File file = new File(Environment.getExternalStorageDirectory(), apkFileName(l_appinfo.get(position).getName()));
        LogUtils.d("文件的路径===" + file.getAbsolutePath());
        request.setDestinationUri(Uri.fromFile(file));
        if (downloadManager == null) {
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        }
        //下载完成时返回id，可以根据返回id进行查询，注意要在需要时才将返回的id保存为成员变量
        if (downloadManager != null) {
            // enqueue returns at once with an id, and the download runs in the system service.
            downloadId = downloadManager.enqueue(request);
        }
    }

    /**
     * The parameter shadows the downurl field, and a new DownloadUtils is built on each call.
     */
    private void downloadformutils(String downurl, int position) {
        downloadUtils = new DownloadUtils(this);
        downloadUtils.downloadAPK(downurl, apkFileName(l_appinfo.get(position).getName()));


    }

    /**
     * Appends .apk and keeps only the last path segment, so a name such as Math/Reader becomes
     * Reader.apk and the file stays directly in the target folder.
     */
    private static String apkFileName(String name) {
        return new File(name + ".apk").getName();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUEST_CODE:
                // An empty result array, which comes back when the request is interrupted, counts
                // as denied and sends the user to the unknown-sources settings screen.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //手动开启安装未知来源应用权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            // Runs the install check again, which may request the permission again.
            case GET_UNKNOWN_APP_SOURCES:
                checkIsAndroidO();
                break;

            default:
                break;
        }
    }

    private void checkpremiss() {
        // Asks only when both read and write are missing. If just one is granted, nothing is
        // requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // A denial only shows a toast and does not stop downloads here.
                            if (!allGranted) {
                                Toast.makeText(ResourceNewThreeActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    private boolean checkIsAndroidO() {
        // canRequestPackageInstalls exists from API 26, so older versions return true without a
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            Log.d("checkIsAndroidO", "checkIsAndroidO===" + b);
            if (b) {
                return true;
            } else {

                // Returns false right after starting the request. The answer arrives later in
                // onRequestPermissionsResult with code 1100.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Opens the system installer for the APK at path in a new task.
     */
    public static void installApk(Context context, String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(path);
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致  参数3  共享的文件
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, "com.sylenex.nhstudent.fileprovider", file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (IllegalArgumentException ignored) {
        }
    }


    /**
     * On API 21 and up, InstallUtils handles the install, and context is used only by the fallback
     * for older devices.
     */
    private void installapp(Context context, String downaddress) {
        final InstallUtils installUtils = new InstallUtils(ResourceNewThreeActivty.this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            installUtils.installApk(downaddress);

        } else {
            installApk(context, downaddress);
        }

    }

    private void initclick() {
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
