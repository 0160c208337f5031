/*
 * Lists the student's grade applications in a RecyclerView inside a pull-to-refresh layout, and
 * lets each row be cancelled. gethomework fetches the whole list with the stored token and student
 * id, and the response, parsed into ApplyGradeBean, replaces l_h via mHandler. A cancel from the
 * adapter sends that row's id to the server, and on a "200" code the row is removed. Network
 * callbacks only post codes or runnables to mHandler, which performs every adapter update and
 * result toast.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ApplyGradeListAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ApplyGradeBean;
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

public class ApplyGradeListActivty extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private ApplyGradeListAdapter applyGradeListAdapter;
    /**
     * Backing list for the adapter. Each fetch replaces it with the list parsed from the response,
     * and the new list reaches the adapter through setdata.
     */
    private List<ApplyGradeBean.data>  l_h=new ArrayList<>();
    /**
     * page goes up by one on each load-more and back to 1 on refresh.
     */
    int page = 1;
    int rows = 10;
    private ApplyGradeBean applyGradeBean;
    @Override
    protected void setDate() {
        setHeadTitle("申请列表");
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        refreshLayout=(SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView =(RecyclerView)findViewById(R.id.recyclerview);

        //设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        //设置 Footer 为 球脉冲
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        //创建recyclerview并设置layoutmanage
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        applyGradeListAdapter = new ApplyGradeListAdapter(ApplyGradeListActivty.this, l_h);
        // The adapter reports a row index here, and canclerapply uses it to look up the matching
        // entry in l_h.
        applyGradeListAdapter.setCancleApplycallback(new ApplyGradeListAdapter.CancleApplycallback() {
            @Override
            public void cancleapply(int position) {

                canclerapply(position);

            }
        });

        mRecyclerView.setAdapter(applyGradeListAdapter);
        // Wires the load-more and refresh listeners once the adapter is attached.
        initupdataadapter();
    }

    private void initclick(){

        // Initial load when the screen opens.
        gethomework();
    }


    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()) {


        }

    }



    @Override
    protected int getContentViewResId() {
        return R.layout.activity_aoolygrade_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // For example, starting on page 1, two load-more swipes leave page at 3, and each
                // swipe triggers a full fetch.
                page = page + 1;
                gethomework();
                // Called right after the request starts, so the footer closes before the response
                // arrives; the list itself updates later through mHandler.
                refreshlayout.finishLoadMore(true);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                page = 1;
                gethomework();
                // Runs before the new data arrives, so it redraws the current list; the fetched
                // rows follow through INT_GRADE_SUCCESS.
                applyGradeListAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);

            }
        });
    }
    public static final int INT_GRADE_SUCCESS = 0;
    private static final int INT_GRADE_FAULT = 1;
    private void gethomework() {

        showProgressDialog(" 信息获取中...");
        String StuId = PreferenceHelper.getInstance(this).getStuid();
        String AccessToken = PreferenceHelper.getInstance(this).getToken();

        OkHttptool.getapplygradelist( AccessToken, StuId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {


                Gson gson=new GsonBuilder().create();
                LogUtils.d(response);
                List<ApplyGradeBean.data> temp_data =new ArrayList<>();
                applyGradeBean =  gson.fromJson(response, ApplyGradeBean.class);
                final List<ApplyGradeBean.data> finalTemp_data = applyGradeBean.getData();
                // The swap runs on the handler's thread, and the success message is sent only
                // after l_h points at the new list, so the adapter always receives the fetched
                // data.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("initData","刷新数据==="+l_h.size());
                        // Clearing empties the list object the adapter may still hold before l_h
                        // is repointed to the fetched one.
                        l_h.clear();
                        l_h=finalTemp_data;
                        mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                    }
                });
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                dismissProgressDialog();
            }
        });

    }
    public static final int INT_CANCLER_SUCCESS = 10;
    private static final int INT_CANCLER_FAULT = 11;
    /**
     * Shared between the cancel callback and mHandler: it holds the row index to remove once the
     * server confirms.
     */
    int position_del;
    ApplyGradeBean.ResultData resultData ;
    private void canclerapply(int position){

        showProgressDialog(" 信息获取中...");
        String StuId = PreferenceHelper.getInstance(this).getStuid();
        String AccessToken = PreferenceHelper.getInstance(this).getToken();

        // The row's id is read when the request is made, using the position the adapter reported.
        OkHttptool.cancleapplygrade( AccessToken, StuId,l_h.get(position).getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {


                Gson gson=new GsonBuilder().create();
                LogUtils.d(response);
                resultData =  gson.fromJson(response, ApplyGradeBean.ResultData.class);

                // Only the string "200" counts as a successful cancel; any other code, or a
                // network failure, posts INT_CANCLER_FAULT.
                if (resultData.getCode().equalsIgnoreCase("200")){
                    position_del=position;
                    mHandler.sendEmptyMessage(INT_CANCLER_SUCCESS);
                }else {
                    mHandler.sendEmptyMessage(INT_CANCLER_FAULT);
                }


            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_CANCLER_FAULT);
            }
        });
    }

    /**
     * Every list change and toast happens here on the main thread. Success after a fetch passes
     * the new l_h to the adapter, while a cancel first removes the confirmed row.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GRADE_SUCCESS:

                    applyGradeListAdapter.setdata(l_h);
                    applyGradeListAdapter.notifyDataSetChanged();
                    break;
                case INT_GRADE_FAULT:
                    ToastUtils.toast(ApplyGradeListActivty.this,"获取数据失败");
                    break;
                case INT_CANCLER_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(ApplyGradeListActivty.this, resultData.getMessage());
                    // Removes by index. For example, cancelling row 2 of 5 removes the entry at
                    // index 2 and leaves 4 rows, which are then handed back to the adapter.
                    l_h.remove(position_del);
                    applyGradeListAdapter.setdata(l_h);
                    applyGradeListAdapter.notifyDataSetChanged();
                    break;
                case INT_CANCLER_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(ApplyGradeListActivty.this,"取消申请失败");
                    break;
            }
        }
    };
}
