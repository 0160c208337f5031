/*
 * Shows the details of one study resource that StudyResourceFragment sends when an item is tapped.
 * initViews reads that item from the launching intent and finds the views, and setDate then wires
 * the back button. setDate relies on initViews having run first, because it uses img_back.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.StudyResourceInfoBean;

public class StudyResourceDesActivty extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;

    private TextView tv_body;
    private TextView tv_answer;
    private TextView tv_parse;

    /**
     * Item handed over under the "resource" key. getdatafromintent sets it before any view lookup.
     */
    private StudyResourceInfoBean.Data data;

    @Override
    protected void setDate() {
        initclick();
        setuiinfo();
    }
    private void initclick() {
        img_back.setOnClickListener(this);
    }
    @Override
    protected void initViews() {
        getdatafromintent();

        img_back=findViewById(R.id.img_back);

        tv_body=findViewById(R.id.tv_body);
        tv_answer=findViewById(R.id.tv_answer);
        tv_parse=findViewById(R.id.tv_parse);
    }

    private void getdatafromintent() {
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // The key must match the one StudyResourceFragment passes to putParcelable. getExtras must
        // return a bundle, so this activity has to be started with extras.
        data=bundle.getParcelable("resource");


    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_resource_des;
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered, in initclick, so any other id does nothing.
        switch (view.getId()){
            case R.id.img_back:
                StudyResourceDesActivty.this.finish();
                break;
        }
    }

    private void setuiinfo() {

    }
}
