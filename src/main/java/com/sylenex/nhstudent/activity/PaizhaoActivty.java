/*
 * Lets the user build a list of essay photos, send them for text recognition and hand the result
 * back to the calling screen. Each image is taken with the camera or picked from the gallery,
 * cropped with UCrop and compressed with Luban. The compressed path then passes through mHandler,
 * MyRunnable and MyHandler, which add it to the grid and resize the layout. originImages and
 * dragImages are shared with the adapter and MyPicCallBack, and both always end with an empty
 * string that acts as the add button. The right button sends every non-empty path to
 * OkHttptool.ocrpiclists. On status 0 the paths and the parsed ChineseCallBackBean are returned
 * through setResult.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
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
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.OcrNumDialog;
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

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * setDate wires right_btn, which initViews looks up, so the base class has to call initViews
 * before setDate.
 */
public class PaizhaoActivty extends BaseActivity implements View.OnClickListener{
    /**
     * These request codes are passed to startActivityForResult and matched in onActivityResult.
     * RC_CHOOSE_PHOTO is also matched in onRequestPermissionsResult, and the crop result arrives
     * under UCrop's own REQUEST_CROP code.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_CROP_PHOTO = 3;
    public static final int RC_TAKE_PHOTO = 11;

    private TextView   right_btn;
    /**
     * The adapter displays this list. MyRunnable inserts each new path into it and into
     * originImages at the same index, so the two lists stay the same length.
     */
    private ArrayList<String> dragImages;
    /**
     * Starts as the "piclist" extra. The preview and the upload filter read it, and its last entry
     * is the empty add slot.
     */
    private ArrayList<String> originImages;

    private RecyclerView recy;
    private PostArticleImgAdapter postArticleImgAdapter;
    private LinearLayout mLinearLayout;
    private TextView tv,tv_tip;
    private ItemTouchHelper itemTouchHelper;

    /**
     * A tap is handled only while dragImages has at most this many entries, counting the add slot.
     * With 4 photos plus the slot (5 entries) taps work; with 5 photos plus the slot (6 entries)
     * they are ignored.
     */
    public static final int IMAGE_SIZE = 5;
    /**
     * takePhoto sets this before the camera starts, and the RC_TAKE_PHOTO result reads it back to
     * find the captured file.
     */
    private File cameraSavePath;//拍照照片路径
    private Uri imageUri;
    /**
     * Holds the most recent path in the pick, crop and compress chain, and is overwritten at each
     * step.
     */
    private String mTempPhotoPath;

    /**
     * Matched only in onRequestPermissionsResult.
     */
    public static final int REQUEST_TAKE_PHOTO = 1111;
    private String stuid;
    private String token;
    /**
     * The "what" codes handled by mHandler: INT_UPLOAD_PIC carries a compressed path, and the
     * other two report the recognition outcome.
     */
    public static final int INT_UPLOAD_PIC = 110;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;

    /**
     * setPic compares the chosen option against these same literals, so the two places must use
     * identical strings.
     */
    List<String> l_selectedpic;
    private MySelectPicDialog myDialog;
    /**
     * Comes from the intent, defaulting to "", and is sent with the upload. On status 0 it is
     * replaced by the serial number from the response.
     */
    private String serialno = "";

    /**
     * The network callback assigns this before posting to mHandler. The failure branch reuses its
     * msg when one is present, which is why non-zero statuses are parsed too.
     */
    private ChineseCallBackBean chineseCallBackBean = null;

    /**
     * Comes from the intent, defaulting to 0. A value above 1 shows OcrNumDialog when the screen
     * opens, and a value of 3 or more also blocks the upload button. So 2 shows the dialog on open
     * but does not block the button.
     */
    int ocrnum=0;//设置ocr使用次数

    /**
     * Sets the title and attaches the click listener to right_btn.
     */
    @Override
    protected void setDate() {
        setHeadTitle("作文图片上传");
        initclick();

    }

