/*
 * Shows one homework assignment and, for users with role "1" or "2", the list of students' uploads
 * for it, sorted into review buckets that tabs switch between. Each resume fetches the assignment
 * detail; when that succeeds, roles "1" and "2" also fetch the upload list. The list is
 * partitioned into shared lists, and any .tif images in it are downloaded and converted to local
 * png files, which then replace the URLs. Row actions on the review list open scoring or return
 * dialogs, or send a student's images through crop, compression, download, recognition and a judge
 * request. Every network and compression callback reports back by posting a code to mHandler, so
 * the view updates happen in its handleMessage.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TeamworkPicAdapter;
import com.sylenex.nhstudent.adapter.WorkNoUpLoadinfoAdapter;
import com.sylenex.nhstudent.adapter.WorkuploadPiyueAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.PiyueRequestInfoBean;
import com.sylenex.nhstudent.bean.SyncZuowenRequestBean;
import com.sylenex.nhstudent.bean.TeamWorkDesBean;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PermissionsUtils;
import com.sylenex.nhstudent.utils.PingfenForZuoyeDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ReUploadStudentDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TuihuiDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 作业描述
 */
public class TeamWorkDesActivty extends BaseSecondActivity implements View.OnClickListener{
    //Holder
    @BindView(R.id.constraint_title)
    ConstraintLayout constraint_title;
    /**
     * Looked up with findViewById in initViews; only constraint_title is bound through the
     * BindView annotation.
     */
    private TextView tv_create_time;
    private TextView tv_title;
    private TextView tv_grade;
    private TextView tv_up_num;
    private TextView tv_all_num;
    private TextView tv_create_des;
    private TextView tv_tongbujiaocai;
    private LinearLayout linear_uped;
    private TextView tv_upinfo;
    private LinearLayout linear_upstatus;
    private LinearLayout linear_unup;
    private TextView tv_unupinfo;
    private RecyclerView recyclerview_noup;
    private RecyclerView recyclerview_piyue;
    private LinearLayout linear_leader;
    private TextView tv_upstatus;
    private LinearLayout linear_nopic;
    private TextView tv_workreport;
    private LinearLayout linear_workreport;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout linear_up_all,linear_up_piyue,linear_up_piyue_no,linear_up_piyue_ing;
    private TextView tv_all,tv_piyue,tv_piyue_no,tv_piyue_ing;
    private View view_piyue,view_all,view_piyue_no,view_piyue_ing;
    private LinearLayout relative_team;
    TeamworkPicAdapter teamPicAdapter;
    TextView tv_uphomeworkforstudent,tv_status;
    /**
     * Reset to 1 by both the refresh and the load-more listeners before the list is fetched again.
     */
    int page = 1;
    /**
     * Raw rows from the last successful upload-list response; setStudentUploadInfos rebuilds every
     * bucket list below from it, and the tif conversion rewrites its image URLs in place.
     */
    private List<WorkUpinfolistBean.Data> l_message = new ArrayList<>();
    /**
     * Bucket lists filled by setStudentUploadInfos. l_upload and l_noupload split rows by upload
     * state; the other four split l_upload for the review tabs.
     */
    private List<WorkUpinfolistBean.Data> l_upload = new ArrayList<>();
    private List<WorkUpinfolistBean.Data> l_noupload = new ArrayList<>();
    private List<WorkUpinfolistBean.Data> l_piyue = new ArrayList<>();
    private List<WorkUpinfolistBean.Data> l_unpiyue = new ArrayList<>();
    private List<WorkUpinfolistBean.Data> l_pigaierror = new ArrayList<>();
    private List<WorkUpinfolistBean.Data> l_piyueing = new ArrayList<>();
    /**
     * 0 shows the uploaded rows with the review tabs, 1 shows the not-uploaded list; set by the
     * two upload tabs in onClick.
     */
    int uploadstatus = 0;
    /**
     * Selected review tab, 0 to 3, choosing l_unpiyue, l_piyue, l_pigaierror or l_piyueing;
     * callposition also uses it to offset row positions.
     */
    int piyuestatus = 0;
    LinearLayout linear_piyuestatus;
    /**
     * Default until setbaseui copies the value from the loaded detail; "1" selects the
     * judgeStatus-based partition, "0" the upload-flag partition.
     */
    String autoassess = "1";
    private TeamWorkDesBean teamWorkDesBean;
    List<String> l_selectedpic = new ArrayList<>();
    ReUploadStudentDialog reUploadStudentDialog;
    private ChineseCallBackBean chineseCallBackBean = null;
    TextView tv_zuowen_yuanti;
    TextView tv_zuowen_yaoqiu;
    EnglishResultBean englishResultBean;
    /**
     * Image paths for the rejudge or reupload in progress; entries that hold an http URL are
     * replaced in place by local file paths as their downloads finish.
     */
    List<String> l_upstudentpic_temp = new ArrayList<>();
    /**
     * Set from the chosen row by rejudge and reupload, and sent with the recognition and judge
     * requests that follow.
     */
    String appUserId;
    LinearLayout linear_status, linear_yuanti, linear_yaoqiu,linear_shuoming;
    private WorkUpinfolistBean workUpinfolistBean;
    private WorkNoUpLoadinfoAdapter noUpLoadinfoAdapter;
    WorkuploadPiyueAdapter piyueAdapter;
    private String teamId;
    private String workId;
    private int caozuoposition;
    JavaCallBean chehuicallbean;
    JavaCallBean pingfencallbean;
    JavaCallBean panpingResultBean;
    private String roleId;
    private String isupload;
    private Uri imageUri;
    private File cameraSavePath;
    private String mTempPhotoPath;
    PingfenForZuoyeDialog pingfenDialog;
    private MySelectPicDialog myDialog;
    String serialNo = "";
    boolean isshow_info = true;
    /**
     * Copied from the detail in setbaseui; 1 sends a finished download to recognition and the sync
     * judge, any other value to the English judge request.
     */
    int language;
    /**
     * Set true when a tif download is started and false once every queued tif has been converted.
     */
    boolean isdownloadmessages = true;
    /**
     * Maps an image URL to its local png path; an empty value marks a URL that was queued but not
     * yet converted. Entries persist across list reloads, so converted images are swapped in
     * without another download.
     */
    HashMap<String,String> map_all = new HashMap<>();
    /**
     * URLs queued by downloadtifinfos on this pass; entries become local png paths as downloads
     * complete.
     */
    List<String> l_tif_images = new ArrayList<>();
    private String createtime;
    TuihuiDialog tuihuiDialog;

    /**
     * Codes posted to mHandler by the network and file callbacks; each pair reports success or
     * failure of one request.
     */
    private static final int INT_WORK_DES_SUCCESS = 0 ;
    public static final int INT_WORK_DES_FAULT = 1 ;
    //获取作业上传信息
    public static final int INT_YAOQING_HISTORY_FAULT = 6 ;
    private static final int INT_YAOQING_HISTORY_SUCCESS = 7 ;
    /**
     * 撤回
     */
    public static final int INT_CHEHUI_FAULT = 15;
    private static final int INT_CHEHUI_SUCCESS = 14;
    /**
     * 评分成功
     */
    public static final int INT_PINGFEN_FAULT = 13 ;
    private static final int INT_PINGFEN_SUCCESS = 12 ;
    /**
     * Request codes for onActivityResult: gallery pick, camera capture, and a direct upload of the
     * last photo path.
     */
    public static final int RC_CHOOSE_PHOTO = 16;
    public static final int RC_TAKE_PHOTO = 17;
    public static final int RC_CROP_PHOTO = 18;
    //重新上传图片
    public static final int INT_UPLOAD_PIC = 20;
    /**
     * Request code that onRequestPermissionsResult answers by retrying takePhoto when both results
     * are granted.
     */
    public static final int REQUEST_TAKE_PHOTO = 10;
    //图片识别
    public static final int INT_SHIBIE_FAULT = 118 ;
    public static final int INT_SHIBIE_SUCCESS = 117 ;
    public static final int INT_CEWENWANG_SUCCESS = 121 ;

