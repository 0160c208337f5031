/*
 * Runs a three-step composition correction screen in which three fragments share one container and
 * only one is shown at a time. initViews copies the work id and a parcelable work description from
 * the intent into static fields, then finds or creates the fragments. setDate wires each
 * fragment's listener to move between the first photo step, the second photo step and the
 * handwriting step. It also asks the server for the list of composition types using the stored
 * token. The callback posts the outcome to mHandler, which on success looks up the id of the type
 * whose name matches the default theme name and stores it in the static themeid.
 */
package com.sylenex.nhstudent.team;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.sylenex.nhstudent.bean.CewenwangWentiInfo;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.TeamWorkDesBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.List;

public class TeamDohomeworkNotongbuActivty extends BaseSecondActivity implements View.OnClickListener {
    public static String serialno = "";
    /**
     * Parsed type-list response, written in the network callback and read by savegradeandgradeinfo
     * only after INT_WENTI_SUCCESS reaches mHandler.
     */
    private CewenwangWentiInfo cewenwangWentiInfo;
    private TextView tv_composition_grade, tv_composition_type;
    /**
     * Theme name from the work description, shown in tv_composition_type and matched
     * case-insensitively against the server's type names to find themeid.
     */
    public static String stypedefault = "";
    public static String gradedefault = "";
    LinearLayout linear_xiezuowen_type_pz, linear_xiezuowen_type_sx;
    FT_pzoneFragment paizhaoonefragment;
    FT_pztwoFragment paizhaotwofragment;
    FT_sxFragment shouxiefragment;
    LinearLayout linear_grade, linear_theme;
    TextView tv_xzwbz_two;
    /**
     * Static, so it keeps its last value across instances when an intent arrives without extras.
     */
    public static String workId;
    TeamWorkDesBean.Data teamworkdes;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongwenxiezuowen_cewenwang;
    }

    /**
     * Message codes for mHandler; 204 and 205 are sent by getbaseconstantwenti, and each case
     * dismisses the progress dialog first.
     */
    private static final int TOKEN_LOST = 15;
    private static final int INT_WENTI_BASE_FAULT = 205;
    public static final int INT_WENTI_SUCCESS = 204;
    /**
     * Built with the no-argument constructor, so it runs on the thread that constructed the
     * activity; network results are applied to the UI through it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TOKEN_LOST:
                    dismissProgressDialog();
                    exitlogin();
                    break;
                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    savegradeandgradeinfo();
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        tv_xzwbz_two = findViewById(R.id.tv_xzwbz_two);
        linear_xiezuowen_type_pz = findViewById(R.id.linear_xiezuowen_type_pz);
        linear_xiezuowen_type_sx = findViewById(R.id.linear_xiezuowen_type_sx);

        // Without extras, workId, gradedefault and stypedefault keep whatever earlier static
        // values they had.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            workId = extras.getString("workId", "");
            // Callers that pass extras must include "teamworkdes", because its getters are called
            // right after with no null check.
            teamworkdes = extras.getParcelable("teamworkdes");
            gradedefault = teamworkdes.getGradeName();
            stypedefault = teamworkdes.getThemeName();
        }
        setBackShow(true);
        tv_composition_grade = findViewById(R.id.tv_composition_grade);
        tv_composition_type = findViewById(R.id.tv_composition_type);
        linear_grade = findViewById(R.id.linear_grade);
        linear_theme = findViewById(R.id.linear_theme);
        // Must run before setDate's initclick, which calls methods on the three fragment fields
        // this fills in.
        addallfragment();
        tv_composition_grade.setText(gradedefault);
        tv_composition_type.setText(stypedefault);
    }

    @Override
    protected void setDate() {
        setHeadTitle("中文作文批改");
        initclick();
        setzuoweninfo();
        getbaseconstantwenti();

    }

    /**
     * Each fragment reports step changes through its listener, and the activity alone switches the
     * visible fragment and updates the step indicator and type rows.
     */
    private void initclick() {
        paizhaoonefragment.setOnFragmentInteractionListener(new FT_pzoneFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptosteptwoshouxie() {
                LogUtils.d("shouxieTypeFragment===" + shouxiefragment);
                showFragment(3);
                linear_xiezuowen_type_pz.setVisibility(View.GONE);
                linear_xiezuowen_type_sx.setVisibility(View.VISIBLE);
            }

            // The pictures and OCR callback data are handed to step two before it is shown, and
            // its step label is switched to the selected style.
            @Override
            public void jumpandsendmestotwo(List<String> l_pic, ChineseCallBackBean chineseCallBackBean) {
                tv_xzwbz_two.setTextColor(Color.parseColor("#FFFFFFFF"));
                tv_xzwbz_two.setBackgroundResource(R.drawable.bg_xzwbz_two_selected);
                paizhaotwofragment.upocrinfos(l_pic, chineseCallBackBean);
                showFragment(2);

            }

        });
        // Going back restores step one, shows the photo-type row and returns the step-two label to
        // its unselected colors and background.
        paizhaotwofragment.setOnFragmentInteractionListener(new FT_pztwoFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptostepone() {
                showFragment(1);
                linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
                linear_xiezuowen_type_sx.setVisibility(View.GONE);
                tv_xzwbz_two.setTextColor(Color.parseColor("#FF6F49FA"));
                tv_xzwbz_two.setBackgroundResource(R.drawable.bg_xzwbz_two_select);
            }

        });
        shouxiefragment.setOnFragmentInteractionListener(new FT_sxFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptostepone() {
                LogUtils.d("xiezuowenStepFragment===" + paizhaoonefragment);
                showFragment(1);
                linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
                linear_xiezuowen_type_sx.setVisibility(View.GONE);
                tv_xzwbz_two.setTextColor(Color.parseColor("#FF6F49FA"));
                tv_xzwbz_two.setBackgroundResource(R.drawable.bg_xzwbz_two_select);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Initial state: photo step one visible, photo-type row shown, handwriting row hidden.
     */
    private void setzuoweninfo() {
        showFragment(1);
        linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
        linear_xiezuowen_type_sx.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only UCrop.REQUEST_CROP results are passed to the first photo fragment; other request codes
     * get only the base handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);
        // Crop result, handled by the photo fragment
        if (requestCode == UCrop.REQUEST_CROP) {
            if (paizhaoonefragment != null) {
                paizhaoonefragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * A parsed status of 0 counts as success; any other status, or onFailed, sends
     * INT_WENTI_BASE_FAULT, which only closes the dialog.
     */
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("---onNewIntent---");
    }

    /**
     * Linear scan where the first case-insensitive name match wins; for example, a theme
     * "narrative" matches an entry named "Narrative" and takes its id. With no match, themeid
     * keeps its previous value.
     */
    private void savegradeandgradeinfo() {
        List<CewenwangWentiInfo.Data> wentiList = cewenwangWentiInfo.getData();
        for (int i = 0; i < wentiList.size(); i++) {
            CewenwangWentiInfo.Data wenti = wentiList.get(i);
            if (wenti.getName().equalsIgnoreCase(stypedefault)) {
                themeid = wenti.getId();
                break;
            }
        }
        LogUtils.d("themeid==" + themeid);
    }

    /**
     * Only the first back event finishes the activity; repeated events from a held key go to the
     * default handling.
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
     * Static, so it persists across instances and is overwritten only when a matching type name is
     * found.
     */
    public static String themeid = "";

    /**
     * Fragments added here all go into R.id.fragment_content and are hidden in the same
     * transaction, so nothing shows until showFragment picks one.
     */
    public void addallfragment() {
        FragmentManager fragmentManager = getSupportFragmentManager(); //获取FragmentManager
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Fragments restored by the fragment manager after recreation are reused instead of
        // adding new ones.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof FT_pzoneFragment) {
                paizhaoonefragment = (FT_pzoneFragment) fragment;
            } else if (fragment instanceof FT_pztwoFragment) {
                paizhaotwofragment = (FT_pztwoFragment) fragment;
            } else if (fragment instanceof FT_sxFragment) {
                shouxiefragment = (FT_sxFragment) fragment;
            }
        }
        if (paizhaoonefragment == null) {
            paizhaoonefragment = new FT_pzoneFragment();
            beginTransaction.add(R.id.fragment_content, paizhaoonefragment);
        }
        if (paizhaotwofragment == null) {
            paizhaotwofragment = new FT_pztwoFragment();
            beginTransaction.add(R.id.fragment_content, paizhaotwofragment);
        }

        if (shouxiefragment == null) {
            shouxiefragment = new FT_sxFragment();
            beginTransaction.add(R.id.fragment_content, shouxiefragment);
        }
        hideFragment(beginTransaction);
        beginTransaction.commit();
    }

    /**
     * Hides all three, then shows one: 1 is photo step one, 2 is photo step two, 3 is handwriting.
     * Any other value leaves all three hidden.
     */
    public void showFragment(int pos) {
        FragmentManager fragmentManager = getSupportFragmentManager(); //获取FragmentManager
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        hideFragment(beginTransaction);
        switch (pos) {
            case 1:
                beginTransaction.show(paizhaoonefragment);
                break;
            case 2:
                beginTransaction.show(paizhaotwofragment);
                break;
            case 3:
                beginTransaction.show(shouxiefragment);
                break;
        }
        beginTransaction.commit();
    }

    /**
     * Null checks let this run while only some fragments have been assigned.
     */
    public void hideFragment(FragmentTransaction beginTransaction) {
        if (paizhaoonefragment != null) {
            beginTransaction.hide(paizhaoonefragment);
        }
        if (paizhaotwofragment != null) {
            beginTransaction.hide(paizhaotwofragment);
        }

        if (shouxiefragment != null) {
            beginTransaction.hide(shouxiefragment);
        }
    }
}
