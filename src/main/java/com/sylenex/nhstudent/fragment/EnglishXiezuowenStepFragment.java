/*
 * Lets a student supply one photo of an English composition, by camera or gallery, and send it for
 * scoring. A chosen or captured image is cropped with UCrop, compressed with Luban, and its path
 * is added through mHandler, initpicmanagertest, MyRunnable and MyHandler to originImages and
 * dragImages. Both lists always end with an empty "" entry that the grid shows as the add tile.
 * setdata starts the pricing-channel and medal-balance requests, and alterevaluationdialog needs
 * their results before noteCheckByPhoto uploads the picture. Static fields on
 * EnglishxiezuowenNewActivty carry the grade, serial number, rejudge flag and VIP data between
 * screens.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.ReportSeniorActivity;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeEnglishDialog;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.CameraSampleForEnglishDialog;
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

//图片选择---英文步骤1
public class EnglishXiezuowenStepFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The "what" codes posted to mHandler by the network callbacks. Codes with no case in
     * mHandler's switch fall to its empty default branch.
     */
    private static final int INT_BALANCE_FAULT = 9;
    private static final int INT_PINGFEN_FAULT = 25;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_YUE_NOENGUTH = 10003;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int RC_TAKE_PHOTO = 11;
    public static final int RC_CHOOSE_PHOTO = 2;
    private static final int INT_ENGLISHC_SUCCESS=27;
    private static final int INT_ENGLISHC_FAULT=28;
    private static final int INT_AD_SUCCESS=1000;
    private static final int INT_AD_ERROR=1001;
    private static final int TOKEN_LOST = 15;
    /**
     * Filled by getmedalbalanceinfo whenever the response parses, even when its status is not 0.
     * alterevaluationdialog only checks it for null.
     */
    private MedalBalanceInfoBean medalBalanceInfoBean;
    /**
     * Last scoring response. INT_PINGFEN_FAULT reads its message for the toast.
     */
    private EnglishResultBean englishResultBean;
    Button btn_updata;
    LinearLayout linear_shoudongshuru,linear_paizhaoyangli;
    //生成的照相机拍照后图片的存储对象
    private File cameraSavePath;
    CameraSampleForEnglishDialog cameraSampleDialog;
    /**
     * The content URI handed to the camera as EXTRA_OUTPUT. On SDK below 24 it is a file URI, and
     * its encoded path becomes mTempPhotoPath.
     */
    private Uri imageUri;


    private RecyclerView recy;
    private TextView tv;//拖拽删除
    public static final int INT_UPLOAD_PIC = 110;
    public static final int REQUEST_TAKE_PHOTO = 1111;
    public static final int RC_CROP_PHOTO = 3;
    private TextView tv_tip;
    private LinearLayout mLinearLayout;

    private PostArticleImgAdapter postArticleImgAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * The adapter shows this list. It holds the same paths as originImages in the same order, with
     * the "" add tile last.
     */
    private ArrayList<String> dragImages;
    /**
     * Picture paths used for preview and upload. The trailing "" placeholder is skipped wherever
     * paths are collected.
     */
    private ArrayList<String> originImages = new ArrayList<>();
    public static final int IMAGE_SIZE = 5;
    /**
     * Receives message 1 from MyRunnable and refreshes the grid.
     */
    private MyHandler myHandler = new MyHandler(getActivity());
    /**
     * Path of the most recently picked, captured or cropped image, which is later handed to
     * upinfo.
     */
    private String mTempPhotoPath;
    private ChineseCallBackBean chineseCallBackBean = null;
    private MySelectPicDialog myDialog;
    /**
     * Labels for the source-picker dialog. setPic compares the selected label against these same
     * strings.
     */
    List<String> l_selectedpic;
    /**
     * Count checked against OCR limits: above 1 shows a dialog when the view opens, and 3 or more
     * blocks the submit button.
     */
    int ocrnum=0;
    /**
     * Set while a scoring request is in flight and cleared on each outcome except status 10058.
     */
    boolean ispanpinging=false;

    /**
     * Pricing channels from getenglishchannelinfo. The whole list is replaced on a status-0
     * response.
     */
    List<ChannelInfoBean.Data> l_channel_english=new ArrayList<>();


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowenstep_english;
    }

    @Override
    protected void initViews() {
        // The option labels must be set before setPic can show them.
        l_selectedpic=new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        mLinearLayout = (LinearLayout) findViewById(R.id.ll);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        btn_updata=(Button) findViewById(R.id.btn_updata);
        linear_shoudongshuru=(LinearLayout) findViewById(R.id.linear_shoudongshuru);
        linear_paizhaoyangli=(LinearLayout) findViewById(R.id.linear_paizhaoyangli);
        // Builds the lists before the views, because initRcv gives dragImages to the adapter and
        // needs it to be non-null.
        initrecyclerdate();
        initrecyclerviews();

        LogUtils.d("ocrnum== initViews"+ocrnum);
        // Any OK on this dialog finishes the host activity, so the screen closes when ocrnum is
        // above 1.
        if(ocrnum>1){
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
        // Both requests are asynchronous. Until they return, alterevaluationdialog finds an empty
        // channel list or a null balance.
        initclick();
        getenglishxiaofeiinfo();
        getmedalbalanceinfo();
    }


    private void initclick() {
        btn_updata.setOnClickListener(this);
        linear_shoudongshuru.setOnClickListener(this);
        linear_paizhaoyangli.setOnClickListener(this);
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. Every branch is wrapped in a try that only logs exceptions.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            try {
                int callBackType = msg.what;
                switch (callBackType) {
                    // Status 10058 from scoring arrives here. The progress dialog is closed before
                    // the balance dialog opens.
                    case INT_YUE_NOENGUTH:
                        dismissProgressDialog();

                        alterbalancesdialog();
                        break;
                    case INT_AD_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_AD_ERROR:
                        dismissProgressDialog();
                        ToastUtils.toast(getActivity(), "暂无合适广告，请稍后重试...");
                        break;

                    // Placing default before the later case labels does not change matching. Codes
                    // such as INT_BALANCE_SUCCESS or TOKEN_LOST end here and do nothing.
                    default:
                        break;

                    case INT_PINGFEN_FAULT://评分失败

                        dismissProgressDialog();
                        // Prefers the server's message. An unparsed or message-less response falls
                        // back to the generic retry text.
                        String msg1 = "";
                        if (englishResultBean != null && !TextUtils.isEmpty(englishResultBean.getMsg())) {
                            msg1 = englishResultBean.getMsg();
                        } else {
                            msg1 = "判评失败，请重试";
                        }
                        ToastUtils.toastcenter(getActivity(), msg1);
                        ispanpinging=false;
                        break;
                    // Compression has finished, whether it succeeded or fell back to the original
                    // file. The path is now added to the image lists on the main thread.
                    case INT_UPLOAD_PIC:
                        // If the bundle has no key the path is "", which MyRunnable would still
                        // insert as an entry.
                        String upimg = msg.getData().getString("upimginfo", "");
                        initpicmanagertest(upimg);
                        break;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
    };



    // 当Activity界面消失注意释放指定资源
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    public void onClick(View v) {
        // Dispatches the three clickable areas registered in initclick.
        int id = v.getId();
        switch (id) {
            case R.id.btn_updata:
                LogUtils.d("ocrnum=="+ocrnum);
                // A limit of 3 or more blocks scoring and offers only closing the screen.
                if(ocrnum>=3){
                    new OcrNumDialog(getActivity(), ocrnum, new OcrNumDialog.MyCallBack() {
                        @Override
                        public void imok() {
                            getActivity().finish();
                        }
                    }).show();
                    return;
                }
                // Requires at least one real picture path before the pricing dialog is shown.
                boolean shifou=shifoukeypanping();
                if(!shifou)return;
                alterevaluationdialog();
                break;
            case R.id.linear_paizhaoyangli:
                alterdialog();
                break;
                case R.id.linear_shoudongshuru:
                    // Passes control to the host through the listener.
                    // setOnFragmentInteractionListener must have been called before this tap.
                    onFragmentInteractionListener.jumptosteptwoshouxie();
                break;
        }
    }


    //加载如果超过一张就添加删除功能
    private void initrecyclerviews() {

        recy = (RecyclerView) findViewById(R.id.recy);
        tv = (TextView) findViewById(R.id.tv);
        initRcv();
    }

    private void initrecyclerdate() {
        // The field initialiser makes originImages non-null and empty, so the first call always
        // takes the else branch and leaves both lists as [""]. If entries already exist,
        // dragImages keeps its previous contents.
        if (originImages != null && originImages.size() >= 1) {

        } else {
            originImages = new ArrayList<>();
            dragImages = new ArrayList<>();
            originImages.add("");

            dragImages.addAll(originImages);
        }

    }


    private void initRcv() {

        postArticleImgAdapter = new PostArticleImgAdapter(getActivity(), dragImages);
        // Three columns. The tile count therefore sets the row count that refreshLayout uses to
        // push the lower layout down.
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);
        //拖拽删除
        MyPicCallBack myPicCallBack = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(myPicCallBack);
        itemTouchHelper.attachToRecyclerView(recy);

        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The last position is always the "" add tile. A size of 2 means one picture plus
                // the tile, so a second picture is refused. With [""], tapping position 0 opens
                // the source picker.
                if (vh.getLayoutPosition() == dragImages.size() - 1) {
                    if(dragImages.size()==2){
                        ToastUtils.toast(getActivity(), "英文评分只支持单张！");
                        return;
                    }
                    setPic();
                    LogUtils.d("选图片");
                } else {
                    // The preview drops "" entries. Since the placeholder is last, the tapped
                    // position still indexes the same picture, e.g. [a, ""] tapped at 0 previews a
                    // at index 0.
                    showonepiclistforadapter(originImages, vh.getLayoutPosition());
                    LogUtils.d("查看大图");
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                // Only real pictures can be dragged. The add tile at the end is excluded.
                if (vh.getLayoutPosition() != dragImages.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }

        });

        myPicCallBack.setDragListener(new MyPicCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {
                // Switches the delete strip between its armed and idle colour and text while an
                // item hovers over it.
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
                // Called when a drag ends, so the margin and tip follow the new item count after a
                // deletion.
                refreshLayout();
            }
        });
    }

    /**
     * Non-static inner class, so it can reach the fragment's adapter. The stored WeakReference is
     * not consulted in handleMessage.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // getActivity() is null once the fragment is detached. Such messages are dropped
            // instead of touching views.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    postArticleImgAdapter.notifyDataSetChanged();
                    refreshLayout();
                    break;

            }
        }
    }


    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        // Rounds the tile count up to whole rows of three: 2 tiles give 0 rows, plus 1 for the
        // remainder, so 1 row. 7 tiles give 2 rows plus 1, so 3.
        int row = postArticleImgAdapter.getItemCount() / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            ++row;
        }
        // Four rows are capped to three, so the margin never grows beyond three rows of tiles.
        if (4 == row) {
            row = 3;
        }
        // Top margin in pixels is (tile margin + tile size) × rows + text area height + 10. With 1
        // row that is one tile block plus the text height plus 10.
        int h = (getResources().getDimensionPixelSize(R.dimen.article_img_margin_top)
                + getResources().getDimensionPixelSize(R.dimen.article_img_dimens)) * row
                + getResources().getDimensionPixelSize(R.dimen.article_post_et_h) + 10;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        layoutParams.setMargins(0, h, 0, 0);
        mLinearLayout.setLayoutParams(layoutParams);

        //提示
        if (postArticleImgAdapter != null && postArticleImgAdapter.getItemCount() > 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }


    /*****************
     * 图片选择相关
     **********************************/

    private void setPic() {
        myDialog = new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String Str) {
                // The label compared here must equal the string added to l_selectedpic in
                // initViews, or neither branch runs.
                if (Str.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (Str.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }

            }
        });
        myDialog.show();
    }

    // 选择照片
    private void choosePhoto() {
        // On SDK 33 and up the picker needs READ_MEDIA_IMAGES. Below that, storage read and write
        // permissions are used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is made only when both checks fail. If either permission is already
            // granted, the picker opens directly.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED&&
                    ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {//检查是否有相关权限
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList,
                                        getResources().getString(R.string.premissmsg),
                                        "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                // Opens the picker only when every requested permission was
                                // granted. Otherwise the user just sees a toast.
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }else {
                choicephoto();
            }
        }
        else {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED&&
                    ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {//检查是否有相关权限
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList,
                                        getResources().getString(R.string.premissmsg),
                                        "我已知晓");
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
            }else {
                choicephoto();
            }
        }


    }
    private void choicephoto() {
        // ACTION_PICK on the external images collection. The result returns under RC_CHOOSE_PHOTO
        // with the picked content URI in data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//检查是否有相关权限
            // Asks for the camera together with both storage permissions, and explains the reason
            // before the system prompt.
            PermissionX.init(getActivity())
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            LogUtils.d("boolean===" + beforeRequest);
                            scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            // Re-entering takePhoto re-checks the camera permission. A denied
                            // storage permission still allows capture when the camera itself was
                            // granted.
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                }else{
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }

                            }
                        }
                    });
        } else {
            //用于保存调用相机拍照后所生成的文件
            File imagePath = new File(getActivity().getExternalFilesDir(null) + File.separator);
            // Timestamped name in the app-specific external files directory, so each capture gets
            // a new file.
            cameraSavePath = new File(imagePath, System.currentTimeMillis() + ".png");

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // From SDK 24, exposing a file URI to another app is not permitted. A FileProvider
            // content URI is used instead, and its authority must match the provider declared for
            // the app.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(getActivity()));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                //7.0以上要通过FileProvider将File转化为Uri
                imageUri = FileProvider.getUriForFile(getActivity(), BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
            }
            //如果7.0系统使用这个方法返回的imageUri为null，需要在上面自己手动获取一下imageUri
            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }

            // Lets the camera app use the content URI, and EXTRA_OUTPUT tells it to write the full
            // image to cameraSavePath instead of returning a thumbnail.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is never checked. Each branch decides from data, the output URI or the
        // captured file whether anything was returned.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO: {
                // A cancelled picker gives null data, which ends the branch.
                if (data == null) {
                    return;
                }
                Uri selectedImage = data.getData();
                // The resolved path only confirms that the URI maps to a file and records it.
                // Cropping still starts from the original content URI.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), selectedImage);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {

                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);

                    /**************UCrop截图************/
                    startUCrop(selectedImage);

                }
            }
            break;

            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                // This branch uploads the last recorded path without a new crop result.
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;

            case RC_TAKE_PHOTO:
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // A missing file means nothing was captured, for example after a cancel. A
                    // null cameraSavePath throws instead, and the catch below logs it.
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On N and above the file itself is cropped through a file URI, not
                        // through the FileProvider URI given to the camera.
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        /**************UCrop截图************/
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } else {
                        //从Uri中获取绝对路径
                        mTempPhotoPath = imageUri.getEncodedPath();
                        /**************UCrop截图************/
                        startUCrop(imageUri);

                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                } catch (Exception e) {
                    LogUtils.d("拍照返回的异常====" + e.toString());
                }

                break;
            /**************UCrop截图************/
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                // UCrop.getOutput reads the destination URI that startUCrop passed in. Its file
                // path becomes the image that is compressed and added.
                Uri resultUri = UCrop.getOutput(data);

                if (resultUri == null) {
                    return;
                }

                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;

            case UCrop.RESULT_ERROR:
                // UCrop.getError reads the Throwable that UCrop put in the result intent.
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);

        switch (requestCode) {
            case RC_CHOOSE_PHOTO:

                // Re-runs choosePhoto whatever the grant results are. That method checks the
                // permissions again.
                choosePhoto();
                break;

            case REQUEST_TAKE_PHOTO:
                // Retries only when exactly two results came back and both were granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
        }
    }


    private void startUCrop(Uri uri) {
        //用于保存裁剪后所生成的文件
        File imagePath = new File(getActivity().getExternalFilesDir(null) + File.separator);
        // The cropped image goes to a new timestamped file beside the captured photos, so the
        // source is not overwritten.
        File cameraFilePath = new File(imagePath, System.currentTimeMillis() + ".png");

        Uri destinationUri = Uri.fromFile(cameraFilePath);
        UCrop crop = UCrop.of(uri, destinationUri);

        UCrop.Options options = new UCrop.Options();
        // Free-style crop lets the user change the frame's aspect ratio, which suits pages of
        // different shapes.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setFreeStyleCropEnabled(true);
        crop.withOptions(options);

        // Launched through the host activity. The cropped file comes back through the
        // UCrop.REQUEST_CROP branch of onActivityResult.
        crop.start(getActivity());

    }


    /**
     * 图片上传
     */
    private void upinfo(String imgpath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());

        // Wrapping the path in File only normalises the string before compression.
        File file = new File(imgpath);
        String frompath = file.getPath();
        lubanyasuo(frompath);

    }





    /**********压缩 Android图片压缩**************/
    private void lubanyasuo(String frompath) {
        LogUtils.d("frompath===" + frompath);
        File file = new File(frompath);
        LogUtils.d("压缩的文件大小" + BitmapUtils.getbitmapsize(frompath));
        // Luban compresses on its own thread and reports through the listener. Both outcomes reach
        // the image lists only by posting INT_UPLOAD_PIC to mHandler.
        Luban.with(getActivity())
                .load(file)                                   //传入文件
                .ignoreBy(100)                                //忽略不压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are left out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // 压缩开始前调用

                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String path = file.getPath();

                        long currentbitmapsize = BitmapUtils.getbitmapsize(path);
                        LogUtils.d("重新上传的图片地址" + path);
                        LogUtils.d("重新上传的图片尺寸===" + currentbitmapsize);

                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", path);
                        msg.setData(bundle);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩出现问题时调用，使用原图
                        LogUtils.d("压缩异常" + e.toString());
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        // Falls back to the uncompressed source path, so a compression error still
                        // adds the picture.
                        bundle.putString("upimginfo", frompath);
                        msg.setData(bundle);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);
                    }
                }).launch();    //启动压缩

    }


    private void initpicmanagertest(String path) {
        // Posts onto myHandler's thread with add set to true, so the path is inserted rather than
        // replacing slot 0.
        myHandler.post(new MyRunnable(path, originImages, dragImages, myHandler, true));
    }





    /**
     * Runs on the main thread and inserts the new path just before the trailing "" placeholder in
     * both lists. With lists ["",] p is 0, and after the add they are [path, ""]. When add is
     * false it only replaces slot 0 of the first list. The adapter is notified only later, through
     * message 1 on the handler.
     */
    static class MyRunnable implements Runnable {
        String filePath;
        ArrayList<String> imgs1;
        ArrayList<String> imgs2;
        MyHandler handler;
        boolean add;

        public MyRunnable(String filePath, ArrayList<String> images1, ArrayList<String> images2, MyHandler handler, boolean add) {
            this.imgs1 = images1;
            this.imgs2 = images2;
            this.handler = handler;
            this.add = add;
            this.filePath = filePath;
        }

        @Override
        public void run() {
            // p comes from the first list and is used for both, so the two lists are expected to
            // have the same length with the placeholder at index p.
            int p = imgs1.size() - 1;
            if (!add) {
                imgs1.set(0, filePath);
            } else {
                imgs2.add(p, filePath);
                imgs1.add(p, filePath);
            }
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }


    /**************查看大图*****************/
    private void showonepiclistforadapter(List<String> l_one, int positon) {
        List<UserViewInfo> dataList = new ArrayList<>();
        // Collects only non-empty paths, so the "" add tile never appears in the preview.
        for (int i = 0; i < l_one.size(); i++) {
            if (TextUtils.isEmpty(l_one.get(i))) {
                continue;
            } else {
                dataList.add(new UserViewInfo(l_one.get(i)));
            }
        }
        // Opens the full-screen previewer at the tapped index, with a numeric page indicator,
        // single-tap close and drag-to-dismiss.
        GPreviewBuilder.from(getActivity())
                .setData(dataList)
                .setCurrentIndex(positon)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    private void alterdialog() {
        // Shows the sample-photo guidance. OK only dismisses it.
        cameraSampleDialog = new CameraSampleForEnglishDialog(getActivity(), new CameraSampleForEnglishDialog.MyCallBack() {
            @Override
            public void imok() {
                cameraSampleDialog.dismiss();
            }
        });
        cameraSampleDialog.show();
    }


    private void yingyupanping() {

        LogUtils.d("图片上传的内容===" + originImages.size());
        List<String> lsdate = new ArrayList<>();
        if (originImages == null) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            return;
        }
        // Skips the "" placeholder. With [a, ""], lsdate becomes [a].
        for (String s : originImages) {
            LogUtils.d("图片上传的内容===" + s);
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            lsdate.add(s);
        }


        if (lsdate.size() < 1) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            return;
        }

        // Only the first picture is sent, which matches the single-picture limit in the grid.
        String filePath = lsdate.get(0);
        String grade= EnglishxiezuowenNewActivty.gradedefaultType;
        noteCheckByPhoto(grade,filePath);
    }

    /**
     * Returns false and shows a toast when no non-empty path exists: [""] gives false and [a, ""]
     * gives true. It uses the same filtering as yingyupanping.
     */
    private boolean shifoukeypanping() {

        LogUtils.d("图片上传的内容===" + originImages.size());
        List<String> lsdate = new ArrayList<>();
        boolean canpanping=true;
        if (originImages == null) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            canpanping=false;
        }
        for (String s : originImages) {
            LogUtils.d("图片上传的内容===" + s);
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            lsdate.add(s);
        }


        if (lsdate.size() < 1) {
            ToastUtils.toast(getActivity(), "上传图片不能为空");
            canpanping=false;
        }
