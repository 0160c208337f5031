/*
 * Shows a paged, searchable list of shared articles that can be filtered by grade, with a two-tab
 * toggle above it. initViews wires the views, adapter, refresh layout and search box, then setDate
 * resets the shared filters and loads page one through getnotifyinfo. Every trigger
 * (pull-to-refresh, load-more, typing a query, picking a grade) adjusts page and the static filter
 * fields and then calls getnotifyinfo. The network callback parses the reply into l_message and
 * posts a message to mHandler, which hides the progress dialog and either pushes the list to the
 * adapter or shows a toast.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.FanwenMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.EveryDayRecommendMoreBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.bean.TikuGradesBean;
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

//每日分享
public class TuijianfanweiActivty extends BaseActivity implements View.OnClickListener{

    /**
     * Message codes exchanged between the network callback and mHandler.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    private SmartRefreshLayout refreshLayout;
    /**
     * Static, so the value outlives this activity instance; setDate writes it back to "初一" on each
     * start, and that entry is also the preselected one in initgradeinfo.
     */
    public static String defaultgrade = "初一";
    private RecyclerView mRecyclerView;
    private TikuGradesBean tikuGradesBean;
    LinearLayout linear_yingwen,linear_zhongwen;
    /**
     * Grade choices handed to AlterManyGradeDialog; at most one entry should carry the selected
     * flag so it matches defaultgrade.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    private TextView right_btn,tv_wrongbook,tv_collect_book;
    /**
     * Records which tab setstatus last highlighted, 2 or 3; it starts at 2 to match the styling
     * applied in initclick.
     */
    static int int_default_book = 2;
    private SearchView searchView;
    /**
     * Next page to request. It is reset to 1 whenever the filters change and is incremented by
     * load-more.
     */
    int page = 1;
    int rows = 10;
    /**
     * Bumped for each page-1 request so callbacks from older list generations can be told apart
     * and dropped.
     */
    private int listGeneration = 0;
    private EveryDayRecommendMoreBean everydayBean;
    /**
     * Replaced by a new list for page 1 and appended to for later pages, so the adapter is always
     * handed the current instance through setdata.
     */
    private List<EveryDayRecommendMoreBean.Data> l_message = new ArrayList<>();
    private FanwenMoreAdapter fanwenMoreAdapter;
    /**
     * keyword, timeSort and hotSort are sent unchanged as query parameters by getnotifyinfo.
     */
    public static String keyword = "";  //搜索关键字
    public static String timeSort = "desc";//时间排序
    public static String hotSort = "";//热度排序
    @Override
    protected void setDate() {
        setHeadTitle("每日分享");
        setBackShow(true);
        // Statics keep values from a previous visit, so the grade and keyword are cleared before
        // the first fetch.
        defaultgrade = "初一";
        keyword = "";
        initclick();
        initgradeinfo();
        getnotifyinfo();
    }
    /**
     * The only entry built with the selected flag set is "初一", which keeps the dialog's initial
     * state in step with defaultgrade.
     */
    private void initgradeinfo(){
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("三年级",false,"0"));
        l_grade.add(new ManyGradeBean("四年级",false,"0"));
        l_grade.add(new ManyGradeBean("五年级",false,"0"));
        l_grade.add(new ManyGradeBean("六年级",false,"1"));
        l_grade.add(new ManyGradeBean("初一",true,"2"));
        l_grade.add(new ManyGradeBean("初二",false,"3"));
        l_grade.add(new ManyGradeBean("初三",false,"3"));
        l_grade.add(new ManyGradeBean("高一",false,"3"));
        l_grade.add(new ManyGradeBean("高二",false,"3"));
        l_grade.add(new ManyGradeBean("高三",false,"3"));
    }
    /**
     * Depends on initViews having run first, because every view used here is looked up there. The
     * first tab is given its bold, larger, white selected look.
     */
    private void initclick(){
        right_btn.setOnClickListener(this);
        linear_zhongwen.setOnClickListener(this);
        linear_yingwen.setOnClickListener(this);
        tv_wrongbook.getPaint().setFakeBoldText(true);//加粗
        tv_wrongbook.setTextSize(17);
        tv_wrongbook.setTextColor(getResources().getColor(R.color.white));
    }
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tuijianfanwei;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_04cd97));
        right_btn = (TextView) findViewById(R.id.right_btn);
        tv_wrongbook = (TextView) findViewById(R.id.tv_wrongbook);
        tv_collect_book = (TextView) findViewById(R.id.tv_collect_book);
        linear_zhongwen = (LinearLayout) findViewById(R.id.linear_zhongwen);
        linear_yingwen = (LinearLayout) findViewById(R.id.linear_yingwen);
        searchView = (SearchView)findViewById(R.id.searchView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        /*Header 为 贝塞尔雷达 样式*/
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        /*Footer 为 球脉冲 样式*/
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        /*RecyclerView*/
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created around the current l_message list; later reloads hand it the new
        // list through setdata.
        fanwenMoreAdapter = new FanwenMoreAdapter(this,l_message);
        fanwenMoreAdapter.setMessageCallBack(new FanwenMoreAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition, int item) {
                Intent intent = new Intent();
                intent.setClass(TuijianfanweiActivty.this,TuijianfanweiDesActivty.class);
                Bundle bundle = new Bundle();
                // firstposition indexes the outer group in l_message and item indexes that group's
                // inner list; the chosen entry's id is passed to the detail screen as "fanweiid".
                bundle.putString("fanweiid",l_message.get(firstposition).getList().get(item).getId());
                intent.putExtras(bundle);
                TuijianfanweiActivty.this.startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(fanwenMoreAdapter);

        /*上拉加载，下拉刷新适配器*/
        initupdataadapter();
        /*搜索框设置*/
        initsearch();
    }
    /**
     * The inner text field of the platform SearchView is looked up by its framework resource name
     * so that its size and colours can be styled. Any failure there is caught and only logged, so
     * the query listener below is still attached.
     */
    private void initsearch(){
        try {
            int searchSrcTextId = searchView.getContext().getResources()
                    .getIdentifier("android:id/search_src_text", null, null);
            TextView searchEdit = (TextView) searchView.findViewById(searchSrcTextId);
            searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            searchEdit.setTextColor(getResources().getColor(R.color.color_acb9b7));
            searchEdit.setHintTextColor(getResources().getColor(R.color.color_999999));
        }catch (Exception e){
            LogUtils.d("设置 searchview 内容="+e.toString());
        }
        // Submitting does nothing of its own, and returning false leaves the SearchView's default
        // handling in place. Each text change, clearing included, restarts at page 1 with the new
        // keyword.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A new keyword starts a fresh list; because page is 1, getnotifyinfo also bumps
                // listGeneration, so replies for earlier keystrokes are ignored.
                page = 1;
                if (!TextUtils.isEmpty(newText)) {
                    keyword = newText;
                    getnotifyinfo();
                } else {
                    keyword = "";
                    getnotifyinfo();
                }
                return false;
            }
        });
    }
    /**
     * Load-more asks for the next page and pull-to-refresh restarts at page 1. Both animations are
     * closed right after the request is sent, not when its reply arrives.
     */
    private void initupdataadapter(){
        //实现下拉刷新和上拉加载
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // page is advanced before the fetch; with page at 2, the request asks for page 3
                // and its rows are appended to l_message.
                page++;
                getnotifyinfo();
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Back to page 1, so getnotifyinfo starts a new generation and the reply replaces
                // the list instead of extending it.
                page = 1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_yingwen:
                setstatus(3);
                break;
            case R.id.linear_zhongwen:
                setstatus(2);
                break;
            case R.id.right_btn:
                int[] locations = new int[2];
                linear_zhongwen.getLocationOnScreen(locations);
                LogUtils.d("位置信息==="+locations[0] + "    " + locations[1]);
                LogUtils.d(right_btn.getText().toString());
                // The screen position of linear_zhongwen and the button text are only logged. The
                // dialog's callback receives the chosen grade name.
                AlterManyGradeDialog timeSelectDialog8 = new AlterManyGradeDialog(this, l_grade, new AlterManyGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String netclassname) {
                        LogUtils.d("选中的年级="+netclassname);
                        right_btn.setText(netclassname);
                        defaultgrade = netclassname;
                        page=1;
                        // Selection flags are rebuilt by a case-insensitive name match, so only
                        // the entries named like the new grade stay marked when the dialog is
                        // shown again.
                        for(int i = 0;i<l_grade.size();i++){
                            if(l_grade.get(i).getGradename().equalsIgnoreCase(defaultgrade)){
                                l_grade.get(i).setIsselected(true);
                            }else{
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        getnotifyinfo();
                    }
                });
                timeSelectDialog8.show();
                break;
        }
    }
    /**
     * 2 highlights tv_wrongbook and linear_zhongwen, and 3 highlights tv_collect_book and
     * linear_yingwen; any other value changes nothing. The list filters are not touched and no
     * fetch is made.
     */
    public void setstatus(int status){
        if(status==2){
            int_default_book = 2;
            tv_wrongbook.getPaint().setFakeBoldText(true);//加粗
            tv_wrongbook.setTextSize(17);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.white));
            tv_collect_book.getPaint().setFakeBoldText(false);
            tv_collect_book.setTextSize(16);
            tv_collect_book.setTextColor(getResources().getColor(R.color.textcolor));
            linear_zhongwen.setBackgroundResource(R.drawable.bg_tiku_selected);
            linear_yingwen.setBackgroundResource(R.drawable.bg_tiku_select);
        }else if(status==3){
            int_default_book = 3;
            tv_wrongbook.getPaint().setFakeBoldText(false);
            tv_wrongbook.setTextSize(16);
            tv_wrongbook.setTextColor(getResources().getColor(R.color.textcolor));
            tv_collect_book.getPaint().setFakeBoldText(true);//加粗
            tv_collect_book.setTextSize(17);
            tv_collect_book.setTextColor(getResources().getColor(R.color.white));
            linear_zhongwen.setBackgroundResource(R.drawable.bg_tiku_select);
            linear_yingwen.setBackgroundResource(R.drawable.bg_tiku_selected);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the activity,
     * so handleMessage runs there and can update views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Hands over the current list instance, which may be newly created by a page-1
                    // reply.
                    fanwenMoreAdapter.setdata(l_message);
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Shown for every failure path: parse errors, a non-zero status, network
                    // failure, and an empty page after the first.
                    ToastUtils.toast(TuijianfanweiActivty.this, "没有更多数据！");
                    break;

            }
        }
    };
    /**
     * A progress dialog is shown for each call and dismissed by mHandler on every reply it
     * reports. Replies from a superseded generation return without posting a message.
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        if (page == 1) listGeneration++;
        // Page and generation are copied now, because the fields may change before the reply comes
        // back.
        final int reqPage = page;
        final int reqGeneration = listGeneration;
        OkHttptool.articlelist(PreferenceHelper.getInstance(this).getToken(), page + "", defaultgrade, timeSort, hotSort, keyword, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                // Example: page 1 for "a" gets generation 5, then typing "ab" sends generation 6;
                // when the reply for "a" arrives, 5 ≠ 6, so it is ignored.
                if (reqGeneration != listGeneration) return;
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取列表信息====" + str);

                try {
                    // Malformed JSON is reported as a failure instead of leaving everydayBean with
                    // a stale value.
                    everydayBean = gson.fromJson(str, EveryDayRecommendMoreBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }

                if (everydayBean != null) {
                    if (everydayBean.getStatus() == 0) {
                        if (everydayBean.getData() != null && everydayBean.getData().size() > 0) {
                            // Page 1 takes the returned list as a whole, and later pages append to
                            // the list already held.
                            if (reqPage == 1) {
                                l_message = everydayBean.getData();
                            } else {
                                l_message.addAll(everydayBean.getData());
                            }
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        } else {
                            // An empty first page is still reported as success, so the adapter
                            // shows an empty list. An empty later page means the end of the data
                            // and triggers the "no more data" toast.
                            if (reqPage == 1) {
                                l_message = new ArrayList<>();
                                mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                            } else
                                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    } else {
                        // Any status other than 0 is treated as a failed request.
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                // A transport failure is reported the same way as an empty later page, through the
                // fault message.
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }
}
