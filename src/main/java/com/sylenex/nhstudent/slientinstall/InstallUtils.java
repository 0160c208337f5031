/*
 * Installs an APK file through the platform PackageInstaller in three steps: create a session
 * sized to the file, stream the file's bytes into it, then commit it with a broadcast
 * PendingIntent aimed at InstallResultReceiver. The steps share the session id held in a field, so
 * installApk has to create the session before the two private methods run, and one instance
 * handles one install at a time. The install outcome arrives later as a broadcast to the receiver.
 */
package com.sylenex.nhstudent.slientinstall;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import com.sylenex.nhstudent.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InstallUtils {
    /**
     * Used both to reach the PackageManager and to build the PendingIntent for the result
     * broadcast.
     */
    private Context mContext;
    // 安装Session的id
    private int mSessionId;

    public InstallUtils(Context context) {
        mContext = context;
    }


    /**
     * 安装APP
     * @param apkFilePath apk的完整路劲
     */
    public Boolean installApk(String apkFilePath){
        // Stops early when the path names no existing file, so no session is created in that case.
        File apkFile = new File(apkFilePath);
        if ( !apkFile.exists() ) {
            LogUtils.d("文件不存在！");
            return null;
        }
        // Reads the package name and version from the archive without installing it; they keep
        // null and 0 when the file cannot be parsed as an APK.
        PackageInfo info = mContext.getPackageManager().getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        String packageName = null;
        int versionCode = 0;
        String versionName = null;
        if (info != null) {
            packageName = info.packageName;
            versionCode = info.versionCode;
            versionName = info.versionName;
        }
        //1.创建PackageInstaller对象
        PackageManager manager = mContext.getPackageManager();
        PackageInstaller packageInstaller = manager.getPackageInstaller();

        // 2.创建对应的SessionParam对象，即session的参数设置。有两个构造方法：
        // MODE_FULL_INSTALL：完全安装；MODE_INHERIT_EXISTING： 在父包上安装多包apk。
        // 这里只设置了installFlags安装标签；
        int installFlags = PackageInstaller.SessionParams.MODE_FULL_INSTALL;

        // MODE_FULL_INSTALL makes the session install the whole package, rather than add split
        // APKs on top of an installed one.
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(installFlags);
        // 3.设置SessionParams的参数
        sessionParams.setSize(apkFile.length());

        try {
            // createSession reserves a new session and returns its id; if it throws IOException,
            // the field keeps its previous value.
            mSessionId = packageInstaller.createSession(sessionParams);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if ( mSessionId != -1 ) {
            // Commit runs only when copying the bytes succeeded; if the copy fails, the session is
            // left uncommitted.
            boolean success = onTransfesApkFile( apkFilePath );
            if (success) {
                execInstallAPP();
            }
        }
        return null;

    }

    // 传递apk字节文件
    private boolean onTransfesApkFile(String apkFilePath){
        File apkFile = new File(apkFilePath);
        OutputStream out = null;
        InputStream in = null;
        PackageInstaller.Session session = null;
        try {
            // Reopens the session created in installApk by its shared id; the handle is closed in
            // finally, but the session itself stays open for execInstallAPP to commit.
            session = mContext.getPackageManager().getPackageInstaller().openSession(mSessionId);
            // Writes into an entry named base.apk from offset 0, declaring the file length as its
            // size to match setSize in installApk.
            out = session.openWrite("base.apk", 0, apkFile.length());
            in = new FileInputStream(apkFile);
            int c;
            // With a 1 MiB buffer, a 2.5 MiB APK is copied in reads of 1 MiB, 1 MiB and 0.5 MiB,
            // after which read returns -1.
            byte[] buffer = new byte[1024 * 1024];
            while ((c = in.read(buffer)) != -1) {
                out.write(buffer, 0, c);
            }
            // fsync commits the written bytes to disk before the stream is closed, so the commit
            // sees the whole file.
            session.fsync(out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (session != null){
                session.close();
            }
            try {
                if (out != null){
                    out.close();
                }
                if (in != null){
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 提交会话（含有安装成功或失败之后的瞬时广播）
     */
    private void execInstallAPP(){
        PackageInstaller.Session session = null;
        try {
            session = mContext.getPackageManager().getPackageInstaller().openSession(mSessionId);
            Intent intent = new Intent(mContext, InstallResultReceiver.class);
            // Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on repeated
            // installs, updating its extras instead of creating another one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // commit hands the session to the system installer and returns at once; the result
            // comes later as a broadcast carrying EXTRA_STATUS.
            session.commit(pendingIntent.getIntentSender());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }


}
