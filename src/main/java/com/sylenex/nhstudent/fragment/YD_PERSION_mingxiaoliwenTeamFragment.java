/*
 * Builds one list row per paragraph of a parcelable article from the arguments, pairing each
 * paragraph's space-stripped text with the comments that share its index. The comments are joined
 * by newlines. initViews does this before creating SyncCompositionExampleAdapter, so the adapter
 * receives a complete list. setdata shows the title taken from the separate "articleTitle"
 * argument, or hides it when no article was passed.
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

public class YD_PERSION_mingxiaoliwenTeamFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    /**
     * Filled only in getdatafromintent and shared with the adapter as the same list instance.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private TextView tv_title;
    String articleTitle;
    ArticleContentBean articleContentBean;
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mingxiaoliwenteam;
    }

    @Override
    protected void initViews() {
        // Runs before the adapter is created below so the rows are already in place.
        getdatafromintent();

        tv_title=(TextView)findViewById(R.id.tv_title);

        mRecyclerView=(RecyclerView)findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(),l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {

        if (articleContentBean==null){
            tv_title.setVisibility(View.GONE);
            return;
        }
        try {
            // The title comes from the argument string, not from the article bean.
            tv_title.setText(articleTitle);

        }catch (Exception e){
            LogUtils.d(e.toString());
        }

    }

    private void getdatafromintent() {
        Bundle data = getArguments();
        articleContentBean = data.getParcelable("mingxiaoliwen");
        // A missing key yields the empty string.
        articleTitle= data.getString("articleTitle","");

        if (articleContentBean==null){
            return;
        }
        List<ParagraphListBean> paragraphList = this.articleContentBean.getParagraphList();
        List<ParagraphCommentListBean> paragraphCommentList = this.articleContentBean.getParagraphCommentList();

        // Spaces are removed before the null check below; a null paragraph list is skipped, but
        // null text throws here.
        for (int i=0;paragraphList!=null&&i<paragraphList.size();i++){
            String text = paragraphList.get(i).getText();
            // Only the ASCII space is removed; full-width spaces stay in the text.
            String replace = text.replace(" ", "");
            paragraphList.get(i).setText(replace);
        }
        LogUtils.d("开始组合数据");
        if (paragraphList!=null&&paragraphList.size()>0){
            for (int i=0;i<paragraphList.size();i++){
                CyuanInfo cyuanInfo = new CyuanInfo();
                // The paragraph index is stored as text, e.g. pIndex 2 becomes "2".
                cyuanInfo.setCxb(""+paragraphList.get(i).getPIndex());
                cyuanInfo.setCcontent(paragraphList.get(i).getText());
                int pindex = paragraphList.get(i).getPIndex();
                for (int j=0;j<paragraphCommentList.size();j++){
                    // Example: two comments at index 2 with texts "A" and "B" give that row
                    // "A\nB"; comments at an index with no paragraph are never shown.
                    if (paragraphCommentList.get(j).getPIndex()==pindex){
                        // An empty or null first comment is replaced by the next one rather than
                        // producing a leading newline.
                        if (TextUtils.isEmpty(cyuanInfo.getGet_sentence())){
                            cyuanInfo.setGet_sentence(paragraphCommentList.get(j).getText());
                        }else {
                            cyuanInfo.setGet_sentence(cyuanInfo.getGet_sentence()+"\n"+paragraphCommentList.get(j).getText());
                        }
                    }
                }
                l_yuan.add(cyuanInfo);
            }

        }
        LogUtils.d("最后的长度==="+l_yuan.size());
    }

}
