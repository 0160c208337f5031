/*
 * Runs an essay screen with two parts. The first is a pager of three child pages, chosen by text
 * tabs and not by swiping. The second is a card that shows the first question of a list fetched by
 * exam type. Every click first checks the login state. The exam-level and real/mock toggles
 * recompute examType and call getnotifyinfo, whose network callback parses JSON into
 * middleHighSimulatedRealQuestionBean and posts a code to mHandler; the handler closes the
 * progress dialog and fills the card. onResume repeats that fetch and loads student info, which
 * ends in setvipui setting isVip.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dpizarro.autolabel.library.AutoLabelUI;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.aliyunrtc.ThreadUtils;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MiddleHighExamDesActivty;
import com.sylenex.nhstudent.activity.StudyResourceThreeActivty;
import com.sylenex.nhstudent.activity.TuijianfanweiNewActivty;
import com.sylenex.nhstudent.activity.YouxiuzuowenActivty;
import com.sylenex.nhstudent.activity.ZhongGaoKaoZhentiActivty;
import com.sylenex.nhstudent.activity.ZhongkaoanliActivty;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.MiddleHighSimulatedRealQuestionBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 作文fragment
 */
public class LibraryFragment extends BaseFragment implements View.OnClickListener {
    RelativeLayout relative_chinesetiku, relative_enlightiku, relative_parent;
    TextView tv_zuowenanli, tv_zhongkaoanli, tv_youxiuzuowentougao;

    /**
     * Single cached instance handed out by getinstance.
     */
    private static LibraryFragment libraryFragment;
    /**
     * Static so the static setChildObjectForPosition can reach it; it holds whatever pager
     * initViews bound last.
     */
    static MyViewPagerOld viewpager_miantwo;
    TextView tv_more;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Tracks the selected tab; tv_more uses it to pick the activity to open. Being static, it
     * keeps its value across fragment instances.
     */
    static int int_default_book = 0;//0 作文案例  1优秀投稿  2 中考案例

    //中考高考切换
    LinearLayout linear_currentcomposition,
            linear_zhongkaozuowen, linear_gaokaozuowen;
    TextView tv_zhongkaozuowen, tv_gaokaozuowen;
    View view_zhongkao, view_gaokao;
    TextView tv_zhenti, tv_moniti, tv_zuowen_more;

    TextView tv_zuowentime, tv_zuowenarea, tv_zuowencontent, tv_zuowen_from, tv_zuowen_liunum;
    AutoLabelUI label_view;

    //---接口提的参数---
    private static final int TOKEN_LOST = 15;
    /**
     * The request asks for page 1 with one item, because the card only ever shows the first entry.
     */
    int page = 1, size = 1;
    String year = null, area = null;
    /**
     * The default "1" matches the default flags below (level 0, real 0). Each handler that changes
     * a flag recomputes examType so the three stay consistent.
     */
    String keyWord = "", examType = "1";
    String highExamType = null;

    //--默认选中状态---
    int type_middleorhigh = 0;//0中考  1高考
    int type_simulationorreal = 0;//0真题  1模拟

    /**
     * Replaced by every parsed response, including failed ones. The card and the
     * current-composition click both read its first data item.
     */
    private MiddleHighSimulatedRealQuestionBean middleHighSimulatedRealQuestionBean;
    private List<MiddleHighSimulatedRealQuestionBean.Data.DataListBean> l_message = new ArrayList<>();
    VipTypeBean vipTypeBean;

    //--标记有没有VIP---
    boolean isVip = false;

    /**
     * Lazily creates the instance on the first call and returns that same object on every later
     * call.
     */
    public static com.sylenex.nhstudent.base.BaseFragment getinstance() {
        if (libraryFragment == null) {
            libraryFragment = new LibraryFragment();
        }
        return libraryFragment;
    }

