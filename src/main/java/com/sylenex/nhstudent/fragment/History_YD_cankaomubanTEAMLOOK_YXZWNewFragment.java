/*
 * Turns a template bean from the fragment arguments into one RecyclerView row per paragraph, each
 * carrying its comments, and fills the title, template-name and intro views. In initViews the root
 * view is first passed to an optional pager, then getdatafromintent fills l_yuan, and only then is
 * the adapter created over that same list. setdata relies on the views found in initViews, so it
 * must run after them. The pager must be supplied through setviewpagerinfo before initViews, or
 * its registration is skipped.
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
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class History_YD_cankaomubanTEAMLOOK_YXZWNewFragment extends BaseFragment {
    /**
     * Rows handed to the adapter as the same list object; entries are appended by
     * getdatafromintent, one per paragraph.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<CyuanInfo>();
    private RecyclerView mRecyclerView;
    TextView tv_title;
    LinearLayout linear_bujugongshi;
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    TextView tv_template_name, tv_template_intro;
    MyViewPagerOld viewpager_wrong;
    TemplateContentBean templateContent;
    String templatename;
    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong != null));
        // Passes the root view to the pager for position 3 when a pager has been set.
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, 3);
        }

        // Called before the adapter is built, so the adapter starts with the complete row list.
        getdatafromintent();
        linear_bujugongshi = findViewById(R.id.linear_bujugongshi);
        tv_title = findViewById(R.id.tv_title);
        tv_template_name = findViewById(R.id.tv_template_name);
        tv_template_intro = findViewById(R.id.tv_template_intro);

        mRecyclerView = findViewById(R.id.recyclerview);

        // 设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置adapter
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);

        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {
        // Without a template, the layout section, title and template name are hidden and the
        // method returns; the intro view keeps whatever it had.
        if(templateContent == null){
            linear_bujugongshi.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
            return;
        }

        // Exceptions from the text setters are caught and logged, so a failure stops the remaining
        // setters but not the fragment.
        try {
            tv_title.setText(templateContent.getTitle());
            tv_template_name.setText(templatename);
            tv_template_intro.setText(templateContent.getIntro());
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        // The template is read under "cankaomuban" and the name under "templatename", with an
        // empty string when no name was passed; the arguments bundle must have been set.
        templateContent = bundle.getParcelable("cankaomuban");
        templatename = bundle.getString("templatename","");

        if(templateContent == null){
            return;
        }
        List<ParagraphListBean> paragraphList = templateContent.getParagraphList();
        List<ParagraphCommentListBean> paragraphCommentList = templateContent.getParagraphCommentList();

        // Deletes all plain spaces from each paragraph's text and stores the result back in the
        // bean before the rows are built.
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
                // Every comment with a matching paragraph index is added to this row, separated by
                // "\n" in list order; for paragraph 1 with comments (1,"X"), (3,"Y"), (1,"Z") the
                // row gets "X\nZ".
                int pindex = paragraphList.get(i).getPIndex();
                //为p_sentence遍历
                for(int j=0;j<paragraphCommentList.size();j++){
                    if(paragraphCommentList.get(j).getPIndex() == pindex){
                        // An empty value so far is overwritten instead of extended, which keeps a
                        // newline from appearing before the first comment.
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
        return R.layout.fragment_cankaomubanteam;
    }

    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong) {
        this.viewpager_wrong = viewpager_wrong;
    }
}
