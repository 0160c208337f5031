/*
 * Shows a paged list of daily recommendations with pull-to-refresh and load-more. The page counter
 * drives getnotifyinfo, which requests one page with the stored token and parses it with Gson.
 * Page 1 replaces the list and later pages append to it. The result is posted to mHandler, which
 * gives the list to the adapter on success or shows a "no more data" toast on failure. Umeng page
 * tracking starts on resume and ends on pause.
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
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EveryDayRecommendMoreTwoAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.EveryDayRecommendMoreBean;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EveryDayRecommendActivty extends BaseActivity implements View.OnClickListener {

    private EveryDayRecommendMoreBean everydayBean;
    private SmartRefreshLayout refreshLayout;
    EveryDayRecommendMoreTwoAdapter messageAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Adapter rows. Page 1 replaces this reference with the response list, and later pages append
     * into that same list.
     */
    private List<EveryDayRecommendMoreBean.Data> l_message = new ArrayList<>();


    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;


    /**
     * Page number sent with each request. Refresh resets it to 1, and load-more increments it
     * before fetching.
     */
    int page = 1;
    int rows = 10;


    /**
     * Success hands the accumulated list to the adapter. Every failure, including an empty page,
     * shows the no-more-data toast.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                // 请求数据成功
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    messageAdapter.setdata(l_message);
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(EveryDayRecommendActivty.this,"没有更多数据！");
                    break;


                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_everydayrecommend;
    }

    @Override
    protected void setDate() {
        setHeadTitle("词句赏析");
        initclick();

        // The first load asks for page 1, since page starts there.
        getnotifyinfo();

    }

    @Override
    protected void initViews() {
        setBackShow(true);
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.white));




        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new EveryDayRecommendMoreTwoAdapter(this, l_message);
        messageAdapter.setMessageCallBack(new EveryDayRecommendMoreTwoAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {

            }
        });
        mRecyclerView.setAdapter(messageAdapter);

        initupdataadapter();

    }

    private void initclick() {

    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent();


        switch (view.getId()) {



            default:
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



    /**
     * Enables both gestures. Each one sets the page number first and then starts a request.
     */
    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Incrementing before the request means the first load-more asks for page 2. The
                // spinner is finished at once, and the rows arrive later through the handler.
                page++;
                getnotifyinfo();
                refreshlayout.finishLoadMore(true);

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Reset to 1 so the next response replaces the list instead of being appended.
                page = 1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);

            }
        });
    }


    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");


        String stuid = PreferenceHelper.getInstance(this).getStuid();


        OkHttptool.geteverydayrecommenddeslist(PreferenceHelper.getInstance(this).getToken(), page+"", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String jsondata) {

                Gson gson = new GsonBuilder().create();


                LogUtils.d("今日推荐 更多====" + jsondata);

                everydayBean = gson.fromJson(jsondata, EveryDayRecommendMoreBean.class);

                // When parsing yields null, neither message is posted.
                if (everydayBean == null ) {
                    // 错误

                } else {
                    if(everydayBean.getStatus() == 0)
                    {


                        // A missing or empty data list is handled like an error, which is how
                        // reaching the end shows the toast. For example, after two full pages an
                        // empty third page posts the fault message and the list keeps its earlier
                        // rows.
                        if (everydayBean.getData() != null && everydayBean.getData().size()>0) {

                            if (page == 1) {
                                // Page 1 adopts the response list itself, so later addAll calls
                                // grow that same list.
                                l_message = everydayBean.getData();
                            } else {
                                l_message.addAll(everydayBean.getData());

                            }

                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);

                        }else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }
                    else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }


                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 友盟统计事件页面
         */
        MobclickAgent.onPageStart("everydayrecommendactivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 友盟统计事件页面
         */
        MobclickAgent.onPageEnd("everydayrecommendactivity");
        MobclickAgent.onPause(this);
    }
}
