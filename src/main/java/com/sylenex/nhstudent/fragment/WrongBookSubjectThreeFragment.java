/*
 * Lists wrong-answer questions for one subject in a RecyclerView inside a SmartRefreshLayout, ten
 * per page. initViews reads index, type, subject and exam ids from the fragment arguments, then
 * builds the adapter; setdata binds refresh and load-more and calls getallinfo. getallinfo maps
 * index to a type, sends the request, stores the parsed bean in cuotiSubjectListBean and signals
 * mHandler by the response code. On success the handler replaces l_cuo on page 1 or appends to it
 * on later pages. Tapping a row opens a detail activity with the item, its last category name,
 * type and subject.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.WrongBookSubjectThreeDesActivty;
import com.sylenex.nhstudent.adapter.WrongTestThreeListWebviewAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CuotiInfoBean;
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

public class WrongBookSubjectThreeFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;               //下拉刷新的控件
    private RecyclerView mRecyclerView;                     //题目滑动的控件
    private WrongTestThreeListWebviewAdapter wrongTestListAdapter;
    /**
     * Written by the network callback and read by mHandler on success, so the handler works on the
     * most recently parsed response.
     */
    private CuotiInfoBean cuotiSubjectListBean;     //获取科目错题相关信息的bean类
    String subject;
    /**
     * Taken from the "exaids" argument and passed unchanged to the request; null when that
     * argument is absent.
     */
    String[] exaIds;
    int page = 1;
    int rows = 10;
    private List<CuotiInfoBean.Data> l_cuo = new ArrayList<>();
    public static final int INT_CUOTI_SUCCESS = 10;          //获取科目的相关信息成功
    public static final int INT_CUOTI_FAULT = 11;             //获取科目的相关信息失败
    /**
     * Starts at 1, is overwritten from the arguments (0 if missing), and getallinfo may remap it
     * from index.
     */
    int type =1;
    /**
     * Stays -1 when no "index" argument is given, in which case getallinfo keeps type from the
     * arguments.
     */
    private int index =-1;

    @Override
    protected void initViews() {
        // Runs first because the adapter callback and getallinfo read subject, type and exaIds.
        getdatafromintent();                        //获取intent当中传递过来的值
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        initupdataadapter();                    //用并绑定下拉刷新并添加适配器。
    }

    //更新刷新的数据并绑定到适配器当中
    private void initupdataadapter() {
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        wrongTestListAdapter = new WrongTestThreeListWebviewAdapter(getActivity(),l_cuo,new WrongTestThreeListWebviewAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                CuotiInfoBean.Data data = l_cuo.get(position);
                List<List<CuotiInfoBean.Data.Categories>> categories = null;
                String wrongtype ="";
                // Example: categories [[A, B], [C, D]] passes D's name as wrongtype; null or empty
                // categories pass an empty string.
                if (data.getCategories() != null) {
                    //获取题目的分类的知识点
                     categories = data.getCategories();
                     if (categories != null && categories.size() > 0) {
                            // Each category group is a list; the last entry of the last group is
                            // taken. An empty last group leaves wrongtype blank.
                            List<CuotiInfoBean.Data.Categories> categories1 = categories.get(categories.size()-1);
                            if (!categories1.isEmpty()) {
                                wrongtype = categories1.get(categories1.size()-1).getName();
                            }
                     }
                }
                if (data.getCategories() != null) {
                    categories = data.getCategories();
                    if (categories != null && categories.size() > 0) {
                        List<CuotiInfoBean.Data.Categories> categories1 = categories.get(categories.size()-1);
                        if (!categories1.isEmpty()) {
                            wrongtype = categories1.get(categories1.size()-1).getName();
                        }
                    }
                }
                LogUtils.d("传递的数据===="+wrongtype);
                  Intent intent = new Intent();
                  intent.setClass(getActivity(), WrongBookSubjectThreeDesActivty.class);
                  Bundle bundle = new Bundle();
                  // The detail screen reads it under the key "cuoti".
                  bundle.putParcelable("cuoti", l_cuo.get(position));
                  bundle.putString("wrongtype",wrongtype);
                  // type is the value at tap time, after getallinfo's remapping from index.
                  bundle.putInt("type",type);
                  bundle.putString("subject",subject);
                  intent.putExtras(bundle);
                  startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(wrongTestListAdapter);
    }

    //获取intent当中传递过来的值
    private void getdatafromintent() {
        Bundle arguments = getArguments();
        index = arguments.getInt("index", -1);
        LogUtils.d("获取的index==="+index);
        type = arguments.getInt("type", 0);
        subject = arguments.getString("subject","");
        exaIds = arguments.getStringArray("exaids");
        LogUtils.d("传递过来的数据===" + subject+exaIds);

    }

    @Override
    protected void setdata() {
        // Listeners are bound before the first request; page is still 1, so it loads the first
        // page.
        initrefresh();
        getallinfo();
    }

    private void getallinfo(){
        // index 0 gives type 1 and index 1 gives type 2, whatever the arguments said; any other
        // index, such as -1, keeps the argument's type.
        if (index == 0) {
            type = 1;
        } else if (index == 1) {
            type = 2;
        }
        // page and rows are read when the call is made, so a refresh or load-more must update page
        // first.
        OkHttptool.getSubjectcuotis(PreferenceHelper.getInstance(getActivity()).getToken(), type, subject, exaIds, page, rows, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d(type+"获取错题科目内容===" + result);
                LogUtils.e("LogUtil", type+"获取错题科目内容===" + result);
                Gson gson1 = new Gson();
                cuotiSubjectListBean = gson1.fromJson(result, CuotiInfoBean.class);
                 // Only code 200 counts as success; any other code or a transport failure sends
                 // INT_CUOTI_FAULT.
                 if (cuotiSubjectListBean.getCode() == 200) {
                    mHandler.sendEmptyMessage(INT_CUOTI_SUCCESS);
                  } else {
                    mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
                  }
            }
            @Override
            public void onFailed() {
                LogUtils.d(type+"获取错题科目内容错误===");
                mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
            }
        });
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only INT_CUOTI_SUCCESS has a case here; an INT_CUOTI_FAULT message changes nothing,
            // so the list keeps what it showed.
            switch (msg.what) {
                case INT_CUOTI_SUCCESS:
                    // A response with null data leaves l_cuo untouched.
                    if (cuotiSubjectListBean.getData() != null) {
                        //判断是否是第一页，如果是第一页替换list的数据
                        if (page == 1) {
                            // Page 1 replaces the list reference, so the adapter must be given the
                            // new list.
                            l_cuo = cuotiSubjectListBean.getData();
                            wrongTestListAdapter.setdata(l_cuo);
                        }else if (cuotiSubjectListBean.getData().size() > 0) {
                            //	    如果是后续页还有数据。
                            l_cuo.addAll(cuotiSubjectListBean.getData());
                            wrongTestListAdapter.setdata(l_cuo);
                        }
                        // Example: two pages of 10 give 20; an empty later page adds nothing and
                        // the size stays 20.
                        LogUtils.d("l_cuo 的长度======" + l_cuo.size());
                    }
                    break;
            }
        }
    };

    //绑定刷新事件
    private void initrefresh() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Incremented before the request, so with page 2 loaded the call asks for page 3.
                page++;
                getallinfo();
                // Closed right away; rows arrive later through mHandler.
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to 1 makes the handler replace l_cuo rather than append.
                page = 1;
                //获取网络数据
                getallinfo();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        // Must provide the refreshLayout and recyclerview ids used in initViews.
        return R.layout.fragment_wrong_list_three;
    }
}
