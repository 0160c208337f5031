/*
 * Shows a paged, filterable list of middle-school or high-school exam papers, either real past
 * papers or mock papers, and lets the user like a paper or open its analysis. Intent extras pick
 * the exam level and paper kind, and setDate starts three lookup requests that fill the year, area
 * and paper-type pickers. Each list page comes from one request built from the current filter
 * fields. Every network reply is parsed in its callback and turned into a message code for
 * mHandler, which does the view updates, toasts and the token-expiry jump to login. A filter
 * change, tab switch, search, pull-to-refresh or resume first sets page back to 1, so the reply
 * replaces the list instead of extending it.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.RealAndSimulationAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.MiddleHighQtypeBean;
import com.sylenex.nhstudent.bean.MiddleHighSimulatedRealQuestionBean;
import com.sylenex.nhstudent.bean.MiddleHighYearAreaBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MiddleHighExamParamSelectDialog;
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
 * All request parameters live in the fields below, so any code that changes a filter must also
 * reset page and fetch again for the list to match what is shown.
 */
public class ZhongGaoKaoZhentiActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Message codes that the network callbacks post to mHandler; each request kind has a success
     * and a fault code, and TOKEN_LOST is shared by the like and lookup requests when the server
     * answers with status 10006.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_FABULOUS_SUCCESS = 4;
    private static final int INT_FABULOUS_FAULT = 5;

    public static final int INT_YEARLIST_SUCCESS = 6;
    private static final int INT_YEARLIST_FAULT = 7;

    public static final int INT_AREALIST_SUCCESS = 8;
    private static final int INT_AREALIST_FAULT = 9;

    public static final int INT_QTYPELIST_SUCCESS = 10;
    private static final int INT_QTYPELIST_FAULT = 11;

    private static final int TOKEN_LOST=15;


    /**
     * Root view made translucent under the status bar in setDate.
     */
    ConstraintLayout constraintLayout;
    //页面
    RelativeLayout relative_parent;
    //搜索控件
    private EditText ed_search;
    /**
     * Tapping this text runs the keyword search with the contents of ed_search.
     */
    private TextView tv_searchtest;
    //无信息的linear
    LinearLayout linear_noinfo;
    //真题
    LinearLayout linear_zhenti;
    /**
     * Tab labels and underline views; setzhentimonitiselectinfo sets their text, size, boldness
     * and which underline is visible.
     */
    LinearLayout linear_moniti;
    TextView tv_zhenti;
    View view_zhenti;
    TextView tv_moniti;
    View view_moniti;
    TextView tv_miaoshu;
    //选择真题或者模拟后的数据返回，用于条件筛选
    private MiddleHighSimulatedRealQuestionBean middleHighSimulatedRealQuestionBean;
    /**
     * Last parsed like reply, kept so the fault branch of mHandler can show the server's message;
     * it is not cleared after a later failure.
     */
    private JavaCallBean fabulouscallback;
    //选择年份
    RelativeLayout relative_selectyear;
    TextView tv_year;
    ImageView img_year_mark;
    /**
     * Parsed year lookup reply, read only when mHandler handles INT_YEARLIST_SUCCESS to fill
     * l_year.
     */
    private MiddleHighYearAreaBean yearBean;
    //选择地区
    RelativeLayout relative_selectarea;
    TextView tv_area;
    ImageView img_area_mark;
    //高考试卷类型
    RelativeLayout relative_selectqtype;
    TextView tv_qtype;
    ImageView img_qtype_mark;
    /**
     * Parsed area lookup reply, read only when mHandler handles INT_AREALIST_SUCCESS to fill
     * l_area.
     */
    private MiddleHighYearAreaBean areaBean;
    /**
     * Parsed paper-type lookup reply, read only when mHandler handles INT_QTYPELIST_SUCCESS to
     * fill l_qtype.
     */
    private MiddleHighQtypeBean qtypeBean;
    //智能刷新，初始化刷新控件
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Built over l_message itself, so changes to that list show up after a notify call.
     */
    private RealAndSimulationAdapter realAndSimulationAdapter;


    //*******************变量部分
    int page = 1;
    /**
     * Rows asked for per request, sent as the string "10".
     */
    int size = 10;
    //年份
    String year = null;
    //地区
    String area = null;
    //关键字
    String keyWord = "";
    //试卷类型
    String examType = "1";
    //高考类型
    String highExamType = null;
    //中考或者高考选择，默认中考0，高考1
    int type_middleorhigh = 0;
    //真题或者模拟题类型选择，默认中考真题0
    int type_simulationorreal = 0;
    /**
     * Rows shown by the adapter. A successful page-1 reply clears the list first, and any other
     * successful reply is appended, so after the first load and three load-mores it holds up to 40
     * rows.
     */
    private List<MiddleHighSimulatedRealQuestionBean.Data.DataListBean> l_message = new ArrayList<>();


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhonggaokaozhenti;
    }

    @Override
    protected void initViews() {
        // Extras may be absent; then getExtras returns null, getInt throws, the catch logs it, and
        // both type fields keep their default 0 (middle-school real papers).
        Bundle bundle = getIntent().getExtras();
        try {
            type_middleorhigh = bundle.getInt("type_middleorhigh", 0);
            type_simulationorreal = bundle.getInt("type_simulationorreal", 0);
        } catch (Exception e) {
            LogUtils.d(e.toString());

        }
        constraintLayout = (ConstraintLayout) findViewById(R.id.constraintlayout);
        relative_parent = (RelativeLayout) findViewById(R.id.relative_parent);
        ed_search = (EditText) findViewById(R.id.ed_search);
        tv_searchtest = (TextView) findViewById(R.id.tv_searchtest);
        linear_noinfo = (LinearLayout) findViewById(R.id.linear_noinfo);
        linear_zhenti = (LinearLayout) findViewById(R.id.linear_zhenti);
        linear_moniti = (LinearLayout) findViewById(R.id.linear_moniti);
        tv_zhenti = (TextView) findViewById(R.id.tv_zhenti);
        view_zhenti = findViewById(R.id.view_zhenti);
        tv_moniti = (TextView) findViewById(R.id.tv_moniti);
        view_moniti = findViewById(R.id.view_moniti);
        tv_miaoshu = (TextView) findViewById(R.id.tv_miaoshu);
        relative_selectyear = (RelativeLayout) findViewById(R.id.relative_selectyear);
        tv_year = (TextView) findViewById(R.id.tv_year);
        img_year_mark = (ImageView) findViewById(R.id.img_year_mark);
        relative_selectarea = (RelativeLayout) findViewById(R.id.relative_selectarea);
        tv_area = (TextView) findViewById(R.id.tv_area);
        img_area_mark = (ImageView) findViewById(R.id.img_area_mark);
        relative_selectqtype = (RelativeLayout) findViewById(R.id.relative_selectqtype);
        tv_qtype = (TextView) findViewById(R.id.tv_qtype);
        img_qtype_mark = (ImageView) findViewById(R.id.img_qtype_mark);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        //初始化刷新控件
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps by list position, and that position indexes l_message directly.
        realAndSimulationAdapter = new RealAndSimulationAdapter(this, l_message, new RealAndSimulationAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                //去解析页
                if (TextUtils.isEmpty(PreferenceHelper.getInstance(ZhongGaoKaoZhentiActivty.this).getToken())) {
                    startActivity(new Intent(ZhongGaoKaoZhentiActivty.this, LoginActivty.class));
                } else {
                    Intent intent = new Intent(ZhongGaoKaoZhentiActivty.this, MiddleHighExamDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", l_message.get(position).getId());
                    bundle.putInt("type_middleorhigh", type_middleorhigh);
                    bundle.putInt("type_simulationorreal", type_simulationorreal);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }

            @Override
            public void dianzan(int position) {

                // The position is kept in a field because the like reply arrives later, and
                // setdianzanresult needs it to know which row to update.
                defaultposition = position;
                String status;
                // The request status comes from the row's local isLiked: 0 sends "1" to like, and
                // any other value sends "-1" to take the like back.
                if (l_message.get(defaultposition).getIsLiked() == 0) {
                    status = "1";
                } else {
                    status = "-1";
                }
                fabulous(l_message.get(defaultposition).getId(), status);

            }
        });

        //初始化变量
        setzhentimonitiselectinfo();
        // Middle-school exams are filtered by area and high-school exams by paper type, so only
        // the matching picker is shown.
        if (type_middleorhigh == 0) {
            relative_selectarea.setVisibility(View.VISIBLE);
            relative_selectqtype.setVisibility(View.GONE);
        } else {
            relative_selectarea.setVisibility(View.GONE);
            relative_selectqtype.setVisibility(View.VISIBLE);
        }

        // This method starts no data load; the first fetch comes from onResume.
        mRecyclerView.setAdapter(realAndSimulationAdapter);
        initupdataadapter();
        setparentjushang();
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load-more moves to the next page and fetches it. The footer is closed as success at
        // once, while the rows are appended later, when the reply reaches mHandler.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                //下一页信息的更新
                getzhonggaokaozhentimonitiinfo();
                refreshlayout.finishLoadMore(true);
            }
        });
        // Pull-to-refresh goes back to page 1 with the current filters, so the reply replaces the
        // whole list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                //第一页信息的更新
                getzhonggaokaozhentimonitiinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    /**
     * 因为使用了透明沉浸的效果,所以将父布局向下移动到状态栏以下
     */
    private void setparentjushang() {
        //设置上边距为状态栏高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        // getStatusBarHeight comes from the base class; its value becomes the top margin so
        // content starts below the translucent status bar.
        int top = getStatusBarHeight();
        // Only the top margin is meant here; the other three margins are set to 0, replacing any
        // set in the layout.
        layoutParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top=====" + top);
    }

    @Override
    protected void setDate() {
        // Lets the content draw under the status bar; setparentjushang pushes relative_parent down
        // by the same height.
        StatusBarUtil.setTranslucentForImageView(this, 0, constraintLayout);
        setBackShow(true);
        initclick();
        // The three lookup lists are requested only here, and each successful reply appends to its
        // list. Each picker is therefore empty until its request succeeds, and stays empty if that
        // request fails.
        getyearsinfo();
        getareainfo();
        getqtypeinfo();
    }

    private void initclick() {
        tv_searchtest.setOnClickListener(this);
        linear_zhenti.setOnClickListener(this);
        linear_moniti.setOnClickListener(this);
        relative_selectyear.setOnClickListener(this);
        relative_selectarea.setOnClickListener(this);
        relative_selectqtype.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_moniti:
                // Switching tabs resets paging, and setzhentimonitiselectinfo must run before the
                // fetch because it sets examType from the new flag.
                page = 1;
                type_simulationorreal = 1;
                //真题或者模拟选择
                setzhentimonitiselectinfo();
                //获取信息
                getzhonggaokaozhentimonitiinfo();
                break;
            case R.id.linear_zhenti:
                page = 1;
                type_simulationorreal = 0;
                //真题或者模拟选择
                setzhentimonitiselectinfo();
                //获取信息
                getzhonggaokaozhentimonitiinfo();
                break;
            case R.id.relative_selectarea:
                //弹出地区选择框
                setmyareainfo();
                break;
            case R.id.relative_selectqtype:
                //弹出试卷类型选择框
                setmyqtypeinfo();
                break;
            case R.id.relative_selectyear:
                //弹出年份选择框
                setmyyearinfo();
                break;
            case R.id.tv_searchtest:
                //文字搜索
                keyWord = ed_search.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    ToastUtils.toast(this, "请输入搜索的关键字");
                } else {
                    page = 1;
                    //获取信息
                    getzhonggaokaozhentimonitiinfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, for example back from the analysis page, reloads page 1
        // with the current filters and drops any extra pages loaded before.
        page = 1;
        //获取信息
        getzhonggaokaozhentimonitiinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 获取中考/高考真题或者模拟的信息
     */
    private void getzhonggaokaozhentimonitiinfo() {
        // Sends each filter field as it stands: a null year, area or highExamType and an empty
        // keyWord are passed on unchanged. page and size go as strings, e.g. "2" and "10" on the
        // first load-more.
        showProgressDialog(" 信息获取中...");
        OkHttptool.getmiddlehighexamQuestionSelectList(PreferenceHelper.getInstance(this).getToken(), year, area, keyWord, page + "", size + "", examType, highExamType, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("app条件查询====" + string);
                try {
                    // A reply that Gson cannot parse, or one with no data or list, throws here or
                    // at addAll and ends in INT_NOTIFY_FAULT.
                    middleHighSimulatedRealQuestionBean = gson.fromJson(string, MiddleHighSimulatedRealQuestionBean.class);
                    if (middleHighSimulatedRealQuestionBean.getStatus() == 0) {
                        //查询成功
                        if (page == 1) {
                            //第一页
                            l_message.clear();
                        }
                        // page is read when the reply arrives, so a page-1 reply clears the list
                        // first and any later page is appended after the existing rows.
                        l_message.addAll(middleHighSimulatedRealQuestionBean.getData().getDataList());
                        // The list is changed in the callback; redrawing it is left to mHandler.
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
                // On a transport failure the fault toast can still show the msg of an earlier
                // parsed list reply, since that bean field keeps its last value.
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * 设置adapter的信息
     */
    private void setmyadapterinfo() {
        // The whole list is redrawn because a page-1 reply may replace every row; the empty-state
        // view takes the list's place when no rows are left.
        realAndSimulationAdapter.notifyDataSetChanged();
        if (l_message.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            linear_noinfo.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            linear_noinfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置真题模拟题的选择信息
     */
    private void setzhentimonitiselectinfo() {
        // Maps the two type flags to examType: middle real "1", middle mock "2", high real "4",
        // high mock "5". The chosen tab gets 17sp bold text and a visible underline. The other
        // gets 15sp plain text, and its underline is INVISIBLE rather than GONE, so it keeps its
        // space.
        if (type_middleorhigh == 0) {
            //初中
            tv_zhenti.setText("中考真题");
            tv_moniti.setText("中考模拟题");
            tv_miaoshu.setText("精准对接考纲，实战演练提分快");
            if (type_simulationorreal == 0) {
                //真题-中考
                examType = "1";
                view_zhenti.setVisibility(View.VISIBLE);
                tv_zhenti.setTextSize(17);
                tv_zhenti.getPaint().setFakeBoldText(true);// 加粗
                view_moniti.setVisibility(View.INVISIBLE);
                tv_moniti.setTextSize(15f);
                tv_moniti.getPaint().setFakeBoldText(false);// 取消加粗
            } else {
                //模拟题 中考
                examType = "2";
                view_zhenti.setVisibility(View.INVISIBLE);
                tv_zhenti.setTextSize(15f);
                tv_zhenti.getPaint().setFakeBoldText(false);// 取消加粗
                view_moniti.setVisibility(View.VISIBLE);
                tv_moniti.setTextSize(17);
                tv_moniti.getPaint().setFakeBoldText(true);// 加粗
            }
        } else {
            //高中
            tv_zhenti.setText("高考真题");
            tv_moniti.setText("高考模拟题");
            tv_miaoshu.setText("全面覆盖作文考点难点，助力考生高效备考");
            if (type_simulationorreal == 0) {
                //真题-高考
                examType = "4";
                view_zhenti.setVisibility(View.VISIBLE);
                tv_zhenti.setTextSize(17);
                tv_zhenti.getPaint().setFakeBoldText(true);// 加粗
                view_moniti.setVisibility(View.INVISIBLE);
                tv_moniti.setTextSize(15f);
                tv_moniti.getPaint().setFakeBoldText(false);// 取消加粗
            } else {
                //模拟题-高考
                examType = "5";
                view_zhenti.setVisibility(View.INVISIBLE);
                tv_zhenti.setTextSize(15f);
                tv_zhenti.getPaint().setFakeBoldText(false);// 取消加粗
                view_moniti.setVisibility(View.VISIBLE);
                tv_moniti.setTextSize(17);
                tv_moniti.getPaint().setFakeBoldText(true);// 加粗

            }
        }
    }

//*******************LIKE列表点赞操作接口*****************************

    /**
     * 点赞操作
     */
    private void fabulous(String fanweiid, String status) {
        // fanweiid is the paper id from the tapped row, and status is "1" or "-1" as chosen in
        // dianzan.
        showProgressDialog(" 处理中...");
        OkHttptool.getmiddlehighexamlikeinfos(PreferenceHelper.getInstance(this).getToken(), fanweiid, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", string);
                fabulouscallback = gson.fromJson(string, JavaCallBean.class);
                if (fabulouscallback != null) {
                    // Status 0 means the change was accepted and 10006 means the token expired;
                    // any other status, or a null parse result, counts as a failure.
                    if (fabulouscallback.getStatus() == 0) {
                        //点赞成功
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);
                    } else if (fabulouscallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        //点赞失败
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                    }
                } else {
                    //点赞失败
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
            }
        });
    }

    /**
     * Row index of the pending like request; -1 until the first like tap, and overwritten by each
     * later tap.
     */
    int defaultposition = -1;

    /**
     * 设置点赞结果
     */
    private void setdianzanresult() {
        // Flips the local state instead of reloading. For example, a row with isLiked 0 and
        // likeNum 7 becomes isLiked 1 and likeNum 8, and the reverse happens on unlike. Only that
        // row is redrawn.
        if (l_message.get(defaultposition).getIsLiked() == 0) {
            l_message.get(defaultposition).setIsLiked(1);
            l_message.get(defaultposition).setLikeNum(l_message.get(defaultposition).getLikeNum() + 1);

        } else {
            l_message.get(defaultposition).setIsLiked(0);
            l_message.get(defaultposition).setLikeNum(l_message.get(defaultposition).getLikeNum() - 1);

        }
        //更新数据
        realAndSimulationAdapter.notifyItemChanged(defaultposition);
    }

    /**
     * 获取年份信息
     */
    private void getyearsinfo() {
        // Year lookup: status 0 fills the picker, and 10006 forces login. Any other status, a
        // parse error or a transport failure reaches a handler case that does nothing, so l_year
        // stays as it was.
        OkHttptool.getexamyearlistdesinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("获取年份列表", string);
                try {
                    yearBean = gson.fromJson(string, MiddleHighYearAreaBean.class);
                    if (yearBean.getStatus() == 0) {
                        //查询成功
                        mHandler.sendEmptyMessage(INT_YEARLIST_SUCCESS);
                    } else if (yearBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_YEARLIST_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YEARLIST_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YEARLIST_FAULT);
            }
        });
    }

    /**
     * 获取地区信息
     */
    private void getareainfo() {
        // Same flow for areas, ending in an INT_AREALIST code or TOKEN_LOST.
        OkHttptool.getexamarealistdesinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("获取地区列表", string);
                try {
                    areaBean = gson.fromJson(string, MiddleHighYearAreaBean.class);
                    if (areaBean.getStatus() == 0) {
                        //查询成功
                        mHandler.sendEmptyMessage(INT_AREALIST_SUCCESS);
                    } else if (areaBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_AREALIST_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_AREALIST_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_AREALIST_FAULT);
            }
        });
    }

    /**
     * 获取高考试卷类型
     */
    private void getqtypeinfo() {
        // Same flow for paper types, except that each item is an object with a name and a type
        // rather than a plain string.
        OkHttptool.getexamqtypelistdesinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("获取高考试卷类型列表", string);
                try {
                    qtypeBean = gson.fromJson(string, MiddleHighQtypeBean.class);
                    if (qtypeBean.getStatus() == 0) {
                        //查询成功
                        mHandler.sendEmptyMessage(INT_QTYPELIST_SUCCESS);
                    } else if (qtypeBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_QTYPELIST_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_QTYPELIST_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QTYPELIST_FAULT);
            }
        });
    }

    /**
     * Picker contents shared with MiddleHighExamParamSelectDialog. Once filled, index 0 is the
     * any-value entry added before the server items, so server item n sits at position n+1.
     */
    List<ManyGradeBean> l_year = new ArrayList<>();
    List<ManyGradeBean> l_area = new ArrayList<>();
    List<ManyGradeBean> l_qtype = new ArrayList<>();

    /**
     * 选择年份信息
     */
    private void setmyyearinfo() {
        // The dialog is given the list itself, so the selected flags set in the callback stay on
        // it for the next time a dialog is built from it.
        MiddleHighExamParamSelectDialog middleHighExamParamSelectDialog = new MiddleHighExamParamSelectDialog(this, l_year, 0,
                new MiddleHighExamParamSelectDialog.EnglishWordCallBack() {
                    @Override
                    public void callback(int position) {
                        //选择年份
                        for (int i = 0; i < l_year.size(); i++) {
                            l_year.get(i).setIsselected(false);
                        }
                        l_year.get(position).setIsselected(true);
                        // The year filter sent to the server is the shown name of the picked
                        // entry, or null for the first entry, which means any year.
                        year = position == 0 ? null : l_year.get(position).getGradename();
                        tv_year.setText(l_year.get(position).getGradename());
                        page = 1;
                        //获取信息
                        getzhonggaokaozhentimonitiinfo();
                    }
                });
        middleHighExamParamSelectDialog.show();
    }

    /**
     * 选择地区信息
     */
    private void setmyareainfo() {
        // Same pattern as the year picker, applied to l_area and the area filter.
        MiddleHighExamParamSelectDialog middleHighExamParamSelectDialog = new MiddleHighExamParamSelectDialog(this, l_area, 1,
                new MiddleHighExamParamSelectDialog.EnglishWordCallBack() {
                    @Override
                    public void callback(int position) {
                        //选择地区
                        for (int i = 0; i < l_area.size(); i++) {
                            l_area.get(i).setIsselected(false);
                        }
                        l_area.get(position).setIsselected(true);
                        // The area filter is likewise the shown name of the picked entry, or null
                        // for the first entry.
                        area = position == 0 ? null : l_area.get(position).getGradename();
                        tv_area.setText(l_area.get(position).getGradename());
                        page = 1;
                        //获取信息
                        getzhonggaokaozhentimonitiinfo();
                    }
                });
        middleHighExamParamSelectDialog.show();
    }

    /**
     * 选择试卷类型
     */
    private void setmyqtypeinfo() {
        MiddleHighExamParamSelectDialog middleHighExamParamSelectDialog = new MiddleHighExamParamSelectDialog(this, l_qtype, 2,
                new MiddleHighExamParamSelectDialog.EnglishWordCallBack() {
                    @Override
                    public void callback(int position) {
                        //选择试卷
                        for (int i = 0; i < l_qtype.size(); i++) {
                            l_qtype.get(i).setIsselected(false);
                        }
                        l_qtype.get(position).setIsselected(true);
                        // Unlike year and area, this filter takes the entry's id rather than its
                        // shown name, and position 0 is not turned into null, so the any-type
                        // entry passes whatever id it holds.
                        highExamType = l_qtype.get(position).getGradeid();
                        tv_qtype.setText(l_qtype.get(position).getGradename());
                        page = 1;
                        //获取信息
                        getzhonggaokaozhentimonitiinfo();
                    }
                });
        middleHighExamParamSelectDialog.show();
    }

    //handler主操作界面
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    //更新界面
                    setmyadapterinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    //查询失败
                    dismissProgressDialog();
                    // Default text used when the server sent no message, e.g. after a failed or
                    // empty later page.
                    String string = "没有更多数据！";
                    if (middleHighSimulatedRealQuestionBean != null) {
                        if (!TextUtils.isEmpty(middleHighSimulatedRealQuestionBean.getMsg())) {
                            string = middleHighSimulatedRealQuestionBean.getMsg();
                        }
                    }
                    ToastUtils.toast(ZhongGaoKaoZhentiActivty.this, string);
                    break;
                case INT_FABULOUS_SUCCESS:
                    //点赞成功
                    dismissProgressDialog();
                    setdianzanresult();
                    break;
                case INT_FABULOUS_FAULT:
                    //点赞失败
                    dismissProgressDialog();
                    String string1 = "点赞失败！";
                    if (fabulouscallback != null) {
                        if (!TextUtils.isEmpty(fabulouscallback.getMsg())) {
                            string1 = fabulouscallback.getMsg();
                        }
                    }
                    ToastUtils.toast(ZhongGaoKaoZhentiActivty.this, string1);
                    break;
                case INT_YEARLIST_SUCCESS:
                    //年份列表获取成功
                    l_year.add(new ManyGradeBean("不限年份", true, ""));
                    for (int i = 0; i < yearBean.getData().size(); i++) {
                        l_year.add(new ManyGradeBean(yearBean.getData().get(i), false, ""));
                    }
                    LogUtils.d("年份的长度===" + l_year.size());
                    break;
                case INT_YEARLIST_FAULT:
                    //获取年份列表信息失败
                    break;
                case TOKEN_LOST:
                    //token过期，需要重新登录
                    PreferenceHelper.getInstance(ZhongGaoKaoZhentiActivty.this).settoken("");
                    PreferenceHelper.getInstance(ZhongGaoKaoZhentiActivty.this).setstuid("");
                    //转到LoginActivty页面
                    Intent intent = new Intent();
                    intent.setClass(ZhongGaoKaoZhentiActivty.this, LoginActivty.class);
                    startActivity(intent);
                    break;
                case INT_AREALIST_SUCCESS:
                    //地区列表获取成功
                    l_area.add(new ManyGradeBean("不限地区", true, ""));
                    for (int i = 0; i < areaBean.getData().size(); i++) {
                        l_area.add(new ManyGradeBean(areaBean.getData().get(i), false, ""));
                    }
                    LogUtils.d("区域的长度===" + l_area.size());
                    break;
                case INT_AREALIST_FAULT:
                    //获取地区列表信息失败
                    break;
                case INT_QTYPELIST_SUCCESS:
                    //试卷类型列表获取成功
                    l_qtype.add(new ManyGradeBean("全部考试卷", true, ""));
                    List<MiddleHighQtypeBean.Data> maylist = qtypeBean.getData();
                    for (int i = 0; i < maylist.size(); i++) {
                        l_qtype.add(new ManyGradeBean(maylist.get(i).getName(), false, maylist.get(i).getType()));
                    }
                    LogUtils.d("试卷类型的长度===" + l_qtype.size());
                    break;
                case INT_QTYPELIST_FAULT:
                    //获取试卷类型列表信息失败
                    break;

            }
        }
    };

}
