/*
 * Uploads homework photos on behalf of one selected team member (entries with role "1" are
 * excluded) and submits them for a work item, either as plain teacher-graded images or through
 * automatic Chinese or English essay scoring. Intent extras supply the team, the work and its
 * description. The member list is then fetched, filtered and sorted, and the selected member's
 * stored images fill a picture grid whose model, l_pics, ends in an empty-string add slot while
 * there is room. Most network, download and compression callbacks only post a message code to
 * mHandler, which runs the next step on the main thread. A submission is therefore a chain:
 * collect images, optionally download remote ones, fetch a serial number, then either upload, or
 * run OCR and scoring. Remote .tif images are downloaded and converted to png for display, and
 * map_all keeps each original URL against its png path so that a plain upload sends the URL rather
 * than the local file.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TeamPicForUpStudentAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyySubmitHistoryBean;
import com.sylenex.nhstudent.bean.SyncZuowenRequestBean;
import com.sylenex.nhstudent.bean.TeamSinglepicBean;
import com.sylenex.nhstudent.bean.TeamWorkDesBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.bean.TeamWorkRequestBean;
import com.sylenex.nhstudent.bean.TeamWorkStudentsInfoBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.custom.UpHomeworkForSelectStudentInfoDialog;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PermissionsUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is its own click listener; initclick routes the search row, submit, clear and
 * details toggle to onClick.
 */
