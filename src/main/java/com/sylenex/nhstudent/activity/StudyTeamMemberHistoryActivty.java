/*
 * Shows a team's history of members added and removed as a read-only, paged, pull-to-refresh list.
 * The team id comes from the launching intent. onResume, pull-to-refresh and load-more all call
 * getnotifyinfo, which fetches one page, replaces or extends l_message and posts a message code to
 * mHandler. The handler then hands the list to the adapter or shows a toast, so views are changed
 * only from the handler.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.StudyTeammemberHistoryAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MyTeammemberhistoryInfoBean;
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

public class StudyTeamMemberHistoryActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes read by mHandler's switch, one for a failed and one for a successful page
     * fetch.
     */
    public static final  int INT_YAOQING_HISTORY_FAULT = 6;
    private static final int INT_YAOQING_HISTORY_SUCCESS = 7;



    /**
     * Page 1 makes the reply replace the list and higher pages append to it; rows is the page size
     * sent with each request.
     */
    int page = 1;
    int rows = 10;
    private String gradeName;
    private String teamId;




    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private StudyTeammemberHistoryAdapter fanwenMoreAdapter;

    /**
     * Adapter data, replaced by a page-1 reply and extended by later pages.
     */
    private List<MyTeammemberhistoryInfoBean.Data> l_message = new ArrayList<>();

    private MyTeammemberhistoryInfoBean myYaoqingHistoryInfoBean;



    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        setHeadTitle("成员添加踢出记录");
        setBackShow(true);
        initclick();
    }

    @Override
    protected void initViews() {
        // Fills teamId, which every history request sends; missing extras become the empty string.
        getdatefromintent();
        refreshLayout=(SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView=(RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        //指定为竖直布局
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        fanwenMoreAdapter=new StudyTeammemberHistoryAdapter(this,l_message);
        mRecyclerView.setAdapter(fanwenMoreAdapter);

        initupdataadapter();

    }

    private void getdatefromintent() {
        Bundle extras = getIntent().getExtras();
        teamId = extras.getString("teamId", "");
        gradeName = extras.getString("gradeName", "");
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // The page is advanced before the request so the reply appends; the footer is
                // closed at once rather than when the reply arrives.
                page = page + 1;
                getnotifyinfo();
                refreshlayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // Resetting to page 1 makes the reply replace the list.
                page=1;

                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_team_member_history;
    }






    private void initclick() {
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The history is fetched again each time the screen resumes, starting from page 1.
        page = 1;
        getnotifyinfo();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Built with the activity, so handleMessage runs on the thread that created it; network
     * callbacks post codes here rather than touching views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_YAOQING_HISTORY_FAULT:
                    dismissProgressDialog();

                    ToastUtils.toast(StudyTeamMemberHistoryActivty.this, "没有更多数据！");
                    break;
                case INT_YAOQING_HISTORY_SUCCESS:
                    dismissProgressDialog();

                    // The list is passed again because a page-1 reply swaps l_message for a new
                    // list object the adapter does not yet hold.
                    fanwenMoreAdapter.setdata(l_message);

                    break;

                default:
                    break;
            }
        }
    };







    private void getnotifyinfo() {
        // Sends the stored token, team id, and page and rows as strings, for example "1" and "10"
        // on resume.
        OkHttptool.getteammemberhistoryinfo(PreferenceHelper.getInstance(this).getToken(), teamId, page+"", rows+"", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String d) {
                Log.d("onSuccess", "邀请记录====" + d);
                Gson gson = new Gson();
                myYaoqingHistoryInfoBean = gson.fromJson(d, MyTeammemberhistoryInfoBean.class);
                if (myYaoqingHistoryInfoBean != null) {
                    // Status 0 means success and any other status posts the fault code; a null
                    // parse result posts nothing, so neither the list nor a toast appears.
                    if (myYaoqingHistoryInfoBean.getStatus() == 0) {
                        //刷新列表
                        if (page == 1) {
                            l_message = myYaoqingHistoryInfoBean.getData();
                        } else {
                            l_message.addAll(myYaoqingHistoryInfoBean.getData());
                        }
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                // A network failure shows the same toast as a server-reported failure.
                mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_FAULT);
            }
        });
    }

}
