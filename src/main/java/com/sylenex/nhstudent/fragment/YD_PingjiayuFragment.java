/*
 * Shows the "pingjia" argument in tv_answer after turning "||" and "|" separators into newlines
 * and deleting two fixed phrases. When setviewpagerinfo has been called before initViews, the
 * fragment's root view is also registered with that pager at position 1. initViews reads the
 * argument, and setdata then formats and displays it.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

public class YD_PingjiayuFragment extends BaseFragment {
    /**
     * Set only through setviewpagerinfo and stays null if that method is never called.
     */
    MyViewPagerOld viewpager_wrong;
    private TextView tv_answer;
    private String pingjia = "";
    private static final int INT_WRONG_SUCCESS = 0x01;
    public static final int INT_WRONG_FAULT = 0x00;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_pingjiayu;
    }

    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0"+(viewpager_wrong!=null));
        // A pager supplied after initViews has run is never given this root view.
        if (viewpager_wrong!=null){
            // Registers mRootView with the pager under position 1.
            viewpager_wrong.setObjectForPosition(mRootView,1);
        }
        getdatafromintent();
        tv_answer = (TextView) findViewById(R.id.tv_answer);
    }

    @Override
    protected void setdata() {
        LogUtils.d("pingjia===" + pingjia );
        // "||" goes first so a double separator becomes one newline, not two.
        pingjia = pingjia.replace("||", "\n");
        pingjia = pingjia.replace("|", "\n");

        // Both phrases are plain text with no regex metacharacters, so replaceAll removes them
        // literally.
        pingjia = pingjia.replaceAll("测文网","");

        pingjia = pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");

        tv_answer.setText(pingjia);
        LogUtils.d("pingjia===" + pingjia);
    }

    private void getdatafromintent() {
            pingjia=getArguments().getString("pingjia","");
    }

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


    /**
     * Must be called before initViews for the root view to be registered.
     */
    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong) {

        this.viewpager_wrong = viewpager_wrong;


    }
}
