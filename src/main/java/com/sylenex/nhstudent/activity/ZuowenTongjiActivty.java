/*
 * Shows essay statistics on two swipeable pages, a ZuowentongjiFragment for the Chinese subject
 * and one for English, with two tab headers above them. Tapping a header and swiping both go
 * through setstatus. It takes 2 for the first page and 3 for the second, moves the pager, and
 * restyles the headers so the selected one is bold, size 14 and darker, with its indicator view
 * shown. setfragmentlist builds both fragments and the adapter, once at setup and again whenever
 * mHandler receives INT_SCHOOL_SUBJECT.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.ZuowentongjiFragment;

import java.util.ArrayList;
import java.util.List;

public class ZuowenTongjiActivty extends BaseActivity implements View.OnClickListener {
    ViewPager viewpager_wrong_book;
    LinearLayout linear_yingwen;
    LinearLayout linear_zhongwen;
    TextView tv_collect_book;
    TextView tv_wrongbook;
    View view_chinese;
    View view_english;
    /**
     * Static, so it is shared by every instance of this activity and outlives each one. It holds
     * the last status passed to setstatus, 2 or 3, starting at 2.
     */
    static int int_default_book = 2;
    /**
     * Message code that makes mHandler rebuild both subject pages.
     */
    public static final int INT_SCHOOL_SUBJECT = 0;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    private ZuowentongjiFragment yuwenFragment;
    private ZuowentongjiFragment yingyuFragment;

    @Override
    protected void setDate() {
        // setfragmentlist runs before initclick, so the pager already has its adapter when the
        // first tab's styling is applied; both use views found in initViews.
        setHeadTitle("作文统计");
        setBackShow(true);
        setfragmentlist();
        initclick();
    }
    private void initclick() {
        linear_zhongwen.setOnClickListener(this);
        linear_yingwen.setOnClickListener(this);

        // The starting header state matches status 2, the first page, and is set here directly
        // without calling setstatus.
        tv_wrongbook.getPaint().setFakeBoldText(true);
        //设置为加粗
        tv_wrongbook.setTextSize(14);
        //设置字体变大
        tv_wrongbook.setTextColor(getResources().getColor(R.color.color_222222));
        view_chinese.setVisibility(View.VISIBLE);
        view_english.setVisibility(View.INVISIBLE);

    }
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT://重建语文、英语页面
                    setfragmentlist();
                    break;
            }
        }
    };

    /**
     * Makes new fragments on each call, and the subject argument is all that tells the two
     * instances apart.
     */
    private void setfragmentlist() {
        List<Fragment> fragmentList = new ArrayList<>();
        yuwenFragment = new ZuowentongjiFragment();
        //给Fragment传值
        Bundle bundleone = new Bundle();
        bundleone.putString("subject", "语文");
        yuwenFragment.setArguments(bundleone);
        fragmentList.add(yuwenFragment);

        yingyuFragment = new ZuowentongjiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject", "英语");
        yingyuFragment.setArguments(bundle);
        fragmentList.add(yingyuFragment);


        // Reading the current page before swapping the adapter and restoring it afterwards keeps
        // the user on the same subject when the pages are rebuilt; at first setup this is page 0.
        int currentItem = viewpager_wrong_book.getCurrentItem();
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager_wrong_book.setAdapter(myFragmentPagerAdapter);
        viewpager_wrong_book.setCurrentItem(currentItem);
        // Swipes are turned into the same statuses the header taps use, so both kinds of input
        // keep the headers and the pager in step.
        viewpager_wrong_book.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 maps to status 2 and any other page maps to 3, which with two pages means
                // page 1.
                if (i == 0) {
                    setstatus(2);
                } else {
                    setstatus(3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowentongji;
    }

    @Override
    protected void initViews() {
        tv_wrongbook = findViewById(R.id.tv_wrongbook);
        tv_collect_book = findViewById(R.id.tv_collect_book);
        linear_zhongwen = findViewById(R.id.linear_zhongwen);
        linear_yingwen = findViewById(R.id.linear_yingwen);
        view_chinese = findViewById(R.id.view_chinese);
        view_english = findViewById(R.id.view_english);
        viewpager_wrong_book = findViewById(R.id.viewpager_wrong_book);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_zhongwen:
                setstatus(2);
                break;

            case R.id.linear_yingwen:
                setstatus(3);
                break;
        }
    }

    /**
     * Values other than 2 or 3 change nothing. The headers trade size 14 and 13 and the two
     * colors, and the indicators switch between VISIBLE and INVISIBLE, which keeps their space so
     * the layout does not shift.
     */
    public void setstatus(int int_status) {
        if (int_status == 2) {
            int_default_book = 2;
            tv_wrongbook.getPaint().setFakeBoldText(true);
            //设置为加粗
            tv_wrongbook.setTextSize(14);
            //设置字体变大
            tv_wrongbook.setTextColor(getResources().getColor(R.color.color_222222));

            tv_collect_book.getPaint().setFakeBoldText(false);
            tv_collect_book.setTextSize(13);
            tv_collect_book.setTextColor(getResources().getColor(R.color.color_666666));
            // When this is reached from onPageSelected the pager is already on this page, so the
            // call only confirms the position.
            viewpager_wrong_book.setCurrentItem(0);
            view_chinese.setVisibility(View.VISIBLE);
            view_english.setVisibility(View.INVISIBLE);
        } else if (int_status == 3) {
            int_default_book = 3;
            tv_wrongbook.getPaint().setFakeBoldText(false);
            tv_wrongbook.setTextSize(13);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.color_666666));

            tv_collect_book.getPaint().setFakeBoldText(true);
            //设置为加粗
            tv_collect_book.setTextSize(14);
            //设置字体变大
            tv_collect_book.setTextColor(getResources().getColor(R.color.color_222222));
            viewpager_wrong_book.setCurrentItem(1);
            view_chinese.setVisibility(View.INVISIBLE);
            view_english.setVisibility(View.VISIBLE);
        }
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
