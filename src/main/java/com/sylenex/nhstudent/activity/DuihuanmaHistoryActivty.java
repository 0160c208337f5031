/*
 * Shows the user's redemption-code history as a paged list with pull-to-refresh and load-more.
 * initViews sets up the refresh layout and the adapter over the shared l_history list, and setDate
 * asks for the first page. getnotifyinfo sends the current page with the stored token and parses
 * the JSON reply into DuihuamaHistoryBean. It then updates l_history and posts a success or fault
 * code to mHandler, which refreshes the adapter and toggles the empty view, or steps page back and
 * shows a toast. page is shared state: refresh sets it to 1, load-more raises it and the fault
 * branch lowers it.
 */
package com.sylenex.nhstudent.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.DuihuanmaHistoryAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.DuihuamaHistoryBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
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
 * 兑换码历史记录
 */
public class DuihuanmaHistoryActivty extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * page is the 1-based page number sent to the server as text.
     */
    int page = 1;
    int rows = 10;

    /**
     * On page 1 this reference is replaced by the server's list. On later pages the new rows are
     * appended, so the handler passes the current reference to the adapter on each success.
     */
    private List<DuihuamaHistoryBean.Data> l_history = new ArrayList<>();
    private LinearLayout linear_no;
    private DuihuanmaHistoryAdapter fanwenMoreAdapter;
    /**
     * Holds the most recent parsed reply; each request overwrites it.
     */
    private DuihuamaHistoryBean duihuamaHistoryBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_duihuanma_history;
    }

    @Override
    protected void setDate() {
        setHeadTitle("兑换记录");
        setBackShow(true);
        initclick();
        // page is still 1 here, so the first reply replaces l_history rather than appending to it.
        getnotifyinfo();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        linear_no = findViewById(R.id.linear_no);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        fanwenMoreAdapter = new DuihuanmaHistoryAdapter(this, l_history);
        // The adapter's callback is answered with no action, so whatever it reports changes
        // nothing on this screen.
        fanwenMoreAdapter.setMessageCallBack(new DuihuanmaHistoryAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition, int position) {

            }
        });
        mRecyclerView.setAdapter(fanwenMoreAdapter);
        initupdataadapter();
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // page is bumped before the request. A failed or empty later page steps it
                // back in the handler, so the next load-more asks for it again.
                page++;
                getnotifyinfo();
                // The footer is closed as soon as the request is sent, not when the reply arrives;
                // the outcome is shown later through mHandler.
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }
        });
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to 1 makes a successful reply replace l_history instead of appending
                // to the rows already shown.
                page = 1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * 获取信息
     */
    private void getnotifyinfo() {
        // Both handler branches dismiss this dialog, so every path through the callback below
        // posts exactly one message.
        showProgressDialog(" 信息获取中...");
        // page is sent as a decimal string, for example page 3 becomes "3".
        OkHttptool.duihuanmahistory(PreferenceHelper.getInstance(this).getToken(), page + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取列表信息====" + string);
                try {
                    // Malformed JSON throws here and ends in the fault branch, which also steps
                    // page back when it is above 1.
                    duihuamaHistoryBean = gson.fromJson(string, DuihuamaHistoryBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                // A null parse result is treated as a failure.
                if (duihuamaHistoryBean != null) {
                    // Only status 0 counts as success; any other status is treated like a network
                    // failure.
                    if (duihuamaHistoryBean.getStatus() == 0) {
                        //成功
                        if (duihuamaHistoryBean.getData() != null && duihuamaHistoryBean.getData().size() > 0) {
                            // Example: page 1 with 10 rows replaces the list, giving 10 rows; page
                            // 2 with 4 rows appends them, giving 14.
                            if (page == 1) {
                                l_history = duihuamaHistoryBean.getData();
                            } else {
                                l_history.addAll(duihuamaHistoryBean.getData());
                            }
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        } else {
                            //如果首页没有数据，直接刷新
                            if (page == 1) {
                                l_history = new ArrayList<>();
                                mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                            }

                        }

                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });

    }

    /**
     * Message codes for mHandler: success redraws the list, fault rolls back the page.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    /**
     * 声明一个Handler
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int result = msg.what;
            switch (result) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    fanwenMoreAdapter.setdata(l_history);
                    // The empty view only appears for an empty first page; after a later load
                    // l_history still holds the earlier rows, so the list stays visible.
                    if (page == 1 && l_history.size() < 1) {
                        mRecyclerView.setVisibility(View.GONE);
                        linear_no.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        linear_no.setVisibility(View.GONE);
                    }
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Example: load-more moves page from 2 to 3 and gets an empty reply, so page
                    // returns to 2 and the next load-more asks for page 3 again. A failed page-1
                    // request leaves page at 1.
                    if (page > 1) {
                        page--;
                    }
                    // The same toast is shown for network failures, parse errors and nonzero
                    // status.
                    ToastUtils.toast(DuihuanmaHistoryActivty.this, "没有更多数据！");
                    break;
                default:
                    break;
            }
        }
    };


    private void initclick() {

    }

}
