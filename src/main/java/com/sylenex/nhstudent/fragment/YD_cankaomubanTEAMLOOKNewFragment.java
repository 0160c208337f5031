/*
 * Shows a reference template. getdatafromintent reads a parcelable TemplateContentBean and a
 * template name from the fragment arguments, then merges the template's paragraphs with their
 * comments into CyuanInfo rows held in l_yuan. initViews calls getdatafromintent before it builds
 * the adapter, because the adapter is handed that same list object and must see it already filled.
 * SyncCompositionExampleAdapter lists the rows in a RecyclerView. setdata shows or hides the
 * title, the layout block and the name depending on whether a template arrived, and fills in their
 * text.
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
import com.sylenex.nhstudent.adapter.SyncCompositionExampleAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ParagraphCommentListBean;
import com.sylenex.nhstudent.bean.ParagraphListBean;
import com.sylenex.nhstudent.bean.TemplateContentBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class YD_cankaomubanTEAMLOOKNewFragment extends BaseFragment {
    /**
     * Rows for the adapter. getdatafromintent fills this list once and the field is never
     * reassigned, so the adapter built in initViews reads the filled list.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private RecyclerView mRecyclerView;
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    private TextView tv_title;
    TemplateContentBean templateContent;
    String templatename;
    LinearLayout linear_bujugongshi;
    TextView tv_template_name,tv_template_intro;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cankaomubanteam;
    }

    @Override
    protected void initViews() {

        getdatafromintent();
        tv_title = findViewById(R.id.tv_title);
        tv_template_name=findViewById(R.id.tv_template_name);
        tv_template_intro=findViewById(R.id.tv_template_intro);
        linear_bujugongshi=findViewById(R.id.linear_bujugongshi);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter=new SyncCompositionExampleAdapter(getActivity(),l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }
    @Override
    protected void setdata(){
        // With no template, the title, the linear_bujugongshi block and the name are hidden. The
        // intro view's visibility is left unchanged.
        if(templateContent==null){


            tv_title.setVisibility(View.GONE);
            linear_bujugongshi.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
        }else{


            tv_title.setVisibility(View.VISIBLE);
            linear_bujugongshi.setVisibility(View.VISIBLE);
            tv_template_name.setVisibility(View.VISIBLE);

        }

        // When templateContent is null, getTitle throws. The exception is logged and the three
        // text views keep whatever text they held.
        try {
            tv_title.setText(templateContent.getTitle());
            tv_template_name.setText(templatename);
            tv_template_intro.setText(templateContent.getIntro());
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

    }
    /**
     * Reads the "cankaomuban" parcelable and the "templatename" string, which defaults to an empty
     * string if absent. Without a template it returns early and l_yuan stays empty.
     */
    private void getdatafromintent() {
        Bundle bundle = getArguments();
        templateContent=bundle.getParcelable("cankaomuban");
        templatename=bundle.getString("templatename","");
        if(templateContent==null){//如果还是没有数据
            return;
        }
        List<ParagraphListBean>paragraphList= templateContent.getParagraphList();
        List<ParagraphCommentListBean>paragraphCommentList= templateContent.getParagraphCommentList();

        //去除空格
        for (int i = 0; paragraphList != null && i < paragraphList.size(); i++) {
            String text = paragraphList.get(i).getText().replace(" ", "");
            paragraphList.get(i).setText(text);
        }

        LogUtils.d("开始组合数据");
        if (paragraphList != null && paragraphList.size() > 0) {
            // Builds one CyuanInfo per paragraph, in list order. cxb holds the paragraph index as
            // a string, for example 2 becomes "2", and ccontent holds the space-free text.
            for (int i = 0; i < paragraphList.size(); i++) {
                CyuanInfo cyuanInfo = new CyuanInfo();
                cyuanInfo.setCxb(paragraphList.get(i).getPIndex()+"");
                cyuanInfo.setCcontent(paragraphList.get(i).getText());
                int Pindex=paragraphList.get(i).getPIndex();

                // For each paragraph, scans every comment and joins those with the same PIndex
                // using newlines, in comment order. For example, comments "A" and "B" at index 2
                // give get_sentence "A\nB". A paragraph with no matching comment leaves
                // get_sentence unset.
                for (int j = 0; j < paragraphCommentList.size(); j++) {
                    if (paragraphCommentList.get(j).getPIndex() == Pindex) {
                        //有的话就拼接
                        if(TextUtils.isEmpty(cyuanInfo.getGet_sentence())) {
                            cyuanInfo.setGet_sentence(paragraphCommentList.get(j).getText());
                        }else{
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
