/*
 * Shows the graded result of a Chinese composition: header facts, an overall score and comment,
 * thirteen sub-scores as bars, and a three-page pager holding paragraph remarks, improvement
 * suggestions and extension material. initViews reads the intent extras, parses the grading JSON
 * passed as "result" into the data bean and binds every view. setDate relies on those views; it
 * fills the header and, only when a bean was parsed, the score area and the pager. Tab headers and
 * pager pages stay in step through setstatus, which runs on header taps and on page swipes. The
 * pager and last chosen tab index are static, and the pager is reachable from other classes
 * through setChildObjectForPosition.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.PiggaiInfoDesDataBean;
import com.sylenex.nhstudent.bean.Suggestions;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;
import com.sylenex.nhstudent.custom.MyViewPager;
import com.sylenex.nhstudent.fragment.ZhongwenTishengFragment;
import com.sylenex.nhstudent.fragment.ZuowenpingfenDesNewFragment;
import com.sylenex.nhstudent.fragment.ZuowenpingfenDesTuozhanNewFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.SortUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 中文作文批改后内容详情页面
 */

public class ChineseCompositionDetailsFromLIweiNewTwoActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Parsed grading payload; its data part becomes the bean that every score and pager method
     * reads.
     */
    private PiggaiInfoDesDataBean piggaiInfoDesDataBean;
    /**
     * Null when parsing yields nothing. setDate then skips the score area and pager, but
     * setpingfendes, setfragmentlist and the success message all assume it is non-null.
     */
    private ZuowenDesInfoNewBean zuowenDesInfoNewBean;
    /**
     * String extras default to empty so setbaseui and the continue button do not get null when a
     * key is absent.
     */
    private String result = "";
    private String title = "";
    private String grade = "";
    private String type = "";
    private String userid = "";
    private String content = "";
    private String titleId = "";

    private TextView tv_content, tv_biaoda, tv_fazhan;
    private LinearLayout linear_content, linear_express, linear_develop;

    private TextView tv_tishengjianyi, tv_tuozhanxuexi, tv_yuanwendianping;


    private LinearLayout linear_xuanze, linear_tiankong, linear_zhuguanti;
    private TextView tv_title, tv_score, tv_zuowentype;
    private TextView tv_grade, tv_zishu;

    /**
     * Thirteen bars: 1–5 show category 1, 6–9 show category 2 and 10–13 show category 3, each
     * paired with the label of the same number below.
     */
    private ProgressBar progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6,
            progressBar7, progressBar8, progressBar9, progressBar10, progressBar11, progressBar12, progressBar13;

    private TextView tv_progress_num1, tv_progress_num2, tv_progress_num3, tv_progress_num4, tv_progress_num5, tv_progress_num6,
            tv_progress_num7, tv_progress_num8, tv_progress_num9, tv_progress_num10, tv_progress_num11, tv_progress_num12,
            tv_progress_num13;

    private LinearLayout linear_tifendian;

    private TextView tv_defendian, tv_tifendian;

    /**
     * Static so the static setChildObjectForPosition can reach it; it holds the pager of whichever
     * instance ran initViews last.
     */
    static MyViewPager viewpager_wrong;
    View view_one, view_two, view_three;


    /**
     * Index 0–2 of the tab last chosen through setstatus, -1 before any choice; static, so one
     * value is shared by all instances.
     */
    static int int_default_position = -1;

    @Override
    protected int getContentViewResId() {

        return R.layout.activity_composition_chinese_pingfen_for_liweiwei_new_two;
    }

    /**
     * Uses fields and views set in initViews, so it must run after that method has completed.
     */
    @Override
    protected void setDate() {
        setHeadTitle("中文作文批改详情");
        setRightData("继续批改");
        initclick();
        // Header fields are filled before the null check so title, type, grade and length still
        // show when no grading data was parsed.
        setbaseui();
        if (zuowenDesInfoNewBean == null)
            return;
        setpingfendes();
        setfragmentlist();

    }

    private void setbaseui() {
        tv_title.setText(title);
        tv_zuowentype.setText(type);
        tv_grade.setText(grade);
        // Counts Java chars of the submitted text, punctuation and line breaks included, so a
        // 450-char essay shows "450字".
        tv_zishu.setText(content.length() + "字");
    }


    /**
     * Fills the score, the cleaned comment and all thirteen bars with labels from the parsed bean;
     * the bean must be non-null.
     */
    private void setpingfendes() {

        tv_score.setText(zuowenDesInfoNewBean.getScore() + "分");

        String str_defen = zuowenDesInfoNewBean.getRemark();
        // Html.fromHtml removes tags and decodes entities before the punctuation pass, so "&amp;"
        // turns into "&" and is then removed by the pattern.
        str_defen = Html.fromHtml(str_defen).toString();
        LogUtils.d("str_defen=====" + str_defen);
        // Removes ASCII and full-width symbols but keeps "，" and "。", e.g. "立意新颖，结构完整！" becomes
        // "立意新颖，结构完整".
        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}''\\[\\].<>/?~！@#￥%……&*（）——+|{}【】'”“’、？]");
        Matcher m = p.matcher(str_defen);
        str_defen = m.replaceAll("").trim();
        LogUtils.d("str_defen=====" + str_defen);
        tv_defendian.setText(str_defen);
        // The second comment text is cleared and its row is hidden.
        tv_tifendian.setText("");
        if (TextUtils.isEmpty(""))
            linear_tifendian.setVisibility(View.GONE);

        // Precondition: category 1 needs at least five entries and categories 2 and 3 at least
        // four, all non-null, or the indexing and unboxing below throw.
        Double[] str_good_one = zuowenDesInfoNewBean.getCategory1ItemList();
        Double[] str_med_one = zuowenDesInfoNewBean.getCategory2ItemList();
        Double[] str_bad_one = zuowenDesInfoNewBean.getCategory3ItemList();


        // intValue truncates toward zero, so a sub-score of 7.8 fills the bar to 7.
        progressBar1.setProgress(new Double(str_good_one[0]).intValue());
        progressBar2.setProgress(new Double(str_good_one[1]).intValue());
        progressBar3.setProgress(new Double(str_good_one[2]).intValue());
        progressBar4.setProgress(new Double(str_good_one[3]).intValue());
        progressBar5.setProgress(new Double(str_good_one[4]).intValue());
        progressBar6.setProgress(new Double(str_med_one[0]).intValue());
        progressBar7.setProgress(new Double(str_med_one[1]).intValue());
        progressBar8.setProgress(new Double(str_med_one[2]).intValue());
        progressBar9.setProgress(new Double(str_med_one[3]).intValue());
        progressBar10.setProgress(new Double(str_bad_one[0]).intValue());
        progressBar11.setProgress(new Double(str_bad_one[1]).intValue());
        progressBar12.setProgress(new Double(str_bad_one[2]).intValue());
        progressBar13.setProgress(new Double(str_bad_one[3]).intValue());
        // Labels use Double's own text, so 7.8 shows "7.8分" and a whole 8 shows "8.0分".
        tv_progress_num1.setText(str_good_one[0] + "分");
        tv_progress_num2.setText(str_good_one[1] + "分");
        tv_progress_num3.setText(str_good_one[2] + "分");
        tv_progress_num4.setText(str_good_one[3] + "分");
        tv_progress_num5.setText(str_good_one[4] + "分");
        tv_progress_num6.setText(str_med_one[0] + "分");
        tv_progress_num7.setText(str_med_one[1] + "分");
        tv_progress_num8.setText(str_med_one[2] + "分");
        tv_progress_num9.setText(str_med_one[3] + "分");
        tv_progress_num10.setText(str_bad_one[0] + "分");
        tv_progress_num11.setText(str_bad_one[1] + "分");
        tv_progress_num12.setText(str_bad_one[2] + "分");
        tv_progress_num13.setText(str_bad_one[3] + "分");


    }


    /**
     * Reads extras and binds every view; getExtras must return a bundle here, since it is used
     * without a check.
     */
    @Override
    protected void initViews() {
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        // This value is replaced after parsing below, so the page shows only what the "result"
        // JSON carries.
        zuowenDesInfoNewBean = bundle.getParcelable("zuoweninfo");
        result = bundle.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据===" + result);
        title = bundle.getString("title", "");
        grade = bundle.getString("grade", "");
        type = bundle.getString("type", "");
        titleId = bundle.getString("zuowenid", "");
        content = bundle.getString("content", "");

        Gson gson = new Gson();
        piggaiInfoDesDataBean = gson.fromJson(result, PiggaiInfoDesDataBean.class);
        // Guards against a null parse result so a missing or empty payload leaves the bean null
        // instead of throwing.
        zuowenDesInfoNewBean = piggaiInfoDesDataBean == null ? null : piggaiInfoDesDataBean.getData();


        tv_title = findViewById(R.id.tv_title);
        tv_score = findViewById(R.id.tv_score);
        tv_zuowentype = findViewById(R.id.tv_zuowentype);
        tv_grade = findViewById(R.id.tv_grade);

        tv_content = findViewById(R.id.tv_content);
        tv_biaoda = findViewById(R.id.tv_biaoda);
        tv_fazhan = findViewById(R.id.tv_fazhan);

        tv_yuanwendianping = findViewById(R.id.tv_yuanwendianping);
        tv_tishengjianyi = findViewById(R.id.tv_tishengjianyi);
        tv_tuozhanxuexi = findViewById(R.id.tv_tuozhanxuexi);

        view_one = (View) findViewById(R.id.view_one);
        view_two = (View) findViewById(R.id.view_two);
        view_three = (View) findViewById(R.id.view_three);

        viewpager_wrong = (MyViewPager) findViewById(R.id.viewpager_wrong);

        linear_xuanze = (LinearLayout) findViewById(R.id.linear_xuanze);
        linear_tiankong = (LinearLayout) findViewById(R.id.linear_tiankong);
        linear_zhuguanti = (LinearLayout) findViewById(R.id.linear_zhuguanti);

        linear_content = (LinearLayout) findViewById(R.id.linear_content);
        linear_express = (LinearLayout) findViewById(R.id.linear_express);
        linear_develop = (LinearLayout) findViewById(R.id.linear_develop);

        progressBar1 = findViewById(R.id.progressBar1);
        progressBar2 = findViewById(R.id.progressBar2);
        progressBar3 = findViewById(R.id.progressBar3);
        progressBar4 = findViewById(R.id.progressBar4);
        progressBar5 = findViewById(R.id.progressBar5);
        progressBar6 = findViewById(R.id.progressBar6);
        progressBar7 = findViewById(R.id.progressBar7);
        progressBar8 = findViewById(R.id.progressBar8);
        progressBar9 = findViewById(R.id.progressBar9);
        progressBar10 = findViewById(R.id.progressBar10);
        progressBar11 = findViewById(R.id.progressBar11);
        progressBar12 = findViewById(R.id.progressBar12);
        progressBar13 = findViewById(R.id.progressBar13);

        tv_progress_num1 = findViewById(R.id.tv_progress_num1);
        tv_progress_num2 = findViewById(R.id.tv_progress_num2);
        tv_progress_num3 = findViewById(R.id.tv_progress_num3);
        tv_progress_num4 = findViewById(R.id.tv_progress_num4);
        tv_progress_num5 = findViewById(R.id.tv_progress_num5);
        tv_progress_num6 = findViewById(R.id.tv_progress_num6);
        tv_progress_num7 = findViewById(R.id.tv_progress_num7);
        tv_progress_num8 = findViewById(R.id.tv_progress_num8);
        tv_progress_num9 = findViewById(R.id.tv_progress_num9);
        tv_progress_num10 = findViewById(R.id.tv_progress_num10);
        tv_progress_num11 = findViewById(R.id.tv_progress_num11);
        tv_progress_num12 = findViewById(R.id.tv_progress_num12);
        tv_progress_num13 = findViewById(R.id.tv_progress_num13);

        linear_tifendian = (LinearLayout) findViewById(R.id.linear_tifendian);

        tv_defendian = (TextView) findViewById(R.id.tv_defendian);
        tv_tifendian = (TextView) findViewById(R.id.tv_tifendian);
        tv_zishu = (TextView) findViewById(R.id.tv_zishu);
        // The continue button is registered here, unlike the other click targets, which initclick
        // registers.
        TextView right_btn=findViewById(R.id.right_btn);
        right_btn.setOnClickListener(this);
    }

    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * Builds the three pager pages in tab order, remarks, suggestions, extension, so page index i
     * matches setstatus(i) and header i.
     */
    private void setfragmentlist() {
        List<Fragment> list_fragment = new ArrayList<Fragment>();
        ZuowenpingfenDesNewFragment zuowenpingfenDesFragment_excellent = new ZuowenpingfenDesNewFragment();
        Bundle bundle_good = new Bundle();
        List<ParagraphList> paragraphMarkEntityList = zuowenDesInfoNewBean.getParagraphMarkEntityList();
        List<ZuowenDesInfoNewBean.ParagraphRemarkEntityList> duanping = zuowenDesInfoNewBean.getParagraphRemarkEntityList();
        // The casts need ArrayList instances at runtime; any other List implementation would throw
        // ClassCastException here.
        bundle_good.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) paragraphMarkEntityList);
        bundle_good.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) duanping);
        bundle_good.putString("title", title);
        zuowenpingfenDesFragment_excellent.setArguments(bundle_good);
        list_fragment.add(zuowenpingfenDesFragment_excellent);

        ZhongwenTishengFragment tishengFragment = new ZhongwenTishengFragment();
        Bundle bundle_tisheng = new Bundle();

        ZuowenDesInfoNewBean.Ideation tisheng = zuowenDesInfoNewBean.getIdeation();

        List<Suggestions> jianyi = zuowenDesInfoNewBean.getSuggestions();
        // Suggestions must be non-null, since size is called without a check.
        for (int i = 0; i < jianyi.size(); i++) {
            LogUtils.d("意见和建议的数据" + jianyi.get(i).toString());
        }
        // Sorting comes before the list goes into the bundle; a sort failure is only logged, and
        // the fragment still receives the list.
        try {
            SortUtils.suggestionspaixu(jianyi);
        } catch (Exception e) {

            LogUtils.d("排序异常==" + e.toString());
        }

        bundle_tisheng.putParcelable("tisheng", tisheng);
        bundle_tisheng.putParcelableArrayList("jianyi", (ArrayList<? extends Parcelable>) jianyi);
        // The same paragraph list as page 0, passed again so this page can use the essay text
        // alongside the suggestions.
        bundle_tisheng.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) paragraphMarkEntityList);
        tishengFragment.setArguments(bundle_tisheng);
        list_fragment.add(tishengFragment);

        ZuowenpingfenDesTuozhanNewFragment zuowenpingfenDesFragment_wrong = new ZuowenpingfenDesTuozhanNewFragment();
        Bundle bundle_wroong = new Bundle();
        List tuozhan = zuowenDesInfoNewBean.getEnhances();
        bundle_wroong.putParcelableArrayList("tuozhan", (ArrayList<? extends Parcelable>) tuozhan);
        zuowenpingfenDesFragment_wrong.setArguments(bundle_wroong);
        list_fragment.add(zuowenpingfenDesFragment_wrong);

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list_fragment);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // With three pages, a limit of two keeps all of them attached, so switching tabs does not
        // rebuild a fragment's view.
        viewpager_wrong.setOffscreenPageLimit(2);
        // Swipes go through setstatus too, keeping underline, size and colour of the headers
        // matched to the visible page.
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewpager_wrong.resetHeight(i);
                setstatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Static entry for other classes to hand the shared pager a view for a page index; it requires
     * initViews to have set the pager first.
     */
    public static void setChildObjectForPosition(View view, int int_position) {

        viewpager_wrong.setObjectForPosition(view, int_position);
    }


    /**
     * Dispatches every registered click: the first three ids switch panels, the next three pick
     * pager pages and right_btn opens the writing screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Exactly one of the three panels is visible at a time, and its header takes the
            // highlight colour while the other two turn grey.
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
            // Header taps map to page indexes 0, 1 and 2 through setstatus.
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
            case R.id.linear_zhuguanti:
                setstatus(2);
                break;
            // Forwards the five values this screen received under the same keys that initViews
            // reads.
            case R.id.right_btn:
                Intent intent = new Intent();
                intent.setClass(ChineseCompositionDetailsFromLIweiNewTwoActivty.this, ZhongwenxiezuowenActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("content", content);
                bundle.putString("grade", grade);
                bundle.putString("type", type);
                bundle.putString("zuowenid", titleId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Needs the views bound in initViews; called from setDate for that reason.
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
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Highlights header i as 16dp in the title colour with the others at 14dp grey, shows only
     * underline i and moves the pager to page i; other values change nothing.
     */
    public void setstatus(int int_queshibie) {
        if (int_queshibie == 0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            // INVISIBLE keeps each underline's space, so the header row does not shift when the
            // selection moves.
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));


        } else if (int_queshibie == 1) {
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

        } else if (int_queshibie == 2) {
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
     * Message codes read by mHandler: 11 redraws the grading data, 12 only closes the progress
     * dialog.
     */
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;

    /**
     * A Handler built with no Looper argument uses the Looper of the thread creating the activity,
     * so its redraws run on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    // Redraws scores before pages; both read the bean, which must already be
                    // non-null when code 11 arrives.
                    setpingfendes();
                    setfragmentlist();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;

            }

        }
    };


}
