/*
 * Shows a paged list of famous quotes that can be filtered, liked and collected. getwronghomework
 * fetches one page using the saved token, the current page number, keyword and categoryId. Network
 * callbacks never touch views directly: they post a Runnable or send a message code to mHandler,
 * which updates the list, dismisses the progress dialog or logs the user out. Pull-to-refresh and
 * onResume reset page to 1, while load-more increments it. Like and collect taps record the row in
 * defaultposition, send a 1 or -1 status, and on success flip that row's flag and count locally.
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
import com.sylenex.nhstudent.adapter.SourceFamousAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.SourceFamousInfoBean;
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
 * 资源搜索 名人名言
 */
public class Source_FamousquotesFragment extends BaseFragment {
    /**
     * Message codes for mHandler; only the WRONG, FABULOUS, COLLECT and TOKEN_LOST codes are sent
     * by the shown code, and the two SAY_NUM cases only log or do nothing.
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
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private SourceFamousAdapter sourceFamousAdapter;
    private SourceFamousInfoBean sourceFamousInfoBean;
    /**
     * Backing list shown by the adapter. A page-1 response replaces it with the response's own
     * list, and later pages are appended to whichever list it currently holds.
     */
    private List<SourceFamousInfoBean.DataBean> l_h = new ArrayList<>();
    private LinearLayout linear_screen;
    private TextView tv_screen;
    private ImageView img_screen;
    private TextView tv_category;
    /**
     * Query state sent by getwronghomework: page starts at 1, and keyword and categoryId stay
     * empty until the filter screen returns values.
     */
    int page = 1;
    int rows = 5;
    String keyword = "";
    String categoryId = "";
    String categoryname = "";
    private JavaCallBean fabulouscallback;
    private JavaCallBean collectcallback;
    /**
     * Set by the adapter callbacks before the request goes out and read back by setcollectinfo
     * when the success message arrives, so it must still index the tapped row at that point.
     */
    private int defaultposition = -1;//点赞或收藏的位置
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_source_famous;
    }

    @Override
    protected void initViews() {
        linear_screen = (LinearLayout) findViewById(R.id.linear_screen);
        tv_screen = (TextView) findViewById(R.id.tv_screen);
        img_screen = (ImageView) findViewById(R.id.img_screen);
        tv_category = (TextView) findViewById(R.id.tv_category);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        //设置列表的布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports taps through these callbacks. Each toggle reads the row's current
        // state to decide which direction to send.
        sourceFamousAdapter = new SourceFamousAdapter(getActivity(), l_h, new SourceFamousAdapter.WebviewCallBack() {
            @Override
            public void dianzan(int position) {
                //点赞
                defaultposition = position;
                String zan = l_h.get(position).getIsLiked() + "";
                String id = l_h.get(position).getId() + "";
                // The flag is compared as text, so whatever type getIsLiked returns is covered: a
                // row whose flag is 1 sends "-1" (unlike), and anything else sends "1".
                String substatus = zan.equalsIgnoreCase("1") ? "-1" : "1";
                fabulous(id, substatus);
            }


            @Override
            public void shoucang(int position) {
                //收藏
                defaultposition = position;
                String shoucang = l_h.get(position).getIsCollected() + "";
                String id = l_h.get(position).getId() + "";
                // Same rule as for likes: a collected row (flag 1) sends "-1" to uncollect, and
                // otherwise "1" is sent.
                String substatus = shoucang.equalsIgnoreCase("1") ? "-1" : "1";
                collect(id, substatus);
            }

            @Override
            public void call(int position) {
            }
        });
        mRecyclerView.setAdapter(sourceFamousAdapter);
        // Only wires the refresh and load-more listeners; the first fetch comes from onResume.
        initupdataadapter();
    }

    @Override
    protected void setdata() {
       initclick();
    }

    private void initclick() {
        linear_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SourceSearchActivty.class);
                Bundle bundle = new Bundle();
                /**
                 * type类型    2代表名人名言跳转过来的
                 */
                bundle.putString("type", "2");
                bundle.putString("keyword", keyword);
                bundle.putString("categoryId", categoryId);
                // Grade and theme are passed empty; this list's request sends only keyword and
                // categoryId.
                bundle.putString("gradeId", "");
                bundle.putString("themeId", "");
                intent.putExtras(bundle);
                startActivityForResult(intent, 2000);
            }
        });
    }


    private void getwronghomework() {
        // Captures the page at request time, so the callback decides replace-or-append from the
        // page that was actually requested, even if page changes before the response arrives.
        final int requestPage = page;
        OkHttptool.getsourcefamouslist(PreferenceHelper.getInstance(getActivity()).getToken(), requestPage + "", keyword, categoryId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的名人名言列表=====" + json);
                sourceFamousInfoBean = gson.fromJson(json, SourceFamousInfoBean.class);
                if (sourceFamousInfoBean == null) {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                } else {
                    // Status 0 is success and 10006 means the token is no longer valid; any other
                    // status, or an unparseable body, is treated as a failure.
                    if (sourceFamousInfoBean.getStatus() == 0) {
                        List<SourceFamousInfoBean.DataBean> data = sourceFamousInfoBean.getData();
                        final List<SourceFamousInfoBean.DataBean> finalTemp_data =
                                data == null || data.size() < 1 ? new ArrayList<>() : data;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (requestPage == 1) {
                                    Log.d("initData", "刷新数据===" + l_h.size());
                                    // After this, l_h refers to a different list object than the
                                    // one given to the adapter's constructor, so it is handed to
                                    // the adapter again on the next line.
                                    l_h = finalTemp_data;
                                    sourceFamousAdapter.setdata(l_h);
                                } else {
                                    l_h.addAll(finalTemp_data);
                                    sourceFamousAdapter.setdata(l_h);
                                    Log.d("initData", "加载更多数据===" + l_h.size());
                                    // The response's list is cleared only after its items have
                                    // been copied into l_h; on page 1 this step is skipped because
                                    // that list has become l_h itself.
                                    finalTemp_data.clear();
                                }
                                // The success message goes out only after l_h has been updated, so
                                // the handler redraws and scrolls using the new contents.
                                mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                            }
                        });
                    } else if (sourceFamousInfoBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    }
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
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Example: with page at 1, a load-more gesture requests page 2 and the response is
                // appended.
                page++;
                //请求数据
                getwronghomework();
                // Finished right after the request is issued, not when the response arrives; the
                // list redraws later, when INT_WRONG_SUCCESS is handled.
                refreshlayout.finishLoadMore(true);
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to 1 makes the response replace l_h instead of appending to it.
                page = 1;
                //请求数据
                getwronghomework();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    /**
     * Created without a Looper argument, so messages run on the looper of the thread that built
     * the fragment; views are only touched here or inside posted Runnables.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_SUCCESS:
                    //名人名言
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());
                    sourceFamousAdapter.notifyDataSetChanged();
                    // Reads the page field at handling time. The list jumps to the top only after
                    // a non-empty first page, so appended pages keep the scroll position.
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
                    // 0 selects the like branch of setcollectinfo and 1 the collect branch.
                    setcollectinfo(0);
                    break;
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    // Shows the server's msg when the parsed reply carries one; otherwise, for
                    // instance when the request failed or could not be parsed, a fixed failure
                    // text is shown.
                    String stringfail = fabulouscallback != null && !TextUtils.isEmpty(fabulouscallback.getMsg()) ? fabulouscallback.getMsg() : "点赞失败！";
                    ToastUtils.toast(getActivity(), stringfail);
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo(1);
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    String string = collectcallback != null && !TextUtils.isEmpty(collectcallback.getMsg()) ? collectcallback.getMsg() : "收藏失败！";
                    ToastUtils.toast(getActivity(), string);
                    break;
                case TOKEN_LOST:
                    // A token-expired status from any of the three requests ends up here.
                    exitlogin();
                default:
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads the list from page 1.
        page = 1;
        getwronghomework();
    }

    //点赞
    private void fabulous(String fanweiid, String status) {
        showProgressDialog(" 处理中...");
        /**   status       点赞为1，取消点赞为-1 */
        OkHttptool.getsourcefamousfabulousinfo(PreferenceHelper.getInstance(getActivity()).getToken(), fanweiid, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", json);
                // Stored in a field so the INT_FABULOUS_FAULT handler can read the server's
                // message.
                fabulouscallback = gson.fromJson(json, JavaCallBean.class);
                if (fabulouscallback != null) {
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

    //收藏
    private void collect(String fanweiid, String status) {
        showProgressDialog(" 收藏中...");
        /**   status     收藏为1，取消收藏为-1 */
        OkHttptool.getsourcefamouscollectinfo(PreferenceHelper.getInstance(getActivity()).getToken(), fanweiid, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", json);
                // Kept in a field for the same reason, read by the INT_COLLECT_FAULT handler.
                collectcallback = gson.fromJson(json, JavaCallBean.class);
                if (collectcallback != null) {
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
     * Applies a confirmed toggle to the local row instead of reloading the list. Example: a row
     * with isLiked 0 and likeNum 7 becomes isLiked 1 and likeNum 8, and a second confirmed tap
     * takes it back to 0 and 7.
     */
    private void setcollectinfo(int type) {
        // Uses the row recorded by the last like or collect tap, which assumes l_h has not been
        // replaced since that tap.
        SourceFamousInfoBean.DataBean dataBean = l_h.get(defaultposition);
        if (type == 0) {
            //点赞
            String zan = dataBean.getIsLiked() + "";
            if (zan.equalsIgnoreCase("1")) {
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
            String shoucang = dataBean.getIsCollected() + "";
            if (shoucang.equalsIgnoreCase("1")) {
                dataBean.setIsCollected(0);
                dataBean.setCollectNum(dataBean.getCollectNum() - 1);
                ToastUtils.toast(getActivity(), "取消收藏成功");
            } else {
                dataBean.setIsCollected(1);
                dataBean.setCollectNum(dataBean.getCollectNum() + 1);
                ToastUtils.toast(getActivity(), "收藏成功");
            }
        }
        // Redraws the whole list so the changed flag and count become visible.
        sourceFamousAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return with no Intent leaves the filter and list untouched.
        if (data != null) {
            // Only request code 2000 updates keyword, categoryId and categoryname. Any other
            // result with data still refreshes the labels and reloads with the values already
            // held.
            if (requestCode == 2000) {
                //筛选页返回
                Bundle bundle = data.getExtras();
                keyword = bundle.getString("keyword", "");
                categoryId = bundle.getString("categoryId", "");
                categoryname = bundle.getString("categoryname", "");
            }
            LogUtils.d("传递的数据====" + keyword + " \n  " + categoryId);
            tv_category.setText(categoryname);
            // The fixed label 不限类别 turns the category text grey and gives the filter button its
            // unselected background, text colour and icon; any other category name turns the text
            // dark and gives the button its selected style.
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
            // A new filter always starts again from the first page, so the results replace the
            // current list.
            page = 1;
            getwronghomework();

        }
    }


}
