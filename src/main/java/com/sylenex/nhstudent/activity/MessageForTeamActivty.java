/*
 * Shows a paged list of notices for one team, fetched from the server with the saved login token
 * and the team id. initViews reads teamId and roleId from the intent extras and wraps the shared
 * list l_h in the adapter. setDate relies on initViews having run, because initclick uses
 * right_btn found there. gethomework asks for the current page, then either replaces or extends
 * l_h and posts a code to mHandler, which hides the progress dialog and switches between the list
 * and the empty view. Tapping a row marks it read on screen and reports it to the server through
 * readmessagefromid.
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

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MessageForTeamAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MessageBean;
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

/***
 * 消息列表界面
 */

public class MessageForTeamActivty extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private MessageForTeamAdapter messageAdapter;
    private MessageBean messageBean;
    /**
     * The same list object is held by the adapter, so it is changed in place and then followed by
     * a notify call; replacing it with a new list would leave the adapter showing stale rows.
     */
    private List<MessageBean.data> l_h = new ArrayList<>();
    /**
     * Page number starts at 1; a value of 1 makes the next response replace the list instead of
     * extending it.
     */
    int page = 1;
    /**
     * Page size sent with every list request.
     */
    int rows = 10;
    /**
     * Codes posted to mHandler; the two read codes only close the progress dialog.
     */
    public static final int INT_MESSAGE_SUCCESS = 0;
    private static final int INT_MESSAGE_FAULT = 1;
    public static final int INT_READ_SUCCESS = 2;
    private static final int INT_READ_FAULT = 3;
    TextView right_btn;
    private LinearLayout linear_nomessage;
    String teamId;
    String roleId;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_message_team;
    }

    @Override
    protected void setDate() {
        setHeadTitle("作文群通知");
        initclick();
        gethomework();
        try {
            // Clears this app's shown notifications; any failure is only logged.
            NotificationManagerCompat.from(this).cancelAll();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }


    }

    @Override
    protected void initViews() {
        setBackShow(true);
        try {

            // When there are no extras, the bundle is null and the exception is caught, so teamId
            // and roleId stay null.
            Bundle bundle = getIntent().getExtras();
            teamId = bundle.getString("teamId", "");
            roleId = bundle.getString("roleId", "");

        } catch (Exception e) {
            LogUtils.d(e.toString());

        }
        right_btn = findViewById(R.id.right_btn);
        linear_nomessage = findViewById(R.id.linear_nomessage);
        // Role "3" hides the send button; any other value, including null, shows it, since
        // equalsIgnoreCase is called on the literal.
        if ("3".equalsIgnoreCase(roleId)) {
            right_btn.setVisibility(View.GONE);
        } else {
            right_btn.setVisibility(View.VISIBLE);
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(MessageForTeamActivty.this).setEnableHorizontalDrag(true));
        //刷新尾部
        refreshLayout.setRefreshFooter(new BallPulseFooter(MessageForTeamActivty.this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MessageForTeamActivty.this));
        // The row is marked read and redrawn before the server call, and a failed server call does
        // not undo it.
        messageAdapter = new MessageForTeamAdapter(MessageForTeamActivty.this,l_h,new MessageForTeamAdapter.MessageCallBack(){
            @Override
            public void itemclick(int position) {
                LogUtils.d("position==="+position);
                l_h.get(position).setIsRead("1");
                messageAdapter.notifyItemChanged(position);
                readmessagefromid(l_h.get(position).getId());

            }
        });
        mRecyclerView.setAdapter(messageAdapter);
        initupdataadapter();

    }

    private void initclick() {
        right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Opens the send screen for the same team; any other clicked view does nothing.
        if (view.getId() == R.id.right_btn) {
            intent.setClass(this, TeamSendMessageActivty.class);
            Bundle bundle = new Bundle();
            bundle.putString("teamId", teamId);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pull-down resets to page 1; pull-up moves to the next page. Both reuse gethomework.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // After the first page, page becomes 2 and that page's rows are appended to l_h.
                page++;
                gethomework();
                // The footer is closed as soon as the request is sent; the rows arrive later
                // through mHandler.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                gethomework();
                messageAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);

            }
        });
    }

    private void gethomework() {
        showProgressDialog(" 信息获取中...");
        // page and rows are sent as strings, such as "1" and "10" for the first request.
        OkHttptool.getmessagelistforteam(PreferenceHelper.getInstance(MessageForTeamActivty.this).getToken(),teamId,""+page, "" +rows, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("消息列表信息===" + response);
                Gson gson = new GsonBuilder().create();
                messageBean = gson.fromJson(response, MessageBean.class);
                if (null != messageBean) {
                    if (messageBean.getStatus() == 0) {
                        // For example, a refresh with 25 rows shown and a 10-row reply leaves 10
                        // rows; on page 2 with 10 rows shown, the same reply gives 20.
                        if (page == 1) {
                            Log.d("initData","刷新数据==="+l_h.size());
                            l_h.clear();
                            l_h.addAll(messageBean.getData());
                        } else {
                            l_h.addAll(messageBean.getData());
                            Log.d("initData","加载更多数据==="+l_h.size());

                        }
                        // A status of 0 means success; other statuses and an unparsable reply both
                        // take the fault path without touching l_h.
                        mHandler.sendEmptyMessage(INT_MESSAGE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                    }

                } else {
                    mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                // The fault code already closes the dialog in mHandler, so it may be dismissed
                // twice here.
                dismissProgressDialog();
            }
        });
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case INT_MESSAGE_SUCCESS:
                    dismissProgressDialog();
                    // An empty result, such as a team with no notices, hides the list and shows
                    // linear_nomessage instead.
                    if (l_h != null && l_h.size() > 0) {
                        linear_nomessage.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        linear_nomessage.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    // Redraws all rows, because appending or replacing changes positions
                    // throughout the list.
                    messageAdapter.notifyDataSetChanged();
                    break;
                case INT_MESSAGE_FAULT:
                    dismissProgressDialog();

                    break;
                case INT_READ_SUCCESS:
                    dismissProgressDialog();


                    break;
                case INT_READ_FAULT:
                    dismissProgressDialog();


                    break;

            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page 1 each time the screen returns to the front, for example after sending
        // from the send screen, so the list is reloaded from the start.
        page = 1;
        gethomework();
    }

    /**
     * Reports one message id as read using the token; the reply only decides which read code
     * reaches mHandler.
     */
    private void readmessagefromid(String id) {
        OkHttptool.getmessageread(PreferenceHelper.getInstance(MessageForTeamActivty.this).getToken(), id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("读取所有信息===" + response);
                Gson gson = new GsonBuilder().create();
                JavaCallBean publicBean = gson.fromJson(response, JavaCallBean.class);
                if (null != publicBean) {
                    if (publicBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_READ_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_READ_FAULT);
                    }

                } else {
                    mHandler.sendEmptyMessage(INT_READ_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_READ_FAULT);
            }
        });
    }
}
