/*
 * Hosts a two-page pager for the wrong-answer book and the collection book, switched by two text
 * tabs or by swiping, plus an icon that opens the message screen. setdata resets the selection,
 * starts the school-subject request and wires the clicks. Whether that request succeeds or fails,
 * the reply posts a message whose handler builds the pager's two WrongFragment pages. Tab taps and
 * page swipes both go through setstatus, which keeps the static selection, the tab styling and the
 * pager page in step. Because the selection is static, getDefault_status can read it without a
 * fragment reference.
 */
package com.sylenex.nhstudent.fragment;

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
import com.sylenex.nhstudent.activity.MessageActivty;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.NetBackSubjectBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

//纠错本-全科的fragment
public class MainWrongBookFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shared instance handed out by getinstance; it is created on the first request and kept
     * afterwards.
     */
    private static MainWrongBookFragment mainWrongBookFragment;
    ViewPager viewpager_wrong_book;
    TextView tv_wrongbook;
    TextView tv_collect_book;
    ImageView img_notify;
    String[] str_subject;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    //当前选中的页：2 错题本，3 收藏本
    static int int_default_book = 2;

    /**
     * Message code posted once the subject request has finished, successfully or not.
     */
    public static final int INT_SCHOOL_SUBJECT = 0;

    public static BaseFragment getinstance() {
        if (mainWrongBookFragment == null) {
            mainWrongBookFragment = new MainWrongBookFragment();
        }
        return mainWrongBookFragment;
    }

    public MainWrongBookFragment() {
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply can arrive after the fragment is detached. Building the pager needs its
            // child fragment manager and views, so the message is dropped in that case.
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT:
                    setfragmentlist();
                    break;
            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_wrongbook;
    }

    @Override
    protected void initViews() {
        tv_wrongbook = (TextView) findViewById(R.id.tv_wrongbook);
        tv_collect_book = (TextView) findViewById(R.id.tv_collect_book);
        img_notify = (ImageView) findViewById(R.id.img_notify);
        viewpager_wrong_book = (ViewPager) findViewById(R.id.viewpager_wrong_book);
    }

    /**
     * Builds two fresh pages on each call. The start page follows the stored selection: 3 maps to
     * page 1 and anything else to page 0. The listener is attached after setCurrentItem, so this
     * first selection does not pass through setstatus.
     */
    private void setfragmentlist() {
        List<Fragment> l_frag = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            WrongFragment wrongFragment = new WrongFragment();
            l_frag.add(wrongFragment);
        }
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), l_frag);
        viewpager_wrong_book.setAdapter(myFragmentPagerAdapter);
        viewpager_wrong_book.setCurrentItem(int_default_book == 3 ? 1 : 0);
        viewpager_wrong_book.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is the wrong-answer book (status 2) and page 1 is the collection book
                // (status 3).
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
    protected void setdata() {
        // The selection is static and outlives earlier instances, so it is set back to the
        // wrong-answer book before the pager is built.
        int_default_book = 2;
        getschoolsubjectdata();
        tv_wrongbook.setOnClickListener(this);
        tv_collect_book.setOnClickListener(this);
        img_notify.setOnClickListener(this);
    }

    private void getschoolsubjectdata() {
        // The callback dismisses this dialog on both its success and failure paths.
        showProgressDialog(getString(R.string.adding));
        OkHttptool.getSchoolSubject(PreferenceHelper.getInstance(getActivity()).getStuid(), PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(data);
                NetBackSubjectBean netBackSubjectBean = gson.fromJson(data, NetBackSubjectBean.class);
                // This is assigned on the callback thread. The pager itself is built later through
                // mHandler on the main thread. An answer without data (an error status) builds it
                // as a failed request does.
                if (netBackSubjectBean != null && netBackSubjectBean.getData() != null) {
                    MainWrongBookFragment.this.str_subject = netBackSubjectBean.getData().getSubjects();
                }
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT);
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // A failed request still builds the pager; only str_subject is left unchanged.
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT);
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wrongbook:
                setstatus(2);
                break;
            case R.id.tv_collect_book:
                setstatus(3);
                break;
            case R.id.img_notify:
                startActivity(new Intent(getActivity(), MessageActivty.class));
                break;
        }
    }


    /**
     * Stores the new selection before moving the pager, so the onPageSelected call that
     * setCurrentItem triggers finds an equal value and returns at the duplicate check instead of
     * restyling again. Values other than 2 and 3 pass that check but change nothing.
     */
    public void setstatus(int status) {
        if (status == int_default_book) {
            Log.d("log", "重复了");
            return;
        }
        if (status == 2) {
            int_default_book = 2;
            tv_wrongbook.setBackgroundResource(R.drawable.bg_type_selected);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.white));
            tv_collect_book.setBackground(null);
            tv_collect_book.setTextColor(getResources().getColor(R.color.bg_text_nomal));
            viewpager_wrong_book.setCurrentItem(0);
        } else if (status == 3) {
            int_default_book = 3;
            tv_wrongbook.setBackground(null);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.bg_text_nomal));
            tv_collect_book.setBackgroundResource(R.drawable.bg_type_selected);
            tv_collect_book.setTextColor(getResources().getColor(R.color.white));
            viewpager_wrong_book.setCurrentItem(1);
        }
    }

    /**
     * Calls getinstance first, which creates the shared instance if none exists, then returns the
     * stored selection. That is 2 until setstatus(3) runs, and it goes back to 2 whenever setdata
     * runs.
     */
    public static int getDefault_status() {
        getinstance();
        return int_default_book;
    }
}
