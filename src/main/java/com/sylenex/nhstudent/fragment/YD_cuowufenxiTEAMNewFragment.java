/*
 * Displays the YoudaoErrorList entries from the "errorlist" argument in a RecyclerView, through
 * Youdao_cuowufenxiNewAdapter. initViews loads that list into l_error and only then constructs and
 * attaches the adapter. setdata is empty. mHandler redraws the list on message code 0 or 1.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.Youdao_cuowufenxiNewAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.YoudaoErrorList;

import java.util.ArrayList;
import java.util.List;

/**
 * 有道测评 错误分析
 */
public class YD_cuowufenxiTEAMNewFragment extends BaseFragment {
    private List<YoudaoErrorList> l_error = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private Youdao_cuowufenxiNewAdapter c_cuowufenxiAdapter;
    private static final int INT_WRONG_SUCCESS=1;//显示错误信息成功
    public static final int INT_WRONG_FAULT=0;//查询错误信息失败
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cewen_cuowufenxi;
    }

    @Override
    protected void initViews() {
        getdatafromintent();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_cuowufenxiAdapter=new Youdao_cuowufenxiNewAdapter(getActivity(),l_error);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    @Override
    protected void setdata(){

    }

    /**
     * Replaces the initial empty list. It must run before adapter construction so the adapter is
     * bound to the argument list.
     */
    private void getdatafromintent() {
        Bundle bundle = getArguments();
        l_error=bundle.getParcelableArrayList("errorlist");
    }
    /**
     * Each known code only calls notifyDataSetChanged, and unknown codes are ignored. The adapter
     * exists only after initViews, so messages should come after it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT://查询错误信息失败
                    c_cuowufenxiAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS://显示错误信息成功

                    c_cuowufenxiAdapter.notifyDataSetChanged();

                    break;
                default:
                    break;
            }

        }
    };
}
