/*
 * Renders the evaluation text passed in the "pingjia" argument. setviewpagerinfo can hand in a
 * pager before initViews runs; initViews then registers the root view at position 1, loads the
 * argument and binds the text view. setdata converts bar separators to line breaks, drops two
 * fixed phrases and displays the text. It needs initViews to have run first, because that is where
 * tv_answer is assigned.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

public class YD_Pingjiayu_YXZWFragment extends BaseFragment {
    /*
   显示点评的fragment
    */

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    MyViewPagerOld viewpager_wrong;


    private TextView tv_answer;
    private String pingjia = "";


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_pingjiayu;
    }

    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong != null));
        // The pager is optional; it is null unless setviewpagerinfo ran before this point.
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, 1);
        }
        getdatafromintent();

        tv_answer = (TextView) findViewById(R.id.tv_answer);


    }


    @Override
    protected void setdata() {


        LogUtils.d("pingjia===" + pingjia);
        // The order matters: "||" is turned into one newline first, so "A||B" gives "A\nB" and not
        // "A\n\nB".
        pingjia = pingjia.replace("||", "\n");
        pingjia = pingjia.replace("|", "\n");
        // replaceAll parses its argument as a regex, but these phrases hold no metacharacters, so
        // they are matched literally.
        pingjia = pingjia.replaceAll("测文网", "");
        pingjia = pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：", "");
        tv_answer.setText(pingjia);
        LogUtils.d("pingjia===" + pingjia);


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

        // Fails if the fragment has no arguments Bundle; an absent key leaves pingjia empty.
        pingjia = bundle.getString("pingjia", ""); //点评
    }
}
