/*
 * Downloads one APK through the system DownloadManager, tracking the queued job by its id. When
 * the completion broadcast for that id arrives, the receiver looks up the result and copies the
 * file into files/app. It then opens the installer for the copy, or for the original if the copy
 * failed. downloadAPK must run first, since it sets the manager, the id and the file name the
 * receiver uses.
 */
package com.sylenex.nhstudent.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads a partner app's APK with the system DownloadManager (progress in the notification
 * shade), then keeps it as files/app/NAME (where the resource screens look for downloaded apps) and
 * opens the system installer for it.
 */
public class DownloadUtils {
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final Context context;
    private DownloadManager downloadManager;
    /**
     * -1 until a download is queued, so broadcasts for other jobs are ignored.
     */
    private long downloadId = -1;
    private String fileName;

    public DownloadUtils(Context context) {
        this.context = context;
    }

    /** Starts downloading {@code url}; the finished file is named {@code name} (e.g. "xx.apk"). */
    public void downloadAPK(String url, String name) {
        this.fileName = name;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(name);
        request.setDescription("下载中...");
        request.setMimeType(APK_MIME);
        File target = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // A leftover file from an earlier download of the same name is removed, so the path holds
        // only the new download.
        if (target.exists()) {
            target.delete();
        }
        request.setDestinationUri(Uri.fromFile(target));
        downloadId = downloadManager.enqueue(request);
        // Registered on the Application context, which outlives a screen that starts the download,
        // and unregistered in onReceive.
        ContextCompat.registerReceiver(context.getApplicationContext(), receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The broadcast fires for every download on the device; only this job's id goes
            // further.
            if (id != downloadId) {
                return;
            }
            // Unregistering before handling means a later broadcast cannot handle the same job
            // twice.
            context.getApplicationContext().unregisterReceiver(this);
            File downloaded = downloadedFile(id);
            if (downloaded == null) {
                ToastUtils.toast(context, "下载失败，请稍后重试");
                return;
            }
            File kept = keepInAppDirectory(downloaded);
            // When copying fails, the installer is opened on the file in the download folder
            // instead.
            install(kept != null ? kept : downloaded);
        }
    };

    /** The downloaded file, or null when the download did not succeed. */
    private File downloadedFile(long id) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        // try-with-resources skips closing a null cursor, so the null check inside is enough.
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            // Paused, pending or failed downloads all count as failure.
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                return null;
            }
            String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            if (localUri == null) {
                return null;
            }
            File file = new File(Uri.parse(localUri).getPath());
            return file.exists() ? file : null;
        }
    }

    /** Copies the APK to files/app/NAME; null when that fails. */
    private File keepInAppDirectory(File downloaded) {
        File directory = new File(context.getFilesDir(), "app");
        // The directory is created on first use; failing to create it gives null.
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        File target = new File(directory, fileName);
        try (InputStream in = new FileInputStream(downloaded); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the file; each pass writes only the bytes actually
            // read.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The downloaded copy is deleted only after the copy completed without an exception.
            downloaded.delete();
            return target;
        } catch (Exception e) {
            LogUtils.d(e.toString());
            return null;
        }
    }

    private void install(File apk) {
        // The authority must match a FileProvider declared by the app whose paths cover the APK's
        // folder, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME);
        // NEW_TASK allows starting from a non-activity context; the read grant lets the installer
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
