/*
 * Shows a paged, filterable list of paragraphs and lets the user like or collect each one. Network
 * callbacks parse JSON with Gson and send message codes to mHandler, which then updates the views.
 * The shared list l_h backs the adapter. Page 1 replaces it and later pages append to it. Refresh,
 * resume and a returning search screen all reset page to 1, and load-more increments it. A like or
 * collect tap records the row in defaultposition, sends the toggled status to the server, and on
 * success flips that row's flag and count locally.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.SourceSearchActivty;
import com.sylenex.nhstudent.adapter.SourceBeautifulSentencesAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.SourceBeautifulsentencesInfoBean;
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
 * 优美段落
 */
public class Source_BeautifulparagraphFragment extends BaseFragment {
    /**
     * Filter button views, restyled in onActivityResult according to the chosen category name.
     */
    private LinearLayout linear_screen;
    private ImageView img_screen;
    private TextView tv_screen, tv_category;


    /**
     * Holds the most recently parsed list response, overwritten on every load.
     */
    private SourceBeautifulsentencesInfoBean sourceFamousInfoBean;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private SourceBeautifulSentencesAdapter sourceBeautifulSentencesAdapter;
    /**
     * The adapter's backing list. A page-1 load replaces this reference with the parsed list,
     * later pages append to it, and the like and collect paths index into it by adapter position.
     */
    private List<SourceBeautifulsentencesInfoBean.DataBean> l_h = new ArrayList<>();
    /**
     * Page number sent with each list request, starting at 1.
     */
    int page = 1;
    int rows = 5;

    /**
     * Filter values sent with each list request and handed to the search screen. They start empty
     * and change only in onActivityResult.
     */
    String keyword = "";
    String categoryId = "";
    String categoryname = "";

    /**
     * Last parsed like and collect responses, kept so the failure branches of mHandler can show
     * the server's msg in their toasts.
     */
    private JavaCallBean fabulouscallback, collectcallback;

    /**
     * Message codes that the network callbacks send to mHandler, so the views are touched on the
     * thread that owns the handler.
     */
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private static final int INT_SAY_NUM_SUCCESS = 2;
    private static final int INT_SAY_NUM_FAULT = 3;
    public static final int INT_FABULOUS_SUCCESS = 4;
    private static final int INT_FABULOUS_FAULT = 5;
    public static final int INT_COLLECT_SUCCESS = 6;
    private static final int INT_COLLECT_FAULT = 7;

    private static final int TOKEN_LOST = 15;


