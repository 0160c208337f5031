/*
 * Shows one answered question that arrives in the launching intent's extras as a Parcelable
 * AiQuestionBean.Data under the key "jiedades". initViews reads that bean before binding the
 * views, and setDate later fills the views from it through inituiinfos, so the bean must be read
 * first. Any exception while reading the extras is only logged.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.AiQuestionBean;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;

public class AiwendaDesActivty extends BaseSecondActivity implements View.OnClickListener{
    ImageView   img_head;
    TextView    tv_name;
    TextView    tv_sendtime;
    TextView    tv_message;
    TextView    tv_teacher_name;
    TextView    tv_updatetime;
    ImageView   img_teacher_header;
    TextView    tv_answer;
    AiQuestionBean.Data bean;
    @Override
    protected void initViews() {
        // Lets the header view draw under a transparent status bar.
        StatusBarUtil.setTransparentForImageView(this,findViewById(R.id.constraintLayout));
        getdatafromintent();
        img_head=findViewById(R.id.img_head);
        tv_name=findViewById(R.id.tv_name);
        tv_sendtime=findViewById(R.id.tv_sendtime);
        tv_message=findViewById(R.id.tv_message);
        tv_teacher_name=findViewById(R.id.tv_teacher_name);
        tv_updatetime=findViewById(R.id.tv_updatetime);
        img_teacher_header=findViewById(R.id.img_teacher_header);
        tv_answer=findViewById(R.id.tv_answer);
    }

    private void getdatafromintent() {
        try {
            Bundle extras = getIntent().getExtras();
            bean = (AiQuestionBean.Data) extras.getParcelable("jiedades");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    @Override
    protected void setDate() {
        setHeadTitle("我的问答");
        setBackShow(true);
        initclick();
        inituiinfos();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void inituiinfos() {
        // An empty avatar loads the local default head image; otherwise the URL is loaded with
        // that same image as its error fallback, and both are cropped to a circle.
        if(TextUtils.isEmpty(bean.getAvatar())){
            Glide.with(this).load(R.drawable.img_person_head).circleCrop().into(img_head);
        }else{
            Glide.with(this).load(bean.getAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_head);

        }
        tv_name.setText(bean.getNickName());
        String questiontext=bean.getQuestion();
        tv_message.setText(questiontext);
        // Question and answer timestamps go through the same formatter, each with its own label
        // prefix.
        String datetime=DateUtils.dateToDateTime(bean.getCreateTime());
        tv_sendtime.setText("提问时间："+datetime);

        datetime=DateUtils.dateToDateTime(bean.getUpdateTime());
        tv_updatetime.setText("回答时间："+datetime);
        // Eight spaces go before the text and after every newline, so each paragraph is indented:
        // "A\nB" becomes "        A\n        B".
        tv_answer.setText("        "+bean.getAnswer().replaceAll("\n","\n        "));
    }

    private void initclick() {
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_aiwendades;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @SuppressWarnings("deprecation") @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is only logged; no result is handled here.
        LogUtils.d("requestCode=="+requestCode);
    }
}
