/*
 * Lets a student photograph or pick essay pages, crop each one with UCrop, compress it with Luban
 * and add it to a three-column draggable grid, then upload the collected pages for text
 * recognition and send the recognized title and content for scoring. Network and compression
 * callbacks do not touch views themselves: they post message codes to mHandler, whose cases close
 * progress dialogs, show toasts and start the next step. Recognition success leads into
 * YoudaoPingfen, and scoring success opens YoudaoPingfenDesActivty. originImages and dragImages
 * hold the same paths and both end with an empty-string entry that the grid shows as the add tile;
 * MyRunnable inserts new paths just before it. Request fields such as serialno, themeid,
 * gradedefault and stypedefault are read from and written to static fields of
 * CewenwangxiezuowenActivty, and setdata must have loaded the channel list and balance before the
 * upload button's cost dialog can open.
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
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.YoudaoPingfenDesActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeGreenDialog;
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

/**
 * initViews binds the views that setdata then wires through initclick, so BaseFragment's initViews
 * hook must run before setdata or the listeners would be set on null views.
 */
public class XiezuowenStepFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Upload button; its click gathers the chosen page paths, checks that there is at least one
     * and opens the cost dialog rather than uploading straight away.
     */
    Button btn_updata;


    /**
     * Host callback; onClick calls it with no null check, so it must be set through
     * setOnFragmentInteractionListener before the manual-entry tile can be tapped.
     */
    OnFragmentInteractionListener onFragmentInteractionListener;
    /**
     * Last parsed recognition response, written in upmanypics; YoudaoPingfen reads its title,
     * content and OCR id, the INT_YOUDAO_SUCCESS case reads its title and content length, and
     * INT_SHIBIE_FAULT shows its message when one is present.
     */
    private ChineseCallBackBean chineseCallBackBean = null;
    CameraSampleDialog cameraSampleDialog;
    private MySelectPicDialog myDialog;
    /**
     * Labels for MySelectPicDialog; setPic compares the returned label against the same two
     * literals, so a label changed here must be changed there too.
     */
    List<String> l_selectedpic;
    LinearLayout linear_shoudongshuru;
    LinearLayout linear_paizhaoyangli;
    private RecyclerView recy;
    //    拖拽的时候以及删除的时候
    private TextView tv;
    //    上传的图片
    private ArrayList<String> originImages = new ArrayList<>();
    //    增加一个拖动的集合
    private ArrayList<String> dragImages;
    /**
     * Renders dragImages; after MyRunnable inserts a path, MyHandler calls notifyDataSetChanged on
     * it.
     */
    private PostArticleImgAdapter postArticleImgAdapter;
    /**
     * Built in initRcv around MyPicCallBack; onItemLongClick starts drags through it.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Tap limit: onItemClick reacts only while dragImages, placeholder included, has at most five
     * entries. With four pages plus the add tile the size is 5 and taps work; with five pages the
     * size is 6 and neither adding nor previewing responds.
     */
    public final static int IMAGE_SIZE = 5;
    private LinearLayout mLinearLayout;
    /**
     * Camera output URI built in takePhoto; onActivityResult reads it on releases below API 24,
     * where it is a file URI.
     */
    private Uri imageUri;
    private TextView tv_tip;
    /**
     * initViews shows OcrNumDialog, whose confirmation finishes the host activity, only when this
     * is greater than 1; at its starting value of 0 no dialog appears.
     */
    int ocrnum=0;

    /**
     * Message codes for mHandler. INT_UPLOAD_PIC carries the image path in the bundle key
     * "upimginfo"; the other codes are sent empty with sendEmptyMessage.
     */
    public static final int INT_UPLOAD_PIC = 110;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    private static final int INT_AD_SUCCESS = 1000;
    private static final int INT_AD_ERROR = 1001;
    private static final int INT_CHINESEC_SUCCESS = 29;
    private static final int INT_CHINESEC_FAULT = 30;
    public static final int INT_YOUDAO_SUCCESS = 208;
    private static final int INT_YOUDAO_FAULT = 209;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;
    private static final int INT_YUE_NOENGUTH = 10003;
    private static final int TOKEN_LOST = 15;
    /**
     * Timed progress dialog shown during recognition and scoring. setdata creates one and
     * upmanypics replaces it with a fresh instance before showing it; when its dialogmiss callback
     * fires, a DaojishiJieshuDialogDialog appears whose confirmation finishes the activity.
     */
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;
    /**
     * Filled by getchinesexiaofeiinfo on status 0; until then it is empty and
     * alterevaluationdialog passes an empty price to its dialog.
     */
    List<ChannelInfoBean.Data> l_channel_chinese = new ArrayList<>();
    /**
     * Non-empty paths taken from originImages on each upload click and sent by upmanypics.
     */
    List<String> l_upocr_pics_temp=new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * every posted code is handled on that thread, which lets the network and Luban callbacks hand
     * their results over without touching views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            switch (msg.what) {
                // Path of the compressed page, or of the original file when compression failed;
                // initpicmanagertest inserts it into the grid.
                case INT_UPLOAD_PIC:
                    dismissProgressDialog();
                    String originaddress = msg.getData().getString("upimginfo", "");
                    initpicmanagertest(originaddress);
                    break;
                // chineseCallBackBean is assigned before this code is posted, so scoring can read
                // the recognized title and content from it.
                case INT_SHIBIE_SUCCESS:
                    dismissProgressDialog();
                    YoudaoPingfen();
                    break;
                case INT_SHIBIE_FAULT:
                    String nodata;
                    dismissProgressDialog();
                    // Prefers the server's message and falls back to a fixed text when the bean or
                    // its message is absent.
                    if (chineseCallBackBean != null && !TextUtils.isEmpty(chineseCallBackBean.getMsg())) {
                        nodata = chineseCallBackBean.getMsg();
                    } else {
                        nodata = "识别失败！";
                    }
                    ToastUtils.toast(getActivity(), nodata);
                    // Closes the timed dialog that upmanypics showed for the recognition request.
                    newTimeProgressDialogUtil.dismiss();
                    break;
                case INT_AD_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_AD_ERROR:
                    dismissProgressDialog();
                    ToastUtils.toast(getActivity(), "暂无合适广告，请稍后重试...");
                    break;
                // Sent when scoring reports status 10058.
                case INT_YUE_NOENGUTH:
                    dismissProgressDialog();
                    newTimeProgressDialogUtil.dismiss();
                    alterbalancesdialog();
                    break;
                case INT_YOUDAO_SUCCESS:
                    dismissProgressDialog();
                    newTimeProgressDialogUtil.dismiss();

                    try {
                        Intent intent1 = new Intent();
                        // Opens the report with the scoring id, title, content length and
                        // correction channel, then finishes the host activity so back navigation
                        // does not return to this step. Any exception, such as a response without
                        // data, is only logged and the user stays on this screen.
                        intent1.setClass(getActivity(), YoudaoPingfenDesActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", youdaoPingfenBean.getData().getId());
                        bundle.putString("titlename", chineseCallBackBean.getData().getTitle());
                        // Length of the recognized content as text; for example, content of 850
                        // characters gives "850".
                        bundle.putString("content_num", "" + chineseCallBackBean.getData().getContent().length());
                        bundle.putString("channel", youdaoPingfenBean.getData().getCorrectChannel());
                        bundle.putBoolean("isNewReport", true);
                        intent1.putExtras(bundle);
                        startActivity(intent1);
                        getActivity().finish();

                    } catch (Exception mme) {
                        LogUtils.d(mme.toString());
                    }

                    break;
                case INT_YOUDAO_FAULT:
                    dismissProgressDialog();
                    newTimeProgressDialogUtil.dismiss();
                    String msg1 = "";
                    // Also reached from YoudaoPingfen's local checks before any request is sent;
                    // on a first attempt youdaoPingfenBean is still null then, so this generic
                    // text follows the specific toast.
                    if (youdaoPingfenBean != null) {
                        // Status 10051 opens PayDetailSecondActivty instead of showing a toast.
                        if (youdaoPingfenBean.getStatus() == 10051) {
                            Intent intent1 = new Intent();
                            intent1.setClass(getActivity(), PayDetailSecondActivty.class);
                            startActivity(intent1);

                        } else {
                            if (!TextUtils.isEmpty(youdaoPingfenBean.getMsg())) {
                                msg1 = youdaoPingfenBean.getMsg();
                            } else {
                                msg1 = "评分异常，请稍后重试";
                            }
                            ToastUtils.toast(getActivity(), msg1);
                        }

                    } else {
                        msg1 = "评分异常，请稍后重试";
                        ToastUtils.toast(getActivity(), msg1);
                    }

                    break;


                // The balance results only close the progress dialog.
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
                // Posted when the channel query returns status 10006; the inherited exitlogin
                // handles what follows.
                case TOKEN_LOST:
                    newTimeProgressDialogUtil.dismiss();
                    exitlogin();
                    break;
            }
        }
    };
    /**
     * Separate queue for grid updates: initpicmanagertest posts MyRunnable to it, and MyRunnable
     * answers with what == 1. handleMessage checks the fragment's getActivity() when each message
     * is delivered, so messages that arrive after detach do nothing.
     */
    private MyHandler myHandler = new MyHandler(getActivity());

    /**
     * initrecyclerdate must run before initrecyclerviews because it creates dragImages, which
     * initRcv hands to the adapter and to MyPicCallBack.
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
        LogUtils.d("ocrnum== initViews"+ocrnum);
        if (ocrnum>1){
            OcrNumDialog cameraSampleDialog=new OcrNumDialog(getActivity(), ocrnum, new OcrNumDialog.MyCallBack() {
                @Override
                public void imok() {
                    getActivity().finish();
                }
            });
            cameraSampleDialog.show();
        }
    }


    /**
     * Creates the timed dialog before any request can dismiss it, wires the clicks and then starts
     * the channel and balance queries, whose results come back through mHandler.
     */
    @Override
    protected void setdata() {
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog alterbalancesdialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                alterbalancesdialog.show();
            }
        });
        initclick();
