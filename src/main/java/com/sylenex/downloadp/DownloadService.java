/*
 * Downloads the file on a plain background thread because the OkHttp call blocks. Progress goes to
 * one listener on the main thread through a single float channel, where FINISHED and FAILED lie
 * outside the 0 to 1 range. lastProgress keeps the latest value, so a listener registered after
 * the download has started still learns its state. The single call field does two jobs: it stops a
 * rebind from starting a second download, and it lets onDestroy cancel an unfinished one.
 */
package com.sylenex.downloadp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.sylenex.nhstudent.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @description : APK下载服务。绑定时从 Intent 的 "download_url" 取地址，下载到应用外部文件目录，
 * 进度以 0~1 回调，下载完成回调 2，并保存路径、调起安装。
 */
public class DownloadService extends Service {

    /**
     * Both markers lie outside 0..1, so a listener can never mistake one of them for a fraction;
     * onDestroy also compares lastProgress with FINISHED.
     */
    public static final float FINISHED = 2.0f;
    public static final float FAILED = -1.0f;

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    /**
     * The most recent value given to postProgress. 0 means nothing has been reported yet, so
     * setOnProgressListener has nothing to replay.
     */
    private float lastProgress;
    /**
     * Set when a download starts and cleared only on failure. A bind during or after a successful
     * download therefore starts nothing, while a bind after a failure starts again.
     */
    private Call call;

    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    public interface OnProgressListener {
        //下载进度 0~1，2 表示下载完成，-1 表示下载失败
        void onProgress(float fraction);
    }

    @Override
    public IBinder onBind(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("download_url");
        // A missing or empty url starts nothing, but the binder is still returned so a client can
        // attach a listener.
        if (!TextUtils.isEmpty(url) && call == null) {
            startDownload(url);
        }
        return binder;
    }

    /**
     * 注册进度回调。绑定前已经下载完成或失败时，立即回调完成或失败。
     */
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        // Any non-zero value is replayed, not only the final ones: a listener added when 0.37 was
        // last posted first receives 0.37.
        if (lastProgress != 0) {
            postProgress(lastProgress);
        }
    }

    private void startDownload(final String url) {
        // May return null when external storage is not available, hence the internal fallback.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        // The name is fixed, so each download overwrites the file left by the previous one.
        final File apkFile = new File(dir, "update.apk");
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then no fractions are
                    // posted, only FINISHED or FAILED.
                    long total = body.contentLength();
                    long done = 0;
                    float reported = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // Example with 1,000,000 bytes and full 8192-byte reads: the first
                                // read gives 0.008 and posts nothing, the second gives 0.016 and
                                // posts it, and the next post waits until the fraction reaches
                                // 0.026, at 32768 bytes.
                                float fraction = (float) done / total;
                                // 每多 1% 才回调一次
                                if (fraction - reported >= 0.01f || fraction >= 1f) {
                                    reported = fraction;
                                    // The value is capped at 1 in case more bytes arrive than the
                                    // announced length.
                                    postProgress(Math.min(fraction, 1f));
                                }
                            }
                        }
                    }
                    // This runs only after the output stream has closed without an exception, so
                    // the saved path names a completely written file.
                    getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE).edit()
                            .putString(Constant.SP_DOWNLOAD_PATH, apkFile.getAbsolutePath()).apply();
                    postProgress(FINISHED);
                    installApk(apkFile);
                } catch (IOException e) {
                    LogUtils.d("DownloadService " + e);
                    // Clearing call lets the next onBind start a fresh download.
                    call = null;
                    postProgress(FAILED);
                }
            }
        }).start();
    }

    private void postProgress(final float fraction) {
        // Stored on the caller's thread before the callback is queued, so a listener set in
        // between is replayed the same value.
        lastProgress = fraction;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the message runs: after onDestroy has cleared the listener, values
                // still queued are dropped.
                if (onProgressListener != null) {
                    onProgressListener.onProgress(fraction);
                }
            }
        });
    }

    private void installApk(File apkFile) {
        try {
            // The authority must match a provider declared for this package. getUriForFile throws
            // a RuntimeException for a file outside its paths, and that exception is only logged
            // here.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is needed to start an activity from a Service context. The read grant lets
            // the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (RuntimeException e) {
            LogUtils.d("installApk " + e);
        }
    }

    @Override
    public void onDestroy() {
        // A download that has finished is left alone. Cancelling an active one makes the download
        // thread throw an IOException and post FAILED, which then has no listener to reach.
        if (call != null && lastProgress != FINISHED) {
            call.cancel();
        }
        onProgressListener = null;
        super.onDestroy();
    }
}
