/*
 * Shows one evaluation text passed in the arguments under "pingjia". initViews reads the string
 * and finds the text view. setdata cleans the text and displays it, so it must run after
 * initViews.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;

public class ThreePianpingFragment extends BaseFragment {

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    private String pingjia = "";

    private TextView tv_answer;



    @Override
    protected void initViews() {
        try{
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        tv_answer =(TextView) findViewById(R.id.tv_answer);
    }

    @Override
    protected void setdata() {

        LogUtils.d("pingjia==="+pingjia);
        // The double bar is replaced before the single bar so "||" gives one line break, then two
        // fixed phrases are removed.
        pingjia=pingjia.replace("||","\n");
        pingjia=pingjia.replace("|","\n");
        pingjia=pingjia.replaceAll("测文网","");
        pingjia=pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");
        tv_answer.setText(pingjia);
        LogUtils.d("pingjia==="+pingjia);
    }

    private void getdatafromintent() {
        Bundle bundle=getArguments();

        pingjia=bundle.getString("pingjia","");


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_three_pianping;
    }
}
