/*
 * Shows one category of the user's coupons, chosen by the "type" argument, in a paged list with
 * pull-to-refresh and load-more, 10 items per page. `getnotifyinfo` sends the token, type, page
 * and size, then builds `l_message` in the network callback: it replaces the list on page 1 and
 * appends on later pages. A handler message then passes the list to the adapter and switches
 * between the list and the empty-state view. A server status of 10006 sends `TOKEN_LOST`, which
 * triggers `exitlogin`. Tapping an item opens the payment screen only for type "1".
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.adapter.CouponAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CouponBean;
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

import org.greenrobot.eventbus.EventBus;

public class CouponOneFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Message codes handled by `mHandler`: success, fault, and a lost login token.
     */
    private  static  final int INT_TYPETWO_SUCCESS = 13;
    private static   final  int INT_TYPETWO_FAULT = 14;
    private static   final  int TOKEN_LOST = 15;

    private LinearLayout linear_nulldata;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private List<CouponBean.Data> l_message = new ArrayList<>();
    private CouponAdapter couponAdapter;
    private CouponBean couponBean;
    /**
     * Coupon category read from the fragment arguments. "1", "2" and "3" choose the empty-state
     * text, and the same value is sent to the server and the adapter.
     */
    String type = "";
    int page = 1;
    /**
     * Page size sent with every request, so each load-more asks for the next 10 coupons.
     */
    int size = 10;
    TextView tv_status;

    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * fragment, so the adapter and views are updated on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TOKEN_LOST:
                    exitlogin();
                    break;
                case INT_TYPETWO_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_TYPETWO_SUCCESS:
                    dismissProgressDialog();

                    LogUtils.d("l_message的长度==" + l_message.size());
                    // The adapter gets `l_message` only here. After a page-1 response that is a
                    // new list object, so passing it again is needed for the adapter to show it.
                    couponAdapter.setdata(l_message);
                    LogUtils.d("l_message的长度==" + l_message.size());
                    // Unlike a page-based check, this shows the empty-state view whenever the
                    // whole list is empty, whatever the page.
                    if (l_message.size() < 1) {
                        mRecyclerView.setVisibility(View.GONE);
                        linear_nulldata.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        linear_nulldata.setVisibility(View.GONE);
                    }

                    break;


            }
        }
    };

    @Override
    protected void initViews() {
        // `getArguments` must not be null here. A missing "type" key gives "", which matches none
        // of the branches below and leaves `tv_status` with its layout text.
        type = getArguments().getString("type", "");
        tv_status = (TextView) findViewById(R.id.tv_status);
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        if(type.equalsIgnoreCase("1")){
            tv_status.setText("暂无可用优惠券");
        }else if(type.equalsIgnoreCase("2")){
            tv_status.setText("暂无已使用优惠券");
        }else if(type.equalsIgnoreCase("3")){
            tv_status.setText("暂无过期优惠券");
        }

        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new CouponAdapter(getActivity(), l_message,type);
        couponAdapter.setMessageCallBack(new CouponAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                // Only available coupons (type "1") open the payment screen.
                if(type.equalsIgnoreCase("1")){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(getActivity(), PayDetailSecondActivty.class);
                    Bundle bundle1 = new Bundle();
                    // The tapped `CouponBean.Data` is passed as a Parcelable under "couponinfo".
                    // The bundle built just above it is not what gets attached to the intent.
                    bundle1.putParcelable("couponinfo", l_message.get(position));
                    intent.putExtras(bundle1);
                    startActivity(intent);

                }
            }
        });
        mRecyclerView.setAdapter(couponAdapter);
        initupdataadapter();

    }


    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // `page` is raised before the request and is not lowered if the request fails.
                // `finishLoadMore` runs at once, so the footer closes before the data arrives.
                page++;
                getnotifyinfo();
                refreshlayout.finishLoadMore(true);
            }
        });//加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to page 1 makes the success branch build a new list instead of
                // appending.
                page = 1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });//刷新回调

    }

    @Override
    protected void setdata() {
        initclick();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    public void onResume() {
        super.onResume();
       // Reloads the list from page 1 on every resume.
       page = 1;
       getnotifyinfo();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    private void getnotifyinfo() {
        // `type` and `page` are read from the fields when the callback runs, not captured, so the
        // branch below follows the current `page` value.
        OkHttptool.getcouponlistbyuser(PreferenceHelper.getInstance(getActivity()).getToken(),type,page+"",size+"", new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {

                Gson gson = new GsonBuilder().create();
                LogUtils.d(type+"获取优惠券====" + string);
                // Parsing and list changes are inside this try, so malformed JSON or an exception
                // while building the list ends in the fault message instead of escaping the
                // callback.
                try {
                    couponBean = gson.fromJson(string, CouponBean.class);
                    if (couponBean != null) {
                        if (couponBean.getStatus() == 0) {
                            // Page 1 takes the server list as l_message directly, or an empty list
                            // when the data is null.
                            if (page == 1) {
                                l_message = new ArrayList<>();
                                if (couponBean.getData() != null) l_message = couponBean.getData();
                            } else {
                                // Later pages append to the existing list. If the data is null,
                                // `addAll` throws and the catch below reports it as a fault. The
                                // list is changed here, before the handler message is queued.
                                l_message.addAll(couponBean.getData());
                            }
                            mHandler.sendEmptyMessage(INT_TYPETWO_SUCCESS);

                        } else if(couponBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);

                        }else {
                            mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);

                        }
                    } else {

                        mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);

                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
                }

            }

            @Override
            public void onFailed() {
                // A failed request only closes the progress dialog. `page` keeps its increased
                // value and the list keeps its current rows.
                mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
            }
        });
    }


    private void initclick() {
    }


}
