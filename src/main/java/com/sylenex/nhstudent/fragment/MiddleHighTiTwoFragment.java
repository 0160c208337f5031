/*
 * Shows a model essay item from fragment arguments: the title text and the VIP flag decide whether
 * the essay block or the upgrade panel is visible. Only on the VIP path is the content argument
 * parsed as JSON into FanwenBean, whose title and body fill the essay views after the body is
 * re-indented line by line. Fields are filled in initViews, which setdata needs to have run first.
 * The upgrade panel's click goes to login without a stored token and to the member benefits screen
 * with one.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MemberBenefitsActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.PreferenceHelper;

public class MiddleHighTiTwoFragment extends BaseFragment {

    TextView tv_fanwentitle ;
    private TextView tv_title;
    private TextView tv_content;
    LinearLayout linear_fanwen;
    LinearLayout linear_kaitongvip ;
    private  String title = "";
    private  String content = "";
    boolean isyellowgoldvip ;
    @Override
    protected void initViews() {
        getdatafromintent();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_fanwentitle = (TextView) findViewById(R.id.tv_fanwentitle);
        tv_content = (TextView) findViewById(R.id.tv_content);
        linear_fanwen = (LinearLayout) findViewById(R.id.linear_fanwen);
        linear_kaitongvip = (LinearLayout) findViewById(R.id.linear_kaitongvip);
    }

    @Override
    protected void setdata() {
        tv_title.setText(title);
        if (isyellowgoldvip){
            linear_fanwen.setVisibility(View.VISIBLE);
            linear_kaitongvip.setVisibility(View.GONE);
            // The content JSON is parsed only on this VIP path, so a non-VIP user never depends on
            // its format.
            setfanwendesinfo();
        }else {
            linear_fanwen.setVisibility(View.GONE);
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
        return R.layout.fragment_middlehightitwo;
    }

    private void setfanwendesinfo() {
        Gson gson = new Gson();
         FanwenBean fanwenBean = gson.fromJson(content, FanwenBean.class);
        tv_fanwentitle.setText(fanwenBean.getTitle());
        String fanwencontent =  fanwenBean.getContent();
        // Removes leading ASCII spaces of each line before splitting, so indentation from the source text is
        // dropped and replaced below.
        String Intfanwencontent = fanwencontent.replaceAll("(?m)^ +", "");

        // String.split drops trailing empty strings, so blank lines at the end of the body are
        // lost, while blank lines in the middle stay and get the indent too.
        String[] split = Intfanwencontent.split("\n");
        String fenquhou = "";
        if (split!=null){

        for (int i = 0; i < split.length; i++) {
             // Each line is rebuilt as eight spaces, the line and a newline; after the strip
             // above, a body of the lines "  a" and "b" becomes "        a\n        b\n", always
             // ending with a newline.
             String s = "        " + split[i]+"\n" ;
                    fenquhou =fenquhou+s;
            }
        }
        tv_content.setText(fenquhou);
    }

    private void getdatafromintent() {
         Bundle bundle = getArguments();
         title = bundle.getString("title","");
         content = bundle.getString("content","");
         isyellowgoldvip = bundle.getBoolean("isyellowgoldvip",false);
    }

    /**
     * Gson target for the essay JSON; Gson fills it by field name, so the JSON keys it reads are
     * title and content.
     */
    public class FanwenBean {
        String title;
        String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
