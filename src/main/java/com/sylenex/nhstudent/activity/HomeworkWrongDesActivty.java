/*
 * Shows a screen of three tabs, each a WrongBookSubjectFragment told apart by an index of 0, 1 or
 * 2, paged in a ViewPager. Tapping a tab header and swiping both end in setstatus. setstatus
 * stores the chosen index in the static int_default_position, shows that tab's underline view and
 * moves the pager, and it ignores a repeat of the current index. setDate wires the clicks and
 * builds the pages, and it needs the views that initViews finds. The img_select button opens a
 * popup built from popup_mymark, and both of its buttons close it through dismisspopup.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MarkBean;
import com.sylenex.nhstudent.custom.CommonPopupWindow;
import com.sylenex.nhstudent.fragment.WrongBookSubjectFragment;

import java.util.ArrayList;
import java.util.List;


public class HomeworkWrongDesActivty extends BaseActivity implements View.OnClickListener {


    ImageView img_back, img_select;

    /**
     * fragment页面
     */
    ViewPager viewpager_wrong;
    /**
     * 页面适配器
     */
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * 弹窗
     */
    CommonPopupWindow popupWindow;
    ArrayList<MarkBean> l_mark;
    TextView tv_wrongbook_type;
    TextView tv_select_num;
    TextView tv_fill_num;
    TextView tv_subjective_num;
    private LinearLayout linear_xuanze;
    private LinearLayout linear_tiankong;
    private LinearLayout linear_zhuguanti;
    View view_one;
    View view_two;
    View view_three;

    public static final int INT_SCHOOL_SUBJECT = 0;
    private static final int INT_UPDATA = 1;
    /**
     * Static, so the selected index is shared by every instance; setDate resets it to 0 when a
     * new instance starts.
     */
    static int int_default_position = 0;


    @Override
    protected void setDate() {

        // The reset matters because the field outlives the screen. Suppose an earlier screen ended
        // on tab 2 and this one starts on page 0: without the reset, a tap on tab 2 would match
        // the stale index and be ignored as a repeat.
        int_default_position = 0;

        // Both calls use views found in initViews, so initViews must already have run.
        initclick();
        setfragmentlist();


    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wrongbook_list;
    }

    @Override
    protected void initViews() {

        img_back = findViewById(R.id.img_back);
        img_select = findViewById(R.id.img_select);
        tv_wrongbook_type = findViewById(R.id.tv_wrongbook_type);
        tv_select_num = findViewById(R.id.tv_select_num);
        tv_fill_num = findViewById(R.id.tv_fill_num);
        tv_subjective_num = findViewById(R.id.tv_subjective_num);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        view_three = findViewById(R.id.view_three);
        viewpager_wrong = findViewById(R.id.viewpager_wrong);

        linear_xuanze = findViewById(R.id.linear_xuanze);
        linear_tiankong = findViewById(R.id.linear_tiankong);
        linear_zhuguanti = findViewById(R.id.linear_zhuguanti);





    }

    /**
     * 初始化fragmentlist
     */
    private void setfragmentlist() {
        // All three pages are the same fragment type, told apart only by the "index" argument.
        // That argument matches the tab positions that setstatus uses.
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            WrongBookSubjectFragment workListFragment = new WrongBookSubjectFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            workListFragment.setArguments(bundle);
            fragmentList.add(workListFragment);
        }
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // With three pages, a limit of 2 keeps every page held from any position, so switching
        // between tabs does not tear a page down.
        viewpager_wrong.setOffscreenPageLimit(2);
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // A swipe lands here, so the underline follows the pager. When setstatus itself
                // moved the pager, the index is already stored, and this call ends as a repeat.
                setstatus(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * 点击事件
     */

    private void initclick() {

        // Every listener goes to onClick below, which dispatches on the view id.
        img_back.setOnClickListener(this);
        img_select.setOnClickListener(this);
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);

    }


    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {


                case INT_SCHOOL_SUBJECT:

                    break;


            }
        }

        ;
    };

    @Override
    public void onClick(View view) {

        Intent intent = new Intent();

        switch (view.getId()) {

            case R.id.linear_xuanze:


                // A tap on a tab header takes the same path as a swipe, and the three headers map
                // to positions 0, 1 and 2.
                setstatus(0);


                break;


            case R.id.linear_tiankong:


                setstatus(1);


                break;


            case R.id.linear_zhuguanti:

                setstatus(2);

                break;

            case R.id.img_back:

                finish();


                break;

            case R.id.img_select:

                // A new popup is built on every tap, and it replaces the one held in popupWindow.
                setpopup(img_select);


                break;


            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }


    /**
     * 设定状态
     *
     * @param position
     */

    public void setstatus(int position) {

        // Repeats return here without touching any view, including the echo from onPageSelected.
        if (position == int_default_position) {


                Log.d("log","重复了");

        } else {

            // A position other than 0, 1 or 2 falls through every branch and changes nothing.
            if (position == 0) {

                // The index is stored before setCurrentItem because that call fires
                // onPageSelected, which re-enters setstatus. For example, tapping tab 2 while on
                // tab 0 stores 2 and moves the pager, and the echoed setstatus(2) only logs.
                int_default_position = 0;


                // Exactly one underline is visible at a time. INVISIBLE rather than GONE keeps the
                // space of the hidden ones, so the header row does not shift.
                view_one.setVisibility(View.VISIBLE);
                view_two.setVisibility(View.INVISIBLE);
                view_three.setVisibility(View.INVISIBLE);

                viewpager_wrong.setCurrentItem(0);

            } else if(position==1){

                int_default_position = 1;


                view_one.setVisibility(View.INVISIBLE);
                view_two.setVisibility(View.VISIBLE);
                view_three.setVisibility(View.INVISIBLE);

                viewpager_wrong.setCurrentItem(1);

            }else if(position==2){


                int_default_position = 2;


                view_one.setVisibility(View.INVISIBLE);
                view_two.setVisibility(View.INVISIBLE);
                view_three.setVisibility(View.VISIBLE);

                viewpager_wrong.setCurrentItem(2);


            }

        }



    }







    /**
     * 传递进来的view
     *
     * @param view
     */

    private void setpopup(View view) {
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_mymark)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)

                .setBackGroundLevel(0.5f)

                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                        // The ids are looked up in the view the popup hands in, not in the
                        // activity's layout.
                        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
                        TextView tv_makesure = view.findViewById(R.id.tv_makesure);

                        Log.d("CommonPopupWindow", "getChildView()");


                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dismisspopup();


                            }
                        });


                        tv_makesure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dismisspopup();


                            }
                        });

                    }
                })

                .setOutsideTouchable(true)

                .create();
        // The popup is anchored to the passed view, which onClick sets to img_select.
        popupWindow.showAsDropDown(view);

    }


    private void dismisspopup() {


        // popupWindow stays null until the first setpopup, so a dismiss before that does nothing.
        if (popupWindow == null) {
            return;
        } else {
            popupWindow.dismiss();


        }


    }


}
