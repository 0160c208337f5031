/*
 * Shows a student's essay scoring report: the JSON passed in the launching Intent's "result" extra
 * is parsed with Gson, the score and basic essay facts fill the header, and the report's lists and
 * comments are handed to child fragments stacked in one scroll view. A horizontal category bar is
 * drawn twice, once inline and once as a sticky copy that appears after the top area scrolls away,
 * and both copies share one adapter and one list of LeimuBean entries. Tapping a category scrolls
 * to that section, and scrolling moves the highlight to match. Section offsets exist only after
 * layout, so a delayed task registers layout listeners that write each section's Y into its entry.
 * On every resume the user profile is fetched, and the Handler created with the activity shows or
 * hides the membership button.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PanpingDesLeimuAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JiList;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.TuijianfanwenInfoBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.fragment.ThreeJianyiFragment;
import com.sylenex.nhstudent.fragment.ThreePianpingFragment;
import com.sylenex.nhstudent.fragment.ThreeZicijupigaiCewenwangFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生作文评分报告
 */
public class TuijianfanweiPingfenDesActivty extends BaseActivity implements View.OnClickListener {
    FrameLayout fragment_zicijupigai, fragment_pianping, fragment_youdian, fragment_buzu, fragment_jianyi, fragment_mingxiaoliwen, fragment_cankaomoban, fragment_zongping, fragment_vipvideotuijian;
    ImageView img_kaitonghuiyuan;
    RecyclerView recycler_leimu, recycler_leimu_xiding;
    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    ScrollInterceptScrollView scrollview_all;
    LinearLayout linear_xiding;
    private TextView tv_manfen, tv_score, tv_zuowentype, tv_grade, tv_zishu, tv_title;
    /**
     * Category entries shared by both category bars through one adapter; each entry holds its
     * name, selected flag, scroll offset and height, and the order entries are added in is the
     * order the binary search in getrecyclerviewposition expects.
     */
    List<LeimuBean> l_leimu = new ArrayList<>();
    RelativeLayout relative_top;
    private String result = "";
    private String title = "";
    private String grade = "";
    private String type = "";
    private String content = "";
    /**
     * Set by setbaseui from the grade text: true only when the grade contains "高".
     */
    private boolean isdevelop = true;
    UserJavaBean userJavaBean;
    /**
     * Tracks whether the fetched profile has vipLevel "2"; setstudentinfo keeps it in step with
     * the membership button's visibility.
     */
    boolean isvip = false;
    private static final int TOKEN_LOST = 15;      //TOKEN过期或确少  请重新登录
    private static final int INT_STUDENT_SUCCESS = 113; // 拉取学生信息成功
    private static final int INT_STUDENT_FAULT = 114; // 拉取学生信息失败

    /**
     * The no-argument Handler runs on the looper of the thread that builds the activity, so
     * messages from the network callback reach the views on that thread. INT_STUDENT_FAULT is
     * accepted but has no effect.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_FAULT:
                    break;
                case INT_STUDENT_SUCCESS:       //拉取学生信息成功
                    setstudentinfo();
                    break;
                // Status 10006 from the profile request arrives here and ends the session through
                // exitlogin.
                case TOKEN_LOST:
                    exitlogin();
                    break;

            }
        }
    };
    private TuijianfanwenInfoBean tuijianfanwenInfoBean;
    private TuijianfanwenInfoBean.Data cewendata;

    @Override
    protected void setDate() {
        setHeadTitle("学生作文提升报告");
        initclick();
        //将审核过的直接展示出来
        setbaseui();
        if (cewendata != null) {
            setpingfendes();
            setfragmentlist();
        }


    }

    /**
     * Fills the header from the plain extras. The length counts chars, so an essay of 600
     * characters shows "600字" and an empty essay shows "0字".
     */
    private void setbaseui() {
        tv_title.setText(title);
        tv_zuowentype.setText(type);
        tv_grade.setText(grade);
        tv_zishu.setText(content.length() + "字");
        if (grade.contains("高")) {
            isdevelop = true;
        } else {
            isdevelop = false;
        }
    }

