/*
 * Shows the AI grading details of a saved composition. initViews reads the launching intent, which
 * carries the saved composition as JSON plus a title, grade, type and user id, and looks up every
 * view. setDate fills the header fields, wires the clicks and requests the grading details for the
 * saved entity's id. The request callback only parses the reply and signals mHandler, whose
 * success branch fills the score breakdown and builds a three-page ViewPager. setstatus keeps the
 * tab highlighting and the pager's current page in step through the static int_default_position,
 * whether the user taps a tab header or swipes.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import com.sylenex.nhstudent.bean.Suggestions;
import com.sylenex.nhstudent.bean.ZuowenDesInfoBean;
import com.sylenex.nhstudent.bean.ZuowenSaveInfoBean;
import com.sylenex.nhstudent.custom.MyViewPager;
import com.sylenex.nhstudent.fragment.ZuowenpingfenDesFragment;
import com.sylenex.nhstudent.fragment.ZuowenpingfenDesTiShengjianyiFragment;
import com.sylenex.nhstudent.fragment.ZuowenpingfenDesTuozhanFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/*
 新作文（得分情况）
 */
public class ChineseCompositionDetailsFromLIweiActivty extends BaseActivity implements View.OnClickListener {


    /**
     * Static so that the static setChildObjectForPosition can reach it without an instance; it
     * holds the pager of whichever instance ran initViews most recently.
     */
    static MyViewPager viewpager_wrong;
    View view_one;
    View view_two;
    View view_three;
    private LinearLayout linear_xuanze;
    private LinearLayout linear_tiankong;
    private LinearLayout linear_zhuguanti;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Raw JSON from the intent extras, kept for logging and parsed once in initViews into
     * zuowenSaveInfoBean.
     */
    private String result = "";
    private String title = "";
    private String grade = "";
    private String type = "";
    private String userid = "";
    private TextView tv_title;
    private TextView tv_score;
    private TextView tv_zuowentype;
    private TextView tv_grade;
    private TextView tv_content;
    private TextView tv_biaoda;
    private TextView tv_fazhan;
    private TextView tv_yuanwendianping;
    private TextView tv_tishengjianyi;
    private TextView tv_tuozhanxuexi;
    private LinearLayout linear_content;
    private LinearLayout linear_express;
    private LinearLayout linear_develop;
    private ProgressBar progressBar1;
    private TextView tv_progress_num1;
    private ProgressBar progressBar2;
    private TextView tv_progress_num2;
    private ProgressBar progressBar3;
    private TextView tv_progress_num3;
    private ProgressBar progressBar4;
    private TextView tv_progress_num4;
    private ProgressBar progressBar5;
    private TextView tv_progress_num5;
    private ProgressBar progressBar6;
    private TextView tv_progress_num6;
    private ProgressBar progressBar7;
    private TextView tv_progress_num7;
    private ProgressBar progressBar8;
    private TextView tv_progress_num8;
    private ProgressBar progressBar9;
    private TextView tv_progress_num9;
    private ProgressBar progressBar10;
    private TextView tv_progress_num10;
    private ProgressBar progressBar11;
    private TextView tv_progress_num11;
    private ProgressBar progressBar12;
    private TextView tv_progress_num12;
    private ProgressBar progressBar13;
    private TextView tv_progress_num13;
    private LinearLayout linear_tifendian;
    private TextView tv_defendian;
    private TextView tv_tifendian;
    /**
     * Static and shared by every instance; initViews resets it to 0 for each new screen. It
     * starts at 0, which means a first setstatus(0) returns early and tab 0 keeps whatever styling
     * the layout gives it.
     */
    static int int_default_position;
    /**
     * Null until the grading request replies; it is written in the request callback and read by
     * setpingfendes and setfragmentlist only after mHandler receives the success message.
     */
    private ZuowenDesInfoBean zuowenDesInfoBean;
    /**
     * Parsed from result in initViews; its entity id is the key sent with the grading request.
     */
    private ZuowenSaveInfoBean zuowenSaveInfoBean;

    /**
     * Every helper called here dereferences views looked up in initViews, so initViews must
     * already have run; the request is started last, after the static header fields are filled.
     */
    @Override
    protected void setDate() {
        setHeadTitle("AI批改详情");
        initclick();
        setbaseui();
        getpingfendata();
    }

    /**
     * Shows the intent extras as passed; a missing key shows as an empty string because initViews
     * reads each one with a "" default.
     */
    private void setbaseui() {
        tv_title.setText(title);
        tv_zuowentype.setText(type);
        tv_grade.setText(grade);
    }

