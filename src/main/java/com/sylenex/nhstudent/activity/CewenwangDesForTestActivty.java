/*
 * Shows the AI grading detail for one essay: title, type, grade, character count, total score,
 * thirteen per-criterion score bars and a three-page pager of comment fragments. The grading data
 * arrives either as a JSON string in the launching intent or, when that yields no data, from a
 * network request keyed by the pigaiid extra. initViews reads the extras and binds views, then
 * setDate fills the header and either renders at once or starts the fetch. The fetch callback
 * hands off to mHandler before setpingfendes and setfragmentlist touch the views. cewendata is the
 * state both paths fill, and setstatus keeps the tab underlines, text styles and pager page in
 * step.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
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
import com.sylenex.nhstudent.bean.CewenwangInfoBean;
import com.sylenex.nhstudent.bean.CewenwangPiggaiInfoDesDataBean;
import com.sylenex.nhstudent.custom.MyViewPager;
import com.sylenex.nhstudent.fragment.C_PingjiayuTestFragment;
import com.sylenex.nhstudent.fragment.C_cuowufenxiTestFragment;
import com.sylenex.nhstudent.fragment.CewenwangYJDPTestFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener; onClick dispatches on view id for the close button, the
 * three score-category labels and the three pager tabs.
 */
public class CewenwangDesForTestActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Grading JSON from the intent extra result; when it is empty, initViews skips parsing and
     * cewendata stays null, which makes setDate fetch from the network instead.
     */
    private String result = "";
    private TextView tv_title, tv_score, tv_manfen, tv_zuowentype, tv_grade, tv_biaoda, tv_fazhan, tv_content;
    private LinearLayout linear_xuanze, linear_tiankong, linear_zhuguanti, linear_content, linear_express;
    private LinearLayout linear_develop, linear_tifendian;
    private String title = "";
    private String grade = "";
    private String type = "";
    private String userid = "";
    private TextView tv_yuanwendianping, tv_tishengjianyi, tv_tuozhanxuexi;
    View view_one, view_two, view_three;
    /**
     * Static, so it is shared across instances; setstatus writes 0, 1 or 2 here, and it holds -1
     * until the first setstatus call.
     */
    static int int_default_position = -1;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Static so the static setChildObjectForPosition can reach it; it holds the pager of whichever
     * instance last ran initViews.
     */
    static MyViewPager viewpager_wrong;
    private CewenwangInfoBean cewenwangInfoBean;
    /**
     * Filled either from the intent JSON in initViews or from the nested request JSON in
     * getpingfendata; setpingfendes and setfragmentlist read it and need it non-null.
     */
    private CewenwangInfoBean.Data cewendata;
    /**
     * Bars 1 to 5 show the five Content criteria, 6 to 9 the four Word criteria and 10 to 13 the
     * four Expression criteria, in the order setpingfendes assigns them; each text view with the
     * same number shows that bar's score.
     */
    private ProgressBar progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6, progressBar7, progressBar8, progressBar9, progressBar10, progressBar11, progressBar12, progressBar13;
    private TextView tv_progress_num1, tv_progress_num2, tv_progress_num3, tv_progress_num4, tv_progress_num5, tv_progress_num6, tv_progress_num7, tv_progress_num8, tv_progress_num9, tv_progress_num10, tv_progress_num11, tv_progress_num12, tv_progress_num13;
    /**
     * Only its length is used, as the character count in setbaseui.
     */
    private String content = "";
    private TextView tv_zishu;
    private String titleId = "";
    private CewenwangPiggaiInfoDesDataBean cewenwangPiggaiInfoDesDataBean;
    /**
     * Identifier sent with the token in getpingfendata to fetch grading data when the intent
     * carried none.
     */
    private String pigaiid = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_cewenwang_des_fortest;
    }


    @Override
    protected void initViews() {
        setBackShow(true);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras returns null when the intent has no extras, so callers must launch this
        // activity with a bundle; missing keys fall back to empty strings.
        result = bundle.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据===" + result);
        title = bundle.getString("title", "");
        grade = bundle.getString("grade", "");
        type = bundle.getString("type", "");
        titleId = bundle.getString("zuowenid", "");
        content = bundle.getString("content", "");
        pigaiid = bundle.getString("pigaiid", "");
        if (!TextUtils.isEmpty(result)) {
            // If the JSON has no data object, cewendata ends up null and setDate takes the network
            // path even though result was non-empty.
            cewenwangInfoBean = new Gson().fromJson(result, CewenwangInfoBean.class);
            cewendata = cewenwangInfoBean.getData();
        }
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_manfen = (TextView) findViewById(R.id.tv_manfen);
        tv_zuowentype = (TextView) findViewById(R.id.tv_zuowentype);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_biaoda = (TextView) findViewById(R.id.tv_biaoda);
        tv_fazhan = (TextView) findViewById(R.id.tv_fazhan);
        tv_yuanwendianping = (TextView) findViewById(R.id.tv_yuanwendianping);
        tv_tishengjianyi = (TextView) findViewById(R.id.tv_tishengjianyi);
        tv_tuozhanxuexi = (TextView) findViewById(R.id.tv_tuozhanxuexi);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        view_three = findViewById(R.id.view_three);
        // Assigned to the static field so fragments can register page views through
        // setChildObjectForPosition.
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
        tv_zishu = (TextView) findViewById(R.id.tv_zishu);
        // right_btn is found here rather than stored in a field; onClick closes the activity when
        // it is tapped.
        TextView tv_right = (TextView) findViewById(R.id.right_btn);
        tv_right.setOnClickListener(this);
    }

    @Override
    protected void setDate() {
        setHeadTitle("AI批改详情");
        setRightData("");
        // Listeners and header text are set before the data branch, so they are in place whether
        // the scores render now or after the fetch.
        initclick();
        setbaseui();
        // With data from the intent, everything renders at once; otherwise the fetch fills
        // cewendata and mHandler renders on success.
        if (cewendata != null) {
            setpingfendes();
            setfragmentlist();
        } else {
            getpingfendata();
        }
    }

    private void setbaseui() {
        tv_title.setText(title);
        tv_zuowentype.setText(type);
        tv_grade.setText(grade);
        // String.length counts UTF-16 chars, so a body of four Chinese characters shows as 4字.
        tv_zishu.setText(content.length() + "字");
    }

    private void setpingfendes() {
        tv_score.setText(cewendata.getGet_bscore() + "分");
        List<CewenwangInfoBean.Data.CTdataList> cTdataList = cewendata.getCTdataList();
        // Array sizes match the bar groups: five Content slots, four Word and four Expression;
        // slots with no matching item stay null.
        Double[] Content_val = new Double[5];
        Double[] Word_val = new Double[4];
        Double[] Expression_val = new Double[4];
        // On a null or empty list the bars and score labels keep whatever the layout gives them,
        // while the total score above is already set.
        if (cTdataList != null && cTdataList.size() > 0) {
            for (int i = 0; i < cTdataList.size(); i++) {
                // Each item is routed by its exact title; an unrecognised title is ignored, and a
                // title seen twice keeps the later value. Adding 0.0 widens the numeric value to
                // double so it can be boxed into the Double array.
                if (cTdataList.get(i).getCtitle().equalsIgnoreCase("切合题意")) {
                    Content_val[0] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("中心突出")) {
                    Content_val[1] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("内容充实")) {
                    Content_val[2] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("思想健康")) {
                    Content_val[3] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("感情真挚")) {
                    Content_val[4] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("字数达标")) {
                    Word_val[0] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("结构严谨")) {
                    Word_val[1] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("语言流畅")) {
                    Word_val[2] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("文面整洁")) {
                    Word_val[3] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("深刻")) {
                    Expression_val[0] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("丰富")) {
                    Expression_val[1] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("文采")) {
                    Expression_val[2] = cTdataList.get(i).getCvalue() + 0.0;
                } else if (cTdataList.get(i).getCtitle().equalsIgnoreCase("创意")) {
                    Expression_val[3] = cTdataList.get(i).getCvalue() + 0.0;
                }
            }
            // A missing Content item makes the unboxing in new Double throw a
            // NullPointerException; the catch logs it, and the bars after that point inside the
            // try are left unset.
            try {
                // intValue truncates toward zero, so a score of 7.5 sets the bar to 7 while its
                // label below still reads 7.5分.
                progressBar1.setProgress(new Double(Content_val[0]).intValue());
                progressBar2.setProgress(new Double(Content_val[1]).intValue());
                progressBar3.setProgress(new Double(Content_val[2]).intValue());
                progressBar4.setProgress(new Double(Content_val[3]).intValue());
                progressBar5.setProgress(new Double(Content_val[4]).intValue());

                // Word bars are null-checked one by one, so an absent Word item sets its bar to 0
                // instead of throwing.
                if (Word_val[0] == null) {
                    progressBar6.setProgress(0);
                } else {
                    progressBar6.setProgress(new Double(Word_val[0] + 0.0).intValue());
                }

                if (Word_val[1] == null) {
                    progressBar7.setProgress(0);
                } else {
                    progressBar7.setProgress(new Double(Word_val[1] + 0.0).intValue());
                }

                if (Word_val[2] == null) {
                    progressBar8.setProgress(0);
                } else {
                    progressBar8.setProgress(new Double(Word_val[2] + 0.0).intValue());
                }

                if (Word_val[3] == null) {
                    progressBar9.setProgress(0);
                } else {
                    progressBar9.setProgress(new Double(Word_val[3] + 0.0).intValue());
                }
            } catch (Exception e) {
                LogUtils.d("error=" + e.toString());
            }
            // These sit outside the try, so a missing Expression item sets its bar to 0 rather
            // than throwing.
            progressBar10.setProgress(new Double((Expression_val[0] == null ? 0.0 : Expression_val[0]) + 0.0).intValue());
            progressBar11.setProgress(new Double((Expression_val[1] == null ? 0.0 : Expression_val[1]) + 0.0).intValue());
            progressBar12.setProgress(new Double((Expression_val[2] == null ? 0.0 : Expression_val[2]) + 0.0).intValue());
            progressBar13.setProgress(new Double((Expression_val[3] == null ? 0.0 : Expression_val[3]) + 0.0).intValue());

            // These labels concatenate the boxed Double as is, so 7.5 shows as 7.5分 and 8 shows as
            // 8.0分; only the Word labels below substitute 0.0 for an absent item.
            tv_progress_num1.setText(Content_val[0] + "分");
            tv_progress_num2.setText(Content_val[1] + "分");
            tv_progress_num3.setText(Content_val[2] + "分");
            tv_progress_num4.setText(Content_val[3] + "分");
            tv_progress_num5.setText(Content_val[4] + "分");

            // An absent Word item is shown as 0.0分, matching the 0 progress set above.
            tv_progress_num6.setText((Word_val[0] == null ? 0.0 : Word_val[0]) + "分");
            tv_progress_num7.setText((Word_val[1] == null ? 0.0 : Word_val[1]) + "分");
            tv_progress_num8.setText((Word_val[2] == null ? 0.0 : Word_val[2]) + "分");
            tv_progress_num9.setText((Word_val[3] == null ? 0.0 : Word_val[3]) + "分");


            tv_progress_num10.setText(Expression_val[0] + "分");
            tv_progress_num11.setText(Expression_val[1] + "分");
            tv_progress_num12.setText(Expression_val[2] + "分");
            tv_progress_num13.setText(Expression_val[3] + "分");
        }
    }

    /**
     * Builds the three pager pages from cewendata, each fragment getting its data through
     * arguments: annotated essay and good words, overall comment, then error analysis. Page
     * indexes 0, 1 and 2 match the positions setstatus handles.
     */
    private void setfragmentlist() {
        List<Fragment> fragment_list = new ArrayList<>();
        CewenwangYJDPTestFragment cewenwangYJDPFragment = new CewenwangYJDPTestFragment();
        Bundle bundleone = new Bundle();
        List<CewenwangInfoBean.Data.ContentList> contentList = cewendata.getContentList();
        List<CewenwangInfoBean.Data.MeiList> meiList = cewendata.getMeiList();
        List<CewenwangInfoBean.Data.goodwordsList> goodwordsList = cewendata.getGoodwordsList();
        // The casts need the getters to return ArrayList instances with Parcelable elements; any
        // other List type throws ClassCastException here.
        bundleone.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) contentList);//传递
        bundleone.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) meiList);
        bundleone.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) goodwordsList);
        bundleone.putString("title", title);
        cewenwangYJDPFragment.setArguments(bundleone);
        fragment_list.add(cewenwangYJDPFragment);
        C_PingjiayuTestFragment c_PingjiayuFragment = new C_PingjiayuTestFragment();
        Bundle bundleTwo = new Bundle();
        // The overall comment text goes to the second page under the key pingjia.
        bundleTwo.putString("pingjia", cewendata.getGet_comments());
        c_PingjiayuFragment.setArguments(bundleTwo);
        fragment_list.add(c_PingjiayuFragment);
        C_cuowufenxiTestFragment c_cuowufenxiFragment = new C_cuowufenxiTestFragment();
        Bundle bundleThree = new Bundle();
        bundleThree.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) cewendata.getErrorList());
        c_cuowufenxiFragment.setArguments(bundleThree);
        fragment_list.add(c_cuowufenxiFragment);
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragment_list);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // With three pages, a limit of 2 keeps all of them alive on both sides of the current one,
        // so switching tabs never rebuilds a fragment.
        viewpager_wrong.setOffscreenPageLimit(2);
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The custom pager resizes to the selected page before setstatus updates the tab
                // styling; setstatus calls setCurrentItem with the page already shown.
                viewpager_wrong.resetHeight(position);
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Lets a fragment hand its page view to the pager for position-based height handling; it goes
     * through the static field, so initViews must have run first.
     */
    public static void setChildObjectForPosition(View view, int position) {
        viewpager_wrong.setObjectForPosition(view, position);
    }

    /**
     * The three score-category labels switch panels in place, and the three tab layouts drive the
     * pager through setstatus.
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
        // Ids not listed here fall through without any effect.
        switch (v.getId()) {
            case R.id.right_btn:
                finish();
                break;
            // The three category cases mirror each other: the tapped label gets the highlight
            // color, the other two go grey, and only its panel stays visible, the others set to
            // GONE.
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
            // Tabs map to pages 0, 1 and 2 in the order setfragmentlist added the fragments.
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
            case R.id.linear_zhuguanti:
                setstatus(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Marks one of the three pager tabs as selected: its underline view becomes visible, its title
     * grows to 16dp in the title color and the others go to 14dp grey. The pager also moves to
     * that page. Positions outside 0 to 2 change nothing, not even int_default_position.
     */
    public void setstatus(int position) {
        if (position == 0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);
            // The other views use INVISIBLE rather than GONE, so the underline slots keep their
            // space and the tab row does not shift.
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (position == 1) {
            int_default_position = 1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (position == 2) {
            int_default_position = 2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(2);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
        }
    }

    /**
     * Shows a progress dialog and requests the grading detail for pigaiid with the stored token.
     * The callback only parses and posts a message; all view updates and dialog dismissal happen
     * in mHandler.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getpigaidesinfo(PreferenceHelper.getInstance(this).getToken(), pigaiid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("测文网批改详情的返回数据===" + s);
                LogUtils.e("测文网=", s);
                Gson gson = new GsonBuilder().create();
                cewenwangPiggaiInfoDesDataBean = gson.fromJson(s, CewenwangPiggaiInfoDesDataBean.class);
                // A null parse result, any code other than 200 and onFailed all post the same
                // fault message, which only closes the dialog.
                if (cewenwangPiggaiInfoDesDataBean == null) {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    return;
                } else {
                    if (cewenwangPiggaiInfoDesDataBean.getCode() == 200) {
                        // The request field holds the grading data as a nested JSON string, so it
                        // is parsed a second time into the same Data type the intent path uses.
                        String data = cewenwangPiggaiInfoDesDataBean.getData().getRequest();
                        cewendata = gson.fromJson(data, CewenwangInfoBean.Data.class);
                        // Posted to mHandler so setpingfendes and setfragmentlist run on the
                        // looper the handler was created on, not inside the network callback.
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                // Network failure is treated the same as a bad response: dialog dismissed, scores
                // left blank.
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });
    }

    /**
     * Message what codes that tell mHandler which outcome the fetch reached; only their being
     * distinct matters here.
     */
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    /**
     * Created with the no-argument constructor during field initialisation, so it binds to the
     * looper of the thread that constructs the activity.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LIQI_BASE_SUCCESS: {
                    dismissProgressDialog();
                    // Rendering runs only after the dialog is dismissed, using the cewendata just
                    // set in the network callback.
                    setpingfendes();
                    setfragmentlist();
                }
                break;
                case INT_LIQI_BASE_FAULT: {
                    // On failure nothing is rendered; the header from setbaseui stays, and the
                    // score areas keep their layout defaults.
                    dismissProgressDialog();
                }
                break;
                default: {
                }
                break;
            }
        }
    };
}
