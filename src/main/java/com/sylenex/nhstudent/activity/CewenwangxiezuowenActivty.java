/*
 * Runs the Chinese composition correction screen. It hosts a two-step photo flow and a handwriting
 * page as three fragments in one container, shown one at a time, and keeps the chosen grade and
 * theme in step with server lists and saved defaults. Each network request parses its reply in its
 * callback and posts a message code to mHandler, which does the view work on the main thread.
 * Setup runs as a chain: initViews reads the extras and adds the fragments, and setDate loads the
 * rules and asks for the grade list. The grade reply builds the grade options and then asks for
 * the theme list, and the theme reply picks the default theme. The selection and the continued
 * composition live in public static fields, so their values persist across instances of this
 * screen, and each resume refreshes the membership discount and VIP flag.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.yalantis.ucrop.UCrop;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CewenwangGradeInfo;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.CewenwangWentiInfo;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.ChineseRuleBean;
import com.sylenex.nhstudent.bean.FanwenBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.MembervipBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.fragment.XiezuowenShouxieTypeFragment;
import com.sylenex.nhstudent.fragment.XiezuowenStepFragment;
import com.sylenex.nhstudent.fragment.XiezuowenStepTwoFragment;
import com.sylenex.nhstudent.utils.CameraSampleDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TongyongAipigaiSelectDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 作文批改页面
 */
public class CewenwangxiezuowenActivty extends BaseSecondActivity implements View.OnClickListener {



    /**
     * Message codes posted to mHandler by the network callbacks; handleMessage switches on them,
     * and most success codes have a matching failure code.
     */
    private static final int TOKEN_LOST = 15;//TOKEN过期
    private static final int INT_YUE_NOENGUTH = 10003;//功能权益次数不足
    public static final int INT_BALANCE_SUCCESS = 8;//余额获取成功
    private static final int INT_BALANCE_FAULT = 9;//余额获取失败
    public static final int INT_WENTI_SUCCESS = 204;//文体信息获取成功
    private static final int INT_WENTI_BASE_FAULT = 205;//文体信息获取失败
    public static final int INT_GRADE_SUCCESS = 206;//年级信息获取成功
    private static final int INT_GRADE_BASE_FAULT = 207;//年级信息获取失败
    private static final int INT_JIXU_PIGAI_SUCCESS = 24;//继续批改内容获取成功
    private static final int INT_JIXU_PIGAI_FAULT = 25;//继续批改内容获取失败
    private static final int INT_RULER_SUCCESS = 26;//默认规则获取成功
    private static final int INT_RULER_FAULT = 27;//默认规则获取失败
    /**
     * Sample dialog shown only on the first visit; its confirm callback clears the first-visit
     * preference and starts grade setup.
     */
    CameraSampleDialog cameraSampleDialog;
    /**
     * Rule entries from the default-rule reply, which setgradeandtheme hands to FanwenBean to
     * derive a theme from a grade; stays null until the rules are read from preferences.
     */
    private List<ChineseRuleBean.Data> l_rule;

    /**
     * Grade and theme passed in by a practice launch; they only take effect when practiceId is
     * non-empty.
     */
    private String lianxigrade = "";
    private String lianxitheme = "";

    /**
     * Option lists for the grade and theme dialogs. Each entry carries a selected flag that is
     * recomputed from gradedefault or stypedefault before a dialog opens, and both lists are
     * replaced, not appended to, on every rebuild.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    List<ManyGradeBean> l_comtype = new ArrayList<>();

    /**
     * Current grade name, theme name and theme id, plus the ids of the composition being continued
     * and of the practice. They are static, so they keep their values after this screen closes;
     * initViews clears zuowenid on entry, but practiceId is only overwritten when the launch
     * intent has extras.
     */
    public static String gradedefault = "";
    public static String stypedefault = "";
    public static String themeid = "";
    public static String zuowenid = "";
    public static String practiceId = "";
    /**
     * Grade passed in by a question-bank launch; initgradedata applies it after the practice
     * grade, so it wins when both are present.
     */
    private String tikugrade = "";

    /**
     * True while the first-visit sample dialog is showing. The grade-success handler skips
     * initgradedata while it is true, and the dialog's confirm callback clears it and runs
     * initgradedata itself, so grade setup and its auto-opened grade dialog wait until the sample
     * is dismissed.
     */
    private boolean isaltersanlan = false;


    /**
     * Parsed user VIP type and membership rights replies, written by the network callbacks and
     * read later through mHandler or setvipui.
     */
    VipTypeBean vipTypeBean;
    private MembervipBean membervipBean;

