/*
 * Shows a paged, searchable list of exam composition records for one of two school types and opens
 * a detail screen when a row is tapped. initViews reads the "schooltype" extra, binds the views
 * and builds the adapter. setDate styles the header for that type and wires the search button.
 * Every load goes through getwronghomework, whose callback replaces or extends l_h on mHandler's
 * thread and then sends INT_WRONG_SUCCESS so the handler redraws the list or shows the empty
 * image. Search, pull-to-refresh and onResume reset page to 1, load-more increments it, and server
 * status 10006 leads to tologin.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.SchoolPredicexamAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ExamCompositionBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScreenUtil;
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

public class SchoolPredictExamActivty extends BaseActivity implements View.OnClickListener {

    LinearLayout linear_top;
    private EditText ed_search;
    private TextView tv_search,tv_searchtest;
    ImageView img_null;
    private SchoolPredicexamAdapter homeworkWrongAdapter;
    ExamCompositionBean examCompositionBean;
    /**
     * Message codes handled in mHandler; INT_SAY_NUM_SUCCESS only logs.
     */
    private static final int INT_WRONG_SUCCESS=1;
    public static final int INT_WRONG_FAULT=0;
    private static final int INT_SAY_NUM_SUCCESS=2;
    private static final int INT_SAY_NUM_FAULT=3;
    private static final int TOKEN_LOST = 15;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * One-based page index sent with each request; it decides whether a response replaces or
     * extends l_h.
     */
    int page=1;
    int size =10;
    String schooltype="";//1中考  2高考
    String keyword="";

    /**
     * Backing list for the adapter. A page-1 response replaces this reference, so setdata must be
     * called afterwards to keep the adapter on the current list.
     */
    private List<ExamCompositionBean.Data.Records> l_h = new ArrayList<>();
    /**
     * Created without a looper, so it runs on the thread that constructs the activity; list
     * changes and view updates from network callbacks are routed through it.
     */
    public  Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case TOKEN_LOST:
                    tologin();
                    break;
                case INT_WRONG_SUCCESS:

                    dismissProgressDialog();
                    LogUtils.d(  "l_h的的长度===" +l_h.size());
                    homeworkWrongAdapter.notifyDataSetChanged();
                    // An empty result, including an empty page-1 refresh, hides the RecyclerView
                    // and shows img_null instead.
                    if(l_h.size()<1){
                        img_null.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }else {
                        img_null.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }

                    break;
                case INT_WRONG_FAULT:

                    dismissProgressDialog();
                    break;
                case INT_SAY_NUM_SUCCESS:

                    LogUtils.d("添加成功");

                    break;

            }

        }
    };

    @Override
    protected void setDate() {
        // Any value other than "1", including the empty string left when no extras arrive, takes
        // the second style.
        if (schooltype.equalsIgnoreCase("1")){  //1中考  2高考
            linear_top.setBackgroundResource(R.drawable.bg_examcomposition_top_zhongkao);
            StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.color_386ed8));//设置状态栏颜色


        }else {
            linear_top.setBackgroundResource(R.drawable.bg_examcomposition_top_gaokao);
            StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.color_6e48f9));//设置状态栏颜色
        }

        setBackShow(true);//设置是否显示返回键，和对返回键的处理方法
        initclick();
        setuiinfo();
    }

    private void setuiinfo() {
        int s_w= ScreenUtil.getScreenWidth(this) ;

        // The header keeps a width-to-height ratio of 2.57, e.g. a 1080 px wide screen gives
        // (int)(1080 / 2.57) = 420 px height.
        int b_h=(int) (s_w/2.57);
        LogUtils.d("s_w==="+s_w+"    b_h==="+b_h);
        // The cast assumes linear_top sits inside a LinearLayout.
        LinearLayout.LayoutParams pp= (LinearLayout.LayoutParams) linear_top.getLayoutParams();
        pp.width=s_w;
        pp.height=b_h;
        linear_top.setLayoutParams(pp);
    }

    private void initclick() {
        tv_searchtest.setOnClickListener(this);

    }


    @Override
    protected void initViews() {
        Bundle bundle=getIntent().getExtras();
        try {
            // Missing key yields "1"; if there are no extras at all, bundle is null, the exception
            // is logged and schooltype stays "".
            schooltype=bundle.getString("schooltype","1");

        }catch (Exception e) {
            LogUtils.d(e.toString());
        }

        linear_top=(LinearLayout) findViewById(R.id.linear_top);
        ed_search=(EditText) findViewById(R.id.ed_search);
        tv_searchtest=(TextView) findViewById(R.id.tv_searchtest);
        img_null =(ImageView) findViewById(R.id.img_null);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        homeworkWrongAdapter=new SchoolPredicexamAdapter(this, l_h, new SchoolPredicexamAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // Position indexes l_h, so the tapped row maps to the record at that index; its id
                // and the school type are forwarded as strings.
                ExamCompositionBean.Data.Records mdata=l_h.get(position);
                Intent intent = new Intent(SchoolPredictExamActivty.this, SchoolPredictExamDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mdata.getId() + "");
                bundle.putString("schooltype", schooltype);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        // Same rule as setDate: only "1" is the non-gao variant.
        if(schooltype.equalsIgnoreCase("1")){
            homeworkWrongAdapter.setIsgao(false);

        }else {
            homeworkWrongAdapter.setIsgao(true);
        }

        mRecyclerView.setAdapter(homeworkWrongAdapter);
        initupdataadapter();

    }

    private void initupdataadapter() {
        /**
         * 上拉加载与下拉刷新的实现
         */
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // The page is advanced before the request; finishLoadMore is called immediately
                // rather than when the response arrives.
                page ++ ;
                getwronghomework();
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // Resetting to 1 makes the response replace the whole list instead of appending.
                page = 1;
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });



    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_searchtest){
            // The keyword is stored in a field, so later refreshes, load-more and resume reuse
            // this search term until the next tap.
            keyword=ed_search.getText().toString();
            page=1;
            getwronghomework();


        }

    }






    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the list is replaced by the first page.
        page = 1;
        getwronghomework();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 押题作文列表
     */
    private void getwronghomework() {
        String accessToken = PreferenceHelper.getInstance(this).getToken();

        // Maps the school type to the request type, "1" to "1" and everything else to "2",
        // matching the UI checks.
        String ttype = "2";
        if ("1".equalsIgnoreCase(schooltype)) {
            ttype = "1";
        } else {
            ttype = "2";
        }
        // Page and size go out as strings, e.g. the third load-more after a refresh sends page "4"
        // and size "10".
        OkHttptool.getexamcompositioninfo(accessToken, keyword, ttype, "" + page, "" + size, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String str) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("押题作文列表=====", str);

                examCompositionBean = gson.fromJson(str, ExamCompositionBean.class);
                // Gson returns null for empty input, treated as a failure.
                if (examCompositionBean == null) {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    return;
                }

                // Status 0 is success; getData() is used without a null check in that case.
                if (examCompositionBean.getStatus() == 0) {
                    List<ExamCompositionBean.Data.Records> ll_h = examCompositionBean.getData().getRecords();
                    final List<ExamCompositionBean.Data.Records> temp_data =
                            ll_h == null || ll_h.size() < 1 ? new ArrayList<>() : ll_h;
                    // page is read when this runnable runs, not when the request was made, so a
                    // reset between the two changes whether the data replaces or appends.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            if (page == 1) {
                                Log.d("initData", "刷新数据===" + l_h.size());
                                l_h = temp_data;
                                homeworkWrongAdapter.setdata(l_h);
                            } else {
                                l_h.addAll(temp_data);
                                homeworkWrongAdapter.setdata(l_h);
                                Log.d("initData", "加载更多数据===" + l_h.size());
                                temp_data.clear();
                            }
                            mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                        }
                    });


                } else if (examCompositionBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);

                } else {


                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);

                }

            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                // A failed request only dismisses the dialog; l_h and page keep their values.
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);

            }
        });
    }


    @Override
    protected int getContentViewResId() {
        // Layout must contain every id looked up in initViews.
        return R.layout.activity_schoolpredict_exam;
    }
}
