/*
 * Shows a paged ranking list: each load sends the saved token and the current page number to the
 * server, parses the JSON reply with Gson, and then either replaces or extends the shared list
 * that the adapter draws from. Results come back through a callback that posts a message to
 * mHandler. The handler closes the progress dialog and, on success, tells the adapter to redraw.
 * Pull-to-refresh resets the page to 1 and pull-up load-more advances it, and both reuse the same
 * load method. initViews must run before setDate, because setDate writes to tv_uptime, which
 * initViews looks up.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MedalRankAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MedalRankInfoBean;
import com.sylenex.nhstudent.utils.DateUtils;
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

/**勋章排行榜*/

public class MedalPaihangbangActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Page number sent to the server, starting at 1: page 1 replaces the list contents, while any
     * higher page is appended to them.
     */
    int page =1;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private MedalRankInfoBean medalRankInfoBean;
    private TextView tv_uptime;
    /**
     * This exact list instance is handed to the adapter, so it is only ever changed in place with
     * clear and addAll; assigning a new list here would leave the adapter drawing the old one.
     */
    private List<MedalRankInfoBean.Data> l_h = new ArrayList<>();
    private MedalRankAdapter mymedalAdapter;
    /**
     * True only until the first load starts; it picks the delayed-dialog path once and then sends
     * every later load down the immediate-dialog path.
     */
    private Boolean isfirst =true;
    /**
     * Set by the first answer; the first load's delayed dialog is then no longer shown.
     */
    private boolean answered;
    /**
     * What codes for mHandler: SUCCESS means the list has been updated, FAULT means there is
     * nothing new to show.
     */
    private static final int INT_WRONG_SUCCESS = 0x0001;
    public static final int INT_WRONG_FAULT = 0x0000;

    @Override
    protected void setDate() {
        // setupdatetimeinfo needs tv_uptime, which initViews has already found.
        setHeadTitle("排行榜");
        initclick();
        setupdatetimeinfo();//更新时间初始化
        getmymedalinfo();
    }

    private void setupdatetimeinfo() {
        String time = DateUtils.getCurrentDateTime();
        // This is only called from setDate, so the shown time is when the screen was opened, not
        // when it was last refreshed or paged.
        tv_uptime.setText("更新于:"+time);
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        tv_uptime = (TextView) findViewById(R.id.tv_uptime) ;
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps l_h itself, so later changes to l_h show up after a notify without
        // setting up the adapter again.
        mymedalAdapter = new MedalRankAdapter(this,l_h);
        // The item callback is given an empty body, so a tap that reaches it does nothing here.
        mymedalAdapter.setMessageCallBack(new MedalRankAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
            }
        });
        mRecyclerView.setAdapter(mymedalAdapter);
        // Wires the refresh and load-more listeners once the list and adapter exist.
        initupdataadapter();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int i = v.getId();
       }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mymedal_rank;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the thread the activity was created on, so list changes reach the adapter there;
     * SUCCESS refreshes the list, FAULT only closes the dialog; either marks the answer as come.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_SUCCESS:
                    answered = true;
                    dismissProgressDialog();
                    LogUtils.d("展示加载条==消失");
                    LogUtils.d("l_h的的长度==="+l_h.size());
                    // Redraws the whole list, since a page-1 reply may have replaced every row and
                    // not just added some.
                    mymedalAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_FAULT:
                    answered = true;
                    dismissProgressDialog();
                    LogUtils.d("展示加载条==消失");
                    break;
            }
        }
    };

    private void getmymedalinfo() {
        // On the first load the progress dialog is delayed by 500 ms and skipped if the activity
        // is already finishing or the answer has come first; later loads show it at once.
        if (isfirst){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Guards against showing a dialog on an activity that is closing by the time
                    // the delayed task runs, or after the answer, which has nothing left to dismiss it.
                    if (!isFinishing() && !answered) {
                        showProgressDialog("加载中...");
                        LogUtils.d("展示加载条");
                    }
                }
            }, 500);
            isfirst = false;
        }else {
            showProgressDialog("加载中...");
        }

        LogUtils.d("展示加载条");
        // The page is sent as a string, for example "2" after one load-more from the first page.
        OkHttptool.getpaihangbang(PreferenceHelper.getInstance(this).getToken(),page+"",new MyCallBack.CustomCallBack(){
            @Override
            public void onSuccess(String response) {
                Log.d("onSuccess", "积分返回数据====" + response);
                Gson gson = new Gson();
               medalRankInfoBean = gson.fromJson(response,  MedalRankInfoBean.class);
               // An empty body parses to null and counts as a failure.
               if (medalRankInfoBean!=null && medalRankInfoBean.getStatus()==0){
                   // For example, after three pages have been loaded, a refresh sets page to 1, so
                   // the old rows are cleared and only the new first page is kept.
                   if (page==1){
                       l_h.clear();
                       l_h.addAll( medalRankInfoBean.getData());
                   }else {
                       // For a later page the rows are added after the existing ones, so page 2
                       // follows the rows of page 1.
                       l_h.addAll( medalRankInfoBean.getData());
                   }
                   // The adapter is told about the change through the handler rather than directly
                   // from inside this callback.
                   mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
               }else {
                   mHandler.sendEmptyMessage(INT_WRONG_FAULT);
               }
            }

            @Override
            public void onFailed() {
                // Network failure goes down the same path as a bad status: the dialog is closed
                // and the list is left unchanged.
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);
            }
        });
    }


    private void initupdataadapter() {
        //下拉刷新，上拉加载设置
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");

                // The page is advanced before the request is sent, so for example a list showing
                // page 1 asks for page 2 and appends that reply.
                page ++;
                getmymedalinfo();
                // This closes the footer spinner right after the request starts, without waiting
                // for the reply; the progress dialog is what covers the wait.
                refreshlayout.finishLoadMore(true);//传入false表示加载失败

            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // Setting the page back to 1 makes the reply replace the list instead of adding to
                // it.
                page = 1;
                getmymedalinfo();
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
    }


    private void initclick() {


    }
}
