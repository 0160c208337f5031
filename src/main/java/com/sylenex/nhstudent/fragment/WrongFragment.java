/*
 * Shows the student's wrong-answer subjects in a pull-to-refresh list. setdata calls
 * getwronghomework, which requests the list with the stored token and student id, parses the JSON
 * with Gson and posts a runnable to mHandler. That runnable replaces l_h when page is 1 or appends
 * to it otherwise, hands it to the adapter, then sends a message whose handling calls
 * notifyDataSetChanged. The refresh and load-more listeners only change page and close their
 * spinners, so page decides how the next response is merged. Tapping any row opens
 * HomeworkWrongDesActivty with no extras.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.HomeworkWrongDesActivty;
import com.sylenex.nhstudent.adapter.HomeworkWrongAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.WrongBookBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.viewholder.BaseViewHolder;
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

public class WrongFragment extends BaseFragment {

    /**
     * Rows given to the adapter; on a page-1 result the field is pointed at a new list, so code
     * holding an earlier reference keeps the old list.
     */
    private List<WrongBookBean.data> l_h = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private HomeworkWrongAdapter homeworkWrongAdapter;
    /**
     * Merge mode for the next response: 1 replaces l_h and anything higher appends.
     * Pull-to-refresh resets it and load-more increments it.
     */
    int page = 1;
    String str_subject = "";
    /**
     * Message codes sent to mHandler after a failed or a successful request; both lead to the same
     * adapter refresh.
     */
    public static final int INT_WRONG_FAULT = 0x0000;
    private static final int INT_WRONG_SUCCESS = 0x0001;

    @Override
    protected int attachLayoutRes() {
        return R.layout.home_fragment_wrong;
    }

    @Override
    protected void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The click callback ignores the clicked bean, so every row starts the same detail screen.
        homeworkWrongAdapter = new HomeworkWrongAdapter(getActivity(), l_h, new BaseViewHolder.OnItemClickCallBack() {
            @Override
            public void onItemClick(ITypeBean homeworkList) {
                Intent it = new Intent(getActivity(), HomeworkWrongDesActivty.class);
                startActivity(it);
            }

            @Override
            public void onItemLongClick(ITypeBean homeworkList) {

            }
        });
        mRecyclerView.setAdapter(homeworkWrongAdapter);
        // Listeners are registered only after the adapter exists, because the refresh listener
        // calls homeworkWrongAdapter.
        initupdataadapter();
    }

    @Override
    protected void setdata() {
        getwronghomework();

    }

    private void getwronghomework() {

        MainWrongBookFragment.getDefault_status();
        String stuid = PreferenceHelper.getInstance(getActivity()).getStuid();

        OkHttptool.getWrongSubjectList(PreferenceHelper.getInstance(getActivity()).getToken(), stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String jsonResult) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(jsonResult);

                List<WrongBookBean.data> temp_data = new ArrayList<>();
                WrongBookBean wrongBookBean = gson.fromJson(jsonResult, WrongBookBean.class);
                temp_data = wrongBookBean.getData();
                // A response without a data array still yields exactly one row, id 9 with a fixed
                // subject name, because the loop runs once (i = 0).
                if(temp_data==null){
                    temp_data = new ArrayList<>();
                    for(int i=0;i<1;i++){
                        temp_data.add(new WrongBookBean.data(9,"语文"));
                    }
                }

               // Copied to a final local so the anonymous Runnable can capture it.
               final List<WrongBookBean.data> finalTemp_data = temp_data;
                // The no-arg Handler is bound to the Looper of the thread that built the fragment,
                // so the merge runs there whatever thread delivered the callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (page == 1) {
                            Log.d("initData", "刷新数据===" + l_h.size());
                            // Empties the list the adapter was last given before l_h is pointed at
                            // the new response list.
                            l_h.clear();
                            l_h = finalTemp_data;
                            homeworkWrongAdapter.setDatas(l_h);
                        } else {
                            // addAll copies the element references into l_h, so clearing
                            // finalTemp_data afterwards leaves l_h intact; for example 3 shown
                            // rows plus 3 new ones gives 6.
                            l_h.addAll(finalTemp_data);
                            homeworkWrongAdapter.setDatas(l_h);
                            Log.d("initData", "加载更多数据===" + l_h.size());
                            finalTemp_data.clear();
                        }
                        // The message is queued behind this runnable, so notifyDataSetChanged runs
                        // after setDatas.
                        mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                    }
                });
                // Runs right after posting, so the dialog can close before the runnable has
                // updated the list.
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "加载测试数据。。。。");
                // The size check is true for the new empty list, so the list gets three rows of id
                // 0 with the same subject name, merged by page exactly like a success.
                List<WrongBookBean.data> temp_data = new ArrayList<>();
                if (temp_data.size() == 0) {
                    for (int i=0; i < 3; i++) {
                        temp_data.add(new WrongBookBean.data(0,"语文"));
                    }
                }
                final List<WrongBookBean.data> finalTemp_data = temp_data;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (page == 1) {
                            Log.d("initData", "刷新数据===" + l_h.size());
                            l_h.clear();
                            l_h = finalTemp_data;
                            homeworkWrongAdapter.setDatas(l_h);
                        } else {
                            l_h.addAll(finalTemp_data);
                            homeworkWrongAdapter.setDatas(l_h);
                            Log.d("initData", "加载更多数据===" + l_h.size());
                            finalTemp_data.clear();
                        }
                        mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    }
                });

                dismissProgressDialog();
            }
        });
    }
    /**
     * Both codes redraw every row from the adapter's current data; the code only decides which
     * constant was sent.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    homeworkWrongAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    homeworkWrongAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private void initupdataadapter() {

        // Each listener below must call its finish method, or the header or footer spinner stays
        // visible.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Only advances page and ends loading at once with a no-more-data toast; no
                // request is made here, so the next getwronghomework result is appended.
                page++;
                refreshLayout.finishLoadMore(true);//结束刷新
                ToastUtils.toast(getActivity(), "没有更多数据");
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Switches back to replace mode and redraws the current rows; this listener issues
                // no request of its own.
                page = 1;
                homeworkWrongAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);//结束刷新

            }
        });
    }


}
