/*
 * Shows one group homework assignment to a student, lets them submit work and lets them withdraw
 * it. onResume loads the assignment detail by workId, and setbaseui fills the header, the
 * submission history and the action buttons from it. Two submission modes exist. When autoAssess
 * is "1", the student is sent to a separate essay editor. Otherwise the student picks or shoots
 * photos, each photo is cropped with uCrop, compressed with Luban and uploaded one by one, and the
 * collected URLs are then submitted under a serial number fetched from the server. Every network
 * and compression callback only posts a message code to mHandler, and the Handler does all view
 * updates and chains the next request. History images ending in ".tif" are downloaded and
 * converted to local PNG paths, with map_all caching each URL so later refreshes reuse the
 * converted file.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.TeamDohomeworkEnglishActivty;
import com.sylenex.nhstudent.adapter.TeamPicForUpStudentAdapter;
import com.sylenex.nhstudent.adapter.WorkuploadHistoryAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyySubmitHistoryBean;
import com.sylenex.nhstudent.bean.TeamSinglepicBean;
import com.sylenex.nhstudent.bean.TeamWorkDesBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.bean.TeamWorkRequestBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.team.TeamDohomeworkNotongbuActivty;
import com.sylenex.nhstudent.team.TeamDohomeworkTongbuActivty;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PermissionsUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.TeamRedDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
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
 * Its fields are filled in a fixed order: initViews first, then setDate, then the first detail
 * load in onResume. teamWorkDesBean stays null until that load succeeds, and the click and history
 * handlers dereference it.
 */
public class TeamWorkDesForStudentActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Message codes for mHandler, one per async outcome. Their values must stay distinct because
     * the Handler switches on them. RC_* and REQUEST_TAKE_PHOTO below are activity or permission
     * request codes in a separate space, so REQUEST_TAKE_PHOTO sharing the value 10 with
     * INT_MYHOMEWORK_CHEHUI_SUCCESS does not collide.
     */
    public static final int INT_WORK_DES_FAULT = 1;
    private static final int INT_WORK_DES_SUCCESS = 0;
    private static final int INT_MYHOMEWORK_CHEHUI_SUCCESS = 10;
    public static final int INT_MYHOMEWORK_CHEHUI_FAULT = 11;
    public static final int INT_UPLOAD_PIC = 20;
    public static final int INT_WORK_DO_FAULT = 31;
    public static final int INT_TEAM_UP_SUCCESS = 113;
    public static final int INT_TEAM_UP_FAULT = 114;
    private static final int INT_WORK_DO_SUCCESS = 30;
    private static final int INT_DOWNLOAD_TIF_MYSELF_TWO_SUCCESS = 1263;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    @BindView(R.id.constraint_title)
    ConstraintLayout constraint_title;

    /**
     * Language of the assignment, copied from the detail in setbaseui; 1 and 2 select the Chinese
     * or English screens. It stays 0 until the detail loads, so a history tap before then reaches
     * the "数据异常" toast.
     */
    int language;


    private String workId;
    private String createtime;
    private String roleId;
    private String isupload;

    private TextView tv_create_time;
    private TextView tv_title;
    private TextView tv_grade;
    private TextView tv_create_des;
    private TextView tv_tongbujiaocai;

    TextView tv_chehui;
    private TextView tv_upstatus;
    int page = 1;


    private TeamWorkDesBean teamWorkDesBean;
    /**
     * "1" selects the essay-editor flow, and any other value selects the photo-upload flow. It
     * defaults to "1" until setbaseui overwrites it from the server, so a button tap before the
     * first load follows the essay branch.
     */
    String autoassess = "1";

    LinearLayout linear_status;
    LinearLayout linear_yuanti;
    LinearLayout linear_yaoqiu;
    LinearLayout linear_shuoming;
    TextView tv_status;
    /**
     * Tracks whether linear_status is expanded. It starts true, matching a panel that is visible
     * on open.
     */
    boolean isshow_info = true;
    private MySelectPicDialog myDialog;
    List<String> l_selectedpic = new ArrayList<>();

    /**
     * RC_CHOOSE_PHOTO and RC_TAKE_PHOTO come back in onActivityResult. REQUEST_TAKE_PHOTO and
     * RC_CHOOSE_PHOTO are also matched in onRequestPermissionsResult.
     */
    public static final int RC_TAKE_PHOTO = 17;
    public static final int RC_CHOOSE_PHOTO = 16;
    public static final int RC_CROP_PHOTO = 18;
    public static final int REQUEST_TAKE_PHOTO = 10;
    /**
     * Local path of the image currently moving through pick, crop and compress. It is overwritten
     * at each stage, and the RC_CROP_PHOTO branch uploads whatever value it last holds.
     */
    private String mTempPhotoPath;
    private Uri imageUri;
    /**
     * Target file handed to the camera. It is created as a path only, so the file exists on disk
     * only if the camera actually wrote to it.
     */
    private File cameraSavePath;

    TextView tv_zuowen_yuanti;
    TextView tv_zuowen_yaoqiu;

    @BindView(R.id.linear_upload)
    LinearLayout linear_upload;

    @BindView(R.id.recycler_history)
    RecyclerView recycler_history;

    @BindView(R.id.recycler_upinfo)
    RecyclerView recycler_upinfo;

    private TeamPicForUpStudentAdapter teamPicForUpStudentAdapter;
    WorkuploadHistoryAdapter workuploadHistoryAdapter;

    /**
     * History rows shown by workuploadHistoryAdapter. The same list object is passed to the
     * adapter, so contents are changed in place and then notified, never replaced.
     */
    List<MyySubmitHistoryBean> l_history = new ArrayList<>();

    private LinearLayout linear_myhomework;

    private SmartRefreshLayout refreshLayout;

    /**
     * Runs after initViews, because initclick needs the views that initViews looks up.
     */
    @Override
    protected void setDate() {
        setHeadTitle("作业详情");
        setBackShow(true);

        initclick();
    }

    private void initclick() {
        tv_upstatus.setOnClickListener(this);
        tv_chehui.setOnClickListener(this);
        tv_status.setOnClickListener(this);
    }

    /**
     * Order matters here. The intent extras are read before any request can use workId, and
     * refreshLayout must be assigned before initupdataadapter registers listeners on it.
     */
    @Override
    protected void initViews() {
        //透明状态栏
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        // Pushes the title below the status bar, which the line above made transparent.
        setparentjushang();

        getdatefromintent();

        PermissionsUtils.checkPermission(this);

        tv_create_time = (TextView) findViewById(R.id.tv_create_time);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_create_des = (TextView) findViewById(R.id.tv_create_des);
        tv_tongbujiaocai = (TextView) findViewById(R.id.tv_tongbujiaocai);
        linear_myhomework = (LinearLayout) findViewById(R.id.linear_myhomework);
        tv_chehui = (TextView) findViewById(R.id.tv_chehui);
        tv_upstatus = (TextView) findViewById(R.id.tv_upstatus);

        linear_status = (LinearLayout) findViewById(R.id.linear_status);
        linear_yuanti = (LinearLayout) findViewById(R.id.linear_yuanti);
        linear_yaoqiu = (LinearLayout) findViewById(R.id.linear_yaoqiu);
        linear_shuoming = (LinearLayout) findViewById(R.id.linear_shuoming);

        tv_status = (TextView) findViewById(R.id.tv_status);

        tv_zuowen_yuanti = (TextView) findViewById(R.id.tv_zuowen_yuanti);
        tv_zuowen_yaoqiu = (TextView) findViewById(R.id.tv_zuowen_yaoqiu);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));


        // l_uppics_temp is declared further down, but field initializers run before initViews, so
        // it already exists when this uses it.
        initupdataadapter();


    }

    /**
     * Wires the pull-to-refresh listeners and creates both adapters. Both adapters are given the
     * activity's own lists, so every later change in this class must be followed by a notify call
     * on the matching adapter.
     */
    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Both pull directions reload the whole detail with page reset to 1. The spinner is
        // finished immediately, and the data arrives later through mHandler.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");

                page = 1;
                getteamdesinfo();
                refreshLayout.finishLoadMore(true);
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                getteamdesinfo();
                refreshLayout.finishRefresh(true);
            }
        });

        /**
         * 作业
         */
        l_uppics_temp.add("");
        // The photo grid starts with a single empty string. That empty entry is the "add" slot:
        // tapping it opens the picker instead of the viewer.
        recycler_upinfo.setLayoutManager(new GridLayoutManager(this, 4));

        teamPicForUpStudentAdapter = new TeamPicForUpStudentAdapter(this, l_uppics_temp);
        teamPicForUpStudentAdapter.setBigTitleItemNewCallBack(new TeamPicForUpStudentAdapter.BigTitleItemNewCallBack() {
            @Override
            public void setcallbackimg(int position) {
                // An empty entry means the add slot was tapped, so the photo source dialog opens.
                // Any other entry opens the viewer over all non-empty URLs.
                if (TextUtils.isEmpty(l_uppics_temp.get(position))) {
                    setPic();
                } else {
                    List<String> l_temppics = new ArrayList<>();
                    for (int i = 0; i < l_uppics_temp.size(); i++) {
                        if (!TextUtils.isEmpty(l_uppics_temp.get(i))) {
                            l_temppics.add(l_uppics_temp.get(i));
                        }
                    }

                    // Viewing is refused while any entry is still a ".tif" URL, because such
                    // images are only usable after conversion.
                    for (int i = 0; i < l_uppics_temp.size(); i++) {
                        if (l_uppics_temp.get(i).contains(".tif")) {
                            ToastUtils.toast(TeamWorkDesForStudentActivty.this, "图片加载中，请稍后重试");
                            return;
                        }
                    }

                    // The tapped position is passed to the viewer unchanged. Because the empty
                    // slot sits at the end, positions of real pictures match their indexes in the
                    // filtered array; for ["a","b",""], tapping "b" opens index 1.
                    String[] s_urlarry = new String[l_temppics.size()];
                    for (int i = 0; i < l_temppics.size(); i++) {
                        if (!TextUtils.isEmpty(l_temppics.get(i))) {
                            s_urlarry[i] = l_temppics.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(TeamWorkDesForStudentActivty.this, s_urlarry, position);
                }


            }

            // Removes the tapped picture and then makes sure an add slot exists. For example,
            // ["a","b",""] minus index 0 gives ["b",""] with nothing appended, while a list with
            // no empty entry gets "" appended after the removal.
            @Override
            public void delpic(int position) {
                LogUtils.d("删除按钮position=" + position);
                boolean isorgin = false;

                for (int i = 0; i < l_uppics_temp.size(); i++) {
                    if (TextUtils.isEmpty(l_uppics_temp.get(i))) {
                        isorgin = true;
                        break;
                    }
                }

                // Removal happens after the scan, so isorgin reflects whether an add slot existed
                // before the deletion.
                l_uppics_temp.remove(position);
                if (!isorgin) {
                    l_uppics_temp.add("");
                }


                teamPicForUpStudentAdapter.notifyDataSetChanged();

            }

        });
        recycler_upinfo.setAdapter(teamPicForUpStudentAdapter);

        /**
         * 作业历史
         */

        recycler_history.setLayoutManager(new LinearLayoutManager(this));

        // History rows support two actions: tapping a row opens a marked result, and tapping a
        // thumbnail opens the image viewer for that row.
        workuploadHistoryAdapter = new WorkuploadHistoryAdapter(this, l_history);
        workuploadHistoryAdapter.setMyCallBack(new WorkuploadHistoryAdapter.MyCallBack() {
            @Override
            public void callposition(int position) {
                // Row taps only lead somewhere in the auto-assessed flow. The target screen
                // depends on language and, for Chinese, on the sync-book flag. Each target
                // receives the row's assessId, the row's score and the assignment's full score.
                if (autoassess.equalsIgnoreCase("1")) {
                    //跳转到作业详情
                    Intent intent = new Intent();
                    if (language == 1) {
                        if ("1".equalsIgnoreCase(teamWorkDesBean.getData().getIsSyncBook())) {

                            intent.setClass(TeamWorkDesForStudentActivty.this, TeamForYoudaoForHistoryTongbuActivty.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("zuowenid", l_history.get(position).getAssessId());
                            bundle.putString("score", l_history.get(position).getScore());
                            bundle.putString("fullscore", teamWorkDesBean.getData().getScore());

                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            intent.setClass(TeamWorkDesForStudentActivty.this, TeamForYoudaoForHistoryNoTongbuActivty.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("zuowenid", l_history.get(position).getAssessId());
                            bundle.putString("score", l_history.get(position).getScore());
                            bundle.putString("fullscore", teamWorkDesBean.getData().getScore());
                            // Only the non-sync Chinese history screen gets the extra channel
                            // value "9".
                            bundle.putString("channel", "9");
                            intent.putExtras(bundle);
                            startActivity(intent);

                        }

                    } else if (language == 2) {
                        intent.setClass(TeamWorkDesForStudentActivty.this, TeamForEnglishDesForHistoryActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_history.get(position).getAssessId());
                        bundle.putString("score", l_history.get(position).getScore());
                        bundle.putString("fullscore", teamWorkDesBean.getData().getScore());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.toast(TeamWorkDesForStudentActivty.this, "数据异常，请联系管理员");
                    }

                } else {
                    LogUtils.d("误操作");
                }
            }

            // firstion selects the history row and secondposition the image within it. Viewing
            // waits until mHandler has replaced every ".tif" URL in that row with a converted
            // local path.
            @Override
            public void messageCallBack(int firstion, int secondposition) {
                /*
查看上传图片
 */
                List<String> lpics = l_history.get(firstion).getImageUrl();
                for (int i = 0; i < lpics.size(); i++) {
                    if (lpics.get(i).contains(".tif")) {
                        ToastUtils.toast(TeamWorkDesForStudentActivty.this, "图片加载中，请稍后重试");
                        return;
                    }
                }

                // Empty URLs leave a null slot at their index rather than shifting later entries,
                // so secondposition still points at the tapped image.
                String[] s_urlarry = new String[lpics.size()];
                for (int i = 0; i < lpics.size(); i++) {
                    if (!TextUtils.isEmpty(lpics.get(i))) {
                        s_urlarry[i] = lpics.get(i);
                    }
                }
                PicLookUtils.showonepiclistforadapter(TeamWorkDesForStudentActivty.this, s_urlarry, secondposition);


            }
        });
        recycler_history.setAdapter(workuploadHistoryAdapter);
    }

    /**
     * The launching intent must carry extras. All four values default to "" when missing. workId
     * keys every request, and createtime is shown as given.
     */
    private void getdatefromintent() {
        Bundle bundle = getIntent().getExtras();
        workId = bundle.getString("workId", "");
        createtime = bundle.getString("createtime", "");
        roleId = bundle.getString("roleId", "");
        isupload = bundle.getString("isupload", "");
    }

    private void setparentjushang() {
        // The cast requires constraint_title's parent to be a RelativeLayout. It is a @BindView
        // field, so it must already be bound when initViews runs.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) constraint_title.getLayoutParams();
        linearParams.setMargins(0, getStatusBarHeight(), 0, 0);// 顶部留出状态栏高度
        constraint_title.setLayoutParams(linearParams);
    }

    /**
     * Rebuilds the whole screen from teamWorkDesBean on each successful load. It decides three
     * things: which texts and sections show, which history rows remain, and which of the withdraw,
     * upload and submit controls appear.
     */
    private void setbaseui() {
        TeamWorkDesBean.Data data = teamWorkDesBean.getData();

        // autoassess and language are stored in fields because onClick, jumpsomeadress and the
        // history adapter read them later.
        autoassess = data.getAutoAssess();

        language = data.getLanguage();

        tv_create_time.setText("发布: " + createtime);
        tv_title.setText(data.getName());

        tv_grade.setText("年级: " + data.getGradeName());
        tv_create_des.setText(data.getIntro());

        // Each optional block, meaning the description, the original question and the
        // requirements, is hidden when its text is empty.
        if (TextUtils.isEmpty(data.getIntro())) {
            linear_shuoming.setVisibility(View.GONE);
        } else {
            linear_shuoming.setVisibility(View.VISIBLE);
        }

        tv_zuowen_yuanti.setText(data.getTopicQuestion());
        tv_zuowen_yaoqiu.setText(data.getJudgeRequire());

        if (TextUtils.isEmpty(data.getTopicQuestion())) {
            linear_yuanti.setVisibility(View.GONE);
        } else {
            linear_yuanti.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getJudgeRequire())) {
            linear_yaoqiu.setVisibility(View.GONE);
        } else {
            linear_yaoqiu.setVisibility(View.VISIBLE);
        }


        // Auto-assessed work shows the grade and an essay type, where a Chinese sync-book essay
        // adds volume and unit. Other work is labelled as ordinary homework with the grade hidden.
        if (autoassess.equalsIgnoreCase("1")) {
            tv_grade.setVisibility(View.VISIBLE);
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
            tv_grade.setVisibility(View.GONE);
            tv_tongbujiaocai.setText("类型: 普通作业");
        }

        /*
        作业历史
         */
        try {
            // l_history is refilled only when the server sends a list. A null list leaves the
            // previous rows in place until the cancel filter below.
            if (data.getMySubmitHistory() != null) {
                l_history.clear();
                l_history.addAll(data.getMySubmitHistory());
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        // Rows with isCancel "1" are dropped. The loop walks backwards so that removals do not
        // shift indexes still to be visited.
        for (int i = l_history.size() - 1; i >= 0; i--) {
            if ("1".equalsIgnoreCase(l_history.get(i).getIsCancel())) {
                l_history.remove(i);
            }
        }

        // The adapter is told the mode before being notified because it renders rows differently
        // by autoassess.
        workuploadHistoryAdapter.setAutoassess(autoassess);
        workuploadHistoryAdapter.notifyDataSetChanged();
        if (l_history.size() > 0) {
            linear_myhomework.setVisibility(View.VISIBLE);
        } else {
            linear_myhomework.setVisibility(View.GONE);
        }

        /*
        撤回
         */
        boolean isreviewshow = false;

        //显示撤回
        for (int i = 0; i < l_history.size(); i++) {
            // Withdraw is offered only for photo-upload work that has at least one row with
            // reviewStatus "0".
            if ("0".equalsIgnoreCase(l_history.get(i).getReviewStatus())) {
                isreviewshow = true;
                break;
            }

        }
        if (autoassess.equalsIgnoreCase("1")) {
            tv_chehui.setVisibility(View.GONE);
        } else {
            if (isreviewshow) {
                tv_chehui.setVisibility(View.VISIBLE);
            } else {
                tv_chehui.setVisibility(View.GONE);
            }
        }


        /*
        底部
         */
        //显示上传, 有过批改的，不显示上传
        boolean iscanreupload = true;

        // Any row with reviewStatus "0" or "1" blocks resubmission. The newest row, at index 0,
        // overrides that block when its judgeStatus is "-1". Example: rows [{review "1", judge
        // "-1"}] still allow resubmission.
        for (int i = 0; i < l_history.size(); i++) {
            if ("0".equalsIgnoreCase(l_history.get(i).getReviewStatus()) || "1".equalsIgnoreCase(l_history.get(i).getReviewStatus())) {
                iscanreupload = false;
                break;
            }

        }

        if (l_history.size() > 0) {
            if ("-1".equalsIgnoreCase(l_history.get(0).getJudgeStatus())) {
                iscanreupload = true;
            }
        }


        // The button label set here is what onClick later dispatches on, so changing any of these
        // texts requires the same change in onClick. In the auto-assessed flow the photo grid is
        // always hidden.
        if (autoassess.equalsIgnoreCase("1")) {
            linear_upload.setVisibility(View.GONE);
            if (iscanreupload) {
                tv_upstatus.setVisibility(View.VISIBLE);
                tv_upstatus.setText("AI批改");
            } else {
                tv_upstatus.setVisibility(View.GONE);
                tv_upstatus.setText("查看详情");
            }

        } else {
            linear_upload.setVisibility(View.VISIBLE);
            // The label reads "重新提交作业" when earlier submissions exist and "开始提交作业" for a first
            // submission. Both contain "提交作业", which is the substring onClick tests for.
            if (iscanreupload) {
                tv_upstatus.setVisibility(View.VISIBLE);
                if (l_history.size() > 0) {
                    tv_upstatus.setText("重新提交作业");
                } else {
                    tv_upstatus.setText("开始提交作业");
                }

                linear_upload.setVisibility(View.VISIBLE);
            } else {
                tv_upstatus.setVisibility(View.GONE);
                linear_upload.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Handles the three clickable views registered in initclick. The withdraw and upload branches
     * read teamWorkDesBean, so they assume a detail load has already succeeded.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Withdrawal runs only after the user confirms in the dialog, and it targets the
            // uploadId of the currently loaded detail.
            case R.id.tv_chehui:
                new TeamRedDialog(this, "撤回作业", "是否要撤回作业?", new TeamRedDialog.UpdataCallback() {
                    @Override
                    public void updatacallback() {
                        chexiao(teamWorkDesBean.getData().getUploadId());
                    }
                }).show();

                break;
            // Dispatches on the button's current text rather than on stored state. For example,
            // the "上传" label set after a withdraw matches neither check and only logs until the
            // next refresh resets the label.
            case R.id.tv_upstatus:
                String content = tv_upstatus.getText().toString();
                if (content.contains("提交作业") || content.equalsIgnoreCase("AI批改")) {
                    jumpsomeadress();
                } else if (content.equalsIgnoreCase("查看详情")) {
                    // "查看详情" is only ever set while the button is hidden, and it opens the marked
                    // result by uploadId. Language 1 goes to the Chinese result screen, and any
                    // other value goes to the English one.
                    String s_uploadid = teamWorkDesBean.getData().getUploadId();
                    if (language == 1) {
                        teamWorkDesBean.getData().getAssessVersion();

                        Intent intent = new Intent();
                        intent.setClass(this, TeamForYoudaoActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uploadId", s_uploadid);
                        intent.putExtras(bundle);
                        startActivity(intent);


                    } else {
                        Intent intent = new Intent();
                        intent.setClass(this, TeamForEnglishDesActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uploadId", s_uploadid);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                } else {
                    LogUtils.d("啥都没有了");
                }

                break;
            // Toggles the info panel and swaps the label and arrow icon, so the label always
            // describes the next action.
            case R.id.tv_status:
                if (isshow_info) {
                    isshow_info = false;
                    linear_status.setVisibility(View.GONE);
                    tv_status.setText("展开");
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_jiantou_grey_down, 0);
                } else {
                    isshow_info = true;
                    linear_status.setVisibility(View.VISIBLE);
                    tv_status.setText("收起");
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_jiantou_grey_up, 0);
                }


                break;
        }
    }

    /**
     * Reloads the detail every time the screen returns to the foreground. This is how results from
     * the editor and result screens reach this page.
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
     * 获取作文群作业信息
     */
    private void getteamdesinfo() {
        // Fetches the assignment detail. Only status 0 counts as success. A null parse result
        // sends no message at all, so no toast and no UI update follow.
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getteamworkdesinfo(token, workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "作业获取详情====" + string);
                Gson gson = new Gson();
                // The field is overwritten before the status check, so the failure branch in
                // mHandler can read the server's msg from it.
                teamWorkDesBean = gson.fromJson(string, TeamWorkDesBean.class);

                if (teamWorkDesBean != null) {
                    if (teamWorkDesBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_WORK_DES_SUCCESS);
                    } else {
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
     * Starts a submission in whichever mode the loaded detail uses. In the essay flow it opens an
     * editor screen. In the photo flow it requires at least one uploaded picture and then starts
     * the two-step submit.
     */
    private void jumpsomeadress() {

        if (autoassess.equalsIgnoreCase("1")) {

            if (language == 1) {

                // Any previously saved title and content seed the Chinese editor, falling back to
                // empty strings when there is no upload history. An assessVersion of "9" opens the
                // non-sync editor, and any other value opens the sync editor. The text is compared
                // without a null guard, so assessVersion must be present.
                TeamWorkDesBean.Data.UploadHistory uploadHistory = teamWorkDesBean.getData().getUploadHistory();

                String title = "";
                String zuowencontent = "";
                if (uploadHistory != null) {
                    title = uploadHistory.getTitle();
                    zuowencontent = uploadHistory.getContent();
                }

                /*
                跳转到作文草稿页面
                 */
                if (teamWorkDesBean.getData().getAssessVersion().equalsIgnoreCase("9")) {
                    Intent intent = new Intent();
                    intent.setClass(this, TeamDohomeworkNotongbuActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("zuowencontent", zuowencontent);
                    bundle.putParcelable("teamworkdes", teamWorkDesBean.getData());
                    bundle.putString("workId", workId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, TeamDohomeworkTongbuActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("zuowencontent", zuowencontent);
                    bundle.putParcelable("teamworkdes", teamWorkDesBean.getData());
                    bundle.putString("workId", workId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else {

                Intent intent = new Intent();
                intent.setClass(this, TeamDohomeworkEnglishActivty.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("teamworkdes", teamWorkDesBean.getData());
                bundle.putString("workId", workId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            // Only non-empty entries count, so the add slot on its own, as in [""], triggers the
            // "请选择图片在上传" toast.
            List<String> l_temppics = new ArrayList<>();
            for (int i = 0; i < l_uppics_temp.size(); i++) {
                if (!TextUtils.isEmpty(l_uppics_temp.get(i))) {
                    l_temppics.add(l_uppics_temp.get(i));
                }
            }

            if (l_temppics.size() < 1) {
                ToastUtils.toast(this, "请选择图片在上传");
                return;
            }
            dohomework();
        }
    }

    /**
     * Withdraws the upload by id. The parsed reply goes into javaCallBean, the same field the
     * submit step uses, and the failure toast reads its msg.
     */
    private void chexiao(String uploadid) {
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token" + token);

        OkHttptool.getchehuihomework(token, uploadid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "作文群撤销作业====" + string);
                Gson gson = new Gson();
                javaCallBean = gson.fromJson(string, JavaCallBean.class);

                if (javaCallBean != null) {
                    if (javaCallBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_MYHOMEWORK_CHEHUI_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_MYHOMEWORK_CHEHUI_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MYHOMEWORK_CHEHUI_FAULT);
            }
        });
    }

    /**
     * Builds a two-option source dialog. The callback matches the chosen text, so these labels
     * must stay identical to the ones compared inside it.
     */
    private void setPic() {

        l_selectedpic = new ArrayList<>();

        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");

        myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String string_piccamare) {

                if (string_piccamare.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (string_piccamare.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }

            }
        });

        myDialog.show();
    }

    /*
 系统相册选择图片
 */
    private void choosePhoto() {

        // From API 33 (TIRAMISU), image reads need READ_MEDIA_IMAGES, and earlier levels use the
        // storage permissions. A request is made only when both checks fail, so holding either
        // permission goes straight to the picker.
        int currentapiVersion = Build.VERSION.SDK_INT;
        String strpermission1 = "";
        String strpermission2 = "";
        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {

            strpermission1 = "android.permission.READ_MEDIA_IMAGES";
            strpermission2 = "android.permission.WRITE_EXTERNAL_STORAGE";

            if (ContextCompat.checkSelfPermission(this, strpermission1) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, strpermission2) != PackageManager.PERMISSION_GRANTED) {

                PermissionX.init(this)
                        .permissions(strpermission1)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamWorkDesForStudentActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

            } else {
                choicephoto();
            }

        } else {
            // Below API 33 both storage permissions are requested together, and the picker opens
            // only if all are granted.
            strpermission1 = "android.permission.READ_EXTERNAL_STORAGE";
            strpermission2 = "android.permission.WRITE_EXTERNAL_STORAGE";
            if (ContextCompat.checkSelfPermission(this, strpermission1) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, strpermission2) != PackageManager.PERMISSION_GRANTED) {

                PermissionX.init(this)
                        .permissions(strpermission1, strpermission2)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamWorkDesForStudentActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

            } else {
                choicephoto();
            }


        }


    }

    /**
     * The picked image comes back in onActivityResult under RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        // 有权限，打开相册选择图片
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickIntent, RC_CHOOSE_PHOTO);
    }

    /*
    拍照
     */
    private void takePhoto() {
        // Without CAMERA, the camera and storage permissions are requested and takePhoto runs
        // again on the result. It also retries when CAMERA alone was granted, since only that
        // permission is checked on entry.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(TeamWorkDesForStudentActivty.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                } else {
                                    Toast.makeText(TeamWorkDesForStudentActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }

                            }
                        }
                    });
        } else {
            // The photo goes into the app's external files directory under a millisecond timestamp
            // name, and cameraSavePath keeps it for onActivityResult.
            String BasePath = getExternalFilesDir(null) + File.separator;//文件路径

            File dir = new File(BasePath);
            cameraSavePath = new File(dir, System.currentTimeMillis() + ".png");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 如果使用 content:// 需要用provider，否则会抛出 android.os.FileUriExposedException
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                // 创建一个文件来保存图片,并返回一个特殊的content://Uri.
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(this));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                imageUri = FileProvider.getUriForFile(this,
                        "com.sylenex.nhstudent" + ".fileprovider", cameraSavePath);
            }

            if (imageUri == null) {
                return;
            }

            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }

            // The read grant, together with EXTRA_OUTPUT, lets the camera app write the full-size
            // image to imageUri instead of returning a thumbnail.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予读取Uri的权限
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    /**
     * Photos from both sources are routed into uCrop. uCrop's result then feeds upinfo, which
     * compresses the photo and uploads it. resultCode is not checked, so a cancel is recognised
     * only by null data or a missing file.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:

                // A cancelled pick returns null data. The crop starts only when the Uri resolves
                // to a non-empty local path.
                if (data == null) {
                    return;
                }
                Uri mPhotoUri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, mPhotoUri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            //禁用内存缓存功能
                            //不进行磁盘缓存
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    //选择图片后先比例裁剪
                    startUCrop(mPhotoUri);
                }
                break;
            case RC_TAKE_PHOTO:
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());

                    if (!cameraSavePath.exists()) {
                        return;
                    }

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
            // Uploads the last stored mTempPhotoPath behind a progress dialog without reading
            // data.
            case RC_CROP_PHOTO:
                //图片裁剪
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            // uCrop delivers its result under UCrop.REQUEST_CROP. The cropped file's path replaces
            // mTempPhotoPath before it is compressed and uploaded.
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) return;
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            // Reads the crop error from data and logs it; no upload follows.
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());

                break;
        }
    }

    /**
     * Only REQUEST_TAKE_PHOTO checks the grant results: it retries the capture when exactly two
     * permissions were granted. RC_CHOOSE_PHOTO re-enters choosePhoto, which repeats its own
     * permission checks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO: {
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                return;
            }
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
        }
    }

    /**
     * Crops into a new timestamped PNG in the app's external files directory. Free-style cropping
     * lets the user choose any aspect ratio. ucrop.start returns to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri uri) {
        String BasePath = getExternalFilesDir(null) + File.separator;//文件路径

        File dir = new File(BasePath);
        File cameraSavePath2 = new File(dir, System.currentTimeMillis() + ".png");

        Uri imageUri2;
        //注意调用的是：Uri.fromFile(cameraSavePath)
        imageUri2 = Uri.fromFile(cameraSavePath2);
        UCrop ucrop = UCrop.of(uri, imageUri2);
        //设置uCrop参数
        UCrop.Options options = new UCrop.Options();
        //允许的手势
        options.setAllowedGestures(
                UCropActivity.SCALE, // When 'scale'- two fingers pinch/ stretch gesture will cause image scaling.
                UCropActivity.ROTATE, // If 'rotate' - two fingers rotate gesture will cause image rotation.
                UCropActivity.ALL); // Otherwise all of the gestures will be performed:
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));

        options.setFreeStyleCropEnabled(true);//自适应
        ucrop.withOptions(options);
        ucrop.start(this);
    }

    /**
     * Normalises the path through File and passes it on for compression.
     */
    private void upinfo(String filepath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());

        File f = new File(filepath);
        String fliepath = f.getPath();

        lubanyasuo(fliepath);

    }

    /*
     压缩
      */
    private void lubanyasuo(String frompath) {
        // The original size is logged for comparison with the compressed result.
        LogUtils.d("frompath===" + frompath);
        File frompath2 = new File(frompath);
        long yuanlaisize = BitmapUtils.getbitmapsize(frompath);
        LogUtils.d("压缩的文件大小" + yuanlaisize);

        // Luban skips files under 100 KB. The filter also keeps empty paths and GIFs uncompressed.
        Luban.with(this)
                .load(frompath2)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // 不压缩这些文件

                        return !(TextUtils.isEmpty(path)
                                || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtils.d("开始压缩");

                    }

                    // The compressed path is posted to mHandler, so the upload in upteampicfoross
                    // starts on the Handler's thread rather than inside this callback.
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String upfielpath = file.getPath();
                        long yuanlaisize = BitmapUtils.getbitmapsize(upfielpath);

                        LogUtils.d("重新上传的图片地址" + upfielpath);
                        LogUtils.d("重新上传的图片尺寸===" + yuanlaisize);
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", upfielpath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }

                    // When compression fails, the original path is posted under the same
                    // INT_UPLOAD_PIC code, so the upload still goes ahead.
                    @Override
                    public void onError(Throwable e) {
                        // 压缩出现问题时调用，改为上传原图
                        LogUtils.d("压缩异常" + e.toString());
                        String upfielpath = frompath;
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", upfielpath);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();
    }

    private void uphomeworksuccess() {
        ToastUtils.toast(this, "作业提交成功");
        getteamdesinfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shared by withdraw and submit. The failure toasts read msg from whichever reply was parsed
     * most recently.
     */
    private JavaCallBean javaCallBean;
    /**
     * Holds the reply of the first submit step. INT_WORK_DO_SUCCESS reads the serial number from
     * it.
     */
    private TeamWorkDoBean teamWorkDoBean;

    /*
      开始上传作业--判断上传类型
       */
    private void dohomework() {
        //加载对话框显示
        showProgressDialog("作业上传中...");
        // First step of a photo submission: it asks the server for a serial number for this
        // workId. The progress dialog stays open until the second step, upmanypics, reports back.
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getdohomeworktypes(token, workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "作业获取详情====" + string);
                Gson gson = new Gson();
                teamWorkDoBean = gson.fromJson(string, TeamWorkDoBean.class);

                // As in the other requests, a null parse result sends no message, so the progress
                // dialog would stay open.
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
     * Serial number from the first submit step. upmanypics sends it together with the picture
     * URLs.
     */
    String serialno;

    /**
     * Second step of a photo submission: it sends every non-empty grid URL together with serialno.
     * Parse errors are caught here and reported as INT_SHIBIE_FAULT.
     */
    private void upmanypics() {
        LogUtils.d("upmanypics");
        List<String> l_temppics = new ArrayList<>();
        for (int i = 0; i < l_uppics_temp.size(); i++) {
            if (!TextUtils.isEmpty(l_uppics_temp.get(i))) {
                l_temppics.add(l_uppics_temp.get(i));
            }
        }
        TeamWorkRequestBean teamWorkRequestBean = new TeamWorkRequestBean();
        teamWorkRequestBean.setImageUrl(l_temppics);
        teamWorkRequestBean.setSerialNo(serialno);

        String token = PreferenceHelper.getInstance(this).getToken();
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

    /**
     * Uploads one compressed image. On success, mHandler inserts the returned URL into the grid.
     * An empty path is rejected with a toast before any dialog opens.
     */
    private void upteampicfoross(String filePath) {
        LogUtils.d("upmanypics+图片单独上传");
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.toast(this, "上传图片不能为空！");
            return;
        }
        //加载对话框显示
        showProgressDialog("上传中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.singlipicupinfo(token, filePath, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("successforresult", "ocrpics====" + string);
                Gson gson = new Gson();
                try {
                    teamSinglepicBean = gson.fromJson(string, TeamSinglepicBean.class);
                    if (teamSinglepicBean != null) {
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

            // A transport failure here is routed to INT_SHIBIE_FAULT, so its toast text comes from
            // javaCallBean.
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            }
        });
    }

    /*
    图片地址列表
     */
    private List<String> l_uppics_temp = new ArrayList<>();
    private TeamSinglepicBean teamSinglepicBean;
    /**
     * Maps each remote ".tif" URL to the local PNG path converted from it. An empty value marks a
     * download in progress, and setmyhomeworkinfo skips such entries when substituting.
     */
    HashMap<String, String> map_all = new HashMap<>();
    /*
    我的作业
    */
    List<String> l_msg_myself = new ArrayList<>();

    /*
    设置我们的作业历史
     */
    private void setmyhomeworkinfo() {
        // Collects image URLs from every raw submission, including cancelled ones. Known URLs are
        // swapped for cached PNG paths from map_all, and a download is started for each URL still
        // ending in ".tif". If nothing needs downloading, INT_DOWNLOAD_TIF_MYSELF_TWO_SUCCESS is
        // posted at once.
        TeamWorkDesBean.Data data = teamWorkDesBean.getData();

        l_msg_myself.clear();

        if (data.getMySubmitHistory() != null) {
            for (int i = 0; i < data.getMySubmitHistory().size(); i++) {
                if (data.getMySubmitHistory().get(i).getImageUrl() != null) {
                    l_msg_myself.addAll(data.getMySubmitHistory().get(i).getImageUrl());
                }
            }
        }

        if (l_msg_myself.size() >= 0) {

            //先匹配
            for (int i = 0; i < l_msg_myself.size(); i++) {
                // Substitution uses equalsIgnoreCase on the keys and skips pending entries, so a
                // URL whose download is still running stays in its ".tif" form.
                for (String key : map_all.keySet()) {
                    if (!TextUtils.isEmpty(map_all.get(key))) {
                        if (l_msg_myself.get(i).equalsIgnoreCase(key)) {
                            String valu = map_all.get(key);
                            l_msg_myself.set(i, valu);

                        }
                    }

                }
            }

            //在执行下载
            boolean started = false;
            for (int i = 0; i < l_msg_myself.size(); i++) {
                if (l_msg_myself.get(i).contains(".tif")) {
                    started = true;
                    // The URL is marked pending before the download starts, so a refresh during
                    // the download does not substitute a blank path.
                    map_all.put(l_msg_myself.get(i), "");
                    String imgurl = l_msg_myself.get(i);
                    LogUtils.d("imgurl===" + imgurl);
                    File dir = new File(getExternalFilesDir(null) + File.separator);
                    // The name comes from time in ms plus the list index, so downloads started
                    // within the same ms get separate files.
                    File localpath = new File(dir, System.currentTimeMillis() + "_" + i + ".tif");
                    LogUtils.d("localpath===" + localpath.getPath());

                    // Each finished download calls downLoadTifInfosforMyself with the remote URL
                    // and the local file. A failed download leaves its entry as ".tif", so the
                    // completion message is never sent from this path.
                    OkHttptool.downImg(imgurl, localpath, new MyCallBack.DownImgCallBack() {
                        @Override
                        public void onSuccess(String callBackImgUrl, String callBackFilePath) {
                            downLoadTifInfosforMyself(callBackImgUrl, callBackFilePath);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
            }
            // With no ".tif" left, history rows are updated from map_all immediately.
            if (!started) {
                mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_MYSELF_TWO_SUCCESS);
            }

        }
    }


    /**
     * Converts a downloaded ".tif" into a PNG and records the PNG path for the matching URL.
     * Completion is signalled only once no ".tif" entry remains. For example, with A and B
     * pending, A finishing replaces A and returns early because B is still ".tif", and B finishing
     * then posts the message.
     */
    private void downLoadTifInfosforMyself(String yuanurl, String filepath) {
        //图片下载完成
        for (int i = 0; i < l_msg_myself.size(); i++) {
            File dir = new File(getExternalFilesDir(null) + File.separator);
            File pngbitmap = new File(dir, System.currentTimeMillis() + ".png");
            BitmapUtils.saveBitmapToInternalStorage(filepath, pngbitmap.getPath());
            // Matching is case-insensitive, and every list entry equal to the URL gets the same
            // PNG path.
            if (l_msg_myself.get(i).equalsIgnoreCase(yuanurl)) {
                map_all.put(yuanurl, pngbitmap.getPath());
                l_msg_myself.set(i, pngbitmap.getPath());
            }
        }
        // The early return keeps the completion message from firing until the last outstanding
        // conversion has finished.
        for (int i = 0; i < l_msg_myself.size(); i++) {
            if (l_msg_myself.get(i).contains(".tif")) {
                return;
            }
        }
        mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_MYSELF_TWO_SUCCESS);


    }

    /**
     * Created on the thread that constructs the activity, so every case below runs there. Network
     * and compression callbacks communicate with the UI only through this Handler.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // After a successful load, the UI is rebuilt first and the ".tif" conversion
                // starts second, so l_history already holds the new rows when the conversion
                // finishes.
                case INT_WORK_DES_SUCCESS:
                    //加载对话框隐藏
                    dismissProgressDialog();

                    setbaseui();
                    setmyhomeworkinfo();
                    break;
                // Shows the server's msg when one was parsed, and otherwise the "没有更多数据！" text.
                case INT_WORK_DES_FAULT:
                    //加载对话框隐藏
                    dismissProgressDialog();
                    String errorinfo = "没有更多数据！";
                    if (teamWorkDesBean != null) {
                        if (!TextUtils.isEmpty(teamWorkDesBean.getMsg())) {
                            errorinfo = teamWorkDesBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkDesForStudentActivty.this, errorinfo);
                    break;
                // Hides the history and shows "上传" immediately, then reloads. setbaseui replaces
                // these states once the fresh detail arrives.
                case INT_MYHOMEWORK_CHEHUI_SUCCESS:
                    dismissProgressDialog();

                    ToastUtils.toast(TeamWorkDesForStudentActivty.this, "撤回成功！");
                    linear_myhomework.setVisibility(View.GONE);
                    tv_upstatus.setVisibility(View.VISIBLE);
                    tv_upstatus.setText("上传");

                    //重新刷新作业详情
                    getteamdesinfo();

                    break;
                case INT_MYHOMEWORK_CHEHUI_FAULT:
                    dismissProgressDialog();
                    String errorcontent = "异常信息！";
                    if (javaCallBean != null) {
                        if (!TextUtils.isEmpty(javaCallBean.getMsg())) {
                            errorcontent = javaCallBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkDesForStudentActivty.this, errorcontent);

                    break;
                // First submit step succeeded: the serial number is stored and the picture list is
                // sent. The progress dialog from dohomework stays open through this step.
                case INT_WORK_DO_SUCCESS:
                    serialno = teamWorkDoBean.getData().getSerialNo();
                    upmanypics();
                    break;
                case INT_WORK_DO_FAULT:
                    dismissProgressDialog();
                    String erroinfo = "异常信息！";
                    if (teamWorkDoBean != null) {
                        if (!TextUtils.isEmpty(teamWorkDoBean.getMsg())) {
                            erroinfo = teamWorkDoBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkDesForStudentActivty.this, erroinfo);
                    break;
                // The submission is finished, so the detail is reloaded and the grid returns to a
                // single add slot.
                case INT_SHIBIE_SUCCESS:
                    dismissProgressDialog();
                    //提交作业成功，刷新详情并清空已选图片
                    getteamdesinfo();

                    ToastUtils.toast(TeamWorkDesForStudentActivty.this, "提交作业成功");

                    // Clearing and re-adding "" keeps the rule that an empty add slot is always
                    // present.
                    l_uppics_temp.clear();
                    l_uppics_temp.add("");
                    teamPicForUpStudentAdapter.notifyDataSetChanged();

                    break;
                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    String errorinfo2 = "提交作业异常！";
                    if (javaCallBean != null) {
                        if (!TextUtils.isEmpty(javaCallBean.getMsg())) {
                            errorinfo2 = javaCallBean.getMsg();
                        }
                    }
                    ToastUtils.toast(TeamWorkDesForStudentActivty.this, errorinfo2);

                    break;
                // The new URL goes in just before the last entry, which keeps the add slot at the
                // end. For example, ["u1",""] becomes ["u1","u2",""].
                case INT_TEAM_UP_SUCCESS:
                    dismissProgressDialog();
                    String picUrl = teamSinglepicBean.getData();
                    l_uppics_temp.add(l_uppics_temp.size() - 1, picUrl);
                    teamPicForUpStudentAdapter.notifyDataSetChanged();
                    break;
                case INT_TEAM_UP_FAULT:
                    dismissProgressDialog();
                    break;
                // The compression dialog is closed here, and upteampicfoross opens its own dialog
                // for the upload.
                case INT_UPLOAD_PIC:

                    dismissProgressDialog();

                    String upimginfo = msg.getData().getString("upimginfo", "");
                    //压缩后上传
                    upteampicfoross(upimginfo);
                    break;


                // Replaces matching image URLs inside each history row with the converted local
                // paths from map_all, then notifies the adapter. The row beans are the ones copied
                // into l_history by setbaseui, so their lists are changed in place.
                case INT_DOWNLOAD_TIF_MYSELF_TWO_SUCCESS:
                    for (int i = 0; i < l_history.size(); i++) {
                        if (l_history.get(i).getImageUrl() != null) {
                            for (int j = 0; j < l_history.get(i).getImageUrl().size(); j++) {
                                for (String key : map_all.keySet()) {
                                    if (l_history.get(i).getImageUrl().get(j).equalsIgnoreCase(key)) {
                                        l_history.get(i).getImageUrl().set(j, map_all.get(key));
                                    }
                                }
                            }
                        }
                    }
                    workuploadHistoryAdapter.notifyDataSetChanged();
                    break;

            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamworkdes_forstudent;
    }
}
