/*
 * Lets a student collect up to five essay photos in a draggable grid, each one taken or picked,
 * then cropped and compressed, and then submits them in a chain: fetch the homework serial number,
 * upload the pages for recognition, then send the recognized title and content for scoring.
 * Network and compression callbacks report to mHandler by message code, and each case starts the
 * next step, so serialno, chineseCallBackBean and youdaoPingfenBean are filled before they are
 * read. New pictures pass through MyRunnable into originImages and dragImages, in front of an
 * empty-string placeholder that acts as the add cell. A successful score opens
 * TeamForYoudaoActivty and finishes the host activity.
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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.TeamForYoudaoActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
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
 * The host must call setOnFragmentInteractionListener before the manual-input row can be tapped,
 * because onClick uses the listener without a null check.
 */
public class FT_pzoneFragment extends BaseFragment implements View.OnClickListener{
    Button btn_updata;

    private LinearLayout mLinearLayout;
    /**
     * Message codes handled by mHandler: 30 and 31 report the homework-detail fetch, 111 and 112
     * the recognition upload, 208 and 209 the scoring call, and 110 a compressed picture. The
     * values only need to differ from each other inside mHandler's switch, because duplicate case
     * labels would not compile.
     */
    private static final int INT_WORK_DO_SUCCESS=30;
    public static final int INT_WORK_DO_FAULT=31;
    private static final int TOKEN_LOST=15;
    public final static int INT_SHIBIE_SUCCESS       =111;
    public final static int INT_SHIBIE_FAULT         =112;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     * RC_CHOOSE_PHOTO is also matched as a permission request code in onRequestPermissionsResult.
     */
    public final static int RC_TAKE_PHOTO = 11;
    public final static int RC_CHOOSE_PHOTO = 2;
    public final static int RC_CROP_PHOTO = 3;
    /**
     * takePhoto sets imageUri and cameraSavePath just before it launches the camera, and the
     * RC_TAKE_PHOTO branch of onActivityResult reads them back, so they must still hold the same
     * values when the camera returns.
     */
    private Uri imageUri;
    private File cameraSavePath;
    /**
     * Last resolved path of a chosen, captured or cropped image. Each onActivityResult branch
     * overwrites it before handing it on, and RC_CROP_PHOTO uploads whatever it holds at that
     * moment.
     */
    private String mTempPhotoPath;
    private MySelectPicDialog myDialog;
    private TeamWorkDoBean teamWorkDoBean;

    OnFragmentInteractionListener onFragmentInteractionListener;
    /**
     * Implemented by the host to move between steps. Here only jumptosteptwoshouxie is called,
     * from the manual-input row.
     */
    public interface OnFragmentInteractionListener {
        void jumpandsendmestotwo(List<String> l_url, ChineseCallBackBean chineseCallBackBean);
        void jumptosteptwoshouxie();
    }
    /**
     * Rebuilt on each submit from the non-empty entries of originImages. upmanypics sends exactly
     * this list, so it must not be changed between the click and the recognition request.
     */
    List<String> l_uppics_temp=new ArrayList<>();
    private RecyclerView recy;
    private TextView tv;
    /**
     * Upper bound on dragImages size, placeholder included, up to which grid taps still react.
     * Because the placeholder counts, at most five real pictures can be added through the add
     * cell.
     */
    public static final int IMAGE_SIZE = 5;
    /**
     * Backing list of the adapter. originImages is kept in step with it: MyRunnable inserts into
     * both lists at the same index, so the two must stay the same length.
     */
    private ArrayList<String> dragImages;
    private PostArticleImgAdapter postArticleImgAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Parsed recognition response. It is kept in a field so that INT_SHIBIE_FAULT can show its
     * message and YoudaoPingfen can read the title, content and ocrId.
     */
    private ChineseCallBackBean chineseCallBackBean=null;
    private ArrayList<String> originImages=new ArrayList<>();
    private TextView tv_tip;
    /**
     * Option labels for the picture source dialog. setPic compares the selected label against the
     * same literals, so a change here must be matched there.
     */
    List<String> l_selectedpic;
    private static final int INT_YUE_NOENGUTH=10003;
    CameraSampleDialog cameraSampleDialog;
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * If this is above 1 when initViews runs, a blocking OcrNumDialog is shown and its confirm
     * button finishes the host activity.
     */
    int ocrnum=0;