    /**
     * Static VIP flag set by setvipui; it keeps its previous value until a user-info reply
     * arrives.
     */
    public static boolean isvip = false;


    /**
     * Header rows: the grade and theme pickers, and the photo and handwriting variants of the step
     * row, which every page switch toggles as a pair.
     */
    LinearLayout linear_grade;
    LinearLayout linear_theme;
    LinearLayout linear_xiezuowen_type_pz;
    LinearLayout linear_xiezuowen_type_sx;



    /**
     * Practice visibility flag; it is only copied into the map built by savegradeandgradeinfo.
     */
    public static String practicePublic = "0";

    private TextView tv_composition_grade;
    private TextView tv_composition_type;
    TextView tv_xzwbz_two;


    /**
     * Serial number of the composition being continued, taken from the continue-correction reply
     * and cleared to empty whenever a fresh composition or an unpicked practice grade begins.
     */
    public static String serialno = "";

    // 作文批改接口前两个接口的返回数据
    private CewenwangWentiInfo cewenwangWentiInfo;
    private CewenwangGradeInfo cewenwangGradeInfo;
    /**
     * Continue-correction reply, written by the network callback and read by setzuowendesinfo once
     * INT_JIXU_PIGAI_SUCCESS arrives.
     */
    public static CewenwangOcrResultBean cewenwangOcrResultBean;
    /**
     * Rules parsed from the preference cache; only a status of 0 lets its data become l_rule.
     */
    private ChineseRuleBean chineseRuleBean;

    /**
     * Discount factor for correction, with 1 meaning no discount. setvipinfo replaces it with the
     * first VIP entry's judge_discount, so a string 0.8 gives 0.8f; with no VIP entries it keeps
     * its earlier value, which, being static, may come from a previous visit.
     */
    public static float dazhe = 1f;


    // fragment
    //识别
    XiezuowenStepFragment paizhaoonefragment;//拍照上传页面1
    XiezuowenStepTwoFragment paizhaotwofragment;//拍照上传页面2
    XiezuowenShouxieTypeFragment shouxiefragment;//手写页面

    /**
     * Reads the launch extras and builds the fragment stack; initclick later needs the three
     * fragment fields that addallfragment assigns here. zuowenid is cleared first so that a launch
     * without that extra starts a fresh composition instead of reusing the static value.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));

        tv_xzwbz_two = findViewById(R.id.tv_xzwbz_two);
        linear_xiezuowen_type_pz = findViewById(R.id.linear_xiezuowen_type_pz);
        linear_xiezuowen_type_sx = findViewById(R.id.linear_xiezuowen_type_sx);

        Bundle bundle = getIntent().getExtras();
        zuowenid = "";
        if (bundle != null) {
            zuowenid = bundle.getString("zuowenid", "");
            practiceId = bundle.getString("practiceId", "");
            lianxigrade = bundle.getString("lianxigrade", "");
            lianxitheme = bundle.getString("lianxitheme", "");
            tikugrade = bundle.getString("tikugrade", "");

            LogUtils.d("zuowenid===" + zuowenid);
        }
        setBackShow(true);
        tv_composition_grade = findViewById(R.id.tv_composition_grade);
        tv_composition_type = findViewById(R.id.tv_composition_type);

        linear_grade = findViewById(R.id.linear_grade);
        linear_theme = findViewById(R.id.linear_theme);

        addallfragment();

        // The first-visit flag in preferences decides whether grade setup waits behind the sample
        // dialog; see isaltersanlan.
        if (PreferenceHelper.getInstance(getApplicationContext()).getIsfirstxiezuowen()) {
            alterdialog();
            isaltersanlan = true;
        } else {
            isaltersanlan = false;
        }
    }

    /**
     * Reads the cached rules or requests them, wires the listeners, picks the first page from
     * zuowenid, and then starts the grade request that begins the grade-then-theme chain.
     */
    @Override
    protected void setDate() {
        LogUtils.d("token===" + PreferenceHelper.getInstance(this).getToken());
        setHeadTitle("中文作文批改");
        getchinesedefaultinfo();

        initclick();

        setzuoweninfo();

        getbaseconstantgrade();
    }

