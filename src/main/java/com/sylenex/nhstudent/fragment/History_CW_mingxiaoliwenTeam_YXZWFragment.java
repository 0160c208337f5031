/*
 * Shows one article passed in the fragment arguments as a list of paragraphs, each joined with the
 * comments that carry the same paragraph index. initViews registers the root view through a static
 * method of CewenwangDes_YXZWActivty. It then calls getdatafromintent, which reads the arguments
 * and fills l_yuan, and only then builds the RecyclerView adapter over that list. setdata shows
 * the article title, or hides the title view when no article was passed.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangDes_YXZWActivty;
import com.sylenex.nhstudent.adapter.SyncCompositionExampleAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ArticleContentBean;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ParagraphCommentListBean;
import com.sylenex.nhstudent.bean.ParagraphListBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class History_CW_mingxiaoliwenTeam_YXZWFragment extends BaseFragment {
    private TextView tv_title;
    private RecyclerView mRecyclerView;
    /**
     * Holds one CyuanInfo per paragraph, added in paragraph-list order, and is complete before the
     * adapter is created.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    ArticleContentBean articleContentBean;
    String articleTitle;
    @Override
    protected void initViews() {
        // Runs on every initViews with the fixed value 3; unlike a pager field, there is no null
        // check to skip it.
        CewenwangDes_YXZWActivty.setChildObjectForPosition(mRootView,3);
        // Has to come before the adapter setup below, so that the adapter is given an
        // already-filled list.
        getdatafromintent();
        tv_title = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {
        // A missing article hides the title. A present article with no "articleTitle" argument
        // shows "" because of the default applied in getdatafromintent.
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
    private void getdatafromintent(){
        // Needs an arguments bundle; only the "mingxiaoliwen" and "articleTitle" keys are read.
        Bundle bundle = getArguments();
        articleContentBean = bundle.getParcelable("mingxiaoliwen");
        articleTitle = bundle.getString("articleTitle", "");
        if (articleContentBean == null) {
            return;
        }
        List<ParagraphListBean> contenlist = articleContentBean.getParagraphList();
        List<ParagraphCommentListBean> contenlistpingyu = articleContentBean.getParagraphCommentList();
        int i,j;
        for (i = 0; contenlist != null && i < contenlist.size(); i++) {//去掉句子中的多余空格

            // Only U+0020 spaces are stripped, and the cleaned text is written back into the
            // paragraph objects held by articleContentBean.
            String comments=contenlist.get(i).getText().replace(" ","");
            contenlist.get(i).setText(comments);
        }
        //循环数据，组合段落与点评
        LogUtils.d("开始组合数据");

        // A null list is skipped here, as in the loop above.
        if (contenlist != null && contenlist.size() > 0) {

            for (i = 0; i < contenlist.size(); i++) {
                // 定义一个对象
                CyuanInfo cyuanInfo = new CyuanInfo();

                cyuanInfo.setCxb(contenlist.get(i).getPIndex()+"");
                cyuanInfo.setCcontent(contenlist.get(i).getText());
                int PIndex = contenlist.get(i).getPIndex();

                // For paragraph index 2 with comments (2,"X"), (5,"Y"), (2,"Z"), only X and Z
                // match, giving Get_sentence "X\nZ". Comments whose index matches no paragraph are
                // dropped.
                for (j = 0; j < contenlistpingyu.size(); j++) {
                    int pingyuID = contenlistpingyu.get(j).getPIndex();
                    if (pingyuID == PIndex) {//判断段落的序号相同才向后拼接
                       // An empty first match is replaced rather than kept, because isEmpty treats
                       // "" the same as null.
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

}
