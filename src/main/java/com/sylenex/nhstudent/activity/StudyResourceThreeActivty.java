/*
 * Shows composition question banks on two swipeable pages, Chinese (语文) and English (英语), with a
 * grade picker in the title bar. setDate drives setup in order: it wires clicks, builds the fixed
 * grade list, restores the saved grade or opens the grade dialog, and then builds the pager.
 * setstatus keeps the two tab labels, their backgrounds and the pager page in step. It is reached
 * from tab clicks, page swipes and the intent's "type" extra. Picking a grade in the dialog
 * updates the static defaultgrade and the selection flags, then calls updatazuoweninfo on both
 * fragments.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.TikuGradesBean;
import com.sylenex.nhstudent.custom.AlterManyGradeDialog;
import com.sylenex.nhstudent.fragment.StudyResourceThreeFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class StudyResourceThreeActivty extends BaseActivity implements View.OnClickListener {
    private TextView right_btn;

    TextView tv_wrongbook;
    TextView tv_collect_book;

    LinearLayout linear_zhongwen;
    LinearLayout linear_yingwen;

    ViewPager viewpager_wrong_book;
    private static final int INT_GRADES_SUCCESS = 0X02;
    private static final int INT_GRADES_FAULT = 0X03;
    public static final int INT_SCHOOL_SUBJECT = 0X00;
    private TikuGradesBean tikuGradesBean;
    List<ManyGradeBean> l_grade = new ArrayList<>();
    /**
     * Static, so the chosen grade outlives this activity instance. It starts as the first entry of
     * l_grade, which initgradeinfo also marks selected.
     */
    public static String defaultgrade = "三年级";
    /**
     * Read from the intent extras in initViews. Only "2" changes behaviour: the screen then opens
     * on the English page.
     */
    String type = "1";
    /**
     * Static record of the selected tab, written only by setstatus as 2 (Chinese) or 3 (English).
     */
    static int int_default_book = 2;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    String [] str_subject;

    private StudyResourceThreeFragment yuwenFragment;
    private StudyResourceThreeFragment yingyuFragment;


    /**
     * Only INT_GRADES_SUCCESS, which just logs, and INT_SCHOOL_SUBJECT, which rebuilds both pages,
     * are handled. Messages with any other what value fall through without effect.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GRADES_SUCCESS:
                    LogUtils.d("获取成功");
                    break;
                case INT_SCHOOL_SUBJECT:
                    setfragmentlist();
                    break;
            }
        }
    };

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        setHeadTitle("作文题库");
        setBackShow(true);
        // initclick dereferences the views found in initViews, so initViews must already have run.
        initclick();
        initgradeinfo();
        String gradetiku = PreferenceHelper.getInstance(this).getGradeTiku();
        if (TextUtils.isEmpty(gradetiku)) {
            showgradedialog();
        } else {
            defaultgrade = gradetiku;
            // Marks only the entry whose name matches the saved grade, ignoring case. For example,
            // "五年级" sets index 2 true and the other five false; a name matching no entry leaves
            // all six false.
            for (int i = 0; i < l_grade.size(); i++) {
                if (l_grade.get(i).getGradename().equalsIgnoreCase(defaultgrade)) {
                    l_grade.get(i).setIsselected(true);
                } else {
                    l_grade.get(i).setIsselected(false);
                }
            }
        }
        right_btn.setText(defaultgrade);
        setfragmentlist();
    }

    /**
     * Replaces the list with six fresh entries, so any earlier selection flags are discarded.
     */
    private void initgradeinfo() {
        l_grade = new ArrayList<>();
        ManyGradeBean manyGradeBean = new ManyGradeBean("三年级", true, "0");
        l_grade.add(manyGradeBean);
        l_grade.add(new ManyGradeBean("四年级", false, "0"));
        l_grade.add(new ManyGradeBean("五年级", false, "0"));
        l_grade.add(new ManyGradeBean("六年级", false, "1"));
        l_grade.add(new ManyGradeBean("初中", false, "2"));
        l_grade.add(new ManyGradeBean("高中", false, "3"));
    }

    private void initclick() {
        right_btn.setOnClickListener(this);
        linear_zhongwen.setOnClickListener(this);
        linear_yingwen.setOnClickListener(this);
        // Styles the Chinese tab as selected up front, matching page 0, which the pager shows
        // first.
        tv_wrongbook.getPaint().setFakeBoldText(true);
        tv_wrongbook.setTextSize(17);
        tv_wrongbook.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Each call creates two new fragments and a new adapter, which replaces whatever pages were
     * shown before. The fragments are told their subject through the "subject" argument.
     */
    private void setfragmentlist() {
        List<Fragment> fragments = new ArrayList<>();
        yuwenFragment = new StudyResourceThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject", "语文");
        yuwenFragment.setArguments(bundle);
        fragments.add(yuwenFragment);
        yingyuFragment = new StudyResourceThreeFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("subject", "英语");
        yingyuFragment.setArguments(bundle2);
        fragments.add(yingyuFragment);
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_wrong_book.setAdapter(myFragmentPagerAdapter);
        viewpager_wrong_book.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to status 2 (Chinese) and any other page to status 3 (English), so
                // swiping restyles the tabs.
                if (position == 0) {
                    setstatus(2);
                } else {
                    setstatus(3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // For type "2", the pager jumps to page 1. Otherwise it stays on page 0, whose tab
        // initclick already styled.
        if (type.equalsIgnoreCase("2")) {
            setstatus(3);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_resource_three;
    }

    @Override
    protected void initViews() {
        // getExtras can return null. The catch then logs the exception, and type keeps its default
        // "1".
        Bundle bundle = getIntent().getExtras();
        try {
            type = bundle.getString("type", "1");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        right_btn = (TextView) findViewById(R.id.right_btn);
        tv_wrongbook = (TextView) findViewById(R.id.tv_wrongbook);
        tv_collect_book = (TextView) findViewById(R.id.tv_collect_book);
        linear_zhongwen = (LinearLayout) findViewById(R.id.linear_zhongwen);
        linear_yingwen = (LinearLayout) findViewById(R.id.linear_yingwen);
        viewpager_wrong_book = (ViewPager) findViewById(R.id.viewpager_wrong_book);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                showgradedialog();
                break;
            case R.id.linear_zhongwen:
                setstatus(2);
                break;
            case R.id.linear_yingwen:
                setstatus(3);
                break;
        }
    }

    /**
     * Status 2 selects the Chinese tab and page 0, and 3 selects English and page 1; any other
     * value changes nothing. When setCurrentItem moves the page, onPageSelected calls back here
     * with the same status. That second setCurrentItem targets the page already shown, so the
     * cycle ends.
     */
    public void setstatus(int status) {
        if (status == 2) {
            int_default_book = 2;
            tv_wrongbook.getPaint().setFakeBoldText(true);
            tv_wrongbook.setTextSize(17);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.white));

            tv_collect_book.getPaint().setFakeBoldText(false);
            tv_collect_book.setTextSize(16);
            tv_collect_book.setTextColor(getResources().getColor(R.color.textcolor));
            viewpager_wrong_book.setCurrentItem(0);
            linear_zhongwen.setBackgroundResource(R.drawable.bg_tiku_selected);
            linear_yingwen.setBackgroundResource(R.drawable.bg_tiku_select);
        } else if (status == 3) {
            int_default_book = 3;
            tv_wrongbook.getPaint().setFakeBoldText(false);
            tv_wrongbook.setTextSize(16);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.textcolor));
            tv_collect_book.getPaint().setFakeBoldText(true);
            tv_collect_book.setTextSize(17);
            tv_collect_book.setTextColor(getResources().getColor(R.color.white));

            viewpager_wrong_book.setCurrentItem(1);
            linear_zhongwen.setBackgroundResource(R.drawable.bg_tiku_select);
            linear_yingwen.setBackgroundResource(R.drawable.bg_tiku_selected);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Logs the Chinese tab's screen position and the current grade label before opening the dialog
     * over the shared l_grade list.
     */
    private void showgradedialog() {
        int[] location = new int[2];
        linear_zhongwen.getLocationOnScreen(location);
        LogUtils.d("位置信息===" + location[0] + "    " + location[1]);
        LogUtils.d(right_btn.getText().toString());
        new AlterManyGradeDialog(this, l_grade, new AlterManyGradeDialog.UpdataCallback() {
            @Override
            public void updatacallback(String grade) {
                LogUtils.d("选中的年级=" + grade);
                right_btn.setText(grade);
                defaultgrade = grade;
                // Same matching as in setDate: only the chosen grade's flag is true, so the dialog
                // shows it selected next time.
                for (int i = 0; i < l_grade.size(); i++) {
                    if (l_grade.get(i).getGradename().equalsIgnoreCase(defaultgrade)) {
                        l_grade.get(i).setIsselected(true);
                    } else {
                        l_grade.get(i).setIsselected(false);
                    }
                }
                // Both fragments exist by now, because setDate calls setfragmentlist right after
                // the dialog is shown and before a choice can arrive.
                yuwenFragment.updatazuoweninfo();
                yingyuFragment.updatazuoweninfo();
            }
        }).show();
    }

}
