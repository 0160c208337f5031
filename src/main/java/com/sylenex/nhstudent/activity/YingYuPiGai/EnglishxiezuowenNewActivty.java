/*
 * Runs a two-step English composition correction screen: an upload-step fragment and a text-input
 * fragment take turns in one container, and their listeners swap them. Opening with a "zuowenid"
 * extra continues an earlier correction: the screen fetches the stored result and starts on the
 * input step. Otherwise the grade comes from the "tikugrade" extra, the saved preference or a
 * selection dialog, and the screen starts on the upload step. Network callbacks post message codes
 * to mHandler, which changes views on the main thread. Grade, serial number, re-judge flag, VIP
 * flag and discount sit in public static fields, so they outlive one instance and are reachable
 * from other classes.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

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

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.MembervipBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.fragment.EnglishXiezuowenStepFragment;
import com.sylenex.nhstudent.fragment.EnglishxiezuowenShouxieshuruFragment;
import com.sylenex.nhstudent.utils.GradeEnglishSelectDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

public class EnglishxiezuowenNewActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Grade selector row; its click opens the grade dialog through onClick.
     */
    LinearLayout linear_gradeselect;

    private TextView tv_composition_grade;

    /**
     * Grade text from the intent extras; when non-empty, initgradeinfos cuts the grade list down
     * to a single matching entry.
     */
    private String tikugrade = "";

    public static String lowest_wordsdefault = "50";//字数限制
    public static String essay_iddefault = "20101427";
    /**
     * Holds the displayed learn-period label, not the type code; it starts as the placeholder text
     * until a grade is chosen or restored.
     */
    public static String gradedefault ="选择年级";//年级
    /**
     * Type code paired with gradedefault, such as "junior" for "初中"; both are updated together
     * wherever a grade is picked.
     */
    public static String gradedefaultType = "";
    public static String question_typedefault = "fix";
    public static String study_phasedefault = "1200";
    public static String main_pointdefault = "";

    //流水号
    public static String serialNo = "";
    //是否已经重新批改过
    public static String reJudge = "0";

    /**
     * A non-empty value means the screen is continuing a correction rather than starting an
     * upload.
     */
    public static String zuowenid = "";

    /**
     * Written on the network callback in getpingfendata and read by setresultui only after the
     * success message reaches mHandler.
     */
    private CewenwangOcrResultBean cewenwangOcrResultBean;

    TextView tv_step_name;
    //步骤一：上传作文fragment
    EnglishXiezuowenStepFragment paizhaofragment;
    //步骤二：输入fragment
    EnglishxiezuowenShouxieshuruFragment shouxiefragment;


    /**
     * Grade options, each pairing a learn-period label with a type code; built in initgradeinfos
     * and read by the dialog and the grade lookups.
     */
    private List<EnglishTypeBean> l_type_grade;

    //会员权益信息
    private MembervipBean membervipBean;
    //判断是否是vip
    public static boolean isvip = false;
    //折扣 默认是无折扣
    public static float dazhe = 1f;

    /**
     * Result of getstudentinfo, set to null when that request fails.
     */
    VipTypeBean vipTypeBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_enlish_xiezuowen_new;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        LogUtils.d("yingyuxiezuoweninitViews");

        Bundle bundle = getIntent().getExtras();
        // The static id is cleared before the extras are read, so an id left over from an earlier
        // launch cannot turn a new upload into a continuation.
        zuowenid = "";
        if (bundle != null) {
            zuowenid = bundle.getString("zuowenid","");
            tikugrade = bundle.getString("tikugrade","");
        }
        LogUtils.d("tikugrade="+tikugrade);
        // For a new upload the serial number is cleared and reJudge becomes "0". A continuation
        // sets reJudge to "1" and keeps serialNo until setresultui replaces it with the server's
        // value.
        if (TextUtils.isEmpty(zuowenid)) {
            //上传进入
            serialNo = "";
            reJudge = "0";
        } else {
            //继续批改入口
            reJudge = "1";
        }

        // The label must be looked up before initgradeinfos, because that method writes the grade
        // into it when tikugrade is set.
        tv_composition_grade = (TextView) findViewById(R.id.tv_composition_grade);
        tv_step_name = (TextView) findViewById(R.id.tv_step_name);
        linear_gradeselect = (LinearLayout) findViewById(R.id.linear_gradeselect);

        initgradeinfos();
    }

    @Override
    protected void setDate() {
        setHeadTitle("英文作文批改");
        setBackShow(true);

        // Both fragments must exist before initclick, which registers listeners on each of them.
        shouxiefragment = new EnglishxiezuowenShouxieshuruFragment();
        paizhaofragment = new EnglishXiezuowenStepFragment();

        initclick();
        setzuoweninfo();

    }



    @Override
    public void onClick(View v) {
        // Only the grade row is handled; any other view id falls through to default and does
        // nothing.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.linear_gradeselect://选择年级
                setgradestyledialog();
                break;
            default:
                break;
        }
    }

    private void initclick() {
        linear_gradeselect.setOnClickListener(this);

        //第一步操作
        paizhaofragment.setOnFragmentInteractionListener(new EnglishXiezuowenStepFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptosteptwoshouxie() {
                LogUtils.d("shouxieTypeFragment===" + shouxiefragment);
                if (shouxiefragment == null) {
                    shouxiefragment = new EnglishxiezuowenShouxieshuruFragment();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, shouxiefragment).addToBackStack(null).commit();
                tv_step_name.setText("输入作文内容，提交批改");
            }
        });

        //第二步操作
        shouxiefragment.setOnFragmentInteractionListener(new EnglishxiezuowenShouxieshuruFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptostepone() {
                if (paizhaofragment == null) {
                    paizhaofragment = new EnglishXiezuowenStepFragment();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, paizhaofragment).addToBackStack(null).commit();
                tv_step_name.setText("上传作文图片");

            }
        });

    }

    /**
     * Picks the starting fragment. A continuation disables clicks on the grade label, starts the
     * result fetch and adds the input fragment. A new upload resolves the grade first and then
     * adds the upload fragment. Both use add, so each starts in an empty container.
     */
    private void setzuoweninfo() {
        if (!TextUtils.isEmpty(zuowenid)) {
            tv_composition_grade.setClickable(false);
            getpingfendata();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, shouxiefragment).commit();
        } else {
            initenglishtypedata();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, paizhaofragment).commit();
        }
    }

    private void initenglishtypedata() {
        // With tikugrade set, initgradeinfos has already fixed the grade, so this method does
        // nothing.
        if (TextUtils.isEmpty(tikugrade)) {
            String gradeEnglish = PreferenceHelper.getInstance(this).getGradeEnglish();
            // With no saved grade the dialog opens and the loop below runs against the current
            // gradedefault, which on a first launch is the placeholder. That matches no entry, so
            // gradedefaultType keeps its value until the dialog callback sets it.
            if (TextUtils.isEmpty(gradeEnglish)) {
                //如果没有选择年级  就弹窗  让用户选择  否则用默认的
                setgradestyledialog();
            } else {
                gradedefault = gradeEnglish;
            }
            // Maps the label to its type code; for example, a saved "四级" matches the fifth entry
            // and sets gradedefaultType to "cet4".
            for (int i = 0; i < l_type_grade.size(); i++) {
                if (l_type_grade.get(i).getLearnperiod().equalsIgnoreCase(gradedefault)) {
                    gradedefaultType = l_type_grade.get(i).getType();
                    break;
                }
            }
            tv_composition_grade.setText(gradedefault);
        }
    }

    /**
     * Marks the entry whose label matches the current grade as selected, so the dialog opens with
     * it highlighted. The callback then stores the picked label and code, updates the label and
     * moves the selection flag to the new entry.
     */
    private void setgradestyledialog() {
        for (int i = 0; i < l_type_grade.size(); i++) {
            if (l_type_grade.get(i).getLearnperiod().equalsIgnoreCase(gradedefault)) {
                l_type_grade.get(i).setIsselect(true);
            } else {
                l_type_grade.get(i).setIsselect(false);
            }
        }
        GradeEnglishSelectDialog myEnglishTypeDialog = new GradeEnglishSelectDialog(this, l_type_grade, 1,
                new GradeEnglishSelectDialog.EnglishGradeCallBack() {
                    @Override
                    public void callback(EnglishTypeBean englishTypeBean) {
                        Log.d("setstyledialog", "MyEnglishTypeDialog点击事件");
                        gradedefault = englishTypeBean.getLearnperiod();
                        gradedefaultType = englishTypeBean.getType();
                        tv_composition_grade.setText(gradedefault);
                        for (EnglishTypeBean bean : l_type_grade) {
                            if (bean.getLearnperiod().equalsIgnoreCase(gradedefault)){
                                bean.setIsselect(true);
                            } else {
                                bean.setIsselect(false);
                            }
                        }
                    }
                });
        myEnglishTypeDialog.show();

    }

    //设置结果到fragment中
    private void setresultui() {
        shouxiefragment.setjixupigaiinfos(cewenwangOcrResultBean);

        // The server's grade name is compared with type codes, case-sensitively. A name of "high"
        // therefore becomes the label "高中" with type "high", and a name that matches no code is
        // shown as it came.
        CewenwangOcrResultBean.Data data = cewenwangOcrResultBean.getData();
        serialNo = data.getSerialNo();
        tv_composition_grade.setText(data.getGradeName());
        gradedefault = data.getGradeName();
        if (!TextUtils.isEmpty(gradedefault)) {
            for (EnglishTypeBean bean : l_type_grade) {
                if (bean.getType().equals(gradedefault)) {
                    gradedefault = bean.getLearnperiod();
                    gradedefaultType = bean.getType();
                    tv_composition_grade.setText(gradedefault);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult");
        LogUtils.d("requestCode==" + requestCode);
        switch (requestCode) {
            // The crop request goes only to the upload fragment, which handles the image result.
            case UCrop.REQUEST_CROP:
                if (paizhaofragment != null) {
                    paizhaofragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so the discount and VIP flag are refetched each
        // time.
        super.onResume();
        getmedalbalanceinfo();
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there.
     * The request callbacks post codes here instead of touching views themselves.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_JIXU_PIGAI_SUCCESS:
                    dismissProgressDialog();
                    setresultui();
                    break;
                case INT_JIXU_PIGAI_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(EnglishxiezuowenNewActivty.this, "批改作业失败，请稍后重试！");
                    break;

                // Only the success code updates the discount; INT_BALANCE_FAULT has no case, so a
                // failed membership request leaves dazhe unchanged.
                case INT_BALANCE_SUCCESS:
                    setvipinfo();
                    break;

                case INT_YUE_NOENGUTH:
                    dismissProgressDialog();
                    alterbalancesdialog();
                    break;

                // Both scoring codes only close the progress dialog.
                case INT_PINGFEN_SUCCESS:
                    dismissProgressDialog();
                    break;

                case INT_PINGFEN_FAULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };

    public static final int INT_JIXU_PIGAI_SUCCESS = 0;
    private static final int INT_JIXU_PIGAI_FAULT = 1;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;
    private static final int INT_YUE_NOENGUTH = 10003;
    private static final int INT_PINGFEN_SUCCESS = 24;
    private static final int INT_PINGFEN_FAULT = 25;

    /**
     * Shows a progress dialog and requests the earlier result for zuowenid. A parsed bean with
     * status 0 posts success. Any other status, a parse exception or a failed request posts
     * INT_JIXU_PIGAI_FAULT, and both handler branches dismiss the dialog.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getenglishjixupigairesult(PreferenceHelper.getInstance(this).getToken(),
                zuowenid, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        LogUtils.d("继续批改 - 获取内容===" + string);
                        Gson gson = new Gson();
                        try {
                            cewenwangOcrResultBean = gson.fromJson(string, CewenwangOcrResultBean.class);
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

    /**
     * Builds the nine grade options in the same order as the type codes in PopTips. A non-empty
     * tikugrade replaces the list with a single entry.
     */
    private void initgradeinfos() {
        l_type_grade = new ArrayList<>();
        l_type_grade.add(new EnglishTypeBean("通用", "default", "100", getResources().getString(R.string.tips_tongyong)));
        l_type_grade.add(new EnglishTypeBean("小学", "elementary", "100", getResources().getString(R.string.tips_xiaoxue)));
        l_type_grade.add(new EnglishTypeBean("初中", "junior", "100", getResources().getString(R.string.tips_chuzhong)));
        l_type_grade.add(new EnglishTypeBean("高中", "high", "25", getResources().getString(R.string.tips_gaozhong)));
        l_type_grade.add(new EnglishTypeBean("四级", "cet4", "106.5", getResources().getString(R.string.tips_siji)));
        l_type_grade.add(new EnglishTypeBean("六级", "cet6", "106.5", getResources().getString(R.string.tips_liuji)));
        l_type_grade.add(new EnglishTypeBean("考研", "graduate", "20", getResources().getString(R.string.tips_kaoyan)));
        l_type_grade.add(new EnglishTypeBean("托福", "toefl", "30", getResources().getString(R.string.tips_tuofu)));
        l_type_grade.add(new EnglishTypeBean("雅思", "ielts", "9", getResources().getString(R.string.tips_yasi)));

        if (!TextUtils.isEmpty(tikugrade)) {
            l_type_grade = new ArrayList<>();
            // A tikugrade containing "初" gives only the junior entry, and one containing "高" gives
            // only the high entry; both keep the raw tikugrade as the label. Any other text falls
            // to elementary with the fixed label "小学".
            if (tikugrade.contains("初")) {
                l_type_grade.add(new EnglishTypeBean("初中", "junior", "100", getResources().getString(R.string.tips_chuzhong)));
                gradedefaultType = "junior";
                gradedefault = tikugrade;
            } else if (tikugrade.contains("高")) {
                l_type_grade.add(new EnglishTypeBean("高中", "high", "25", getResources().getString(R.string.tips_gaozhong)));
                gradedefaultType = "high";
                gradedefault = tikugrade;
            } else {
                l_type_grade.add(new EnglishTypeBean("小学", "elementary", "100", getResources().getString(R.string.tips_xiaoxue)));
                gradedefaultType = "elementary";
                gradedefault = "小学";
            }
            tv_composition_grade.setText(gradedefault);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first Back press finishes the activity at once, skipping the fragment back stack;
        // repeated key events and other keys go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getmedalbalanceinfo() {
        // Status 0 posts INT_BALANCE_SUCCESS and any other status posts INT_BALANCE_FAULT. A null
        // parse result posts nothing, so setvipinfo only runs with a non-null bean.
        OkHttptool.getmembervipinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("会员权益页面====" + string);
                Gson gson = new Gson();
                try {
                    membervipBean = gson.fromJson(string, MembervipBean.class);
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
        // Only the first VIP entry's judge discount is used, parsed as a float. With no entries,
        // dazhe keeps its earlier value, which starts at 1.
        if (membervipBean.getData().getVipInfo() != null && !membervipBean.getData().getVipInfo().isEmpty()) {
            //这里有会员
            MembervipBean.Data.VipInfoBean vipInfoBean = (MembervipBean.Data.VipInfoBean) membervipBean.getData().getVipInfo().get(0);
            dazhe = Float.valueOf(vipInfoBean.getRights().getJudge_discount());
        }
    }

    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                // On failure setvipui is not called, so isvip keeps whatever value it already had.
                vipTypeBean = getVipInfos(string);
                setvipui();
            }
            @Override
            public void onFailed() {
                vipTypeBean = null;
            }
        });
    }

    private void setvipui() {
        // The update is posted with runOnUiThread, and isvip becomes true only when vipTypeBean is
        // non-null and reports isCorrectVip.
        runOnUiThread(() -> {
            if (vipTypeBean == null) {
                //其它错误问题
                isvip = false;
            } else {
                //如果有会员信息
                if (vipTypeBean.isCorrectVip()) {
                    isvip = true;
                } else {
                    isvip = false;
                }
            }
        });
    }
}
