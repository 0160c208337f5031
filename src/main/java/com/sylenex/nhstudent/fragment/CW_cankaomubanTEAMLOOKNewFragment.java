/*
 * Shows a reference template for a composition: its title, intro and the template name from the
 * arguments, and below them a list of its paragraphs. initViews first passes the root view to
 * LookHomeworkCewenwangActivty with index 4. It then calls getdatafromintent, which reads the
 * "cankaomuban" Parcelable and the "templatename" string and fills l_yuan with one CyuanInfo per
 * paragraph, joined with that paragraph's comments. Only after that is the adapter built on the
 * list. setdata then shows or hides the header views depending on whether a template arrived, and
 * writes the header text.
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
import com.sylenex.nhstudent.activity.LookHomeworkCewenwangActivty;
import com.sylenex.nhstudent.adapter.SyncCompositionExampleAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ParagraphCommentListBean;
import com.sylenex.nhstudent.bean.ParagraphListBean;
import com.sylenex.nhstudent.bean.TemplateContentBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CW_cankaomubanTEAMLOOKNewFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    /**
     * Rows for the adapter. Only getdatafromintent fills this list, and it runs before the adapter
     * is created, so the adapter gets the complete list from the start.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private TextView tv_title;
    TextView tv_template_name;
    TextView tv_template_intro;
    LinearLayout linear_bujugongshi;
    /**
     * Null when the arguments hold no "cankaomuban" parcel; setdata decides header visibility on
     * this alone.
     */
    TemplateContentBean templateContent;
    String templatename;

    @Override
    protected int attachLayoutRes() {

        return R.layout.fragment_cankaomubanteam;
    }

    @Override
    protected void initViews() {
        LookHomeworkCewenwangActivty.setChildObjectForPosition(mRootView, 4);
        // Runs before the adapter is created below, so l_yuan is already complete when it is
        // handed to SyncCompositionExampleAdapter.
        getdatafromintent();
        linear_bujugongshi = (LinearLayout) findViewById(R.id.linear_bujugongshi);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_template_name= (TextView) findViewById(R.id.tv_template_name);
        tv_template_intro= (TextView) findViewById(R.id.tv_template_intro);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {
        // Reads views that initViews looks up, so it relies on initViews having run first.
        if(templateContent==null){
            tv_title.setVisibility(View.GONE);
            linear_bujugongshi.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
        }else{
            tv_title.setVisibility(View.VISIBLE);
            linear_bujugongshi.setVisibility(View.VISIBLE);
            tv_template_name.setVisibility(View.VISIBLE);
        }
        // With no template, getTitle throws here and the exception is only logged, so none of the
        // three texts are set. tv_template_intro is not among the views hidden above, so it stays
        // visible in that case.
        try {
            tv_title.setText(templateContent.getTitle());
            tv_template_name.setText(templatename);
            tv_template_intro.setText(templateContent.getIntro());
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

    }

    private void getdatafromintent() {
        Bundle mbundle = getArguments();
        templateContent = mbundle.getParcelable("cankaomuban");
        // A missing or null "templatename" gives "" instead of null.
        templatename=mbundle.getString("templatename","");
        if (templateContent == null) {
            return;
        }
        List<ParagraphListBean> paragraphList = templateContent.getParagraphList();
        List<ParagraphCommentListBean> paragraphCommentList = templateContent.getParagraphCommentList();
        // Strips ASCII spaces from each paragraph's text in place, e.g. "a b c" becomes "abc",
        // before the rows below copy that text.
        for (int i = 0; paragraphList != null && i < paragraphList.size(); i++) {
            String replace = paragraphList.get(i).getText().replace(" ", "");
            paragraphList.get(i).setText(replace);
        }
        LogUtils.d("开始组合数据");
        // A null paragraphList skips both loops, so the list stays empty.
        if (paragraphList != null && paragraphList.size() > 0) {
            for (int i = 0; i < paragraphList.size(); i++) {
                CyuanInfo mCyuanInfo = new CyuanInfo();
                // The row index is the paragraph's own pIndex as a string, e.g. 3 becomes "3", not
                // its position in the list.
                mCyuanInfo.setCxb(paragraphList.get(i).getPIndex() + "");
                mCyuanInfo.setCcontent(paragraphList.get(i).getText());
                int pindex = paragraphList.get(i).getPIndex();
                // collect all comments belonging to this paragraph, one per line
                for (int j = 0; j < paragraphCommentList.size(); j++) {
                    if (paragraphCommentList.get(j).getPIndex() == pindex) {
                        // The first match sets the text and later matches are appended after a
                        // newline. For example, comments "A" then "B" with the same pIndex give
                        // "A\nB".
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