    LinearLayout linear_shoudongshuru,linear_paizhaoyangli;
    /**
     * Taken from the homework-detail response in INT_WORK_DO_SUCCESS. It is sent with both the
     * recognition upload and the scoring request, so both must run after that case.
     */
    String serialno;
    private static final int INT_YOUDAO_FAULT        = 209;
    public final static int INT_YOUDAO_SUCCESS       =208;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowenstep_team;
    }

    @Override
    protected void initViews() {
        // The two labels are the exact strings that setPic's callback matches, case-insensitively,
        // to choose between the camera and the gallery.
        l_selectedpic=new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        mLinearLayout=findViewById(R.id.ll);
        tv_tip=findViewById(R.id.tv_tip);
        btn_updata=findViewById(R.id.btn_updata);
        linear_shoudongshuru=findViewById(R.id.linear_shoudongshuru);
        linear_paizhaoyangli=findViewById(R.id.linear_paizhaoyangli);
        // Order matters here: initrecyclerdate creates dragImages before initrecyclerviews passes
        // it to the adapter.
        initrecyclerdate();//初始化图片地址
        initrecyclerviews();
        LogUtils.d("ocrnum== initViews"+ocrnum);
        if(ocrnum>1){
            OcrNumDialog ocrNumDialog=new OcrNumDialog(getActivity(), ocrnum, new OcrNumDialog.MyCallBack() {
                @Override
                public void imok() {
                    getActivity().finish();
                }
            });
            ocrNumDialog.show();
        }
    }
    @Override
    protected void setdata() {
        // Creates the progress dialog helper early, so fault handlers that call dismiss on it have
        // an instance even before any submit. dohomework replaces it with a fresh one on every
        // submit.
        newTimeProgressDialogUtil=new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                // When the helper fires dialogmiss, a DaojishiJieshuDialogDialog is shown, and its
                // callback finishes the host activity, ending the attempt.
                DaojishiJieshuDialogDialog daojishijieshuDialog=new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                daojishijieshuDialog.show();
            }
        });
        initclick();
    }
    private void initclick() {
        btn_updata.setOnClickListener(this);
        linear_shoudongshuru.setOnClickListener(this);
        linear_paizhaoyangli.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String token= PreferenceHelper.getInstance(getActivity()).getToken();
        switch (v.getId()) {
            case R.id.btn_updata:
                LogUtils.d("ocrnum==" + ocrnum);
                LogUtils.d("图片上传的内容===" + originImages.size());
                // Copies only non-empty paths, which drops the placeholder. For example,
                // originImages of [/a.png, /b.png, ""] gives two uploads and calls dohomework,
                // while [""] alone gives none and shows the empty-upload toast.
                l_uppics_temp.clear();
                if (originImages != null) {
                    for (String mypath : originImages) {
                        LogUtils.d("图片上传的内容===" + mypath);
                        if (!TextUtils.isEmpty(mypath)) {
                            l_uppics_temp.add(mypath);
                        }
                    }
                    if (l_uppics_temp.size() >= 1) {
                        dohomework();
                    } else {
                        ToastUtils.toast(getActivity(), "上传图片不能为空");
                    }
                } else {
                    ToastUtils.toast(getActivity(), "上传图片不能为空");
                }
                break;
            case R.id.linear_paizhaoyangli:
                alterdialog();
                break;
            case R.id.linear_shoudongshuru:
                // Throws a NullPointerException if setOnFragmentInteractionListener was never
                // called.
                onFragmentInteractionListener.jumptosteptwoshouxie();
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
        recy=findViewById(R.id.recy);
        tv=findViewById(R.id.tv);
        initRcv();
    }

    private void initrecyclerdate() {
        // Runs only when originImages is empty, so pictures already in the list survive a repeated
        // initViews. Both lists start as a single "", which the click listener in initRcv treats
        // as the add cell because it sits in the last position.
        if (originImages == null ||originImages.size()<1) {
            originImages = new ArrayList<>();
            dragImages = new ArrayList<>();
            originImages.add("");
            dragImages.addAll(originImages);
        }
    }

    private void initRcv() {
        postArticleImgAdapter = new PostArticleImgAdapter(getActivity(), dragImages);
        // The grid uses three columns, which is why refreshLayout divides the item count by 3 to
        // get rows.
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);
        MyPicCallBack myPicCallback=new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper=new ItemTouchHelper(myPicCallback);
        //给项目添加滑动删除和拖拽效果
        itemTouchHelper.attachToRecyclerView(recy);
        //监听recyclerview触摸事件
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy){
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps react only while dragImages holds at most IMAGE_SIZE entries. With four
                // pictures plus the placeholder (size 5), the add cell still opens setPic; with
                // five pictures (size 6), every tap is ignored, previews included. The last
                // position is the placeholder, and any other position opens the preview at that
                // index.
                if (dragImages.size() <= IMAGE_SIZE) {
                    if (vh.getLayoutPosition() == dragImages.size() -1) {
                        setPic();
                    } else {
                        showonepiclistforadapter(originImages, vh.getLayoutPosition());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                // The placeholder in the last position is excluded from dragging; any other item
                // starts a drag through the ItemTouchHelper.
                if (vh.getLayoutPosition() != dragImages.size()-1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        //设置拖拽监听
        myPicCallback.setDragListener(new MyPicCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {
                // tv acts as the drop-to-delete strip. It turns dark red with one text while a
                // dragged item is over it, and light red with the other text otherwise.
                if (delete) {
                    tv.setBackgroundResource(R.color.holo_red_dark);
                    tv.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    tv.setText(getResources().getString(R.string.post_delete_tv_d));
                    tv.setBackgroundResource(R.color.holo_red_light);
                }
            }

            /**
             * 拖动状态
             * @param isStart 是否正在拖拽
             */
            @Override
            public void dragState(boolean isStart) {
                // The strip is shown only for the length of a drag.
                if (isStart) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void clearView() {
                // Runs when a drag ends. The item count may have changed through a delete, so the
                // rows and the margin below the grid are recomputed.
                refreshLayout();
            }
        });
    }
    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        int mixTop;
        int rawTop;
        // Rows are the item count divided by 3, rounded up. For example, 5 items give 1 full row
        // plus a remainder, so 2 rows. Only a result of exactly 4 is lowered to 3, so 10 items
        // give 3 rows.
        int line = postArticleImgAdapter.getItemCount() / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            line++;
        }
        if (4 == line) {
            line = 3;
        }
        // The margin grows by one image height plus one image top margin per row. It is added to
        // the fixed text-area height and 10 extra pixels to give the top margin of mLinearLayout.
        int linePix = line * (getResources().getDimensionPixelSize(R.dimen.article_img_margin_top) + getResources().
                getDimensionPixelSize(R.dimen.article_img_dimens));
        mixTop = getResources().getDimensionPixelSize(R.dimen.article_post_et_h) + linePix + 10;
        // The cast requires mLinearLayout's parent to be a RelativeLayout; any other parent would
        // throw a ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        layoutParams.setMargins(0,mixTop,0,0);
        mLinearLayout.setLayoutParams(layoutParams);

        // The tip appears once the grid holds at least one picture besides the placeholder, that
        // is, more than one item.
        if (postArticleImgAdapter !=null && postArticleImgAdapter.getItemCount()>1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }
    /**
     * Refreshes the grid when MyRunnable reports an insertion with what equal to 1. It returns
     * early once the fragment has no activity, so no views are touched after detaching.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;
        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            if (getActivity()==null) {
                return;
            }
            if (msg.what==1) {
                // notifyDataSetChanged comes before refreshLayout, so the row count used for the
                // margin already includes the new item.
                postArticleImgAdapter.notifyDataSetChanged();
                refreshLayout();
            }
        }
    }   static class MyRunnable implements Runnable {
        String filePath;
        MyHandler handler;
        ArrayList<String> dragImages;
        ArrayList<String> originImages;
        /**
         * When true, the path is inserted in front of the placeholder; when false, the first entry
         * of originImages is overwritten. initpicmanagertest always passes true.
         */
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
            // index is the placeholder's position, so an add inserts in front of it in both lists.
            // For example, with originImages [/a.png, ""] the index is 1 and the result is
            // [/a.png, /new.png, ""]. With add false, only slot 0 of originImages changes and
            // dragImages is left untouched.
            int index = originImages.size()-1;
            if (!add) {
                originImages.set(0, filePath);
            } else {
                dragImages.add(index, filePath);
                originImages.add(index, filePath);
            }
            // The adapter refresh is posted to myHandler rather than done here.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Runs each MyRunnable and receives its refresh message. Because it is built with the
     * no-argument Handler constructor, it uses the looper of the thread that creates the fragment.
     */
    private MyHandler myHandler=new MyHandler(getActivity());
    private void setPic() {
        // Any label other than the two from initViews does nothing, so dismissing without a choice
        // leaves the grid unchanged.
        myDialog =new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String msg) {
                if(msg.equalsIgnoreCase("拍照")){
                    takePhoto();
                }else if (msg.equalsIgnoreCase("照片图库")){
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    private void choosePhoto() {
        // On API 33 and above only READ_MEDIA_IMAGES is requested; below that, read and write
        // external storage are requested. In both branches the prompt is skipped and the picker
        // opens directly when either of the two checked permissions is already granted.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES)!= PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                // The reason dialog is shown before the system prompt. The picker opens only when
                // every requested permission is granted; otherwise a refusal toast is shown and
                // nothing else happens.
                PermissionX.init(getActivity())
                        .permissions(android.Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        }).request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }else{
                choicephoto();
            }
        }else{
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        }).request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }else{
                choicephoto();
            }
        }
    }
    private void choicephoto() {
        // ACTION_PICK on the MediaStore images collection limits the choice to images. The result
        // comes back under RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }
    private void takePhoto() {
        // Without CAMERA, this requests camera plus storage. On the result it calls itself again
        // if all were granted, or if CAMERA alone was granted, and that second call takes the else
        // branch because CAMERA is then held.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(getActivity())
                    .permissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            LogUtils.d("boolean===" + beforeRequest);
                            scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    }).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if(PackageManager.PERMISSION_GRANTED==ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)){
                                    takePhoto();
                                }else{
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        } else {
            //创建File对象，存储拍摄的图片
            File path = new File(getActivity().getExternalFilesDir(null) + File.separator);
            // The file is named from System.currentTimeMillis plus .png, in the app's external
            // files directory, which needs no storage permission.
            cameraSavePath = new File(path, System.currentTimeMillis() + ".png");
            Intent takePhotoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Below API 24 a file Uri is passed. From 24 on, a file Uri shared with another app
            // throws FileUriExposedException, so a FileProvider content Uri is used instead, and
            // the authority string must match the provider's declared authority.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils","name==="+AppUtils.getAppProcessName(getActivity()));
                Log.d("AppUtils","BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                imageUri = FileProvider.getUriForFile(getActivity(), "com.sylenex.nhstudent.fileprovider", cameraSavePath);

            }
            if (imageUri!=null) {
                if (cameraSavePath != null) {
                    LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
                }
                // Grants the receiving camera app read access to imageUri, and EXTRA_OUTPUT tells
                // it to write the full image to that Uri rather than return a thumbnail.
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePhotoIntent, RC_TAKE_PHOTO);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode,  resultCode,data);
        // resultCode is not checked; each branch instead relies on data, the saved file or the
        // crop output being present.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO://选择图片之后触发事件
                // A cancelled picker returns null data, so the method returns without changes.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // The resolved path is used only as a non-empty check before cropping; cropping
                // starts from the original Uri returned by the picker.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;

            case RC_TAKE_PHOTO://照相之后触发事件
                try{

                    // cameraSavePath is assigned only in takePhoto. If it is null, the
                    // NullPointerException is caught and logged below. If the file does not exist,
                    // the camera wrote nothing and the method returns.
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // From API 24 on, imageUri is a content Uri, so the crop input is rebuilt as a
                    // file Uri of the same saved file. Below that, imageUri is already a file Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } else {
                        mTempPhotoPath = imageUri.getEncodedPath();
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                }catch (Exception e){
                    LogUtils.d("拍照返回的异常===="+e.toString());
                }

                break;
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                // Shows a progress dialog and uploads whatever mTempPhotoPath currently holds,
                // through the same compression path as the crop result.
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            case UCrop.REQUEST_CROP://裁剪返回之后的事件
                if (null == data) {
                    return;
                }
                Uri croppedFileUri;
                // UCrop.getOutput returns the destination Uri chosen in startUCrop. Its path is
                // resolved and passed to upinfo for compression and insertion into the grid.
                croppedFileUri = UCrop.getOutput(data);
                if (null == croppedFileUri) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), croppedFileUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);

                break;
            case UCrop.RESULT_ERROR://剪切发生错误
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
        }


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // RC_CHOOSE_PHOTO re-enters choosePhoto, which checks again and opens the picker if
        // allowed. REQUEST_TAKE_PHOTO retries takePhoto only when exactly two results came back
        // and both were granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length==2&&grantResults[0]==PackageManager.PERMISSION_GRANTED
                        &&grantResults[1]==PackageManager.PERMISSION_GRANTED
                ) {
                    takePhoto();
                }
                break;
        }
    }
    private void startUCrop(Uri uri) {
        // Crop output goes to a new timestamped .png in the app's external files directory.
        // Free-style cropping lets the frame take any aspect ratio.
        File path = new File(getActivity().getExternalFilesDir(null) + File.separator);
        File iamgePath = new File(path, System.currentTimeMillis() + ".png");
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(iamgePath));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // UCrop is started on the host activity with UCrop's own request code, which
        // onActivityResult matches in its UCrop.REQUEST_CROP case.
        uCrop.start(getActivity());
    }

    private void upinfo(String compresspath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        // Passing the path through File gives lubanyasuo File's normalized form of it, with
        // duplicate separators removed.
        String filpath = compresspath;
        File file = new File(filpath);
        filpath=file.getPath();
        lubanyasuo(filpath);

    }
    private void upmanypics(){

            // Requires serialno from INT_WORK_DO_SUCCESS and l_uppics_temp from the submit click.
            // Status 0 posts INT_SHIBIE_SUCCESS, which leads to scoring. Status 10051 posts
            // INT_SHIBIE_FAULT and also opens PayDetailSecondActivty. Any other status, a null
            // parse, a parse exception or a network failure posts INT_SHIBIE_FAULT.
            OkHttptool.ocrpiclistsfotteams(PreferenceHelper.getInstance(getActivity()).getToken(), serialno, l_uppics_temp, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String result) {
                    Log.d("successforresult","ocrpics===="+result);
                    Gson gson = new Gson();
                    try {
                        chineseCallBackBean = gson.fromJson(result, ChineseCallBackBean.class);
                        if (chineseCallBackBean != null) {
                            if (chineseCallBackBean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                            }else if(chineseCallBackBean.getStatus()==10051){
                                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                                Intent intent=new Intent();
                                intent.setClass(getActivity(),PayDetailSecondActivty.class);
                                startActivity(intent);
                            }else if(chineseCallBackBean.getStatus()==10055){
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
    private void lubanyasuo(String path){
        LogUtils.d("frompath==="+path);
        File file=new File(path);
        long bufsize=BitmapUtils.getbitmapsize(path);
        LogUtils.d("压缩的文件大小"+bufsize);
        // Compresses with Luban, leaving uncompressed any file under 100 KB or any path the filter
        // rejects (empty or ending in .gif).
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false skips compression for that path, so GIFs keep their
                        // original bytes.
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
                        LogUtils.d("成功压缩 文件长度"+file.length());
                        String new_filepath=file.getPath();
                        long new_filesize=BitmapUtils.getbitmapsize(new_filepath);
                        LogUtils.d("重新上传的图片地址"+new_filepath);
                        LogUtils.d("重新上传的图片尺寸==="+new_filesize);
                        Message message=new Message();
                        Bundle bundle=new Bundle();
                        bundle.putString("upimginfo",new_filepath);
                        message.setData(bundle);
                        message.what=INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常"+e.toString());
                        String oldfilepath=path;
                        Message message=new Message();
                        Bundle bundle=new Bundle();
                        bundle.putString("upimginfo",oldfilepath);
                        message.setData(bundle);
                        message.what=INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();
    }


    public static final int INT_UPLOAD_PIC=110;
    /**
     * Built with the no-argument constructor, so it dispatches on the looper of the thread that
     * constructs the fragment, and every network or compression callback reaches the UI through
     * it. Its cases chain the submit: INT_WORK_DO_SUCCESS runs upmanypics, INT_SHIBIE_SUCCESS runs
     * YoudaoPingfen, and INT_YOUDAO_SUCCESS opens the result screen.
     */
    public  Handler mHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            switch (msg.what) {
                case INT_WORK_DO_SUCCESS://获取班级作业成功
                    dismissProgressDialog();
                    // serialno must be set before upmanypics is called, because both that request
                    // and the later scoring request send it.
                    serialno=teamWorkDoBean.getData().getSerialNo();
                    upmanypics();
                    break;
                case INT_WORK_DO_FAULT://获取班级作业类型错误
                    dismissProgressDialog();
                    newTimeProgressDialogUtil.dismiss();
                    // Falls back to a generic text when the bean is null or its message is empty.
                    String msgfault = "异常信息！";
                    if (teamWorkDoBean != null) {
                        if (!TextUtils.isEmpty(teamWorkDoBean.getMsg())) {
                            msgfault = teamWorkDoBean.getMsg();
                        }
                    }
                    ToastUtils.toast(getActivity(), msgfault);
                    break;

                // Every picked or captured picture ends here after compression. The path is added
                // to the grid on the main thread.
                case INT_UPLOAD_PIC:
                    dismissProgressDialog();
                    // A missing key yields "", which would still be inserted into the grid; submit
                    // and preview both skip empty entries.
                    String upimginfo=msg.getData().getString("upimginfo","");
                    initpicmanagertest(upimginfo);
                    break;

                case INT_SHIBIE_SUCCESS:
                    YoudaoPingfen();
                    break;
                case INT_SHIBIE_FAULT:
                    // Shows the recognition response's message when one exists, otherwise a
                    // default failure text.
                    newTimeProgressDialogUtil.dismiss();
                    String msgshibie="识别失败！";
                    if(chineseCallBackBean!=null){
                        if(!TextUtils.isEmpty(chineseCallBackBean.getMsg())){
                            msgshibie=chineseCallBackBean.getMsg();
                        }
                    }
                    ToastUtils.toast(getActivity(),msgshibie);
                    break;
                case INT_YOUDAO_FAULT:
                    dismissProgressDialog();
                    newTimeProgressDialogUtil.dismiss();
                    String msgaccountyoudao="评分异常，请稍后重试";
                    if(youdaoPingfenBean!=null){
                        // Status 10051 opens PayDetailSecondActivty without a toast; any other
                        // status shows the server message, or the default text if that message is
                        // empty.
                        if(youdaoPingfenBean.getStatus()==10051){
                            Intent intentpay=new Intent();
                            intentpay.setClass(getActivity(),PayDetailSecondActivty.class);
                            startActivity(intentpay);
                        }else{
                            if(!TextUtils.isEmpty(youdaoPingfenBean.getMsg())){
                                msgaccountyoudao= youdaoPingfenBean.getMsg();
                            }
                            ToastUtils.toast(getActivity(),msgaccountyoudao);
                        }
                    }else{
                        ToastUtils.toast(getActivity(),msgaccountyoudao);
                    }
                    break;
                case INT_YOUDAO_SUCCESS:
                    newTimeProgressDialogUtil.dismiss();
                    try{
                        dismissProgressDialog();
                        // If getData() returns null, the exception is caught and logged, and the
                        // host activity stays open.
                        String uploadIdyoudao=youdaoPingfenBean.getData().getUploadId();
                        intent.setClass(getActivity(), TeamForYoudaoActivty.class);
                        Bundle bundleyoudao=new Bundle();
                        bundleyoudao.putString("uploadId",uploadIdyoudao);
                        intent.putExtras(bundleyoudao);
                        startActivity(intent);
                        // Finishing the host activity removes the upload step from the back stack
                        // once the result screen is open.
                        getActivity().finish();
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                    }
                    break;

            }
        }
    };
    //对管理的所有图片逻辑封装归并到一个类中
    private void initpicmanagertest(String upimginfo){
        // Posting instead of running directly keeps the insert and the refresh it triggers on
        // myHandler's looper, in the order they were queued.
        myHandler.post(new MyRunnable(upimginfo,originImages,dragImages,myHandler,true));
    }

    private void showonepiclistforadapter(List<String> l_one,int position){
        // Empty paths are dropped before previewing. While the placeholder sits last, the tapped
        // position indexes the filtered list unchanged: in [/a.png, /b.png, ""], a tap at position
        // 1 opens /b.png.
        List<UserViewInfo> l = new ArrayList<>();
        for(int i=0;i<l_one.size();i++){
            if(!TextUtils.isEmpty(l_one.get(i))){
                UserViewInfo photoView = new UserViewInfo(l_one.get(i));
                l.add(photoView);
            }
        }
        GPreviewBuilder
                .from(getActivity())
                .setData(l)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
    //拍照样例弹框
    private void alterdialog() {
        // Shows the photo sample dialog; its confirm callback only dismisses it.
        cameraSampleDialog=new CameraSampleDialog(getActivity(), new CameraSampleDialog.MyCallBack() {
            @Override
            public void imok() {
                cameraSampleDialog.dismiss();
            }
        });
        cameraSampleDialog.show();
    }


    private YoudaoPingfenBean youdaoPingfenBean;
    /**
     * Checks the recognized text in a fixed order: empty title, empty content, a title over 30
     * characters, then content over 1200 characters. Only the first failing rule is reported, with
     * a toast and INT_YOUDAO_FAULT; for example, a 31-character title is reported even if the
     * content is also too long.
     */
    private void YoudaoPingfen() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Called only from INT_SHIBIE_SUCCESS, which follows a status-0 response; a null data
        // object would throw here.
        String title = chineseCallBackBean.getData().getTitle();//标题
        String content = chineseCallBackBean.getData().getContent();//内容
        Log.d("content", "content===" + content);

        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
        } else if (title.length() > 30) {
            ToastUtils.toast(getActivity(), "标题长度不能超过30个字！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
        } else if (content.length() > 1200) {
            ToastUtils.toast(getActivity(), "作文内容不能超过1200个字！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
        } else {
            // Grade, style and theme are read from static fields of TeamDohomeworkNotongbuActivty,
            // so that activity must have filled them before the submit.
            if (!TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.gradedefault)
                    && !TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.stypedefault)) {
                // The request takes an array of OCR ids; this single recognition result is wrapped
                // as a one-element array.
                String[] ocridstring =new String[1];
                ocridstring[0]=chineseCallBackBean.getData().getOcrId();
                LogUtils.d("ocrid==="+ocridstring[0]);
                if(!TextUtils.isEmpty( TeamDohomeworkNotongbuActivty.themeid)){
                    CewenwangRequestBean cewenwangRequestBean=new CewenwangRequestBean();
                    cewenwangRequestBean.setSerialNo(serialno);
                    cewenwangRequestBean.setThemeId(TeamDohomeworkNotongbuActivty.themeid);
                    cewenwangRequestBean.setThemeName(TeamDohomeworkNotongbuActivty.stypedefault);
                    cewenwangRequestBean.setGradeName(TeamDohomeworkNotongbuActivty.gradedefault);
                    cewenwangRequestBean.setTitle(title);
                    cewenwangRequestBean.setContent(content);
                    cewenwangRequestBean.setOcrIds(ocridstring);
                    cewenwangRequestBean.setPayType("2");
                    cewenwangRequestBean.setJudgeOrigin("2");
                    cewenwangRequestBean.setModifyOcrRecord("0");
                    LogUtils.d("serialno===" + serialno);
                    // Status 0 posts INT_YOUDAO_SUCCESS. Any other status, a null parse or a
                    // network failure posts INT_YOUDAO_FAULT, which reads youdaoPingfenBean to
                    // choose between the payment screen and a toast.
                    OkHttptool.getyoudaopingfeninfoforcustom(token, cewenwangRequestBean, new MyCallBack.CustomCallBack() {

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e("youdao", result);
                            Gson gson = new Gson();
                            youdaoPingfenBean = gson.fromJson(result, YoudaoPingfenBean.class);
                            if (youdaoPingfenBean != null) {
                                if (youdaoPingfenBean.getStatus() == 0) {//查询成功
                                    mHandler.sendEmptyMessage(INT_YOUDAO_SUCCESS);
                                } else {
                                    mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                                }
                            } else {//评分异常
                                mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                            }
                        }

                        @Override
                        public void onFailed() {
                            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                            LogUtils.d("评分结果失败");
                        }
                    });
                }
                else {
                    // This branch only shows a toast and posts no message to mHandler.
                    ToastUtils.toast(getActivity(), "文体错误，请重新选择！");
                }
            } else {
                ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
                mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
            }
        }
    }
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;
    private void dohomework() {
        // Starts the submit chain. It shows a fresh progress dialog with the same dialogmiss
        // handling as the one from setdata, then fetches homework details for
        // TeamDohomeworkNotongbuActivty.workId.
        newTimeProgressDialogUtil=new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog daojishijieshuDialog=new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                daojishijieshuDialog.show();
            }
        });
        newTimeProgressDialogUtil.showProgressDialog();
        OkHttptool.getdohomeworktypes(PreferenceHelper.getInstance(getActivity()).getToken(), TeamDohomeworkNotongbuActivty.workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "作业获取详情====" + result);
                Gson gson = new Gson();
                teamWorkDoBean = gson.fromJson(result, TeamWorkDoBean.class);
                if (teamWorkDoBean != null) {
                    // Status 0 posts INT_WORK_DO_SUCCESS, whose handler reads serialno from
                    // teamWorkDoBean; any other status, like a network failure, posts
                    // INT_WORK_DO_FAULT.
                    if (teamWorkDoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_WORK_DO_SUCCESS);
                    }  else {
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

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener mOnFragmentInteractionListener) {
        this.onFragmentInteractionListener = mOnFragmentInteractionListener;
    }

}
