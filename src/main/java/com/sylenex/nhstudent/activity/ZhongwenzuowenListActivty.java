/*
 * Shows a paged list of Chinese essays from the server, with pull-to-refresh and load-more, and
 * opens a detail screen for a tapped row; two controls open the writing screen. Resume and refresh
 * set page to 1, and load more raises it by one. Each then calls getnotifyinfo, which sends the
 * stored token and the page number, parses the JSON reply with Gson into ChineseListBean and
 * updates l_pigailist. getnotifyinfo then posts a message to mHandler, which closes the progress
 * dialog, chooses between the list and the empty view, and pushes the rows to the adapter. The
 * page and l_pigailist fields are shared by the gesture listeners, the network callback and the
 * handler.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ChinesePigaiListForJavaAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChineseListBean;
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

public class ZhongwenzuowenListActivty extends BaseActivity implements View.OnClickListener {
    ImageView img_back;
    TextView tv_xiezuowen;
    private LinearLayout linear_nulldata;
    private ImageView img_paizhao;

    /**
     * Rows shown by the adapter. After a first-page response this field points at the response's
     * own list, so the handler passes it to the adapter again with setdata before notifying.
     */
    private List<ChineseListBean.Data> l_pigailist = new ArrayList<>();
    private ChinesePigaiListForJavaAdapter chinesePigaiListAdapter;
    private int del_position = 0;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with each request, starting at 1. It is read again inside the response
     * callback to choose between replacing and appending rows.
     */
    int page = 1;
    int rows = 10;
    /**
     * Last parsed response, checked for a status code right after parsing.
     */
    private ChineseListBean chineseListBean;

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.bg_zuowen_head));
        initclick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume and reloads the list from page 1.
        page = 1;
        getnotifyinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongwen_zuowen_list;
    }

    @Override
    protected void initViews() {
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_xiezuowen = (TextView) findViewById(R.id.tv_xiezuowen);
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        img_paizhao = (ImageView) findViewById(R.id.img_paizhao);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        //设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        //设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        //RecyclerView设置LayoutManager和Adapter
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports a tap by row position, and the row's id goes to the detail screen as
        // the titleId extra, so the position must still be a valid index into l_pigailist.
        chinesePigaiListAdapter = new ChinesePigaiListForJavaAdapter(this, l_pigailist);
        chinesePigaiListAdapter.setMessageCallBack(new ChinesePigaiListForJavaAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                Intent intent = new Intent();
                intent.setClass(ZhongwenzuowenListActivty.this, ZhongwenzuowenPigaiDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("titleId", l_pigailist.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(chinesePigaiListAdapter);
        initupdataadapter();
    }


    private void initclick() {
        tv_xiezuowen.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_paizhao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // The camera icon and the write text open the same writing screen; back only closes this
        // screen.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_paizhao:
                intent = new Intent();
                intent.setClass(ZhongwenzuowenListActivty.this, CewenwangxiezuowenActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_xiezuowen:
                intent = new Intent();
                intent.setClass(ZhongwenzuowenListActivty.this, CewenwangxiezuowenActivty.class);
                startActivity(intent);
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both gestures call getnotifyinfo and differ only in how they set page. Each spinner is
     * closed as soon as the request is started, and the progress dialog covers the wait for the
     * response.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Example: with 10 rows from page 1, this sets page to 2 and the response appends
                // its rows, giving 20 in the list.
                page++;
                getnotifyinfo();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Going back to page 1 makes the response replace all rows instead of adding to
                // them.
                page = 1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);
            }
        });

    }

    //自定义Handler
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;

    /**
     * A Handler built with no looper argument binds to the thread that creates the activity, so
     * the list and visibility changes below run there, whatever thread delivers the network
     * callback.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // An empty list, including an empty first page, swaps the RecyclerView for the
                    // no-data layout.
                    if (l_pigailist.size() > 0) {
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }

                    chinesePigaiListAdapter.setdata(l_pigailist);
                    chinesePigaiListAdapter.notifyDataSetChanged();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };

    private void getnotifyinfo() {
        // Each request shows the dialog, and every outcome path below sends a message whose
        // handling dismisses it.
        showProgressDialog(" 信息获取中...");
        String stuId = PreferenceHelper.getInstance(ZhongwenzuowenListActivty.this).getStuid();
        // The reply is handled inside the callback, so page is read when the response arrives, not
        // when the request was sent.
        OkHttptool.getZhongwenPangpingList(PreferenceHelper.getInstance(ZhongwenzuowenListActivty.this).getToken(), page, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(final String string) {

                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取列表信息====" + string);
                try {
                    // Malformed JSON ends here with a fault message and leaves the list as it was.
                    chineseListBean = gson.fromJson(string, ChineseListBean.class);
                } catch (JsonParseException e) {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                // Only status 0 counts as success. Any other status, or a null result such as Gson
                // returns for empty input, leaves the list untouched.
                if (chineseListBean != null && chineseListBean.getStatus() == 0) {
                    // Page 1 drops the old rows and takes the response's list, while later pages
                    // add their rows to the existing ones.
                    if (page == 1) {
                        l_pigailist.clear();
                        l_pigailist = chineseListBean.getData();
                    } else {
                        l_pigailist.addAll(chineseListBean.getData());
                    }
                    mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }
}