    /**
     * Requires zuowenDesInfoBean with a non-null entity and rmap, category1ItemList with at least
     * five elements and the other two lists with at least four, all non-null, or this throws on
     * the handler's thread.
     */
    private void setpingfendes() {
        ZuowenDesInfoBean.Entity.Rmap rmap= zuowenDesInfoBean.getEntity().getRmap();
        tv_score.setText(rmap.getScore()+"分");
        // Html.fromHtml turns the remark markup into plain text before punctuation is stripped.
        String str_defen = Html.fromHtml(rmap.getRemark()).toString();
        LogUtils.d("str_defen====="+str_defen);
        // The class removes ASCII and full-width punctuation but not commas of either width, so a
        // remark "<p>结构完整，语言流畅。</p>" becomes "结构完整，语言流畅" after the full stop is removed and trim
        // drops surrounding whitespace.
        String regEx = "[`~!@#$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】'；：”“’。、？]";
        Pattern p = Pattern.compile(regEx);
        String str = p.matcher(str_defen).replaceAll("").trim();
        LogUtils.d("str_defen====="+str);
        tv_defendian.setText(str);
        // str_tifen is an empty literal, so the isEmpty check below is true and linear_tifendian
        // is hidden on every successful load.
        String str_tifen = "";
        tv_tifendian.setText(str_tifen);
        if (TextUtils.isEmpty(str_tifen)) {
            linear_tifendian.setVisibility(View.GONE);
        }
        // The 13 bars map in order: bars 1 to 5 take category1 elements 0 to 4, bars 6 to 9 take
        // category2 elements 0 to 3, and bars 10 to 13 take category3 elements 0 to 3.
        Double[] category1ItemList = rmap.getCategory1ItemList();
        Double[] category2ItemList = rmap.getCategory2ItemList();
        Double[] category3ItemList = rmap.getCategory3ItemList();

        // intValue truncates toward zero, so 7.8 sets progress 7; wrapping the Double in new
        // Double unboxes it, so a null element throws NullPointerException.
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

        // Labels use Double's string form, so 7.8 shows "7.8分" while its bar shows 7, and 8 shows
        // "8.0分".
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
     * The dialog is shown before the request, and each outcome sends a message whose handler
     * dismisses it. A non-success reply or onFailed only dismisses it, leaving the score views as
     * the layout defines them and the pager without pages.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getLIqiPingfenDes(userid, zuowenSaveInfoBean.getEntity().getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(json);
                // Parsing happens in the callback, but all view work is deferred to mHandler so
                // that it runs on the handler's looper whichever thread delivers the callback.
                zuowenDesInfoBean = gson.fromJson(json, ZuowenDesInfoBean.class);
                if (zuowenDesInfoBean.isSuccess()) {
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
     * getExtras returns null when the intent has no extras, so the launcher must always supply
     * them; keys that are missing fall back to "".
     */
    @Override
    protected void initViews() {
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        result = bundle.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据===" + result);
        title = bundle.getString("title", "");
        grade = bundle.getString("grade", "");
        type = bundle.getString("type", "");
        userid = bundle.getString("userid", "");
        // getpingfendata later reads getEntity().getId() from this object, so result must hold
        // JSON with an entity.
        zuowenSaveInfoBean = new Gson().fromJson(result, ZuowenSaveInfoBean.class);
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
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        view_three = findViewById(R.id.view_three);
        viewpager_wrong = findViewById(R.id.viewpager_wrong);
        int_default_position = 0;
        linear_xuanze = findViewById(R.id.linear_xuanze);
        linear_tiankong = findViewById(R.id.linear_tiankong);
        linear_zhuguanti = findViewById(R.id.linear_zhuguanti);
        linear_content = findViewById(R.id.linear_content);
        linear_express = findViewById(R.id.linear_express);
        linear_develop = findViewById(R.id.linear_develop);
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
        linear_tifendian = findViewById(R.id.linear_tifendian);
        tv_defendian = findViewById(R.id.tv_defendian);
        tv_tifendian = findViewById(R.id.tv_tifendian);
    }

    /**
     * Builds the pages in a fixed order that onClick and setstatus rely on: 0 gets the paragraphs
     * with their paragraph remarks, 1 gets the ideation, suggestions and paragraphs, and 2 gets
     * the enhances. Each list cast succeeds only if the parsed list is an ArrayList of Parcelable
     * elements; Gson fills List fields with ArrayList by default.
     */
    private void setfragmentlist() {
        List<Fragment> list = new ArrayList<>();
        ZuowenpingfenDesFragment pingfenDesFragment = new ZuowenpingfenDesFragment();
        Bundle bundle = new Bundle();
        List<ParagraphList> paragraphList = zuowenDesInfoBean.getEntity().getParagraphList();
        List<ZuowenDesInfoBean.Entity.Rmap.ParagraphRemarkEntityList> paragraphRemarkEntityList = zuowenDesInfoBean.getEntity().getRmap().getParagraphRemarkEntityList();
        // The same paragraphList goes to pages 0 and 1, under the key "content" in both bundles.
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) paragraphList);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) paragraphRemarkEntityList);
        pingfenDesFragment.setArguments(bundle);
        list.add(pingfenDesFragment);

