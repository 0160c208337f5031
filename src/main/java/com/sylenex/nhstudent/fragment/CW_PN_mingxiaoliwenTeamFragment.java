/*
 * Shows a model essay passed in fragment arguments as a title and a list of paragraphs, each
 * paired with the comments that share its paragraph index. initViews reads the arguments and
 * builds that list before creating the adapter, so the adapter starts with it filled. setdata then
 * sets only the title.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.TeamForCewenwangDesActivty;
import com.sylenex.nhstudent.adapter.SyncCompositionExampleAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ArticleContentBean;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ParagraphCommentListBean;
import com.sylenex.nhstudent.bean.ParagraphListBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CW_PN_mingxiaoliwenTeamFragment extends BaseFragment {
    private TextView tv_title;// 标题
    ArticleContentBean articleContentBean;
    String articleTitle;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mingxiaoliwenteam;
    }

    @Override
    //Fragment中 findViewById的处理
    protected void initViews() {
        // Hands the root view to the host activity class under position 3 before anything else
        // runs.
        TeamForCewenwangDesActivty.setChildObjectForPosition(mRootView, 3);
        // Runs before the adapter below is built, so l_yuan is already filled when it is passed
        // in; getArguments() must be non-null here.
        getdatafromintent();
        tv_title = findViewById(R.id.tv_title);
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
        // With no article the title is left unset and the list stays empty.
        if (articleContentBean == null) {
            return;
        }
        try {
            tv_title.setText(articleTitle);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        // The keys mingxiaoliwen and articleTitle must match what the caller put in the bundle; a
        // missing title becomes an empty string.
        articleContentBean = bundle.getParcelable("mingxiaoliwen");
        articleTitle = bundle.getString("articleTitle", "");
        if (articleContentBean == null) {
            return;
        }
        /**段落列表*/
        List<ParagraphListBean> paragraphList = articleContentBean.getParagraphList();
        /**点评列表*/
        List<ParagraphCommentListBean> paragraphCommentList = articleContentBean.getParagraphCommentList();

        for (int i = 0; paragraphList != null && i < paragraphList.size(); i++) {
            // Removes every ASCII space, e.g. "a b c" becomes "abc"; each paragraph text must be
            // non-null, and the article's own paragraph beans are changed.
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
                // For each paragraph, every comment with the same pIndex is appended in list order
                // with a newline between, e.g. comments "A" and "B" for pIndex 1 give "A",
                // newline, "B". The comment list must be non-null whenever paragraphs exist.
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
