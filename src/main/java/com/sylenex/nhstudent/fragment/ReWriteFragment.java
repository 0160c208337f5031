/*
 * Shows a vertical list of rewrite entries handed over in the fragment's arguments. initViews
 * reads the parcelable list stored under "reWriteList" and finds the RecyclerView, and setdata
 * attaches a linear layout manager and a ReWriteAdapter built over that list.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ReWriteAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ReWriteListBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @packgename com.sylenex.nhstudent.fragment
 */
public class ReWriteFragment extends BaseFragment {
    RecyclerView recyclerview;
    private ReWriteAdapter pingdescustomAdapter;
    List<ReWriteListBean> peiyoudianping=new ArrayList<>();
    @Override
    protected void initViews() {
        // Any exception while reading the arguments, such as none having been set, is only logged,
        // so the list keeps its empty initial value.
        try{
            getdatafromintent();
        }catch (Exception s){
            LogUtils.d(s.toString());
        }
        recyclerview=findViewById(R.id.recyclerview);
    }

    @Override
    protected void setdata() {
        // Relies on recyclerview having been found in initViews.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        pingdescustomAdapter=new ReWriteAdapter(getActivity(),peiyoudianping);
        recyclerview.setAdapter(pingdescustomAdapter);
    }
    private void getdatafromintent(){
        //页面跳转传递的数据
        Bundle bundle=getArguments();
        peiyoudianping=bundle.getParcelableArrayList("reWriteList");
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_rewrite;
    }
}
