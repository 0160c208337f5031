/*
 * Shows a model article as a title above a list of its paragraphs, each paired with the comments
 * for that paragraph. initViews passes the root view to LookHomeworkCewenwangActivty with index 3.
 * It then calls getdatafromintent, which reads the "mingxiaoliwen" Parcelable and the
 * "articleTitle" string and builds l_yuan before the adapter is created on it. setdata takes the
 * title from the argument string rather than from the bean, and hides it when no article arrived.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LookHomeworkCewenwangActivty;
import com.sylenex.nhstudent.adapter.SyncCompositionExampleAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ArticleContentBean;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ParagraphCommentListBean;
import com.sylenex.nhstudent.bean.ParagraphListBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CW_mingxiaoliwenTeamFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    /**
     * Filled once by getdatafromintent before the adapter wraps it; it stays empty when no article
     * or no paragraphs arrive.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private TextView tv_title;
    ArticleContentBean articleContentBean;
    String articleTitle;

    @Override
    protected int attachLayoutRes() {

        return R.layout.fragment_mingxiaoliwenteam;
    }

    @Override
    protected void initViews() {
        LookHomeworkCewenwangActivty.setChildObjectForPosition(mRootView, 3);
        // Must come before the adapter is created below, so the list the adapter receives already
        // holds every row.
        getdatafromintent();
        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {
        // Without an article only the title is hidden, and it is left without text; the list is
        // already empty here.
        if(articleContentBean==null){
            tv_title.setVisibility(View.GONE);
            return;
        }
        try {
            tv_title.setText(articleTitle);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

    }

    private void getdatafromintent() {
        Bundle mbundle = getArguments();
        articleContentBean = mbundle.getParcelable("mingxiaoliwen");
        // A missing or null key yields "", so setText always gets a string.
        articleTitle=mbundle.getString("articleTitle","");
        if (articleContentBean == null) {
            return;
        }
        List<ParagraphListBean> paragraphList = articleContentBean.getParagraphList();
        List<ParagraphCommentListBean> paragraphCommentList = articleContentBean.getParagraphCommentList();
        // Removes ASCII spaces from each paragraph in place, e.g. "x y" becomes "xy", before the
        // rows copy the text.
        for (int i = 0; paragraphList != null && i < paragraphList.size(); i++) {
            String replace = paragraphList.get(i).getText().replace(" ", "");
            paragraphList.get(i).setText(replace);
        }
        LogUtils.d("开始组合数据");
        // A null list skips both loops, so the list stays empty.
        if (paragraphList != null && paragraphList.size() > 0) {
            for (int i = 0; i < paragraphList.size(); i++) {
                CyuanInfo mCyuanInfo = new CyuanInfo();
                // The row index comes from pIndex, e.g. 5 becomes "5", so rows follow the
                // paragraph's own numbering.
                mCyuanInfo.setCxb(paragraphList.get(i).getPIndex() + "");
                mCyuanInfo.setCcontent(paragraphList.get(i).getText());
                int pindex = paragraphList.get(i).getPIndex();
                // collect all comments belonging to this paragraph, one per line
                for (int j = 0; j < paragraphCommentList.size(); j++) {
                    if (paragraphCommentList.get(j).getPIndex() == pindex) {
                        // Comments sharing a pIndex are joined in list order, e.g. "A" and "B"
                        // become "A\nB".
                        if (TextUtils.isEmpty(mCyuanInfo.getGet_sentence())) {
                            mCyuanInfo.setGet_sentence(paragraphCommentList.get(j).getText());
                        } else {
                            mCyuanInfo.setGet_sentence(mCyuanInfo.getGet_sentence() + "\n" + paragraphCommentList.get(j).getText());
                        }
                    }
                }
                l_yuan.add(mCyuanInfo);
            }
        }
        LogUtils.d("最后的长度===" + l_yuan.size());
    }

}
