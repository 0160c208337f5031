/*
 * Runs the human-teacher essay grading screen: it loads the grading rules, the grade and genre
 * lists, the teacher list and membership rights, and fills the grade and genre pickers, a teacher
 * card pager and one of two step fragments. Each network callback only parses into a field and
 * posts a code to mHandler, and all UI work happens in the handler on the main thread. The grade
 * and genre requests are chained: grade success runs initgradedata, which requests the genres, and
 * genre success runs initwentidata, which ends in setzuoweninfo. The rules, teachers and
 * membership requests run on their own. The chosen grade, genre id, teacher id, VIP flag and
 * discount are kept in public static fields that outlive the activity instance.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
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
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.HualangFragmentAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CewenwangGradeInfo;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.CewenwangWentiInfo;
import com.sylenex.nhstudent.bean.ChineseRuleBean;
import com.sylenex.nhstudent.bean.FanwenBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.MembervipBean;
import com.sylenex.nhstudent.bean.ZhenrenTeacherBean;
import com.sylenex.nhstudent.fragment.RengongTeacherSelectFragment;
import com.sylenex.nhstudent.fragment.XiezuowenRengongpigaiFragment;
import com.sylenex.nhstudent.fragment.ZhenrenShouxieTypeFragment;
import com.sylenex.nhstudent.utils.CameraSampleDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScaleAlphaPageTransformer;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TongyongAipigaiSelectDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 人工批改
 */