    /**
     * The extras are read first so that initrecyclerdate sees the incoming piclist. The user id
     * and token are read from PreferenceHelper, and the token is later sent with the upload.
     */
    @Override
    protected void initViews() {

        //拿到传递过来的值
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to the given default: "" for serialno, 0 for ocrnum. A
            // missing piclist gives null, which initrecyclerdate replaces.
            serialno = bundle.getString("serialno", "");
            originImages=bundle.getStringArrayList("piclist");
            ocrnum=bundle.getInt("ocrnum",0);
        }

        setBackShow(true);
        stuid= PreferenceHelper.getInstance(this).getStuid();
        token=PreferenceHelper.getInstance(this).getToken();

        l_selectedpic =new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        right_btn=findViewById(R.id.right_btn);
        mLinearLayout =findViewById(R.id.ll);
        tv_tip=findViewById(R.id.tv_tip);

        // The data must be prepared first, because initRcv builds the adapter and the drag
        // callback from dragImages and originImages.
        initrecyclerdate();
        initrecyclerviews();

        LogUtils.d("ocrnum=="+ocrnum);
        // The dialog's imok callback closes this screen.
        if (ocrnum > 1) {
            OcrNumDialog ocrNumDialog = new OcrNumDialog(this, ocrnum, new OcrNumDialog.MyCallBack() {
                @Override
                public void imok() {
                    finish();
                }
            });
            ocrNumDialog.show();
        }
    }

    private void initrecyclerviews() {
        recy=findViewById(R.id.recy);
        tv=findViewById(R.id.tv);
        initRcv();
    }

    /**
     * Normalises the lists. For example, an incoming [a, b] becomes [a, b, ""], and a null or
     * empty list becomes [""]. dragImages receives the same entries in the same order.
     */
    private void initrecyclerdate() {
        if (originImages == null || originImages.size() < 1) {
            originImages = new ArrayList<>();
        }
        dragImages = new ArrayList<>();
        //末尾添加一个空位，作为添加按钮
        originImages.add("");
        // dragImages is a separate list holding the same paths, so any later insert must be
        // applied to both lists.
        dragImages.addAll(originImages);
    }

    /**
     * Connects the grid adapter, the drag-and-delete helper, the tap and long-press handling, and
     * the drag-state callbacks that drive the delete bar tv.
     */
    private void initRcv() {
        postArticleImgAdapter = new PostArticleImgAdapter(this, dragImages);
        //3列瀑布流（类似grid效果）
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Three vertical spans, matching the divisor of 3 that refreshLayout uses to count rows.
        recy.setLayoutManager(staggeredGridLayoutManager);
        recy.setAdapter(postArticleImgAdapter);
        //长按item拖动
        MyPicCallBack myPicCallBack = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        // MyPicCallBack receives the adapter and both lists, so dragging acts on the same data the
        // grid shows.
        itemTouchHelper = new ItemTouchHelper(myPicCallBack);
        itemTouchHelper.attachToRecyclerView(recy);

        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The add slot is always last, so position size-1 opens the source chooser and any
                // other position opens the preview. The preview skips empty entries, so a photo's
                // position matches its index there. For example, in [a, b, ""] a tap on position 1
                // previews b.
                if (dragImages.size() <= IMAGE_SIZE) {
                    if (vh.getLayoutPosition() == dragImages.size() - 1) {//点击最后一个添加位
                        setPic();
                    } else {
                        //查看图片大图
                        showonepiclistforadapter(originImages,vh.getLayoutPosition());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                //未添加图片前无法拖动，判断是否不是最后一个
                if (vh.getLayoutPosition() != dragImages.size() - 1) {
                    // Long press on the add slot never starts a drag, which keeps the slot at the
                    // end of the list.
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        /**
         * 接口回调
         */
        myPicCallBack.setDragListener(new MyPicCallBack.DragListener() {
            // deleteState switches the bar between its delete-ready and normal colour and text,
            // dragState shows the bar only while a drag is running, and clearView recomputes the
            // layout once a drag ends.
            @Override
            public void deleteState(boolean delete) {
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
            @Override
            public void clearView() {
                refreshLayout();
            }
        });
    }

    /**
     * Computes how many grid rows exist and pushes mLinearLayout down by their height. The row
     * count is itemCount/3 rounded up; for example, 7 items give 2 plus 1 for the remainder, so 3
     * rows.
     */
    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        //刷新RecyclerView 父类RelativeLayout动态相应 其宽高会随其child改变
        int itemCount = postArticleImgAdapter.getItemCount();
        int row = 0;
        int singlerow = 3;
        row = itemCount / singlerow;
        if (postArticleImgAdapter.getItemCount() % singlerow != 0) {
            row = row + 1;
        }
        //单行判断
        if (4!=row) {
            // Exactly 4 rows is counted as 3; any other count is used as is. For example, 10 items
            // make 4 rows, so the height uses 3, while 13 items make 5 rows and use 5.
            singlerow = row;
        } else {
            singlerow = 3;
        }

        // The height is (margin_top + image size) × rows + the post_et_h dimension + 10 px. This
        // is set as mLinearLayout's top margin, so the views below move as rows are added or
        // removed.
        int layoutheight = (getResources().getDimensionPixelSize(R.dimen.article_img_margin_top)
                + getResources().getDimensionPixelSize(R.dimen.article_img_dimens)) * singlerow + getResources().getDimensionPixelSize(R.dimen.article_post_et_h) + 10;

        //由setMargins()方法更改margins值
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        layoutParams1.setMargins(0, layoutheight, 0, 0);
        mLinearLayout.setLayoutParams(layoutParams1);

        // The tip is shown only when the adapter reports more than one item, that is, at least one
        // photo besides the add slot.
        if (null != postArticleImgAdapter &&
                postArticleImgAdapter.getItemCount() >1) {//除添加按钮外还有图片时显示提示
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }

    private void initclick() {
        right_btn.setOnClickListener(this);

    }
    /**
     * The upload path. A limit of 3 or more shows the dialog and stops. Otherwise the empty add
     * slot is filtered out, an empty result is refused with a toast, and the remaining paths go to
     * upmanypics.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                LogUtils.d("ocrnum=="+ocrnum);
                // ocrnum comes only from the intent, so the same check gives the same answer every
                // time the button is pressed.
                if (ocrnum >= 3) {
                    OcrNumDialog ocrNumDialog = new OcrNumDialog(this, ocrnum, new OcrNumDialog.MyCallBack() {
                        @Override
                        public void imok() {
                            finish();
                        }
                    });
                    ocrNumDialog.show();
                    return;
                }

                LogUtils.d("图片上传的内容==="+originImages.size());
                List<String> l=new ArrayList<String>();
                if (originImages==null) {
                    ToastUtils.toast(this,"上传图片不能为空");
                    return;
                }
                //去除空位
                for (String e:originImages) {
                    // Only non-empty strings are kept. With [a, b, ""], l becomes [a, b].
                    LogUtils.d("图片上传的内容==="+e);
                    if (!TextUtils.isEmpty(e)) {
                        l.add(e);
                    }
                }
                if (l.size() < 1) {
                    ToastUtils.toast(this,"上传图片不能为空");
                    return;
                }
                upmanypics(l);

            break;

            default:
            break;
        }

    }


    /**
     * Shows the two-option dialog. "拍照" leads to takePhoto and "照片图库" to choosePhoto; any other
     * returned string does nothing.
     */
    private void setPic() {
        myDialog=new MySelectPicDialog(this, 0,l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String s) {
                if (s.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else {
                    if (s.equalsIgnoreCase("照片图库")) {
                        choosePhoto();
                    }
                }
            }
        });
        myDialog.show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On API 33 and above, the permission request is made only when both READ_MEDIA_IMAGES and
     * WRITE_EXTERNAL_STORAGE are denied, and it asks for READ_MEDIA_IMAGES alone. Below 33, the
     * same both-denied test applies to the read and write storage permissions and both are
     * requested. If either permission is already granted, the picker opens directly.
     * explainReasonBeforeRequest shows the reason dialog before the system prompt. Full consent
     * opens the picker; anything less shows a toast.
     */
    private void choosePhoto() {
        //判断是否有权限
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予，进行申请
                PermissionX.init(PaizhaoActivty.this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean==="+beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        }).request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(PaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        } else {
            //判断是否有权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予，进行申请
                PermissionX.init(PaizhaoActivty.this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean==="+beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        }).request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(PaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        }

    }

    /**
     * Opens the system picker limited to image types. The result returns as RC_CHOOSE_PHOTO with
     * the chosen content URI in the data.
     */
    private void choicephoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        this.startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    /**
     * Without the camera permission, this requests the camera and storage permissions and calls
     * itself again once the camera permission is granted, even if storage was refused. With the
     * permission, it launches the camera with an output file, so the photo is written there rather
     * than returned in the result intent.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
        //没有申请权限

            PermissionX.init(PaizhaoActivty.this)
                    .permissions(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                            LogUtils.d("boolean==="+beforeRequest);
                            scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    }).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            Log.d("allGranted","allGranted===="+allGranted);
                            // The second call reaches the else branch, because it only happens
                            // once CAMERA is granted.
                            if (allGranted) {
                                takePhoto();
                            } else {
                                //未全部授予时，只要相机权限已授予仍可拍照
                                if (ContextCompat.checkSelfPermission(PaizhaoActivty.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                } else {
                                    Toast.makeText(PaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }

                            }
                        }
                    });
        } else {
            // 创建file对象，用于存储拍照后的图片
            File outputImage = new File(getExternalFilesDir(null) + File.separator);
            // Files are named by the current time in milliseconds with a .png suffix, inside the
            // app's external files directory. Separate captures therefore get separate files.
            cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".png");
            //创建跳转到照相机的Intent
            Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            //判断API，FileProvider方式7.0
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils","name==="+AppUtils.getAppProcessName(PaizhaoActivty.this));
                Log.d("AppUtils","BuildConfig.APPLICATION_ID==="+BuildConfig.APPLICATION_ID);
                imageUri = FileProvider.getUriForFile(PaizhaoActivty.this, BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
            }

            // No camera activity is started without an output URI.
            if (imageUri == null) {
                return;
            }
            if (cameraSavePath!=null) {
                LogUtils.d("cameraSavePath="+cameraSavePath.getAbsolutePath());
            }

            // The read grant and EXTRA_OUTPUT give the camera app access to the target file. The
            // result arrives as RC_TAKE_PHOTO.
            intentPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intentPhoto, RC_TAKE_PHOTO);

        }


    }

    //选择或拍照返回图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are dispatched by request code only. Picked and captured images go to
        // startUCrop, and UCrop's output and the RC_CROP_PHOTO case both go to upinfo for
        // compression.
        switch (requestCode) {
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP","截图filepath===="+mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;

            case RC_CHOOSE_PHOTO:
                // With no result intent there is no image URI, so nothing is cropped.
                if (data == null) {
                    return;
                }
                //getData()获取要给全局的URI路径
                Uri url = data.getData();
                // The resolved path is only logged and checked for emptiness here. UCrop receives
                // the original content URI.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, url);
                if (TextUtils.isEmpty(mTempPhotoPath)) {
                    return;
                }
                RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                startUCrop(url);
                break;
            case RC_TAKE_PHOTO:
                try {
                    // 若拍摄的照片存在，裁剪它
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // If the camera did not write the file, for example because capture was
                    // cancelled, the chain stops.
                    if (!cameraSavePath.exists()) {
                        return;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } else {
                        mTempPhotoPath = imageUri.getEncodedPath();
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                } catch (Exception e) {
                    LogUtils.d("拍照返回的异常===="+e.toString());
                }
                break;
            case com.yalantis.ucrop.UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }

                // UCrop.getOutput gives the URI of the cropped file that startUCrop named. That
                // URI is turned back into a path for compression.
                final Uri resultUri = com.yalantis.ucrop.UCrop.getOutput(data);

                if (resultUri == null) {
                    return;
                }
                //根据uri获取filePath
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP","filepath===="+mTempPhotoPath);

                //上传图片
                upinfo(mTempPhotoPath);
                break;
            case com.yalantis.ucrop.UCrop.RESULT_ERROR:
                Throwable cropError = com.yalantis.ucrop.UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
            default:
                break;

        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions","onRequestPermissionsResult==="+requestCode);
        Log.d("onRequestPermissions","grantResults==="+grantResults.length);
        Log.d("onRequestPermissions","permissions==="+permissions.length);
        // RC_CHOOSE_PHOTO retries choosePhoto whatever the outcome. REQUEST_TAKE_PHOTO retries
        // takePhoto only when exactly two results came back and both were granted.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();

                }
                break;
        }

    }

    /**
     * 开始截图
     *
     * @param uri 要裁剪的图片
     */
    private void startUCrop(Uri uri) {
        // 创建file对象，用于存储裁剪后的图片
        File outputImage = new File(getExternalFilesDir(null) + File.separator);
        // The cropped image goes to a new millisecond-named .png in the app's external files
        // directory, so the source file is not overwritten.
        com.yalantis.ucrop.UCrop uCrop = com.yalantis.ucrop.UCrop.of(uri, Uri.fromFile(
                new File(outputImage, System.currentTimeMillis() + ".png")));
        com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);

        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        // Free-style cropping lets the user resize the crop box in any proportion. start(this)
        // returns the result to onActivityResult under UCrop.REQUEST_CROP.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);

    }

    //单个图片压缩后加入列表
    private void upinfo(String imgpath) {
        // Compression runs asynchronously. The path reaches the grid later, through the
        // INT_UPLOAD_PIC message.
        LogUtils.d("new Thread线程 id======="+Thread.currentThread().getId());
        lubanyasuo(new File(imgpath).getPath());
    }

    /**
     * Sends the paths with the token and serialno. Every outcome is posted to mHandler, so the
     * dialog and toast work, setResult and the next screen run on the main looper.
     */
    private void upmanypics(List<String> list) {
        LogUtils.d("upmanypics");
        //上传前数据校验
        if (list == null || list.size() < 1) {
            ToastUtils.toast(this,"上传图片不能为空！");
            return;
        }

        showProgressDialog("上传中...");

        // onSuccess treats a body that fails to parse, a null bean and any non-zero status all as
        // failures.
        OkHttptool.ocrpiclists(token, serialno,list, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.d("successforresult", "ocrpics====" + s);
                //识别成功的信息，传递给下一个页面

                Gson gson = new Gson();
                try {
                    // The bean is kept even for non-zero statuses, so the failure branch can show
                    // the server's msg.
                    chineseCallBackBean = gson.fromJson(s, ChineseCallBackBean.class);
                    if (chineseCallBackBean != null) {
                        // Only status 0 counts as success. The serial number from the response
                        // replaces the local one before the handler builds the result.
                        if (chineseCallBackBean.getStatus() == 0) {
                            chineseCallBackBean.getData().getOcrId();
                            //拿到serialno 识别结果
                            serialno = chineseCallBackBean.getData().getSerialNo();
                            //传递value
                            mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);

                        } else {
                            //识别余额不足
                            if (chineseCallBackBean.getStatus() == 10051) {
                                // Status 10051 shows the failure message and also opens
                                // PayDetailSecondActivty. Status 10055 and any other non-zero
                                // status only show the message.
                                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                                Intent intent = new Intent();
                                intent.setClass(PaizhaoActivty.this, PayDetailSecondActivty.class);
                                startActivity(intent);
                                return;
                            }
                            else if (chineseCallBackBean.getStatus() == 10055) {
                                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                                return;
                            }

                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                        }
                    } else {

                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                    }

                } catch (Exception e) {
                    Log.d("exception", "识别结果e====" + e);

                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            }

        });
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it uses the main
     * thread's looper. Its cases therefore run on the main thread even when posted from the
     * network or compression callbacks.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String string;
            switch (msg.what) {
                // Reads the compressed path from the "upimginfo" key written by lubanyasuo and
                // adds it to both lists. A missing key gives "".
                case INT_UPLOAD_PIC:
                    dismissProgressDialog();
                    Bundle data1 = msg.getData();
                    String receindex = data1.getString("upimginfo", "");
                    //添加图片到管理
                    initpicmanagertest(receindex);
                    break;
                // Assumes chineseCallBackBean and its data were set by the status-0 branch just
                // before this message was sent.
                case INT_SHIBIE_SUCCESS:
                    dismissProgressDialog();
                    string = chineseCallBackBean.getData().getTitle();
                    String content = "";
                    // Each line of the content gets eight leading spaces and a trailing newline.
                    // For example, "a\nb" becomes "        a\n        b\n". Both branches of the
                    // loop build the same text.
                    String[] contents = chineseCallBackBean.getData().getContent().split("\n");
                    if (contents != null) {
                        for (int i=0;i<contents.length;i++) {
                            if (i == contents.length - 1) {
                                content +=  " "+" "+" "+" "+" "+" "+" "+" "+ contents[i] + "\n";
                            } else {
                                content +=  " "+" "+" "+" "+" "+" "+" "+" "+contents[i] + "\n";
                            }
                        }
                    }

                    // Rebuilds the non-empty path list in the current grid order, so any drag
                    // reordering is kept.
                    ArrayList<String> strings1=new ArrayList<String>();

                    if (originImages==null) {
                        ToastUtils.toast(PaizhaoActivty.this,"上传图片不能为空");
                        return;
                    }
                    //去除空位
                    for (String e:originImages) {
                        LogUtils.d("图片上传的内容==="+e);
                        if (!TextUtils.isEmpty(e)) {
                            strings1.add(e);
                        }
                    }

                    //返回上一页面
                    Intent intent = new Intent();
                    intent.setClass(PaizhaoActivty.this, CewenwangxiezuowenActivty.class);
                    //传递图片列表和识别结果
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("piclist", strings1);
                    bundle.putParcelable("shibieresult", chineseCallBackBean);
                    intent.putExtras(bundle);
                    // Returns the paths under "piclist" and the parsed bean under "shibieresult"
                    // with result code 10001, then closes this screen.
                    setResult(10001, intent);
                    finish();
                    break;
                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    String message="识别失败！";
                    // The server's msg is shown when it is present; otherwise the text falls back
                    // to "识别失败！", for example when the request failed before any bean was parsed.
                    if (chineseCallBackBean != null && !TextUtils.isEmpty(chineseCallBackBean.getMsg())) {
                        message = chineseCallBackBean.getMsg();
                    } else {
                        message = "识别失败！";
                    }
                    ToastUtils.toast(PaizhaoActivty.this,message);
                    break;
            }

        }
    };

    private void lubanyasuo(String frompath) {
        LogUtils.d("frompath==="+frompath);
        File file = new File(frompath);
        //压缩前打印
        LogUtils.d("压缩的文件大小"+BitmapUtils.getbitmapsize(frompath));
        // Files of 100 KB or less are passed through without compression. The filter also skips
        // compression for empty paths and .gif files; ".GIF" is caught too, because the path is
        // lowercased first.
        Luban.with(this)
                .load(file)                                   //传入要压缩的图片
                .ignoreBy(100)                               //设置不压缩的阈值，单位为K
                .filter(new CompressionPredicate() {            //设置不压缩的过滤器
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) ||
                                path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {      //添加在压缩过程中的监听
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Luban returns the output file, which may be a new compressed copy or the
                        // unchanged source when it was below the threshold or filtered out.
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String changepath = file.getPath();
                        long getbitmapsize = BitmapUtils.getbitmapsize(changepath);
                        LogUtils.d("重新上传的图片地址" + changepath);
                        LogUtils.d("重新上传的图片尺寸===" + getbitmapsize);

                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", changepath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        // Goes through mHandler, which hides the progress dialog and then adds the
                        // path to the grid on the main thread.
                        mHandler.sendMessage(message);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常" + e.toString());
                        // On a compression error the original path is still sent, so the image is
                        // added uncompressed instead of being lost.
                        String changepath = frompath;
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", changepath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();
    }

    /**
     * 统计相关
     */

    @Override
    protected void onResume() {
        // The page start here and the page end in onPause use the same page name, which keeps the
        // analytics start and end calls paired.
        super.onResume();
        //统计时长
        MobclickAgent.onPageStart("chinesezuowenxieactivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPageEnd("chinesezuowenxieactivity");
        MobclickAgent.onPause(this);
    }

    //图片管理器
    private void initpicmanagertest(String imgpath) {
        // run() is called directly rather than on a new thread, so the insert happens at once on
        // the calling main thread. The add argument here is always true.
        new MyRunnable(imgpath, originImages, dragImages, myHandler, true).run();
    }
    /**
     * 在主线程中把图片加入列表，add为false时替换第一张，否则插入到添加按钮之前
     */
    static class MyRunnable implements Runnable {
        /**
         * The list fields point at the activity's own lists, so changes made here are what the
         * adapter shows.
         */
        String filePath;
        ArrayList<String> originImages;
        ArrayList<String> dragImages;
        PaizhaoActivty.MyHandler handler;
        boolean add;

        public MyRunnable(String filePath, ArrayList<String> originImages, ArrayList<String> dragImages, PaizhaoActivty.MyHandler handler, boolean add) {
            this.filePath = filePath;
            this.originImages = originImages;
            this.dragImages = dragImages;
            this.handler = handler;
            this.add = add;
        }

        /**
         * The insert index is originImages.size()-1, the add-slot position, and the same index is
         * used for dragImages. For example, [a, ""] gives index 1, so both lists become [a, new,
         * ""].
         */
        @Override
        public void run() {

            //添加按钮位的下标
            int index = originImages.size() - 1;

            // With add false, only the first entry of originImages is replaced, and dragImages is
            // left unchanged.
            if (!add) {
                originImages.set(0, filePath);
            } else {
                //在添加按钮前插入图片
                dragImages.add(index, filePath);
                originImages.add(index, filePath);
            }



            // Message 1 makes MyHandler refresh the adapter and the layout after the lists have
            // changed.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }
    /**
     * Created during construction with this activity. The no-argument Handler constructor ties it
     * to the main looper.
     */
    private PaizhaoActivty.MyHandler myHandler = new PaizhaoActivty.MyHandler(this);
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the referenced activity has already been cleared, the message is dropped.
            PaizhaoActivty postArticleActivity = (PaizhaoActivty) reference.get();
            if (postArticleActivity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Runs on the main thread, after MyRunnable has already changed the
                    // lists the adapter reads.
                    postArticleImgAdapter.notifyDataSetChanged();
                    postArticleActivity.refreshLayout();

                    break;
            }
        }
    }

    //全部显示图片
    private void showonepiclistforadapter(List<String> l_one,int index) {
        // Empty entries, such as the add slot, are left out of the preview. Because the slot is
        // last, the passed index still points at the tapped photo.
        List<UserViewInfo> infos = new ArrayList<>();
        for (int i=0;i<l_one.size();i++) {
            if (!TextUtils.isEmpty(l_one.get(i))) {
                infos.add(new UserViewInfo(l_one.get(i)));
            }
        }
        // Opens the preview at the tapped image, with a numeric position indicator, single-tap
        // dismissal and drag enabled.
        GPreviewBuilder.from(PaizhaoActivty.this)
                .setData(infos)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();


    }



    @Override
    protected int getContentViewResId() {
        return R.layout.activity_paizhao;
    }
}
