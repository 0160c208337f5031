/*
 * Hosts a two-page pager, Chinese then English, under a row of tab titles. A tap on a title and a
 * swipe both go through setstatus, which restyles the tabs and moves the pager, so both stay in
 * step. getinstance hands out one shared instance. The header is pushed below the status bar, and
 * page-view analytics are sent on resume/pause and on hide/show.
 */
package com.sylenex.nhstudent.fragment;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 作文的fragment
 */
public class ZuowenFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Shared instance created lazily by getinstance; each call after the first returns this same
     * object.
     */
    private static ZuowenFragment mainWrongBookFragment;
    TextView tv_chinese_ai, tv_chinese_rengong, tv_english;
    View view_c, view_r, view_e;
    RelativeLayout relative_parent;
    ViewPager viewpager_pigaijilu;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * Records the last selected tab: 0 for Chinese, anything else for English.
     */
    static int int_default_book = 0;//0 中文ai;1英文;

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    public static BaseFragment getinstance() {
        if (mainWrongBookFragment == null) {
            mainWrongBookFragment = new ZuowenFragment();
        }
        return mainWrongBookFragment;
    }


    @Override
    protected void initViews() {
        tv_chinese_ai = (TextView) findViewById(R.id.tv_chinese_ai);
        tv_chinese_rengong = (TextView) findViewById(R.id.tv_chinese_rengong);
        tv_english = (TextView) findViewById(R.id.tv_english);
        view_c = (View) findViewById(R.id.view_c);
        view_r = (View) findViewById(R.id.view_r);
        view_e = (View) findViewById(R.id.view_e);
        viewpager_pigaijilu = (ViewPager) findViewById(R.id.viewpager_pigaijilu);
        relative_parent = (RelativeLayout) findViewById(R.id.relative_parent);
        // Runs here because it needs relative_parent already found; the parent's LayoutParams must
        // be RelativeLayout.LayoutParams or the cast fails.
        setparentjushang();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_zuowen;
    }


    private void setfragmentlist() {
        List<Fragment> list = new ArrayList<>();
        ChineseListFragment chineseListFragment = new ChineseListFragment();
        EnglishListFragment englishListFragment = new EnglishListFragment();
        list.add(chineseListFragment);
        list.add(englishListFragment);


        // The child fragment manager is used because the two list pages live inside this fragment.
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        viewpager_pigaijilu.setAdapter(myFragmentPagerAdapter);
        // A swipe reports the new page through setstatus, so the tab styling follows the pager as
        // well as taps.
        viewpager_pigaijilu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setdata() {
        tv_chinese_ai.setOnClickListener(this);
        tv_chinese_rengong.setOnClickListener(this);
        tv_english.setOnClickListener(this);
        // The pager is filled here, after initViews has found the views it uses.
        setfragmentlist();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_chinese_ai:
                UApp.getInstance().onMainTab3("tab3", "中文AI批改");
                setstatus(0);
                break;
            case R.id.tv_english:
                UApp.getInstance().onMainTab3("tab3", "英文AI批改");
                setstatus(1);
                break;
        }

    }

    /**
     * Resets both tabs to 16 sp normal text with hidden underlines, then enlarges the chosen one
     * to 18 sp bold and shows its underline. Type 0 picks Chinese and any other value, e.g. 1,
     * picks English. The same value then selects the pager page, so it must be a valid page index
     * (0 or 1).
     */
    public void setstatus(int type) {
        int_default_book = type;

        tv_chinese_ai.setTextSize(16);
        tv_chinese_ai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_english.setTextSize(16);
        tv_english.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        view_c.setVisibility(View.INVISIBLE);
        view_e.setVisibility(View.INVISIBLE);

        switch (type) {
            case 0:
                tv_chinese_ai.setTextSize(18);
                view_c.setVisibility(View.VISIBLE);
                tv_chinese_ai.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            default:
                tv_english.setTextSize(18);
                view_e.setVisibility(View.VISIBLE);
                tv_english.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;

        }
        viewpager_pigaijilu.setCurrentItem(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng's onResume/onPause must be called as a pair for the session time to be counted.
        MobclickAgent.onResume(getActivity());

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("MainOnlineNewActivity 作文的fragment  onDestroy");
    }


    /**
     * Sets the top margin to the status bar height, e.g. 72 px gives a 72 px margin, so the header
     * is not drawn under the bar.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        relativeParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(relativeParams);
        LogUtils.d("top=====" + top);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            UApp.getInstance().onMainPageEnd(3);
        } else {
            UApp.getInstance().onMainPageStart(3);
        }
        super.onHiddenChanged(hidden);
    }
}
