/*
 * Shows a titled list of a composition's paragraphs with per-paragraph remarks, all read from the
 * fragment arguments. initViews first reads "content", "duanping" and "title", then builds
 * ZuoyeYuanjudianpingNewAdapter from the two lists and writes the title to its text view. setdata
 * does nothing, and no code in this class posts to mHandler.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ChineseCompositionDetailsFromLIweiNewTwoActivty;
import com.sylenex.nhstudent.adapter.ZuoyeYuanjudianpingNewAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;

import java.util.ArrayList;
import java.util.List;

public class ZuowenpingfenDesNewFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private TextView tv_title;
    private ZuoyeYuanjudianpingNewAdapter zuoyeYuanjudianpingAdapter;
    private List<ParagraphList> l_p = new ArrayList<>();
    /**
     * Reassigned from the "duanping" argument before the adapter is built; the empty list only
     * covers the time before that.
     */
    private List<ZuowenDesInfoNewBean.ParagraphRemarkEntityList> l_duanping = new ArrayList<>();
    /**
     * Stays empty unless a "title" argument is given; the getString default keeps it non-null for
     * setText.
     */
    private String title="";
    public static final int INT_WRONG_FAULT = 0x0000;
    private static final int INT_WRONG_SUCCESS = 0x0001;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des;
    }

    @Override
    protected void initViews() {
        ChineseCompositionDetailsFromLIweiNewTwoActivty.setChildObjectForPosition(mRootView, 0);

        // Has to precede the adapter constructor, because it replaces l_p and l_duanping; an
        // adapter built first would hold the old empty lists and show nothing.
        getdatafromintent();
        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        zuoyeYuanjudianpingAdapter = new ZuoyeYuanjudianpingNewAdapter(getActivity(), l_p, l_duanping);
        mRecyclerView.setAdapter(zuoyeYuanjudianpingAdapter);

        // Uses the title already read by getdatafromintent.
        tv_title.setText(title);
    }

    @Override
    protected void setdata() {


    }

    /**
     * Either code makes the adapter rebind every row.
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
        l_p = bundle.getParcelableArrayList("content");
        l_duanping = bundle.getParcelableArrayList("duanping");
        // A missing "title" key yields the empty string rather than null.
        title = bundle.getString("title","");
    }
}
