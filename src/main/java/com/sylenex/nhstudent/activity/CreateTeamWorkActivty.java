/*
 * Screen for creating an essay assignment, or for editing one when the intent carries an id, and
 * sending it to the server. Startup runs a chain of requests: essay styles, textbook edition,
 * grades, volumes, and in edit mode also units and writing topics. Each reply is parsed into a
 * field and signalled to mHandler, which updates views and starts the next request. Clicks set
 * shared fields such as languagetype, istongbu, way and autoAssess and redraw the sections that
 * depend on them. createteam validates the inputs according to those fields and posts a request
 * bean.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.KeywordSetingAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CewenwangWentiInfo;
import com.sylenex.nhstudent.bean.ChineseRuleBean;
import com.sylenex.nhstudent.bean.CreateStudyTeamWorkRequestBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.FanwenBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.SyncListInfo;
import com.sylenex.nhstudent.bean.TeamWorkDesBean;
import com.sylenex.nhstudent.custom.KeyWorkAddDialog;
import com.sylenex.nhstudent.utils.EnglishWordCountUtil;
import com.sylenex.nhstudent.utils.GradeEnglishSelectDialog;
import com.sylenex.nhstudent.utils.GradeSelectDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.XiezuoContentDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so every view registered in initclick reaches onClick. Network
 * callbacks never touch views. Each one stores its parsed bean in a field and sends a message id
 * to mHandler, whose handleMessage reads that field back. The bean field, such as syncgtadeInfo,
 * must therefore be assigned before its message is sent. Every fetch method here keeps that order.
 */
public class CreateTeamWorkActivty extends BaseActivity implements View.OnClickListener {

    /**
     * In edit mode setDate changes its label to the save text; the same button submits both new
     * and edited assignments through createteam.
     */
    private TextView tv_createteam;//创建按钮
    /**
     * Toggle icon for autoAssess. Clicking it runs setaudopigai, which swaps between the open and
     * close drawables and shows or hides whole sections.
     */
    private ImageView img_isauto;
    /**
     * Shows the chosen essay style. createteam reads its text as the theme name for non-synced
     * Chinese work, so the "请选择" placeholder there blocks submission.
     */
    private TextView tv_wenti;
    private EditText et_team_des;
    private EditText et_teamname;
    /**
     * Full score for auto-graded work. createteam accepts only whole numbers from 5 to 100 here.
     */
    private EditText et_fuscore;
    /**
     * Share given to the neatness score. createteam accepts whole numbers from 0 to 100, and
     * setbaseui shows "10" when a saved assignment has no value.
     */
    EditText et_rollsurfacedivision;

    LinearLayout linear_pigaiall;
    TextView tv_grade;
    TextView tv_shangxiace_type;
    TextView tv_xiezuo_content;

    RelativeLayout relative_shangxiace_type;
    RelativeLayout relative_unit_type;
    RelativeLayout relative_xiezuo_content;
    RelativeLayout relative_wenti;

    //语言部分
    RelativeLayout relative_type_all;//里面的全部配置
    TextView tv_languguage_chinese;
    TextView tv_languguage_english;

    RelativeLayout relative_chinese_grade;//中文年级
    RelativeLayout relative_english_grade;//英语年级
    TextView tv_english_grade;

    RelativeLayout relative_english_wordcount;//词数
    /**
     * A single word-count field shared by both languages. It shows worldcount_chinese or
     * worldcount_english depending on languagetype, and createteam reads it for every auto-graded
     * assignment, Chinese or English.
     */
    EditText et_english_wordcount;

    TextView tv_zuowen_type_tongbu;
    TextView tv_zuowen_type_notongbu;

    TextView tv_unit_type;
    TextView tv_addkeyword;

    LinearLayout linear_guanjianci;
    LinearLayout linear_keytip;
    RecyclerView recyclerview_gu;
    /**
     * Adapter over the keyword list l_d. It is refreshed through INT_MESSAGE_R after keywords are
     * added or deleted.
     */
    private KeywordSetingAdapter keywordAdapter;


    LinearLayout linear_proposition;//命题方式布局
    LinearLayout linear_proposition_half;//半命题方式布局
    EditText et_proposition_one;
    EditText et_proposition_two;
    EditText et_proposition_full;//全部命题
    LinearLayout linear_proposition_tip;

    LinearLayout linear_zuowen_yuanti;//原题
    LinearLayout linear_zuowen_yaoqiu;//要求
    EditText et_zuowen_yuanti;
    EditText et_zuowen_yaoqiu;

    TextView tv_zuowentype_huati;//话题
    TextView tv_zuowentype_halfmingti;//半命题
    TextView tv_zuowentype_quanmingti;//全命题

    //定义示例部分
    RelativeLayout relative_shili;//示例
    LinearLayout linear_shili_content;//示例内容
    ImageView img_shili;

    /**
     * Annotated for ButterKnife binding and never assigned with findViewById in this class. It is
     * visible only while auto-grading is off.
     */
    @BindView(R.id.linear_zuoye_score)
    LinearLayout linear_zuoye_score;//自习题分数

    @BindView(R.id.et_zuoye_fullscore)
    EditText et_zuoye_fullscore;//自习题的作文分数

    /**
     * Non-empty only when the intent carries an existing assignment id. That switches setDate into
     * edit mode, and the value is sent back as the bean id so the server receives the same id.
     */
    private String id_have;//作文id
    private String teamId;//班级id
    /**
     * Display name of the Chinese grade. It is compared, ignoring case, with server grade names to
     * set gradeid, and it drives the default score and word count.
     */
    private String gradeName;//年级
    private ChineseRuleBean chineseRuleBean;
    /**
     * Rule entries from the cached default-rule reply. setgradeandtheme uses them to pick a style
     * for the current grade.
     */
    private List<ChineseRuleBean.Data> l_rule;//作文默认配置的项目
    //命题方式
    private int way = 1;
    /**
     * Title text loaded from a saved assignment. For way 2 it holds both halves joined by "@".
     */
    String way_proposition = "";

    //英语学习阶段的名称和类型
    public static String enligshgradedeTypefault = "default";
    /**
     * Both are static, so they outlive this instance, and onDestroy resets them. The type code in
     * enligshgradedeTypefault is what createteam sends as the grade name for English work.
     */
    public static String englishgradedefault = "通用";
    List<EnglishTypeBean> l_englishtype_grade = new ArrayList<>();
    /**
     * Zero or below means not set yet. Several places fill it from EnglishWordCountUtil only in
     * that state, so a count loaded from a saved assignment is kept.
     */
    int worldcount_english;

    /**
     * Like worldcount_english, it is filled from the grade only while zero or below. Picking a
     * grade in altergradedialog overwrites it unconditionally.
     */
    int worldcount_chinese;
    /**
     * Only 1 and 2 are set here. setbaseui copies the value from the saved assignment, and every
     * branch treats any value other than 1 as English.
     */
    private int languagetype = 1;//1中文   2英文

    //作文样例
    private CewenwangWentiInfo cewenwangWentiInfo;
    /**
     * Parsed detail of the assignment being edited. setbaseui reads it, and the failure branch of
     * mHandler shows its msg.
     */
    private TeamWorkDesBean teamWorkDesBean;
    /**
     * Last create reply. It is kept in a field so the failure branch of mHandler can show the
     * server's msg.
     */
    private JavaCallBean javaCallBean;
    /**
     * Kept as the strings "1" and "0". setaudopigai flips it, and setbaseui replaces it with the
     * saved value.
     */
    private String autoAssess = "1";//是否使用自动批改0否   1是

    /**
     * Parsed edition list. Only its first entry's id is used, and it becomes materialId.
     */
    SyncListInfo syncMaterialInfo;//同步教材的部分
    /*
        年级部分
     */
    SyncListInfo syncgtadeInfo;
    /*
       上下册部分
    */
    SyncListInfo syncvolumeInfo;

    /*
      单元部分
    */
    SyncListInfo syncunitInfo;

    /*
      写作内容部分
    */
    private SyncListInfo xiezuocontentinfo;

    /**
     * Sent as "1" or "0" through setIsSyncBook. In the synced case, volume and topic are required
     * and style and proposition are hidden.
     */
    private int istongbu = 1;//判断是否同步、1同步   0不同步
    /**
     * Current style name. When it equals "议论文" or "文体不限", ignoring case, the keyword section is
     * shown in every redraw method.
     */
    private String stypedefault = "";//默认的作文样例名称
    /**
     * Theme sent for synced Chinese work. It comes from the picked volume entry or from the saved
     * assignment, and createteam substitutes a fixed fallback when it is empty.
     */
    private String tongbuthemedefault = "记叙文";

    /*
    中文部分
    * */

