/*
 * Formats the strength and weakness lists passed as the "youdian" and "quedian" arguments. The
 * root view is registered with a pager only when setviewpagerinfo ran before initViews. initViews
 * loads the lists and binds the two answer views, and setdata, which must come after it, writes
 * the numbered text. Neither section is hidden when its list is empty.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class YD_YouquedianYouxiuzuowenFragment extends BaseFragment {
    /*
   显示优缺点的fragment
    */

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    MyViewPagerOld viewpager_wrong;

    private TextView tv_answer_youdian;
    private TextView tv_answer_ruodian;
    List<AdviceListBean> l_advant = new ArrayList<>();
    List<AdviceListBean> l_weak = new ArrayList<>();


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_yd_youquedian_ytj;
    }

    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong != null));
        if (viewpager_wrong != null) {
            // Skipped when no pager was supplied beforehand.
            viewpager_wrong.setObjectForPosition(mRootView, 1);
        }
        getdatafromintent();

        tv_answer_youdian = (TextView) findViewById(R.id.tv_answer_youdian);

        tv_answer_ruodian = (TextView) findViewById(R.id.tv_answer_ruodian);


    }


    @Override
    protected void setdata() {
        String youdianlist = "";
        if (l_advant != null) {
            for (int i = 0; i < l_advant.size(); i++) {

                // Builds lines of the form number, separator, comment, newline; for example,
                // comments A and B give "1、  A\n2、  B\n".
                youdianlist = youdianlist + (i + 1) + "、  " + l_advant.get(i).getComment() + "\n";
            }

        }
        // An empty string is shown as it is; this fragment changes no visibility.
        tv_answer_youdian.setText(youdianlist);

        String quedianlist = "";
        if (l_weak != null) {
            for (int i = 0; i < l_weak.size(); i++) {

                quedianlist = quedianlist + (i + 1) + "、  " + l_weak.get(i).getComment() + "\n";
            }

        }
        tv_answer_ruodian.setText(quedianlist);

    }


    public void setviewpagerinfo(MyViewPagerOld mViewPager) {
        this.viewpager_wrong = mViewPager;
    }


    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }

        ;
    };

    private void getdatafromintent() {
        Bundle bundle = getArguments();

        // A missing key overwrites the initial empty list with null, which the loops in setdata
        // skip.
        l_advant = bundle.getParcelableArrayList("youdian"); //优点
        l_weak = bundle.getParcelableArrayList("quedian"); //缺点
    }
}
