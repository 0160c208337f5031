/*
 * Shows a fixed sample list of wrong-question entries for one question type, chosen by the
 * fragment's "index" argument. initViews builds the adapter over an empty list; setdata then reads
 * the argument and gives the adapter a new list built for that index. Indexes 0, 1 and 2 each add
 * three entries that differ only in their icon pair. Any other index, including the default -1,
 * gives an empty list.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.WrongTestListAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.WrongBookTestBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WrongBookSubjectFragment extends BaseFragment {
    private List<WrongBookTestBean> l_wrong = new ArrayList<>();
    int page = 1;

    String str_subject = "";
    //题型下标，从参数 "index" 读取，默认为 -1
    private int index = -1;

    private WrongTestListAdapter wrongTestListAdapter;
    private RecyclerView mRecyclerView;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    /**
     * Both message codes only redraw the adapter.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    wrongTestListAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    wrongTestListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_wrong_list;
    }

    @Override
    protected void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        wrongTestListAdapter = new WrongTestListAdapter(getActivity(), l_wrong);
        mRecyclerView.setAdapter(wrongTestListAdapter);
    }

    @Override
    protected void setdata() {
        getdatafromintent();
        // The argument must be read first, because the list built next depends on index.
        setadapterdatas();
    }

    private void setadapterdatas() {
        // A fresh list is built here and passed through setdata, since the adapter was constructed
        // with the original list object.
        l_wrong = new ArrayList<>();
        if (index == 0) {
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_xuanze_one,R.drawable.icon_xuanze_onea));
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_xuanze_two,R.drawable.icon_xuanze_twoa));
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_xuanze_three,R.drawable.icon_xuanze_theea));


        } else if (index == 1) {
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_tiankong_one,R.drawable.icon_tiankong_onea));
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_tiankong_two,R.drawable.icon_tiankong_twoa));
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_tiankong_three,R.drawable.icon_tiankong_threea));

        } else if (index == 2) {
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_zhuguan_one,R.drawable.icon_zhuguan_onea));
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_zhuguan_two,R.drawable.icon_zhuguan_twoa));
            l_wrong.add(new WrongBookTestBean("初一第八单元课时练", "", "2020-5-24", R.drawable.icon_zhuguan_three,R.drawable.icon_zhuguan_threea));

        }
        wrongTestListAdapter.setdata(l_wrong);
    }

    private void getdatafromintent() {
        // Falls back to -1 when the arguments lack an "index" entry, which leads to an empty list.
        index = getArguments().getInt("index", -1);

        LogUtils.d("获取的index===" + index);


    }


}
