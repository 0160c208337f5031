/*
 * Creates a new composition group or edits an existing one, depending on whether a teamId extra
 * arrives with the launching intent. initViews binds the form views and copies the extras into
 * fields. setDate then picks the title, wires clicks, starts the grade-list download and, in edit
 * mode, pre-fills the form. The submit button sends either a create or a save request, and the
 * grade field opens a picker built from the downloaded grades. Every network result comes back as
 * a message code on mHandler, which dismisses the progress dialog and then shows a toast,
 * finishes, or builds the grade list.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CewenwangGradeInfo;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.utils.GradeSelectDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建或编辑作文群
 */
public class CreateTeamActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes shared by the create and save requests on mHandler; the grade download uses
     * 206/207 so the same handler can tell the two flows apart.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;

    private static final int INT_GRADE_BASE_FAULT = 207;
    public static final int INT_GRADE_SUCCESS = 206;

    private EditText et_teamname,et_team_des;
    private TextView et_teamgrade,tv_createteam;

    /**
     * Filled from intent extras in getdatefromintent; an empty or null teamId means create mode,
     * and anything else means edit mode, with name, gradeName and intro used to pre-fill the form.
     */
    String teamId;
    String name;
    String gradeName;
    String intro;


    /**
     * Holds the last parsed create/save response so mHandler can show its message on failure.
     */
    private JavaCallBean javaCallBean;
    private CewenwangGradeInfo cewenwangGradeInfo;
    List<ManyGradeBean> l_grade = new ArrayList<>();
    /**
     * Grade name currently chosen in the picker; it starts empty, so the first time the picker
     * opens no non-empty grade name matches and none is selected.
     */
    private String gradedefault ="";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_create_team;
    }

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));

        // Relies on initViews having already read the extras; if there was no bundle, teamId stays
        // null, which TextUtils.isEmpty also treats as create mode.
        if(TextUtils.isEmpty(teamId)){

            setHeadTitle("新建作文群");
        }else {
            setHeadTitle("编辑作文群");

        }
        setBackShow(true);
        initclick();

        // Started on every open so the picker has data; until it succeeds, l_grade is empty and
        // the picker lists nothing.
        getbaseconstantgrade();

        if(!TextUtils.isEmpty(teamId)){

            et_teamname.setText(name);
            et_teamgrade.setText(gradeName);
            et_team_des.setText(intro);
            tv_createteam.setText("保存");
        }

    }

    @Override
    protected void initViews() {
        et_teamname = findViewById(R.id.et_teamname);
        et_teamgrade= findViewById(R.id.et_teamgrade);
        et_team_des= findViewById(R.id.et_team_des);
        tv_createteam= findViewById(R.id.tv_createteam);

        getdatefromintent();

    }

    private void getdatefromintent(){
        // Any exception here is only logged; fields not yet reached stay null, and the screen
        // falls back to create mode.
        try {
        if(getIntent() != null){
            Bundle mBundle = getIntent().getExtras();
            if(mBundle != null){

                teamId = mBundle.getString("teamId", "");
                gradeName = mBundle.getString("gradeName", "");
                name = mBundle.getString("name", "");
                intro = mBundle.getString("intro", "");
            }
        }
        }catch (Exception e){
            LogUtils.d(e.toString());

        }
    }
    private void initclick(){

        tv_createteam.setOnClickListener(this);
        et_teamgrade.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent();
        switch (v.getId()){

            case R.id.tv_createteam:

                // The same button sends two different requests: create sends no id, while save
                // also sends teamId.
                if(TextUtils.isEmpty(teamId)){

                    createteam();
                }else {

                    saveteam();
                }

                break;

            case R.id.et_teamgrade:

                setgrade();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void createteam(){

        String  teamname = et_teamname.getText().toString();
        String  teamgrade = et_teamgrade.getText().toString();
        String  teamdes = et_team_des.getText().toString();

        // Name and grade must both be non-empty, but the description may be empty; otherwise a
        // toast is shown and no request is sent.
        if(!TextUtils.isEmpty(teamname) && !TextUtils.isEmpty(teamgrade)) {
            showProgressDialog(" 信息获取中...");


            // The token comes from PreferenceHelper; the callback only parses the reply and
            // reports through mHandler rather than touching views.
            OkHttptool.getteamcreateinfo(PreferenceHelper.getInstance(this).getToken(),teamname,teamgrade,teamdes, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String resultStr) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("创建作文群====" + resultStr);

                    try {

                        javaCallBean = gson.fromJson(resultStr, JavaCallBean.class);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        return;
                    }
                    if (javaCallBean != null) {
                        // Only status 0 counts as success; any other status, a null parse result
                        // or a parse exception posts INT_NOTIFY_FAULT.
                        if (javaCallBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);

                    }
                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            });
        }else {
            ToastUtils.toast(this,"请输入作文群名称或年级");
        }

    }
    private void saveteam(){

        String  teamname = et_teamname.getText().toString();
        String  teamgrade = et_teamgrade.getText().toString();
        String  teamdes = et_team_des.getText().toString();

        if(!TextUtils.isEmpty(teamname) && !TextUtils.isEmpty(teamgrade)) {
            showProgressDialog(" 信息获取中...");


            // Mirrors createteam's response handling, so both flows end in the same success toast
            // and finish.
            OkHttptool.getteamsaveinfo(PreferenceHelper.getInstance(this).getToken(),teamId,teamname,teamgrade,teamdes, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String resultStr) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("创建作文群====" + resultStr);

                    try {

                        javaCallBean = gson.fromJson(resultStr, JavaCallBean.class);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        return;
                    }
                    if (javaCallBean != null) {
                        if (javaCallBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);

                    }
                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            });
        }else {
            ToastUtils.toast(this,"请输入作文群名称或年级");
        }

    }

    /**
     * The no-argument Handler constructor runs during field initialisation, so the handler is
     * bound to the looper of the thread creating the activity, and messages posted from the
     * network callbacks are handled there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(CreateTeamActivty.this,"创建成功！");
                    finish();

                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // The default tip is shown unless the last parsed response carries a non-empty
                    // msg; e.g. a reply with status 1 and some msg text shows that text.
                    String tips = "没有更多数据！";
                    if (javaCallBean != null && !TextUtils.isEmpty(javaCallBean.getMsg())) {
                        tips = javaCallBean.getMsg();
                    }
                    ToastUtils.toast(CreateTeamActivty.this, tips);
                    break;


                case INT_GRADE_SUCCESS:
                    dismissProgressDialog();

                    // l_grade is built only after the grade response parsed with status 0.
                    initgradedata();
                    break;
                case INT_GRADE_BASE_FAULT:
                    dismissProgressDialog();

                    break;
                default:
                    break;
            }

        }
    };



    private void getbaseconstantgrade(){

        OkHttptool.getjavagrade(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String resultStr) {

                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的年级信息 =====" + resultStr);

                // Like the create and save callbacks, malformed JSON posts INT_GRADE_BASE_FAULT.
                try {
                    cewenwangGradeInfo = gson.fromJson(resultStr, CewenwangGradeInfo.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_GRADE_BASE_FAULT);
                    return;
                }
                if (cewenwangGradeInfo != null && cewenwangGradeInfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_GRADE_BASE_FAULT);
                }

            }

            @Override
            public void onFailed() {

               mHandler.sendEmptyMessage(INT_GRADE_BASE_FAULT);
            }
        });

    }

    /**
     * 选择年级
     */
    private void setgrade(){
        // Marks the entry whose name matches gradedefault ignoring case and clears the rest, so
        // the dialog opens with the previous choice highlighted.
        for(int i= 0;i < l_grade.size(); i++){
            if(l_grade.get(i).getGradename().equalsIgnoreCase(gradedefault)){
                l_grade.get(i).setIsselected(true);
            }else {
                l_grade.get(i).setIsselected(false);
            }

        }
        // The callback receives the chosen grade name and writes it to the grade field that
        // createteam and saveteam read. It then re-marks the list so the next opening starts on
        // that grade.
        GradeSelectDialog gradeSelectDialog = new GradeSelectDialog(this, l_grade, 1, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String sign) {
                et_teamgrade.setText(sign);

               gradedefault = sign;
                for(int i= 0;i < l_grade.size(); i++){
                    if(l_grade.get(i).getGradename().equalsIgnoreCase(gradedefault)){
                        l_grade.get(i).setIsselected(true);
                    }else {
                        l_grade.get(i).setIsselected(false);
                    }

                }
            }
        });
        gradeSelectDialog.show();

    }
    private void initgradedata(){
        // A fresh list replaces the old one before the null check, so if the response has no data
        // the picker is left empty.
        l_grade = new ArrayList<>();
        List<CewenwangGradeInfo.Data> gradeinfo = cewenwangGradeInfo.getData();

        if(gradeinfo == null){
            ToastUtils.toast(this,"年级信息获取异常，请稍后重试或联系管理员");
            return;
        }
        // One picker entry per grade, in server order, each built with false and "0" as the
        // remaining constructor arguments.
        for(CewenwangGradeInfo.Data datai :gradeinfo){
            l_grade.add( new ManyGradeBean(datai.getGrade(),false,"0"));
        }



    }
}
