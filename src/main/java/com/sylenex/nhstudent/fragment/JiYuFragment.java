/*
 * Shows one text string from the fragment arguments in an UnderlinedTextView: initViews reads
 * "peiyoudianping" and finds the view, then setdata sets the text.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.custom.UnderlinedTextView;
import com.sylenex.nhstudent.utils.LogUtils;

/*基于相*/
public class JiYuFragment extends BaseFragment
{
    private UnderlinedTextView tv_zitiku;
    private String peiyoudianping="";
    @Override
    protected void initViews() {
        try{
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        tv_zitiku=(UnderlinedTextView)findViewById(R.id.tv_zitiku);

    }

    @Override
    protected void setdata() {
        tv_zitiku.setText(peiyoudianping);
    }


    private void getdatafromintent() {
        Bundle bundle=getArguments();
            // The "" default keeps the text empty when the key is absent; a null bundle is caught
            // in initViews and also leaves it empty.
            peiyoudianping = bundle.getString("peiyoudianping","");
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_peiyou_dianping;
    }

}
