/*
 * Shows a PDF that is downloaded once and then kept in the app's files directory. initViews reads
 * the URL, file name, title and subject from the intent. setpdfinfos builds
 * filesDir/title/subject/downloadname, rejects a path that resolves outside filesDir, and opens
 * the file directly if it is larger than 10 bytes. Otherwise it downloads the file through
 * HttpOkhUtils into a .part file, renames that to the final name and loads it on the UI thread. An
 * empty placeholder marks an unfinished download, so a failed attempt is tried again on the next
 * visit.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.PdfDownLoadBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.HttpOkhUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PdfviewForBase64Activty extends BaseActivity {


    public static final int INT_GET_OK = 0;
    private static final int INT_GET_FAULT = 1;

    private PDFView pdfViewPager;
    /**
     * title, subject and downloadname become folder and file names under the app's files
     * directory, and download is the source URL.
     */
    private String title="";
    private String str_subject="";
    private String download="";
    private String downloadname="";
    PdfDownLoadBean pdfDownLoadBean;

    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;

    @Override
    protected void setDate() {


        setHeadTitle("PDF查看");

        // The PDF is kept in app-private storage, which needs no storage permission (from Android
        // 13 these are always denied), so it is shown without asking for one.
        setpdfinfos();


    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pdf_forbase64;
    }

    @Override
    protected void initViews() {

        setBackShow( true);

        Intent intent = getIntent();
        // A missing extra leaves the field null; for title and subject, string concatenation then
        // puts the folder name "null" into the path.
        download = intent.getStringExtra("download");
        downloadname = intent.getStringExtra("downloadname");
        title = intent.getStringExtra("title");
        str_subject = intent.getStringExtra("subject");
        LogUtils.d("传递过来的数据==="+download);

        pdfViewPager = findViewById(R.id.pdfViewPager);


    }


    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case INT_GET_OK:

                    dismissProgressDialog();

                    setpdfinfos();

                    break;

                case INT_GET_FAULT:

                    dismissProgressDialog();
                    break;

            }
        }

        ;
    };


    @Override
    protected void onDestroy() {

        super.onDestroy();

    }


    private void checkpremiss() {


        if ( ContextCompat.checkSelfPermission( this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission( this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                //有权限

                                setpdfinfos();


                            } else {
                                Toast.makeText(PdfviewForBase64Activty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });


        } else {

            setpdfinfos();

        }

    }

    /**
     * 下载并显示pdf
     */
    private void setpdfinfos() {


        String str_url= download ;
        File baseDir = getApplicationContext().getFilesDir();
        // Example: title "Grade 7" and subject "Math" give a folder at filesDir/Grade 7/Math, with
        // downloadname inside it.
        String dirPath = baseDir.getAbsolutePath() + "/"+title+"/"+str_subject;

        File file = new File(dirPath);
        File file2 = new File(dirPath+"/", downloadname);

        // The folder and the file are both checked, because the intent-supplied parts could
        // contain ".." or separators that lead out of filesDir. A failing path only logs, and
        // nothing is shown.
        if (!isInsideDir(baseDir, file) || !isInsideDir(baseDir, file2)) {
            LogUtils.d("文件路径无效===" + file2.getPath());
            return;
        }

        if (!file.exists()) {
            // mkdirs creates the title and subject folders together when both are missing.
            file.mkdirs();
        }

        boolean isDownloadFile=false;
        if(! file2.exists()){
            try {
                // The placeholder made here has length 0, so the size test sends a later visit
                // back to the network until a real file replaces it.
                file2.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            isDownloadFile=true;
        }else{

            // 已有文件过小视为无效，重新下载
            if(file2.length()>10) {
                // Example: a 0-byte placeholder or a 10-byte file is downloaded again, while a
                // file of 11 bytes or more is opened as it is.
                isDownloadFile=false;
            }else{

                isDownloadFile=true;

            }
        }

        String outFilePath = file2.getAbsolutePath();

        if (isDownloadFile) {

            // The URL is checked only when a download is needed, so a cached file still opens
            // without one; in that case the placeholder stays empty.
            if (TextUtils.isEmpty(str_url)) {

                ToastUtils.toast(PdfviewForBase64Activty.this, "下载地址为空！");
                return;
            }
            showProgressDialog("下载中");

            HttpOkhUtils.getInstance().download(str_url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed request leaves the empty placeholder, so the next visit retries,
                    // and the view stays blank.
                    dismissProgressDialog();

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    dismissProgressDialog();

                    // An error answer is no PDF: nothing is saved, so the next visit downloads again.
                    if (!response.isSuccessful()) {
                        response.close();
                        return;
                    }
                    InputStream is = response.body().byteStream();
                    // The .part file sits in the same folder as the target, so the rename stays
                    // within one directory.
                    File partFile = new File(outFilePath + ".part");
                    FileOutputStream fos = new FileOutputStream(partFile);
                    // The body is copied in 2048-byte chunks until read returns -1 at the end of
                    // the stream.
                    byte[] buf = new byte[2048];
                    int len = 0;

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    fos.close();
                    // Only a complete transfer takes the PDF's name; a broken one throws above and
                    // leaves the PDF's name to the empty placeholder, which the next visit
                    // downloads again.
                    partFile.renameTo(new File(outFilePath));
                    // The view is only touched on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pdfViewPager.fromFile(new File(outFilePath))
                                    .defaultPage(0)
                                    .enableAnnotationRendering(true)
                                    .scrollHandle(null)
                                    .load();
                            pdfViewPager.resetZoom();
                        }
                    });


                }
            });


        } else {


            // No network step here: an existing file larger than 10 bytes is opened with the same
            // settings as after a download.
            pdfViewPager.fromFile(new File(outFilePath))
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .scrollHandle(null)
                    .load();
            pdfViewPager.resetZoom();

        }


    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. Appending the
     * separator makes the base itself and sibling folders fail: with base /data/files,
     * /data/files/a passes, but /data/files2/a and /data/files do not. An IOException while
     * resolving counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File target) {
        try {
            String base = baseDir.getCanonicalPath();
            String path = target.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


}
