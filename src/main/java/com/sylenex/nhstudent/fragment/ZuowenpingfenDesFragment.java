/*
 * Lists a composition's paragraphs alongside per-paragraph remarks, both taken from the fragment
 * arguments. initViews reads the "content" and "duanping" lists and hands both to
 * ZuoyeYuanjudianpingAdapter. setdata does nothing, and nothing in this class sends messages to
 * mHandler.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ChineseCompositionDetailsFromLIweiActivty;
import com.sylenex.nhstudent.adapter.ZuoyeYuanjudianpingAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.ZuowenDesInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ZuowenpingfenDesFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private ZuoyeYuanjudianpingAdapter zuoyeYuanjudianpingAdapter;
    private List<ParagraphList> l_p = new ArrayList<>();
    /**
     * Replaced by the argument list in getdatafromintent; the empty list is only the starting
     * value.
     */
    private List<ZuowenDesInfoBean.Entity.Rmap.ParagraphRemarkEntityList> l_duanping = new ArrayList<>();

    public static final int INT_WRONG_FAULT = 0x0000;
    private static final int INT_WRONG_SUCCESS = 0x0001;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des;
    }

    @Override
    protected void initViews() {
        ChineseCompositionDetailsFromLIweiActivty.setChildObjectForPosition(mRootView, 0);

        // Must run before the adapter is created: it reassigns l_p and l_duanping, so an adapter
        // built earlier would keep the empty starting lists.
        getdatafromintent();

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        zuoyeYuanjudianpingAdapter = new ZuoyeYuanjudianpingAdapter(getActivity(), l_p, l_duanping);
        mRecyclerView.setAdapter(zuoyeYuanjudianpingAdapter);
    }

    @Override
    protected void setdata() {


    }

    /**
     * Both codes redraw all rows from the adapter's current lists.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    zuoyeYuanjudianpingAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    zuoyeYuanjudianpingAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private void getdatafromintent() {
        Bundle bundle=getArguments();
        // A missing key gives a null list, which is passed to the adapter as it is.
        l_p = bundle.getParcelableArrayList("content");
        l_duanping = bundle.getParcelableArrayList("duanping");
    }
}
