/*
 * Shows a reference template: its title, name and intro, with each paragraph listed next to its
 * comments. initViews calls getdatafromintent first, so l_yuan is filled before
 * SyncCompositionExampleAdapter is created over it. getdatafromintent removes spaces from the
 * paragraph texts and builds one CyuanInfo per paragraph, joining every comment that has the same
 * pIndex. setdata hides the layout row, title and name when no template was passed.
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

public class ThreeCankaomobanFragment extends BaseFragment {
    LinearLayout linear_bujugongshi;
    private RecyclerView mRecyclerView;
    private TextView tv_title;

    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    TextView tv_template_name;
    TextView tv_template_intro;
    TemplateContentBean templateContent;
    String templatename;
    @Override
    protected void initViews() {
        try {
            // An exception here is logged and leaves l_yuan with whatever paragraphs were added
            // before it.
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        linear_bujugongshi= (LinearLayout) findViewById(R.id.linear_bujugongshi);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_template_name=(TextView)findViewById(R.id.tv_template_name);
        tv_template_intro=(TextView)findViewById(R.id.tv_template_intro);
        mRecyclerView=(RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter takes the same list instance that getdatafromintent filled, so it needs no
        // notify call.
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(),l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {
        if (templateContent==null){
            linear_bujugongshi.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
        }else {
            try {
                tv_title.setText(templateContent.getTitle());
                tv_template_name.setText(templatename);
                tv_template_intro.setText(templateContent.getIntro());
            }catch (Exception e){
                LogUtils.d(e.toString());
            }
        }
    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        templateContent = bundle.getParcelable("cankaomuban");
        // When no name is passed it defaults to an empty string, so setText shows nothing.
        templatename = bundle.getString("templatename","");
        if (templateContent==null){
            //不显示了
            return;
        }

        // A null paragraphList throws and is caught in initViews(). The later null check on
        // paragraphList comes too late, because the loop below already calls size() on it.
        List<ParagraphListBean> paragraphList =templateContent.getParagraphList();
        List<ParagraphCommentListBean> paragraphCommentList = templateContent.getParagraphCommentList();
        for (int j = 0; j < paragraphList.size(); j++) {
            String strcontent = (paragraphList.get(j).getText())
                    .replace(" ", "");
            paragraphList.get(j).setText(strcontent);
        }
        LogUtils.d("开始组合数据");
        if (paragraphList != null
                && paragraphList.size() > 0) {
            for (int i=0;i<paragraphList.size();i++){
                CyuanInfo itemcy =new CyuanInfo();
                // The paragraph's pIndex is stored as a string, so index 2 becomes "2".
                itemcy.setCxb(paragraphList.get(i).getPIndex()+"");
                itemcy.setCcontent(paragraphList.get(i).getText());
                int onepindex = paragraphList.get(i).getPIndex();
                // Every comment is scanned for each paragraph. If comments "A" then "B" both have
                // pIndex 2, paragraph 2 gets "A\nB", in comment-list order.
                for (int j=0;paragraphCommentList!=null && j<paragraphCommentList.size();j++){
                    if (paragraphCommentList.get(j).getPIndex()==onepindex){
                        if (TextUtils.isEmpty(itemcy.getGet_sentence())){
                            itemcy.setGet_sentence(paragraphCommentList.get(j).getText());
                        }else {
                            itemcy.setGet_sentence(itemcy.getGet_sentence()+"\n"+paragraphCommentList.get(j).getText());
                        }
                    }
                }
                // Paragraphs are added in their list order, not sorted by pIndex.
                l_yuan.add(itemcy);
            }
        }
        LogUtils.d("最后的长度==="+l_yuan.size());

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_three_cankaomuban;
    }
}
