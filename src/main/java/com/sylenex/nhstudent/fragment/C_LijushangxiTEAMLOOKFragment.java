/*
 * Shows the "liju" argument in tv_liju, after bars become line breaks and two fixed phrases are
 * deleted. initViews registers the root view with LookHomeworkCewenwangActivty at position 2
 * before reading the argument and finding the view used by setdata.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LookHomeworkCewenwangActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;

public class C_LijushangxiTEAMLOOKFragment extends BaseFragment {
    private TextView tv_liju;
    private String pingjia="";
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_lijushangxi;
    }

    @Override
    protected void initViews() {
        LookHomeworkCewenwangActivty.setChildObjectForPosition(mRootView,2);
        getdatafromintent();
        tv_liju = (TextView) findViewById(R.id.tv_liju);
    }

    @Override
    protected void setdata() {
        LogUtils.d("pingjia===" + pingjia);
        // "||" is handled before "|" so that "a||b" becomes "a\nb" and not "a\n\nb".
        pingjia= pingjia.replace("||","\n");
        pingjia= pingjia.replace("|","\n");
        pingjia= pingjia.replaceAll("测文网","");
        pingjia= pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");
        tv_liju.setText(pingjia);
        LogUtils.d("pingjia===" + pingjia);
    }

    private void getdatafromintent() {
        Bundle mBundle = getArguments();
        // Falls back to "" when the key is absent or null, so setdata always has text to clean.
        pingjia = mBundle.getString("liju","");
    }
}
