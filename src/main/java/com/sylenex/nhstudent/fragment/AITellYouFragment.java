/*
 * Fragment page that shows one text string taken from its arguments under the key "aicontent".
 * When a pager has been supplied through setviewpagerinfo beforehand, initViews registers the
 * fragment's root view with that pager at the stored position.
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

public class AITellYouFragment extends BaseFragment {

    /**
     * Null until setviewpagerinfo is called; it must be called before initViews, or the pager
     * registration is skipped.
     */
    MyViewPagerOld viewpager_wrong;
    /**
     * Page index passed to the pager with the root view; defaults to 0.
     */
    int position = 0;
    String aicontent;
    private TextView tv_aitcontent;

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case INT_WRONG_SUCCESS:

                    break;
                case INT_WRONG_FAULT:

                    break;

            }
        }
    };

    @Override
    protected void initViews() {

        LogUtils.d("viewpager是否为null==1" + (viewpager_wrong != null));
        if (viewpager_wrong != null) {
            // Hands the inflated root view to the pager so it is tied to this page's index.
            viewpager_wrong.setObjectForPosition(mRootView, position);
        }
        getdatafromintent();
        tv_aitcontent = (TextView) findViewById(R.id.tv_aitcontent);

    }


    @Override
    protected void setdata() {

        // Relies on tv_aitcontent having been found in initViews; shows an empty string when the
        // argument was absent.
        tv_aitcontent.setText(aicontent);

    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        // The second argument is the default, so a missing key gives "" rather than null.
        aicontent = bundle.getString("aicontent", "");


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_aitellyou;
    }


    public void setviewpagerinfo(MyViewPagerOld vp, int poisi) {

        viewpager_wrong = vp;
        position = poisi;
    }
}
