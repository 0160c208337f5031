/*
 * Shows the user's AI questions requested with status filter 0 as a paged list, with
 * pull-to-refresh and load-more. Each request sends the stored token through OkHttptool. The
 * callback parses the JSON into aiQuestionBean and posts a message code to mHandler. The handler
 * then merges that page into l_chuli, the list the adapter displays, and switches between the list
 * and the empty placeholder. The page field is the shared cursor: refresh resets it to 1,
 * load-more increments it, and an empty page steps it back. A lost-token status or a logout event
 * clears the list.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.AIChatAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.AiQuestionBean;
import com.sylenex.nhstudent.bean.SendhomeEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIwendaChulizhongFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Holds only the latest parsed response; written by the request callback and read by
     * setchuliingui when the success message is handled.
     */
    AiQuestionBean aiQuestionBean;
    RecyclerView recyclerview_ing;

    LinearLayout linear_null;
    //解答的列表
    AIChatAdapter AIChatAdapter;
    /**
     * One-based page number sent with each list request.
     */
    int page = 1;
    int size = 10;
    /**
     * Status filter sent as a string with every list request; 0 here, 1 in the answered-list
     * fragment.
     */
    int aistatus = 0;//未解答的
    /**
     * Passed to the adapter at construction; every change to it is followed by
     * notifyDataSetChanged.
     */
    List<AiQuestionBean.Data> l_chuli = new ArrayList<>();

    /**
     * Message codes posted by the request callback; they only need to be distinct within this
     * handler.
     */
    private static final int INT_WENDALIST_FAULT = 101;
    private static final int INT_WENDALIST_SUCCESS = 100;
    private static final int TOKEN_LOST = 15;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so list
     * and view updates run there rather than on the network callback.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after the fragment is detached are dropped, since toasts and views
            // need the activity.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {

                // Sent when the server returns status 10006; the list is emptied and the user is
                // asked to log in again.
                case TOKEN_LOST:
                    dismissProgressDialog();
                    ToastUtils.toast(getActivity(), "请重新登录");
                    setnologin();
                    break;
                case INT_WENDALIST_SUCCESS:

                    dismissProgressDialog();
                    setchuliingui();

                    break;
                case INT_WENDALIST_FAULT:
                    dismissProgressDialog();

                    break;


            }
        }
    };
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void initViews() {
        try {
            getdatafromintent();
        } catch (Exception e) {

            LogUtils.d(e.toString());
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerview_ing = (RecyclerView) findViewById(R.id.recyclerview_ing);
        linear_null = (LinearLayout) findViewById(R.id.linear_null);
        initrecyclerview();
    }

    private void initrecyclerview() {
        // Header and footer give the refresh layout its pull-down and load-more indicators.
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //重写该方法，按自己的需求是否滚动
                return true;
            }
        };
        recyclerview_ing.setLayoutManager(linearLayoutManager);
        AIChatAdapter = new AIChatAdapter(getActivity(), l_chuli);
        // Passes false to setIsyijieda, the opposite of the answered-list fragment.
        AIChatAdapter.setIsyijieda(false);
        // Item callbacks are ignored in this list.
        AIChatAdapter.setMessageCallBack(new AIChatAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
            }
        });
        recyclerview_ing.setAdapter(AIChatAdapter);
        // Must run after refreshLayout is found, because it attaches the listeners to it.
        initupdataadapter();
    }


    @Override
    protected void setdata() {

        // Loads the page held in page, which is 1 on first display.
        getwentilistinfo();
        initclick();
    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();


    }

    private void initclick() {


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_aiwendachulizhong;
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();

    }

    /**
     * Treats a missing data list as an empty page.
     */
    private void setchuliingui() {
        List<AiQuestionBean.Data> alldata = aiQuestionBean.getData();
        int l_size = alldata == null ? 0 : alldata.size();
        // Page 1 replaces the list. Later pages are appended to it.
        if (page == 1) {
            l_chuli.clear();
        }
        if (l_size > 0) {
            l_chuli.addAll(alldata);
        }
        // An empty page rolls the cursor back: if page 3 comes back empty, page becomes 2, so the
        // next load-more asks for page 3 again. Page 1 is never decremented.
        if (aiQuestionBean.getData() == null || aiQuestionBean.getData().size() < 1) {

            if (page > 1)
                page--;
        }

        AIChatAdapter.notifyDataSetChanged();
        // Shows the placeholder only when nothing has been loaded in total, not merely when the
        // last page was empty.
        if (l_chuli.size() > 0) {
            linear_null.setVisibility(View.GONE);
            recyclerview_ing.setVisibility(View.VISIBLE);
        } else {

            linear_null.setVisibility(View.VISIBLE);
            recyclerview_ing.setVisibility(View.GONE);
        }

    }

    private void getwentilistinfo() {

        // Reads the token fresh on each request, so a new login takes effect on the next load.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Numbers are sent as strings, for example "0", "1", "10" for status, page and size.
        OkHttptool.gettiwenrelist(token, aistatus + "", page + "", size + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {

                Log.d("问答-问题列表", string);
                Gson gson = new Gson();
                try {

                    aiQuestionBean = gson.fromJson(string, AiQuestionBean.class);


                    // A null parse result posts no message, so neither the progress dialog nor the
                    // list is touched.
                    if (aiQuestionBean != null) {

                        if (aiQuestionBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_WENDALIST_SUCCESS);
                        } else if (aiQuestionBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_WENDALIST_FAULT);
                        }
                    }
                } catch (Exception e) {
                    // A malformed body is treated the same as a request failure.
                    android.util.Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_WENDALIST_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WENDALIST_FAULT);
            }
        });

    }

    ///初始化adapter的方案
    private void initupdataadapter() {
        // Both gestures must be enabled and given listeners for the layout to react.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        //监听，否则默认没有反应，需要监听才能触发
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Advances the cursor before requesting; setchuliingui steps it back if that page
                // is empty.
                page++;
                getwentilistinfo();
                // Closes the footer right after the request is started, not when the response
                // arrives.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to 1 makes setchuliingui clear the list before adding the fresh page.
                page = 1;
                getwentilistinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    protected void upmylistinfo() {

        // Reloads from the first page, replacing the current list.
        page = 1;
        getwentilistinfo();

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the message is compared ignoring case, so "EXITLOGIN" also
     * clears the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendhomeEvent msgEvent) {
        LogUtils.d("onMessageEvent" + msgEvent.getMessage());
        if (msgEvent.getMessage().equalsIgnoreCase("exitlogin")) {
            LogUtils.d("退出登录");
            l_chuli.clear();
            AIChatAdapter.notifyDataSetChanged();

        }


    }

    //设置未登录状态
    private void setnologin() {
        // Empties the displayed questions; the page cursor and empty placeholder are left as they
        // are.
        LogUtils.d("AI处理中lostlogin");
        l_chuli.clear();
        AIChatAdapter.notifyDataSetChanged();


    }
}
