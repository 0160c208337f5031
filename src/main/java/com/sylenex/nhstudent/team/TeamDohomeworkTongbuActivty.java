/*
 * Runs the textbook-synchronized version of the three-step composition correction screen, using
 * the same fragment-switching scheme as the non-synchronized screen. initViews reads the serial
 * number, work id and work description from the intent into static fields. It shows grade, volume,
 * theme, unit and question in one text view, then finds or creates the three step fragments.
 * setDate wires their listeners and shows photo step one. No server request is made here, and
 * mHandler has no cases.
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

import com.jaeger.library.StatusBarUtil;
import com.yalantis.ucrop.UCrop;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.TeamWorkDesBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamDohomeworkTongbuActivty extends BaseSecondActivity implements View.OnClickListener {
    public static String serialno = "";
    private String questiondefault = "";
    public static String themedefault = "";
    /**
     * These static defaults are filled from the work description and combined into the
     * tv_tongbuinfo text. They keep earlier values if an intent has no extras.
     */
    public static String gradedefault = "";
    public static String shangxiacedefault = "";
    public static String unitdefault = "";
    public static String questiondefaultid = "";
    LinearLayout linear_xiezuowen_type_pz, linear_xiezuowen_type_sx;
    TextView tv_tongbuinfo;
    LinearLayout linear_tongbu;
    T_pzoneFragment paizhaoonefragment;
    T_pztwoFragment paizhaotwoFragment;
    T_sxFragment shouxiefragment;
    TeamWorkDesBean.Data teamworkdes;
    TextView tv_xzwbz_two;
    public static CewenwangOcrResultBean cewenwangOcrResultBean;
    /**
     * Local picture paths and OCR id are reset at the start of every initViews, so a recreated
     * screen starts without them.
     */
    private List<String> l_localpics = new ArrayList<>();
    private String ocrid = "";
    public static String workId;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongwenxiezuowen_cewenwang_tongbu;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        tv_xzwbz_two = findViewById(R.id.tv_xzwbz_two);
        linear_xiezuowen_type_pz = findViewById(R.id.linear_xiezuowen_type_pz);
        linear_xiezuowen_type_sx = findViewById(R.id.linear_xiezuowen_type_sx);
        l_localpics.clear();
        ocrid = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serialno = extras.getString("serialNo", "");
            // When extras exist, "teamworkdes" must be present, since its getters are called
            // directly below.
            teamworkdes = extras.getParcelable("teamworkdes");
            workId = extras.getString("workId", "");
            gradedefault = teamworkdes.getGradeName();
            themedefault = teamworkdes.getThemeName();
            shangxiacedefault = teamworkdes.getSyncBookVolume();
            unitdefault = teamworkdes.getSyncBookQuestionUnitName();
            questiondefault = teamworkdes.getSyncBookQuestionName();
            questiondefaultid = teamworkdes.getSyncBookQuestionId();
        }
        linear_tongbu = findViewById(R.id.linear_tongbu);
        tv_tongbuinfo = findViewById(R.id.tv_tongbuinfo);
        // Must come before setDate, because initclick dereferences the fragment fields this
        // assigns.
        addallfragment();
        // For example, grade "Grade 5", volume "Volume 1", theme "Narrative", unit "Unit 3" and
        // question "My Day" give "Grade 5 - Volume 1 - Narrative" on one line and "Unit 3: My Day"
        // on the next.
        tv_tongbuinfo.setText(gradedefault
                + " - " + shangxiacedefault + " - " + themedefault+"\n"+
                unitdefault + ": " + questiondefault);
    }

    @Override
    protected void setDate() {
        setHeadTitle("同步作文批改");
        setBackShow(true);
        initclick();
        setzuoweninfo();
    }

    private void initclick() {
        paizhaoonefragment.setOnFragmentInteractionListener(new T_pzoneFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptosteptwoshouxie() {
                LogUtils.d("shouxieTypeFragment===" + shouxiefragment);
                showFragment(3);
                linear_xiezuowen_type_pz.setVisibility(View.GONE);
                linear_xiezuowen_type_sx.setVisibility(View.VISIBLE);
            }

            // Step two receives the pictures and OCR callback data before it becomes visible, and
            // the step-two label turns to its selected style.
            @Override
            public void jumpandsendmestotwo(List<String> l_pic, ChineseCallBackBean chineseCallBackBean) {
                tv_xzwbz_two.setTextColor(Color.parseColor("#FFFFFFFF"));
                tv_xzwbz_two.setBackgroundResource(R.drawable.bg_xzwbz_two_selected);
                paizhaotwoFragment.upocrinfos(l_pic, chineseCallBackBean);
                showFragment(2);

            }

        });
        paizhaotwoFragment.setOnFragmentInteractionListener(new T_pztwoFragment.OnFragmentInteractionListener() {

            // Returning from step two shows step one and the photo-type row and resets the
            // step-two label's colors and background.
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

        shouxiefragment.setOnFragmentInteractionListener(new T_sxFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptostepone() {
                LogUtils.d("xiezuowenStepFragment===" + paizhaoonefragment);
                showFragment(1);
                linear_xiezuowen_type_pz.setVisibility(View.VISIBLE);
                linear_xiezuowen_type_sx.setVisibility(View.GONE);
            }

        });
    }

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
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Crop results alone are passed on to the first photo fragment; other request codes get only
     * the base handling.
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
     * With no cases, every message gets only the base Handler handling.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("---onNewIntent---");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reuses any fragments the fragment manager restored after recreation and adds only the
     * missing ones to R.id.fragment_content. All are hidden before the single commit.
     */
    public void addallfragment() {
        FragmentManager fragmentManager = getSupportFragmentManager(); //获取FragmentManager
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof T_pzoneFragment) {
                paizhaoonefragment = (T_pzoneFragment) restored;
            } else if (restored instanceof T_pztwoFragment) {
                paizhaotwoFragment = (T_pztwoFragment) restored;
            } else if (restored instanceof T_sxFragment) {
                shouxiefragment = (T_sxFragment) restored;
            }
        }
        if (paizhaoonefragment == null) {
            paizhaoonefragment = new T_pzoneFragment();
            beginTransaction.add(R.id.fragment_content, paizhaoonefragment);
        }
        if (paizhaotwoFragment == null) {
            paizhaotwoFragment = new T_pztwoFragment();
            beginTransaction.add(R.id.fragment_content, paizhaotwoFragment);
        }

        if (shouxiefragment == null) {
            shouxiefragment = new T_sxFragment();
            beginTransaction.add(R.id.fragment_content, shouxiefragment);
        }
        hideFragment(beginTransaction);
        beginTransaction.commit();
    }

    /**
     * The position maps 1 to photo step one, 2 to photo step two and 3 to handwriting. Everything
     * is hidden first, so at most one is visible, and an unknown position leaves none shown.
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
                beginTransaction.show(paizhaotwoFragment);
                break;
            case 3:
                beginTransaction.show(shouxiefragment);
                break;
        }
        beginTransaction.commit();
    }

    /**
     * Skips fields that are still null, so it can be called before all three fragments exist.
     */
    public void hideFragment(FragmentTransaction beginTransaction) {
        if (paizhaoonefragment != null) {
            beginTransaction.hide(paizhaoonefragment);
        }
        if (paizhaotwoFragment != null) {
            beginTransaction.hide(paizhaotwoFragment);
        }

        if (shouxiefragment != null) {
            beginTransaction.hide(shouxiefragment);
        }
    }

}
