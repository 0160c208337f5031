/*
 * Shows one teacher's profile, passed in through the launching intent, together with a paged list
 * of that teacher's evaluations that can be filtered by rating. The profile is drawn once from
 * teacherinfos, while evaluations are fetched again on each resume, filter tap, pull-to-refresh
 * and load-more. Each fetch reads the shared type and page fields and fills the shared l_message
 * list, which the adapter displays. Results are passed as message codes to mHandler, which updates
 * the counts, rating and list or reports failure. initclick and setsuperteacherinfos both need the
 * views and teacherinfos that initViews assigns.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.activity.YuyuejiangkeActivity;
import com.sylenex.mqtt.adapter.SuperTeacherEvaluateAdapter;
import com.sylenex.mqtt.stbean.TeacherSelectBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.SuperTeacherEvaluateBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 名师详情
 */
public class SuperTeacherDesActivty  extends BaseSecondActivity implements View.OnClickListener {

    ConstraintLayout constraint_title;
    ConstraintLayout constraintLayout;
    ImageView img_head;
    TextView tv_name;   //姓名
    TextView tv_price;  //教学费用
    TextView tv_lijiyuyue;  //立即预约
    LinearLayout linear_yiyue;   //已约客户
    TextView tv_teacheryear;   //教师经验
    LinearLayout linear_mark;   //标签
    TextView tv_teacherjieshao;  //老师简介

    TextView tv_school;      //学校
    TextView tv_grade;      //年级
    TextView tv_teachermark;      //教师标签
    TextView tv_subject;      //教学科目

    TextView tv_pinglun_allnum;  //评论总数

    TextView tv_allping;    //全部评论
    TextView tv_haoping;    //好评
    TextView tv_zhongping;    //中评
    TextView tv_chaping;    //差评
    RatingBar ratingBar;  //评分

    TeacherSelectBean.Data teacherinfos;
    /**
     * Filter sent with each request: empty means all evaluations, and "1", "2" and "3" mean good,
     * medium and bad; onClick keeps it in step with the highlighted tab.
     */
    String type="";    //1好、2中、3差
    /**
     * One-based page number: page 1 makes the response replace l_message, and any higher page
     * appends to it.
     */
    int page=1;
    int size=10;

