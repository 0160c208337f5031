/*
 * Shows a paged homework list for one subject and one status, both read from the fragment
 * arguments. gethomework asks the server for the current page, stamps each row with a numeric bid
 * and the status, and stores the rows in the Room cache. It then posts the rows to mHandler, which
 * replaces the list on page 1 and appends them on later pages. A failed request fills the list
 * from the cache instead, filtered by subject and status, and steps page back. Pull-to-refresh,
 * load-more and a successful return from the status 1 detail screen all go through gethomework and
 * share page and l_h.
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
import com.sylenex.nhstudent.activity.HomeworkDesNewSecondActivty;
import com.sylenex.nhstudent.activity.HomeworkDesTobeMarkedNewSecondActivty;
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

public class HeadlineNewFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * page is the 1-based page the next gethomework call requests; rows is the fixed page size
     * sent with every request.
     */
    int page = 1;
    int rows = 10;

    private HomeworkDataBeanDao homeworkDataBeanDao;
    /**
     * l_h is the list the adapter shows. On page 1 this field is pointed at a new list, so every
     * update passes it to the adapter again through setDatas.
     */
    private List<NetBackHomeworkBean.data.datas> l_h;
    private HomeworkAdapter homeworkAdapter;
    /**
     * Request code used only when opening the status 1 detail screen; onActivityResult reloads
     * only for results that carry this code.
     */
    private static final int INT_BACK_DO = 0x0a ;
    /**
     * str_subject filters both the server request and the cache lookup, and also appears in the
     * progress dialog text.
     */
    String str_subject = "";

    //每个fragment的状态值
    int status = 1;

    /**
     * Holds the last cache lookup made by addroomdata after a failed request.
     */
    private List<NetBackHomeworkBean.data.datas> l_roomdatas = new ArrayList<>();
    private int loadstatus = 0;

    public HeadlineNewFragment(Fragment fragment) {
    }

    public HeadlineNewFragment() {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        homeworkDataBeanDao = HomeworkDataBase.getDatabase(getActivity()).homeworkDataBeanDao();
        // getArguments() must be non-null here. If the "status" key is missing, getInt returns 0,
        // and clicks then take the final else branch to the result screen.
        str_subject = getArguments().getString("subject","");
        status = getArguments().getInt("status");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        l_h = new ArrayList<>();
        // The adapter starts with the empty l_h. Clicks pick the destination screen by this
        // fragment's status.
        homeworkAdapter = new HomeworkAdapter(getActivity(), l_h, new BaseViewHolder.OnItemClickCallBack() {
            @Override
            public void onItemClick(ITypeBean data) {
                NetBackHomeworkBean.data.datas homework = (NetBackHomeworkBean.data.datas) data;

                // Status 1 opens with startActivityForResult so an "isupok" result can trigger a
                // reload. Status 2 opens a screen without waiting for a result. Any other value
                // (3, or 0 when missing) opens the result screen without the "type" extra.
                if (status ==1) {
                    Intent intent = new Intent(getActivity(), HomeworkDesNewSecondActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", homework.getDescribes());
                    bundle.putString("assignmentId", homework.getId());
                    bundle.putString("describes", homework.getExplain());
                    bundle.putInt("type", status);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, INT_BACK_DO);
                } else if(status ==2){

                    Intent intent = new Intent(getActivity(), HomeworkDesTobeMarkedNewSecondActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", homework.getDescribes());
                    bundle.putString("assignmentId", homework.getId());
                    bundle.putString("describes", homework.getExplain());
                    bundle.putInt("type", status);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    //已完成
                    Intent intent = new Intent(getActivity(), EvaluationresultActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", homework.getDescribes());
                    bundle.putString("assignmentId", homework.getId());
                    bundle.putString("describes", homework.getExplain());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(ITypeBean data) {

            }
        });
        mRecyclerView.setAdapter(homeworkAdapter);
        // Only the refresh listeners are installed here; the first load comes from setdata.
        initupdataadapter();
    }

    /**
     * Message codes for mHandler: success triggers notifyDataSetChanged, and failure triggers the
     * cache fallback in addroomdata.
     */
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_UPDATA_FAIULT = 0;

    @Override
    protected void setdata() {
        gethomework();
    }


    private void gethomework() {
        String stuid = PreferenceHelper.getInstance(getActivity()).getStuid();
        // requestPage keeps the page this request was made for. The posted runnable decides
        // between replace and append by the response's own page, even if page changes meanwhile.
        final int requestPage = page;
        OkHttptool.getSchoolHomework(PreferenceHelper.getInstance(getActivity()).getToken(),stuid
                , status + "", str_subject, requestPage + "", rows + "", new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d(response);
                        List<NetBackHomeworkBean.data.datas> temp_data =new ArrayList<>();
                        temp_data= gson.fromJson(response, NetBackHomeworkBean.class).getData().getData();
                        for (int i=0;i<temp_data.size();i++){
                            // The first ten characters of the server id go through
                            // LongUtils.parseString16ToLong and are stored as bid. An id shorter
                            // than ten characters makes substring throw
                            // StringIndexOutOfBoundsException. The status is stored as a string so
                            // the cache query by subject and type can find these rows.
                            String strid = temp_data.get(i).getId().substring(0,10);
                            temp_data.get(i).setBid(LongUtils.parseString16ToLong(strid));
                            temp_data.get(i).setStudentStatus(status+"");
                        }
                        List<NetBackHomeworkBean.data.datas> finalTemp_data = temp_data;
                        // Only non-empty pages are written to the cache. The two loads that follow
                        // only log the cache contents and change no state.
                        if(temp_data!=null&&temp_data.size()>0){
                            homeworkDataBeanDao.inserthomeworkdatabean(temp_data);
                            List<NetBackHomeworkBean.data.datas> l_h = homeworkDataBeanDao.loadAllHomeworkdatas();
                            Log.d("bean2","查询===="+l_h.size());
                            for (NetBackHomeworkBean.data.datas bean:l_h){
                                Log.d("bean2","查询===="+bean.toString());
                            }
                            List<NetBackHomeworkBean.data.datas> l_typedatas = homeworkDataBeanDao.loadAllRoomTestBySubjectandtype(str_subject,""+status);
                            Log.d("bean2",status+"查询===="+l_typedatas.size());
                            for (NetBackHomeworkBean.data.datas bean:l_typedatas){
                                Log.d("bean2",status+"插入之后===="+bean.toString());

                            }
                        }


                        // List and adapter changes are posted to mHandler so they run on its
                        // looper thread, not on the network callback thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: a refresh sets page to 1, so requestPage is 1 and the
                                // old list is cleared and replaced by the new page. A load-more
                                // from page 1 makes requestPage 2, and the rows are appended to
                                // l_h.
                                if (requestPage == 1) {
                                    l_h.clear();
                                    l_h = finalTemp_data;
                                    homeworkAdapter.setDatas(l_h);
                                } else {
                                    l_h.addAll(finalTemp_data);

                                    homeworkAdapter.setDatas(l_h);
                                    Log.d("initData", "加载更多数据===" + l_h.size());
                                    // The fetched list is cleared only after addAll has copied its
                                    // rows into l_h. On page 1 it is kept, because it has become
                                    // l_h itself.
                                    finalTemp_data.clear();
                                }
                                // notifyDataSetChanged runs in a later message, after setDatas has
                                // handed over the list.
                                mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                            }
                        });
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                        dismissProgressDialog();
                    }
                });

    }


    private void initupdataadapter() {
        //下拉刷新，上拉加载更多
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能

        // Load-more increments page before requesting. finishLoadMore is called at once, so the
        // footer closes while the request is still running and the progress dialog covers the
        // wait.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                page++;
                showProgressDialog(str_subject+" 信息获取中...");
                gethomework();
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // Resetting to page 1 makes the response replace the whole list instead of
                // appending.
                page = 1;
                showProgressDialog(str_subject+" 信息获取中...");
                gethomework();
                refreshlayout.finishRefresh(true);

            }
        });

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.home_fragment_headline;
    }

    /**
     * The no-arg Handler binds to the looper of the thread that creates the fragment, so both
     * message and runnable handling run there.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_UPDATA_SUCCESS:

                    homeworkAdapter.notifyDataSetChanged();
                    break;
                case INT_UPDATA_FAIULT:
                    // Order matters here. addroomdata runs while page still holds the failed page,
                    // then page is stepped back so the next load-more retries that page. Example:
                    // a load-more from 2 to 3 fails; addroomdata sees 3 and keeps a non-empty
                    // list, then page returns to 2.
                    addroomdata();
                    if (page > 1) {
                        page--;
                    }

                    break;

            }

        }
    };

/**
 * Reloads from page 1 with the same steps as the pull-to-refresh listener. onActivityResult calls
 * it after a successful status 1 detail screen.
 */
