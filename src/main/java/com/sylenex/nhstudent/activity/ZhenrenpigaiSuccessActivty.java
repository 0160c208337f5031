/*
 * Confirmation screen shown after an upload, with a light status bar color, a title and two
 * buttons. One button opens MainOnlineNewActivty and leaves this screen on the back stack. The
 * other opens ZhenrenpigaiActivty again and finishes this screen.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;

public class ZhenrenpigaiSuccessActivty extends BaseActivity implements View.OnClickListener {
    private Button btn_agree, btn_writeother;

    private static final int INT_ZHENREN_TIAOZHUAN = 333;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhenrenpigaisuccess;
    }

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFD4DEFF"));
        setHeadTitle("上传成功");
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
        // Both branches share one intent. A click from any other view builds it but starts
        // nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_agree: {
                intent.setClass(this, MainOnlineNewActivty.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_writeother: {
                intent.setClass(this, ZhenrenpigaiActivty.class);
                Bundle bundle = new Bundle();
                // An empty "zuowenid" is passed to ZhenrenpigaiActivty for the next upload.
                bundle.putString("zuowenid", "");
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here means Back from the new screen skips this confirmation.
                finish();
                break;
            }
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
}
