/*
 * Shows one subject's wrong questions on two swipeable pages, multiple-choice first and subjective
 * second. Each page is a WrongBookSubjectThreeFragment given the subject and the question id array
 * from the starting intent. initViews reads the intent extras before finding views, and setDate
 * then attaches click listeners, fills the header and builds the pages, so it depends on initViews
 * having run. Tab taps and page swipes both go through setstatus, which keeps the underline views
 * and the current page in step through the static int_default_position. The select icon opens a
 * popup of mark labels, and both of its buttons only close it.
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

public class HomeworkWrongDesFourActivty extends BaseActivity implements View.OnClickListener {
    public static final int INT_SCHOOL_SUBJECT = 0;
    private static final int INT_UPDATA = 1;

    private LinearLayout linear_zhuguanti;
    private LinearLayout linear_xuanze;

    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * view_one underlines the multiple-choice tab and view_three the subjective tab. setstatus
     * shows exactly one of them.
     */
    View view_three;
    View view_one;
    /**
     * Passed unchanged to both pages; null if the intent carried no "exaids" array.
     */
    String[] exaIds;
    String subject;
    /**
     * Question count shown in the header; 0 when the extra is missing.
     */
    int count = 0;

    int type = 1;

    @Override
    protected void setDate() {
        initclick();
        setuiinfo();

        setfragmentlist();

    }

    /**
     * Builds the header from the intent extras. For example, subject "数学" with count 5 shows
     * "数学5道错题".
     */
    private void setuiinfo() {
        tv_wrongbook_type.setText(subject + count + "道错题");
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wrongbook_list_four;
    }

    @Override
    protected void initViews() {
        // Must run before setDate, since setuiinfo and setfragmentlist read subject, count and
        // exaIds.
        getdatafromintent();
        img_back = findViewById(R.id.img_back);
        img_select = findViewById(R.id.img_select);
        tv_wrongbook_type = findViewById(R.id.tv_wrongbook_type);

        view_one = findViewById(R.id.view_one);
        view_three = findViewById(R.id.view_three);

        viewpager_wrong = findViewById(R.id.viewpager_wrong);

        linear_xuanze = findViewById(R.id.linear_xuanze);
        linear_zhuguanti = findViewById(R.id.linear_zhuguanti);
    }

    private void getdatafromintent() {
        Intent intent = getIntent();
        // getExtras returns null when the intent has no extras, and the next line would then
        // throw, so this screen must always be started with a bundle.
        Bundle b = intent.getExtras();
        subject = b.getString("subject", "");
        exaIds = b.getStringArray("exaids");
        count = b.getInt("count", 0);
        LogUtils.d("传递过来的数据===" + subject + exaIds);
    }

    private void setfragmentlist() {
        //创建返回的fragment集合
        List<Fragment> l_fragment = new ArrayList<>();

        //题型 type： 1=选择题；2=主观题
        for (int i = 0; i < 2; i++) {
            WrongBookSubjectThreeFragment wrongBookSubjectThreeFragment = new WrongBookSubjectThreeFragment();
            Bundle bundle = new Bundle();
            // Page i gets type i + 1, so page 0 is type 1 and page 1 is type 2. These match
            // setstatus indices 0 and 1.
            bundle.putInt("index", i);
            bundle.putInt("type", i + 1);
            bundle.putString("subject", subject);
            bundle.putStringArray("exaids", exaIds);
            wrongBookSubjectThreeFragment.setArguments(bundle);
            l_fragment.add(wrongBookSubjectThreeFragment);
        }

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), l_fragment);
        //new一个adapter适配器 然后给页面显示
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        int_default_position = 0;
        //设置缓存的页面数量为1
        viewpager_wrong.setOffscreenPageLimit(1);

        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping goes through setstatus so the underline follows the page. When setstatus
                // itself changed the page, the field already equals position and the call returns
                // early.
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
        linear_zhuguanti.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_select:
                setpopup(img_select);
                break;
            case R.id.linear_xuanze:
                //1=选择题

                setstatus(0);
                break;
            case R.id.linear_zhuguanti:
                //2=主观题
                setstatus(1);
                break;
            default:
                break;
        }
    }

    /**
     * This is static, so it is shared by every instance. setfragmentlist resets it to 0, matching
     * page 0 being shown first.
     */
    static int int_default_position;

    /**
     * Switches to page 0 or 1 and shows that page's underline; any other value changes nothing.
     * The field is updated before setCurrentItem, so the onPageSelected callback that
     * setCurrentItem triggers hits the early return instead of repeating the work.
     */
    public void setstatus(int status) {
        // Repeated taps on the tab that is already active end here.
        if (status == int_default_position) {
            Log.d("log", "重复了");
            return;
        }

        if (status == 0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);
        } else if (status == 1) {
            int_default_position = 1;
            view_one.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(1);
        }
    }


    //显示对话框
    CommonPopupWindow popupWindow;
    LabelsView labels;
    ArrayList<MarkBean> l_mark;
    ViewPager viewpager_wrong;
    ImageView img_back;
    ImageView img_select;
    TextView tv_wrongbook_type;

    /**
     * A new popup is built on every tap of img_select and stored in popupWindow, so dismisspopup
     * closes the most recent one. It spans the full width, is dismissed by an outside touch and
     * drops down below the given view.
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
                        // labels comes from the inflated popup_mymark layout, so it exists only
                        // once a popup has been created.
                        labels = view.findViewById(R.id.labels);
                        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
                        TextView tv_makesure = view.findViewById(R.id.tv_makesure);
                        Log.d("CommonPopupWindow", "getChildView()");
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismisspopup();
                            }
                        });
                        // Confirm behaves exactly like cancel: it only closes the popup, and the
                        // selected labels are not read.
                        tv_makesure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismisspopup();
                            }
                        });
                        setlable(labels);
                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Six fixed labels: five preset marks with values 1 to 5, then a custom entry with value 6.
     * The last index, l_mark.size() - 1, is therefore 5.
     */
    private void setlable(LabelsView labels) {
        if (labels == null) {
            return;
        }
        l_mark = new ArrayList<>();
        l_mark.add(new MarkBean("易错题", 1));
        l_mark.add(new MarkBean("典型题型", 2));
        l_mark.add(new MarkBean("经常会考", 3));
        l_mark.add(new MarkBean("典型错误", 4));
        l_mark.add(new MarkBean("久做不会", 5));

        l_mark.add(new MarkBean("+自定义标签", 6));

        labels.setLabels(l_mark, new LabelsView.LabelTextProvider<MarkBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, MarkBean data) {
                // Only the last label gets the custom background and colour, so any new preset
                // mark must be added before the custom entry to keep this check right.
                if (position == l_mark.size() - 1) {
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
                label.setSelected(isSelect);
            }
        });
        labels.setOnSelectChangeIntercept(new LabelsView.OnSelectChangeIntercept() {
            @Override
            public boolean onIntercept(TextView label, Object data, boolean willSelect, boolean lastValue, int position) {
                // Returning true intercepts the change, so the custom entry never becomes selected
                // while the five presets toggle normally.
                if (position == l_mark.size() - 1) {
                    return true;
                }
                return false;
            }
        });
    }

    private void dismisspopup() {
        // popupWindow is null until img_select is first tapped.
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
    }

    public static final int INT_CUOTI_SUCCESS = 10;
    public static final int INT_CUOTI_FAULT = 11;

    /**
     * Both message codes only close the progress dialog; neither changes the pages.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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


}
