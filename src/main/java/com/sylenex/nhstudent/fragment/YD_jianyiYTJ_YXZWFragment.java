/*
 * Shows the "liju" string from the fragment arguments in one TextView, after turning "||" and "|"
 * separators into line breaks and removing two fixed phrases. initViews loads the string and finds
 * the view, and setdata must run after it because it uses both. A pager passed in through
 * setviewpagerinfo before initViews gets the root view registered for position 2.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

/**
 * 依托教-优秀作文
 */

public class YD_jianyiYTJ_YXZWFragment extends BaseFragment {


    MyViewPagerOld viewpager_wrong;

    private String pingjia = "";

    private TextView tv_liju;

    @Override
    protected void initViews() {

        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong != null));
        if (viewpager_wrong != null) {

            viewpager_wrong.setObjectForPosition(mRootView, 2);
        }


        getdatafromintent();

        tv_liju = (TextView) findViewById(R.id.tv_liju);
    }

    @Override
    protected void setdata() {


        LogUtils.d("pingjia===" + pingjia);

        //把||和|换成换行
        pingjia = pingjia.replace("||", "\n");
        // "||" was replaced first so "a||b" becomes "a\nb" instead of "a\n\nb".
        pingjia = pingjia.replace("|", "\n");
        pingjia = pingjia.replaceAll("测文网", "");
        pingjia = pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：", "");

        tv_liju.setText(pingjia);

        LogUtils.d("pingjia===" + pingjia);


    }

    private void getdatafromintent() {


        Bundle bundle = getArguments();

        // Needs arguments to be set; a missing "liju" key leaves the text empty.
        pingjia = bundle.getString("liju", "");

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_lijushangxi;
    }


    /**
     * Affects the pager only if called before initViews, where the registration happens.
     */
    public void setviewpagerinfo(MyViewPagerOld viewpagerview) {

        this.viewpager_wrong = viewpagerview;

    }
}
