/*
 * Lists four essay genres in a vertical RecyclerView, each with an icon, a name and a short
 * description. Tapping a row opens TifenmobanDesActivty and passes the chosen genre name under the
 * extra key "themename". initViews tints the status bar, builds the list and attaches the adapter.
 * setDate only sets the header title and the back button.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ZuowenThemeAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.TifenmobanThemeBean;

import java.util.ArrayList;
import java.util.List;


public class TifenmobanActivty extends BaseActivity implements View.OnClickListener{
    private RecyclerView mRecyclerView;
    private ZuowenThemeAdapter zuowenThemeAdapter;
    /**
     * Insertion order fixes the row order, and the adapter's position indexes straight into this
     * list in the click callback.
     */
    private List<TifenmobanThemeBean> l_h = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tifenmoban;
    }

    @Override
    protected void setDate() {
        setHeadTitle("提分模板");
        setBackShow(true);
        initclick();

    }

    @Override
    protected void initViews() {
        // Tints the status bar with the color_6f49fa resource and turns off translucency while the
        // views are set up.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_6f49fa));

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);


        l_h.add(new TifenmobanThemeBean(R.drawable.icon_tfmb_jixuwen,"记叙文","记人、叙事、写景、状物为主，以写人物的经历和事物发展变化为主要内容"));
        l_h.add(new TifenmobanThemeBean(R.drawable.icon_tfmb_yilunwen,"议论文","剖析事理，论述事理，发表意见，提出主张"));
        l_h.add(new TifenmobanThemeBean(R.drawable.icon_tfmb_yingyongwen,"应用文","各级国家机关、企事业单位、社会团体以及个人处理公私事务、传播信息、表达意愿"));
        l_h.add(new TifenmobanThemeBean(R.drawable.icon_tfmb_shuomingwen,"说明文","以说明为主要表达方式的文章体裁"));


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports only the row position, so the callback looks up the bean itself. For
        // example, position 1 sends "议论文".
        zuowenThemeAdapter = new ZuowenThemeAdapter(this, l_h, new ZuowenThemeAdapter.MessageCallBack() {
            @Override
            public void itemclick(int position) {
                Intent intent = new Intent();
                intent.setClass(TifenmobanActivty.this,TifenmobanDesActivty.class);
                Bundle bundle = new Bundle();
                // Only the genre name is put in the bundle; the icon and description are not
                // passed on.
                bundle.putString("themename",l_h.get(position).getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        mRecyclerView.setAdapter(zuowenThemeAdapter);


    }


    @Override
    public void onClick(View v) {
        Intent t_intent = new Intent();
        // The switch has no cases, so clicks routed here do nothing.
        switch (v.getId()) {




        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initclick() {


    }

    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };


}
