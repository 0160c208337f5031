/*
 * Shows one subject's homework list page by page, with pull-to-refresh and load-more, and falls
 * back to rows cached in Room when a request fails. gethomework sends the page, rows and status
 * through OkHttptool, parses the reply with Gson and stores the rows in Room. It then posts to
 * mHandler to replace or extend l_h, and mHandler redraws the adapter. On failure, mHandler loads
 * cached rows through addroomdata and steps page back. Tapping a row opens one of three screens
 * chosen by MainHomeFragment's status.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.EvaluationresultActivty;
import com.sylenex.nhstudent.activity.HomeworkDesNewActivty;
import com.sylenex.nhstudent.activity.HomeworkDesTobeMarkedActivty;
import com.sylenex.nhstudent.adapter.HomeworkAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.NetBackHomeworkBean;
import com.sylenex.nhstudent.room.HomeworkDataBase;
import com.sylenex.nhstudent.room.HomeworkDataBeanDao;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.LongUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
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

public class HeadlineFragment extends BaseFragment {

    public static final int INT_UPDATA_FAIULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    /**
     * Request code for the status 1 detail screen; onActivityResult reacts only to this code.
     */
    private static final int INT_BACK_DO = 10;

    private RecyclerView mRecyclerView;
    private HomeworkAdapter homeworkAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * page is 1-based and rows is the page size sent with every request. Refresh resets page to 1,
     * load-more raises it, and a failure lowers it again when it is above 1.
     */
    int page = 1;
    int rows = 10;
    String str_subject = "";
    /**
     * Re-read from MainHomeFragment before each request and on each click, so it follows the
     * status chosen there.
     */
    int status = 1;
    //数据库操作
    private HomeworkDataBeanDao homeworkDataBeanDao;
    /**
     * l_h holds the rows shown in the adapter and is created in initViews. l_roomdatas holds the
     * last rows read back from Room by addroomdata.
     */
    private List<NetBackHomeworkBean.data.datas> l_h, l_roomdatas = new ArrayList<>();
    private int loadstatus = 0;

    public HeadlineFragment() {
    }

    public HeadlineFragment(Fragment fragment) {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.home_fragment_headline;
    }

    @Override
    protected void initViews() {
        // The DAO and the "subject" argument are taken first, because requests and Room queries
        // filter by str_subject. getArguments must not be null here.
        homeworkDataBeanDao = HomeworkDataBase.getDatabase(getActivity()).homeworkDataBeanDao();
        str_subject = getArguments().getString("subject", "");
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        l_h = new ArrayList<>();
        homeworkAdapter = new HomeworkAdapter(getActivity(), l_h, new BaseViewHolder.OnItemClickCallBack() {

            @Override
            public void onItemClick(ITypeBean datas) {
                // Every branch passes the same title, assignmentId and describes extras; only the
                // status chooses the screen.
                status = MainHomeFragment.getDefault_status();
                NetBackHomeworkBean.data.datas mdatas = (NetBackHomeworkBean.data.datas) datas;
                if (status == 1) {
                    Intent intent = new Intent(getActivity(), HomeworkDesNewActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mdatas.getDescribes());
                    bundle.putString("assignmentId", mdatas.getId());
                    bundle.putString("describes", mdatas.getExplain());
                    intent.putExtras(bundle);
                    // Started for a result so that onActivityResult can reload the list when this
                    // screen returns isupok true.
                    startActivityForResult(intent, INT_BACK_DO);
                } else if (status == 2) {
                    Intent intent = new Intent(getActivity(), HomeworkDesTobeMarkedActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mdatas.getDescribes());
                    bundle.putString("assignmentId", mdatas.getId());
                    bundle.putString("describes", mdatas.getExplain());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), EvaluationresultActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mdatas.getDescribes());
                    bundle.putString("assignmentId", mdatas.getId());
                    bundle.putString("describes", mdatas.getExplain());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(ITypeBean datas) {

            }
        });
        mRecyclerView.setAdapter(homeworkAdapter);
        initupdataadapter();
    }

    @Override
    protected void setdata() {
        gethomework();
    }

    private void gethomework() {
        status = MainHomeFragment.getDefault_status();
        String stid = PreferenceHelper.getInstance(getActivity()).getStuid();
        // The page is copied at request time, so the callback chooses between replacing and
        // appending by the page it asked for, even if page changes before the reply.
        final int requestPage = page;
        OkHttptool.getSchoolHomework(PreferenceHelper.getInstance(getActivity()).getToken(),
                stid, status + "", str_subject,
                requestPage + "", rows + "", new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d(response);
                        List<NetBackHomeworkBean.data.datas> temp_data = new ArrayList<>();
                        temp_data = gson.fromJson(response, NetBackHomeworkBean.class).getData().getData();
                        final List<NetBackHomeworkBean.data.datas> finalTemp_data = temp_data;

                        //下面对数据进行处理
                        for (int i = 0; i < finalTemp_data.size(); i++) {
                            // Each id must have at least ten characters. Its first ten become bid
                            // through LongUtils.parseString16ToLong, and the status is stored as
                            // text so that Room queries by subject and status find these rows
                            // later.
                            String temp = finalTemp_data.get(i).getId().substring(0, 10);
                            finalTemp_data.get(i).setBid(LongUtils.parseString16ToLong(temp));
                            //记录学生的状态
                            finalTemp_data.get(i).setStudentStatus(status + "");
                        }
                        if (finalTemp_data != null && finalTemp_data.size() > 0) {
                            //插入数据库
                            homeworkDataBeanDao.inserthomeworkdatabean(finalTemp_data);
                            List<NetBackHomeworkBean.data.datas> l_test = homeworkDataBeanDao.loadAllHomeworkdatas();
                            Log.d("bean2", "查询====" + l_test.size());
                            for (NetBackHomeworkBean.data.datas testBean : l_test) {
                                Log.d("bean2", "查询====" + testBean.toString());
                            }
                            //按照Subject查询
                            List<NetBackHomeworkBean.data.datas> l_test2 = homeworkDataBeanDao.loadAllRoomTestBySubjectandtype(str_subject, "" + status);
                            Log.d("bean2", status + "查询====" + l_test2.size());
                            for (NetBackHomeworkBean.data.datas testBean : l_test2) {
                                Log.d("bean2", status + "插入之后====" + testBean.toString());
                            }
                        }

                        // mHandler uses the looper of the thread that built the fragment, so the
                        // list swap and the adapter update run there rather than on the callback's
                        // thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                //默认1表示刷新，非1表示加载更多
                                if (requestPage == 1) {
                                    l_h.clear();
                                    l_h = finalTemp_data;
                                    homeworkAdapter.setDatas(l_h);
                                } else {
                                    l_h.addAll(finalTemp_data);
                                    homeworkAdapter.setDatas(l_h);
                                    Log.d("initData", "加载更多数据===" + l_h.size());
                                    finalTemp_data.clear();
                                }
                                mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                            }
                        });
                        // Runs right after the update is queued, not after it is applied.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailed() {
                        // Through mHandler, the failure path shows cached rows and undoes the page
                        // step.
                        mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                        dismissProgressDialog();
                    }
                });
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // page is raised before the request, and mHandler lowers it again on failure so a
                // retry asks for the same page. For example, page 2 becomes 3, that request fails,
                // and page returns to 2.
                page++;
                showProgressDialog(str_subject + " 信息获取中...");
                //更新数据
                gethomework();
                // The footer closes at once while the request is still running; the progress
                // dialog stays up until the reply.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Refreshing always restarts from page 1, so the reply replaces the whole list.
                page = 1;
                showProgressDialog(str_subject + " 信息获取中...");
                //更新数据
                gethomework();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult", "onActivityResult接收到了吗？");
        // A screen closed without setting a result delivers null data, which is ignored here.
        if(data==null){
            return;
        }
        if (requestCode == INT_BACK_DO) {
            // Only a status 1 detail screen that returns isupok true causes a reload from page 1.
            if(Boolean.valueOf(data.getBooleanExtra("isupok",false))){
                refreshlistview();
            }
        }
    }

    /**
     * Does what a pull-to-refresh does: it sets page to 1, shows the progress dialog and sends a
     * new request.
     */
    public void refreshlistview() {
        page = 1;
        showProgressDialog(str_subject + " 信息获取中...");
        //更新数据
        gethomework();
        refreshLayout.finishRefresh(true);
    }

    //从ROOM里读取缓存的数据
    private void addroomdata() {
        status = 1;
        status = MainHomeFragment.getDefault_status();
        Log.d("bean2", "str_subject====" + str_subject + "    type====" + status);
        // Status is passed as text to match the studentStatus string stored with each row in
        // gethomework.
        l_roomdatas = homeworkDataBeanDao.loadAllRoomTestBySubjectandtype(str_subject, status + "");

        Log.d("addroomdata", str_subject + status + "查询===" + l_roomdatas.size());
        // Runs before mHandler lowers page, so it sees the page that failed. A failed page 1
        // request shows the cache. A failed load-more keeps the shown rows and uses cached rows
        // only when nothing is shown yet.
        if (page == 1) {
            l_h.clear();
            l_h = l_roomdatas;
        } else {
            if (l_h.size() <= 0) {
                l_h.addAll(l_roomdatas);
            }
            l_roomdatas.clear();
        }
        Log.d("addroomdata", "刷新数据===" + l_h.size());
        homeworkAdapter.setDatas(l_h);
        homeworkAdapter.notifyDataSetChanged();
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // Code 0 shows cached rows and then steps back from a failed load-more. Code 1
                // redraws the rows already set by the success callback.
                case INT_UPDATA_FAIULT:
                    addroomdata();
                    if (page > 1) {
                        page--;
                    }
                    break;
                case INT_UPDATA_SUCCESS:
                    homeworkAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

}
