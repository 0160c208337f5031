/*
 * Shows the "liju" argument in tv_liju after turning bar separators into line breaks and deleting
 * two fixed phrases. If setviewpagerinfo supplied a MyViewPagerOld before initViews runs, the root
 * view is registered with it at position 2; otherwise that step is skipped.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

public class C_LijushangxiFragment extends BaseFragment {
    private TextView tv_liju;
    MyViewPagerOld viewpager_wrong;
    private String pingjia="";
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_lijushangxi;
    }

    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong!=null));
        if (viewpager_wrong!=null){
            viewpager_wrong.setObjectForPosition(mRootView,2);
        }
        getdatafromintent();
        tv_liju = (TextView) findViewById(R.id.tv_liju);
    }

    @Override
    protected void setdata() {
        LogUtils.d("pingjia===" + pingjia);
        // Double bars are replaced first, so "a||b|c" becomes "a\nb\nc". Replacing single bars
        // first would turn "||" into two line breaks.
        pingjia= pingjia.replace("||","\n");
        pingjia= pingjia.replace("|","\n");
        // replaceAll takes a regex, but these phrases contain no special characters, so each
        // occurrence is removed as plain text.
        pingjia= pingjia.replaceAll("测文网","");
        pingjia= pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");
        tv_liju.setText(pingjia);
        LogUtils.d("pingjia===" + pingjia);
    }

    private void getdatafromintent() {
        Bundle mBundle = getArguments();
        pingjia = mBundle.getString("liju","");
    }
    /**
     * Affects registration only if called before initViews, the single place viewpager_wrong is
     * read.
     */
    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong) {
        this.viewpager_wrong = viewpager_wrong;
    }
}