return canpanping;

    }

    OnFragmentInteractionListener onFragmentInteractionListener;

    /**
     * Must be set by the host before the manual-entry area is tapped.
     */
    public void setOnFragmentInteractionListener(OnFragmentInteractionListener listener) {
        onFragmentInteractionListener = listener;
    }


    /**
     * Implemented by the host. onClick calls jumptosteptwoshouxie for the manual-entry step.
     */
    public interface OnFragmentInteractionListener {
        void jumptosteptwoshouxie();

    }

    /***********上传图片进行英文作文评分***********/
    public void noteCheckByPhoto(String grade,String mFilePath) {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        showProgressDialog("评分中...");
        ispanpinging=true;
        // Sends the token, grade, file, current serial number and rejudge flag held statically on
        // EnglishxiezuowenNewActivty, along with the literal "1".
        OkHttptool.englishimagepingfenjava(token,grade, mFilePath, EnglishxiezuowenNewActivty.serialNo, EnglishxiezuowenNewActivty.reJudge, "1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {

                LogUtils.e("cewenwangresult", string);
                dismissProgressDialog();
                Gson gson = new Gson();
                englishResultBean = gson.fromJson(string, EnglishResultBean.class);
                if (englishResultBean != null) {
                    // Status 0 stores the returned serial number and id back into the static
                    // fields, opens the report screen with the judge result, then finishes this
                    // screen.
                    if (englishResultBean.getStatus() == 0) {
                        //跳去作文详情
                        NoteCheckTextEntity entity = englishResultBean.getData().getJudgeResult();
                        EnglishxiezuowenNewActivty.serialNo = englishResultBean.getData().getSerialNo();
                        EnglishxiezuowenNewActivty.zuowenid = englishResultBean.getData().getId();
                        Intent intent = new Intent(getActivity(), ReportSeniorActivity.class);
                        intent.putExtra("msg", entity);
                        intent.putExtra("serialNo", EnglishxiezuowenNewActivty.serialNo);
                        intent.putExtra("gradeName", EnglishxiezuowenNewActivty.gradedefaultType);
                        intent.putExtra("zuowenid", EnglishxiezuowenNewActivty.zuowenid);
                        startActivity(intent);
                        ispanpinging=false;
                        getActivity().finish();

                    } else if(englishResultBean.getStatus()==10051){
                        //跳去支付界面
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), PayDetailSecondActivty.class);
                        startActivity(intent);
                        ispanpinging=false;
                        getActivity().finish();

                    } else if(englishResultBean.getStatus()==10058){
                        mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);


                    }else{

                        // Any other status shows the server message or the generic failure toast.
                        // A null parse result does nothing after the progress dialog closes.
                        mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                        ispanpinging=false;
                    }
                }




            }

            @Override
            public void onFailed() {
                ispanpinging=false;
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);



            }
        });

    }
    private void alterevaluationdialog() {
        String amount="";
        // Takes the amount of the channel whose code is "11". If several match, the last one wins.
        for(int i=0;i<l_channel_english.size();i++){
            if(!TextUtils.isEmpty(l_channel_english.get(i).getChannel())){
                String channel=l_channel_english.get(i).getChannel();
                if(channel!=null&&channel.equalsIgnoreCase("11")){
                    amount= l_channel_english.get(i).getAmount();
                }
            }
        }
// No matching channel, or a list not yet loaded, gives an empty amount and stops with the upgrade
// toast.
if(TextUtils.isEmpty(amount)){
    ToastUtils.toast(getActivity(),"英文作文批改有重大升级，请升级版本后体验");
    return;
}
        // medalBalanceInfoBean is filled asynchronously by getmedalbalanceinfo. A tap before that
        // response arrives asks for the balance again and shows a toast.
        if (medalBalanceInfoBean == null) {
            ToastUtils.toast(getActivity(), "正在获取余额，请稍后重试");
            getmedalbalanceinfo();
            return;
        }
        String data=medalBalanceInfoBean.getData();
        // The dialog gets the balance data, the price, and the static VIP flag and discount.
        // Confirming with any type starts scoring, and the strategy action opens the points guide.
        new AlterevaluationForThreeEnglishDialog(getActivity(),data,amount, EnglishxiezuowenNewActivty.isvip,EnglishxiezuowenNewActivty.dazhe, new AlterevaluationForThreeEnglishDialog.MyCallBack() {
            @Override
            public void imok(int type) {

                yingyupanping();
            }

            @Override
            public void tojifengonglue() {
                Intent intent=new Intent();
                intent.setClass(getActivity(), JifenGonglvActivty.class);
                startActivity(intent);
            }

            @Override
            public void mianfei() {

            }
        }).show();
    }


    private void getenglishxiaofeiinfo() {
        OkHttptool.getenglishchannelinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String strJson) {

                Log.d("onSuccess", "英文渠道====" + strJson);
                ChannelInfoBean channelInfoBean = new Gson().fromJson(strJson, ChannelInfoBean.class);
                // Only status 0 replaces the channel list that alterevaluationdialog reads. The
                // codes sent here have no case in mHandler's switch.
                if (channelInfoBean.getStatus() == 0) {
                    l_channel_english = channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_ENGLISHC_SUCCESS);
                }else if(channelInfoBean.getStatus()==10006){
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                }else{
                    mHandler.sendEmptyMessage(INT_ENGLISHC_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ENGLISHC_FAULT);

            }
        });
    }

    private void getmedalbalanceinfo() {
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String strJson) {

                Log.d("onSuccess", "邀请记录====" + strJson);
                Gson gson = new Gson();
                // Assigned before the status check, so even a non-zero status leaves a non-null
                // bean that passes alterevaluationdialog's null check.
                medalBalanceInfoBean = gson.fromJson(strJson, MedalBalanceInfoBean.class);

                if (null != medalBalanceInfoBean) {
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
