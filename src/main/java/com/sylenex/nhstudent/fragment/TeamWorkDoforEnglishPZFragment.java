/*
 * A single-image upload screen that hands a student's English writing photo to a scoring service.
 * The photo comes from the camera or the gallery, goes through the UCrop crop screen, and is then
 * compressed with Luban. The resulting path is inserted into two parallel lists that back a
 * drag-to-reorder RecyclerView grid, where an empty string always stays last as the "add" tile.
 * Pressing the submit button first fetches the homework record for the host activity's workId.
 * That yields a serial number, which is then sent with the first non-empty image path to the
 * English scoring endpoint. Network and compression callbacks report back as Message codes to
 * mHandler, and list edits go through myHandler and MyRunnable.
 */
package com.sylenex.nhstudent.fragment;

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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.TeamForEnglishDesActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.TeamDohomeworkEnglishActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.CameraSampleForEnglishDialog;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Fragment step for photographing an English composition. The host sets an
 * OnFragmentInteractionListener so the manual-entry option can switch to the handwriting step.
 */
public class TeamWorkDoforEnglishPZFragment extends BaseFragment implements View.OnClickListener {
    Button btn_updata;
    /**
     * Serial number taken from the homework record when dohomework succeeds; noteCheckByPhoto
     * sends it, so scoring only starts after that record has arrived.
     */
    String serialno;
    private LinearLayout mLinearLayout;
    private TextView tv_tip;
    private ItemTouchHelper itemTouchHelper;
    private TextView tv;
    private RecyclerView recy;
    private PostArticleImgAdapter postArticleImgAdapter;
    /**
     * List bound to the adapter. It is kept the same length and order as originImages, and its
     * last entry is the empty "add" placeholder.
     */
    private ArrayList<String> dragImages;
    /**
     * Image paths in display order, with an empty string last as the add-tile placeholder;
     * submission skips empty entries. Its last index is where MyRunnable inserts new pictures.
     */
    private ArrayList<String> originImages = new ArrayList<>();
    /**
     * mHandler message code carrying a compressed (or, on failure, original) image path in the
     * "upimginfo" bundle key.
     */
    public static final int INT_UPLOAD_PIC = 110;//图片压缩完成
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;
    /**
     * mHandler codes: 30 and 31 report the homework fetch result, 25 reports a failed scoring
     * call; 15 is not handled by mHandler.
     */
    private static final int INT_WORK_DO_SUCCESS = 30;//成功
    public static final int INT_WORK_DO_FAULT = 31;//失败
    private static final int TOKEN_LOST = 15;//token过期
    private static final int INT_PINGFEN_FAULT = 25;//判分
    private Uri imageUri;
    /**
     * Request codes for onActivityResult; each picks the branch that continues the camera, gallery
     * or crop flow.
     */
    public final static int RC_TAKE_PHOTO = 11; // 拍照
    public final static int RC_CHOOSE_PHOTO = 2; // 选择图片
    public final static int RC_CROP_PHOTO = 3; // 裁剪图片
    /**
     * File the camera writes into; onActivityResult reads it back when RC_TAKE_PHOTO returns, so
     * it must survive between takePhoto and the result.
     */
    private File cameraSavePath;//拍照照片路径
    private MySelectPicDialog myDialog;
    /**
     * Choice labels for MySelectPicDialog; setPic compares the chosen label against these same
     * strings, so renaming one requires changing both places.
     */
    List<String> l_selectedpic;
    public static final int IMAGE_SIZE = 5;
    /**
     * Non-empty paths gathered from originImages. It is rebuilt on every submit and every scoring
     * call, and only index 0 is sent for scoring.
     */
    List<String> l_uppics_temp = new ArrayList<>();
    LinearLayout linear_shoudongshuru, linear_paizhaoyangli;
    OnFragmentInteractionListener onFragmentInteractionListener;
    /**
     * Homework record parsed in dohomework. mHandler reads its serial number on success and its
     * message on failure.
     */
    private TeamWorkDoBean teamWorkDoBean;
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * Handler used only for inserting picture paths and refreshing the grid. It runs MyRunnable on
     * its own thread, so list edits do not race with adapter reads.
     */
    private MyHandler myHandler = new MyHandler(getActivity());
    /**
     * Path of the most recent picture, set from the gallery, camera or crop result and then passed
     * to upinfo.
     */
    private String mTempPhotoPath;
    CameraSampleForEnglishDialog cameraSampleDialog;
    /**
     * When greater than 1 at initViews time, an OcrNumDialog is shown and confirming it closes the
     * host activity.
     */
    int ocrnum = 0;

