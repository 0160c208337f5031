/*
 * Shows a list of OptimizeHomeworkBean items passed in the fragment arguments under the
 * peiyoudianping key, one row each through PeiYouZuoYeAdapter. initViews reads the list and finds
 * the RecyclerView, and setdata then sets up the layout manager and adapter, so it needs initViews
 * to have run first.
 */
package com.sylenex.nhstudent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PeiYouZuoYeAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.OptimizeHomeworkBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PeiYouFragment extends BaseFragment {


    RecyclerView recyclerview;
    List<OptimizeHomeworkBean> peiyoudianping = new ArrayList<>();

    private PeiYouZuoYeAdapter pingdescustomAdapter;

    @Override
    protected void initViews() {
        // If reading the arguments throws, the error is only logged and the field keeps its
        // initial empty list, so the screen shows no rows.
        try {
            getdatafromintent();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
    }

    private void getdatafromintent() {
         peiyoudianping = getArguments().getParcelableArrayList("peiyoudianping");
    }

    @Override
    protected void setdata() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        pingdescustomAdapter = new PeiYouZuoYeAdapter(getActivity(),peiyoudianping);
        recyclerview.setAdapter(pingdescustomAdapter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_peiyou;
    }
}
