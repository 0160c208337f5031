/*
 * Shows a paged, pull-to-refresh list of essays for one grade name and lets the user switch grade
 * through a dialog. On the first resume it fetches the grade list; on success that builds the
 * grade choices, settles the current grade and then fetches the first page of essays. Later
 * resumes reload page one directly. Both request callbacks parse JSON with Gson and post a result
 * code to mHandler, which updates the adapter and switches between the list and the empty-data
 * view. The refresh listeners, the grade dialog and the callbacks all share page, defaultgrade and
 * l_message.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.YouxiuzuowenAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.SourceGradeInfoBean;
import com.sylenex.nhstudent.bean.YouxiuzuowenBean;
import com.sylenex.nhstudent.custom.AlterManyGradeDialog;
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

/**
 * 优秀作文列表
 */
public class YouxiuzuowenActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes read by mHandler, as a success and failure pair for the essay request (0 and
     * 1) and for the grade request (2 and 3).
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    public static final int INT_GRADE_SUCCESS = 2;
    private static final int INT_GRADE_FAIULT = 3;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private YouxiuzuowenAdapter youxiuzuowenAdapter;
    private YouxiuzuowenBean youxiuzuowenBean;
    /**
     * The page number starts at 1. It is reset to 1 on pull-to-refresh, on every resume after the
     * first and on a grade change. Load-more raises it by one.
     */
    int page = 1;
    /**
     * Page size sent with each essay request.
     */
    int rows = 10;
    LinearLayout linear_nulldata;
    TextView right_btn;
    /**
     * Grade name sent with each essay request. initgrade overwrites it before the first request,
     * so this initial value is replaced there.
     */
    public String defaultgrade = "初一";
    /**
     * All essay records loaded so far. A page-1 response replaces the list reference and later
     * pages append to it, so the adapter gets the current list through setdata on each success.
     */
    private List<YouxiuzuowenBean.Data.Recordsbean> l_message = new ArrayList<>();
    /**
     * Choices for the grade dialog. initgrade rebuilds it with a leading "全部年级" entry whose id is
     * "-1".
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();

    /**
     * Stays null until a grade-list response parses. onResume uses non-null to skip reloading
     * grades. A parsed response with a non-zero status still sets it, so the next resume goes
     * straight to the essay request.
     */
    private SourceGradeInfoBean sourceGradeInfoBean;

    @Override
    protected void setDate() {
        setBackShow(true);
        initclick();
    }

    private void initclick() {
        right_btn.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_1154e1));
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        right_btn = (TextView) findViewById(R.id.right_btn);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));

        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts with the initial empty list. Later list replacements reach it only
        // through setdata in mHandler.
        youxiuzuowenAdapter = new YouxiuzuowenAdapter(this, l_message);
        youxiuzuowenAdapter.setMessageCallBack(new YouxiuzuowenAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                Intent intent = new Intent();
                intent.setClass(YouxiuzuowenActivty.this, YouxiuzuowenDesActivty.class);
                Bundle bundle = new Bundle();
                // The clicked position indexes l_message, so it relies on the adapter showing that
                // same list. The essay's assess id is passed to the detail screen under the key
                // "fanweiid".
                bundle.putString("fanweiid", l_message.get(firstposition).getAssessId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(youxiuzuowenAdapter);
        initupdataadapter();
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Advances to the next page before requesting it. A page above 1 makes the success
                // path append records instead of replacing them.
                page = page + 1;
                getnotifyinfo();
                // The footer is closed at once, before the response arrives. The progress dialog
                // shown by getnotifyinfo covers the wait.
                refreshLayout.finishLoadMore(true);
            }
        });
        //刷新事件处理
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Back to page 1, so the response replaces l_message instead of appending.
                page = 1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                showgradedialog();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the grade list is loaded first, and its success handler builds
        // l_grade and then loads the essays. Later resumes reload the essays only, from the first
        // page.
        if (sourceGradeInfoBean != null) {
            page = 1;
            getnotifyinfo();
        } else {
            getgradelistinfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Created as an activity field with the no-argument constructor, so it is bound to the main
     * looper. Its UI updates therefore run on the main thread whichever thread the callbacks post
     * from.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    youxiuzuowenAdapter.setdata(l_message);
                    // The empty-data view is shown only when the list has no records; otherwise
                    // the list is shown.
                    if (l_message == null || l_message.size() < 1) {
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                // On failure l_message is left as it was. The visibility check below still runs,
                // so an earlier page stays visible.
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(YouxiuzuowenActivty.this, "没有更多数据！");
                    if (l_message == null || l_message.size() < 1) {
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case INT_GRADE_SUCCESS:
                    dismissProgressDialog();
                    // initgrade must run first because it sets defaultgrade, which the essay
                    // request that follows sends.
                    initgrade();
                    getnotifyinfo();
                    break;
                case INT_GRADE_FAIULT:
                    // No essay request is made after a grade failure.
                    dismissProgressDialog();
                    break;
            }
        }
    };

    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        // Page and rows are sent as decimal strings; for example, the second load-more after a
        // refresh sends "3" and "10".
        OkHttptool.getyouxiuzuowenlist(PreferenceHelper.getInstance(this).getToken(), page + "", rows + "", defaultgrade, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("优秀作文====" + s);
                try {
                    youxiuzuowenBean = gson.fromJson(s, YouxiuzuowenBean.class);
                    if (youxiuzuowenBean == null) {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    } else if (youxiuzuowenBean.getStatus() == 0) {
                        // A missing data object or empty records clears the list only on page 1.
                        // On later pages the loaded records stay. Either way SUCCESS is posted so
                        // the view updates.
                        if (youxiuzuowenBean.getData() == null || youxiuzuowenBean.getData().getRecords().size() <= 0) {
                            if (page == 1) {
                                l_message = new ArrayList<>();
                            }
                        } else {
                            if (page == 1) {
                                // Page 1 adopts the parsed records list itself as l_message.
                                l_message = youxiuzuowenBean.getData().getRecords();
                            } else {
                                l_message.addAll(youxiuzuowenBean.getData().getRecords());
                            }
                        }
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void showgradedialog() {
        LogUtils.d(right_btn.getText().toString());
        new AlterManyGradeDialog(this, l_grade, new AlterManyGradeDialog.UpdataCallback() {
            @Override
            public void updatacallback(String beanid) {
                LogUtils.d("选中的年级=" + beanid);
                right_btn.setText(beanid);
                defaultgrade = beanid;
                page = 1;
                // Marks selected only the entry whose name equals the chosen grade, ignoring case,
                // so the dialog shows that choice when it is next opened.
                for (int i = 0; i < l_grade.size(); i++) {
                    if (l_grade.get(i).getGradename().equalsIgnoreCase(defaultgrade)) {
                        l_grade.get(i).setIsselected(true);
                    } else {
                        l_grade.get(i).setIsselected(false);
                    }
                }
                getnotifyinfo();
            }
        }).show();
    }

    private void initgrade() {
        // A new list each call, so repeated grade loads do not add duplicate entries.
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("全部年级", true, "-1"));
        for (SourceGradeInfoBean.DataBean gradeitembean : sourceGradeInfoBean.getData()) {
            // Each grade's id is stored as a string next to its name, unselected at first.
            l_grade.add(new ManyGradeBean(gradeitembean.getName(), false, gradeitembean.getId() + ""));
        }
        // Selects the entry matching the current defaultgrade and shows its name on the button.
        // The steps below then replace both the value and the selection.
        if (!TextUtils.isEmpty(defaultgrade)) {
            for (int i = 0; i < l_grade.size(); i++) {
                if (defaultgrade.equalsIgnoreCase(l_grade.get(i).getGradename())) {
                    l_grade.get(i).setIsselected(true);
                    right_btn.setText(l_grade.get(i).getGradename());
                } else {
                    l_grade.get(i).setIsselected(false);
                }
            }
        }
        // Fallback grade used when no saved grade exists. The dialog opens for the user to pick
        // one, but the request posted after initgrade returns still uses this value.
        defaultgrade = "三年级";
        String gradeYouxiu = PreferenceHelper.getInstance(this).getGradeYouxiu();
        if (TextUtils.isEmpty(gradeYouxiu)) {
            showgradedialog();
        } else {
            // A saved grade containing "七年级", "八年级" or "九年级" is mapped to "初一", "初二" or "初三". For
            // example, "八年级" becomes "初二", and any other value is used as it is.
            defaultgrade = gradeYouxiu;
            if (defaultgrade.contains("七年级")) {
                defaultgrade = "初一";
            } else if (defaultgrade.contains("八年级")) {
                defaultgrade = "初二";
            } else if (defaultgrade.contains("九年级")) {
                defaultgrade = "初三";
            }
            // Selects the entry whose name matches the mapped grade, ignoring case. If nothing
            // matches, no entry is selected.
            for (int i = 0; i < l_grade.size(); i++) {
                if (l_grade.get(i).getGradename().equalsIgnoreCase(defaultgrade)) {
                    l_grade.get(i).setIsselected(true);
                } else {
                    l_grade.get(i).setIsselected(false);
                }
            }
        }
        // The button shows the final grade name, which is the one the following essay request
        // sends.
        right_btn.setText(defaultgrade);
    }

    private void getgradelistinfo() {
        OkHttptool.getsourcegradelist(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取年级列表列表=====" + s);
                // A null parse result or a non-zero status posts the grade failure code; status 0
                // posts the grade success code.
                sourceGradeInfoBean = gson.fromJson(s, SourceGradeInfoBean.class);
                if (sourceGradeInfoBean == null) {
                    mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                } else {
                    if (sourceGradeInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        // Layout inflated by the base activity.
        return R.layout.activity_youxiuzuowen;
    }
}
