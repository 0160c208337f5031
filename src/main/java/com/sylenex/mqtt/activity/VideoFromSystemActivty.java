/*
 * Lets the user pick one video through the system content picker, copies it into the app's cache
 * directory, uploads the copy and returns the server's reply to the caller. setDate opens the
 * picker as soon as the screen is built. onActivityResult stores the copied file's path in
 * localpath, which the upload button requires. upload parses the reply into upbackbean and signals
 * mHandler, which either finishes with the returned data or shows a toast. upbackbean is shared
 * between the network callback and the handler, and it is written before the message is sent.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a video from the phone for a teacher's reservation answer
 * (YuyuejiangChuliForTeacherActivity): the system picker opens at once, the chosen file is copied
 * to the cache and uploaded (singlipicupinfo, the single-file upload), and the uploaded address
 * goes back as the "path" extra with RESULT_OK.
 */
public class VideoFromSystemActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Checked in onActivityResult so that results of other started activities are ignored.
     */
    private static final int RC_CHOOSE_VIDEO = 21;
    /**
     * Message codes the upload callback sends to mHandler, which hands the outcome to the UI
     * thread.
     */
    private static final int INT_UPLOAD_SUCCESS = 1;
    private static final int INT_UPLOAD_FAULT = 2;

    private TextView tv_select, tv_videoname;
    private Button btn_upload;
    /**
     * Path of the cached copy of the chosen video; it stays empty until a copy finishes, and the
     * upload button refuses to run while it is empty.
     */
    private String localpath = "";
    /**
     * Parsed upload reply, or null when the reply does not parse; mHandler reads it for the
     * returned data or for the error text.
     */
    private JavaCallBean upbackbean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_videofromsystem;
    }

    @Override
    protected void initViews() {
        tv_select = findViewById(R.id.tv_select);
        tv_videoname = findViewById(R.id.tv_videoname);
        btn_upload = findViewById(R.id.btn_upload);
        tv_select.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
    }

    @Override
    protected void setDate() {
        setHeadTitle("选择视频");
        setBackShow(true);
        // The screen opens straight into the picker; tv_select reopens it if the user backs out
        // without choosing.
        choosevideo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select) {
            choosevideo();
        } else if (id == R.id.btn_upload) {
            if (TextUtils.isEmpty(localpath)) {
                ToastUtils.toast(this, "请先选择视频");
                return;
            }
            upload();
        }
    }

    private void choosevideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, RC_CHOOSE_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a content Uri return early, so
        // a previous selection stays in localpath.
        if (requestCode != RC_CHOOSE_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String name = displayname(uri);
        try {
            // The timestamp keeps repeated picks of the same name from overwriting each other's
            // copy, giving for example video_<millis>_clip.mp4.
            File out = new File(getCacheDir(), "video_" + System.currentTimeMillis() + "_" + name);
            InputStream in = getContentResolver().openInputStream(uri);
            OutputStream os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int n;
            // A null stream from the resolver skips the copy loop entirely; otherwise 8 KB chunks
            // are copied until read returns -1.
            while (in != null && (n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            os.close();
            if (in != null) {
                in.close();
            }
            // localpath is set only after the copy completes, so an exception leaves the previous
            // selection in place.
            localpath = out.getPath();
            tv_videoname.setText(name);
        } catch (Exception e) {
            LogUtils.d("读取视频失败===" + e.toString());
            ToastUtils.toast(this, "读取视频失败");
        }
    }

    /**
     * Builds a name that is safe to use as a file name: the provider's DISPLAY_NAME, else the
     * Uri's last path segment, else "video.mp4". Slashes become underscores so the name cannot add
     * folders under the cache directory; for example, "a/b.mp4" becomes "a_b.mp4".
     */
    private String displayname(Uri uri) {
        String name = null;
        // A failing query is only logged, and the method falls back to the Uri segment.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        return TextUtils.isEmpty(name) ? "video.mp4" : name.replace('/', '_');
    }

    private void upload() {
        showProgressDialog("视频上传中...");
        OkHttptool.singlipicupinfo(PreferenceHelper.getInstance(this).getToken(), localpath, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("视频上传返回====" + string);
                try {
                    upbackbean = new GsonBuilder().create().fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    upbackbean = null;
                }
                // Success needs a parsed reply with status 0 and non-empty data; anything else,
                // including JSON that does not parse, is sent as a failure.
                mHandler.sendEmptyMessage(upbackbean != null && upbackbean.getStatus() == 0
                        && !TextUtils.isEmpty(upbackbean.getData()) ? INT_UPLOAD_SUCCESS : INT_UPLOAD_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPLOAD_FAULT);
            }
        });
    }

    /**
     * Created with the activity on the main thread, so its messages run on the UI thread, where
     * the dialog, toast, setResult and finish calls take place.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPLOAD_SUCCESS: {
                    dismissProgressDialog();
                    Intent intent = new Intent();
                    intent.putExtra("path", upbackbean.getData());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
                case INT_UPLOAD_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(VideoFromSystemActivty.this,
                            upbackbean == null || TextUtils.isEmpty(upbackbean.getMsg()) ? "视频上传失败" : upbackbean.getMsg());
                    break;
                default:
                    break;
            }
        }
    };
}
