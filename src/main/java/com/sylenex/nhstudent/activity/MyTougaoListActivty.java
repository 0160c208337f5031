/*
 * Lists the signed-in user's own submissions in a paged, pull-to-refresh RecyclerView and opens a
 * detail screen for a tapped item. gethomework fetches one page using the stored token, page and
 * rows. Its network callback only updates fields and posts a what-code to mHandler, which
 * dismisses the progress dialog and updates the views and adapter. A separate request,
 * gettougaoyuzhi, fetches a value into fenshu, which is handed to the rules dialog. onResume
 * resets to page 1 and reloads, so the list is fetched again each time the screen comes back into
 * view.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TougaoAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.TouGaoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.TougaoGuizeDialog;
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
 * 我的投稿
 */
public class MyTougaoListActivty extends BaseActivity implements  View.OnClickListener {

    /**
     * Rows currently shown. A page 1 response replaces this reference with the response's own
     * list, later pages append to it, and the adapter is given this list after each successful
     * load.
     */
    private List<TouGaoBean.data>  tougaoList=new ArrayList<>();
    private TouGaoBean messageBean;

    TextView tv_tougaoguize,tv_xiezuo;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private TougaoAdapter messageAdapter;
    private LinearLayout linear_nomessage;
    /**
     * 1-based page number sent to the server. Load-more increments it before requesting; refresh
     * and onResume reset it to 1.
     */
    int page=1;
    int rows=10;

    /**
     * What-codes posted to mHandler: 0 and 1 for the list request, 6 and 7 for the fenshu request.
     * They must stay distinct because one switch handles all four.
     */
    private static final int INT_MESSAGE_FAULT = 1;
    public static final int INT_MESSAGE_SUCCESS = 0;

    private static final int INT_YUZHI_SUCCESS = 6;
    public static final int INT_YUZHI_FAULT = 7;
    JavaCallBean yuzhicallback;
    /**
     * Default handed to the rules dialog until the server's value arrives; it stays "90" if that
     * request fails or returns a non-zero status.
     */
    String fenshu="90";

