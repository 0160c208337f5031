/*
 * Lists extension entries for a composition in the analysis activity. initViews reads the
 * "tuozhan" argument list and binds it to a vertical RecyclerView. Nothing is left for setdata to
 * do after that. mHandler only redraws the list and relies on the adapter that initViews creates.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ZhongwenzuowenfenxiActivty;
import com.sylenex.nhstudent.adapter.ZuowenTuozhanNewAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;

import java.util.ArrayList;
import java.util.List;

public class ZuowenpingfenDesTuozhanNewThreeFragment extends BaseFragment {


    private RecyclerView mRecyclerView;
    private ZuowenTuozhanNewAdapter zuowenTuozhanAdapter;
    /**
     * getdatafromintent swaps this empty list for the argument list, which is null if "tuozhan"
     * was not supplied.
     */
    private List<ZuowenDesInfoNewBean.Enhances> l_tuozhan = new ArrayList<>();

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    /**
     * Codes 0 and 1 both refresh the adapter, which is null until initViews has run.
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
        // Index 2 for ZhongwenzuowenfenxiActivty; the improvement fragment uses 1.
        ZhongwenzuowenfenxiActivty.setChildObjectForPosition(mRootView,2);
        // Has to run before the adapter is created so that the adapter shows the passed entries.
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