    /**
     * Dispatches grid refreshes. Message 1 (sent by MyRunnable) notifies the adapter and
     * recomputes layout spacing; messages are ignored once the fragment has no activity.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (getActivity() != null) {
                switch (msg.what) {
                    case 1:
                        postArticleImgAdapter.notifyDataSetChanged();
                        refreshLayout();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Edits both image lists together so they stay aligned, then asks the handler to redraw. With
     * add true, the path goes just before the placeholder: for ["", ""] size 1, last is 0, giving
     * [path, ""]. With add false, it overwrites index 0 of originImages only.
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
            // The index is computed before inserting, so the new path lands at the placeholder's
            // position and pushes the placeholder one step right.
            int last = originImages.size() - 1;
            if (!add)
                originImages.set(0, filePath);
            else {
                dragImages.add(last, filePath);
                originImages.add(last, filePath);
            }
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowenstep_english_team;
    }

    @Override
    protected void initViews() {
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        mLinearLayout = (LinearLayout) findViewById(R.id.ll);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        btn_updata = (Button) findViewById(R.id.btn_updata);
        linear_shoudongshuru = (LinearLayout) findViewById(R.id.linear_shoudongshuru);
        linear_paizhaoyangli = (LinearLayout) findViewById(R.id.linear_paizhaoyangli);
        initrecyclerdate();
        initrecyclerviews();

        LogUtils.d("ocrnum== initViews" + ocrnum);
        // An ocrnum above 1 blocks the screen: the dialog's only callback finishes the activity.
        if (ocrnum > 1) {
            new OcrNumDialog(getActivity(), ocrnum,
                    new OcrNumDialog.MyCallBack() {
                        @Override
                        public void imok() {
                            getActivity().finish();
                        }
                    }).show();
        }
    }

    @Override
    protected void setdata() {
        initclick();
    }

    private void initclick() {
        btn_updata.setOnClickListener(this);
        linear_shoudongshuru.setOnClickListener(this);
        linear_paizhaoyangli.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_shoudongshuru:
                onFragmentInteractionListener.jumptosteptwoshouxie();
                break;
            case R.id.linear_paizhaoyangli:
                alterdialog();
                break;
            case R.id.btn_updata:
                LogUtils.d("ocrnum==" + ocrnum);
                dohomework();
                break;
        }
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

    private void initrecyclerviews() {
        recy = (RecyclerView) findViewById(R.id.recy);
        tv = (TextView) findViewById(R.id.tv);
        initRcv();
    }

    /**
     * Seeds both lists with a single empty string when originImages is empty, making the add tile
     * the only grid item. A non-empty originImages is left untouched, and dragImages is not
     * rebuilt in that case.
     */
    private void initrecyclerdate() {
        if (originImages == null || originImages.size() < 1) {
            originImages = new ArrayList<>();
            dragImages = new ArrayList<>();

            originImages.add("");
            dragImages.addAll(originImages);
        }
    }

