/*
 * Collects essay photos from the camera or the gallery, crops each with UCrop, compresses it with
 * Luban, uploads it on its own to get a server id, and finally submits the ordered ids for one
 * homework. A photo flows through setPic, then takePhoto or choosePhoto, then onActivityResult,
 * then startUCrop, then onActivityResult again, then upinfo and lubanyasuo, and finally mHandler,
 * which starts the single upload and inserts the path into the grid. The shared lists originImages
 * and dragImages feed the grid, while hashMap links each local path to the id its upload returned.
 * Pressing right_btn turns those paths into ids, fetches a serial number in dohomework and sends
 * both in upmanypics. Network and compression callbacks report back only by sending message codes
 * to mHandler.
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
import androidx.annotation.Nullable;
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
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.TeamSinglepicBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.bean.TeamWorkRequestBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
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
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//作文图片拍照上传
public class TeamPaizhaoActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Image limit constant; the click guard in initRcv uses its own literal 5 rather than this
     * field.
     */
    public static final int IMAGE_SIZE = 5;
    /**
     * Request code checked in onRequestPermissionsResult, where two granted results start
     * takePhoto again.
     */
    public static final int REQUEST_TAKE_PHOTO = 0x457;
    /**
     * Message codes sent by dohomework: success goes on to upmanypics, and failure shows the
     * server message.
     */
    private static final int INT_WORK_DO_SUCCESS = 30;
    public static final int INT_WORK_DO_FAULT = 31;
    /**
     * Parsed reply of the homework query; written in the network callback and read when mHandler
     * handles INT_WORK_DO_SUCCESS or INT_WORK_DO_FAULT.
     */
    private TeamWorkDoBean teamWorkDoBean;
    /**
     * Parsed reply of the final submission; its message is shown on INT_SHIBIE_FAULT when it is
     * non-empty.
     */
    private JavaCallBean javaCallBean;
    /**
     * Serial number taken from teamWorkDoBean on INT_WORK_DO_SUCCESS and sent together with the
     * image ids.
     */
    String serialno;
    /**
     * Server ids in grid order, rebuilt on every press of right_btn and read by upmanypics.
     */
    List<String> l_uppics_temp = new ArrayList<>();
    /**
     * Read once in initViews and used by upmanypics; the other requests read the token again from
     * PreferenceHelper.
     */
    private String token;
    /**
     * Reply of the most recent single-image upload; its data string is the id stored in hashMap on
     * INT_TEAM_UP_SUCCESS.
     */
    private TeamSinglepicBean teamSinglepicBean;
    /**
     * Carries the compressed file path in the bundle key "upimginfo", sent from both the success
     * and the error callback of lubanyasuo.
     */
    public static final int INT_UPLOAD_PIC = 110;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    public static final int INT_TEAM_UP_SUCCESS = 113;
    public static final int INT_TEAM_UP_FAULT = 114;
    /**
     * Local image path to server id; an entry appears only after a single upload reports status 0,
     * so a missing key means that photo cannot be submitted.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private LinearLayout mLinearLayout;
    private PostArticleImgAdapter postArticleImgAdapter;
    private TextView tv_tip;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Option texts shown in MySelectPicDialog; setPic compares the returned text with these same
     * literals, so both places must change together.
     */
    List<String> l_selectedpic;
    private MySelectPicDialog myDialog;
    /**
     * Request code for the gallery pick, also matched in onRequestPermissionsResult to call
     * choosePhoto again.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    /** 调用剪切功能的请求码 */
    public static final int RC_CROP_PHOTO = 3;// 裁切
    /**
     * Request code for the camera intent; its result is read from cameraSavePath rather than from
     * the returned Intent.
     */
    public static final int RC_TAKE_PHOTO = 11;
    /**
     * Set just before the camera starts and read back in the RC_TAKE_PHOTO case; any exception
     * thrown there is only logged.
     */
    private File cameraSavePath;//拍照照片路径
    /**
     * Path of the image at the current step; the REQUEST_CROP case overwrites it with the cropped
     * file before upinfo runs.
     */
    private String mTempPhotoPath;

    /**
     * Camera output Uri: a file Uri below API 24, and a FileProvider content Uri from API 24 on.
     */
    private Uri imageUri;
    private RecyclerView recy;
    private TextView tv;
    /**
     * Photo paths in display order plus a trailing "" placeholder; onClick, preview and MyRunnable
     * all read this list.
     */
    private ArrayList<String> originImages;
    /**
     * Adapter-backed copy of originImages with the same entries; every insert is mirrored into
     * both lists, as MyRunnable shows.
     */
    private ArrayList<String> dragImages;
    /**
     * Homework id from the launching Intent, "" when absent, and passed to the homework query.
     */
    private String workId;
    private TextView right_btn;

    @Override
    protected void setDate() {
        setHeadTitle("作文图片上传");
        initclick();
    }

    @Override
    protected void initViews() {
        // Without extras originImages stays null, and initrecyclerdate then replaces it with an
        // empty list.
        Bundle bundleget = getIntent().getExtras();
        if (bundleget != null) {
            // The list from the caller is kept and later mutated in place, placeholder included.
            originImages = bundleget.getStringArrayList("piclist");
            workId = bundleget.getString("workId", "");
        }
        setBackShow(true);
        token = PreferenceHelper.getInstance(this).getToken();
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");

        right_btn = findViewById(R.id.right_btn);
        mLinearLayout = findViewById(R.id.ll);
        tv_tip = findViewById(R.id.tv_tip);
        // Data must be prepared first, because initRcv hands dragImages and originImages to the
        // adapter and the touch callback.
        initrecyclerdate();
        initrecyclerviews();
    }


    private void initrecyclerviews() {
        recy = findViewById(R.id.recy);
        tv = findViewById(R.id.tv);
        initRcv();
    }

    //初始化list上面的数据
    private void initrecyclerdate() {
        // A null or empty list is replaced; for example ["a.jpg","b.jpg"] becomes
        // ["a.jpg","b.jpg",""], and dragImages gets the same three entries.
        if (originImages == null || originImages.size() < 1) {
            originImages = new ArrayList<>();
        }
        dragImages = new ArrayList<>();
        //末尾添加一个空的占位项，用作添加图片的入口
        originImages.add("");
        // A separate list with equal contents, so an index valid in one list is valid in the other
        // as long as both are changed together.
        dragImages.addAll(originImages);
    }


    /**
     * 初始化部件
     */
    private void initRcv() {
        //适配器加载图片list
        postArticleImgAdapter = new PostArticleImgAdapter(this, dragImages);

        // Three columns; refreshLayout divides the item count by 3 on the same assumption.
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);
        // The drag-and-delete callback is given the adapter and both lists so it can act on the
        // same data the grid shows.
        MyPicCallBack callBack = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(callBack);//用于辅助recycleview，此类实现拖拽排序和删除的功能。
        // Attaching enables drag handling, which onItemLongClick starts explicitly by calling
        // startDrag.
        itemTouchHelper.attachToRecyclerView(recy);
        //通过item的触摸事件动态更新和判断删除视图的状态及显示时间
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {
            // Taps count only while dragImages.size() <= 5, meaning up to four photos plus the
            // placeholder; with five photos, both adding and previewing are ignored.
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                //当数据大于5时，不响应点击
                if (dragImages.size() <= 5) {
                    // The last position is always the "" placeholder, so tapping it opens the
                    // picker; with ["a","b",""], position 2 picks and positions 0 and 1 preview.
                    if (vh.getLayoutPosition() == dragImages.size() - 1) {
                        setPic();//照片上传
                    } else {
                        //浏览大图
                        showonepiclistforadapter(originImages,vh.getLayoutPosition());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                // The placeholder cannot be picked up, so a long press on it does nothing.
                if (vh.getLayoutPosition() != dragImages.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        // These callbacks only drive the delete strip tv: it is shown while a drag is in progress
        // and recoloured when the item hovers over the delete area.
        callBack.setDragListener(new MyPicCallBack.DragListener() {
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

                // After a drag or delete ends, the item count may have changed, so the layout
                // below the grid is recomputed.
                refreshLayout();
            }
        });
    }

    /**
     * Holds the activity weakly; message 1, sent by MyRunnable, refreshes the adapter and the
     * layout after the lists change.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The cast assumes the handler was built with this activity, which is how the
            // myHandler field creates it.
            TeamPaizhaoActivty activity = (TeamPaizhaoActivty) reference.get();
            if (activity != null) {
                if (msg.what == 1) {//list图片的适配器的刷新的控制
                    postArticleImgAdapter.notifyDataSetChanged();
                    activity.refreshLayout();
                }
            }
        }

    }

    /**
     * Pushes mLinearLayout below the grid: top margin = et height + (margin + image size) × rows +
     * 10 px, with rows = ceil(items / 3).
     */
    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        // Example: 4 items give 4 / 3 = 1, and the remainder 1 adds a row, making 2 rows; 9 items
        // give exactly 3 rows.
        int imgNum = postArticleImgAdapter.getItemCount();
        int rowNum = imgNum / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            rowNum += 1;
        }

        // Only a count of exactly 4 rows is lowered to 3; other counts are used unchanged.
        if (4 == rowNum) {
            rowNum = 3;
        }
        int articleEt_h = getResources().getDimensionPixelSize(R.dimen.article_post_et_h);
        int margin_top = getResources().getDimensionPixelSize(R.dimen.article_img_margin_top);
        int img_dimens = getResources().getDimensionPixelSize(R.dimen.article_img_dimens);

        int ll_top = (articleEt_h + (margin_top + img_dimens) * rowNum) + 10;//10==margin
        // The cast requires mLinearLayout to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        params.setMargins(0, ll_top, 0, 0);//（left, top, right,bottom）

        mLinearLayout.setLayoutParams(params);// 刷新layout
        // The tip shows once at least one real photo sits before the placeholder.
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
    public void onClick(View v) {
        // Only right_btn is registered in initclick, so this is the submit path.
        switch (v.getId()) {
            case R.id.right_btn://完成

                LogUtils.d("图片上传的内容===" + originImages.size());
                // Gathers non-empty entries in display order, which drops the "" placeholder and
                // keeps any reordering done by dragging.
                List<String> uppics = new ArrayList<>();
                if (originImages == null) {
                    ToastUtils.toast(this,"上传图片不能为空");
                    return;
                }
                for (String s : originImages) {
                    LogUtils.d("图片上传的内容===" + s);
                    if (!TextUtils.isEmpty(s)) {
                        uppics.add(s);
                    }
                }
                // With only the placeholder left, nothing is submitted.
                if (uppics.size() < 1) {
                    ToastUtils.toast(this,"上传图片不能为空");
                    return;
                }
                // Ids are looked up by local path in display order. A path whose single upload has
                // not succeeded has no entry, so the submission stops with a toast.
                l_uppics_temp.clear();
                // Example: paths [p1, p2] with hashMap {p1: id1, p2: id2} fill l_uppics_temp with
                // [id1, id2].
                for (String s : uppics) {//用于上传的数据
                    if (hashMap.get(s) == null) {
                        ToastUtils.toast(this,"有图片未上传成功，请删除后重新添加");
                        return;
                    }
                    l_uppics_temp.add(hashMap.get(s));
                   LogUtils.d("hashMap.get(s)==="+hashMap.get(s));
                }
                // Starts the chain of homework query, then serial number, then upmanypics.
                dohomework();
                break;
        }
    }

    /**
     * 弹出对话框选择图片
     */
    private void setPic() {
        // The dialog returns the chosen option text, which is compared with the two l_selectedpic
        // literals.
        myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String type) {
                //照片
                if (type.equalsIgnoreCase("拍照")) {
                    // Opens the camera; a crop, a compression and an upload follow once it
                    // returns.
                    takePhoto();
                } else if (type.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void choosePhoto() {

        // From API 33 gallery reading is gated by READ_MEDIA_IMAGES, and before that by the legacy
        // storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//安卓13以上

            // The request is made only when both permissions are missing; holding either one opens
            // the gallery directly.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                //权限没有授权，找开源权限申请框架
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                // Because of explainReasonBeforeRequest, this dialog shows before
                                // the system prompt as well as after a denial.
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        }) //请求前解释原因
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // The gallery opens only when every requested permission was
                                // granted; otherwise a toast reports the refusal.
                                if (allGranted) {
                                    choicephoto();
                                }
                                else {
                                    Toast.makeText(TeamPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }else
            {
                choicephoto();
            }
        }

        else {
            //安卓13之前的版本本地存储权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Before API 33, both read and write storage permissions are requested together.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        }) //请求前解释原因
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

            } else {
                choicephoto();
            }
        }
    }

    private void choicephoto() {
        // Picks one image from MediaStore; the reply comes to onActivityResult under
        // RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        // Only CAMERA is checked here, although the request below also asks for the two storage
        // permissions.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // After the grant, takePhoto is called again so that the check passes and the capture
            // branch runs.
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                            LogUtils.d("boolean===" + beforeRequest);
                            scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    }) //请求前解释原因
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(TeamPaizhaoActivty.this,
                                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    // If the storage grants failed but CAMERA was granted, the
                                    // camera still opens, so a storage refusal alone does not
                                    // block taking a photo.
                                    takePhoto();
                                } else {
                                    Toast.makeText(TeamPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        } else {
            //拍照照片保存在应用外部文件目录
            File outImage = new File(getExternalFilesDir(null) + File.separator);
            // The file name is the current time in milliseconds with .jpg, placed in the
            // app-specific external files directory.
            cameraSavePath = new File(outImage, System.currentTimeMillis() + ".jpg");
            LogUtils.d("cameraSavePath==" + cameraSavePath.getAbsolutePath());

            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // From API 24 the platform rejects file Uris shared with other apps, so a FileProvider
            // content Uri is used, and its authority must match the manifest provider.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            }
            else {
                //通过FileProvider创建一个content类型的Uri
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }

            LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With EXTRA_OUTPUT set, the camera writes the full image to this Uri, and the result
            // is read from that file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The reply arrives under RC_TAKE_PHOTO; resultCode is never checked, so a cancel is
            // detected by the file not existing.
            startActivityForResult(intent, RC_TAKE_PHOTO);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Crop is always the step between picking and uploading; only the crop result or the
        // RC_CROP_PHOTO code leads into upinfo.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                // No result data, as with a dismissed gallery pick, means nothing to crop.
                if (data == null) {
                    return;
                }
                Uri sourceUri = data.getData();
                // The resolved path only decides whether cropping starts; the crop itself reads
                // the original Uri.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, sourceUri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(sourceUri);
                }
                break;
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            case RC_TAKE_PHOTO:
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // A cancelled capture leaves the file unwritten, so nothing continues.
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // The file belongs to this app, so a plain file Uri is enough for UCrop inside
                    // the same process.
                    if(Build.VERSION.SDK_INT>=24) {//安卓7.0以上拍照的Uri处理
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        Uri beginCropUri =  Uri.fromFile(cameraSavePath);
                        startUCrop(beginCropUri);
                    }
                    else {
                        // Below API 24 imageUri is already a file Uri, and its encoded path is
                        // kept as the working path.
                        mTempPhotoPath = imageUri.getEncodedPath();
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);

                } catch (Exception e) {
                    // Any exception here, for example a null cameraSavePath, is only logged, and
                    // no crop starts.
                    LogUtils.d("拍照返回的异常====" + e.toString());
                }
                break;

            // The UCrop output Uri is turned back into a file path and sent on to compression and
            // upload.
            case UCrop.REQUEST_CROP://图片剪切完成后回调

                if (data == null) return;
                // With no output Uri there is nothing to upload.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) return;
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);

                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        // Only two request codes are handled; requests made through PermissionX report back
        // through their own callbacks.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                // choosePhoto checks the permissions again itself, so calling it here asks again
                // or opens the gallery.
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:
                // Takes effect only when exactly two results arrive and both are granted.
                if (grantResults.length == 2) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();
                    }
                }
                break;
        }
    }

    /**
     * 剪切图片
     *
     */
    private void startUCrop(Uri sourceUri) {
        // The crop is written as a new .png in the app's external files directory, named by the
        // current time in milliseconds.
        File outImage = new File(getExternalFilesDir(null) + File.separator);
        Uri iconUri = Uri.fromFile(new File(outImage, System.currentTimeMillis() + ".png"));//裁剪图片保存的文件
        UCrop uCrop = UCrop.of(sourceUri, iconUri);//设置原始图片及剪切之后的图片的保存位置
        UCrop.Options options = new UCrop.Options();
        // One gesture setting for each of UCrop's three tabs: scale, rotate and aspect ratio.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        // A free-style crop lets the user resize the frame without a fixed ratio.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // The result returns to this activity's onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(TeamPaizhaoActivty.this);
    }


    private void upinfo(String imgpath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        // The path is normalised through File before compression.
        lubanyasuo(new File(imgpath).getPath());
    }

    private void dohomework() {//上传作业
        showProgressDialog("作业上传中...");
        // The query uses workId; a reply with status 0 sends INT_WORK_DO_SUCCESS, and any other
        // status or onFailed sends INT_WORK_DO_FAULT.
        OkHttptool.getdohomeworktypes(PreferenceHelper.getInstance(this).getToken(), workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "作业获取详情====" + string);
                Gson gson = new Gson();
                teamWorkDoBean = gson.fromJson(string, TeamWorkDoBean.class);
                if (teamWorkDoBean != null) {
                    if (teamWorkDoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_WORK_DO_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_WORK_DO_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORK_DO_FAULT);
            }
        });
    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * runs on the main looper; every callback in this class reports here by message code.
     */
    public Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case INT_WORK_DO_SUCCESS:
                    // The serial number must be saved before upmanypics, which reads it from the
                    // field.
                    serialno = teamWorkDoBean.getData().getSerialNo();
                    upmanypics();//上传照片信息
                    break;
                case INT_WORK_DO_FAULT:
                    dismissProgressDialog();
                    String wymsg = "异常信息！";
                    if (teamWorkDoBean != null && !TextUtils.isEmpty(wymsg)) {
                        wymsg = teamWorkDoBean.getMsg();
                    }
                    ToastUtils.toast(TeamPaizhaoActivty.this, wymsg);
                    break;
                case INT_UPLOAD_PIC://压缩好的图片原图需要上传网络服务器
                    dismissProgressDialog();
                    Bundle bundle = msg.getData();
                    // The path is kept in a field because INT_TEAM_UP_SUCCESS arrives later and
                    // uses it as the hashMap key.
                    teamupaddress = bundle.getString("upimginfo", "");
                    // The upload starts whatever the compression outcome was; on a compression
                    // error the uncompressed path arrives here.
                    upteampic(teamupaddress);//图片单独上传

                    // The photo enters the grid at once, before the upload answers; onClick later
                    // refuses to submit photos that have no id.
                    initpicmanagertest(teamupaddress);
                    break;
                case INT_SHIBIE_SUCCESS:
                    dismissProgressDialog();
                    Intent resultIntent = new Intent();
                    resultIntent.setClass(TeamPaizhaoActivty.this, TeamWorkDesActivty.class);
                    Bundle bundlepass = new Bundle();
                    bundlepass.putString("ok", "ok");
                    resultIntent.putExtras(bundlepass);
                    // The caller receives result code 10001 with extra "ok"="ok"; setting a class
                    // on the Intent does not start anything here.
                    setResult(10001, resultIntent);
                    TeamPaizhaoActivty.this.finish();
                    break;
                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    String msgfalut = "提交作业异常！";
                    if (javaCallBean != null && !TextUtils.isEmpty(javaCallBean.getMsg())) {
                        msgfalut = javaCallBean.getMsg();
                    }
                    ToastUtils.toast(TeamPaizhaoActivty.this, msgfalut);
                    break;
                case INT_TEAM_UP_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_TEAM_UP_SUCCESS:
                    dismissProgressDialog();
                    // The data string of the single-upload reply is the image id used in the final
                    // submission.
                    String serilno = teamSinglepicBean.getData();
                    //加入到hashMap中
                    hashMap.put(teamupaddress,serilno);
                    LogUtils.d("存入hashmap中");
                    break;
            }
        }
    };

    private void upmanypics() {
        LogUtils.d("upmanypics");
        // The ids keep the grid order from onClick, and the serial number comes from the homework
        // query.
        TeamWorkRequestBean teamWorkRequestBean = new TeamWorkRequestBean();
        teamWorkRequestBean.setImageUrl(l_uppics_temp);
        teamWorkRequestBean.setSerialNo(serialno);
        // Status 0 sends INT_SHIBIE_SUCCESS, which returns the result and finishes the activity; a
        // null reply, another status, a parse exception or onFailed sends INT_SHIBIE_FAULT.
        OkHttptool.getupteamworkpicinfo(token, teamWorkRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("successforresult", "ocrpics====" + string);
                Gson gson = new Gson();
                try {
                    javaCallBean = gson.fromJson(string, JavaCallBean.class);
                    if (javaCallBean != null) {
                        if (javaCallBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                        } else {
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

    //图片压缩后上传
    @SuppressLint("CheckResult")
    private void lubanyasuo(String frompath) {

        LogUtils.d("frompath===" + frompath);

        //鲁班压缩
        File file = new File(frompath);
        LogUtils.d("压缩的文件大小" + BitmapUtils.getbitmapsize(frompath));
        // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter skips empty paths
        // and GIFs.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)                                  // 不压缩的文件大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Example: "a.GIF" is lowercased to "a.gif", matches the suffix, and is
                        // not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {

                        LogUtils.d("成功压缩 文件长度" + file.length());
                        // The compressed file path becomes the key under which the grid and
                        // hashMap both refer to this photo.
                        String upadress = file.getPath();
                        long pathkb = BitmapUtils.getbitmapsize(upadress);
                        LogUtils.d("重新上传的图片地址" + upadress);
                        LogUtils.d("重新上传的图片尺寸===" + pathkb);
                        Message msg = new Message();
                        Bundle bundlepic = new Bundle();
                        bundlepic.putString("upimginfo", upadress);
                        msg.setData(bundlepic);
                        msg.what = INT_UPLOAD_PIC;
                        // Posted to mHandler, so the upload and the list change run on the main
                        // thread.
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常" + e.toString());
                        // On error the original path is sent instead, so the photo is still added
                        // and uploaded without compression.
                        String upadress = frompath;
                        Message msg = new Message();
                        Bundle bundlepic = new Bundle();
                        bundlepic.putString("upimginfo", upadress);
                        msg.setData(bundlepic);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);
                    }
                }).launch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking for the analytics agent; the same page name must be used in onPageStart
        // and onPageEnd so the two calls pair up.
        MobclickAgent.onPageStart("chinesezuowenxieactivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("chinesezuowenxieactivity");// 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }


    /**
     * Built with this activity; it runs MyRunnable and then handles the refresh message 1 it
     * sends.
     */
    private MyHandler myHandler = new MyHandler(this);


    private void initpicmanagertest(String path) {
        // The list changes on the main thread, and the adapter refresh is then posted back
        // through myHandler. With add = true the photo goes just before the placeholder.
        myHandler.post(new MyRunnable(path, originImages, dragImages, myHandler, true));
    }

    /**
     * Static, so it holds no activity reference and reaches the adapter only through the handler's
     * message.
     */
    static class MyRunnable implements Runnable {
        String filePath;
        ArrayList<String> originImages;
        ArrayList<String> dragImages;
        MyHandler handler;
        //true 时插入到末尾占位项之前，false 时替换第一张图片
        boolean add;

        public MyRunnable(String filePath, ArrayList<String> originImages, ArrayList<String> dragImages, MyHandler Handler, boolean add) {
            this.filePath = filePath;
            this.originImages = originImages;
            this.dragImages = dragImages;
            this.handler = Handler;
            this.add = add;
        }

        @Override
        public void run() {
            // The index of the placeholder, which must be the last entry; with ["a",""] size is 1.
            int size = originImages.size() - 1;
            // The replace mode changes only originImages and leaves dragImages unchanged.
            if (!add) {
                originImages.set(0, filePath);
            } else {
                // Inserting at the placeholder index puts the photo before it: ["a",""] becomes
                // ["a","new",""] in both lists.
                dragImages.add(size, filePath);
                originImages.add(size, filePath);
            }
            Message msg = new Message();
            msg.what = 1;
            // Message 1 makes MyHandler call notifyDataSetChanged and refreshLayout after the
            // insert.
            handler.sendMessage(msg);
            LogUtils.d("MyRunnable===" + filePath);
        }
    }

    /**
     * Path of the image most recently handed to upteampic, set in INT_UPLOAD_PIC and read in
     * INT_TEAM_UP_SUCCESS.
     */
    private String teamupaddress="";

    /**
     * 单张本地图片上传
     */


    private void upteampic(String path) {
        LogUtils.d("upmanypics+图片单独上传");
        // An empty path shows a toast and sends no request.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.toast(this, "上传图片不能为空！");
        } else {
            // This replaces the dialog that INT_UPLOAD_PIC just dismissed, and it stays up until a
            // message from this request's callback dismisses it.
            showProgressDialog("上传中...");
            OkHttptool.singlipicupinfo(PreferenceHelper.getInstance(this).getToken(), path, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String string) {
                    Log.d("successforresult", "ocrpics====" + string);
                    Gson gson = new Gson();
                    try {
                        teamSinglepicBean = gson.fromJson(string, TeamSinglepicBean.class);
                        if (teamSinglepicBean != null) {
                            // Status 0 sends INT_TEAM_UP_SUCCESS, which stores the id; any other
                            // status, a null reply or a parse exception sends INT_TEAM_UP_FAULT.
                            if (teamSinglepicBean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_TEAM_UP_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_TEAM_UP_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_TEAM_UP_FAULT);
                        }

                    } catch (Exception e) {
                        Log.d("exception", "识别结果e====" + e);
                        mHandler.sendEmptyMessage(INT_TEAM_UP_FAULT);
                    }

                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                }
            });
        }

    }


    private void showonepiclistforadapter(List<String> l_piclist,int position) {
        // Builds the preview list from non-empty paths only, so the trailing placeholder is left
        // out.
        List<UserViewInfo> l_alluserlist = new ArrayList<UserViewInfo>();
        for (int i =0;i<l_piclist.size();i++) {
            // The tapped position is used unchanged, which matches the filtered list as long as
            // the only empty entry is the trailing placeholder.
            if(!TextUtils.isEmpty(l_piclist.get(i))){
                UserViewInfo info = new UserViewInfo(l_piclist.get(i));
                l_alluserlist.add(info);
            }

        }


        // Opens the full-screen viewer at the tapped photo with a number indicator.
        GPreviewBuilder.from(this)
                .setData(l_alluserlist)
                .setCurrentIndex(position)
                .setSingleFling(true) //是否在黑屏区域点击返回
                .setDrag(true) //是否禁用图片拖拽返回
                .setType(GPreviewBuilder.IndicatorType.Number)//GPreviewBuilder.IndicatorType.Number
                .start();//启动
    }

    @Override
    protected int getContentViewResId() {
        // The layout must provide right_btn, ll, tv_tip, recy and tv, which the setup methods look
        // up by id.
        return R.layout.activity_paizhao_team;
    }


}
