/*
 * Shows a reference template as a list of paragraphs, each with its paragraph comments joined,
 * plus the template's title, name and intro. initViews first registers the root view with the host
 * activity under position 4. It then reads the arguments through getdatafromintent, which strips
 * spaces and builds one CyuanInfo per paragraph, and sets up the list. setdata fills the header
 * text, or hides most of it when no template was passed.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangDes_YXZWActivty;
import com.sylenex.nhstudent.adapter.SyncCompositionExampleAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ParagraphCommentListBean;
import com.sylenex.nhstudent.bean.ParagraphListBean;
import com.sylenex.nhstudent.bean.TemplateContentBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class History_CW_cankaomubanTEAMLOOK_New_YXZWFragment extends BaseFragment {

    /**
     * Built once in initViews over l_yuan, so the list must be complete before the adapter is
     * created.
     */
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    LinearLayout linear_bujugongshi;
    private TextView tv_title;
    private RecyclerView mRecyclerView;

    TextView tv_template_name, tv_template_intro;
    TemplateContentBean templateContent;
    String templatename;
    private List<CyuanInfo> l_yuan = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cankaomubanteam;
    }

    @Override
    protected void initViews() {
        // The host activity is given this fragment's root view under position 4 before any data is
        // read.
        CewenwangDes_YXZWActivty.setChildObjectForPosition(mRootView, 4);
        getdatafromintent();

        linear_bujugongshi = (LinearLayout) findViewById(R.id.linear_bujugongshi);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_template_name = (TextView) findViewById(R.id.tv_template_name);
        tv_template_intro = (TextView) findViewById(R.id.tv_template_intro);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);


        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);


    }

    @Override
    protected void setdata() {
        // With no template, the layout, title and name views are hidden; the intro view is left as
        // it is.
        if(templateContent==null){
            linear_bujugongshi.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
            return;
        }

        // Any exception from the template getters or setText is only logged, and the header keeps
        // whatever text was set before it.
        try {
            tv_title.setText(templateContent.getTitle());
            tv_template_name.setText(templatename);
            tv_template_intro.setText(templateContent.getIntro());
        } catch (Exception e) {
            LogUtils.d(e.toString());

        }

    }


    private void getdatafromintent() {
        Bundle bundle = getArguments();
        templateContent = bundle.getParcelable("cankaomuban");
       // Read before the null check, so the name is always loaded; it defaults to an empty string.
       templatename = bundle.getString("templatename","");
        if(templateContent==null){
            return;
        }
        List<ParagraphListBean> paragraphList = templateContent.getParagraphList();
        List<ParagraphCommentListBean> paragraphCommentList = templateContent.getParagraphCommentList();



        //去掉所有空格
        for (int i = 0; paragraphList != null && i < paragraphList.size(); i++) {
            // Only plain space characters are removed, and the cleaned text is written back into
            // the template's own paragraph objects.
            String text = paragraphList.get(i).getText().replace(" ", "");
            paragraphList.get(i).setText(text);
        }


        LogUtils.d("开始组合数据");
        // A null list skips both loops, so the list stays empty.
        if (paragraphList != null && paragraphList.size() > 0) {//先把每段原文初始化
            for (int i = 0; i < paragraphList.size(); i++) {
                CyuanInfo cyuanInfo = new CyuanInfo();

                // The paragraph number becomes its string form, e.g. pIndex 3 gives "3".
                cyuanInfo.setCxb(paragraphList.get(i).getPIndex() + "");
                cyuanInfo.setCcontent(paragraphList.get(i).getText());

                int pindex = paragraphList.get(i).getPIndex();
                // Comments are matched by numeric pIndex and joined with line breaks in list
                // order; this loop reads the comment list without a null check.
                for (int j = 0; j < paragraphCommentList.size(); j++) {
                    if (paragraphCommentList.get(j).getPIndex() == pindex) {
                        if (TextUtils.isEmpty(cyuanInfo.getGet_sentence())) {
                            cyuanInfo.setGet_sentence(paragraphCommentList.get(j).getText());
                        } else {
                            cyuanInfo.setGet_sentence(cyuanInfo.getGet_sentence() + "\n" + paragraphCommentList.get(j).getText());
                        }

                    }
                }
                l_yuan.add(cyuanInfo);

            }
        }
        LogUtils.d("最后的长度===" + l_yuan.size());
    }


}
