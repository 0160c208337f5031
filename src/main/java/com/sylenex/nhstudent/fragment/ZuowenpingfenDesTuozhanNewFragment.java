/*
 * Shows the extension entries for a composition. The entries are taken from the "tuozhan" fragment
 * argument and shown in a single vertical RecyclerView through ZuowenTuozhanNewAdapter. setdata is
 * empty because the list is bound while the views are set up. mHandler can later ask the adapter
 * to redraw.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ChineseCompositionDetailsFromLIweiNewTwoActivty;
import com.sylenex.nhstudent.adapter.ZuowenTuozhanNewAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;

import java.util.ArrayList;
import java.util.List;

public class ZuowenpingfenDesTuozhanNewFragment extends BaseFragment {


    private RecyclerView mRecyclerView;
    private ZuowenTuozhanNewAdapter zuowenTuozhanAdapter;
    /**
     * Overwritten by getdatafromintent with the "tuozhan" argument; it becomes null if that key is
     * absent.
     */
    private List<ZuowenDesInfoNewBean.Enhances> l_tuozhan = new ArrayList<>();

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    /**
     * Either message code triggers notifyDataSetChanged, which needs zuowenTuozhanAdapter to
     * exist, so messages must come after initViews.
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
        // Shares ChineseCompositionDetailsFromLIweiNewTwoActivty with the improvement fragment,
        // which uses index 1; this one uses 2.
        ChineseCompositionDetailsFromLIweiNewTwoActivty.setChildObjectForPosition(mRootView,2);
        // Called before the adapter is built, so the adapter holds the argument list rather than
        // the initial empty one.
        getdatafromintent();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        zuowenTuozhanAdapter = new ZuowenTuozhanNewAdapter(getActivity(), l_tuozhan);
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
