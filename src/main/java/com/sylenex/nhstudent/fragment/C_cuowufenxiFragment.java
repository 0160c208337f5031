/*
 * Shows the errors passed in the arguments under "errorlist" in a vertical RecyclerView through
 * C_cuowufenxiAdapter. If setviewpagerinfo supplied a pager before initViews, the root view is
 * registered with it at position 3; otherwise that step is skipped. mHandler only redraws the
 * adapter, so it expects messages after initViews.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.C_cuowufenxiAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 错误分析
 *
 */

public class C_cuowufenxiFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private C_cuowufenxiAdapter c_cuowufenxiAdapter;
    /**
     * Placeholder only: getdatafromintent replaces it before the adapter is built, so the adapter
     * gets the argument list.
     */
    private List<ErrorList> l_error = new ArrayList<>();
    /**
     * Must be set through setviewpagerinfo before initViews, or the position registration is
     * skipped.
     */
    MyViewPagerOld viewpager_wrong;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cewen_cuowufenxi;
    }

    @Override
    protected void setdata() {

    }

    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong != null));
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, 3);
        }
        // Runs before the adapter is created because the adapter takes whatever l_error refers to
        // at that moment.
        getdatafromintent();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new C_cuowufenxiAdapter(getActivity(), l_error);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    private void getdatafromintent(){
        Bundle bundle = getArguments();
        l_error = bundle.getParcelableArrayList("errorlist");
    }

    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong){
        this.viewpager_wrong = viewpager_wrong;

    }


    private static final int INT_WRONG_SUCCESS = 1;
    public static final int INT_WRONG_FAULT = 0;
    public Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 0 and 1 both trigger the same refresh; any other code is ignored.
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    c_cuowufenxiAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    c_cuowufenxiAdapter.notifyDataSetChanged();
                    break;

            }
        }
    };
}
