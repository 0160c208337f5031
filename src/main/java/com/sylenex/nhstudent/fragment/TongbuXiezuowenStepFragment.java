/*
 * Runs the first step of an essay submission. The user either jumps straight to manual entry
 * through the listener, or builds a grid of photos taken with the camera or picked from the
 * gallery. Each photo is cropped with UCrop, compressed with Luban and inserted before a trailing
 * empty placeholder in originImages and dragImages, which the adapter and drag callback share. On
 * upload, the non-empty paths go to the OCR endpoint after a confirm dialog that needs the balance
 * and channel lookups started in setdata. A successful OCR result is sent for scoring with the
 * host activity's static fields, and a successful score opens the result screen. Network callbacks
 * report back only through mHandler message codes, so every UI change happens in that switch.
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
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenTongbuActivty;
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.YoudaoPingfenDesYTJActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.SyncZuowenRequestBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeDialog;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TongbuXiezuowenStepFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recy;
    /**
     * Image paths in grid order; after initrecyclerdate the last entry is always the empty string
     * that stands for the add tile.
     */
    private ArrayList<String> originImages = new ArrayList<>();
    /**
     * Holds the same entries as originImages and is the list the adapter draws; MyRunnable inserts
     * into both at the same index, so the two must stay the same length.
     */
    private ArrayList<String> dragImages;
    /**
     * Tile taps are ignored once dragImages holds more than this many entries. With the
     * placeholder, that caps the added photos at five: with four photos the size is 5 and the add
     * tile still works, and after the fifth is added the size is 6 and taps stop.
     */
    public static final int IMAGE_SIZE = 5;
    private ItemTouchHelper itemTouchHelper;
    private TextView tv;
    private PostArticleImgAdapter postArticleImgAdapter;
    private LinearLayout mLinearLayout;
    private TextView tv_tip;
    Button btn_updata;
    LinearLayout linear_shoudongshuru, linear_paizhaoyangli;
    /**
     * Option labels for the picker dialog; setPic compares the chosen label against these same two
     * strings, so they must be changed together.
     */
    List<String> l_selectedpic;

    /**
     * Only onRequestPermissionsResult checks this code, and it takes a photo only when exactly two
     * results come back, both granted.
     */
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * Stays null until getmedalbalanceinfo's callback parses a response; alterevaluationdialog
     * refuses to open while it is null.
     */
    private MedalBalanceInfoBean medalBalanceInfoBean;
    private YoudaoPingfenYTJBean youdaoPingfenYTJBean;

    /**
     * Replaced by a new instance in upmanypics, so later dismiss calls in mHandler act on
     * whichever instance was created last.
     */
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;
    CameraSampleDialog cameraSampleDialog;

    @Override
    protected void initViews() {
        // Both labels are added here because the picker dialog receives this list and setPic
        // matches the returned label against them.
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        mLinearLayout = (LinearLayout) findViewById(R.id.ll);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        btn_updata = (Button) findViewById(R.id.btn_updata);
        linear_shoudongshuru = (LinearLayout) findViewById(R.id.linear_shoudongshuru);
        linear_paizhaoyangli = (LinearLayout) findViewById(R.id.linear_paizhaoyangli);
        // The lists must exist before initRcv, because the adapter and MyPicCallBack are given
        // these list objects; assigning new lists later would leave the grid on the old ones.
        initrecyclerdate();
        initrecyclerviews();
        LogUtils.d("ocrnum== initViews" + ocrnum);
        // When ocrnum is above 1, a dialog is shown whose confirm button finishes the whole host
        // activity, not just this fragment.
        if (ocrnum > 1) {
            new OcrNumDialog(getActivity(), ocrnum, new OcrNumDialog.MyCallBack() {
                @Override
                public void imok() {
                    getActivity().finish();
                }
            }).show();
        }
    }

    @Override
    protected void setdata() {
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        // If this progress dialog reports being dismissed, a second dialog appears whose callback
        // closes the host activity.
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
        initclick();
        // Both lookups run at startup so that l_channel_chinese and medalBalanceInfoBean are
        // filled before the user reaches the upload confirm dialog.
        getchinesexiaofeiinfo();
        getmedalbalanceinfo();
    }

    private void initclick() {
        btn_updata.setOnClickListener(this);
        linear_shoudongshuru.setOnClickListener(this);
        linear_paizhaoyangli.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        PreferenceHelper.getInstance(getActivity()).getToken();
        switch (view.getId()) {
            case R.id.linear_shoudongshuru:
                //直接手动输入
                onFragmentInteractionListener.jumptosteptwoshouxie();
                break;
            case R.id.linear_paizhaoyangli:
                //拍照扫描
                alterdialog();
                break;
            case R.id.btn_updata:
                //上传图片
                LogUtils.d("图片上传的内容===" + originImages.size());
                // Cleared first so repeated taps do not pile up paths from earlier attempts.
                l_upocr_pics_temp.clear();
                if (originImages == null) {
                    ToastUtils.toast(getActivity(), "上传图片不能为空");
                    return;
                }
                // Skips the empty placeholder and any other empty entry. With only the add tile
                // present, the temp list stays empty and the toast below is shown instead of the
                // dialog.
                for (String pic : originImages) {
                    LogUtils.d("图片上传的内容===" + pic);
                    if (!TextUtils.isEmpty(pic)) {
                        l_upocr_pics_temp.add(pic);
                    }
                }
                if (l_upocr_pics_temp.size() < 1) {
                    ToastUtils.toast(getActivity(), "上传图片不能为空");
                    return;
                }
                alterevaluationdialog();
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
        // Dismissing here keeps the progress dialog from outliving a paused screen.
        if (newTimeProgressDialogUtil != null) {
            newTimeProgressDialogUtil.dismiss();
        }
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


    private void initrecyclerdate() {
        if (originImages == null || originImages.size() < 1) {
            originImages = new ArrayList<>();
            dragImages = new ArrayList<>();
            originImages.add("");
            dragImages.addAll(originImages);
        }
    }

    private void initRcv() {
        postArticleImgAdapter = new PostArticleImgAdapter(getActivity(), dragImages);
        // Three columns, which matches the divide-by-3 row count in refreshLayout.
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);
        // The drag callback gets the adapter and both lists, so a reorder or delete done by
        // dragging changes the same lists this fragment reads.
        MyPicCallBack rvc = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(rvc);
        itemTouchHelper.attachToRecyclerView(recy);
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A tap on the last position opens the picker, since that slot is the placeholder.
                // Any other tap previews the images starting at that position.
                if (dragImages.size() <= IMAGE_SIZE) {
                    if (vh.getLayoutPosition() == dragImages.size() - 1) {
                        setPic();
                    } else {
                        showonepiclistforadapter(originImages, vh.getLayoutPosition());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                // The placeholder tile cannot be dragged, which keeps it at the end of the lists.
                if (vh.getLayoutPosition() != dragImages.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        //回调
        rvc.setDragListener(new MyPicCallBack.DragListener() {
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
                // The hint bar is shown only while a drag is in progress.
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
        // Row count is the ceiling of items divided by 3, with 4 rows held at 3. For example, 7
        // items give 7/3 = 2 with remainder 1, so 3 rows; 10 items give 3 plus 1 = 4, which is cut
        // back to 3.
        int size = postArticleImgAdapter.getItemCount() / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            size++;
        }
        if (4 == size) {
            size--;
        }
        // Offset equals (tile top margin + tile size) times rows, plus the fixed height for the
        // text area. The container below is then pushed down by that amount plus 10 pixels.
        int dimensionPixelOffset = (getResources().getDimensionPixelSize(R.dimen.article_img_margin_top)
                + getResources().getDimensionPixelSize(R.dimen.article_img_dimens))
                * size + getResources().getDimensionPixelSize(R.dimen.article_post_et_h);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        layoutParams.setMargins(0, dimensionPixelOffset + 10, 0, 0);
        mLinearLayout.setLayoutParams(layoutParams);
        // The tip is shown only when something besides the placeholder is present, that is, more
        // than one item.
        if (postArticleImgAdapter != null && postArticleImgAdapter.getItemCount() > 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }


    /**
     * Static so it holds no fragment reference; it edits the shared lists on the main thread and
     * hands the redraw to the handler with what = 1.
     */
    static class MyRunnable implements Runnable {
        /**
         * Path to insert, or to put at index 0 when add is false.
         */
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
            // Index of the placeholder, so inserting there keeps the placeholder last. For
            // example, ["a", ""] gives position 1 and becomes ["a", "new", ""].
            int position = originImages.size() - 1;
            if (!add) {
                // In this mode only originImages is changed and its first entry is overwritten;
                // dragImages is left as it was.
                originImages.set(0, filePath);
            } else {
                // The index comes from originImages and is used for dragImages too, so the two
                // lists must have equal length before this runs.
                dragImages.add(position, filePath);
                originImages.add(position, filePath);
            }
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * 设置拍照与从相当中获取数据
     */
    private MySelectPicDialog myDialog;

    private void setPic() {
        // The dialog returns the label the user picked, and the branch below compares it against
        // the entries of l_selectedpic.
        myDialog = new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String positon) {
                if (positon.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (positon.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    //    选择图片
    private void choosePhoto() {
        // On API 33 and above, gallery access is requested as READ_MEDIA_IMAGES instead of the old
        // storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            // The request is made only when both checks fail; if either permission is already
            // granted, the picker opens directly.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> list, boolean b) {
                                LogUtils.d("boolean===" + b);
                                // PermissionX shows this reason dialog before the system prompt,
                                // because explainReasonBeforeRequest was set.
                                explainScope.showRequestReasonDialog(list, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @androidx.annotation.NonNull List<String> grantedList, @androidx.annotation.NonNull List<String> deniedList) {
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
            // Below API 33 the same rule applies: the prompt appears only when neither read nor
            // write storage is granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> list, boolean b) {
                                LogUtils.d("boolean===" + b);
                                explainScope.showRequestReasonDialog(list, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @androidx.annotation.NonNull List<String> grantedList, @androidx.annotation.NonNull List<String> deniedList) {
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
        // ACTION_PICK on the external images URI returns a content Uri in data, which
        // onActivityResult turns into a file path.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    public final static int RC_CHOOSE_PHOTO = 2;
    public final static int RC_CROP_PHOTO = 3;
    public final static int RC_TAKE_PHOTO = 11;

    private File cameraSavePath;//拍照照片路径
    private Uri imageUri;

    private void takePhoto() {
        // The check covers only CAMERA; storage permissions are asked for together with it but do
        // not decide whether the camera opens.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(getActivity())
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> list, boolean b) {
                            LogUtils.d("boolean===" + b);
                            explainScope.showRequestReasonDialog(list, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @androidx.annotation.NonNull List<String> grantedList, @androidx.annotation.NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            // Calling takePhoto again goes through the granted branch. When the
                            // camera was allowed but a storage permission was refused, the call
                            // still proceeds.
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
            // The photo goes into the app's external files directory under a millisecond timestamp
            // name, so each capture gets its own file.
            File fileDir = new File(getActivity().getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(fileDir, System.currentTimeMillis() + ".png");
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Before API 24 a plain file Uri is passed. From API 24 on, a FileProvider content Uri
            // is used; getUriForFile throws if no provider with this authority and path is
            // declared.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(getActivity()));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                imageUri = FileProvider.getUriForFile(getActivity(), BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
            }
            if (imageUri != null) {
                if (cameraSavePath != null) {
                    LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
                }
                // The read grant lets the camera app use the content Uri; with EXTRA_OUTPUT set,
                // the camera writes to cameraSavePath and returns no image in data.
                openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(openCameraIntent, RC_TAKE_PHOTO);
            }
        }
    }

    /**
     * Holds the most recent path at each stage: captured, picked, then cropped. The crop and
     * upload branches read whatever was stored last.
     */
    private String mTempPhotoPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                try {
                    // A null cameraSavePath throws here, and the catch below only logs it, so no
                    // crop starts.
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // A missing file means no photo was written, as when the capture is cancelled,
                    // so nothing is added.
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // On API 24 and above the crop is given a file Uri made from the saved path
                    // rather than the content Uri handed to the camera.
                    if (Build.VERSION.SDK_INT >= 24) {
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
            case RC_CHOOSE_PHOTO:
                // A cancelled pick returns null data, and nothing happens.
                if (data == null) {
                    return;
                }
                Uri selectedImage = data.getData();
                // A path that cannot be resolved from the Uri is treated like a cancel, so no crop
                // starts.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), selectedImage);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(selectedImage);
                }
                break;
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                // Progress is shown before compression; the INT_UPLOAD_PIC case in mHandler
                // dismisses it once the path is added.
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
            // The request code used by uCrop.start(activity); the cropped file replaces
            // mTempPhotoPath and goes on to compression.
            case UCrop.REQUEST_CROP://处理结果
                if (data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                // The cropped file's path replaces the source path, so the cropped image is what
                // gets compressed and added.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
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
            case REQUEST_TAKE_PHOTO:
                // Both results must be present and granted; any other combination silently does
                // nothing.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                // choosePhoto checks the permissions again on its own, so it is called whatever
                // grantResults holds.
                choosePhoto();
                break;
        }
    }

    private void startUCrop(Uri uri) {
        File fileDir = new File(getActivity().getExternalFilesDir(null) + File.separator);
        // Each crop writes to a new timestamped PNG in the app's external files directory, so no
        // earlier result is overwritten.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(fileDir, System.currentTimeMillis() + ".png")));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        // Free-style cropping lets the user change the crop frame's aspect ratio.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // The crop is launched from the activity, so its result goes to the activity's
        // onActivityResult with UCrop's request code.
        uCrop.start(getActivity());
    }


    private void upinfo(final String filepath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        // Builds a File from the path and reads it back, so a null path would throw here before
        // compression starts.
        String filepaths = new File(filepath).getPath();
        lubanyasuo(filepaths);
    }


    /**
     * Fee shown is the amount of the channel whose id is "8"; if several match, the last wins, and
     * if none match it stays "". Until the balance lookup has returned, a toast is shown and the
     * lookup is started again instead.
     */
    private void alterevaluationdialog() {
        // Re-requesting here means a later tap can succeed once the callback has filled the field.
        if (medalBalanceInfoBean == null) {
            ToastUtils.toast(getActivity(), "余额信息获取中，请稍后重试");
            getmedalbalanceinfo();
            return;
        }
        // The balance is passed to the dialog as returned, even when the lookup's status was not
        // 0, since getmedalbalanceinfo keeps any parsed response.
        String yue_liang = medalBalanceInfoBean.getData();
        String fei_yue = "";
        for (int i = 0; i < l_channel_chinese.size(); i++) {
            if (!TextUtils.isEmpty(l_channel_chinese.get(i).getChannel()) && l_channel_chinese.get(i).getChannel().equalsIgnoreCase("8")) {
                fei_yue = l_channel_chinese.get(i).getAmount();
            }
        }
        // The dialog also gets the host activity's static VIP flag and discount. Its confirm
        // callback ignores type, so every confirm starts the OCR upload.
        AlterevaluationForThreeDialog alterevaluationForThreeDialog = new AlterevaluationForThreeDialog(getActivity(), yue_liang, fei_yue, CewenwangxiezuowenTongbuActivty.isvip, CewenwangxiezuowenTongbuActivty.dazhe,
                new AlterevaluationForThreeDialog.MyCallBack() {
                    @Override
                    public void imok(int type) {
                        upmanypics();
                    }

                    @Override
                    public void tojifengonglue() {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), JifenGonglvActivty.class);
                        startActivity(intent);
                    }

                    @Override
                    public void mianfei() {

                    }
                });
        alterevaluationForThreeDialog.show();
    }

    /**
     * Filled from the channel lookup; it stays empty until that succeeds, and the fee then stays
     * empty in the confirm dialog.
     */
    List<ChannelInfoBean.Data> l_channel_chinese = new ArrayList<>();
    /**
     * Non-empty image paths collected in onClick; this is exactly the list sent to the OCR
     * endpoint.
     */
    List<String> l_upocr_pics_temp = new ArrayList<>();

    private void upmanypics() {
        // A fresh progress dialog is created for each upload, with the same close-the-activity
        // behaviour on dismissal as the one in setdata.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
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
        // Sends the token, the host's current serial number and every collected path in one
        // request.
        OkHttptool.ocrpiclists(PreferenceHelper.getInstance(getActivity()).getToken(), CewenwangxiezuowenTongbuActivty.serialno, l_upocr_pics_temp, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("successforresult", "ocrpics====" + result);
                Gson gson = new Gson();
                try {
                    // The parsed response is kept in a field so the failure case in mHandler can
                    // show the server's message.
                    chineseCallBackBean = gson.fromJson(result, ChineseCallBackBean.class);
                    if (chineseCallBackBean != null) {
                        if (chineseCallBackBean.getStatus() == 0) {
                            // The serial number returned by OCR is written back to the host's
                            // static field, so the scoring request that follows uses it.
                            CewenwangxiezuowenTongbuActivty.serialno = chineseCallBackBean.getData().getSerialNo();
                            mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                        } else if (chineseCallBackBean.getStatus() == 10051) {
                            //余额不足
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            // For status 10051 the failure toast is queued and the payment screen
                            // is opened as well.
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), PayDetailSecondActivty.class);
                            startActivity(intent);
                        } else if (chineseCallBackBean.getStatus() == 10055) {
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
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
        //1单张图片压缩
        File fileone = new File(frompath);
        LogUtils.d("压缩的文件大小" + BitmapUtils.getbitmapsize(frompath));
        // Compression runs asynchronously, and its result reaches the UI only through
        // INT_UPLOAD_PIC on mHandler.
        Luban.with(getActivity())
                .load(fileone)                     //传人要压缩的图片
                .ignoreBy(100)                            // 忽略不压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));         //当压缩过滤时需要 过滤不需要压缩的图片
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String filepath = file.getPath();
                        long longsize = BitmapUtils.getbitmapsize(filepath);
                        LogUtils.d("重新上传的图片地址" + filepath);
                        LogUtils.d("重新上传的图片尺寸===" + longsize);
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", filepath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        // The compressed file's path, not the original, is what gets added to the
                        // grid.
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常" + e.toString());
                        // When compression fails, the uncompressed source path is posted instead,
                        // so the photo is still added.
                        String filepath = frompath;
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", filepath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();    //启动压缩
    }

    /**
     * Adds the path before the placeholder on the main thread; the grid refresh arrives on
     * myHandler.
     */
    private void initpicmanagertest(String filepath) {
        // The add flag is true, so the path is inserted before the placeholder rather than
        // replacing the first entry.
        myHandler.post(new MyRunnable(filepath, originImages, dragImages, myHandler, true));
    }


    private void showonepiclistforadapter(List<String> l_onepic, int position) {
        List<UserViewInfo> list = new ArrayList<>();
        // Empty entries are skipped. The placeholder is always last, so indices of the real images
        // stay the same. For example, ["a", "b", ""] with position 1 gives [a, b] and opens at b.
        for (int i = 0; i < l_onepic.size(); i++) {
            //不添加空的图片
            if (!TextUtils.isEmpty(l_onepic.get(i))) {
                list.add(new UserViewInfo(l_onepic.get(i)));
            }
        }
        GPreviewBuilder.from(getActivity()).setData(list)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number).start();
    }


    /**
     * Read only in initViews to decide whether the blocking dialog is shown.
     */
    int ocrnum = 0;

    OnFragmentInteractionListener onFragmentInteractionListener;

    public interface OnFragmentInteractionListener {
        //到第二页 并发送chinesebean实体类
        void jumpandsendmestotwo(List<String> l_pic, ChineseCallBackBean chineseCallBackBean);

        //到第二页--手写--不发送数据
        void jumptosteptwoshouxie();
    }

    /**
     * Must be called before the manual-entry button is tapped, since onClick uses the listener
     * without a null check.
     */
    public void setOnFragmentInteractionListener(OnFragmentInteractionListener listener) {
        onFragmentInteractionListener = listener;
    }

    /**
     * Built during field initialisation, before the fragment is attached, so getActivity() gives
     * null for the weak reference. handleMessage checks the fragment's own getActivity() instead.
     */
    private MyHandler myHandler = new MyHandler(getActivity());

    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            // The redraw is skipped if the fragment is no longer attached.
            if (getActivity() != null) {
                switch (msg.what) {
                    case 1:
                        // A full refresh is used because MyRunnable may insert or replace entries,
                        // and the layout offset depends on the new count.
                        postArticleImgAdapter.notifyDataSetChanged();
                        refreshLayout();
                        break;
                }
            }
        }
    }

    private void alterdialog() {
        cameraSampleDialog = new CameraSampleDialog(getActivity(), new CameraSampleDialog.MyCallBack() {
            @Override
            public void imok() {
                // The sample dialog only informs; its confirm just closes it.
                cameraSampleDialog.dismiss();
            }
        });
        cameraSampleDialog.show();
    }


    /**
     * Message code carrying a compressed image path in the "upimginfo" bundle entry.
     */
    public static final int INT_UPLOAD_PIC = 110;

    private void getchinesexiaofeiinfo() {
        OkHttptool.getchiesechannelinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "中文渠道信息====" + result);
                Gson gson = new Gson();
                // The parsed bean is used without a null check, and any exception here is not
                // caught in this callback.
                ChannelInfoBean channelInfoBean = gson.fromJson(result, ChannelInfoBean.class);
                if (channelInfoBean.getStatus() == 0) {
                    // The server's list replaces the field outright, so alterevaluationdialog
                    // reads the latest list.
                    l_channel_chinese = channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);
                } else if (channelInfoBean.getStatus() == 10006) {
                    //token过期
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else {
                    mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
            }
        });
    }


    /**
     * Each message code must be unique within mHandler's switch, because one handler serves every
     * callback.
     */
    private static final int TOKEN_LOST = 15;

    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;
    private static final int INT_CHINESEC_SUCCESS = 29;
    private static final int INT_CHINESEC_FAULT = 30;
    private static final int INT_AD_SUCCESS = 1000;
    private static final int INT_AD_ERROR = 1001;


    private void getmedalbalanceinfo() {
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "邀请记录====" + result);
                Gson gson = new Gson();
                // The field is set even for a non-zero status, which also unblocks
                // alterevaluationdialog; a null parse sends no message.
                medalBalanceInfoBean = gson.fromJson(result, MedalBalanceInfoBean.class);
                if (medalBalanceInfoBean != null) {
                    if (medalBalanceInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
            }
        });
    }


    private ChineseCallBackBean chineseCallBackBean = null;

    /**
     * Shared handler for network callbacks.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every case runs inside this try, so an exception in any branch is only logged and
            // the rest of that case is skipped.
            try {
                switch (msg.what) {
                    case INT_BALANCE_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_BALANCE_FAULT:
                        dismissProgressDialog();
                        break;
                    case INT_CHINESEC_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_CHINESEC_FAULT:
                        dismissProgressDialog();
                        break;
                    case INT_AD_ERROR:
                        dismissProgressDialog();
                        ToastUtils.toast(getActivity(), "暂无合适广告，请稍后重试...");
                        break;
                    case INT_AD_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_SHIBIE_SUCCESS:
                        // OCR succeeded, so scoring starts straight away; the progress dialog
                        // stays up until scoring ends.
                        CewenwangPingfen();
                        break;
                    case INT_SHIBIE_FAULT:
                        dismissProgressDialog();
                        //识别失败
                        String reasen = "识别失败！";
                        // The server's message is preferred over the default text when the last
                        // OCR response had one.
                        if (chineseCallBackBean != null && !TextUtils.isEmpty(chineseCallBackBean.getMsg())) {
                            reasen = chineseCallBackBean.getMsg();
                        }
                        ToastUtils.toast(getActivity(), reasen);
                        newTimeProgressDialogUtil.dismiss();
                        break;
                    case TOKEN_LOST:
                        newTimeProgressDialogUtil.dismiss();
                        exitlogin();
                        break;
                    case INT_UPLOAD_PIC:
                        dismissProgressDialog();
                        String a = msg.getData().getString("upimginfo", "");
                        // Adds the path to the grid through MyRunnable; an absent bundle entry
                        // yields an empty path.
                        initpicmanagertest(a);

                        break;
                    case INT_CEWENWANG_SUCCESS:
                        newTimeProgressDialogUtil.dismiss();
                        Intent intent5 = new Intent();
                        intent5.setClass(getActivity(), YoudaoPingfenDesYTJActivty.class);
                        Bundle bundle5 = new Bundle();
                        //id
                        bundle5.putString("zuowenid", youdaoPingfenYTJBean.getData().getId());
                        bundle5.putString("grade", CewenwangxiezuowenTongbuActivty.gradedefault);
                        intent5.putExtras(bundle5);
                        startActivity(intent5);
                        getActivity().finish();
                        break;
                    case INT_CEWENWANG_FAULT:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        String toastmsg = "评分异常，请稍后重试";
                        if (youdaoPingfenYTJBean != null) {
                            // Status 10051 opens the payment screen and returns before the toast,
                            // so no error text is shown in that case.
                            if (youdaoPingfenYTJBean.getStatus() == 10051) {
                                //余额不足
                                Intent intent32 = new Intent();
                                intent32.setClass(getActivity(), PayDetailSecondActivty.class);
                                startActivity(intent32);
                                return;
                            } else if (!TextUtils.isEmpty(youdaoPingfenYTJBean.getMsg())) {
                                toastmsg = youdaoPingfenYTJBean.getMsg();
                            }
                        }
                        ToastUtils.toast(getActivity(), toastmsg);
                        break;
                    case INT_YUE_NOENGUTH:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        alterbalancesdialog();
                        break;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
    };

    /**
     * 余额不足窗口
     */
    private static final int INT_YUE_NOENGUTH = 10003;


    private void CewenwangPingfen() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Scoring needs a real grade; an empty grade or the unselected placeholder label counts as
        // an error.
        if (TextUtils.isEmpty(CewenwangxiezuowenTongbuActivty.gradedefault)
                || CewenwangxiezuowenTongbuActivty.gradedefault.equalsIgnoreCase("选择年级")) {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
            return;
        }

        // Title and content come from the OCR response kept in chineseCallBackBean, which must be
        // set before this runs.
        String titile_str = chineseCallBackBean.getData().getTitle();
        String content_str = chineseCallBackBean.getData().getContent();
        Log.d("content", "content===" + content_str);
        if (TextUtils.isEmpty(titile_str)) {
            //空
            ToastUtils.toast(getActivity(), "标题不能为空！");
            mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
            return;
        }
        if (TextUtils.isEmpty(content_str)) {
            //空
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
            return;
        }
        String[] ids = new String[]{chineseCallBackBean.getData().getOcrId()};
        // When the host holds a successful OCR result, its serial number replaces the one stored
        // from this upload.
        if (CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean != null
                && CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean.getStatus() == 0) {
            //获取识别记录成功后用该识别记录的流水号
            CewenwangxiezuowenTongbuActivty.serialno = CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean.getData().getSerialNo();
        }
        SyncZuowenRequestBean syncZuowenRequestBean = new SyncZuowenRequestBean();
        syncZuowenRequestBean.setSerialNo(CewenwangxiezuowenTongbuActivty.serialno);
        syncZuowenRequestBean.setThemeId("");
        syncZuowenRequestBean.setThemeName(CewenwangxiezuowenTongbuActivty.themedefault);
        syncZuowenRequestBean.setGradeName(CewenwangxiezuowenTongbuActivty.gradedefault);
        syncZuowenRequestBean.setTitle(titile_str);
        syncZuowenRequestBean.setContent(content_str);
        syncZuowenRequestBean.setOcrIds(ids);
        // Pay type and the modify flag are sent as fixed strings; the theme id is left empty.
        syncZuowenRequestBean.setPayType("2");
        SyncZuowenRequestBean.ExpandParam expandParam = new SyncZuowenRequestBean.ExpandParam();
        // The volume, unit and question entries must all be set on the host activity, or building
        // the expand parameters throws.
        expandParam.setSyncVolumeName(CewenwangxiezuowenTongbuActivty.volumeinfo.getName());
        expandParam.setSyncUnitName(CewenwangxiezuowenTongbuActivty.unitinfo.getName());
        expandParam.setSyncQuestionId(CewenwangxiezuowenTongbuActivty.questioninfo.getId());
        syncZuowenRequestBean.setExpandParam(expandParam);
        LogUtils.d("serialno===" + CewenwangxiezuowenTongbuActivty.serialno);
        syncZuowenRequestBean.setModifyOcrRecord("0");
        OkHttptool.getsynczuowenpingfeninfo(token, syncZuowenRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("sync结果=", result);
                Gson gson = new Gson();
                try {
                    youdaoPingfenYTJBean = gson.fromJson(result, YoudaoPingfenYTJBean.class);
                    if (youdaoPingfenYTJBean != null) {
                        if (youdaoPingfenYTJBean.getStatus() == 0) {
                            //评分成功
                            mHandler.sendEmptyMessage(INT_CEWENWANG_SUCCESS);
                        } else if (youdaoPingfenYTJBean.getStatus() == 10058) {
                            mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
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


    public static final int INT_CEWENWANG_SUCCESS = 202;
    private static final int INT_CEWENWANG_FAULT = 203;


    @Override
    protected int attachLayoutRes() {
        // The layout must contain every view id looked up in initViews and initrecyclerviews,
        // since each cast result is used without a null check.
        return R.layout.fragment_xiezuowenstep_tongbu;
    }
}
