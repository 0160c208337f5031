/*
 * Hosts a recommended-practice screen: a grade picker in the header's right button and a pager of
 * practice-list fragments under two tab headers. setDate runs the setup in order: it wires clicks,
 * builds the fixed grade list, restores the saved grade (or opens the picker when none is stored),
 * then builds the pager. Choosing a grade in the dialog updates the static defaultgrade and the
 * selection flags in l_grade, then asks the Chinese-subject fragment to refresh. Tab clicks and
 * page swipes both go through setstatus, which restyles the tab headers and moves the pager.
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
import com.sylenex.nhstudent.fragment.TuijianlianxiFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class TuijianlianxiActivty extends BaseActivity implements View.OnClickListener {
    private static final int INT_GRADES_SUCCESS = 2;
    private static final int INT_GRADES_FAULT = 3;
    public static final int INT_SCHOOL_SUBJECT = 0;
    private TextView right_btn;
    TextView tv_wrongbook;
    TextView tv_collect_book;
    LinearLayout linear_zhongwen;
    LinearLayout linear_yingwen;
    View view_c;
    View view_e;
    ViewPager viewpager_wrong_book;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    private TuijianlianxiFragment yingyuFragment;
    private TuijianlianxiFragment yuwenFragment;
    /**
     * Holds 2 while the first tab is active and 3 while the second is, matching the codes
     * setstatus accepts; being static, it outlives a single instance of the screen.
     */
    static int int_default_book = 2;
    /**
     * Static, so the last chosen grade stays in memory for the whole process, not only for this
     * screen.
     */
    public static String defaultgrade = "三年级";
    private TikuGradesBean tikuGradesBean;
    /**
     * 年级信息
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    String[] str_subject;

    /**
     * Relies on initViews having already filled the view fields, because initclick and
     * right_btn.setText dereference them here.
     */
    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(TuijianlianxiActivty.this, getResources().getColor(R.color.color_09c786));
        setHeadTitle("推荐练习");
        setBackShow(true);
        initclick();
        initgradeinfo();
        //在本地查看保存的年级
        String localgrade = PreferenceHelper.getInstance(TuijianlianxiActivty.this).getGradeTuijian();
        // With no stored grade the picker opens at once, while right_btn still shows the static
        // default (the first grade on a fresh start).
        if (TextUtils.isEmpty(localgrade)) {
            showgradedialog();
        } else {
            defaultgrade = localgrade;
            //设置选中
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
     * Replaces the list on every call, so the dialog always starts from these six fixed entries
     * with the first one selected, until setDate or the dialog callback moves the flag.
     */
    private void initgradeinfo() {
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("三年级", true, "0"));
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

        // Gives the first tab header the same active styling that setstatus(2) applies, so the
        // screen opens with the first tab highlighted.
        tv_wrongbook.getPaint().setFakeBoldText(true);
        tv_wrongbook.setTextSize(15);
        tv_wrongbook.setTextColor(getResources().getColor(R.color.color_26e3a2));
        view_c.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the pager with a single fragment, which reads its subject from the "subject"
     * argument. A new adapter and a new page listener are attached each time this runs.
     */
    private void setfragmentlist() {
        List<Fragment> l = new ArrayList<>();

        /**
         * 语文推荐列表
         */
        yuwenFragment = new TuijianlianxiFragment();
        Bundle bundle_wrong = new Bundle();
        bundle_wrong.putString("subject", "语文");
        yuwenFragment.setArguments(bundle_wrong);
        l.add(yuwenFragment);


        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), l);
        viewpager_wrong_book.setAdapter(myFragmentPagerAdapter);
        viewpager_wrong_book.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab headers in step with swipes: page 0 maps to code 2, and any other
                // index maps to code 3.
                if (i == 0) {
                    setstatus(2);
                } else {
                    setstatus(3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Binds every view field that setDate and the click handlers use later.
     */
    @Override
    protected void initViews() {
        right_btn = findViewById(R.id.right_btn);
        tv_wrongbook = findViewById(R.id.tv_wrongbook);
        tv_collect_book = findViewById(R.id.tv_collect_book);
        linear_zhongwen = findViewById(R.id.linear_zhongwen);
        linear_yingwen = findViewById(R.id.linear_yingwen);
        view_c = findViewById(R.id.view_c);
        view_e = findViewById(R.id.view_e);
        viewpager_wrong_book = findViewById(R.id.viewpager_wrong_book);

    }

    /**
     * Uses the default Handler constructor, so messages are handled on the looper of the thread
     * that creates the activity, which is the main thread for an activity. INT_SCHOOL_SUBJECT
     * rebuilds the pager, a success message is only logged, and a failure message is ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT:
                    setfragmentlist();
                    break;
                case INT_GRADES_SUCCESS:
                    LogUtils.d("获取成功");
                    break;
                case INT_GRADES_FAULT:
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        // The grade button opens the picker, and the two header layouts switch tabs with the same
        // codes the pager listener uses.
        switch (view.getId()) {
            case R.id.right_btn:
                //弹出年级分类
                showgradedialog();
                break;
            case R.id.linear_zhongwen:
                //中文教材
                setstatus(2);
                break;
            case R.id.linear_yingwen:
                //英文教材
                setstatus(3);
                break;
        }
    }

    /**
     * 弹窗选择年级
     */
    private void showgradedialog() {
        // The screen position of the first tab header is read into location and only logged; the
        // dialog receives just the grade list and the callback.
        int[] location = new int[2];
        linear_zhongwen.getLocationOnScreen(location);//这个获取的是View对于整个屏幕左上角的坐标
        LogUtils.d("位置信息===" + location[0] + "    " + location[1]);
        LogUtils.d(right_btn.getText().toString());
        // The dialog gets the shared l_grade list, so the selection flags reset in the callback
        // are the ones it shows the next time it opens.
        AlterManyGradeDialog dialog = new AlterManyGradeDialog(TuijianlianxiActivty.this, l_grade, new AlterManyGradeDialog.UpdataCallback() {
            @Override
            public void updatacallback(String gradename) {
                LogUtils.d("选中的年级=" + gradename);
                right_btn.setText(gradename);
                defaultgrade = gradename;
                for (int i = 0; i < l_grade.size(); i++) {
                    if (l_grade.get(i).getGradename().equalsIgnoreCase(defaultgrade)) {
                        l_grade.get(i).setIsselected(true);
                    } else {
                        l_grade.get(i).setIsselected(false);
                    }
                }
                //刷新语文推荐列表
                yuwenFragment.updatazuoweninfo();

            }
        });
        dialog.show();

    }

    /**
     * 中英文切换
     */
    public void setstatus(int i) {
        if (i == 2) {
            int_default_book = 2;
            tv_wrongbook.getPaint().setFakeBoldText(true);
            tv_wrongbook.setTextSize(15);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.color_26e3a2));

            tv_collect_book.getPaint().setFakeBoldText(false);
            tv_collect_book.setTextSize(13);
            tv_collect_book.setTextColor(getResources().getColor(R.color.color_333333));

            viewpager_wrong_book.setCurrentItem(0);
            view_c.setVisibility(View.VISIBLE);
            view_e.setVisibility(View.INVISIBLE);
        } else if (i == 3) {
            int_default_book = 3;
            tv_wrongbook.getPaint().setFakeBoldText(false);
            tv_wrongbook.setTextSize(13);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.color_333333));

            tv_collect_book.getPaint().setFakeBoldText(true);
            tv_collect_book.setTextSize(15);
            tv_collect_book.setTextColor(getResources().getColor(R.color.color_26e3a2));

            viewpager_wrong_book.setCurrentItem(1);
            view_c.setVisibility(View.INVISIBLE);
            view_e.setVisibility(View.VISIBLE);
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

    @Override
    protected int getContentViewResId() {
        // BaseActivity inflates this layout, which must contain every id looked up in initViews.
        return R.layout.activity_tuijianlianxi;
    }
}
