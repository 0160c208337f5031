/*
 * Shows a pull-to-refresh list of points detail entries, fetched from the server ten at a time.
 * Each request is built from the stored token, the current page and the row count. The network
 * callback parses the reply with Gson, fills the shared list l_h and then posts a message to
 * mHandler, which closes the progress dialog and hands l_h to the adapter. Pull-down resets page
 * to 1 so the list is replaced, while load-more advances page so the next response is appended.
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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MymedalMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MyMedalInfoBean;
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

public class MymedalDelMoreActivty extends BaseActivity implements View.OnClickListener{

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private MymedalMoreAdapter mymedalAdapter;
    /**
     * page is one-based and is the only paging state; row is sent as the page size, so page 2 asks
     * for entries 11 to 20.
     */
    int page=1,row=10;
    private MyMedalInfoBean myMedalInfoBean;
    /**
     * Backs the adapter; a page-1 response replaces it wholesale and later pages grow it in place,
     * so the adapter must be given the current reference after each load.
     */
    private List<MyMedalInfoBean.Data> l_h= new ArrayList<>();
    /**
     * Used as Message.what values between the network callback and mHandler; the two values must
     * stay distinct.
     */
    private final static int INT_WRONG_SUCCESS = 1;
    public final static int INT_WRONG_FAULT = 0;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mymedal_delmore;
    }

    @Override
    protected void setDate() {
        setHeadTitle("积分明细");
        initclick();
        getmymedalinfo();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mymedalAdapter = new MymedalMoreAdapter(this, l_h);
        mymedalAdapter.setMessageCallBack(new MymedalMoreAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
            }
        });
        mRecyclerView.setAdapter(mymedalAdapter);
        initupdataadapter();
    }

    @Override
    public void onClick(View v) {
        new Intent();
        switch (v.getId()){

            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Created on the thread that constructs the activity, so its messages are handled there and
     * the list and adapter are touched on that thread rather than in the network callback.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_WRONG_FAULT:
                    dismissProgressDialog();

                    break;
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度==="+l_h.size());
                    // setdata is needed because a page-1 response makes l_h a new list object that
                    // the adapter does not yet hold.
                    mymedalAdapter.setdata(l_h);
                    mymedalAdapter.notifyDataSetChanged();

                    break;

            }
        }
    };

    private void getmymedalinfo(){
        showProgressDialog("加载中...");
        OkHttptool.getxunzhang(PreferenceHelper.getInstance(this).getToken(), page+"", row+"", new MyCallBack.CustomCallBack(){

            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess","积分返回数据===="+string);
                Gson gson=new Gson();
                myMedalInfoBean = gson.fromJson(string,MyMedalInfoBean.class);
                // A status of 0 means success; any other status, or a failed request, only closes
                // the dialog and leaves the list as it was.
                if(myMedalInfoBean.getStatus()==0){
                    // Example: after pages 1 and 2 hold 20 entries, a refresh sets page to 1 and
                    // the response replaces all 20, while a load-more sets page to 3 and the
                    // response's entries are appended after them.
                    if(page==1){
                        l_h=myMedalInfoBean.getData();
                    }else {
                        l_h.addAll(myMedalInfoBean.getData());
                    }

                    mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                }else {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                }

            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);
            }
        });
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);//是否开启加载功能
        refreshLayout.setEnableRefresh(true);//是否开启刷新功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // page is raised before the request so the call asks for the next page.
                page+=1;
                getmymedalinfo();
                // The footer is closed right away, before the request started above has answered.
                refreshLayout.finishLoadMore(true);//传入false表加载失败
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to 1 makes the response replace l_h instead of appending to it.
                page = 1;
                getmymedalinfo();
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
    }

    private void initclick(){

    }




}
