/*
 * Shows the case error-analysis list, passed in the fragment arguments under errorlist, in a
 * vertical RecyclerView. initViews registers the root view with ZhongkaoanliPingfenDesActivty at
 * slot 2, reads the list, then builds the adapter on it; mHandler only tells the adapter to
 * redraw.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ZhongkaoanliPingfenDesActivty;
import com.sylenex.nhstudent.adapter.C_cuowufenxi_anliAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FanwenCWFX_ANLIFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private C_cuowufenxi_anliAdapter c_cuowufenxiAdapter;
    private List<ErrorList> l_error =new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cewen_cuowufenxi_anli;
    }
    @Override
    protected void initViews() {
        LogUtils.d("第三个fragment");
        // The catch logs the exception and makes the same call again with the same arguments; a
        // second exception propagates out of initViews.
        try {
            ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView, 2);
        }catch (Exception e){
            LogUtils.d("第三个fragment异常"+e.toString());
            ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView, 2);
        }
        // Must run before the adapter is built, so the adapter holds the argument list rather than
        // the initial empty one. getParcelableArrayList returns null when the key is absent.
        getdatafromintent();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        c_cuowufenxiAdapter = new C_cuowufenxi_anliAdapter(getActivity(), l_error);
        mRecyclerView.setAdapter(c_cuowufenxiAdapter);
    }

    private void getdatafromintent() {
        // Throws if the fragment was created without an arguments bundle.
        l_error = getArguments().getParcelableArrayList("errorlist");
    }

    @Override
    protected void setdata() {

    }

    /**
     * Both message codes do the same thing: the list is redrawn after its contents change.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    c_cuowufenxiAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    c_cuowufenxiAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
}