    @Override
    protected void initViews() {
        relative_parent = (RelativeLayout) findViewById(R.id.relative_parent);
        relative_chinesetiku = (RelativeLayout) findViewById(R.id.relative_chinesetiku);
        relative_enlightiku = (RelativeLayout) findViewById(R.id.relative_enlightiku);

        tv_zuowenanli = (TextView) findViewById(R.id.tv_zuowenanli);
        tv_zhongkaoanli = (TextView) findViewById(R.id.tv_zhongkaoanli);
        tv_youxiuzuowentougao = (TextView) findViewById(R.id.tv_youxiuzuowentougao);

        viewpager_miantwo = (MyViewPagerOld) findViewById(R.id.viewpager_miantwo);

        tv_more = (TextView) findViewById(R.id.tv_more);

        linear_currentcomposition = (LinearLayout) findViewById(R.id.linear_currentcomposition);
        linear_zhongkaozuowen = (LinearLayout) findViewById(R.id.linear_zhongkaozuowen);
        tv_zhongkaozuowen = (TextView) findViewById(R.id.tv_zhongkaozuowen);
        view_zhongkao = (View) findViewById(R.id.view_zhongkao);
        linear_gaokaozuowen = (LinearLayout) findViewById(R.id.linear_gaokaozuowen);
        tv_gaokaozuowen = (TextView) findViewById(R.id.tv_gaokaozuowen);
        view_gaokao = (View) findViewById(R.id.view_gaokao);
        tv_zhenti = (TextView) findViewById(R.id.tv_zhenti);
        tv_moniti = (TextView) findViewById(R.id.tv_moniti);
        tv_zuowen_more = (TextView) findViewById(R.id.tv_zuowen_more);

        tv_zuowentime = (TextView) findViewById(R.id.tv_zuowentime);
        tv_zuowenarea = (TextView) findViewById(R.id.tv_zuowenarea);
        tv_zuowencontent = (TextView) findViewById(R.id.tv_zuowencontent);
        label_view = (AutoLabelUI) findViewById(R.id.label_view);
        tv_zuowen_from = (TextView) findViewById(R.id.tv_zuowen_from);
        tv_zuowen_liunum = (TextView) findViewById(R.id.tv_zuowen_liunum);
    }

    @Override
    protected void setdata() {
        initclick();
        setfragmentlist();

        settextviewcuti(tv_zuowenanli, true);

    }