        ZuowenpingfenDesTiShengjianyiFragment zuowenpingfenDesTiShengjianyiFragment = new ZuowenpingfenDesTiShengjianyiFragment();
        Bundle bundle1 = new Bundle();
        ZuowenDesInfoBean.Entity.Rmap.Ideation ideation = zuowenDesInfoBean.getEntity().getRmap().getIdeation();
        List<Suggestions> suggestions = zuowenDesInfoBean.getEntity().getRmap().getSuggestions();
        bundle1.putParcelable("tisheng", ideation);
        bundle1.putParcelableArrayList("jianyi", (ArrayList<? extends Parcelable>) suggestions);
        bundle1.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) paragraphList);

        zuowenpingfenDesTiShengjianyiFragment.setArguments(bundle1);
        list.add(zuowenpingfenDesTiShengjianyiFragment);

        ZuowenpingfenDesTuozhanFragment zuowenpingfenDesTuozhanFragment = new ZuowenpingfenDesTuozhanFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("tuozhan", (ArrayList<? extends Parcelable>) zuowenDesInfoBean.getEntity().getRmap().getEnhances());
        zuowenpingfenDesTuozhanFragment.setArguments(bundle2);
        list.add(zuowenpingfenDesTuozhanFragment);

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // With three pages, every page is within two of the current one, so a limit of 2 keeps all
        // three fragments alive and none is rebuilt while switching.
        viewpager_wrong.setOffscreenPageLimit(2);
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//页面被选中时也同时尽快设置容器高度
                // The height is reset for the newly selected page first, then setstatus brings the
                // tab styling in line with a swipe.
                viewpager_wrong.resetHeight(position);
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Static bridge for the page views. It forwards a view and its page index to the pager held in
     * the static field, so it works only after initViews has assigned that field.
     */
    public static void setChildObjectForPosition(View view, int position) {

        viewpager_wrong.setObjectForPosition(view, position);
    }

    /**
     * Registers two groups of click targets: the three score-section headers and the three pager
     * tab headers.
     */
    private void initclick() {
        tv_content.setOnClickListener(this);
        tv_biaoda.setOnClickListener(this);
        tv_fazhan.setOnClickListener(this);
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
    }

    /**
     * The first three cases each show exactly one of linear_content, linear_express or
     * linear_develop and colour its header. The last three map linear_xuanze to page 0,
     * linear_tiankong to 1 and linear_zhuguanti to 2, whatever the order of the cases.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_zhuguanti:
                setstatus(2);
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_composition_chinese_pingfen_for_liweiwei;
    }

    /**
     * The early return prevents re-entry. Tapping linear_tiankong on page 0 calls setstatus(1),
     * which stores 1 before setCurrentItem(1); the pager then fires onPageSelected(1), which calls
     * resetHeight(1) and setstatus(1), and that second call hits the guard and returns. Positions
     * outside 0 to 2 match no branch and change nothing.
     */
    public void setstatus(int position) {
        if (position == int_default_position) {
            Log.d("log", "重复了");
            return;
        } else {
            if (position == 0) {
                int_default_position = 0;
                view_one.setVisibility(View.VISIBLE);
                view_two.setVisibility(View.INVISIBLE);
                view_three.setVisibility(View.INVISIBLE);
                viewpager_wrong.setCurrentItem(0);
                // The selected tab title gets 16dip in pingfen_text_title colour and the other two
                // get 14dip in grey; the indicator views follow the same one-visible rule.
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
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread. On success the scores are filled before the pager pages are built,
     * and both steps read zuowenDesInfoBean.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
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
     * These msg.what values are 11 and 12; they only need to differ from each other within this
     * handler.
     */
    private static final int INT_LIQI_BASE_SUCCESS = 0X000B;
    public static final int INT_LIQI_BASE_FAULT = 0X000C;
}
