package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;

/**
 * Shown after the teacher-authentication form was sent (getverifyidentity succeeded): back to the
 * main screen, or on to the authentication result page (TeacherAuthenticationResultActivty).
 */
public class TeacherAuthenticationSuccessActivty extends BaseActivity implements View.OnClickListener {
    private Button btn_agree, btn_writeother;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teacherauthenticationsuccess;
    }

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        setHeadTitle("提交成功");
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
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_agree:
                intent.setClass(this, MainOnlineNewActivty.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_writeother:
                intent.setClass(this, TeacherAuthenticationResultActivty.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
