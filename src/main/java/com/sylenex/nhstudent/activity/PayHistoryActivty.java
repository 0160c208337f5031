/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. gethomework sends
 * the stored token and a page number through OkHttptool.getorderlist and parses the answer with
 * Gson into PayHistoryJavaBean. On the main thread it then either replaces l_h (page 1) or appends
 * to it (later pages). After that it messages mHandler, which hands l_h to the adapter and
 * refreshes it; an empty page, a parse error or a failed call instead toasts that there is no more
 * data. page is shared state: refresh resets it to 1, load-more adds 1, and each request keeps its
 * own copy.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PayHistoryListAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.PayHistoryJavaBean;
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

public class PayHistoryActivty extends BaseActivity implements View.OnClickListener {

    public static final int INT_GRADE_SUCCESS = 0;
    private static final int INT_GRADE_FAULT = 1;

    private PayHistoryListAdapter payHistoryListAdapter;

    private PayHistoryJavaBean applyGradeBean;

    /**
     * The adapter is given this list too, but page 1 swaps the reference. The adapter therefore
     * sees the new list only once INT_GRADE_SUCCESS calls setdata.
     */
    private List<PayHistoryJavaBean.Data> l_h = new ArrayList<>();

    /**
     * recyclerview
     */
    private RecyclerView mRecyclerView;

    private SmartRefreshLayout refreshLayout;

    /**
     * page is the number that the next gethomework call asks for, and it starts at 1.
     */
    int page = 1, rows = 10;


    @Override
    protected void setDate() {
        setHeadTitle("订单");
        initclick();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_payhistory_list;
    }

    @Override
    protected void initViews() {

        setBackShow(true);
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payHistoryListAdapter = new PayHistoryListAdapter(this, l_h);

        mRecyclerView.setAdapter(payHistoryListAdapter);

        // This wires pull-to-refresh and load-more; the first page itself is fetched by setDate
        // through initclick.
        initupdataadapter();


    }


    /**
     * The handler is created with the activity on the main thread, so its messages and posted
     * runnables run there. That keeps l_h and the adapter on one thread.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case INT_GRADE_SUCCESS:


                    dismissProgressDialog();
                    // setdata is needed besides the notify, because a page-1 load replaced l_h
                    // with a different list object.
                    payHistoryListAdapter.setdata(l_h);

                    payHistoryListAdapter.notifyDataSetChanged();

                    break;

                case INT_GRADE_FAULT:

                    dismissProgressDialog();
                    // The same text is shown for an empty page, for a parse error and for a failed
                    // request.
                    ToastUtils.toast(PayHistoryActivty.this, "没有更多数据...");
                    break;
            }
        }

        ;
    };

    @Override
    public void onClick(View view) {

        Intent intent = new Intent();

        switch (view.getId()) {

        }
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    private void initclick() {

        // Starts the first fetch, for page 1.
        gethomework();

    }


    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");

                // page is raised before the request, so the first load-more asks for page 2.
                page = page + 1;
                gethomework();
                // The footer closes at once; the progress dialog, not the footer, covers the
                // running request.
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Example: after pages 1 to 3 have loaded, a pull sets page back to 1, so the
                // answer replaces the list instead of being appended to it.
                page = 1;
                gethomework();
                payHistoryListAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

    }


    private void gethomework() {

        showProgressDialog(" 信息获取中...");
        // The page is copied into a final local so the callback acts on the page this request
        // asked for. That holds even if a refresh or load-more changes page before the answer
        // arrives.
        final int requestPage = page;
        OkHttptool.getorderlist(PreferenceHelper.getInstance(this).getToken(), requestPage + "", new MyCallBack.LoginCallBack() {

            @Override
            public void onSuccess(String info) {


                Gson gson = new GsonBuilder().create();
                LogUtils.d(info);

                List<PayHistoryJavaBean.Data> temp_data = new ArrayList<>();

                try {
                    applyGradeBean = gson.fromJson(info, PayHistoryJavaBean.class);

                    // If getData() returns null, the size() call throws, and the catch below turns
                    // that into the fault message.
                    if (applyGradeBean != null && applyGradeBean.getData().size() > 0) {


                        final List<PayHistoryJavaBean.Data> finalTemp_data = applyGradeBean.getData();
                        // List changes are posted so they run on the main thread, where the
                        // adapter reads l_h.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                // Page 1 replaces the list: clear empties the old list object,
                                // which the adapter still holds, and then l_h points at the new
                                // data.
                                if (requestPage == 1) {
                                    Log.d("initData", "刷新数据===" + l_h.size());
                                    l_h.clear();
                                    l_h = finalTemp_data;


                                } else {

                                    // Later pages append; for example, 10 rows from page 1 plus 10
                                    // from page 2 give 20.
                                    l_h.addAll(finalTemp_data);

                                }


                                // The message is sent from inside the posted runnable, so the
                                // adapter refresh is queued only after the list has changed.
                                mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);


                            }
                        });

                    } else {

                        mHandler.sendEmptyMessage(INT_GRADE_FAULT);

                    }


                } catch (Exception e) {

                    LogUtils.d(e.toString());

                    mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                }


            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                dismissProgressDialog();

            }
        });

    }

}
