/*
 * Shows the submission-success screen under a white status bar with the title "提交成功". One button
 * closes it, and the other opens the certification settings and then closes this screen.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;

/**
 * Shown after the famous-teacher certification was submitted (the form closes itself): done, or
 * on to the certification settings (MingshiRenzhengSettingActivty). TeacherAuthenticationSuccessActivty
 * is this screen with its own layout and destinations.
 */
public class MingshirenzhengTijiaoSuccessActivty extends BaseActivity implements View.OnClickListener {
    private Button btn_agree, btn_writeother;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mingshirenzhengtijiaosuccess;
    }

    @Override
    protected void setDate() {
        // Paints the status bar opaque white to match this page.
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        setHeadTitle("提交成功");
        // The listeners go on buttons that initViews looked up, so initViews must run before
        // setDate or these calls get null views.
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        btn_agree = findViewById(R.id.btn_agree);
        btn_writeother = findViewById(R.id.btn_writeother);
    }

    private void initclick() {
        btn_agree.setOnClickListener(this);
        btn_writeother.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                finish();
                break;
            case R.id.btn_writeother:
                startActivity(new Intent(this, MingshiRenzhengSettingActivty.class));
                // This screen closes after starting the settings page, so pressing back from there
                // does not return here.
                finish();
                break;
            default:
                break;
        }
    }
}
