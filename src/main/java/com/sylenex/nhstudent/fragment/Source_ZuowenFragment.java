/*
 * Shows a paged, filterable list of model essays and lets the user like or collect each one.
 * getwronghomework requests the page held in page with the current keyword and category, grade and
 * theme ids; its callback moves the result to the main thread, where page 1 replaces l_h and later
 * pages are appended, and then INT_WRONG_SUCCESS pushes the list into the adapter.
 * Pull-to-refresh, onResume and a returned filter result all reset page to 1, while load-more
 * increments it. A like or collect tap stores the row in defaultposition and sends a toggle
 * request. On success, setcollectinfo flips that row's flag and count locally instead of
 * reloading. A server status of 10006 on any of the three requests posts TOKEN_LOST, which calls
 * exitlogin.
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
import com.sylenex.nhstudent.activity.SourceZuowenDesActivty;
import com.sylenex.nhstudent.adapter.SourceZuowenAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.SourceZuowenInfoBean;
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
 * 素材-范文
 */

public class Source_ZuowenFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Message codes handled by mHandler. Each network callback sends one of these instead of
     * touching views itself.
     */
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    /**
     * Rows currently shown. The adapter callbacks and setcollectinfo index into it by adapter
     * position. A page-1 load replaces the reference, so the adapter is handed the new list
     * through setdata in INT_WRONG_SUCCESS.
     */
    private List<SourceZuowenInfoBean.DataBean> l_h = new ArrayList<>();
    /**
     * 用來上拉刷新
     */
    int page = 1;
    int rows = 5;

    /**
     * Search keyword and filter ids sent with every list request. They are also passed to the
     * search screen so it opens with the current choices. They change only when a result for
     * request code 1000 comes back.
     */
    String keyword = "";


    String categoryId = "";
    String gradeId = "";
    String themeId = "";

    /**
     * Display names of the chosen filters. They are used only for the label text and for comparing
     * against the 不限 options to pick label and button styling.
     */
    String categoryname = "";
    String gradename = "";
    String themename = "";

    private LinearLayout linear_screen;
    //筛选
    private TextView tv_screen;
    //筛选图标
    private ImageView img_screen;
    //年级
    private TextView tv_grade;
    //主题
    private TextView tv_theme;
    //类别
    private TextView tv_category;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private SourceZuowenAdapter modelTextCollectAdapter;
    private SourceZuowenInfoBean modelTextCollectInfoBean;
    /**
     * Last parsed like and collect responses. They are kept in fields so the fault cases in
     * mHandler can show the server's msg text.
     */
    private JavaCallBean fabulouscallback,collectcallback;
    public static final int INT_FABULOUS_SUCCESS = 4;
    private static final int INT_FABULOUS_FAULT = 5;
    private static final int INT_SAY_NUM_SUCCESS = 2;
    private static final int INT_SAY_NUM_FAULT = 3;
    public static final int INT_COLLECT_SUCCESS = 6;
    private static final int INT_COLLECT_FAULT = 7;
    /**
     * token失效的标识
     */
    private static final int TOKEN_LOST = 15;
    /**
     * Row index of the most recent like or collect tap, or -1 before any tap. setcollectinfo reads
     * it only when the success message arrives, so it always refers to whichever row was tapped
     * last.
     */
    private int defaultposition = -1;
    /**
     * A Handler built without a Looper argument binds to the thread that creates the fragment,
     * normally the main thread. List swaps and view updates therefore run there, whatever thread
     * the network callbacks use.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Source_ZuowenFragment.INT_WRONG_FAULT:
                    dismissProgressDialog();
                    break;
                case Source_ZuowenFragment.INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());
                    modelTextCollectAdapter.setdata(l_h);
                    // Jump to the top only for a first-page load. Appending a later page keeps the
                    // user's scroll position.
                    if (l_h.size() > 0 && page == 1) {
                        mRecyclerView.getLayoutManager().scrollToPosition(0);
                    }
                    break;
                case TOKEN_LOST:
                    exitlogin();
                    break;
                case INT_SAY_NUM_SUCCESS:
                    LogUtils.d("添加成功");
                    break;
                case INT_SAY_NUM_FAULT:
                    break;
                case INT_FABULOUS_SUCCESS:
                    dismissProgressDialog();
                    // Argument 0 selects the like branch of setcollectinfo and 1 selects the
                    // collect branch.
                    setcollectinfo(0);
                    break;
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    String msg1 = "点赞失败！";
                    // Use the server's message when a response was parsed and its msg is
                    // non-empty; otherwise show the default failure text.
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
                    if (collectcallback != null && !TextUtils.isEmpty(collectcallback.getMsg())) {
                        msg2 = collectcallback.getMsg();
                    }
                    ToastUtils.toast(getActivity(), msg2);
                    break;

            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_source_zuowen;
    }

    @Override
    protected void initViews() {
        linear_screen = (LinearLayout) findViewById(R.id.linear_screen);
        tv_screen = (TextView) findViewById(R.id.tv_screen);
        img_screen = (ImageView) findViewById(R.id.img_screen);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_theme = (TextView) findViewById(R.id.tv_theme);
        tv_category = (TextView) findViewById(R.id.tv_category);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each callback receives an adapter position and reads the matching row from l_h.
        modelTextCollectAdapter = new SourceZuowenAdapter(getActivity(), l_h, new SourceZuowenAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SourceZuowenDesActivty.class);
                Bundle bundle = new Bundle();
                // The detail screen gets the essay id as a string under the key "fanweiid".
                bundle.putString("fanweiid", l_h.get(position).getId() + "");
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void dianzan(int position) {
                defaultposition = position;
                String isliked = l_h.get(position).getIsLiked() + "";
                String fanweiid = l_h.get(position).getId() + "";
                String status = "";
                // The flag is turned into a string so the comparison works whatever numeric type
                // the getter returns. A liked row (1) sends "-1" to remove the like; any other
                // value sends "1", for example isLiked 0 → status "1".
                if (isliked.equalsIgnoreCase("1")) {
                    //取消点赞
                    status = "-1";
                } else {
                    //点赞
                    status = "1";
                }
                fabulous(fanweiid, status);
            }

            @Override
            public void shoucang(int position) {
                defaultposition = position;
                String iscollect = l_h.get(position).getIsCollected() + "";
                String fanweiid = l_h.get(position).getId() + "";
                String status = "";
                // Same toggle rule as likes: collected (1) sends "-1", anything else sends "1".
                if (iscollect.equalsIgnoreCase("1")) {
                    //取消收藏
                    status = "-1";
                } else {
                    //收藏
                    status = "1";
                }
                collect(fanweiid, status);
            }

        });
        mRecyclerView.setAdapter(modelTextCollectAdapter);
        initupdataadapter();
    }

    @Override
    protected void setdata() {
        // Only wires the filter click. The first list load comes from onResume.
        initclick();
    }

    /**
     * 所用控件点击事件初始化
     */
    private void initclick() {
        linear_screen.setOnClickListener(this);
    }

    private void getwronghomework() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // The page is captured at call time so the callback decides between replace and append by
        // the page actually requested. Example: if a page-2 reply arrives after a refresh has
        // reset page to 1, it is still appended.
        final int requestPage = page;
        OkHttptool.getsourcezuowenlist(
                token,
                requestPage + "",
                keyword,
                categoryId,
                gradeId,
                themeId,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("获取的素材范文列表=====" + string);
                        List<SourceZuowenInfoBean.DataBean> temp_data = new ArrayList<>();
                        modelTextCollectInfoBean = gson.fromJson(string, SourceZuowenInfoBean.class);

                        // Gson returns null for an empty response body; that case counts as a
                        // failure.
                        if (modelTextCollectInfoBean == null) {
                            mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                            return;
                        }

                        // Status 0 is success, 10006 means the token expired, and any other status
                        // is treated as a failure.
                        if (modelTextCollectInfoBean.getStatus() == 0) {
                            List<SourceZuowenInfoBean.DataBean> tempdata = modelTextCollectInfoBean.getData();
                            // A null or empty data list becomes an empty list. On page 1 this
                            // empties the display; on later pages nothing is appended.
                            if (tempdata == null || tempdata.size() < 1) {
                                temp_data = new ArrayList<>();
                            } else {
                                temp_data = tempdata;
                            }
                            List<SourceZuowenInfoBean.DataBean> finalTemp_data = temp_data;
                            // The list is changed inside a Runnable posted to mHandler, so l_h is
                            // only touched on the handler's thread, the same one that feeds the
                            // adapter.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (requestPage == 1) {
                                        Log.d("initData", "刷新数据===" + l_h.size());

                                        // Page 1 adopts the response list object itself as l_h
                                        // instead of copying it.
                                        l_h = finalTemp_data;
                                    } else {
                                        l_h.addAll(finalTemp_data);
                                        Log.d("initData", "加载更多数据===" + l_h.size());

                                        // By this point addAll has already copied the row
                                        // references into l_h, so clearing the response list
                                        // leaves l_h intact.
                                        finalTemp_data.clear();
                                    }
                                    // Queued after this Runnable, so the handler sees the updated
                                    // l_h when it calls setdata.
                                    mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                                }
                            });

                        } else if (modelTextCollectInfoBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        Log.d("onfailed", "请求失败。。。。");
                        mHandler.sendEmptyMessage(INT_WRONG_FAULT);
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
                // Advance before requesting, so getwronghomework fetches the next page (for
                // example 1 → 2).
                page += 1;
                getwronghomework();
                // The footer closes as soon as the request is sent. Rows appear later, when
                // mHandler receives INT_WRONG_SUCCESS.
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Restart at page 1, whose result replaces l_h instead of appending.
                page = 1;
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload from page 1 every time the fragment comes back into view, using the filters it
        // holds at that moment.
        page = 1;
        getwronghomework();

    }

    /**
     * 点赞，取消点赞
     *
     * @param id
     * @param state
     */
    private void fabulous(String id, String state) {
        // The dialog is dismissed by the like success or fault case in mHandler.
        showProgressDialog(" 处理中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();

        // state is "1" to like and "-1" to remove a like, as chosen in dianzan.
        OkHttptool.getsourcefabulousinfo(token, id, state, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", string);
                fabulouscallback = gson.fromJson(string, JavaCallBean.class);
                if (null != fabulouscallback) {
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);
                    } else if (fabulouscallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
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
     * 收藏/取消收藏
     *
     * @param id
     * @param state
     */
    private void collect(final String id, final String state) {
        // The dialog is dismissed by the collect success or fault case in mHandler.
        showProgressDialog(" 收藏中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcecollectinfo(token, id, state, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", string);
                collectcallback = gson.fromJson(string, JavaCallBean.class);
                if (null != collectcallback) {
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    } else if (collectcallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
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
     * Type 0 toggles the like, any other value toggles the collect. The local flag still holds its
     * pre-request value, so it decides the direction. Example: isLiked 1 with likeNum 5 becomes 0
     * and 4; isLiked 0 with likeNum 5 becomes 1 and 6.
     */
    private void setcollectinfo(int type) {
        SourceZuowenInfoBean.DataBean dataBean = l_h.get(defaultposition);
        if (type == 0) {
            //点赞
            String isliked = dataBean.getIsLiked() + "";
            if (isliked.equalsIgnoreCase("1")) {
                //取消点赞
                dataBean.setIsLiked(0);
                dataBean.setLikeNum(dataBean.getLikeNum() - 1);
                ToastUtils.toast(getActivity(), "取消点赞成功");
            } else {
                dataBean.setIsLiked(1);
                dataBean.setLikeNum(dataBean.getLikeNum() + 1);
                ToastUtils.toast(getActivity(), "点赞成功");

            }

        } else {
            //收藏
            String iscollect = dataBean.getIsCollected() + "";
            if (iscollect.equalsIgnoreCase("1")) {
                dataBean.setIsCollected(0);
                dataBean.setCollectNum(dataBean.getCollectNum() - 1);
                ToastUtils.toast(getActivity(), "取消收藏成功");
            } else {
                dataBean.setIsCollected(1);
                dataBean.setCollectNum(dataBean.getCollectNum() + 1);
                ToastUtils.toast(getActivity(), "收藏成功");
            }
        }
        // Redraws every row so the changed flag and count appear without a reload.
        modelTextCollectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_screen:
                Intent intent = new Intent();
                intent.setClass(getActivity(), SourceSearchActivty.class);
                Bundle bundle = new Bundle();
                // Type "1" plus the current filters open the search screen. Its result returns to
                // onActivityResult under request code 1000.
                bundle.putString("type", "1");
                bundle.putString("keyword", keyword);
                bundle.putString("categoryId", categoryId);
                bundle.putString("gradeId", gradeId);
                bundle.putString("themeId", themeId);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result leaves filters, labels and the list untouched. A non-null result under
        // another request code skips the reassignment but still restyles the labels and reloads
        // with the existing values.
        if (data != null) {
            if (requestCode == 1000) {
                Bundle bundle2 = data.getExtras();
                keyword = bundle2.getString("keyword", "");
                categoryId = bundle2.getString("categoryId", "");
                gradeId = bundle2.getString("gradeId", "");
                themeId = bundle2.getString("themeId", "");
                categoryname = bundle2.getString("categoryname", "");
                gradename = bundle2.getString("gradename", "");
                themename = bundle2.getString("themename", "");

            }
            LogUtils.d("传递的数据====" + keyword + " \n  " + categoryId + "  \n " + gradeId + "  \n " + themeId);

            // Each label turns grey (999999) when its 不限 option is chosen and dark (333333)
            // otherwise.
            if (gradename.equalsIgnoreCase("不限年级")) {
                tv_grade.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                tv_grade.setTextColor(getResources().getColor(R.color.color_333333));
            }

            if (themename.equalsIgnoreCase("不限文体")) {
                tv_theme.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                tv_theme.setTextColor(getResources().getColor(R.color.color_333333));
            }
            if (categoryname.equalsIgnoreCase("不限类别")) {
                tv_category.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                tv_category.setTextColor(getResources().getColor(R.color.color_333333));
            }

            // The filter button shows its unselected style only when all three names are their 不限
            // options. Any specific choice switches it to the highlighted style with the 26e3a2
            // text colour.
            if (themename.equalsIgnoreCase("不限文体") &&
                    categoryname.equalsIgnoreCase("不限类别") &&
                    gradename.equalsIgnoreCase("不限年级")) {
                //未选择
                linear_screen.setBackgroundResource(R.drawable.bg_source_saixuan_select);
                tv_screen.setTextColor(getResources().getColor(R.color.color_333333));
                img_screen.setImageResource(R.drawable.icon_source_saixuan_select);
            } else {
                //已选择
                linear_screen.setBackgroundResource(R.drawable.bg_source_saixuan_selected);
                tv_screen.setTextColor(getResources().getColor(R.color.color_26e3a2));
                img_screen.setImageResource(R.drawable.icon_source_saixuan_selected);
            }
            tv_grade.setText(gradename);
            tv_theme.setText(themename);
            tv_category.setText(categoryname);
            // Reload from the first page so the new filters replace the current rows.
            page = 1;
            getwronghomework();
        }
    }
}
