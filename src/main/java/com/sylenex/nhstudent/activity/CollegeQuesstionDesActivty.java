/*
 * Shows one exam question with its answers. initViews reads the question id, type, text and
 * college name from the launching intent, fills the header and attaches an answer adapter backed
 * by l_answer, and setDate requests the question's detail by id. The network callback parses the
 * response into collegeQuestionDetailBean and posts a code to mHandler. On success the handler
 * copies the answer data into l_answer and refreshes the adapter; on failure it shows the server's
 * message or a default text.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CollegeAnswerDesAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CollegeQuestionDetailBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 高考问答详情
 */
public class CollegeQuesstionDesActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Codes passed from the request callback to mHandler.
     */
    public static final int INT_QUESTIONLIST_SUCCESS = 0;
    private static final int INT_QUESTIONLIST_FAULT = 1;

    TextView tv_questionname;
    TextView tv_school;
    TextView tv_from;
    RecyclerView recyclerview;
    /**
     * Filled from the intent extras; a missing key yields "" through getString's default value.
     */
    String questionId;
    String questionType;
    String questionAndAnswer;
    String collegeName;


    @Override
    protected void setDate() {
        setBackShow(true);
        setHeadTitle("");
        initclick();
        getquestionlist();//获取问题详情
    }

    @Override
    protected void initViews() {
        try {

            // Wrapped in try so that an exception while reading the extras is logged instead of
            // thrown.
            Bundle extras = getIntent().getExtras();
            questionId = extras.getString("questionId", "");
            questionType = extras.getString("questionType", "");
            questionAndAnswer = extras.getString("questionAndAnswer", "");
            collegeName = extras.getString("collegeName", "");

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        tv_questionname = findViewById(R.id.tv_questionname);
        tv_school = findViewById(R.id.tv_school);
        tv_from = findViewById(R.id.tv_from);
        recyclerview = findViewById(R.id.recyclerview);

        tv_questionname.setText(questionAndAnswer);
        // Type "1" hides the school tag: its text is still set but never shown. Any other type
        // shows "#" followed by the college name.
        if (questionType.equalsIgnoreCase("1")) {
            tv_school.setVisibility(View.GONE);
            tv_school.setText("#小叮老师");
        } else {
            tv_school.setVisibility(View.VISIBLE);
            tv_school.setText("#" + collegeName);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(CollegeQuesstionDesActivty.this);//线性布局继承 LayoutManager
        recyclerview.setLayoutManager(layoutManager);

        //RecycleView 适配器
        collegeAnswerAdapter = new CollegeAnswerDesAdapter(CollegeQuesstionDesActivty.this, l_answer, questionType, new CollegeAnswerDesAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                LogUtils.d("position=" + position);
            }
        });
        recyclerview.setAdapter(collegeAnswerAdapter);
    }

    /**
     * Changed in place by the handler, so it stays the same list object that was handed to the
     * adapter.
     */
    List<CollegeQuestionDetailBean.Data> l_answer = new ArrayList<>();
    CollegeAnswerDesAdapter collegeAnswerAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_collegequesstiondes;
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case INT_QUESTIONLIST_SUCCESS:
                    dismissProgressDialog();
                    // Cleared before copying so that a repeated load replaces the answers instead
                    // of duplicating them; notifyDataSetChanged then redraws all rows.
                    l_answer.clear();
                    l_answer.addAll(collegeQuestionDetailBean.getData());
                    collegeAnswerAdapter.notifyDataSetChanged();
                    break;
                case INT_QUESTIONLIST_FAULT:
                    dismissProgressDialog();
                    String msg1;
                    // Uses the server's message when a response was parsed and carries one,
                    // otherwise a default text. The bean may still hold an earlier response if the
                    // latest parse threw.
                    if (collegeQuestionDetailBean != null && !TextUtils.isEmpty(collegeQuestionDetailBean.getMsg())) {
                        msg1 = collegeQuestionDetailBean.getMsg();
                    } else {
                        msg1 = "获取详情失败！";
                    }

                    ToastUtils.toast(CollegeQuesstionDesActivty.this, msg1);


                    break;
            }
        }
    };


    private void initclick() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Written by the network callback and read by mHandler, so the handler sees the most recently
     * parsed response.
     */
    CollegeQuestionDetailBean collegeQuestionDetailBean;

    /**
     * 获取问题详情
     */
    private void getquestionlist() {
        showProgressDialog(" 获取中...");
        String token = PreferenceHelper.getInstance(CollegeQuesstionDesActivty.this).getToken();
        // The detail is fetched by questionId alone, together with the stored token; an empty id
        // is sent unchanged.
        OkHttptool.getgaokaoquesitiondesinfo(token, questionId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {

                Gson gson = new GsonBuilder().create();
                LogUtils.e("根据类型返回问题列表====", string);


                try {
                    collegeQuestionDetailBean = gson.fromJson(string, CollegeQuestionDetailBean.class);
                    if (collegeQuestionDetailBean != null) {
                        // Status 0 is the only success; any other status, a null parse result or
                        // an exception goes to the fault branch.
                        if (collegeQuestionDetailBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_QUESTIONLIST_SUCCESS);//获取信息成功
                        } else {
                            mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);//获取信息失败
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);//获取信息失败
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);//获取信息失败
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);//获取信息失败
            }
        });
    }
}
