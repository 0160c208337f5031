/*
 * Downloads an APK on a new thread and saves it as update.apk in the app's external download
 * directory, or in its internal files directory when that is missing. Progress is shown in a
 * low-importance notification. start, progress, downFinish or downFail are reported to the
 * UpdateListener on the main thread. With auto-install on, the system installer is opened through
 * a FileProvider URI. The single shared instance uses the downloading flag to turn away a second
 * download while one is running. downloadApp captures the listener and the auto-install setting
 * when it is called, so both setters must be called before it.
 */
package com.sylenex.upada;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.jackwang.updateapk.UpdateListener;
import com.sylenex.nhstudent.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用更新：下载 APK 到应用外部文件目录，通知栏显示进度，回调 UpdateListener（主线程），
 * 设置了自动安装时下载完成后调起安装。
 */
public class UpdateApp {

    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFY_ID = 1001;
    /**
     * volatile is what makes the double-checked locking in getInstance work: other threads cannot
     * see the reference before the construction is complete.
     */
    private static volatile UpdateApp instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean autoInstall;
    private UpdateListener updateListener;
    /**
     * volatile because the download thread clears this flag while any thread calling downloadApp
     * reads it.
     */
    private volatile boolean downloading;

    private UpdateApp() {
    }

    public static UpdateApp getInstance() {
        if (instance == null) {
            synchronized (UpdateApp.class) {
                if (instance == null) {
                    instance = new UpdateApp();
                }
            }
        }
        return instance;
    }

    public UpdateApp setAutoInatall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public UpdateApp setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    /**
     * @param smallIcon 通知栏小图标
     * @param largeIcon 通知栏大图标
     */
    public void downloadApp(Context context, final String url, final int smallIcon, final int largeIcon) {
        // While a download is running, further calls return at once, with no callback and no
        // notification.
        if (downloading) {
            return;
        }
        downloading = true;
        // The application context is used so the download thread holds no reference to an
        // activity.
        final Context appContext = context.getApplicationContext();
        // Snapshots taken for this download; calling the setters later does not affect it.
        final UpdateListener listener = updateListener;
        final boolean install = autoInstall;
        final NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8 (API 26), and notifications there need
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce stops the repeated progress updates from sounding or vibrating again.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), largeIcon))
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        // All callbacks are posted to the same main-thread handler, which runs them in order, so
        // start always reaches the listener before any progress call.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.start();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getExternalFilesDir returns null when shared storage is unavailable, so internal
                // storage is used instead.
                File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (dir == null) {
                    dir = appContext.getFilesDir();
                }
                // The file name is fixed, so each download overwrites the previous APK.
                final File apkFile = new File(dir, "update.apk");
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body takes the same failure path as a network
                    // error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length.
                    long total = body.contentLength();
                    long done = 0;
                    // Starting at -1 makes the first chunk always produce an update, even at 0 %.
                    int percent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Long arithmetic keeps done * 100 from overflowing. Example:
                            // 1,000,000 of 20,000,000 bytes gives 5. Without a known length the
                            // value stays 0 and the progress bar is indeterminate.
                            final int now = total > 0 ? (int) (done * 100 / total) : 0;
                            // Notifies only when the whole percentage changes, so a download gives
                            // about one update per percent rather than one per 8 KiB read.
                            if (now != percent) {
                                percent = now;
                                manager.notify(NOTIFY_ID, builder.setProgress(100, now, total <= 0).setContentText(now + "%").build());
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) listener.progress(now);
                                    }
                                });
                            }
                        }
                    }
                    // This is reached only after both streams are closed, so the file is complete
                    // before downFinish and the installer see it.
                    manager.cancel(NOTIFY_ID);
                    downloading = false;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.downFinish();
                        }
                    });
                    if (install) {
                        installApk(appContext, apkFile);
                    }
                } catch (final IOException e) {
                    LogUtils.d("UpdateApp " + e);
                    // On failure the notification is removed and the flag cleared, so a later
                    // downloadApp can retry; the exception goes to downFail.
                    manager.cancel(NOTIFY_ID);
                    downloading = false;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.downFail(e);
                        }
                    });
                }
            }
        }).start();
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void installApk(Context context, File apkFile) {
        try {
            // The authority must match a provider declared as the package name plus
            // ".fileprovider" that covers this directory. Otherwise getUriForFile throws, and the
            // exception is only logged below.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is needed because the application context is not an activity. The read
            // grant lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            LogUtils.d("installApk " + e);
        }
    }
}
