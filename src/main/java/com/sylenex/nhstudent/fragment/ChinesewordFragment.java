/*
 * Shows one Chinese text: a title, grade and type label above a list of its paragraphs. initViews
 * reads the fragment arguments ("paragraphs", "title", "grade", "type") into fields and finds the
 * views. setdata then writes the three strings into their labels and binds the paragraph list to a
 * ChineseOriginalAdapter in a vertical list. The handler only asks that adapter to redraw.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ChineseOriginalAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChineseParseBean;

import java.util.ArrayList;
import java.util.List;

public class ChinesewordFragment extends BaseFragment {
    private RecyclerView mRecyclerView;

    private TextView tv_title, tv_grade, tv_type;

    /**
     * Held between initViews and setdata, because the arguments are read before the labels are
     * filled.
     */
    private String title, grade, type;
    public static final int INT_ORIGINAL_ = 0;//刷新原文
    private static final int INT_ORIGINAL_FAULT = 1;//异常
    private ChineseOriginalAdapter chineseOriginalAdapter;

    private List<ChineseParseBean.Paragraphs> l_paragraphs;
    /**
     * Both message codes do the same thing: they redraw the list from the list the adapter already
     * holds. A message must arrive only after setdata has created the adapter.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_ORIGINAL_://刷新原文
                    chineseOriginalAdapter.notifyDataSetChanged();
                    break;
                case INT_ORIGINAL_FAULT://异常
                    chineseOriginalAdapter.notifyDataSetChanged();
                    break;
            }
        }

        ;
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_chinese_item;
    }

    @Override
    protected void initViews() {
        l_paragraphs = new ArrayList<>();
        // initViews expects getArguments to be non-null, because the bundle is read directly.
        Bundle bundle = getArguments();
        // Replaces the empty list from the line above with the list stored under "paragraphs".
        l_paragraphs = bundle.getParcelableArrayList("paragraphs");
        // A missing key yields an empty string, so its label shows blank rather than null.
        title = bundle.getString("title", "");
        grade = bundle.getString("grade", "");
        type = bundle.getString("type", "");
        Log.d("l_paragraphs", "l_paragraphs长度===" + l_paragraphs);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_type = (TextView) findViewById(R.id.tv_type);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void setdata() {
        tv_title.setText(title);
        tv_grade.setText(grade);
        tv_type.setText(type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list takes no part in nested scrolling with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        chineseOriginalAdapter = new ChineseOriginalAdapter(getActivity(), l_paragraphs);
        mRecyclerView.setAdapter(chineseOriginalAdapter);
    }


}
