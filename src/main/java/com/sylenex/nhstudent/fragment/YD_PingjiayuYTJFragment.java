/*
 * Shows one block of evaluation text that arrives in the fragment arguments. initViews first
 * registers the root view at position 1 of the pager set earlier through setviewpagerinfo, then
 * reads the "pingjia" argument and binds the text view. setdata turns bar separators into line
 * breaks, strips two fixed phrases and shows the result, so it depends on initViews having already
 * run.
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

public class YD_PingjiayuYTJFragment extends BaseFragment {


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
        // Registration is skipped when setviewpagerinfo was not called before initViews.
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, 1);
        }
        getdatafromintent();

        tv_answer = (TextView) findViewById(R.id.tv_answer);


    }


    @Override
    protected void setdata() {


        LogUtils.d("pingjia===" + pingjia);
        // Double bars must be replaced before single ones: "A||B" becomes "A\nB", but in the
        // reverse order it would become "A\n\nB".
        pingjia = pingjia.replace("||", "\n");
        pingjia = pingjia.replace("|", "\n");
        // replaceAll takes a regex, and neither fixed phrase contains regex metacharacters, so
        // each is removed literally wherever it occurs.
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

        // getArguments() must be non-null here; a missing key falls back to the empty string.
        pingjia = bundle.getString("pingjia", ""); //点评
    }
}
