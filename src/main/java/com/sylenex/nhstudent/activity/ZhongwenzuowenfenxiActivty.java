/*
 * Shows the grading result of a Chinese essay. The title, type and grade come from the intent
 * extras. A request keyed by pigaiid then fetches the grading detail and posts the outcome to
 * mHandler, which fills in the score, the cleaned remark, thirteen sub-score bars and a three-page
 * ViewPager. Tab clicks and page swipes both go through setstatus, which keeps the selected page
 * and the underline, size and colour of the tab titles in step. The pager is held in a static
 * field so that fragments can register their views through setChildObjectForPosition for height
 * measurement, and onStart rebinds that field.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.PiggaiInfoDesDataBean;
import com.sylenex.nhstudent.bean.Suggestions;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;
import com.sylenex.nhstudent.custom.MyViewPager;
import com.sylenex.nhstudent.fragment.ZuowenpingfenDesNewThreeFragment;
import com.sylenex.nhstudent.fragment.ZuowenpingfenDesTiShengjianyiNewThreeFragment;
import com.sylenex.nhstudent.fragment.ZuowenpingfenDesTuozhanNewThreeFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZhongwenzuowenfenxiActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_title, tv_score, tv_zuowentype, tv_grade, tv_zishu, tv_content, tv_biaoda, tv_fazhan;
    private TextView tv_yuanwendianping, tv_tishengjianyi, tv_tuozhanxuexi;
    /**
     * Bars 1 to 5 show category1ItemList[0..4], bars 6 to 9 show category2ItemList[0..3] and bars
     * 10 to 13 show category3ItemList[0..3], each in array order.
     */
    private ProgressBar progressBar1, progressBar2, progressBar3, progressBar4, progressBar5;
    private ProgressBar progressBar6, progressBar7, progressBar8, progressBar9;
    private ProgressBar progressBar10, progressBar11, progressBar12, progressBar13;
    /**
     * Each numbered label shows the exact score of the progress bar with the same number.
     */
    private TextView tv_progress_num1, tv_progress_num2, tv_progress_num3, tv_progress_num4, tv_progress_num5;
    private TextView tv_progress_num6, tv_progress_num7, tv_progress_num8, tv_progress_num9;
    private TextView tv_progress_num10, tv_progress_num11, tv_progress_num12, tv_progress_num13;
    View view_one, view_two, view_three;
    /**
     * Static so the static setChildObjectForPosition can reach it without an activity instance;
     * every instance of this activity writes the same field, which is why onStart assigns it
     * again.
     */
    static MyViewPager viewpager_wrong;
    private LinearLayout linear_xuanze, linear_tiankong, linear_zhuguanti, linear_content, linear_express, linear_develop;
    private LinearLayout linear_tifendian;
    private TextView tv_defendian, tv_tifendian;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    private String result = "";
    /**
     * Holds the tab index last applied by setstatus; it is static and shared by every instance,
     * and setstatus writes it before anything else.
     */
    static int int_default_position = -1;
    private String pigaiid = "";
    private String title = "";
    private String grade = "";
    private String type = "";
    private String content = "";
    private String titleId = "";

    /**
     * 作文批改详情数据
     */
    private ZuowenDesInfoNewBean zuowenDesInfoNewBean;
    /**
     * 作文批改详情
     */
    private PiggaiInfoDesDataBean piggaiInfoDesDataBean;
    //作文批改详情请求成功
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    /**
     * Posted for a null parse, a code other than 200, or a failed request; the handler then only
     * closes the progress dialog, so the header from the extras stays and the score area is never
     * filled.
     */
    public static final int INT_LIQI_BASE_FAULT = 12;

    /**
     * Every view it touches must already be bound by initViews, because initclick and setbaseui
     * dereference those fields. The request is sent last, so the listeners and header are in place
     * before any reply can be handled.
     */
    @Override
    protected void setDate() {
        setHeadTitle("中文作文批改详情");
        setRightData("继续批改");
        initclick();
        setbaseui();
        getpingfendata();
    }

    /**
     * Fills the header from extras before the network call, so it is visible while the progress
     * dialog is showing.
     */
    private void setbaseui() {
        tv_title.setText(title);
        tv_zuowentype.setText(type);
        tv_grade.setText(grade);
    }

    private void setpingfendes() {
        // Counts the UTF-16 characters of the essay text passed in the extras, spaces and line
        // breaks included; for example, "春天来了。" gives "5字".
        tv_zishu.setText(content.length() + "字");
        tv_score.setText(zuowenDesInfoNewBean.getScore() + "分");
        // Html.fromHtml drops the markup and keeps the text, so "<p>立意新颖！</p>" becomes "立意新颖！"
        // before the punctuation filter runs.
        String str_defen = Html.fromHtml(zuowenDesInfoNewBean.getRemark()).toString();
        LogUtils.d("str_defen=====" + str_defen);
        // A character class of ASCII and full-width symbols; every match is removed. For example,
        // "“立意新颖”！" becomes "立意新颖". Symbols not listed, such as "，" and "。", are kept.
        String regEx = "[`~!@#$%^&*()+=|{}''\\[\\].<>/?~！@#￥%……&*（）——+|{}【】'”“’、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str_defen);
        str_defen = m.replaceAll("").trim();
        LogUtils.d("str_defen=====" + str_defen);
        tv_defendian.setText(str_defen);
        tv_tifendian.setText("");
        if (TextUtils.isEmpty("")) {
            linear_tifendian.setVisibility(View.GONE);
        }
        // The arrays must be non-null and hold at least 5, 4 and 4 entries, or the indexing below
        // throws and the fragments are never built.
        Double[] category1ItemList = zuowenDesInfoNewBean.getCategory1ItemList();
        Double[] category2ItemList = zuowenDesInfoNewBean.getCategory2ItemList();
        Double[] category3ItemList = zuowenDesInfoNewBean.getCategory3ItemList();
        // intValue truncates toward zero, so a score of 7.5 draws a bar at 7 while its label reads
        // "7.5分".
        progressBar1.setProgress(new Double(category1ItemList[0]).intValue());
        progressBar2.setProgress(new Double(category1ItemList[1]).intValue());
        progressBar3.setProgress(new Double(category1ItemList[2]).intValue());
        progressBar4.setProgress(new Double(category1ItemList[3]).intValue());
        progressBar5.setProgress(new Double(category1ItemList[4]).intValue());
        progressBar6.setProgress(new Double(category2ItemList[0]).intValue());
        progressBar7.setProgress(new Double(category2ItemList[1]).intValue());
        progressBar8.setProgress(new Double(category2ItemList[2]).intValue());
        progressBar9.setProgress(new Double(category2ItemList[3]).intValue());
        progressBar10.setProgress(new Double(category3ItemList[0]).intValue());
        progressBar11.setProgress(new Double(category3ItemList[1]).intValue());
        progressBar12.setProgress(new Double(category3ItemList[2]).intValue());
        progressBar13.setProgress(new Double(category3ItemList[3]).intValue());
        // A Double concatenated into a string keeps its decimal part, so 8.0 shows as "8.0分".
        tv_progress_num1.setText(category1ItemList[0] + "分");
        tv_progress_num2.setText(category1ItemList[1] + "分");
        tv_progress_num3.setText(category1ItemList[2] + "分");
        tv_progress_num4.setText(category1ItemList[3] + "分");
        tv_progress_num5.setText(category1ItemList[4] + "分");
        tv_progress_num6.setText(category2ItemList[0] + "分");
        tv_progress_num7.setText(category2ItemList[1] + "分");
        tv_progress_num8.setText(category2ItemList[2] + "分");
        tv_progress_num9.setText(category2ItemList[3] + "分");
        tv_progress_num10.setText(category3ItemList[0] + "分");
        tv_progress_num11.setText(category3ItemList[1] + "分");
        tv_progress_num12.setText(category3ItemList[2] + "分");
        tv_progress_num13.setText(category3ItemList[3] + "分");
    }

    /**
     * @Title: getpingfendata
     * @Description:获取作文批改详情
     */
    private void getpingfendata() {
        // Both handler branches close this dialog, so every path through the callback must post
        // one of the two messages.
        showProgressDialog(" 数据更新中...");
        // The stored login token and the pigaiid from the extras identify the grading record; the
        // callback only posts messages and touches no views.
        OkHttptool.getpigaidesinfo(PreferenceHelper.getInstance(this).getToken(), pigaiid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String boss) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("批改详情的返回数据===" + boss);
                // Gson returns null for an empty body, which is treated as a failure.
                piggaiInfoDesDataBean = gson.fromJson(boss, PiggaiInfoDesDataBean.class);
                if (piggaiInfoDesDataBean == null) {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    return;
                }
                int int_code = piggaiInfoDesDataBean.getCode();
                // Only code 200 counts as success; any other code goes to the fault path even if
                // the data field is present.
                if (int_code == 200) {
                    // Assigned before the message is sent, so the handler can read the new bean
                    // when it runs.
                    zuowenDesInfoNewBean = piggaiInfoDesDataBean.getData();
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });
    }

    /**
     * Requires the launching intent to carry extras; getExtras returning null would fail on the
     * first get call. Missing string keys fall back to "".
     */
    @Override
    protected void initViews() {
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        // This value is not displayed directly; setpingfendes and setfragmentlist run only after a
        // successful fetch has replaced it.
        zuowenDesInfoNewBean = bundle.getParcelable("zuoweninfo");
        pigaiid = bundle.getString("pigaiid", "");
        result = bundle.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据===" + result);
        title = bundle.getString("title", "");
        grade = bundle.getString("grade", "");
        type = bundle.getString("type", "");
        titleId = bundle.getString("zuowenid", "");
        content = bundle.getString("content", "");
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_zuowentype = (TextView) findViewById(R.id.tv_zuowentype);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_zishu = (TextView) findViewById(R.id.tv_zishu);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_biaoda = (TextView) findViewById(R.id.tv_biaoda);
        tv_fazhan = (TextView) findViewById(R.id.tv_fazhan);
        tv_yuanwendianping = (TextView) findViewById(R.id.tv_yuanwendianping);
        tv_tishengjianyi = (TextView) findViewById(R.id.tv_tishengjianyi);
        tv_tuozhanxuexi = (TextView) findViewById(R.id.tv_tuozhanxuexi);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        view_three = findViewById(R.id.view_three);
        // Binds the shared static pager to this instance's layout as soon as the views exist.
        viewpager_wrong = (MyViewPager) findViewById(R.id.viewpager_wrong);
        linear_xuanze = (LinearLayout) findViewById(R.id.linear_xuanze);
        linear_tiankong = (LinearLayout) findViewById(R.id.linear_tiankong);
        linear_zhuguanti = (LinearLayout) findViewById(R.id.linear_zhuguanti);
        linear_content = (LinearLayout) findViewById(R.id.linear_content);
        linear_express = (LinearLayout) findViewById(R.id.linear_express);
        linear_develop = (LinearLayout) findViewById(R.id.linear_develop);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);
        progressBar3 = (ProgressBar) findViewById(R.id.progressBar3);
        progressBar4 = (ProgressBar) findViewById(R.id.progressBar4);
        progressBar5 = (ProgressBar) findViewById(R.id.progressBar5);
        progressBar6 = (ProgressBar) findViewById(R.id.progressBar6);
        progressBar7 = (ProgressBar) findViewById(R.id.progressBar7);
        progressBar8 = (ProgressBar) findViewById(R.id.progressBar8);
        progressBar9 = (ProgressBar) findViewById(R.id.progressBar9);
        progressBar10 = (ProgressBar) findViewById(R.id.progressBar10);
        progressBar11 = (ProgressBar) findViewById(R.id.progressBar11);
        progressBar12 = (ProgressBar) findViewById(R.id.progressBar12);
        progressBar13 = (ProgressBar) findViewById(R.id.progressBar13);
        tv_progress_num1 = (TextView) findViewById(R.id.tv_progress_num1);
        tv_progress_num2 = (TextView) findViewById(R.id.tv_progress_num2);
        tv_progress_num3 = (TextView) findViewById(R.id.tv_progress_num3);
        tv_progress_num4 = (TextView) findViewById(R.id.tv_progress_num4);
        tv_progress_num5 = (TextView) findViewById(R.id.tv_progress_num5);
        tv_progress_num6 = (TextView) findViewById(R.id.tv_progress_num6);
        tv_progress_num7 = (TextView) findViewById(R.id.tv_progress_num7);
        tv_progress_num8 = (TextView) findViewById(R.id.tv_progress_num8);
        tv_progress_num9 = (TextView) findViewById(R.id.tv_progress_num9);
        tv_progress_num10 = (TextView) findViewById(R.id.tv_progress_num10);
        tv_progress_num11 = (TextView) findViewById(R.id.tv_progress_num11);
        tv_progress_num12 = (TextView) findViewById(R.id.tv_progress_num12);
        tv_progress_num13 = (TextView) findViewById(R.id.tv_progress_num13);
        linear_tifendian = (LinearLayout) findViewById(R.id.linear_tifendian);
        tv_defendian = (TextView) findViewById(R.id.tv_defendian);
        tv_tifendian = (TextView) findViewById(R.id.tv_tifendian);
        ((TextView) findViewById(R.id.right_btn)).setOnClickListener(this);
    }


    /**
     * The no-argument Handler attaches to the looper of the thread that builds the activity. The
     * network callback therefore only posts a message, and all view work runs on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


                // The score panel is filled before the pages are created; both read the bean
                // stored by the success callback.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    setfragmentlist();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
            }

        }
    };

    /**
     * @Title: setfragmentlist
     * @Description:设置fragment数据
     */
    private void setfragmentlist() {
        // Pages are added in tab order: index 0 shows the paragraph text with its comments, 1
        // shows the ideation and suggestions, and 2 shows the extension items. Those indexes are
        // the positions setstatus expects.
        List<Fragment> fragmentList = new ArrayList<>();
        /**
         * 原文点评
         */
        ZuowenpingfenDesNewThreeFragment zuowenpingfenDesOneFragment = new ZuowenpingfenDesNewThreeFragment();
        Bundle contentbundle = new Bundle();
        List<ParagraphList> paragraphList = zuowenDesInfoNewBean.getParagraphMarkEntityList();
        List<ZuowenDesInfoNewBean.ParagraphRemarkEntityList> paragraphRemarkEntityList = zuowenDesInfoNewBean.getParagraphRemarkEntityList();
        // The casts need the getters to return ArrayList instances; Gson builds List fields as
        // ArrayList, so parsed data meets this.
        contentbundle.putParcelableArrayList("content", (ArrayList<ParagraphList>) paragraphList);
        contentbundle.putParcelableArrayList("duanping", (ArrayList<ZuowenDesInfoNewBean.ParagraphRemarkEntityList>) paragraphRemarkEntityList);
        contentbundle.putString("title", title);
        zuowenpingfenDesOneFragment.setArguments(contentbundle);
        fragmentList.add(zuowenpingfenDesOneFragment);
        /**
         * 提升建议
         */
        ZuowenpingfenDesTiShengjianyiNewThreeFragment zuowenpingfenDesTiShengjianyiNewOneFragment = new ZuowenpingfenDesTiShengjianyiNewThreeFragment();
        Bundle tiankongbundle = new Bundle();
        //提升
        ZuowenDesInfoNewBean.Ideation ideation = zuowenDesInfoNewBean.getIdeation();
        //建议
        List<Suggestions> jianyi = zuowenDesInfoNewBean.getSuggestions();
        // If sorting throws, the exception is logged and the suggestion list is passed on as it
        // stands, so a sorting problem cannot stop the pages from being built.
        try {
            SortUtils.suggestionspaixu(jianyi);
        } catch (Exception e) {
            LogUtils.d("排序异常==" + e.toString());
        }

        tiankongbundle.putParcelable("tisheng", ideation);
        tiankongbundle.putParcelableArrayList("jianyi", (ArrayList<Suggestions>) jianyi);
        // The same paragraph list also goes to the suggestion page, which therefore shares the
        // list object with page 0.
        tiankongbundle.putParcelableArrayList("content", (ArrayList<ParagraphList>) paragraphList);
        zuowenpingfenDesTiShengjianyiNewOneFragment.setArguments(tiankongbundle);
        fragmentList.add(zuowenpingfenDesTiShengjianyiNewOneFragment);
        /**
         * 拓展学习
         */
        ZuowenpingfenDesTuozhanNewThreeFragment zuowenpingfenDesTuozhanNewOneFragment = new ZuowenpingfenDesTuozhanNewThreeFragment();
        Bundle zhuguantibundle = new Bundle();
        List<ZuowenDesInfoNewBean.Enhances> entityList = zuowenDesInfoNewBean.getEnhances();
        zhuguantibundle.putParcelableArrayList("tuozhan", (ArrayList<ZuowenDesInfoNewBean.Enhances>) entityList);
        zuowenpingfenDesTuozhanNewOneFragment.setArguments(zhuguantibundle);
        fragmentList.add(zuowenpingfenDesTuozhanNewOneFragment);
        //创建适配器
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        //设置适配器
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // With a limit of 2 and only three pages, every page stays alive, so each registered page
        // view remains available for height measurement.
        viewpager_wrong.setOffscreenPageLimit(2);
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // The height is reset before setstatus styles the tabs. Calling setCurrentItem on
                // the page that is already current returns early in ViewPager, so this does not
                // trigger onPageSelected again.
                viewpager_wrong.resetHeight(arg0);
                setstatus(arg0);
            }
        });
    }

    /**
     * @param view
     * @param position
     * @Title: setChildObjectForPosition
     * @Description:<>设置传递过来的每个fragment的view,然后设置给自定义控件内部类，通过position表示哪于viewpager的第几个页面,以便测量高度
     * @return: void
     */
    public static void setChildObjectForPosition(View view, int position) {
        //设置给ViewPager控件
        viewpager_wrong.setObjectForPosition(view, position);
    }

    /**
     * Wires the three sub-score category tabs and the three page tabs; the header button is wired
     * in initViews.
     */
    private void initclick() {
        tv_content.setOnClickListener(this);
        tv_biaoda.setOnClickListener(this);
        tv_fazhan.setOnClickListener(this);
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The page tabs map to pager positions 0, 1 and 2 and take the same route as a swipe.
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
            case R.id.linear_zhuguanti:
                setstatus(2);
                break;
            // These three tabs switch between the content, expression and development score
            // panels. Only one panel is visible at a time, and the pager does not change.
            case R.id.tv_content:
                tv_content.setTextColor(getResources().getColor(R.color.pingfen_type));
                tv_biaoda.setTextColor(getResources().getColor(R.color.color_666666));
                tv_fazhan.setTextColor(getResources().getColor(R.color.color_666666));
                linear_content.setVisibility(View.VISIBLE);
                linear_express.setVisibility(View.GONE);
                linear_develop.setVisibility(View.GONE);
                break;
            case R.id.tv_biaoda:
                tv_content.setTextColor(getResources().getColor(R.color.color_666666));
                tv_biaoda.setTextColor(getResources().getColor(R.color.pingfen_type));
                tv_fazhan.setTextColor(getResources().getColor(R.color.color_666666));
                linear_content.setVisibility(View.GONE);
                linear_express.setVisibility(View.VISIBLE);
                linear_develop.setVisibility(View.GONE);
                break;
            case R.id.tv_fazhan:
                tv_content.setTextColor(getResources().getColor(R.color.color_666666));
                tv_biaoda.setTextColor(getResources().getColor(R.color.color_666666));
                tv_fazhan.setTextColor(getResources().getColor(R.color.pingfen_type));
                linear_content.setVisibility(View.GONE);
                linear_express.setVisibility(View.GONE);
                linear_develop.setVisibility(View.VISIBLE);
                break;

            // Opens the writing screen with the original title, text, grade, type and essay id so
            // the student can revise and resubmit. The pigaiid is not passed along.
            case R.id.right_btn:
                Intent intent = new Intent();
                intent.setClass(this, ZhongwenxiezuowenActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("content", content);
                bundle.putString("grade", grade);
                bundle.putString("type", type);
                bundle.putString("zuowenid", titleId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onStart() {
        // Runs before super.onStart so that, when this screen returns to the front, the static
        // pager points at this instance's view again before fragments register against it.
        viewpager_wrong = (MyViewPager) findViewById(R.id.viewpager_wrong);
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Positions other than 0, 1 and 2 change nothing. For a valid position, the chosen tab gets a
     * visible underline, 16dp text and the title colour; the other two get an invisible underline,
     * 14dp text and grey.
     */
    public void setstatus(int position) {
        if (position == 0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            // Clicks reach the pager through this call, and its listener then calls back into this
            // method with the same index, which leaves the state unchanged.
            viewpager_wrong.setCurrentItem(0);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_yuanwendianping.setTextColor(getResources()
                    .getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources()
                    .getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources()
                    .getColor(R.color.color_666666));
        } else if (position == 1) {
            int_default_position = 1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_yuanwendianping.setTextColor(getResources()
                    .getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources()
                    .getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(getResources()
                    .getColor(R.color.color_666666));
        } else if (position == 2) {
            int_default_position = 2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(2);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources()
                    .getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources()
                    .getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources()
                    .getColor(R.color.pingfen_text_title));

        }
    }

    @Override
    protected int getContentViewResId() {
        // Supplies the layout holding every view id looked up in initViews.
        return R.layout.activity_composition_chinese_pingfen_for_liweiwei_new_two;
    }
}
