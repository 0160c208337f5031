/*
 * Shows a two-page wrong-question screen after first asking the server for the school's subject
 * list. setDate resets the page status to 2 and starts the request with a progress dialog. The
 * success and failure callbacks both post INT_SCHOOL_SUBJECT to mHandler, which builds the
 * ViewPager on the thread that created the activity. Page status lives in the static
 * int_default_book, where 2 means page 0 and 3 means page 1. The two tab labels and page swipes
 * all go through setstatus, which keeps the labels, the pager and the status in step.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.NetBackSubjectBean;
import com.sylenex.nhstudent.fragment.MainWrongBookFragment;
import com.sylenex.nhstudent.fragment.WrongFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class WrongBookActivty extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    TextView tv_wrongbook,tv_collect_book;
    ImageView img_notify;
    ViewPager viewpager_wrong_book;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Shared by every instance of the activity and created lazily by getinstance.
     */
    private static MainWrongBookFragment mainWrongBookFragment;
    /**
     * Static, so it can be read through getDefault_status; each new screen sets it back to 2,
     * which matches page 0.
     */
    static int int_default_book = 2;
    public static final int INT_SCHOOL_SUBJECT=0;

    /**
     * Creates the fragment on the first call and returns that same instance on every later call.
     */
    public static BaseFragment getinstance(){
        if (mainWrongBookFragment==null){
            mainWrongBookFragment=new MainWrongBookFragment();
        }
        return mainWrongBookFragment;
    };

    String[] str_subject;  //学校的科目列表

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wrongbook;
    }


    @Override
    protected void setDate() {
        int_default_book = 2;
        getschoolsubjectdata();
        img_back.setOnClickListener(this);
        tv_wrongbook.setOnClickListener(this);
        tv_collect_book.setOnClickListener(this);
        img_notify.setOnClickListener(this);
    }


    private void setfragmentlist(){
        List<Fragment> objectList=new ArrayList<>();

        // Builds two WrongFragment pages, one for each status value.
        for (int i=0;i<2;i++){
            objectList.add(new WrongFragment());
        }
        myFragmentPagerAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),objectList);
        viewpager_wrong_book.setAdapter(myFragmentPagerAdapter);
        // Opens on page 1 only when the status is already 3, otherwise on page 0. Because setDate
        // resets the status to 2, a fresh screen starts on page 0.
        viewpager_wrong_book.setCurrentItem(int_default_book==3?1:0);

        viewpager_wrong_book.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe to page 0 maps to status 2 and a swipe to any other page maps to status
                // 3, so the tab labels follow the pager.
                if (position==0){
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

    @Override
    protected void initViews() {
        img_back = findViewById(R.id.img_back);
        tv_wrongbook=findViewById(R.id.tv_wrongbook);
        tv_collect_book=findViewById(R.id.tv_collect_book);
        img_notify=findViewById(R.id.img_notify);
        viewpager_wrong_book=findViewById(R.id.viewpager_wrong_book);
    }



    private void getschoolsubjectdata(){
        showProgressDialog(getString(R.string.adding));
        // The request sends the student id and token stored in PreferenceHelper.
        OkHttptool.getSchoolSubject(PreferenceHelper.getInstance(this).getStuid(), PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson=new GsonBuilder().create();
                LogUtils.d(response);
                NetBackSubjectBean netBackSubjectBean=gson.fromJson(response,NetBackSubjectBean.class);
                // The subject array is stored in str_subject before the handler is told to build
                // the pages.
                str_subject=netBackSubjectBean.getData().getSubjects();
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT);
            dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // Failure posts the same message as success, so the pages are built either way.
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT);
                dismissProgressDialog();
            }
        });
    }

     /**
      * Created while the activity is constructed, so its messages run on the main thread and
      * setfragmentlist can touch views.
      */
     public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==INT_SCHOOL_SUBJECT){
            setfragmentlist();
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_wrongbook:
                setstatus(2);

                break;

            case R.id.tv_collect_book:
                setstatus(3);
                break;
            case R.id.img_notify:
                Intent intent=new Intent(this,MessageActivty.class);
                startActivity(intent);

        }
    }


    /**
     * 设置页面的类型
     * @param status
     */
    public void setstatus(int status){
        // Returning early on a repeated status breaks the loop between setCurrentItem and
        // onPageSelected. For example, tapping the second tab calls setstatus(3), which stores 3
        // before setCurrentItem(1) fires onPageSelected(1). That callback's setstatus(3) then
        // returns here. Values other than 2 and 3 change nothing.
        if (status==int_default_book){
            Log.d("log","重复了");
            return ;
        }else if (status==2){
            // The status is stored before setCurrentItem, so the page-change callback finds it
            // already set.
            int_default_book=2;

            tv_wrongbook.setBackgroundResource(R.drawable.bg_type_selected);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.white));
            tv_collect_book.setBackground(null);
            tv_collect_book.setTextColor(getResources().getColor(R.color.yinketang_blue));
            viewpager_wrong_book.setCurrentItem(0);
        }else if (status==3){
            int_default_book=3;

            tv_wrongbook.setBackground(null);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.yinketang_blue));
            tv_collect_book.setBackgroundResource(R.drawable.bg_type_selected);
            tv_collect_book.setTextColor(getResources().getColor(R.color.white));
            viewpager_wrong_book.setCurrentItem(1);
        }
    }

    /**
     * Returns the current status (2 or 3) to static callers, after making sure the shared fragment
     * exists.
     */
    public static int getDefault_status(){
        getinstance();
        return int_default_book;
    }

}
