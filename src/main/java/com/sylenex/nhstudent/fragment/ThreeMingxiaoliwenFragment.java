/*
 * Shows a sample article as paragraphs, each paired with the comments aimed at it.
 * getdatafromintent reads an ArticleContentBean and a title from the arguments and strips spaces
 * from every paragraph. It then builds one CyuanInfo per paragraph, whose comment field joins all
 * matching comments with newlines. initViews runs that merge before creating the adapter, so the
 * list it hands over is already filled. setdata then only sets the title, and hides it when no
 * article was passed.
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

public class ThreeMingxiaoliwenFragment extends BaseFragment {

    private RecyclerView mRecyclerView;

    SyncCompositionExampleAdapter c_cuowufenxiAdapter;




    private TextView tv_title;

    ArticleContentBean articleContentBean;

    String articleTitle;



    private List<CyuanInfo> l_yuan=new ArrayList<>();



    @Override
    protected void initViews() {
        // If reading or merging throws partway, the exception is logged and l_yuan keeps the rows
        // added so far, which the adapter then shows.
        try{
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        tv_title=(TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter=new SyncCompositionExampleAdapter(getActivity(),l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {

        // Without an article the title is hidden, and the list stays empty because no rows were
        // built.
        if(articleContentBean==null){
            tv_title.setVisibility(View.GONE);
            return;
        }
        try{
            tv_title.setText(articleTitle);
        }catch (Exception e){
            LogUtils.d(e.toString());
        }




    }

    private void getdatafromintent() {
        Bundle bundle=getArguments();

        articleContentBean=bundle.getParcelable("mingxiaoliwen");
        articleTitle=bundle.getString("articleTitle","");


        if(articleContentBean==null){
            return;
        }

        List<ParagraphListBean> l_paragraph=articleContentBean.getParagraphList();
        List<ParagraphCommentListBean> l_comment=articleContentBean.getParagraphCommentList();



        for(int i=0;l_paragraph!=null&&i<l_paragraph.size();i++){
            //去掉空格
            String str=l_paragraph.get(i).getText();
            // Removes only ASCII spaces and writes the result back through setText before any rows
            // are built from the paragraphs.
            str=str.replace(" ","");

            l_paragraph.get(i).setText(str);
        }


        LogUtils.d("开始组合数据");

        if(l_paragraph!=null&&l_paragraph.size()>0){
            for (int m=0;m<l_paragraph.size();m++){
                CyuanInfo cYuaninfo=new CyuanInfo();
                cYuaninfo.setCxb(l_paragraph.get(m).getPIndex()+"");
                cYuaninfo.setCcontent(l_paragraph.get(m).getText());

                // Paragraphs and comments are matched by their integer index, not by list
                // position.
                int thisindex=l_paragraph.get(m).getPIndex();


                // Every comment is checked against each paragraph, and comments with the same
                // index are joined in list order; for example, comments A and B on index 2 give
                // "A\nB". A comment whose index matches no paragraph is dropped.
                for(int j=0;j<l_comment.size();j++){
                    int cxb=l_comment.get(j).getPIndex();
                    if(cxb==thisindex){
                        if(TextUtils.isEmpty(cYuaninfo.getGet_sentence())){
                            cYuaninfo.setGet_sentence(l_comment.get(j).getText());
                        }else{
                            cYuaninfo.setGet_sentence(cYuaninfo.getGet_sentence()+"\n"+l_comment.get(j).getText());
                        }
                    }
                }

                l_yuan.add(cYuaninfo);

            }
        }

        LogUtils.d("最后的长度==="+ l_yuan.size());
    }




    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_three_mingxiaoliwen;
    }
}
