/*
 * Shows a reference template passed in fragment arguments: a title, a template name, an intro, and
 * a list of paragraphs, each paired with its comments. initViews reads the arguments and builds
 * that list before creating the adapter, so the adapter starts with the full list. setdata then
 * fills the text views, or hides them when no template was passed.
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
import com.sylenex.nhstudent.activity.TeamForCewenwangDesActivty;
import com.sylenex.nhstudent.adapter.SyncCompositionExampleAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ParagraphCommentListBean;
import com.sylenex.nhstudent.bean.ParagraphListBean;
import com.sylenex.nhstudent.bean.TemplateContentBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CW_PN_cankaomubanTEAMLOOKNewFragment extends BaseFragment {
    LinearLayout linear_bujugongshi;
    private TextView tv_title;// 标题
    TextView tv_template_name;//模板名称
    TextView tv_template_intro;//模板介绍
    TemplateContentBean templateContent;

    String templatename;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cankaomubanteam;
    }

    @Override
    //Fragment中 findViewById的处理
    protected void initViews() {
        // Hands the root view to the host activity class under position 4 before anything else
        // runs.
        TeamForCewenwangDesActivty.setChildObjectForPosition(mRootView, 4);
        // Runs before the adapter below is built, so l_yuan is already filled when it is passed
        // in; getArguments() must be non-null here.
        getdatafromintent();
        linear_bujugongshi = findViewById(R.id.linear_bujugongshi);
        tv_title = findViewById(R.id.tv_title);
        tv_template_name = findViewById(R.id.tv_template_name);
        tv_template_intro = findViewById(R.id.tv_template_intro);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);


    }

    private RecyclerView mRecyclerView;
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    private List<CyuanInfo> l_yuan = new ArrayList<>();

    @Override
    protected void setdata() {
        // With no template, the title, name and layout-formula views are hidden; the intro view
        // stays, and the list is empty because nothing was built.
        if (templateContent == null) {
            linear_bujugongshi.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
            return;
        }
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
        // The keys cankaomuban and templatename must match what the caller put in the bundle; a
        // missing name becomes an empty string.
        templateContent = bundle.getParcelable("cankaomuban");
        templatename = bundle.getString("templatename", "");
        if (templateContent == null) {
            return;
        }
        /**段落列表*/
        List<ParagraphListBean> paragraphList = templateContent.getParagraphList();
        /**点评列表*/
        List<ParagraphCommentListBean> paragraphCommentList = templateContent.getParagraphCommentList();

        for (int i = 0; paragraphList != null && i < paragraphList.size(); i++) {
            // Removes every ASCII space, e.g. "a b c" becomes "abc"; each paragraph text must be
            // non-null, and the template's own paragraph beans are changed.
            String ytext = paragraphList.get(i).getText().replace(" ", "");
            paragraphList.get(i).setText(ytext);
        }
        LogUtils.d("开始组合数据");
        if ((paragraphList != null) && (paragraphList.size() > 0)) {
            for (int p = 0; p < paragraphList.size(); p++) {
                CyuanInfo cy = new CyuanInfo();
                cy.setCxb("" + paragraphList.get(p).getPIndex());
                cy.setCcontent(paragraphList.get(p).getText());
                int ppindex = paragraphList.get(p).getPIndex();
                // For each paragraph, every comment with the same pIndex is joined in list order
                // with a newline, e.g. comments "A" and "B" for pIndex 2 give "A", newline, "B"; a
                // paragraph without comments leaves Get_sentence unset. The comment list must be
                // non-null whenever paragraphs exist.
                for (int q = 0; q < paragraphCommentList.size(); q++) {
                    if (paragraphCommentList.get(q).getPIndex() == ppindex) {
                        if (TextUtils.isEmpty(cy.getGet_sentence())) {
                            cy.setGet_sentence(paragraphCommentList.get(q).getText());
                        } else {
                            cy.setGet_sentence(cy.getGet_sentence() + "\n" + paragraphCommentList.get(q).getText());
                        }
                    }
                }
                l_yuan.add(cy);
            }
        }
        LogUtils.d("最后的长度===" + l_yuan.size());
    }
}
