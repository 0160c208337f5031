/*
 * Displays a composition's paragraphs with per-paragraph remarks under a title, all from the
 * fragment arguments, inside ZhongwenzuowenfenxiActivty. initViews reads "content", "duanping" and
 * "title", passes the two lists to ZuoyeYuanjudianpingNewAdapter and sets the title text. setdata
 * is empty and this class never sends to mHandler.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ZhongwenzuowenfenxiActivty;
import com.sylenex.nhstudent.adapter.ZuoyeYuanjudianpingNewAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;

import java.util.ArrayList;
import java.util.List;

public class ZuowenpingfenDesNewThreeFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private TextView tv_title;
    private ZuoyeYuanjudianpingNewAdapter zuoyeYuanjudianpingAdapter;
    private List<ParagraphList> l_p = new ArrayList<>();
    /**
     * Overwritten by the "duanping" argument in getdatafromintent, so the empty list only holds
     * until then.
     */
    private List<ZuowenDesInfoNewBean.ParagraphRemarkEntityList> l_duanping = new ArrayList<>();
    /**
     * Empty by default, and getString's "" default keeps it empty rather than null when no title
     * is passed.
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
        ZhongwenzuowenfenxiActivty.setChildObjectForPosition(mRootView, 0);

        // Reading the arguments before creating the adapter matters: the fields are reassigned,
        // and the adapter keeps whatever lists it was constructed with.
        getdatafromintent();
        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        zuoyeYuanjudianpingAdapter = new ZuoyeYuanjudianpingNewAdapter(getActivity(), l_p, l_duanping);
        mRecyclerView.setAdapter(zuoyeYuanjudianpingAdapter);

        // Displays the title read from the arguments, or nothing when none was passed.
        tv_title.setText(title);
    }

    @Override
    protected void setdata() {


    }

    /**
     * Both codes trigger a full adapter redraw.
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
        // No "title" key gives "" here, never null.
        title = bundle.getString("title","");
    }
}
