/*
 * Shows two fragment pages in a swipeable ViewPager beneath a row of tab headers, and keeps the
 * highlighted header and the visible page in step whether the user taps a header or swipes.
 * setDate builds the pager and then wires the header clicks. It dereferences the views found in
 * initViews, so those must already be bound. Both taps and swipes go through setstatus, which
 * resets every header to the neutral look and then highlights only the chosen one. A message sent
 * to mHandler can rebuild the pager later.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Color;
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
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.fragment.ModelTextCollectFragment;
import com.sylenex.nhstudent.fragment.YouxiuCollectFragment;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivty extends BaseActivity implements View.OnClickListener {
    public static final int INT_SCHOOL_SUBJECT = 0;
    LinearLayout linear_collect_modeltext;
    LinearLayout linear_collect_source;
    LinearLayout linear_collect_zuowen;
    LinearLayout linear_collect_zuowen_youxiu;
    TextView tv_collect_modeltext;
    TextView tv_collect_source;
    TextView tv_collect_zuowen;
    TextView tv_collect_zuowen_youxiu;
    View view_modeltext;
    View view_source;
    View view_zuowen;
    View view_zuowen_youxiu;
    ViewPager viewpager_wrong_book;
    static int int_default_book = 2;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    private final static int INT_GRADES_SUCCESS = 2;
    private final static int INT_GRADES_FAULT = 3;
    List<ManyGradeBean> l_grade = new ArrayList<>();
    /**
     * These are assigned only in setfragmentlist, which recreates them on each call, so they refer
     * to the fragments held by the current adapter.
     */
    private ModelTextCollectFragment modelTextCollectFragment;
    private YouxiuCollectFragment youxiuCollectFragment;
    /**
     * A message with what INT_SCHOOL_SUBJECT rebuilds the pager by calling setfragmentlist again;
     * INT_GRADES_SUCCESS only logs, and any other value is ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT:
                    setfragmentlist();
                    break;
                case INT_GRADES_SUCCESS:
                    LogUtils.d("获取成功");
                    break;

            }
        }
    };

    @Override
    protected void setDate() {
        setHeadTitle("我的收藏");
        setBackShow(true);
        setfragmentlist();
        initclick();
        
    }

    /**
     * Only the modeltext and youxiu headers are matched in onClick; taps on the other two fall
     * through its switch and do nothing. The first header starts highlighted to match page 0,
     * which the pager shows once its adapter is set.
     */
    private void initclick() {
        linear_collect_modeltext.setOnClickListener(this);
        linear_collect_source.setOnClickListener(this);
        linear_collect_zuowen.setOnClickListener(this);
        linear_collect_zuowen_youxiu.setOnClickListener(this);
        tv_collect_modeltext.setTextColor(Color.parseColor("#FF6F49FA"));
        view_modeltext.setVisibility(View.VISIBLE);
    }

    /**
     * Each call builds a new two-item list. Page 0 is the fragment that receives a subject string
     * under the key "subject", and page 1 is the youxiu fragment. The page-change listener
     * forwards the selected index to setstatus, so swiping updates the headers the same way a tap
     * does.
     */
    private void setfragmentlist() {
        List<Fragment> list = new ArrayList<>();
        modelTextCollectFragment = new ModelTextCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject","语文");
        modelTextCollectFragment.setArguments(bundle);
        list.add(modelTextCollectFragment);
        youxiuCollectFragment = new YouxiuCollectFragment();
        list.add(youxiuCollectFragment);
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
        // The limit of 3 is larger than the two pages, so neither page is destroyed while the
        // other is shown.
        viewpager_wrong_book.setOffscreenPageLimit(3);

    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mycollection;
    }

    @Override
    protected void initViews() {
        tv_collect_modeltext = (TextView) findViewById(R.id.tv_collect_modeltext);
        tv_collect_source = (TextView) findViewById(R.id.tv_collect_source);
        tv_collect_zuowen = (TextView) findViewById(R.id.tv_collect_zuowen);
        linear_collect_modeltext = (LinearLayout) findViewById(R.id.linear_collect_modeltext);
        linear_collect_source = (LinearLayout) findViewById(R.id.linear_collect_source);
        linear_collect_zuowen = (LinearLayout) findViewById(R.id.linear_collect_zuowen);
        view_modeltext = (View) findViewById(R.id.view_modeltext);
        view_source = (View) findViewById(R.id.view_source);
        view_zuowen = (View) findViewById(R.id.view_zuowen);
        linear_collect_zuowen_youxiu = (LinearLayout) findViewById(R.id.linear_collect_zuowen_youxiu);
        tv_collect_zuowen_youxiu = (TextView) findViewById(R.id.tv_collect_zuowen_youxiu);
        view_zuowen_youxiu = (View) findViewById(R.id.view_zuowen_youxiu);

        viewpager_wrong_book = (ViewPager) findViewById(R.id.viewpager_wrong_book);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_collect_modeltext:
                setstatus(0);
                break;
            case R.id.linear_collect_zuowen_youxiu:
                setstatus(1);
                break;
        }
    }

    /**
     * The headers are reset with six-digit neutral colours and highlighted with an eight-digit
     * #AARRGGBB colour. Any index other than 0 or 1 leaves every header neutral and the page
     * unchanged. Example: a swipe to page 1 fires onPageSelected(1), which calls this method,
     * which calls setCurrentItem(1) on the page already shown. ViewPager does not report that as a
     * new selection, so the two calls do not loop.
     */
    public void setstatus(int paramint) {

                tv_collect_modeltext.setTextColor(Color.parseColor("#222222"));
                view_modeltext.setVisibility(View.INVISIBLE);
                tv_collect_source.setTextColor(Color.parseColor("#222222"));
                view_source.setVisibility(View.INVISIBLE);
                tv_collect_zuowen.setTextColor(Color.parseColor("#222222"));
                view_zuowen.setVisibility(View.INVISIBLE);
                tv_collect_zuowen_youxiu.setTextColor(Color.parseColor("#222222"));
                view_zuowen_youxiu.setVisibility(View.INVISIBLE);
                switch (paramint) {
                    case 0:
                        viewpager_wrong_book.setCurrentItem(0);
                        tv_collect_modeltext.setTextColor(Color.parseColor("#FF6F49FA"));
                        view_modeltext.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        viewpager_wrong_book.setCurrentItem(1);
                        tv_collect_zuowen_youxiu.setTextColor(Color.parseColor("#FF6F49FA"));
                        view_zuowen_youxiu.setVisibility(View.VISIBLE);
                        break;

                }
    }
    /**
     * Only forwards to the superclass, as does onPause.
     */
    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }
}
