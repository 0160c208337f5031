/*
 * Shows the homework-analysis screen: a ViewPager of five ParsingFragment pages under a two-tab
 * header that switches between the answer overview (tab 0) and the wrong-question view (tab 1).
 * The layout comes from getContentViewResId. initViews reads the assignment id and looks up the
 * views, and setDate wires click listeners and builds the pager, so it depends on initViews having
 * run first. Clicks either switch tabs through setstatus, show confirmation toasts or open the
 * mark and note screens. getscoreinfo requests score data and reports back through mHandler
 * messages.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.ParsingFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastTool;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class ParsingActivty extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    /**
     * Value 0 serves two roles: the what-code for a failed load, and in setstatus the index of the
     * answer tab.
     */
    public static final int INT_LOAD_FAILE = 0;
    /**
     * Value 1 serves two roles: the what-code for a successful load, and in setstatus the index of
     * the wrong-question tab.
     */
    private static final int INT_LOADSUCCESS=1;
    private TextView tv_type_title;
    private TextView tv_title_progress,tv_parsing_collect,tv_parsing_addmark,tv_parsing_addnote,
            tv_apply_parsing;
    private ViewPager viewpager_parsing;
    private TextView tv_allparsing,tv_wrongparsing;
    private RelativeLayout relative_allparsing;
    private FrameLayout main_content;
    private String assignmentId;
    /**
     * 作答情况和错题情况切换 默认第一次初始化作答情况
     */
    static int int_default_book = 0;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Only INT_LOADSUCCESS triggers work, so the failure code 0 passes through
     * with no effect.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == INT_LOADSUCCESS) {
                setviewdata();
            }
        }
    };

    private void setviewdata() {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.layout_homeworkparsing;
    }


    @Override
    protected void initViews() {
        // This is null when the launching intent has no "assignmentId" extra. The value is later
        // sent with the score request.
        assignmentId = getIntent().getStringExtra("assignmentId");
        // int_default_book is static, so it survives from earlier instances of this screen.
        // Resetting it here makes the first tab count as current again, so setstatus(0) is treated
        // as a repeat and setstatus(1) switches.
        int_default_book = 0;
        img_back = (ImageView) findViewById(R.id.img_back);
        relative_allparsing = (RelativeLayout) findViewById(R.id.relative_allparsing);
        tv_allparsing = (TextView) findViewById(R.id.tv_allparsing);
        tv_wrongparsing = (TextView) findViewById(R.id.tv_wrongparsing);
        tv_type_title = (TextView) findViewById(R.id.tv_type_title);
        tv_title_progress = (TextView) findViewById(R.id.tv_title_progress);
        viewpager_parsing = (ViewPager) findViewById(R.id.viewpager_parsing);
        tv_parsing_collect = (TextView) findViewById(R.id.tv_parsing_collect);
        tv_parsing_addmark = (TextView) findViewById(R.id.tv_parsing_addmark);
        tv_parsing_addnote = (TextView) findViewById(R.id.tv_parsing_addnote);
        tv_apply_parsing = (TextView) findViewById(R.id.tv_apply_parsing);
    }

    @Override
    protected void setDate() {
        // Both steps use views found in initViews, so they would throw if run before it.
        initclick();
        setfragmentlist();
    }

    private MyFragmentPagerAdapter myFragmentPagerAdapter;


    private void initclick() {
        img_back.setOnClickListener(this);
        relative_allparsing.setOnClickListener(this);
        tv_wrongparsing.setOnClickListener(this);
        tv_parsing_collect.setOnClickListener(this);
        tv_parsing_addmark.setOnClickListener(this);
        tv_parsing_addnote.setOnClickListener(this);
        tv_apply_parsing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent is built per click, but only the mark and note branches use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.relative_allparsing:
                // The whole relative_allparsing container takes the click for the first tab, not
                // tv_allparsing itself.
                setstatus(0);
                break;
            case R.id.tv_wrongparsing:
                setstatus(1);
                break;
            case R.id.tv_apply_parsing:
                // The confirmation text is shown directly, with no request made.
                ToastTool.getInstance(this).show("申请课堂讲解成功", 1000);
                break;
            case R.id.tv_parsing_collect:
                ToastTool.getInstance(this).show("收藏成功", 1000);
                break;
            case R.id.tv_parsing_addmark:
                // The mark screen is started without extras, so it gets no assignment id.
                intent.setClass(this, AddMarkActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_parsing_addnote:
                intent.setClass(this, AddNoteActivty.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取该作业成绩信息
     */
    private void getscoreinfo() {
        // The dialog is opened before the request and dismissed in both the success and the
        // failure callback.
        showProgressDialog(" 信息获取中...");
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        // The request carries the stored token and student id from PreferenceHelper plus this
        // screen's assignmentId.
        OkHttptool.getqueryBearFruit(PreferenceHelper.getInstance(this).getToken(), stuid, assignmentId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                new GsonBuilder().create();
                LogUtils.d(result);
                // The Runnable runs on mHandler's thread, which then queues INT_LOADSUCCESS. As a
                // result, setviewdata runs on the main thread whatever thread delivered the
                // callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(INT_LOADSUCCESS);
                    }
                });
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // The handler takes no action for code 0, so on failure only the dialog is closed.
                mHandler.sendEmptyMessage(INT_LOAD_FAILE);
                dismissProgressDialog();
            }
        });
    }

    private void setfragmentlist() {
        // Five identical pages are created, each with no arguments, so every page starts the same
        // way.
        List<Fragment> mFList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ParsingFragment fragment1 = new ParsingFragment();
            mFList.add(fragment1);
        }
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFList);
        viewpager_parsing.setAdapter(myFragmentPagerAdapter);
        // All three callbacks are empty, so swiping pages does not restyle the tabs or change
        // int_default_book.
        viewpager_parsing.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * int 0 作答情况
     * int 1 错题情况
     */

    public void setstatus(int int_book) {
        // A request for the tab already selected only logs "重复了". For example, right after
        // initViews, setstatus(0) matches 0 and is ignored.
        if (int_book != int_default_book) {
            // Tab 0 highlights the container, clears the wrong tab's background and jumps the
            // pager to page 0.
            if (int_book == INT_LOAD_FAILE) {
                int_default_book = INT_LOAD_FAILE;
                relative_allparsing.setBackgroundResource(R.drawable.bg_type_selected);
                tv_allparsing.setTextColor(getResources().getColor(R.color.white));
                tv_wrongparsing.setBackground(null);
                tv_wrongparsing.setTextColor(getResources().getColor(R.color.bg_text_nomal));
                viewpager_parsing.setCurrentItem(0);
            } else if (int_book == INT_LOADSUCCESS) {
                int_default_book = INT_LOADSUCCESS;
                relative_allparsing.setBackground(null);
                tv_allparsing.setTextColor(getResources().getColor(R.color.bg_text_nomal));
                tv_wrongparsing.setBackgroundResource(R.drawable.bg_type_selected);
                tv_wrongparsing.setTextColor(getResources().getColor(R.color.white));
                viewpager_parsing.setCurrentItem(1);
            }
        } else {
            Log.d("log", "重复了");
        }

    }

}
