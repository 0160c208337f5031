/*
 * Displays a fixed share screen from activity_myyaoqingma_share, using the base class's header:
 * initViews turns on the back button and setDate sets the title text.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;


public class MyYaoqingmaShareActivty extends BaseActivity implements View.OnClickListener {


    @Override
    protected void setDate() {


        setHeadTitle("叮叮作文APP");
        initclick();

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_myyaoqingma_share;
    }

    @Override
    protected void initViews() {

        // setBackShow and setHeadTitle both come from BaseActivity; the back button is set here
        // and the title later in setDate.
        setBackShow( true);





    }


    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {


            }
        }

        ;
    };

    @Override
    public void onClick(View view) {

        Intent intent = new Intent();

        switch (view.getId()) {

        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }


    private void initclick() {




    }



}
