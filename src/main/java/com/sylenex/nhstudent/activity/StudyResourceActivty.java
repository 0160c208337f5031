/*
 * Shows two StudyResourceFragment pages, 语文 and 英语, in a ViewPager, with two text labels acting as
 * tabs. setstatus keeps the label highlight and the current page in sync: status 2 means page 0
 * and status 3 means page 1. Label taps and page swipes both go through setstatus. The back icon
 * finishes the screen and the notification icon opens MessageActivty.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.StudyResourceFragment;

import java.util.ArrayList;
import java.util.List;

/*
* 学习资源界面
* */
public class StudyResourceActivty extends BaseActivity implements View.OnClickListener{
    /**
     * The only message code mHandler handles; it rebuilds the pager.
     */
    public static final int INT_SCHOOL_SUBJECT = 0;
    /**
     * The selected tab (2 for the first page, 3 for the second), kept per instance.
     * A new instance starts on the first page.
     */
    int int_default_book=2;
    ViewPager viewpager_wrong_book;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /* 第一个学科*/
    TextView tv_wrongbook;
    /* 第2个学科*/
    TextView tv_collect_book;

    ImageView img_notify;
    private ImageView img_back;
    String[] str_subject;


    @Override
    protected void setDate() {
        // Pages are built before listeners are attached, and both need the views found in
        // initViews.
        setfragmentlist();
        initclick();
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        tv_wrongbook.setOnClickListener(this);
        tv_collect_book.setOnClickListener(this);
        img_notify.setOnClickListener(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_resource;
    }

    /**
     * Creates exactly two pages, the first with subject 语文 and the second with 英语; page index 0
     * matches status 2 and index 1 matches status 3.
     */
    private void setfragmentlist() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            StudyResourceFragment studyResourceFragment = new StudyResourceFragment();
            Bundle bundle = new Bundle();
            if(i==0){
                bundle.putString("subject","语文");
            }else{
                bundle.putString("subject","英语");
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
                // Swipes feed back into setstatus; for example, landing on page 1 calls
                // setstatus(3).
                if(position==0){
                    setstatus(2);
                }else{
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
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_SCHOOL_SUBJECT:
                    setfragmentlist();
                    break;

            }
        }
    };


    @Override
    protected void initViews() {
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_wrongbook = (TextView)findViewById(R.id.tv_wrongbook);
        tv_collect_book = (TextView)findViewById(R.id.tv_collect_book);
        img_notify = (ImageView)findViewById(R.id.img_notify);
        viewpager_wrong_book = (ViewPager)findViewById(R.id.viewpager_wrong_book);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_wrongbook:
                setstatus(2);
                break;
            case R.id.tv_collect_book:
                setstatus(3);
                break;
            case R.id.img_notify:
                Intent intent = new Intent(this, MessageActivty.class);
                startActivity(intent);
                break;
        }
    }
    public void setstatus(int status) {
        // This early return breaks the loop between taps and swipes. setstatus(3) stores 3 before
        // calling setCurrentItem(1), so the onPageSelected(1) it causes calls setstatus(3) again
        // and returns here. It also means setstatus(2) does nothing until the selection has moved
        // to 3.
        if (status==int_default_book){
            Log.d("log","重复了");
            return;}
        // Status 2 gives the first label the selected background and white text, clears the second
        // label, and shows page 0; status 3 mirrors this for page 1. Any other value changes
        // nothing.
        if (status==2){
            int_default_book=2;
            tv_wrongbook.setBackgroundResource(R.drawable.bg_type_selected);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.white));
            tv_collect_book.setBackground(null);
            tv_collect_book.setTextColor(getResources().getColor(R.color.yinketang_blue));
            viewpager_wrong_book.setCurrentItem(0);
        } else if (status==3){
            int_default_book=3;
            tv_wrongbook.setBackground(null);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.yinketang_blue));
            tv_collect_book.setBackgroundResource(R.drawable.bg_type_selected);
            tv_collect_book.setTextColor(getResources().getColor(R.color.white));
            viewpager_wrong_book.setCurrentItem(1);
        }
    }
}