    /**
     * Index of the row whose like or collect request is in flight. It is set before the request
     * and read by setcollectinfo on success, and stays -1 until the first tap.
     */
    private int defaultposition = -1;//默认数据位置

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_source_beautifulparagraph;
    }

    /**
     * Binds the views, sets up the refresh widget and the adapter, and wires up the
     * pull-to-refresh and load-more listeners.
     */
    @Override
    protected void initViews() {
        tv_category = (TextView) findViewById(R.id.tv_category);
        linear_screen = (LinearLayout) findViewById(R.id.linear_screen);
        tv_screen = (TextView) findViewById(R.id.tv_screen);
        img_screen = (ImageView) findViewById(R.id.img_screen);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);


        // Bezier radar header for pull-to-refresh and ball-pulse footer for load-more.
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives l_h, and its callbacks report the tapped row's position back here.
        sourceBeautifulSentencesAdapter = new SourceBeautifulSentencesAdapter(getActivity(), l_h, new SourceBeautifulSentencesAdapter.WebviewCallBack() {
            @Override
            public void dianzan(int position) {
                defaultposition = position;
                // Concatenating with "" turns the flag into text whatever its type, so the compare
                // works either way. For example, isLiked 1 sends status "-1" (unlike), while 0 or
                // any other value sends "1" (like).
                String isLiked = l_h.get(position).getIsLiked() + "";
                String id = l_h.get(position).getId() + "";
                String status = "";//1点赞，-1取消点赞
                if (isLiked.equalsIgnoreCase("1")) {
                    status = "-1";
                } else {
                    status = "1";
                }
                fabulous(id, status);
            }

            @Override
            public void shoucang(int position) {
                defaultposition = position;
                // Same toggle as dianzan but on the collected flag: a collected row sends "-1",
                // anything else sends "1".
                String isLiked = l_h.get(position).getIsCollected() + "";
                String id = l_h.get(position).getId() + "";
                String status = "";//1收藏，-1取消收藏
                if (isLiked.equalsIgnoreCase("1")) {
                    status = "-1";
                } else {
                    status = "1";
                }
                collect(id, status);
            }

            @Override
            public void call(int position) {

            }

        });
        mRecyclerView.setAdapter(sourceBeautifulSentencesAdapter);
        initupdataadapter();
    }

    @Override
    protected void setdata() {
        initclick();
    }

    /**
     * Opens the search screen with type "4", the current keyword and category, and empty grade and
     * theme. Request code 4000 is the one onActivityResult reads back.
     */
    private void initclick() {
        linear_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SourceSearchActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");
                bundle.putString("keyword", keyword);
                bundle.putString("categoryId", categoryId);
                bundle.putString("gradeId", "");
                bundle.putString("themeId", "");
                intent.putExtras(bundle);
                startActivityForResult(intent, 4000);
            }
        });
    }


    /**
     * Requests the page held in page with the current filters. The result replaces or extends l_h,
     * then INT_WRONG_SUCCESS or INT_WRONG_FAULT goes to mHandler.
     */
    private void getwronghomework() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();

        // The page is captured at request time, so the reply is handled as the page it was fetched
        // for, even if page changes before the reply arrives.
        final int requestPage = page;
        OkHttptool.getsourcebeautifulparagraphlist(token, requestPage + "", keyword, categoryId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的优美句子列表=====" + string);
                List<SourceBeautifulsentencesInfoBean.DataBean> temp_data = new ArrayList<>();
                // Gson returns null for an empty body, which the null check sends down the failure
                // path.
                sourceFamousInfoBean = gson.fromJson(string, SourceBeautifulsentencesInfoBean.class);
                if (sourceFamousInfoBean != null) {
                    // Only status 0 counts as success here; any other status just dismisses the
                    // progress dialog through INT_WRONG_FAULT.
                    if (sourceFamousInfoBean.getStatus() == 0) {
                        temp_data = sourceFamousInfoBean.getData();
                        // Missing or empty data becomes an empty list. On page 1 this clears the
                        // display, and on later pages it appends nothing.
                        if (temp_data == null || temp_data.size() < 1) {
                            temp_data = new ArrayList<>();
                        }
                        List<SourceBeautifulsentencesInfoBean.DataBean> finalTemp_data = temp_data;
                        // The list change is posted to mHandler, and INT_WRONG_SUCCESS is queued
                        // from inside the Runnable. This makes notifyDataSetChanged run after l_h
                        // has been updated.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (requestPage == 1) {
                                    Log.d("initData", "刷新数据===" + l_h.size());
                                    // On page 1, l_h becomes the parsed list object itself, and
                                    // the adapter is given the new reference through setdata.
                                    l_h = finalTemp_data;
                                    sourceBeautifulSentencesAdapter.setdata(l_h);
                                } else {
                                    l_h.addAll(finalTemp_data);
                                    sourceBeautifulSentencesAdapter.setdata(l_h);
                                    Log.d("initData", "加载更多数据===" + l_h.size());
                                    // Clearing the temporary list is harmless because addAll has
                                    // already copied its elements into l_h.
                                    finalTemp_data.clear();
                                }
                                mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                            }
                        });
                    } else {
                        mHandler.sendEmptyMessage(INT_WRONG_FAULT);//请求数据失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);//请求数据失败
                }

            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);//请求数据失败
            }
        });


    }

    /**
     * 配置滑动监听【包括加载更多】
     */
    private void initupdataadapter() {
        // Both gestures are enabled, and each one changes page before calling getwronghomework.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Load-more moves to the next page, so after page 1 a swipe requests page 2 and
                // appends its rows.
                page += 1;
                getwronghomework();
                // The spinner closes as soon as the request is issued. The rows show up later,
                // when mHandler handles INT_WRONG_SUCCESS.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Refresh goes back to page 1, so the reply replaces l_h instead of appending to
                // it.
                page = 1;
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });
    }


    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * fragment. Every message code above is handled here.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());
                    sourceBeautifulSentencesAdapter.notifyDataSetChanged();
                    // Reads the current page, so the list scrolls back to the top only after a
                    // page-1 load that returned rows.
                    if (l_h.size() > 0 && page == 1) {
                        mRecyclerView.getLayoutManager().scrollToPosition(0);
                    }
                    break;
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_SAY_NUM_SUCCESS:
                    LogUtils.d("添加成功");
                    break;
                case INT_SAY_NUM_FAULT:

                    break;
                case INT_FABULOUS_SUCCESS:
                    dismissProgressDialog();
                    // 0 selects the like branch of setcollectinfo, and 1 (below) the collect
                    // branch.
                    setcollectinfo(0);
                    break;
                case TOKEN_LOST:
                    // TOKEN_LOST is sent when a like or collect reply has status 10006.
                    exitlogin();
                    break;
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    String msg1 = "点赞失败！";
                    // Prefers the server's msg over the default text when the last like reply
                    // carries one.
                    if (fabulouscallback != null && !TextUtils.isEmpty(fabulouscallback.getMsg())) {
                        msg1 = fabulouscallback.getMsg();
                    }
                    ToastUtils.toast(getActivity(), msg1);
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo(1);
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    String msg2 = "收藏失败！";
                    // Same fallback as the like failure, using the last collect reply.
                    if (collectcallback != null && !TextUtils.isEmpty(collectcallback.getMsg())) {
                        msg2 = collectcallback.getMsg();
                    }
                    ToastUtils.toast(getActivity(), msg2);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list from page 1. onActivityResult runs before onResume when
        // returning from the search screen, so the list may be requested twice.
        page = 1;
        getwronghomework();
    }

    /**
     * Sends a like (status "1") or unlike ("-1") for the given id with the stored token. It maps
     * reply status 0 to success, 10006 to TOKEN_LOST, and anything else, including an unparseable
     * body or a network failure, to INT_FABULOUS_FAULT.
     */
    private void fabulous(String fanweiid, String status) {
        showProgressDialog(" 处理中...");
        OkHttptool.getsourcebeautifulparagraphfabulousinfo(PreferenceHelper.getInstance(getActivity()).getToken(), fanweiid, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", string);
                fabulouscallback = gson.fromJson(string, JavaCallBean.class);
                if (fabulouscallback != null) {
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);
                    } else if (fabulouscallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);//token过期或清除
                    } else {
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                    }
                } else {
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
     * Same flow as fabulous but for collecting, with its own endpoint, dialog text and message
     * codes.
     */
    private void collect(String fanweiid, String status) {
        showProgressDialog(" 收藏中...");
        OkHttptool.getsourcebeautifulparagraphcollectinfo(PreferenceHelper.getInstance(getActivity()).getToken(), fanweiid, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", string);
                collectcallback = gson.fromJson(string, JavaCallBean.class);
                if (collectcallback != null) {
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    } else if (collectcallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);//token过期或清除
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
            }
        });
    }

    /**
     * 处理点赞数和收藏数
     *
     * @param type =0,处理点赞;=1,处理收藏
     */
    private void setcollectinfo(int type) {
        // Updates the tapped row locally instead of reloading. The flag still holds its state from
        // before the tap, so flipping it matches the status that was sent. For example, isLiked 1
        // with likeNum 5 becomes isLiked 0 with likeNum 4.
        SourceBeautifulsentencesInfoBean.DataBean dataBean = l_h.get(defaultposition);
        if (type == 0) {
            //处理点赞数据
            String isLiked = "" + dataBean.getIsLiked();
            if (isLiked.equalsIgnoreCase("1")) {
                dataBean.setIsLiked(0);
                dataBean.setLikeNum(dataBean.getLikeNum() - 1);
                ToastUtils.toast(getActivity(), "取消点赞成功");
            } else {
                dataBean.setIsLiked(1);
                dataBean.setLikeNum(dataBean.getLikeNum() + 1);
                ToastUtils.toast(getActivity(), "点赞成功");
            }
        } else {
            // Collect branch: a collected row (flag "1") becomes 0 with collectNum one lower, and
            // any other value becomes 1 with collectNum one higher.
            String isCollected = "" + dataBean.getIsCollected();
            if (isCollected.equalsIgnoreCase("1")) {
                dataBean.setIsCollected(0);
                dataBean.setCollectNum(dataBean.getCollectNum() - 1);
                ToastUtils.toast(getActivity(), "取消收藏成功");
            } else {
                dataBean.setIsCollected(1);
                dataBean.setCollectNum(dataBean.getCollectNum() + 1);
                ToastUtils.toast(getActivity(), "收藏成功");
            }
        }

        // Redraws the whole list so the changed flag and count appear.
        sourceBeautifulSentencesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the search screen without result data changes nothing here.
        if (data == null) {
            return;
        }
        // Only request code 4000 replaces the filters. Any other code keeps the current values but
        // still restyles the views and reloads.
        switch (requestCode) {
            case 4000:
                Bundle bundle = data.getExtras();
                keyword = bundle.getString("keyword", "");
                categoryId = bundle.getString("categoryId", "");
                categoryname = bundle.getString("categoryname", "");

                break;
        }

        LogUtils.d("传递的数据====" + keyword + " \n  " + categoryId);

        tv_category.setText(categoryname);
        // The category name "不限类别" gets the grey label and the unselected filter icon and
        // background. Any other name, including an empty one, gets the selected style.
        if (categoryname.equalsIgnoreCase("不限类别")) {
            tv_category.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tv_category.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (categoryname.equalsIgnoreCase("不限类别")) {
            linear_screen.setBackgroundResource(R.drawable.bg_source_saixuan_select);
            tv_screen.setTextColor(getResources().getColor(R.color.color_333333));
            img_screen.setImageResource(R.drawable.icon_source_saixuan_select);
        } else {
            linear_screen.setBackgroundResource(R.drawable.bg_source_saixuan_selected);
            tv_screen.setTextColor(getResources().getColor(R.color.color_26e3a2));
            img_screen.setImageResource(R.drawable.icon_source_saixuan_selected);
        }

        // New filters start again from page 1, so the reply replaces the list.
        page = 1;
        getwronghomework();
    }
}
