/*
 * Builds a paragraph list from a parcelable article in the fragment arguments and shows it in a
 * RecyclerView under the article title. getdatafromintent strips spaces from each paragraph's
 * text. It then turns each paragraph into a CyuanInfo holding its index, its text and every
 * comment with a matching index, joined by newlines. l_yuan is filled before the adapter is
 * created over it, and setdata hides the title when no article was passed.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.SyncCompositionExampleAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ArticleContentBean;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ParagraphCommentListBean;
import com.sylenex.nhstudent.bean.ParagraphListBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 名校立文组合
 */

public class YD_mingxiaoliwenTeamFragment extends BaseFragment {


    private RecyclerView mRecyclerView;

    SyncCompositionExampleAdapter c_cuowufenxiAdapter;

    /**
     * Filled once by getdatafromintent; this same list instance is handed to the adapter.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();

    private TextView tv_title;


    ArticleContentBean articleContentBean;

    String articleTitle;


    @Override
    protected void initViews() {

        // Runs before the adapter is created, so l_yuan already holds the paragraphs when it is
        // passed in.
        getdatafromintent();


        tv_title = (TextView) findViewById(R.id.tv_title);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(
                getActivity(), l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);



    }

    @Override
    protected void setdata() {

        // With no article no paragraphs were built, so the title is hidden and the list stays
        // empty.
        if (articleContentBean == null) {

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


        Bundle bundle = getArguments();

        articleContentBean = bundle.getParcelable("mingxiaoliwen");

        articleTitle = bundle.getString("articleTitle", "");

        if (articleContentBean == null) {

            return;
        }
        List<ParagraphListBean> paragraphList = articleContentBean.getParagraphList();

        List<ParagraphCommentListBean> paragraphCommentList = articleContentBean.getParagraphCommentList();

        for (int i = 0; i < paragraphList.size(); i++) {


            // Removes every ASCII space character, not other whitespace, and writes the result
            // back into the bean.
            String s_rep = paragraphList.get(i).getText().replace(" ", "");
            paragraphList.get(i).setText(s_rep);
        }

        LogUtils.d("开始组合数据");
        boolean islive = false;

        if (paragraphList != null) {

            islive = true;
        }

        // islive ends up true exactly when there is at least one paragraph.
        if (paragraphList.size() > 0) {

            islive = true;
        } else {

            islive = false;
        }

        if (islive) {

            for (int i = 0; i < paragraphList.size(); i++) {


                CyuanInfo cyuanInfo = new CyuanInfo();


                // The index is stored as text; for example, paragraph index 3 becomes "3".
                cyuanInfo.setCxb(paragraphList.get(i).getPIndex() + "");

                cyuanInfo.setCcontent(paragraphList.get(i).getText());

                int pIndex_xb = paragraphList.get(i).getPIndex();

                // Comments are matched by paragraph index in list order; for example, two comments
                // "x" and "y" with index 3 give paragraph 3 the sentence "x\ny", and a paragraph
                // with no match gets none set here.
                for (int j = 0; j < paragraphCommentList.size(); j++) {

                    if (paragraphCommentList.get(j).getPIndex() == pIndex_xb) {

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

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mingxiaoliwenteam;
    }
}