//        获取中文消费渠道
        getchinesexiaofeiinfo();
        getmedalbalanceinfo();
    }


    /**
     * Wires the three tiles; btn_updata and both layouts are bound in initViews, so this must run
     * after it.
     */
    private void initclick() {
        btn_updata.setOnClickListener(this);
        linear_shoudongshuru.setOnClickListener(this);
        linear_paizhaoyangli.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        switch (v.getId()) {

//            手动输入
            case R.id.linear_shoudongshuru:
                onFragmentInteractionListener.jumptosteptwoshouxie();
                break;
//            拍照
            case R.id.linear_paizhaoyangli:
                alterdialog();
                break;
//            OCR识别
            case R.id.btn_updata:
                LogUtils.d("ocrnum=="+ocrnum);
                LogUtils.d("图片上传的内容==="+originImages.size());
                // Cleared on every click so repeated uploads do not pile up paths. The loop drops
                // the add-tile placeholder: ["a.jpg", "b.jpg", ""] yields two paths, while a grid
                // holding only "" yields none and triggers the toast below.
                l_upocr_pics_temp.clear();
                if (originImages==null){
                    ToastUtils.toast(getActivity(),"上传图片不能为空");
                    return;
                }
                for (String string:originImages){
                    LogUtils.d("图片上传的内容==="+string);
                    if (!TextUtils.isEmpty(string)){
                        l_upocr_pics_temp.add(string);
                    }
                }
                if (l_upocr_pics_temp.size()<1){
                    ToastUtils.toast(getActivity(),"上传图片不能为空");
                    return;
                }

                // The upload itself starts only from the dialog's imok callback, through
                // upmanypics.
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
        // Closes the timed dialog when the fragment leaves the foreground; the null check covers a
        // pause before setdata has run.
        if (newTimeProgressDialogUtil != null) {
            newTimeProgressDialogUtil.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 图片选择相关----------------------------
     */
    private void initrecyclerviews() {
        // initRcv needs both recy and the delete strip tv bound first.
        recy = (RecyclerView) findViewById(R.id.recy);
//拖拽时底部的删除
        tv = (TextView) findViewById(R.id.tv);
        initRcv();
    }

    /**
     * Seeds both lists with a single "" entry that the adapter shows as the add tile; because
     * originImages starts as an empty list, the first call always seeds. The two lists are
     * separate objects with equal contents, and insertions update both so that positions stay
     * aligned.
     */
    private void initrecyclerdate() {
        if (originImages == null || originImages.size() < 1) {
            originImages = new ArrayList<>();
            dragImages = new ArrayList<>();
//            给一个空字符串 判断是否是添加图片
            originImages.add("");
            dragImages.addAll(originImages);
        }
    }

    private void initRcv() {
        // Three vertical columns; MyPicCallBack is given the adapter and both lists, and the
        // ItemTouchHelper built on it handles the drags.
        postArticleImgAdapter = new PostArticleImgAdapter(getActivity(), dragImages);
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);
        final MyPicCallBack myItemTouchHelper = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(myItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recy);
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (dragImages.size() <= IMAGE_SIZE) {

                    // The last position holds the placeholder, so tapping it opens the source
                    // picker and any other position opens the preview. The preview index equals
                    // the layout position because empty entries are dropped only from the end:
                    // with ["a", "b", ""], tapping b at position 1 previews [a, b] at index 1.
                    if (vh.getLayoutPosition() == dragImages.size() - 1) {
//                        添加图片

                        setPic();
                    } else {
//                        预览图片
                        showonepiclistforadapter(originImages, vh.getLayoutPosition());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
//                长按拖拽
                LogUtils.d("onItemLongClick");
                // The placeholder cannot start a drag.
                if (vh.getLayoutPosition() != dragImages.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        myItemTouchHelper.setDragListener(new MyPicCallBack.DragListener() {
            @Override
            public void deleteState(boolean isDelete) {
                // The delete strip switches between dark red and light red with matching text as
                // isDelete changes; dragState shows the strip only while a drag lasts, and
                // clearView recomputes the layout because a delete can change the row count.
                if (isDelete) {
                    tv.setBackgroundResource(R.color.holo_red_dark);
                    tv.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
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
            public void clearView() {
                refreshLayout();
            }
        });

    }


    /**
     * Pushes mLinearLayout below the grid by setting its top margin. Rows are the item count
     * divided by three and rounded up, except that exactly four rows count as three: 7 items give
     * 3 rows, 10 items give 4 which become 3, and 4 items give 2. The height is rows times
     * (article_img_margin_top + article_img_dimens), plus article_post_et_h, plus 10 pixels.
     */
    private void refreshLayout() {
        LogUtils.d("refreshLayout");
//计算行数
        int c;
        int row;
        int rw = 3;
        c = postArticleImgAdapter.getItemCount() / rw;
        if (postArticleImgAdapter.getItemCount() % rw != 0) {
            c++;
        }
        // Only a result of exactly 4 is capped; 13 items give 5 rows, which pass through
        // unchanged.
        row = 4 != c ? c : rw;
//因为1行高度为dimens + margin
        int h = (getResources().getDimensionPixelSize(R.dimen.article_img_margin_top) + getResources().getDimensionPixelSize(R.dimen.article_img_dimens)) * row + getResources().getDimensionPixelSize(R.dimen.article_post_et_h) + 10;
        // mLinearLayout must sit in a RelativeLayout or this cast throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        layoutParams.setMargins(0, h, 0, 0);
        mLinearLayout.setLayoutParams(layoutParams);
        // The tip appears once the adapter has more than one item, that is, at least one page
        // beside the add tile.
        if (postArticleImgAdapter != null && postArticleImgAdapter.getItemCount() > 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }

    }

    /**
     * Offers camera or gallery through MySelectPicDialog; a label that matches neither literal
     * does nothing.
     */
    private void setPic() {
//        拍照或者相册选择
        myDialog = new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String selectedstring) {
                if (selectedstring.equalsIgnoreCase("拍照")) {
                    takePhoto();

                } else if (selectedstring.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }

        });
        myDialog.show();

    }

    /**
     * On API 33 and above the request is made only when both READ_MEDIA_IMAGES and
     * WRITE_EXTERNAL_STORAGE are denied, so holding either one opens the picker directly; below 33
     * the same rule applies to READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE. PermissionX shows
     * the premissmsg explanation before asking, then a grant opens the picker and a refusal shows
     * a toast.
     */
    private void choosePhoto() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES})
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                explainScope.showRequestReasonDialog(deniedList, XiezuowenStepFragment.this.getResources().getString(R.string.premissmsg), "我已知晓");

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
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                explainScope.showRequestReasonDialog(deniedList, XiezuowenStepFragment.this.getResources().getString(R.string.premissmsg), "我已知晓");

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

    /**
     * The picker's result returns under RC_CHOOSE_PHOTO with the chosen content URI in data.
     */
    private void choicephoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * REQUEST_TAKE_PHOTO and RC_CHOOSE_PHOTO are matched in onRequestPermissionsResult;
     * RC_CHOOSE_PHOTO, RC_TAKE_PHOTO and RC_CROP_PHOTO are matched in onActivityResult.
     */
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * Target file of the latest capture; onActivityResult checks and reads it, so it must still be
     * set when the camera returns.
     */
    private File cameraSavePath;
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_CROP_PHOTO = 3;
    public static final int RC_TAKE_PHOTO = 11;
    /**
     * Path of the image in progress: set to the source path after capture or picking, then
     * replaced by the cropped file's path before compression.
     */
    private String mTempPhotoPath;

    /**
     * Without CAMERA it requests camera and storage together and calls itself again on the result,
     * which also happens when only CAMERA was granted, since CAMERA is the only permission the
     * capture branch checks. With CAMERA it prepares a timestamped .png target under
     * getExternalFilesDir and starts the capture activity.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(getActivity())
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            LogUtils.d("boolean===" + beforeRequest);
                            explainScope.showRequestReasonDialog(deniedList, XiezuowenStepFragment.this.getResources().getString(R.string.premissmsg), "我已知晓");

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
            File f = new File(getActivity().getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(f, System.currentTimeMillis() + ".png");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Before API 24 a file URI can be handed to the camera app. From 24 on, passing a file
            // URI to another app throws FileUriExposedException, so a FileProvider content URI is
            // built, and this authority string must match the authority of the app's declared
            // provider.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(getActivity()));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                imageUri = FileProvider.getUriForFile(getActivity(), "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }
            // Lets the camera app open the content URI; EXTRA_OUTPUT makes it write the full image
            // to cameraSavePath, which is why onActivityResult checks that file instead of reading
            // data.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

            startActivityForResult(intent, RC_TAKE_PHOTO);
        }


    }

    /**
     * A cancelled capture is detected by the missing file and a cancelled pick by null data; each
     * one returns without adding a page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
//            拍照
            case RC_TAKE_PHOTO: {
                // A null cameraSavePath or imageUri throws inside this block, and the exception is
                // only logged.
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // From API 24 on, the crop input is a file URI for cameraSavePath that is read
                    // inside this app; below 24, imageUri is already that file URI.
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
            }
//            选择图片
            case RC_CHOOSE_PHOTO: {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // The content URI is resolved to a path only so that an unresolvable pick can
                // abort before cropping; UCrop itself reads the original URI.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), uri);
                if (TextUtils.isEmpty(mTempPhotoPath)) {
                    return;
                }
                Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                startUCrop(uri);

                break;
            }
//            剪切图片
            case RC_CROP_PHOTO: {
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);

                // Shows the progress dialog and compresses the current path directly, without
                // cropping.
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            }
            // The request code that UCrop.start uses, so the cropped result arrives here and is
            // compressed and added.
            case UCrop.REQUEST_CROP: {
                if (data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                // The cropped file's path replaces mTempPhotoPath; a null output URI ends the case
                // above without adding anything.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), resultUri);

                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);


                break;
            }
            case UCrop.RESULT_ERROR: {
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
            }


            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);

        switch (requestCode) {
            case REQUEST_TAKE_PHOTO: {
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();

                }
                break;
            }
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;

        }

    }


    /**
     * Each crop writes to a new timestamped .png under getExternalFilesDir, so earlier outputs are
     * not overwritten. Free-style cropping lets the user change the frame's aspect ratio, the
     * toolbar and status bar use the orange colour, and the crop is started against the host
     * activity.
     */
    private void startUCrop(Uri uri) {
        File f = new File(getActivity().getExternalFilesDir(null) + File.separator);
        File fFile = new File(f, System.currentTimeMillis() + ".png");
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(fFile));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.orange));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(getActivity());

    }

    /**
     * The path goes through File only to be normalised by getPath before compression.
     */
    private void upinfo(String mTempPhotoPath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        File file = new File(mTempPhotoPath);
        String old_filepath = file.getPath();
        lubanyasuo(old_filepath);
    }

    /**
     * Replaces the timed dialog with a new instance, shows it and sends the current serial number
     * with the collected paths. Status 0 stores the returned serial number and moves on to
     * scoring, 10051 posts a fault and opens PayDetailSecondActivty, and any other status, a null
     * parse, a parse exception or a failed request each post INT_SHIBIE_FAULT.
     */
    private void upmanypics() {
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog alterbalancesdialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                alterbalancesdialog.show();
            }
        });
        newTimeProgressDialogUtil.showProgressDialog();
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.ocrpiclists(token, CewenwangxiezuowenActivty.serialno, l_upocr_pics_temp, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("successforresult", "ocrpics====" + result);

                Gson gson = new Gson();
                try {
                    chineseCallBackBean = gson.fromJson(result, ChineseCallBackBean.class);
                    if (chineseCallBackBean != null) {
                        if (chineseCallBackBean.getStatus() == 0) {
                            // Stored before posting so that the request built in YoudaoPingfen
                            // carries the serial number returned by recognition.
                            CewenwangxiezuowenActivty.serialno = chineseCallBackBean.getData().getSerialNo();
                            mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                        } else if (chineseCallBackBean.getStatus() == 10051) {
//                            支付会员
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            Intent intent1 = new Intent();
                            intent1.setClass(getActivity(), PayDetailSecondActivty.class);
                            startActivity(intent1);
                        } else if (chineseCallBackBean.getStatus() == 10055) {
//                            内容无法识别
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

    //    压缩图片处理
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
                        String upimginfo = file.getPath();
                        long size = BitmapUtils.getbitmapsize(upimginfo);
//                                正常图片
                        LogUtils.d("重新上传的图片地址" + upimginfo);
                        LogUtils.d("重新上传的图片尺寸===" + size);
                        //                                    发送消息到图片
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("upimginfo", upimginfo);
                        msg.setData(data);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常" + e.toString());
//                        压缩失败
                        String upimginfo = frompath;

                        //                                    发送消息到图片
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("upimginfo", upimginfo);
                        msg.setData(data);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);

                    }
                }).launch();

    }

    private void initpicmanagertest(String originaddress) {
        // Posts a MyRunnable with add set to true, so the new path goes just before the
        // placeholder.
        myHandler.post(new MyRunnable(originaddress, originImages, dragImages, myHandler, true));
    }

    /**
     * Static, so it holds no implicit fragment reference; the lists and the handler are passed in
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
            // location is the placeholder's index. With add, the path goes in front of it in both
            // lists: [a, ""] gives location 1 and becomes [a, new, ""]. Without add, only
            // originImages changes, and its first entry is replaced.
            int location = originImages.size() - 1;
//        在第一个位置添加
            if (!add) {
                originImages.set(0, filePath);
            } else {
                dragImages.add(location, filePath);
                originImages.add(location, filePath);
            }
            // The lists are changed on the main thread, and the adapter is told through
            // MyHandler (what == 1).
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);

        }
    }

    /**
     * Non-static inner class, so it can reach postArticleImgAdapter and refreshLayout; code 1
     * redraws the grid and then recomputes the margin below it.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            this.reference = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(@NonNull Message msg) {
            if (getActivity() != null) {
                if (msg.what == 1) {
                    postArticleImgAdapter.notifyDataSetChanged();
                    refreshLayout();
                }
            }

        }
    }

    /**
     * Previews only the non-empty entries, opening at position, with a numeric indicator,
     * single-fling mode and drag enabled.
     */
    private void showonepiclistforadapter(List<String> originImages, int position) {
        List<UserViewInfo> picinfos = new ArrayList<>();
        for (int i = 0; i < originImages.size(); i++) {
            if (!TextUtils.isEmpty(originImages.get(i))) {
                picinfos.add(new UserViewInfo(originImages.get(i)));
            }

        }
        /****图片*******/
        GPreviewBuilder.from(getActivity())
                .setData(picinfos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowenstep;
    }


    /**
     * Shows CameraSampleDialog; its imok callback only dismisses it.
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
     * 获取中文消费渠道
     */
    private void getchinesexiaofeiinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getchiesechannelinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String json) {
                Log.d("onSuccess", "中文渠道信息====" + json);
                Gson gson = new Gson();
                ChannelInfoBean channelInfoBean = gson.fromJson(json, ChannelInfoBean.class);
                if (channelInfoBean.getStatus() == 0) {
                    l_channel_chinese = channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);
                } else if (channelInfoBean.getStatus() == 10006) {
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
     * Null until the first balance response parses; alterevaluationdialog will not open its dialog
     * while this is null.
     */
    private MedalBalanceInfoBean medalBalanceInfoBean;

    /**
     * 查询余额
     */
    private void getmedalbalanceinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getmedalbalance(token, new MyCallBack.CustomCallBack() {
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


    /**
     * Last scoring response; the INT_YOUDAO_SUCCESS and INT_YOUDAO_FAULT cases read it.
     */
    private YoudaoPingfenBean youdaoPingfenBean;


    /**
     * Runs after recognition and checks, in order, for a non-empty title, non-empty content, a
     * title of at most 30 characters and content of at most 1200; content of 1201 characters fails
     * the last check. Each failure shows a toast and posts INT_YOUDAO_FAULT so the dialogs close.
     * It then requires grade and style names and a theme id, builds the request and maps the
     * response status to INT_YOUDAO_SUCCESS, INT_YUE_NOENGUTH or INT_YOUDAO_FAULT.
     */
    private void YoudaoPingfen() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String title = chineseCallBackBean.getData().getTitle();
        String content = chineseCallBackBean.getData().getContent();
        Log.d("content", "content===" + content);

        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
            return;

        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
            return;
        }
        if (title.length() > 30) {
            ToastUtils.toast(getActivity(), "标题长度不能超过30个字！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
            return;

        }
        if (content.length() > 1200) {
            ToastUtils.toast(getActivity(), "作文内容不能超过1200个字！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
            return;
        }

        if (!TextUtils.isEmpty(CewenwangxiezuowenActivty.gradedefault) && !TextUtils.isEmpty(CewenwangxiezuowenActivty.stypedefault)) {
//            绑定识别的id
            String[] ocrids = new String[1];
            ocrids[0] = chineseCallBackBean.getData().getOcrId();
            if (TextUtils.isEmpty(CewenwangxiezuowenActivty.themeid)) {
                ToastUtils.toast(getActivity(), "文体错误，请重新选择！");
                mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                return;

            }

            CewenwangRequestBean cewenwangRequestBean = new CewenwangRequestBean();
            cewenwangRequestBean.setSerialNo(CewenwangxiezuowenActivty.serialno);
            cewenwangRequestBean.setThemeId(CewenwangxiezuowenActivty.themeid);
            cewenwangRequestBean.setThemeName(CewenwangxiezuowenActivty.stypedefault);
            cewenwangRequestBean.setGradeName(CewenwangxiezuowenActivty.gradedefault);
            cewenwangRequestBean.setTitle(title);
            cewenwangRequestBean.setContent(content);
            cewenwangRequestBean.setJudgeOrigin("1");
            cewenwangRequestBean.setAutoContribute("0");//不自动投稿
            // An empty OCR id sends null instead of a one-element array holding an empty string.
            if (TextUtils.isEmpty(ocrids[0])) {
                cewenwangRequestBean.setOcrIds(null);
            } else {
                cewenwangRequestBean.setOcrIds(ocrids);
            }
            cewenwangRequestBean.setPracticeId(CewenwangxiezuowenActivty.practiceId);
            cewenwangRequestBean.setPracticePublic(CewenwangxiezuowenActivty.practicePublic);
            cewenwangRequestBean.setPayType("2");
//            是否修改原手答的内容
            cewenwangRequestBean.setModifyOcrRecord("0");

            // The chosen style is saved as the default before the request is sent, whatever its
            // outcome.
            PreferenceHelper.getInstance(getActivity()).setStrChineseDefaultTheme(CewenwangxiezuowenActivty.stypedefault);
            LogUtils.d("serialno===" + CewenwangxiezuowenActivty.serialno);
            OkHttptool.getyoudaopingfeninfo(token, cewenwangRequestBean, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String json) {
                    LogUtils.e("youdao", json);
                    Gson gson = new Gson();
                    youdaoPingfenBean = gson.fromJson(json, YoudaoPingfenBean.class);
                    if (youdaoPingfenBean != null) {
                        if (youdaoPingfenBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_YOUDAO_SUCCESS);
                        } else if (youdaoPingfenBean.getStatus() == 10058) {
                            mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                        } else {
                            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                    }
                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                    LogUtils.d("评分结果失败");
                }
            });
        } else {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
        }
    }

    /**
     * Takes the amount of the channel whose id is "4"; if several match, the last one wins, and
     * with none the price stays an empty string. The balance, price and the isvip and dazhe
     * statics go to the dialog, whose imok starts upmanypics and whose tojifengonglue opens
     * JifenGonglvActivty, while mianfei does nothing.
     */
    private void alterevaluationdialog() {
        String monykey = "";
        for (int i = 0; i < l_channel_chinese.size(); i++) {
            if (!TextUtils.isEmpty(l_channel_chinese.get(i).getChannel())) {

                String Channel = l_channel_chinese.get(i).getChannel();

                if (Channel != null && Channel.equalsIgnoreCase("4")) {
                    monykey = l_channel_chinese.get(i).getAmount();
                }
            }
        }
        // The balance comes from getmedalbalanceinfo. If it has not loaded yet, it is requested
        // again and the dialog is not shown.
        if (medalBalanceInfoBean == null) {
            ToastUtils.toast(getActivity(), "余额获取中，请稍后重试");
            getmedalbalanceinfo();
            return;
        }
        String balance = medalBalanceInfoBean.getData();
        AlterevaluationForThreeGreenDialog alterbalancesdialog = new AlterevaluationForThreeGreenDialog(getActivity(), balance, monykey, CewenwangxiezuowenActivty.isvip, CewenwangxiezuowenActivty.dazhe, new AlterevaluationForThreeGreenDialog.MyCallBack() {

            @Override
            public void imok(int requestBeanposition) {
                upmanypics();
            }

            @Override
            public void tojifengonglue() {
                Intent intent = new Intent();
                intent.setClass(getActivity(),
                        JifenGonglvActivty.class);
                startActivity(intent);
            }

            @Override
            public void mianfei() {

            }
        });
        alterbalancesdialog.show();
    }


    public void setOnFragmentInteractionListener(OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener = onFragmentInteractionListener;
    }

    /**
     * Implemented by the host; jumptosteptwoshouxie is called when the manual-entry tile is
     * tapped.
     */
    public interface OnFragmentInteractionListener {
        public void jumpandsendmestotwo(List<String> l_optimal_pic, ChineseCallBackBean chineseCallBackBean);
        public void jumptosteptwoshouxie();

    }

}
