/*
 * Drives the synced-textbook essay correction screen. It hosts paizhaoonefragment,
 * paizhaotwoFragment and shouxiefragment in one container and swaps them with show/hide
 * transactions as they report progress through their listeners. In the background it resolves a
 * textbook choice as a chain of requests: material, then grade, volume, unit and question. Each
 * response is posted as a message code to mHandler, which builds the list for that level, picks a
 * default by name and starts the next request. The chosen names and ids sit in shared fields,
 * several of them static, read by the selection dialog, the summary text and the next request.
 * When the intent carries an essay id, the earlier result is fetched and shouxiefragment is shown,
 * and every resume refreshes dazhe and isvip.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.yalantis.ucrop.UCrop;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.MembervipBean;
import com.sylenex.nhstudent.bean.SyncBookSetBean;
import com.sylenex.nhstudent.bean.SyncListInfo;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.fragment.TongbuXiezuowenStepFragment;
import com.sylenex.nhstudent.fragment.TongbuxiezuowenShouxieshuruFragment;
import com.sylenex.nhstudent.fragment.TongbuxiezuowenStepTwoFragment;
import com.sylenex.nhstudent.utils.CameraSampleDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SyncZuowenSelectDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TongbujiaocaiSelectDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 作文批改-作文同步页面
 */
public class CewenwangxiezuowenTongbuActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Row that opens the textbook selection dialog; initViews disables it when both an essay id
     * and a book set arrive with the intent.
     */
    LinearLayout linear_tongbu;
    TextView tv_tongbuinfo;
    /**
     * Static; written by getpingfendata's callback and read by setzuowendesinfo, which runs only
     * after INT_JIXU_PIGAI_SUCCESS, and that code is sent only for a non-null bean with status 0.
     */
    public static CewenwangOcrResultBean cewenwangOcrResultBean;
    LinearLayout linear_xiezuowen_type_pz, linear_xiezuowen_type_sx;
    /**
     * Starts at 1.0 and is replaced in setvipinfo by the judge discount of the first membership
     * entry; a response with no entries or a failed request leaves the last value.
     */
    public static float dazhe=1.0f;
    private MembervipBean membervipBean;

    /**
     * Every request has a success and a failure code, and all fourteen values are distinct, which
     * mHandler's switch needs to tell the responses apart.
     */
    private static final int INT_BALANCE_FAULT = 9;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_JIXU_PIGAI_FAULT = 25;
    private static final int INT_JIXU_PIGAI_SUCCESS = 24;

    /**
     * Parsed material list; only its first entry's id is used, as materialId.
     */
    SyncListInfo syncMaterialInfo;
    private static final int INT_MATERIAL_FAULT = 2005;
    public static final int INT_MATERIAL_SUCCESS = 2004;

    TongbuxiezuowenShouxieshuruFragment shouxiefragment;
    private static final int INT_QUESTION_FAULT = 1005;
    public static final int INT_QUESTION_SUCCESS = 1004;
    SyncListInfo syncquestionInfo;

    private static final int INT_UNIT_FAULT = 1003;
    public static final int INT_UNIT_SUCCESS = 1002;
    SyncListInfo syncunitInfo;
    /**
     * Book set from the intent; while non-null, initquestiondata takes the question from it
     * instead of from questiondefault, and setzuowendesinfo copies its volume and unit names. The
     * dialog's confirm callback sets it to null.
     */
    private SyncBookSetBean syncBookSet;

    /**
     * Names of the chosen volume, unit and question. Each level is matched against these names, so
     * the names, not the ids, carry a choice across reloads of the lists.
     */
    private String shangxiacedefault="", unitdefault = "", questiondefault = "";
    /**
     * Server ids that go with the names: the unit request sends gradedefaultid and
     * volumedefaultid, and the question request sends those plus unitdefaultid.
     */
    private String gradedefaultid = "", volumedefaultid = "", unitdefaultid = "", questiondefaultid = "";
    private static final int INT_VOLUME_FAULT = 1001;
    public static final int INT_VOLUME_SUCCESS = 1000;
    SyncListInfo syncvolumeInfo;
    /**
     * Static name and id pairs for the chosen volume, question and unit, rebuilt whenever a
     * default is picked or setselectsynccompation matches a name.
     */
    public static SyncListInfo.Data volumeinfo, questioninfo, unitinfo;


    private static final int INT_GRADE_FAULT = 207;
    public static final int INT_GRADE_SUCCESS = 206;
    SyncListInfo syncgtadeInfo;


    /**
     * Static, so it outlives one instance; initViews resets it to the literal 初一 on every
     * creation, and setzuowendesinfo replaces it with the grade of a loaded essay.
     */
    public static String gradedefault = "初一";
    public static String themedefault = "叙事记叙文";
    public static String zuowenid = "", serialno = "";
    /**
     * Written only inside setvipui; a failed user-info request leaves it at its last value.
     */
    public static boolean isvip = false;

    CameraSampleDialog cameraSampleDialog;
    private List<String> l_localpics = new ArrayList<>();
    VipTypeBean vipTypeBean;

    /**
     * Sent with the volume, unit and question requests; it is "1" until INT_MATERIAL_SUCCESS
     * replaces it with the first material's id.
     */
    String materialId = "1";

    TongbujiaocaiSelectDialog tongbujiaocaiSelectDialog;
    /**
     * Lists behind the four selection dialogs; each entry holds a name, an id and the two flags
     * set through setIsselected and setIstankuanselected.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>(), l_volume = new ArrayList<>();
    List<ManyGradeBean> l_unit = new ArrayList<>(), l_question = new ArrayList<>();
    TextView tv_xzwbz_two;

    TongbuXiezuowenStepFragment paizhaoonefragment;
    TongbuxiezuowenStepTwoFragment paizhaotwoFragment;
    private String ocrid = "";
    private boolean isaltersanlan = false;
    /**
     * True from the moment the selection dialog is shown until its dismissdialog callback. While
     * it is true, a grade response is dropped, and the volume, unit and question steps reset the
     * dialog's lower labels and stop instead of picking defaults and chaining.
     */
    boolean issyncdialog = false;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongwenxiezuowen_cewenwang_tongbu;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        gradedefault = "初一";
        tv_xzwbz_two = findViewById(R.id.tv_xzwbz_two);
        linear_xiezuowen_type_pz = findViewById(R.id.linear_xiezuowen_type_pz);
        linear_xiezuowen_type_sx = findViewById(R.id.linear_xiezuowen_type_sx);

        l_localpics.clear();
        ocrid = "";

        // Extras are optional; without them zuowenid stays empty and syncBookSet keeps its current
        // value, which is null on a new instance.
        Bundle bundle = getIntent().getExtras();
        zuowenid = "";
        if (bundle != null) {
            zuowenid = bundle.getString("zuowenid", "");
            serialno = bundle.getString("serialno", "");
            syncBookSet = bundle.getParcelable("syncBookSet");
        }

        linear_tongbu = findViewById(R.id.linear_tongbu);
        tv_tongbuinfo = findViewById(R.id.tv_tongbuinfo);
        // Continuing an essay that came with a book set locks the selection row, so the question
        // taken from the book set can't be changed here.
        if (!TextUtils.isEmpty(zuowenid) && syncBookSet != null) {

            linear_tongbu.setEnabled(false);
        } else {

            linear_tongbu.setEnabled(true);
        }
        // Must run before initclick, which setDate calls, because initclick registers listeners on
        // the three fragment fields that this fills.
        addallfragment();

        // On first use the sample dialog is shown, and the preference is cleared only when its
        // imok callback runs.
        if (PreferenceHelper.getInstance(getApplicationContext()).getIsfirstxiezuowen()) {

            alterdialog();
            isaltersanlan = true;
        } else {
            isaltersanlan = false;
        }

    }

    @Override
    protected void setDate() {
        setHeadTitle("同步作文批改");
        setBackShow(true);
        initclick();
        // The essay-result request starts before the textbook cascade; the two run independently
        // and either response can arrive first.
        setzuoweninfo();
        getBaseMaterial();

    }

    private void initclick() {
        linear_tongbu.setOnClickListener(this);
        // Step one can lead to shouxiefragment with nothing passed on, or to step two with the
        // pictures and the recognition result.
        paizhaoonefragment.setOnFragmentInteractionListener(new TongbuXiezuowenStepFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptosteptwoshouxie() {
                LogUtils.d("shouxieTypeFragment===" + shouxiefragment);

                showFragment(3);
                linear_xiezuowen_type_pz.setVisibility(View.GONE);
                linear_xiezuowen_type_sx.setVisibility(View.VISIBLE);
            }

            @Override
            public void jumpandsendmestotwo(List<String> l_pic, ChineseCallBackBean chineseCallBackBean) {

                // Restyles the second step indicator to its selected look; jumptostepone in the
                // step-two listener restores the other drawable and text colour.
                tv_xzwbz_two.setTextColor (Color.parseColor ("#FFFFFFFF"));
                tv_xzwbz_two.setBackgroundResource (R.drawable.bg_xzwbz_two_selected);
                // The pictures and result are handed over before the fragment is shown, so it has
                // them by the time it becomes visible.
                paizhaotwoFragment.upocrinfos(l_pic,chineseCallBackBean);
                showFragment(2);
            }
        });

        paizhaotwoFragment.setOnFragmentInteractionListener(new TongbuxiezuowenStepTwoFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptostepone() {

                LogUtils.d("xiezuowenStepFragment===" + paizhaoonefragment);
                showFragment(1);
                linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
                linear_xiezuowen_type_sx.setVisibility(View.GONE);
                tv_xzwbz_two.setTextColor (Color.parseColor ("#FF6F49FA"));
                tv_xzwbz_two.setBackgroundResource (R.drawable.bg_xzwbz_two_select);
            }
        });

        // Going back from shouxiefragment only swaps the fragment and the two type rows; the step
        // indicator keeps its current style.
        shouxiefragment.setOnFragmentInteractionListener(new TongbuxiezuowenShouxieshuruFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptostepone() {

                LogUtils.d("xiezuowenStepFragment===" + paizhaoonefragment);
                showFragment(1);
                linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
                linear_xiezuowen_type_sx.setVisibility(View.GONE);
            }
        });
    }

    private void alterdialog() {
        // imok is the only callback given, so the preference and isaltersanlan change only when it
        // runs.
        cameraSampleDialog = new CameraSampleDialog(this, new CameraSampleDialog.MyCallBack() {
            @Override
            public void imok() {

                PreferenceHelper.getInstance(CewenwangxiezuowenTongbuActivty.this).setIsfirstxiezuowen(false);
                cameraSampleDialog.dismiss();
                isaltersanlan = false;

                // isaltersanlan has just been set to false, so initgradedata runs here once the
                // grade list has arrived; until then INT_GRADE_SUCCESS runs it when it comes.
                if (!isaltersanlan && syncgtadeInfo != null) {
                    initgradedata();
                }
            }
        });
        cameraSampleDialog.show();
    }

    private void setzuoweninfo() {

        LogUtils.d("zuowenid====" + zuowenid);
        // With an essay id, the local picture list and OCR id are cleared, the stored result is
        // fetched and shouxiefragment opens. Without one, step one opens and the static serialno a
        // previous essay may have left is cleared.
        if (!TextUtils.isEmpty(zuowenid)) {

            l_localpics.clear();
            ocrid = "";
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

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("chinesezuowenxieactivity");
        MobclickAgent.onResume(this);
        // Both member requests repeat on every resume, so dazhe and isvip follow changes made
        // while the activity was in the background.
        getmedalbalanceinfo();
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("chinesezuowenxieactivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.linear_tongbu:


                // Marks the list entries that match the current names before the dialog is built,
                // so the list flags agree with the names the dialog receives for its labels.
                setselectsynccompation();
                tongbujiaocaiSelectDialog = new TongbujiaocaiSelectDialog(this, gradedefault, shangxiacedefault, unitdefault, questiondefault, themedefault, new TongbujiaocaiSelectDialog.tongbuzuowencallback() {
                    @Override
                    public void selectgrade() {

                        setgrade();
                    }

                    @Override
                    public void selectshangxiace() {
                        setshangxiacedialog();

                    }

                    @Override
                    public void selectunit() {

                        setunitdialog();
                    }

                    @Override
                    public void selectcontent() {
                        setquestiondialog();
                    }

                    @Override
                    public void selectwenti() {
                        // Choosing the theme only logs; themedefault is passed to the dialog but
                        // never changed by it.
                        LogUtils.d("选择文体");
                    }

                    @Override
                    public void callback(String grade, String shangxiace, String unit, String xiezuocontent, String wenti) {

                        // Confirming copies the grade, volume, unit and question labels into the
                        // defaults; the wenti argument is not stored.
                        gradedefault = grade;
                        shangxiacedefault = shangxiace;
                        unitdefault = unit;
                        questiondefault = xiezuocontent;
                        // The user's choice replaces the book set, so the reload after the dialog
                        // closes keeps the chosen question.
                        syncBookSet = null;


                        // Re-marks the lists with the new names, rebuilds the info objects and
                        // rewrites the summary before the dialog closes.
                        setselectsynccompation();
                        tongbujiaocaiSelectDialog.dismiss();
                    }

                    @Override
                    public void dismissdialog() {
                        // The flag is cleared first, so the grade response that
                        // getbaseconstantgrade brings back runs the full cascade again with the
                        // current names: defaults are re-picked, ids refreshed and the summary
                        // rewritten in initquestiondata.
                        issyncdialog = false;
                        getbaseconstantgrade();
                    }
                });
                tongbujiaocaiSelectDialog.show();
                issyncdialog = true;
                break;
        }
    }

    private void initgradedata() {
        // One entry per server grade, so indices in l_grade and data match and the loops below can
        // read data.get(i) for an l_grade hit.
        l_grade = new ArrayList<>();
        List<SyncListInfo.Data> data = syncgtadeInfo.getData();
        if (data == null) {
            ToastUtils.toast(this, "年级信息获取异常，请稍后重试或联系管理员");
            return;
        }
        for (SyncListInfo.Data data1 : data) {
            l_grade.add(new ManyGradeBean(data1.getName(), false, data1.getId(), false));
        }
        LogUtils.d("gradedefault===0" + gradedefault);

        // Used only when no name is set: the stored default grade is read, three alternate names
        // are mapped to the short names, and the first equal name in data is taken.
        if (TextUtils.isEmpty(gradedefault)) {
            String strgrade = PreferenceHelper.getInstance(this).getStrChineseDefaultGrade();
            if (strgrade.equalsIgnoreCase("七年级")) {
                strgrade = "初一";
            } else if (strgrade.equalsIgnoreCase("八年级")) {
                strgrade = "初二";
            } else if (strgrade.equalsIgnoreCase("九年级")) {
                strgrade = "初三";
            }
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getName().equalsIgnoreCase(strgrade)) {
                    gradedefault = data.get(i).getName();
                    gradedefaultid = data.get(i).getId();
                    l_grade.get(i).setIsselected(true);
                    l_grade.get(i).setIstankuanselected(true);
                    break;
                }
            }
        }

        LogUtils.d("gradedefault===1" + gradedefault);
        // Example: with names 初一, 初二, 初三 and gradedefault 初二, i = 1, so gradedefaultid becomes
        // data.get(1).getId() and entry 1 is flagged. A name with no match leaves gradedefaultid
        // at its previous value.
        if (!TextUtils.isEmpty(gradedefault)) {

            for (int i = 0; i < l_grade.size(); i++) {
                if (l_grade.get(i).getGradename().equalsIgnoreCase(gradedefault)) {
                    gradedefault = data.get(i).getName();
                    gradedefaultid = data.get(i).getId();
                    l_grade.get(i).setIstankuanselected(true);
                    break;
                }
            }
        } else {
            // Reached only when gradedefault is still empty after the preference lookup, so the
            // first grade is taken.
            gradedefault = data.get(0).getName();
            gradedefaultid = data.get(0).getId();
            l_grade.get(0).setIstankuanselected(true);
        }
        LogUtils.d("gradedefault===2" + gradedefault);
        // The volume request sends only the material id; INT_VOLUME_SUCCESS continues the chain
        // from here.
        getvolumeinfo();

    }

    private void initvolumedata() {

        // Rebuilt on each response, so every flag starts false; entries line up with data by
        // index.
        l_volume = new ArrayList<>();
        List<SyncListInfo.Data> data = syncvolumeInfo.getData();


        if (data == null) {
            ToastUtils.toast(this, "上下册信息获取异常，请稍后重试或联系管理员");
            return;
        }
        for (SyncListInfo.Data data1 : data) {
            l_volume.add(new ManyGradeBean(data1.getName(), false, data1.getId(), false));

        }

        // While the dialog is open, the volume, unit and question labels go back to the prompt
        // text and the lower lists are emptied, so the user picks those again; no further request
        // is chained.
        if (issyncdialog) {
            tongbujiaocaiSelectDialog.setTV_shangxiace("请选择");
            tongbujiaocaiSelectDialog.setTV_danyuan("请选择");
            tongbujiaocaiSelectDialog.setTV_content("请选择");
            l_unit.clear();
            l_question.clear();
            return;
        }

        // Matched by name; if nothing matches, volumeinfo and volumedefaultid keep their old
        // values and getunitinfo still runs with the old id.
        if (!TextUtils.isEmpty(shangxiacedefault)) {
            for (int i = 0; i < l_volume.size(); i++) {
                if (l_volume.get(i).getGradename().equalsIgnoreCase(shangxiacedefault)) {
                    volumeinfo = new SyncListInfo.Data(data.get(i).getName(), data.get(i).getId());
                    volumedefaultid = volumeinfo.getId();
                    l_volume.get(i).setIstankuanselected(true);
                    break;
                }
            }
        } else {
            // With no name yet, the first volume is taken and its name becomes the default.
            volumeinfo = new SyncListInfo.Data(data.get(0).getName(), data.get(0).getId());
            shangxiacedefault = volumeinfo.getName();
            volumedefaultid = volumeinfo.getId();
            l_volume.get(0).setIstankuanselected(true);
        }
        getunitinfo();
    }

    private void initunitdata() {
        l_unit = new ArrayList<>();

        List<SyncListInfo.Data> data = syncunitInfo.getData();
        if (data == null) {
            ToastUtils.toast(this, "上下册信息获取异常，请稍后重试或联系管理员");
            return;
        }
        for (SyncListInfo.Data data1 : data) {
            l_unit.add(new ManyGradeBean(data1.getName(), false, data1.getId(), false));

        }

        // Same as the volume step: in the dialog, only the unit and question labels reset, the
        // question list is emptied and the chain stops.
        if (issyncdialog) {
            tongbujiaocaiSelectDialog.setTV_danyuan("请选择");
            tongbujiaocaiSelectDialog.setTV_content("请选择");
            l_question.clear();
            return;
        }

        // By name, as for volumes; with no match, unitinfo and unitdefaultid keep their old
        // values.
        if (!TextUtils.isEmpty(unitdefault)) {
            for (int i = 0; i < l_unit.size(); i++) {
                if (l_unit.get(i).getGradename().equalsIgnoreCase(unitdefault)) {
                    unitinfo = new SyncListInfo.Data(data.get(i).getName(), data.get(i).getId());
                    unitdefaultid = unitinfo.getId();
                    l_unit.get(i).setIstankuanselected(true);
                    break;
                }
            }
        } else {
            // The try catches the exception get(0) raises on an empty unit list; the unit defaults
            // then stay unchanged and getquestioninfo still runs.
            try {
                unitinfo = new SyncListInfo.Data(data.get(0).getName(), data.get(0).getId());
                unitdefault = unitinfo.getName();
                unitdefaultid = unitinfo.getId();
                l_unit.get(0).setIstankuanselected(true);
            } catch (Exception e) {

                LogUtils.d(e.toString());
            }
        }
        getquestioninfo();

    }

    private void initquestiondata() {
        l_question = new ArrayList<>();

        List<SyncListInfo.Data> data = syncquestionInfo.getData();
        if (data == null) {
            ToastUtils.toast(this, "上下册信息获取异常，请稍后重试或联系管理员");
            return;
        }
        // Entries without a title are skipped, so l_question can be shorter than data and indices
        // no longer line up; everything below reads names and ids from l_question only.
        for (SyncListInfo.Data data1 : data) {

            if (!TextUtils.isEmpty(data1.getQuestionTitle())) {
                l_question.add(new ManyGradeBean(data1.getQuestionTitle(), false, data1.getId(), false));
            }
        }

        // In the dialog only the question label resets; the user then picks from the new list
        // through setquestiondialog.
        if (issyncdialog) {
            tongbujiaocaiSelectDialog.setTV_content("请选择");
            return;
        }

        // Without a book set, the first title containing questiondefault wins, and questioninfo
        // stores the short name with that entry's id. Example: titles "A1 people" and "A2 events"
        // with questiondefault "A2" select index 1.
        if (syncBookSet == null) {
            if (!TextUtils.isEmpty(questiondefault)) {

                for (int i = 0; i < l_question.size(); i++) {
                    if (l_question.get(i).getGradename().contains(questiondefault)) {
                        questiondefaultid = l_question.get(i).getGradeid();
                        questioninfo = new SyncListInfo.Data(questiondefault, questiondefaultid);
                        l_question.get(i).setIsselected(true);
                        l_question.get(i).setIstankuanselected(true);
                        break;
                    }
                }
            } else {
                // The try covers an empty question list: get(0) throws, the defaults stay as they
                // were, and setdefaultsyncinfo still runs.
                try {
                    questioninfo = new SyncListInfo.Data(l_question.get(0).getGradename(), l_question.get(0).getGradeid());
                    questiondefault = questioninfo.getName();
                    questiondefaultid = questioninfo.getId();
                    l_question.get(0).setIsselected(true);
                    l_question.get(0).setIstankuanselected(true);
                } catch (Exception e) {

                    LogUtils.d(e.toString());
                }
            }
        } else {

            // A book set with no question name is matched by comparing each entry's id with its
            // question index.
            if (TextUtils.isEmpty(syncBookSet.getQuestionName())) {

                for (int i = 0; i < l_question.size(); i++) {
                    if (l_question.get(i).getGradeid().equalsIgnoreCase(syncBookSet.getQuestionIndex())) {

                        questiondefault = l_question.get(i).getGradename();
                        questiondefaultid = l_question.get(i).getGradeid();
                        questioninfo = new SyncListInfo.Data(l_question.get(i).getGradename(), l_question.get(i).getGradeid());
                        l_question.get(i).setIsselected(true);
                        l_question.get(i).setIstankuanselected(true);
                        break;
                    }
                }
                // If no id matches and no earlier name exists, a fixed literal name is paired with
                // the book set's index. A question name left from an earlier pass skips this and
                // is kept.
                if (TextUtils.isEmpty(questiondefault)) {
                    questiondefault = "第二题";
                    questiondefaultid = syncBookSet.getQuestionIndex();
                    questioninfo = new SyncListInfo.Data(questiondefault, questiondefaultid);
                }
            } else {

                // A named book set is used as is, without checking the fetched list, and no entry
                // is flagged.
                questiondefault = syncBookSet.getQuestionName();
                questiondefaultid = syncBookSet.getQuestionIndex();
                questioninfo = new SyncListInfo.Data(questiondefault, questiondefaultid);


            }
        }

        // The cascade ends here, with the summary rewritten from the default names.
        setdefaultsyncinfo();
    }


    private void setgrade() {
        SyncZuowenSelectDialog syncZuowenSelectDialog = new SyncZuowenSelectDialog(this, l_grade, 1, new SyncZuowenSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String gradename) {
                // Single choice: the entry whose name equals the pick is flagged and its id
                // stored, and all others are unflagged. gradedefault changes only when the
                // selection dialog's confirm callback runs.
                for (int i = 0; i < l_grade.size(); i++) {
                    if (l_grade.get(i).getGradename().equalsIgnoreCase(gradename)) {
                        l_grade.get(i).setIstankuanselected(true);
                        gradedefaultid = l_grade.get(i).getGradeid();
                    } else {

                        l_grade.get(i).setIstankuanselected(false);
                    }
                }
                if (tongbujiaocaiSelectDialog != null) {
                    tongbujiaocaiSelectDialog.setTv_grade(gradename);
                }
                // Choosing a grade fetches the volume list again; initvolumedata then resets the
                // dialog's lower labels.
                getvolumeinfo();

            }
        });
        syncZuowenSelectDialog.show();
    }

    private void setshangxiacedialog() {
        SyncZuowenSelectDialog syncZuowenSelectDialog = new SyncZuowenSelectDialog(this, l_volume, 2, new SyncZuowenSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String gradename) {
                // Same single-choice marking; a new volume clears the unit and question labels and
                // fetches units for gradedefaultid and the new volumedefaultid.
                for (int i = 0; i < l_volume.size(); i++) {
                    if (l_volume.get(i).getGradename().equalsIgnoreCase(gradename)) {
                        volumedefaultid = l_volume.get(i).getGradeid();
                        l_volume.get(i).setIstankuanselected(true);
                    } else {

                        l_volume.get(i).setIstankuanselected(false);
                    }
                }
                if (tongbujiaocaiSelectDialog != null) {
                    tongbujiaocaiSelectDialog.setTV_shangxiace(gradename);
                    tongbujiaocaiSelectDialog.setTV_danyuan("请选择");
                    tongbujiaocaiSelectDialog.setTV_content("请选择");
                }

                getunitinfo();


            }
        });
        syncZuowenSelectDialog.show();
    }

    private void setunitdialog() {
        SyncZuowenSelectDialog syncZuowenSelectDialog = new SyncZuowenSelectDialog(this, l_unit, 3, new SyncZuowenSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String gradename) {
                // A new unit clears the question label and fetches questions for the three current
                // ids.
                for (int i = 0; i < l_unit.size(); i++) {
                    if (l_unit.get(i).getGradename().equalsIgnoreCase(gradename)) {
                        l_unit.get(i).setIstankuanselected(true);
                        unitdefaultid = l_unit.get(i).getGradeid();
                    } else {

                        l_unit.get(i).setIstankuanselected(false);
                    }
                }


                if (tongbujiaocaiSelectDialog != null) {
                    tongbujiaocaiSelectDialog.setTV_danyuan(gradename);
                    tongbujiaocaiSelectDialog.setTV_content("请选择");
                }

                getquestioninfo();
            }
        });
        syncZuowenSelectDialog.show();
    }


    private void setquestiondialog() {
        SyncZuowenSelectDialog syncZuowenSelectDialog = new SyncZuowenSelectDialog(this, l_question, 4, new SyncZuowenSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String gradename) {
                // Last level: only the id and the label change, and no request follows.
                for (int i = 0; i < l_question.size(); i++) {
                    if (l_question.get(i).getGradename().equalsIgnoreCase(gradename)) {
                        l_question.get(i).setIstankuanselected(true);
                        questiondefaultid = l_question.get(i).getGradeid();
                    } else {

                        l_question.get(i).setIstankuanselected(false);
                    }
                }
                if (tongbujiaocaiSelectDialog != null) {
                    tongbujiaocaiSelectDialog.setTV_content(gradename);
                }

            }
        });
        syncZuowenSelectDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("tongbuonDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);
        // The crop request is forwarded to the first photo step fragment, which handles that
        // result.
        if (requestCode == UCrop.REQUEST_CROP) {

            if (paizhaoonefragment != null) {
                paizhaoonefragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void getBaseMaterial() {


        OkHttptool.getSyncMaterial(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String Json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("同步-教材版本 =====" + Json);
                syncMaterialInfo = gson.fromJson(Json, SyncListInfo.class);
                // Only status 0 counts as success. Any other status or a failed call goes to
                // INT_MATERIAL_FAULT, which only shows a toast, so the cascade never starts and
                // materialId stays "1".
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

    private void getbaseconstantgrade() {


        // Sends only the token; called after the material loads and again whenever the selection
        // dialog closes.
        OkHttptool.gettongbugradeNew(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String Json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的年级信息 =====" + Json);
                syncgtadeInfo = gson.fromJson(Json, SyncListInfo.class);
                if (syncgtadeInfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                }

            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
            }
        });
    }

    private void getvolumeinfo() {
        OkHttptool.gettongbuvolumeNew(PreferenceHelper.getInstance(this).getToken(), materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String Json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的上下册信息 =====" + Json);
                syncvolumeInfo = gson.fromJson(Json, SyncListInfo.class);
                if (syncvolumeInfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_VOLUME_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_VOLUME_FAULT);
                }
            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_VOLUME_FAULT);
            }
        });
    }


    private void getunitinfo() {
        // Needs gradedefaultid and volumedefaultid, so it must follow initgradedata and
        // initvolumedata or the dialog callbacks that set them; before that it sends the empty
        // strings the fields start with.
        OkHttptool.gettongbuunitNew(PreferenceHelper.getInstance(this).getToken(), gradedefaultid, volumedefaultid, materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String Json) {
                // Unlike the other list requests, a parse exception here is caught and reported as
                // INT_UNIT_FAULT.
                try {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("获取的单元列表信息 =====" + Json);
                    syncunitInfo = gson.fromJson(Json, SyncListInfo.class);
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


    private void getquestioninfo() {
        // Sends the grade, volume and unit ids plus the material id; a new unit choice reaches
        // this with the new unitdefaultid.
        OkHttptool.gettongbuquestionNew(PreferenceHelper.getInstance(this).getToken(), gradedefaultid, volumedefaultid, unitdefaultid, materialId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String Json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的题目列表信息 =====" + Json);
                syncquestionInfo = gson.fromJson(Json, SyncListInfo.class);
                if (syncquestionInfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_QUESTION_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_QUESTION_FAULT);
                }
            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_QUESTION_FAULT);
            }
        });
    }

    private void getpingfendata() {

        // The progress dialog opened here is closed by either JIXU message; the other handler
        // cases also call dismissProgressDialog.
        showProgressDialog(" 数据更新中...");
        OkHttptool.getchinesejixupigairesult(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("继续批改 - 获取内容===" + json);
                Gson gson = new Gson();
                try {
                    cewenwangOcrResultBean = gson.fromJson(json, CewenwangOcrResultBean.class);

                    // A null bean or a non-zero status is a failure; on success the bean stays in
                    // the static field for setzuowendesinfo.
                    if (cewenwangOcrResultBean != null && cewenwangOcrResultBean.getStatus() == 0) {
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("---onNewIntent---");
        // Only zuowenid is read from a new intent; serialno and syncBookSet keep their values and
        // the textbook cascade is not rerun. A bundle without the key resets zuowenid to empty,
        // which reopens step one.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                zuowenid = bundle.getString("zuowenid", "");
            }

            setzuoweninfo();
        }
    }


    /**
     * Created without an explicit Looper, so it is bound to the thread that builds the activity,
     * and every network result is handled there, where views may be touched. Success cases
     * continue the cascade; failure cases only close the progress dialog, except the material
     * failure, which shows a toast.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_MATERIAL_SUCCESS:
                    try {
                        // An empty or null material list throws here; the exception is only logged
                        // and the grade request is never made.
                        materialId = syncMaterialInfo.getData().get(0).getId();
                        getbaseconstantgrade();
                    } catch (Exception e) {

                        LogUtils.d(e.toString());
                    }
                    break;
                case INT_MATERIAL_FAULT:


                    ToastUtils.toast(CewenwangxiezuowenTongbuActivty.this, "系统异常，请稍后重试");
                    break;
                case INT_GRADE_SUCCESS:

                    dismissProgressDialog();
                    // A grade response that arrives while the dialog is open is dropped, and
                    // l_grade keeps the list the dialog was opened with.
                    if (!issyncdialog) {
                        initgradedata();
                    }

                    break;
                case INT_GRADE_FAULT:

                    dismissProgressDialog();
                    break;
                case INT_VOLUME_SUCCESS:

                    dismissProgressDialog();
                    initvolumedata();

                    break;
                case INT_VOLUME_FAULT:

                    dismissProgressDialog();
                    break;
                case INT_UNIT_SUCCESS:

                    dismissProgressDialog();

                    initunitdata();
                    break;
                case INT_UNIT_FAULT:

                    dismissProgressDialog();
                    break;
                case INT_QUESTION_SUCCESS:

                    dismissProgressDialog();
                    initquestiondata();


                    break;
                case INT_QUESTION_FAULT:

                    dismissProgressDialog();
                    break;

                case INT_JIXU_PIGAI_SUCCESS:

                    dismissProgressDialog();

                    setzuowendesinfo();

                    break;
                case INT_JIXU_PIGAI_FAULT:
                    dismissProgressDialog();

                    break;
                case INT_BALANCE_SUCCESS:
                    dismissProgressDialog();
                    setvipinfo();
                    break;
                case INT_BALANCE_FAULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };

    private void setdefaultsyncinfo() {
        if (!TextUtils.isEmpty(themedefault)) {

            // The summary is built from the default names, as in setselectsynccompation. A failed
            // default pick in the earlier steps (for example, an empty question list) leaves that
            // name as it was, and the static info objects may then be null.
            tv_tongbuinfo.setText(gradedefault + " - " + shangxiacedefault + " - " + themedefault + "\n" + unitdefault + ": " + questiondefault);
        } else {

            // With an empty theme, the first line is only grade and volume, for example "初一 - V"
            // followed by the unit and question line.
            tv_tongbuinfo.setText(gradedefault + " - " + shangxiacedefault + "\n" + unitdefault + ": " + questiondefault);
        }
    }

    private void setselectsynccompation() {
        // Grade, volume and unit entries match by case-insensitive equality and the question by
        // substring. With several matches the last one sets the info object, and a name matching
        // nothing leaves that list unflagged and its info object unchanged.
        for (int i = 0; i < l_grade.size(); i++) {
            if (l_grade.get(i).getGradename().equalsIgnoreCase(gradedefault)) {
                l_grade.get(i).setIstankuanselected(true);
                l_grade.get(i).setIsselected(true);
            } else {

                l_grade.get(i).setIstankuanselected(false);
                l_grade.get(i).setIsselected(false);
            }
        }

        for (int i = 0; i < l_volume.size(); i++) {
            if (l_volume.get(i).getGradename().equalsIgnoreCase(shangxiacedefault)) {

                l_volume.get(i).setIstankuanselected(true);
                l_volume.get(i).setIsselected(true);
                volumeinfo = new SyncListInfo.Data(shangxiacedefault, l_volume.get(i).getGradeid());
            } else {

                l_volume.get(i).setIstankuanselected(false);
                l_volume.get(i).setIsselected(false);
            }
        }

        for (int i = 0; i < l_unit.size(); i++) {
            if (l_unit.get(i).getGradename().equalsIgnoreCase(unitdefault)) {

                l_unit.get(i).setIsselected(true);
                l_unit.get(i).setIstankuanselected(true);
                unitinfo = new SyncListInfo.Data(unitdefault, l_unit.get(i).getGradeid());
            } else {

                l_unit.get(i).setIsselected(false);
                l_unit.get(i).setIstankuanselected(false);
            }
        }

        // An empty questiondefault is contained in every title, so all question entries are
        // flagged and questioninfo takes the last entry's id.
        for (int i = 0; i < l_question.size(); i++) {
            if (l_question.get(i).getGradename().contains(questiondefault)) {

                l_question.get(i).setIsselected(true);
                l_question.get(i).setIstankuanselected(true);
                questioninfo = new SyncListInfo.Data(questiondefault, l_question.get(i).getGradeid());
            } else {

                l_question.get(i).setIsselected(false);
                l_question.get(i).setIstankuanselected(false);
            }
        }
        LogUtils.d("questiondefault===" + questiondefault);


        // Like setdefaultsyncinfo, this summary is built from the plain default strings, so it
        // cannot fail on null info objects.
        tv_tongbuinfo.setText(gradedefault + " - " + shangxiacedefault + " - " + themedefault + "\n" + unitdefault + ": " + questiondefault);

    }

    private void setzuowendesinfo() {

        CewenwangOcrResultBean.Data ocrdata = cewenwangOcrResultBean.getData();

        // shouxiefragment receives the whole loaded result.
        shouxiefragment.setjixupigaiinfos(cewenwangOcrResultBean);
        String content = ocrdata.getContent();

        String contents = "";
        String[] replace = content.replace(" ", "").split("\n");
        if (replace != null) {
            for (int i = 0; i < replace.length; i++) {

                contents = contents + "        " + replace[i] + "\n";

            }
        }

        // The loaded essay's grade, theme and serial number replace the current defaults, and the
        // volume and unit names come from the book set when one was passed. The summary text is
        // not rewritten here; it changes when setdefaultsyncinfo or setselectsynccompation next
        // runs.
        gradedefault = ocrdata.getGradeName();
        themedefault = ocrdata.getThemeName();
        serialno = ocrdata.getSerialNo();
        if (syncBookSet != null) {
            shangxiacedefault = syncBookSet.getVolumeName();
            unitdefault = syncBookSet.getUnitName();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity directly, whichever fragment is visible; repeated key events
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void addallfragment() {
        FragmentTransaction transactions = getSupportFragmentManager().beginTransaction();
        // A recreated activity's fragment manager can already hold these fragments; reusing them
        // by type keeps a second copy out of the same container.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof TongbuXiezuowenStepFragment) {
                paizhaoonefragment = (TongbuXiezuowenStepFragment) restored;
            } else if (restored instanceof TongbuxiezuowenStepTwoFragment) {
                paizhaotwoFragment = (TongbuxiezuowenStepTwoFragment) restored;
            } else if (restored instanceof TongbuxiezuowenShouxieshuruFragment) {
                shouxiefragment = (TongbuxiezuowenShouxieshuruFragment) restored;
            }
        }
        if (paizhaoonefragment == null) {
            paizhaoonefragment = new TongbuXiezuowenStepFragment();
            transactions.add(R.id.fragment_content, paizhaoonefragment);
        }
        if (paizhaotwoFragment == null) {
            paizhaotwoFragment = new TongbuxiezuowenStepTwoFragment();
            transactions.add(R.id.fragment_content, paizhaotwoFragment);
        }
        if (shouxiefragment == null) {
            shouxiefragment = new TongbuxiezuowenShouxieshuruFragment();
            transactions.add(R.id.fragment_content, shouxiefragment);
        }
        // All three start hidden; setzuoweninfo later shows one through showFragment.
        hideFragment(transactions);
        transactions.commit();
    }

    public void showFragment(int statune) {
        FragmentTransaction transactions = getSupportFragmentManager().beginTransaction();
        // Everything is hidden first, so exactly one fragment is visible after code 1, 2 or 3, and
        // none after any other code.
        hideFragment(transactions);
        switch (statune) {
            case 1:

                transactions.show(paizhaoonefragment);
                break;
            case 2:
                transactions.show(paizhaotwoFragment);
                break;
            case 3:

                transactions.show(shouxiefragment);
                break;


        }
        transactions.commit();

    }

    public void hideFragment(FragmentTransaction ft) {
        // The null checks cover calls made before addallfragment has set a field.
        if (paizhaoonefragment != null) {
            ft.hide(paizhaoonefragment);
        }
        if (paizhaotwoFragment != null) {
            ft.hide(paizhaotwoFragment);
        }
        if (shouxiefragment != null) {
            ft.hide(shouxiefragment);
        }

    }

    private void getmedalbalanceinfo() {
        OkHttptool.getmembervipinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String Json) {
                LogUtils.d("会员权益页面====" + Json);
                Gson gson = new Gson();
                try {
                    membervipBean = gson.fromJson(Json, MembervipBean.class);

                    // A null parse result sends no message, so this request closes no progress
                    // dialog and dazhe keeps its value.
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

    private void setvipinfo() {
        // Only the first membership entry is read; its judge discount is parsed from text, so a
        // value of "0.8" gives dazhe = 0.8f.
        if (membervipBean.getData().getVipInfo() != null && !membervipBean.getData().getVipInfo().isEmpty()) {

            dazhe = Float.valueOf(membervipBean.getData().getVipInfo().get(0).getRights().getJudge_discount());
        }


    }


    private void getstudentinfo() {


        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String Json) {

                // The inherited getVipInfos parses the user info, and setvipui then derives isvip
                // from it.
                vipTypeBean = getVipInfos(Json);
                setvipui();
            }

            @Override
            public void onFailed() {

                // The bean is cleared but setvipui is not called, so isvip keeps its last value.
                vipTypeBean = null;
            }
        });
    }
    private void setvipui() {

        // Runs on the main thread, so isvip is written in order with the work mHandler does there;
        // a null bean or one that fails isCorrectVip gives false.
        runOnUiThread(() -> {
            if (vipTypeBean == null) {

                isvip = false;
            } else {

                if (vipTypeBean.isCorrectVip()) {

                    isvip = true;

                } else {

                    isvip = false;
                }
            }

        });
    }


}
