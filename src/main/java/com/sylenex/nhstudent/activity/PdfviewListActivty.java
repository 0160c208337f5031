/*
 * Lists PDF entries passed in through the intent and opens the tapped one. initViews reads the
 * "pdfinfo" list and the title, then builds a PdfListAdapter whose callback reports the tapped
 * position. The callback starts PdfviewActivty with that entry's name, which is opened there as an
 * asset path. setDate shows the title in the header.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PdfListAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.PdfInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * pdf列表查看页面
 */

public class PdfviewListActivty extends BaseActivity {


    /**
     * recyclerview
     */
    private RecyclerView recyclerview;
    private List<PdfInfoBean> l_p=new ArrayList<>();

    private PdfListAdapter pdfListAdapter;
    private String title = "";

    @Override
    protected void setDate() {


        LogUtils.d("传递过来的 title==="+title);
        setHeadTitle(title);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pdf_list;
    }

    @Override
    protected void initViews() {

        setBackShow( true);

        // This must run before initadapter, which builds the adapter on l_p. The intent's list
        // replaces the empty one, and getParcelableArrayListExtra gives null when the extra is
        // absent.
        getdatafromintent();

        recyclerview = findViewById(R.id.recyclerview);

        initadapter();


    }

    private void getdatafromintent() {

        l_p = getIntent().getParcelableArrayListExtra("pdfinfo");
        title = getIntent().getStringExtra("title");

    }

    /**
     * 适配器
     */

    private void initadapter() {


        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager );



        pdfListAdapter = new PdfListAdapter(this, l_p, new PdfListAdapter.GoodsCallBack() {



            @Override
            public void setcallbackimg(int int_position) {



                Intent intent = new Intent();
                intent.setClass(PdfviewListActivty.this,PdfviewActivty.class);

                // Only the entry's name is passed on, and PdfviewActivty opens it with fromAsset,
                // so the name must be an asset path.
                intent.putExtra("pdfinfo",l_p.get(int_position).getName());

                startActivity(intent);



            }
        });
        recyclerview.setAdapter(pdfListAdapter );


    }



    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

}