    @Override
    protected void setDate() {
        setHeadTitle("我的投稿");
        initclick();
        // Only the fenshu request starts here; the list itself is loaded by onResume.
        gettougaoyuzhi();
    }
    @Override
    protected void initViews() {
        setBackShow(true);
        linear_nomessage=(LinearLayout)findViewById(R.id.linear_nomessage);
        tv_tougaoguize=(TextView)findViewById(R.id.tv_tougaoguize);
        tv_xiezuo=(TextView)findViewById(R.id.tv_xiezuo);

        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callback gets the tapped position and uses it as an index into tougaoList, so the
        // adapter's rows must be in the same order as this list.
        messageAdapter=new TougaoAdapter(this,tougaoList,new TougaoAdapter.MessageCallBack(){
            @Override
            public void itemclick(int i) {
                Intent intent=new Intent();
                String channel=tougaoList.get(i).getCorrectChannel();

                String status=tougaoList.get(i).getStatus();
                // A status of "0" is passed on as "1"; any other status is passed unchanged.
                if(status.equalsIgnoreCase("0")){
                    status="1";
                }

                // The channel picks the detail screen: "4"/"9", "2", "5"/"6"/"7" and "8"/"10" each
                // open a different activity with different extras. For example, channel "6" opens
                // ZhenrenpigaiDesActivty with only zuowenid, status and bujixu. Any other channel
                // does nothing on tap.
                if(channel.equalsIgnoreCase("4")||channel.equalsIgnoreCase("9")){
                    intent.setClass(MyTougaoListActivty.this, YoudaoPingfenDesActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("zuowenid",tougaoList.get(i).getId());
                    bundle.putString("titlename",tougaoList.get(i).getTitle());
                    bundle.putString("content_num",tougaoList.get(i).getWordRequire());
                    bundle.putString("bujixu","no");
                    bundle.putString("status",status);
                    bundle.putString("channel",channel);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(channel.equalsIgnoreCase("2")){
                    intent.setClass(MyTougaoListActivty.this, CewenwangDesActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("zuowenid",tougaoList.get(i).getId());
                    bundle.putString("bujixu","no");
                    bundle.putString("status",status);
                    bundle.putString("grade",tougaoList.get(i).getGrade());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(channel.equalsIgnoreCase("5")||channel.equalsIgnoreCase("6")||channel.equalsIgnoreCase("7")){

                    intent.setClass(MyTougaoListActivty.this, ZhenrenpigaiDesActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("zuowenid",tougaoList.get(i).getId());
                    bundle.putString("status",status);
                    bundle.putString("bujixu","no");
                    intent.putExtras(bundle);
                    startActivity(intent);

                }else if(channel.equalsIgnoreCase("8")||channel.equalsIgnoreCase("10")){

                    intent.setClass(MyTougaoListActivty.this, YoudaoPingfenDesYTJActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("zuowenid",tougaoList.get(i).getId());
                    bundle.putString("titlename",tougaoList.get(i).getTitle());
                    bundle.putString("content_num",tougaoList.get(i).getWordRequire());
                    bundle.putBoolean("ismine",true);
                    bundle.putString("status",status);
                    bundle.putString("bujixu","no");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }


            }
        });
        mRecyclerView.setAdapter(messageAdapter);


        initupdataadapter();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tougao_list;
    }

    private void initclick(){
        tv_tougaoguize.setOnClickListener(this);
        tv_xiezuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.tv_tougaoguize://投稿规则
                // The dialog's callback is empty, so nothing chosen in the dialog changes this
                // screen.
                TougaoGuizeDialog dialog_statement=new TougaoGuizeDialog(MyTougaoListActivty.this,fenshu, new TougaoGuizeDialog.MessageCallBack(){
                    @Override
                    public void messagecallback(int type) {


                    }
                });
                dialog_statement.show();

                break;
            case R.id.tv_xiezuo://写作
                intent.setClass(MyTougaoListActivty.this,CewenwangxiezuowenActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("zuowenid","");
                intent.putExtras(bundle);
                startActivity(intent);

                break;
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    //设置上拉下拉的监听
    private void initupdataadapter(){
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //监听加载事件
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // Incrementing first means the first pull-up asks for page 2. The response is then
                // appended because page is no longer 1.
                page++;
                gethomework();
                // The footer is closed at once with success, before the response arrives; the rows
                // update later through mHandler.
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                page=1;
                gethomework();
                // This runs before the response arrives, so it only redraws the current rows. The
                // refreshed data is bound later in the INT_MESSAGE_SUCCESS case.
                messageAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);//刷新完成，如果传入布尔类型false刷新失败
            }
        });
    }


    /**
     * The callback reads the page field when the response arrives. Changing page while a request
     * is running therefore changes whether its result replaces or appends.
     */
    private   void gethomework(){
        showProgressDialog(" 信息获取中...");

        OkHttptool.gettougaomylistinfo( PreferenceHelper.getInstance(MyTougaoListActivty.this).getToken(), page+"", rows + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                messageBean = gson.fromJson(json, TouGaoBean.class);
                if(messageBean!=null) {

                    // Status 0 means success. Any other status, or a null parse, posts the fault
                    // code, which only dismisses the dialog and keeps the current rows.
                    if(messageBean.getStatus()==0) {

                        if (page == 1) {
                            Log.d("initData","刷新数据==="+tougaoList.size());

                            tougaoList.clear();

                            // Page 1 swaps in the response's list rather than copying into the old
                            // one. For example, a refresh returning 3 rows leaves tougaoList as
                            // exactly those 3.
                            tougaoList=messageBean.getData();

                        } else {
                           // Later pages append: after pages 1 and 2 with 10 rows each, the list
                           // holds 20.
                           tougaoList.addAll(messageBean.getData());
                            Log.d("initData","加载更多数据==="+tougaoList.size());
                        }
                        mHandler.sendEmptyMessage(INT_MESSAGE_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                }


            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                dismissProgressDialog();
            }
        });
    }





    /**
     * Parse errors are caught and reported as a fault. On success, the handler copies the
     * response's data into fenshu.
     */
    private void gettougaoyuzhi(){
        showProgressDialog(" 数据更新中...");

        OkHttptool.gettougaoyuzhiinfo( PreferenceHelper.getInstance(MyTougaoListActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("获取投稿阈值信息==="+json);
                Gson gson = new Gson();
                try {
                    yuzhicallback = gson.fromJson(json, JavaCallBean.class);
                    if(yuzhicallback!=null){
                        if(yuzhicallback.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_YUZHI_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                        }

                    }else{
                        mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                    }

                }catch (Exception ex){
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
            }
        });

    }




    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. The view
     * and adapter updates below are made there, while the network callbacks only post codes to it.
     */
    public Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_MESSAGE_FAULT://获取失败
                    dismissProgressDialog();
                    break;
                case INT_MESSAGE_SUCCESS:

                    dismissProgressDialog();
                    if(tougaoList!=null&&tougaoList.size()>0){
                        linear_nomessage.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }else{
                        linear_nomessage.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                     // The adapter is handed the current reference each time, since a page 1 load
                     // may have replaced the list it held.
                     messageAdapter.setDatas(tougaoList);
                     messageAdapter.notifyDataSetChanged();
                     break;
                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();
                    fenshu=yuzhicallback.getData();

                    break;
                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    break;

            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading from page 1 on every resume also refreshes the list after returning from a
        // detail or writing screen.
        page=1;
        gethomework();
    }

}
