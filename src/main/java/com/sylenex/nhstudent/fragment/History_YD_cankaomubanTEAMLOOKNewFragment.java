/*
 * Shows a template passed in the fragment arguments: its title, a separate template name and its
 * intro in header views, and below them its paragraphs, each joined with the comments that share
 * its paragraph index. initViews hands the root view to a pager when one was set through
 * setviewpagerinfo. getdatafromintent then fills l_yuan, and only after that are the views looked
 * up and the adapter built over that list. setdata fills the header, or hides the header views
 * when no template arrived.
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

public class History_YD_cankaomubanTEAMLOOKNewFragment extends BaseFragment {
    private TextView tv_title;
    TextView tv_template_name;
    TextView tv_template_intro;
    /**
     * Set only by setviewpagerinfo; it must be assigned before initViews runs, or the pager
     * registration is skipped.
     */
    MyViewPagerOld viewpager_wrong;
    private RecyclerView mRecyclerView;
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    SyncCompositionExampleAdapter c_cuowufenxiAdapter;
    TemplateContentBean templateContent;
    /**
     * Comes from a separate "templatename" argument, not from templateContent.
     */
    String templatename;
    LinearLayout linear_bujugongshi;
    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0"+(viewpager_wrong!=null));
        if(viewpager_wrong!=null){
            // Passes the root view and the fixed value 3 to the pager.
            viewpager_wrong.setObjectForPosition(mRootView,3);
        }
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
        // With no template, linear_bujugongshi, the title and the name view are hidden; l_yuan is
        // also empty in that case, so the list shows no rows.
        if(templateContent==null){
            linear_bujugongshi.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            tv_template_name.setVisibility(View.GONE);
        }else{
            // Any exception from the three setText calls is logged and swallowed, and the calls
            // after the failing one are not made.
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
        templateContent = bundle.getParcelable("cankaomuban");
        // "" is used when the key is absent or is mapped to null.
        templatename = bundle.getString("templatename", "");
        if (templateContent == null) {
            return;
        }
        List<ParagraphListBean> contenlist = templateContent.getParagraphList();
        // Returning here leaves l_yuan empty, so the adapter built afterwards has no rows; the
        // loops below can rely on a non-null paragraph list.
        if (contenlist == null) {
            return;
        }
        List<ParagraphCommentListBean> contenlistpingyu = templateContent.getParagraphCommentList();
        int i,j;
        for (i = 0; i < contenlist.size(); i++) {//去掉句子中的多余空格

            // Removes only ASCII spaces and stores the result back in the paragraph object, so "x
            // y z" becomes "xyz" inside templateContent as well.
            String comments=contenlist.get(i).getText().replace(" ","");
            contenlist.get(i).setText(comments);
        }
        //循环数据，组合段落与点评
        LogUtils.d("开始组合数据");

        // A null list has already returned above, so this check only matters for an empty list.
        if (contenlist != null & contenlist.size() > 0) {

            for (i = 0; i < contenlist.size(); i++) {
                // 定义一个对象
                CyuanInfo cyuanInfo = new CyuanInfo();

                cyuanInfo.setCxb(contenlist.get(i).getPIndex()+"");
                cyuanInfo.setCcontent(contenlist.get(i).getText());
                int PIndex = contenlist.get(i).getPIndex();

                // Each comment is compared against each paragraph. With paragraphs 1 and 2 and
                // comments (1,"A"), (1,"B"), (2,"C"), entry 1 gets "A\nB" and entry 2 gets "C";
                // comments whose index matches no paragraph are dropped.
                for (j = 0; j < contenlistpingyu.size(); j++) {
                    int pingyuID = contenlistpingyu.get(j).getPIndex();
                    if (pingyuID == PIndex) {//判断段落的序号相同才向后拼接
                       // isEmpty is true for null and for "", so the first non-empty matching
                       // comment starts the text without a leading newline.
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
