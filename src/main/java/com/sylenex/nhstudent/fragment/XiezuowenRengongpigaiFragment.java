/*
 * Lets a student build a set of essay photos from the camera or the gallery, crop each one with
 * UCrop, compress it with Luban and place it in a draggable three-column grid. It then sends the
 * photos for recognition and submits the recognized title and text for grading. originImages and
 * dragImages are shared by the grid adapter, the drag callback and MyRunnable, and both keep a
 * trailing "" entry that the grid shows as the add tile. Network and compression callbacks do not
 * touch views; they post what-codes to mHandler, whose switch drives the next step. Grade, theme,
 * serial number and teacher values are read from and written to static fields of
 * ZhenrenpigaiActivty, so that state lives beyond this fragment. The channel price list and the
 * balance are fetched in setdata and must both be present before the pricing dialog can open.
 */
package com.sylenex.nhstudent.fragment;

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
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.ZhenrenpigaiActivty;
import com.sylenex.nhstudent.activity.ZhenrenpigaiSuccessActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.LixinBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeZhenrenDialog;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.CameraSampleDialog;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.OcrNumDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ZRPPFaultDialog;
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
 * Handles its own button and row clicks through onClick, which switches on the view id.
 */
public class XiezuowenRengongpigaiFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Callback to the host for the manual-input path; this fragment only triggers it and does not
     * switch screens itself.
     */
    public interface OnFragmentInteractionListener {

        void jumptosteptwoshouxie();
    }

    /**
     * Must be set through the setter before the manual-input row is tapped, because onClick calls
     * it without a null check.
     */
    OnFragmentInteractionListener onFragmentInteractionListener;

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener = onFragmentInteractionListener;
    }


    Button btn_updata;
    LinearLayout linear_shoudongshuru;

    LinearLayout linear_paizhaoyangli;


    /**
     * What-codes posted to mHandler; the token, channel and balance codes reach cases that only
     * break, so their effects come from the fields set in the network callbacks.
     */
    private static final int TOKEN_LOST = 15;

    private static final int INT_CHINESEC_SUCCESS = 29;
    private static final int INT_CHINESEC_FAULT = 30;
    /**
     * Request code checked only in onRequestPermissionsResult, where it expects exactly two
     * results.
     */
    public static final int REQUEST_TAKE_PHOTO = 1111;//拍照上传
    /**
     * Option labels for MySelectPicDialog; setPic compares the returned choice against these same
     * strings, so a label changed here must also be changed there.
     */
    List<String> l_selectedpic;//相册弹出框
    /**
     * Holds the last parsed balance response, whatever its status; alterevaluationdialog checks
     * only that it is non-null before reading getData.
     */
    private MedalBalanceInfoBean medalBalanceInfoBean;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;

    /**
     * Success and failure codes for the grading request sent by zhenrenpigai.
     */
    public static final int INT_ZHENRENPIGAI_SUCCESS = 210;

    private static final int INT_ZHENRENPIGAI_FAULT = 211;

    /**
     * Success and failure codes for the photo recognition upload in upmanypics.
     */
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;

    /**
     * Request code used when launching the success screen; its result case resets ocrnum.
     */
    private static final int INT_ZHENREN_TIAOZHUAN = 333;
    private static final int INT_YUE_NOENGUTH = 10003;//余额不足

    CameraSampleDialog cameraSampleDialog;

    private MySelectPicDialog myDialog;

    /**
     * Replaced with the server list when the channel request returns status 0;
     * alterevaluationdialog scans it for the entry whose channel matches the grade and reads its
     * amount.
     */
    List<ChannelInfoBean.Data> l_channel_chinese = new ArrayList<>();//渠道信息

    /**
     * Latest recognition response; INT_SHIBIE_FAULT reads its message, and zhenrenpigai reads its
     * title, content, ocrId and serial number.
     */
    private ChineseCallBackBean chineseCallBackBean = null;

    /**
     * Latest grading response, whose message becomes the text of the failure dialog.
     */
    private LixinBean lixinBean;

    /**
     * Set in takePhoto just before the camera starts and read again when RC_TAKE_PHOTO returns, so
     * it must survive between the two calls.
     */
    private File cameraSavePath;//拍照保存路径
    private LinearLayout mLinearLayout;
    /**
     * Request codes for gallery pick, crop and camera, matched in onActivityResult.
     */
    public static final int RC_CHOOSE_PHOTO = 2;//选择图片

    public static final int RC_CROP_PHOTO = 3;//裁剪
    public static final int RC_TAKE_PHOTO = 11;//拍照

    /**
     * Grid clicks are handled only while dragImages has at most this many entries; with the
     * trailing placeholder, that is up to four photos plus the add tile.
     */
    public static final int IMAGE_SIZE=5;//可选得图片数量

    // 拍照存放地址
    private String mTempPhotoPath;
    /**
     * Camera output URI, a file URI below API 24 and a FileProvider URI from 24 on; the pre-24
     * branch of RC_TAKE_PHOTO crops from it directly.
     */
    private Uri imageUri;


    /**
     * Photo paths in display order followed by one "" placeholder; upload code filters out empty
     * entries, so the placeholder is never sent.
     */
    private ArrayList<String> originImages = new ArrayList<>();//origionpics
    /**
     * Parallel list handed to the adapter; MyRunnable inserts into it at the same index as into
     * originImages so both stay the same length.
     */
    private ArrayList<String> dragImages;//dragpics
    private PostArticleImgAdapter postArticleImgAdapter;
    private RecyclerView recy;
    private TextView  tv;
    /**
     * Code for a finished compression; the file path travels in the message bundle under
     * "upimginfo".
     */
    public static final int INT_UPLOAD_PIC = 110;
    private TextView tv_tip;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Counts successful OCR uploads in this fragment. It goes up on each INT_SHIBIE_SUCCESS and is
     * reset to 0 only when request code INT_ZHENREN_TIAOZHUAN returns.
     */
    int ocrnum=0;

    /**
     * initrecyclerdate must run before initrecyclerviews, because initRcv hands dragImages to the
     * adapter and dragImages is only created in initrecyclerdate.
     */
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
        // With more than one counted recognition the limit dialog opens at once, and confirming it
        // finishes the host activity.
        if(ocrnum > 1)
        {
            new OcrNumDialog(getActivity(), ocrnum, new OcrNumDialog.MyCallBack() {
                @Override
                public void imok() {

                    getActivity().finish();
                }
            }).show();
        }

    }

    /**
     * Wires clicks, then starts the channel-price and balance requests whose results the pricing
     * dialog needs later.
     */
    @Override
    protected void setdata() {
        initclick();


        getchinesexiaofeiinfo();

        getmedalbalanceinfo();


    }

    private void initclick() {
        btn_updata.setOnClickListener(this);
        linear_shoudongshuru.setOnClickListener(this);
        linear_paizhaoyangli.setOnClickListener(this);
    }

    /**
     * Dispatches the upload button, the manual-input row and the sample-photo row.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_updata:

                LogUtils.d("ocrnum==" + ocrnum);
                // Three counted recognitions block further uploads; for example, after the third
                // INT_SHIBIE_SUCCESS ocrnum is 3, and a tap here only shows the limit dialog.
                if (ocrnum >= 3) {
                    new OcrNumDialog(getActivity(), ocrnum, new OcrNumDialog.MyCallBack() {
                        @Override
                        public void imok() {

                            getActivity().finish();

                        }
                    }).show();
                } else {
                    LogUtils.d("图片上传的内容===" + originImages.size());
                    // Keeps non-empty paths only, so a grid holding just the add tile yields an
                    // empty list and the empty-upload toast.
                    List<String> l_new = new ArrayList<>();
                    if (originImages == null) {
                        ToastUtils.toast(getActivity(), "上传图片不能为空");
                    } else {

                        for (String one : originImages) {
                            LogUtils.d("图片上传的内容===" + one);
                            if (!TextUtils.isEmpty(one)) {
                                l_new.add(one);
                            }
                        }
                        if (l_new.size() < 1) {
                            ToastUtils.toast(getActivity(), "上传图片不能为空");
                        } else {
                            // The actual upload happens only when the pricing dialog is confirmed.
                            alterevaluationdialog();

                        }
                    }

                }

                break;

            case R.id.linear_shoudongshuru://手动输入

                onFragmentInteractionListener.jumptosteptwoshouxie();


                break;
            case R.id.linear_paizhaoyangli://拍照样例
                alterdialog();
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


    /**
     * tv is the delete-zone label below the grid, shown and recoloured by the drag callbacks.
     */
    private void initrecyclerviews() {

        recy = (RecyclerView) findViewById(R.id.recy);

        tv = (TextView) findViewById(R.id.tv);
        initRcv();

    }

    /**
     * Builds the lists only when originImages is null or empty, so existing paths are kept if
     * views are rebuilt on the same fragment instance; a fresh start gives [""] in both lists.
     */
    private void initrecyclerdate() {
        if(originImages==null||originImages.size()<1)
        {
            originImages=new ArrayList<>();
            dragImages = new ArrayList<>();
            originImages.add("");
            dragImages.addAll(originImages);
        }

    }

    /**
     * Sets up a three-column vertical staggered grid, drag support through MyPicCallBack over both
     * lists, and tap and long-press handling on items.
     */
    private void initRcv() {
        postArticleImgAdapter = new PostArticleImgAdapter(getActivity(), dragImages);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(postArticleImgAdapter);
        MyPicCallBack callback = new MyPicCallBack(postArticleImgAdapter, dragImages,originImages);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recy);
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Example: with photos a, b, c the list is [a, b, c, ""], size 4, so taps work; at
                // five photos the size is 6 and taps are ignored.
                if (dragImages.size() <= IMAGE_SIZE) {
                    //点击最后一个+ 弹出拍照相册
                    if (vh.getLayoutPosition() == dragImages.size() - 1) {
                        setPic();
                    }
                    //展示大图
                    else {
                        // The preview list drops empty entries, but since the placeholder is last,
                        // positions of real photos are the same in both lists.
                        showonepiclistforadapter(originImages, vh.getLayoutPosition());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");

                // The last item is the add tile, so it cannot be dragged and stays at the end.
                if (vh.getLayoutPosition() != dragImages.size() - 1) {

                    itemTouchHelper.startDrag(vh);
                }
            }

        });

        //拖动监听布局处理
        callback.setDragListener(new MyPicCallBack.DragListener() {
            @Override
            public void deleteState(boolean isDelete) {

                //处于删除区域，松手删除
                if (isDelete) {
                    tv.setBackgroundResource(R.color.holo_red_dark);
                    tv.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    //准备区域，松手加入
                    tv.setText(getResources().getString(R.string.post_delete_tv_d));
                    tv.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void dragState(boolean isStart) {

                if (isStart) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void   clearView() {
                refreshLayout();
            }
        });
    }


    /**
     * Computes the grid height as rows times image size plus top margin, then pushes mLinearLayout
     * down by that height plus the edit-area height and 10 px.
     */
    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        int imgNum = 0;
        imgNum = postArticleImgAdapter.getItemCount();

        // Rows are the ceiling of items over three; example: 4 items give 4 / 3 = 1 with a
        // remainder, so 2 rows.
        int line = imgNum / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {

            line = line + 1;
        }

        //四行时按三行计算
        if (4 == line) {
            line = 3;
        }

        int imgHeight = (getResources().getDimensionPixelSize(R.dimen.article_img_margin_top) + getResources().getDimensionPixelSize(R.dimen.article_img_dimens)) * line;
        int editHeight = getResources().getDimensionPixelSize(R.dimen.article_post_et_h);
        int margin = imgHeight + editHeight + 10;

        // The cast requires mLinearLayout to sit in a RelativeLayout; any other parent gives a
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        layoutParams.setMargins(0, margin, 0, 0);
        mLinearLayout.setLayoutParams(layoutParams);


        // The tip is shown only when the adapter has more than one item, meaning at least one
        // entry besides the add tile.
        if (postArticleImgAdapter != null && postArticleImgAdapter.getItemCount() > 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the camera or gallery choice; the returned label is compared ignoring case against the
     * two strings in l_selectedpic.
     */
    private void setPic() {
        //提示选择
        myDialog = new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String which) {

                //拍照
                if (which.equalsIgnoreCase("拍照")) {

                    takePhoto();


                }
                //图库
                else if (which.equalsIgnoreCase("照片图库")) {


                    choosePhoto();


                }

            }
        });
        myDialog.show();
    }

    /**
     * 从相册获取照片，开启图片选择页
     * 需要权限

     */

    private void choosePhoto() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //无权限 去获取权限
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions("android.permission.READ_MEDIA_IMAGES")
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> permissions, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                explainScope.showRequestReasonDialog(permissions, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                // A full grant opens the picker; any denial ends with a toast and
                                // no picker.
                                if (allGranted) {
                                    choicephoto();
                                } else {

                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();

                                }
                            }
                        });
            } else {
                //有权限 打开相册
                choicephoto();
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {

                PermissionX.init(getActivity())
                        .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> permissions, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                explainScope.showRequestReasonDialog(permissions, getResources().getString(R.string.premissmsg), "我已知晓");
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
                //有权限 打开相册
                choicephoto();

            }
        }

    }

    /**
     * ACTION_PICK on external images; the chosen URI returns through onActivityResult as
     * RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        //打开相册
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);

    }

    /**
     * 使用照相机拍照获取图片
     * 需要 android.permission.CAMERA 权限
     */

    private void takePhoto() {

        //无权限 去获取权限
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(getActivity())
                    .permissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> permissions, boolean beforeRequest) {
                            LogUtils.d("boolean===" + beforeRequest);
                            explainScope.showRequestReasonDialog(permissions, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            // A grant of the camera alone is enough to retry; storage denial does
                            // not block the photo.
                            if (allGranted) {
                                takePhoto();
                            } else {
                                //未全部授权时，只要有相机权限也继续拍照
                                if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                } else {
                                    if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                                        takePhoto();
                                    } else {
                                        Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                    }
                                }

                            }
                        }
                    });

        } else {
            //有权限 开始拍照
            File appDir = new File(getActivity().getExternalFilesDir(null) + File.separator);

            cameraSavePath = new File(appDir, System.currentTimeMillis() + ".png");
            //如果在Android7.0以上,使用FileProvider获取Uri
            Intent in_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 a plain file URI is passed to the camera; from 24 on the file is shared
            // through FileProvider, since file URIs cannot be exposed to other apps there.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(getActivity()));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                imageUri = FileProvider.getUriForFile(getActivity(), "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }

            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }
            // 设置文件读取权限
            in_photo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 文件的输出地址
            in_photo.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The camera writes into imageUri, and the result arrives as RC_TAKE_PHOTO with no
            // image in the intent.
            startActivityForResult(in_photo, RC_TAKE_PHOTO);
        }

    }

    /**
     * Routes results by request code only; resultCode is not checked, so cancellation is detected
     * by a null intent or a missing camera file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RC_CHOOSE_PHOTO://相册选取
                // A cancelled pick returns no intent, and nothing further happens.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // The resolved path only decides whether to crop; the crop itself starts from the
                // original URI.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {

                    //打开裁剪界面
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }

                break;

            case RC_CROP_PHOTO://裁剪
                //上传图片
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                // Shows the progress dialog that INT_UPLOAD_PIC dismisses after compression.
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);

                break;
            case RC_TAKE_PHOTO://拍照返回

                // Any exception here, such as a null cameraSavePath, is logged and the branch ends
                // without cropping.
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());

                    // If the camera wrote nothing the file does not exist, and the flow stops
                    // here.
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // From API 24 the crop reads the saved file through a file URI; below 24,
                    // imageUri is already a file URI and its encoded path becomes mTempPhotoPath.
                    if (Build.VERSION.SDK_INT >= 24) {
                        mTempPhotoPath = cameraSavePath + "";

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

            case UCrop.REQUEST_CROP: {//ucrop

                if (data == null) {
                    return;
                }
                // UCrop puts the cropped file's URI in the result intent; a missing intent or URI
                // ends the branch.
                final Uri resultUri = UCrop.getOutput(data);
                if(resultUri==null)
                {
                    return;
                }

                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), resultUri);

                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);

                // Compresses the cropped file and then adds it to the grid; nothing is uploaded
                // yet.
                upinfo(mTempPhotoPath);

            }
            break;
            case UCrop.RESULT_ERROR://错误
            {
                final Throwable error = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + error.toString());

            }
            break;

            case INT_ZHENREN_TIAOZHUAN:
            {
                LogUtils.d("真人批改返回写一篇");
                // Returning from this request re-enables uploading by clearing the OCR count.
                ocrnum = 0;

            }
            break;
        }
    }

    /**
     * Handles codes from direct system permission requests; the camera code needs exactly two
     * results, both granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);

        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);

        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO://拍照
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO://相册
                // Gallery results re-run choosePhoto, which checks the permissions again rather
                // than trusting grantResults.
                choosePhoto();
                break;
        }

    }

    /**
     * @param uri 根据用户选择的图片来裁剪图片
     */

    private void startUCrop(Uri uri) {
        // Uri resultUri执行裁剪后生成文件地址
        File appDir = new File(getActivity().getExternalFilesDir(null) + File.separator);

        Uri resultUri = Uri.fromFile(new File(appDir, System.currentTimeMillis() + ".png"));


        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE,UCropActivity.ALL);
        //颜色设置
        options.setToolbarColor(ActivityCompat.getColor(getActivity(),R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(),R.color.orange));
        options.setFreeStyleCropEnabled(true);

        // Launched against the host activity, so the crop result is delivered with
        // UCrop.REQUEST_CROP.
        UCrop.of(uri, resultUri)
                .withOptions(options)
                .start(getActivity());
    }


    /**
     * @param imgpath 上传图片
     */

    private void upinfo(String imgpath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());

        //先压缩
        lubanyasuo(new File(imgpath).getPath());
    }

    /**
     * Sends every given path in one request together with the token and the current static serial
     * number; an empty or null list only shows a toast.
     */
    private void upmanypics(List<String> l_path) {
        LogUtils.d("upmanypics");

        if (l_path == null || l_path.size() < 1) {
            ToastUtils.toast(getActivity(), "上传图片不能为空！");
            return;
        }
        showProgressDialog("上传中...");
        OkHttptool.ocrpiclists(PreferenceHelper.getInstance(getActivity()).getToken(), ZhenrenpigaiActivty.serialno, l_path, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("successforresult", "ocrpics====" + result);
                Gson gson = new Gson();
                try {

                    // Parsing errors are caught below and reported as a recognition failure.
                    chineseCallBackBean = gson.fromJson(result, ChineseCallBackBean.class);
                    if (chineseCallBackBean != null) {
                        if (chineseCallBackBean.getStatus() == 0) {
                            // Status 0 stores the returned serial number in the shared static
                            // field, which later requests send again.
                            ZhenrenpigaiActivty.serialno = chineseCallBackBean.getData().getSerialNo();
                            mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                        } else if (chineseCallBackBean.getStatus() == 10051) {//跳转支付页面
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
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

    /**
     * 压缩单张图片
     */
    private void lubanyasuo(String filepath) {
        LogUtils.d("frompath===" + filepath);
        File forfile = new File(filepath);
        LogUtils.d("压缩的文件大小" + BitmapUtils.getbitmapsize(filepath));
        Luban.with(getActivity())
                .load(forfile)                     //传人要压缩的图片路径
                .ignoreBy(100)                   //忽略不压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));

                    }
                })  //设置忽略压缩

                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");

                    }

                    @Override
                    public void onSuccess(File file) {

                        LogUtils.d("成功压缩 文件长度" + file.length());
                        //使用压缩后的文件路径
                        String filePath = file.getPath();
                        long lpic = BitmapUtils.getbitmapsize(filePath);
                        LogUtils.d("重新上传的图片地址" + filePath);
                        LogUtils.d("重新上传的图片尺寸===" + lpic);

                        Message msg = new Message();
                        Bundle b = new Bundle();// 存放数据
                        b.putString("upimginfo", filePath);
                        msg.setData(b);

                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常" + e.toString());

                        //压缩失败时使用原文件路径
                        String filePath = filepath;


                        Message msg = new Message();
                        Bundle b = new Bundle();// 存放数据
                        b.putString("upimginfo", filePath);
                        msg.setData(b);


                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);
                    }
                }).launch();    //启动压缩

    }

    /**
     * Single switch for all asynchronous results; the Intent made at the top is used only by the
     * grading success case.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            Intent intent = new Intent();

            switch (msg.what) {
                case INT_CHINESEC_SUCCESS://中文消费
                {

                }

                break;

                case INT_CHINESEC_FAULT:
                    break;
               case INT_BALANCE_SUCCESS:

                {

                }

                break;

                case INT_BALANCE_FAULT:
                    break;

                case INT_UPLOAD_PIC:
                    dismissProgressDialog();
                    // An absent bundle key gives "", which would still be inserted into the grid.
                    String upimginfo = msg.getData().getString("upimginfo", "");

                    initpicmanagertest(upimginfo);
                    break;

                case INT_SHIBIE_SUCCESS:
                    dismissProgressDialog();


                    // The upload button and initViews read this counter to stop further uploads.
                    ocrnum = ocrnum + 1;

                    List<String> l_new = new ArrayList<>();
                    if (originImages == null) {
                        ToastUtils.toast(getActivity(), "上传图片不能为空");
                        return;
                    }

                    for (String one : originImages) {
                        LogUtils.d("图片上传的内容===" + one);
                        if (!TextUtils.isEmpty(one)) {
                            l_new.add(one);
                        }
                    }

                    /**
                     * 直接进入真人批改
                     */
                     zhenrenpigai();


                    break;

                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    String shibie = "识别失败！";
                    // Uses the server's message from the last parsed recognition response when it
                    // has one, otherwise the default text.
                    if (chineseCallBackBean != null) {
                        if (!TextUtils.isEmpty(chineseCallBackBean.getMsg())) {
                            shibie = chineseCallBackBean.getMsg();

                        }


                    }
                    ToastUtils.toast(getActivity(), shibie);
                    break;

                case INT_ZHENRENPIGAI_SUCCESS:
                    dismissProgressDialog();

                    intent.setClass(getActivity(), ZhenrenpigaiSuccessActivty.class);
                    // The activity is finished right after launching the success screen, so the
                    // INT_ZHENREN_TIAOZHUAN result is not delivered to this instance.
                    startActivityForResult(intent, INT_ZHENREN_TIAOZHUAN);
                    getActivity().finish();

                    break;

                // Shows the grading failure dialog with the server message when lixinBean has one;
                // its button only dismisses the progress dialog.
                case INT_ZHENRENPIGAI_FAULT:
                    dismissProgressDialog();
                    String dianpingstr = "评分失败，请重试";
                    if (lixinBean != null) {
                        if (!TextUtils.isEmpty(lixinBean.getMsg())) {
                            dianpingstr = lixinBean.getMsg();
                        }
                    }
                    new ZRPPFaultDialog(getActivity(), dianpingstr, new ZRPPFaultDialog.MessageCallBack() {
                        @Override
                        public void zhentougao() {
                            dismissProgressDialog();

                        }
                    }).show();
                    break;
                // Reached when grading returns status 10058; shows the balance dialog after
                // closing the progress dialog.
                case INT_YUE_NOENGUTH:
                    dismissProgressDialog();
                    alterbalancesdialog();
                    break;
                case TOKEN_LOST://token过期
                    break;


            }


        }
    };

    /**
     * 自定义的多张
     */
    private void initpicmanagertest(String filepath) {
        // Inserts the path on the main thread, then signals myHandler to refresh the grid. The
        // lists are shared with the adapter.
        myHandler.post(new MyRunnable(filepath, originImages, dragImages, myHandler, true));

    }

    /**
     * Static so it holds no link to the fragment; it gets the two lists and the handler
     * explicitly.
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
            // endIndex is the placeholder's index; example: [a, ""] gives 1, and inserting there
            // yields [a, new, ""], so the add tile stays last.
            int endIndex = originImages.size() - 1;
            // With add false it replaces the first entry instead of inserting; this file only
            // passes true.
            if (!add) {
                originImages.set(0, filePath);
            } else {
                dragImages.add(endIndex, filePath);
                originImages.add(endIndex, filePath);
            }

            // The refresh is posted as what 1 so the adapter update runs after both lists change.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * On what 1 it refreshes the adapter and recomputes the layout, and skips both once the
     * fragment has no activity.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (getActivity() == null) {
                        return;
                    }
                    postArticleImgAdapter.notifyDataSetChanged();
                    refreshLayout();
                    break;
                default:
                    break;
            }
        }
    }

    private MyHandler myHandler = new MyHandler(getActivity());


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowen_rengongpigai;
    }


    /**
     * Builds preview items from non-empty paths only and opens the viewer at the given index with
     * a numeric indicator, single fling and drag enabled.
     */
    private void showonepiclistforadapter(List<String> l_danzhang, int position) {

        List<UserViewInfo> urls = new ArrayList<>();

        for (int i = 0; i < l_danzhang.size(); i++) {
            if (!TextUtils.isEmpty(l_danzhang.get(i))) {
                UserViewInfo info = new UserViewInfo(l_danzhang.get(i));
                urls.add(info);
            }
        }
        GPreviewBuilder.from(getActivity())
                .setData(urls)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    /**
     * Shows the sample-photo dialog, whose confirm button just closes it.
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
     * 跳转到真人批改
     */
    private void zhenrenpigai() {

        String token = PreferenceHelper.getInstance(getActivity()).getToken();


        // The grade must be non-empty and must not be the "选择年级" prompt text.
        if (!TextUtils.isEmpty(ZhenrenpigaiActivty.gradedefault) && !ZhenrenpigaiActivty.gradedefault.equalsIgnoreCase("选择年级")) {

        } else {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            return;
        }

        String themeId = "";
        themeId = ZhenrenpigaiActivty.themeid;
        if (TextUtils.isEmpty(themeId)) {
            ToastUtils.toast(getActivity(), "文体错误，请重新选择！");
            return;
        }


        String titlestr = "";
        String content = "";
        // Assumes chineseCallBackBean and its data are set, which holds when called after a status
        // 0 recognition.
        titlestr = chineseCallBackBean.getData().getTitle();
        content = chineseCallBackBean.getData().getContent();
        Log.d("content", "content===" + content);

        if (TextUtils.isEmpty(titlestr)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return;
        }


        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return;
        }


        // The single OCR id is sent as a one-element array, or null when it is empty.
        String ocrId = chineseCallBackBean.getData().getOcrId();
        String[] ocrIds = new String[]{ocrId};


        if (chineseCallBackBean != null && chineseCallBackBean.getStatus() == 0) {
            ZhenrenpigaiActivty.serialno = chineseCallBackBean.getData().getSerialNo();

        }


        /**
         * isequally
         *   判断作文是否相同
         *
         *   提示不能与原文相同
         */
        if (isequally(ZhenrenpigaiActivty.gradedefault, ZhenrenpigaiActivty.stypedefault, titlestr, content)) {
            ToastUtils.toast(getActivity(), "请修改作文后再判评");
        } else {
            // A grade name containing 初 maps to channel "6", one containing 高 to "7", and anything
            // else to "5"; alterevaluationdialog uses the same mapping to find the price.
            String channel = "5";
            String chechannel = ZhenrenpigaiActivty.gradedefault;
            if (chechannel.contains("初")) {
                channel = "6";
            } else if (chechannel.contains("高")) {
                channel = "7";
            } else {
                channel = "5";
            }

            CewenwangRequestBean requestBean = new CewenwangRequestBean();
            requestBean.setSerialNo(ZhenrenpigaiActivty.serialno);
            requestBean.setThemeId(themeId);//选择入口
            requestBean.setThemeName(ZhenrenpigaiActivty.stypedefault);//初始化或者选择入口的
            requestBean.setGradeName(ZhenrenpigaiActivty.gradedefault);
            requestBean.setTitle(titlestr);
            requestBean.setContent(content);
            if (TextUtils.isEmpty(chineseCallBackBean.getData().getOcrId())) {
                requestBean.setOcrIds(null);
            } else {
                requestBean.setOcrIds(ocrIds);
            }
            requestBean.setPracticeId(ZhenrenpigaiActivty.practiceId);
            requestBean.setPracticePublic(ZhenrenpigaiActivty.practicePublic);
            requestBean.setPayType("2");
            requestBean.setCorrectChannel(channel);
            // Teacher, practice and serial values come from the shared static fields, so they must
            // already be set before this runs.
            requestBean.setJudgeTeacherId(ZhenrenpigaiActivty.currentteacherid);
            LogUtils.d("serialno===" + ZhenrenpigaiActivty.serialno);

            showProgressDialog(" 评分中...");
            OkHttptool.lixinping(token, requestBean, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.e("zhenrenerror=", result);
                    Gson gson = new Gson();
                    lixinBean = gson.fromJson(result, LixinBean.class);
                    if (lixinBean != null) {
                        // Status 0 means success, 10058 leads to the balance dialog, and any other
                        // status or an unparsable null bean leads to the failure dialog.
                        if (lixinBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_ZHENRENPIGAI_SUCCESS);
                        }

                        else if (lixinBean.getStatus() == 10058) {//余额不足
                            mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                        } else {
                            mHandler.sendEmptyMessage(INT_ZHENRENPIGAI_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_ZHENRENPIGAI_FAULT);
                    }


                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_ZHENRENPIGAI_FAULT);
                    LogUtils.d("评分结果失败");
                }
            });


        }


    }


    /**
     * isequally
     * 依次判断年级、文体、标题、内容是否相等
     *
     * @param nianji
     * @param wenti
     * @param newtitle
     * @param newc
     * @return true 相等，false 不相等
     */


    private boolean isequally(String nianji, String wenti, String newtitle, String newc) {

        boolean passbool = false;

        if (TextUtils.isEmpty(ZhenrenpigaiActivty.zuowenid)) {
            //无批改记录

            passbool = false;
            return passbool;
        }


        // Requires cewenwangOcrResultBean and its data to be non-null whenever zuowenid is
        // non-empty.
        CewenwangOcrResultBean.Data data = ZhenrenpigaiActivty.cewenwangOcrResultBean.getData();
        String oldnianji = data.getGradeName();
        // Grade and theme are compared ignoring case; titles are trimmed and then compared with
        // case.
        if (!oldnianji.equalsIgnoreCase(nianji)) {

            passbool = false;
            return passbool;
        }

        String oldwenti = data.getThemeName();
        if (!oldwenti.equalsIgnoreCase(wenti)) {

            passbool = false;
            return passbool;
        }

        String oldtitle = data.getTitle();
        oldtitle = oldtitle.trim();
        String newmoditle = newtitle.trim();

        if (!oldtitle.equals(newmoditle)) {
            passbool = false;
            return passbool;
        }

        // Both texts are split on newlines, and blank or whitespace-only lines are dropped before
        // comparing.
        String[] strings = newc.split("\n");
        List<String> l_new = new ArrayList<>();
        String oldcontent = data.getContent();
        String[] oldcontents = oldcontent.split("\n");
        List<String> l_old = new ArrayList<>();


        //去掉空行
        for (String astr : strings) {
            if(!TextUtils.isEmpty(astr.trim()))
            {
                l_new.add(astr);
            }

        }

        for (String astr : oldcontents) {
            if(!TextUtils.isEmpty(astr.trim()))
            {
                l_old.add(astr);
            }
        }

        //判断长度
        if (l_old.size() == l_new.size()) {
            //逐行比较

            for (int i = 0; i < l_old.size(); i++) {
                String onestr = l_old.get(i).trim();
                String oldstr = l_new.get(i).trim();

                // Only ASCII spaces are removed; tabs and full-width spaces inside a line still
                // count.
                onestr = onestr.replaceAll(" ", "");
                oldstr = oldstr.replaceAll(" ", "");
                if (!onestr.equalsIgnoreCase(oldstr)) {
                    //不相等
                    passbool = false;
                    return passbool;

                }
            }
            passbool = true;

        } else {
            passbool = false;
        }


        return passbool;

    }


    /**
     * 专业评分跳转
     */
    private void alterevaluationdialog() {
        String yuanyue = "";


        String chechannel = ZhenrenpigaiActivty.gradedefault;
        String channel = "5";
        if (chechannel.contains("初")) {
            channel = "6";
        } else if (chechannel.contains("高")) {
            channel = "7";
        } else {
            channel = "5";
        }

        // Scans every entry, so the last one matching the channel wins; if the list is empty or
        // nothing matches, the price stays "".
        for (int i = 0; i < l_channel_chinese.size(); i++) {
            if (!TextUtils.isEmpty(l_channel_chinese.get(i).getChannel())) {
                String achanel = l_channel_chinese.get(i).getChannel();
                if (achanel.equalsIgnoreCase(channel)) {
                    yuanyue = l_channel_chinese.get(i).getAmount();
                }
            }
        }

        // medalBalanceInfoBean stays null until the balance request succeeds; until then it is
        // requested again and the dialog is not shown.
        if (medalBalanceInfoBean == null) {
            ToastUtils.toast(getActivity(), "余额获取中，请稍后重试");
            getmedalbalanceinfo();
            return;
        }
        // The balance value shown in the dialog is the raw getData string from the balance
        // response.
        String qishu = medalBalanceInfoBean.getData();

        String finalYuanyue = yuanyue;
        new AlterevaluationForThreeZhenrenDialog(getActivity(), qishu, finalYuanyue, ZhenrenpigaiActivty.isvip,ZhenrenpigaiActivty.dazhe, new AlterevaluationForThreeZhenrenDialog.MyCallBack() {
            @Override
            public void imok(int which)
            {

                // The confirm path rebuilds the non-empty path list from originImages, dropping
                // the placeholder, before uploading.
                List<String> l_new = new ArrayList<>();
                if (originImages == null) {
                    ToastUtils.toast(getActivity(), "上传图片不能为空");
                    return;
                }

                for (String one : originImages) {
                    LogUtils.d("图片上传的内容===" + one);
                    if (!TextUtils.isEmpty(one)) {
                        l_new.add(one);
                    }
                }

                upmanypics(l_new);

            }

            @Override
            public void mianfei() {
                //普通批改
                showProgressDialog("加载中...");
            }

            @Override
            public void tojifengonglue() {

                Intent intent = new Intent();
                intent.setClass(getActivity(), JifenGonglvActivty.class);
                startActivity(intent);

            }
        }).show();
    }

    /**
     * Status 0 replaces l_channel_chinese with the server list, 10006 posts TOKEN_LOST and
     * anything else posts the channel failure code.
     */
    private void getchinesexiaofeiinfo() {


        OkHttptool.getchiesechannelinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {

                Log.d("onSuccess", "中文渠道信息====" + result);

                Gson gson = new Gson();
                ChannelInfoBean bean = gson.fromJson(result, ChannelInfoBean.class);
                if (bean.getStatus() == 0) {
                    l_channel_chinese = bean.getData();
                    mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);

                } else if (bean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else
                    mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
            }
        });

    }

    /**
     * 获取余额信息
     */

    private void getmedalbalanceinfo() {

        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "邀请记录====" + result);
                Gson gson = new Gson();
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


}
