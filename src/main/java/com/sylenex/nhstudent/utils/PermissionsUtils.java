/*
 * Holds the runtime-permission request routines, split by platform level. Each routine checks its
 * permission pair with ContextCompat. On the first missing permission, it asks PermissionX to
 * request the whole pair, after an explanation dialog built from a string resource.
 * premissgranted() is reached when nothing is missing or when the user grants everything. The API
 * 33+ routine also opens the system all-files-access settings screen on SDK 30 and above when that
 * access is absent. Both routines cast the Context to FragmentActivity, so they need an activity
 * of that type.
 */
package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.sylenex.nhstudent.R;
import com.permissionx.guolindev.PermissionX;

/*
 * 功能描述：权限工具类
 */
public class PermissionsUtils {

    /**
     * Notification通知权限，api33及以上才有
     */
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    /**
     * 图片文件权限 api33及以上才有
     */
    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    /**
     * 读取设备外部存储空间权限
     */
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * 写入/修改/删除外部存储内容权限
     */
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static void checkPermission(Context context) {
    }

    //todo api33及以上
    private static void requestPermissionsForApi33AndAbove(Context context) {
        //1. API 33+ 动态申请权限 通知、图库
        //todo API 30+专属 管理所有文件访问权限-API30及以上才有
        String[] permissions = {POST_NOTIFICATIONS, READ_MEDIA_IMAGES};
        // Set once a request has been launched, so premissgranted() is called directly only when
        // both permissions were already granted.
        boolean needRequest = false;
        for (String permission : permissions) {
            int check = ContextCompat.checkSelfPermission(context, permission);
            if (check != PackageManager.PERMISSION_GRANTED) {
                //拒绝了权限
                PermissionX.init((FragmentActivity) context)
                        .permissions(permissions)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                            String message = context.getString(R.string.premissmsg);
                            scope.showRequestReasonDialog(deniedList, message, "我已知晓");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            // allGranted is false when the user denies any permission, including
                            // after the explanation dialog. The toast is the only feedback in that
                            // case.
                            if (allGranted) {
                                premissgranted();
                            } else {
                                Toast.makeText(context, "部分权限未授予", Toast.LENGTH_LONG).show();
                            }
                        });
                //存在未授权的权限 就弹框出去
                needRequest = true;
                // One launched request already covers the whole array, so scanning on would only
                // start duplicate requests.
                break;
            }
        }
        if (!needRequest) {
            premissgranted();
        }
        // This check does not wait for the asynchronous request above, so the settings screen may
        // open while that request is still pending.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                //todo API 30+专属 管理所有文件访问权限弹窗形式申请权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package URI points the settings screen at this app's own entry. Request code
                // 100 is the code the activity's result handler receives.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                ((FragmentActivity) context).startActivityForResult(intent, 100);
            }
        }
    }


    //todo api33以下
    private static void requestPermissionsForBelowApi33(Context context) {
        //API 33或以下常用的两个常用的申请权限（读跟写）
        String[] permissions = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        // Same scan as the API 33+ routine, but it returns right after launching the request, and
        // it has no all-files step.
        for (String permission : permissions) {
            int check = ContextCompat.checkSelfPermission(context, permission);
            if (check != PackageManager.PERMISSION_GRANTED) {
                //拒绝了权限
                PermissionX.init((FragmentActivity) context)
                        .permissions(permissions)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                            String message = context.getString(R.string.premissmsg);
                            scope.showRequestReasonDialog(deniedList, message, "我已知晓");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                premissgranted();
                            } else {
                                Toast.makeText(context, "部分权限未授予", Toast.LENGTH_LONG).show();
                            }
                        });
                //存在未授权的权限 就弹框出去
                return;
            }
        }
        premissgranted();
    }

    //权限结果回调
    private static void premissgranted() {
        // Only writes a log line, so a granted result has no further effect in this class.
        LogUtils.d("权限已通过");
    }


}
