/*
 * Lists strength comments passed in the arguments under "youdian". initViews reads the parcelable
 * list and finds the views. setdata copies each item's comment text into l_message and shows the
 * comments in the RecyclerView.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PingdescustomAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeYoudianFragment extends BaseFragment {
    private TextView tv_answer_youdian;
    RecyclerView recyclerview;
    private PingdescustomAdapter pingdescustomAdapter;

    List<AdviceListBean> l_advant=new ArrayList<>();

    List<String> l_message=new ArrayList<>();


    @Override
    protected void initViews() {
        try{
            getdatafromintent();
        }catch (Exception e){
            // A failure while reading arguments is only logged, leaving l_advant as an empty list.
            LogUtils.d(e.toString());
        }
        tv_answer_youdian =(TextView) findViewById(R.id.tv_answer_youdian);
        recyclerview=(RecyclerView)findViewById(R.id.recyclerview);
    }

    @Override
    protected void setdata() {

        // getParcelableArrayList can return null when the key is absent, in which case the copy is
        // skipped; comment text is shown as received, without bar-to-newline cleanup.
        if(l_advant!=null){
            for(int i=0;i<l_advant.size();i++){
                l_message.add(l_advant.get(i).getComment());
            }
        }

        // With no comments, the RecyclerView gets no layout manager or adapter; row clicks only
        // log the position.
        if(l_message.size()>0){
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            pingdescustomAdapter=new PingdescustomAdapter(getActivity(),l_message,new PingdescustomAdapter.PingfenCallback(){
                @Override
                public void itemclick(int position) {
                    LogUtils.d("position==="+position);
                }
            });
            recyclerview.setAdapter(pingdescustomAdapter);

        }



    }

    private void getdatafromintent() {
        Bundle bundle=getArguments();

        l_advant =bundle.getParcelableArrayList("youdian");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_three_youdian;
    }
}
