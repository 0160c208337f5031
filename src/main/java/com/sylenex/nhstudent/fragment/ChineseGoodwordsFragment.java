/*
 * Shows the "goodslist" entries from the fragment arguments in a RecyclerView through
 * ChineseGoodWordAdapter. initViews reads the list and finds the view, and setdata needs both to
 * attach the adapter.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ChineseGoodWordAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChineseParseBean;

import java.util.ArrayList;
import java.util.List;

public class ChineseGoodwordsFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private List<ChineseParseBean.GoodList> l_goods;

    private ChineseGoodWordAdapter chineseGoodWordAdapter;

    private static final int INT_ORIGINAL_FAULT = 1;
    public static final int INT_ORIGINAL_ = 0;
    /**
     * Both message codes only refresh the adapter, which exists only after setdata has run.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_ORIGINAL_:
                    chineseGoodWordAdapter.notifyDataSetChanged();
                    break;
                case INT_ORIGINAL_FAULT:
                    chineseGoodWordAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        l_goods=new ArrayList<>();
        Bundle bd=getArguments();
        // This replaces the empty list made just above. A missing key gives null, and the size log
        // then throws.
        l_goods=bd.getParcelableArrayList("goodslist");
        Log.d("l_paragraphs", "l_paragraphs长度===" + l_goods.size());

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void setdata() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so this list does not take part in scrolling with an
        // enclosing scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        chineseGoodWordAdapter = new ChineseGoodWordAdapter(getActivity(), l_goods);
        mRecyclerView.setAdapter(chineseGoodWordAdapter);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_chinesegoodswords;
    }


}
