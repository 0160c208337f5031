/*
 * Shows the "pingjia" argument in tv_answer after cleaning it: bar separators become line breaks
 * and two fixed phrases are removed. If setviewpagerinfo handed in a MyViewPagerOld before
 * initViews, the root view is registered with it at position 1; otherwise registration is skipped.
 * The text is read in initViews and cleaned and shown in setdata, which uses the view looked up
 * there.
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

/**
 * 测文网测评结果
 */

public class C_PingjiayuFragment extends BaseFragment {
    private TextView tv_answer;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private String pingjia = "";
    MyViewPagerOld viewpager_wrong;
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
        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong!=null));
        if (viewpager_wrong!=null){
            viewpager_wrong.setObjectForPosition(mRootView,1);
        }
        getdatafromintent();
        tv_answer = (TextView) findViewById(R.id.tv_answer);
    }

    @Override
    protected void setdata() {
        LogUtils.d("pingjia===" + pingjia);
        // Order matters: "||" is replaced before "|", so "a||b|c" becomes "a\nb\nc" rather than
        // gaining a blank line.
        pingjia= pingjia.replace("||","\n");
        pingjia= pingjia.replace("|","\n");
        // The patterns are passed as regexes but hold no special characters, so every literal
        // occurrence is deleted.
        pingjia= pingjia.replaceAll("测文网","");
        pingjia= pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");
        tv_answer.setText(pingjia);
        LogUtils.d("pingjia===" + pingjia);
    }

    private void getdatafromintent() {
        Bundle mBundle = getArguments();
        // Uses "" when the key is missing or null, so setdata always gets a string.
        pingjia = mBundle.getString("pingjia", "");
    }


    /**
     * Takes effect only if set before initViews, the one place viewpager_wrong is read.
     */
    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong) {
        this.viewpager_wrong = viewpager_wrong;
    }
}
