/*
 * Lists study resources for one subject page by page, with pull-to-refresh, load-more, a search
 * shortcut and item clicks that open a detail screen. initViews reads the subject from the
 * arguments and wires the refresh layout and adapter over l_h, and setdata makes the first
 * request. getwronghomework sends the current page with a subject code and the grade held
 * statically by StudyResourceThreeActivty. Its callback posts the list update to mHandler, which
 * then redraws the adapter or just closes the progress dialog. page is the state shared by the
 * refresh, load-more and update paths and the request.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.SearchTikuActivity;
import com.sylenex.nhstudent.activity.StudyResourceDesSecondActivty;
import com.sylenex.nhstudent.activity.StudyResourceThreeActivty;
import com.sylenex.nhstudent.adapter.StudyResourceThreeAdapter;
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

/**
 * @packgename com.sylenex.nhstudent.fragment
 * @discription 学习资源
 */
public class StudyResourceThreeFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private List<StudyResourceInfoBean.Data> l_h = new ArrayList<>();
    private StudyResourceThreeAdapter homeworkWrongAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Message codes for mHandler; only the first three have a case there.
     */
    private static final int INT_WRONG_SUCCESS = 1;
    public static final int INT_WRONG_FAULT = 0;

    private static final int INT_SAY_NUM_SUCCESS = 2;
    private static final int INT_SAY_NUM_FAULT = 3;
    /**
     * Page sent with the next request; 1 means the response replaces the list, and higher values
     * append to it.
     */
    int page = 1;

    String str_subject = "";
    int rows = 5;
    private TextView tv_search;

    @Override
    protected void initViews() {
        tv_search = findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grade is read at click time, so a change made in the host activity's static
                // field is picked up.
                String gradename = StudyResourceThreeActivty.defaultgrade;
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchTikuActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("subject", str_subject);
                bundle.putString("gradename",gradename);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Without a "subject" argument, the same literal that getwronghomework maps to code "1" is
        // used.
        str_subject = getArguments().getString("subject", "语文");
        LogUtils.d("获取的科目===" + str_subject);
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        BezierRadarHeader mClassicsHeader = new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeworkWrongAdapter = new StudyResourceThreeAdapter(getActivity(),l_h, new StudyResourceThreeAdapter.WebviewCallBack() {
            @Override
            public void call(int postion) {
                // postion indexes l_h, so it must match the list the adapter currently shows; the
                // id and group grade are passed on as strings.
                StudyResourceInfoBean.Data data = l_h.get(postion);
                Intent intent=new Intent(getActivity(), StudyResourceDesSecondActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("subject",str_subject);
                bundle.putString("id",""+l_h.get(postion).getId());
                bundle.putString("grade",""+l_h.get(postion).getGroupGrade());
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

    private void getwronghomework() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String grade=StudyResourceThreeActivty.defaultgrade;
        // The page is copied now because another refresh or load-more can change page before this
        // response arrives.
        final int requestPage = page;
        // Any subject other than the default literal (compared ignoring case) is sent as code "2";
        // the two empty strings are passed as they stand.
        OkHttptool.getStudyresourceInfo(token, "语文".equalsIgnoreCase(str_subject) ? "1" : "2", grade, "", "" + requestPage, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gso = new GsonBuilder().create();
                LogUtils.d("获取的学习资源=====" + string);
                List<StudyResourceInfoBean.Data> temp_data = new ArrayList<>();
                StudyResourceInfoBean studyResourceInfoBean = gso.fromJson(string, StudyResourceInfoBean.class);
                // A null parse result, as Gson gives for an empty body, counts as a failure.
                if (studyResourceInfoBean == null) {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    return;
                }
                if (studyResourceInfoBean.getStatus() == 0) {
                    temp_data = studyResourceInfoBean.getData();
                    // A null or empty data field becomes an empty list, so a first page then
                    // clears the display and later pages add nothing.
                    if (null == temp_data || temp_data.size() < 1) {
                        temp_data = new ArrayList<>();
                    }
                    List<StudyResourceInfoBean.Data> finalTemp_data = temp_data;
                    // The list change is posted to mHandler so it runs on that handler's thread
                    // rather than in the network callback.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The page the request was sent for decides between replace and
                            // append.
                            if (requestPage == 1) {
                                Log.d("initData", "刷新数据===" + l_h.size());
                                // The response list itself becomes l_h, so later pages are
                                // appended into it.
                                l_h = finalTemp_data;
                                homeworkWrongAdapter.setdata(l_h);
                            } else {
                                l_h.addAll(finalTemp_data);
                                homeworkWrongAdapter.setdata(l_h);
                                Log.d("initData", "加载更多数据===" + l_h.size());
                                // Clearing the response list after addAll leaves the items already
                                // copied into l_h untouched. Example: with 5 items shown, a page-2
                                // response of 5 leaves l_h at 10.
                                finalTemp_data.clear();
                            }
                            mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                }
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);

            }
        });
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // page is raised before the request and is not lowered on failure, so the next
                // load-more asks for the following page.
                page++;
                getwronghomework();
                // The footer is closed straight away, not when the response arrives.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to 1 makes the response replace the whole list.
                page = 1;
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * 更新作文信息
     */
    public void updatazuoweninfo() {
        // Scrolls to the top first so the replaced first page is shown from its start.
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        page = 1;
        getwronghomework();
    }

    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_SUCCESS:
                    // Both outcomes close the progress dialog; only success redraws the list from
                    // l_h.
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());
                    homeworkWrongAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_SAY_NUM_SUCCESS:
                    LogUtils.d("添加成功");
                    break;
            }
        }

        ;
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_study_resource;
    }
}
