/*
 * Shows the essay-bank screen: two StudyResourceSecondFragment pages, 语文 and 英语, in a ViewPager,
 * switched by two text labels. setstatus keeps the label styling, the indicator views and the
 * current page in sync, with status 2 for page 0 and status 3 for page 1. Label taps and swipes
 * both go through setstatus. Because the status field is static, setDate resets it before building
 * the pages.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.StudyResourceSecondFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 学习资源界面 作文题库
 * */
public class StudyResourceSecondActivty extends BaseActivity implements View.OnClickListener {
    public static final int INT_SCHOOL_SUBJECT = 0;
    /**
     * Static, so all instances share it and it outlives them; setDate resets it to 2 so each new
     * screen starts in the first-tab state.
     */
    static int int_default_book=2;
    ViewPager viewpager_wrong_book;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /*  第一个学科*/
    TextView tv_wrongbook;
    /*  第2个学科*/
    TextView tv_collect_book;



    View view_zhongwen;
    View view_yingwen;

    String[] str_subject;

    @Override
    protected void setDate() {
        setHeadTitle("作文题库");
        setBackShow(true);
        // If an earlier screen left 3 here, tapping the second label would hit the early return in
        // setstatus and the page would not switch.
        int_default_book = 2;
        setfragmentlist();
        initclick();
    }

    private void initclick() {
        tv_wrongbook.setOnClickListener(this);
        tv_collect_book.setOnClickListener(this);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_resource_second;
    }

    /**
     * Creates two pages, 语文 then 英语; indices 0 and 1 map to statuses 2 and 3.
     */
    private void setfragmentlist() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            StudyResourceSecondFragment studyResourceFragment = new StudyResourceSecondFragment();
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putString("subject", "语文");
            } else {
                bundle.putString("subject", "英语");
            }
            studyResourceFragment.setArguments(bundle);
            fragments.add(studyResourceFragment);
        }
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_wrong_book.setAdapter(myFragmentPagerAdapter);
        viewpager_wrong_book.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe calls setstatus with the page's status. Since setstatus stores the
                // status before moving the pager, the echo from its own setCurrentItem returns
                // early.
                if (position == 0) {
                    setstatus(2);
                } else {
                    setstatus(3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
    }

    /**
     * Each message 0 creates new fragments and a new adapter, and adds another page listener.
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
    protected void initViews() {
        tv_wrongbook = (TextView) findViewById(R.id.tv_wrongbook);
        tv_collect_book = (TextView) findViewById(R.id.tv_collect_book);
        // Indicator views paired with the first and second labels; setstatus shows the selected
        // one and hides the other.
        view_zhongwen = findViewById(R.id.view_zhongwen);
        view_yingwen = findViewById(R.id.view_yingwen);
        viewpager_wrong_book = (ViewPager) findViewById(R.id.viewpager_wrong_book);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wrongbook:
                setstatus(2);
                break;
            case R.id.tv_collect_book:
                setstatus(3);
                break;

        }
    }

    public void setstatus(int status) {
        // Returns when the status is already current, which also absorbs the onPageSelected call
        // caused by setCurrentItem below.
        if (status == int_default_book) {
            Log.d("log", "重复了");
            return;
        }
        // The chosen label is drawn bold at size 16 in color_222222 with its indicator visible.
        // The other label drops to size 14, plain, in button_textcolor, and its indicator becomes
        // INVISIBLE, which keeps its space in the layout.
        if (status == 2) {
            int_default_book = 2;
            tv_wrongbook.getPaint().setFakeBoldText(true);
            tv_wrongbook.setTextSize(16);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.color_222222));

            tv_collect_book.getPaint().setFakeBoldText(false);
            tv_collect_book.setTextSize(14);
            tv_collect_book.setTextColor(getResources().getColor(R.color.button_textcolor));
            viewpager_wrong_book.setCurrentItem(0);
            view_zhongwen.setVisibility(View.VISIBLE);
            view_yingwen.setVisibility(View.INVISIBLE);

        } else if (status == 3) {
            int_default_book = 3;
            tv_wrongbook.getPaint().setFakeBoldText(false);
            tv_wrongbook.setTextSize(14);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_collect_book.getPaint().setFakeBoldText(true);
            tv_collect_book.setTextSize(16);
            tv_collect_book.setTextColor(getResources().getColor(R.color.color_222222));
            viewpager_wrong_book.setCurrentItem(1);
            view_zhongwen.setVisibility(View.INVISIBLE);
            view_yingwen.setVisibility(View.VISIBLE);
        }
    }
}