public class TeamWorkUphomeworkForStudentsActivty extends BaseSecondActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler. Each asynchronous step posts one of these, and the matching case
     * in handleMessage runs the next step, so the values must stay distinct because they share one
     * switch.
     */
    private static final int INT_WORKSTUDENT_SUCCESS = 0;
    public static final int INT_WORKSTUDENT_FAULT = 1;
    /**
     * Request codes checked in onActivityResult; RC_CHOOSE_PHOTO is also matched in
     * onRequestPermissionsResult. Cropping is started through UCrop, whose result arrives under
     * UCrop.REQUEST_CROP rather than RC_CROP_PHOTO.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_TAKE_PHOTO = 11;
    public static final int RC_CROP_PHOTO = 3;
    private static final int INT_WORK_DO_SUCCESS = 113;
    public static final int INT_WORK_DO_FAULT = 114;
    private static final int INT_HOMEWORKUPLOAD_SUCCESS = 115;
    public static final int INT_HOMEWORKUPLOAD_FAULT = 116;
    public static final int INT_UPLOAD_PIC = 110;
    public static final int INT_UPLOAD_SUCCESS = 111;
    public static final int INT_UPLOAD_FAULT = 112;
    public static final int INT_SHIBIE_SUCCESS = 117;
    public static final int INT_SHIBIE_FAULT = 118;
    private static final int INT_CEWENWANG_FAULT = 122;
    private static final int INT_YUE_NOENGUTH = 123;

    private static final int INT_PINGFEN_SUCCESS = 124;
    private static final int INT_PINGFEN_FAULT = 125;
    public static final int INT_CEWENWANG_SUCCESS = 121;
    private static final int INT_DOWNLOAD_COMPLETE = 126;
    private static final int INT_DOWNLOAD_TIF_SUCCESS = 127;
    private static final int INT_DOWNLOAD_FAULT = 128;
    /**
     * Output Uri given to the camera in takePhoto; below API 24 the photo path is also read back
     * from it in onActivityResult.
     */
    private Uri imageUri;
    private RecyclerView recycler_upinfo;
    @BindView(R.id.constraint_title)
    ConstraintLayout constraint_title;
    TextView tv_create_time,tv_title,tv_tongbujiaocai,tv_grade,tv_create_des;
    private String teamId;
    private String workId;
    String createtime;
    private TextView tv_clear, tv_updata;
    TextView tv_status,tv_zuowen_yuanti,tv_zuowen_yaoqiu;
    LinearLayout linear_status,linear_yuanti,linear_yaoqiu,linear_shuoming;
    RelativeLayout relative_searchstu;
    TextView tv_stuinfo;
    ImageView img_moreselect;
    private TeamWorkDesBean teamWorkDesBean;
    private TeamWorkDoBean teamWorkDoBean;
    private TeamSinglepicBean teamSinglepicBean;
    TeamWorkStudentsInfoBean teamWorkStudentsInfoBean;
    /**
     * Members offered by the selection dialog. setstudentinfo replaces the whole list, and
     * uphomeworksuccess reorders it by moving a submitted member to the end.
     */
    List<TeamWorkStudentsInfoBean.Data> l_students = new ArrayList<>();
    List<String> l_selectedpic=new ArrayList<>();//选择图片
    private TeamPicForUpStudentAdapter teamPicForUpStudentAdapter;
    private String mTempPhotoPath;
    TeamWorkStudentsInfoBean.Data currentstudentinfo;
    private MySelectPicDialog myDialog;
    private File cameraSavePath;
    /**
     * Upper bound on grid entries, with the add slot counted. setbaseui sets it to 1 for
     * auto-scored English work and 5 otherwise, so the initial value only holds until initViews
     * runs.
     */
    private int imgUpMaxNum=5;
    /**
     * Grid model passed to the adapter. Entries are server URLs, local file paths or the empty
     * string, and tapping an empty entry opens the picker. Code that inserts images assumes the
     * empty entry, when present, is the last one.
     */
    private List<String> l_pics = new ArrayList<>();
    /**
     * Rebuilt from the non-empty l_pics entries on each submit; the download and tif-mapping steps
     * rewrite its entries in place, so it holds what is finally sent.
     */
    private List<String> l_upstudentpic_temp  = new ArrayList<>();//上传参数
    String autoAssess;
    private JavaCallBean javaCallBean;
    EnglishResultBean englishResultBean;
    JavaCallBean panpingResultBean;
    /**
     * Last OCR response. YoudaoPingfenForTongbu reads its data, so a successful
     * getOssIndentifyInfo must have set it before INT_SHIBIE_SUCCESS is handled.
     */
    private ChineseCallBackBean chineseCallBackBean=null;
    private JavaCallBean javaCallforhomeworkBean;//上传作文作业基本信息
    int language;
    /**
     * True while the work details block is expanded; the tv_status click flips it.
     */
    boolean isshow_info=true;
    boolean isdownloadmessages=true;
    /**
     * Maps each remote .tif URL to the png path converted from it, with an empty value until
     * conversion finishes. setNewMessageInfos reads it forwards to show the png, and upStudentpics
     * reads it in reverse to send the URL instead.
     */
    HashMap<String,String> map_all=new HashMap<>();
    /**
     * Working copy of l_pics for the tif downloads. Converted entries are replaced by png paths,
     * and INT_DOWNLOAD_TIF_SUCCESS is posted once no entry still contains ".tif".
     */
    List<String> l_tif_images=new ArrayList<>();
    boolean isuphomework=false;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamwork_uphomeworkforstudent;
    }

    /**
     * Starts the member list request after the listeners are attached; its result comes back as
     * INT_WORKSTUDENT_SUCCESS or INT_WORKSTUDENT_FAULT.
     */
    @Override
    protected void setDate() {
        setHeadTitle("上传群员作业");
        setBackShow(true);
        initclick();
        getteamupstudentsinfo();

    }

    private void initclick() {
        relative_searchstu.setOnClickListener(this);
        tv_updata.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_status.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(TeamWorkUphomeworkForStudentsActivty.this, findViewById(R.id.constraintLayout));
        setparentjushang();
        PermissionsUtils.checkPermission(TeamWorkUphomeworkForStudentsActivty.this);
        // getdatefromintent must run before setbaseui, which dereferences teamWorkDesBean, and the
        // view lookups must come before it as well, because setbaseui writes into those views.
        getdatefromintent();
        tv_create_time=findViewById(R.id.tv_create_time);
        tv_title=findViewById(R.id.tv_title);
        tv_tongbujiaocai=findViewById(R.id.tv_tongbujiaocai);
        tv_grade=findViewById(R.id.tv_grade);
        tv_create_des=findViewById(R.id.tv_create_des);
        recycler_upinfo=findViewById(R.id.recycler_upinfo);
        relative_searchstu=findViewById(R.id.relative_searchstu);
        tv_stuinfo=findViewById(R.id.tv_stuinfo);
        img_moreselect=findViewById(R.id.img_moreselect);
        tv_updata=findViewById(R.id.tv_updata);
        tv_clear=findViewById(R.id.tv_clear);
        linear_status=findViewById(R.id.linear_status);
        linear_yuanti=findViewById(R.id.linear_yuanti);
        linear_yaoqiu=findViewById(R.id.linear_yaoqiu);
        linear_shuoming=findViewById(R.id.linear_shuoming);
        tv_status=findViewById(R.id.tv_status);
        tv_zuowen_yuanti=findViewById(R.id.tv_zuowen_yuanti);
        tv_zuowen_yaoqiu=findViewById(R.id.tv_zuowen_yaoqiu);
        setbaseui();
        // These two labels are shown by MySelectPicDialog and compared in setPic's callback, so
        // the strings there must match these exactly.
        l_selectedpic=new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
    }

    /**
     * getExtras() must not be null here. A missing string falls back to empty, but teamWorkDesBean
     * has no fallback, and the Bundle returns null for a missing parcelable, which setbaseui would
     * then dereference.
     */
    private void getdatefromintent() {
        Bundle extras = getIntent().getExtras();
        teamId=extras.getString("teamId","");
        workId=extras.getString("workId","");
        createtime=extras.getString("createtime","");
        teamWorkDesBean=extras.getParcelable("teamWorkDesBean");
    }

    /**
     * 设置头部顶部
     */
    private void setparentjushang() {
        //获取控件的布局参数
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) constraint_title.getLayoutParams();
//手机顶部状态栏的高度
        int statusBarHeight = getStatusBarHeight();

        //修改布局的上边距，间接修改控件的上边距
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
//把布局参数设置给孩子控件，修改它的上边距
        constraint_title.setLayoutParams(layoutParams);
        LogUtils.d("top====="+statusBarHeight);
    }

    /**
     * Fills the header from the work description and derives two fields used later: autoAssess,
     * which picks the teacher-upload or auto-scoring path on submit, and imgUpMaxNum. Each
     * optional text block is hidden when its text is empty.
     */
    private void setbaseui() {
        TeamWorkDesBean.Data data=teamWorkDesBean.getData();
        autoAssess=data.getAutoAssess();
        language = data.getLanguage();
        if (autoAssess.equals("0")) {//非      自动评判。它是老师上传批改的，1才是自动上传
            tv_grade.setVisibility(View.GONE);
        } else {
            tv_grade.setVisibility(View.VISIBLE);
        }
        tv_create_time.setText("发布: "+createtime);
        tv_title.setText(data.getName());
        tv_grade.setText("年级: "+data.getGradeName());
        tv_create_des.setText(data.getIntro());
        if (TextUtils.isEmpty(data.getIntro())){
            linear_shuoming.setVisibility(View.GONE);
        }else {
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
        // Auto-scored work is labelled a sync-textbook essay, with volume and unit, when language
        // is 1 and isSyncBook is "1"; a Chinese essay for any other language 1 work; and an
        // English essay for every other language. An autoAssess other than "1" gives the ordinary
        // homework label.
        if (autoAssess.equalsIgnoreCase("1")) {
            if (language == 1) {
                if ("1".equalsIgnoreCase(data.getIsSyncBook())) {
                    tv_tongbujiaocai.setText("类型: 同步教材作文 - " + data.getSyncBookVolume() + " - " + data.getSyncBookQuestionUnitName());
                } else {
                    tv_tongbujiaocai.setText("类型: 中文作文");
                }

            } else {
                tv_tongbujiaocai.setText("类型: 英文作文");
            }

        } else {
            tv_tongbujiaocai.setText("类型: 普通作业");
        }


        // Example: language 2 with autoAssess "1" gives 1, so the grid holds one image and the
        // next pick replaces the add slot; language 2 with "0", or any other language, gives 5.
        if (language == 2) {//英文只能传一张
            if (autoAssess.equalsIgnoreCase("0")) {//非  自动评判。它是老师上传批改的
                imgUpMaxNum = 5;
            } else {
                imgUpMaxNum = 1;
            }
        } else {
            imgUpMaxNum = 5;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_searchstu:

               // The tapped row's window position and width are passed to the dialog, which uses
               // them to place itself.
               int [] location = new int[2];
               v.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
               System.out.println("----->LocationInWindow" + location[0] + "-->y" + location[1]);
               int x= location[0];
               int y = location[1];
                int width=v.getWidth();
                UpHomeworkForSelectStudentInfoDialog dialog = new UpHomeworkForSelectStudentInfoDialog(this, l_students, x, y,width,
                        new UpHomeworkForSelectStudentInfoDialog.UpdataCallback() {

                            @Override
                            public void updatacallback(TeamWorkStudentsInfoBean.Data studentsinfo) {
                                // Selecting a member rebuilds the grid through
                                // setSelectStudentInfo, so images picked but not submitted for the
                                // previous member are discarded.
                                currentstudentinfo=studentsinfo;
                                setSelectStudentInfo();
                            }

                            @Override
                            public void dismissdialog() {
                                img_moreselect.setImageResource(R.drawable.icon_source_down);
                            }
                        });
                // The arrow points up while the dialog is open; dismissdialog turns it back down.
                img_moreselect.setImageResource(R.drawable.icon_jiantou_grey_up);
                dialog.show();
                break;
            case R.id.tv_clear:
                // The picture grid exists only once a student is selected.
                if (currentstudentinfo != null) {
                    // Clearing leaves only the add slot, so the grid shows one empty cell; no
                    // request is made, so nothing on the server changes.
                    l_pics.clear();
                    l_pics.add("");
                    teamPicForUpStudentAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_updata:
                LogUtils.d("点击上传currentstudentinfo=" + currentstudentinfo);
                if (currentstudentinfo != null) {
                    // Empty entries are dropped, so l_upstudentpic_temp holds only real images; if
                    // none remain, a toast asks for a picture and nothing is sent.
                    l_upstudentpic_temp.clear();
                    for (int i = 0; i < l_pics.size(); i++) {

                        if (!TextUtils.isEmpty(l_pics.get(i) )) {
                            l_upstudentpic_temp.add(l_pics.get(i));
                        }
                    }
                    if (l_upstudentpic_temp.size() < 1) {
                        ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, "请选择图片上传");
                        return;
                    }
                    isuphomework=true;
                    if (autoAssess.equalsIgnoreCase("0")) {//非  自动评判。它是老师上传批改的
                        getuphomeworkinfo();
                    } else {//AI判卷下载
                        // Remote images are downloaded first, so that every entry becomes a local
                        // path; setdowninfos then continues to getuphomeworkinfo through
                        // INT_DOWNLOAD_COMPLETE.
                        setdowninfos();
                    }


                }

                break;
            case R.id.tv_status:
                // Toggles the details block and swaps the label and arrow to match; isshow_info
                // records which state is showing.
                if (isshow_info){
                    isshow_info=false;
                    linear_status.setVisibility(View.GONE);
                    tv_status.setText("展开");
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_jiantou_grey_down,0);
                }else {
                    isshow_info=true;
                    linear_status.setVisibility(View.VISIBLE);
                    tv_status.setText("收起");
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_jiantou_grey_up,0);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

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
     * 请求群员列表
     */
    private void getteamupstudentsinfo() {
        // Requests the members for this team and work. Status 0 posts INT_WORKSTUDENT_SUCCESS,
        // while any other status or a transport failure posts INT_WORKSTUDENT_FAULT; the parsed
        // bean is kept in a field so the fault case can show its msg.
        OkHttptool.getTeamUsersByWorkIdInfos(PreferenceHelper.getInstance(this).getToken(), teamId, workId,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String callBack) {
                LogUtils.e("onSuccess", "老师单个上传学生作业-下拉列表====" + callBack);
                Gson gson = new Gson();
                teamWorkStudentsInfoBean = gson.fromJson(callBack, TeamWorkStudentsInfoBean.class);
                // If parsing yields null, no message is posted and the screen stays without a
                // member list.
                if (teamWorkStudentsInfoBean != null) {
                    if (teamWorkStudentsInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_WORKSTUDENT_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_WORKSTUDENT_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORKSTUDENT_FAULT);
            }
        });

    }

    /**
     * Turns the response into the selectable list: it drops role "1" entries, orders the rest,
     * parses each imgUrl JSON array into the grid list, and selects the first member. A null or
     * empty list returns before anything is selected, leaving the grid unset.
     */
    private void setstudentinfo() {
        l_students=teamWorkStudentsInfoBean.getData();
        if (l_students==null||l_students.size()<1){
            return;
        }

        LogUtils.d("取出管理员的");
        // Iterates from the end so that a removal never shifts entries still to be visited;
        // removing index 3 of 5 leaves indexes 0 to 2 where they were.
        for (int i = l_students.size()-1; i >=0; i--) {
            if (l_students.get(i).getRoleId().equalsIgnoreCase("1")) {//1管理员，0学生
                l_students.remove(i);
            }
        }
        //根据有无图片排序
        Collections.sort(l_students, new Comparator<TeamWorkStudentsInfoBean.Data>() {
            // Members with no imgUrl sort before members that have one, and every other pair
            // compares equal; Collections.sort is stable, so those keep their server order.
            // Example: [A(url), B(null), C(url), D(null)] becomes [B, D, A, C].
            @Override
            public int compare(TeamWorkStudentsInfoBean.Data data, TeamWorkStudentsInfoBean.Data t1) {
                if (data.getImgUrl() == null && t1.getImgUrl() != null) {
                    return -1;
                }
                if (data.getImgUrl() != null && t1.getImgUrl() == null) {
                    return 1;
                }
                return 0;
            }
        });

        //解析每个学生的图片列表
        Gson gson = new Gson();
        // imgUrl holds a JSON array of strings. Unparseable text lands in the catch and gives the
        // member empty lists, and so does a null imgUrl, because Gson returns null for null input
        // and the size check below then throws.
        for (int i = 0; i < l_students.size(); i++) {
            String imgurls=l_students.get(i).getImgUrl();
            try {
               List<String > l_imgurls = gson.fromJson(imgurls,new TypeToken<List<String>>() {}.getType());
                l_students.get(i).setImgwebimglist(l_imgurls);
                // The add slot is appended only while there is room: with a limit of 5, a member
                // with two stored images gets [u1, u2, ""], while one with five gets no add slot.
                if (l_imgurls.size()<imgUpMaxNum) {
                    l_imgurls.add("");
                }
               l_students.get(i).setImageList(l_imgurls);
            } catch (Exception e) {
                LogUtils.d(e.toString());
                 l_students.get(i).setImgwebimglist(new ArrayList<>());
                 l_students.get(i).setImageList(new ArrayList<>());

            }
        }

        // Every entry may have been removed as role "1", in which case no member is selected.
        if (l_students.size()<1){
            return;
        }
        currentstudentinfo=l_students.get(0);
        setSelectStudentInfo();

    }

    /**
     * Marks as selected exactly the entries whose appUserId equals the current member's, for the
     * dialog's display, then shows the nickname, followed by a comma and the exam number when
     * there is one, and rebuilds the grid.
     */
    private void setSelectStudentInfo() {
        for (int i = 0; i < l_students.size(); i++) {
            if (l_students.get(i).getAppUserId().equalsIgnoreCase(currentstudentinfo.getAppUserId())) {
                l_students.get(i).setIsselected(true);
            }else {
                l_students.get(i).setIsselected(false);
            }
        }
        if (TextUtils.isEmpty(currentstudentinfo.getExamNo())){
            tv_stuinfo.setText(currentstudentinfo.getNickName());
        }else {
            tv_stuinfo.setText(currentstudentinfo.getNickName()+","+currentstudentinfo.getExamNo());
        }
        //选择某人完成，上传图片
        initStudentUpPicadapter();

    }

    /**
     * 在主线程刷新UI
     */
    public Handler mHandler = new Handler() {
        // Runs on the thread that created the handler. That is the main thread, because the field
        // is initialised while the activity is constructed, so UI work triggered from network,
        // download and compression callbacks goes through here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WORKSTUDENT_SUCCESS:
                    dismissProgressDialog();
                    setstudentinfo();
                    break;
                case INT_WORKSTUDENT_FAULT:
                    dismissProgressDialog();
                    // Falls back to a fixed text when there is no bean or its msg is empty.
                    String msgstr_nodata="没有更多数据！";
                    if (teamWorkStudentsInfoBean != null) {
                        if (!TextUtils.isEmpty(teamWorkStudentsInfoBean.getMsg())) {
                            msgstr_nodata = teamWorkStudentsInfoBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, msgstr_nodata);
                    break;
                case INT_WORK_DO_SUCCESS:
                    dismissProgressDialog();
                    //提交作业，返回
                    String audioDoSerialNo = teamWorkDoBean.getData().getSerialNo();
                    // The serial number from the work-do request ties the next call to this
                    // member's submission record. autoAssess "0" uploads the images directly;
                    // otherwise language 1 goes to OCR and then scoring, and any other language
                    // goes to English scoring.
                    if (autoAssess.equalsIgnoreCase("0")){//非  自动评判。它是老师上传批改的
                        upStudentpics(audioDoSerialNo);
                    }else {//AI判卷下载
                        if(language ==1){//中文评判
                            getOssIndentifyInfo(audioDoSerialNo);
                        }else {
                            getEnglishPanpingResult(audioDoSerialNo);
                        }
                    }

                    break;
                case INT_WORK_DO_FAULT:
                    dismissProgressDialog();
                    String msgstr="异常信息！";
                    if (teamWorkDoBean != null) {
                        if (!TextUtils.isEmpty(teamWorkDoBean.getMsg())) {
                            msgstr = teamWorkDoBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, msgstr);
                    break;
                case INT_HOMEWORKUPLOAD_SUCCESS://提交作业成功
                    dismissProgressDialog();
                    uphomeworksuccess();

                    break;
                case INT_HOMEWORKUPLOAD_FAULT:
                    dismissProgressDialog();
                    String msgstr_upfault = "提交作业异常！";
                    if (javaCallBean != null) {
                        if (!TextUtils.isEmpty(javaCallBean.getMsg())) {
                            msgstr_upfault = javaCallBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, msgstr_upfault);
                    break;
                case INT_UPLOAD_SUCCESS:
                    dismissProgressDialog();
                    String imgpath = teamSinglepicBean.getData();
                    // Inserts the server path before the trailing add slot while there is room,
                    // and otherwise overwrites the last cell. With a limit of 5, [a, b, ""]
                    // becomes [a, b, new, ""], and [a, b, c, d, ""] becomes [a, b, c, d, new], so
                    // the add slot disappears.
                    if (l_pics.size() < imgUpMaxNum) {
                        l_pics.add(l_pics.size() - 1, imgpath);
                    } else {
                        l_pics.set(imgUpMaxNum - 1, imgpath);
                    }
                    teamPicForUpStudentAdapter.notifyDataSetChanged();
                    for (int i = 0; i < l_students.size(); i++) {
                        LogUtils.d("l_students的图片信息===" + l_students.get(i).getImageList().size());
                    }
                    break;
                case INT_UPLOAD_PIC:
                    dismissProgressDialog();
                    // Carries the compressed path, or the original path when compression failed,
                    // as bundled by lubanyasuo.
                    Bundle pictobundle = msg.getData();
                    String upimginfo = pictobundle.getString("upimginfo", "");

                    if (autoAssess.equalsIgnoreCase("0")){//非  自动评判。它是老师上传批改的
                        upmanypics(upimginfo);
                    }else {//AI判卷下载
                        // For auto-scored work the local file goes straight into the grid under
                        // the same insert rule. With a limit of 1, [""] already has size 1, so the
                        // path replaces index 0.
                        if (l_pics.size() < imgUpMaxNum) {
                            l_pics.add(l_pics.size() - 1, upimginfo);
                        } else {
                            l_pics.set(imgUpMaxNum - 1, upimginfo);
                        }
                        teamPicForUpStudentAdapter.notifyDataSetChanged();
                        for (int i = 0; i < l_students.size(); i++) {
                            LogUtils.d("l_students的图片信息===" + l_students.get(i).getImageList().size());
                        }
                    }
                    break;
                case INT_UPLOAD_FAULT:
                    // An upload failure only closes the progress dialog; the grid is left
                    // unchanged and no message is shown.
                    dismissProgressDialog();

                    break;
                case INT_SHIBIE_SUCCESS:
                    dismissProgressDialog();
                    //识别成功，提交评分
                    YoudaoPingfenForTongbu();
                    break;
                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    String msgstr_saomiaofault="识别失败！";
                    if (chineseCallBackBean != null) {
                        if (!TextUtils.isEmpty(chineseCallBackBean.getMsg())) {
                            msgstr_saomiaofault = chineseCallBackBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, msgstr_saomiaofault);
                    break;
                case INT_CEWENWANG_SUCCESS:
                    dismissProgressDialog();
                    uphomeworksuccess();
                    break;
                // Both codes share this branch. The pay screen opens only when the stored status
                // is 10051, so a 10058 response, which is what posts INT_YUE_NOENGUTH, only shows
                // the message.
                case INT_YUE_NOENGUTH:
                case INT_CEWENWANG_FAULT:
                    dismissProgressDialog();
                    String msgstrfault="提交作业异常！";
                    if (panpingResultBean != null) {
                        if (panpingResultBean.getStatus() == 10051) {//余额不足
                            startActivity(new Intent(TeamWorkUphomeworkForStudentsActivty.this, PayDetailSecondActivty.class));
                        }
                        if (!TextUtils.isEmpty(panpingResultBean.getMsg())) {
                            msgstrfault = panpingResultBean.getMsg();
                        }else {
                            msgstrfault = "评分异常，请稍后重试";
                        }
                    }else {
                        msgstrfault = "评分异常，请稍后重试";
                    }
                    ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, msgstrfault);
                    break;

                case INT_PINGFEN_SUCCESS:
                    dismissProgressDialog();
                    uphomeworksuccess();

                    break;
                // As in the essay branch, status 10051 opens the pay screen as well as showing the
                // toast; with no bean, the default text is shown.
                case INT_PINGFEN_FAULT:
                    dismissProgressDialog();
                    String msgstr_pingfenfiled="评分异常，请稍后重试";
                    if (englishResultBean!= null) {
                        if (englishResultBean.getStatus() == 10051) {//余额不足
                            startActivity(new Intent(TeamWorkUphomeworkForStudentsActivty.this, PayDetailSecondActivty.class));
                        }
                        if (!TextUtils.isEmpty(englishResultBean.getMsg())) {
                            msgstr_pingfenfiled = englishResultBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, msgstr_pingfenfiled);
                    break;
                // All submission images are now local paths, so the work-do serial number is
                // fetched and the flow continues in INT_WORK_DO_SUCCESS.
                case INT_DOWNLOAD_COMPLETE:
                    LogUtils.d("下载成功 开始ocr");
                    isuphomework=false;
                    getuphomeworkinfo();
                    break;
                // Every .tif in the grid now has a png, so setNewMessageInfos swaps them into the
                // grid.
                case INT_DOWNLOAD_TIF_SUCCESS:
                    isdownloadmessages=false;
                    setNewMessageInfos();
                    break;
                // Only setdowninfos posts this code; a failed tif download posts nothing.
                case INT_DOWNLOAD_FAULT:
                    ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, "图片下载失败，请重试");
                    break;
            }
        }
    };





    /**
     * 获取该学生本次作业的提交信息
     */
    private void getuphomeworkinfo() {
        // Fetches the work-do record for the current member and this work, and its serialNo drives
        // the next step. Status 0 posts INT_WORK_DO_SUCCESS, and any other status or a failure
        // posts INT_WORK_DO_FAULT. currentstudentinfo must be set, which the submit click checks.
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getTeamTeacherUploadWorkDoInfo(token,currentstudentinfo.getAppUserId(),workId,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String callBack) {
                Log.d("onSuccess", "老师单个上传学生作业====" + callBack);
                Gson gson = new Gson();
                teamWorkDoBean = gson.fromJson(callBack, TeamWorkDoBean.class);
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
     * Loads the current member's image list into l_pics, starts tif conversion for it and creates
     * a new grid adapter over l_pics. Later changes happen by editing l_pics and then calling
     * notifyDataSetChanged.
     */
    private void initStudentUpPicadapter() {
        l_pics.clear();
        List<String> imgList=  currentstudentinfo.getImageList();
        l_pics.addAll(imgList);
        // A member with no stored images, for example after an imgUrl parse failure, still gets
        // one add slot.
        if (l_pics.size()<=0){
            l_pics.add("");
        }

        //下载tif
        downloadtifinfos();

        // Four columns. A new adapter is built on every member switch, and the callbacks below
        // read l_pics when tapped, not when created.
        recycler_upinfo.setLayoutManager(new GridLayoutManager(TeamWorkUphomeworkForStudentsActivty.this, 4));
        teamPicForUpStudentAdapter=new TeamPicForUpStudentAdapter(TeamWorkUphomeworkForStudentsActivty.this,l_pics);
        teamPicForUpStudentAdapter.setBigTitleItemNewCallBack(new TeamPicForUpStudentAdapter.BigTitleItemNewCallBack() {
            @Override
            public void setcallbackimg(int position) {
                // An empty entry is the add slot and opens the source dialog; any other entry
                // opens the preview.
                if (TextUtils.isEmpty(l_pics.get(position))) {
                    setPic();
                } else {
                    List<String> l_images = new ArrayList<>();
                    for (int i = 0; i < l_pics.size(); i++) {
                        if (!TextUtils.isEmpty(l_pics.get(i))){
                            l_images.add(l_pics.get(i));
                        }
                    }
                    // A .tif URL still in the grid means its conversion has not finished, so the
                    // preview is refused with a loading toast.
                    for (int i = 0; i <l_pics.size() ; i++) {
                        if (l_pics.get(i).contains(".tif")){
                            ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this,"图片加载中，请稍后重试");
                            return;
                        }
                    }
                    // showpics holds only non-empty entries, so the tapped position lines up as
                    // long as the add slot is last: [a, b, ""] gives [a, b], and tapping b passes
                    // position 1.
                    String[] showpics = new String[l_images.size()];
                    for (int i = 0; i < l_images.size(); i++) {
                        if (!TextUtils.isEmpty(l_images.get(i))){
                            showpics[i] = l_images.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(TeamWorkUphomeworkForStudentsActivty.this, showpics, position);
                }
            }
            @Override
            public void delpic(int position) {
                LogUtils.d("删除按钮position=" + position);
                // If there was no empty entry the grid was full, so after the removal a new add
                // slot is appended. With a limit of 5, deleting 1 from [a, b, c, d, e] gives [a,
                // c, d, e, ""], and deleting 0 from [a, b, ""] gives [b, ""].
                boolean contains=false;
                for (int i = 0; i <l_pics.size() ; i++) {
                    if (TextUtils.isEmpty(l_pics.get(i))){
                        contains=true;
                        break;
                    }
                }
                l_pics.remove(position);
                if (!contains){
                    l_pics.add("");
                }
                teamPicForUpStudentAdapter.notifyDataSetChanged();
            }
        });
        recycler_upinfo.setAdapter(teamPicForUpStudentAdapter);
    }


    /*********************调用系统照相机拍照**********************************************/
    public final static int REQUEST_TAKE_PHOTO = 1111;
    /**
     * 选择图片来源
     */
    private void setPic() {
        // Shows the two source options; the callback matches the chosen label against the strings
        // added in initViews.
        myDialog = new MySelectPicDialog(TeamWorkUphomeworkForStudentsActivty.this,
                0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String selectpictype) {
                if (selectpictype.equalsIgnoreCase("拍照")) {//拍照
                    takePhoto();
                } else if (selectpictype.equalsIgnoreCase("照片图库")) {//从相册选择
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }
    private void choosePhoto() {
        // From API 33 image reads fall under READ_MEDIA_IMAGES, so only that permission is
        // requested there; below 33 external read and write are requested. In both branches the
        // picker opens without asking if either checked permission is already granted, and a
        // denial only shows a toast.
        if (Build.VERSION.SDK_INT >= 33) {
            int readPermissionCheck = ContextCompat.checkSelfPermission(TeamWorkUphomeworkForStudentsActivty.this, Manifest.permission.READ_MEDIA_IMAGES);
            int checkWriteExternalPermission = ContextCompat.checkSelfPermission(TeamWorkUphomeworkForStudentsActivty.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 判断布尔值，如果我们已得到许可：
            if (readPermissionCheck != PackageManager.PERMISSION_GRANTED &&
                    checkWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {//没有读写权限
                PermissionX.init(TeamWorkUphomeworkForStudentsActivty.this).permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamWorkUphomeworkForStudentsActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

            } else {//有读写权限
                choicephoto();
            }
        } else {
            int readPermissionCheck = ContextCompat.checkSelfPermission(TeamWorkUphomeworkForStudentsActivty.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int checkWriteExternalPermission = ContextCompat.checkSelfPermission(TeamWorkUphomeworkForStudentsActivty.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 判断布尔值，如果我们已得到许可：
            if (readPermissionCheck != PackageManager.PERMISSION_GRANTED &&
                    checkWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {//没有读写权限
                PermissionX.init(TeamWorkUphomeworkForStudentsActivty.this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamWorkUphomeworkForStudentsActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

            } else {//有读写权限
                choicephoto();
            }
        }

    }
    private void choicephoto(){
        // Opens a picker over external images; the chosen content Uri comes back under
        // RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        // Without camera permission, it requests camera and storage and then calls itself again
        // once camera alone is granted, even if storage was denied. With permission, it reserves a
        // timestamp-named png in the app's external files directory and has the camera write the
        // full photo there.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(TeamWorkUphomeworkForStudentsActivty.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();//可能用户同意的只有摄像头权限
                                } else {
                                    Toast.makeText(TeamWorkUphomeworkForStudentsActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });

        } else {//有权限
            File dPathFile = new File(getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(dPathFile,System.currentTimeMillis() + ".png");
            //隐式意图启动系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 a file Uri is passed directly. From 24 on, file Uris cannot be handed
            // to another app, so a FileProvider content Uri is used, and its authority must match
            // a provider declared for the app.
            if (Build.VERSION.SDK_INT < 24) {//7.0以下
                imageUri = Uri.fromFile(cameraSavePath);
            } else {//7.0及以上使用FileProvider
                String name= AppUtils.getAppProcessName(this);
                Log.d("AppUtils", "name==="+name);
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID==="+BuildConfig.APPLICATION_ID);
                imageUri = FileProvider.getUriForFile(this,BuildConfig.APPLICATION_ID+".fileprovider", cameraSavePath);
            }
            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }
            // The read grant lets the camera open the content Uri. With EXTRA_OUTPUT set, the
            // photo lands in cameraSavePath, and onActivityResult reads it from there rather than
            // from the returned intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent,RC_TAKE_PHOTO);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancellations are filtered by content rather than by resultCode: a null intent, a null
        // crop output or a photo file that was never written ends the branch.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO://选择照片后显示照片
                if (data==null){
                    return;
                }
                Uri uri = data.getData();
                String filePath = FileUtil.getFilePathByUri(TeamWorkUphomeworkForStudentsActivty.this, uri);
                mTempPhotoPath=filePath;
                if (TextUtils.isEmpty(filePath)) return;
                RequestOptions options = new RequestOptions()  //RequestOptions
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Log.d("选择图片路径", "filePath===" + filePath);
                // Cropping starts from the picked Uri; the resolved path is only used to stop when
                // the Uri cannot be turned into a path.
                startUCrop(uri);
                break;
            case RC_CROP_PHOTO://裁剪照片
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            case RC_TAKE_PHOTO://拍照后
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // A cancelled camera never writes the file, so the branch ends here. From API
                    // 24 the crop source is a file Uri of cameraSavePath, not the FileProvider Uri
                    // given to the camera.
                    if (!cameraSavePath.exists()) return;
                    if (Build.VERSION.SDK_INT >= 24) {
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } else {
                        mTempPhotoPath = imageUri.getEncodedPath();//得到照片路径
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                } catch (Exception e) {
                    LogUtils.d("拍照返回的异常====" + e.toString());

                }
                break;
            case UCrop.REQUEST_CROP:
                if (data==null){
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri==null){
                    return;
                }
                // The cropped image is resolved to a path and passed to upinfo, which compresses
                // it and then uploads or inserts it.
                mTempPhotoPath = FileUtil.getFilePathByUri(TeamWorkUphomeworkForStudentsActivty.this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // RC_CHOOSE_PHOTO reruns choosePhoto, which checks permissions again; REQUEST_TAKE_PHOTO
        // reruns takePhoto only when exactly two results came back and both are granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED&& grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;

        }
    }

    private void startUCrop(Uri sourceUri) {
//裁剪后图片的保存路径
        File dPathFile = new File(getExternalFilesDir(null) + File.separator);
        // The crop goes into a new timestamp-named png in the app's external files directory. The
        // crop screen allows free aspect with scale and rotate gestures and returns under
        // UCrop.REQUEST_CROP.
        File cale_file = new File(dPathFile,System.currentTimeMillis() + ".png");
        Uri destinationUri = Uri.fromFile(cale_file);

        UCrop crop = UCrop.of(sourceUri, destinationUri);
//高级选项
        UCrop.Options options = new UCrop.Options();
//设置允许的手势
        options.setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.ALL);

//设置标题栏颜色与样式
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);//打开自由化裁剪
        crop.withOptions(options);

        crop.start(this);
    }


    /**
     * 压缩图片，再交给主线程处理
     */
    private void upinfo(String filepath) {

        //压缩
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        // Compression hands its result to mHandler as INT_UPLOAD_PIC, so the upload or grid
        // insertion happens on the main thread.
        lubanyasuo(new File(filepath).getPath());

    }

    /**
     * Called from INT_UPLOAD_PIC when autoAssess is "0". It uploads one compressed file, and on
     * status 0 INT_UPLOAD_SUCCESS adds the returned server path to the grid; parse errors, a
     * non-zero status or a null bean, and transport failures all post INT_UPLOAD_FAULT.
     */
    private void upmanypics(String filePath) {
        //图片路径判空
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.toast(this, "上传图片不能为空！");
            return;
        }
        showProgressDialog("上传中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.singlipicupinfo(token, filePath,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String callBack) {
                Log.d("successforresult", "ocrpics====" + callBack);
                Gson gson = new Gson();
                try {
                    teamSinglepicBean = gson.fromJson(callBack, TeamSinglepicBean.class);
                    if (teamSinglepicBean != null) {
                        if (teamSinglepicBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_UPLOAD_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_UPLOAD_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_UPLOAD_FAULT);
                    }
                } catch (Exception e) {
                    Log.d("exception", "识别结果e====" + e);
                    mHandler.sendEmptyMessage(INT_UPLOAD_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPLOAD_FAULT);
            }
        });
    }


    /**
     * 压缩照片
     *
     * @param frompath 传入路径
     */
    private void lubanyasuo(String frompath) {
        LogUtils.d("frompath===" + frompath);

        File file = new File(frompath);
        LogUtils.d("压缩的文件大小" + BitmapUtils.getbitmapsize(frompath));
        // The filter skips compression for empty paths and gifs. Both onSuccess and onError post
        // INT_UPLOAD_PIC, so a compression failure still passes the original file on.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)//并指定不压缩的阈值，单位为K
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // 返回 false 表示不压缩, 返回 true 表示压缩
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    // The compressed file's path travels to the main thread in a Bundle under
                    // "upimginfo", the key that INT_UPLOAD_PIC reads.
                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String reupfilepath = file.getPath();
                        long bitmapsize = BitmapUtils.getbitmapsize(reupfilepath);
                        LogUtils.d("重新上传的图片地址" + reupfilepath);
                        LogUtils.d("重新上传的图片尺寸===" + bitmapsize);
                        //压缩成功，转到主线程，上传图片
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", reupfilepath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常"+e.toString());
                        // Falls back to the uncompressed source so the picked image is not lost.
                        String reupfilepath = frompath;
                        //压缩失败，转到主线程，上传图片
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", reupfilepath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();
    }

    //上传学生作业
    private void upStudentpics(String werkdoserialnumber) {
        // Sends the teacher-graded images with the work-do serial number for the current member.
        // Local paths that came from tif conversion are swapped back to their original URL through
        // map_all, so the request carries the URL and not a file on this device; http entries and
        // unmatched local paths are sent unchanged.
        showProgressDialog("作业上传中...");
        for (int i = 0; i < l_upstudentpic_temp.size(); i++) {
            if (!l_upstudentpic_temp.get(i).contains("http")) {
                for (String key : map_all.keySet()) {
                    // Reverse lookup by value, case ignored: with map_all {u.tif → /x/1.png}, an
                    // entry /x/1.png becomes u.tif.
                    if (l_upstudentpic_temp.get(i).equalsIgnoreCase(map_all.get(key))) {
                        l_upstudentpic_temp.set(i, key);
                    }
                }
            }
            LogUtils.d("l_upstudentpic_temp===" + l_upstudentpic_temp.get(i));
        }
        TeamWorkRequestBean requestBean=new TeamWorkRequestBean();
        requestBean.setImageUrl(l_upstudentpic_temp);
        requestBean.setSerialNo(werkdoserialnumber);
        // Status 0 posts INT_HOMEWORKUPLOAD_SUCCESS, and any other outcome posts the fault code,
        // whose handler shows javaCallBean's msg when it has one.
        OkHttptool.getupteamworkpicforstudentsinfo(PreferenceHelper.getInstance(this).getToken(),currentstudentinfo.getAppUserId(), requestBean,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String callBack) {
                Log.d("successforresult", "ocrpics====" + callBack);
                Gson gson = new Gson();
                try {
                    javaCallBean = gson.fromJson(callBack, JavaCallBean.class);
                    if (javaCallBean != null) {
                        if (javaCallBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_HOMEWORKUPLOAD_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_HOMEWORKUPLOAD_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_HOMEWORKUPLOAD_FAULT);
                    }
                } catch (Exception e) {
                    Log.d("exception", "识别结果e====" + e);
                    mHandler.sendEmptyMessage(INT_HOMEWORKUPLOAD_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_HOMEWORKUPLOAD_FAULT);
            }
        });

    }

    /**
     * ocr识别中文
     *
     * @param alitimefilename 作业流水号
     */
    private void getOssIndentifyInfo(String alitimefilename) {

        // Sends the local image paths with the work-do serial number for Chinese OCR. Status 0
        // leads on to YoudaoPingfenForTongbu. 10051 posts the fault and also opens the pay screen
        // from this callback, while 10055 and every other status just post INT_SHIBIE_FAULT.
        for (int i = 0; i <l_upstudentpic_temp.size() ; i++) {
            LogUtils.d("getOssIndentifyInfo上传的图片===" + l_upstudentpic_temp.get(i));
        }
        showProgressDialog("图片识别中...");
        OkHttptool.ocrpiclistsfotteamsForTeacherForStudent(PreferenceHelper.getInstance(this).getToken(), alitimefilename, l_upstudentpic_temp, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String callBack) {
                Log.d("getOssIndentifyInfo", "getOssIndentifyInfo====" + callBack);
                Gson gson = new Gson();
                try {
                    chineseCallBackBean = gson.fromJson(callBack, ChineseCallBackBean.class);
                    if (chineseCallBackBean != null) {
                        if (chineseCallBackBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                        } else if (chineseCallBackBean.getStatus() == 10051) {//余额不足
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            //跳转到充值界面
                            Intent intent = new Intent();
                            intent.setClass(TeamWorkUphomeworkForStudentsActivty.this, PayDetailSecondActivty.class);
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
     * 老师单个上传学生作业
     */
    private void YoudaoPingfenForTongbu() {
        String token = PreferenceHelper.getInstance(this).getToken();
        SyncZuowenRequestBean syncZuowenRequestBean = new SyncZuowenRequestBean();
        String[] ocrids = new String[1];
        // The single OCR id from the recognition response is wrapped in a one-element array, the
        // form the request takes.
        ocrids[0] = chineseCallBackBean.getData().getOcrId();
        LogUtils.d("ocrid===" + ocrids[0]);
        // The serial number, title and content come from the OCR response, while theme and grade
        // come from the work description.
        syncZuowenRequestBean.setSerialNo(chineseCallBackBean.getData().getSerialNo());
        syncZuowenRequestBean.setThemeName(teamWorkDesBean.getData().getThemeName());
        syncZuowenRequestBean.setGradeName(teamWorkDesBean.getData().getGradeName());
        syncZuowenRequestBean.setTitle(chineseCallBackBean.getData().getTitle());
        syncZuowenRequestBean.setContent(chineseCallBackBean.getData().getContent());
        syncZuowenRequestBean.setOcrIds(ocrids);
        if (teamWorkDesBean.getData().getAssessVersion().equalsIgnoreCase("8")) {//同步教材
            syncZuowenRequestBean.setThemeId("");
            SyncZuowenRequestBean.ExpandParam expandParam = new SyncZuowenRequestBean.ExpandParam();
            expandParam.setSyncVolumeName(teamWorkDesBean.getData().getSyncBookVolume());
            expandParam.setSyncUnitName(teamWorkDesBean.getData().getSyncBookQuestionUnitName());
            expandParam.setSyncQuestionId(teamWorkDesBean.getData().getSyncBookQuestionId());
            syncZuowenRequestBean.setExpandParam(expandParam);
        }
        // Fixed request values set for every call from this screen; the student is identified by
        // appUserId, not by the logged-in user.
        syncZuowenRequestBean.setPayType("2");
        syncZuowenRequestBean.setJudgeOrigin("2");
        syncZuowenRequestBean.setModifyOcrRecord("0");
        syncZuowenRequestBean.setRejudge("0");
        syncZuowenRequestBean.setUserId(currentstudentinfo.getAppUserId());
        // The correction channel is the work's assessVersion, the same value that selects the
        // sync-textbook fields above.
        syncZuowenRequestBean.setCorrectChannel(teamWorkDesBean.getData().getAssessVersion());
        showProgressDialog("提交中...");
        OkHttptool.getteacherforstudentuploadpicresult_sync(token, syncZuowenRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String callBack) {
                LogUtils.e("sync结果=", callBack);
                Gson gson = new Gson();
                try {
                    // Status 0 posts success, 10058 posts INT_YUE_NOENGUTH and everything else
                    // posts the generic fault; the bean is kept so the handler can show its msg.
                    panpingResultBean = gson.fromJson(callBack, JavaCallBean.class);
                    if (panpingResultBean != null) {
                        if (panpingResultBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_CEWENWANG_SUCCESS);
                        } else if (panpingResultBean.getStatus() == 10058) {//余额不足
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

    /**
     * 获取英文评分结果
     */
    private void getEnglishPanpingResult(String werkserialnumber) {
        // Only the first submitted image is sent, which fits the one-image limit setbaseui sets
        // for auto-scored English work. The grade name goes in as the extra parameter.
        String token = PreferenceHelper.getInstance(this).getToken();
        showProgressDialog("提交中...");
        //explands 即年级名称
        String explands = teamWorkDesBean.getData().getGradeName();
        String imagurl = l_upstudentpic_temp.get(0);//目前英文判卷，只有图片一个参数来源
        OkHttptool.getteacherforstudentupenglishresult(token,currentstudentinfo.getAppUserId(), explands, imagurl, werkserialnumber, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String callBack) {
                LogUtils.e("getEnglishPanpingResult", callBack);
                // The callback closes the progress dialog itself, and the handler case closes it
                // again.
                dismissProgressDialog();
                Gson gson = new Gson();
                // If parsing yields null, no message is posted.
                englishResultBean = gson.fromJson(callBack, EnglishResultBean.class);
                if (englishResultBean != null) {
                    if (englishResultBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_PINGFEN_SUCCESS);
                    } else {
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

    //上传完成的
    private void uphomeworksuccess() {
        // Moves the current member to the end of l_students, marks it with workUploadId "-1" and
        // attaches the submitted image list. The grid itself is not cleared, so l_pics keeps
        // showing what was sent.
        ToastUtils.toast(TeamWorkUphomeworkForStudentsActivty.this, "作业提交成功");
        //本地的把上传完成的移动到末尾
        for (int i = 0; i < l_students.size(); i++) {
            // Removes the first entry with this appUserId; the break matters because a removal
            // shifts every later entry down by one.
            if (l_students.get(i).getAppUserId().equalsIgnoreCase(currentstudentinfo.getAppUserId())){
                l_students.remove(i);
                break;
            }
        }
        currentstudentinfo.setWorkUploadId("-1");


        l_students.add(currentstudentinfo);
        // The last entry is currentstudentinfo itself, just added, so this sets the submitted list
        // on the current member.
        l_students.get(l_students.size()-1).setImgwebimglist(l_upstudentpic_temp);

        LogUtils.d("l_students的长度==="+l_students.size());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy()");

    }

    /**
     * 把网络图片下载到本地
     */
    private void setdowninfos() {
        //判断是否包含网络地址
        boolean isdowning=false;
        // Scans for any http entry; with none, everything is already local and
        // INT_DOWNLOAD_COMPLETE is posted at once.
        for (int i = 0; i < l_upstudentpic_temp.size(); i++) {
            LogUtils.d("下载完成===" + l_upstudentpic_temp.get(i));
            if (l_upstudentpic_temp.get(i).contains("http")) {
                isdowning=true;
                break;

            }
        }
        LogUtils.d("是否包含网页地址===" + isdowning);
        if (!isdowning) {//完成
            mHandler.sendEmptyMessage(INT_DOWNLOAD_COMPLETE);
            return;
        }
        for (int i = 0; i < l_upstudentpic_temp.size(); i++) {
            if (l_upstudentpic_temp.get(i).contains("http")) {
                String imgurl = l_upstudentpic_temp.get(i);
                LogUtils.d("imgurl===" + imgurl);
                //下载文件
                File dPathFile = new File(getExternalFilesDir(null)+File.separator);
                // The index in the file name keeps names distinct when several downloads start
                // within the same millisecond.
                File cale_file = new File(dPathFile,System.currentTimeMillis() + "_" + i + ".png");
                LogUtils.d("localpath===" + cale_file.getPath());

                // One download per http image, each to a separate file made unique by the
                // timestamp and index. Completion is detected in downLoadComplete by the absence
                // of any remaining http entry. A failed download is reported, and as
                // INT_DOWNLOAD_COMPLETE then never fires, the user submits again.
                OkHttptool.downImg(imgurl, cale_file, new MyCallBack.DownImgCallBack() {
                    @Override
                    public void onSuccess(String callBackImgUrl, String callBackFilePath) {
                        downLoadComplete(callBackImgUrl, callBackFilePath);

                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
                    }
                });
            }
        }

    }

    /**
     * 下载tif图片
     */
    private void downloadtifinfos() {
        // Copies the freshly loaded grid, records each .tif URL in map_all with an empty value and
        // downloads it under a timestamp-and-index name. Failures are ignored, so the .tif URL
        // stays in the grid and tapping an image shows the loading toast instead of a preview.
        l_tif_images.clear();
        l_tif_images.addAll(l_pics);
        for (int i = 0; i < l_tif_images.size(); i++) {
            LogUtils.d("判断是否是tif的图片===" + l_tif_images.get(i));
            if (l_tif_images.get(i).contains(".tif")){
                String imgurl = l_tif_images.get(i);
                LogUtils.d("imgurl===" + imgurl);
                map_all.put(imgurl,"");
                //下载文件
                File dPathFile = new File(getExternalFilesDir(null)+File.separator);
                File cale_file = new File(dPathFile,System.currentTimeMillis() + "_" + i + ".tif");
                LogUtils.d("localpath===" + cale_file.getPath());

                OkHttptool.downImg(imgurl, cale_file, new MyCallBack.DownImgCallBack() {
                    @Override
                    public void onSuccess(String callBackImgUrl, String callBackFilePath) {
                        downLoadCompleteforTifInfos(callBackImgUrl, callBackFilePath);

                    }

                    @Override
                    public void onFailed() {
                    }
                });
                isdownloadmessages=true;
            }
        }
    }


    /**
     * 下载成功
     * @param callBackImgUrl
     * @param callBackFilePath
     */
    private void downLoadComplete(String callBackImgUrl, String callBackFilePath) {
        // Replaces each entry equal to the downloaded URL, case ignored, with its local path, then
        // posts INT_DOWNLOAD_COMPLETE once no http entry remains. Example: [http a, http b, /local
        // c] needs two callbacks; the first leaves http b in place, so only the second posts.
        boolean isdowning=false;
        for (int i = 0; i < l_upstudentpic_temp.size(); i++) {
            if (l_upstudentpic_temp.get(i).equalsIgnoreCase(callBackImgUrl)) {
                l_upstudentpic_temp.set(i, callBackFilePath);
                LogUtils.d("下载完成===" + callBackImgUrl);
                LogUtils.d("设置的本地路径===" + callBackFilePath);
            }
        }
        //判断是否包含网络路径
        for (int i = 0; i < l_upstudentpic_temp.size(); i++) {
            LogUtils.d("下载完成===" + l_upstudentpic_temp.get(i));
            if (l_upstudentpic_temp.get(i).contains("http")) {
                isdowning=true;
                break;

            }
        }
        LogUtils.d("是否包含网页地址===" + isdowning);
        if (!isdowning) {//完成
            mHandler.sendEmptyMessage(INT_DOWNLOAD_COMPLETE);
        }
    }

    /**
     * Converts the downloaded .tif into a png and records it against the matching entry. Only the
     * png written on the iteration whose entry equals callBackImgUrl is stored in map_all and
     * l_tif_images.
     */
    private void downLoadCompleteforTifInfos(String callBackImgUrl, String callBackFilePath) {
        //tif下载成功，转成png
        for (int i = 0; i < l_tif_images.size(); i++) {

            //转存为png
            File dPathFile = new File(getExternalFilesDir(null)+File.separator);
            File cale_file = new File(dPathFile,System.currentTimeMillis() + ".png");
            BitmapUtils.saveBitmapToInternalStorage(callBackFilePath,cale_file.getPath());
            if (l_tif_images.get(i).equalsIgnoreCase(callBackImgUrl)) {
                map_all.put(callBackImgUrl,cale_file.getPath());
                l_tif_images.set(i,cale_file.getPath());
            }
        }
        // A remaining .tif means other downloads are still pending, so nothing is posted yet, and
        // the last conversion posts INT_DOWNLOAD_TIF_SUCCESS. With no .tif in the grid this method
        // is never reached.
        for (int i = 0; i < l_tif_images.size(); i++) {
            if (l_tif_images.get(i).contains(".tif")) {
                return;
            }

        }
        mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
    }

    private void setNewMessageInfos() {

        // Swaps each tif URL in l_pics for its png path. map_all also keeps entries from members
        // shown earlier, and those only change the grid when the same URL appears in it again.
        for (String key : map_all.keySet()) {
            for (int i = 0; i < l_pics.size(); i++) {
                if (key.equalsIgnoreCase(l_pics.get(i))){
                    l_pics.set(i,map_all.get(key));
                }
            }
        }
        teamPicForUpStudentAdapter.notifyDataSetChanged();
    }

    /**
     * For each member with a workUploadId, reads the first entry of the uploadHistory JSON and
     * clears workUploadId when that entry has isCancel "1" or a non-empty returnBackTime.
     */
    private void setStudentInfos() {
        for (int i = 0; i < l_students.size(); i++) {
            if (!TextUtils.isEmpty(l_students.get(i).getWorkUploadId())) {
                LogUtils.d("昵称==" + l_students.get(i).getNickName());
                String uploadHistory = l_students.get(i).getUploadHistory();
Gson gson= new Gson();
                if (!TextUtils.isEmpty(uploadHistory)) {

                    try {
                        List<MyySubmitHistoryBean> tempbean = gson.fromJson(uploadHistory,
                                new TypeToken<List<MyySubmitHistoryBean>>() {
                                }.getType());
                        // Only the first history entry is looked at; an empty array, empty text or
                        // a parse error leaves the member unchanged.
                        if (tempbean.size()>0) {
                            if (!TextUtils.isEmpty(tempbean.get(0).getIsCancel()))
                            if ("1".equalsIgnoreCase(tempbean.get(0).getIsCancel())){
                                l_students.get(i).setWorkUploadId(null);
                            }
                            if (!TextUtils.isEmpty(tempbean.get(0).getReturnBackTime())){
                                l_students.get(i).setWorkUploadId(null);
                            }
                        }



                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                }

                LogUtils.d("昵称==处理完的uploadid"+l_students.get(i).getWorkUploadId());

            }

        }
    }
}
