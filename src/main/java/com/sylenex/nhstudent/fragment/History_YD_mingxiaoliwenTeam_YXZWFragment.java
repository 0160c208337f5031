/*
 * Builds RecyclerView rows from an article bean in the fragment arguments, one per paragraph with
 * its matching comments attached, and sets the article title. initViews gives the root view to an
 * optional pager, fills l_yuan via getdatafromintent, and then creates the adapter over that
 * already filled list. setdata reads the title view found in initViews and so must follow it. The
 * pager only takes part if setviewpagerinfo ran before initViews.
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
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class History_YD_mingxiaoliwenTeam_YXZWFragment extends BaseFragment {
    /**
     * Shared with the adapter as the same list; each paragraph adds one row here.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<CyuanInfo>();
    private RecyclerView mRecyclerView;
    ArticleContentBean articleContentBean;
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    private TextView tv_title;
    MyViewPagerOld viewpager_wrong;
    String articleTitle;
    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong != null));
        // Hands the root view to the pager for position 2, if one was set.
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, 2);
        }

        // Runs before the adapter is made so it receives the completed rows.
        getdatafromintent();

        tv_title = findViewById(R.id.tv_title);

        mRecyclerView = findViewById(R.id.recyclerview);

        // 设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置adapter
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);

        mRecyclerView.setAdapter(c_cuowufenxiAdapter);


    }

    @Override
    protected void setdata() {

        // Without an article, the title view is hidden and the method returns.
        if(articleContentBean == null){
            tv_title.setVisibility(View.GONE);
            return;
        }

        try {
            tv_title.setText(articleTitle);
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        // Article comes from "mingxiaoliwen"; "articleTitle" becomes an empty string when missing.
        articleContentBean = bundle.getParcelable("mingxiaoliwen");
        articleTitle = bundle.getString("articleTitle","");

        if(articleContentBean == null){
            return;
        }
        List<ParagraphListBean> paragraphList = articleContentBean.getParagraphList();
        List<ParagraphCommentListBean> paragraphCommentList = articleContentBean.getParagraphCommentList();

        // Each paragraph's text loses all plain spaces, and the bean is updated in place.
        for(int i=0;paragraphList!=null&&i<paragraphList.size();i++){
            String intro = paragraphList.get(i).getText().replace(" ","");
            paragraphList.get(i).setText(intro);
        }

        LogUtils.d("开始组合数据");
        if (paragraphList != null && paragraphList.size() > 0) {
            for (int i = 0; i < paragraphList.size(); i++) {
                CyuanInfo c = new CyuanInfo();
                c.setCxb(""+paragraphList.get(i).getPIndex());
                c.setCcontent(paragraphList.get(i).getText());
                // Appends every comment with this paragraph index, separated by "\n" in list
                // order; paragraph 0 with comments (0,"M"), (0,"N") gets "M\nN".
                int pindex = paragraphList.get(i).getPIndex();
                //为p_sentence遍历
                for(int j=0;j<paragraphCommentList.size();j++){
                    if(paragraphCommentList.get(j).getPIndex() == pindex){
                        // While nothing has been gathered, the comment text is set directly so the
                        // result has no leading newline.
                        if(TextUtils.isEmpty(c.getGet_sentence())){
                            c.setGet_sentence(paragraphCommentList.get(j).getText());
                        }else{
                            c.setGet_sentence(c.getGet_sentence()+"\n"+paragraphCommentList.get(j).getText());
                        }

                    }
                }
                l_yuan.add(c);
            }
        }
        LogUtils.d("最后的长度===" + l_yuan.size());
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mingxiaoliwenteam;
    }

    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong) {
        this.viewpager_wrong = viewpager_wrong;
    }
}