    private void initclick() {
        relative_chinesetiku.setOnClickListener(this);
        relative_enlightiku.setOnClickListener(this);
        tv_zuowenanli.setOnClickListener(this);
        tv_zhongkaoanli.setOnClickListener(this);
        tv_youxiuzuowentougao.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        linear_currentcomposition.setOnClickListener(this);
        linear_zhongkaozuowen.setOnClickListener(this);
        linear_gaokaozuowen.setOnClickListener(this);
        tv_zhenti.setOnClickListener(this);
        tv_moniti.setOnClickListener(this);
        tv_zuowen_more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        final String st_token = PreferenceHelper.getInstance(getActivity()).getToken();
        // When not logged in, this opens the login screen and no case below runs.
        if (!isLoginStatus()) {
            tologin();
            return;
        }
        switch (v.getId()) {
            case R.id.linear_currentcomposition://当前作文--网络接口获取
                 /*
                 	1：中考真题
                    2：中考模拟
                    4：高考真题
                    5：高考模拟
                    */
                if (type_middleorhigh == 0) {
                    UApp.getInstance().onMainTab2("中考作文-正文");
                } else {
                    UApp.getInstance().onMainTab2("高考作文-正文");
                }
                if (TextUtils.isEmpty(st_token)) {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                } else {
                    // Sends the id of the first item from the last fetch. If nothing has been
                    // fetched yet, or the list is empty, the exception is caught and logged and no
                    // screen opens.
                    try {
                        intent.setClass(getActivity(), MiddleHighExamDesActivty.class);
                        bundle.putString("id", middleHighSimulatedRealQuestionBean.getData().getDataList().get(0).getId());
                        bundle.putInt("type_middleorhigh", type_middleorhigh);
                        bundle.putInt("type_simulationorreal", type_simulationorreal);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                }
                break;
            // Switching level keeps the current real/mock choice. For example, mock (1) combined
            // with this level gives examType "5", then the card is refetched.
            case R.id.linear_gaokaozuowen:
                type_middleorhigh = 1;
                UApp.getInstance().onMainTab2("高考作文");
                if (type_simulationorreal == 0) {
                    examType = "4";//高考真题
                } else {
                    examType = "5";//高考模拟题
                }
                tv_zhenti.setText("高考真题");
                tv_moniti.setText("高考模拟题");

                // setzuowenselect only changes the bold style and color; the underline views are
                // swapped just below.
                setzuowenselect(tv_zhongkaozuowen, false);
                setzuowenselect(tv_gaokaozuowen, true);
                view_zhongkao.setVisibility(View.INVISIBLE);
                view_gaokao.setVisibility(View.VISIBLE);
                getnotifyinfo();
                break;
            // Mirror of the case above: real gives "1" and mock gives "2".
            case R.id.linear_zhongkaozuowen:
                type_middleorhigh = 0;
                UApp.getInstance().onMainTab2("中考作文");
                if (type_simulationorreal == 0) {
                    examType = "1";//中考真题
                } else {
                    examType = "2";//中考模拟题
                }
                tv_zhenti.setText("中考真题");
                tv_moniti.setText("中考模拟题");

                setzuowenselect(tv_zhongkaozuowen, true);
                setzuowenselect(tv_gaokaozuowen, false);
                view_zhongkao.setVisibility(View.VISIBLE);
                view_gaokao.setVisibility(View.INVISIBLE);
                getnotifyinfo();
                break;
            case R.id.relative_chinesetiku://中文作文题库
                UApp.getInstance().onMainTab2("中文作文题库");
                intent.setClass(getActivity(), StudyResourceThreeActivty.class);
                // The same activity serves both question banks; "1" here and "2" in the next case
                // tell it which one to show.
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.relative_enlightiku://英文作文题库
                UApp.getInstance().onMainTab2("英文作文题库");
                intent.setClass(getActivity(), StudyResourceThreeActivty.class);
                bundle.putString("type", "2");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_zhenti://真题选择
                // Keeps the level and picks the real code. For example, level 1 gives examType
                // "4"; the tab styles then flip and the card is refetched.
                type_simulationorreal = 0;
                /*
                 	1：中考真题
                    2：中考模拟
                    4：高考真题
                    5：高考模拟
                    */
                if (type_middleorhigh == 0) {
                    UApp.getInstance().onMainTab2("中考真题");
                    examType = "1";
                } else {
                    UApp.getInstance().onMainTab2("高考真题");
                    examType = "4";
                }
                settextviewcuti(tv_zhenti, true);
                settextviewcuti(tv_moniti, false);
                //切换状态
                getnotifyinfo();
                break;
            // Like the real case but with the mock codes "2" and "5".
            case R.id.tv_moniti://模拟题选择
                type_simulationorreal = 1;
                if (type_middleorhigh == 0) {
                    UApp.getInstance().onMainTab2("中考模拟题");
                    examType = "2";
                } else {
                    UApp.getInstance().onMainTab2("高考模拟题");
                    examType = "5";
                }
                settextviewcuti(tv_zhenti, false);
                settextviewcuti(tv_moniti, true);
                getnotifyinfo();
                break;
            case R.id.tv_zuowen_more:
                if (type_middleorhigh == 0) {
                    UApp.getInstance().onMainTab2("中考作文-更多");
                    LogUtils.d("跳转到中考");
                } else {
                    UApp.getInstance().onMainTab2("高考作文-更多");
                    LogUtils.d("跳转到高考");
                }
                // Both flags are passed so the list screen opens on the same level and type as the
                // card.
                intent.setClass(getActivity(), ZhongGaoKaoZhentiActivty.class);
                bundle.putInt("type_middleorhigh", type_middleorhigh);
                bundle.putInt("type_simulationorreal", type_simulationorreal);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // The three tabs delegate to setstatus, which moves the pager and restyles the tabs.
            case R.id.tv_zuowenanli://作文案例
                setstatus(0);
                break;
            case R.id.tv_youxiuzuowentougao://优秀投稿
                setstatus(1);
                break;
            case R.id.tv_zhongkaoanli://中考案例
                setstatus(2);
                break;
            case R.id.tv_more://更多
                UApp.getInstance().onMainTab2("范文赏析-更多");
                // Picks the list activity for the tab recorded in int_default_book. Each branch
                // sends the user to login instead when the stored token is empty.
                if (int_default_book == 0) {
                    if (TextUtils.isEmpty(st_token)) {
                        startActivity(new Intent(getActivity(), LoginActivty.class));
                    } else {
                        startActivity(new Intent(getActivity(), TuijianfanweiNewActivty.class));
                    }
                } else if (int_default_book == 1) {
                    if (TextUtils.isEmpty(st_token)) {
                        startActivity(new Intent(getActivity(), LoginActivty.class));
                    } else {
                        startActivity(new Intent(getActivity(), YouxiuzuowenActivty.class));
                    }
                } else {
                    if (TextUtils.isEmpty(st_token)) {
                        startActivity(new Intent(getActivity(), LoginActivty.class));
                    } else {
                        startActivity(new Intent(getActivity(), ZhongkaoanliActivty.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        getnotifyinfo();
        getstudentinfo();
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

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_library;
    }

    /**
     * The order of pages (case studies, submissions, exam cases) must match the indices 0, 1 and 2
     * used by setstatus and int_default_book. Each child also receives the pager.
     */
    private void setfragmentlist() {
        List<Fragment> fragmentList = new ArrayList<>();

        ZuowenanliSecondFragment zuowenanliSecondFragment = new ZuowenanliSecondFragment();
        zuowenanliSecondFragment.setviewpagerinfo(viewpager_miantwo);

        YouxiuzuowenFragment youxiuzuowenFragment = new YouxiuzuowenFragment();
        youxiuzuowenFragment.setviewpagerinfo(viewpager_miantwo);

        ZhongkaoanliFragment zhongkaoanliFragment = new ZhongkaoanliFragment();
        zhongkaoanliFragment.setviewpagerinfo(viewpager_miantwo);


        fragmentList.add(zuowenanliSecondFragment);
        fragmentList.add(youxiuzuowenFragment);
        fragmentList.add(zhongkaoanliFragment);

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewpager_miantwo.setAdapter(myFragmentPagerAdapter);

        // With swiping disabled, page changes come only from setCurrentItem calls made by
        // setstatus.
        viewpager_miantwo.setScrollble(false);//作文选择页不可以滑动页面
        // A limit equal to the page count keeps all three child pages alive.
        viewpager_miantwo.setOffscreenPageLimit(fragmentList.size());

        viewpager_miantwo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("onPageSelected:" + position);
                viewpager_miantwo.resetHeight(position);
                setstatus(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Lets a child page register its view for a position with the pager; resetHeight relies on
     * these registrations. It needs initViews to have run first, because the pager field is
     * otherwise null.
     */
    public static void setChildObjectForPosition(View view, int poistion) {
        viewpager_miantwo.setObjectForPosition(view, poistion);
    }

    /**
     * Values 0 to 2 select that page, record it and make its tab the only bold one; for example, 1
     * selects the submissions tab. Any other value does nothing.
     */
    public void setstatus(int xinz) {
        LogUtils.d("status===" + xinz);
        if (xinz == 0) {
            UApp.getInstance().onMainTab2("作文案例");
            int_default_book = 0;
            viewpager_miantwo.setCurrentItem(0);
            settextviewcuti(tv_zuowenanli, true);
            settextviewcuti(tv_youxiuzuowentougao, false);
            settextviewcuti(tv_zhongkaoanli, false);
        } else if (xinz == 1) {
            UApp.getInstance().onMainTab2("优秀投稿");
            int_default_book = 1;
            viewpager_miantwo.setCurrentItem(1);
            settextviewcuti(tv_zuowenanli, false);
            settextviewcuti(tv_youxiuzuowentougao, true);
            settextviewcuti(tv_zhongkaoanli, false);
        } else if (xinz == 2) {
            UApp.getInstance().onMainTab2("中考案例");
            int_default_book = 2;
            viewpager_miantwo.setCurrentItem(2);
            settextviewcuti(tv_zuowenanli, false);
            settextviewcuti(tv_youxiuzuowentougao, false);
            settextviewcuti(tv_zhongkaoanli, true);
        }

    }

    /**
     * Used by both the pager tabs and the real/mock toggles. The selected look is bold purple text
     * on a gradient background; the unselected look is plain dark text on a grey background.
     */
    private void settextviewcuti(TextView mytext, Boolean ischeck) {
        mytext.getPaint().setFakeBoldText(ischeck);
        if (ischeck) {
            mytext.setTextColor(Color.parseColor("#FF7B57FF"));
            mytext.setBackgroundResource(R.drawable.bg_purple_jianbian_wenku);
        } else {
            mytext.setTextColor(Color.parseColor("#FF111111"));
            mytext.setBackgroundResource(R.drawable.bg_grey_f7f7f7_eight);
        }
    }

    /**
     * Message codes for mHandler, together with TOKEN_LOST above.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;

    /**
     * Created on the looper of the thread that builds the fragment. The network callbacks post
     * codes here instead of touching views directly, and each code closes the dialog opened by
     * getnotifyinfo.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_FAULT:
                    LibraryFragment.this.dismissProgressDialog();
                    String st_msg = "没有更多数据！";
                    // Prefers the server's message. If parsing threw, the bean from the previous
                    // response is still in place, so its message is the one shown.
                    if (middleHighSimulatedRealQuestionBean != null && !TextUtils.isEmpty(middleHighSimulatedRealQuestionBean.getMsg())) {
                        st_msg = middleHighSimulatedRealQuestionBean.getMsg();
                    }
                    ToastUtils.toast(LibraryFragment.this.getActivity(), st_msg);
                    break;
                case INT_NOTIFY_SUCCESS:
                    LibraryFragment.this.dismissProgressDialog();
                    setmyzhentimoniinfo();
                    break;
                // Like the other two cases this one closes the progress dialog shown by
                // getnotifyinfo.
                case TOKEN_LOST:
                    LibraryFragment.this.dismissProgressDialog();
                    ToastUtils.toast(LibraryFragment.this.getActivity(), "登录过期,请重新登录");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows a dialog, then requests the list for the current examType with page 1 and size 1.
     * Status 0 maps to success, 10006 to an expired login, and any other status, a parse exception
     * or a failed request maps to a fault.
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getmiddlehighexamQuestionSelectList(token, year, area, keyWord, page + "", size + "", examType, highExamType, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String content) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("app条件查询====" + content);
                try {
                    // Assigned before the status check, so an error response also replaces the
                    // bean the card and clicks read.
                    middleHighSimulatedRealQuestionBean = gson.fromJson(content, MiddleHighSimulatedRealQuestionBean.class);
                    if (middleHighSimulatedRealQuestionBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else if (middleHighSimulatedRealQuestionBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * Fills the card from the first entry of the last response. Empty data throws, is caught and
     * is logged, which can leave the views showing older or partly updated values.
     */
    private void setmyzhentimoniinfo() {
        try {
            List<MiddleHighSimulatedRealQuestionBean.Data.DataListBean> l_zhentimoni = middleHighSimulatedRealQuestionBean.getData().getDataList();
            MiddleHighSimulatedRealQuestionBean.Data.DataListBean myzhentimoni = l_zhentimoni.get(0);
            tv_zuowentime.setText(myzhentimoni.getYear());
            String string_area = "";
            if (!TextUtils.isEmpty(myzhentimoni.getArea())) {
                string_area = myzhentimoni.getArea();
            }
            String stirng_gaokao = "";
            if (!TextUtils.isEmpty(myzhentimoni.getHighExamTypeStr())) {
                stirng_gaokao = myzhentimoni.getHighExamTypeStr();
            }
            // The area is shown when present; otherwise the high exam type string is shown, and an
            // empty text when both are empty.
            if (TextUtils.isEmpty(string_area)) {
                tv_zuowenarea.setText(stirng_gaokao);
            } else {
                tv_zuowenarea.setText(string_area);
            }
            tv_zuowencontent.setText(myzhentimoni.getQuestionTitle());
            tv_zuowen_from.setText("出自：" + myzhentimoni.getExtractedFrom());
            tv_zuowen_liunum.setText(myzhentimoni.getViewNum() + "");
            // Old labels are cleared first so repeated fetches do not pile up labels.
            label_view.removeAllViews();
            for (int i = 0; i < myzhentimoni.getLabel().size(); i++) {
                label_view.addLabel(myzhentimoni.getLabel().get(i));
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    /**
     * Only restyles the level text; selected uses bold, darker text. The caller handles the
     * underline views.
     */
    private void setzuowenselect(TextView mytextview, Boolean ischeck) {
        mytextview.getPaint().setFakeBoldText(ischeck);
        if (ischeck) {
            mytextview.setTextColor(Color.parseColor("#FF111111"));
        } else {
            mytextview.setTextColor(Color.parseColor("#FF333333"));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            UApp.getInstance().onMainPageEnd(2);
        } else {
            UApp.getInstance().onMainPageStart(2);
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * On success, getVipInfos turns the response into vipTypeBean and setvipui derives the flag.
     * On failure the bean is cleared without calling setvipui, so isVip keeps its previous value.
     */
    private void getstudentinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getjavauserinfo(token, new MyCallBack.LoginCallBack() {

            @Override
            public void onSuccess(String content) {
                vipTypeBean = getVipInfos(content);
                setvipui();
            }

            @Override
            public void onFailed() {
                vipTypeBean = null;
            }
        });
    }

    private void setvipui() {
        // Runs on the UI thread so isVip is only written there. A null bean gives false; otherwise
        // the flag follows isResourceVip.
        ThreadUtils.runOnUiThread(() -> {
            if (vipTypeBean == null) {
                //没有VIP
                isVip = false;
            } else {
                //是否资源VIP
                if (vipTypeBean.isResourceVip()) {
                    isVip = true;
                } else {
                    isVip = false;
                }
            }
        });
    }

}
