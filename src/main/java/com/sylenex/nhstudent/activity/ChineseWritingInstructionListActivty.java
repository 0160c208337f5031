/*
 * Shows a paged, pull-to-refresh list of Chinese writing-guidance entries and opens a detail
 * screen for a tapped entry. Each fetch goes through getnotifyinfo, which requests page `page` of
 * `rows` items with the stored token, parses the JSON into the list bean and posts a code to
 * mHandler. The handler closes the progress dialog and then either hands l_message to the adapter
 * or shows a toast. Refresh and resume reset page to 1 and replace the list, while load-more
 * increments page and appends. The field l_message is shared by the request callback, the handler
 * and the tap callback.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ChinesewritinginstructionAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.ChineseWritingInstructionDesBean;
import com.sylenex.nhstudent.bean.ChineseWritingInstructionListBean;
import com.sylenex.nhstudent.custom.ChineseWritingGuideDialog;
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

public class ChineseWritingInstructionListActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Codes posted from the request callback to mHandler: success pushes l_message into the
     * adapter, fault only shows a toast.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    RelativeLayout relative_parent;
    private RecyclerView mRecyclerView;
    /**
     * Current page number, starting at 1. Refresh and onResume reset it to 1, load-more increments
     * it before the request, and onFailed steps it back but never below 1; rows is the page size
     * sent with every request, e.g. after two load-mores the request sends "3" and "10".
     */
    int page = 1;
    int rows = 10;
    private ChineseWritingInstructionListBean youxiuzuowenBean;//后台返回的数据对象
    private ChinesewritinginstructionAdapter youxiuzuowenAdapter;

    /**
     * Backing list that the tap callback reads at tap time. A page-1 load replaces the whole
     * object with the response list and later pages append to it, so after each load the adapter
     * must be given the current object through setdata.
     */
    private List<ChineseWritingInstructionDesBean> l_message = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;

    private void initclick() {
        right_btn.setOnClickListener(this);
    }

    /**
     * Created in a field initializer, so it binds to the thread that constructs the activity, the
     * main thread, and every view update triggered by the network callback runs there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Called on every success because a page-1 load assigns a new list object,
                    // which the adapter would otherwise not see.
                    youxiuzuowenAdapter.setdata(l_message);
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Shown for any fault, including a non-zero status, unparsable JSON or a
                    // network failure, not only for an empty page.
                    ToastUtils.toast(ChineseWritingInstructionListActivty.this, "没有更多数据！");

                    break;
            }
        }
    };
    TextView right_btn;


    @Override
    protected void setDate() {
        setHeadTitle("历史记录");
        setBackShow(true);
        initclick();

    }

    @Override
    protected void initViews() {
        // Draws the content under a transparent status bar; setparentjushang later pushes
        // relative_parent down by the status bar height to compensate.
        StatusBarUtil.setTransparentForImageView(ChineseWritingInstructionListActivty.this,findViewById(R.id.constraintLayout));

        right_btn = findViewById(R.id.right_btn);
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        relative_parent = findViewById(R.id.relative_parent);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//线性布局继承 LayoutManager
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);


        //RecycleView 适配器
        youxiuzuowenAdapter = new ChinesewritinginstructionAdapter(ChineseWritingInstructionListActivty.this, l_message);
        // The position indexes l_message as it stands at tap time, so it matches the rows only
        // while the adapter shows that same list.
        youxiuzuowenAdapter.setMessageCallBack(new ChinesewritinginstructionAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                //跳转
                Intent intent = new Intent(ChineseWritingInstructionListActivty.this, XiezuozhidaoDesActivty.class);
                Bundle bundle = new Bundle();
                // Passed under the key "des"; putParcelable only accepts it because
                // ChineseWritingInstructionDesBean is Parcelable.
                bundle.putParcelable("des", l_message.get(firstposition));
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        mRecyclerView.setAdapter(youxiuzuowenAdapter);


        // Only wires the refresh and load-more listeners; the first data load comes from onResume.
        initupdataadapter();

        setparentjushang();



    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_xiezuozhidao_list;
    }

    private void setparentjushang() {
        // The cast needs relative_parent's parent to be a RelativeLayout, and it relies on the
        // layout params already set by inflation.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        // Only the top margin carries a value; left, right and bottom are set to 0, which
        // overrides any margins from the layout file.
        linearParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(linearParams);

        LogUtils.d("top=====" + top);
    }


    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                //开始请求数据
                page++;
                // page was incremented just before this call so that getnotifyinfo sends the new
                // value; onFailed undoes the increment.
                getnotifyinfo();
                // Closes the footer as soon as the request is issued, without waiting for the
                // response; the progress dialog covers the wait.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                //开始请求数据
                page = 1;
                // Same page-1 path as onResume: the response replaces l_message rather than being
                // appended.
                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and reloads from page 1, so the list is replaced rather than
        // appended to.
        page = 1;
        getnotifyinfo();//获取消息

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page end under a fixed page name and the pause to the Umeng analytics agent.
        MobclickAgent.onPageEnd("tuijianfanwenactivity");
        MobclickAgent.onPause(this);
    }


    /**
     * 分页获取写作指导列表
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        // Read from preferences on every call, so a token stored later is picked up without
        // recreating the screen.
        String token = PreferenceHelper.getInstance(ChineseWritingInstructionListActivty.this).getToken();
        // Page and rows go out as decimal strings, e.g. page 2 is sent as "2".
        OkHttptool.getzhongwenzuowenzhidaolistinfo(token, "" + page, "" + rows, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("历史记录====" + string);
                try {
                    // Kept in a field, so the last parsed response stays available after the
                    // callback returns.
                    youxiuzuowenBean = gson.fromJson(string, ChineseWritingInstructionListBean.class);
                    if (youxiuzuowenBean != null) {
                        if (youxiuzuowenBean.getStatus() == 0) {
                            //正常返回
                            if (youxiuzuowenBean.getData() != null && youxiuzuowenBean.getData().size() > 0) {
                                // Page 1 takes the response list object itself, while later pages
                                // append to it, e.g. 10 items followed by 10 more gives 20.
                                if (page == 1) {
                                    l_message = youxiuzuowenBean.getData();
                                } else {
                                    l_message.addAll(youxiuzuowenBean.getData());
                                }
                            } else {
                                // An empty page 1 clears the list, so a refresh that returns
                                // nothing empties the screen. An empty later page leaves the list
                                // unchanged but still reports success.
                                if (page == 1) {
                                    l_message = new ArrayList<>();
                                }
                            }
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);//获取信息成功
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);//获取信息失败
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);//获取信息失败
                    }
                } catch (Exception e) {
                    // Any parse exception reports a fault and leaves l_message as it was.
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);//获取信息失败
                }
            }

            @Override
            public void onFailed() {
                // Rolls back the load-more increment so the next load-more asks for the same page
                // again; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);//获取信息失败
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }


    private void showwritingguiddialog(ChineseWritingInstructionDesBean chineseWritingInstructionDesBean) {
        ChineseWritingGuideDialog chineseWritingGuideDialog = new ChineseWritingGuideDialog(ChineseWritingInstructionListActivty.this, false, chineseWritingInstructionDesBean, new ChineseWritingGuideDialog.UpdataCallback() {
            @Override
            public void updatacallback(String type) {

            }
        });
        chineseWritingGuideDialog.show();
    }
}
