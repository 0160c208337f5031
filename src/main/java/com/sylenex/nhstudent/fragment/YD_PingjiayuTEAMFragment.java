/*
 * Shows the "pingjia" argument in tv_answer after turning "||" and "|" separators into newlines
 * and deleting two fixed phrases. The raw string is read in initViews, then setdata reformats it
 * in place and displays it.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;

public class YD_PingjiayuTEAMFragment extends BaseFragment {

    private TextView tv_answer;
    /**
     * Starts empty and is replaced from the arguments in initViews, before setdata runs.
     */
    private String pingjia = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ce_pingjiayu;
    }

    @Override
    protected void initViews() {
        getdatafromintent();

        tv_answer = (TextView) findViewById(R.id.tv_answer);
    }

    @Override
    protected void setdata() {
        LogUtils.d("pingjia===" + pingjia);
        // Replacing "||" before "|" keeps "a||b" as "a\nb" rather than "a\n\nb".
        pingjia = pingjia.replace("||", "\n");
        pingjia = pingjia.replace("|", "\n");

        // replaceAll uses regex matching, but these phrases contain no metacharacters, so they are
        // removed literally.
        pingjia = pingjia.replaceAll("测文网","");

        pingjia = pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");

        tv_answer.setText(pingjia);
        LogUtils.d("pingjia===" + pingjia);
    }

    private void getdatafromintent() {
        // A missing key yields the empty string, so the replacements never run on null.
        pingjia=getArguments().getString("pingjia","");
    }

    public static final int INT_WRONG_FAULT = 0x00;
    private static final int INT_WRONG_SUCCESS = 0x01;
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
}
