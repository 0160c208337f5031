/*
 * Shows a template passed in the fragment arguments: its title, a separately passed template name
 * and its intro in header views, and below them its paragraphs, each joined with the comments that
 * share its paragraph index. initViews logs whether a pager was supplied and registers the root
 * view with it. It then has getdatafromintent fill l_yuan before the views are looked up and the
 * adapter is built over that list. setdata fills the header from templateContent, or hides it when
 * no template was passed.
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

public class History_YD_cankaomubanTEAMLOOKNewYTJFragment extends BaseFragment {
    private TextView tv_title;
    TextView tv_template_name;
    TextView tv_template_intro;
    /**
     * Null until setviewpagerinfo is called; it has to be set before initViews for the
     * registration to run.
     */
    MyViewPagerOld viewpager_wrong;
    private RecyclerView mRecyclerView;
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    /**
     * Read from the "templatename" argument, independent of templateContent.
     */
    String templatename;
    LinearLayout linear_bujugongshi;
    /**
     * Null when the "cankaomuban" argument is absent; setdata uses it to choose between filling
     * and hiding the header.
     */
    TemplateContentBean templateContent;
    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==3"+(viewpager_wrong!=null));
        if(viewpager_wrong!=null){
            // Passes the root view and the fixed value 3 to the pager; skipped when no pager was
            // supplied.
            viewpager_wrong.setObjectForPosition(mRootView,3);
        }
        // Runs before the views and the adapter are set up, so l_yuan is already filled when it is
        // handed to the adapter.
        getdatafromintent();
        linear_bujugongshi = findViewById(R.id.linear_bujugongshi);
        tv_title = findViewById(R.id.tv_title);
        tv_template_name = findViewById(R.id.tv_template_name);
        tv_template_intro = findViewById(R.id.tv_template_intro);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new SyncCompositionExampleAdapter(getActivity(), l_yuan);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {
        // No template means the layout block, title and name views are hidden, and l_yuan stays
        // empty.
        if(templateContent==null){
            linear_bujugongshi.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
        }else{
            // An exception from any setText is logged, and the remaining header calls are skipped.
            try{
                tv_title.setText(templateContent.getTitle());
                tv_template_name.setText(templatename);
                tv_template_intro.setText(templateContent.getIntro());
            }catch (Exception e){
                LogUtils.d(e.toString());
            }
        }
    }
    private void getdatafromintent(){
        Bundle bundle = getArguments();
        templateContent=bundle.getParcelable("cankaomuban");
        // The default "" applies when the key is missing or is mapped to null.
        templatename = bundle.getString("templatename", "");
        if (templateContent == null) {
            return;
        }
        // Both lists come straight from the template; the paragraph list is walked twice, first to
        // strip spaces and then to build the entries.
        List<ParagraphListBean> contenlist = templateContent.getParagraphList();
        List<ParagraphCommentListBean> contenlistpingyu = templateContent.getParagraphCommentList();
        int i,j;
        for (i = 0; i < contenlist.size(); i++) {//去掉句子中的多余空格

            // Only U+0020 is removed, so "a b" becomes "ab"; the result is stored back in the
            // template's own paragraph object.
            String comments=contenlist.get(i).getText().replace(" ","");
            contenlist.get(i).setText(comments);
        }
        //循环数据，组合段落与点评
        LogUtils.d("开始组合数据");

        if (contenlist != null & contenlist.size() > 0) {

            for (i = 0; i < contenlist.size(); i++) {
                // 定义一个对象
                CyuanInfo cyuanInfo = new CyuanInfo();

                cyuanInfo.setCxb(contenlist.get(i).getPIndex()+"");
                cyuanInfo.setCcontent(contenlist.get(i).getText());
                int PIndex = contenlist.get(i).getPIndex();

                // All comments are scanned for each paragraph and matched by index. For example,
                // paragraph 3 with comments (3,"P"), (3,"Q") gets Get_sentence "P\nQ", while a
                // paragraph with no match never has it set.
                for (j = 0; j < contenlistpingyu.size(); j++) {
                    int pingyuID = contenlistpingyu.get(j).getPIndex();
                    if (pingyuID == PIndex) {//判断段落的序号相同才向后拼接
                       // Because isEmpty treats null and "" alike, an empty first match is
                       // overwritten by the next one instead of producing a leading newline.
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
        return R.layout.fragment_cankaomubanteam;
    }
    public void setviewpagerinfo(MyViewPagerOld viewPager) {
        viewpager_wrong=viewPager;
    }
}
