/*
 * Shows sentence-appreciation cards in a gallery ViewPager, one fragment per entry, and loads more
 * when the user settles on the last card. getnotifyinfo fetches page `page` of daily
 * recommendations. On success mHandler calls setcijushangxiinfo, which flattens every day's
 * entries into l_ciju by decoding each entry's params JSON, and sethualanfragment then appends one
 * HualangFragment per entry to the adapter. Any fault shows a toast and sets isloadmore to false,
 * which stops further paging for this activity instance. The first page also runs monihuadong,
 * which moves the gallery to position 0 and restyles a neighbouring child.
 */
package com.sylenex.nhstudent.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.HualangFragmentAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CijushangxiBean;
import com.sylenex.nhstudent.bean.EveryDayRecommendMoreBean;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.fragment.HualangFragment;
import com.sylenex.nhstudent.utils.GalleryPageTransformer;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class CijushangxiNewActivty extends BaseActivity implements View.OnClickListener {

    private static final int POINT_LENGTH = 3;
    /**
     * Last parsed response; its data list becomes l_message.
     */
    private EveryDayRecommendMoreBean everydayBean;



    private List<EveryDayRecommendMoreBean.Data> l_message = new ArrayList<>();

    private static final int FIRST_ITEM_INDEX = 1;
    /**
     * Set by onPageSelected and consumed when scrolling goes idle, so the settle logic runs once
     * per page change and not on every idle state.
     */
    private boolean mIsChanged = false;
    private int mCurrentPagePosition = FIRST_ITEM_INDEX;

    private void initclick() {

    }

    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;


    /**
     * Runs on the thread that built the activity. Success rebuilds cards from l_message, and a
     * fault ends paging.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    setcijushangxiinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(CijushangxiNewActivty.this, "没有更多数据！");
                    // Cleared on every fault, including a network failure, so no later swipe sends
                    // another request.
                    isloadmore = false;
                    break;
            }
        }
    };


    @Override
    protected void setDate() {
        setHeadTitle("词句赏析");
        initclick();
        // The first load starts here with page 1.
        getnotifyinfo();
    }
    ViewPager viewpager;
    @Override
    protected void initViews() {

        setBackShow(true);
        StatusBarUtil.setColorNoTranslucent(CijushangxiNewActivty.this, getResources().getColor(R.color.white));
        viewpager = findViewById(R.id.viewpager);
        // The adapter is given list_fragment, the same list whose size the page-change listener
        // uses for the last-card check.
        myFragmentPagerAdapter = new HualangFragmentAdapter(getSupportFragmentManager(), list_fragment);
        viewpager.setAdapter(myFragmentPagerAdapter);
        // Requested before any fragment exists; after page 1 loads, monihuadong moves the pager to
        // position 0.
        viewpager.setCurrentItem(1);
        viewpager.setPageMargin(10);
        // Keeps three pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setPageTransformer(false, new GalleryPageTransformer());

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("onPageSelected:" + position);
                mIsChanged = true;
                mCurrentPagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.d("onPageScrollStateChanged===" + state);
                if (state == ViewPager.SCROLL_STATE_IDLE && mIsChanged) {
                    mIsChanged = false;
                    // Re-applies the settled position without animation.
                    viewpager.setCurrentItem(mCurrentPagePosition, false);
                    // 滑到最后一页时加载下一页数据
                    if (isloadmore) {
                        // Example: with 10 cards, settling on index 9 raises page to 2 and
                        // requests it, and the new cards are appended after index 9.
                        if (mCurrentPagePosition == list_fragment.size() - 1) {
                            page++;
                            getnotifyinfo();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_cijushangxinew;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    HualangFragmentAdapter myFragmentPagerAdapter;


    int page = 1;
    int rows = 10;

    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(CijushangxiNewActivty.this).getToken();
        OkHttptool.geteverydayrecommenddeslist(token, "" + page, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("今日推荐 更多====" + string);
                everydayBean = gson.fromJson(string, EveryDayRecommendMoreBean.class);
                if (everydayBean != null) {
                    // Status 0 with a non-empty list is the only success; an empty list counts as
                    // a fault, which also ends paging.
                    if (everydayBean.getStatus() == 0) {
                        //正常返回
                        if (everydayBean.getData() != null && everydayBean.getData().size() > 0) {
                            // Takes the response list as is; setcijushangxiinfo clears it after
                            // copying.
                            l_message = everydayBean.getData();
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);//获取信息成功
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);//获取信息失败
                        }
                    }else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);//获取信息失败
                    }
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);//获取信息失败
            }
        });
    }
    boolean isloadmore = true;


    private void setcijushangxiinfo() {
        // Cleared first so that only this response's entries become new fragments; fragments from
        // earlier pages stay in the adapter.
        l_ciju.clear();
        for (int i = 0; i < l_message.size(); i++) {
            List<RecommendBean.Data> listdata = l_message.get(i).getList();
            // Each entry's params string is decoded separately into ParamsOne for image, author
            // and content, then paired with the entry's formatted time. For example, 2 days with 3
            // entries each give 6 cards.
            for (int j = 0; j < listdata.size(); j++) {
                String params = listdata.get(j).getParams();
                RecommendBean.ParamsOne paramsOne = new Gson().fromJson(params, RecommendBean.ParamsOne.class);
                CijushangxiBean cijushangxiBean = new CijushangxiBean(listdata.get(j).getFormatTime(), paramsOne.getImg(), paramsOne.getAuthor(), paramsOne.getContent());
                l_ciju.add(cijushangxiBean);
            }
        }
        // Emptied once copied, so the next response starts from a fresh list.
        l_message.clear();
        sethualanfragment();
    }

    List<CijushangxiBean> l_ciju = new ArrayList<>();
    List<Fragment> list_fragment = new ArrayList<>();
        private void sethualanfragment() {
            LogUtils.d("sethualanfragment");
            for (int i = 0; i < l_ciju.size(); i++) {
                myFragmentPagerAdapter.addFragment(HualangFragment.newInstance(l_ciju.get(i)));
            }
            LogUtils.d("list_fragment的长度===" + list_fragment.size());
            // Only the first page resets the gallery; later pages append without moving the
            // current card.
            if (page == 1) {
                monihuadong();
            }
        }

    /**
     * 模拟滑动
     */
    private void monihuadong() {
        LogUtils.d("模拟滑动1");
        // Resets the stored position to the first card, then scrolls there with animation.
        mCurrentPagePosition = 0;
        viewpager.setCurrentItem(mCurrentPagePosition, true);
        // Posted so it runs after the pending layout pass, when the ViewPager's children exist.
        // Child index mCurrentPagePosition + 1 is child 1, which is scaled to 95% at 85% opacity,
        // and a missing child is skipped.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                // child2的位置和变化和其它child不一样
                try {
                    View child2 = viewpager.getChildAt(mCurrentPagePosition + 1);
                    if (child2 != null) {
                        child2.setScaleX(0.95f);
                        child2.setScaleY(0.95f);
                        child2.setAlpha(0.85f);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }
            }
        });
    }

}
