/*
 * Lists the user's collected model essays in a pull-to-refresh RecyclerView, paging through the
 * server list with a page counter. Every resume and every pull-down reset the page to 1 and
 * request it, while a pull-up bumps the page and requests the next one. Each response is parsed,
 * and page 1 replaces the shared list l_h while later pages append to it. The list update runs
 * through mHandler, which then toggles the empty-state view and refreshes the adapter. Tapping a
 * row opens one of two detail screens chosen by the item's type, passing its id.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.TuijianfanweiDesActivty;
import com.sylenex.nhstudent.activity.ZhongkaoanliDesActivty;
import com.sylenex.nhstudent.adapter.ModelTextCollectAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ModelTextCollectInfoBean;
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

public class ModelTextCollectFragment extends BaseFragment {
    private static final int INT_SAY_NUM_FAULT = 3;
    private static final int INT_SAY_NUM_SUCCESS = 2;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private ModelTextCollectAdapter modelTextCollectAdapter;
    private LinearLayout linear_nulldata;
    private ModelTextCollectInfoBean modelTextCollectInfoBean;

    /**
     * Shared by the row-tap callback, the network callback and the handler; a page 1 response
     * replaces this field with the parsed list instead of clearing it, so code must read the field
     * each time rather than keep an old reference.
     */
    private List<ModelTextCollectInfoBean.DataBean> l_h = new ArrayList<>();
    /**
     * Current page, starting at 1; changed by refresh, load-more, onResume and the failure
     * rollback in onFailed.
     */
    int page = 1;
    int rows = 5;

    @Override
    protected void initViews() {
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // 设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        // 设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The callback reads l_h at tap time, so it indexes whichever list the latest response
        // installed.
        modelTextCollectAdapter = new ModelTextCollectAdapter(getActivity(), l_h, new ModelTextCollectAdapter.WebviewCallBack() {
            @Override
            public void call(int postion) {
                ModelTextCollectInfoBean.DataBean dataBean = l_h.get(postion);
                // Type 8 opens ZhongkaoanliDesActivty and every other type opens
                // TuijianfanweiDesActivty; both get the item id as a string under the fanweiid
                // key.
                if (dataBean.getType().intValue() == 8) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ZhongkaoanliDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fanweiid", dataBean.getId() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), TuijianfanweiDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fanweiid", l_h.get(postion).getId() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        mRecyclerView.setAdapter(modelTextCollectAdapter);
        initupdataadapter();

    }

    private void getwronghomework() {
        // The page is copied at request time so the reply is applied as a replace or an append
        // according to the page it asked for, even if page changes before the reply arrives.
        final int requestPage = page;
        OkHttptool.getcollectformodeltextlist(PreferenceHelper.getInstance(getActivity()).getToken(), requestPage + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的范文列表=====" + string);
                List<ModelTextCollectInfoBean.DataBean> temp_data = new ArrayList<>();
                modelTextCollectInfoBean = gson.fromJson(string, ModelTextCollectInfoBean.class);
                // A body that Gson parses to null, such as an empty string, is treated as a
                // failure.
                if (modelTextCollectInfoBean == null) {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    return;
                }
                // Status 0 is the success case; any other status ends in INT_WRONG_FAULT, which
                // only dismisses the progress dialog and leaves the list as it was.
                if (modelTextCollectInfoBean.getStatus() == 0) {
                    temp_data = modelTextCollectInfoBean.getData();
                    // A missing or empty data list becomes a fresh empty list, so a page 1 reply
                    // with no items clears the shown rows instead of keeping old ones.
                    List<ModelTextCollectInfoBean.DataBean> finalTemp_data = temp_data == null || temp_data.size() < 1
                            ? new ArrayList<>() : temp_data;

                    // The list change and the INT_WRONG_SUCCESS message both go through mHandler,
                    // and the message is sent after the change, so the handler sees l_h only once
                    // the swap or append is done.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (requestPage == 1) {
                                Log.d("initData", "刷新数据===" + l_h.size());
                                // Page 1 swaps in the new list and hands it to the adapter, which
                                // drops rows from earlier pages.
                                l_h = finalTemp_data;
                                modelTextCollectAdapter.setdata(l_h);

                            } else {
                                // Later pages are appended to the current list; clearing
                                // finalTemp_data afterwards empties only the parsed page, not l_h.
                                l_h.addAll(finalTemp_data);
                                modelTextCollectAdapter.setdata(l_h);
                                Log.d("initData", "加载更多数据===" + l_h.size());
                                finalTemp_data.clear();
                            }

                            mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);

                        }
                    });

                } else {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                }
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                // The floor at 1 keeps a failed refresh from driving the page down to 0.
                if (page > 1) {
                    page--;
                }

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
                // page is bumped before the request; a failed request steps it back in onFailed so
                // the next load asks for the same page again.
                page++;
                getwronghomework();

                // The footer is closed right after the request is sent, not when its reply
                // arrives; the refresh header below is closed the same way.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                getwronghomework();

                refreshLayout.finishRefresh(true);
            }
        });

    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());

                    // The empty view appears only when page 1 comes back empty; for example a
                    // pull-up on page 3 that returns no rows keeps the existing list visible.
                    if (page==1&&l_h.size() < 1) {
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }else {
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // Notifying after the visibility change redraws the rows from the list the
                    // adapter was last given.
                    modelTextCollectAdapter.notifyDataSetChanged();


                    break;
                case INT_SAY_NUM_SUCCESS:
                    LogUtils.d("添加成功");
                    break;
                case INT_SAY_NUM_FAULT:
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the list is refreshed.
        page = 1;
        getwronghomework();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_modeltext_collect;
    }

    /**
     * Nothing to do here; loading starts from onResume.
     */
    @Override
    protected void setdata() {

    }

}
