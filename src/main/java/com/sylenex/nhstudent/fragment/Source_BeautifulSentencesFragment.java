/*
 * Shows a paged list of sentences from a remote service in a RecyclerView with pull-to-refresh and
 * load-more, and lets the user toggle a like or collect flag on each item. Every list fetch goes
 * through getwronghomework, which reads the shared page, keyword and categoryId fields. Network
 * callbacks report back only through mHandler, which refreshes the adapter, dismisses the progress
 * dialog, shows toasts or calls exitlogin. Like and collect share defaultposition: the adapter
 * callback records the tapped row, the request is sent, and on success setcollectinfo flips that
 * row's flag and count locally.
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
 * 优美句子
 */
public class Source_BeautifulSentencesFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private SourceBeautifulsentencesInfoBean sourceFamousInfoBean;
    /**
     * Backing list handed to the adapter. A page-1 load replaces it with the parsed list, and
     * later pages are appended to it.
     */
    private List<SourceBeautifulsentencesInfoBean.DataBean> l_h = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private SourceBeautifulSentencesAdapter sourceBeautifulSentencesAdapter;
    /**
     * The "what" codes sent to mHandler. Each operation has a success code and a fault code.
     */
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private static final int INT_SAY_NUM_SUCCESS = 2;
    private static final int INT_SAY_NUM_FAULT = 3;
    public static final int INT_FABULOUS_SUCCESS = 4;
    private static final int INT_FABULOUS_FAULT = 5;
    public static final int INT_COLLECT_SUCCESS = 6;
    private static final int INT_COLLECT_FAULT = 7;

    /**
     * Sent when a like or collect response carries status 10006.
     */
    private static final int TOKEN_LOST = 15;//token失效


    /**
     * A 1-based page number. It is reset to 1 on refresh, on resume and on return from the filter
     * screen, and incremented on load-more.
     */
    int page = 1;
    int rows = 5;

    /**
     * Both filters start empty and are passed as they are in every list request until the filter
     * screen returns new values.
     */
    String keyword = "";//搜索内容
    String categoryId = "";//分类id
    String categoryname = "";//分类名称


    /**
     * The last parsed like and collect responses are kept in fields so the handler can show the
     * server's message in its failure toasts.
     */
    private JavaCallBean fabulouscallback, collectcallback;

    TextView tv_category;
    private TextView tv_screen;//筛选框内容
    private ImageView img_screen;//筛选框箭头
    LinearLayout linear_screen;