    private void initclick() {

        linear_grade.setOnClickListener(this);
        linear_theme.setOnClickListener(this);

        //拍照第一个facrment跳转
        paizhaoonefragment.setOnFragmentInteractionListener(new XiezuowenStepFragment.OnFragmentInteractionListener() {
            // Switching from photo to handwriting shows page 3 and swaps the header row to its
            // handwriting variant; the return callbacks below do the reverse.
            @Override
            public void jumptosteptwoshouxie() {
                LogUtils.d("shouxieTypeFragment===" + shouxiefragment);
                showFragment(3);
                linear_xiezuowen_type_pz.setVisibility(View.GONE);
                linear_xiezuowen_type_sx.setVisibility(View.VISIBLE);
            }

            // The second photo page receives the base64 images and the callback bean through
            // upocrinfos before it is made visible, and the step-two label is restyled as active.
            @Override
            public void jumpandsendmestotwo(List<String> l_base64, ChineseCallBackBean chineseCallBackBean) {
                tv_xzwbz_two.setTextColor(Color.parseColor("#FFFFFFFF"));
                tv_xzwbz_two.setBackgroundResource(R.drawable.bg_xzwbz_two_selected);

                paizhaotwofragment.upocrinfos(l_base64, chineseCallBackBean);
                showFragment(2);
            }
        });

        //拍照第二个facrment跳转
        paizhaotwofragment.setOnFragmentInteractionListener(new XiezuowenStepTwoFragment.OnFragmentInteractionListener() {
            // Both the second photo page and the handwriting page return to page 1 with the photo
            // header row.
            @Override
            public void jumptostepone() {
                showFragment(1);
                linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
                linear_xiezuowen_type_sx.setVisibility(View.GONE);
            }
        });

        //手写fragment
        shouxiefragment.setOnFragmentInteractionListener(new XiezuowenShouxieTypeFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptostepone() {
                LogUtils.d("xiezuowenStepFragment===" + paizhaoonefragment);
                showFragment(1);
                linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
                linear_xiezuowen_type_sx.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only the grade row and the theme row use this listener. setzuoweninfo, which runs after the
     * listeners are set, makes the grade row unclickable when a composition is continued.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_grade://年级选择
                setgrade();
                break;
            case R.id.linear_theme:
                settypedialog();
                break;

        }
    }


    /**
     * On confirm the flag is saved as false so later visits skip the sample, and grade setup runs
     * here because the grade-success message was skipped while the dialog was up. If the grade
     * list has not arrived yet, initgradedata returns early and the later success message runs it
     * instead, since the flag is then false.
     */
    private void alterdialog() {
        cameraSampleDialog = new CameraSampleDialog(this, new CameraSampleDialog.MyCallBack() {
            @Override
            public void imok() {
                PreferenceHelper.getInstance(CewenwangxiezuowenActivty.this).setIsfirstxiezuowen(false);
                cameraSampleDialog.dismiss();
                isaltersanlan = false;
                if (!isaltersanlan) {
                    initgradedata();
                }
            }
        });
        cameraSampleDialog.show();
    }


    /**
     * Uses the rule JSON cached in preferences when it parses to status 0; a missing string, a
     * null parse or any other status triggers getzuowenbaseinfo. After a successful fetch the JSON
     * is cached and INT_RULER_SUCCESS calls this again, which then reads the cached copy; a failed
     * fetch caches nothing, so no second call follows.
     */
    private void getchinesedefaultinfo() {
        String strChineseDefaultRule = PreferenceHelper.getInstance(this).getStrChineseDefaultRule();
        if (!TextUtils.isEmpty(strChineseDefaultRule)) {
            Gson gson = new Gson();
            chineseRuleBean = gson.fromJson(strChineseDefaultRule, ChineseRuleBean.class);
            if (chineseRuleBean != null) {
                if (chineseRuleBean.getStatus() == 0) {
                    this.l_rule = chineseRuleBean.getData();
                } else {
                    getzuowenbaseinfo();
                }
            } else {
                getzuowenbaseinfo();
            }
        } else {
            getzuowenbaseinfo();
        }
    }

    /**
     * 设置页面的作文信息
     */
    private void setzuoweninfo() {
        // A non-empty zuowenid means an existing composition is continued: the grade row is
        // locked, its saved content is fetched, and the handwriting page is shown. Otherwise the
        // first photo page is shown and serialno is cleared so no earlier serial number carries
        // over.
        LogUtils.d("zuowenid====" + zuowenid);
        if (!TextUtils.isEmpty(zuowenid)) {
            linear_grade.setClickable(false);
            getpingfendata();
            showFragment(3);
            linear_xiezuowen_type_pz.setVisibility(View.GONE);
            linear_xiezuowen_type_sx.setVisibility(View.VISIBLE);
        } else {
            showFragment(1);
            serialno = "";
            linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
            linear_xiezuowen_type_sx.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only for INT_JIXU_PIGAI_SUCCESS, which is posted only for a non-null bean with status
     * 0. It copies the serial number, hands the whole bean to the handwriting page, and takes
     * grade, theme and theme id as the current selection; a null grade name becomes empty so later
     * equalsIgnoreCase calls on gradedefault have a string.
     */
    private void setzuowendesinfo() {
        CewenwangOcrResultBean.Data data = cewenwangOcrResultBean.getData();
        serialno = data.getSerialNo();
        shouxiefragment.setjixupigaiinfos(cewenwangOcrResultBean);
        tv_composition_grade.setText(data.getGradeName());
        tv_composition_type.setText(data.getThemeName());
        gradedefault = data.getGradeName();
        stypedefault = data.getThemeName();
        themeid = data.getThemeId();
        if (TextUtils.isEmpty(gradedefault)) gradedefault = "";
    }


    @Override
    protected void onResume() {
        // Analytics page tracking, then a refresh of the membership discount and VIP flag on every
        // resume, not only on first creation.
        super.onResume();
        MobclickAgent.onPageStart("chinesezuowenxieactivity");
        MobclickAgent.onResume(this);

        getmedalbalanceinfo();
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("chinesezuowenxieactivity");
        MobclickAgent.onPause(this);
    }


    /**
     * Rebuilds the theme options from the server list, keeping each theme's id. For a fresh
     * composition the theme is derived from the grade through the rules, or the first theme is
     * taken when gradedefault is empty; a continued composition keeps the theme set by
     * setzuowendesinfo.
     */
    private void initwentidata() {
        l_comtype = new ArrayList<>();
        List<CewenwangWentiInfo.Data> l_wenti = cewenwangWentiInfo.getData();
        for (CewenwangWentiInfo.Data bean : l_wenti) {
            l_comtype.add(new ManyGradeBean(bean.getName(), false, bean.getId()));
        }

        if (TextUtils.isEmpty(zuowenid)) {
            stypedefault = "";
            if (TextUtils.isEmpty(stypedefault)) {
                setgradeandtheme(gradedefault);
                if (TextUtils.isEmpty(gradedefault) && l_comtype.size() > 0) {
                    stypedefault = l_comtype.get(0).getGradename();
                    themeid = l_comtype.get(0).getGradeid();
                }
            }
            tv_composition_type.setText(stypedefault);
        }


        // A practice launch overrides any derived or continued theme with the theme it was started
        // with.
        if (!TextUtils.isEmpty(practiceId)) {
            stypedefault = lianxitheme;
            tv_composition_type.setText(stypedefault);
        }

        // Case-insensitive search; when nothing matches, i ends equal to the list size. With
        // themes A and B and stypedefault C the loop ends with i equal to 2, so A and its id are
        // used below. With an empty list get(0) throws, and the catch sets 文体不限 while themeid
        // keeps its previous value.
        int i = 0;
        for (; i < l_wenti.size(); i++) {
            if (l_wenti.get(i).getName().equalsIgnoreCase(stypedefault)) {
                break;
            }
        }
        // 当前文体不在列表中时取第一个文体
        if (i >= l_wenti.size()) {
            try {
                stypedefault = l_comtype.get(0).getGradename();
                themeid = l_comtype.get(0).getGradeid();
            } catch (Exception e) {
                LogUtils.d(e.toString());
                stypedefault = "文体不限";
            }
        }

        tv_composition_type.setText(stypedefault);


        // Maps the final theme name back to its id.
        savegradeandgradeinfo();
    }

    /**
     * Derives the theme from the grade's number through FanwenBean and the loaded rules, writing
     * stypedefault; any exception from those helpers is logged and leaves stypedefault unchanged.
     */
    private void setgradeandtheme(String gradedefault) {
        try {
            stypedefault = FanwenBean.getgradetotheme(FanwenBean.getgradeno(gradedefault), l_rule);
        } catch (Exception e) {
            LogUtils.d("解析异常" + e.toString());
        }
    }

    /**
     * Does nothing until the grade reply has been stored, since both the handler and the sample
     * dialog may call this. Each server grade becomes an option with id 0.
     */
    private void initgradedata() {
        if (cewenwangGradeInfo == null) {
            return;
        }
        l_grade = new ArrayList<>();
        List<CewenwangGradeInfo.Data> l_grades = cewenwangGradeInfo.getData();
        if (null == l_grades) {
            ToastUtils.toast(this, "年级信息获取异常，请稍后重试或联系管理员");
            return;
        }
        for (CewenwangGradeInfo.Data bean : l_grades) {
            l_grade.add(new ManyGradeBean(bean.getGrade(), false, "0"));
        }

        // A practice launch replaces the list. A senior-school grade offers the three senior years
        // and a junior-school grade the three junior years, both with the placeholder so the user
        // must pick one; any other grade becomes the only option, already selected.
        if (!TextUtils.isEmpty(practiceId)) {
            l_grade.clear();
            if (lianxigrade.contains("高")) {
                l_grade.add(new ManyGradeBean("高一", false, "0"));
                l_grade.add(new ManyGradeBean("高二", false, "0"));
                l_grade.add(new ManyGradeBean("高三", false, "0"));
                gradedefault = "选择年级";
            } else if (lianxigrade.contains("初")) {
                l_grade.add(new ManyGradeBean("初一", false, "0"));
                l_grade.add(new ManyGradeBean("初二", false, "0"));
                l_grade.add(new ManyGradeBean("初三", false, "0"));
                gradedefault = "选择年级";
            } else {
                l_grade.add(new ManyGradeBean(lianxigrade, true, "0"));
                gradedefault = lianxigrade;
            }
            tv_composition_grade.setText(gradedefault);
        }

        // Same narrowing for a question-bank launch. It runs after the practice block, so a
        // question-bank grade replaces a practice grade when both are given.
        if (!TextUtils.isEmpty(tikugrade)) {
            l_grade.clear();
            if (tikugrade.contains("高")) {
                l_grade.add(new ManyGradeBean("高一", false, "0"));
                l_grade.add(new ManyGradeBean("高二", false, "0"));
                l_grade.add(new ManyGradeBean("高三", false, "0"));
                gradedefault = "选择年级";
            } else if (tikugrade.contains("初")) {
                l_grade.add(new ManyGradeBean("初一", false, "0"));
                l_grade.add(new ManyGradeBean("初二", false, "0"));
                l_grade.add(new ManyGradeBean("初三", false, "0"));
                gradedefault = "选择年级";
            } else {
                l_grade.add(new ManyGradeBean(tikugrade, true, "0"));
                gradedefault = tikugrade;
            }
            tv_composition_grade.setText(gradedefault);
        }


        String p_grade = PreferenceHelper.getInstance(this).getStrChineseDefaultGrade();
        LogUtils.d("p_grade===" + p_grade);
        LogUtils.d("practiceId===" + practiceId);
        LogUtils.d("tikugrade===" + tikugrade);
        LogUtils.d("zuowenid===" + zuowenid);

        // Only for a fresh composition with no practice or question-bank grade: the saved default
        // grade is reused, except that 一年级 and 二年级 become 三年级, and with no saved grade the
        // placeholder is shown.
        if (TextUtils.isEmpty(zuowenid) && TextUtils.isEmpty(tikugrade) && TextUtils.isEmpty(practiceId)) {
            if (!TextUtils.isEmpty(p_grade)) {
                if (p_grade.equalsIgnoreCase("一年级") || p_grade.equalsIgnoreCase("二年级")) {
                    gradedefault = "三年级";
                } else {
                    gradedefault = p_grade;
                }
            } else {
                gradedefault = "选择年级";
            }
            tv_composition_grade.setText(gradedefault);
        }


        // When no real grade is chosen, the grade dialog opens by itself: for a fresh composition
        // directly, and for practice or question-bank launches after clearing serialno. A
        // continued composition never opens it here.
        if (gradedefault.equalsIgnoreCase("选择年级") || TextUtils.isEmpty(gradedefault)) {
            if (TextUtils.isEmpty(zuowenid) && TextUtils.isEmpty(tikugrade) && TextUtils.isEmpty(practiceId)) {
                if (TextUtils.isEmpty(gradedefault)) gradedefault = "选择年级";
                tv_composition_grade.setText(gradedefault);
                setgrade();
            } else if (TextUtils.isEmpty(zuowenid)) {
                serialno = "";
                setgrade();
            }
        }


        //设置默认作文文体
        getbaseconstantwenti();
    }


    /**
     * 设置年级
     */
    private void setgrade() {
        // Marks the option equal to gradedefault as selected and opens the grade dialog in mode 1.
        // A choice updates the label, derives the theme again from the rules, shows that theme
        // only if it is non-empty, moves the selection mark and syncs themeid; a derived theme
        // missing from the theme list leaves themeid unchanged.
        for (int i = 0; i < l_grade.size(); i++) {
            if (l_grade.get(i).getGradename().equalsIgnoreCase(gradedefault)) {
                l_grade.get(i).setIsselected(true);
            } else {
                l_grade.get(i).setIsselected(false);
            }
        }
        new TongyongAipigaiSelectDialog(this, l_grade, 1, new TongyongAipigaiSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String string) {
                tv_composition_grade.setText(string);
                gradedefault = string;
                setgradeandtheme(gradedefault);
                if (!TextUtils.isEmpty(stypedefault)) tv_composition_type.setText(stypedefault);
                for (int i = 0; i < l_grade.size(); i++) {
                    if (l_grade.get(i).getGradename().equalsIgnoreCase(gradedefault)) {
                        l_grade.get(i).setIsselected(true);
                    } else {
                        l_grade.get(i).setIsselected(false);
                    }
                }
                savegradeandgradeinfo();
            }
        }).show();
    }


    /**
     * 设置文体
     */
    private void settypedialog() {

        // Same pattern for the theme dialog in mode 2. The choice is saved as the default theme
        // only outside a practice, so a practice's theme does not replace the user's saved
        // default.
        for (int i = 0; i < l_comtype.size(); i++) {
            if (l_comtype.get(i).getGradename().equalsIgnoreCase(stypedefault)) {
                l_comtype.get(i).setIsselected(true);
            } else {
                l_comtype.get(i).setIsselected(false);
            }
        }

        new TongyongAipigaiSelectDialog(CewenwangxiezuowenActivty.this, l_comtype, 2, new TongyongAipigaiSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String string) {
                tv_composition_type.setText(string);
                stypedefault = string;
                if (TextUtils.isEmpty(practiceId))
                    PreferenceHelper.getInstance(CewenwangxiezuowenActivty.this).setStrChineseDefaultTheme(stypedefault);
                for (int i = 0; i < l_comtype.size(); i++) {
                    if (l_comtype.get(i).getGradename().equalsIgnoreCase(stypedefault)) {
                        l_comtype.get(i).setIsselected(true);
                    } else {
                        l_comtype.get(i).setIsselected(false);
                    }
                }
                savegradeandgradeinfo();
            }
        }).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);
        // The crop request is forwarded to the first photo page, which started that request. Other
        // codes are only logged.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (paizhaoonefragment != null) {
                paizhaoonefragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Theme list request. The callback only parses the reply and posts a code, and initwentidata
     * runs later on the main thread through mHandler.
     */
    private void getbaseconstantwenti() {

        OkHttptool.getjavawenti(
                PreferenceHelper.getInstance(this).getToken(),
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        //这里是获取到的结果
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("获取的文体信息 =====" + response);
                        // A status other than 0, or a body that is empty or not JSON, is reported
                        // as a failure, and the theme list is not built.
                        try {
                            cewenwangWentiInfo = gson.fromJson(response, CewenwangWentiInfo.class);
                            if (cewenwangWentiInfo != null && cewenwangWentiInfo.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_WENTI_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                            }
                        } catch (Exception e) {
                            mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        //这里时网络请求失败时的回调
                        mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                    }
                }
        );
    }

    /**
     * Grade list request that starts the setup chain; on success the handler runs initgradedata,
     * which in turn requests the theme list.
     */
    private void getbaseconstantgrade() {

        OkHttptool.getjavagrade(
                PreferenceHelper.getInstance(this).getToken(),
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        //这里是获取到的结果
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("获取的年级信息 =====" + response);
                        // A status other than 0, or a body that is empty or not JSON, is reported
                        // as a failure, and grade setup does not run.
                        try {
                            cewenwangGradeInfo = gson.fromJson(response, CewenwangGradeInfo.class);
                            if (cewenwangGradeInfo != null && cewenwangGradeInfo.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_GRADE_BASE_FAULT);
                            }
                        } catch (Exception e) {
                            mHandler.sendEmptyMessage(INT_GRADE_BASE_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        //这里时网络请求失败时的回调

                        mHandler.sendEmptyMessage(INT_GRADE_BASE_FAULT);
                    }
                }
        );
    }

    /**
     * Fetches the saved content of the composition with id zuowenid. Both resulting codes dismiss
     * the progress dialog shown first, so every path, including network failure and parse errors,
     * closes it.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getchinesejixupigairesult(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("继续批改 - 获取内容===" + s);


                Gson gson = new Gson();
                try {
                    cewenwangOcrResultBean = gson.fromJson(s, CewenwangOcrResultBean.class);

                    if (cewenwangOcrResultBean != null) {
                        if (cewenwangOcrResultBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_JIXU_PIGAI_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_JIXU_PIGAI_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_JIXU_PIGAI_FAULT);
                    }

                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_JIXU_PIGAI_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_JIXU_PIGAI_FAULT);
            }
        });
    }

    /**
     * Fetches the default rules. Status 0 caches the raw JSON in preferences and posts
     * INT_RULER_SUCCESS so getchinesedefaultinfo reads it again. A non-zero status posts
     * INT_RULER_FAULT with arg1 1, which logs the user out, while a null parse, a parse exception
     * or a network failure posts it with arg1 0, which does nothing.
     */
    private void getzuowenbaseinfo() {
        OkHttptool.getchinesezuowenrule(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "默认规则====" + result);
                Gson gson = new Gson();
                try {
                    ChineseRuleBean excllentWordBean = gson.fromJson(result, ChineseRuleBean.class);
                    if (excllentWordBean != null) {
                        if (excllentWordBean.getStatus() == 0) {
                            //存在本地
                            PreferenceHelper.getInstance(CewenwangxiezuowenActivty.this).setStrChineseDefaultRule(result);
                            mHandler.sendEmptyMessage(INT_RULER_SUCCESS);
                        } else {
                            mHandler.obtainMessage(INT_RULER_FAULT, 1, 0).sendToTarget();
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_RULER_FAULT);
                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_RULER_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_RULER_FAULT);
            }
        });
    }

    /**
     * Layout holding the header rows, the step labels and the fragment_content container used by
     * the fragment methods.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongwenxiezuowen_cewenwang;
    }


    /**
     * The Handler is created while the activity is constructed, so handleMessage runs on the main
     * thread. This is why the callbacks post codes here instead of touching views. An answer that
     * comes after the screen is gone is dropped: no dialog on the destroyed screen and no logout.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case TOKEN_LOST://token过期处理
                    dismissProgressDialog();
                    exitlogin();
                    break;
                case INT_BALANCE_SUCCESS:
                    dismissProgressDialog();
                    setvipinfo();
                    break;
                case INT_BALANCE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    initwentidata();
                    break;
                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // Grade setup is skipped while the sample dialog is open; its confirm callback
                // runs it instead.
                case INT_GRADE_SUCCESS:
                    dismissProgressDialog();
                    if (!isaltersanlan) {
                        initgradedata();
                    }
                    break;
                case INT_GRADE_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_JIXU_PIGAI_SUCCESS:
                    dismissProgressDialog();
                    setzuowendesinfo();
                    break;
                case INT_JIXU_PIGAI_FAULT:
                    dismissProgressDialog();
                    break;
                // The fresh rules are now cached, so this call parses them into l_rule.
                case INT_RULER_SUCCESS:
                    dismissProgressDialog();
                    getchinesedefaultinfo();
                    break;
                // Only a non-zero status (arg1 == 1) logs the user out. Network or parse failures
                // do not. The progress dialog is not dismissed on this path.
                case INT_RULER_FAULT:
                    if (msg.arg1 == 1) {
                        exitlogin();
                    }
                    break;
                case INT_YUE_NOENGUTH:
                    dismissProgressDialog();
                    alterbalancesdialog();

                    break;
            }
        }
    };



    /**
     * Handles this screen being reused with a new intent. zuowenid is replaced when the intent has
     * extras, becoming empty if the key is missing, and the first page is chosen again; other
     * extras such as practiceId are not read again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("---onNewIntent---");

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                zuowenid = bundle.getString("zuowenid", "");
            }
            setzuoweninfo();
        }
    }


    /**
     * Syncs themeid to the theme whose name matches stypedefault case-insensitively; with no match
     * or no theme list, themeid keeps its previous value. The current selection is then gathered
     * into a local map.
     */
    private void savegradeandgradeinfo() {
        LogUtils.d("开始存入数据");
        if (cewenwangWentiInfo != null && cewenwangWentiInfo.getData() != null) {
            List<CewenwangWentiInfo.Data> l_wenti = cewenwangWentiInfo.getData();
            for (int i = 0; i < l_wenti.size(); i++) {
                CewenwangWentiInfo.Data bean = l_wenti.get(i);
                if (bean.getName().equalsIgnoreCase(stypedefault)) {
                    themeid = bean.getId();
                    break;
                }
            }
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("gradedefault", gradedefault);
        map.put("stypedefault", stypedefault);
        map.put("themeid", themeid);
        map.put("zuowenid", zuowenid);
        map.put("practiceId", practiceId);
        map.put("practicePublic", practicePublic);

    }


    /**
     * The first back-key event finishes the screen directly; repeated key events fall through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //fragment界面切换
    public void addallfragment() {
        // After the activity is recreated, the FragmentManager already holds the pages, so they
        // are found by type and reused instead of adding duplicates into fragment_content. Missing
        // pages are created and added, and all three are hidden in the same transaction, so
        // nothing shows until showFragment picks one.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof XiezuowenStepFragment) {
                paizhaoonefragment = (XiezuowenStepFragment) restored;
            } else if (restored instanceof XiezuowenStepTwoFragment) {
                paizhaotwofragment = (XiezuowenStepTwoFragment) restored;
            } else if (restored instanceof XiezuowenShouxieTypeFragment) {
                shouxiefragment = (XiezuowenShouxieTypeFragment) restored;
            }
        }
        if (paizhaoonefragment == null) {
            paizhaoonefragment = new XiezuowenStepFragment();
            transaction.add(R.id.fragment_content, paizhaoonefragment);
        }

        if (paizhaotwofragment == null) {
            paizhaotwofragment = new XiezuowenStepTwoFragment();
            transaction.add(R.id.fragment_content, paizhaotwofragment);
        }

        if (shouxiefragment == null) {
            shouxiefragment = new XiezuowenShouxieTypeFragment();
            transaction.add(R.id.fragment_content, shouxiefragment);
        }

        hideFragment(transaction);
        transaction.commit();
    }

    /**
     * Hides all three pages and shows one: 1 is the first photo step, 2 the second photo step and
     * 3 handwriting. Any other value leaves every page hidden, and the chosen field must be
     * non-null, which addallfragment ensures.
     */
    public void showFragment(int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (type) {
            case 1:
                transaction.show(paizhaoonefragment);
                break;

            case 2:
                transaction.show(paizhaotwofragment);
                break;

            case 3:
                transaction.show(shouxiefragment);
                break;
        }
        transaction.commit();
    }

    public void hideFragment(FragmentTransaction ft) {
        if (paizhaoonefragment != null) {
            ft.hide(paizhaoonefragment);
        }
        if (paizhaotwofragment != null) {
            ft.hide(paizhaotwofragment);
        }
        if (shouxiefragment != null) {
            ft.hide(shouxiefragment);
        }
    }


    /**
     * Membership rights request. Status 0 posts INT_BALANCE_SUCCESS so setvipinfo reads the stored
     * bean; a non-zero status, a parse exception or a network failure posts INT_BALANCE_FAULT, and
     * a null parse posts nothing.
     */
    private void getmedalbalanceinfo() {
        OkHttptool.getmembervipinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.d("onSuccess", "会员权益页面====" + s);
                Gson gson = new Gson();
                try {
                    membervipBean = gson.fromJson(s, MembervipBean.class);
                    if (membervipBean != null) {
                        if (membervipBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
            }
        });
    }

    /**
     * Runs only after a status-0 reply. The discount is the first VIP entry's rights value, a
     * string parsed with Float.valueOf; a null or empty entry list leaves dazhe unchanged.
     */
    private void setvipinfo() {
        if (membervipBean.getData().getVipInfo() != null && !membervipBean.getData().getVipInfo().isEmpty()) {
            dazhe = Float.valueOf(membervipBean.getData().getVipInfo().get(0).getRights().getJudge_discount());
        }
    }


    /**
     * User info request whose reply getVipInfos turns into vipTypeBean before setvipui updates
     * isvip. A failure clears vipTypeBean but does not call setvipui, so isvip keeps its previous
     * value.
     */
    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(final String json) {
                vipTypeBean = getVipInfos(json);
                setvipui();
            }

            @Override
            public void onFailed() {
                vipTypeBean = null;
            }
        });
    }

    /**
     * Posts to the UI thread and sets isvip to true only when the bean is present and isCorrectVip
     * returns true.
     */
    private void setvipui() {
        runOnUiThread(() -> {
            if (vipTypeBean == null) {
                isvip = false;
            } else if (vipTypeBean.isCorrectVip()) {
                isvip = true;


            } else {
                isvip = false;
            }
        });
    }
}