    /**
     * Three-column staggered grid over dragImages. The same lists are handed to MyPicCallBack, so
     * drag reorders and swipe deletions change both lists along with the adapter.
     */
    private void initRcv() {
        postArticleImgAdapter = new PostArticleImgAdapter(getActivity(), dragImages);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(postArticleImgAdapter);
        MyPicCallBack callback = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recy);
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {
            //处理点击事件
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The last position is the add tile. With dragImages at size 2 (one picture plus
                // placeholder), the single-image limit blocks further picking.
                if (vh.getLayoutPosition() == dragImages.size() - 1) {
                    if (dragImages.size() == 2) {
                        ToastUtils.toast(getActivity(), "英文评分只支持单张！");
                        return;
                    }
                    setPic();
                    LogUtils.d("选图片");
                } else {
                    // Any other position opens the full-screen preview at the tapped index.
                    showonepiclistforadapter(originImages, vh.getLayoutPosition());
                    LogUtils.d("查看大图");
                }
            }

            //处理长按事件
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                // The placeholder can't be dragged, so it stays last and the insert index in
                // MyRunnable remains valid.
                if (vh.getLayoutPosition() != dragImages.size() - 1)
                    itemTouchHelper.startDrag(vh);

            }
        });
        //拖拽和滑动删除的逻辑处理
        callback.setDragListener(new MyPicCallBack.DragListener() {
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
     * 当添加图片或删除图片时按图片行数调整下方布局的上边距
     */
    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        // Rounds the item count up to whole rows of three. For example, 2 items give 0 rows plus 1
        // for the remainder, so 1 row; 7 items give 2 rows plus 1, so 3 rows.
        int size = postArticleImgAdapter.getItemCount();
        int lines = size / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            //应对不能整除3，出现不满行显示的情况
            lines += 1;
        }
        // Only a count of exactly 4 rows is capped to 3; other row counts are used as computed.
        if (4 == lines) {
            //行数为4时按3行计算
            lines = 3;
        }
        //根据图片行数调整布局高度
        int height = (getResources().getDimensionPixelSize(R.dimen.article_img_margin_top) +
                getResources().getDimensionPixelSize(R.dimen.article_img_dimens)) * lines
                + getResources().getDimensionPixelSize(R.dimen.article_post_et_h) + 10;

        // The cast requires mLinearLayout's parent to be a RelativeLayout. The computed height
        // becomes its top margin so it sits below the grid. With 1 row: (margin_top + img_dimens)
        // + et_h + 10 pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
        mLinearLayout.setLayoutParams(layoutParams);
        // The tip shows only while the adapter holds more than the placeholder.
        if (postArticleImgAdapter != null && postArticleImgAdapter.getItemCount() > 1)
            tv_tip.setVisibility(View.VISIBLE);
        else
            tv_tip.setVisibility(View.GONE);
    }

    /**
     * Opens the two-choice picker; the chosen label string selects camera capture or gallery pick.
     */
    private void setPic() {
        myDialog = new MySelectPicDialog(getActivity(),
                0,
                l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String position) {
                if (position.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (position.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    // 选择图片
    private void choosePhoto() {
        //1.权限的检测
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and up the prompt is for READ_MEDIA_IMAGES. Permission is requested only
            // when both that and WRITE_EXTERNAL_STORAGE are missing, so holding either one goes
            // straight to the picker.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // PermissionX shows the explanation dialog before the system prompt and opens the
                // gallery only when every requested permission is granted; otherwise it shows a
                // toast.
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope explainScope, List<String> deniedList, boolean b) {
                                LogUtils.d("boolean===" + b);
                                explainScope.showRequestReasonDialog(deniedList,
                                        getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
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
        } else {
            // Below API 33 the same pattern applies to READ_EXTERNAL_STORAGE and
            // WRITE_EXTERNAL_STORAGE, and either one already granted skips the prompt.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope explainScope, List<String> deniedList, boolean b) {
                                LogUtils.d("boolean===" + b);
                                explainScope.showRequestReasonDialog(deniedList,
                                        getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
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
        // Gallery pick restricted to images. The result comes back under RC_CHOOSE_PHOTO with the
        // chosen content Uri in the intent data.
        final Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickIntent, RC_CHOOSE_PHOTO);
    }


    private void takePhoto() {

        // The check covers only CAMERA, although the request also asks for the storage
        // permissions.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(getActivity())
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(ExplainScope explainScope, List<String> deniedList, boolean b) {
                            LogUtils.d("boolean===" + b);
                            explainScope.showRequestReasonDialog(deniedList,
                                    getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            // Retries takePhoto when everything was granted, or when at least
                            // CAMERA was, so denying storage alone does not block capture.
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) ==
                                        PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                } else {
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }


                            }
                        }
                    });
        } else {
            // Saves to the app's external files directory under a millisecond timestamp name, so
            // each capture gets a fresh file.
            File fileDir = new File(getActivity().getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(fileDir, System.currentTimeMillis() + ".png");

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Before API 24 a plain file Uri is passed to the camera. From API 24 on, a
            // FileProvider content Uri under the app's authority is used instead; its authority
            // string must match the provider declared for the app.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                String name = AppUtils.getAppProcessName(getActivity());

                Log.d("AppUtils", "name===" + name);
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                imageUri = FileProvider.getUriForFile(getActivity(), "com.sylenex.nhstudent.fileprovider", cameraSavePath);

            }

            if (imageUri == null) return;

            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }
            // Read permission on the Uri plus EXTRA_OUTPUT make the camera write the full image
            // into cameraSavePath rather than return a thumbnail.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are sent on by request code. Gallery and camera results go to the cropper; crop
        // results go to compression and then into the grid.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                // 直接从相册获取
                if (data == null) return;
                // Cropping starts only when the Uri resolves to a non-empty file path; otherwise
                // the pick is silently dropped.
                Uri uri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;
            case RC_TAKE_PHOTO:
                //拍照的
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // A missing file means the capture was cancelled or not written, so nothing
                    // further happens.
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // From API 24 on, the file path is used directly and cropped from a file Uri
                    // rather than the FileProvider Uri given to the camera.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } else {
                        mTempPhotoPath = imageUri.getEncodedPath();
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                } catch (Exception e) {
                    LogUtils.d("拍照返回的异常====" + e.toString());
                }
                break;
            case RC_CROP_PHOTO:
                // Shows a progress dialog and uploads whatever path was last stored, without
                // reading the result intent.
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            case REQUEST_TAKE_PHOTO:
                break;
            // UCrop's output Uri points at the cropped copy. Its path replaces mTempPhotoPath
            // before compression, so the cropped image, not the original, is what gets added.
            case UCrop.REQUEST_CROP: {
                if (data == null) return;
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            }

            case UCrop.RESULT_ERROR: {
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
            }
        }
    }

    //拍照和相册申请结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            // Calls choosePhoto again, which re-checks the permissions and opens the picker when
            // any needed one is now granted.
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;

            case REQUEST_TAKE_PHOTO:
                // Retries the camera only when exactly two results come back and both are granted.
                if (grantResults.length == 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();
                    }
                }
                break;
        }
    }

    private void startUCrop(Uri sourceUri) {
        // Crop output goes to a new timestamp-named PNG in the app's external files directory, so
        // the source image is never overwritten.
        File fileDir = new File(getActivity().getExternalFilesDir(null) + File.separator);
        // 图片裁剪
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(fileDir, System.currentTimeMillis() + ".png")));
        // 裁剪
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        // Free-style cropping lets the student draw any rectangle instead of a fixed aspect ratio.
        options.setFreeStyleCropEnabled(true);

        uCrop.withOptions(options);
        // 启动裁剪
        uCrop.start(getActivity());
    }

    /**
     * Normalises the path through File and hands it to compression. The grid insert happens later,
     * through mHandler, once compression reports back.
     */
    private void upinfo(String imgpath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        File finalfile = new File(imgpath);
        String frompath = finalfile.getPath();
        lubanyasuo(frompath);
    }

    private void lubanyasuo(final String frompath) {
        LogUtils.d("frompath===" + frompath);
        File frompathfile = new File(frompath);
        LogUtils.d("压缩的文件大小" + BitmapUtils.getbitmapsize(frompath));
        // Luban skips compressing files under the ignoreBy threshold of 100 (Luban's unit is
        // kilobytes), and the filter excludes empty paths and GIFs. Either callback posts
        // INT_UPLOAD_PIC, so the picture is added whether or not compression succeeds.
        Luban.with(getActivity())
                .load(frompathfile)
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
                        String newpic = file.getPath();

                        long filesize = BitmapUtils.getbitmapsize(newpic);

                        LogUtils.d("重新上传的图片地址" + newpic);
                        LogUtils.d("重新上传的图片尺寸===" + filesize);

                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", newpic);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);

                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d("压缩异常" + e.toString());
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // On error the uncompressed source path is sent instead, so the user's
                        // picture is still added.
                        bundle.putString("upimginfo", frompath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);

                    }
                }).launch();


    }

    /**
     * Insertion is posted rather than done inline, so the list edits and the redraw message both
     * go through myHandler.
     */
    private void initpicmanagertest(String newpic) {
        myHandler.post(new MyRunnable(newpic, originImages, dragImages, myHandler, true));
    }

    /**
     * Builds preview entries from non-empty paths only. Because the placeholder is always last,
     * skipping it leaves every picture's index equal to its grid position.
     */
    private void showonepiclistforadapter(List<String> l_path, int index) {
        List<UserViewInfo> userViewInfoList = new ArrayList<>();
        for (int i = 0; i < l_path.size(); i++) {
            if (!TextUtils.isEmpty(l_path.get(i))) {
                UserViewInfo userViewInfo = new UserViewInfo(l_path.get(i));
                userViewInfoList.add(userViewInfo);
            }
        }

        GPreviewBuilder.from(getActivity())
                .setData(userViewInfoList)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();//启动
    }

    /**
     * Shows sample photos of an acceptable page; the dialog's confirm callback only dismisses it.
     */
    private void alterdialog() {
        cameraSampleDialog = new CameraSampleForEnglishDialog(getActivity(), new CameraSampleForEnglishDialog.MyCallBack() {
            @Override
            public void imok() {
                cameraSampleDialog.dismiss();
            }
        });
        cameraSampleDialog.show();
    }

    /**
     * Receives results from compression, the homework fetch and the scoring call, and turns them
     * into UI actions. Any exception thrown while handling a message is caught and logged.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                switch (msg.what) {
                    case INT_UPLOAD_PIC:
                        String upimginfo = msg.getData().getString("upimginfo", "");
                        initpicmanagertest(upimginfo);
                        break;
                    case INT_WORK_DO_SUCCESS:
                        dismissProgressDialog();
                        // The serial number must be stored before yingyupanping, because
                        // noteCheckByPhoto reads the field rather than a parameter.
                        serialno = teamWorkDoBean.getData().getSerialNo();
                        yingyupanping();
                        break;
                    case INT_WORK_DO_FAULT://提交作业失败
                        dismissProgressDialog();
                        // The timer dialog was created in dohomework before the request was sent,
                        // so it exists whenever this code arrives.
                        newTimeProgressDialogUtil.dismiss();
                        String str_fault_des_do = "异常信息！";
                        // Falls back to a generic message when there is no parsed record or its
                        // message is empty.
                        if (teamWorkDoBean != null)
                            if (!TextUtils.isEmpty(teamWorkDoBean.getMsg())) {
                                str_fault_des_do = teamWorkDoBean.getMsg();
                            }
                        ToastUtils.toast(getActivity(), str_fault_des_do);

                        break;
                    case INT_PINGFEN_FAULT://判分失败
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        String s = "判评失败，请重试";
                        if (englishResultBean != null) {
                            if (!TextUtils.isEmpty(englishResultBean.getMsg())) {
                                s = englishResultBean.getMsg();
                            }
                        }
                        ToastUtils.toastcenter(getActivity(), s);
                        // Clears the in-progress flag so another scoring attempt can be made.
                        ispanpinging = false;
                        break;
                }

            } catch (Exception e) {
                LogUtils.d(e.toString());

            }


        }
    };
    /**
     * Last parsed scoring response; the failure message case reads its message text.
     */
    private EnglishResultBean englishResultBean;
    /**
     * True while a scoring request is outstanding. It is set in noteCheckByPhoto and cleared on
     * success, on reported failure, or in the failure handler.
     */
    boolean ispanpinging = false;

    /**
     * Collects non-empty paths and sends only the first one, with the grade type the host activity
     * holds in a static field, to the scoring call.
     */
    private void yingyupanping() {
        LogUtils.d("图片上传的内容===" + originImages.size());
        if (originImages == null) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            return;
        } else {
            // l_uppics_temp is cleared before this loop, so index 0 holds the current first path.
            l_uppics_temp.clear();
            for (String str : originImages) {
                LogUtils.d("图片上传的内容===" + str);
                if (!TextUtils.isEmpty(str)) {
                    l_uppics_temp.add(str);
                }

            }
        }
        if (l_uppics_temp.size() < 1) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            return;
        }

        String url = l_uppics_temp.get(0);

        String gradedefaultType = TeamDohomeworkEnglishActivty.gradedefaultType;

        noteCheckByPhoto(gradedefaultType, url);

    }

    /**
     * Returns true when originImages holds at least one non-empty path, showing a toast and
     * returning false when it holds none.
     */
    private boolean shifoukeypanping() {
        LogUtils.d("图片上传的内容===" + originImages.size());
        List<String> l_allupimgs_temp = new ArrayList<>();
        boolean isshifouok = true;
        if (originImages == null) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            isshifouok = false;
        }

        for (String str : originImages) {
            LogUtils.d("图片上传的内容===" + str);
            if (!TextUtils.isEmpty(str)) {
                l_allupimgs_temp.add(str);
            }

        }

        if (l_allupimgs_temp.size() < 1) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            isshifouok = false;
        }

        return isshifouok;
    }


    /**
     * Scores one image. The arguments are token, grade, image path, the serial number from the
     * homework record, and two fixed string flags. A status of 0 opens the result screen with the
     * returned uploadId and closes this activity; anything else, including a parse exception,
     * posts INT_PINGFEN_FAULT.
     */
    public void noteCheckByPhoto(String grade, String mFilePath) {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        ispanpinging = true;
        OkHttptool.englishimagepingfenjava(token,
                grade,
                mFilePath,
                serialno,
                "0",
                "2",
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        // The timer dialog is dismissed as soon as any response arrives, before it
                        // is parsed.
                        newTimeProgressDialogUtil.dismiss();
                        LogUtils.e("cewenwangresult", string);
                        dismissProgressDialog();
                        try {
                            englishResultBean = new Gson().fromJson(string, EnglishResultBean.class);
                            if (englishResultBean != null) {
                                if (englishResultBean.getStatus() == 0) {
                                    englishResultBean.getData().getJudgeResult();

                                    Intent intent = new Intent(getActivity(), TeamForEnglishDesActivty.class);
                                    intent.putExtra("uploadId", englishResultBean.getData().getUploadId());
                                    startActivity(intent);
                                    ispanpinging = false;
                                    getActivity().finish();
                                } else {
                                    mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                                    ispanpinging = false;
                                }
                            } else {
                                // A null parse result reports failure, but ispanpinging is only
                                // cleared later, when mHandler handles INT_PINGFEN_FAULT.
                                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                            }

                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                        }

                    }

                    @Override
                    public void onFailed() {
                        ispanpinging = false;
                        mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                    }
                });
    }

    /**
     * Entry point for submission. It checks that a picture exists, starts a timed progress dialog,
     * and fetches the homework record for the current workId. A status of 0 leads on to scoring
     * through INT_WORK_DO_SUCCESS; anything else goes to INT_WORK_DO_FAULT.
     */
    private void dohomework() {
        LogUtils.d("图片上传的内容===" + originImages.size());
        l_uppics_temp.clear();
        if (originImages == null) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            return;
        } else {
            for (String str : originImages) {
                LogUtils.d("图片上传的内容===" + str);
                if (!TextUtils.isEmpty(str)) {
                    l_uppics_temp.add(str);
                }

            }
        }
        if (l_uppics_temp.size() < 1) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            return;
        }
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        // If the timed dialog runs out, a time-up dialog is shown, and confirming it closes the
        // activity.
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                }).show();
            }
        });

        newTimeProgressDialogUtil.showProgressDialog();

        OkHttptool.getdohomeworktypes(PreferenceHelper.getInstance(getActivity()).getToken(), TeamDohomeworkEnglishActivty.workId,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {

                        Log.d("onSuccess", "作业获取详情====" + string);
                        Gson gson = new Gson();
                        teamWorkDoBean = gson.fromJson(string, TeamWorkDoBean.class);
                        // A response that parses to null posts no message, so the progress dialogs
                        // stay up until the timer runs out.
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
     * The host must call this before the manual-entry option is tapped, because onClick uses the
     * listener without a null check.
     */
    public void setOnFragmentInteractionListener(TeamWorkDoforEnglishPZFragment.OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener = onFragmentInteractionListener;
    }

    /**
     * Implemented by the host to switch to the handwritten-input step.
     */
    public interface OnFragmentInteractionListener {
        void jumptosteptwoshouxie();

    }

}