    private RecyclerView mRecyclerView;
    private LinearLayout linear_nopic;  //暂无数据
    private SuperTeacherEvaluateAdapter superTeacherEvaluateAdapter;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged is all the view needs.
     */
    private List<SuperTeacherEvaluateBean.DataBean.ReturnList>  l_message=new ArrayList<>();
    /**
     * Holds the most recently parsed response; the success branch of mHandler reads its counts and
     * rating.
     */
    private SuperTeacherEvaluateBean superTeacherEvaluateBean;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_supertacherdes;
    }

    @Override
    protected void setDate() {
        // Uses constraintLayout, so the view must already be assigned by initViews when this runs.
        StatusBarUtil.setTranslucentForImageView(this, 0,constraintLayout);    //状态栏透明
        setHeadTitle("名师详情");
        setBackShow(true);
        initclick();
        // Highlights the "all" tab, matching the initial empty type.
        setallweixuanzhong(0);
    }

    private void initclick() {
        tv_allping.setOnClickListener(this);
        tv_haoping.setOnClickListener(this);
        tv_zhongping.setOnClickListener(this);
        tv_chaping.setOnClickListener(this);
        tv_lijiyuyue.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // Runs first so teacherinfos is set before setsuperteacherinfos reads it further down.
        getdatafromintent();   //获取数据

        constraint_title=findViewById(R.id.constraint_title);
        constraintLayout=findViewById(R.id.constraintlayout);

        img_head=findViewById(R.id.img_head);
        tv_name=findViewById(R.id.tv_name);  //名字
        tv_price=findViewById(R.id.tv_price);  //价格
        tv_lijiyuyue=findViewById(R.id.tv_lijiyuyue);  //立即预约
        linear_yiyue=findViewById(R.id.linear_yiyue);  //已约客户
        tv_teacheryear=findViewById(R.id.tv_teacheryear);   //教学经验
        linear_mark=findViewById(R.id.linear_mark);    //标签
        tv_teacherjieshao=findViewById(R.id.tv_teacherjieshao);  //老师介绍
        tv_school=findViewById(R.id.tv_school);  //学校
        tv_grade=findViewById(R.id.tv_grade);  //教学年级
        tv_teachermark=findViewById(R.id.tv_teachermark);
        tv_subject=findViewById(R.id.tv_subject);

        tv_pinglun_allnum=findViewById(R.id.tv_pinglun_allnum);   //评论总数
        tv_allping=findViewById(R.id.tv_allping);
        tv_haoping=findViewById(R.id.tv_haoping);
        tv_zhongping=findViewById(R.id.tv_zhongping);
        tv_chaping=findViewById(R.id.tv_chaping);
        ratingBar=findViewById(R.id.ratingBar);

        linear_nopic=findViewById(R.id.linear_nopic);

        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFA086FF"));
        refreshLayout=findViewById(R.id.refreshLayout);
        mRecyclerView=findViewById(R.id.recyclerview);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is built over l_message before any data arrives and starts empty; onResume
        // triggers the first fill.
        superTeacherEvaluateAdapter=new SuperTeacherEvaluateAdapter(this,l_message );
        mRecyclerView.setAdapter(superTeacherEvaluateAdapter);

        initupdataadapter();   //数据刷新，上拉加载
        setsuperteacherinfos();
        // Pushes the title below the status bar, which the translucent style set in setDate leaves
        // drawn over the content.
        setparentjushang();
    }
    /**
     *  标题局上
     */
    private void setparentjushang() {
        // The cast requires constraint_title's parent to be a RelativeLayout and throws
        // ClassCastException otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) constraint_title.getLayoutParams();
        int top = getStatusBarHeight();        //获取状态栏高度
        // Only the top margin is set, to the status bar height; the other three margins are reset
        // to 0.
        layoutParams.setMargins(0, top, 0, 0);
        constraint_title.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);
    }

    /**
     * 获取数据
     */
    private void getdatafromintent() {
        try {
            // Any exception here, including the NullPointerException thrown when the intent
            // carries no extras, is only logged, and teacherinfos then keeps its previous value.
            teacherinfos=getIntent().getExtras().getParcelable("teacherdes");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }

    /**
     * 设置名教师信息
     */
    private void setsuperteacherinfos() {
        Glide.with(this).load(teacherinfos.getAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_head);
        tv_name.setText(teacherinfos.getNickName());
        tv_price.setText(teacherinfos.getTeachingCost());
        String school=teacherinfos.getOrgName();
        // Masks the school name when it is longer than four characters, keeping the first two and
        // last two characters around "*"; for example "ABCDEFG" becomes "AB*FG", while "ABCD" is
        // shown unchanged.
        if (school.length()>4){
           String qianliang=school.substring(0,2);
           String houliang=school.substring(school.length()-2,school.length());
            school=qianliang+"*"+houliang;
        }
        tv_school.setText(school);
        tv_grade.setText(teacherinfos.getTeacherPhase());
        // The experience value is shown with the "教学经验" suffix appended.
        tv_teacheryear.setText(teacherinfos.getTeacherExperience()+"教学经验");
        // The whole tag row is hidden when the label is null or empty, rather than showing an
        // empty tag.
        if (TextUtils.isEmpty(teacherinfos.getLabel())){
            linear_mark.setVisibility(View.GONE);
        }else {
            linear_mark.setVisibility(View.VISIBLE);
            tv_teachermark.setText(teacherinfos.getLabel());
        }
        if (!TextUtils.isEmpty(teacherinfos.getIntro())){
            tv_teacherjieshao.setVisibility(View.VISIBLE);
            String handu="自我介绍："+teacherinfos.getIntro();
            int colorfrom= ContextCompat.getColor(this, R.color.color_333333);
            SpannableString span = new SpannableString(handu);
            // Indices 0 to 5 cover exactly the five-character prefix "自我介绍：", so only that prefix
            // is bold and dark, and the introduction text that follows keeps the default style.
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(colorfrom), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_teacherjieshao.setText(span);
        }else {
            tv_teacherjieshao.setVisibility(View.GONE);
            // Clearing the text as well as hiding the view keeps no earlier introduction in the
            // view.
            tv_teacherjieshao.setText("");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each filter tab sets its type code, restarts at page 1 so the list is replaced,
            // starts the fetch and then moves the highlight.
            case R.id.tv_allping:
                type="";    //1好、2中、3差；空为全部
                page=1;
                getnotifyinfo();
                setallweixuanzhong(0);
                break;
            case R.id.tv_haoping:
                type="1";    //1好、2中、3差；空为全部
                page=1;
                getnotifyinfo();
                setallweixuanzhong(1);
                break;
            case R.id.tv_zhongping:
                type="2";    //1好、2中、3差；空为全部
                page=1;
                getnotifyinfo();
                setallweixuanzhong(2);
                break;
            case R.id.tv_chaping:
                type="3";    //1好、2中、3差；空为全部
                page=1;
                getnotifyinfo();
                setallweixuanzhong(3);
                break;
            // Passes the same Parcelable teacher object on to the booking screen under the key
            // "teacheraccount".
            case R.id.tv_lijiyuyue:   //立即预约
                Intent intent = new Intent();
                intent.setClass(this, YuyuejiangkeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("teacheraccount", teacherinfos);    //传递信息
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() { //界面激活状态
        super.onResume();
        // Comments are fetched on every resume, including the first, so returning from the booking
        // screen reloads with the current type; page restarts at 1 so the list is replaced.
        page=1;
        getnotifyinfo();  //获取老师评论信息

    }

    @Override
    protected void onPause() { //界面懈怠状态
        super.onPause();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    /**
     * 数据刷新，上拉加载
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load-more advances the page, so the next response is appended to the list.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                getnotifyinfo();
                // The spinner is closed right away, before the asynchronous request returns; the
                // list updates later through mHandler.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Refresh goes back to page 1 with the current filter, so the response replaces
                // the list.
                page=1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    /**
     * 获取老师评论信息
     */
    private void getnotifyinfo() {
        // The progress dialog is dismissed by mHandler on success or failure.
        showProgressDialog(" 信息获取中...");
        // Sends the stored token, the teacher's user id, the current type and page as a string,
        // plus an empty string argument; the response body comes back as a JSON string.
        OkHttptool.getsuperteacherevaluatelistinfos(PreferenceHelper.getInstance(this).getToken(),teacherinfos.getAppUserId(),type,page+"","",new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {   //执行成功
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取老师评价===="+string);
                try {
                    // Status 0 is success, and 10006 is routed to TOKEN_LOST; any other status, or
                    // any exception from parsing or from a missing data block, is reported as
                    // INT_NOTIFY_FAULT.
                    superTeacherEvaluateBean= gson.fromJson(string, SuperTeacherEvaluateBean.class);
                    if (superTeacherEvaluateBean.getStatus()==0){
                        // Page 1 replaces the list and later pages append, so a filter change or
                        // refresh never mixes in evaluations from the earlier list.
                        if (page == 1) {
                            l_message.clear();
                        }
                        l_message.addAll(superTeacherEvaluateBean.getData().getReturnList());

                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    }else if (superTeacherEvaluateBean.getStatus() ==10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }
            @Override
            public void onFailed() {  //执行失败
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });

    }


    /**
     * 设置评价筛选的选中状态
     * @param xuanzhong
     */
    private void setallweixuanzhong(int xuanzhong) {
        // All four tabs are reset first, so exactly one tab ends up highlighted. Indices 0 to 3
        // pick all, good, medium and bad, and any other value falls back to "all".
        settextviewcuti(tv_allping,false);
        settextviewcuti(tv_haoping,false);
        settextviewcuti(tv_zhongping,false);
        settextviewcuti(tv_chaping,false);
        if (xuanzhong==0){
            settextviewcuti(tv_allping,true);
        }else if (xuanzhong==1){
            settextviewcuti(tv_haoping,true);
        }else if (xuanzhong==2){
            settextviewcuti(tv_zhongping,true);
        }else if (xuanzhong==3){
            settextviewcuti(tv_chaping,true);
        }else{
            settextviewcuti(tv_allping,true);
        }
    }

    /**
     * The Boolean is auto-unboxed by the comparison, so passing null throws. True gives purple
     * text on the gradient background, and false gives grey text on the grey background.
     */
    private void settextviewcuti(TextView tv,Boolean iscuti) {
        if (iscuti==true){
            tv.setTextColor(Color.parseColor("#FF6F49FA"));
            tv.setBackgroundResource(R.drawable.bg_purple_jianbian_wenku_four);
        }else {
            tv.setTextColor(Color.parseColor("#FF666666"));
            tv.setBackgroundResource(R.drawable.bg_grey_f7f7f7_four);
        }
    }


    /**
     * The three message codes are distinct what values that getnotifyinfo sends to mHandler.
     */
    public static final int INT_NOTIFY_SUCCESS= 0;
    private static final int INT_NOTIFY_FAULT= 1;
    private static final int TOKEN_LOST=15;
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the activity,
     * so handleMessage runs there whatever thread the callback used.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Besides the subject taken from teacherinfos, each count and the rating come
                    // from the last parsed superTeacherEvaluateBean. Every tab except "all" is
                    // relabelled with its count in parentheses.
                    tv_subject.setText(teacherinfos.getTeacherSubject());
                    tv_pinglun_allnum.setText("("+superTeacherEvaluateBean.getData().getTotalNum()+")");
                    ratingBar.setRating(superTeacherEvaluateBean.getData().getOverallEvaluate());
                    tv_haoping.setText("好评"+"("+superTeacherEvaluateBean.getData().getHighEvaluateSize()+")");
                    tv_zhongping.setText("中评"+"("+superTeacherEvaluateBean.getData().getMidEvaluateSize()+")");
                    tv_chaping.setText("差评"+"("+superTeacherEvaluateBean.getData().getBadEvaluateSize()+")");

                    superTeacherEvaluateAdapter.notifyDataSetChanged();
                    // An empty list after the update shows the placeholder in place of the
                    // RecyclerView. This happens, for example, when page 1 of a filter returns no
                    // evaluations.
                    if (l_message==null || l_message.size()<1){
                        linear_nopic.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }else {
                        linear_nopic.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case INT_NOTIFY_FAULT:   //通知失败
                    dismissProgressDialog();
                    // The same "no more data" toast is shown for every failure, including network
                    // errors, parse errors and unexpected statuses.
                    ToastUtils.toast(SuperTeacherDesActivty.this, "没有更多数据！");
                    break;
                case TOKEN_LOST:   //退出登录
                    // A lost token leaves this screen through exitlogin; this branch does not
                    // dismiss the progress dialog.
                    exitlogin();
                    break;

            }
        }
    };
}
