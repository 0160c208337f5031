/*
 * Lists error-analysis entries in a vertical RecyclerView. initViews registers the root view as
 * child 2 of CewenwangDesForTestActivty. It takes the "errorlist" parcelable list from the
 * arguments and hands it to a C_cuowufenxiAdapter. setdata does nothing, and mHandler only makes
 * the adapter redraw from the list it already holds.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangDesForTestActivty;
import com.sylenex.nhstudent.adapter.C_cuowufenxiAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangInfoBean;

import java.util.ArrayList;
import java.util.List;

public class C_cuowufenxiTestFragment extends BaseFragment {
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    private RecyclerView mRecyclerView;
    private C_cuowufenxiAdapter c_cuowufenxiAdapter;
    private List<com.sylenex.nhstudent.bean.ErrorList> l_error = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cewen_cuowufenxi;
    }

    @Override
    protected void initViews() {
        CewenwangDesForTestActivty.setChildObjectForPosition(mRootView, 2);
        // Must run before the adapter is built, because it replaces l_error. The adapter receives
        // whatever list the arguments carried, or null when the "errorlist" key is absent.
        getdatafromintent();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new C_cuowufenxiAdapter(getActivity(),l_error);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata() {

    }

    private void getdatafromintent() {
        Bundle b = getArguments();
        l_error = b.getParcelableArrayList("errorlist");
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // Both message codes do the same thing: the adapter redraws from its current list.
            // Whoever changes that list must send 0 or 1 afterwards.
            switch (what) {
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
