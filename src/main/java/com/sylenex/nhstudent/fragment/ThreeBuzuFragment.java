/*
 * Lists the weakness comments passed in under the argument key "quedian". initViews reads the
 * arguments before binding the views; setdata copies each comment into l_message and attaches
 * PingdescustomAdapter only when at least one comment exists. The handler's cases do nothing.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PingdescustomAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeBuzuFragment extends BaseFragment {
    RecyclerView recyclerview;
    private TextView tv_answer_ruodian;
    List<AdviceListBean> l_weak = new ArrayList<AdviceListBean>();
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    List<String> l_message = new ArrayList<>();
    private PingdescustomAdapter pingdescustomAdapter;

    public Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case INT_WRONG_SUCCESS:

                    break;
                case INT_WRONG_FAULT:

                    break;

            }

        }
    };
    @Override
    protected void initViews() {
        try {
            // If there are no arguments this throws, the error is logged, and l_weak keeps its
            // initial empty list.
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        tv_answer_ruodian= (TextView) findViewById(R.id.tv_answer_ruodian);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void setdata() {
        //设置弱点
        if (l_weak != null) {
            String strcontent = "";
            for (int i = 0; i < l_weak.size(); i++) {
                strcontent += ((i + 1) + "." + l_weak.get(i).getComment() + "\n");
                l_message.add(l_weak.get(i).getComment());
            }
        }
        // With no comments the RecyclerView gets no layout manager or adapter and stays empty.
        if (l_message.size() > 0) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

            // 初始化自定义的适配器
            pingdescustomAdapter = new PingdescustomAdapter(getActivity(), l_message, new PingdescustomAdapter.PingfenCallback() {
                @Override
                public void itemclick(int position) {
                    // Item taps are only logged.
                    LogUtils.d("position==="+position);
                }
            });
            //    为recyclerview设置适配器
            recyclerview.setAdapter(pingdescustomAdapter);
        }
    }

    private void getdatafromintent() {
        // Sets l_weak to null when the key is absent, which is why setdata checks it for null.
        l_weak=getArguments().getParcelableArrayList("quedian");
    }



    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_three_buzu;
    }


}