    /**
     * Only ever 0 here; nothing in this class assigns it.
     */
    int statusbarheight = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tuijianfanweipingfendes;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        result = bundle.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据===" + result);
        title = bundle.getString("title", "");
        grade = bundle.getString("grade", "");
        type = bundle.getString("type", "");
        content = bundle.getString("content", "");
        if (!TextUtils.isEmpty(result)) {
            // The whole report comes from this Gson parse; a malformed string throws here, because
            // nothing around the call catches it.
            tuijianfanwenInfoBean = new Gson().fromJson(result, TuijianfanwenInfoBean.class);
            cewendata = tuijianfanwenInfoBean.getData();
        }
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_manfen = (TextView) findViewById(R.id.tv_manfen);
        tv_zuowentype = (TextView) findViewById(R.id.tv_zuowentype);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_zishu = (TextView) findViewById(R.id.tv_zishu);
        scrollview_all = (ScrollInterceptScrollView) findViewById(R.id.scrollview_all);
        recycler_leimu = findViewById(R.id.recycler_leimu);
        linear_xiding = findViewById(R.id.linear_xiding);
        recycler_leimu_xiding = findViewById(R.id.recycler_leimu_xiding);
        relative_top = findViewById(R.id.relative_top);
        fragment_zicijupigai = findViewById(R.id.fragment_zicijupigai);
        fragment_pianping = findViewById(R.id.fragment_pianping);
        fragment_youdian = findViewById(R.id.fragment_youdian);
        fragment_buzu = findViewById(R.id.fragment_buzu);
        fragment_jianyi = findViewById(R.id.fragment_jianyi);
        fragment_mingxiaoliwen = findViewById(R.id.fragment_mingxiaoliwen);
        fragment_cankaomoban = findViewById(R.id.fragment_cankaomoban);
        fragment_zongping = findViewById(R.id.fragment_zongping);
        fragment_vipvideotuijian = findViewById(R.id.fragment_vipvideotuijian);
        img_kaitonghuiyuan = findViewById(R.id.img_kaitonghuiyuan);
        initsimpleview();
    }

    /**
     * 初始化简单view
     */
    private void initsimpleview() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recycler_leimu.setLayoutManager(linearLayoutManager);
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(this, l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
            @Override
            public void call(int localposition) {
                for (int i = 0; i < l_leimu.size(); i++) {
                    l_leimu.get(i).setIsselected(false);
                }
                l_leimu.get(localposition).setIsselected(true);
                panpingDesLeimuAdapter.notifyDataSetChanged();
                int top = l_leimu.get(localposition).getXposition();
                scrollview_all.scrollTo(0, top);
            }
        });
        recycler_leimu.setAdapter(panpingDesLeimuAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recycler_leimu_xiding.setLayoutManager(linearLayoutManager1);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);

    }

    private void setfragmentlist() {
        // The sections are read from getJudgeResult(), and when that is null from the nested
        // getData(), the same fallback setpingfendes uses. One of the two must be present, or the
        // getters below throw.
        TuijianfanwenInfoBean.Data.JudgeResult data = cewendata.getJudgeResult();
        if (data == null) {
            data = cewendata.getData();
        }
        List<ErrorList> l_errorlist = data.getErrorList();
        List<ContentList> l_contentlist = data.getContentList();
        List<MeiList> l_meilist = data.getMeiList();
        List<GoodwordsList> l_goodwordslist = data.getGoodwordsList();
        List<JiList> l_jilist = data.getJiList();
        ThreeZicijupigaiCewenwangFragment threeZicijupigaiCewenwangFragment = new ThreeZicijupigaiCewenwangFragment();
        Bundle bundle = new Bundle();
        // The lists go into the bundle as ArrayLists of Parcelables; the cast needs each list to
        // be an ArrayList at runtime.
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) l_contentlist);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) l_meilist);
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_goodwordslist);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_errorlist);
        bundle.putParcelableArrayList("jilist", (ArrayList<? extends Parcelable>) l_jilist);
        threeZicijupigaiCewenwangFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiCewenwangFragment).commit();
        // Each fragment added gets an entry appended here in page order, with the first entry
        // selected. Two entries are always added, and a third only when there is advice text. That
        // keeps l_leimu non-empty for setallfragmentynum's get(0).
        l_leimu.add(new LeimuBean("字词句批改", true, 0));
        //篇评
        ThreePianpingFragment threePianpingFragment = new ThreePianpingFragment();
        Bundle bundle_pingfen = new Bundle();
        bundle_pingfen.putString("pingjia", data.getGet_comments());
        threePianpingFragment.setArguments(bundle_pingfen);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_pianping, threePianpingFragment).commit();
        l_leimu.add(new LeimuBean("篇评", false, 0));
        // The advice section is optional: when the text is empty no fragment is added to
        // fragment_jianyi and there is no "建议" tab, so its layout listener finds no entry to
        // update.
        if (!TextUtils.isEmpty(data.getGet_jianyi())) {
            ThreeJianyiFragment threeJianyiFragment = new ThreeJianyiFragment();
            Bundle jianyibundle = new Bundle();
            jianyibundle.putString("liju", data.getGet_jianyi());
            threeJianyiFragment.setArguments(jianyibundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi, threeJianyiFragment).commit();
            l_leimu.add(new LeimuBean("建议", false, 0));
        }

        // Waits a second after the fragment transactions are committed before hooking the layout
        // listeners, so the fragments have content to lay out. The delay is fixed and not tied to
        // the fragments finishing.
        Handler mhandler = new Handler(Looper.getMainLooper());
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setallfragmentynum();
            }
        }, 1000);

    }

    private void initclick() {
        // The membership button opens the benefits screen through onClick.
        img_kaitonghuiyuan.setOnClickListener(this);
        // The scroll listener, which drives both the sticky bar and the highlight as you scroll,
        // is attached only on API 23 and above. On older devices neither updates while scrolling.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    int[] local = new int[2];
                    relative_top.getLocationInWindow(local);
                    // Works out the sticky bar's state from where relative_top's bottom edge sits
                    // in the window. For example, top at -300 with height 200 gives -100, below
                    // zero, so the header has scrolled off and the sticky bar is shown. Top at
                    // -150 gives +50, so the sticky bar stays hidden.
                    if (local[1] + relative_top.getHeight() >= 0) {
                        //顶部区域仍可见，隐藏吸顶栏
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                    }
                    // The raw scrollY is compared with the entries' stored offsets to choose the
                    // highlighted tab.
                    getrecyclerviewposition(scrollY);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_kaitonghuiyuan:
                startActivity(new Intent(this, MemberBenefitsActivty.class));
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置评分
     */
    private void setpingfendes() {
        // The score comes from the same JudgeResult-or-getData fallback as setfragmentlist, with
        // "分" appended, e.g. 45 shows "45分".
        TuijianfanwenInfoBean.Data.JudgeResult data = cewendata.getJudgeResult();
        if (data == null) {
            data = cewendata.getData();
        }
        tv_score.setText(data.getGet_bscore() + "分");
    }

    /**
     * Registers one layout listener per section container. Each waits until its container has a
     * non-zero height, then removes itself so it runs once and passes the container's Y and height
     * to setscrollweizhi. Only sections with a matching category name update an entry. The code
     * after the listeners runs at once, not after they fire.
     */
    private void setallfragmentynum() {
        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这个时候你就可以拿到fragment_zicijupigai的左上角，右上角，左下角，右下角位置
                if (fragment_zicijupigai.getHeight() > 0) {
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int state = (int) fragment_zicijupigai.getY();
                    int state_height = fragment_zicijupigai.getHeight();
                    setscrollweizhi("字词句批改", state, state_height);
                    LogUtils.d("onGlobalLayout==" + fragment_zicijupigai.getY() + "  高度    " + fragment_zicijupigai.getHeight());
                }

            }
        });
        fragment_pianping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这个时候你就可以拿到fragment_pianping的左上角，右上角，左下角，右下角位置
                if (fragment_pianping.getHeight() > 0) {
                    fragment_pianping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int state = (int) fragment_pianping.getY();
                    int state_height = fragment_pianping.getHeight();
                    setscrollweizhi("篇评", state, state_height);
                    LogUtils.d("onGlobalLayout==" + fragment_pianping.getY() + "  高度    " + fragment_pianping.getHeight());
                }

            }
        });
        fragment_youdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这个时候你就可以拿到fragment_youdian的左上角，右上角，左下角，右下角位置
                if (fragment_youdian.getHeight() > 0) {
                    fragment_youdian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int state = (int) fragment_youdian.getY();
                    int state_height = fragment_youdian.getHeight();
                    setscrollweizhi("优点", state, state_height);
                    LogUtils.d("onGlobalLayout==" + fragment_youdian.getY() + "  高度    " + fragment_youdian.getHeight());
                }

            }
        });
        fragment_buzu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这个时候你就可以拿到fragment_buzu的左上角，右上角，左下角，右下角位置
                if (fragment_buzu.getHeight() > 0) {
                    fragment_buzu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int state = (int) fragment_buzu.getY();
                    int state_height = fragment_buzu.getHeight();
                    setscrollweizhi("不足", state, state_height);
                    LogUtils.d("onGlobalLayout==" + fragment_buzu.getY() + "  高度    " + fragment_buzu.getHeight());
                }

            }
        });
        fragment_jianyi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这个时候你就可以拿到fragment_jianyi的左上角，右上角，左下角，右下角位置
                if (fragment_jianyi.getHeight() > 0) {
                    fragment_jianyi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int state = (int) fragment_jianyi.getY();
                    int state_height = fragment_jianyi.getHeight();
                    setscrollweizhi("建议", state, state_height);
                    LogUtils.d("onGlobalLayout==" + fragment_jianyi.getY() + "  高度    " + fragment_jianyi.getHeight());
                }

            }
        });
        fragment_mingxiaoliwen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这个时候你就可以拿到fragment_mingxiaoliwen的左上角，右上角，左下角，右下角位置
                if (fragment_mingxiaoliwen.getHeight() > 0) {
                    fragment_mingxiaoliwen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int state = (int) fragment_mingxiaoliwen.getY();
                    int state_height = fragment_mingxiaoliwen.getHeight();
                    setscrollweizhi("名校例文", state, state_height);
                    LogUtils.d("onGlobalLayout==" + fragment_mingxiaoliwen.getY() + "  高度    " + fragment_mingxiaoliwen.getHeight());
                }

            }
        });
        fragment_cankaomoban.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这个时候你就可以拿到fragment_cankaomoban的左上角，右上角，左下角，右下角位置
                if (fragment_cankaomoban.getHeight() > 0) {
                    fragment_cankaomoban.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int state = (int) fragment_cankaomoban.getY();
                    int state_height = fragment_cankaomoban.getHeight();
                    setscrollweizhi("参考模板", state, state_height);
                    LogUtils.d("onGlobalLayout==" + fragment_cankaomoban.getY() + "  高度    " + fragment_cankaomoban.getHeight());
                }

            }
        });
        fragment_zongping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这个时候你就可以拿到fragment_zongping的左上角，右上角，左下角，右下角位置
                if (fragment_zongping.getHeight() > 0) {
                    fragment_zongping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int state = (int) fragment_zongping.getY();
                    int state_height = fragment_zongping.getHeight();
                    setscrollweizhi("总评", state, state_height);
                    LogUtils.d("onGlobalLayout==" + fragment_zongping.getY() + "  高度    " + fragment_zongping.getHeight());
                }

            }
        });
        // Moves the page one pixel from the top and then resets the highlight to the first entry,
        // so both bars start on "字词句批改".
        scrollview_all.scrollTo(0, 1);
        //默认选中第一项，更新一下数据
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }
        l_leimu.get(0).setIsselected(true);
        recycler_leimu.scrollToPosition(0);
        recycler_leimu_xiding.scrollToPosition(0);
        panpingDesLeimuAdapter.notifyDataSetChanged();

    }

    /**
     * Written by updateSelection with the last highlighted index; nothing in this class reads it
     * back.
     */
    private int mLastSelectedIndex = -1; // 记录上一次选中的位置

    /**
     * Finds the first entry whose name contains the tag and stores the section's top minus 110dp
     * as its scroll target, together with its height. For example, Y 1500px at a density where
     * 110dp is 330px stores 1170. On a match the method returns before notifying the adapter; the
     * adapter is notified only when no entry matches the tag.
     */
    private void setscrollweizhi(String tag, int top, int height) {
        LogUtils.d("加载" + tag);
        for (int i = 0; i < l_leimu.size(); i++) {
            if (l_leimu.get(i).getLeimuname().contains(tag)) {
                l_leimu.get(i).setXposition(top - UIUtils.dp2px(110));
                l_leimu.get(i).setHeight(height);
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the last entry whose stored offset is at or below scrollY, which needs offsets in
     * ascending order. Example with offsets 100, 900, 1700 and scrollY 1000: neither shortcut
     * applies; mid=1 gives 900≤1000, so current=1 and left=2; mid=2 gives 1700>1000, so right=1;
     * the loop ends and index 1 is chosen.
     */
    private void getrecyclerviewposition(int scrollY) {
        if (l_leimu == null || l_leimu.isEmpty()) return;

        // 二分查找优化
        int left = 0;
        int right = l_leimu.size() - 1;
        int currentIndex = 0;

        // 边界条件快速处理
        if (scrollY < l_leimu.get(0).getXposition()) {
            updateSelection(0);
            return;
        }
        if (scrollY >= l_leimu.get(right).getXposition()) {
            updateSelection(right);
            return;
        }

        // 二分查找
        while (left <= right) {
            int mid = left + (right - left) / 2;
            if (l_leimu.get(mid).getXposition() <= scrollY) {
                currentIndex = mid;
                left = mid + 1;
            } else {
                right = mid - 1;
            }
        }

        updateSelection(currentIndex);
    }

    /**
     * 统一更新选择状态和滚动位置
     */
    private void updateSelection(int newIndex) {
        // Indexes outside the list are ignored. Otherwise only the new entry stays selected, both
        // bars redraw through the shared adapter, and both scroll so the chosen tab is in view.
        if (newIndex < 0 || newIndex >= l_leimu.size()) return;

        // 清除所有选中
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);

        }
        l_leimu.get(newIndex).setIsselected(true);
        panpingDesLeimuAdapter.notifyDataSetChanged();
        // 更新状态
        mLastSelectedIndex = newIndex;
        LogUtils.d("position===" + newIndex);

        // 安全滚动
        safeScrollToPosition(recycler_leimu, newIndex);
        safeScrollToPosition(recycler_leimu_xiding, newIndex);
    }

    /**
     * 安全滚动方法
     */
    private void safeScrollToPosition(RecyclerView rv, int position) {
        // Returns without scrolling when the RecyclerView or its layout manager is missing. Any
        // exception thrown while scrolling is logged and swallowed, so the selection has already
        // changed even if a bar did not scroll.
        if (rv == null || rv.getLayoutManager() == null) return;
        try {
            rv.getLayoutManager().scrollToPosition(position);
        } catch (Exception e) {
            LogUtils.d("Scroll failed: " + e.getMessage());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);
        // Runs only when focus is gained, and then records the inline category bar's Y in window
        // coordinates in leimuheightfromscrom.
        if (!hasFocus) {
            return;
        }
        int[] local = new int[2];
        recycler_leimu.getLocationInWindow(local);
        leimuheightfromscrom = local[1];
        LogUtils.d("leimuheight===" + leimuheightfromscrom);
    }

    /**
     * Written by onWindowFocusChanged; the rest of the class only logs it.
     */
    int leimuheightfromscrom = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched again on every return to this screen, so the membership button
        // updates after the user comes back from the benefits screen.
        getstudentinfo();
    }

    /**
     * 获取学生信息
     */
    private void getstudentinfo() {
        // The stored token goes with the request. In the callback, status 0 means success, 10006
        // means the token is lost, and any other status means failure. A parse exception also
        // counts as failure. A null parse result sends no message at all.
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.d("个人中心onSuccess", "onSuccess====" + data);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(data, UserJavaBean.class);
                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            //获取详情信息
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * Runs only after a status-0 response, using the userJavaBean stored by the callback. A
     * vipLevel of "2", compared case-insensitively, hides the membership button; any other value
     * shows it. The method needs getData() and getVipLevel() to be non-null.
     */
    private void setstudentinfo() {
        if (userJavaBean.getData().getVipLevel().equalsIgnoreCase("2")) {
            isvip = true;
            img_kaitonghuiyuan.setVisibility(View.GONE);
        } else {
            isvip = false;
            img_kaitonghuiyuan.setVisibility(View.VISIBLE);
        }

    }

    public static void setChildObjectForPosition(View parent, int position) {
    }
}
