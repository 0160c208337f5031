/*
 * Shows writing material as five tabs over a ViewPager, one fragment per title in mTitles, each
 * given a subject argument in a Bundle. setDate sets the header and builds the fragments and pager
 * in setfragmentlist, which needs the views found in initViews. It also logs a Umeng event. Page
 * changes are mirrored into the static int_default_book through setstatus, and onResume and
 * onPause report page timing to Umeng.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.SourceTabFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.fragment.Source_BeautifulSentencesFragment;
import com.sylenex.nhstudent.fragment.Source_BeautifulparagraphFragment;
import com.sylenex.nhstudent.fragment.Source_FamousquotesFragment;
import com.sylenex.nhstudent.fragment.Source_TermsFragment;
import com.sylenex.nhstudent.fragment.Source_ZuowenFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SourceActivty extends BaseActivity implements View.OnClickListener {
    TabLayout tab_layout;
    ViewPager viewpager_wrong_book;
    /**
     * Copied into l_tabs in this order and passed to the adapter with the fragment list, which is
     * filled in matching order, from the essay fragment first to the terms fragment fifth.
     */
    private String mTitles[] = new String[]{"优质作文", "名人名言", "优美句子", "优质段落","词语"};
    private List<String> l_tabs=new ArrayList<>();
    SourceTabFragmentPagerAdapter myFragmentPagerAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_source;
    }
    private Source_ZuowenFragment modelTextCollectFragment;
    private Source_BeautifulparagraphFragment fourFragment;
    private Source_BeautifulSentencesFragment threeFragment;
    private Source_FamousquotesFragment twoFragment;
    private Source_TermsFragment fiveFragment;


    @Override
    protected void setDate() {
        setHeadTitle("作文素材");
        setBackShow(true);
        //初始化activity内容
        setfragmentlist();
        initclick();

    }

    private void initclick() {

        // Records one analytics event per setDate call, with fixed id and label strings.
        MobclickAgent.onEvent(getApplicationContext(),"studyresource_list_id", "studyresource_list_event");

    }

    private void setfragmentlist() {

        // Each fragment gets its arguments before it is listed. Fragment.setArguments must precede
        // attachment, which holds because the adapter is created only after all five are set up.
        List<BaseFragment> list_frag = new ArrayList<>();
        modelTextCollectFragment =new Source_ZuowenFragment();
        Bundle bundlemodel=new Bundle();
        bundlemodel.putString("subject","语文");
        modelTextCollectFragment.setArguments(bundlemodel);

        list_frag.add(modelTextCollectFragment);


        twoFragment =new Source_FamousquotesFragment();
        Bundle bundleTwo=new Bundle();
        bundleTwo.putString("subject","英语");
        twoFragment.setArguments(bundleTwo);
        list_frag.add(twoFragment);


        threeFragment =new Source_BeautifulSentencesFragment();
        Bundle bundleThree=new Bundle();
        bundleThree.putString("subject","英语");
        threeFragment.setArguments(bundleThree);
        list_frag.add(threeFragment);

        fourFragment =new Source_BeautifulparagraphFragment();
        Bundle bundleFour=new Bundle();
        bundleFour.putString("subject","英语");
        fourFragment.setArguments(bundleThree);
        list_frag.add(fourFragment);

        fiveFragment =new Source_TermsFragment();
        Bundle bundleFive=new Bundle();
        bundleFive.putString("subject","英语");
        fiveFragment.setArguments(bundleThree);
        list_frag.add(fiveFragment);

        for (String title:mTitles){
            l_tabs.add(title);
        }
        myFragmentPagerAdapter=new SourceTabFragmentPagerAdapter(getSupportFragmentManager(),list_frag,l_tabs);
        viewpager_wrong_book.setAdapter(myFragmentPagerAdapter);
        // Only onPageSelected does work; the other two callbacks are required by the interface.
        viewpager_wrong_book.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                setstatus( position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With five pages, a limit of 4 keeps every non-current page alive, so swiping never
        // destroys a fragment's view.
        viewpager_wrong_book.setOffscreenPageLimit(4);
        // Runs after setAdapter so the tabs are created from the adapter's pages and stay in sync
        // with swipes and tab taps.
        tab_layout.setupWithViewPager(viewpager_wrong_book);
    }

    @Override
    protected void initViews() {
        tab_layout = findViewById(R.id.tab_layout);
        viewpager_wrong_book = findViewById(R.id.viewpager_wrong_book);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    /**
     * Static, so the last selected position is shared by all instances and outlives this activity.
     * It starts at 0, the first tab, because the constant is a compile-time value.
     */
    static int int_default_book = SourceActivty.INT_SCHOOL_SUBJECT;
    //改变选项卡的状态
    public void setstatus(int status) {
        int_default_book = status;
        viewpager_wrong_book.setCurrentItem(status);

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("mycollectionactivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("mycollectionactivity"); // onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(this);
    }

    List<ManyGradeBean> l_grade = new ArrayList<>();

    public static final int INT_SCHOOL_SUBJECT = 0;

    private static final int INT_GRADES_SUCCESS = 2;
    private static final int INT_GRADES_FAULT = 3;

    /**
     * Message 0 rebuilds the fragments and pager through setfragmentlist, message 2 only logs, and
     * any other what value is ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GRADES_SUCCESS:
                    LogUtils.d("获取成功");
                    break;
                case INT_SCHOOL_SUBJECT:

                    setfragmentlist();
                    break;
            }


        }
    };




}
