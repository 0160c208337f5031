/*
 * Shows the user's collected compositions as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen when an item is tapped. getwronghomework requests one page of rows items
 * using the stored token. On success, mHandler either replaces the list with the parsed page (page
 * 1) or appends the page, then toggles the empty view and notifies the adapter. page is shared
 * state: refresh and onResume reset it to 1, load-more increments it, and a failed request steps
 * it back. Failures only dismiss the progress dialog.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YouxiuzuowenDesActivty;
import com.sylenex.nhstudent.adapter.ModelTextCollectAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ModelTextCollectInfoBean;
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

/**
 * 精品作文
 */
public class YouxiuCollectFragment extends BaseFragment {

    private LinearLayout linear_nulldata;

    private static final int INT_SAY_NUM_SUCCESS = 2;

    private static final int INT_SAY_NUM_FAULT = 3;

    /**
     * Message codes handled by mHandler: fault only dismisses the dialog, success also updates the
     * list views.
     */
    public static final int INT_WRONG_FAULT = 0;

    private static final int INT_WRONG_SUCCESS = 1;

    private RecyclerView mRecyclerView;

    private ModelTextCollectAdapter modelTextCollectAdapter;

    /**
     * Backing list for the adapter; a page-1 response replaces it with the response's own list,
     * and later pages are appended.
     */
    private List<ModelTextCollectInfoBean.DataBean> l_h = new ArrayList<>();


    private ModelTextCollectInfoBean modelTextCollectInfoBean;

    /**
     * page is the 1-based page to request next; rows is the page size, both sent as strings.
     */
    int page = 1;
    int rows = 10;

    private SmartRefreshLayout refreshLayout;

    @Override
    protected void initViews() {

        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);


        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);


        //设置刷新是否有横向滑动弹性
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        //设置上拉加载的动画
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        modelTextCollectAdapter = new ModelTextCollectAdapter(
                getActivity(), l_h, new ModelTextCollectAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {

                // position indexes l_h, so it must match the list the adapter currently holds.
                ModelTextCollectInfoBean.DataBean dataBean = l_h.get(position);

                Intent intent = new Intent();

                intent.setClass(getActivity(), YouxiuzuowenDesActivty.class);
                Bundle bundle = new Bundle();

                // The detail screen receives the item id as a string under "fanweiid".
                bundle.putString("fanweiid", "" + dataBean.getId());

                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        mRecyclerView.setAdapter(modelTextCollectAdapter);

        //设置刷新和加载更多
        initupdataadapter();

    }


    private void getwronghomework() {


        // page is captured at call time so the replace-or-append choice uses the page this request
        // asked for, even if page changes before the response arrives.
        final int requestPage = page;
        OkHttptool.getcollectforyouxiulist(PreferenceHelper.getInstance(getActivity())
                .getToken(), requestPage + "", rows + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String responseEntty) {

                Gson gson = new GsonBuilder().create();

                LogUtils.d("优秀投稿收藏列表=====" + responseEntty);

                List<ModelTextCollectInfoBean.DataBean> l_total = new ArrayList<>();


                modelTextCollectInfoBean = gson.fromJson(responseEntty, ModelTextCollectInfoBean.class);

                if (modelTextCollectInfoBean == null) {

                    //失败咯
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    return;
                }
                // Only status 0 counts as success; any other status, or a body Gson parses to null
                // (such as an empty one), goes to the fault path.
                if (modelTextCollectInfoBean.getStatus() == 0) {

                    List<ModelTextCollectInfoBean.DataBean> temp_data = modelTextCollectInfoBean.getData();

                    // List and adapter changes are posted to mHandler, off the network callback,
                    // so they happen on the handler's thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            List<ModelTextCollectInfoBean.DataBean> finalTemp_data = temp_data;


                            // A null or empty page becomes an empty list: on page 1 this leads to
                            // the empty view, and on later pages nothing is appended.
                            if (finalTemp_data == null||finalTemp_data.size()<1) {
                                finalTemp_data = new ArrayList<>();
                            }

                            if (requestPage == 1) {

                                Log.d("initData", "刷新数据===" + l_h.size());
                                // Page 1 takes the response list itself as l_h instead of copying
                                // its items.
                                l_h = finalTemp_data;
                                modelTextCollectAdapter.setdata(l_h);

                            } else {


                                l_h.addAll(finalTemp_data);
                                modelTextCollectAdapter.setdata(l_h);

                                Log.d("initData", "加载更多数据===" + l_h.size());


                                // Clearing is safe here because addAll has already copied the item
                                // references into l_h.
                                finalTemp_data.clear();
                            }

                            mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);

                        }
                    });

                } else {

                    //失败咯
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    return;

                }


            }

            @Override
            public void onFailed() {

                //失败咯
                Log.d("onfailed", "请求失败。。。。");
                // Undoes the load-more increment so the next load-more retries the same page; page
                // never drops below 1 here.
                if (page > 1) {
                    page--;
                }
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);

            }
        });

    }



    private void initupdataadapter() {


        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        //炫酷的上拉刷新和下拉刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                getwronghomework();
                // Ends the footer animation at once, before the response arrives, whatever the
                // outcome.
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }


        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                getwronghomework();


                // Ends the header animation at once, before the response arrives, whatever the
                // outcome.
                refreshLayout.finishRefresh(true);//传入false表示加载失败
            }
        });


    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message mes) {
            super.handleMessage(mes);

            switch (mes.what) {

                case INT_WRONG_FAULT:

                    dismissProgressDialog();


                    break;
                case INT_WRONG_SUCCESS:

                    dismissProgressDialog();

                    LogUtils.d("l_h的的长度===" + l_h.size());


                    // The empty view shows only when the first page is empty; an empty later page
                    // keeps the existing list visible.
                    if (page == 1 && l_h.size() < 1) {

                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {

                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }

                    //刷新列表
                    modelTextCollectAdapter.notifyDataSetChanged();

                    break;
                case INT_SAY_NUM_SUCCESS:

                    LogUtils.d("添加成功");

                    break;
            }

        }
    };

    @Override
    public void onResume() {
        super.onResume();


        //刷新
        page = 1;
        getwronghomework();


    }


    @Override
    protected int attachLayoutRes() {

        return R.layout.fragment_youxiu_collect;
    }

    @Override
    protected void setdata() {

    }

}
