/*
 * Shows one subject's homework as three swipeable lists, each a page fragment given the subject
 * and a status of 1, 2 or 3, with a three-button selector above them. initViews reads the subject,
 * a user id and a token from the Intent, saves the id and token to preferences when present, and
 * then binds the views. setDate sets the title, the click listeners and the pager. Button taps and
 * page swipes both go through setstatus. It uses the static int_default to remember the 1-based
 * selection, highlights one button and clears the other two.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.HeadlineNewFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeworkforSubjectActivty extends BaseActivity implements View.OnClickListener{

    ImageView img_notify;
    ViewPager mNewsViewpager;
    List<Fragment> list_fragment;
    MyFragmentPagerAdapter adapter;
    RelativeLayout relative_going;
    TextView tv_going,tv_waiting,tv_over;
    View view_dian;
    public static final int INT_SCHOOL_SUBJECT = 0;
    public static final int INT_SCHOOL_FAULT = 1;
    /**
     * Both message codes are accepted, but no action is taken for either.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT:
                    break;
                case INT_SCHOOL_FAULT:
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_homewrok_for_subject;
    }

    @Override
    protected void initViews() {
        // Any failure while reading the extras is logged and swallowed, so the view lookups below
        // still run when the Intent has no extras.
        try {

            Bundle bundle = getIntent().getExtras();
            str_subject = bundle.getString("str_subject","");
            huayunuserid = bundle.getString("uid", "");
            huayuntoken = bundle.getString("token", "");
            // An empty or missing id or token leaves the stored preference value untouched.
            if (!TextUtils.isEmpty(huayunuserid)) {
                PreferenceHelper.getInstance(HomeworkforSubjectActivty.this).setstuid(huayunuserid);
            }
            if (!TextUtils.isEmpty(huayuntoken)) {
                PreferenceHelper.getInstance(HomeworkforSubjectActivty.this).settoken(huayuntoken);
            }
        } catch (Exception e) {
            LogUtils.d("错误信息==="+e.toString());
        }
        relative_going = (RelativeLayout)findViewById(R.id.relative_going);
        tv_going = (TextView)findViewById(R.id.tv_going);
        tv_waiting = (TextView)findViewById(R.id.tv_wrongbook);
        tv_over = (TextView)findViewById(R.id.tv_collect_book);
        view_dian = (View)findViewById(R.id.view_dian);
        img_notify = (ImageView)findViewById(R.id.img_notify);
        mNewsViewpager = (ViewPager)findViewById(R.id.home_viewpager);
    }

    private String str_subject;
    /**
     * These initializers run at construction, before initViews, so they do not overwrite the
     * values read from the Intent.
     */
    private String huayuntoken = "";
    private String huayunuserid = "";

    @Override
    protected void setDate() {
        // Example: subject "语文" gives the title "语文作业".
        setHeadTitle(str_subject+"作业");
        relative_going.setOnClickListener(this);
        tv_waiting.setOnClickListener(this);
        tv_over.setOnClickListener(this);
        img_notify.setOnClickListener(this);
        setfragmentlist();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_notify:
                Intent intent = new Intent(HomeworkforSubjectActivty.this, MessageActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_going:
                setstatus(1);
                break;
            case R.id.tv_wrongbook:
                setstatus(2);
                break;
            case R.id.tv_collect_book:
                setstatus(3);
                break;
        }
    }

    private void setfragmentlist() {
        // int_default is static and may hold a value from a previous instance. Setting it to 1
        // matches the pager's first page, so setstatus's duplicate check starts from what is on
        // screen.
        int_default = 1;
        list_fragment = new ArrayList<>();
        for (int i = 0;i<3;i++){
            HeadlineNewFragment fragmentt = new HeadlineNewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subject",str_subject);
            // Status is 1-based: page 0 gets status 1 and page 2 gets status 3, matching the
            // numbers setstatus takes.
            bundle.putInt("status",i+1);
            fragmentt.setArguments(bundle);
            list_fragment.add(fragmentt);
        }
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list_fragment);

        mNewsViewpager.setAdapter(adapter);
        mNewsViewpager.setOffscreenPageLimit(2);
        mNewsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are 0-based while setstatus takes 1-based values, hence the +1.
                setstatus(position+1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    static int int_default = 1;
    /**
     * Highlights button status (1, 2 or 3) and moves the pager to page status-1. For example,
     * tapping tv_collect_book calls setstatus(3), which selects page 2. int_default is updated
     * before setCurrentItem, so the resulting onPageSelected call re-enters with the same value
     * and stops at the duplicate check.
     */
    public void setstatus(int status) {
        if (status == int_default) {
            Log.d("log","重复了");
            return;
        }

        if (status==1) {
            int_default = 1;
            relative_going.setBackgroundResource(R.drawable.bg_type_selected);
            tv_going.setTextColor(getResources().getColor(R.color.white));
            tv_waiting.setBackground(null);
            tv_waiting.setTextColor(getResources().getColor(R.color.yinketang_blue));
            tv_over.setBackground(null);
            tv_over.setTextColor(getResources().getColor(R.color.yinketang_blue));
        } else if (status==2) {
            int_default = 2;
            relative_going.setBackground(null);
            tv_going.setTextColor(getResources().getColor(R.color.yinketang_blue));
            tv_waiting.setBackgroundResource(R.drawable.bg_type_selected);
            tv_waiting.setTextColor(getResources().getColor(R.color.white));
            tv_over.setBackground(null);
            tv_over.setTextColor(getResources().getColor(R.color.yinketang_blue));
        } else if (status==3) {
            int_default = 3;
            relative_going.setBackground(null);
            tv_going.setTextColor(getResources().getColor(R.color.yinketang_blue));
            tv_waiting.setBackground(null);
            tv_waiting.setTextColor(getResources().getColor(R.color.yinketang_blue));
            tv_over.setBackgroundResource(R.drawable.bg_type_selected);
            tv_over.setTextColor(getResources().getColor(R.color.white));
        }

        // Only a notice for calls made before setfragmentlist has built the pages; the method
        // still goes on to setCurrentItem.
        if (list_fragment == null) {
            ToastUtils.toast(HomeworkforSubjectActivty.this,"数据加载中，请稍后...");
        }
        // An unrecognised status leaves int_default unchanged, so this re-selects the current
        // page.
        mNewsViewpager.setCurrentItem(int_default-1);
    }
}
