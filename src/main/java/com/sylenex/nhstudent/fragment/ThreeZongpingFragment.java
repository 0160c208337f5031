/*
 * Renders the Markdown text passed in the aicontent argument into a TextView, using Markwon with a
 * custom font-size plugin.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.tools.CustomFontSizePlugin;

import io.noties.markwon.Markwon;

public class ThreeZongpingFragment extends BaseFragment{
    String aicontent;
    private TextView tv_aitcontent;

    private static final int INT_WRONG_SUCCESS = 1;
    public static final int INT_WRONG_FAULT = 0;

    @Override
    protected int attachLayoutRes () {
        return R.layout.fragment_three_zongping;
    }
    @Override
    protected void initViews () {
        // If there are no arguments the read throws and the text falls back to empty, so setdata
        // renders an empty view instead of failing.
        try {
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
            aicontent="";
        }
        tv_aitcontent=(TextView)findViewById(R.id.tv_aitcontent);

    }

    @Override
    protected void setdata () {
        // Uses tv_aitcontent, so initViews must have run before this.
        final Markwon markwon = Markwon.builder(getActivity())
                .usePlugin(new CustomFontSizePlugin(getActivity()))
                .build();
        markwon.setMarkdown(tv_aitcontent, aicontent);
    }
    private void getdatafromintent(){
        Bundle bundle=this.getArguments();
        aicontent=bundle.getString("aicontent","");
    }
}
