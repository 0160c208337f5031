/*
 * Shows a fixed user agreement page with a header title and back control from BaseActivity. No
 * click listeners are registered, so onClick only reads a view id.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;

public class UseragreementActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_myversion;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_useragreement;
    }

    @Override
    protected void setDate() {
        setHeadTitle("叮叮作文用户协议");

        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // tv_myversion is only looked up; this class sets no text on it.
        tv_myversion = findViewById(R.id.tv_myversion);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initclick() {

    }
}