public class ZhenrenpigaiActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Message codes for mHandler. Each request posts its own success code, and its fault code on a
     * non-zero status, a failed call or a parse error.
     */
    private static final int INT_BALANCE_FAULT = 9;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_JIXU_PIGAI_FAULT = 25;
    private static final int INT_JIXU_PIGAI_SUCCESS = 24;
    private static final int INT_RULER_FAULT = 27;
    private static final int INT_RULER_SUCCESS = 26;
    private static final int INT_TEACHERS_FAULT = 29;
    private static final int INT_TEACHERS_SUCCESS = 28;
    private static final int INT_WENTI_BASE_FAULT = 205;
    public static final int INT_WENTI_SUCCESS = 204;
    private static final int INT_GRADE_BASE_FAULT = 207;
    public static final int INT_GRADE_SUCCESS = 206;
    private static final int TOKEN_LOST = 15;
    /**
     * Handled by closing the progress dialog and showing the base class's balance dialog.
     */
    private static final int INT_YUE_NOENGUTH = 10003;

    /**
     * Id of the genre matching stypedefault, set by getthemeidfromdefault. It is reset to "" at
     * the start of each lookup.
     */
    public static String themeid = "";
    /**
     * Serial number of the essay being continued, copied from the loaded result. New-essay and
     * practice paths reset it to "".
     */
    public static String serialno = "";
    /**
     * Parsed continue-grading response. The callback stores it before posting
     * INT_JIXU_PIGAI_SUCCESS, and setzuowendesinfo reads it afterwards.
     */
    public static CewenwangOcrResultBean cewenwangOcrResultBean;


    CameraSampleDialog cameraSampleDialog;
    private TextView tv_composition_grade, tv_composition_type;
    LinearLayout linear_grade, linear_theme;

    /**
     * 年级和文体
     */
    public static String gradedefault = "";
    /**
     * Genre name currently shown. It may be replaced by a rule-derived default, a practice theme,
     * the catch-all "文体不限" or the first list entry.
     */
    public static String stypedefault = "";
    /**
     * Grade and theme handed in for a practice (practiceId non-empty). They override the server
     * grade list and the genre choice.
     */
    public static String lianxigrade = "";
    public static String lianxitheme = "";
    private CewenwangGradeInfo cewenwangGradeInfo;
    private CewenwangWentiInfo cewenwangWentiInfo;
    private ChineseRuleBean chineseRuleBean;
    /**
     * Grade-to-genre rules used by setgradeandtheme. They come from the preference cache or from
     * getzuowenbaseinfo.
     */
    private List<ChineseRuleBean.Data> l_rule;
    private MembervipBean membervipBean;
    /**
     * Teacher id from the intent. sethualanfragment opens the pager on the card with this id.
     */
    private String judgeTeacherId = "";
    public static String practiceId = "";
    public static String practicePublic = "0";


    /**
     * Option lists for the two selection dialogs. Each selected flag is re-synced to gradedefault
     * or stypedefault before the dialog opens and after a pick.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    List<ManyGradeBean> l_comtype = new ArrayList<>();

    /**
     * Grade from the intent. When set, it replaces the grade list in the same way as lianxigrade,
     * and because it is checked after lianxigrade it wins if both are set.
     */
    private String tikugrade = "";

    /**
     * True while the first-run sample dialog is up. INT_GRADE_SUCCESS then skips initgradedata, so
     * the grade picker it may open does not stack on the sample dialog.
     */
    private boolean isaltersanlan = false;

    ZhenrenShouxieTypeFragment shouxiefragment;
    XiezuowenRengongpigaiFragment paizhaofragment;


    ViewPager viewpager;
    HualangFragmentAdapter myFragmentPagerAdapter;
    List<Fragment> list_fragment = new ArrayList<>();
    ZhenrenTeacherBean zhenrenTeacherBean;
    /**
     * A non-empty value means an existing essay is being continued: the grade is locked, its data
     * is loaded and the handwriting fragment is shown.
     */
    public static String zuowenid = "";
    /**
     * Set only by setvipinfo: true when the membership reports isVip "1".
     */
    public static boolean isvip;
    /**
     * Discount factor from the first VIP entry's judge_discount. It stays 1.0, or its previous
     * static value, when no VIP entry arrives.
     */
    public static float dazhe = 1.0F;

    /**
     * Id of the teacher on the pager card currently selected.
     */
    public static String currentteacherid = "";

    private boolean mIsChanged = false;

    /**
     * 当前ViewPager 对应的position
     */
    private int currentIndex = 0;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhenrenpigai;
    }

    /**
     * Reads the intent extras. Without a bundle, the static fields keep whatever earlier instances
     * left in them.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            zuowenid = bundle.getString("zuowenid", "");
            judgeTeacherId = bundle.getString("judgeTeacherId", "");
            practiceId = bundle.getString("practiceId", "");
            lianxigrade = bundle.getString("lianxigrade", "");
            lianxitheme = bundle.getString("lianxitheme", "");
            tikugrade = bundle.getString("tikugrade", "");
        }
        setBackShow(true);
        tv_composition_grade = findViewById(R.id.tv_composition_grade);

        tv_composition_type = findViewById(R.id.tv_composition_type);


        linear_grade = findViewById(R.id.linear_grade);
        linear_theme = findViewById(R.id.linear_theme);
        viewpager = findViewById(R.id.viewpager);

        // Both fragments are created here because initclick wires their listeners before
        // setzuoweninfo adds one of them.
        shouxiefragment = new ZhenrenShouxieTypeFragment();
        paizhaofragment = new XiezuowenRengongpigaiFragment();



        // The pager starts with an empty adapter. Teacher cards are added later by
        // sethualanfragment.
        initviewpagerinfo();

        // The preference flag is true until the user confirms the sample dialog once.
        if (PreferenceHelper.getInstance(getApplicationContext()).getIsfirstxiezuowen()) {
            alterdialog();
            isaltersanlan = true;
        } else {
            isaltersanlan = false;
        }


    }

    /**
     * Runs the rule check first, then starts the grade and teacher requests. Their handler
     * messages arrive in whatever order the responses come back.
     */
    @Override
    protected void setDate() {
        LogUtils.d("token===" + PreferenceHelper.getInstance(this).getToken());
        setHeadTitle("人工作文批改");
        getchinesedefaultinfo();
        initclick();
        //获取 后台支持的常量
        getbaseconstantgrade();

        getallteacherinfo();

    }

    /**
     * Wires the picker rows and lets the two step fragments switch to each other inside
     * fragment_content.
     */
    private void initclick() {
        linear_grade.setOnClickListener(this);
        linear_theme.setOnClickListener(this);

        // Going from the photo step to the handwriting step replaces the container content and
        // puts the transaction on the back stack. The null check rebuilds the fragment if the
        // field was cleared.
        paizhaofragment.setOnFragmentInteractionListener(new XiezuowenRengongpigaiFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptosteptwoshouxie() {
                LogUtils.d("shouxieTypeFragment===" + shouxiefragment);
                if (shouxiefragment == null) {
                    shouxiefragment = new ZhenrenShouxieTypeFragment();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, shouxiefragment).addToBackStack(null).commit();
            }
        });

        // The reverse switch, from handwriting back to the photo step, built in the same way.
        shouxiefragment.setOnFragmentInteractionListener(new ZhenrenShouxieTypeFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptostepone() {
                //页面跳转 拍照页面
                LogUtils.d("xiezuowenStepFragment===" + paizhaofragment);
                if (paizhaofragment == null) {
                    paizhaofragment = new XiezuowenRengongpigaiFragment();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, paizhaofragment).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.linear_grade:
                setgrade();
                break;

            case R.id.linear_theme:
                settypedialog();
                break;
            default:
                break;
        }

    }


    /**
     * Shows the first-run sample dialog. Its confirm callback is the only place, besides
     * INT_GRADE_SUCCESS, that starts initgradedata.
     */
    private void alterdialog() {
        cameraSampleDialog = new CameraSampleDialog(this, new CameraSampleDialog.MyCallBack() {
            @Override
            public void imok() {

                //点击后，修改sp中的值，不再弹出
                PreferenceHelper.getInstance(ZhenrenpigaiActivty.this).setIsfirstxiezuowen(false);
                cameraSampleDialog.dismiss();
                // The flag is cleared first. initgradedata runs here only if the grade list has
                // arrived and is not still queued; otherwise INT_GRADE_SUCCESS runs it later.
                isaltersanlan = false;
                if (cewenwangGradeInfo != null && !mHandler.hasMessages(INT_GRADE_SUCCESS)) {
                    initgradedata();
                }

            }
        });
        // The dialog is shown after the grade request may already be in flight, which is why its
        // callback checks both the parsed grade data and the queued message.
        cameraSampleDialog.show();
    }


    /**
     * 获取 偏好中 之前保存的 规则列表：
     * 没有或无效时，从后台获取
     */
    private void getchinesedefaultinfo() {
        // A cached rules JSON with status 0 is reused. A missing, unparsable or non-zero cache
        // fetches the rules again. After a fetch stores the rules, INT_RULER_SUCCESS calls this
        // method again to parse the stored copy into l_rule.
        String strDefuleRules = PreferenceHelper.getInstance(this).getStrChineseDefaultRule();
        if (!TextUtils.isEmpty(strDefuleRules)) {
            chineseRuleBean = new Gson().fromJson(strDefuleRules, ChineseRuleBean.class);
            if (null != chineseRuleBean) {
                if (chineseRuleBean.getStatus() == 0) {
                    l_rule = chineseRuleBean.getData();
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
     * 根据是否有作文id 加载对应的fragment
     */
    private void setzuoweninfo() {
        LogUtils.d("zuowenid====" + zuowenid);
        // Runs only at the end of initwentidata, so both option lists exist before a step fragment
        // is added.
        if (!TextUtils.isEmpty(zuowenid)) {
            tv_composition_grade.setClickable(false);
            linear_grade.setClickable(false);

            //跳转第二个界面 设置数据
            getpingfendata();

            // commitAllowingStateLoss lets the transaction commit even after the activity's state
            // has been saved, where a plain commit would throw IllegalStateException.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, shouxiefragment).commitAllowingStateLoss();
        } else {
            serialno = "";
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, paizhaofragment).commitAllowingStateLoss();
        }
    }

    /**
     * 设置对应的 批改内容
     */
    private void setzuowendesinfo() {
        //给fragment 里面的控件填充数据
        shouxiefragment.setjixupigaiinfos(cewenwangOcrResultBean);
        // Copies the loaded essay's serial, grade and theme into the static fields and the two
        // labels, then resolves the theme id.
        CewenwangOcrResultBean.Data data = cewenwangOcrResultBean.getData();
        serialno = data.getSerialNo();
        tv_composition_grade.setText(data.getGradeName());

        tv_composition_type.setText(data.getThemeName());

        gradedefault = data.getGradeName();

        stypedefault = data.getThemeName();
        // A null grade name becomes "", so later equalsIgnoreCase calls on gradedefault do not run
        // on null.
        if (TextUtils.isEmpty(gradedefault)) {
            gradedefault = "";
        }
        // This resolves the id against the genre list already loaded; a theme name not in that
        // list falls back to the first genre option.
        getthemeidfromdefault();

    }


    /**
     * Membership info is re-read on every resume, so the VIP flag and discount follow changes made
     * on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("zhenrenxieactivity");
        MobclickAgent.onResume(this);
        getmedalbalanceinfo();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("zhenrenxieactivity");
        MobclickAgent.onPause(this);
    }

    /**
     * All network callbacks post here, so UI work runs on the main thread in the order the
     * responses arrive. An answer that comes after the screen is gone is dropped: no dialog on the
     * destroyed screen and no logout.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case INT_BALANCE_SUCCESS:
                    dismissProgressDialog();
                    setvipinfo();

                    break;
                case INT_BALANCE_FAULT:
                    dismissProgressDialog();
                    break;
                // The balance dialog comes from the base class; this case only closes the progress
                // dialog before showing it.
                case INT_YUE_NOENGUTH:
                    dismissProgressDialog();
                    alterbalancesdialog();
                    break;
                case TOKEN_LOST:
                    dismissProgressDialog();
//                    编程式跳转登陆界面
                    exitlogin();
                    break;


                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    initwentidata();
                    break;
                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;

                case INT_JIXU_PIGAI_SUCCESS:
                    dismissProgressDialog();
                    //赋值结果页面
                    setzuowendesinfo();
                    break;
                case INT_JIXU_PIGAI_FAULT:
                    dismissProgressDialog();
                    break;

                /**
                 * 年级相关
                 */
                case INT_GRADE_SUCCESS:
                    dismissProgressDialog();
                    if (!isaltersanlan) {
                        initgradedata();
                    }
                    break;
                case INT_GRADE_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // getzuowenbaseinfo has already stored the rules in preferences; reading them back
                // here fills l_rule.
                case INT_RULER_SUCCESS:
                    dismissProgressDialog();
                    //读取 保存的规则列表

                    getchinesedefaultinfo();

                    break;
                // Only a non-zero status (arg1 == 1) logs the user out. Network or parse failures
                // do not.
                case INT_RULER_FAULT:
                    //重新登陆
                    if (msg.arg1 == 1) {
                        exitlogin();
                    }
                    break;
                case INT_TEACHERS_SUCCESS:
                    sethualanfragment();
                    break;
                case INT_TEACHERS_FAULT:
                    break;

                default:
                    break;
            }
        }
    };

    /**
     *文体列表信息
     */
    private void initwentidata() {
        // Builds the genre options with their server ids, then picks the default genre. A new
        // essay takes the genre that the rules map to the current grade, falling back to the first
        // option when the grade is empty; a practice then overrides it with lianxitheme.
        l_comtype = new ArrayList<>();
        List<CewenwangWentiInfo.Data> data = cewenwangWentiInfo.getData();
        for (CewenwangWentiInfo.Data data1 : data) {
            l_comtype.add(new ManyGradeBean(data1.getName(), false, data1.getId()));
        }
        // When continuing an essay, stypedefault already came from the loaded result and is left
        // alone here.
        if (TextUtils.isEmpty(zuowenid)) {
            stypedefault = "";
            if (TextUtils.isEmpty(stypedefault)) {
                setgradeandtheme(gradedefault);
                if (TextUtils.isEmpty(gradedefault)) {
                    if (l_comtype.size() > 0) {
                        stypedefault = l_comtype.get(0).getGradename();
                    }
                }
            }
            tv_composition_type.setText(stypedefault);
        }


        // This override runs after the rule-based default, so a practice's theme always replaces
        // it.
        if (!TextUtils.isEmpty(practiceId)) {
            stypedefault = lianxitheme;
            tv_composition_type.setText(stypedefault);
        }

        // 列表中没有当前文体时，使用 文体不限
        boolean found = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equalsIgnoreCase(stypedefault)) {
                found = true;
                break;
            }
        }
        if (!found) {
            stypedefault = "文体不限";
        }

        // Example: lianxitheme "议论文" missing from the list becomes "文体不限". If that name is also
        // missing, getthemeidfromdefault falls back to the first option and its id.
        getthemeidfromdefault();

        tv_composition_type.setText(stypedefault);
        savegradeandgradeinfo();

        //年级 文体 信息都获取到之后 去设置信息
        setzuoweninfo();
    }

    /**
     * 根据年级默认规则id   得到默认文体
     */
    private void setgradeandtheme(String string) {
        // Maps the grade to a default genre through the rules and resolves its id. Any exception,
        // from either step, is logged, and stypedefault keeps its old value if the mapping threw.
        try {
            stypedefault = FanwenBean.getgradetotheme(FanwenBean.getgradeno(string), l_rule);
            getthemeidfromdefault();
        } catch (Exception e) {
            LogUtils.d("解析异常" + e.toString());
        }
    }

    /**
     * Builds the grade options in four steps. The server list comes first, then the practice
     * override, then the tikugrade override, then the preferred default for a plain new essay. The
     * grade picker opens if the result is still the placeholder, and finally the genre list is
     * requested.
     */
    private void initgradedata() {
        l_grade = new ArrayList<>();
        List<CewenwangGradeInfo.Data> data = cewenwangGradeInfo.getData();

        // Returning here also skips getbaseconstantwenti, so the genre step and the fragment setup
        // do not run.
        if (null == data) {
            ToastUtils.toast(this, "年级信息获取异常，请稍后重试或联系管理员");
            return;
        }
        for (CewenwangGradeInfo.Data data1 : data) {
            l_grade.add(new ManyGradeBean(data1.getGrade(), false, "0"));
        }

        // Example: lianxigrade "高二" contains "高", so the three senior grades are offered with the
        // placeholder shown. A grade without "高" or "初" becomes the only, preselected option and
        // the default.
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

        // Same override as for practices, applied later, so a tikugrade replaces a list built from
        // lianxigrade.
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

        //获取  默认选择的 年级先显示 创建默认值

        String p_grade = PreferenceHelper.getInstance(this).getStrChineseDefaultGrade();
        LogUtils.d("p_grade===" + p_grade);
        LogUtils.d("practiceId===" + practiceId);
        LogUtils.d("tikugrade===" + tikugrade);
        LogUtils.d("zuowenid===" + zuowenid);
        // Only a plain new essay (no zuowenid, tikugrade or practiceId) uses the preference
        // default. A missing default shows the placeholder.
        if (TextUtils.isEmpty(zuowenid) && TextUtils.isEmpty(tikugrade) && TextUtils.isEmpty(practiceId)) {
            if (!TextUtils.isEmpty(p_grade)) {
                gradedefault = p_grade;
            } else {
                gradedefault = "选择年级";
            }
            tv_composition_grade.setText(gradedefault);
        }

        // A plain new essay with no grade opens the picker. A practice or question-bank entry left
        // on the placeholder also clears serialno before opening it. A continued essay never opens
        // it here.
        if (gradedefault.equalsIgnoreCase("选择年级") || TextUtils.isEmpty(gradedefault)) {
            if (TextUtils.isEmpty(zuowenid) && TextUtils.isEmpty(tikugrade) && TextUtils.isEmpty(practiceId)) {
                if (TextUtils.isEmpty(gradedefault)) {
                    gradedefault = "选择年级";
                }
                tv_composition_grade.setText(gradedefault);
                setgrade();
            } else if (TextUtils.isEmpty(zuowenid)) {
                serialno = "";
                setgrade();
            }
        }
        // Requested only after the grade list is handled, so INT_WENTI_SUCCESS always finds the
        // grade default in place.
        getbaseconstantwenti();
    }

    /**
     * Opens the grade picker (dialog type 1) with the current grade marked.
     */
    private void setgrade() {
        for (int i = 0; i < l_grade.size(); i++) {
            if (l_grade.get(i).getGradename().equalsIgnoreCase(gradedefault)) {
                l_grade.get(i).setIsselected(true);
            } else {
                l_grade.get(i).setIsselected(false);
            }
        }
        // On a pick, the grade label and default change, the rule-derived genre replaces the genre
        // label when non-empty, and the selected flags move to the new grade.
        final TongyongAipigaiSelectDialog tongyongAipigaiDialog = new TongyongAipigaiSelectDialog(this, l_grade, 1, new TongyongAipigaiSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String string) {
                tv_composition_grade.setText(string);
                gradedefault = string;

                // 根据选中的年级 设置默认文体
                setgradeandtheme(gradedefault);

                if (!TextUtils.isEmpty(stypedefault)) {
                    tv_composition_type.setText(stypedefault);
                }

                for (int j = 0; j < l_grade.size(); j++) {
                    if (l_grade.get(j).getGradename().equalsIgnoreCase(gradedefault)) {
                        l_grade.get(j).setIsselected(true);
                    } else {
                        l_grade.get(j).setIsselected(false);
                    }
                }
                // Only logs at present, so choices are not persisted through this call.
                savegradeandgradeinfo();
            }
        });
        tongyongAipigaiDialog.show();
    }


    /**
     * Opens the genre picker (dialog type 2) with the current genre marked, and resolves the new
     * genre's id after a pick.
     */
    private void settypedialog() {

        for (int i = 0; i < l_comtype.size(); i++) {
            if (l_comtype.get(i).getGradename().equalsIgnoreCase(stypedefault)) {
                l_comtype.get(i).setIsselected(true);
            } else {
                l_comtype.get(i).setIsselected(false);
            }
        }
        final TongyongAipigaiSelectDialog tongyongAipigaiDialog = new TongyongAipigaiSelectDialog(this, l_comtype, 2, new TongyongAipigaiSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String string) {
                tv_composition_type.setText(string);
                stypedefault = string;
                getthemeidfromdefault();
                // Practice picks are kept out of the preference, so a practice theme does not
                // become the default for later essays.
                if (TextUtils.isEmpty(practiceId)) {
                    // 存入偏好
                    PreferenceHelper.getInstance(ZhenrenpigaiActivty.this).setStrChineseDefaultTheme(stypedefault);
                }

                for (int j = 0; j < l_comtype.size(); j++) {
                    if (l_comtype.get(j).getGradename().equalsIgnoreCase(stypedefault)) {
                        l_comtype.get(j).setIsselected(true);
                    } else {
                        l_comtype.get(j).setIsselected(false);
                    }
                }
                savegradeandgradeinfo();
            }
        });
        tongyongAipigaiDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);
        // Crop request results are passed on to the photo fragment, which presumably started
        // the request. Other codes are ignored here.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (paizhaofragment != null) {
                paizhaofragment.onActivityResult(requestCode, resultCode, data);
            }

        }
    }


    /**
     * Fetches the genre list. The parsed object is stored in the field before the message is
     * posted, so the handler reads the same response.
     */
    private void getbaseconstantwenti() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        String token = preferenceHelper.getToken();
        OkHttptool.getjavawenti(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的文体信息 =====" + result);
                // A non-zero status posts the fault code. A response that does not parse or parses
                // to null is not caught in this callback.
                cewenwangWentiInfo = gson.fromJson(result, CewenwangWentiInfo.class);
                if (cewenwangWentiInfo.getStatus() == 0) {//获取成功
                    mHandler.sendEmptyMessage(INT_WENTI_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
            }
        });
    }


    /**
     * Fetches the grade list in the same parse-then-post way. Success goes through the first-run
     * check in the handler.
     */
    private void getbaseconstantgrade() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        String token = preferenceHelper.getToken();
        OkHttptool.getjavagrade(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的年级信息 =====" + result);
                cewenwangGradeInfo = gson.fromJson(result, CewenwangGradeInfo.class);
                if (cewenwangGradeInfo.getStatus() == 0) {//获取成功
                    mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_GRADE_BASE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GRADE_BASE_FAULT);
            }
        });
    }

    /**
     * 获取后台  对应的继续批改结果：
     */
    private void getpingfendata() {

        // The progress dialog opened here is closed by either continue-grading message.
        showProgressDialog(" 数据更新中...");
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        String token = preferenceHelper.getToken();
        OkHttptool.getchinesejixupigairesult(token, zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("继续批改 - 获取内容===" + result);
                Gson gson = new Gson();

                try {
                    cewenwangOcrResultBean = gson.fromJson(result, CewenwangOcrResultBean.class);
                    if (cewenwangOcrResultBean != null && cewenwangOcrResultBean.getStatus() == 0) {//获取成功
                        mHandler.sendEmptyMessage(INT_JIXU_PIGAI_SUCCESS);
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
     * 获取默认的规则
     */
    private void getzuowenbaseinfo() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        String token = preferenceHelper.getToken();
        OkHttptool.getchinesezuowenrule(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "默认规则====" + result);
                Gson gson = new Gson();
                try {
                    // The raw response string is what gets cached, so getchinesedefaultinfo later
                    // parses exactly what the server sent.
                    ChineseRuleBean bean = gson.fromJson(result, ChineseRuleBean.class);
                    if (bean != null) {
                        if (bean.getStatus() == 0) {
                            //保存规则列表进偏好
                            PreferenceHelper.getInstance(ZhenrenpigaiActivty.this).setStrChineseDefaultRule(result);
                            mHandler.sendEmptyMessage(INT_RULER_SUCCESS);

                        } else { //重新登陆
                            // A non-zero status sets arg1 to 1, which makes the handler log out. A
                            // null parse, a parse exception and a network failure post arg1 0 and
                            // only stop.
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
     * 当年级或者文体选择时调用
     */
    private void savegradeandgradeinfo() {
        // Called after every grade or genre change and at the end of initwentidata.
        LogUtils.d("开始存入数据");
    }


    /**
     * Back, pressed once and not auto-repeated, finishes the activity directly instead of popping
     * the fragment back stack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 根据文体  获取 对应的文体 id值
     */
    private void getthemeidfromdefault() {

        // Finds the first genre whose name matches stypedefault, ignoring case, and takes its id.
        themeid = "";
        if (cewenwangWentiInfo != null) {
            if (cewenwangWentiInfo.getData().size() > 0) {
                List<CewenwangWentiInfo.Data> data = cewenwangWentiInfo.getData();
                for (int j = 0; j < data.size(); j++) {
                    CewenwangWentiInfo.Data data1 = data.get(j);
                    if (data1.getName().equalsIgnoreCase(stypedefault)) {
                        themeid = data1.getId();
                        break;
                    }
                }
            }
        }
        // With no match, the first genre option becomes both the shown genre and the id.
        if (TextUtils.isEmpty(themeid)) {
            stypedefault = l_comtype.get(0).getGradename();
            themeid = l_comtype.get(0).getGradeid();
            tv_composition_type.setText(stypedefault);
        }
    }

    /**
     * Fetches the teachers. Success fills the pager, and failure leaves it empty with no message
     * to the user.
     */
    private void getallteacherinfo() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        String token = preferenceHelper.getToken();
        OkHttptool.getjudegeteacherinfos(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("人工批改老师列表 =====" + result);
                zhenrenTeacherBean = gson.fromJson(result, ZhenrenTeacherBean.class);
                if (zhenrenTeacherBean.getStatus() == 0) {//获取成功
                    mHandler.sendEmptyMessage(INT_TEACHERS_SUCCESS);

                } else {
                    mHandler.sendEmptyMessage(INT_TEACHERS_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEACHERS_FAULT);

            }
        });
    }


    /**
     * Sets up the teacher pager: the scale-and-fade transformer, a 10-pixel gap between pages and
     * one page kept alive on each side of the current one.
     */
    private void initviewpagerinfo() {

        ScaleAlphaPageTransformer mPagerTransformer = new ScaleAlphaPageTransformer();
        mPagerTransformer.setType(true, true);

        viewpager.setPageTransformer(true, mPagerTransformer);
        //view轮播图的适配器
        myFragmentPagerAdapter = new HualangFragmentAdapter(getSupportFragmentManager(), list_fragment);
        //设置适配器
        viewpager.setAdapter(myFragmentPagerAdapter);
        //设置默认的标识符
        viewpager.setCurrentItem(1);
        //设置item之间的间距
        viewpager.setPageMargin(10);
        //设置缓存的Item个数
        viewpager.setOffscreenPageLimit(1);

        // Page positions match teacher list positions, because sethualanfragment adds one card per
        // teacher in list order.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.d("onPageScrolled:   position" + position);
                LogUtils.d("onPageScrolled:   positionOffset" + positionOffset);
                LogUtils.d("onPageScrolled:   positionOffsetPixels" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;

                LogUtils.d("onPageSelected:   currentIndex" + currentIndex);
                // The selected card's teacher becomes currentteacherid, the id other screens read
                // from the static field.
                currentteacherid = zhenrenTeacherBean.getData().get(currentIndex).getId();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                LogUtils.d("onPageScrollStateChanged===" + state);

                // On each scroll state change every card's selection marker is hidden, then shown
                // again only on the current card.
                List<Fragment> listfragment = myFragmentPagerAdapter.getListfragment();
                for (int i = 0; i < listfragment.size(); i++) {
                    if (listfragment.get(i) != null) {
                        ((RengongTeacherSelectFragment) listfragment.get(i)).setvisibalexuanzeNo();
                    }
                }
                RengongTeacherSelectFragment item = (RengongTeacherSelectFragment) myFragmentPagerAdapter.getItem(currentIndex);

                if (null != item) {
                    item.setvisibalexuanze();
                }
            }
        });


    }


    /**
     * Adds one card per teacher and opens the pager on the teacher whose id equals judgeTeacherId.
     * An empty or null list returns with nothing changed.
     */
    private void sethualanfragment() {
        List<ZhenrenTeacherBean.Data> data = zhenrenTeacherBean.getData();
        if (null == data || data.size() < 1) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            myFragmentPagerAdapter.addFragment(RengongTeacherSelectFragment.newInstance(data.get(i)));
            // The last match wins. With no match, currentIndex keeps its value, 0 on first load,
            // so the first teacher is chosen.
            if (data.get(i).getId().equalsIgnoreCase(judgeTeacherId)) {
                currentIndex = i;
            }

        }
        LogUtils.d("list_fragment的长度===" + list_fragment.size());
        LogUtils.d("currentIndex====" + currentIndex);
        // The id is set here directly because setCurrentItem does not call onPageSelected when the
        // page does not change.
        currentteacherid = data.get(currentIndex).getId();

        // Any exception from paging or from the fragment cast is only logged, leaving
        // currentteacherid already set.
        try {
            viewpager.setCurrentItem(currentIndex);
            RengongTeacherSelectFragment item = (RengongTeacherSelectFragment) myFragmentPagerAdapter.getItem(currentIndex);

            if (null != item) {
                item.setvisibalexuanze();
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    /**
     * 获取会员权益信息
     */
    private void getmedalbalanceinfo() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        String token = preferenceHelper.getToken();
        OkHttptool.getmembervipinfo(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("会员权益页面====" + result);
                Gson gson = new Gson();
                try {
                    // Status 0 posts INT_BALANCE_SUCCESS, which calls setvipinfo. A non-zero
                    // status, a parse exception or a failed call posts the fault code.
                    membervipBean = gson.fromJson(result, MembervipBean.class);
                    if (membervipBean != null) {
                        if (membervipBean.getStatus() == 0) {

                            mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);

                        } else {//获取失败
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
     * isVip equal to "1", ignoring case, sets the flag, and anything else, empty included, clears
     * it.
     */
    private void setvipinfo() {
        String isVip = membervipBean.getData().getIsVip();
        if (!TextUtils.isEmpty(isVip) && isVip.equalsIgnoreCase("1")) {
            isvip = true;
        } else {
            isvip = false;
        }

        // Only the first VIP entry counts. Its judge_discount string is parsed with Float.valueOf,
        // so "0.8" gives a factor of 0.8F.
        if (membervipBean.getData().getVipInfo() != null && !membervipBean.getData().getVipInfo().isEmpty()) {
            MembervipBean.Data.VipInfoBean vipInfoBean = membervipBean.getData().getVipInfo().get(0);
            dazhe = Float.valueOf(vipInfoBean.getRights().getJudge_discount());

        }
    }


}
