/*
 * Screen for publishing one essay assignment to several essay groups at once: it collects the task
 * settings, checks them and sends one publish request. Start-up chains network calls: essay types,
 * then textbook edition, then grades, then volumes. Later picks cascade from grade to volume to
 * unit to writing item, and each pick clears the choices below it. Every network callback only
 * parses JSON into a field and posts a message code to mHandler, whose handleMessage does the view
 * work and continues the chain. Shared fields such as languagetype, istongbu, way, autoAssess,
 * stypedefault and the selected ids decide both which sections are visible and what createteam
 * puts into the request.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.sylenex.nhstudent.adapter.EssayGroupAdapter;
import com.sylenex.nhstudent.adapter.KeywordSetingAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CewenwangWentiInfo;
import com.sylenex.nhstudent.bean.ChineseRuleBean;
import com.sylenex.nhstudent.bean.CreateStudyTeamWorkRequestBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.PublishGroupWorkRequestBean;
import com.sylenex.nhstudent.bean.StudyTeamBean;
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
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the click listener for every view registered in initclick; onClick dispatches on the
 * view id, so a new clickable view needs both a registration there and a case there.
 */
public class PublishTaskActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Despite the tv prefix this is the EditText bound to R.id.et_teamname; its text becomes the
     * task name, and createteam refuses to publish while it is empty.
     */
    private EditText tv_teamname;
    private ImageView img_isauto;
    private TextView tv_wenti;
    private EditText et_team_des;
    private TextView tv_createteam;
    /**
     * Full score for auto-graded tasks; createteam only accepts an integer from 5 to 100 here, so
     * "4", "101" or an empty field stop the publish with a toast.
     */
    private EditText et_fuscore;

    /**
     * Grading-settings block that is only visible while automatic grading is on; setaudopigai
     * hides and restores it.
     */
    LinearLayout linear_pigaiall;

    TextView tv_grade;
    TextView tv_zuowen_type_tongbu;
    TextView tv_zuowen_type_notongbu;

    TextView tv_shangxiace_type;
    TextView tv_xiezuo_content;

    RelativeLayout relative_shangxiace_type;
    RelativeLayout relative_xiezuo_content;

    LinearLayout linear_guanjianci;
    TextView tv_addkeyword;
    LinearLayout linear_keytip;
    RecyclerView recyclerview_gu;
    RecyclerView rcvEssayGroup;
    AppCompatCheckBox cbEssayGroup;
    private ImageView ivEssayGroup;

    RelativeLayout relative_wenti;

    RelativeLayout relative_chinese_grade;

    RelativeLayout relative_type_all;

    TextView tv_languguage_chinese;
    TextView tv_languguage_english;

    /**
     * Share of the score given to neatness; createteam parses it as an integer in 0..100 and sends
     * the raw text as paperCleanScore.
     */
    EditText et_rollsurfacedivision;

    LinearLayout linear_proposition;

    RelativeLayout relative_propositionmethod;

    EditText et_proposition_one;
    EditText et_proposition_two;
    EditText et_proposition_full;

    LinearLayout linear_proposition_tip;

    RelativeLayout relative_english_grade;
    TextView tv_english_grade;

    RelativeLayout relative_english_wordcount;
    /**
     * Holds the word-count requirement for both Chinese and English tasks; language and grade
     * changes overwrite it with worldcount_chinese or worldcount_english, and createteam reads the
     * text back, requiring at least 50 when grading is automatic.
     */
    EditText et_english_wordcount;
    LinearLayout linear_proposition_half;
    LinearLayout linear_zuowen_yuanti;
    LinearLayout linear_zuowen_yaoqiu;

    EditText et_zuowen_yuanti;
    EditText et_zuowen_yaoqiu;

    TextView tv_zuowentype_huati;
    TextView tv_zuowentype_halfmingti;
    TextView tv_zuowentype_quanmingti;

    RelativeLayout relative_shili;
    LinearLayout linear_shili_content;
    ImageView img_shili;

    RelativeLayout relative_language;
    @BindView(R.id.tv_unit_type)
    TextView tv_unit_type;

    @BindView(R.id.relative_unit_type)
    RelativeLayout relative_unit_type;
    @BindView(R.id.et_zuoye_fullscore)
    EditText et_zuoye_fullscore;

    @BindView(R.id.linear_zuoye_score)
    LinearLayout linear_zuoye_score;
    /**
     * Last parsed essay-type response, written in the network callback and read by initwentidata
     * once INT_WENTI_SUCCESS reaches the handler.
     */
    private CewenwangWentiInfo cewenwangWentiInfo;
    /**
     * Last parsed publish response; INT_NOTIFY_FAULT uses its msg, when it has one, as the toast
     * text.
     */
    private JavaCallBean javaCallBean;

    private KeywordSetingAdapter keywordAdapter;

    private TeamWorkDesBean teamWorkDesBean;
    private ChineseRuleBean chineseRuleBean;

    /**
     * Kept as the string "1" (on) or "0" (off) because it goes into the request as text;
     * setaudopigai flips it and createteam branches on it.
     */
    private String autoAssess = "1";
    /**
     * Starts as the placeholder 请选择, which is also the text createteam rejects as "no grade
     * chosen" for Chinese tasks; altergradedialog replaces it with a real grade name.
     */
    private String gradeName = "请选择";
    /**
     * Essay types from the server, rebuilt by initwentidata and shown by settypedialog; each
     * entry's selected flag is re-synced to stypedefault before the dialog opens.
     */
    List<ManyGradeBean> l_comtype = new ArrayList<>();

    /**
     * Chosen essay-type name; when it equals 议论文 or 文体不限 the keyword section is shown and
     * createteam requires at least one keyword for non-sync Chinese tasks.
     */
    private String stypedefault = "请选择";

    /**
     * Theme sent for textbook-synced tasks; altershangxiacedialog overwrites it with the chosen
     * volume's theme, and createteam falls back to 叙事记叙文 if that theme is empty.
     */
    private String tongbuthemedefault = "记叙文";
    List<ManyGradeBean> l_grade = new ArrayList<>();
    /**
     * Id of the grade whose name matches gradeName; stays "" until a grade is matched and is
     * passed to the unit and writing-item requests.
     */
    private String gradeid = "";

    /**
     * Volume list with volumeId and updownname as the current choice; all three are cleared
     * whenever a new grade is picked.
     */
    List<ManyGradeBean> l_updown = new ArrayList<>();
    private String volumeId = "";//上下册

    private String updownname = "";

    /**
     * Unit list; unitId and unitName are cleared when a new grade or volume is picked, because
     * units depend on both.
     */
    List<ManyGradeBean> l_unit = new ArrayList<>();
    private String unitId = "";
    private String unitName = "";

    /**
     * Writing items of the current unit, labelled by their question title; xiezuocontentid is what
     * createteam sends as the sync-book question id.
     */
    List<ManyGradeBean> l_xiezuocontent = new ArrayList<>();
    private String xiezuocontentid = "";
    private String xiezuocontentname = "";


    private int languagetype = 1;//1-语文 2-英文
    /**
     * Sent as istongbu + "", so the request carries the text "1" or "0".
     */
    private int istongbu = 1;//1-同步写作 0-非同步写作


    List<ManyGradeBean> l_proposition = new ArrayList<>();
    private String propositionDefault = "话题作文";

    /**
     * Copied into TopicSetWayBean in createteam and also selects which title inputs
     * setmingtistatusbyway and setissyncstatus show.
     */
    private int way = 1;// 1.话题作文 2.半命题作文 3.命题作文
    String way_proposition = "";// 1.话题作文 2.半命题作文 3.命题作文

    /**
     * Both English grade fields are static, so a choice made here outlives this screen and is the
     * starting value the next time it opens in the same process; enligshgradedeTypefault holds the
     * type code sent as gradeName for English tasks.
     */
    public static String englishgradedefault = "通用";
    public static String enligshgradedeTypefault = "default";
    List<EnglishTypeBean> l_englishtype_grade = new ArrayList<>();

    /**
     * Cached word-count defaults per language; a value of 0 or less means "not yet computed", and
     * the code recomputes it from the grade only in that case.
     */
    int worldcount_chinese = 0;
    int worldcount_english = 0;

    /**
     * Keywords entered through KeyWorkAddDialog; createteam copies them into the keyword array,
     * and every change posts INT_MESSAGE_R so the list and its hint swap visibility.
     */
    private List<String> l_d = new ArrayList<>();

    private EssayGroupAdapter essayGroupAdapter;
    /**
     * Groups the task can go to, filled by getdatefromintent; each entry's checked flag decides
     * whether its id is sent in teamIds.
     */
    List<StudyTeamBean.DataBean> essayGroupList;

    /**
     * Tracks whether the example block is expanded; it starts true, so the first tap on
     * relative_shili collapses it.
     */
    boolean isshow_shili = true;

    /**
     * Message codes handled in mHandler; handleMessage switches on msg.what, so every value here
     * must stay distinct.
     */
    private static final int INT_MESSAGE_R = 10000;
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;

    private static final int INT_WENTI_BASE_FAULT = 205;
    public static final int INT_WENTI_SUCCESS = 204;
    public static final int INT_WORK_GRADE_FAULT = 156;
    private static final int INT_UNIT_FAULT = 1003;
    public static final int INT_UNIT_SUCCESS = 1002;
    private static final int INT_WORK_GRADE_SUCCESS = 155;

    public static final int INT_WORK_UPDOWN_FAULT = 158;
    private static final int INT_WORK_UPDOWN_SUCCESS = 157;

    public static final int INT_WORK_ZUOWENCONTENT_FAULT = 160;
    private static final int INT_WORK_ZUOWENCONTENT_SUCCESS = 159;
    public static final int INT_MATERIAL_SUCCESS = 2004;
    private static final int INT_MATERIAL_FAULT = 2005;

    private static final int INT_RULER_SUCCESS = 20006;
    private static final int INT_RULER_FAULT = 20007;


    /**
     * Parsed responses of the textbook edition, grade, volume, unit and writing-item requests;
     * each is written in its network callback and read in the matching success or fault case of
     * handleMessage.
     */
    SyncListInfo syncMaterialInfo;


    SyncListInfo syncgtadeInfo;
    SyncListInfo syncvolumeInfo;
    SyncListInfo syncunitInfo;
    SyncListInfo xiezuocontentinfo;

    /**
     * Textbook edition id passed to the volume, unit and item requests; it starts as "1" and is
     * replaced by the first edition's id when INT_MATERIAL_SUCCESS arrives.
     */
    String materialId = "1";

    @Override

    protected int getContentViewResId() {
        return R.layout.activity_publish_task;
    }

    /**
     * Uses the views found in initViews, so it has to run after it. It then starts three
     * independent loads: essay types, the textbook chain, and the Chinese default rule.
     */
    @Override
    protected void setDate() {
        setHeadTitle("批量发布作业");
        setBackShow(true);

        // Listeners go on after initViews has filled every field, since setOnClickListener on a
        // null view would throw.
        initclick();
        getbaseconstantwenti();
        getBaseMaterial();

        // Reads the cached Chinese rule first and only falls back to a network request when no
        // usable cache exists.
        getchinesedefaultinfo();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        // Gives the status bar the same white as the screen background.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        // Has to run before initadapter below, because EssayGroupAdapter is built with
        // essayGroupList, which this call fills.
        getdatefromintent();

        tv_teamname = (EditText) findViewById(R.id.et_teamname);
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
        relative_xiezuo_content = (RelativeLayout) findViewById(R.id.relative_xiezuo_content);
        linear_guanjianci = (LinearLayout) findViewById(R.id.linear_guanjianci);
        tv_addkeyword = (TextView) findViewById(R.id.tv_addkeyword);
        linear_keytip = (LinearLayout) findViewById(R.id.linear_keytip);
        recyclerview_gu = (RecyclerView) findViewById(R.id.recyclerview_gu);
        rcvEssayGroup = (RecyclerView) findViewById(R.id.rcvEssayGroup);
        relative_wenti = (RelativeLayout) findViewById(R.id.relative_wenti);

        relative_chinese_grade = (RelativeLayout) findViewById(R.id.relative_chinese_grade);
        relative_type_all = (RelativeLayout) findViewById(R.id.relative_type_all);

        tv_languguage_chinese = (TextView) findViewById(R.id.tv_languguage_chinese);
        tv_languguage_english = (TextView) findViewById(R.id.tv_languguage_english);

        et_rollsurfacedivision = (EditText) findViewById(R.id.et_rollsurfacedivision);

        linear_proposition = (LinearLayout) findViewById(R.id.linear_proposition);

        relative_propositionmethod = (RelativeLayout) findViewById(R.id.relative_propositionmethod);

        et_proposition_one = (EditText) findViewById(R.id.et_proposition_one);

        et_proposition_two = (EditText) findViewById(R.id.et_proposition_two);
        et_proposition_full = (EditText) findViewById(R.id.et_proposition_full);

        linear_proposition_tip = (LinearLayout) findViewById(R.id.linear_proposition_tip);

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

        relative_shili = (RelativeLayout) findViewById(R.id.relative_shili);
        linear_shili_content = (LinearLayout) findViewById(R.id.linear_shili_content);
        img_shili = (ImageView) findViewById(R.id.img_shili);

        relative_language = (RelativeLayout) findViewById(R.id.relative_language);
        ivEssayGroup = (ImageView) findViewById(R.id.ivEssayGroup);
        cbEssayGroup = (AppCompatCheckBox) findViewById(R.id.cbEssayGroup);

        // The adapters are created last so that recyclerview_gu, rcvEssayGroup and cbEssayGroup
        // already hold views when the adapter callbacks first touch them.
        initadapter();
        initextrainfos();
    }

    /**
     * Builds two fixed option lists. The proposition list has three modes whose ids "1" to "3"
     * match the values of way. Each English grade entry has a display name, a type code that
     * createteam sends as gradeName (for example "cet4"), a numeric string and a tip text from
     * resources.
     */
    private void initextrainfos() {
        l_proposition.clear();
        l_proposition.add(new ManyGradeBean("话题作文", true, "1"));
        l_proposition.add(new ManyGradeBean("半命题作文", true, "2"));
        l_proposition.add(new ManyGradeBean("命题作文", true, "3"));

        l_englishtype_grade = new ArrayList<>();
        l_englishtype_grade.add(new EnglishTypeBean("通用", "default", "100", getResources().getString(R.string.tips_tongyong)));
        l_englishtype_grade.add(new EnglishTypeBean("小学", "elementary", "100", getResources().getString(R.string.tips_xiaoxue)));
        l_englishtype_grade.add(new EnglishTypeBean("初中", "junior", "100", getResources().getString(R.string.tips_chuzhong)));
        l_englishtype_grade.add(new EnglishTypeBean("高中", "high", "25", getResources().getString(R.string.tips_gaozhong)));
        l_englishtype_grade.add(new EnglishTypeBean("四级", "cet4", "106.5", getResources().getString(R.string.tips_siji)));
        l_englishtype_grade.add(new EnglishTypeBean("六级", "cet6", "106.5", getResources().getString(R.string.tips_liuji)));
        l_englishtype_grade.add(new EnglishTypeBean("考研", "graduate", "20", getResources().getString(R.string.tips_kaoyan)));
        l_englishtype_grade.add(new EnglishTypeBean("托福", "toefl", "30", getResources().getString(R.string.tips_tuofu)));
        l_englishtype_grade.add(new EnglishTypeBean("雅思", "ielts", "9", getResources().getString(R.string.tips_yasi)));
        // Marks the first entry as selected; setEnglishgradedialog re-syncs every flag against
        // englishgradedefault before showing, so a static value kept from an earlier visit still
        // shows as chosen.
        l_englishtype_grade.get(0).setIsselect(true);
        // languagetype starts at 1, so on first creation this block is skipped and the English
        // count is filled later by setviewbylanguagetype.
        if (languagetype == 2) {
            if (worldcount_english <= 0) {
                worldcount_english = EnglishWordCountUtil.getCurrentGradeWordRequest(englishgradedefault);
            }
            et_english_wordcount.setText(worldcount_english+"");
        }
    }

    /**
     * The keyword list uses a wrapping Flexbox layout so short keywords flow left to right like
     * tags, and the group list uses a plain vertical list.
     */
    private void initadapter() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerview_gu.setLayoutManager(manager);

        keywordAdapter = new KeywordSetingAdapter(this, l_d, new KeywordSetingAdapter.TestCallBack() {
            @Override
            public void del(int i) {
                // Removing by position shifts later keywords down one index; the message then
                // redraws the list or, when the list becomes empty, hides it and shows the hint.
                l_d.remove(i);
                mHandler.sendEmptyMessage(INT_MESSAGE_R);
            }
        });
        recyclerview_gu.setAdapter(keywordAdapter);

        // Called when one group's box changes: it stores the new state on that entry, then
        // re-derives the select-all box.
        essayGroupAdapter = new EssayGroupAdapter(this, essayGroupList, (bean, i, b) -> {
            essayGroupList.get(i).setChecked(b);

            // The select-all box is ticked only if every group is ticked. For three groups with
            // one unticked it ends false; for an empty list the loop never runs and it stays true.
            boolean isChecked = true;
            for (StudyTeamBean.DataBean dataBean : essayGroupList) {
                if(!dataBean.getChecked()) {
                    isChecked = false;
                    break;
                }
            }
            cbEssayGroup.setChecked(isChecked);
        });
        rcvEssayGroup.setLayoutManager(new LinearLayoutManager(this));
        rcvEssayGroup.setAdapter(essayGroupAdapter);
    }


    @SuppressLint("WrongConstant")
    private void getdatefromintent() {
        // The caller passes the groups as a JSON array string, which Gson turns back into a list
        // using the TypeToken for List<StudyTeamBean.DataBean>.
        String strList = getIntent().getStringExtra("StudyTeamBean.DataBean");
        List<StudyTeamBean.DataBean> listteam = new Gson().fromJson(strList, new TypeToken<List<StudyTeamBean.DataBean>>(){}.getType());

        // Removal goes through the iterator because calling listteam.remove inside a for-each loop
        // would throw ConcurrentModificationException; entries whose roleId is 3 are dropped and
        // never offered as targets.
        Iterator<StudyTeamBean.DataBean> iterator = listteam.iterator();
        while (iterator.hasNext()) {
            StudyTeamBean.DataBean itemBean = iterator.next();
            LogUtils.d("itemBean.roleId: " + itemBean.getRoleId());
            if(itemBean.getRoleId() == 3) {
                iterator.remove();
            }
        }

        essayGroupList = listteam;
    }

    /**
     * relative_shili registers a whole row rather than a text, so taps anywhere on the example
     * header toggle it.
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
        tv_english_grade.setOnClickListener(this);
        tv_zuowentype_huati.setOnClickListener(this);
        tv_zuowentype_halfmingti.setOnClickListener(this);
        tv_zuowentype_quanmingti.setOnClickListener(this);
        relative_shili.setOnClickListener(this);
        ivEssayGroup.setOnClickListener(this);
        cbEssayGroup.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_isauto:
                setaudopigai();
                break;
            case R.id.tv_wenti:
                settypedialog();
                break;
            case R.id.tv_createteam:
                createteam();
                break;

            case R.id.tv_grade:
                altergradedialog();
                break;

            case R.id.tv_shangxiace_type:
                altershangxiacedialog();
                break;

            case R.id.tv_unit_type:
                alterunitdialog();
                break;

            case R.id.tv_xiezuo_content:
                alterzuowencontentdialog();
                break;

            // Choosing sync or non-sync only changes istongbu and the visible sections; selections
            // already made for the other mode are kept and are simply not sent.
            case R.id.tv_zuowen_type_tongbu:
                istongbu = 1;
                setissyncstatus();
                break;

            case R.id.tv_zuowen_type_notongbu:
                istongbu = 0;
                setissyncstatus();
                break;

            case R.id.tv_addkeyword:
                // Each confirmed keyword is appended to l_d and INT_MESSAGE_R redraws the list;
                // duplicates are accepted, so the same keyword can be sent twice.
                KeyWorkAddDialog keyWorkAddDialog = new KeyWorkAddDialog(this, new KeyWorkAddDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String str) {
                        LogUtils.d("str====" + str);
                        l_d.add(str);
                        mHandler.sendEmptyMessage(INT_MESSAGE_R);
                    }

                    @Override
                    public void dismissdialog() {

                    }
                });
                keyWorkAddDialog.show();
                break;

            case R.id.tv_languguage_chinese:
                languagetype = 1;
                setviewbylanguagetype();
                break;

            // Switching language rewrites the word-count field with the stored count for the new
            // language, replacing anything typed there.
            case R.id.tv_languguage_english:
                languagetype = 2;
                setviewbylanguagetype();
                break;

            case R.id.tv_english_grade:
                setEnglishgradedialog();
                break;

            // The three essay modes only change way and the title inputs; text already typed in
            // the title fields stays and is read only for the active mode.
            case R.id.tv_zuowentype_huati:
                way = 1;
                setmingtistatusbyway();
                break;
            case R.id.tv_zuowentype_halfmingti:
                way = 2;
                setmingtistatusbyway();
                break;
            case R.id.tv_zuowentype_quanmingti:
                way = 3;
                setmingtistatusbyway();
                break;

            // Folds the example text open or closed and swaps the arrow icon to match.
            case R.id.relative_shili:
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

            // Uses the list's current visibility as the state, so no separate flag is needed to
            // collapse or expand the group list.
            case R.id.ivEssayGroup:
                if (rcvEssayGroup.getVisibility() == View.VISIBLE) {
                    rcvEssayGroup.setVisibility(View.GONE);
                    ivEssayGroup.setImageResource(R.drawable.icon_jiantou_grey_down);
                } else {
                    rcvEssayGroup.setVisibility(View.VISIBLE);
                    ivEssayGroup.setImageResource(R.drawable.icon_jiantou_grey_up);
                }
                break;

            // Copies the select-all box's new state to every group and then redraws the whole
            // list, since any number of rows may have changed.
            case R.id.cbEssayGroup:
                for (StudyTeamBean.DataBean dataBean : essayGroupList) {
                    dataBean.setChecked(cbEssayGroup.isChecked());
                }
                essayGroupAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    /**
     * Flips automatic grading. When it is off only the essay prompt and the manual score field
     * stay visible. When it is on the grading sections come back in the layout matching the
     * current language and sync mode.
     */
    private void setaudopigai() {
        if (autoAssess.equalsIgnoreCase("1")) {
            autoAssess = "0";
            img_isauto.setImageResource(R.drawable.icon_tuisong_close);
            relative_language.setVisibility(View.GONE);
            linear_pigaiall.setVisibility(View.GONE);
            linear_guanjianci.setVisibility(View.GONE);
            linear_proposition.setVisibility(View.GONE);
            linear_zuowen_yuanti.setVisibility(View.VISIBLE);
            linear_zuowen_yaoqiu.setVisibility(View.GONE);
            // The manual score field is only shown while automatic grading is off; createteam
            // reads it only in that branch.
            linear_zuoye_score.setVisibility(View.VISIBLE);
        } else {
            autoAssess = "1";
            img_isauto.setImageResource(R.drawable.icon_tuisong_open);
            relative_language.setVisibility(View.VISIBLE);
            linear_pigaiall.setVisibility(View.VISIBLE);

            // When automatic grading is turned back on, the visible sections follow the language,
            // the sync mode and the current essay type, matching setviewbylanguagetype().
            if (languagetype == 2) {
                linear_guanjianci.setVisibility(View.GONE);
                linear_proposition.setVisibility(View.GONE);
                linear_zuowen_yuanti.setVisibility(View.VISIBLE);
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);
            } else if (istongbu == 1) {
                linear_guanjianci.setVisibility(View.GONE);
                linear_proposition.setVisibility(View.GONE);
                linear_zuowen_yuanti.setVisibility(View.GONE);
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);
            } else {
                if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {
                    linear_guanjianci.setVisibility(View.VISIBLE);
                } else {
                    linear_guanjianci.setVisibility(View.GONE);
                }

                linear_proposition.setVisibility(View.VISIBLE);
                // Recolours the mode buttons and shows the title inputs that belong to the current
                // way, because they may have been hidden while grading was off.
                setmingtistatusbyway();
                linear_zuowen_yuanti.setVisibility(View.VISIBLE);
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);
            }

            // The manual score field belongs to manual grading only, so it is hidden again here.
            linear_zuoye_score.setVisibility(View.GONE);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Reads every input, checks them in a fixed order and stops at the first problem with a toast.
     * It then fills PublishGroupWorkRequestBean and sends it; the screen closes only when the
     * server answers with status 0.
     */
    private void createteam() {


        String teamname = tv_teamname.getText().toString();
        String fullscore = et_fuscore.getText().toString();
        // 卷面分占比
        String paperCleanScore = et_rollsurfacedivision.getText().toString();
        // This is the displayed essay-type label; it is the placeholder 请选择 until the user picks a
        // type, which is why the non-sync branch checks for it.
        String wentigrade = tv_wenti.getText().toString();
        String teamdes = et_team_des.getText().toString();
        String grade = tv_grade.getText().toString();
        String zuowen_yuanti = et_zuowen_yuanti.getText().toString();
        String zuowen_yaoqiu = et_zuowen_yaoqiu.getText().toString();

        // 作文分数
        String zuoyeScore = et_zuoye_fullscore.getText().toString();

        if (TextUtils.isEmpty(teamname)) {
            ToastUtils.toast(PublishTaskActivity.this, "请输入作业名称");
            return;
        }

        if (TextUtils.isEmpty(teamname)) {
            ToastUtils.toast(PublishTaskActivity.this, "请输入作业名称");
            return;
        }




        // Collects the ids of ticked groups; the name and language are set before the empty check,
        // but nothing is sent when no group is ticked.
        PublishGroupWorkRequestBean requestBean = new PublishGroupWorkRequestBean();
        List<Integer> selectEssayGroup = new ArrayList<>();
        for (StudyTeamBean.DataBean dataBean : essayGroupList) {
            if(dataBean.getChecked()) selectEssayGroup.add(dataBean.getId());
        }
        requestBean.setTeamIds(selectEssayGroup);
        requestBean.setName(teamname);
        requestBean.setAutoAssess(autoAssess);
        requestBean.setLanguage(languagetype + "");
        if(selectEssayGroup.isEmpty()) {
            ToastUtils.toast(PublishTaskActivity.this, "请选择作文群");
            return;
        }

        // Automatic grading validates three numbers: full score 5 to 100, neatness share 0 to 100,
        // and word count at least 50.
        if (autoAssess.equalsIgnoreCase("1")) {
            // 自动批改

            try {
                // Integer.parseInt throws NumberFormatException for "" or "8.5", which the catch
                // turns into the same "invalid score" toast as an out-of-range value such as 120.
                int score = Integer.parseInt(fullscore);
                if (score < 5 || score > 100) {
                    ToastUtils.toast(PublishTaskActivity.this, "请输入有效分数");
                    return;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
                ToastUtils.toast(PublishTaskActivity.this, "请输入有效分数");
                return;
            }
            try {
                // The neatness share is required too: an empty field fails to parse and blocks the
                // publish, so 0 has to be typed to mean "no neatness share".
                int score = Integer.parseInt(paperCleanScore);
                if (score < 0 || score > 100) {
                    ToastUtils.toast(PublishTaskActivity.this, "请输入0-100之间的卷面分占比");
                    return;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
                ToastUtils.toast(PublishTaskActivity.this, "请输入有效分数");
                return;
            }
            
            requestBean.setFullScore(fullscore);
            requestBean.setPaperCleanScore(paperCleanScore);
            // Chinese tasks need a real grade; the label still showing 请选择 counts as none.
            if (languagetype == 1) {
                // 语文
                if (TextUtils.isEmpty(grade) || grade.equalsIgnoreCase("请选择")) {
                    ToastUtils.toast(PublishTaskActivity.this, "请选择年级");
                    return;
                }
                requestBean.setGradeName(grade);
                requestBean.setIsSyncBook(istongbu + "");
                // Textbook-synced task: a volume and a writing item are required. The unit is not
                // checked here, but writing items are only loaded after a unit is picked, so in
                // practice one is set.
                if (istongbu == 1) {
                    if (TextUtils.isEmpty(volumeId) || TextUtils.isEmpty(xiezuocontentid)) {
                        ToastUtils.toast(PublishTaskActivity.this, "请选择上下册或写作内容");
                        return;
                    }
                    requestBean.setSyncBookVolumeId(volumeId);
                    requestBean.setSyncBookUnitId(unitId);
                    requestBean.setSyncBookQuestionId(xiezuocontentid);
                    // The assess version tells the server which grading path to use: "8" for
                    // synced Chinese, "9" for non-synced Chinese and "11" for English.
                    requestBean.setAssessVersion("8");
                    // Synced tasks send a one-element array holding an empty string instead of an
                    // empty array.
                    String[] keywords = new String[]{""};
                    requestBean.setKeyword(keywords);
                    // A chosen volume can carry an empty theme, and then this default is sent.
                    if (TextUtils.isEmpty(tongbuthemedefault)) {
                        tongbuthemedefault = "叙事记叙文";
                    }
                    requestBean.setThemeName(tongbuthemedefault);
                    requestBean.setJudgeRequire(zuowen_yaoqiu);
                } else {
                    // 非同步
                    requestBean.setSyncBookVolumeId("");
                    requestBean.setSyncBookUnitId("");
                    requestBean.setSyncBookQuestionId("");
                    requestBean.setAssessVersion("9");
                    requestBean.setThemeName(wentigrade);
                    if (TextUtils.isEmpty(wentigrade) || wentigrade.equalsIgnoreCase("请选择")) {
                        ToastUtils.toast(PublishTaskActivity.this, "请选择文体");
                        return;
                    }

                    // Argumentative or unrestricted essay types need keywords. With l_d holding
                    // "诚信" and "责任" the array becomes those two strings in entry order.
                    if (wentigrade.equalsIgnoreCase("议论文") || wentigrade.equalsIgnoreCase("文体不限")) {
                        if (l_d.size() < 1) {
                            ToastUtils.toast(PublishTaskActivity.this, "需要添加关键词");
                            return;
                        }
                        String[] keywords = new String[l_d.size()];
                        for (int i = 0; i < l_d.size(); i++) {
                            keywords[i] = l_d.get(i);
                        }
                        requestBean.setKeyword(keywords);
                    } else {
                        String[] keywords = new String[]{""};
                        requestBean.setKeyword(keywords);
                    }

                    String first = et_proposition_one.getText().toString();
                    String Second = et_proposition_two.getText().toString();
                    String Full = et_proposition_full.getText().toString();
                    CreateStudyTeamWorkRequestBean.TopicSetWayBean topicSetWayBean = new CreateStudyTeamWorkRequestBean.TopicSetWayBean();
                    // Mode 1 sends an empty title, mode 2 joins its two parts, and mode 3 sends
                    // the full title; any other value of way is treated like mode 3.
                    if (way == 1) {
                        topicSetWayBean.setWay(way);
                        topicSetWayBean.setTitle("");
                    } else {
                        if (way == 2) {
                            topicSetWayBean.setWay(way);
                            if (TextUtils.isEmpty(first) && TextUtils.isEmpty(Second)) {
                                ToastUtils.toast(PublishTaskActivity.this, "请输入半命题作文的内容");
                                return;
                            }
                            // Only both halves empty is rejected, so a half title with one part
                            // blank still passes. For example, "我的" and "" gives the title "我的@",
                            // with "@" marking the blank between the parts.
                            topicSetWayBean.setTitle(first + "@" + Second);
                        } else {
                            topicSetWayBean.setWay(way);
                            if (TextUtils.isEmpty(Full)) {
                                ToastUtils.toast(PublishTaskActivity.this, "请输入命题作文的内容");
                                return;
                            }
                            topicSetWayBean.setTitle(Full);
                        }
                    }
                    // The topic mode is sent as a JSON string made by Gson rather than as a nested
                    // object.
                    Gson gson = new Gson();
                    String way_proposition = gson.toJson(topicSetWayBean);
                    requestBean.setTopicSetWay(way_proposition);
                }
                // Prompt and requirement text are sent for both synced and non-synced Chinese
                // tasks, even when their inputs are hidden.
                requestBean.setTopicQuestion(zuowen_yuanti);
                requestBean.setJudgeRequire(zuowen_yaoqiu);
            } else {
                // 英文
                requestBean.setAssessVersion("11");

                requestBean.setGradeName(enligshgradedeTypefault);
                requestBean.setTopicQuestion(zuowen_yuanti);
                requestBean.setJudgeRequire(zuowen_yaoqiu);
            }

            // Applies to both languages: the word count must parse and be at least 50, so "45" is
            // rejected while "50" is accepted.
            try {
                int score = Integer.parseInt(et_english_wordcount.getText().toString());
                if (score < 50) {
                    ToastUtils.toast(PublishTaskActivity.this, "请输入大于50的词数");
                    return;
                }
                requestBean.setWordCountRequire(score);
            } catch (Exception e) {
                LogUtils.d(e.toString());
               ToastUtils.toast(PublishTaskActivity.this, "请输入有效词数");
                return;
            }
        } else {
            // Manual grading sends only the prompt and an optional full score; no
            // language-specific fields are checked.
            LogUtils.d("非自动批改的");
            // An empty score is allowed and sent as "", but a typed score must be an integer from
            // 5 to 100.
            if (!TextUtils.isEmpty(zuoyeScore)) {
                try {
                    int score = Integer.parseInt(zuoyeScore);
                    if (score < 5 || score > 100) {
                        ToastUtils.toast(PublishTaskActivity.this, "请输入5-100之间的分数");
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    ToastUtils.toast(PublishTaskActivity.this, "请输入正常的的分数");
                    return;
                }
            }

            requestBean.setTopicQuestion(zuowen_yuanti);
            requestBean.setFullScore(zuoyeScore);
        }

        // The description is checked last, after all other checks have passed, so this toast
        // appears only once everything else is valid.
        if (TextUtils.isEmpty(teamdes)) {
            ToastUtils.toast(PublishTaskActivity.this, "作业说明不能为空");
            return;
        }
        requestBean.setIntro(teamdes);

        // The progress dialog stays up until the handler receives INT_NOTIFY_SUCCESS or
        // INT_NOTIFY_FAULT; every path of the callback below posts one of them.
        showProgressDialog("作业创建中...");
        OkHttptool.publishGroupWork(PreferenceHelper.getInstance(this).getToken(), requestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("创建作文群====" + string);
                try {
                    // A body that is not valid JSON makes Gson throw, which is reported as a
                    // failure instead of crashing inside the callback.
                    javaCallBean = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                // Status 0 is the server's success code; any other status, or a null parse result
                // such as an empty body, shows the fault toast.
                if (javaCallBean != null) {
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
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * every message is handled there; the network callbacks only post codes, and all view changes
     * happen in this method.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Shows the keyword list when there is at least one keyword and the hint
                // otherwise; the adapter is only notified while the list is visible.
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
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // A successful publish closes the screen straight away; no result is passed
                    // back here.
                    finish();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Falls back to a generic text when no server message is available.
                    String strtip = "没有更多数据！";
                    if (javaCallBean != null) {
                        if (!TextUtils.isEmpty(javaCallBean.getMsg())) {
                            strtip = javaCallBean.getMsg();
                        }
                    }
                    ToastUtils.toast(PublishTaskActivity.this, strtip);
                    break;
                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    // Builds the essay-type options; no type is preselected, so the label keeps
                    // showing stypedefault.
                    initwentidata();
                    break;

                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // Once grades are known, volumes are requested. The volume request needs only
                // materialId, which INT_MATERIAL_SUCCESS set before it asked for grades.
                case INT_WORK_GRADE_SUCCESS:
                    dismissProgressDialog();
                    initgradedate();
                    getteamteachingmaterial();
                    break;

                case INT_WORK_GRADE_FAULT:
                    dismissProgressDialog();
                    strtip = "没有更多数据！";
                    if (syncgtadeInfo != null) {
                        if (!TextUtils.isEmpty(syncgtadeInfo.getMsg())) {
                            strtip = syncgtadeInfo.getMsg();
                        }
                    }
                    ToastUtils.toast(PublishTaskActivity.this, strtip);
                    break;

                // Takes the first textbook edition as the one in use and only then requests
                // grades. If the list is empty, get(0) throws, the catch swallows it, materialId
                // stays "1" and the grade and volume lists are never loaded.
                case INT_MATERIAL_SUCCESS:
                    try {
                        materialId = syncMaterialInfo.getData().get(0).getId();
                        getteamgrade();
                    } catch (Exception e) {
                        LogUtils.d(e.toString());

                    }
                    break;
                case INT_MATERIAL_FAULT:
                    ToastUtils.toast(PublishTaskActivity.this, "系统异常，请稍后重试");
                    break;
                case INT_WORK_UPDOWN_SUCCESS:
                    dismissProgressDialog();
                    initupdowndate();
                    break;

                case INT_WORK_UPDOWN_FAULT:
                    dismissProgressDialog();
                    strtip = "没有更多数据！";
                    if (syncvolumeInfo != null) {
                        if (!TextUtils.isEmpty(syncvolumeInfo.getMsg())) {
                            strtip = syncvolumeInfo.getMsg();
                        }
                    }
                    ToastUtils.toast(PublishTaskActivity.this, strtip);
                    break;
                case INT_UNIT_SUCCESS:
                    dismissProgressDialog();
                    initunitdata();
                    break;
                case INT_UNIT_FAULT:
                    dismissProgressDialog();
                    strtip = "没有更多数据！";
                    if (syncunitInfo != null) {
                        if (!TextUtils.isEmpty(syncunitInfo.getMsg())) {
                            strtip = syncunitInfo.getMsg();
                        }
                    }
                    ToastUtils.toast(PublishTaskActivity.this, strtip);
                    break;
                case INT_WORK_ZUOWENCONTENT_SUCCESS:
                    dismissProgressDialog();
                    initxiezuocontentdate();
                    break;

                case INT_WORK_ZUOWENCONTENT_FAULT:
                    dismissProgressDialog();
                    strtip = "没有更多数据！";
                    if (xiezuocontentinfo != null) {
                        if (!TextUtils.isEmpty(xiezuocontentinfo.getMsg())) {
                            strtip = xiezuocontentinfo.getMsg();
                        }
                    }
                    ToastUtils.toast(PublishTaskActivity.this, strtip);
                    break;

                // The rule was fetched and cached, so getchinesedefaultinfo runs again and this
                // time takes the cached path.
                case INT_RULER_SUCCESS:
                    dismissProgressDialog();
                    getchinesedefaultinfo();
                    break;
                // A non-zero status of the rule request (arg1 == 1) ends the session here rather
                // than just showing a toast. Network or parse failures do not.
                case INT_RULER_FAULT:
                    if (msg.arg1 == 1) {
                        exitlogin();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Requests the list of essay types; the callback parses the reply and posts INT_WENTI_SUCCESS
     * only for status 0.
     */
    @SuppressLint("WrongConstant")
    private void getbaseconstantwenti() {
        OkHttptool.getjavawenti(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的文体信息 =====" + string);
                cewenwangWentiInfo = gson.fromJson(string, CewenwangWentiInfo.class);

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
     * Rebuilds l_comtype from the server list with every entry unselected, keeping each type's id;
     * settypedialog marks the current one before showing.
     */
    private void initwentidata() {
        l_comtype = new ArrayList<>();
        for (CewenwangWentiInfo.Data data : cewenwangWentiInfo.getData()) {
            l_comtype.add(new ManyGradeBean(data.getName(), false, data.getId()));
        }

        tv_wenti.setText(stypedefault);


    }

    /**
     * Rebuilds the grade options and marks the one whose name equals gradeName, storing its id. On
     * first load gradeName is still the placeholder, so nothing is marked and gradeid stays "".
     */
    private void initgradedate() {
        l_grade = new ArrayList<>();
        for (SyncListInfo.Data data : syncgtadeInfo.getData()
        ) {
            if (data.getName().equalsIgnoreCase(gradeName)) {
                l_grade.add(new ManyGradeBean(data.getName(), true, data.getId()));
                gradeid = data.getId();
            } else {
                l_grade.add(new ManyGradeBean(data.getName(), false, data.getId()));
            }
        }

        tv_grade.setText(gradeName);

        // The Chinese word count is only derived here when no count exists yet, so a count set by
        // an earlier grade pick survives a reload.
        if (languagetype == 1) {
            if (worldcount_chinese <= 0) {
                worldcount_chinese = EnglishWordCountUtil.getWordCountFromGrade(gradeName);
            }
            et_english_wordcount.setText(worldcount_chinese+"");
        }
    }


    /**
     * Rebuilds the volume options, marking the one whose id equals volumeId. Because a new grade
     * pick clears volumeId before this response arrives, nothing is marked then and the label
     * shows 请选择.
     */
    private void initupdowndate() {
        l_updown = new ArrayList<>();
        for (SyncListInfo.Data data : syncvolumeInfo.getData()
        ) {
            if (data.getId().equalsIgnoreCase(volumeId)) {
                l_updown.add(new ManyGradeBean(data.getName(), true, data.getId()));
                updownname = data.getName();
            } else {
                l_updown.add(new ManyGradeBean(data.getName(), false, data.getId()));
            }
        }

        // updownname is only set on a match, so with no match it keeps its earlier value, which
        // the grade dialog has reset to "".
        if (TextUtils.isEmpty(updownname)) {
            tv_shangxiace_type.setText("请选择");
        } else {
            tv_shangxiace_type.setText(updownname + "");
        }
    }


    /**
     * Same pattern as initupdowndate: it marks the unit whose id equals unitId and shows the
     * placeholder when unitName is empty.
     */
    private void initunitdata() {
        l_unit = new ArrayList<>();
        for (SyncListInfo.Data data : syncunitInfo.getData()
        ) {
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
            tv_unit_type.setText(unitName + "");
        }
    }


    /**
     * Builds the writing-item options from each entry's question title and marks the entry whose
     * id equals xiezuocontentid.
     */
    private void initxiezuocontentdate() {
        l_xiezuocontent = new ArrayList<>();
        for (SyncListInfo.Data data : xiezuocontentinfo.getData()
        ) {
            // Entries without a question title are skipped, so they can never be chosen and sent.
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
            tv_xiezuo_content.setText(xiezuocontentname + "");
        }
    }


    /**
     * Opens the essay-type picker. Before and after the pick, selection is matched by name
     * ignoring case, so two types with the same name would both be marked.
     */
    private void settypedialog() {
        for (int i = 0; i < l_comtype.size(); i++) {
            if (l_comtype.get(i).getGradename().equalsIgnoreCase(stypedefault)) {
                l_comtype.get(i).setIsselected(true);
            } else {
                l_comtype.get(i).setIsselected(false);
            }
        }

        GradeSelectDialog gradeSelectDialog = new GradeSelectDialog(this, l_comtype, 2, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                tv_wenti.setText(str);
                stypedefault = str;
                for (int i = 0; i < l_comtype.size(); i++) {
                    if (l_comtype.get(i).getGradename().equalsIgnoreCase(stypedefault)) {
                        l_comtype.get(i).setIsselected(true);
                    } else {
                        l_comtype.get(i).setIsselected(false);
                    }
                }

                // Only the two types that need keywords show the keyword section; createteam
                // applies the same rule when it validates.
                if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {
                    linear_guanjianci.setVisibility(View.VISIBLE);
                } else {
                    linear_guanjianci.setVisibility(View.GONE);
                }
            }
        });
        gradeSelectDialog.show();
    }


    /**
     * Opens the grade picker. A pick sets gradeName, gradeid and the Chinese word count, reloads
     * volumes and clears everything chosen below the grade.
     */
    private void altergradedialog() {
        for (int i = 0; i < l_grade.size(); i++) {
            if (l_grade.get(i).getGradename().equalsIgnoreCase(gradeName)) {
                l_grade.get(i).setIsselected(true);
            } else {
                l_grade.get(i).setIsselected(false);
            }
        }
        GradeSelectDialog gradeSelectDialog = new GradeSelectDialog(this, l_grade, 1, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                gradeName = str;
                tv_grade.setText(gradeName);
                // A new grade always recomputes the Chinese count, unlike initgradedate, which
                // only fills a missing one.
                worldcount_chinese = EnglishWordCountUtil.getWordCountFromGrade(gradeName);
                et_english_wordcount.setText(worldcount_chinese+"");
                // Matching is by name ignoring case; if two grades shared a name, both would be
                // marked and gradeid would end as the id of the last one.
                for (int i = 0; i < l_grade.size(); i++) {
                    if (l_grade.get(i).getGradename().equalsIgnoreCase(gradeName)) {
                        l_grade.get(i).setIsselected(true);
                        gradeid = l_grade.get(i).getGradeid();
                    } else {
                        l_grade.get(i).setIsselected(false);
                    }
                }

                // The request only posts its result later through the handler, so the clearing
                // below finishes first; when initupdowndate runs, volumeId is already "" and no
                // old volume is preselected.
                getteamteachingmaterial();


                volumeId = "";
                updownname = "";

                unitId = "";
                unitName = "";

                xiezuocontentid = "";
                xiezuocontentname = "";

                tv_shangxiace_type.setText("请选择");
                tv_unit_type.setText("请选择");
                tv_xiezuo_content.setText("请选择");
            }
        });
        gradeSelectDialog.show();

    }

    /**
     * Opens the volume picker. A pick sets volumeId and the sync theme, loads that volume's units
     * and clears the unit and writing item.
     */
    private void altershangxiacedialog() {
        for (int i = 0; i < l_updown.size(); i++) {
            if (l_updown.get(i).getGradename().equalsIgnoreCase(updownname)) {
                l_updown.get(i).setIsselected(true);
            } else {
                l_updown.get(i).setIsselected(false);
            }
        }
        GradeSelectDialog gradeSelectDialog = new GradeSelectDialog(this, l_updown, 3, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                tv_shangxiace_type.setText(str);
                updownname = str;
                for (int i = 0; i < l_updown.size(); i++) {
                    if (l_updown.get(i).getGradename().equalsIgnoreCase(updownname)) {
                        l_updown.get(i).setIsselected(true);
                        volumeId = l_updown.get(i).getGradeid();
                        // The theme comes from the volume entry and is what createteam sends as
                        // themeName for synced tasks.
                        tongbuthemedefault = l_updown.get(i).getTheme();
                    } else {
                        l_updown.get(i).setIsselected(false);
                    }
                }

                // Units are requested with gradeid, volumeId and materialId, so a volume picked
                // before any grade was matched sends an empty grade id.
                getunitinfo();

                unitId = "";
                unitName = "";

                xiezuocontentid = "";
                xiezuocontentname = "";
                tv_unit_type.setText("请选择");
                tv_xiezuo_content.setText("请选择");

            }
        });
        gradeSelectDialog.show();

    }


    /**
     * Opens the unit picker. A pick sets unitId, loads the unit's writing items and clears the
     * previously chosen item.
     */
    private void alterunitdialog() {
        for (int i = 0; i < l_unit.size(); i++) {
            if (l_unit.get(i).getGradename().equalsIgnoreCase(unitName)) {
                l_unit.get(i).setIsselected(true);
            } else {
                l_unit.get(i).setIsselected(false);
            }
        }
        GradeSelectDialog gradeSelectDialog = new GradeSelectDialog(this, l_unit, 6, new GradeSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                tv_unit_type.setText(str);
                unitName = str;
                for (int i = 0; i < l_unit.size(); i++) {
                    if (l_unit.get(i).getGradename().equalsIgnoreCase(unitName)) {
                        l_unit.get(i).setIsselected(true);
                        unitId = l_unit.get(i).getGradeid();
                    } else {
                        l_unit.get(i).setIsselected(false);
                    }
                }
                // Writing items depend on grade, volume, unit and edition together, so all four
                // ids go into this request.
                getteamteachingmaterialtitle();

                xiezuocontentid = "";
                xiezuocontentname = "";
                tv_xiezuo_content.setText("请选择");

            }
        });
        gradeSelectDialog.show();

    }


    /**
     * Opens the writing-item picker; it uses XiezuoContentDialog instead of GradeSelectDialog, and
     * a pick only stores the item's title and id, with nothing below it to clear.
     */
    private void alterzuowencontentdialog() {
        for (int i = 0; i < l_xiezuocontent.size(); i++) {
            if (l_xiezuocontent.get(i).getGradename().equalsIgnoreCase(xiezuocontentname)) {
                l_xiezuocontent.get(i).setIsselected(true);
            } else {
                l_xiezuocontent.get(i).setIsselected(false);
            }
        }
        XiezuoContentDialog gradeSelectDialog = new XiezuoContentDialog(this, l_xiezuocontent, 4, new XiezuoContentDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                tv_xiezuo_content.setText(str);
                xiezuocontentname = str;
                for (int i = 0; i < l_xiezuocontent.size(); i++) {
                    if (l_xiezuocontent.get(i).getGradename().equalsIgnoreCase(xiezuocontentname)) {
                        l_xiezuocontent.get(i).setIsselected(true);
                        xiezuocontentid = l_xiezuocontent.get(i).getGradeid();
                    } else {
                        l_xiezuocontent.get(i).setIsselected(false);
                    }
                }
            }
        });
        gradeSelectDialog.show();

    }

    /**
     * Opens the English level picker. Before showing, the selected flag of each entry is re-synced
     * to the static englishgradedefault, which may have been set on an earlier visit.
     */
    private void setEnglishgradedialog() {
        for (int i = 0; i < l_englishtype_grade.size(); i++) {
            if (l_englishtype_grade.get(i).getLearnperiod().equalsIgnoreCase(englishgradedefault)) {
                l_englishtype_grade.get(i).setIsselect(true);
            } else {
                l_englishtype_grade.get(i).setIsselect(false);
            }
        }
        GradeEnglishSelectDialog gradeSelectDialog = new GradeEnglishSelectDialog(this, l_englishtype_grade, 1, new GradeEnglishSelectDialog.EnglishGradeCallBack() {
            @Override
            public void callback(EnglishTypeBean typeBean) {
                Log.d("setstyledialog", "MyEnglishTypeDialog点击事件");
                englishgradedefault = typeBean.getLearnperiod();
                enligshgradedeTypefault = typeBean.getType();
                tv_english_grade.setText(typeBean.getLearnperiod());
                // A new level always replaces the English word count with that level's default and
                // writes it into the shared input.
                worldcount_english = EnglishWordCountUtil.getCurrentGradeWordRequest(englishgradedefault);
                et_english_wordcount.setText(worldcount_english+"");
                for (EnglishTypeBean englishTypeBean : l_englishtype_grade) {
                    if (englishTypeBean.getLearnperiod().equalsIgnoreCase(englishgradedefault)) {
                        englishTypeBean.setIsselect(true);
                    } else {
                        englishTypeBean.setIsselect(false);
                    }
                }
            }
        });
        gradeSelectDialog.show();

    }


    /**
     * First step of the textbook chain; its success case in the handler stores the edition id and
     * starts the grade request.
     */
    private void getBaseMaterial() {
        OkHttptool.getSyncMaterial(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步-教材版本 =====" + string);
                syncMaterialInfo = gson.fromJson(string, SyncListInfo.class);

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

    /**
     * Requests the grade list; success both fills the grade options and starts the volume request.
     */
    private void getteamgrade() {
        OkHttptool.gettongbugradeNew(PreferenceHelper.getInstance(PublishTaskActivity.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步教材-年级 =====" + string);
                syncgtadeInfo = gson.fromJson(string, SyncListInfo.class);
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

    /**
     * Requests the volumes of the current edition; called at start-up after grades load and again
     * each time a grade is picked.
     */
    private void getteamteachingmaterial() {
        OkHttptool.gettongbuvolumeNew(PreferenceHelper.getInstance(PublishTaskActivity.this).getToken(), materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步教材-上下册 =====" + string);
                syncvolumeInfo = gson.fromJson(string, SyncListInfo.class);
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


    /**
     * Requests units for the chosen grade, volume and edition.
     */
    private void getunitinfo() {
        OkHttptool.gettongbuunitNew(PreferenceHelper.getInstance(PublishTaskActivity.this).getToken(), gradeid, volumeId, materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                // Unlike the other callbacks, a JSON parse error here is caught and reported as
                // INT_UNIT_FAULT.
                try {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("获取的单元列表信息 =====" + string);
                    syncunitInfo = gson.fromJson(string, SyncListInfo.class);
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

    /**
     * Requests the writing items of the chosen unit; its result fills l_xiezuocontent through
     * INT_WORK_ZUOWENCONTENT_SUCCESS.
     */
    private void getteamteachingmaterialtitle() {
        OkHttptool.gettongbuquestionNew(PreferenceHelper.getInstance(PublishTaskActivity.this).getToken(), gradeid, volumeId, unitId, materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步教材-单元题目 =====" + string);
                xiezuocontentinfo = gson.fromJson(string, SyncListInfo.class);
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
     * Uses the rule JSON cached in preferences when it parses with status 0; an empty cache, a
     * null parse or any other status triggers getzuowenbaseinfo. That method caches only status-0
     * replies, so the second pass after INT_RULER_SUCCESS ends on the cached path and does not
     * loop.
     */
    private void getchinesedefaultinfo() {
        String str = PreferenceHelper.getInstance(this).getStrChineseDefaultRule();
        if (!TextUtils.isEmpty(str)) {
            chineseRuleBean = new Gson().fromJson(str, ChineseRuleBean.class);
            if (chineseRuleBean != null) {
                if (chineseRuleBean.getStatus() == 0) {
                    // Keeps the rule entries in l_rule and refreshes the essay-type label.
                    l_rule = chineseRuleBean.getData();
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

    private List<ChineseRuleBean.Data> l_rule;

    /**
     * Fetches the Chinese default rule. A status-0 reply is cached as its raw string before the
     * success message is posted, because the handler re-reads it from preferences.
     */
    private void getzuowenbaseinfo() {
        OkHttptool.getchinesezuowenrule(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "默认规则====" + string);
                Gson gson = new Gson();
                try {
                    ChineseRuleBean chineseRuleBean = gson.fromJson(string, ChineseRuleBean.class);
                    if (chineseRuleBean != null) {
                        if (chineseRuleBean.getStatus() == 0) {
                            PreferenceHelper.getInstance(PublishTaskActivity.this).setStrChineseDefaultRule(string);
                            mHandler.sendEmptyMessage(INT_RULER_SUCCESS);
                        } else {
                            // The arg1 value of 1 marks "server answered with a non-zero status",
                            // which the handler treats differently from a network or parse failure
                            // that posts arg1 0.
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
     * Only resets the essay-type label to the current stypedefault.
     */
    private void setgradeandtheme(String gradename) {
        tv_wenti.setText(stypedefault);
    }


    /**
     * Applies the chosen language to the form. Chinese shows the grade, the sync or non-sync
     * sections and the Chinese word count. English shows only the level, the word count, the
     * prompt and the requirement. The highlighted button gets the purple text and green
     * background, and the other gets grey.
     */
    private void setviewbylanguagetype() {
        if (languagetype == 1) {
            tv_languguage_chinese.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_languguage_chinese.setBackgroundResource(R.drawable.bg_green_lightgreen_three);
            tv_languguage_english.setTextColor(Color.parseColor("#FF666666"));
            tv_languguage_english.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
            relative_type_all.setVisibility(View.VISIBLE);

            relative_chinese_grade.setVisibility(View.VISIBLE);
            relative_english_grade.setVisibility(View.GONE);
            relative_english_wordcount.setVisibility(View.VISIBLE);
            // For Chinese this repeats the layout of setissyncstatus, plus colours; with way 2,
            // for example, the half-title inputs and their tip are shown and the full-title input
            // is hidden.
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
                linear_proposition.setVisibility(View.GONE);


                linear_zuowen_yuanti.setVisibility(View.GONE);
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);


            } else {
                tv_zuowen_type_notongbu.setTextColor(Color.parseColor("#FF6F49FA"));
                tv_zuowen_type_notongbu.setBackgroundResource(R.drawable.bg_green_lightgreen_three);
                tv_zuowen_type_tongbu.setTextColor(Color.parseColor("#FF666666"));
                tv_zuowen_type_tongbu.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

                relative_shangxiace_type.setVisibility(View.GONE);
                relative_unit_type.setVisibility(View.GONE);
                relative_xiezuo_content.setVisibility(View.GONE);

                relative_wenti.setVisibility(View.VISIBLE);
                linear_proposition.setVisibility(View.VISIBLE);

                if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {
                    linear_guanjianci.setVisibility(View.VISIBLE);
                } else {
                    linear_guanjianci.setVisibility(View.GONE);
                }

                if (way == 1) {
                    linear_proposition_half.setVisibility(View.GONE);
                    et_proposition_full.setVisibility(View.GONE);
                    linear_proposition_tip.setVisibility(View.GONE);
                } else {
                    if (way == 2) {
                        linear_proposition_half.setVisibility(View.VISIBLE);
                        et_proposition_full.setVisibility(View.GONE);
                        linear_proposition_tip.setVisibility(View.VISIBLE);
                    } else {
                        linear_proposition_half.setVisibility(View.GONE);
                        et_proposition_full.setVisibility(View.VISIBLE);
                        linear_proposition_tip.setVisibility(View.GONE);
                    }
                }

                linear_zuowen_yuanti.setVisibility(View.VISIBLE);
                linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);
            }


            // Keeps an existing Chinese count and only derives one from gradeName when none is
            // stored yet.
            if (!TextUtils.isEmpty(gradeName)) {
                if (worldcount_chinese <= 0) {
                    worldcount_chinese = EnglishWordCountUtil.getWordCountFromGrade(gradeName);
                }
            }
            et_english_wordcount.setText(worldcount_chinese+"");
        } else {
            // 英文
            tv_languguage_chinese.setTextColor(Color.parseColor("#FF666666"));
            tv_languguage_chinese.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
            tv_languguage_english.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_languguage_english.setBackgroundResource(R.drawable.bg_green_lightgreen_three);

            relative_type_all.setVisibility(View.GONE);
            relative_chinese_grade.setVisibility(View.GONE);
            relative_english_grade.setVisibility(View.VISIBLE);
            relative_english_wordcount.setVisibility(View.VISIBLE);
            linear_proposition.setVisibility(View.GONE);

            relative_shangxiace_type.setVisibility(View.GONE);
            relative_unit_type.setVisibility(View.GONE);
            relative_xiezuo_content.setVisibility(View.GONE);

            linear_guanjianci.setVisibility(View.GONE);

            relative_wenti.setVisibility(View.GONE);
            // Keeps an existing English count and only derives one from the stored level when none
            // is stored yet.
            if (!TextUtils.isEmpty(englishgradedefault)) {
                if (worldcount_english <= 0) {
                    worldcount_english = EnglishWordCountUtil.getCurrentGradeWordRequest(englishgradedefault);
                }
            }
            et_english_wordcount.setText(worldcount_english+"");

            linear_zuowen_yuanti.setVisibility(View.VISIBLE);
            linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the sync or non-sync choice to the Chinese form: synced tasks show volume, unit and
     * writing item, and non-synced tasks show essay type, title mode, optional keywords and the
     * prompt.
     */
    private void setissyncstatus() {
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
            linear_proposition.setVisibility(View.GONE);

            linear_zuowen_yuanti.setVisibility(View.GONE);
            linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);
        } else {
            tv_zuowen_type_notongbu.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_zuowen_type_notongbu.setBackgroundResource(R.drawable.bg_green_lightgreen_three);
            tv_zuowen_type_tongbu.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowen_type_tongbu.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

            relative_shangxiace_type.setVisibility(View.GONE);
            relative_unit_type.setVisibility(View.GONE);
            relative_xiezuo_content.setVisibility(View.GONE);

            relative_wenti.setVisibility(View.VISIBLE);
            linear_proposition.setVisibility(View.VISIBLE);
            if (way == 1) {
                linear_proposition_half.setVisibility(View.GONE);
                et_proposition_full.setVisibility(View.GONE);
                linear_proposition_tip.setVisibility(View.GONE);
            } else {
                if (way == 2) {
                    linear_proposition_half.setVisibility(View.VISIBLE);
                    et_proposition_full.setVisibility(View.GONE);
                    linear_proposition_tip.setVisibility(View.VISIBLE);
                } else {
                    linear_proposition_half.setVisibility(View.GONE);
                    et_proposition_full.setVisibility(View.VISIBLE);
                    linear_proposition_tip.setVisibility(View.GONE);
                }
            }


            // Keyword visibility follows the same two-type rule as settypedialog, so returning to
            // non-sync mode restores it for the current type.
            if (stypedefault.equalsIgnoreCase("议论文") || stypedefault.equalsIgnoreCase("文体不限")) {
                linear_guanjianci.setVisibility(View.VISIBLE);
            } else {
                linear_guanjianci.setVisibility(View.GONE);
            }

            linear_zuowen_yuanti.setVisibility(View.VISIBLE);
            linear_zuowen_yaoqiu.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Highlights the button for the current way and shows the title inputs for that mode: none for
     * 1, the two half-title parts and their tip for 2, and the full-title input for any other
     * value.
     */
    private void setmingtistatusbyway() {
        if (way == 1) {
            tv_zuowentype_huati.setTextColor(Color.parseColor("#FF6F49FA"));
            tv_zuowentype_huati.setBackgroundResource(R.drawable.bg_green_lightgreen_three);
            tv_zuowentype_halfmingti.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowentype_halfmingti.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);
            tv_zuowentype_quanmingti.setTextColor(Color.parseColor("#FF666666"));
            tv_zuowentype_quanmingti.setBackgroundResource(R.drawable.bg_grey_lightgrey_three);

            linear_proposition_half.setVisibility(View.GONE);
            et_proposition_full.setVisibility(View.GONE);
            linear_proposition_tip.setVisibility(View.GONE);
        } else {
            if (way == 2) {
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
    }


}
