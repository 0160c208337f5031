/*
 * Opens one PDF from the app's bundled assets. The asset path comes from the "pdfinfo" intent
 * extra, which initViews reads, and setDate loads it.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.github.barteksc.pdfviewer.PDFView;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;

public class PdfviewActivty extends BaseActivity {


    public static final int INT_GET_OK = 0;
    private static final int INT_GET_FAULT = 1;

    private PDFView pdfViewPager;
    private String pdfinfo="";

    @Override
    protected void setDate() {


        setHeadTitle("PDF查看");

        // setDate reads both fields that initViews fills. pdfinfo is an asset path;
        // PdfviewListActivty sends an item's name here.
        pdfViewPager.fromAsset(pdfinfo).load();


    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initViews() {

        setBackShow( true);

        Intent intent = getIntent();
        pdfinfo = intent.getStringExtra("pdfinfo");

        pdfViewPager = findViewById(R.id.pdfViewPager);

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
    protected void onDestroy() {

        super.onDestroy();

    }



}
