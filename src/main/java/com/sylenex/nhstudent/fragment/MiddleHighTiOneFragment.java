/*
 * Shows one question item from fragment arguments: a title, a content text and a VIP flag are read
 * into fields in initViews, and setdata then fills the two text views and chooses between showing
 * the content and showing the upgrade panel. setdata depends on initViews having run first, since
 * it reads both the argument fields and the looked-up views. Tapping the upgrade panel opens the
 * login screen when no token is stored and the member benefits screen otherwise.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MemberBenefitsActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.PreferenceHelper;

public class MiddleHighTiOneFragment extends BaseFragment {


   private  String title = "";
    private  String content = "";
    private TextView tv_title;
    private TextView tv_content;
     LinearLayout linear_kaitongvip;
    boolean isyellowgoldvip ;

    @Override
    protected void initViews() {
        getdatafromintent();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        linear_kaitongvip = (LinearLayout) findViewById(R.id.linear_kaitongvip);
    }

    @Override
    protected void setdata() {
        tv_title.setText(title);
        tv_content.setText(content);
        // For the fixed title literal the content is shown whatever the VIP flag says, and the
        // early return skips attaching the click listener, so the hidden panel is left without
        // one.
        if (title.equalsIgnoreCase("原题")){
            tv_content.setVisibility(View.VISIBLE);
            linear_kaitongvip.setVisibility(View.GONE);
            return;
        }
        if (isyellowgoldvip){
            tv_content.setVisibility(View.VISIBLE);
            linear_kaitongvip.setVisibility(View.GONE);
        }else {
            tv_content.setVisibility(View.GONE);
            linear_kaitongvip.setVisibility(View.VISIBLE);
        }
        linear_kaitongvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(PreferenceHelper.getInstance(getActivity()).getToken())){
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else {
                    startActivity(new Intent(getActivity(), MemberBenefitsActivty.class));
                }
            }
        });

    }

    @Override
    protected int attachLayoutRes() {
        return  R.layout.fragment_middlehightione;
    }
    private void getdatafromintent() {
          Bundle bundle = getArguments();
        // Missing keys fall back to an empty string or false, so a bundle without these keys gives
        // an empty title and shows the upgrade panel.
        title = bundle.getString("title","");
        content = bundle.getString("content","");
        isyellowgoldvip = bundle.getBoolean("isyellowgoldvip",false);
    }
}
