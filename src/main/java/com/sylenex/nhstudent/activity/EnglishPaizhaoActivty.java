/*
 * Lets a student add one photo of an English essay from the camera or the gallery, then crop it,
 * compress it and send it for scoring. A picked or taken image goes through uCrop and then Luban
 * compression. The result is posted to mHandler, which has MyRunnable insert the path into
 * originImages and dragImages on myHandler and then refreshes the grid. The grid's last cell is an
 * empty-path placeholder that opens the source dialog. The right title button sends the first
 * non-empty path to noteCheckByPhoto, whose reply opens the report screen, opens the payment
 * screen or shows an error through mHandler.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.ReportSeniorActivity;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.UserVipJavaBean;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 英语作文上传
 */
public class EnglishPaizhaoActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes handled by mHandler. Network and compression callbacks post these codes, and
     * handleMessage does the dialog, toast and list work for each one.
     */
    private static final int INT_PINGFEN_FAULT = 25;
    private static final int INT_PINGFEN_SUCCESS = 24;
    private static final int INT_STUDENT_VIP_FAULT = 23;
    private static final int INT_STUDENT_VIP_SUCCESS = 22;
    /**
     * Posted when the scoring reply has status 10058. handleMessage then closes the progress
     * dialog and shows the balance dialog.
     */
    private static final int INT_YUE_NOENGUTH = 10003;

    /**
     * Posted by getvipinfo when the reply has status 10006. handleMessage then calls exitlogin.
     */
    private static final int TOKEN_LOST = 15;

    /**
     * Sent with every scoring request. A status 0 reply replaces it, and the new value is
     * forwarded to the report screen.
     */
    private String serialNo = "";//序列号

    private String stuid;//用户的id
    private String token;//用户的识别码
    /**
     * The minimum list size that initrecyclerdate and onSaveInstanceState accept before they
     * rebuild a list as new.
     */
    public static final int IMAGE_SIZE = 1;


    private ChineseCallBackBean chineseCallBackBean = null;
    private MySelectPicDialog myDialog;
    /**
     * Labels for the source dialog. setPic compares the chosen label against these same two
     * strings, so changing one here needs the same change there.
     */
    List<String> l_selectedpic;


    UserVipJavaBean userVipJavaBean;

    // 拍照保存的路径
    private File cameraSavePath;
    /**
     * Set in takePhoto together with cameraSavePath and read again in onActivityResult when the
     * camera returns, which is why both are fields and not locals.
     */
    private Uri imageUri;
    /**
     * Only onRequestPermissionsResult checks this code. The permission requests in this class go
     * through PermissionX, which reports through its own callbacks.
     */
    public final static int REQUEST_TAKE_PHOTO = 1111;//拍照的权限申请码
    public final static int RC_CHOOSE_PHOTO = 2;//选取照片页
    public final static int RC_CROP_PHOTO = 3;//截取照片页
    public final static int RC_TAKE_PHOTO = 11;//拍照页面
    /**
     * Path of the image that is moving through pick, crop and compression. Each onActivityResult
     * branch overwrites it before the next step reads it.
     */
    private String mTempPhotoPath;


    /**
     * Read by onClick: true sends the photo for scoring and false opens the payment screen.
     * setvipinfo only ever assigns true.
     */
    private Boolean isvip = true;
    private String gradedefault = "初中";//防止空指针异常初中
    /**
     * initViews replaces this with the gradedefaultType extra, or with an empty string when extras
     * exist without that key. The value is passed as the grade to the scoring call and to the
     * report screen.
     */
    private String gradedefaultType = "junior";//防止空指针异常初中
    private String essay_iddefault = "20101427";//防止空指针异常
    private String lowest_wordsdefault = "50";//防止空指针异常


    /**
     * Delete bar shown while an image is dragged. Its text and color follow the deleteState
     * callback from MyPicCallBack.
     */
    private TextView tv;
    private RecyclerView recy;
    /**
     * Image paths, ending with an empty placeholder. dragImages mirrors this list for the adapter,
     * and MyRunnable inserts into both lists at the same index.
     */
    private ArrayList<String> originImages;
    private ArrayList<String> dragImages;
    private ItemTouchHelper itemTouchHelper;
    private PostArticleImgAdapter postArticleImgAdapter;
    private LinearLayout mLinearLayout;

    /**
     * Posted by both compression callbacks, with the image path in the upimginfo extra.
     */
    public static final int INT_UPLOAD_PIC = 110;//本地压缩完成

    @Override
    protected void setDate() {
        setHeadTitle("作文图片上传");
        initclick();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_paizhao_english;
    }

    private TextView right_btn;
    private TextView tv_tip;

    /**
     * Reads the serial number, the grade type and any preloaded image list from the launching
     * intent, then loads the stored student id and token and builds the grid. initrecyclerdate
     * must run before initrecyclerviews because the adapter is created over dragImages.
     */
    @Override
    protected void initViews() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            serialNo = bundle.getString("serialno", "");
            gradedefaultType = bundle.getString("gradedefaultType", "");
            originImages = bundle.getStringArrayList("piclist");

        }
        setBackShow(true);

        this.stuid = PreferenceHelper.getInstance(this).getStuid();
        this.token = PreferenceHelper.getInstance(this).getToken();
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        right_btn = this.findViewById(R.id.right_btn);
        mLinearLayout = findViewById(R.id.ll);

        tv_tip = (TextView) findViewById(R.id.tv_tip);

        initrecyclerdate();
        initrecyclerviews();

    }


    private void initrecyclerviews() {
        recy = (RecyclerView) findViewById(R.id.recy);
        tv = (TextView) findViewById(R.id.tv);
        initRcv();
    }

    /**
     * Makes sure originImages exists, appends the empty placeholder that becomes the add cell, and
     * copies the result into dragImages. Example: with no piclist extra both lists become [""];
     * with piclist [a] both become [a, ""].
     */
    private void initrecyclerdate() {
        if (originImages == null || originImages.size() < IMAGE_SIZE) {
            originImages = new ArrayList<>();
        }


        dragImages = new ArrayList<>();

        originImages.add("");
        dragImages.addAll(originImages);


    }


    /**
     * Builds a three-column vertical grid over dragImages and attaches MyPicCallBack for dragging,
     * passing it the adapter and both lists. The item touch listener then separates taps on the
     * placeholder from taps on images.
     */
    private void initRcv() {
        postArticleImgAdapter = new PostArticleImgAdapter(this, dragImages);

        recy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);


        MyPicCallBack itemTouchHelperCallback = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recy);
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The last position is the placeholder cell. With dragImages of size 2, one
                // picture is already present, so a second one is refused with a toast. With size 1
                // the source dialog opens.
                if (vh.getLayoutPosition() == dragImages.size() - 1) {
                    if (dragImages.size() == 2) {
                        ToastUtils.toast(EnglishPaizhaoActivty.this, "英文评分只支持单张！");
                    } else {
                        setPic();
                        LogUtils.d("选图片");
                    }
                } else {
                    // Other cells open the preview at the tapped position. The preview is built
                    // from originImages, not dragImages.
                    showonepiclistforadapter(originImages, vh.getLayoutPosition());
                    LogUtils.d("查看大图");
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                // A long press starts a drag only on image cells; the placeholder cell is never
                // dragged.
                if (vh.getLayoutPosition() != dragImages.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        itemTouchHelperCallback.setDragListener(new MyPicCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {
                // Switches the bar's text and color between the over-delete-area state and the
                // normal state reported by MyPicCallBack.
                if (delete) {
                    tv.setBackgroundResource(R.color.holo_red_dark);
                    tv.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    tv.setText(getResources().getString(R.string.post_delete_tv_d));
                    tv.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void dragState(boolean start) {
                if (start) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }

            // Called when a drag ends, so the layout under the grid is placed again for the new
            // item count.
            @Override
            public void clearView() {
                refreshLayout();
            }
        });

    }


    /**
     * Places mLinearLayout below the grid. The row count is items divided by 3, rounded up, and it
     * sets the top margin. Example: 4 items give 4 / 3 = 1 with remainder 1, so 2 rows. The tip
     * text is shown only while the adapter reports more than one item.
     */
    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        int line = postArticleImgAdapter.getItemCount() / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            line = line + 1;
        }

        // A row count of exactly 4 (10 to 12 items) is lowered to 3; every other count is used as
        // computed.
        if (4 == line) {
            line = 3;
        }

        // Margin in pixels = edit-area height + (image size + image top margin) × rows + 10.
        // Example: with 2 rows it is et_h + 2 × img + 2 × margin + 10.
        int topMargin = (getResources().getDimensionPixelSize(
                R.dimen.article_post_et_h)
                + getResources().getDimensionPixelSize(
                R.dimen.article_img_dimens)
                * line + getResources().getDimensionPixelSize(
                R.dimen.article_img_margin_top)
                * line) + 10;

        // This cast requires ll's parent in the layout to be a RelativeLayout. Any other parent
        // type throws ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();

        params.setMargins(0, topMargin, 0, 0);
        mLinearLayout.setLayoutParams(params);


        if (postArticleImgAdapter != null && postArticleImgAdapter.getItemCount() > 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }


    private void initclick() {
        right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View paramView) {
        int i = paramView.getId();
        if (i == R.id.right_btn) {
            LogUtils.d("图片上传的内容===" + originImages.size());

            // Collects the non-empty paths from originImages, which drops the placeholder and any
            // other blank entry.
            List<String> originImage = new ArrayList<>();
            if (originImages == null) {
                ToastUtils.toast(EnglishPaizhaoActivty.this, "图片不能为空");
                return;
            }
            for (String itemorigin : originImages) {
                LogUtils.d("图片上传的内容===" + itemorigin);
                if (!TextUtils.isEmpty(itemorigin)) {
                    originImage.add(itemorigin);
                }
            }
            if (originImage.size() < 1) {
                ToastUtils.toast(EnglishPaizhaoActivty.this, "图片不能为空");
                return;
            }

            // Only the first collected path is sent for scoring.
            String mFilePath = originImage.get(0);
            // ispanpinging is set in noteCheckByPhoto and cleared on failure and in onResume. A
            // tap while a request is running does nothing.
            if (!ispanpinging) {
                if (this.isvip) {
                    noteCheckByPhoto(gradedefaultType, mFilePath);
                    return;
                } else {
                    // Without membership the payment screen opens and no scoring request is sent.
                    Intent intent = new Intent();
                    intent.setClass(EnglishPaizhaoActivty.this, PayDetailSecondActivty.class);
                    startActivity(intent);
                    return;
                }
            }
            return;
        }


    }

    /**
     * Shows the source dialog with the two labels from initViews and sends the chosen label to
     * takePhoto or choosePhoto. The comparison ignores case, and any other label does nothing.
     */
    private void setPic() {
        this.myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String msg) {
                if (msg.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (msg.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }


            }
        });
        this.myDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //选择照片
    @SuppressLint("CheckResult")
    private void choosePhoto() {
        // From API 33 gallery read access is READ_MEDIA_IMAGES; below that it is
        // READ_EXTERNAL_STORAGE. In both branches the request runs only when the read permission
        // and WRITE_EXTERNAL_STORAGE are both missing, so holding either one goes straight to the
        // picker.
        if (Build.VERSION.SDK_INT >= 33) {//android 13
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // explainReasonBeforeRequest makes PermissionX show the explanation dialog before
                // the system prompt. The picker opens only when every requested permission was
                // granted; otherwise a toast is shown.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                String permissionhint = getResources().getString(R.string.premissmsg);
                                explainScope.showRequestReasonDialog(deniedList, permissionhint,
                                        "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(EnglishPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }

                        });
            } else {
                choicephoto();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Below API 33 both storage permissions are requested together, and both must be
                // granted before the picker opens.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                String permissionhint = getResources().getString(R.string.premissmsg);
                                explainScope.showRequestReasonDialog(deniedList, permissionhint,
                                        "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(EnglishPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }

                        });
            } else {
                choicephoto();
            }

        }


    }

    /**
     * Opens the system picker over the shared image collection. The result comes back to
     * onActivityResult as RC_CHOOSE_PHOTO, with the picked content Uri in data.
     */
    private void choicephoto() {
        Intent i = new Intent(Intent.ACTION_PICK, null);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(i, RC_CHOOSE_PHOTO);
    }

    /**
     * Runs in two passes. Without CAMERA it requests the camera and storage permissions and calls
     * itself again on grant. With CAMERA it creates the target file and starts the camera app.
     */
    @SuppressLint("CheckResult")
    private void takePhoto() {
        // 执行拍照前，先判断相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            LogUtils.d("boolean===" + beforeRequest);
                            String permissionhint = getResources().getString(R.string.premissmsg);
                            explainScope.showRequestReasonDialog(deniedList, permissionhint,
                                    "我已知晓");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);

                            if (allGranted) {
                                // Only CAMERA is checked again before the retry, so if just the
                                // storage permissions were denied the camera still starts.
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(EnglishPaizhaoActivty.this,
                                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                } else {
                                    Toast.makeText(EnglishPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                    });
        } else {
            //调用相机
            //拍照后的图片存放路径
            File outputImage = new File(getExternalFilesDir(null) + File.separator);

            // The photo is saved to a new .png named by the current milliseconds in the app's
            // external files directory. onActivityResult reads this same field when the camera
            // returns.
            cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".png");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 7.0 及以上通过 FileProvider 获取 Uri
            if (Build.VERSION.SDK_INT < 24) {
                // Below API 24 a plain file Uri is passed. From API 24 a FileProvider content Uri
                // is used, and getUriForFile throws IllegalArgumentException unless a provider
                // with this exact authority covers the directory.
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                String name = AppUtils.getAppProcessName(this);
                Log.d("AppUtils", "name===" + name);
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");

                imageUri = FileProvider.getUriForFile(EnglishPaizhaoActivty.this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }
            // The camera writes its image to the EXTRA_OUTPUT Uri, so the result is read back
            // through cameraSavePath and not from the returned data.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);//启动相机程序
        }
    }

    /**
     * Runs the image pipeline by request code. A gallery pick or a camera shot is handed to uCrop,
     * and the cropped output is compressed and added to the grid through upinfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
            case RC_CHOOSE_PHOTO://选取照片
                // Returns when no result data came back. The resolved path is only checked for
                // emptiness, and cropping reads the original content Uri.
                if (data == null) {
                    return;
                }
                Uri fullPhotoUri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, fullPhotoUri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);

                    startUCrop(fullPhotoUri);

                }
                break;

            // The camera result is judged by whether cameraSavePath exists; if there is no file,
            // the method returns early.
            case RC_TAKE_PHOTO://拍照的时候
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());


                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // From API 24 the crop source is a file Uri built from the saved path. Below
                    // that, imageUri is already a file Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } else {
                        mTempPhotoPath = imageUri.getEncodedPath();
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                } catch (Exception ee) {
                    LogUtils.d("拍照返回的异常====" + ee.toString());
                }

                break;
            case RC_CROP_PHOTO://截取图片
                // Compresses and adds mTempPhotoPath directly, behind a progress dialog that the
                // INT_UPLOAD_PIC handler dismisses.
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;

            case UCrop.REQUEST_CROP://截取图片
                // This is uCrop's result. The cropped file's Uri is turned back into a path and
                // sent to compression. No progress dialog is opened on this path, though the
                // INT_UPLOAD_PIC handler still dismisses one.
                if (data == null) {
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);

                upinfo(mTempPhotoPath);
                break;


            default:
                break;

        }
    }

    /**
     * Handles request codes from the platform permission API, not from PermissionX.
     * REQUEST_TAKE_PHOTO retries takePhoto only when exactly two results came back and both are
     * granted. RC_CHOOSE_PHOTO calls choosePhoto again, which checks the permissions again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * Starts uCrop on the given source. The output is a new .png named by the current milliseconds
     * in the app's external files directory. Free-style cropping lets the crop box take any aspect
     * ratio. uCrop reports back with UCrop.REQUEST_CROP, handled in onActivityResult.
     */
    private void startUCrop(Uri sourceUri) {
        String destinationFileName = System.currentTimeMillis() + ".png";
        //裁剪后的图片存放路径
        File outputImage = new File(getExternalFilesDir(null) + File.separator);

        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(outputImage, destinationFileName)));
        UCrop.Options options = new UCrop.Options();
        // The three arguments set the gestures allowed on uCrop's scale, rotate and aspect-ratio
        // tabs.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);//设置动作类型

        options.setToolbarColor(ActivityCompat.getColor(EnglishPaizhaoActivty.this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(EnglishPaizhaoActivty.this, R.color.orange));
        options.setFreeStyleCropEnabled(true);// 开启自由裁切
        uCrop.withOptions(options);
        uCrop.start(EnglishPaizhaoActivty.this);

    }

    //上传压缩操作
    private void upinfo(String frompath) {
        // Passes the path through File before compression. A null path, which can come from a Uri
        // that did not resolve, throws NullPointerException in the File constructor.
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        String path = new File(frompath).getPath();
        lubanyasuo(path);
    }


    //压缩操作
    private void lubanyasuo(String frompath) {
        // Compresses the image with Luban and always posts INT_UPLOAD_PIC to mHandler with a path
        // to show: the compressed file on success, the original on error. The size from
        // BitmapUtils is only logged.
        LogUtils.d("frompath===" + frompath);
        File file = new File(frompath);
        long size = BitmapUtils.getbitmapsize(frompath);
        LogUtils.d("压缩的文件大小" + size);
        // ignoreBy(100) leaves files of 100 KB or less uncompressed. The filter below keeps blank
        // paths and GIFs from being compressed.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning true means compress. Empty paths and names ending in .gif,
                        // checked in lower case, are excluded.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file2) {
                        LogUtils.d("成功压缩 文件长度" + file2.length());
                        // The compressed file's path goes into the message so the list update
                        // starts in mHandler.
                        String iconUrls = file2.getPath();
                        long iconsize = BitmapUtils.getbitmapsize(iconUrls);
                        LogUtils.d("重新上传的图片地址" + iconUrls);

                        LogUtils.d("重新上传的图片尺寸===" + iconsize);

                        /**
                         * 本地压缩完成
                         * what = 110
                         * 关闭弹框
                         */
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", iconUrls);
                        msg.setData(bundle);
                        msg.what = INT_UPLOAD_PIC;
                        EnglishPaizhaoActivty.this.mHandler.sendMessage(msg);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常" + e.toString());
                        // On failure the original uncompressed path is used, so the picture is
                        // still added to the grid.
                        String iconUrls = frompath;
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", iconUrls);
                        msg.setData(bundle);
                        msg.what = INT_UPLOAD_PIC;
                        EnglishPaizhaoActivty.this.mHandler.sendMessage(msg);
                    }
                }).launch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("englishpaizhaoactivity");
        MobclickAgent.onResume(this);
        // Clears ispanpinging, so returning to this screen allows a new submission. This includes
        // the status 10058 case, which leaves the flag set.
        ispanpinging = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("englishpaizhaoactivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the activity. Compression and network callbacks send their UI work through it.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case INT_UPLOAD_PIC://上传之后的图片
                    //关闭弹框；后续操作，上传操作
                    dismissProgressDialog();
                    // Closes the progress dialog and queues the new path for insertion before the
                    // placeholder.
                    String pathurl = message.getData().getString("upimginfo", "");

                    EnglishPaizhaoActivty.this.initpicmanagertest(pathurl);

                    break;
                case INT_YUE_NOENGUTH:
                    dismissProgressDialog();
                    alterbalancesdialog();
                    break;


                case INT_STUDENT_VIP_SUCCESS:
                    dismissProgressDialog();
                    setvipinfo();
                    break;

                case INT_STUDENT_VIP_FAULT:
                    dismissProgressDialog();
                    break;

                case INT_PINGFEN_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_PINGFEN_FAULT:
                    dismissProgressDialog();
                    // Shows the msg from the last parsed reply when it has one, otherwise the
                    // default text, and allows submission again.
                    String msgresult = "判评失败，请重试";
                    if (englishResultBean != null && !TextUtils.isEmpty(englishResultBean.getMsg())) {
                        msgresult = englishResultBean.getMsg();
                    }
                    ToastUtils.toastcenter(EnglishPaizhaoActivty.this, msgresult);
                    ispanpinging = false;
                    break;
                case TOKEN_LOST:
                    exitlogin();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs list changes. MyRunnable runs on it, then sends it message 1 to refresh the adapter and
     * the layout.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Holds the activity weakly and ignores messages once it is gone. Message 1 notifies the
     * adapter and recomputes the grid layout.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = reference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1://更新状态

                        postArticleImgAdapter.notifyDataSetChanged();
                        refreshLayout();
                        break;


                }
            }
        }
    }

    /**
     * Inserts or replaces a path in the shared lists, then sends message 1 to the handler so the
     * grid is refreshed.
     */
    static class MyRunnable implements Runnable {

        String filePath;
        ArrayList<String> originImages;
        ArrayList<String> dragImages;
        MyHandler handler;
        boolean add;

        /**
         * @param filePath     图片路径
         * @param originImages 原图
         * @param dragImages   缩略图
         * @param handler      handler
         * @param add          是否往里添加(true为往里添加，false为替换第一个原处)
         */
        public MyRunnable(String filePath, ArrayList<String> originImages,
                          ArrayList<String> dragImages, MyHandler handler, boolean add) {
            this.filePath = filePath;
            this.originImages = originImages;
            this.dragImages = dragImages;
            this.handler = handler;
            this.add = add;
        }

        @Override
        public void run() {
            // lastIndex is the placeholder's index, so inserting there keeps the placeholder last.
            // Example: originImages [a, ""] gives lastIndex 1 and becomes [a, b, ""]. dragImages
            // is indexed by originImages' size, so both lists must be the same length.
            int lastIndex = originImages.size() - 1;
            if (!add) {
                // With add false only the first entry of originImages is replaced; dragImages is
                // not touched.
                originImages.set(0, filePath);
            } else {
                dragImages.add(lastIndex, filePath);
                originImages.add(lastIndex, filePath);

            }


            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }


    /**
     * Passes add as true, so each image that finishes compression is inserted before the
     * placeholder and never replaces the first entry.
     */
    private void initpicmanagertest(String newPath) {
        // The lists are changed on the main thread through myHandler, and the adapter is told
        // when message 1 is handled, also on the main thread.
        myHandler.post(new MyRunnable(newPath, originImages, dragImages, myHandler, true));
    }


    /**
     * Builds preview items from the non-empty paths and opens the preview at currpostion. The
     * tapped grid position matches the preview index only while blank entries come after all
     * images, as the trailing placeholder does.
     */
    private void showonepiclistforadapter(final List<String> l_one, int currpostion) {
        List<UserViewInfo> picturelist = new ArrayList<>();
        for (int i = 0; i < l_one.size(); i++) {
            if (!TextUtils.isEmpty(l_one.get(i))) {
                picturelist.add(new UserViewInfo(l_one.get(i)));
            }
        }

        GPreviewBuilder.from(this)
                .setData(picturelist)
                .setCurrentIndex(currpostion)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    /**
     * 获取会员信息
     */
    private void getvipinfo() {
        // Reads the token again before the call. Status 0 leads to setvipinfo and 10006 to logout
        // through TOKEN_LOST. Any other status, a parse error or a network failure posts
        // INT_STUDENT_VIP_FAULT, which only closes the dialog.
        this.token = PreferenceHelper.getInstance(EnglishPaizhaoActivty.this).getToken();
        OkHttptool.getvipinfonew(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.d("onSuccess", "onSuccess====" + data);
                Gson gson = new Gson();
                try {
                    userVipJavaBean = gson.fromJson(data, UserVipJavaBean.class);
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_VIP_FAULT);
                    return;
                }
                if (userVipJavaBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_STUDENT_VIP_SUCCESS);
                } else if (userVipJavaBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else {
                    mHandler.sendEmptyMessage(INT_STUDENT_VIP_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_VIP_FAULT);
            }
        });

    }

    /**
     * 设置vip的信息
     */
    private void setvipinfo() {
        // Leaves isvip unchanged unless isMember is "1". In that case it joins the English entries
        // and sets isvip to true when the result is non-empty. Example: [""] joins to an empty
        // string and changes nothing.
        String typestr = "";
        if (!userVipJavaBean.getData().getIsMember().equalsIgnoreCase("1")) {
            return;
        }
        String[] info = userVipJavaBean.getData().getEnglish();
        if (info != null && info.length > 0) {
            for (String anInfo : info) {
                typestr += anInfo;
            }
        }
        if (!TextUtils.isEmpty(typestr)) {
            isvip = true;
        }

    }

    //保存图片列表
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Removes blank entries from both lists, appends one empty placeholder to each, and saves
        // them under the dragImages and originImages keys. A null or empty list is replaced by a
        // new list before the placeholder is added.
        super.onSaveInstanceState(outState);
        LogUtils.d("savedInstanceState");

        if (dragImages != null && dragImages.size() >= IMAGE_SIZE) {
            for (int i = 0; i < dragImages.size(); i++) {
                if (TextUtils.isEmpty(dragImages.get(i))) {
                    dragImages.remove(i);
                }
            }

        } else {
            dragImages = new ArrayList<>();
        }
        if (originImages != null && originImages.size() >= IMAGE_SIZE) {
            for (int i = 0; i < originImages.size(); i++) {
                if (TextUtils.isEmpty(originImages.get(i))) {
                    originImages.remove(i);
                }
            }

        } else {
            originImages = new ArrayList<>();
        }


        dragImages.add("");
        originImages.add("");

        outState.putStringArrayList("dragImages", dragImages);
        outState.putStringArrayList("originImages", originImages);


    }


    /**
     * Set while a scoring request is running; onClick does nothing while it is true.
     */
    boolean ispanpinging = false;//是否点击过点评接口
    /**
     * Last parsed scoring reply, kept so the INT_PINGFEN_FAULT handler can show its msg.
     */
    private EnglishResultBean englishResultBean;


    /**
     * Shows a progress dialog, sets ispanpinging and sends the path with the grade type and serial
     * number. Status 0 opens ReportSeniorActivity with the judge result, serial number and grade,
     * then closes this screen. 10051 opens the payment screen and closes this screen. 10058 shows
     * the balance dialog. Any other status, or a network failure, posts INT_PINGFEN_FAULT.
     */
    public void noteCheckByPhoto(String paramString1, String path) {
        File file = new File(path);
        RequestBody fileparam = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        LogUtils.d("请求的参数:gradedefaultType=" + paramString1 + "\n" + path + "\nserialno=" + this.serialNo);
        String token = PreferenceHelper.getInstance(this).getToken();
        showProgressDialog("评分中...");
        ispanpinging = true;

        OkHttptool.englishimagepingfenjava(token, paramString1, path, serialNo, "0","1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("cewenwangresult", data);
                dismissProgressDialog();
                Gson gson = new Gson();
                englishResultBean = gson.fromJson(data, EnglishResultBean.class);
                if (englishResultBean != null) {

                    if (englishResultBean.getStatus() == 0) {
                        NoteCheckTextEntity model = englishResultBean.getData().getJudgeResult();
                        // The serial number from the reply replaces the field before it is passed
                        // to the report screen.
                        serialNo = englishResultBean.getData().getSerialNo();
                        // 跳转到评分页面
                        Intent intent = new Intent(EnglishPaizhaoActivty.this, ReportSeniorActivity.class);
                        intent.putExtra("msg", model);
                        intent.putExtra("serialNo", serialNo);
                        intent.putExtra("gradeName", gradedefaultType);
                        startActivity(intent);
                        ispanpinging = false;
                        finish();
                        return;
                    }

                    if (englishResultBean.getStatus() == 10051) {
                        Intent intent = new Intent();
                        intent.setClass(EnglishPaizhaoActivty.this, PayDetailSecondActivty.class);
                        startActivity(intent);
                        ispanpinging = false;
                        finish();
                        return;
                    }
                    if (englishResultBean.getStatus() == 10058) {
                        mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                        return;
                    }
                    mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                    ispanpinging = false;
                    return;
                }
            }

            @Override
            public void onFailed() {
                ispanpinging = false;
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
            }
        });
    }

}
