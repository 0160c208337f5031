/*
 * Shows one evaluation text in a single TextView, read from the fragment's "pingjia" argument.
 * initViews registers the root view with a host activity at position 1, loads the argument and
 * finds tv_answer. setdata then turns the separators into line breaks, strips two fixed phrases
 * and shows the result, so it needs initViews to have run first.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.TuijianfanweiPingfenDesActivty;
import com.sylenex.nhstudent.activity.ZhongkaoanliPingfenDesActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;

public class FanwenPJYJFragment extends BaseFragment {

    private String pingjia = "";
    private TextView tv_answer;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    @Override
    protected void initViews() {
        try {
            // If registering with TuijianfanweiPingfenDesActivty throws, the same view and
            // position go to ZhongkaoanliPingfenDesActivty instead.
            TuijianfanweiPingfenDesActivty.setChildObjectForPosition(mRootView,1);
        }catch (Exception e){
            LogUtils.d(e.toString());
            ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView,1);
        }

        getdatafromintent();



        tv_answer=(TextView)findViewById(R.id.tv_answer);


    }


    @Override
    protected void setdata() {
        //把分隔符|换成换行
        pingjia = pingjia.replace("||", "\n");
        // This runs after the "||" pass, so a double separator gives one line break, not two:
        // "a||b|c" becomes "a\nb\nc".
        pingjia = pingjia.replace("|", "\n");
        //去掉测文网
        pingjia = pingjia.replaceAll("测文网", "");
        pingjia = pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：", "");
        tv_answer.setText(pingjia);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_pingjiayu;
    }


    private void getdatafromintent(){
        Bundle bundle=getArguments();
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
