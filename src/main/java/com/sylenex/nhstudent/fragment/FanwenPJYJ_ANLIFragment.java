/*
 * Shows one evaluation text in a TextView, the same way as FanwenPJYJFragment but with its own
 * layout, and it registers only with ZhongkaoanliPingfenDesActivty at position 1. initViews reads
 * the "pingjia" argument and finds tv_answer. setdata replaces the "|" separators with line
 * breaks, removes two fixed phrases and shows the text, so it relies on initViews having run
 * first.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ZhongkaoanliPingfenDesActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;

public class FanwenPJYJ_ANLIFragment extends BaseFragment {

    private String pingjia = "";
    private TextView tv_answer;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    @Override
    protected void initViews() {
        LogUtils.d("第二个fragment");
        try {
            ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView,1);
        }catch (Exception e){
            LogUtils.d(e.toString());
            LogUtils.d("第二个fragment异常");
            ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView,1);
        }

        getdatafromintent();



        tv_answer=(TextView)findViewById(R.id.tv_answer);


    }

    @Override
    protected void setdata() {
        //把分隔符|换成换行
        pingjia = pingjia.replace("||", "\n");
        // Single separators are replaced only after double ones, so "x||y" yields one newline.
        pingjia = pingjia.replace("|", "\n");
        //去掉测文网
        pingjia = pingjia.replaceAll("测文网", "");
        pingjia = pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：", "");
        tv_answer.setText(pingjia);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_pingjiayu_anli;
    }


    private void getdatafromintent(){
        Bundle bundle=getArguments();
        // If the "pingjia" key is missing or holds null, pingjia stays the empty string, and
        // setdata then shows an empty view.
        pingjia =bundle.getString("pingjia","");
    }



    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }

        ;

    };
}
