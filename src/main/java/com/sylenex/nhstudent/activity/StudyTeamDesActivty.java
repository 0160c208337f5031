/*
 * Shows one study team: its paged list of works, a grid of actions that depends on the caller's
 * role, and entry points to the member list, the QR invite code and the team group chat. initViews
 * reads the intent extras, builds both lists and wires the grid actions to screens, dialogs and
 * requests. onResume reloads the first page of works and the team details. Each OkHttptool
 * callback parses JSON into a field and posts a what code to mHandler, which reads those fields to
 * update views, show toasts, open chat or finish. Loading the details also relabels the chat entry
 * and may record and subscribe the team's chat topic.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.activity.ChatActivty;
import com.sylenex.mqtt.room.ChatHistoryListDataBase;
import com.sylenex.mqtt.stbean.ChatHistoryListBean;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.StudyTeamWorkAdapter;
import com.sylenex.nhstudent.adapter.TeamMemberQuanxianAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyTeammemberInfoBean;
import com.sylenex.nhstudent.bean.StudyTeamChatGroupBean;
import com.sylenex.nhstudent.bean.StudyTeamWorkBean;
import com.sylenex.nhstudent.bean.TeamDesBean;
import com.sylenex.nhstudent.bean.TeamMemberquanxianBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PermissionsUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.TeamChangeMemberDialog;
import com.sylenex.nhstudent.utils.TeamQrcodeDialog;
import com.sylenex.nhstudent.utils.TeamRedDialog;
import com.sylenex.nhstudent.utils.TeamWorkDelDialog;
import com.sylenex.nhstudent.utils.TeamdissolutionDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class StudyTeamDesActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_teamgrade,tv_teammember;
    private LinearLayout linear_nopic;
    /**
     * Filled once from the intent extras in getdatefromintent; each key missing from the extras
     * becomes an empty string, never null.
     */
    private  String teamId,gradeName,roleId,timename,qrimg;
    RecyclerView recyclerview_quanxian;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;//作业列表
    public static final int  INT_NOTIFY_SUCCESS=0;
    private static final int  INT_NOTIFY_FAULT=1;
    public static final int  INT_YAOQING_HISTORY_FAULT=6;
    private static final int  INT_YAOQING_HISTORY_SUCCESS=7;
    public static final int  INT_UPDATE_USER_SUCCESS=8;
    private static final int  INT_UPDATE_USER_FAULT=9;
    public static final int  INT_TEAM_DISMISS_SUCCESS=10;
    private static final int  INT_TEAM_DISMISS_FAULT=11;
    public static final int  INT_TEAM_DEL_SUCCESS=12;
    private static final int  INT_TEAM_DEL_FAULT=13;
    private static final int INT_QUNLIAO_FAULT=103;
    public static final int INT_QUNLIAO_SUCCESS=102;
    private static final int INT_TEAMDES_FAULT=101;
    public static final int INT_TEAMDES_SUCCESS=100;
    private static final int INT_SAVE_SUCCESS=104;
    /**
     * One-based page index for the works list; 1 replaces l_message and any higher value appends,
     * rows items per request.
     */
    int page=1;
    int rows=10;
    private StudyTeamWorkAdapter fanwenMoreAdapter;
    private StudyTeamWorkBean zhongkaoanliBean;
    /**
     * Reassigned to the server's list for page 1, so the adapter only sees new data through
     * setdata in the handler, not through this initial reference.
     */
    private List<StudyTeamWorkBean.DataBean> l_message=new ArrayList<>();//列表
    private  MyTeammemberInfoBean myYaoqingHistoryInfoBean;
    /**
     * A single request of up to 10000 rows fetches the whole member list for the transfer dialog,
     * so page_yaoqing is never advanced.
     */
    int page_yaoqing=1;
    int row_yaoqing=10000;
    /**
     * Search text last typed in the transfer dialog; it stays set and filters every later member
     * request, including the next time the dialog opens.
     */
    private   String  defaultsearch="";
    private List<MyTeammemberInfoBean.Data> l_yaoqing;
    private TeamChangeMemberDialog teamChangeMemberDialog;
    /**
     * Shared result of the transfer, dissolve and delete requests; the failure cases in mHandler
     * show its msg whenever it is non-null, otherwise the fallback text.
     */
    private JavaCallBean javaCallBean;
    TeamdissolutionDialog teamdissolutionDialog;
    /**
     * Index in l_message of the work whose deletion is in progress, captured before the confirm
     * dialog so the success case knows which row to remove; -1 until a delete starts.
     */
    private  int defaultposition=-1;
    StudyTeamChatGroupBean studyTeamChatGroupBean;
    TeamMemberQuanxianAdapter quanxianAdapter;
    /**
     * Decoded QR image from initsharepic; stays null if the load fails.
     */
    private  Bitmap sharebitmap;
    private IWXAPI api;
    TeamDesBean teamDesBean;
    /**
     * Bitmap handed back by the QR dialog's share action; sharedialog uses it instead of the
     * bundled icon when present.
     */
    Bitmap qrcodesharebitmap;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_team_des;
    }

    /**
     * Uses timename and qrimg, so it relies on getdatefromintent in initViews having already run.
     */
    @Override
    protected void setDate() {
        setHeadTitle(timename);
        setBackShow(true);
        initclick();
        initsharepic();
    }

    /**
     * Loads qrimg asynchronously and keeps the result in sharebitmap; a failed load is only
     * logged, and clearing needs no work because nothing else holds the bitmap here.
     */
    private void initsharepic() {
        //得到图片
        Glide.with(this).asBitmap().load(qrimg).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                sharebitmap=resource;
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.d("图片加载失败 ====onLoadFailed");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void initclick() {
        tv_teammember.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(StudyTeamDesActivty.this, getResources().getColor(R.color.color_6f49fa));
        tv_teamgrade=(TextView)findViewById(R.id.tv_teamgrade);
        tv_teammember=(TextView)findViewById(R.id.tv_teammember);
        linear_nopic=(LinearLayout)findViewById(R.id.linear_nopic);
        // Must run before the adapter and grid are built below, since both read roleId; with an
        // empty roleId the caller gets the full non-student layout.
        getdatefromintent();
        recyclerview_quanxian=(RecyclerView)findViewById(R.id.recyclerview_quanxian);
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        mRecyclerView =(RecyclerView)findViewById(R.id.recyclerview);
        //设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        //设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false) ;
        mRecyclerView.setHorizontalScrollBarEnabled(false) ;//隐藏横向滚动条；
        mRecyclerView.setVerticalScrollBarEnabled(false);//隐藏纵向滚动条。
        // The adapter receives roleId too, and its callbacks below read rows from l_message by the
        // position they report.
        fanwenMoreAdapter=new StudyTeamWorkAdapter(this,roleId,l_message);
        fanwenMoreAdapter.setMessageCallBack(new StudyTeamWorkAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                // Both branches pass the same five extras and differ only in the target screen:
                // role "3" opens the student work view, any other role the general one.
                if(roleId.equalsIgnoreCase("3")){//是学生
                    //老师的作业详情  试卷和 布置有点区别的；
                    Intent intent=new Intent();
                    intent.setClass(StudyTeamDesActivty.this,TeamWorkDesForStudentActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("teamId",teamId);
                    bundle.putString("workId",""+l_message.get(firstposition).getId());
                    bundle.putString("createtime",""+l_message.get(firstposition).getCreateTime());//调到列表去了就属于最新的这个时间；
                    bundle.putString("roleId",roleId);
                    bundle.putString("isupload",l_message.get(firstposition).getIsUpload());//是否已经上传过了；
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {//是老师
                    Intent intent=new Intent();
                    intent.setClass(StudyTeamDesActivty.this,TeamWorkDesActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("teamId",teamId);
                    bundle.putString("workId",""+l_message.get(firstposition).getId());
                    bundle.putString("createtime",""+l_message.get(firstposition).getCreateTime());//调到列表去了就属于最新的这个时间；
                    bundle.putString("roleId",roleId);
                    bundle.putString("isupload",l_message.get(firstposition).getIsUpload());//是否已经上传过了；
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
            @Override
            public void edit(int position) {
                //传值到 编辑的的页面；
                Intent intent=new Intent();
                // Same screen that grid entry 1 opens for publishing, here with the work's id
                // added alongside teamId and gradeName.
                intent.setClass(StudyTeamDesActivty.this,CreateTeamWorkActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("teamId",teamId);
                bundle.putString("id",""+l_message.get(position).getId());
                bundle.putString("gradeName",gradeName);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void del(int position) {
                //弹框 是否要删除
                defaultposition=position;
                String id=""+l_message.get(position).getId();
                alterdelwork(id);
            }

            @Override
            public void lookpic(int position, int secondposition) {
                // Unlike callback, these extras carry the work id under "id" and send no teamId;
                // secondposition is not read.
                if(roleId.equalsIgnoreCase("3")){//是学生
                    //老师的作业详情  试卷和 布置有点区别的；
                    Intent intent=new Intent();
                    intent.setClass(StudyTeamDesActivty.this,TeamWorkDesForStudentActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id",""+l_message.get(position).getId());
                    bundle.putString("createtime",""+l_message.get(position).getCreateTime());//调到列表去了就属于最新的这个时间；
                    bundle.putString("roleId",roleId);
                    bundle.putString("isupload",l_message.get(position).getIsUpload());//是否已经上传过了；
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {//是老师
                    Intent intent=new Intent();
                    intent.setClass(StudyTeamDesActivty.this,TeamWorkDesActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id",""+l_message.get(position).getId());
                    bundle.putString("createtime",""+l_message.get(position).getCreateTime());//调到列表去了就属于最新的这个时间；
                    bundle.putString("roleId",roleId);
                    bundle.putString("isupload",l_message.get(position).getIsUpload());//是否已经上传过了；
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setAdapter(fanwenMoreAdapter);
        initupdataadapter();
        tv_teamgrade.setText(gradeName);
        // Entries carry fixed ids 1 to 7. Example: role "3" gets 3, 4, 5; role "2" gets 1, 3, 4,
        // 5, 6; any other role, an empty one included, gets all seven, adding 2 and 7.
        if(roleId.equalsIgnoreCase("3")){
            l_quanxian.add(new TeamMemberquanxianBean(3,"通知",R.drawable.icon_studyteam_tongzhi));
            l_quanxian.add(new TeamMemberquanxianBean(4,"邀请码",R.drawable.icon_studyteam_yaoqingma));
            l_quanxian.add(new TeamMemberquanxianBean(5,"进入群聊",R.drawable.icon_studyteam_qunliao));
        }else {
            l_quanxian.add(new TeamMemberquanxianBean(1,"发布作业",R.drawable.icon_studyteam_release));
            if(!roleId.equalsIgnoreCase("2")){
                l_quanxian.add(new TeamMemberquanxianBean(2,"转让群主",R.drawable.icon_studyteam_change));
            }
            l_quanxian.add(new TeamMemberquanxianBean(3,"通知",R.drawable.icon_studyteam_tongzhi));
            l_quanxian.add(new TeamMemberquanxianBean(4,"邀请码",R.drawable.icon_studyteam_yaoqingma));
            l_quanxian.add(new TeamMemberquanxianBean(5,"进入群聊",R.drawable.icon_studyteam_qunliao));
            l_quanxian.add(new TeamMemberquanxianBean(6,"成员记录",R.drawable.icon_studyteam_yaoqinghistory));
            if(!roleId.equalsIgnoreCase("2")){
                l_quanxian.add(new TeamMemberquanxianBean(7,"解散作文群",R.drawable.icon_studyteam_close));
            }
        }
        // Four columns, so the three student entries fill one row and the seven full entries take
        // two.
        recyclerview_quanxian.setLayoutManager(new GridLayoutManager(this,4));
         quanxianAdapter=new TeamMemberQuanxianAdapter(this, l_quanxian, new TeamMemberQuanxianAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                Intent intent=new Intent();
                Bundle bundle=new Bundle();
                // Switches on the entry's id rather than its position because positions differ per
                // role and the chat entry may be removed after the details load.
                switch (l_quanxian.get(firstposition).getId()){
                    case 1://发布
                        LogUtils.d("发布");
                        intent=new Intent();
                        intent.setClass(StudyTeamDesActivty.this,CreateTeamWorkActivty.class);
                        bundle=new Bundle();
                        bundle.putString("teamId",teamId);
                        bundle.putString("gradeName",gradeName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 2://切换群主
                        LogUtils.d("切换");
                        // Fetches the members first; the transfer dialog opens only from the
                        // INT_YAOQING_HISTORY_SUCCESS case.
                        getyaoqinghistoryinfo();
                        break;
                    case 3://通知
                        intent=new Intent();
                        intent.setClass(StudyTeamDesActivty.this,MessageForTeamActivty.class);
                        bundle=new Bundle();
                        bundle.putString("teamId",teamId);
                        bundle.putString("roleId",roleId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 4://邀请码
                        LogUtils.d("邀请码");
                        qrdialog();
                        break;
                    case 5://进入群聊
                        // teamDesBean is null until getthisteamdes succeeds; tapping before then
                        // throws inside this block, and the catch only logs, so nothing opens.
                        try{
                            if(teamDesBean.getData()!=null){
                                // With no topic id yet the server is asked to create the chat
                                // group, which opens chat from the INT_QUNLIAO_SUCCESS case;
                                // otherwise chat opens directly with the known topic.
                                if(TextUtils.isEmpty(teamDesBean.getData().getTopicId())){
                                    //点击一键创建群聊
                                    getyijianchuangjianxiaozu();
                                }else {
                                    //直接进入群聊；
                                    PreferenceHelper.getInstance(StudyTeamDesActivty.this).setSpaceCurrenttopic(teamDesBean.getData().getTopic());
                                    intent=new Intent();
                                    intent.setClass(StudyTeamDesActivty.this,ChatActivty.class);
                                    bundle=new Bundle();
                                    bundle.putString("chattopic",teamDesBean.getData().getTopic());
                                    bundle.putString("chattopicid",teamDesBean.getData().getTopicId());
                                    bundle.putString("chattype","2");
                                    bundle.putString("groupid",teamDesBean.getData().getGroupId());
                                    bundle.putString("chatname",teamDesBean.getData().getName());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }

                        }catch (Exception e){
                            LogUtils.d(e.toString());
                        }
                        break;
                    case 6://成员记录
                        LogUtils.d("成员记录");
                        intent=new Intent();
                        intent.setClass(StudyTeamDesActivty.this, StudyTeamMemberHistoryActivty.class);
                        bundle=new Bundle();
                        bundle.putString("teamId",teamId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 7://解散作文群
                        LogUtils.d("关闭作文群");
                        alterdissolution();
                        break;
                }
            }
        });
        recyclerview_quanxian.setAdapter(quanxianAdapter);
    }
    /**
     * getExtras() must return a bundle; each of the five values falls back to an empty string.
     */
    private  void getdatefromintent(){
        Bundle bundle=getIntent().getExtras();
        teamId=bundle.getString("teamId","");
        gradeName=bundle.getString("gradeName","");
        qrimg=bundle.getString("qrimg","");
        roleId=bundle.getString("roleId","");
        timename=bundle.getString("timename","");
    }
    private void initupdataadapter(){
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // Advances the page before the request so the response appends; the spinner is
                // closed right after the call is issued, not when data arrives.
                page++;
                getnotifyinfo();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // Resetting to page 1 makes the response replace the list instead of appending.
                page=1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_teammember:
               LogUtils.d("作文群的成员");
               Intent intent=new Intent();
               intent.setClass(this,StudyTeamMemberActivty.class);
               Bundle  bundle=new Bundle();
               bundle.putString("teamId",teamId);
               bundle.putString("roleid",roleId);
               bundle.putString("timename",timename);
               intent.putExtras(bundle);
               startActivity(intent);
                break;
        }
    }

    /**
     * Runs on first show and on each return from the screens opened here, so works created, edited
     * or deleted elsewhere reappear from page 1 and the chat entry is relabelled from fresh
     * details.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        getnotifyinfo();
        getthisteamdes();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Created on the thread that builds the activity, so every view update here runs there; each
     * case reads the field its request callback assigned before posting.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS://
                    dismissProgressDialog();
                    // Passes the current l_message because page 1 may have replaced the list
                    // object, then swaps between the empty placeholder and the list.
                    fanwenMoreAdapter.setdata(l_message);
                    if(l_message!=null&&l_message.size()>=1){
                        linear_nopic.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        linear_nopic.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                case INT_SAVE_SUCCESS://
                    ToastUtils.toast(StudyTeamDesActivty.this,"成功保存到手机");
                    break;
                case INT_NOTIFY_FAULT://
                    dismissProgressDialog();
                    ToastUtils.toast(StudyTeamDesActivty.this,"没有更多数据！");
                    break;
                case INT_YAOQING_HISTORY_SUCCESS://
                    dismissProgressDialog();
                    if(l_yaoqing!=null){
                        LogUtils.d("邀请列表数据"+l_yaoqing.size());
                    }else {
                        LogUtils.d("邀请列表数据为空");
                    }
                    altermemberchangdialog();
                    break;
                case INT_YAOQING_HISTORY_FAULT://
                    dismissProgressDialog();
                    break;
                case INT_UPDATE_USER_SUCCESS://
                    dismissProgressDialog();
                    ToastUtils.toast(StudyTeamDesActivty.this,"转让群主成功");
                    finish();
                    break;
                case INT_UPDATE_USER_FAULT://
                    dismissProgressDialog();
                    String strmsg;
                    // The literal is never empty, so the server message is used whenever
                    // javaCallBean is non-null and the fallback text only when it is null.
                    if(javaCallBean!=null&&!TextUtils.isEmpty("没有更多数据！")){
                        strmsg=javaCallBean.getMsg();
                    }else {
                        strmsg="没有更多数据！";
                    }
                    ToastUtils.toast(StudyTeamDesActivty.this,strmsg);
                    break;
                case INT_TEAM_DEL_SUCCESS://
                    dismissProgressDialog();
                    // Removes by the index saved in del(); the same view swap as the list success
                    // case then shows the placeholder if this was the last row.
                    l_message.remove(defaultposition);
                    fanwenMoreAdapter.setdata(l_message);
                    if(l_message!=null&&l_message.size()>=1){
                        linear_nopic.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        linear_nopic.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                case INT_TEAM_DEL_FAULT://
                    dismissProgressDialog();
                    String strmsgdel;
                    if(javaCallBean!=null&&!TextUtils.isEmpty("没有更多数据！")){
                        strmsgdel=javaCallBean.getMsg();
                    }else {
                        strmsgdel="没有更多数据！";
                    }
                    ToastUtils.toast(StudyTeamDesActivty.this,strmsgdel);
                    break;
                case INT_TEAM_DISMISS_FAULT://
                    dismissProgressDialog();
                    String strmsgdis;
                    if(javaCallBean!=null&&!TextUtils.isEmpty("没有更多数据！")){
                        strmsgdis=javaCallBean.getMsg();
                    }else {
                        strmsgdis="没有更多数据！";
                    }
                    ToastUtils.toast(StudyTeamDesActivty.this,strmsgdis);
                    break;
                // Finishing returns to the previous screen because this team no longer exists.
                case INT_TEAM_DISMISS_SUCCESS://
                    dismissProgressDialog();
                    finish();
                    break;
                case INT_QUNLIAO_FAULT://
                    dismissProgressDialog();
                    break;
                case INT_QUNLIAO_SUCCESS://进入群聊页面
                    dismissProgressDialog();
                    // Topic ids come from the newly created group in studyTeamChatGroupBean, but
                    // the chat name still comes from teamDesBean, so the details must have loaded.
                    PreferenceHelper.getInstance(StudyTeamDesActivty.this).setSpaceCurrenttopic(studyTeamChatGroupBean.getData().getTopic());
                    Intent intent=new Intent();
                    intent.setClass(StudyTeamDesActivty.this,ChatActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("chattopic",studyTeamChatGroupBean.getData().getTopic());
                    bundle.putString("chattopicid",studyTeamChatGroupBean.getData().getTopicId());
                    bundle.putString("chattype","2");
                    bundle.putString("groupid",studyTeamChatGroupBean.getData().getGroupId());
                    bundle.putString("chatname",teamDesBean.getData().getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;

                case INT_TEAMDES_SUCCESS://
                    // b is true when the team already has a chat topic id; startsubjcettopic
                    // itself returns early when it does not.
                    boolean b = !TextUtils.isEmpty(teamDesBean.getData().getTopicId());
                    startsubjcettopic();
                    // Finds the one entry whose name contains the chat text; the labelled break
                    // stops after the first match, which also keeps the loop index valid after a
                    // removal.
                    r:for(int i = 0; i< l_quanxian.size(); i++){
                        if( l_quanxian.get(i).getName().contains("群聊")){
                            if(b){
                               l_quanxian.get(i).setName("进入群聊");
                            }else {

                                if (roleId.equalsIgnoreCase("3")){
                                    // Students cannot create a chat, so their entry is dropped
                                    // when no topic exists; later reloads find no match and change
                                    // nothing.
                                    l_quanxian.remove(i);
                                }else{
                                    l_quanxian.get(i).setName("创建群聊");
                                }
                            }
                            //找到后结束循环
                            break r;
                        }
                    }
                    // Needed because the list entries were edited in place, both renamed and
                    // removed.
                    quanxianAdapter.notifyDataSetChanged();
                    break;
                case INT_TEAMDES_FAULT://
                    break;
            }
        }
    };
    /**
     * Shows a progress dialog that each handler case for this request dismisses; the result goes
     * to l_message according to page.
     */
    private void getnotifyinfo(){
        showProgressDialog(" 信息获取中...");
        OkHttptool.getstudydesinfos( PreferenceHelper.getInstance(this).getToken(),teamId,""+page,""+rows,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson=new GsonBuilder().create();
                LogUtils.d("我的作文群列表====" + string);
                try{
                    zhongkaoanliBean=gson.fromJson(string,StudyTeamWorkBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if(zhongkaoanliBean!=null){
                    if(zhongkaoanliBean.getStatus()==0){
                        if(zhongkaoanliBean.getData()!=null&&zhongkaoanliBean.getData().size()>0){
                            // Example with rows 10: page 1 sets l_message to the 10 returned
                            // items, page 2 appends the next 10 for 20 in total.
                            if(page==1){
                                l_message=zhongkaoanliBean.getData();
                            }else {
                                l_message.addAll(zhongkaoanliBean.getData());
                            }

                        }else {
                            // An empty first page clears the list; an empty later page leaves the
                            // list unchanged, yet still posts success so the view refreshes.
                            if(page==1){
                                l_message=new ArrayList<>();
                            }
                        }
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);

                    }else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }

                }else {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void getyaoqinghistoryinfo(){
        // Reuses defaultsearch, so after a search in the dialog this request returns only matching
        // members.
        OkHttptool.getteammemberinfo(PreferenceHelper.getInstance(this).getToken(),teamId,defaultsearch,""+page_yaoqing,""+row_yaoqing,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "邀请记录====" + string);
                Gson gson = new Gson();
                // A null parse result posts no message, so neither the dialog nor a failure case
                // follows.
                myYaoqingHistoryInfoBean = gson.fromJson(string, MyTeammemberInfoBean.class);
                if (myYaoqingHistoryInfoBean != null) {
                    if (myYaoqingHistoryInfoBean.getStatus() == 0) {
                        l_yaoqing = myYaoqingHistoryInfoBean.getData();
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_SUCCESS);
                    } else {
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
    //转让群主
    private void altermemberchangdialog(){
        // Reuses the existing dialog, refreshing it with the latest list so search results replace
        // the previous members.
        if(teamChangeMemberDialog!=null){
            teamChangeMemberDialog.setupinfo(defaultsearch,myYaoqingHistoryInfoBean.getData());
            teamChangeMemberDialog.show();
        }else {
            teamChangeMemberDialog=new TeamChangeMemberDialog(this, defaultsearch, myYaoqingHistoryInfoBean, new TeamChangeMemberDialog.UpdataCallback() {
                @Override
                public void updatacallback(int type) {
                    new TeamRedDialog(StudyTeamDesActivty.this, "转让群主", "是否要转让群主", new TeamRedDialog.UpdataCallback() {
                        @Override
                        public void updatacallback() {
                            //转让
                            String id=myYaoqingHistoryInfoBean.getData().get(type).getId();
                            alterleader(id);
                            teamChangeMemberDialog.dismiss();
                        }
                    }).show();
                }

                @Override
                public void searchinfo(String strsearch) {
                    defaultsearch=strsearch;
                    getyaoqinghistoryinfo();
                }
            });
            // The new dialog is shown only when its isshow() returns true.
            if(teamChangeMemberDialog.isshow()){
                teamChangeMemberDialog.show();
            }

        }
    }
    private void alterleader(String  id){
        // Sends the selected member id with role value "1"; success finishes this screen, since
        // the caller's own role in the team changes.
        OkHttptool.updaterole(PreferenceHelper.getInstance(this).getToken(), teamId, id,"1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "更换组长====" + string);
                Gson gson = new Gson();
                javaCallBean = gson.fromJson(string, JavaCallBean.class);
                if (javaCallBean != null) {
                    if (javaCallBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_UPDATE_USER_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_UPDATE_USER_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPDATE_USER_FAULT);

            }
        });
    }
    //群解散
    private void alterdissolution(){
         // Builds a fresh confirmation dialog each time; only the confirm callback sends the
         // dissolve request.
         teamdissolutionDialog=new TeamdissolutionDialog(this, new TeamdissolutionDialog.UpdataCallback() {
            @Override
            public void updatacallback() {
                //解散
                dissolutionteam();
            }
        });
        teamdissolutionDialog.show();
    }
    /**
     * Success posts INT_TEAM_DISMISS_SUCCESS, which closes this screen.
     */
    private  void dissolutionteam(){
        showProgressDialog("加载中...");
        OkHttptool.jiesanteam(PreferenceHelper.getInstance(this).getToken(), teamId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "解散作文群====" + string);
                Gson gson = new Gson();
                javaCallBean = gson.fromJson(string, JavaCallBean.class);
                if (javaCallBean != null) {
                    if (javaCallBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_TEAM_DISMISS_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_TEAM_DISMISS_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEAM_DISMISS_FAULT);
            }
        });
    }
    private void qrdialog() {
        new TeamQrcodeDialog(this,timename,qrimg,new TeamQrcodeDialog.UpdataCallback() {
            @Override
            public void downqr() {
                //保存到本地相册
                addPermission();
            }

            @Override
            public void shareqr(Bitmap sharebitmap) {
                qrcodesharebitmap=sharebitmap;
                sharedialog();
            }
        }).show();
    }
    File cameraSavePath;
    private void downloadqrcode() {
        // Saves under the app's external files directory with a millisecond timestamp name, e.g.
        // 1700000000000.png, so repeated saves do not overwrite each other.
        File dir = new File(StudyTeamDesActivty.this.getExternalFilesDir(null)+File.separator);
        cameraSavePath = new File(dir, System.currentTimeMillis() + ".png");
        LogUtils.d("图片名称"+cameraSavePath);
        OkHttptool.downImg(qrimg, cameraSavePath, new MyCallBack.DownImgCallBack() {

            @Override
            public void onSuccess(String callBackImgUrl, String callBackFilePath) {

                // Copies the downloaded file into the media store; a failed download does nothing,
                // with no toast.
                inserttoMediaImage(callBackImgUrl,callBackFilePath);
            }

            @Override
            public void onFailed() {

            }
        });
    }
    public void addPermission() {
        // The download starts right after the check call, without waiting for a permission result.
        PermissionsUtils.checkPermission(StudyTeamDesActivty.this);
        downloadqrcode();
    }

    private void sharedialog(){
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type===="+type);
                if(checkweixin()){
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            // Falls back to the bundled icon_erweima image when the QR dialog
                            // supplied no bitmap, so sharewx always gets a non-null bitmap.
                            Bitmap   bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.icon_erweima);
                            if(qrcodesharebitmap!=null){
                                bitmap=qrcodesharebitmap;
                                LogUtils.d("分享的图片获取到了");
                            }
                            sharewx(type,bitmap);
                        }
                    });
                }else {
                    ToastUtils.toast(StudyTeamDesActivty.this,"请安装微信再进行分享！");
                }

            }
        });
    }
    //删除作业
    private void alterdelwork(String id){
        new TeamWorkDelDialog(this, new TeamWorkDelDialog.UpdataCallback() {
            @Override
            public void updatacallback() {
                delteamworks(id);
            }
        }).show();
    }
    private  void delteamworks(String id){
        showProgressDialog("加载中...");
        OkHttptool.delteamwork(PreferenceHelper.getInstance(this).getToken(), teamId,id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "解散作文群====" + string);
                Gson gson = new Gson();
                javaCallBean = gson.fromJson(string, JavaCallBean.class);
                if (javaCallBean != null) {
                    if (javaCallBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_TEAM_DEL_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_TEAM_DEL_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEAM_DEL_FAULT);
            }
        });
    }
    //获取群的 topic
    private void getyijianchuangjianxiaozu(){
        showProgressDialog(" 信息获取中...");
        OkHttptool.getyijianchuangjianqunliaoforteam( PreferenceHelper.getInstance(this).getToken(),teamId,new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                Gson gson=new GsonBuilder().create();
                LogUtils.d("一键创建群聊====" + string);
                try{
                    studyTeamChatGroupBean=gson.fromJson(string,StudyTeamChatGroupBean.class);
                    // A null parse result throws here and is caught below, so it posts the failure
                    // code like any other error.
                    if(studyTeamChatGroupBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_QUNLIAO_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_QUNLIAO_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_QUNLIAO_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QUNLIAO_FAULT);
            }
        });
    }
    //获取作文群详情
    private void  getthisteamdes(){
        OkHttptool.getteamdesinfo( PreferenceHelper.getInstance(this).getToken(),teamId,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson=new GsonBuilder().create();
                LogUtils.d("作文群详情====" + string);
                try{
                    teamDesBean=gson.fromJson(string,TeamDesBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TEAMDES_FAULT);
                    return;
                }
                if(teamDesBean!=null){
                    // Only status 0 counts as success; the failure case has no visible effect,
                    // leaving the grid labels unchanged.
                    if(teamDesBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_TEAMDES_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_TEAMDES_FAULT);
                    }
                }else {
                    mHandler.sendEmptyMessage(INT_TEAMDES_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEAMDES_FAULT);
            }
        });
    }
    /**
     * Runs from the details success case, so teamDesBean and its data are present.
     */
    private void  startsubjcettopic(){
        if(TextUtils.isEmpty(teamDesBean.getData().getTopicId())){
          return;
        }
        //群，则创建订阅消息
        //先判断本地是否包含了此聊天topic，如果没有则创建；
        String  uid= PreferenceHelper.getInstance(this).getStuid();
        ChatHistoryListDataBase database = ChatHistoryListDataBase.getDatabase(this);
        // Looks up a local chat history row for this user and topic; an existing row means the
        // topic was already recorded, and nothing more is done.
        ChatHistoryListBean chatHistoryListBean=database.chatHistoryBeanDao().loadchathistoryfromuidandtop(uid,teamDesBean.getData().getTopic());
        if(chatHistoryListBean==null){
            //则进行保存
            ChatHistoryListBean chatHistoryListBeansave=new ChatHistoryListBean();
            chatHistoryListBeansave.setUid(uid);
            chatHistoryListBeansave.setTopic(teamDesBean.getData().getTopic());
            chatHistoryListBeansave.setTopicId(teamDesBean.getData().getTopicId());
            chatHistoryListBeansave.setFriendName("");
            chatHistoryListBeansave.setFriendAccount("");
            chatHistoryListBeansave.setUnReadNum(0);
            chatHistoryListBeansave.setType("1");
            chatHistoryListBeansave.setPersonNum(0);
            // The row is saved before subscribing, so later detail loads find it and skip the
            // connect and subscribe.
            database.chatHistoryBeanDao().insertchathistorybean(chatHistoryListBeansave);
            //再进行订阅该 topic
            MqttWorker.getMqttConfig().connectMqtt();
            // Connects the shared MQTT client, then subscribes to the team topic with QoS 0.
            MqttWorker.getMqttConfig().subTopic(teamDesBean.getData().getTopic(), 0);
        }
    }
    /**
     * imageUrl is not read; the file at localUrl is inserted, titled with the saved file's name.
     */
    private void inserttoMediaImage(String imageUrl, String localUrl) {
        //传空直接返回
        if (this.cameraSavePath == null) {
            return;
        }
        try {
            // 保存图片到本地
            MediaStore.Images.Media.insertImage(this.getContentResolver(), localUrl, this.cameraSavePath.getName(), null);
            mHandler.sendEmptyMessage(INT_SAVE_SUCCESS);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Declared last, but it is built when the instance is created, so it already exists when
     * initViews fills it by role.
     */
    List<TeamMemberquanxianBean> l_quanxian=new ArrayList<>();
}