public void refreshlistview(){
    page = 1;
    showProgressDialog(str_subject+" 信息获取中...");
    gethomework();
    refreshLayout.finishRefresh(true);
}
private void addroomdata(){
    Log.d("bean2","str_subject===="+str_subject+"    type===="+status);
    // The cache query uses the subject and the status string, matching the status stamped on each
    // row in gethomework.
    l_roomdatas = homeworkDataBeanDao.loadAllRoomTestBySubjectandtype(str_subject,""+status);
    Log.d("addroomdata",str_subject+status+"查询==="+l_roomdatas.size());


    // On page 1 the cached rows replace the list. On later pages they are appended only when the
    // list is empty, so rows already shown stay as they are.
    if (page == 1) {
        l_h.clear();
        l_h = l_roomdatas;
    } else {
        if(l_h.size()>0){
            //有数据
        }else{
            l_h.addAll(l_roomdatas);
        }
        l_roomdatas.clear();
    }
    Log.d("addroomdata","刷新数据==="+l_h.size());
    homeworkAdapter.setDatas(l_h);
    homeworkAdapter.notifyDataSetChanged();
}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult","onActivityResult接收到了吗？");
        // A result without an Intent, for example leaving the screen with no result set, returns
        // before the request code is checked.
        if (data == null) {
            return;
        }
        if (requestCode == INT_BACK_DO) {
            // The list is reloaded only when the detail screen returned "isupok" as true.
            Boolean isupok =data.getBooleanExtra("isupok",false);

            if(isupok){
                //回调数据，返回刷新数据
                refreshlistview();
            }
        }
    }
}
