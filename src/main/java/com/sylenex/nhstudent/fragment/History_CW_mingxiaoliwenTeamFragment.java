/*
 * Shows one article passed in through the fragment arguments as a list of paragraphs, each joined
 * with the comments that carry the same paragraph index. initViews first hands the root view to a
 * pager if one was supplied. It then calls getdatafromintent to read the arguments and fill
 * l_yuan, and only after that builds the RecyclerView and its adapter over l_yuan. setdata shows
 * the title, or hides it when no article arrived, and setviewpagerinfo has to be called before
 * initViews for the pager step to happen.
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

public class History_CW_mingxiaoliwenTeamFragment extends BaseFragment {
    private TextView tv_title;
    /**
     * Stays null unless setviewpagerinfo is called; initViews checks it before use.
     */
    MyViewPagerOld viewpager_wrong;
    private RecyclerView mRecyclerView;
    /**
     * Filled once in getdatafromintent with one entry per paragraph, in paragraph-list order, and
     * then handed to the adapter.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    ArticleContentBean articleContentBean;
    String articleTitle;
    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0"+(viewpager_wrong!=null));
        // Passes the root view and the fixed value 3 to the pager; the whole step is skipped when
        // no pager was supplied.
        if(viewpager_wrong!=null){
            viewpager_wrong.setObjectForPosition(mRootView,3);
        }
        // Runs before the adapter is created, so l_yuan is already complete when the adapter
        // receives it.
        getdatafromintent();
        tv_title = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {
        // Visibility depends on the article, not the title: if an article is present but there is
        // no "articleTitle" argument, the title view shows an empty string.
        if(articleContentBean==null){
            tv_title.setVisibility(View.GONE);
        }else{
            try{
                tv_title.setText(articleTitle);
            }catch (Exception e){
                LogUtils.d(e.toString());
            }
        }
    }
    /**
     * Expects the fragment to carry an arguments bundle; it reads only the "mingxiaoliwen" and
     * "articleTitle" keys.
     */
    private void getdatafromintent(){
        Bundle bundle = getArguments();
        articleContentBean = bundle.getParcelable("mingxiaoliwen");
        // The default "" is returned when the key is missing or is mapped to null.
        articleTitle = bundle.getString("articleTitle", "");
        if (articleContentBean == null) {
            return;
        }
        List<ParagraphListBean> contenlist = articleContentBean.getParagraphList();
        List<ParagraphCommentListBean> contenlistpingyu = articleContentBean.getParagraphCommentList();
        int i,j;
        for (i = 0; contenlist != null && i < contenlist.size(); i++) {//去掉句子中的多余空格

            // String.replace removes only the ASCII space character, so "a b" becomes "ab" while
            // tabs and other whitespace stay.
            String comments=contenlist.get(i).getText().replace(" ","");
            contenlist.get(i).setText(comments);
        }
        //循环数据，组合段落与点评
        LogUtils.d("开始组合数据");

        // A null list skips both loops, so l_yuan stays empty.
        if (contenlist != null && contenlist.size() > 0) {

            for (i = 0; i < contenlist.size(); i++) {
                // 定义一个对象
                CyuanInfo cyuanInfo = new CyuanInfo();

                cyuanInfo.setCxb(contenlist.get(i).getPIndex()+"");
                cyuanInfo.setCcontent(contenlist.get(i).getText());
                int PIndex = contenlist.get(i).getPIndex();

                // Every comment is checked against each paragraph. Example: paragraphs with index
                // 1 and 2 and comments (1,"A"), (1,"B"), (2,"C") give Get_sentence "A\nB" for
                // paragraph 1 and "C" for paragraph 2. A paragraph with no matching comment never
                // has Get_sentence set.
                for (j = 0; j < contenlistpingyu.size(); j++) {
                    int pingyuID = contenlistpingyu.get(j).getPIndex();
                    if (pingyuID == PIndex) {//判断段落的序号相同才向后拼接
                       // TextUtils.isEmpty is true for both null and "", so an empty first match
                       // is overwritten by the next matching comment instead of leaving a leading
                       // newline.
                       if(TextUtils.isEmpty(cyuanInfo.getGet_sentence())){//避免出现null相加转为Sting的问题
                           cyuanInfo.setGet_sentence(contenlistpingyu.get(j).getText());
                       }else{
                           cyuanInfo.setGet_sentence(cyuanInfo.getGet_sentence() + "\n" + contenlistpingyu.get(j).getText());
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
    public void setviewpagerinfo(MyViewPagerOld viewPager) {
        viewpager_wrong=viewPager;
    }
}
