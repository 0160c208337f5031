/*
 * Lets a student collect essay photos in a three-column grid, taken with the camera or picked from
 * the gallery. Each photo is cropped with UCrop and compressed with Luban, then inserted ahead of
 * a trailing empty placeholder tile. Network and compression callbacks only post message codes to
 * mHandler, and those codes drive a fixed chain. The upload button fetches a work record, its
 * serial number goes out with the photo paths for recognition, and the recognized title, content
 * and OCR id are submitted for grading along with selections read from static fields of
 * TeamDohomeworkTongbuActivty. originImages and dragImages are shared with the adapter and the
 * drag callback, so they must keep the same length and order. A countdown progress dialog covers
 * the chain; when it runs out, a dialog whose confirmation finishes the activity is shown.
 */
package com.sylenex.nhstudent.team;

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
import android.widget.Button;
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

import com.google.gson.Gson;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.TeamForYoudaoActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.SyncZuowenRequestBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.CameraSampleDialog;
import com.sylenex.nhstudent.utils.DaojishiJieshuDialogDialog;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil;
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
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片管理页面
 */
public class T_pzoneFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Its top margin is recomputed by refreshLayout, which pushes it down below the grid as rows
     * are added or removed.
     */
    private LinearLayout mLinearLayout;
    /**
     * 拍照
     */
    public static final int RC_TAKE_PHOTO = 11;
    /**
     * Request code for the gallery pick. It is also handled in onRequestPermissionsResult, where
     * it re-runs choosePhoto.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    /**
     * When an activity result arrives with this code, mTempPhotoPath is compressed and added
     * without a crop step.
     */
    public static final int RC_CROP_PHOTO = 3;
    /**
     * Permission result code for which both of exactly two grants must succeed before takePhoto is
     * retried.
     */
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * 照片存放路径
     */
    private File cameraSavePath;
    /**
     * Camera output target: a file Uri below Android 7, a FileProvider content Uri from 7 on. It
     * is read back only on the pre-7 branch of the camera result.
     */
    private Uri imageUri;
    /**
     * The first layout delegates to manual input through the listener; the second only shows the
     * sample dialog.
     */
    LinearLayout linear_shoudongshuru, linear_paizhaoyangli;
    Button btn_updata;
    /**
     * 图片路径
     */
    private String mTempPhotoPath;
    /**
     * Filled from the work-record response in INT_WORK_DO_SUCCESS; upmanypics and CewenwangPingfen
     * both send it, so they must run after that message.
     */
    String serialno;
    /**
     * RecyclerView数据
     */
    private PostArticleImgAdapter postArticleImgAdapter;
    /**
     * The list the adapter actually draws. It holds the same entries as originImages, including
     * the trailing "" placeholder, but it is a separate list object.
     */
    private ArrayList<String> dragImages;
    private RecyclerView recy;
    /**
     * Delete-zone label, visible only while an item is being dragged; its text and color switch
     * when the dragged item is over the zone.
     */
    private TextView tv;
    private ItemTouchHelper itemTouchHelper;
    /**
     * 原始图片数据
     */
    private ArrayList<String> originImages = new ArrayList<>();
    /**
     * Receives MyRunnable's what == 1 signal and redraws the grid.
     */
    private MyHandler myHandler = new MyHandler(getActivity());
    private MySelectPicDialog myDialog;
    CameraSampleDialog cameraSampleDialog;
    //获取token 过期
    private static final int TOKEN_LOST = 15;
    /**
     * Message codes for the work-record step sent from dohomework.
     */
    private static final int INT_WORK_DO_SUCCESS = 30;
    public static final int INT_WORK_DO_FAULT = 31;

    /**
     * Parsed on the network callback and read later on the handler thread for the serial number or
     * the error text.
     */
    private TeamWorkDoBean teamWorkDoBean;

    /**
     * Message codes for the recognition step in upmanypics, and the code for a finished
     * compression.
     */
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    public static final int INT_UPLOAD_PIC = 110;
    /**
     * Option labels for MySelectPicDialog; setPic compares the chosen string against these same
     * literals, so both places must match.
     */
    List<String> l_selectedpic;//显示的照片文言;
    /**
     * Non-empty image paths gathered on each upload tap; it is cleared first, so repeated taps do
     * not duplicate entries.
     */
    List<String> l_uppics_temp = new ArrayList<String>();
    /**
     * Set by upmanypics before INT_SHIBIE_SUCCESS is posted; CewenwangPingfen reads title, content
     * and OCR id from it.
     */
    private ChineseCallBackBean chineseCallBackBean = null;


    /**
     * Shown only when the grid holds more than one tile, that is, at least one photo next to the
     * placeholder.
     */
    private TextView tv_tip;//任意拖动按钮顺序

    /**
     * Built in setdata and rebuilt on every upload in dohomework; every terminal message of the
     * chain dismisses it.
     */
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;

    /**
     * Checked against two thresholds: above 1 a dialog appears as soon as the views are set up,
     * and at 3 or more the upload is refused. Confirming either dialog finishes the activity.
     */
    int ocrnum = 0;

    /**
     * 请求成功
     */
    public static final int INT_CEWENWANG_SUCCESS = 202;
    /**
     * 请求异常
     */
    private static final int INT_CEWENWANG_FAULT = 203;
    /**
     * Set by the grading callback; read for uploadId on success, or for status and msg on failure.
     */
    private YoudaoPingfenYTJBean youdaoPingfenYTJBean;

    /**
     * Order matters here: initrecyclerdate must create dragImages before initRcv hands it to the
     * adapter and MyPicCallBack, or they would receive null.
     */
    @Override
    protected void initViews() {
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        mLinearLayout = findViewById(R.id.ll);
        tv_tip = findViewById(R.id.tv_tip);
        btn_updata = findViewById(R.id.btn_updata);
        linear_shoudongshuru = findViewById(R.id.linear_shoudongshuru);
        linear_paizhaoyangli = findViewById(R.id.linear_paizhaoyangli);
        //初始化图片数据
        initrecyclerdate();
        //初始化视图
        initrecyclerviews();
        LogUtils.d("ocrnum== initViews" + ocrnum);
        // With ocrnum above 1, OcrNumDialog is shown on entry, and its confirmation closes the
        // host activity.
        if (ocrnum > 1) {
            OcrNumDialog ocrNumDialog = new OcrNumDialog(getActivity(), ocrnum, new OcrNumDialog.MyCallBack() {
                @Override
                public void imok() {
                    getActivity().finish();
                }
            });
            ocrNumDialog.show();
        }
    }

    /**
     * Creates the countdown dialog helper, so its expiry shows the closing dialog, then registers
     * the click handlers.
     */
    @Override
    protected void setdata() {
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog daojishiJieshuDialogDialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                daojishiJieshuDialogDialog.show();
            }
        });
        //初始化点击事件
        initclick();
    }

    private void initclick() {
        btn_updata.setOnClickListener(this);
        linear_shoudongshuru.setOnClickListener(this);
        linear_paizhaoyangli.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        switch (view.getId()) {
            case R.id.btn_updata:
                LogUtils.d("ocrnum==" + ocrnum);
                // Same blocking dialog as in initViews, triggered at 3 or more; nothing is
                // uploaded.
                if (ocrnum >= 3) {
                    OcrNumDialog ocrNumDialog = new OcrNumDialog(getActivity(), ocrnum, new OcrNumDialog.MyCallBack() {
                        @Override
                        public void imok() {
                            getActivity().finish();
                        }
                    });
                    ocrNumDialog.show();
                } else {
                    LogUtils.d("图片上传的内容===" + originImages.size());
                    // The placeholder "" is filtered by isEmpty. Example: originImages
                    // ["a.png","b.png",""] gives l_uppics_temp ["a.png","b.png"].
                    l_uppics_temp.clear();
                    if (originImages == null) {
                        ToastUtils.toast(getActivity(), "上传图片不能为空");
                        return;
                    }
                    for (String s : originImages) {
                        LogUtils.d("图片上传的内容===" + s);
                        if (!TextUtils.isEmpty(s)) {
                            l_uppics_temp.add(s);
                        }
                    }
                    // If only the placeholder was present, the user is told and no request is
                    // sent.
                    if (l_uppics_temp.size() < 1) {
                        ToastUtils.toast(getActivity(), "上传图片不能为空");
                        return;
                    }
                    // Starts the chain: work record, then recognition, then grading, each step
                    // started by the previous step's handler message.
                    dohomework();
                }
                break;
            case R.id.linear_shoudongshuru://手动输入
                // Requires setOnFragmentInteractionListener to have been called first; otherwise
                // this dereferences null.
                onFragmentInteractionListener.jumptosteptwoshouxie();
                break;
            case R.id.linear_paizhaoyangli://拍照
                // The camera and gallery are reached through the placeholder tile, not through
                // this button.
                alterdialog();
                break;
        }
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowenstep_team;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Views must be looked up before initRcv, which attaches to recy and drives tv from the drag
     * listener.
     */
    private void initrecyclerviews() {
        recy = findViewById(R.id.recy);
        tv = findViewById(R.id.tv);
        //初始化RecyclerView
        initRcv();
    }


    private void initrecyclerdate() {
        // Seeds both lists with one "" placeholder only when originImages is empty. The
        // placeholder stays last because MyRunnable always inserts at size - 1.
        if (originImages == null || originImages.size() < 1) {
            originImages = new ArrayList<>();
            dragImages = new ArrayList<>();

            //添加+图片
            String plus = "";
            originImages.add(plus);
            dragImages.addAll(originImages);

        }
    }

    private void initRcv() {
        // The adapter and MyPicCallBack get the same list objects, so in-place insertions and drag
        // reorders are seen by both; the adapter only needs a notify afterwards.
        postArticleImgAdapter = new PostArticleImgAdapter(this.getActivity(), dragImages);
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);
        MyPicCallBack myPicCallBack = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(myPicCallBack);
        itemTouchHelper.attachToRecyclerView(recy);
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps are handled only while dragImages holds at most IMAGE_SIZE (5) entries,
                // i.e. up to four photos plus the placeholder. At six entries, taps do nothing.
                if (dragImages.size() <= IMAGE_SIZE) { // + 图片
                    // The last position is the placeholder and opens the add dialog. Any other
                    // position opens the full-screen preview at that index.
                    if ((vh.getLayoutPosition() == dragImages.size() - 1)) {
                        setPic();
                    } else {
                        showonepiclistforadapter(originImages, vh.getLayoutPosition());

                    }

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                // The placeholder cannot be picked up, so it always remains the final tile.
                if (vh.getLayoutPosition() != dragImages.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        // Keeps the delete label in sync with the drag. clearView runs after a drop, when an item
        // may have been removed, so the margin is recomputed.
        myPicCallBack.setDragListener(new MyPicCallBack.DragListener() {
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

    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        // Rows are ceil(count / 3). Example: 5 tiles give 5 / 3 = 1 with remainder 2, so 2 rows;
        // 10 tiles give 4 rows, which the next check lowers to 3.
        int hang = postArticleImgAdapter.getItemCount() / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            hang += 1;
        }
        //4行时按3行计算高度
        if (4 == hang) {
            hang = 3;
        }

        int paddingTop = getResources().getDimensionPixelSize(R.dimen.article_img_margin_top);
        int h = getResources().getDimensionPixelSize(R.dimen.article_post_et_h);
        int imgSize = getResources().getDimensionPixelSize(R.dimen.article_img_dimens);
        int allPaddingTop = 10;

        // Example: with 2 rows the top margin is 2 × (imgSize + paddingTop) + h + 10 pixels. The
        // cast below requires mLinearLayout to sit in a RelativeLayout, or a ClassCastException is
        // thrown.
        int mh = (imgSize + paddingTop) * hang + h + allPaddingTop;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        params.setMargins(0, mh, 0, 0);
        mLinearLayout.setLayoutParams(params);
        // The tip shows from the first real photo on, since the placeholder alone counts as one
        // item.
        if (postArticleImgAdapter != null && postArticleImgAdapter.getItemCount() > 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }

    private void setPic() {

        myDialog = new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String string) {
                // Matches the chosen label ignoring case against the two literals stored in
                // l_selectedpic.
                if (string.equalsIgnoreCase("拍照")) {
                    //调用摄像头 拍照
                    takePhoto();

                } else if (string.equalsIgnoreCase("照片图库")) {
                    //选择相册
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    /**
     * 选择照片
     */
    private void choosePhoto() {
        // From Android 13 the request is made only when both READ_MEDIA_IMAGES and
        // WRITE_EXTERNAL_STORAGE are missing. Either grant alone goes straight to the picker, and
        // only READ_MEDIA_IMAGES is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);

                                // explainReasonBeforeRequest makes this explanation dialog appear
                                // before the system prompt; "我已知晓" is its confirm button label.
                                explainScope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    // On denial only a toast appears; the picker is not opened.
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        } else {
            // Below Android 13 the same rule applies to READ_EXTERNAL_STORAGE and
            // WRITE_EXTERNAL_STORAGE, and both are requested together.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);

                                explainScope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        }

    }

    private void choicephoto() {
        // ACTION_PICK over external image media; the result comes back under RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }


    /**
     * 从相机获取
     */
    private void takePhoto() {
        // Without the camera grant, camera and storage are requested together. The result retries
        // takePhoto when all were granted, or when the camera alone was granted, so a partial
        // grant that includes the camera is enough.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(getActivity())
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            LogUtils.d("boolean===" + beforeRequest);
                            explainScope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                } else {
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        } else {
            // 创建File对象，用于存储拍照后的图片
            File outputImage = new File(getActivity().getExternalFilesDir(null) + File.separator);
            // A millisecond timestamp names each capture, so every shot gets a new file in the
            // app's external files directory.
            cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".png");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Android 7.0 以下直接使用文件Uri
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else { // Android 7.0 及以上通过FileProvider获取Uri
                // The process name is only logged.
                String name = AppUtils.getAppProcessName(getActivity());
                Log.d("AppUtils", "name===" + name);
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                // The authority must equal a FileProvider declared for APPLICATION_ID +
                // ".fileprovider"; otherwise getUriForFile throws IllegalArgumentException.
                imageUri = FileProvider.getUriForFile(getActivity(), BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
            }
            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }
            // Lets the camera app use the Uri. EXTRA_OUTPUT makes it write the full image to
            // cameraSavePath, which is why the camera result ignores the returned intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // 启动相机程序
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // resultCode is never checked. Each branch instead guards on a null intent, a missing file
        // or a null crop output.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                if (data == null) {
                    return;
                }
                Uri selectedImageUri = data.getData();
                // mTempPhotoPath is assigned even when resolution yields an empty path, but
                // cropping only starts for a non-empty one.
                String filePath = FileUtil.getFilePathByUri(getActivity(), selectedImageUri);
                mTempPhotoPath = filePath;
                if (!TextUtils.isEmpty(filePath)) {
                    Log.d("选择图片路径", "filePath===" + filePath);
                    startUCrop(selectedImageUri);
                }
                break;
            case RC_TAKE_PHOTO: // 判断手机系统版本号
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // Continues only if the camera actually wrote the file. On Android 7 and
                    // later, the crop source is a file Uri for that path, not the FileProvider
                    // Uri.
                    if (!cameraSavePath.exists()) return;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } else {
                        mTempPhotoPath = imageUri.getEncodedPath();
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                } catch (Exception e) {
                    // Any exception here, such as a null cameraSavePath, is logged and swallowed,
                    // and the grid stays unchanged.
                    LogUtils.d("拍照返回的异常====" + e.toString());
                }
                break;
            case RC_CROP_PHOTO: // 截图完返回
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                // The progress dialog opened here is closed when the INT_UPLOAD_PIC message
                // arrives after compression.
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            case UCrop.REQUEST_CROP: // 剪切完调用返回
                if (data == null) {
                    return;
                }
                // The cropped file's Uri is turned back into a path, which then goes through
                // compression and into the grid.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), resultUri);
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
        switch (requestCode) {
            // This path needs exactly two results, both granted; any other result leaves the
            // camera unopened.
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                // Re-runs choosePhoto, which checks the grants again and either opens the picker
                // or asks once more.
                choosePhoto();
                break;
        }
    }

    /**
     * @param selectedImageUri
     */
    private void startUCrop(Uri selectedImageUri) {
        File CROP_PATH = new File(getActivity().getExternalFilesDir(null) + File.separator);
        // The crop destination is another timestamped png in the same app directory, so the source
        // image is not overwritten.
        File croptargetFile = new File(CROP_PATH, System.currentTimeMillis() + ".png");
        Uri imageUri = Uri.fromFile(croptargetFile);
        UCrop uCrop = UCrop.of(selectedImageUri, imageUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        // Free-style crop lets the user resize the frame without a fixed aspect ratio.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // UCrop is started from the host activity, so its result arrives with UCrop.REQUEST_CROP
        // as the request code.
        uCrop.start(getActivity());
    }


    private void upinfo(final String imgpath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        // A null imgpath makes the File constructor throw NullPointerException before any
        // compression starts.
        lubanyasuo(new File(imgpath).getPath());
    }

    private void upmanypics() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Sends the token, the serial number from the work-record step, and l_uppics_temp. Status
        // 0 posts success; any other status, a null parse, a parse exception or a network failure
        // posts INT_SHIBIE_FAULT.
        OkHttptool.ocrpiclistsfotteams(token, serialno, l_uppics_temp, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("successforresult", "ocrpics====" + result);
                Gson gson = new Gson();
                try {
                    chineseCallBackBean = gson.fromJson(result, ChineseCallBackBean.class);
                    if (chineseCallBackBean != null) {
                        if (chineseCallBackBean.getStatus() == 0) {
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

    private void lubanyasuo(String frompath) {
        LogUtils.d("frompath===" + frompath);
        File file = new File(frompath);
        LogUtils.d("压缩的文件大小" + BitmapUtils.getbitmapsize(frompath));
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String fileimgpath = file.getPath();
                        long avatarsize = BitmapUtils.getbitmapsize(fileimgpath);
                        LogUtils.d("重新上传的图片地址" + fileimgpath);
                        LogUtils.d("重新上传的图片尺寸===" + avatarsize);
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", fileimgpath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常" + e.toString());
                        // If compression fails, the original path is posted instead, so the photo
                        // is still added, just uncompressed.
                        String fileimgpath = frompath;
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", fileimgpath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructed the fragment.
     * Network and compression callbacks post codes here, so all UI work runs on that thread.
     * Intent and Bundle are built per message, but only the grading cases use them.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            Bundle bd = new Bundle();
            switch (msg.what) {

                case TOKEN_LOST:
                    // Closes the countdown dialog and hands off to exitlogin.
                    newTimeProgressDialogUtil.dismiss();
                    exitlogin();
                    break;
                case INT_WORK_DO_SUCCESS:
                    dismissProgressDialog();
                    // Stores the serial number before upmanypics reads it; the countdown dialog
                    // stays open across the next step.
                    T_pzoneFragment.this.serialno = teamWorkDoBean.getData().getSerialNo();
                    upmanypics();
                    break;
                //作业生成失败
                case INT_WORK_DO_FAULT:
                    dismissProgressDialog();
                    newTimeProgressDialogUtil.dismiss();
                    String faultmsg = "异常信息！";
                    // Uses the server message when teamWorkDoBean exists and carries one;
                    // otherwise it falls back to the default text.
                    faultmsg = teamWorkDoBean != null && !TextUtils.isEmpty(teamWorkDoBean.getMsg()) ? teamWorkDoBean.getMsg() : faultmsg;
                    ToastUtils.toast(getActivity(), faultmsg);
                    break;
                case INT_UPLOAD_PIC:
                    dismissProgressDialog();
                    String upimginfo = msg.getData().getString("upimginfo", "");
                    // Inserts the compressed path into the grid.
                    initpicmanagertest(upimginfo);
                    break;
                case INT_SHIBIE_SUCCESS:
                    // Recognition succeeded; grading starts while the countdown dialog stays up.
                    CewenwangPingfen();
                    break;
                case INT_SHIBIE_FAULT:
                    // Also sent by CewenwangPingfen's validation checks after their own toast, so
                    // a validation failure shows two toasts in a row.
                    newTimeProgressDialogUtil.dismiss();
                    ToastUtils.toast(getActivity(), "判评失败，请稍后重试！");
                    break;
                case INT_CEWENWANG_SUCCESS://评分成功，跳转结果页
                    dismissProgressDialog();
                    newTimeProgressDialogUtil.dismiss();
                    // The uploadId goes to TeamForYoudaoActivty under the key "uploadId". The host
                    // activity is finished, so back does not return here.
                    String uploadId = youdaoPingfenYTJBean.getData().getUploadId();
                    intent.setClass(getActivity(), TeamForYoudaoActivty.class);
                    bd.putString("uploadId", uploadId);
                    intent.putExtras(bd);
                    startActivity(intent);
                    getActivity().finish();
                    break;
                case INT_CEWENWANG_FAULT:
                    dismissProgressDialog();
                    newTimeProgressDialogUtil.dismiss();
                    String faulrmsg = "评分异常，请稍后重试";
                    if (youdaoPingfenYTJBean != null) {
                        //期数限制弹窗
                        if (youdaoPingfenYTJBean.getStatus() == 10051) {
                            intent.setClass(getActivity(), PayDetailSecondActivty.class);
                            startActivity(intent);
                            return;
                        }
                        // Otherwise the server message is shown if present, else the default text.
                        faulrmsg = !TextUtils.isEmpty(youdaoPingfenYTJBean.getMsg()) ? youdaoPingfenYTJBean.getMsg() : faulrmsg;
                    }
                    ToastUtils.toast(getActivity(), faulrmsg);
                    break;

            }
        }
    };

    private void initpicmanagertest(String upimginfo) {
        // Posts with add = true, so the path goes in just before the placeholder, and myHandler
        // then redraws the grid.
        myHandler.post(new MyRunnable(upimginfo, originImages, dragImages, myHandler, true));
    }

    /**
     * @param selectpicinfo
     * @param position      点击图片查看
     */
    private void showonepiclistforadapter(List<String> selectpicinfo, int position) {
        List<UserViewInfo> objectarrayList = new ArrayList<>();
        for (int i = 0; i < selectpicinfo.size(); i++) {
            if (!TextUtils.isEmpty(selectpicinfo.get(i))) {
                objectarrayList.add(new UserViewInfo(selectpicinfo.get(i)));
            }
        }
        GPreviewBuilder.from(getActivity())
                .setData(objectarrayList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * 显示拍照样例dialog
     */
    private void alterdialog() {
        cameraSampleDialog = new CameraSampleDialog(getActivity(), new CameraSampleDialog.MyCallBack() {
            @Override
            public void imok() {
                cameraSampleDialog.dismiss();
            }
        });
        cameraSampleDialog.show();
    }


    /**
     * Main-thread task that inserts a newly prepared image path into both lists and then signals
     * MyHandler with what == 1 so the grid is redrawn. Both lists are shared with the adapter and
     * the drag callback, so they must stay the same length and order.
     */
    static class MyRunnable implements Runnable {
        String filePath;
        ArrayList<String> originImages;
        ArrayList<String> dragImages;
        MyHandler handler;
        boolean add;

        public MyRunnable(String filePath, ArrayList<String> originImages, ArrayList<String> dragImages, MyHandler handler, boolean add) {
            this.filePath = filePath;
            this.originImages = originImages;
            this.dragImages = dragImages;
            this.handler = handler;
            this.add = add;
        }

        @Override
        public void run() {
            // addPosition is the placeholder's index. With add, both lists get the path there and
            // the placeholder shifts right: [""] plus "a.png" becomes ["a.png", ""]. Without add,
            // only originImages[0] is overwritten, and dragImages is left as it was.
            int addPosition = originImages.size() - 1;
            if (!add) {
                originImages.set(0, filePath);
            } else {
                dragImages.add(addPosition, filePath);
                originImages.add(addPosition, filePath);
            }

            Message message = new Message();
            // what == 1 is the only code MyHandler acts on.
            message.what = 1;
            handler.sendMessage(message);
        }
    }


    /**
     * Drops messages once the fragment has no activity; otherwise it tells the adapter the lists
     * changed and recomputes the layout margin.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            if (msg.what == 1) {
                postArticleImgAdapter.notifyDataSetChanged();
                refreshLayout();
            }
        }
    }

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener listener) {
        this.onFragmentInteractionListener = listener;
    }

    /**
     * Implemented by the host. onClick calls jumptosteptwoshouxie for manual input;
     * jumpandsendmestotwo takes a string list and the recognition result.
     */
    public interface OnFragmentInteractionListener {
        public void jumpandsendmestotwo(List<String> StringList, ChineseCallBackBean chineseCallBackBean);

        void jumptosteptwoshouxie();
    }


    /**
     * Tap threshold used in initRcv: grid taps are ignored once dragImages has more than this many
     * entries.
     */
    public static final int IMAGE_SIZE = 5;
    OnFragmentInteractionListener onFragmentInteractionListener;

    private void CewenwangPingfen() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // The grade must be non-empty and differ, ignoring case, from the placeholder label
        // "选择年级". Otherwise the grading request is never sent.
        if (TextUtils.isEmpty(TeamDohomeworkTongbuActivty.gradedefault) || TeamDohomeworkTongbuActivty.gradedefault.equalsIgnoreCase("选择年级")) {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
        } else {
            // chineseCallBackBean is non-null here, because INT_SHIBIE_SUCCESS is only posted
            // after a non-null parse with status 0.
            String titlemsg = chineseCallBackBean.getData().getTitle();
            String contentmsg = chineseCallBackBean.getData().getContent();
            Log.d("content", "content===" + contentmsg);
            if (TextUtils.isEmpty(titlemsg)) {
                ToastUtils.toast(getActivity(), "标题不能为空！");
                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                return;
            }
            if (TextUtils.isEmpty(contentmsg)) {
                ToastUtils.toast(getActivity(), "作文内容不能为空！");
                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                return;
            }
            String ocrids[] = new String[1];
            // The request carries exactly one OCR id, the one returned for the whole photo set.
            ocrids[0] = chineseCallBackBean.getData().getOcrId();
            LogUtils.d("ocrid===" + ocrids[0]);

            // Theme, grade, volume, unit and question id all come from static fields of
            // TeamDohomeworkTongbuActivty. ThemeId is an empty string, and the pay type, judge
            // origin and modify flag are fixed literals.
            SyncZuowenRequestBean syncZuowenRequestBean = new SyncZuowenRequestBean();
            syncZuowenRequestBean.setSerialNo(serialno);
            syncZuowenRequestBean.setThemeId("");
            syncZuowenRequestBean.setThemeName(TeamDohomeworkTongbuActivty.themedefault);
            syncZuowenRequestBean.setGradeName(TeamDohomeworkTongbuActivty.gradedefault);
            syncZuowenRequestBean.setTitle(titlemsg);
            syncZuowenRequestBean.setContent(contentmsg);
            syncZuowenRequestBean.setOcrIds(ocrids);
            syncZuowenRequestBean.setPayType("2");
            syncZuowenRequestBean.setJudgeOrigin("2");

            SyncZuowenRequestBean.ExpandParam expandParam = new SyncZuowenRequestBean.ExpandParam();
            expandParam.setSyncVolumeName(TeamDohomeworkTongbuActivty.shangxiacedefault);
            expandParam.setSyncUnitName(TeamDohomeworkTongbuActivty.unitdefault);
            expandParam.setSyncQuestionId(TeamDohomeworkTongbuActivty.questiondefaultid);

            syncZuowenRequestBean.setExpandParam(expandParam);

            LogUtils.d("serialno===" + serialno);

            syncZuowenRequestBean.setModifyOcrRecord("0");

            // Same outcome rule as recognition: status 0 posts success; any other status, a null
            // parse, an exception or a network failure posts INT_CEWENWANG_FAULT.
            OkHttptool.getsynczuowenpingfeninfo(token, syncZuowenRequestBean, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.e("sync结果=", result);
                    Gson gson = new Gson();
                    try {
                        youdaoPingfenYTJBean = gson.fromJson(result, YoudaoPingfenYTJBean.class);
                        if (youdaoPingfenYTJBean != null) {
                            if (youdaoPingfenYTJBean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_CEWENWANG_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                        mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                    }
                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                    LogUtils.d("评分结果失败");
                }
            });
        }
    }

    private void dohomework() {
        // A fresh countdown helper is built for each upload and shown before the request, so the
        // chain stays covered until a terminal message dismisses it.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog daojishiJieshuDialogDialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                daojishiJieshuDialogDialog.show();
            }
        });
        newTimeProgressDialogUtil.showProgressDialog();
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Uses the token and the static workId from TeamDohomeworkTongbuActivty.
        OkHttptool.getdohomeworktypes(token, TeamDohomeworkTongbuActivty.workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "作业获取详情====" + result);
                Gson gson = new Gson();
                // Parsed without a try block. Status 0 posts INT_WORK_DO_SUCCESS, and any other
                // status posts INT_WORK_DO_FAULT.
                teamWorkDoBean = gson.fromJson(result, TeamWorkDoBean.class);
                if (teamWorkDoBean != null) {
                    //作业生成成功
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

}
