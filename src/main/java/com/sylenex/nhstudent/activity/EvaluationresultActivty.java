/*
 * Shows a student's result for one assignment, named by the "assignmentId" intent extra, and opens
 * ParsingActivty for the same assignment. setDate requests the result with the stored token and
 * student id; the parsed response is kept in netEvaluationDesBean, and a message to mHandler makes
 * setviewdata fill the text views and animate the score ring. A failed request only dismisses the
 * progress dialog.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.NetEvaluationDesBean;
import com.sylenex.nhstudent.custom.CycleProgress;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class EvaluationresultActivty extends BaseActivity implements View.OnClickListener{
    /**
     * Message codes for mHandler; the failure code is received but triggers no handling.
     */
    private static final int INT_LOADSUCCESS = 1;
    public static final int INT_LOAD_FAILE = 0;
    private TextView textView_title;
    private ImageView img_back;//返回
    private CycleProgress progress_score;//作业得分进度条
    private TextView tv_all_score;//满分得分
    private TextView tv_class_ranking;//班级排名
    private TextView tv_class_highmarks;//班级最高分
    private TextView tv_work_lowmarks;//作业最低分
    private TextView tv_student_upnum;//完成人数
    private TextView tv_work_name;//作业内容
    private Button btn_check_parsing;//查看解析
    private TextView tv_userscore;//获取到的分数
    String assignmentId;

    @Override
    protected void initViews() {
        // Null when the extra is absent; it is passed on unchanged to the request and to
        // ParsingActivty.
        assignmentId=getIntent().getStringExtra("assignmentId");
        textView_title=(TextView)findViewById(R.id.textView_title);
        img_back=(ImageView)findViewById(R.id.img_back);
        progress_score=(CycleProgress)findViewById(R.id.cycle_progress);
        tv_all_score=(TextView)findViewById(R.id.tv_all_score);
        tv_class_ranking=(TextView)findViewById(R.id.tv_class_ranking);
        tv_class_highmarks=(TextView)findViewById(R.id.tv_class_highmarks);
        tv_work_lowmarks=(TextView)findViewById(R.id.tv_work_lowmarks);
        tv_student_upnum=(TextView)findViewById(R.id.tv_student_upnum);
        tv_work_name=(TextView)findViewById(R.id.tv_work_name);
        btn_check_parsing=(Button)findViewById(R.id.btn_check_parsing);
        tv_userscore=(TextView)findViewById(R.id.tv_userscore);
    }

    @Override
    protected void setDate() {
        textView_title.setText("测评结果");
        initclick();
        getscoreinfo();
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        btn_check_parsing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_check_parsing://查看解析
                // The parsing screen receives the same assignmentId in its extras bundle.
                intent.setClass(EvaluationresultActivty.this, ParsingActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("assignmentId", assignmentId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 根据测评的返回数据，设置整合页面数据
     */
    private void setviewdata() {
        // Every field is set straight from strings in the response; nothing is shown when the
        // response has no data part.
        if (netEvaluationDesBean == null || netEvaluationDesBean.getData() == null) {
            return;
        }
        NetEvaluationDesBean.data dataEv = netEvaluationDesBean.getData();
        tv_userscore.setText(dataEv.getScore());//获取到的分数
        tv_all_score.setText(dataEv.getAssignScore());//满分分数
        tv_class_ranking.setText(dataEv.getLs());//班级排名
        tv_student_upnum.setText(dataEv.getCount());//人数
        tv_work_name.setText(dataEv.getDescribes());//作业名称
        tv_class_highmarks.setText(dataEv.getMaxScore());//班级最高分
        tv_work_lowmarks.setText(dataEv.getMinScore());//班级最低分
        //设置完后动画开始
        if (TextUtils.isEmpty(dataEv.getScore()) || TextUtils.isEmpty(dataEv.getAssignScore())) {
            return;
        }
        // The ring fill is the score as a percentage of the full mark, so "45" out of "50" gives
        // 45 / 50 * 100 = 90; both strings must parse as floats.
        progress_score.setAnimator(Float.parseFloat(dataEv.getScore()) / Float.parseFloat(dataEv.getAssignScore()) * 100);
        progress_score.startAnimator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created with the Looper of the thread that builds the activity, the main thread, so
     * setviewdata may touch views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LOADSUCCESS://获取数据成功
                    setviewdata();
                    break;
                case INT_LOAD_FAILE:
                    break;
            }
        }
    };

    /**
     * Written in the request callback and read in setviewdata; it stays null until a response has
     * been parsed.
     */
    NetEvaluationDesBean netEvaluationDesBean;

    /**
     * 查询该作业的数据
     */
    private void getscoreinfo() {
        showProgressDialog(" 信息获取中...");
        String stuid = PreferenceHelper.getInstance(EvaluationresultActivty.this).getStuid();
        // On success the body is parsed without looking at any status code, and what gets shown is
        // left to setviewdata.
        OkHttptool.getqueryBearFruit(PreferenceHelper.getInstance(EvaluationresultActivty.this).getToken(),stuid,assignmentId ,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(s);
                netEvaluationDesBean = gson.fromJson(s, NetEvaluationDesBean.class);
                // The success message is sent from a runnable posted to mHandler, so it is queued
                // on the main thread behind work already there.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(INT_LOADSUCCESS);
                    }
                });
                // The progress dialog is dismissed in the callback on both paths, not in the
                // handler.
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LOAD_FAILE);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_evaluation;
    }


}
