/*
 * Searches a question bank by keyword and shows the matching study resources in a pull-to-refresh
 * list. The subject and grade come from the launching intent. The search button and
 * pull-to-refresh reset paging to page 1, load-more increments it, and all three then call
 * getwronghomework. That method sends the request with the stored token, and its callback passes
 * the parsed list to mHandler. The handler replaces or appends to l_h on the main thread and then
 * notifies the adapter. Tapping a row opens StudyResourceDesSecondActivty with that row's id and
 * grade.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.StudyResourceThreeAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.StudyResourceInfoBean;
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

public class SearchTikuActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private StudyResourceThreeAdapter homeworkWrongAdapter;
    /**
     * Backing list for the adapter. A first-page result swaps in the response list itself, so the
     * adapter is handed the current reference through setdata after every update.
     */
    private List<StudyResourceInfoBean.Data> l_h = new ArrayList<>();
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    /**
     * Page number to request next. A search or refresh resets it to 1, and each load-more
     * increments it before the request is sent.
     */
    int page = 1;
    int rows = 5;
    String subject = "";
    String gradename = "";//年级
    private TextView tv_searchtest;
    private EditText ed_search;

    /**
     * Relies on initViews having run first, since initclick needs tv_searchtest, which is looked
     * up there.
     */
    protected void setDate() {
        setHeadTitle("题库搜索");
        initclick();
    }

    protected void initViews() {
        setBackShow(true);

        // Expects the launching intent to carry extras; subject and gradename fall back to empty
        // strings when a key is absent.
        Bundle bundle = getIntent().getExtras();
        subject = bundle.getString("subject", "");
        gradename = bundle.getString("gradename", "");
        ed_search = (EditText) findViewById(R.id.ed_search);
        tv_searchtest = (TextView) findViewById(R.id.tv_searchtest);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The callback gets the tapped position and reads that row from l_h, so the position must
        // index the list the adapter currently shows.
        homeworkWrongAdapter = new StudyResourceThreeAdapter(this, l_h, new StudyResourceThreeAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                StudyResourceInfoBean.Data recordbean = l_h.get(position);
                Intent it = new Intent(SearchTikuActivity.this, StudyResourceDesSecondActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("subject", subject);
                bundle.putString("id", l_h.get(position).getId() + "");
                bundle.putString("grade", l_h.get(position).getGroupGrade() + "");
                it.putExtras(bundle);
                startActivity(it);
            }
        });

        mRecyclerView.setAdapter(homeworkWrongAdapter);

        // Nothing is fetched here; the list stays empty until a search or a pull gesture.
        initupdataadapter();
    }

    private void initclick() {
        tv_searchtest.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_searchtest:
                // A new search starts from the first page, so its result replaces the list rather
                // than being appended to it.
                page = 1;
                getwronghomework();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获取题库数据
    private void getwronghomework() {
        showProgressDialog("加载中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        // The keyword is read when the request is sent, so load-more uses whatever text is in the
        // box then, not the text of the earlier search.
        String keyword = ed_search.getText().toString();
        String sub = "";
        // The subject is mapped to a code: only "语文" (compared ignoring case) gives "1", and every
        // other value, including an empty subject, gives "2".
        if ("语文".equalsIgnoreCase(subject)) {
            sub = "1";
        } else {
            sub = "2";
        }
        // Copied into a final local because page can change through another load-more or refresh
        // before this response arrives. The callback uses the copy to choose between replacing and
        // appending.
        final int requestPage = page;
        OkHttptool.getStudyresourceInfo(token, sub, gradename, keyword, requestPage + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();

                LogUtils.d("获取的学习资源=====" + string);
                final List<StudyResourceInfoBean.Data> temp_data = new ArrayList<>();
                StudyResourceInfoBean studyresourceBean = gson.fromJson(string, StudyResourceInfoBean.class);

                if (studyresourceBean == null) {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                } else {
                    if (studyresourceBean.getStatus() == 0) {
                        List<StudyResourceInfoBean.Data> records = studyresourceBean.getData();
                        final List<StudyResourceInfoBean.Data> finalTemp_data;
                        // A null or empty data list becomes an empty list. Page 1 then clears the
                        // display, a later page adds nothing, and both still report success.
                        if (records == null || records.size() < 1) {
                            finalTemp_data = temp_data;
                        } else {
                            finalTemp_data = records;
                        }
                        // Posted to mHandler, which was created on the main thread, so l_h and the
                        // adapter are changed there and not on the network callback's thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (requestPage == 1) {
                                    Log.d("initData", "刷新数据===" + l_h.size());
                                    // Page 1 adopts the response list as l_h instead of copying
                                    // its items into the old list.
                                    l_h = finalTemp_data;
                                    homeworkWrongAdapter.setdata(l_h);

                                } else {
                                    l_h.addAll(finalTemp_data);
                                    homeworkWrongAdapter.setdata(l_h);
                                    Log.d("initData", "加载更多数据===" + l_h.size());
                                    // Clears the response list only after addAll has copied its
                                    // items into l_h, so l_h keeps them.
                                    finalTemp_data.clear();
                                }

                                // Sent after the list update, so notifyDataSetChanged in the
                                // handler sees the new contents.
                                mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                            }
                        });

                    } else {
                        mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    }

                }

            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);
            }
        });
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //获取数据成功
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());
                    homeworkWrongAdapter.notifyDataSetChanged();
                    break;
                // Reached on a request failure, a null parse result or a nonzero status; all three
                // show the same toast.
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(SearchTikuActivity.this, "没有更多内容了！");
                    break;
                default:
                    break;
            }
        }
    };

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                getwronghomework();
                // finishLoadMore is called right away, so the footer stops before the request
                // completes; the rows arrive later through mHandler.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Refresh queries page 1 again with the current keyword and replaces the list.
                page = 1;
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_search_tiku;
    }
}
