/*
 * Shows numbered lists of strengths and weaknesses taken from the "youdian" and "quedian"
 * arguments. initViews registers the root view with an optional pager, loads both lists and binds
 * the two title views and two answer views. setdata formats each list and hides a section, title
 * and body together, when its text comes out empty. setdata therefore needs initViews to have run
 * first.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class YD_YouquedianYTJFragment extends BaseFragment {
    /*
   显示优缺点的fragment
    */

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    MyViewPagerOld viewpager_wrong;

    private TextView tv_answer_youdian;
    private TextView tv_answer_ruodian;
    List<AdviceListBean> l_advant = new ArrayList<>();
    List<AdviceListBean> l_weak = new ArrayList<>();
    TextView tv_title_youdian;
    TextView tv_title_quedian;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_yd_youquedian_ytj;
    }

    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==1" + (viewpager_wrong != null));
        // Only done when setviewpagerinfo supplied a pager before initViews.
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, 1);
        }
        getdatafromintent();

        tv_answer_youdian = (TextView) findViewById(R.id.tv_answer_youdian);

        tv_answer_ruodian = (TextView) findViewById(R.id.tv_answer_ruodian);
        tv_title_youdian = (TextView) findViewById(R.id.tv_title_youdian);
        tv_title_quedian = (TextView) findViewById(R.id.tv_title_quedian);


    }


    @Override
    protected void setdata() {
        String youdianlist = "";
        if (l_advant != null) {
            for (int i = 0; i < l_advant.size(); i++) {

                // Each entry becomes its 1-based number, a separator and the comment, followed by
                // a newline. For example, comments A and B give "1、  A\n2、  B\n". A null comment
                // appears as the text "null".
                youdianlist = youdianlist + (i + 1) + "、  " + l_advant.get(i).getComment() + "\n";
            }

        }
        // A null or empty list leaves the string empty, so both the title and the body of that
        // section are set to GONE.
        if (TextUtils.isEmpty(youdianlist)) {
            tv_title_youdian.setVisibility(View.GONE);
            tv_answer_youdian.setVisibility(View.GONE);
        } else {
            tv_title_youdian.setVisibility(View.VISIBLE);
            tv_answer_youdian.setVisibility(View.VISIBLE);
            tv_answer_youdian.setText(youdianlist);
        }


        String quedianlist = "";
        if (l_weak != null) {
            for (int i = 0; i < l_weak.size(); i++) {

                quedianlist = quedianlist + (i + 1) + "、  " + l_weak.get(i).getComment() + "\n";
            }

        }

        // The weaknesses section follows the same rule: it is shown only when at least one entry
        // was formatted.
        if (TextUtils.isEmpty(quedianlist)) {
            tv_title_quedian.setVisibility(View.GONE);
            tv_answer_ruodian.setVisibility(View.GONE);
        } else {
            tv_title_quedian.setVisibility(View.VISIBLE);
            tv_answer_ruodian.setVisibility(View.VISIBLE);
            tv_answer_ruodian.setText(quedianlist);
        }


    }


    public void setviewpagerinfo(MyViewPagerOld mViewPager) {
        this.viewpager_wrong = mViewPager;
    }


    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }

        ;
    };

    private void getdatafromintent() {
        Bundle bundle = getArguments();

        // These assignments replace the empty lists set at construction; an absent key leaves the
        // field null, which setdata checks for.
        l_advant = bundle.getParcelableArrayList("youdian"); //优点
        l_weak = bundle.getParcelableArrayList("quedian"); //缺点
    }
}