    List<ManyGradeBean> l_grade = new ArrayList<>();
    /**
     * Id of the grade matching gradeName, sent with the unit and topic requests. It stays empty
     * while no server grade matches.
     */
    private String gradeid = "";//年级标示id
    List<ManyGradeBean> l_updown = new ArrayList<>();
    /**
     * Volume id: chosen in altershangxiacedialog or loaded by setbaseui, and matched by id in
     * initupdowndate.
     */
    private String volumeId = "";//上下册id
    private String updownname = "";//上下册名称
    List<ManyGradeBean> l_unit = new ArrayList<>();
    private String unitId = "";//单元ID
    private String unitName = "";//单元名称
    List<ManyGradeBean> l_xiezuocontent = new ArrayList<>();
    /**
     * Besides the selection, this value controls the fetch chain. Volume and unit replies continue
     * to the next request only while it is non-empty, which happens after setbaseui loads a saved
     * topic.
     */
    private String xiezuocontentid = "";//写作内容id
    private String xiezuocontentname = "";//写作内容名称
    List<ManyGradeBean> l_comtype = new ArrayList<>();//同步作文的类型
    /**
     * Starts as "1" and is replaced by the first edition id once the edition list arrives. Volume,
     * unit and topic requests all send it.
     */
    String materialId = "1";//选择的版本id
    List<ManyGradeBean> l_proposition = new ArrayList<>();//命题方式列表
    private String propositionDefault = "话题作文";//默认的命题方式
    /**
     * Keyword list shown by keywordAdapter. For the two keyword styles, createteam copies it into
     * the request in list order.
     */
    private List<String> l_d = new ArrayList<>();//关键词

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_create_team_work_new;
    }

    /**
     * Needs initViews to have run first, because it uses tv_createteam and the other views found
     * there. In edit mode the style and edition requests wait until the saved assignment arrives
     * (see INT_WORK_DES_SUCCESS). That way the saved volume, unit and topic ids are in place
     * before the later replies try to preselect them.
     */
    @Override
    protected void setDate() {
        setHeadTitle("发布作业");
        setBackShow(true);
        // Listeners must be attached before setbaseui runs. setOnClickListener makes a view
        // clickable again, and setbaseui turns the language buttons off.
        initclick();
        if (!TextUtils.isEmpty(id_have)) {
            setHeadTitle("编辑作业");
            tv_createteam.setText("保存作业");
            getteamdesinfo();//获取已经创建的作文的详细信息
        } else {
            getbaseconstantwenti();
            getBaseMaterial();
        }
        // Runs in both modes. In edit mode the style it picks from the grade is later replaced by
        // the saved theme when setbaseui runs.
        getchinesedefaultinfo();
    }

    /**
     * The order inside matters. getdatefromintent must run before et_fuscore gets its default,
     * because that default comes from gradeName. initadapter needs recyclerview_gu to have been
     * found first.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(CreateTeamWorkActivty.this, getResources().getColor(R.color.white));
        getdatefromintent();
        //基本文本信息
        et_teamname = (EditText) findViewById(R.id.et_teamname);
        img_isauto = (ImageView) findViewById(R.id.img_isauto);
        tv_wenti = (TextView) findViewById(R.id.tv_wenti);
        et_team_des = (EditText) findViewById(R.id.et_team_des);
        tv_createteam = (TextView) findViewById(R.id.tv_createteam);
        et_fuscore = (EditText) findViewById(R.id.et_fuscore);
        linear_pigaiall = (LinearLayout) findViewById(R.id.linear_pigaiall);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_zuowen_type_tongbu = (TextView) findViewById(R.id.tv_zuowen_type_tongbu);
        tv_zuowen_type_notongbu = (TextView) findViewById(R.id.tv_zuowen_type_notongbu);
        tv_shangxiace_type = (TextView) findViewById(R.id.tv_shangxiace_type);
        tv_xiezuo_content = (TextView) findViewById(R.id.tv_xiezuo_content);
        relative_shangxiace_type = (RelativeLayout) findViewById(R.id.relative_shangxiace_type);
        relative_unit_type = (RelativeLayout) findViewById(R.id.relative_unit_type);
        relative_xiezuo_content = (RelativeLayout) findViewById(R.id.relative_xiezuo_content);
        tv_unit_type = (TextView) findViewById(R.id.tv_unit_type);

        // FanwenBean derives the starting full score from gradeName, which getdatefromintent has
        // just read and possibly replaced with the placeholder.
        et_fuscore.setText(FanwenBean.getdefaultscore(gradeName));//根据年级设置满分默认值

        linear_guanjianci = (LinearLayout) findViewById(R.id.linear_guanjianci);
        tv_addkeyword = (TextView) findViewById(R.id.tv_addkeyword);
        linear_keytip = (LinearLayout) findViewById(R.id.linear_keytip);
        recyclerview_gu = (RecyclerView) findViewById(R.id.recyclerview_gu);

        relative_wenti = (RelativeLayout) findViewById(R.id.relative_wenti);

        //语言部分
        relative_chinese_grade = (RelativeLayout) findViewById(R.id.relative_chinese_grade);
        relative_type_all = (RelativeLayout) findViewById(R.id.relative_type_all);
        tv_languguage_chinese = (TextView) findViewById(R.id.tv_languguage_chinese);
        tv_languguage_english = (TextView) findViewById(R.id.tv_languguage_english);
        et_rollsurfacedivision = (EditText) findViewById(R.id.et_rollsurfacedivision);

        //命题作文
        linear_proposition = (LinearLayout) findViewById(R.id.linear_proposition);
        relative_propositionmethod = (RelativeLayout) findViewById(R.id.relative_propositionmethod);
        et_proposition_one = (EditText) findViewById(R.id.et_proposition_one);
        et_proposition_two = (EditText) findViewById(R.id.et_proposition_two);
        et_proposition_full = (EditText) findViewById(R.id.et_proposition_full);
        linear_proposition_tip = (LinearLayout) findViewById(R.id.linear_proposition_tip);

        //英文年级和词数部分
        relative_english_grade = (RelativeLayout) findViewById(R.id.relative_english_grade);
        tv_english_grade = (TextView) findViewById(R.id.tv_english_grade);
        relative_english_wordcount = (RelativeLayout) findViewById(R.id.relative_english_wordcount);
        et_english_wordcount = (EditText) findViewById(R.id.et_english_wordcount);
        linear_proposition_half = (LinearLayout) findViewById(R.id.linear_proposition_half);

        linear_zuowen_yuanti = (LinearLayout) findViewById(R.id.linear_zuowen_yuanti);
        linear_zuowen_yaoqiu = (LinearLayout) findViewById(R.id.linear_zuowen_yaoqiu);
        et_zuowen_yuanti = (EditText) findViewById(R.id.et_zuowen_yuanti);
        et_zuowen_yaoqiu = (EditText) findViewById(R.id.et_zuowen_yaoqiu);

        tv_zuowentype_huati = (TextView) findViewById(R.id.tv_zuowentype_huati);
        tv_zuowentype_halfmingti = (TextView) findViewById(R.id.tv_zuowentype_halfmingti);
        tv_zuowentype_quanmingti = (TextView) findViewById(R.id.tv_zuowentype_quanmingti);

        //定义模板布局的属性
        relative_shili = (RelativeLayout) findViewById(R.id.relative_shili);//示例
        linear_shili_content = (LinearLayout) findViewById(R.id.linear_shili_content);//示例内容
        img_shili = (ImageView) findViewById(R.id.img_shili);

        relative_language = (RelativeLayout) findViewById(R.id.relative_language);//语言选择


        //初始化列表
        initadapter();
        //初始化一些默认信息
        initextrainfos();
    }

    /**
     * Expanded state of the sample section. It starts true, so the first click collapses it.
     */
    boolean isshow_shili = true;//是否展开

    /*
    设置一些默认的基本信息
    * */
    private void initextrainfos() {
        //初始化命题方式
        l_proposition.clear();
        // The ids "1", "2" and "3" match the values the field way takes.
        l_proposition.add(new ManyGradeBean("话题作文", true, "1"));
        l_proposition.add(new ManyGradeBean("半命题作文", true, "2"));
        l_proposition.add(new ManyGradeBean("命题作文", true, "3"));

        //初始英文年级选项的赋值
        l_englishtype_grade = new ArrayList<>();
        // Nine English learning stages. The first argument is the name shown and compared with
        // englishgradedefault, and the second is the type code sent to the server. Entry 0 matches
        // the static defaults, which is why it is the one marked selected below.
        l_englishtype_grade.add(new EnglishTypeBean("通用", "default", "100", getResources().getString(R.string.tips_tongyong)));
        l_englishtype_grade.add(new EnglishTypeBean("小学", "elementary", "100", getResources().getString(R.string.tips_xiaoxue)));
        l_englishtype_grade.add(new EnglishTypeBean("初中", "junior", "100", getResources().getString(R.string.tips_chuzhong)));
        l_englishtype_grade.add(new EnglishTypeBean("高中", "high", "25", getResources().getString(R.string.tips_gaozhong)));
        l_englishtype_grade.add(new EnglishTypeBean("四级", "cet4", "106.5", getResources().getString(R.string.tips_siji)));
        l_englishtype_grade.add(new EnglishTypeBean("六级", "cet6", "106.5", getResources().getString(R.string.tips_liuji)));
        l_englishtype_grade.add(new EnglishTypeBean("考研", "graduate", "20", getResources().getString(R.string.tips_kaoyan)));
        l_englishtype_grade.add(new EnglishTypeBean("托福", "toefl", "30", getResources().getString(R.string.tips_tuofu)));
        l_englishtype_grade.add(new EnglishTypeBean("雅思", "ielts", "9", getResources().getString(R.string.tips_yasi)));
        l_englishtype_grade.get(0).setIsselect(true);//设置默认选中

        //初始化英文词数
        if (languagetype == 2) {
            // At this point languagetype still holds its initial 1, so this block only acts if the
            // method runs after English has been chosen.
            if (worldcount_english <= 0) {
                worldcount_english = EnglishWordCountUtil.getCurrentGradeWordRequest(englishgradedefault);
            }
            et_english_wordcount.setText(worldcount_english + "");
        }

    }

    private void initadapter() {
        //创建流式布局的LayoutManager
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        // A Flexbox manager lays keywords out in rows from the left and wraps them when a row is
        // full.
        manager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        manager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        manager.setJustifyContent(JustifyContent.FLEX_START);//设置对齐方式
        recyclerview_gu.setLayoutManager(manager);
        /*
         * 创建适配器，将数据传递给适配器
         * */
        keywordAdapter = new KeywordSetingAdapter(CreateTeamWorkActivty.this, l_d, new KeywordSetingAdapter.TestCallBack() {
            @Override
            public void del(int position) {
                //更新UI
                l_d.remove(position);
                // The delete callback removes the entry at the adapter position from l_d.
                // INT_MESSAGE_R then either refreshes the list or, when it is empty, swaps in the
                // tip.
                mHandler.sendEmptyMessage(INT_MESSAGE_R);
            }
        });
        //设置Adapter
        recyclerview_gu.setAdapter(keywordAdapter);
    }

    /**
     * 获取传入的参数
     */
    private void getdatefromintent() {
        // Absent keys fall back to empty strings. An empty id means create mode, and an empty
        // teamId is still sent as is.
        Bundle b_three = getIntent().getExtras();
        teamId = b_three.getString("teamId", "");
        id_have = b_three.getString("id", "");
        gradeName = b_three.getString("gradeName", "");
        // A grade name EnglishWordCountUtil does not know becomes "请选择". That keeps initgradedate
        // from matching any grade and makes createteam ask for a grade.
        if (!EnglishWordCountUtil.isHaveThisGradename(gradeName)) {
            gradeName = "请选择";
        }


    }

    /**
     * 设置点击监听
     */
    private void initclick() {
        tv_createteam.setOnClickListener(this);
        img_isauto.setOnClickListener(this);
        tv_wenti.setOnClickListener(this);
        tv_zuowen_type_tongbu.setOnClickListener(this);
        tv_zuowen_type_notongbu.setOnClickListener(this);
        tv_grade.setOnClickListener(this);
        tv_shangxiace_type.setOnClickListener(this);
        tv_unit_type.setOnClickListener(this);
        tv_xiezuo_content.setOnClickListener(this);
        tv_addkeyword.setOnClickListener(this);
        tv_languguage_chinese.setOnClickListener(this);
        tv_languguage_english.setOnClickListener(this);
        tv_english_grade.setOnClickListener(this);//英文年级


        //命题作文的点击
        tv_zuowentype_huati.setOnClickListener(this);
        tv_zuowentype_halfmingti.setOnClickListener(this);
        tv_zuowentype_quanmingti.setOnClickListener(this);


        //示例
        relative_shili.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. Language, sync and way buttons only set their field and redraw. They
     * do not clear anything typed or picked, so switching back shows the earlier input again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_isauto:
                setaudopigai();
                break;
            case R.id.relative_shili:
                // Flips isshow_shili and swaps the arrow: up when expanded, down when collapsed.
                if (isshow_shili) {
                    isshow_shili = false;
                    linear_shili_content.setVisibility(View.GONE);
                    img_shili.setImageResource(R.drawable.icon_jiantou_grey_down);
                } else {
                    isshow_shili = true;
                    linear_shili_content.setVisibility(View.VISIBLE);
                    img_shili.setImageResource(R.drawable.icon_jiantou_grey_up);
                }
                break;
            case R.id.tv_addkeyword:
                // Each confirmed text is appended to l_d with no duplicate check here, then
                // INT_MESSAGE_R redraws the list. The dismiss callback does nothing.
                new KeyWorkAddDialog(CreateTeamWorkActivty.this, new KeyWorkAddDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String str) {
                        LogUtils.d("str====" + str);
                        l_d.add(str);
                        mHandler.sendEmptyMessage(INT_MESSAGE_R);
                    }

                    @Override
                    public void dismissdialog() {

                    }
                }).show();
                break;
            case R.id.tv_languguage_chinese:
                // Language buttons only change the layout. The value chosen here is sent as the
                // language field on submit.
                languagetype = 1;
                setviewbylanguagetype();
                break;
            case R.id.tv_languguage_english:
                languagetype = 2;
                setviewbylanguagetype();
                break;
            case R.id.tv_english_grade://英文年级
                setEnglishgradedialog();
                break;
            case R.id.tv_zuowen_type_tongbu://同步
                istongbu = 1;
                setissyncstatus();
                break;
            case R.id.tv_zuowen_type_notongbu://不同步
                istongbu = 0;
                setissyncstatus();
                break;
            case R.id.tv_zuowentype_huati://话题
                way = 1;
                setmingtistatusbyway();
                break;
            case R.id.tv_zuowentype_halfmingti://半命题
                way = 2;
                setmingtistatusbyway();
                break;
            case R.id.tv_zuowentype_quanmingti://全命题
                way = 3;
                setmingtistatusbyway();
                break;
            case R.id.tv_createteam:
                createteam();
                break;
            case R.id.tv_wenti:
                settypedialog();
                break;
            case R.id.tv_grade://年级
                altergradedialog();
                break;
            case R.id.tv_shangxiace_type://上下册
                altershangxiacedialog();
                break;
            case R.id.tv_unit_type://单元
                alterunitdialog();
                break;
            case R.id.tv_xiezuo_content://写作内容
                alterzuowencontentdialog();
                break;
            default:
                break;
        }
    }

    /**
     * 设置是否自动批改
     */
    private void setaudopigai() {
        // Turning auto-grading off leaves only the original question and the optional score.
        // Language, textbook, keyword, proposition and requirement sections are hidden, but their
        // values stay in the fields.
        if (autoAssess.equalsIgnoreCase("1")) {
            autoAssess = "0";
            img_isauto.setImageResource(R.drawable.icon_tuisong_close);

            //语言
            relative_language.setVisibility(View.GONE);//语言选择
            linear_pigaiall.setVisibility(View.GONE);//同步教材
            linear_guanjianci.setVisibility(View.GONE);//关键词
            linear_proposition.setVisibility(View.GONE);//命题方式
            linear_zuowen_yuanti.setVisibility(View.VISIBLE);
            linear_zuowen_yaoqiu.setVisibility(View.GONE);
            linear_zuoye_score.setVisibility(View.VISIBLE);//分数
        } else {
            autoAssess = "1";
            img_isauto.setImageResource(R.drawable.icon_tuisong_open);

            relative_language.setVisibility(View.VISIBLE);//语言选择
            linear_pigaiall.setVisibility(View.VISIBLE);//同步教材
            // Turning it back on restores sections from the current state. English shows question
            // and requirement. Synced Chinese shows only the requirement. Non-synced Chinese adds
            // the proposition way, plus keywords for the two keyword styles.
            if (languagetype == 2) {//英文
                linear_guanjianci.setVisibility(View.GONE);//关键词
                linear_proposition.setVisibility(View.GONE);//命题方式
                linear_zuowen_yuanti.setVisibility(View.VISIBLE);//作文原题
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
            } else if (istongbu == 1) {
                linear_guanjianci.setVisibility(View.GONE);//关键词
                linear_proposition.setVisibility(View.GONE);//命题方式
                linear_zuowen_yuanti.setVisibility(View.GONE);//作文原题
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
            } else {
                if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {//议论文文体不限都需要
                    linear_guanjianci.setVisibility(View.VISIBLE);//关键词
                } else {
                    linear_guanjianci.setVisibility(View.GONE);//关键词
                }
                linear_proposition.setVisibility(View.VISIBLE);//命题方式
                // Redraws the way buttons so the highlighted one matches the stored way, which may
                // have been changed before auto-grading was turned off.
                setmingtistatusbyway();//按照记录的方式添加
                linear_zuowen_yuanti.setVisibility(View.VISIBLE);//作文原题
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
            }
            linear_zuoye_score.setVisibility(View.GONE);//分数
        }
    }

    /**
     * Highlights one of the three way buttons and greys the other two, then shows the inputs for
     * that way. Way 1 needs no title field. Way 2 shows the two half-title fields with their tip.
     * Any other value shows the single full-title field.
     */
    private void setmingtistatusbyway() {
        if (way == 1) {//话题
            tv_zuowentype_huati.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_zuowentype_huati.setBackgroundResource(R.drawable.bg_green_lightgreen_three);
            tv_zuowentype_halfmingti.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowentype_halfmingti.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
            tv_zuowentype_quanmingti.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowentype_quanmingti.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

            linear_proposition_half.setVisibility(View.GONE);
            et_proposition_full.setVisibility(View.GONE);
            linear_proposition_tip.setVisibility(View.GONE);
        } else if (way == 2) {
            tv_zuowentype_huati.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowentype_huati.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
            tv_zuowentype_halfmingti.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_zuowentype_halfmingti.setBackgroundResource(R.drawable.bg_green_lightgreen_three);
            tv_zuowentype_quanmingti.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowentype_quanmingti.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

            linear_proposition_half.setVisibility(View.VISIBLE);
            et_proposition_full.setVisibility(View.GONE);
            linear_proposition_tip.setVisibility(View.VISIBLE);
        } else {
            tv_zuowentype_huati.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowentype_huati.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
            tv_zuowentype_halfmingti.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowentype_halfmingti.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
            tv_zuowentype_quanmingti.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_zuowentype_quanmingti.setBackgroundResource(R.drawable.bg_green_lightgreen_three);

            linear_proposition_half.setVisibility(View.GONE);
            et_proposition_full.setVisibility(View.VISIBLE);
            linear_proposition_tip.setVisibility(View.GONE);
        }
    }

    /**
     * The English level fields are static. Without this reset, a later instance would open with
     * the last level chosen here instead of the general level.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        enligshgradedeTypefault = "default";
        englishgradedefault = "通用";
    }

    @Override
    public void onResume() {
        super.onResume();
        //切换至前台成功了
    }


    @Override
    public void onPause() {
        super.onPause();
        //切换到后台了
    }

    /**
     * 创建作文的方法
     */
    private void createteam() {
        // Reads every input up front, then checks them in this order: name; then, for auto-graded
        // work only, score, neatness share, language-specific fields and word count; finally the
        // intro. The first failing check shows a toast and returns before any request is sent.
        String str_teamname = et_teamname.getText().toString();//名称
        String str_score = et_fuscore.getText().toString();//分数
        String str_scoredivision = et_rollsurfacedivision.getText().toString();//卷面分占比
        String str_autoAssess = autoAssess;//是否自动批改
        String str_language = languagetype + "";//使用的语言

        String str_wenti = tv_wenti.getText().toString();//文体
        String str_des = et_team_des.getText().toString();//作文说明
        String str_grade = tv_grade.getText().toString();//年级
        //原题
        String str_yuanti = et_zuowen_yuanti.getText().toString();//原题
        //要求
        String str_yaoqiu = et_zuowen_yaoqiu.getText().toString();//要求

        //英语自习题分数
        String str_zuoye_fullscore = et_zuoye_fullscore.getText().toString();

        // The name is required for every assignment and is checked before anything else.
        if (TextUtils.isEmpty(str_teamname)) {
            ToastUtils.toast(CreateTeamWorkActivty.this, "请输入作业名称");
            return;
        }

        CreateStudyTeamWorkRequestBean bean = new CreateStudyTeamWorkRequestBean();
        bean.setTeamId(teamId);
        bean.setId(id_have);
        bean.setName(str_teamname);
        bean.setAutoAssess(str_autoAssess);
        bean.setLanguage(str_language);

        // Everything in this branch applies only to auto-graded work. Non-auto work skips straight
        // to the optional score below.
        if (str_autoAssess.equalsIgnoreCase("1")) {//自动批改的，对参数的验证
            //满分的验证
            try {
                // Example: "100" passes, while "4" and "120" fail the range. "" and "9.5" throw
                // NumberFormatException and reach the catch, which shows the same message.
                int int_score = Integer.parseInt(str_score);
                if (int_score < 5 || int_score > 100) {
                    ToastUtils.toast(CreateTeamWorkActivty.this, "请输入有效分数");
                    return;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
                ToastUtils.toast(CreateTeamWorkActivty.this, "请输入有效分数");
                return;
            }

            //设置卷面分占比
            try {
                // Both 0 and 100 are accepted. A non-numeric value shows the invalid-score toast
                // rather than the range message.
                int int_tt = Integer.parseInt(str_scoredivision);
                if (int_tt < 0 || int_tt > 100) {
                    ToastUtils.toast(CreateTeamWorkActivty.this, "请输入0-100之间的卷面分占比");
                    return;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
                ToastUtils.toast(CreateTeamWorkActivty.this, "请输入有效分数");
                return;
            }
            bean.setFullScore(str_score);
            bean.setPaperCleanScore(str_scoredivision);


            // Chinese work needs a grade other than the placeholder. It is sent as the text shown
            // in tv_grade.
            if (languagetype == 1) {//中文作业
                if (TextUtils.isEmpty(str_grade) || str_grade.equalsIgnoreCase("请选择")) {
                    ToastUtils.toast(CreateTeamWorkActivty.this, "请选择年级");
                    return;
                } else {
                    bean.setGradeName(str_grade);
                }

                //是否同步教材，参数：assessVersion
                bean.setIsSyncBook(istongbu + "");
                // Synced work requires a volume and a writing topic. The unit id is sent but not
                // checked.
                if (istongbu == 1) {//是否同步的
                    if (TextUtils.isEmpty(volumeId) || TextUtils.isEmpty(xiezuocontentid)) {
                        ToastUtils.toast(CreateTeamWorkActivty.this, "请选择上下册或写作内容");
                        return;
                    }

                    bean.setSyncBookVolumeId(volumeId);
                    bean.setSyncBookUnitId(unitId);
                    bean.setSyncBookQuestionId(xiezuocontentid);
                    // Each branch sends its own fixed assessVersion: synced Chinese, non-synced
                    // Chinese and English.
                    bean.setAssessVersion("8");//同步的
                    // When keywords do not apply, a one-element array holding an empty string is
                    // sent.
                    bean.setKeyword(new String[]{""});//关键词

                    // Fallback theme for when the picked volume entry carried none.
                    if (TextUtils.isEmpty(tongbuthemedefault)) {
                        tongbuthemedefault = "叙事记叙文";
                    }
                    bean.setThemeName(tongbuthemedefault);
                    bean.setJudgeRequire(str_yaoqiu);

                } else {//文体或者议论文
                    bean.setSyncBookVolumeId("");
                    bean.setSyncBookUnitId("");
                    bean.setSyncBookQuestionId("");
                    bean.setAssessVersion("9");//不同步的
                    // The theme is set before the placeholder check. A failing check returns, so
                    // the bean is never sent with the placeholder.
                    bean.setThemeName(str_wenti);//作文类型名称
                    if (TextUtils.isEmpty(str_wenti) || str_wenti.equalsIgnoreCase("请选择")) {
                        ToastUtils.toast(CreateTeamWorkActivty.this, "请选择文体");
                        return;
                    }
                    // For the two keyword styles at least one keyword is required. The check uses
                    // the style text in tv_wenti, not stypedefault.
                    if (str_wenti.equalsIgnoreCase("议论文") || str_wenti.equalsIgnoreCase("文体不限")) {//关键词的部分
                        if (l_d.size() < 1) {
                            ToastUtils.toast(CreateTeamWorkActivty.this, "需要添加关键词");
                            return;
                        } else {
                            // Copies l_d into an array in list order, so three keywords become a
                            // three-element array.
                            String[] strs = new String[l_d.size()];
                            for (int i = 0; i < l_d.size(); i++) {
                                strs[i] = l_d.get(i);
                            }
                            bean.setKeyword(strs);
                        }

                    } else {
                        bean.setKeyword(new String[]{""});//关键词
                    }

                    //处理命题作文的方式
                    String str_one = et_proposition_one.getText().toString();
                    // All three title fields are read, but only the ones for the current way are
                    // checked and sent.
                    String str_two = et_proposition_two.getText().toString();
                    String str_three = et_proposition_full.getText().toString();

                    // The topic-setting way is sent as a JSON string of TopicSetWayBean produced
                    // by Gson, not as a nested object.
                    CreateStudyTeamWorkRequestBean.TopicSetWayBean topicSetWayBean = new CreateStudyTeamWorkRequestBean.TopicSetWayBean();
                    if (way == 1) {//话题作文
                        topicSetWayBean.setWay(way);
                        topicSetWayBean.setTitle("");
                        bean.setTopicSetWay(new Gson().toJson(topicSetWayBean));
                    } else if (way == 2) {//半命题作文
                        topicSetWayBean.setWay(way);
                        if (TextUtils.isEmpty(str_one) && TextUtils.isEmpty(str_two)) {
                            ToastUtils.toast(CreateTeamWorkActivty.this, "请输入半命题作文的内容");
                            return;
                        }
                        // The two halves are joined with "@": "My" and "Friend" become
                        // "My@Friend". The check above refuses only both halves empty, so one half
                        // may be blank.
                        topicSetWayBean.setTitle(str_one + "@" + str_two);
                        bean.setTopicSetWay(new Gson().toJson(topicSetWayBean));
                    } else {//全命题
                        topicSetWayBean.setWay(way);
                        if (TextUtils.isEmpty(str_three)) {
                            ToastUtils.toast(CreateTeamWorkActivty.this, "请输入命题作文的内容");
                            return;
                        }
                        topicSetWayBean.setTitle(str_three);
                        bean.setTopicSetWay(new Gson().toJson(topicSetWayBean));
                    }
                }
                // Question and requirement are set for both synced and non-synced Chinese work. In
                // the synced branch the requirement was already set and is set again with the same
                // text.
                bean.setTopicQuestion(str_yuanti);
                bean.setJudgeRequire(str_yaoqiu);
            } else {//英文作业
                // English skips the grade placeholder check, since the English level always has a
                // value from the static defaults.
                bean.setAssessVersion("11");//英文的
                // English work sends the type code chosen in setEnglishgradedialog, not the
                // display name.
                bean.setGradeName(enligshgradedeTypefault);//英文年级类型
                bean.setTopicQuestion(str_yuanti);
                bean.setJudgeRequire(str_yaoqiu);
            }

            //词数部分
            try {
                // The same field serves both languages. "50" passes and "49" fails, and
                // non-numeric text throws and shows the invalid-count toast.
                int wordcount = Integer.parseInt(et_english_wordcount.getText().toString());
                if (wordcount < 50) {
                    ToastUtils.toast(CreateTeamWorkActivty.this, "请输入大于50的词数");
                    return;
                } else {
                    bean.setWordCountRequire(wordcount);
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
                ToastUtils.toast(CreateTeamWorkActivty.this, "请输入有效词数");
                return;
            }
        } else {//不是自动批改的作业
            LogUtils.d("非自动批改的");
            // Without auto-grading the score is optional. Empty text skips the check and is sent
            // as is; anything else must parse to a number from 5 to 100.
            if (!TextUtils.isEmpty(str_zuoye_fullscore)) {
                try {
                    int fenshu = Integer.parseInt(str_zuoye_fullscore);
                    if (fenshu < 5 || fenshu > 100) {
                        ToastUtils.toast(CreateTeamWorkActivty.this, "请输入5-100之间的分数");
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    ToastUtils.toast(CreateTeamWorkActivty.this, "请输入正常的的分数");
                    return;
                }
            }

            //处理非自动批改作业填写内容
            bean.setTopicQuestion(str_yuanti);//作文原题
            bean.setFullScore(str_zuoye_fullscore);//分数
        }
        //作文说明
        if (TextUtils.isEmpty(str_des)) {
            ToastUtils.toast(CreateTeamWorkActivty.this, "作业说明不能为空");
            return;
        } else {
            bean.setIntro(str_des);
        }
        // The intro check just above runs last, so its toast appears only once every earlier check
        // passes. The progress dialog shown here is dismissed by both the success and the failure
        // branch of mHandler.
        showProgressDialog("作业创建中...");
        OkHttptool.getcreatestudyteamworkinfo(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), bean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("创建作文群====" + response);
                try {
                    // A parse error skips this assignment and posts the failure message straight
                    // away.
                    javaCallBean = gson.fromJson(response, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (javaCallBean != null) {
                    // Status 0 counts as success and closes the screen. Any other status shows the
                    // server's msg.
                    if (javaCallBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }

                } else {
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
     * Message ids for mHandler, one for success and one for failure of each request. They must
     * stay distinct, because a duplicate would be a duplicate case label in handleMessage and fail
     * to compile.
     */
    public final static int INT_NOTIFY_SUCCESS = 0;
    private final static int INT_NOTIFY_FAULT = 1;
    public final static int INT_WORK_DES_FAULT = 26;
    private final static int INT_WORK_DES_SUCCESS = 25;
    private final static int INT_WENTI_BASE_FAULT = 205;
    public final static int INT_WENTI_SUCCESS = 204;
    public final static int INT_WORK_GRADE_FAULT = 156;
    private final static int INT_WORK_GRADE_SUCCESS = 155;
    public final static int INT_WORK_UPDOWN_FAULT = 158;
    private final static int INT_WORK_UPDOWN_SUCCESS = 157;
    public final static int INT_WORK_ZUOWENCONTENT_FAULT = 160;
    private final static int INT_WORK_ZUOWENCONTENT_SUCCESS = 159;
    private final static int INT_RULER_SUCCESS = 20006;
    private final static int INT_RULER_FAULT = 20007;
    public static final int INT_UNIT_SUCCESS = 1002;
    private static final int INT_UNIT_FAULT = 1003;
    public static final int INT_MATERIAL_SUCCESS = 2004;
    private static final int INT_MATERIAL_FAULT = 2005;
    /**
     * Posted after every change to l_d so the keyword list and its empty tip are redrawn.
     */
    private static final int INT_MESSAGE_R = 10000;

    /**
     * Built with the no-argument Handler constructor while the activity is created, so it delivers
     * to that thread's looper. Network replies reach the views only through this handler. Most
     * cases dismiss the progress dialog first, in case one is open.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    CreateTeamWorkActivty.this.finish();
                    break;
                case INT_NOTIFY_FAULT://创建作文失败的时候
                    dismissProgressDialog();
                    String str_info_f;
                    str_info_f = "没有更多数据！";
                    // The fallback text is replaced by the reply's msg whenever javaCallBean
                    // exists. It is shown only when no create reply was parsed.
                    if (javaCallBean != null && !TextUtils.isEmpty(str_info_f)) {
                        str_info_f = javaCallBean.getMsg();
                    }
                    ToastUtils.toast(CreateTeamWorkActivty.this, str_info_f);
                    break;
                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    initwentidata();
                    break;
                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // Edit mode: fill the form from the saved assignment first, then start the edition
                // and style requests. This way the saved volume, unit and topic ids are set before
                // the chain tries to preselect them.
                case INT_WORK_DES_SUCCESS:
                    dismissProgressDialog();
                    setbaseui();//设置基本信息
                    getBaseMaterial();//获取教材版本
                    getbaseconstantwenti();//请求文体类型
                    break;
                case INT_WORK_DES_FAULT://作业详情的失败
                    dismissProgressDialog();
                    String str_work_des_f;
                    str_work_des_f = "没有更多数据！";
                    if (teamWorkDesBean != null && !TextUtils.isEmpty(str_work_des_f)) {
                        str_work_des_f = teamWorkDesBean.getMsg();
                    }
                    ToastUtils.toast(CreateTeamWorkActivty.this, str_work_des_f);
                    break;
                // The grade list has arrived. It is cached with the current grade marked, then
                // volumes are requested for the current edition.
                case INT_WORK_GRADE_SUCCESS:
                    dismissProgressDialog();
                    initgradedate();//缓存年级信息
                    getteamteachingmaterial();//获取上下册信息
                    break;
                case INT_WORK_GRADE_FAULT://获取年级信息
                    dismissProgressDialog();
                    String str_grade_info_f;
                    str_grade_info_f = "没有更多数据！";
                    // As in the other failure cases, the server's msg replaces the fallback
                    // whenever the reply was parsed.
                    if (syncgtadeInfo != null && !TextUtils.isEmpty(str_grade_info_f)) {
                        str_grade_info_f = syncgtadeInfo.getMsg();
                    }
                    ToastUtils.toast(CreateTeamWorkActivty.this, str_grade_info_f);
                    break;
                // Units are fetched only while a topic id is set, as it is after setbaseui loads a
                // saved assignment. In create mode the chain stops at volumes until the user picks
                // one.
                case INT_WORK_UPDOWN_SUCCESS:
                    dismissProgressDialog();
                    initupdowndate();
                    //获取单元信息
                    if (!TextUtils.isEmpty(xiezuocontentid)) {
                        getunitinfo();
                    }
                    break;
                case INT_WORK_UPDOWN_FAULT://获取上下册信息失败
                    dismissProgressDialog();
                    String str_updown_info_f;
                    str_updown_info_f = "没有更多数据！";
                    if (syncvolumeInfo != null && !TextUtils.isEmpty(str_updown_info_f)) {
                        str_updown_info_f = syncvolumeInfo.getMsg();
                    }
                    ToastUtils.toast(CreateTeamWorkActivty.this, str_updown_info_f);
                    break;
                case INT_WORK_ZUOWENCONTENT_SUCCESS:
                    dismissProgressDialog();
                    initxiezuocontentdate();
                    break;
                case INT_WORK_ZUOWENCONTENT_FAULT://写作内容失败
                    dismissProgressDialog();
                    String str_xiezuocontentinfo_f;
                    str_xiezuocontentinfo_f = "没有更多数据！";
                    if (xiezuocontentinfo != null && !TextUtils.isEmpty(str_xiezuocontentinfo_f)) {
                        str_xiezuocontentinfo_f = xiezuocontentinfo.getMsg();
                    }
                    ToastUtils.toast(CreateTeamWorkActivty.this, str_xiezuocontentinfo_f);
                    break;
                // The rules were just written to preferences, so calling getchinesedefaultinfo
                // again reads them from there and applies them.
                case INT_RULER_SUCCESS:
                    dismissProgressDialog();
                    getchinesedefaultinfo();
                    break;
                case INT_RULER_FAULT:
                    // Only a non-zero status of the default Chinese rules (arg1 == 1) logs the
                    // user out. Network failures and unparsable replies do not.
                    if (msg.arg1 == 1) {
                        exitlogin();
                    }
                    break;
                case INT_UNIT_SUCCESS:
                    dismissProgressDialog();
                    initunitdata();
                    //获取写作内容信息
                    if (!TextUtils.isEmpty(xiezuocontentid)) {
                        getteamteachingmaterialtitle();
                    }
                    break;
                case INT_UNIT_FAULT:
                    dismissProgressDialog();
                    String str_u_f;
                    str_u_f = "没有更多数据！";
                    if (syncunitInfo != null && !TextUtils.isEmpty(str_u_f)) {
                        str_u_f = syncunitInfo.getMsg();
                    }
                    ToastUtils.toast(CreateTeamWorkActivty.this, str_u_f);
                    break;
                // The first edition in the list is used. An empty or missing list throws inside
                // the try, the error is logged, and the grade request is never started.
                case INT_MATERIAL_SUCCESS:
                    try {
                        materialId = syncMaterialInfo.getData().get(0).getId();
                        getteamgrade();//获取年级的信息
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                    break;
                case INT_MATERIAL_FAULT:
                    ToastUtils.toast(CreateTeamWorkActivty.this, "系统异常，请稍后重试");
                    break;
                // Shows the list and refreshes the adapter when keywords exist; otherwise hides
                // the list and shows the tip.
                case INT_MESSAGE_R:
                    if (l_d.size() > 0) {
                        recyclerview_gu.setVisibility(View.VISIBLE);
                        linear_keytip.setVisibility(View.GONE);
                        keywordAdapter.notifyDataSetChanged();
                    } else {
                        recyclerview_gu.setVisibility(View.GONE);
                        linear_keytip.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 获取文体样例的请求
     */
    private void getbaseconstantwenti() {
        // The reply is parsed into cewenwangWentiInfo before the message is sent, so initwentidata
        // reads the same object.
        OkHttptool.getjavawenti(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的文体信息 =====" + response);
                cewenwangWentiInfo = gson.fromJson(response, CewenwangWentiInfo.class);
                if (cewenwangWentiInfo.getStatus() == 0) {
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
     * 初始化样例的数据
     */
    private void initwentidata() {
        // Rebuilds l_comtype from the reply with nothing selected. settypedialog marks the
        // selection just before it shows the dialog.
        l_comtype = new ArrayList<>();
        for (CewenwangWentiInfo.Data info : cewenwangWentiInfo.getData()) {
            l_comtype.add(new ManyGradeBean(info.getName(), false, info.getId()));
        }

        //设置默认文体
        if (TextUtils.isEmpty(stypedefault)) {
            // The label keeps the placeholder until a style is known from the rules, the saved
            // assignment or a pick.
            tv_wenti.setText("请选择");
        } else {
            tv_wenti.setText(stypedefault);
        }
    }

    /*
    * 年级信息
    * */
    private void initgradedate() {
        // Every grade whose name equals gradeName, ignoring case, is marked selected and gradeid
        // takes its id. With duplicate names the last one wins, and with no match gradeid keeps
        // its old value.
        l_grade = new ArrayList<>();
        for (SyncListInfo.Data data : syncgtadeInfo.getData()) {
            if (data.getName().equalsIgnoreCase(gradeName)) {
                l_grade.add(new ManyGradeBean(data.getName(), true, data.getId()));
                gradeid = data.getId();
            } else {
                l_grade.add(new ManyGradeBean(data.getName(), false, data.getId()));
            }
        }
        // Shows gradeName even when no server grade matched, for example the "请选择" placeholder.
        tv_grade.setText(gradeName);
        //设置年级以后，改变中文词数
        if (languagetype == 1) {//中文词数
            // The Chinese count is derived from the grade only while none is set yet, so a count
            // loaded by setbaseui survives this reply.
            if (worldcount_chinese <= 0) {
                worldcount_chinese = EnglishWordCountUtil.getWordCountFromGrade(gradeName);
            }
            et_english_wordcount.setText(worldcount_chinese + "");
        }
    }

    /*
    * 上下册信息
    * */
    private void initupdowndate() {
        // Matches by id rather than name, because a saved assignment supplies volumeId. With no
        // match, updownname keeps its earlier value, which after altergradedialog is empty and so
        // shows the placeholder.
        l_updown = new ArrayList<>();
        for (SyncListInfo.Data data : syncvolumeInfo.getData()) {
            if (data.getId().equalsIgnoreCase(volumeId)) {
                l_updown.add(new ManyGradeBean(data.getName(), true, data.getId()));
                updownname = data.getName();
            } else {
                l_updown.add(new ManyGradeBean(data.getName(), false, data.getId()));
            }
        }

        if (TextUtils.isEmpty(updownname)) {
            tv_shangxiace_type.setText("请选择");
        } else {
            tv_shangxiace_type.setText(updownname);
        }
    }

    /*
    * 单元信息
    * */
    private void initunitdata() {
        // Matches the saved or picked unitId the same way volumes are matched. unitName keeps its
        // earlier value when nothing matches.
        l_unit = new ArrayList<>();
        for (SyncListInfo.Data data : syncunitInfo.getData()) {
            if (data.getId().equalsIgnoreCase(unitId)) {
                l_unit.add(new ManyGradeBean(data.getName(), true, data.getId()));
                unitName = data.getName();
            } else {
                l_unit.add(new ManyGradeBean(data.getName(), false, data.getId()));
            }
        }
        if (TextUtils.isEmpty(unitName)) {
            tv_unit_type.setText("请选择");
        } else {
            tv_unit_type.setText(unitName);
        }

    }

    /*
    * 写作内容信息
    * */
    private void initxiezuocontentdate() {
        // Entries with an empty question title are left out, so they can never be chosen. A saved
        // topic among them would leave the label on the placeholder.
        l_xiezuocontent = new ArrayList<>();
        for (SyncListInfo.Data data : xiezuocontentinfo.getData()) {
            if (!TextUtils.isEmpty(data.getQuestionTitle())) {
                if (data.getId().equalsIgnoreCase(xiezuocontentid)) {
                    l_xiezuocontent.add(new ManyGradeBean(data.getQuestionTitle(), true, data.getId()));
                    xiezuocontentname = data.getQuestionTitle();
                } else {
                    l_xiezuocontent.add(new ManyGradeBean(data.getQuestionTitle(), false, data.getId()));
                }
            }
        }
        if (TextUtils.isEmpty(xiezuocontentname)) {
            tv_xiezuo_content.setText("请选择");
        } else {
            tv_xiezuo_content.setText(xiezuocontentname);
        }
    }


    /*
    * 设置作文文体的类型
    * */
    private void settypedialog() {
        //选择样式
        for (int i = 0; i < l_comtype.size(); i++) {
            // Selection flags are recomputed from stypedefault before the dialog opens, because
            // initwentidata may have rebuilt l_comtype with nothing marked.
            if (l_comtype.get(i).getGradename().equalsIgnoreCase(stypedefault)) {
                l_comtype.get(i).setIsselected(true);
            } else {
                l_comtype.get(i).setIsselected(false);
            }
        }
        new GradeSelectDialog(CreateTeamWorkActivty.this, l_comtype, 2, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String name) {
                // The picked name becomes both the label and stypedefault. Picking one of the two
                // keyword styles reveals the keyword section, and keywords already in l_d stay
                // there while it is hidden.
                tv_wenti.setText(name);
                stypedefault = name;
                for (int i = 0; i < l_comtype.size(); i++) {
                    if (l_comtype.get(i).getGradename().equalsIgnoreCase(stypedefault)) {
                        l_comtype.get(i).setIsselected(true);
                    } else {
                        l_comtype.get(i).setIsselected(false);
                    }
                }

                //选择议论文之后，要选择关键词
                if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {
                    linear_guanjianci.setVisibility(View.VISIBLE);
                } else {
                    linear_guanjianci.setVisibility(View.GONE);
                }
            }
        }).show();
    }

    /*
     * 设置年级
     * */
    private void altergradedialog() {
        //选择样式
        for (int i = 0; i < l_grade.size(); i++) {
            // The current grade is marked by name, ignoring case, before the dialog opens.
            if (l_grade.get(i).getGradename().equalsIgnoreCase(gradeName)) {
                l_grade.get(i).setIsselected(true);
            } else {
                l_grade.get(i).setIsselected(false);
            }
        }

        new GradeSelectDialog(CreateTeamWorkActivty.this, l_grade, 1, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String name) {
                // Picking a grade always resets the Chinese word count to that grade's value.
                // Unlike initgradedate, this overwrites any number already typed.
                gradeName = name;
                tv_grade.setText(gradeName);

                //改变年级的时候改变词数
                worldcount_chinese = EnglishWordCountUtil.getWordCountFromGrade(gradeName);
                et_english_wordcount.setText(worldcount_chinese + "");

                // gradeid is updated from the matching entry. The unit and topic requests that
                // follow read it.
                for (int i = 0; i < l_grade.size(); i++) {
                    if (l_grade.get(i).getGradename().equalsIgnoreCase(gradeName)) {
                        l_grade.get(i).setIsselected(true);
                        gradeid = l_grade.get(i).getGradeid();
                    } else {
                        l_grade.get(i).setIsselected(false);
                    }
                }
                //改变年级的同时，重新获取上下册
                getteamteachingmaterial();

                //同时要初始化上下册、单元、写作内容的选择
                volumeId = "";
                // The volume request was started just above, before these ids are cleared. Its
                // reply cannot be handled by mHandler until this callback returns, so
                // initupdowndate sees an empty volumeId and preselects nothing. The empty topic id
                // also stops the chain at volumes.
                updownname = "";
                unitId = "";
                unitName = "";
                xiezuocontentid = "";
                xiezuocontentname = "";
                tv_shangxiace_type.setText("请选择");
                tv_unit_type.setText("请选择");
                tv_xiezuo_content.setText("请选择");
            }
        }).show();
    }

    /*
     * 设置上下册
     * */
    private void altershangxiacedialog() {
        //选择样式
        for (int i = 0; i < l_updown.size(); i++) {
            // Volumes are marked by name here, although initupdowndate matched them by id.
            if (l_updown.get(i).getGradename().equalsIgnoreCase(updownname)) {
                l_updown.get(i).setIsselected(true);
            } else {
                l_updown.get(i).setIsselected(false);
            }
        }

        new GradeSelectDialog(CreateTeamWorkActivty.this, l_updown, 3, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String name) {
                tv_shangxiace_type.setText(name);
                updownname = name;


                for (int i = 0; i < l_updown.size(); i++) {
                    if (l_updown.get(i).getGradename().equalsIgnoreCase(updownname)) {
                        l_updown.get(i).setIsselected(true);
                        // volumeId and the volume's theme are stored before getunitinfo runs,
                        // because that request reads volumeId at the moment it is called.
                        volumeId = l_updown.get(i).getGradeid();

                        //记录主题样例的数据
                        tongbuthemedefault = l_updown.get(i).getTheme();
                    } else {
                        l_updown.get(i).setIsselected(false);
                    }
                }

                //改变选择的同时，改变单元的选择
                getunitinfo();//改变单元的值

                //同时要初始化单元、写作内容的选择
                unitId = "";
                // Clearing these after the unit request was started still works: the empty topic
                // id means the unit reply does not fetch topics, and initunitdata preselects
                // nothing.
                unitName = "";
                xiezuocontentid = "";
                xiezuocontentname = "";
                tv_unit_type.setText("请选择");
                tv_xiezuo_content.setText("请选择");
            }
        }).show();
    }

    /*
     * 单元更新
     * */
    private void alterunitdialog() {
        //选择样式
        for (int i = 0; i < l_unit.size(); i++) {
            if (l_unit.get(i).getGradename().equalsIgnoreCase(unitName)) {
                l_unit.get(i).setIsselected(true);
            } else {
                l_unit.get(i).setIsselected(false);
            }
        }

        new GradeSelectDialog(CreateTeamWorkActivty.this, l_unit, 6, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String name) {
                tv_unit_type.setText(name);
                unitName = name;
                for (int i = 0; i < l_unit.size(); i++) {
                    if (l_unit.get(i).getGradename().equalsIgnoreCase(unitName)) {
                        l_unit.get(i).setIsselected(true);
                        // unitId is set before the topic request below reads it, and the topic
                        // selection is then cleared until the user picks again.
                        unitId = l_unit.get(i).getGradeid();
                    } else {
                        l_unit.get(i).setIsselected(false);
                    }
                }
                //改变单元的同时，重新获取写作内容
                getteamteachingmaterialtitle();

                //同时要初始化写作内容的选择
                xiezuocontentid = "";
                xiezuocontentname = "";
                tv_xiezuo_content.setText("请选择");
            }
        }).show();
    }

    /*
     * 写作内容更新
     * */
    private void alterzuowencontentdialog() {
        //选择样式
        for (int i = 0; i < l_xiezuocontent.size(); i++) {
            // Topics are marked by title before the dialog opens, since that is the name the
            // dialog shows.
            if (l_xiezuocontent.get(i).getGradename().equalsIgnoreCase(xiezuocontentname)) {
                l_xiezuocontent.get(i).setIsselected(true);
            } else {
                l_xiezuocontent.get(i).setIsselected(false);
            }
        }

        new XiezuoContentDialog(CreateTeamWorkActivty.this, l_xiezuocontent, 4, new XiezuoContentDialog.EnglishWordCallBack() {
            @Override
            public void callback(String name) {
                tv_xiezuo_content.setText(name);
                xiezuocontentname = name;
                // Matching is by title. If two topics share a title, both are marked and the id of
                // the last match is kept.
                for (int i = 0; i < l_xiezuocontent.size(); i++) {
                    if (l_xiezuocontent.get(i).getGradename().equalsIgnoreCase(xiezuocontentname)) {
                        l_xiezuocontent.get(i).setIsselected(true);
                        xiezuocontentid = l_xiezuocontent.get(i).getGradeid();
                    } else {
                        l_xiezuocontent.get(i).setIsselected(false);
                    }
                }
            }
        }).show();
    }

    /*
     * 设置英语的年级类型
     * */
    private void setEnglishgradedialog() {
        //选择样式
        for (int i = 0; i < l_englishtype_grade.size(); i++) {
            // Levels are matched by display name against the static englishgradedefault, so
            // reopening the dialog marks the level chosen last.
            if (l_englishtype_grade.get(i).getLearnperiod().equalsIgnoreCase(englishgradedefault)) {
                l_englishtype_grade.get(i).setIsselect(true);
            } else {
                l_englishtype_grade.get(i).setIsselect(false);
            }
        }
        new GradeEnglishSelectDialog(CreateTeamWorkActivty.this, l_englishtype_grade, 1, new GradeEnglishSelectDialog.EnglishGradeCallBack() {
            @Override
            public void callback(EnglishTypeBean data) {
                Log.d("setstyledialog", "MyEnglishTypeDialog点击事件");
                // The picked level replaces both static defaults and always resets the English
                // word count to that level's value, overwriting any typed number.
                englishgradedefault = data.getLearnperiod();
                enligshgradedeTypefault = data.getType();
                tv_english_grade.setText(englishgradedefault);

                //改变年级之后，词数变化
                worldcount_english = EnglishWordCountUtil.getCurrentGradeWordRequest(englishgradedefault);
                et_english_wordcount.setText(worldcount_english + "");

                for (EnglishTypeBean bean : l_englishtype_grade) {
                    if (bean.getLearnperiod().equalsIgnoreCase(englishgradedefault)) {
                        bean.setIsselect(true);
                    } else {
                        bean.setIsselect(false);
                    }
                }
            }
        }).show();
    }


    /*
     * 获取作文的详细信息
     * */
    private void getteamdesinfo() {
        // Uses id_have as the assignment id. A reply that parses to null sends no message, so
        // neither branch of mHandler runs.
        OkHttptool.getteamworkdesinfo(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), id_have, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d("onSuccess", "作业获取详情====" + response);
                Gson gson = new Gson();
                teamWorkDesBean = gson.fromJson(response, TeamWorkDesBean.class);
                if (teamWorkDesBean != null) {
                    if (teamWorkDesBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_WORK_DES_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_WORK_DES_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORK_DES_FAULT);
            }
        });
    }


    /*
    * 设置基本的显示
    *
    * */
    private void setbaseui() {
        // The language cannot be changed while editing. This holds because initclick ran earlier,
        // and setOnClickListener would otherwise make these views clickable again.
        tv_languguage_chinese.setClickable(false);
        tv_languguage_english.setClickable(false);
        TeamWorkDesBean.Data data = teamWorkDesBean.getData();
        et_teamname.setText(data.getName());
        tv_wenti.setText(data.getThemeName());
        et_team_des.setText(data.getIntro());
        et_fuscore.setText(data.getScore());
        // An empty saved neatness share is shown as "10".
        et_rollsurfacedivision.setText(TextUtils.isEmpty(data.getPaperCleanScore()) ? "10" : data.getPaperCleanScore());
        tv_grade.setText(data.getGradeName());
        et_zuowen_yuanti.setText(data.getTopicQuestion());
        et_zuowen_yaoqiu.setText(data.getJudgeRequire());

        // Copies the fields that drive later requests and redraws: gradeName for grade matching,
        // stypedefault for the keyword rule, and the three sync ids for preselection.
        gradeName = data.getGradeName();
        stypedefault = data.getThemeName();
        autoAssess = data.getAutoAssess();
        String isSyncBook = data.getIsSyncBook();

        volumeId = data.getSyncBookVolumeId();
        unitId = data.getSyncBookUnitId();
        xiezuocontentid = data.getSyncBookQuestionId();

        languagetype = data.getLanguage();//语言类型
        // Language is drawn before the auto-grading branch below, which then overrides some of the
        // visibility set here.
        setviewbylanguagetype();//根据语言类型设置界面
        if (!TextUtils.isEmpty(data.getScore())) {
            et_zuoye_fullscore.setText(data.getScore());
        }

        if (autoAssess.equalsIgnoreCase("1")) {//自动批改
            img_isauto.setImageResource(R.drawable.icon_tuisong_open);
            linear_pigaiall.setVisibility(View.VISIBLE);
            if (languagetype == 1) {//中文作业
                try {
                    // A sync flag that does not parse leaves istongbu at its previous value, 1 by
                    // default.
                    istongbu = Integer.parseInt(isSyncBook);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }
                if (istongbu == 1) {//同步
                    tv_zuowen_type_tongbu.setTextColor(Color.parseColor("#FF6F49FA"));
                    tv_zuowen_type_tongbu.setBackgroundResource(R.drawable.bg_green_lightgreen_three);
                    tv_zuowen_type_notongbu.setTextColor(Color.parseColor("#FF666666"));
                    tv_zuowen_type_notongbu.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
                    relative_shangxiace_type.setVisibility(View.VISIBLE);
                    relative_unit_type.setVisibility(View.VISIBLE);
                    relative_xiezuo_content.setVisibility(View.VISIBLE);

                    relative_wenti.setVisibility(View.GONE);
                    linear_guanjianci.setVisibility(View.GONE);//关键词
                    linear_zuowen_yuanti.setVisibility(View.GONE);//作文原题
                    linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
                    // For synced work the saved theme becomes the theme that createteam sends
                    // again on save.
                    tongbuthemedefault = data.getThemeName();
                } else {//不同步
                    tv_zuowen_type_notongbu.setTextColor(Color.parseColor("#FF6F49FA"));
                    tv_zuowen_type_notongbu.setBackgroundResource(R.drawable.bg_green_lightgreen_three);
                    tv_zuowen_type_tongbu.setTextColor(Color.parseColor("#FF666666"));
                    tv_zuowen_type_tongbu.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
                    relative_shangxiace_type.setVisibility(View.GONE);
                    relative_unit_type.setVisibility(View.GONE);
                    relative_xiezuo_content.setVisibility(View.GONE);

                    relative_wenti.setVisibility(View.VISIBLE);
                    //作文类型
                    if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {//议论文文体不限都需要
                        // The keyword rule here uses the saved theme, the same two style names as
                        // elsewhere.
                        linear_guanjianci.setVisibility(View.VISIBLE);//关键词
                        //设置关键词的部分
                        String str_keyword = data.getKeyword();
                        LogUtils.d("keyword===" + str_keyword);
                        // Keywords are stored as a JSON array of strings and appended to l_d. An
                        // empty value leaves the list unchanged.
                        if (!TextUtils.isEmpty(str_keyword)) {
                            List<String> l_kwyword = new Gson().fromJson(str_keyword, new TypeToken<List<String>>() {
                            }.getType());
                            l_d.addAll(l_kwyword);
                            if (l_d.size() > 0) {
                                recyclerview_gu.setVisibility(View.VISIBLE);
                                linear_keytip.setVisibility(View.GONE);
                                keywordAdapter.notifyDataSetChanged();
                            } else {
                                recyclerview_gu.setVisibility(View.GONE);
                                linear_keytip.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        linear_guanjianci.setVisibility(View.GONE);//关键词
                    }

                    //命题方式
                    Gson gson = new Gson();
                    String str_topicSetWay = data.getTopicSetWay();
                    LogUtils.d("str_topicSetWay===" + str_topicSetWay);
                    try {

                        // The way is stored as a JSON string. A parse failure lands in the catch,
                        // leaving way and the title fields as they were.
                        CreateStudyTeamWorkRequestBean.TopicSetWayBean topicSetWayBean = gson.fromJson(str_topicSetWay, CreateStudyTeamWorkRequestBean.TopicSetWayBean.class);
                        way = topicSetWayBean.getWay();
                        way_proposition = topicSetWayBean.getTitle();

                        linear_proposition.setVisibility(View.VISIBLE);//命题方式
                        setmingtistatusbyway();//根据命题方式设置界面
                        //处理半命题
                        if (way == 2) {
                            // Half titles are split at "@" back into the two fields, so
                            // "My@Friend" fills "My" and "Friend".
                            String str[] = way_proposition.split("@");
                            et_proposition_one.setText(str[0]);
                            et_proposition_two.setText(str[1]);
                        } else if (way == 3) {//命题作文
                            et_proposition_full.setText(way_proposition);
                        }
                    } catch (Exception e) {
                        LogUtils.d("异常信息：" + e.toString());
                    }

                    linear_zuowen_yuanti.setVisibility(View.VISIBLE);//作文原题
                    linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
                }

                // The saved count is put into worldcount_chinese, so the zero-or-below checks
                // elsewhere keep it unless the saved count itself was zero.
                worldcount_chinese = data.getWordCountRequire();
                et_english_wordcount.setText(worldcount_chinese + "");
            } else {//英文作业
                //处理英文年级的显示
                enligshgradedeTypefault = data.getGradeName();
                // For English work the stored grade name is the type code. getgradenamebytype
                // turns it back into the display name used for dialog selection.
                englishgradedefault = EnglishWordCountUtil.getgradenamebytype(enligshgradedeTypefault);
                tv_english_grade.setText(englishgradedefault);
                linear_zuowen_yuanti.setVisibility(View.VISIBLE);//作文原题
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求

                // Like the Chinese count, the saved English count is kept by later zero-or-below
                // checks unless it was zero.
                worldcount_english = data.getWordCountRequire();
                et_english_wordcount.setText(worldcount_english + "");
            }

            relative_language.setVisibility(View.VISIBLE);//语言选择
            linear_zuoye_score.setVisibility(View.GONE);//分数

        } else {//非自动批改
            // Non-auto work shows only the question and the optional score. The saved score was
            // already copied into et_zuoye_fullscore above.
            img_isauto.setImageResource(R.drawable.icon_tuisong_close);
            linear_pigaiall.setVisibility(View.GONE);
            linear_zuowen_yuanti.setVisibility(View.VISIBLE);//作文原题
            linear_zuowen_yaoqiu.setVisibility(View.GONE);//作文要求
            relative_language.setVisibility(View.GONE);//语言选择
            linear_zuoye_score.setVisibility(View.VISIBLE);//分数
        }
    }

    /*
    * 获取同步教材版本的方法
    * */
    private void getBaseMaterial() {
        // The reply is parsed into syncMaterialInfo before signalling. Status 0 leads to the grade
        // request through INT_MATERIAL_SUCCESS.
        OkHttptool.getSyncMaterial(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步-教材版本 =====" + response);
                syncMaterialInfo = gson.fromJson(response, SyncListInfo.class);
                if (syncMaterialInfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_MATERIAL_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_MATERIAL_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MATERIAL_FAULT);
            }
        });
    }


    /*
     * 获取同步教材-年级的获取方法
     * */
    private void getteamgrade() {
        // Sends only the token, so the grade list does not depend on materialId.
        OkHttptool.gettongbugradeNew(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步教材-年级 =====" + response);
                syncgtadeInfo = gson.fromJson(response, SyncListInfo.class);
                if (syncgtadeInfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_WORK_GRADE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_WORK_GRADE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORK_GRADE_FAULT);
            }
        });
    }

    /*
    * 同步教材上下册的获取方法
    * */
    private void getteamteachingmaterial() {
        // Sends only the token and materialId, so the volume list depends on the edition and not
        // on the chosen grade.
        OkHttptool.gettongbuvolumeNew(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步教材-上下册 =====" + response);
                syncvolumeInfo = gson.fromJson(response, SyncListInfo.class);
                if (syncvolumeInfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_WORK_UPDOWN_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_WORK_UPDOWN_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORK_UPDOWN_FAULT);
            }
        });
    }

    /*
     * 同步教材单元的获取方法
     * */
    private void getunitinfo() {
        // Sends gradeid, volumeId and materialId as they are when it is called.
        OkHttptool.gettongbuunitNew(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), gradeid, volumeId, materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {//这个可能返回空
                // The whole parse is inside the try, so an empty or malformed body becomes
                // INT_UNIT_FAULT instead of an exception in the callback.
                try {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("获取的单元列表信息 =====" + response);
                    syncunitInfo = gson.fromJson(response, SyncListInfo.class);
                    if (syncunitInfo.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_UNIT_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_UNIT_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_UNIT_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UNIT_FAULT);
            }
        });
    }

    /*
     * 同步教材写作内容的获取方法
     * */
    private void getteamteachingmaterialtitle() {
        // Sends unitId on top of the unit request's ids, so the picked unit must be stored before
        // this is called.
        OkHttptool.gettongbuquestionNew(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), gradeid, volumeId, unitId, materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步教材-单元题目 =====" + response);
                xiezuocontentinfo = gson.fromJson(response, SyncListInfo.class);
                if (xiezuocontentinfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_WORK_ZUOWENCONTENT_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_WORK_ZUOWENCONTENT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORK_ZUOWENCONTENT_FAULT);
            }
        });
    }

    /**
     * 获取作文的默认配置信息
     */
    private void getchinesedefaultinfo() {
        // The cached rule JSON in preferences is tried first. A missing cache, a null parse result
        // or a non-zero status falls back to getzuowenbaseinfo. After a successful fetch,
        // INT_RULER_SUCCESS calls this method again, which then takes the cached branch.
        String str_default = PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getStrChineseDefaultRule();
        if (!TextUtils.isEmpty(str_default)) {
            Gson gson = new Gson();
            chineseRuleBean = gson.fromJson(str_default, ChineseRuleBean.class);
            if (chineseRuleBean != null) {
                if (chineseRuleBean.getStatus() == 0) {
                    l_rule = chineseRuleBean.getData();//获取到规则了
                    //设置默认值
                    setgradeandtheme(gradeName);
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
     * Only a status-0 reply is written to preferences. A non-zero status is sent with arg1 set to
     * 1, which makes mHandler log out. A null parse, a parse exception or a network failure sends
     * arg1 0 and changes nothing.
     */
    private void getzuowenbaseinfo() {
        OkHttptool.getchinesezuowenrule(PreferenceHelper.getInstance(CreateTeamWorkActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {//这个可能返回空
                Log.d("onSuccess", "默认规则====" + response);
                Gson gson = new Gson();
                try {
                    ChineseRuleBean ruleBean = gson.fromJson(response, ChineseRuleBean.class);
                    if (ruleBean != null) {
                        if (ruleBean.getStatus() == 0) {
                            PreferenceHelper.getInstance(CreateTeamWorkActivty.this).setStrChineseDefaultRule(response);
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


    /*
    根据年级，获取对应的默认的主题
     */
    private void setgradeandtheme(String name) {
        try {
            // FanwenBean maps the grade name to a number and then to the style from the rules.
            int no = FanwenBean.getgradeno(name);
            //找到对应的文体
            stypedefault = FanwenBean.getgradetotheme(no, l_rule);
            // An empty style falls back to the first entry of l_comtype. If the styles have not
            // arrived yet, get(0) throws and the catch logs it. stypedefault then stays empty and
            // the label is left unchanged.
            if (TextUtils.isEmpty(stypedefault)) {
                stypedefault = l_comtype.get(0).getGradename();
            }
            tv_wenti.setText(stypedefault);
        } catch (Exception e) {
            LogUtils.d("解析异常" + e.toString());
        }
    }

    /**
     * Container of the proposition-way controls. It is found in initViews but its visibility is
     * not changed in this class.
     */
    RelativeLayout relative_propositionmethod;
    /**
     * Language row. Hidden while auto-grading is off and shown again when it is turned on.
     */
    RelativeLayout relative_language;


    /**
     * 根据当前的语言的类型设置界面
     */
    private void setviewbylanguagetype() {
        // Redraws the language buttons and every section that depends on language and sync mode.
        // It does not look at autoAssess, so setbaseui adjusts visibility again afterwards.
        if (languagetype == 1) {//中文
            tv_languguage_chinese.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_languguage_chinese.setBackgroundResource(R.drawable.bg_green_lightgreen_three);

            tv_languguage_english.setTextColor(Color.parseColor("#FF666666"));
            tv_languguage_english.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

            relative_type_all.setVisibility(View.VISIBLE);
            relative_chinese_grade.setVisibility(View.VISIBLE);
            relative_english_grade.setVisibility(View.GONE);
            relative_english_wordcount.setVisibility(View.VISIBLE);
            //自动批改-同步教材-文体
            if (istongbu == 1) {
                // Synced Chinese shows the volume, unit and topic pickers with only the
                // requirement field; non-synced Chinese shows style, way and both text fields.
                tv_zuowen_type_tongbu.setTextColor(Color.parseColor("#FF6F49FA"));
                tv_zuowen_type_tongbu.setBackgroundResource(R.drawable.bg_green_lightgreen_three);

                tv_zuowen_type_notongbu.setTextColor(Color.parseColor("#FF666666"));
                tv_zuowen_type_notongbu.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

                relative_shangxiace_type.setVisibility(View.VISIBLE);
                relative_unit_type.setVisibility(View.VISIBLE);
                relative_xiezuo_content.setVisibility(View.VISIBLE);
                linear_guanjianci.setVisibility(View.GONE);
                relative_wenti.setVisibility(View.GONE);
                linear_proposition.setVisibility(View.GONE);//命题方式
                linear_zuowen_yuanti.setVisibility(View.GONE);//作文原题
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
            } else {
                tv_zuowen_type_notongbu.setTextColor(Color.parseColor("#FF6F49FA"));
                tv_zuowen_type_notongbu.setBackgroundResource(R.drawable.bg_green_lightgreen_three);

                tv_zuowen_type_tongbu.setTextColor(Color.parseColor("#FF666666"));
                tv_zuowen_type_tongbu.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

                relative_shangxiace_type.setVisibility(View.GONE);
                relative_unit_type.setVisibility(View.GONE);
                relative_xiezuo_content.setVisibility(View.GONE);

                relative_wenti.setVisibility(View.VISIBLE);
                //选择议论文之后，要选择关键词
                if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {
                    linear_guanjianci.setVisibility(View.VISIBLE);
                } else {
                    linear_guanjianci.setVisibility(View.GONE);
                }
                linear_proposition.setVisibility(View.VISIBLE);//命题方式

                // Shows the same way inputs as setmingtistatusbyway but does not restyle the three
                // way buttons.
                if (way == 1) {//话题作文
                    linear_proposition_half.setVisibility(View.GONE);
                    et_proposition_full.setVisibility(View.GONE);
                    linear_proposition_tip.setVisibility(View.GONE);
                } else if (way == 2) {//半命题作文
                    linear_proposition_half.setVisibility(View.VISIBLE);
                    et_proposition_full.setVisibility(View.GONE);
                    linear_proposition_tip.setVisibility(View.VISIBLE);
                } else {//命题作文
                    linear_proposition_half.setVisibility(View.GONE);
                    et_proposition_full.setVisibility(View.VISIBLE);
                    linear_proposition_tip.setVisibility(View.GONE);
                }

                linear_zuowen_yuanti.setVisibility(View.VISIBLE);//作文原题
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
            }

            // The Chinese count is taken from the grade only when a grade name exists and no count
            // is set, so switching languages back and forth keeps a typed or loaded count.
            if (!TextUtils.isEmpty(gradeName) && worldcount_chinese <= 0) {
                worldcount_chinese = EnglishWordCountUtil.getWordCountFromGrade(gradeName);
            }
            et_english_wordcount.setText(worldcount_chinese + "");

        } else {
            tv_languguage_chinese.setTextColor(Color.parseColor("#FF666666"));
            tv_languguage_chinese.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

            tv_languguage_english.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_languguage_english.setBackgroundResource(R.drawable.bg_green_lightgreen_three);

            relative_type_all.setVisibility(View.GONE);
            relative_chinese_grade.setVisibility(View.GONE);
            relative_english_grade.setVisibility(View.VISIBLE);
            relative_english_wordcount.setVisibility(View.VISIBLE);
            linear_proposition.setVisibility(View.GONE);//命题方式
            relative_shangxiace_type.setVisibility(View.GONE);
            relative_unit_type.setVisibility(View.GONE);
            relative_xiezuo_content.setVisibility(View.GONE);
            linear_guanjianci.setVisibility(View.GONE);
            relative_wenti.setVisibility(View.GONE);
            // English hides every Chinese-only section and fills the shared word-count field from
            // the current level when no English count is set.
            if (!TextUtils.isEmpty(englishgradedefault) && worldcount_english <= 0) {
                worldcount_english = EnglishWordCountUtil.getCurrentGradeWordRequest(englishgradedefault);
            }
            et_english_wordcount.setText(worldcount_english + "");
            linear_zuowen_yuanti.setVisibility(View.VISIBLE);//作文原题
            linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
        }
    }


    /*
     对同步切换以后，隐藏和显示
    * */
    private void setissyncstatus() {
        // Synced mode shows the volume, unit and topic pickers and only the requirement field.
        // Non-synced mode shows style, proposition way and both text fields, plus keywords for the
        // two keyword styles. Nothing picked on the other side is cleared, so switching back
        // brings back the earlier picks.
        if (istongbu == 1) {
            tv_zuowen_type_tongbu.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_zuowen_type_tongbu.setBackgroundResource(R.drawable.bg_green_lightgreen_three);

            tv_zuowen_type_notongbu.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowen_type_notongbu.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

            relative_shangxiace_type.setVisibility(View.VISIBLE);
            relative_unit_type.setVisibility(View.VISIBLE);
            relative_xiezuo_content.setVisibility(View.VISIBLE);
            linear_guanjianci.setVisibility(View.GONE);
            relative_wenti.setVisibility(View.GONE);
            linear_proposition.setVisibility(View.GONE);//命题方式
            linear_zuowen_yuanti.setVisibility(View.GONE);//作文原题
            linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
        } else {
            tv_zuowen_type_notongbu.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_zuowen_type_notongbu.setBackgroundResource(R.drawable.bg_green_lightgreen_three);

            tv_zuowen_type_tongbu.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowen_type_tongbu.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

            relative_shangxiace_type.setVisibility(View.GONE);
            relative_unit_type.setVisibility(View.GONE);
            relative_xiezuo_content.setVisibility(View.GONE);

            relative_wenti.setVisibility(View.VISIBLE);
            linear_proposition.setVisibility(View.VISIBLE);//命题方式

            //处理命题的方式
            if (way == 1) {//话题作文
                // Way inputs follow the stored way exactly as in setviewbylanguagetype.
                linear_proposition_half.setVisibility(View.GONE);
                et_proposition_full.setVisibility(View.GONE);
                linear_proposition_tip.setVisibility(View.GONE);
            } else if (way == 2) {//半命题作文
                linear_proposition_half.setVisibility(View.VISIBLE);
                et_proposition_full.setVisibility(View.GONE);
                linear_proposition_tip.setVisibility(View.VISIBLE);
            } else {//命题作文
                linear_proposition_half.setVisibility(View.GONE);
                et_proposition_full.setVisibility(View.VISIBLE);
                linear_proposition_tip.setVisibility(View.GONE);
            }

//选择议论文之后，要选择关键词
            if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {
                // Uses stypedefault, so the keyword section follows the last style picked or
                // loaded.
                linear_guanjianci.setVisibility(View.VISIBLE);
            } else {
                linear_guanjianci.setVisibility(View.GONE);
            }

            linear_zuowen_yuanti.setVisibility(View.VISIBLE);//作文原题
            linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);//作文要求
        }
    }
}
