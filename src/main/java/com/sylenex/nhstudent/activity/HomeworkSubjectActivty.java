/*
 * Shows the student's homework subjects as a two-column grid, loaded first from a local Room cache
 * and then from the server. setDate wires up the views found in initViews, reads the cached rows
 * into l_subject and calls gethomework. The network callback replaces l_subject, rewrites the
 * cache and posts a message to mHandler, which hands the list to the adapter and redraws it.
 * Tapping a subject opens the per-subject homework screen for a result, and a true "isupok" flag
 * in that result runs the fetch again. Pull-down refresh and pull-up load-more both run the same
 * full fetch.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.SubjectAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.SubjectBean;
import com.sylenex.nhstudent.room.SubjectDataBase;
import com.sylenex.nhstudent.room.SubjectDataBeanDao;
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

public class HomeworkSubjectActivty extends BaseActivity implements View.OnClickListener {
    public static final int INT_SCHOOL_SUBJECT_SUCCESS = 0;
    private static final int INT_SCHOOL_SUBJECT_FAULT = 1;

    /**
     * Replaced by a new list rather than cleared, both by the cache load and by each successful
     * fetch. The adapter only sees the current list when mHandler passes it through setL_subject.
     */
    private List<SubjectBean.Data> l_subject = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private SubjectAdapter subjectAdapter;


    @Override
    protected void setDate() {
        setBackShow(true);
        setHeadTitle("作业列表");
        initclick();

        setadapter();

        // The DAO must exist before gethomework runs, because both of its callbacks use it to
        // rewrite or reread the cache.
        subjectDataBeanDao = SubjectDataBase.getDatabase(HomeworkSubjectActivty.this).subjectDataBeanDao();

        // Rows saved by the last successful fetch, so the list has content before the network
        // answers.
        l_subject = subjectDataBeanDao.loadsubjectdatas();
        Log.d("subjectDataBeanDao", "chaxundechangdu====l_subject==" + l_subject.size());

        gethomework();
    }

    private void setadapter() {
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        // Two columns, scrolling vertically, not reversed.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2, GridLayoutManager.VERTICAL,false));
        subjectAdapter = new SubjectAdapter(HomeworkSubjectActivty.this, l_subject);
        mRecyclerView.setAdapter(subjectAdapter);

        subjectAdapter.setAdapterCallback(new SubjectAdapter.adapterCallback() {
            @Override
            public void getselectinfo(int position) {
                Intent intent = new Intent();
                intent.setClass(HomeworkSubjectActivty.this, HomeworkforSubjectActivty.class);
                Bundle bundle = new Bundle();
                // Only the subject name is passed on. The request code INT_BACK_DO lets
                // onActivityResult recognise the reply from that screen.
                bundle.putString("str_subject", l_subject.get(position).getSubject());
                intent.putExtras(bundle);
                startActivityForResult(intent,INT_BACK_DO);
            }
        });

        // Listeners are attached only after subjectAdapter exists, since every refresh ends with
        // mHandler calling into it.
        initupdataadapter();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_homework_subject;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
    }


    private void initclick() {
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private static final int INT_BACK_DO = 10;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so adapter updates posted from the network callbacks run on the UI thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT_SUCCESS:
                    subjectAdapter.setL_subject(l_subject);
                    subjectAdapter.notifyDataSetChanged();
                    break;
                // The list is still pushed on failure. After onFailed this shows the rows reread
                // from the cache; after a non-200 code the previous list stays.
                case INT_SCHOOL_SUBJECT_FAULT:
                    subjectAdapter.setL_subject(l_subject);
                    subjectAdapter.notifyDataSetChanged();
                    ToastUtils.toast(HomeworkSubjectActivty.this, "数据获取失败！请稍后重试");
                    break;
                default:
                    break;
            }
        }
    };


    //科目接口
    private SubjectDataBeanDao subjectDataBeanDao;

    private void gethomework() {
        String str_id = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getsubjectinfo(PreferenceHelper.getInstance(this).getToken(), str_id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(str);
                // Parsing comes before the code check, so a body that is not valid JSON for
                // SubjectBean makes Gson throw here.
                SubjectBean subjectBean1 = gson.fromJson(str, SubjectBean.class);
                if (subjectBean1.getCode() == 200) {
                    //作业列表
                    l_subject = new ArrayList<>();
                    List<SubjectBean.Data> l_subjectBeans = subjectBean1.getData();

                    for (int i = 0; i < l_subjectBeans.size(); i++) {
                        SubjectBean.Data subjectBean = l_subjectBeans.get(i);
                        // Each entry is copied with the loop index as its first argument, so three
                        // subjects get 0, 1 and 2 whatever values the server sent.
                        l_subject.add(new SubjectBean.Data(i, subjectBean.getCount(), subjectBean.getCountAll(), subjectBean.getSubject()));
                    }

                    // deleteAll runs before the insert so that the cache is rewritten from this
                    // response alone.
                    subjectDataBeanDao.deleteAll();
                    subjectDataBeanDao.insertresourcedatabean(l_subject);

                    mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
                }
                // The dialog is closed whether the code was 200 or not.
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // Falls back to the cached rows so the grid still has data when the request cannot
                // complete.
                l_subject = subjectDataBeanDao.loadsubjectdatas();
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT_FAULT);
                dismissProgressDialog();
            }
        });
    }

    //下拉列表刷新
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);//开启或者禁止加载
        refreshLayout.setEnableRefresh(true);

        // Load-more does not page: it repeats the full fetch, just like refresh.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                showProgressDialog(" 信息获取中...");
                gethomework();
                // finishLoadMore runs right after the request starts, so the footer closes without
                // waiting for the response. The progress dialog covers the wait until a callback
                // dismisses it.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                showProgressDialog(" 信息获取中...");
                gethomework();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    /**
     * Called when the subject screen reports a change. finishRefresh closes the header even though
     * no pull gesture started this refresh.
     */
    public void refreshlistview() {
        showProgressDialog(" 信息获取中...");
        gethomework();
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult", "onActivityResult接收到了吗？");
        // Returning without a result gives null data, so nothing is refreshed.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case INT_BACK_DO:
                // A missing extra counts as false, so only an explicit true triggers a refetch.
                Boolean b = data.getBooleanExtra("isupok", false);
                if (b) {
                    refreshlistview();
                }
                break;
            default:
        }
    }
}
