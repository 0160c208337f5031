/*
 * Lists the user's order history page by page in a pull-to-refresh RecyclerView. setdata starts
 * the first load, a pull-down reloads page 1 and a pull-up requests the next page. Each reply is
 * parsed into l_h, which is cleared first for page 1 and appended to otherwise, and mHandler then
 * refreshes the adapter and toggles the empty-state view. The adapter is given l_h once, and the
 * list is only cleared and filled after that, never reassigned. A failed or rejected request rolls
 * a later page back and shows a no-more-data toast.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.OrderForJifenHuiyuanAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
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

public class OrderForJifenhuiyuanFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private OrderForJifenHuiyuanAdapter orderForJifenHuiyuanAdapter;

    private PayHistoryJavaBean applyGradeBean;
    LinearLayout linear_order_null;
    public static final int INT_GRADE_SUCCESS = 0;
    private static final int INT_GRADE_FAULT = 1;
    /**
     * Handed to the adapter once and afterwards only cleared or appended to, never reassigned.
     */
    private List<PayHistoryJavaBean.Data> l_h = new ArrayList<>();
    int page=1;
    int rows = 10;
    @Override
    protected void initViews() {
        linear_order_null = (LinearLayout) findViewById(R.id.linear_order_null);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // 设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        // 设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderForJifenHuiyuanAdapter=new OrderForJifenHuiyuanAdapter(getActivity(),l_h);
        mRecyclerView.setAdapter(orderForJifenHuiyuanAdapter);
        initupdataadapter();

    }
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // page is advanced before the request and is rolled back by the handler on failure.
                page++;
                gethomework();

                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                gethomework();
                // This runs before the new page arrives, so it redraws the current rows; the
                // handler notifies again once the reply is in.
                orderForJifenHuiyuanAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

    }

    @Override
    protected void setdata() {
        initclick();
        gethomework();
    }
    private void gethomework() {
        // Each request shows the dialog, and the handler dismisses it on both success and failure.
        showProgressDialog(" 信息获取中...");
        OkHttptool.getorderlist(PreferenceHelper.getInstance(getActivity()).getToken(), page + "", new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(string);
                try {
                     applyGradeBean = gson.fromJson(string, PayHistoryJavaBean.class);
                    // A null parse result or a null data list throws inside this block, and the
                    // catch turns it into INT_GRADE_FAULT just like a non-zero status.
                    if (applyGradeBean.getStatus() == 0) {
                        // page is read when the reply arrives, so a page 1 reply rebuilds the list
                        // from scratch and any other page adds rows below the existing ones.
                        if (page==1){
                            l_h.clear();
                            l_h.addAll(applyGradeBean.getData());
                        }else {
                            l_h.addAll(applyGradeBean.getData());
                        }
                        mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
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
                // The dialog is dismissed here as well as in the handler, so it closes even before
                // the queued message is handled.
                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                dismissProgressDialog();
            }
        });

    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GRADE_SUCCESS:
                    dismissProgressDialog();
                    orderForJifenHuiyuanAdapter.notifyDataSetChanged();
                    // Unlike the collect list, the empty view here depends only on the list size,
                    // whatever page was loaded.
                    if (l_h.size() < 1) {
                        linear_order_null.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }else {
                        linear_order_null.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;

                case INT_GRADE_FAULT:
                    dismissProgressDialog();
                    // For example, a load of page 3 that fails or gets a non-zero status sets page
                    // back to 2, so the next pull-up asks for 3 again; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    // The same toast shows for every fault, including a failed first load or a
                    // network failure.
                    ToastUtils.toast(getActivity(), "没有更多数据...");

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Empty; setdata still calls it before the first load.
     */
    private void initclick() {
    }
    @Override
    protected int attachLayoutRes() {
        return  R.layout.fragment_order_jifenhuiyuan;
    }
}
