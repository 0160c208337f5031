/*
 * Lists the extension entries passed in the "tuozhan" argument in one vertical RecyclerView. All
 * content comes from the arguments during initViews, so setdata has nothing to add. Later
 * refreshes come only through mHandler.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ChineseCompositionDetailsFromLIweiActivty;
import com.sylenex.nhstudent.adapter.ZuowenTuozhanAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ZuowenDesInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ZuowenpingfenDesTuozhanFragment extends BaseFragment {


    private RecyclerView mRecyclerView;
    private ZuowenTuozhanAdapter zuowenTuozhanAdapter;
    /**
     * Replaced in getdatafromintent by the argument list, which is null when "tuozhan" is absent.
     */
    private List<ZuowenDesInfoBean.Entity.Rmap.Enhances> l_tuozhan = new ArrayList<>();

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    /**
     * Codes 0 and 1 both redraw the whole list, so a message may only arrive after initViews has
     * created the adapter.
     */
    public Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case INT_WRONG_SUCCESS:
                    zuowenTuozhanAdapter.notifyDataSetChanged();

                    break;
                case INT_WRONG_FAULT:
                    zuowenTuozhanAdapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_tuozhan;
    }

    @Override
    protected void initViews() {
        // Index 2 for ChineseCompositionDetailsFromLIweiActivty.
        ChineseCompositionDetailsFromLIweiActivty.setChildObjectForPosition(mRootView,2);
        // Loads the list first so that the adapter is built with the passed entries.
        getdatafromintent();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        zuowenTuozhanAdapter = new ZuowenTuozhanAdapter(getActivity(), l_tuozhan);
        mRecyclerView.setAdapter(zuowenTuozhanAdapter);

    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        l_tuozhan = bundle.getParcelableArrayList("tuozhan");
    }

    @Override
    protected void setdata() {

    }


}
