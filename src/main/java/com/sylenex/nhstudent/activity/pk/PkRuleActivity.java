/*
 * Shows a static rules screen for the PK feature: it inflates its layout, tints the status bar,
 * sets the title and closes when the back image is tapped.
 */
package com.sylenex.nhstudent.activity.pk;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;

public class PkRuleActivity extends BaseSecondActivity implements View.OnClickListener {
    private ImageView imageViewBack;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pk_rule;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                finish();
                break;
        }
    }

    @Override
    protected void setDate() {
        setHeadTitle("青禾作文PK功能规则说明");
        initClick();
    }

    //点击事件
    private void initClick() {
        imageViewBack.setOnClickListener(this);

    }

    @Override
    protected void initViews() {
        // initViews must bind imageViewBack before setDate calls initClick, which registers the
        // listener on it.
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#8156FF"));
        imageViewBack = findViewById(R.id.imageView_back);
    }
}