    private static final int INT_CEWENWANG_FAULT = 122 ;
    private static final int INT_YUE_NOENGUTH = 123 ;
    private static final int INT_ENGLISH_PINGFEN_SUCCESS = 124 ;
    private static final int INT_ENGLISH_PINGFEN_FAULT = 125 ;
    /**
     * Codes for the image download steps; INT_DOWNLOAD_COMPLETE starts recognition or judging once
     * every needed image is local.
     */
    private static final int INT_DOWNLOAD_TIF_SUCCESS = 1261;
    private static final int INT_DOWNLOAD_COMPLETE = 1260;
    private static final int INT_DOWNLOAD_TIF_MYSELF_TWO_SUCCESS = 1263;
    private static final int INT_DOWNLOAD_FAULT = 1264;
    // Handler
    public Handler mHandler = new Handler(){
        // Dispatches each posted code; most branches close the progress dialog first, then show a
        // toast or start the next step.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                    case INT_WORK_DES_SUCCESS ://加载数据
                        dismissProgressDialog();
                        setbaseui();

                        // Only roles "1" and "2" load the student upload list; other roles see the
                        // assignment detail alone.
                        if (roleId.equalsIgnoreCase("1") || roleId.equalsIgnoreCase("2")){
                            getnotifyinfo();
                        }

                        break;
                    case INT_WORK_DES_FAULT:
                        dismissProgressDialog();
                        // Fallback text, replaced by the server's msg when the detail response
                        // carried one.
                        String msg_info1 = "没有更多数据！";
                        if (teamWorkDesBean!=null&&!TextUtils.isEmpty(teamWorkDesBean.getMsg())){
                            msg_info1 = teamWorkDesBean.getMsg();
                        }
                        ToastUtils.toast(TeamWorkDesActivty.this, msg_info1);
                        break;
                    case INT_YAOQING_HISTORY_SUCCESS:
                        dismissProgressDialog();
                        // Partition first so the lists show at once; downloadtifinfos then
                        // rewrites already converted URLs in l_message and starts any needed tif
                        // downloads.
                        setStudentUploadInfos();
                        downloadtifinfos();

                        break;
                    case INT_YAOQING_HISTORY_FAULT:
                        dismissProgressDialog();
                        ToastUtils.toast(TeamWorkDesActivty.this, "没有更多数据！");
                        break;
                    case INT_PINGFEN_SUCCESS:
                        dismissProgressDialog();
                        pingfenDialog.dismiss();
                        ToastUtils.toast(TeamWorkDesActivty.this,"评分成功");
                        // Reloads the list so the scored row moves into its new bucket.
                        getnotifyinfo();
                        break;
                    case INT_PINGFEN_FAULT:
                        dismissProgressDialog();
                        String msg_info  = "异常信息！";
                        if (pingfencallbean!=null&&!TextUtils.isEmpty(pingfencallbean.getMsg())){
                            msg_info = pingfencallbean.getMsg();
                        }
                        ToastUtils.toast(TeamWorkDesActivty.this,msg_info);
                        break;
                    case INT_CHEHUI_SUCCESS:
                        dismissProgressDialog();
                        // tuihuiDialog is created in the tuihui row callback before gettuihuiinfos
                        // runs, so it exists when this success code arrives.
                        tuihuiDialog.dismiss();
                        ToastUtils.toast(TeamWorkDesActivty.this,"操作成功");
                        getnotifyinfo();
                        break;
                    case INT_CHEHUI_FAULT:
                        dismissProgressDialog();
                        String msg_info0  = "异常信息！";
                        if (chehuicallbean!=null&&!TextUtils.isEmpty(chehuicallbean.getMsg())){
                            msg_info0 = chehuicallbean.getMsg();
                        }
                        ToastUtils.toast(TeamWorkDesActivty.this,msg_info0);
                        break;
                    case INT_SHIBIE_SUCCESS:
                        dismissProgressDialog();
                        // A successful recognition leads straight into the sync judge request,
                        // which reads the recognized text from chineseCallBackBean.
                        YoudaoPingfenForTongbu();
                        break;
                    case INT_SHIBIE_FAULT:
                        dismissProgressDialog();
                        String msg_info2 = "识别失败！";
                        if (chineseCallBackBean != null) {
                            if (!TextUtils.isEmpty(chineseCallBackBean.getMsg())) {
                                msg_info2 = chineseCallBackBean.getMsg();
                            }
                        }
                        ToastUtils.toast(TeamWorkDesActivty.this, msg_info2);
                        break;
                    case INT_CEWENWANG_SUCCESS:
                        dismissProgressDialog();

                        uphomeworksuccess();
                        break;
                    // Both codes share this branch; a stored status of 10051 also opens
                    // PayDetailSecondActivty before the toast is shown.
                    case INT_YUE_NOENGUTH:
                    case INT_CEWENWANG_FAULT:
                        dismissProgressDialog();
                        String msg_catchpict = "评分异常，请稍后重试";
                        if (panpingResultBean != null) {
                            if (panpingResultBean.getStatus() == 10051){
                                startActivity(new Intent(TeamWorkDesActivty.this,PayDetailSecondActivty.class));
                            }
                            if (!TextUtils.isEmpty(panpingResultBean.getMsg())) {
                                msg_catchpict = panpingResultBean.getMsg();
                            }
                        }
                        ToastUtils.toast(TeamWorkDesActivty.this,msg_catchpict);
                        break;
                    case INT_ENGLISH_PINGFEN_SUCCESS:
                        dismissProgressDialog();
                        uphomeworksuccess();
                        break;
                    case INT_ENGLISH_PINGFEN_FAULT:
                        dismissProgressDialog();
                        String msg_englishpingfen = "判评失败，请稍后重试";
                        if (englishResultBean != null){
                            if (englishResultBean.getStatus() == 10051) {
                                startActivity(new Intent(TeamWorkDesActivty.this,PayDetailSecondActivty.class));
                            }
                            if (!TextUtils.isEmpty(englishResultBean.getMsg())) {
                                msg_englishpingfen = englishResultBean.getMsg();
                            }
                        }
                        ToastUtils.toast(TeamWorkDesActivty.this,msg_englishpingfen);
                        break;
                    case INT_UPLOAD_PIC:
                        dismissProgressDialog();
                        // The compressed file path travels in the bundle key "upimginfo", written
                        // by lubanyasuo on both its success and error paths.
                        Bundle bundle =  msg.getData();
                        String upurl = bundle.getString("upimginfo","");
                        if (reUploadStudentDialog!=null){
                            reUploadStudentDialog.uppicinfos(upurl);
                        }
                        break;
                    case INT_DOWNLOAD_COMPLETE:
                        LogUtils.d("下载成功 开始ocr");
                        // Every image in l_upstudentpic_temp is local or was never remote, so the
                        // job is sent on according to language.
                        if (language == 1){
                            getOssIndentifyInfo();
                        }else {
                            getEnglishPanpingResult();
                        }

                        break;
                    case INT_DOWNLOAD_FAULT:
                        ToastUtils.toast(TeamWorkDesActivty.this, "图片下载失败，请重试");
                        break;
                    case INT_DOWNLOAD_TIF_SUCCESS:
                        // All queued tifs are converted; setNewMessageInfos swaps the local paths
                        // into l_message and rebuilds the buckets.
                        isdownloadmessages = false;
                          setNewMessageInfos();
                        break;
                    case INT_DOWNLOAD_TIF_MYSELF_TWO_SUCCESS:
                        teamPicAdapter.notifyDataSetChanged();
                        break;
                }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamworkdes;
    }

    @Override
    protected void setDate() {setHeadTitle("作业详情");
        setBackShow(true);
        initclick();
        if (roleId.equalsIgnoreCase("1")||roleId.equalsIgnoreCase("2")){
            linear_leader.setVisibility(View.VISIBLE);
            relative_team.setVisibility(View.VISIBLE);
            linear_workreport.setVisibility(View.VISIBLE);
        }else {
            linear_leader.setVisibility(View.GONE);
            relative_team.setVisibility(View.GONE);
            // For roles other than "1" and "2", the isupload value from the intent picks the label
            // of the status button.
            if (isupload.equalsIgnoreCase("1")){
              tv_upstatus.setText("我的作业");
            }else {
              tv_upstatus.setText("上传作业");
            }
            linear_workreport.setVisibility(View.GONE);
        }
        if (roleId.equalsIgnoreCase("1")){
          tv_upstatus.setVisibility(View.GONE);
          relative_team.setVisibility(View.VISIBLE);
        }else {
          tv_upstatus.setVisibility(View.VISIBLE);
          relative_team.setVisibility(View.GONE);
        }
    }

    /**
     * Every clickable view is routed to this activity's onClick, which switches on the view id.
     */
    private void initclick() {
        linear_uped.setOnClickListener(this);
        linear_unup.setOnClickListener(this);
        tv_upstatus.setOnClickListener(this);
        tv_workreport.setOnClickListener(this);
        linear_workreport.setOnClickListener(this);
        linear_up_all.setOnClickListener(this);
        linear_up_piyue.setOnClickListener(this);
        linear_up_piyue_no.setOnClickListener(this);
        linear_up_piyue_ing.setOnClickListener(this);
        tv_uphomeworkforstudent.setOnClickListener(this);
        tv_status.setOnClickListener(this);
    }

    /**
     * Reads the intent extras before the adapters are built, because piyueAdapter receives roleId
     * in its constructor.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this,findViewById(R.id.constraintLayout));
        setparentjushang();
        getdatefromintent();
        // Asks for the permissions in the helper's list at startup; the photo paths still check
        // and request their own permissions.
        PermissionsUtils.checkPermission(this);

        tv_create_time =  (TextView) findViewById(R.id.tv_create_time);
        tv_title =  (TextView) findViewById(R.id.tv_title);
        tv_grade =  (TextView) findViewById(R.id.tv_grade);
        tv_up_num =  (TextView) findViewById(R.id.tv_up_num);
        tv_all_num =  (TextView) findViewById(R.id.tv_all_num);
        tv_create_des =  (TextView) findViewById(R.id.tv_create_des);
        tv_tongbujiaocai =  (TextView) findViewById(R.id.tv_tongbujiaocai);
        linear_uped =  (LinearLayout) findViewById(R.id.linear_uped);
        tv_upinfo =  (TextView) findViewById(R.id.tv_upinfo);
        linear_upstatus =  (LinearLayout) findViewById(R.id.linear_upstatus);
        linear_unup =  (LinearLayout) findViewById(R.id.linear_unup);
        tv_unupinfo =  (TextView) findViewById(R.id.tv_unupinfo);
        recyclerview_noup =  (RecyclerView) findViewById(R.id.recyclerview_noup);

        recyclerview_piyue = (RecyclerView) findViewById(R.id.recyclerview_piyue);

        linear_leader =  (LinearLayout) findViewById(R.id.linear_leader);
        relative_team = (LinearLayout) findViewById(R.id.relative_team);
        tv_upstatus =  (TextView) findViewById(R.id.tv_upstatus);
        linear_nopic =  (LinearLayout) findViewById(R.id.linear_nopic);
        tv_workreport =  (TextView) findViewById(R.id.tv_workreport);
        linear_workreport =  (LinearLayout) findViewById(R.id.linear_workreport);
        linear_up_all = (LinearLayout) findViewById(R.id.linear_up_all);
        tv_all = (TextView) findViewById(R.id.tv_all);
        view_all = findViewById(R.id.view_all);
        linear_up_piyue = (LinearLayout) findViewById(R.id.linear_up_piyue);
        tv_piyue = (TextView) findViewById(R.id.tv_piyue);
        view_piyue = findViewById(R.id.view_piyue);
        linear_up_piyue_no = (LinearLayout) findViewById(R.id.linear_up_piyue_no);
        tv_piyue_no = (TextView) findViewById(R.id.tv_piyue_no);
        view_piyue_no = findViewById(R.id.view_piyue_no);
        linear_up_piyue_ing = (LinearLayout) findViewById(R.id.linear_up_piyue_ing);
        tv_piyue_ing = (TextView) findViewById(R.id.tv_piyue_ing);
        view_piyue_ing = findViewById(R.id.view_piyue_ing);
        tv_uphomeworkforstudent = (TextView) findViewById(R.id.tv_uphomeworkforstudent);
        linear_piyuestatus = (LinearLayout) findViewById(R.id.linear_piyuestatus);
        linear_status =  (LinearLayout) findViewById(R.id.linear_status);
        linear_yuanti =  (LinearLayout) findViewById(R.id.linear_yuanti);
        linear_yaoqiu =  (LinearLayout) findViewById(R.id.linear_yaoqiu);
        linear_shuoming =  (LinearLayout) findViewById(R.id.linear_shuoming);
        tv_status =  (TextView) findViewById(R.id.tv_status);
        tv_zuowen_yuanti =  (TextView) findViewById(R.id.tv_zuowen_yuanti);
        tv_zuowen_yaoqiu =  (TextView) findViewById(R.id.tv_zuowen_yaoqiu);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-down header and pull-up footer for the refresh layout; both gestures run the same
        // reload set up in initupdataadapter.
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        recyclerview_noup.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the l_noupload list object itself, so setStudentUploadInfos refills
        // that list and setupandunuploadstatus calls notifyDataSetChanged; the row callback does
        // nothing.
        noUpLoadinfoAdapter = new WorkNoUpLoadinfoAdapter(this,l_noupload);
        noUpLoadinfoAdapter.setMyCallBack(new WorkNoUpLoadinfoAdapter.MyCallBack() {
            @Override
            public void callposition(int position) {

            }
        });
        recyclerview_noup.setAdapter(noUpLoadinfoAdapter);

        recyclerview_piyue.setLayoutManager(new LinearLayoutManager(this));
        // Starts with l_upload; setupandunuploadstatus and setpiyuestatus later hand it one of the
        // four bucket lists with setdata.
        piyueAdapter = new WorkuploadPiyueAdapter(this,roleId,l_upload);
        piyueAdapter.setMyCallBack(new WorkuploadPiyueAdapter.MyCallBack() {
            // Opens the read-only viewer for a judged row. It builds one list in a fixed order,
            // l_unpiyue, l_piyue, l_pigaierror, l_piyueing, and moves the tab position forward by
            // the sizes of the buckets before the current tab. With piyuestatus 2, 3 rows in
            // l_unpiyue and 2 in l_piyue, row 1 becomes index 1 + 3 + 2 = 6.
            @Override
            public void callposition(int position0) {
                //点击的那个属性

                WorkUpinfolistBean.Data choicedata = piyueAdapter.getDatas().get(position0);
                List<WorkUpinfolistBean.Data> l_piyuedetailinfo = new ArrayList<>();
                l_piyuedetailinfo.addAll(l_unpiyue);
                l_piyuedetailinfo.addAll(l_piyue);
                l_piyuedetailinfo.addAll(l_pigaierror);
                l_piyuedetailinfo.addAll(l_piyueing);
                String isreview = choicedata.getIsUpload();
                int position = position0;
                if (piyuestatus != 0){
                    position += l_unpiyue.size();
                }
                if (piyuestatus >= 2){
                    position += l_piyue.size();
                }
                if (piyuestatus >= 3){
                    position += l_pigaierror.size();
                }
                // The viewer opens only when the row is uploaded, the assignment is auto-judged
                // and the row's judgeStatus is "2"; other rows do nothing on tap.
                if (isreview.equalsIgnoreCase("1")&&autoassess.equalsIgnoreCase("1")){
                    //自动评分
                    if ("2".equalsIgnoreCase(choicedata.getJudgeStatus())){
                        //评分成功
                        if (language==1) {
                            Intent intent = new Intent();
                            intent.setClass(TeamWorkDesActivty.this, LookHomeworkYoudaoActivty.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("picarray", (ArrayList<? extends Parcelable>) l_piyuedetailinfo);
                            bundle.putInt("index", position);
                            bundle.putString("roleId", roleId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent();
                            intent.setClass(TeamWorkDesActivty.this, LookHomeworkEnglishActivty.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("picarray", (ArrayList<? extends Parcelable>) l_piyuedetailinfo);
                            bundle.putInt("index", position);
                            bundle.putString("roleId", roleId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }

            // Shows the row's images starting at index second. While any URL still ends in .tif
            // (not yet converted), it shows a toast and returns; empty URLs leave null slots in
            // the array.
            @Override
            public void messageCallBack(int position, int second) {
                WorkUpinfolistBean.Data data = piyueAdapter.getDatas().get(position);
                List<String> l_cakan = data.getImageUrlList();
                for (int i = 0;i<l_cakan.size();i++){
                    if (l_cakan.get(i).contains(".tif")){
                        ToastUtils.toast(TeamWorkDesActivty.this, "图片加载中，请稍后重试");
                        return;
                    }
                }
                String[] imgurl = new String[l_cakan.size()];

                for (int i = 0;i<l_cakan.size();i++) {
                    if (!TextUtils.isEmpty(l_cakan.get(i))) {
                        imgurl[i] = l_cakan.get(i);
                    }
                }
                PicLookUtils.showonepiclistforadapter(TeamWorkDesActivty.this,imgurl,second);
            }

            // Opens the scoring dialog filled with the row's current review. reviewScore is parsed
            // as a float and the assignment score as an int; if one throws, the value parsed
            // before it is kept and the rest stay 0, so "85.5" and "100" give 85.5 and 100, but
            // "85.5" and "100.0" give 85.5 and 0.
            @Override
            public void pingfen(int position0) {
                caozuoposition = position0;
                int position = position0;
                WorkUpinfolistBean.Data bean = piyueAdapter.getDatas().get(position);
                String reviewLevel = bean.getReviewLevel();
                String reviewComment = bean.getReviewComment();
                String reviewScore = bean.getReviewScore();
                String teamscore = teamWorkDesBean.getData().getScore();
                float score = 0;
                int score_max = 0;
                try {
                    if (!TextUtils.isEmpty(reviewScore)){
                        score = Float.parseFloat(reviewScore);
                    }
                    if (!TextUtils.isEmpty(teamscore)){
                        score_max = Integer.parseInt(teamscore);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                }

                pingfenDialog = new PingfenForZuoyeDialog(TeamWorkDesActivty.this, bean.getNickName(), reviewLevel, reviewComment, score,score_max, new PingfenForZuoyeDialog.PingfenCallback() {
                    @Override
                    public void pingfen(String pingfen, String pingyu, String teacher_suggest) {
                        // The dialog's three strings are passed as the id's score, level and
                        // comment arguments of the scoring request.
                        getpingfeninfos(bean.getId(),pingfen,pingyu,teacher_suggest );
                    }
                });
                pingfenDialog.show();
            }
            // Opens the return dialog for the row; its entered text is sent with the row id by
            // gettuihuiinfos.
            @Override
            public void tuihui(int positions) {
                caozuoposition = positions;
                int position = positions;
                WorkUpinfolistBean.Data bean = piyueAdapter.getDatas().get(position);
                tuihuiDialog = new TuihuiDialog(TeamWorkDesActivty.this, bean.getNickName(), new TuihuiDialog.PingfenCallback() {
                    @Override
                    public void pingfen(String tuihuiyuanyin) {
                        gettuihuiinfos( bean.getId(),tuihuiyuanyin);
                    }
                });
                tuihuiDialog.show();
            }

            // Starts judging again with the images the row already has: it records the student id
            // and serial, copies the image URLs into l_upstudentpic_temp and hands off to
            // setdowninfos to fetch them.
            @Override
            public void rejudge(int position) {

                WorkUpinfolistBean.Data bean = piyueAdapter.getDatas().get(position);
                appUserId = bean.getAppUserId();

                serialNo = bean.getAssessSerialNo();
                l_upstudentpic_temp.clear();
                l_upstudentpic_temp.addAll(bean.getImageUrlList());
                setdowninfos();
            }

            // Opens the reupload dialog for the row, allowing 1 image when the assignment's
            // language is 2 and 5 otherwise. Picking an image goes through setPic; confirming
            // replaces l_upstudentpic_temp with the dialog's list and runs the same download and
            // judge flow as rejudge.
            @Override
            public void reupload(int position) {
                WorkUpinfolistBean.Data bean = piyueAdapter.getDatas().get(position);
                appUserId = bean.getAppUserId();
                serialNo = bean.getAssessSerialNo();
                // Worked example: language 2 gives max_count 1, and language 1 gives 5.
                int max_count = teamWorkDesBean.getData().getLanguage() == 2 ? 1 : 5;
                reUploadStudentDialog = new ReUploadStudentDialog(TeamWorkDesActivty.this, bean, max_count, new ReUploadStudentDialog.ReuploadCallback() {
                    @Override
                    public void selectpic() {
                        setPic();
                    }

                    @Override
                    public void reUpload( List<String> l_pics) {
                        l_upstudentpic_temp.clear();
                        l_upstudentpic_temp.addAll(l_pics);
                        setdowninfos();
                    }
                });
                reUploadStudentDialog.show();
            }
        });
        recyclerview_piyue.setAdapter(piyueAdapter);
        initupdataadapter();

    }

    /**
     * Both listeners reload the whole list from page 1 and finish the spinner at once, before the
     * request returns; the new data arrives later through mHandler.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page = 1;
                //第一页
                getnotifyinfo();
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                //第一页
                getnotifyinfo();
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
    }

    /**
     * Missing keys become empty strings. roleId must be set here before initViews builds
     * piyueAdapter and before setDate compares it.
     */
    private void getdatefromintent(){
        Bundle bundle = getIntent().getExtras();
        teamId = bundle.getString("teamId","");
        workId = bundle.getString("workId","");
        createtime = bundle.getString("createtime","");
        roleId = bundle.getString("roleId","");
        isupload = bundle.getString("isupload","");
    }

    /**
     * Pushes the title bar down by the status bar height, since initViews makes the status bar
     * transparent. The cast requires constraint_title's parent to be a RelativeLayout.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams params_rela0 = (RelativeLayout.LayoutParams) constraint_title.getLayoutParams();
        int top = getStatusBarHeight();
        params_rela0.setMargins(0,top,0,0);
        constraint_title.setLayoutParams(params_rela0);
        LogUtils.d("top====="+top);
    }

    /**
     * Fills the header from teamWorkDesBean. autoassess and language are stored first because
     * later branches here, setStudentUploadInfos and the download handler all read them.
     */
    private void setbaseui() {
        TeamWorkDesBean.Data data = teamWorkDesBean.getData();
        autoassess = data.getAutoAssess();//0------人工评分; 1------自动评分
        language =  data.getLanguage();

        // Manual assignments ("0") hide the grade row; any other value shows it.
        if (autoassess.equals("0")){
            tv_grade.setVisibility(View.GONE);
        }else {
            tv_grade.setVisibility(View.VISIBLE);
        }
        tv_create_time.setText("发布: "+createtime);
        tv_title.setText(data.getName());
        tv_grade.setText("年级: "+data.getGradeName());
        tv_up_num.setText(data.getUploadCount());
        tv_all_num.setText(data.getUploadTotalCount());
        tv_create_des.setText(data.getIntro());

        if (TextUtils.isEmpty(data.getIntro())){
            linear_shuoming.setVisibility(View.GONE);
        }else{
            linear_shuoming.setVisibility(View.VISIBLE);
        }


        tv_zuowen_yuanti.setText(data.getTopicQuestion());
        tv_zuowen_yaoqiu.setText(data.getJudgeRequire());
        if (TextUtils.isEmpty(data.getTopicQuestion())){
            linear_yuanti.setVisibility(View.GONE);
        }else {
            linear_yuanti.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getJudgeRequire())){
            linear_yaoqiu.setVisibility(View.GONE);
        }else {
            linear_yaoqiu.setVisibility(View.VISIBLE);
        }
        // The report entry shows only for auto-judged assignments with language 1 and role "1" or
        // "2"; the two extra review tabs show for any auto-judged assignment.
        if (autoassess.equalsIgnoreCase("1")) {
            if (roleId.equalsIgnoreCase("1") || roleId.equalsIgnoreCase("2")) {
                if (language == 1){
                    linear_workreport.setVisibility(View.VISIBLE);
                }else {
                    linear_workreport.setVisibility(View.GONE);//英文没有点评
                }
            } else {
                linear_workreport.setVisibility(View.GONE);
            }
            linear_up_piyue_no.setVisibility(View.VISIBLE);
            linear_up_piyue_ing.setVisibility(View.VISIBLE);
        }else {
            //普通作业 不显示点评
            linear_workreport.setVisibility(View.GONE);
            linear_up_piyue_no.setVisibility(View.GONE);
            linear_up_piyue_ing.setVisibility(View.GONE);
        }
        // Builds the type label. With autoassess "1", language 1 and isSyncBook "1" it joins the
        // volume and unit names after a fixed prefix; language 1 without the sync flag, any other
        // language, and manual assignments each get their own fixed label.
        String ifTongbuJiaoCai = "";
        if (autoassess.equalsIgnoreCase("1")){
            if (language == 1){
                if ("1".equalsIgnoreCase(data.getIsSyncBook())){
                    ifTongbuJiaoCai = "同步教材作文 - "+data.getSyncBookVolume()+" - "+data.getSyncBookQuestionUnitName();
                    tv_tongbujiaocai.setText("类型: "+ifTongbuJiaoCai);
                }else {
                    ifTongbuJiaoCai = "中文作文";
                    tv_tongbujiaocai.setText("类型: "+ifTongbuJiaoCai);
                }
            }else {
                ifTongbuJiaoCai = "英文作文";
                tv_tongbujiaocai.setText("类型: "+ifTongbuJiaoCai);
            }

        }else {
            ifTongbuJiaoCai = "普通作业";
            tv_tongbujiaocai.setText("类型: "+ifTongbuJiaoCai);
        }
        // Role "1" never shows tv_upstatus (setDate hides it), so the student status label is
        // skipped.
        if (roleId.equalsIgnoreCase("1")){
            return;
        }

        String mystatus = data.getReviewStatus();
        if (TextUtils.isEmpty(mystatus)){
            return;
        }
        // A reviewStatus of "-1" shows the button with its retry label and stops; an empty status
        // leaves the label from setDate.
        if (mystatus.equalsIgnoreCase("-1")){//未提交
            tv_upstatus.setVisibility(View.VISIBLE);
            tv_upstatus.setText("重新上传");
            return;
        }

        // A non-empty uploadId gives the same label on both autoassess branches; without one the
        // upload label is shown.
        if (!TextUtils.isEmpty(data.getUploadId())){//已提交
            tv_upstatus.setText("查看详情");
            if (autoassess.equalsIgnoreCase("1")){
                tv_upstatus.setText("查看详情");
            }else {
                tv_upstatus.setText("查看详情");
            }
        }else {//未提交
            tv_upstatus.setText("上传");
        }
    }

    /**
     * The two upload tabs set uploadstatus and redraw the list; the four review tabs set
     * piyuestatus and call setpiyuestatus with that value plus one.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()){
            case R.id.linear_unup:
                uploadstatus = 1;
                tv_upinfo.setTextColor(Color.parseColor("#FF666666"));
                tv_unupinfo.setTextColor(Color.parseColor("#FF222222"));
                linear_upstatus.setBackgroundResource(R.drawable.bg_work_noupstatus);
                linear_piyuestatus.setVisibility(View.GONE);
                setupandunuploadstatus();
                break;
            case R.id.linear_uped:
                uploadstatus = 0;
                tv_upinfo.setTextColor(Color.parseColor("#FF222222"));
                tv_unupinfo.setTextColor(Color.parseColor("#FF666666"));
                linear_upstatus.setBackgroundResource(R.drawable.bg_work_upstatus);
                linear_piyuestatus.setVisibility(View.VISIBLE);
                setupandunuploadstatus();

                break;
            case R.id.linear_up_all:
            //"全部"   piyuestatus = 0;
            piyuestatus = 0;
            // setpiyuestatus takes the tab number 1 to 4, one above piyuestatus.
            setpiyuestatus(1);
            break;
            case R.id.linear_up_piyue:
                //"已评阅"   piyuestatus = 1;
                piyuestatus = 1;
                setpiyuestatus(2);
                break;
            case R.id.linear_up_piyue_no:
                //"评阅异常"   piyuestatus = 2;
                piyuestatus = 2;
                setpiyuestatus(3);
                break;
            case R.id.linear_up_piyue_ing:
                //"评阅中"   piyuestatus = 3;
                piyuestatus = 3;
                setpiyuestatus(4);
                break;
            // The report row and the report text open the same screen with the lowercase key
            // "workid".
            case R.id.linear_workreport:
                intent = new Intent();
                intent.setClass(TeamWorkDesActivty.this, TeamWorkReportFamousActivty.class);
                bundle = new Bundle();
                bundle.putString("workid",workId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_workreport:
                intent = new Intent();
                intent.setClass(TeamWorkDesActivty.this, TeamWorkReportFamousActivty.class);
                bundle = new Bundle();
                bundle.putString("workid",workId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Passes all five intent values on unchanged to the student detail screen.
            case R.id.tv_upstatus:
                intent = new Intent();
                intent.setClass(TeamWorkDesActivty.this, TeamWorkDesForStudentActivty.class);
                bundle = new Bundle();
                bundle.putString("teamId",teamId);
                bundle.putString("workId",workId);
                bundle.putString("createtime",createtime);
                bundle.putString("roleId",roleId);
                bundle.putString("isupload",isupload);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_uphomeworkforstudent:
                intent = new Intent();
                intent.setClass(TeamWorkDesActivty.this, TeamWorkUphomeworkForStudentsActivty.class);
                bundle = new Bundle();
                bundle.putString("workId",workId);
                bundle.putString("teamId",teamId);
                bundle.putString("createtime",createtime);
                // Carries the loaded detail along; it is null if the detail request has not
                // succeeded yet.
                bundle.putParcelable("teamWorkDesBean",teamWorkDesBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_status:
                // Toggles the info block; isshow_info starts true, so the first tap collapses it
                // and swaps to the down arrow.
                if (isshow_info) {
                    isshow_info = false;
                    linear_status.setVisibility(View.GONE);
                    tv_status.setText("展开");
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_jiantou_grey_down,0);
                }else {
                    isshow_info = true;
                    linear_status.setVisibility(View.VISIBLE);
                    tv_status.setText("收起");
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_jiantou_grey_up,0);
                }
                break;
        }
    }

    /**
     * Highlights one of the four review tabs and gives the adapter that tab's bucket: 1 is
     * l_unpiyue, 2 l_piyue, 3 l_pigaierror, 4 l_piyueing. An empty bucket hides the list and shows
     * linear_nopic; any other value only logs.
     */
    private void setpiyuestatus(int i) {
        if (i == 1){
            //"全部"   piyuestatus = 0;
            tv_all.setTextColor(Color.parseColor("#FF222222"));
            view_all.setVisibility(View.VISIBLE);
            tv_piyue.setTextColor(Color.parseColor("#FF666666"));
            view_piyue.setVisibility(View.INVISIBLE);
            tv_piyue_no.setTextColor(Color.parseColor("#FF666666"));
            view_piyue_no.setVisibility(View.INVISIBLE);
            tv_piyue_ing.setTextColor(Color.parseColor("#FF666666"));
            view_piyue_ing.setVisibility(View.INVISIBLE);
            piyueAdapter.setdata(l_unpiyue);
            if (l_unpiyue.size()>0){
                recyclerview_piyue.setVisibility(View.VISIBLE);
                linear_nopic.setVisibility(View.GONE);
            }else {
                recyclerview_piyue.setVisibility(View.GONE);
                linear_nopic.setVisibility(View.VISIBLE);
            }

        }else if (i== 2){
            //"已评阅"   piyuestatus = 1;
            tv_all.setTextColor(Color.parseColor("#FF666666"));
            view_all.setVisibility(View.INVISIBLE);
            tv_piyue.setTextColor(Color.parseColor("#FF222222"));
            view_piyue.setVisibility(View.VISIBLE);
            tv_piyue_no.setTextColor(Color.parseColor("#FF666666"));
            view_piyue_no.setVisibility(View.INVISIBLE);
            tv_piyue_ing.setTextColor(Color.parseColor("#FF666666"));
            view_piyue_ing.setVisibility(View.INVISIBLE);
            piyueAdapter.setdata(l_piyue);
            if (l_piyue.size()>0){
                recyclerview_piyue.setVisibility(View.VISIBLE);
                linear_nopic.setVisibility(View.GONE);
            }else {
                recyclerview_piyue.setVisibility(View.GONE);
                linear_nopic.setVisibility(View.VISIBLE);
            }
        }else if (i==3){

            //"评阅异常"   piyuestatus = 2;
            tv_all.setTextColor(Color.parseColor("#FF666666"));
            view_all.setVisibility(View.INVISIBLE);
            tv_piyue.setTextColor(Color.parseColor("#FF666666"));
            view_piyue.setVisibility(View.INVISIBLE);
            tv_piyue_no.setTextColor(Color.parseColor("#FF222222"));
            view_piyue_no.setVisibility(View.VISIBLE);
            tv_piyue_ing.setTextColor(Color.parseColor("#FF666666"));
            view_piyue_ing.setVisibility(View.INVISIBLE);
            piyueAdapter.setdata(l_pigaierror);
            if (l_pigaierror.size()>0){
                recyclerview_piyue.setVisibility(View.VISIBLE);
                linear_nopic.setVisibility(View.GONE);
            }else {
                recyclerview_piyue.setVisibility(View.GONE);
                linear_nopic.setVisibility(View.VISIBLE);
            }
        }else if (i == 4){
            //"评阅中"   piyuestatus = 3;
            tv_all.setTextColor(Color.parseColor("#FF666666"));
            view_all.setVisibility(View.INVISIBLE);
            tv_piyue.setTextColor(Color.parseColor("#FF666666"));
            view_piyue.setVisibility(View.INVISIBLE);
            tv_piyue_no.setTextColor(Color.parseColor("#FF666666"));
            view_piyue_no.setVisibility(View.INVISIBLE);
            tv_piyue_ing.setTextColor(Color.parseColor("#FF222222"));
            view_piyue_ing.setVisibility(View.VISIBLE);
            piyueAdapter.setdata(l_piyueing);
            if (l_piyueing.size()>0){
                recyclerview_piyue.setVisibility(View.VISIBLE);
                linear_nopic.setVisibility(View.GONE);
            }else {
                recyclerview_piyue.setVisibility(View.GONE);
                linear_nopic.setVisibility(View.VISIBLE);
            }
        }else {
            LogUtils.d("不存在");
        }
    }

    /**
     * The detail is fetched on every resume, and its success handler reloads the list for roles
     * "1" and "2", so returning from the scoring and upload screens shows current data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getteamdesinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 获取老师对应的学生作业上传情况
     */
    private void getnotifyinfo() {
        // Parses the list response; only status 0 replaces l_message and posts the success code.
        // If Gson returns null, no code is posted and the progress dialog is left as it is.
        OkHttptool.getworkuplistinfo(PreferenceHelper.getInstance(this).getToken(), workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("onSuccess", "作业上传列表====" + string);
                Gson gson = new Gson();
                workUpinfolistBean = gson.fromJson(string, WorkUpinfolistBean.class);
                if (workUpinfolistBean != null) {
                    if (workUpinfolistBean.getStatus()==0){
                        l_message.clear();
                        l_message.addAll(workUpinfolistBean.getData());
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_FAULT);
            }
        });
    }

    /**
     * 获取作业详情
     */
    private void getteamdesinfo() {
        // Parses the detail into teamWorkDesBean, which many later steps read; status 0 posts the
        // success code, any other status or a failed request posts the fault code.
        OkHttptool.getteamworkdesinfo(PreferenceHelper.getInstance(this).getToken(), workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "作业获取详情====" + string);
                Gson gson = new Gson();
                teamWorkDesBean = gson.fromJson(string, TeamWorkDesBean.class);
                if (teamWorkDesBean!=null) {
                    if (teamWorkDesBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_WORK_DES_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_WORK_DES_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORK_DES_FAULT);
            }
        });
    }

    /**
     * 评分
     */
    private void getpingfeninfos(String id,String score,String lever,String pingyu) {
        // The second constructor argument is the fixed value "1"; the rest come from the row id
        // and the dialog's strings.
        PiyueRequestInfoBean piyueRequestInfoBean = new PiyueRequestInfoBean(
                id, "1", score, lever,
                pingyu);

        OkHttptool.getpiyuedesinfos(PreferenceHelper.getInstance(this).getToken(),piyueRequestInfoBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "评分====" + string);
                Gson gson = new Gson();
                pingfencallbean= gson.fromJson(string, JavaCallBean.class);
                if (pingfencallbean != null) {
                    if (pingfencallbean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_PINGFEN_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
            }
        });
    }

    /**
     * 退回
     */
    private void gettuihuiinfos(String id,String pingyu) {
        // The parsed reply is kept in pingfencallbean and the result is posted with the INT_CHEHUI
        // codes, so on success the handler closes tuihuiDialog and reloads the list.
        OkHttptool.gettuihuiinfos(PreferenceHelper.getInstance(this).getToken(),id,pingyu, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "评分====" + string);
                Gson gson = new Gson();
                pingfencallbean= gson.fromJson(string, JavaCallBean.class);
                if (pingfencallbean != null) {
                    if (pingfencallbean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_CHEHUI_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_CHEHUI_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHEHUI_FAULT);
            }
        });
    }

    /**
     * Rebuilds all six bucket lists from l_message, clearing them first so repeated loads never
     * add rows twice, and then redraws the list and the counts.
     */
    private void setStudentUploadInfos() {
        l_upload.clear();
        l_noupload.clear();
        l_unpiyue.clear();
        l_piyue.clear();
        l_pigaierror.clear();
        l_piyueing.clear();
        if (autoassess.equalsIgnoreCase("1")) {//自动评分

            // Auto-judged: a reviewStatus of "-1" or empty means not uploaded, and any other value
            // means uploaded.
            for (int i = 0; i < l_message.size(); i++) {
                if ("-1".equalsIgnoreCase(l_message.get(i).getReviewStatus()) || TextUtils.isEmpty(l_message.get(i).getReviewStatus())) {
                    //未上传
                    l_noupload.add(l_message.get(i));
                } else {
                    //已上传
                    l_upload.add(l_message.get(i));
                }
            }


            if (l_upload.size() > 0) {
                // Uploaded rows by judgeStatus: "-1" goes to l_pigaierror and "0" to l_piyueing.
                // Any other status is split by recheck: "1" goes to l_piyue, and "0" goes to
                // l_piyueing without a score or l_unpiyue with one. A row with another recheck
                // value stays in l_upload but in no review bucket.
                for (int j = 0; j < l_upload.size(); j++) {
                    if ("-1".equalsIgnoreCase(l_upload.get(j).getJudgeStatus())) {
                        l_pigaierror.add(l_upload.get(j));//评改失败
                    } else if ("0".equalsIgnoreCase(l_upload.get(j).getJudgeStatus())) {
                        l_piyueing.add(l_upload.get(j));//评文中
                    } else {
                        if ("1".equalsIgnoreCase(l_upload.get(j).getRecheck())){
                            //已批阅
                            l_piyue.add(l_upload.get(j));
                        }else if ("0".equalsIgnoreCase(l_upload.get(j).getRecheck())){
                            if ((TextUtils.isEmpty(l_upload.get(j).getScore()))){
                                //评文中
                                l_piyueing.add(l_upload.get(j));
                            }else {
                                //未批阅
                                l_unpiyue.add(l_upload.get(j));
                            }
                        }
                    }
                }
            }
        } else {//手动

            // Manual: isUpload "1" means uploaded, and among those a reviewStatus of "1" goes to
            // l_piyue while everything else goes to l_unpiyue.
            for (int i = 0; i < l_message.size(); i++) {
                if (l_message.get(i).getIsUpload().equals("1")) {
                    //已上传
                    l_upload.add(l_message.get(i));
                } else {
                    //未上传
                    l_noupload.add(l_message.get(i));
                }
            }

            if (l_upload.size() > 0) {
                for (int j = 0; j < l_upload.size(); j++) {
                    if ("1".equalsIgnoreCase(l_upload.get(j).getReviewStatus())) {
                        //已批阅
                        l_piyue.add(l_upload.get(j));
                    } else {
                        l_unpiyue.add(l_upload.get(j));
                    }
                }
            }
        }

        setupandunuploadstatus();
        setupandunupnum();
    }

    /**
     * Applies uploadstatus and piyuestatus to the two lists with the same bucket mapping as
     * setpiyuestatus, without changing tab colors; it runs after each partition and when an upload
     * tab is tapped.
     */
    private void setupandunuploadstatus() {
        if (uploadstatus == 0){
            recyclerview_noup.setVisibility(View.GONE);

            if (piyuestatus == 0){
                piyueAdapter.setdata(l_unpiyue);
                if (l_unpiyue.size()>0){
                    recyclerview_piyue.setVisibility(View.VISIBLE);
                    linear_nopic.setVisibility(View.GONE);
                }else {
                    recyclerview_piyue.setVisibility(View.GONE);
                    linear_nopic.setVisibility(View.VISIBLE);
                }
            }else  if (piyuestatus == 1){
                piyueAdapter.setdata(l_piyue);
                if (l_piyue.size()>0){
                    recyclerview_piyue.setVisibility(View.VISIBLE);
                    linear_nopic.setVisibility(View.GONE);
                }else {
                    recyclerview_piyue.setVisibility(View.GONE);
                    linear_nopic.setVisibility(View.VISIBLE);
                }
            }else  if (piyuestatus == 2){
                piyueAdapter.setdata(l_pigaierror);
                if (l_pigaierror.size()>0){
                    recyclerview_piyue.setVisibility(View.VISIBLE);
                    linear_nopic.setVisibility(View.GONE);
                }else {
                    recyclerview_piyue.setVisibility(View.GONE);
                    linear_nopic.setVisibility(View.VISIBLE);
                }
            }else if (piyuestatus == 3){
                piyueAdapter.setdata(l_piyueing);
                if (l_piyueing.size()>0){
                    recyclerview_piyue.setVisibility(View.VISIBLE);
                    linear_nopic.setVisibility(View.GONE);
                }else {
                    recyclerview_piyue.setVisibility(View.GONE);
                    linear_nopic.setVisibility(View.VISIBLE);
                }
            }else {
                // A piyuestatus outside 0 to 3 keeps the adapter's current list and only refreshes
                // it.
                piyueAdapter.notifyDataSetChanged();
            }
        }else {
            recyclerview_piyue.setVisibility(View.GONE);
            if (l_noupload.size()>0){
                recyclerview_noup.setVisibility(View.VISIBLE);
                linear_nopic.setVisibility(View.GONE);
            }else {
                recyclerview_noup.setVisibility(View.GONE);
                linear_nopic.setVisibility(View.VISIBLE);
            }
            // l_noupload is the adapter's own list, so a notify is enough to show the refilled
            // rows.
            noUpLoadinfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The not-uploaded count is the total rows minus the uploaded rows, clamped at 0; with 30 rows
     * and 12 uploaded, the labels read 12 and 18.
     */
    private void setupandunupnum() {
        int unuploadnum = 0;
        try {
            unuploadnum  = l_message.size()-l_upload.size();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        tv_upinfo.setText("已上传·"+l_upload.size());
        if (unuploadnum<0){
            unuploadnum = 0;
        }
        tv_unupinfo.setText("未上传·"+unuploadnum);
    }

    /**
     * Offers two choices whose text decides, in the callback, whether takePhoto or choosePhoto
     * runs.
     */
    private void setPic() {
        //设置弹窗
        //照相或者图片库
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");

        myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String picname) {
                if (picname.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (picname.equalsIgnoreCase("照片图库")) {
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
        // On Android 13 and later, READ_MEDIA_IMAGES is requested only when neither it nor
        // WRITE_EXTERNAL_STORAGE is granted; holding either one opens the gallery directly. Older
        // versions check the two storage permissions the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 13
            // Android 13+ 申请 READ_MEDIA_IMAGES
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamWorkDesActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        } else {
            // Android 12 及以下申请存储读写权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamWorkDesActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        }
    }



    /**
     * The picked image returns to onActivityResult under RC_CHOOSE_PHOTO, which sends it to the
     * cropper.
     */
    private void choicephoto() {
        /**
         * 从SD卡取图片：不用提前写到本地
         */
        Intent intent = new Intent(Intent.ACTION_PICK,null);
        //此处设置图片类型,格式为,type="image/*"
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhoto() {

        // Without camera permission, it requests camera and storage permissions and calls itself
        // again if all are granted, or if the camera alone was granted. With permission, it
        // creates a timestamped png in the app's external files directory and passes the camera a
        // Uri for it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)!=PackageManager.PERMISSION_GRANTED){
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted===="+allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(TeamWorkDesActivty.this, Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                }else {
                                    Toast.makeText(TeamWorkDesActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        }else {

            File fileSaveDir = new File(getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(fileSaveDir, System.currentTimeMillis() + ".png");
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 低版本的Android 使用Uri.fromFile()生成Uri就可以了
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath);
                //Android N 及以上直接引用文件Uri会触发FileUriExposedException，需使用FileProvider生成Uri
            } else {//Android 7.0 及以上使用FileProvider 封装过的Uri
                Log.d("AppUtils", "name==="+(AppUtils.getAppProcessName(this)));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID==="+(BuildConfig.APPLICATION_ID));
                // From Android 7.0 on, the file is shared through FileProvider; the authority is
                // the application id plus ".fileprovider" and must match the provider declared in
                // the manifest.
                imageUri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
            }

            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予读取权限
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePictureIntent, RC_TAKE_PHOTO);
        }
    }

    /**
     * Routes each returned result through crop and then compression. resultCode is not checked, so
     * a cancelled capture is caught only because the target file does not exist, and a cancelled
     * pick because data is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
            try {
                Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                if (!cameraSavePath.exists()) {
                    return;
                }
                // From Android 7.0 on, the cropper gets a file Uri for the saved photo instead of
                // the FileProvider Uri given to the camera.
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
            case RC_CHOOSE_PHOTO:
                if (data == null) {
                    return;
                }
                // The picked path is resolved only so it can be checked; the cropper is given the
                // original content Uri.
                Uri selectedImage = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, selectedImage);
                if (TextUtils.isEmpty(mTempPhotoPath)){
                    return;
                }
                RequestOptions requestOptions = new RequestOptions()
                         //允许跳过缓存读取
                          .skipMemoryCache(true)
                         //禁用磁盘缓存
                          .diskCacheStrategy(DiskCacheStrategy.NONE);
                Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                startUCrop(selectedImage);
                break;
            case RC_CROP_PHOTO:
                // Uploads the last stored photo path directly, without cropping.
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            case UCrop.REQUEST_CROP:
            if (data == null) {
                return;
            }
            // Takes the cropped file's Uri, resolves it to a path, stores it in mTempPhotoPath and
            // sends it to compression.
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null) {
                return;
            }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
            Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
            upinfo(mTempPhotoPath);
                break;
                case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);

                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
                // A result for request 10001 that carries data closes this screen after its "ok"
                // extra is logged.
                case 10001:

                if (data == null) {
                    return;
                }
                String result = data.getExtras().getString("ok", "");
                LogUtils.d("result===" + result);
                finish();
                break;
        }
    }

    /**
     * For RC_CHOOSE_PHOTO the gallery flow runs again. For REQUEST_TAKE_PHOTO, takePhoto is
     * retried only when exactly two results came back and both are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:
                /**
                 * 如果请求的权限都同意了即result[0] = 0,result[1] = 0
                 */
                if (grantResults.length==2&&grantResults[0] == PackageManager.PERMISSION_GRANTED&&grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    return;
                }
                takePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * 裁剪操作
     */
    private void startUCrop(Uri sourceUri) {
        // Crops into a new timestamped png in the app's external files directory with free-style
        // crop and the orange bars; uCrop returns its result under UCrop.REQUEST_CROP.
        File fileSaveDir = new File(getExternalFilesDir(null) + File.separator);
        Uri mDestinationUri = Uri.fromFile(new File(fileSaveDir, System.currentTimeMillis() + ".png"));
        UCrop uCropInstance = UCrop.of(sourceUri, mDestinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange)); // 设置标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);//此处是否启用自由剪裁,自由调整
        uCropInstance.withOptions(options);
        uCropInstance.start(this);
    }


    /**
     * 上传作业识别
     *
     * @param imgpath
     */
    private void upinfo(String imgpath) {
        // Logs the calling thread and passes the path on to compression.
        LogUtils.d("new Thread线程 id=======" + (Thread.currentThread().getId()));
        lubanyasuo(new File(imgpath).getPath());
    }


    /**
     * Luban 压缩上传图片
     *
     * @param frompath
     */
    private void lubanyasuo(String frompath) {

        // Compresses with Luban, which leaves files under 100 KB as they are and skips empty paths
        // and gif files through the filter. Success posts the compressed path, and an error posts
        // the original path, so the reupload dialog always gets a file.
        LogUtils.d("frompath===" + frompath);
        File file = new File(frompath);
        LogUtils.d("压缩的文件大小" + (BitmapUtils.getbitmapsize(frompath)));
        Luban.with(this)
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
                        // 压缩开始前调用
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String filepath = file.getPath();
                        //上传
                        long size_image = BitmapUtils.getbitmapsize(filepath);
                        LogUtils.d("重新上传的图片地址" + filepath);
                        LogUtils.d("重新上传的图片尺寸===" + size_image);
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", filepath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtils.d("压缩异常" + e.toString());
                        String filepath = frompath;
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", filepath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();
    }

    /**
     * 作业识别
     */
    private void getOssIndentifyInfo() {
        // Sends the serial number and every path in l_upstudentpic_temp to recognition. Status 0
        // posts success. Status 10051 posts failure and also opens PayDetailSecondActivty. Any
        // other status, a null parse or a parse exception posts failure.
        for (int i = 0;i<l_upstudentpic_temp.size();i++){
            LogUtils.d("getOssIndentifyInfo上传的图片===" + l_upstudentpic_temp.get(i));
        }
        showProgressDialog("图片识别中...");
        OkHttptool.ocrpiclistsfotteamsForTeacherForStudent(PreferenceHelper.getInstance(this).getToken(), serialNo, l_upstudentpic_temp, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("ocrshibiejieguo", "ocrresult====" + string);
                Gson gson = new Gson();
                try {
                    chineseCallBackBean = gson.fromJson(string, ChineseCallBackBean.class);
                    if (chineseCallBackBean != null) {
                        if (chineseCallBackBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                        }else if (chineseCallBackBean.getStatus() == 10051) {
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            Intent intent = new Intent();
                            intent.setClass(TeamWorkDesActivty.this, PayDetailSecondActivty.class);
                            startActivity(intent);
                        }else {
                            if (chineseCallBackBean.getStatus() == 10055) {
                                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            }else {
                                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            }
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
     * 同步教材作文批阅
     */
    private void YoudaoPingfenForTongbu() {
        // Builds the judge request from the recognition result held in chineseCallBackBean and the
        // assignment detail, so both must be loaded. Only the first ocrId is sent, as a
        // one-element array.
        String apptoken = PreferenceHelper.getInstance(this).getToken();
        SyncZuowenRequestBean syncZuowenRequestBean = new SyncZuowenRequestBean();
        String[] ocrids = {"0"};
        ocrids[0] = chineseCallBackBean.getData().getOcrId();
        LogUtils.d("ocrid==="+ocrids[0]);
        syncZuowenRequestBean.setSerialNo(chineseCallBackBean.getData().getSerialNo());
        syncZuowenRequestBean.setThemeName(teamWorkDesBean.getData().getThemeName());
        syncZuowenRequestBean.setGradeName(teamWorkDesBean.getData().getGradeName());
        syncZuowenRequestBean.setTitle(chineseCallBackBean.getData().getTitle());
        syncZuowenRequestBean.setContent(chineseCallBackBean.getData().getContent());
        syncZuowenRequestBean.setOcrIds(ocrids);
        // An assessVersion of "8" also sends an empty themeId and the sync book volume, unit and
        // question id in the expand parameters.
        if (teamWorkDesBean.getData().getAssessVersion().equalsIgnoreCase("8")) {
            syncZuowenRequestBean.setThemeId("");
            SyncZuowenRequestBean.ExpandParam expandParam = new SyncZuowenRequestBean.ExpandParam();
            expandParam.setSyncVolumeName(teamWorkDesBean.getData().getSyncBookVolume());
            expandParam.setSyncUnitName(teamWorkDesBean.getData().getSyncBookQuestionUnitName());
            expandParam.setSyncQuestionId(teamWorkDesBean.getData().getSyncBookQuestionId());
            syncZuowenRequestBean.setExpandParam(expandParam);
        }
        // Fixed request values; the assignment's assessVersion is also sent as the correct
        // channel.
        syncZuowenRequestBean.setPayType("2");
        syncZuowenRequestBean.setJudgeOrigin("2");
        syncZuowenRequestBean.setModifyOcrRecord("0");
        syncZuowenRequestBean.setRejudge("0");
        syncZuowenRequestBean.setUserId(appUserId);
        syncZuowenRequestBean.setCorrectChannel(teamWorkDesBean.getData().getAssessVersion());
        showProgressDialog("提交中...");
        OkHttptool.getteacherforstudentuploadpicresult_sync(apptoken, syncZuowenRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("sync结果=", string);
                Gson gson = new Gson();
                try {
                    panpingResultBean = gson.fromJson(string, JavaCallBean.class);
                    if (panpingResultBean != null) {
                        if (panpingResultBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_CEWENWANG_SUCCESS);
                        }else {
                            // Status 10058 posts INT_YUE_NOENGUTH, which the handler treats like
                            // any other failure.
                            if (panpingResultBean.getStatus() == 10058) {
                                mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                            }else {
                                mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                            }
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

    /**
     * 英语判评
     */
    private void getEnglishPanpingResult() {
        // Sends only the first path in l_upstudentpic_temp, so the list must not be empty here.
        // The progress dialog is closed as soon as a reply arrives, before the code is posted.
        String appUserToken = PreferenceHelper.getInstance(this).getToken();
        showProgressDialog("提交中...");
        String grade = teamWorkDesBean.getData().getGradeName();
        String imgurl = l_upstudentpic_temp.get(0);
        OkHttptool.getteacherforstudentupenglishresult(appUserToken,appUserId, grade,imgurl,serialNo, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("getEnglishPanpingResult", string);
                dismissProgressDialog();
                Gson gson = new Gson();
                englishResultBean = gson.fromJson(string, EnglishResultBean.class);
                if (englishResultBean != null) {
                    if (englishResultBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_ENGLISH_PINGFEN_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_ENGLISH_PINGFEN_FAULT);
                    }
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ENGLISH_PINGFEN_FAULT);
            }
        });
    }

    /**
     * 作业重新上传,批阅成功
     */
    private void uphomeworksuccess() {
        // Shared end of both judge flows: closes the reupload dialog if one was opened and reloads
        // the list.
        ToastUtils.toast(TeamWorkDesActivty.this, "作业提交成功");
        if (reUploadStudentDialog != null) {
            reUploadStudentDialog.dismiss();
        }
        getnotifyinfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * If no path in l_upstudentpic_temp contains "http", the complete code is posted at once.
     * Otherwise each remote image is downloaded to a png named by time plus its index, so two
     * downloads started in the same millisecond still get different names; downLoadComplete
     * decides when all are done.
     */
    private void setdowninfos() {
        boolean isneeddown = false;
        for (int i = 0;i<l_upstudentpic_temp.size();i++){
            LogUtils.d("下载完成==="+l_upstudentpic_temp.get(i));
            if (l_upstudentpic_temp.get(i).contains("http")){
                isneeddown = true;
                break;
            }
        }
        LogUtils.d("是否包含网页地址==="+isneeddown);
        if (!isneeddown){
            mHandler.sendEmptyMessage(INT_DOWNLOAD_COMPLETE);
            return;
        }
        for (int i = 0; i < l_upstudentpic_temp.size(); i++) {
            if (l_upstudentpic_temp.get(i).contains("http")){
                String imgurl = l_upstudentpic_temp.get(i);
                LogUtils.d("imgurl==="+imgurl);
                File fileSaveDir = new File(getExternalFilesDir(null) + File.separator);
                File localfile = new File(fileSaveDir, System.currentTimeMillis() + "_" + i + ".png");
                LogUtils.d("localpath==="+localfile.getPath());
                OkHttptool.downImg(imgurl, localfile, new MyCallBack.DownImgCallBack() {
                    @Override
                    public void onSuccess(String sourceurl, String downurl) {//sourceurl原地址，downurl下载完成目录
                        try {
                            downLoadComplete(sourceurl,downurl);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                        }
                    }

                    // A failed download is reported; the list keeps that URL and
                    // INT_DOWNLOAD_COMPLETE is never posted for this run.
                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
                    }
                });
            }
        }
    }

    /**
     * For each image of each row, a URL that map_all already maps to a local path is replaced in
     * place. Any other URL is queued in l_tif_images and given an empty map entry; a URL whose
     * entry is still empty is queued again. Only queued URLs containing ".tif" are downloaded,
     * each to a file named by time plus its queue index.
     */
    private void downloadtifinfos() {
        l_tif_images.clear();
        for (int i = 0;i<l_message.size();i++){
            LogUtils.d("判断是否是tif的图片==="+l_message.get(i).getImageUrlList());
            if (l_message.get(i).getImageUrlList() == null||l_message.get(i).getImageUrlList().size()<1){
                continue;
            }
            List<String> l_udates_imgurl = l_message.get(i).getImageUrlList();
            for (int j = 0;j<l_udates_imgurl.size();j++){
                boolean ishvae = false;
                for (String key : map_all.keySet()) {
                    // Matching ignores case, and the stored local path is written straight into
                    // the row's image list.
                    if (!TextUtils.isEmpty(map_all.get(key))){
                        if (l_udates_imgurl.get(j).equalsIgnoreCase(key)){
                            //说明下载下来了
                            ishvae = true;
                            l_udates_imgurl.set(j,map_all.get(key));
                        }
                    }
                }

                if (!ishvae){
                    l_tif_images.add(l_udates_imgurl.get(j));
                    map_all.put(l_udates_imgurl.get(j),"");
                }
            }
        }
                    // Checks whether anything queued is a tif; a queue with only other formats
                    // starts no download.
                    boolean isneeddown = false;
                    for (int m = 0;m<l_tif_images.size();m++){
                        if (l_tif_images.get(m).contains(".tif")){
                            isneeddown = true;
                            break;
                        }
                    }
                    LogUtils.d("是否包含tif图片==="+isneeddown);
        LogUtils.d("如果包含的话开始下载tif格式图片==="+isneeddown);
        if (isneeddown){
            for (int m = 0; m < l_tif_images.size(); m++) {
                if (l_tif_images.get(m).contains(".tif")){
                    String imgurl_tif = l_tif_images.get(m);
                    LogUtils.d("imgurl==="+imgurl_tif);
                    File fileSaveDir = new File(getExternalFilesDir(null) + File.separator);
                    File localfile = new File(fileSaveDir, System.currentTimeMillis() + "_" + m + ".tif");
                    LogUtils.d("localpath==="+localfile.getPath());
                    OkHttptool.downImg(imgurl_tif, localfile, new MyCallBack.DownImgCallBack() {
                        @Override
                        public void onSuccess(String sourceurl, String downurl) {//sourceurl原地址，downurl下载完成目录
                            try {
                                downLoadCompleteforTifInfos(sourceurl,downurl);
                            } catch (Exception e) {
                                LogUtils.d(e.toString());
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                    // Set for each tif download started; the tif success code sets it back to
                    // false.
                    isdownloadmessages = true;
                }

            }
        }
    }

    /**
     * 下载完成判断是否完成了所有下载
     * @param sourceurl
     * @param downurl
     */
    private void downLoadComplete(String sourceurl, String downurl) {
        // Swaps every entry equal to the downloaded URL, ignoring case, for its local path. The
        // complete code is posted by whichever callback finds no "http" left, so with three
        // downloads only the last to finish posts it.
        boolean isallddown = false;
        for (int i = 0;i<l_upstudentpic_temp.size();i++){
            if (l_upstudentpic_temp.get(i).equalsIgnoreCase(sourceurl)){
                l_upstudentpic_temp.set(i,downurl);
                LogUtils.d("下载完成==="+sourceurl);
                LogUtils.d("设置的本地路径==="+downurl);
            }
        }
        //判断是否全部下载完成
        for (int i = 0;i<l_upstudentpic_temp.size();i++){
            LogUtils.d("下载完成==="+l_upstudentpic_temp.get(i));
            if (l_upstudentpic_temp.get(i).contains("http")){
                isallddown = true;
                break;
            }
        }
        LogUtils.d("是否包含网页地址==="+isallddown);
        if (!isallddown){
            mHandler.sendEmptyMessage(INT_DOWNLOAD_COMPLETE);
            return;
        }
    }

    /**
     * 下载完成判断是否完成了所有下载
     * @param sourceurl
     * @param downurl
     */
    private void downLoadCompleteforTifInfos(String sourceurl, String downurl) {
        // Converts the downloaded tif into a new timestamped png using BitmapUtils. The conversion
        // runs once per queued entry, and the png path is recorded in map_all and l_tif_images
        // only where the entry equals sourceurl. The success code is posted only after no queued
        // entry still contains ".tif", so the last conversion posts it.
        for (int i = 0;i<l_tif_images.size();i++){
            File fileSaveDir = new File(getExternalFilesDir(null) + File.separator);
            File localfile = new File(fileSaveDir, System.currentTimeMillis() + ".png");
            BitmapUtils.saveBitmapToInternalStorage(downurl,localfile.getPath());
            if (l_tif_images.get(i).equalsIgnoreCase(sourceurl)){
                map_all.put(sourceurl, localfile.getPath());
                l_tif_images.set(i, localfile.getPath());
            }
        }
        //判断是否全部下载完成
        for (int i = 0;i<l_tif_images.size();i++){
            if (l_tif_images.get(i).contains(".tif")){
                return;
            }
        }
        mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);

    }

    /**
     * Replaces each tif URL in l_message that matches a map_all key, ignoring case, with that
     * key's stored value, skipping rows without images. It then rebuilds the buckets so the
     * adapters show the converted images.
     */
    private void setNewMessageInfos() {
        for (String stif:map_all.keySet()){
            for (int i = 0;i<l_message.size();i++){
                if (l_message.get(i).getImageUrlList() == null||l_message.get(i).getImageUrlList().size()<1){
                }else {
                    for (int z = 0;z<l_message.get(i).getImageUrlList().size();z++){
                        if (l_message.get(i).getImageUrlList().get(z).contains(".tif")&&stif.equalsIgnoreCase(l_message.get(i).getImageUrlList().get(z))){
                            l_message.get(i).getImageUrlList().set(z,map_all.get(stif));
                        }
                    }
                }
            }
        }
        setStudentUploadInfos();
    }
}
