/*
 * Shows a list of exam case entries filtered by a score band, with a horizontal row of bands above
 * it. On setup it first requests the score bands. When they arrive, mHandler selects the first
 * band, copies its start and end scores, and loads page 1 of cases through getnotifyinfo. Both
 * network callbacks parse JSON with Gson into fields and post a message code to mHandler, which
 * updates dialogs, toasts and adapters. Tapping a band, pulling to refresh or resuming restarts at
 * page 1, loading more appends the next page, and tapping a case opens its detail screen with the
 * case id.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ZhongkaoanliAdapter;
import com.sylenex.nhstudent.adapter.ZhongkaoanliScoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ZhongkaoanliBean;
import com.sylenex.nhstudent.bean.ZhongkaoanliScoreBean;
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

public class ZhongkaoanliActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Case-list adapter; it is handed l_message again on each successful load, because page 1
     * swaps l_message for a new list object.
     */
    private ZhongkaoanliAdapter fanwenMoreAdapter;
    private RecyclerView mRecyclerView;
    private RecyclerView recyclerview_top;
    private SmartRefreshLayout refreshLayout;
    private ZhongkaoanliBean zhongkaoanliBean;

    /**
     * Reset to 1 by refresh, band taps and onResume, and raised by one on load-more; only page 1
     * replaces the list, and later pages append to it.
     */
    int page = 1;//页数
    int rows = 10;

    /**
     * Fallback band sent with case requests until setscoreinfo or a band tap overwrites both
     * bounds.
     */
    String startScore = "40";
    String endScore = "46";



    /**
     * Message codes posted to mHandler; each value is distinct so the switch in handleMessage can
     * route it.
     */
    private static final  int INT_SCORE__FAULT=3;
    public final static int INT_SCORE_SUCCESS=2;//获取成功
    private static final int INT_NOTIFY_FAULT=1;
    public final static int INT_NOTIFY_SUCCESS=0;//获取成功

    /**
     * Replaced on page-1 loads and appended on later pages; the item-click callback indexes into
     * it, so it must match what the adapter shows.
     */
    private List<ZhongkaoanliBean.DataBean> l_message = new ArrayList<>();
    /**
     * Holds the score bands; a non-empty list marks that bands have loaded, and onResume checks
     * this.
     */
    private List<ZhongkaoanliScoreBean.DataBean> l_score = new ArrayList<>();
    private ZhongkaoanliScoreBean zhongkaoanliScoreBean;
    private ZhongkaoanliScoreAdapter zhongkaoanliScoreAdapter;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongkaoanli;
    }

    @Override
    protected void setDate() {
        setHeadTitle("中考案例");
        setBackShow(true);
        initclick();
        getscoresubsetion();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.color_4481ff));//设置状态栏颜色
        recyclerview_top = findViewById(R.id.recyclerview_top);
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mRecyclerView.setLayoutManager(manager);
        // Built over the still-empty list; rows appear once setdata is called from mHandler.
        fanwenMoreAdapter = new ZhongkaoanliAdapter(ZhongkaoanliActivty.this,l_message,false);

        fanwenMoreAdapter.setMessageCallBack(new ZhongkaoanliAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                Intent intent = new Intent();
                intent.setClass(ZhongkaoanliActivty.this,ZhongkaoanliDesActivty.class);
                Bundle bundle = new Bundle();
                // The tapped position indexes l_message, and the case id travels under the
                // "fanweiid" key.
                bundle.putString("fanweiid",l_message.get(firstposition).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(fanwenMoreAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为水平布局
        recyclerview_top.setLayoutManager(manager1);
        zhongkaoanliScoreAdapter = new ZhongkaoanliScoreAdapter(ZhongkaoanliActivty.this,l_score);

        zhongkaoanliScoreAdapter.setMessageCallBack(new ZhongkaoanliScoreAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                // Single selection: every band is cleared before the tapped one is marked, so only
                // one band shows as selected.
                for (int i=0;i<l_score.size();i++){
                    l_score.get(i).setIsselect(false);
                }

                l_score.get(firstposition).setIsselect(true);
                startScore = l_score.get(firstposition).getStartScore();
                endScore = l_score.get(firstposition).getEndScore();
                zhongkaoanliScoreAdapter.notifyDataSetChanged();

                // Restarting at page 1 makes the new band's results replace the old list instead
                // of being appended to it.
                page = 1;
                recyclerview_top.getLayoutManager().scrollToPosition(0);
                getnotifyinfo();
            }
        });

        recyclerview_top.setAdapter(zhongkaoanliScoreAdapter);


        initupdataadapter();
    }

    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                getnotifyinfo();
                // The spinner is closed right after the request starts, so it stops before data
                // arrives; rows show later through mHandler.
                refreshlayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });

    }

    private void initclick() {
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
    @Override
    protected void onResume(){
        super.onResume();

        // While no bands have loaded the reload is skipped, so the first list load comes from the
        // score-band success path.
        if (l_score.size()>0) {//表示已经获取过分数分段数据
            page = 1;
            getnotifyinfo();
        }
    }
    @Override
    protected void onPause(){
        super.onPause();
    }

    /*
     * 获取案例列表
     */
    private void getnotifyinfo(){
        // Shown on every call and closed only in the INT_NOTIFY_* handler branches.
        showProgressDialog(" 信息获取中...");
        String token =  PreferenceHelper.getInstance(this).getToken();
        // An empty value or the literal text "null" from the band data becomes an empty string
        // before it is sent.
        if(TextUtils.isEmpty(startScore)||startScore.equalsIgnoreCase("null")){
            startScore = "";
        }
        if(TextUtils.isEmpty(endScore)||endScore.equalsIgnoreCase("null")){
            endScore = "";
        }
        // The page goes as a decimal string, so page 3 is sent as "3".
        OkHttptool.getzhongkaoanli(token, ""+page, startScore, endScore, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder()
                        .create();
                LogUtils.d("案例列表信息===="+string);
                try {
                    zhongkaoanliBean = gson.fromJson(string, ZhongkaoanliBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (zhongkaoanliBean!=null){
                    // A status of 0 counts as success; any other status, or a null parse result,
                    // reports a failure.
                    if (zhongkaoanliBean.getStatus() == 0){
                        // With page 1, 10 returned items replace the list; with page 2, they are
                        // added to the end. An empty page 1 clears the list, while an empty later
                        // page leaves it unchanged and still reports success.
                        if(zhongkaoanliBean.getData()!=null&&zhongkaoanliBean.getData().size()>0){
                            if(page == 1){
                                l_message = zhongkaoanliBean.getData();

                            }else{
                                l_message.addAll(zhongkaoanliBean.getData());
                            }
                        }else{
                            if (page == 1){
                                l_message = new ArrayList<>();
                            }
                        }

                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }
    private void getscoresubsetion() {

        OkHttptool.getzhongkaoanliscoresubsetion(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder()
                        .create();
                LogUtils.d("设置分段信息===="+string);
                try {
                    zhongkaoanliScoreBean = gson.fromJson(string, ZhongkaoanliScoreBean.class);
                    // Only a parsed body with status 0 counts as success; anything else, including
                    // a parse exception, posts the failure code.
                    if(zhongkaoanliScoreBean!=null&&zhongkaoanliScoreBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_SCORE_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_SCORE__FAULT);
                    }

                } catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SCORE__FAULT);
                    return;
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SCORE__FAULT);
            }
        });
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so message
     * handling runs there rather than on the callback's thread.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_SCORE__FAULT://获取失败
                    String string = "获取分数段异常！";
                    // The server's own message is shown when the band response was parsed and
                    // carries one; otherwise the generic text is used.
                    if(zhongkaoanliScoreBean!=null&&!TextUtils.isEmpty(zhongkaoanliScoreBean.getMsg())){
                        string = zhongkaoanliScoreBean.getMsg();
                    }

                    ToastUtils.toast(ZhongkaoanliActivty.this,string);
                    break;
                case INT_SCORE_SUCCESS :
                    setscoreinfo();
                    // Band success chains straight into the case load, so the first list uses the
                    // first band's bounds.
                    getnotifyinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Network errors, parse errors and non-zero statuses all end here and show the
                    // same toast.
                    ToastUtils.toast(ZhongkaoanliActivty.this,"没有更多数据！");


                    break;
                case INT_NOTIFY_SUCCESS :
                    dismissProgressDialog();

                    // Passes the current list object, which may be a new one after a page-1 load.
                    fanwenMoreAdapter.setdata(l_message);
                    break;
            }
        }
    };
    private void setscoreinfo() {
        // Swaps in the server's band list, or an empty list when data is null; the adapter gets
        // the new reference at the end.
        l_score = zhongkaoanliScoreBean.getData();
        if (l_score == null) {
            l_score = new ArrayList<>();
        }
        if (l_score.size()>0){
            for (int i=0;i<l_score.size();i++){
                l_score.get(i).setIsselect(false);
            }
            // The first band starts selected, so the 40–46 fallback is used only when the server
            // returns no bands.
            l_score.get(0).setIsselect(true);
            startScore = l_score.get(0).getStartScore();
            endScore = l_score.get(0).getEndScore();
        }
        zhongkaoanliScoreAdapter.setdata(l_score);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

    }
}