@Override
protected void initViews() {
    tv_category = (TextView) findViewById(R.id.tv_category);
    linear_screen = (LinearLayout) findViewById(R.id.linear_screen);

    tv_screen = (TextView) findViewById(R.id.tv_screen);//筛选框内容
    img_screen = (ImageView) findViewById(R.id.img_screen);//筛选框箭头

    refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
    mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

    refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
    refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    // Adapter callbacks: call does nothing, dianzan toggles a like, and shoucang toggles a
    // collect.
    sourceBeautifulSentencesAdapter = new SourceBeautifulSentencesAdapter(getActivity(), l_h, new SourceBeautifulSentencesAdapter.WebviewCallBack() {
        @Override
        public void call(int position) {
        }

        @Override
        public void dianzan(int position) {
            // The tapped index is stored before the request so setcollectinfo can update the same
            // row when the success message arrives.
            defaultposition = position;
            String isLiked = "" + l_h.get(position).getIsLiked();
            String feedbackId = "" + l_h.get(position).getId();
            // The action sent to the server is "-1" to undo and "1" to apply. For example, isLiked
            // 1 sends "-1" and isLiked 0 sends "1". The flag is concatenated into a string before
            // it is compared.
            String dianzanorquxiao = "-1";
            if (isLiked.equalsIgnoreCase("1")) {
                dianzanorquxiao = "-1";//已点赞时取消点赞
            } else {
                dianzanorquxiao = "1";//未点赞时点赞
            }
            fabulous(feedbackId, dianzanorquxiao);
        }

        @Override
        public void shoucang(int position) {
            defaultposition = position;
            String isCollected = "" + l_h.get(position).getIsCollected();//是否收藏（0：未收藏，1：已收藏）
            String feedbackId = "" + l_h.get(position).getId();
            String dianzanorquxiao = "-1";
            // This mirrors the like logic but uses isCollected. For example, isCollected 0 sends
            // "1".
            if (isCollected.equalsIgnoreCase("1")) {
                dianzanorquxiao = "-1";//已收藏时取消收藏
            } else {
                dianzanorquxiao = "1";//未收藏时收藏
            }
            collect(feedbackId, dianzanorquxiao);

        }
    });
    mRecyclerView.setAdapter(sourceBeautifulSentencesAdapter);
    // This only registers the refresh and load-more listeners. The first fetch comes from
    // onResume.
    initupdataadapter();
}

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_source_beautifulsentencs;
    }

    @Override
    protected void setdata() {
        initclick();
    }

    private void initclick() {

        // Opens the filter screen with type "3" and the current keyword and category, and leaves
        // grade and theme blank. The result returns through onActivityResult under request code
        // 3000.
        linear_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), SourceSearchActivty.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", "3");
                bundle3.putString("keyword", keyword);
                bundle3.putString("categoryId", categoryId);
                bundle3.putString("gradeId", "");
                bundle3.putString("themeId", "");
                intent3.putExtras(bundle3);
                startActivityForResult(intent3, 3000);
            }
        });

    }


    private void getwronghomework() {


        String token = PreferenceHelper.getInstance(getActivity()).getToken();


        // The page is captured at request time, so the callback decides between replace and append
        // by the page it asked for, even if page changes before the response arrives.
        final int requestPage = page;
        OkHttptool.getsourcebeautifulsentenceslist(token, requestPage + "", keyword, categoryId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的优美句子列表=====" + string);
                List<SourceBeautifulsentencesInfoBean.DataBean> temp_data = new ArrayList<>();
                sourceFamousInfoBean = gson.fromJson(string, SourceBeautifulsentencesInfoBean.class);
                // A body that parses to null is treated as a failure and leaves the list
                // unchanged.
                if (sourceFamousInfoBean == null) {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                } else {
                    if (sourceFamousInfoBean.getStatus() == 0) {
                        temp_data = sourceFamousInfoBean.getData();
                        // Null or empty data becomes an empty list. On page 1 this clears the
                        // shown list, and on later pages it appends nothing.
                        if (temp_data == null || temp_data.size() < 1) {
                            temp_data = new ArrayList<>();
                        }

                        final List<SourceBeautifulsentencesInfoBean.DataBean> finalTemp_data = temp_data;
                        // The list change runs as a Runnable on mHandler's thread, and
                        // INT_WRONG_SUCCESS is queued from inside it. This guarantees the handler
                        // sees the updated list.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (requestPage == 1) {
                                    Log.d("initData", "刷新数据===" + l_h.size());
                                    // Page 1 swaps the reference, so the adapter must be given the
                                    // new list through setdata.
                                    l_h = finalTemp_data;
                                    sourceBeautifulSentencesAdapter.setdata(l_h);
                                } else {
                                    l_h.addAll(finalTemp_data);
                                    sourceBeautifulSentencesAdapter.setdata(l_h);
                                    Log.d("initData", "加载更多数据===" + l_h.size());
                                    // The elements are already copied into l_h by addAll, so
                                    // clearing the parsed list does not affect what is shown.
                                    finalTemp_data.clear();//清除使用的数据

                                }

                                mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                            }
                        });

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

    /**
     * Both gestures reuse getwronghomework and differ only in how they set page.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // The page is incremented before the request and is not rolled back on failure.
                // For example, after page 1, pulling up requests page 2, and a failed page 2 means
                // the next pull requests page 3.
                page++;
                getwronghomework();
                // The footer is closed immediately rather than when the response arrives. The list
                // itself updates later through the handler.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                //调用异步加载
                page = 1;
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched on every resume from page 1 with the current keyword and category,
        // so returning to the fragment reloads with the current filters.
        page = 1;
        getwronghomework();
    }


    /**
     * Shows a dialog that the handler dismisses on success or fault. Status 0 means success, 10006
     * means token loss, and anything else, or a null parse, is a fault.
     */
    private void fabulous(String fanweiid, String dianzanorquxiao) {
        showProgressDialog(" 处理中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcebeautifulsentencesfabulousinfo(token, fanweiid, dianzanorquxiao, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", string);
                // Stored in a field so INT_FABULOUS_FAULT can read its message.
                fabulouscallback = gson.fromJson(string, JavaCallBean.class);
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

    private void collect(String fanweiid, String dianzanorquxiao) {
        showProgressDialog(" 收藏中...");

        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Same flow as fabulous but against the collect endpoint, routing to the collect codes.
        OkHttptool.getsourcebeautifulsentencescollectinfo(token, fanweiid, dianzanorquxiao, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", string);
                collectcallback = gson.fromJson(string, JavaCallBean.class);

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
     * Starts at -1 and is set by the adapter's dianzan and shoucang. setcollectinfo uses it as an
     * index into l_h.
     */
    private int defaultposition = -1;

    /**
     * Handler bound to the thread that creates the fragment. All UI updates triggered by network
     * callbacks pass through here.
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
                    // Scrolls to the top only when the list has items and page is 1. page is read
                    // when the message is handled, not when the request was made.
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
                case INT_FABULOUS_SUCCESS:
                    //更新点赞的数据
                    dismissProgressDialog();
                    setcollectinfo(0);
                    break;
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    String textmsg1 = "" + "点赞失败！";
                    // The server's msg replaces the default text when it is present and non-empty.
                    // On a network failure the field still holds whatever the previous response
                    // left there.
                    if (fabulouscallback != null && !TextUtils.isEmpty(fabulouscallback.getMsg())) {
                        textmsg1 = fabulouscallback.getMsg();
                    }
                    ToastUtils.toast(getActivity(), textmsg1);
                    break;

                case INT_COLLECT_SUCCESS:
                    //更新收藏的数据
                    dismissProgressDialog();
                    // Argument 1 selects the collect branch of setcollectinfo, and 0 selects like.
                    setcollectinfo(1);
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    String textmsg = "" + "收藏失败！";
                    if (collectcallback != null && !TextUtils.isEmpty(collectcallback.getMsg())) {
                        textmsg = collectcallback.getMsg();
                    }
                    ToastUtils.toast(getActivity(), textmsg);
                    break;
                case TOKEN_LOST:

                    // Token loss from a like or collect request logs the user out through
                    // exitlogin.
                    exitlogin();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result Intent leaves the filters and the list untouched.
        if (data != null) {
            // Only request code 3000 reads new filter values. The label, styling and reload below
            // run for any result that carries data.
            if (requestCode == 3000) {
                Bundle bundle = data.getExtras();
                // Missing extras fall back to empty strings, which clears the corresponding
                // filter.
                keyword = bundle.getString("keyword", "");//搜索内容
                categoryId = bundle.getString("categoryId", "");//类型
                categoryname = bundle.getString("categoryname", "");//类型名称
            }
            LogUtils.d("传递的数据====" + keyword + " \n  " + categoryId);

            tv_category.setText(categoryname);

            // The category name "不限类别" grays the label and shows the unselected filter style. Any
            // other name, including an empty one, shows the highlighted style.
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
            // A filter change always reloads from the first page.
            page = 1;
            getwronghomework();
        }

    }

    /**
     * Type 0 toggles the like state and any other value toggles the collect state. The current
     * flag decides the direction, which matches the action sent earlier because both read the same
     * flag. For example, isLiked 1 and likeNum 5 become isLiked 0 and likeNum 4, with a "取消点赞成功"
     * toast.
     */
    private void setcollectinfo(int type) {
        SourceBeautifulsentencesInfoBean.DataBean mliterature = l_h.get(defaultposition);
        if (type == 0) {
            if (("" + mliterature.getIsLiked()).equalsIgnoreCase("1")) {
                mliterature.setIsLiked(0);
                mliterature.setLikeNum(mliterature.getLikeNum() - 1);
                ToastUtils.toast(getActivity(), "取消点赞成功");
            } else {
                mliterature.setIsLiked(1);
                mliterature.setLikeNum(mliterature.getLikeNum() + 1);

                ToastUtils.toast(getActivity(), "点赞成功");

            }
        } else {
            if (("" + mliterature.getIsCollected()).equalsIgnoreCase("1")) {
                mliterature.setIsCollected(0);
                mliterature.setCollectNum(mliterature.getCollectNum() - 1);
                ToastUtils.toast(getActivity(), "取消收藏成功");
            } else {
                mliterature.setIsCollected(1);
                mliterature.setCollectNum(mliterature.getCollectNum() + 1);
                ToastUtils.toast(getActivity(), "收藏成功");
            }


        }
        // The flag and count were changed in place on the shared list item, so notifying the
        // adapter is enough to redraw.
        sourceBeautifulSentencesAdapter.notifyDataSetChanged();
    }
}
