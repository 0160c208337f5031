/*
 * Shows two fragments in a swipeable ViewPager under two tab headers, and keeps the header styling
 * and the visible page in step whether the user taps a header or swipes. setDate builds the pager
 * and then styles the first header as selected. It uses the views found in initViews, so those
 * must be bound first. setstatus is the one place that restyles both headers, moves the pager and
 * records the choice in the static int_default_book.
 */
package com.sylenex.nhstudent.activity;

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
import com.sylenex.nhstudent.fragment.OrderForJifenhuiyuanFragment;
import com.sylenex.nhstudent.fragment.OrderForShopingFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivty extends BaseActivity implements View.OnClickListener {
    public static final int INT_SCHOOL_SUBJECT = 0;
    TextView tv_wrongbook;
    TextView tv_collect_book;
    ViewPager viewpager_wrong_book;
    LinearLayout linear_zhongwen, linear_yingwen;
    View view_chinese, view_english;
    /**
     * Because it is static, every instance shares it and it outlives the activity. setstatus
     * writes the chosen page index, 0 or 1, and the starting value 2 matches neither page until a
     * header is picked.
     */
    static int int_default_book = 2;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * A message with what INT_SCHOOL_SUBJECT rebuilds the pager; other values are ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT:
                    setfragmentlist();
                    break;
            }
        }
    };

    @Override
    protected void setDate() {
        setHeadTitle("我的订单");
        setBackShow(true);
        setfragmentlist();
        initclick();
    }

    /**
     * The first header is styled as selected for page 0, but at text size 14, while setstatus uses
     * 16 for a selected header; the size changes the first time setstatus runs. tv_collect_book is
     * left with its layout styling here.
     */
    private void initclick() {
        linear_zhongwen.setOnClickListener(this);
        linear_yingwen.setOnClickListener(this);
        tv_wrongbook.getPaint().setFakeBoldText(true);
        tv_wrongbook.setTextSize(14);
        tv_wrongbook.setTextColor(getResources().getColor(R.color.color_222222));
        view_chinese.setVisibility(View.VISIBLE);
        view_english.setVisibility(View.INVISIBLE);
    }

    /**
     * The list order fixes the index mapping that onClick and setstatus rely on: index 0 is
     * OrderForShopingFragment and index 1 is OrderForJifenhuiyuanFragment. The listener sends each
     * swipe selection into setstatus so the headers follow the page.
     */
    private void setfragmentlist() {
        List<Fragment> list = new ArrayList<>();
        list.add(new OrderForShopingFragment());
        list.add(new OrderForJifenhuiyuanFragment());

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager_wrong_book.setAdapter(myFragmentPagerAdapter);
        viewpager_wrong_book.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setstatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_myorderlist;
    }

    @Override
    protected void initViews() {
        tv_wrongbook = (TextView) findViewById(R.id.tv_wrongbook);
        tv_collect_book = (TextView) findViewById(R.id.tv_collect_book);
        linear_zhongwen = (LinearLayout) findViewById(R.id.linear_zhongwen);
        linear_yingwen = (LinearLayout) findViewById(R.id.linear_yingwen);
        view_chinese = (View) findViewById(R.id.view_chinese);
        view_english = (View) findViewById(R.id.view_english);
        viewpager_wrong_book = (ViewPager) findViewById(R.id.viewpager_wrong_book);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_zhongwen:
                setstatus(0);
                break;
            case R.id.linear_yingwen:
                setstatus(1);
                break;
        }
    }





    /**
     * A selected header is bold, size 16, in the darker colour, with its underline view visible.
     * The other header is plain, size 14, in the lighter colour. Example: tapping linear_yingwen
     * calls setstatus(1), which stores 1, restyles, and moves to page 1. The resulting
     * onPageSelected(1) repeats the same styling, and its setCurrentItem(1) on the current page
     * fires no further selection. Any other value changes nothing.
     */
    public void setstatus(int paramint) {
        switch (paramint) {
            case 0:
                int_default_book = 0;
                tv_wrongbook.getPaint().setFakeBoldText(true);
                tv_wrongbook.setTextSize(16);
                tv_wrongbook.setTextColor(getResources().getColor(R.color.color_222222));
                tv_collect_book.getPaint().setFakeBoldText(false);
                tv_collect_book.setTextSize(14);
                tv_collect_book.setTextColor(getResources().getColor(R.color.color_666666));

                viewpager_wrong_book.setCurrentItem(paramint);

                view_chinese.setVisibility(View.VISIBLE);
                view_english.setVisibility(View.INVISIBLE);
                break;
            case 1:
                int_default_book = 1;
                tv_wrongbook.getPaint().setFakeBoldText(false);
                tv_wrongbook.setTextSize(14);
                tv_wrongbook.setTextColor(getResources().getColor(R.color.color_666666));
                tv_collect_book.getPaint().setFakeBoldText(true);
                tv_collect_book.setTextSize(16);
                tv_collect_book.setTextColor(getResources().getColor(R.color.color_222222));

                viewpager_wrong_book.setCurrentItem(1);
                view_chinese.setVisibility(View.INVISIBLE);
                view_english.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only forwards to the superclass lifecycle call, as does onPause.
     */
    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }
}
