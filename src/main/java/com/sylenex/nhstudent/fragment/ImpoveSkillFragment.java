/*
 * Builds the rows of a list screen by merging four lists from the fragment arguments by position.
 * getdatafromintent fills the source lists, initViews folds them into l_tisheng so element i of
 * each source lands on row i, and setdata hands l_tisheng to an ImproveSkillAdapter on a vertical
 * RecyclerView. setdata uses recyclerview and l_tisheng as initViews leaves them, so initViews
 * must run first.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ImproveSkillAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.bean.ImproveHomeworkBean;
import com.sylenex.nhstudent.bean.ImproveSkillBean;
import com.sylenex.nhstudent.bean.TiShengXiangBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/*提升相*/
public class ImpoveSkillFragment extends BaseFragment
{
    RecyclerView recyclerview;
    private ImproveSkillAdapter pingdescustomAdapter;//点评的适配器
    List<AdviceListBean> weaknessList =new ArrayList<>();//整个点评的列表
    List<ImproveSkillBean> improveSkill =new ArrayList<>();//整个点评的列表
    List<AdviceListBean> adviceList =new ArrayList<>();//整个点评的列表
    List<ImproveHomeworkBean> improvehomework=new ArrayList<>();
    /**
     * Merged rows shown by the adapter; the row count ends up equal to the length of the longest
     * source list.
     */
    List<TiShengXiangBean> l_tisheng=new ArrayList<>();
    @Override
    protected void initViews() {
        try{
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        // 各列表按下标合并到同一条提升项中
        if(weaknessList!=null){
            for (int i=0;i<weaknessList.size();i++){
                TiShengXiangBean bean=new TiShengXiangBean();
                bean.setBuzu(weaknessList.get(i).getComment());

                l_tisheng.add(bean);
            }
        }

        if(improveSkill!=null){
            for (int i = 0; i < improveSkill.size(); i++) {
                // Fill row i if it exists, otherwise append a new row; e.g. with 2 weaknesses and
                // 3 skills, rows 0 and 1 get jiqiao and a third row is created with only jiqiao
                // set.
                if (i<=l_tisheng.size()-1) {
                    l_tisheng.get(i).setJiqiao(improveSkill.get(i).getComment());
                }
             else {
                   TiShengXiangBean bean=new TiShengXiangBean();
                   bean.setJiqiao(improveSkill.get(i).getComment());
                   l_tisheng.add(bean);
                }
            }
        }
        if(adviceList!=null){
            for (int i = 0; i < adviceList.size(); i++) {
                if (i<=l_tisheng.size()-1) {
                    l_tisheng.get(i).setFangfa(adviceList.get(i).getComment());
                }
                else {
                    TiShengXiangBean bean=new TiShengXiangBean();
                    bean.setFangfa(adviceList.get(i).getComment());
                    l_tisheng.add(bean);
                }
            }
        }
        if(improvehomework!=null){
            for (int i = 0; i < improvehomework.size(); i++) {
                if (i<=l_tisheng.size()-1) {
                    // The whole homework bean is stored on the row, not just a comment string.
                    l_tisheng.get(i).setImproveHomeworkBean(improvehomework.get(i));
                }
                else {
                    TiShengXiangBean bean=new TiShengXiangBean();
                    bean.setImproveHomeworkBean(improvehomework.get(i));
                    l_tisheng.add(bean);
                }
            }
        }

        LogUtils.d("l_tisheng的信息==="+l_tisheng.size());
    }

    @Override
    protected void setdata() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
         // The adapter receives l_tisheng itself, so it shows the rows exactly as initViews built
         // them.
         pingdescustomAdapter = new ImproveSkillAdapter(getActivity(), l_tisheng);
        recyclerview.setAdapter(pingdescustomAdapter);
    }


    private void getdatafromintent() {
        Bundle bundle=getArguments();
            weaknessList = bundle.getParcelableArrayList("weaknessList");
            improveSkill = bundle.getParcelableArrayList("improveSkill");
            adviceList= bundle.getParcelableArrayList("adviceList");
             improvehomework=bundle.getParcelableArrayList("improvehomework");
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_improveskill;
    }

}
