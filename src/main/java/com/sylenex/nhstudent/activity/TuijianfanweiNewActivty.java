/*
 * Shows a paged list of essay examples for one school grade, filtered by a keyword and sent with
 * fixed sort values. setDate picks the grade from preferences or from a grade dialog and starts
 * the first fetch. getnotifyinfo requests the current page and parses the reply into l_message;
 * mHandler then refreshes the adapter and closes the progress dialog. The same page-by-page fetch
 * is driven by pull-to-refresh, load-more, reaching the bottom of the scroll view, the grade
 * dialog and both search views. A shared page counter and the isAdding/isReloadDropped flags make
 * sure only one request runs at a time.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.FanwenMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.EveryDayRecommendMoreBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.TikuGradesBean;
import com.sylenex.nhstudent.custom.AlterManyGradeDialog;
import com.sylenex.nhstudent.custom.MyTestScrollView;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScreenUtil;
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
 * Scrolling is handled by the outer scroll view, not by the RecyclerView. Once the original title
 * bar scrolls up, a second pinned title bar (relative_newtitle) with its own grade button and
 * search view is shown in its place.
 */
public class TuijianfanweiNewActivty extends BaseActivity implements View.OnClickListener  {
    private TextView right_btn;
    private SearchView searchView,searchView_new;
    private ImageView img_back_xiding;
    private TextView right_btn_xiding;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private EveryDayRecommendMoreBean everydayBean;
    private FanwenMoreAdapter fanwenMoreAdapter;
    private RelativeLayout relative_newtitle,relative_title;
    private MyTestScrollView ScrollView;
    /**
     * setDate overwrites this before the first request, so this initial value is never sent.
     */
    public String defaultgrade = "初一";
    /**
     * These are passed unchanged to the list request, and nothing in this class changes them.
     */
    public String  timeSort = "desc";
    public String  hotSort = "";
    public String  keyword = "";//关键字
    /**
     * Rebuilt by initgradeinfo and passed to the grade dialog; its selected flags are kept in step
     * with defaultgrade.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    private TikuGradesBean tikuGradesBean;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tuijianfanwei_new;
    }

    @Override
    protected void setDate() {
        setHeadTitle("作文案例");
        setBackShow(true);
        // This value is used only when no grade has been saved in preferences.
        defaultgrade = "三年级";//默认三年级
        initclick();
        initgradeinfo();//初始化年级
        // With no saved grade, the dialog opens, but the fetch below still runs with the default
        // grade. If the user then picks a grade while that request is pending, the page-1 reload
        // is dropped, and the first reply is discarded in favour of the new grade.
        String  defaultgrade_str = PreferenceHelper.getInstance(this).getGradeAnli();
        if (TextUtils.isEmpty(defaultgrade_str)){
            showgradedialog();//展示年级对话弹框
        }else{
            defaultgrade = defaultgrade_str;
            // Marks only the entry whose name matches the saved grade; if none matches, no entry
            // is selected.
            for (int i = 0; i < l_grade.size(); i++) {
                if (l_grade.get(i).getGradename().equalsIgnoreCase(defaultgrade)){
                    l_grade.get(i).setIsselected(true);
                }else {
                    l_grade.get(i).setIsselected(false);
                }
            }
        }
        // Both the original and the pinned grade buttons show the same grade.
        right_btn.setText(defaultgrade);
        right_btn_xiding.setText(defaultgrade);
        getnotifyinfo();
    }

    /**
     * Ten grades in display order, with the first one preselected. The third constructor argument
     * is stored as given.
     */
    private void initgradeinfo() {
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("三年级",true,"0"));
        l_grade.add(new ManyGradeBean("四年级",false,"0"));
        l_grade.add(new ManyGradeBean("五年级",false,"0"));
        l_grade.add(new ManyGradeBean("六年级",false,"1"));
        l_grade.add(new ManyGradeBean("初一",false,"2"));
        l_grade.add(new ManyGradeBean("初二",false,"3"));
        l_grade.add(new ManyGradeBean("初三",false,"3"));
        l_grade.add(new ManyGradeBean("高一",false,"3"));
        l_grade.add(new ManyGradeBean("高二",false,"3"));
        l_grade.add(new ManyGradeBean("高三",false,"3"));
    }

    private void initclick() {
        right_btn.setOnClickListener(this);
        img_back_xiding.setOnClickListener(this);
        right_btn_xiding.setOnClickListener(this);
        // View.setOnScrollChangeListener needs API 23. On older devices, neither the pinned title
        // bar nor load-on-bottom is wired, and only the refresh layout's own load-more works.
        if (Build.VERSION.SDK_INT  >= 23){
            ScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Window coordinates are compared with the title's height to tell how far the
                    // original title has scrolled away.
                    int[] location_relative_title = new int[2];
                    relative_title.getLocationInWindow(location_relative_title);//获取视图location原点为屏幕左上角
                    int[] location1 = new int[2];
                    mRecyclerView.getLocationInWindow(location1);//获取视图location原点为屏幕左上角

                    // Example: with a title 120 px tall whose top is at y=100, 100 <= 120, so the
                    // pinned bar shows. search_view_type=1 then makes the pinned search view the
                    // one whose typing triggers searches.
                    if (location_relative_title[1] <= relative_title.getHeight()){
                        relative_newtitle.setVisibility(View.VISIBLE);
                        search_view_type = 1;
                    }
                    if (location_relative_title[1] > relative_title.getHeight()){
                        relative_newtitle.setVisibility(View.INVISIBLE);
                        search_view_type = 0;
                    }
                    // These two checks run after the first two, so they win. When the title or the
                    // list has scrolled exactly to its own height above the window top, the pinned
                    // bar is hidden again.
                    if (location_relative_title[1] + relative_title.getHeight() == 0){
                        relative_newtitle.setVisibility(View.INVISIBLE);
                        search_view_type = 0;
                    }
                    if (location1[1] + mRecyclerView.getHeight() == 0){
                        relative_newtitle.setVisibility(View.INVISIBLE);
                        search_view_type = 0;
                    }

                    // canScrollVertically(1) is false once the scroll view is at its bottom. This
                    // can fire on several scroll events in a row, but while a request is pending
                    // getnotifyinfo drops the extra calls and steps page back.
                    if (!v.canScrollVertically(1)) {
                        LogUtils.d("滚动到底部了");
                        LogUtils.d("加载更多 ");
                        page++;
                        getnotifyinfo();
                        // The footer is closed at once, without waiting for the reply.
                        refreshLayout.finishLoadMore(true);//加载完成
                    }

                }
            });
        }

    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.color_7b56ff));
        right_btn = (TextView)findViewById(R.id.right_btn);
        searchView = (SearchView)findViewById(R.id.searchView);
        searchView_new = (SearchView)findViewById(R.id.searchView_new);
        img_back_xiding = (ImageView)findViewById(R.id.img_back_xiding);
        right_btn_xiding = (TextView)findViewById(R.id.right_btn_xiding);
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerview);
        relative_newtitle = (RelativeLayout)findViewById(R.id.relative_newtitle);
        relative_title = (RelativeLayout) findViewById(R.id.relative_title);
        ScrollView = (MyTestScrollView)findViewById(R.id.ScrollView);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        // With vertical scrolling disabled, the RecyclerView does not scroll itself. This is why
        // the bottom is detected from the enclosing scroll view's listener.
        LinearLayoutManager manager_message = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        manager_message.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager_message);
        // l_message is only cleared and refilled, never replaced, so the list object given here is
        // the one that later fetches update.
        fanwenMoreAdapter = new FanwenMoreAdapter(this,l_message);
        fanwenMoreAdapter.setMessageCallBack(new FanwenMoreAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition,int position) {
                Intent intent = new Intent();
                intent.setClass(TuijianfanweiNewActivty.this,TuijianfanweiDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("fanweiid",l_message.get(firstposition).getList().get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(fanwenMoreAdapter);
        initupdataadapter();
        initsearch();
    }

    private void initsearch() {
        // The inner text field of the platform SearchView is found through the framework id
        // search_src_text. Any failure is caught and logged so that setup goes on.
        try {
            int textViewID =searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView = (TextView) searchView.findViewById(textViewID);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            textView.setTextColor(getResources().getColor(R.color.color_acb9b7));
            textView.setHintTextColor(getResources().getColor(R.color.color_999999));
        } catch (Exception e) {
            LogUtils.d("设置 searchview 内容="+e.toString());
        }

        try {
            int textViewID_new =searchView_new.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView = (TextView) searchView_new.findViewById(textViewID_new);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            textView.setTextColor(getResources().getColor(R.color.color_acb9b7));
            textView.setHintTextColor(getResources().getColor(R.color.color_999999));
        } catch (Exception e) {
            LogUtils.d("设置 searchview 内容="+e.toString());
        }

        // Each search view copies its text into the other. The search_view_type guard makes only
        // the visible one start a fetch, so the copied text does not start a second request.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (search_view_type == 0){
                    // A new keyword restarts from page 1. Clearing the text resets the keyword to
                    // empty and still refetches.
                    page = 1;
                    if (!TextUtils.isEmpty(newText)){
                        keyword = newText;
                        getnotifyinfo();
                    }else{
                        keyword = "";
                        getnotifyinfo();
                    }
                    // The typed text is copied into the pinned search view, so it shows the same
                    // query when it appears.
                    settextinfosforsearchview(searchView_new,keyword);
                }
                return false;
            }
        });

        searchView_new.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (search_view_type == 1){
                    page = 1;
                    if (!TextUtils.isEmpty(newText)){
                        keyword = newText;
                        getnotifyinfo();
                    }else {
                        keyword = "";
                        getnotifyinfo();
                    }
                    // The text is copied back into the original search view, so both stay in step
                    // when the bars swap.
                    settextinfosforsearchview(searchView,keyword);
                }

                return false;
            }
        });
    }

    /**
     * 更新 searchview信息
     * @param keyword
     */
    private void settextinfosforsearchview(SearchView searchView,String keyword){
        try {
            int textViewID = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView = (TextView) searchView.findViewById(textViewID);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            textView.setTextColor(getResources().getColor(R.color.color_acb9b7));
            textView.setHintTextColor(getResources().getColor(R.color.color_999999));
            textView.setText(keyword);
        } catch (Exception e) {
            LogUtils.d("设置 searchview 内容="+e.toString());
        }
    }
    /**
     * 更新adapter
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load-more advances page before fetching. Refresh resets page to 1. Both close their
        // indicator at once rather than when the reply arrives.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                getnotifyinfo();
                refreshlayout.finishLoadMore(true);//加载完成
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);//加载完成
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Both grade buttons, the original and the pinned one, open the same dialog.
        switch (v.getId()){
            case R.id.img_back_xiding://返回
                finish();
                break;
            case R.id.right_btn://选择年级
                showgradedialog();
                break;
            case R.id.right_btn_xiding://选择年级
                showgradedialog();
                break;
        }
    }

    /**
     * The dialog gets l_grade. Its callback stores the chosen grade, updates both buttons and the
     * selected flags, and reloads from page 1.
     */
    private void showgradedialog() {
        LogUtils.d(right_btn.getText().toString());
        AlterManyGradeDialog alterManyGradeDialog = new AlterManyGradeDialog(this,l_grade,
                new AlterManyGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String grade) {
                        LogUtils.d("选中的年级=" + grade);
                        right_btn.setText(grade);
                        right_btn_xiding.setText(grade);
                        defaultgrade = grade;
                        // The page is reset before the fetch, so the new grade's list replaces the
                        // old one rather than being appended.
                        page =1;
                        for (int i = 0; i < l_grade.size(); i++) {
                            if (l_grade.get(i).getGradename().equalsIgnoreCase(defaultgrade)){
                                l_grade.get(i).setIsselected(true);
                            }else {
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        getnotifyinfo();
                    }
                });
        alterManyGradeDialog.show();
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
     * Each entry is a group whose getList() holds the items the adapter shows; the click callback
     * reads items through it.
     */
    private List<EveryDayRecommendMoreBean.Data> l_message = new ArrayList<>();
    /**
     * Page numbers start at 1. Every caller sets or changes this before calling getnotifyinfo.
     */
    int page = 1;
    int rows = 10;
    int search_view_type = 0;//是否显示以前的搜索控件还是现在的搜索控件,0代表原有，1代表现有
    /**
     * Fetches page `page` for the current grade, sort and keyword. Only one request runs at a
     * time; a call made while one is pending is dropped, and it steps `page` back (only when above
     * 1) so the increment made by the caller is not lost as a gap; a dropped page-1 reload runs
     * once the pending request has finished.
     */
    private void getnotifyinfo() {//获取信息
        // The callers have already changed `page` before calling, so the pending request may
        // finish with a different page value than it was sent with; onSuccess reads `page` when
        // the reply arrives. A reply that finds a page-1 reload (a search, a grade or a refresh)
        // dropped while it was pending is discarded and page 1 is fetched instead.
        if (isAdding) {
            // Example: page 3 is pending and a bottom scroll makes page 4. The call is dropped and
            // page goes back to 3, so the next load-more asks for 4 again.
            if (page > 1){
                page--;
            }else{
                isReloadDropped = true;
            }
            return;
        }
        // Set before the request and cleared first in both callbacks, so a refetch started from
        // those callbacks is not dropped.
        isAdding = true;
        showProgressDialog(" 信息获取中...");
        // The page is sent as a string together with the current grade, both sort values and the
        // keyword.
        OkHttptool.articlelist(PreferenceHelper.getInstance(this).getToken(), page + "", defaultgrade,timeSort,hotSort,keyword, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                isAdding = false;
                if (refetchDroppedReload()) {
                    return;
                }
                try {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("获取列表信息====" + result);
                    everydayBean = gson.fromJson(result, EveryDayRecommendMoreBean.class);
                    // A status of 0 is the only one treated as success; any other status leads to
                    // the "no more data" toast.
                    if (everydayBean.getStatus() == 0) {
                        if (everydayBean.getData() != null && everydayBean.getData().size() > 0){
                            LogUtils.d("everydayBean.getData().size() > 0===" + (everydayBean.getData().size() > 0));
                            // Page 1 replaces the whole list, as for a refresh, a new grade or a
                            // new keyword. Later pages are appended.
                            if (page == 1) {
                                l_message.clear();
                                l_message.addAll(everydayBean.getData());
                            }else{
                                if (everydayBean.getData() != null && everydayBean.getData().size() > 0){
                                    l_message.addAll(everydayBean.getData());
                                }else{
                                    page--;
                                }
                            }
                            // The adapter is refreshed through mHandler on the thread that created
                            // it, not inside the network callback.
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        }else{
                            // An empty first page clears the list and shows it empty. An empty
                            // later page only shows the toast.
                            if (page == 1){ //空页面
                                l_message.clear();
                                mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                            }else{
                                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                            }
                        }
                        return;
                    }
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                isAdding = false;
                if (refetchDroppedReload()) {
                    return;
                }
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * When a page-1 reload was dropped while the request that just ended was pending, fetches it
     * now and returns true: that request's reply or failure is then discarded.
     */
    private boolean refetchDroppedReload() {
        if (!isReloadDropped) {
            return false;
        }
        isReloadDropped = false;
        // The refetch is posted rather than called here, so it runs after this callback has
        // returned.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getnotifyinfo();
            }
        });
        return true;
    }

    /**
     * Message codes that mHandler switches on.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    static int int_default_book = 2;
    int recyclerheight = 0;
    int screenheight = 1080;
    /**
     * True from the start of a request until its success or failure callback runs.
     */
    boolean isAdding = false;
    /**
     * Set when a page-1 reload is dropped, and cleared by refetchDroppedReload when it fetches
     * that page again.
     */
    boolean isReloadDropped = false;
    /**
     * Both results dismiss the progress dialog shown by getnotifyinfo. Only success refreshes the
     * adapter.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    fanwenMoreAdapter.notifyDataSetChanged();
                    break;

                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(TuijianfanweiNewActivty.this,"没有更多数据！");
                    break;
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] location1 = new int[2];
        mRecyclerView.getLocationInWindow(location1);//获取视图location原点为屏幕左上角
        LogUtils.d("mRecyclerView.location1====" + location1[0] + " /n " + location1[1]);
        recyclerheight = location1[1];
        LogUtils.d("recyclerheight===" + recyclerheight);
        screenheight = ScreenUtil.getScreenHeight(TuijianfanweiNewActivty.this);
        LogUtils.d("screenheight==" + screenheight);
    }
}
