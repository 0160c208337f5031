/*
 * Shows the "pingjia" argument in tv_answer_ruodian after turning "||" and "|" separators into
 * newlines and deleting two fixed phrases. initViews reads the argument and finds the views, and
 * setdata rewrites and displays the text.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;

public class YD_PianpingYTJFragment extends BaseFragment {
    private TextView tv_answer_youdian,tv_answer_ruodian;
    /**
     * Starts empty and is overwritten from the arguments in initViews before setdata reformats it.
     */
    private String pingjia = "";
    private static final int INT_WRONG_SUCCESS = 0x01;
    public static final int INT_WRONG_FAULT = 0x00;

    @Override
    protected int attachLayoutRes() {
       return R.layout.fragment_yd_pianping_ytj;
    }

    @Override
    protected void initViews() {
        getdatafromintent();
        tv_answer_youdian= (TextView) findViewById(R.id.tv_answer_youdian);
        tv_answer_ruodian = (TextView) findViewById(R.id.tv_answer_ruodian);

    }

    @Override
    protected void setdata() {
        LogUtils.d("pingjia===" + pingjia );
        // "||" must be replaced before "|": "a||b" becomes "a\nb", whereas the reverse order would
        // give "a\n\nb".
        pingjia = pingjia.replace("||", "\n");
        pingjia = pingjia.replace("|", "\n");

        // replaceAll takes a regex, but neither phrase contains regex metacharacters, so each one
        // is matched literally.
        pingjia = pingjia.replaceAll("测文网","");

        pingjia = pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");

        // Running setdata again gives the same text, since no separators or phrases remain after
        // the first pass.
        tv_answer_ruodian.setText(pingjia);
        LogUtils.d("pingjia===" + pingjia);
    }

    private void getdatafromintent() {
        // A missing key yields the empty string, so setdata never sees null.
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
}
