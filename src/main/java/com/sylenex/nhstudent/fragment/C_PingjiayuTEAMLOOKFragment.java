/*
 * Shows the "pingjia" argument in tv_answer after turning bars into line breaks and deleting two
 * fixed phrases. initViews registers the root view with LookHomeworkCewenwangActivty at position
 * 1. It then reads the argument and finds the view that setdata fills with the cleaned text.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LookHomeworkCewenwangActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;

/**
 * 测文网测评结果
 */

public class C_PingjiayuTEAMLOOKFragment extends BaseFragment {
    private TextView tv_answer;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private String pingjia = "";
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_pingjiayu;
    }

    @Override
    protected void initViews() {
        LookHomeworkCewenwangActivty.setChildObjectForPosition(mRootView,1);
        getdatafromintent();
        tv_answer = (TextView) findViewById(R.id.tv_answer);
    }

    @Override
    protected void setdata() {
        LogUtils.d("pingjia===" + pingjia);
        // "||" is handled before "|" so "a||b" gives "a\nb"; the reverse order would give
        // "a\n\nb".
        pingjia= pingjia.replace("||","\n");
        pingjia= pingjia.replace("|","\n");
        pingjia= pingjia.replaceAll("测文网","");
        pingjia= pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");
        tv_answer.setText(pingjia);
        LogUtils.d("pingjia===" + pingjia);
    }

    private void getdatafromintent() {
        Bundle mBundle = getArguments();
        // An absent or null key yields "", so setdata works on a string.
        pingjia = mBundle.getString("pingjia", "");
    }

}
