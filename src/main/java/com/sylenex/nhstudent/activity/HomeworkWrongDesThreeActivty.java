/*
 * Shows a subject's wrong-answer book as three swipeable pages, one per question type, with a tab
 * strip above them and a drop-down tag picker. Subject, exam ids and error count come from the
 * launching Intent in initViews, before any view is used. setDate then wires the clicks, writes
 * the header and builds the pager. Tab clicks and the pager's page-change callback both go through
 * setstatus, and the static int_default_position records the selected tab between them. The popup
 * is rebuilt on every tap of the select icon and filled with a fixed set of tags.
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

import com.donkingliang.labels.LabelsView;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MarkBean;
import com.sylenex.nhstudent.custom.CommonPopupWindow;
import com.sylenex.nhstudent.fragment.WrongBookSubjectThreeFragment;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeworkWrongDesThreeActivty extends BaseActivity implements View.OnClickListener{
    TextView tv_wrongbook_type;
    /**
     * Number of wrong questions shown in the header; it comes from the "count" extra and is 0 when
     * that extra is absent.
     */
    int count = 0;
    ImageView img_back,img_select;
    TextView tv_select_num,tv_fill_num,tv_subjective_num;
    ViewPager viewpager_wrong;
    View view_one,view_two,view_three;
    /**
     * The three tab containers; clicking them selects tab 0, 1 or 2 in that order.
     */
    private LinearLayout linear_zhuguanti, linear_tiankong, linear_xuanze;
    /**
     * Message codes for mHandler; both only make it close the progress dialog.
     */
    public static final int INT_CUOTI_SUCCESS = 10;
    public static final int INT_CUOTI_FAULT = 11;
    CommonPopupWindow popupWindow;

    String subject;
    /**
     * Exam ids passed on to every page fragment; null when the Intent has no "exaids" extra.
     */
    String[] exaIds;
    int type = 1;//1:选择,2:填空,3:主观
    LabelsView labels;
    public static final int INT_SCHOOL_SUBJECT = 0;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wrongbook_list;
    }

    @Override
    protected void initViews() {
        // Runs before the view lookups so subject, exaIds and count are set by the time setDate
        // uses them. The Intent must carry extras, since getExtras() returns null otherwise and
        // the first read throws.
        getdatafromintent();
        img_back = (ImageView)findViewById(R.id.img_back);
        img_select = (ImageView)findViewById(R.id.img_select);
        tv_wrongbook_type = (TextView)findViewById(R.id.tv_wrongbook_type);
        tv_select_num = (TextView)findViewById(R.id.tv_select_num);
        tv_fill_num = (TextView)findViewById(R.id.tv_fill_num);
        tv_subjective_num = (TextView)findViewById(R.id.tv_subjective_num);
        view_one = (View)findViewById(R.id.view_one);
        view_two = (View)findViewById(R.id.view_two);
        view_three = (View)findViewById(R.id.view_three);
        viewpager_wrong = (ViewPager)findViewById(R.id.viewpager_wrong);
        linear_xuanze = (LinearLayout)findViewById(R.id.linear_xuanze);
        linear_tiankong = (LinearLayout)findViewById(R.id.linear_tiankong);
        linear_zhuguanti = (LinearLayout)findViewById(R.id.linear_zhuguanti);
    }

    @Override
    protected void setDate() {
        // The field is static, so it survives from any earlier instance. Resetting it to the
        // pager's first page, 0, makes setstatus's duplicate check compare against the page
        // actually shown.
        int_default_position = 0;
        initclick();
        setuiinfo();
        setfragmentlist();
    }

    private void setuiinfo() {
        // Example: subject "数学" with count 5 gives the header "数学5道错题".
        tv_wrongbook_type.setText(subject+count+"道错题");
    }

    private void getdatafromintent() {
        Bundle bundle = getIntent().getExtras();
        subject = bundle.getString("subject","");
        exaIds = bundle.getStringArray("exaids");
        count = bundle.getInt("count",0);
        LogUtils.d("传递过来的数据==="+subject+exaIds);
    }

    private void setfragmentlist() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Page i gets index i and type i+1. So page 0 is type 1 (choice), page 1 is type 2
        // (fill-in) and page 2 is type 3 (subjective), matching the codes noted on the type field
        // and the tab order in setstatus.
        for (int i = 0 ;i<3;i++){
            WrongBookSubjectThreeFragment wrongBookSubjectFragment = new WrongBookSubjectThreeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putInt("type",i+1);
            bundle.putString("subject",subject);
            bundle.putStringArray("exaids",exaIds);
            wrongBookSubjectFragment.setArguments(bundle);
            fragmentList.add(wrongBookSubjectFragment);
        }
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // A limit of 2 on each side of the current page keeps all three fragments alive, so
        // switching tabs does not recreate them.
        viewpager_wrong.setOffscreenPageLimit(2);
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicators in step when the user swipes.
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        img_select.setOnClickListener(this);
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back://返回按钮
                finish();
                break;
            case R.id.img_select:
                // Anchors the tag popup just below the select icon.
                setpopup(img_select);
                break;
            case R.id.linear_xuanze://选择题
                setstatus(0);
                break;
            case R.id.linear_tiankong://填空题
                setstatus(1);
                break;
            case R.id.linear_zhuguanti://主观题
                setstatus(2);
            default:
                break;
        }
    }

    static int int_default_position;
    /**
     * Moves the indicator and the pager to tab status (0, 1 or 2); other values change nothing.
     * The field is written before setCurrentItem, so the onPageSelected callback that
     * setCurrentItem fires re-enters here with the same value and returns at the duplicate check.
     * Example: tapping the fill-in tab from tab 0 sets the field to 1 and shows view_two, and the
     * pager's callback setstatus(1) then exits at once.
     */
    public void setstatus(int status) {
        if (status == int_default_position) {
            Log.d("log","重复了");
            return;
        }

        if (status==0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);
        } else if (status==1) {
            int_default_position = 1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);
        } else if (status==2) {
            int_default_position = 2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(2);
        }
    }

    private void setpopup(View vieww) {
        // A new popup is built on each call and stored in popupWindow, so dismisspopup closes only
        // the most recently shown one.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_mymark)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置动画
                .setAnimationStyle(R.style.AnimDown)
                //设置背景色
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        labels = (LabelsView)view.findViewById(R.id.labels);
                        TextView tv_cancle = (TextView)view.findViewById(R.id.tv_cancle);
                        TextView tv_makesure = (TextView)view.findViewById(R.id.tv_makesure);
                        Log.d("CommonPopupWindow","getChildView()");
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismisspopup();
                            }
                        });
                        tv_makesure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismisspopup();
                            }
                        });
                        setlable(labels);
                    }
                })
                //设置外部是否可以点击
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(vieww);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both result codes just close the progress dialog; any other code is ignored.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_CUOTI_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_CUOTI_FAULT:
                    dismissProgressDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private static final int INT_UPDATA = 1;
    ArrayList<MarkBean> l_mark;

    /**
     * Does nothing if the popup layout has no labels view. Otherwise it fills six tags, the last
     * of which is the entry for adding a custom tag. Positions are compared with l_mark.size()-1,
     * which is 5 here, to single that entry out.
     */
    private void setlable(LabelsView labels) {
        if (labels == null) {
            return;
        }
        l_mark = new ArrayList<>();
        l_mark.add(new MarkBean("易错题",1));
        l_mark.add(new MarkBean("典型题型",2));
        l_mark.add(new MarkBean("经常会考",3));
        l_mark.add(new MarkBean("典型错误",4));
        l_mark.add(new MarkBean("久做不会",5));
        l_mark.add(new MarkBean("+自定义标签",6));
        labels.setLabels(l_mark, new LabelsView.LabelTextProvider<MarkBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, MarkBean data) {
                // Only the last label gets the custom background and text colour; the rest keep
                // the view's default style.
                if (position== l_mark.size()-1) {
                    label.setBackgroundResource(R.drawable.label_bg_custom);
                    label.setTextColor(getResources().getColor(R.color.color_mark_custom));
                }
                return data.getTable();
            }
        });

        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });

        labels.setOnLabelLongClickListener(new LabelsView.OnLabelLongClickListener() {
            @Override
            public boolean onLabelLongClick(TextView label, Object data, int position) {
                return false;
            }
        });

        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Mirrors the library's selection state onto the TextView so its selected-state
                // drawable shows.
                label.setSelected(isSelect);
            }
        });

        labels.setOnSelectChangeIntercept(new LabelsView.OnSelectChangeIntercept() {
            @Override
            public boolean onIntercept(TextView label, Object data, boolean select, boolean isLimit, int position) {
                // Returning true intercepts the selection change, so the custom-tag entry at
                // position 5 never becomes selected. Every other tag toggles normally.
                if (position== l_mark.size()-1) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void dismisspopup() {
        // Covers a tap before any popup has been created.
        if (popupWindow==null) {
            return;
        }
        popupWindow.dismiss();
    }
}
