/*
 * Turns a parcelable template from the arguments into one list row per paragraph for
 * SyncCompositionExampleAdapter. Each row holds the paragraph index, the paragraph text with
 * spaces removed, and every comment that shares that index, joined by newlines. initViews builds
 * the rows before it creates the adapter, so the adapter receives a list that is already complete
 * and needs no change notification. setdata then fills the title, template name and intro, or
 * hides the header views when there is no template.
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

public class YD_PERSION_cankaomubanTEAMLOOKNewFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    /**
     * Filled only in getdatafromintent; the adapter holds this same list instance.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private TextView tv_title;
    TextView tv_template_name,tv_template_intro;
    LinearLayout linear_bujugongshi;
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    TemplateContentBean templateContent;
    String templatename;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cankaomubanteam;
    }

    @Override
    protected void initViews() {
        // Must run before the adapter is created at the end of this method so the rows already
        // exist.
        getdatafromintent();
        linear_bujugongshi=(LinearLayout)findViewById(R.id.linear_bujugongshi);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_template_name=(TextView)findViewById(R.id.tv_template_name);
        tv_template_intro=(TextView)findViewById(R.id.tv_template_intro);

        mRecyclerView=(RecyclerView)findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(),l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {

        // The intro view is not hidden here, only the title, the formula block and the name.
        if (templateContent==null){
            tv_title.setVisibility(View.GONE);
            linear_bujugongshi.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
            return;
        }
        // An exception from the template getters is logged and leaves the remaining texts unset.
        try {
            tv_title.setText(templateContent.getTitle());
            tv_template_name.setText(templatename);
            tv_template_intro.setText(templateContent.getIntro());

        }catch (Exception e){
            LogUtils.d(e.toString());
        }

    }

    private void getdatafromintent() {
        Bundle data = getArguments();
        templateContent = data.getParcelable("cankaomuban");
        templatename= data.getString("templatename","");

        if (templateContent==null){
            return;
        }
        // These are the template's own bean objects, so the space stripping below writes into the
        // parcelable's data.
        List<ParagraphListBean> paragraphList = this.templateContent.getParagraphList();
        List<ParagraphCommentListBean> paragraphCommentList = this.templateContent.getParagraphCommentList();

        // Strips spaces from every paragraph. A null paragraph list or null text is skipped.
        for (int i=0;paragraphList!=null&&i<paragraphList.size();i++){
            String text = paragraphList.get(i).getText();
            if (text==null){
                continue;
            }
            // Only the ASCII space is removed; full-width spaces and tabs remain.
            String replace = text.replace(" ", "");
            paragraphList.get(i).setText(replace);
        }
        LogUtils.d("开始组合数据");
        if (paragraphList!=null&&paragraphList.size()>0){
            for (int i=0;i<paragraphList.size();i++){
                CyuanInfo cyuanInfo = new CyuanInfo();
                // The paragraph index is stored as text, e.g. pIndex 3 becomes "3".
                cyuanInfo.setCxb(""+paragraphList.get(i).getPIndex());
                cyuanInfo.setCcontent(paragraphList.get(i).getText());
                int pindex = paragraphList.get(i).getPIndex();
                // Every comment is scanned for every paragraph. Comments whose index matches no
                // paragraph are dropped, and two paragraphs with the same index both receive those
                // comments.
                for (int j=0;paragraphCommentList!=null&&j<paragraphCommentList.size();j++){
                    if (paragraphCommentList.get(j).getPIndex()==pindex){
                        // Example: comments "A" then "B" at the same index give "A\nB". If the
                        // first comment text is empty or null, the next one replaces it instead of
                        // getting a leading newline.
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
