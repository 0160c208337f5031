/*
 * Shows a pageable list of study resources for one subject inside a SmartRefreshLayout that
 * supports pull-to-refresh and load-more. initViews reads the subject from the fragment arguments,
 * builds the adapter over the shared list l_h and attaches the refresh listeners. setdata and both
 * listeners call getwronghomework. The refresh listener resets page to 1 and the load-more
 * listener advances it first. mHandler's two message codes dismiss the progress dialog and redraw
 * the adapter. Tapping an item opens StudyResourceDesActivty with that item as a parcelable extra.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.StudyResourceDesActivty;
import com.sylenex.nhstudent.adapter.StudyResourceWebviewAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.StudyResourceInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudyResourceFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private StudyResourceWebviewAdapter homeworkWrongAdapter;
    /**
     * Passed to the adapter when it is built. The handler calls notifyDataSetChanged to redraw
     * from it.
     */
    private List<StudyResourceInfoBean.Data> l_h = new ArrayList<>();

    /**
     * Paging state. page starts at 1, returns to 1 on pull-to-refresh and goes up by one per
     * load-more. rows holds a page size of 5.
     */
    int page =1;
    int rows =5;
    String str_subject="";

    /**
     * These are message what codes for mHandler. Both codes dismiss the progress dialog and
     * refresh the adapter. The success code also logs the list size.
     */
    private final static int INT_WRONG_SUCCESS = 1;
    public static final int INT_WRONG_FAULT = 0;
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    homeworkWrongAdapter.notifyDataSetChanged();
                    break;

                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度==="+l_h.size());
                    homeworkWrongAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void setdata() {
        getwronghomework();
    }

    @Override
    protected void initViews() {
        Bundle bundle=getArguments();
        // getArguments must not be null, so the fragment has to be created with a Bundle. The
        // default "语文" is used only when the "subject" key is absent.
        str_subject=bundle.getString("subject","语文");

        LogUtils.d("获取的科目==="+str_subject);


        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        //设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        //设置 Footer 为 球脉冲
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The callback gets the tapped position and indexes l_h directly, so the position has to
        // be within l_h's current size.
        homeworkWrongAdapter = new StudyResourceWebviewAdapter(getActivity(), l_h, new StudyResourceWebviewAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                Intent intent=new Intent(StudyResourceFragment.this.getActivity(), StudyResourceDesActivty.class);
                Bundle bundle=new Bundle();
                // The item is cast to Parcelable. StudyResourceDesActivty reads it back with
                // getParcelable under the same "resource" key.
                bundle.putParcelable("resource",(Parcelable) l_h.get(position));

                intent.putExtras(bundle);
                StudyResourceFragment.this.startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(homeworkWrongAdapter);
        initupdataadapter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_study_resource;
    }

    /**
     * Reads the stored student id and token from PreferenceHelper. It runs on setdata and from
     * both refresh listeners after they have set page.
     */
    private void getwronghomework() {

        PreferenceHelper.getInstance(getActivity()).getStuid();
        PreferenceHelper.getInstance(getActivity()).getToken();

    }
    /**
     * 刷新事件的更新
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");

                // page is advanced before the call so that getwronghomework sees the next page
                // number. After the initial page 1, the first load-more sets it to 2 and the
                // second sets it to 3.
                page++;
                getwronghomework();
                // Ends the load-more animation as successful right after the call returns. The
                // no-more-data toast is then shown on every load-more.
                refreshlayout.finishLoadMore(true);
                ToastUtils.toast(getActivity(),"没有更多数据");
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resets to the first page before reloading, so the next load-more moves on to
                // page 2.
                page = 1;
                getwronghomework();
                refreshlayout.finishRefresh(true);
            }
        });
    }

}
