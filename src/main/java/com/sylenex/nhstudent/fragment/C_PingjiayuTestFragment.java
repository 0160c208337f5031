/*
 * Shows an evaluation text. initViews registers the root view as child 1 of
 * CewenwangDesForTestActivty, reads the "pingjia" argument and finds the text views. setdata needs
 * those views, and it formats the text into tv_answer.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangDesForTestActivty;
import com.sylenex.nhstudent.base.BaseFragment;

public class C_PingjiayuTestFragment extends BaseFragment {
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    private String pingjia = "";
    private TextView tv_question, tv_answer;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_pingjiayu;
    }

    @Override
    protected void initViews() {
        CewenwangDesForTestActivty.setChildObjectForPosition(mRootView, 1);
        getdatafromintent();
        tv_question = findViewById(R.id.tv_question);
        tv_answer = findViewById(R.id.tv_answer);
    }

    @Override
    protected void setdata() {
        // Each "|" becomes a line break, so "a|b" shows as "a" and "b" on two lines. The next step
        // then removes every occurrence of a fixed phrase.
        pingjia = pingjia.replace("|", "\n");
        String tep = pingjia.replaceAll("测文网", "");
        tv_answer.setText(tep);
    }
    private void getdatafromintent() {
        Bundle b = getArguments();
        // getArguments must be non-null here, and a missing "pingjia" key gives an empty string.
        pingjia = b.getString("pingjia","");
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

}
