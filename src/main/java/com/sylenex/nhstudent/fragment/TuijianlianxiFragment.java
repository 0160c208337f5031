/*
 * Shows a paged list of recommended exercises for one subject, fetched from the server with the
 * stored token, the grade in TuijianlianxiActivty.defaultgrade, a search keyword and two sort
 * values. Every trigger goes through getwronghomework: the first load, resume, search, pull to
 * refresh and load more. On a status 0 reply it replaces or extends l_h on the handler's thread. A
 * generation counter drops replies to requests that were overtaken by a newer first-page request.
 * Tapping a row opens the Chinese exercise screen, and only when the subject is 语文.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.TuijianlianxiActivty;
import com.sylenex.nhstudent.activity.TuijianlianxiChineseActivty;
import com.sylenex.nhstudent.adapter.TuijianlianxiAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.TuijianlianxiBean;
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

public class TuijianlianxiFragment extends BaseFragment{
    private static final int INT_WRONG_SUCCESS = 1;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_SAY_NUM_SUCCESS = 2;
    private static final int INT_SAY_NUM_FAULT = 3;
    private static final int TOKEN_LOST = 15;
    /**
     * The 1-based page for the next request. Search, refresh and resume reset it to 1, and load
     * more raises it by one.
     */
    int page=1;
    /**
     * Incremented on every page-1 request. A reply is applied only if no page-1 request has
     * started since its own request was sent.
     */
    private int listGeneration=0;
    private RecyclerView mRecyclerView;
    private TuijianlianxiAdapter  tuijianlianxiAdapter;
    private SmartRefreshLayout refreshLayout;
    private EditText ed_search;
    private TextView tv_searchtest;


    /**
     * Rows shown by the adapter. A page-1 reply replaces the list and later pages extend it, both
     * only inside runnables posted to mHandler.
     */
    private List<TuijianlianxiBean.DataBean> l_h=new ArrayList<>();

    String str_subject="";
    private TuijianlianxiBean tuijianlianxiBean;
    private String keyword="";
    private String sortTime="1";
    private String sortHot="1";

    /**
     * Runs on the thread that created the fragment. INT_WRONG_SUCCESS dismisses the progress
     * dialog and redraws. INT_WRONG_FAULT only dismisses the dialog and leaves the list as it was.
     * TOKEN_LOST logs the user out.
     */
    public Handler mHandler=new Handler() {
        @Override
        public void handleMessage (@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_SAY_NUM_SUCCESS://添加成功
                    LogUtils.d("添加成功");
                    break;
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度==="+l_h.size());
                    tuijianlianxiAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    break;
                case TOKEN_LOST:
                    exitlogin();
                    break;
            }
        }
    };

    @Override
    protected int attachLayoutRes () {
        return R.layout.fragment_tuijianlianxi;
    }
    @Override
    protected void initViews () {
        ed_search=(EditText)findViewById(R.id.ed_search);
        tv_searchtest=(TextView)findViewById(R.id.tv_searchtest);

        // With no subject argument the subject is 语文, which also decides the request type and
        // whether row taps do anything.
        str_subject=getArguments().getString("subject","语文");
        LogUtils.d("获取的科目==="+str_subject);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView=(RecyclerView)findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tuijianlianxiAdapter=new TuijianlianxiAdapter(getActivity(), l_h, new TuijianlianxiAdapter.WebviewCallBack() {
            @Override
            public void call (int position) {
                // Reads l_h at tap time, so it sees whichever list the reply handler assigned
                // last.
                TuijianlianxiBean.DataBean tmp=l_h.get(position);
                if ("语文".equalsIgnoreCase(str_subject)) {
                    Intent intent=new Intent(getActivity(), TuijianlianxiChineseActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("subject",str_subject);
                    bundle.putString("id",""+tmp.getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setAdapter(tuijianlianxiAdapter);
        initupdataadapter();
    }

    @Override
    protected void setdata () {
        getwronghomework();
        initclick();
    }

    private void initclick () {
        tv_searchtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // The keyword is kept for later pages and refreshes, and the search restarts from
                // page 1.
                keyword=ed_search.getText().toString();
                page=1;
                getwronghomework();
            }
        });
    }


    private void getwronghomework () {
        //获取推荐练习题列表
        String token=PreferenceHelper.getInstance(getActivity()).getToken();
        // The page is captured now because load more or refresh may change page before the reply
        // arrives.
        final int reqPage=page;
        String grade=TuijianlianxiActivty.defaultgrade;
        int itpye;
        // Subject 语文 maps to type 1 and any other subject to 2.
        if(str_subject.equalsIgnoreCase("语文")){
            itpye=1;
        }else{
            itpye=2;
        }
        // A new first page makes the replies of earlier requests stale.
        if(page==1) listGeneration++;
        final int reqGeneration=listGeneration;
        OkHttptool.gettuijianlianxitilist(
                token,
                ""+itpye,
                sortTime,
                sortHot,
                keyword,
                page+"",
                grade,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess (String string) {
                        Gson gson=new GsonBuilder().create();
                        LogUtils.d(str_subject+"练习题列表====="+string);
                        List<TuijianlianxiBean.DataBean> temp_data=new ArrayList<>();
                        try {
                            //创建接受数据的实体类
                            tuijianlianxiBean=gson.fromJson(string, TuijianlianxiBean.class);
                        }catch (Exception e){
                            LogUtils.d(e.toString());
                        }
                        if(tuijianlianxiBean==null){
                            mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                            return;
                        }
                        if(tuijianlianxiBean.getStatus()==0){
                            // Null or empty data becomes an empty list, so a page-1 reply clears
                            // the rows and a later page adds nothing.
                            final List<TuijianlianxiBean.DataBean> finalTemp_data=tuijianlianxiBean.getData()==null||tuijianlianxiBean.getData().size()<1?
                                    new ArrayList<>():tuijianlianxiBean.getData();

                            // The list and adapter are changed inside a runnable posted to
                            // mHandler, so they are touched on the handler's thread rather than in
                            // the network callback.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: a refresh raises the generation to 3, then a search
                                    // raises it to 4 before the refresh's reply arrives. The
                                    // generation-3 reply stops here, and only the search result is
                                    // shown.
                                    if(reqGeneration!=listGeneration) return;
                                    if(reqPage==1) {
                                        Log.d("initData", "刷新数据===" + l_h.size());
                                        // Page 1 takes the reply's list itself as l_h.
                                        l_h = finalTemp_data;
                                        tuijianlianxiAdapter.setdata(l_h);
                                    }else{
                                        l_h.addAll(finalTemp_data);
                                        tuijianlianxiAdapter.setdata(l_h);
                                        Log.d("initData", "加载更多数据===" + l_h.size());
                                        // Clearing after addAll leaves the items already added to
                                        // l_h in place; only the reply's own list is emptied.
                                        finalTemp_data.clear();
                                    }
                                    // Sent after the list is set, so the redraw sees the new rows.
                                    mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                                }
                            });
                        }else if(tuijianlianxiBean.getStatus()==10006){
                            // Status 10006 is handled as a lost token and logs the user out; any
                            // other non-zero status goes to the failure message.
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else{
                            mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                        }

                    }

                    @Override
                    public void onFailed () {
                        Log.d("onfailed", "请求失败。。。。");
                        mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    }
                });
    }

    private void initupdataadapter(){
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore (@NonNull RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // page is raised before the request, so its reply is appended as the next page.
                // finishLoadMore is called at once, without waiting for the reply.
                page+= 1;
                getwronghomework();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh (@NonNull RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to page 1 starts a new generation, so a load-more reply still in
                // flight is dropped. The refresh indicator stops immediately.
                page=1;
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });
    }
    // 数据请求

    @Override
    public void onResume () {
        super.onResume();
        // Each return to the fragment reloads from page 1, which starts a new generation and drops
        // replies still pending from before.
        updatazuoweninfo();
    }

    public void updatazuoweninfo(){
        //刷新列表
        page=1;
        getwronghomework();
    }
}
