/*
 * Displays the error list from the "errorlist" argument through C_cuowufenxiAdapter in a vertical
 * RecyclerView. On initViews the root view is registered for position 3 via the static
 * LookHomeworkCewenwangActivty.setChildObjectForPosition, and only then are the list read and the
 * adapter attached. mHandler's only job is to redraw that adapter, which exists once initViews has
 * run.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LookHomeworkCewenwangActivty;
import com.sylenex.nhstudent.adapter.C_cuowufenxiAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ErrorList;

import java.util.ArrayList;
import java.util.List;

/**
 * 错误分析 个人通过课后作业入口进入查看老师批阅作文，老师批阅作文  ---老师批阅作文
 *
 */

public class C_cuowufenxiTEAMLOOKFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private C_cuowufenxiAdapter c_cuowufenxiAdapter;
    /**
     * Only a placeholder; getdatafromintent swaps in the argument list before any adapter sees it.
     */
    private List<ErrorList> l_error = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cewen_cuowufenxi;
    }

    @Override
    protected void setdata() {

    }

    @Override
    protected void initViews() {
        LookHomeworkCewenwangActivty.setChildObjectForPosition(mRootView, 3);
        // Has to run before the adapter is built, because the adapter keeps the list l_error
        // points to at that moment.
        getdatafromintent();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter = new C_cuowufenxiAdapter(getActivity(), l_error);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        l_error = bundle.getParcelableArrayList("errorlist");
    }


    private static final int INT_WRONG_SUCCESS = 1;
    public static final int INT_WRONG_FAULT = 0;
    public Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 0 and 1 share one action, a full redraw; unknown codes are left alone.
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
