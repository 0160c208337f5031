/*
 * Shows a paged list of study resources for one subject in a RecyclerView wrapped by a
 * SmartRefreshLayout. setdata starts getwronghomework, which sends the token, subject, page and
 * rows to the server. Its callback parses the JSON with Gson and posts to mHandler, which replaces
 * l_h on page 1 or appends to it otherwise. It then sends INT_WRONG_SUCCESS so the handler
 * dismisses the progress dialog and refreshes the adapter. Pull-to-refresh resets page to 1 and
 * load-more increments it, and both reissue the request; tapping a row opens a detail activity
 * with that item.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.StudyResourceDesSecondActivty;
import com.sylenex.nhstudent.adapter.StudyResourceSecondAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.StudyResourceInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudyResourceSecondFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;             //下拉刷新的控件
    private RecyclerView mRecyclerView;                 //题目滑动的控件
    private StudyResourceSecondAdapter homeworkWrongAdapter;       //学习资源的适配器
    /**
     * Backing list of the adapter; a page-1 result replaces this reference, so setdata must hand
     * the new list to the adapter.
     */
    private List<StudyResourceInfoBean.Data> l_h = new ArrayList<>();
    /**
     * 1-based page number sent with each request alongside rows, the page size of 5.
     */
    int page = 1;
    int rows = 5;
    public static final int INT_WRONG_FAULT = 0;            //获取学习资源失败
    private static final int INT_WRONG_SUCCESS = 1;         //获取学习资源成功

    String str_subject = "";

    @Override
    protected void initViews() {
        // Needs an arguments Bundle; with no "subject" key the default subject shown here is used.
        str_subject = getArguments().getString("subject", "语文");
        LogUtils.d("获取的科目===" + str_subject);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeworkWrongAdapter = new StudyResourceSecondAdapter(getActivity(), l_h, new StudyResourceSecondAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                Intent intent = new Intent(getActivity(), StudyResourceDesSecondActivty.class);
                Bundle bundle = new Bundle();
                // The position indexes l_h; the item is cast to Parcelable, so Data must implement
                // it or this throws ClassCastException.
                bundle.putParcelable("resource", (Parcelable) l_h.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(homeworkWrongAdapter);
        initupdataadapter();
    }

    @Override
    protected void setdata() {
        getwronghomework();
    }

    //请求网络获取学习资源信息。
    private void getwronghomework() {
        PreferenceHelper.getInstance(getActivity()).getStuid();
        // The result is applied against the page value at the time of the request.
        final int requestPage = page;
        OkHttptool.getStudyresourceInfo(PreferenceHelper.getInstance(getActivity()).getToken(), str_subject, requestPage,rows, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson2 = new GsonBuilder().create();
                LogUtils.d("获取的学习资源====="+result);
                List<StudyResourceInfoBean.Data> temp_data = new ArrayList<>();
                StudyResourceInfoBean studyResourceInfoBean = gson2.fromJson(result, StudyResourceInfoBean.class);
                temp_data = studyResourceInfoBean.getData();
                // Null or empty data becomes an empty list, so the posted code can assign or
                // append it without null checks.
                if (temp_data == null || temp_data.size() < 1) {
                    temp_data = new ArrayList<>();
                }
                final List<StudyResourceInfoBean.Data> finalTemp_data = temp_data;
                // The list and adapter are changed on the thread whose Looper mHandler was bound
                // to when the fragment was constructed.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 replaces everything: after three loaded pages, a refresh leaves
                        // only the items of the new first page.
                        if (requestPage == 1) {
                            Log.d("initData", "刷新数据===" + l_h.size());
                            l_h = finalTemp_data;
                            homeworkWrongAdapter.setdata(l_h);
                        } else {
                            l_h.addAll(finalTemp_data);
                            homeworkWrongAdapter.setdata(l_h);
                            Log.d("initData", "加载更多数据===" + l_h.size());
                            // addAll has already copied the references into l_h, so clearing the
                            // temporary list leaves l_h intact.
                            finalTemp_data.clear();
                        }
                        // Sent from inside the posted runnable, so the handler's
                        // notifyDataSetChanged runs after l_h has been updated.
                        mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                    }
                });
            }
            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                // A failure only dismisses the progress dialog; l_h keeps its current items.
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);
            }
        });
    }
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());
                    homeworkWrongAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

   //绑定刷新和加载更多事件
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Incremented before the request so it asks for the next page; with 2 pages shown,
                // page becomes 3.
                page++;
                getwronghomework();
                // The footer is closed as soon as the request is issued; the rows arrive later
                // through mHandler.
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                //获取网络数据
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        // The layout must contain the refreshLayout and recyclerview ids looked up in initViews.
        return R.layout.fragment_study_resource;
    }
}
