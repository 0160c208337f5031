/*
 * Shows the user's collected practice items in a paged list that can be filtered by grade and
 * keyword. Pull-to-refresh, load-more, the grade dialog, the search button and every resume all
 * set `page` and then call `getwronghomework`, which sends the token, page, grade name and keyword
 * to the server. The response is applied through `mHandler`, which replaces or extends `l_h`,
 * passes it to the adapter, and chooses between the list and the empty-state view. `page`,
 * `gradeName` and `keyword` are shared fields, so each request uses whatever filter values were
 * last set.
 */
package com.sylenex.nhstudent.fragment;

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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.TuijianlianxitiCollectDesActivty;
import com.sylenex.nhstudent.adapter.TuijianlianxiCollectAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.TuijianlianxicollectBean;
import com.sylenex.nhstudent.custom.SourceGradeDialog;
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

public class CompositionCollectFragment extends BaseFragment {
    private LinearLayout linear_nulldata;

    private LinearLayout linear_shaixuan;
    private TextView tv_grade;
    private ImageView img_grade_down;
    private EditText ed_search;
    private TextView tv_searchtest;


    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter. After a page-1 response this field points to the list parsed
     * from that response, so it is a different list object after each refresh.
     */
    private List<TuijianlianxicollectBean.DataBean> l_h = new ArrayList<>();
    private TuijianlianxiCollectAdapter modelTextCollectAdapter;
    private TuijianlianxicollectBean modelTextCollectInfoBean;
    /**
     * One-based page number for the next request. Load-more increments it, and refresh, filter,
     * search and resume reset it to 1.
     */
    int page = 1;

    /**
     * An empty string is sent when "全部" is chosen or nothing has been picked yet, so the request
     * then carries no grade name.
     */
    String gradeName = "";
    String keyword = "";
    /**
     * Grade choices shown by SourceGradeDialog. Each entry has a display name, a selected flag and
     * a code string; the selection callback matches entries by display name only.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private static final int INT_SAY_NUM_SUCCESS = 2;
    private static final int INT_SAY_NUM_FAULT = 3;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. The list and views are changed through it rather than directly from the
     * network callback.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only the progress dialog is closed here. The list and the empty-state view keep
                // their previous state.
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_WRONG_SUCCESS:

                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());
                    // The empty-state view appears only for an empty first page. An empty later
                    // page keeps the existing rows visible, e.g. page 3 returning nothing leaves
                    // pages 1–2 on screen.
                    if (page == 1 && l_h.size() < 1) {
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }

                    modelTextCollectAdapter.notifyDataSetChanged();
                    break;
                case INT_SAY_NUM_SUCCESS:
                    LogUtils.d("添加成功");
                    break;


            }
        }
    };

    @Override
    protected void initViews() {

        linear_shaixuan = (LinearLayout) findViewById(R.id.linear_shaixuan);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        img_grade_down = (ImageView) findViewById(R.id.img_grade_down);
        ed_search = (EditText) findViewById(R.id.ed_search);
        tv_searchtest = (TextView) findViewById(R.id.tv_searchtest);
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The callback reads `l_h` at click time, so the position indexes the current list. The
        // id, user id and practice id are turned into strings with "" + value before being passed
        // to the detail screen.
        modelTextCollectAdapter = new TuijianlianxiCollectAdapter(getActivity(), l_h, new TuijianlianxiCollectAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                TuijianlianxicollectBean.DataBean dataBean = l_h.get(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), TuijianlianxitiCollectDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("titleId", "" + dataBean.getId());
                bundle.putString("userid", "" + dataBean.getUserId());
                bundle.putString("practiceId", "" + dataBean.getPracticeId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(modelTextCollectAdapter);
        // Refresh and load-more listeners are attached only after the adapter exists, because
        // their requests end in `notifyDataSetChanged` on it.
        initupdataadapter();

    }


    @Override
    protected void setdata() {


        // "全部" starts selected with code "0", matching the empty initial `gradeName`.
        l_grade.add(new ManyGradeBean("全部", true, "0"));
        l_grade.add(new ManyGradeBean("一年级", false, "2"));
        l_grade.add(new ManyGradeBean("二年级", false, "3"));
        l_grade.add(new ManyGradeBean("三年级", false, "4"));
        l_grade.add(new ManyGradeBean("四年级", false, "5"));
        l_grade.add(new ManyGradeBean("五年级", false, "6"));
        l_grade.add(new ManyGradeBean("六年级", false, "6"));
        l_grade.add(new ManyGradeBean("初一", false, "6"));
        l_grade.add(new ManyGradeBean("初二", false, "6"));
        l_grade.add(new ManyGradeBean("初三", false, "6"));
        l_grade.add(new ManyGradeBean("高一", false, "6"));
        l_grade.add(new ManyGradeBean("高二", false, "6"));
        l_grade.add(new ManyGradeBean("高三", false, "6"));


        linear_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                int[] location = new int[2];
                v.getLocationInWindow(location);
                System.out.println("----->LocationInWindow" + location[0] + "-->y" + location[1]);

                // `getLocationInWindow` gives the filter bar's top-left corner in window pixels.
                // The dialog is placed 20 pixels below that top edge, e.g. y = 300 becomes 320.
                int y = location[1] + 20;
                SourceGradeDialog mSourceGradeDialog = new SourceGradeDialog(getActivity(), l_grade, y, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String source) {


                        // Exactly the entry whose name equals the chosen text is marked selected
                        // and every other entry is cleared. Choosing "全部" sets `gradeName` back to
                        // "".
                        for (int i = 0; i < l_grade.size(); i++) {
                            if (l_grade.get(i).getGradename().equals(source)) {
                                l_grade.get(i).setIsselected(true);
                                gradeName = l_grade.get(i).getGradename();

                                if (gradeName.equalsIgnoreCase("全部")) {
                                    gradeName = "";
                                }
                            } else {
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        tv_grade.setText(source);
                        // A new grade filter always starts again from page 1, so the result
                        // replaces the list instead of being appended to it.
                        page = 1;
                        getwronghomework();


                    }

                    @Override
                    public void dismissdialog() {

                        img_grade_down.setImageResource(R.drawable.icon_source_down);
                    }
                });
                // The arrow points up while the dialog is open, and `dismissdialog` sets it back
                // down.
                img_grade_down.setImageResource(R.drawable.icon_source_up);
                mSourceGradeDialog.show();
            }
        });
        tv_searchtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyword is read only when the search text is tapped, so typing alone does
                // not change the filter. An empty box clears the keyword.
                keyword = ed_search.getText().toString();
                page = 1;
                // Only search shows a progress dialog. Refresh, load-more and filter requests
                // still send a message that calls `dismissProgressDialog`.
                showProgressDialog("搜索中...");
                getwronghomework();
            }
        });
    }

    private void getwronghomework() {
        // The page is captured so that the posted runnable decides replace-or-append for the page
        // actually requested, even if `page` changes again before the response arrives.
        final int requestPage = page;
        OkHttptool.getcollectforpracticecelist(PreferenceHelper.getInstance(getActivity()).getToken(), "" + requestPage, gradeName, keyword, new MyCallBack.CustomCallBack() {


            @Override
            public void onSuccess(String string) {


                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的练习题列表=====" + string);
                new ArrayList<>();
                modelTextCollectInfoBean = gson.fromJson(string, TuijianlianxicollectBean.class);
                // A null parse result, e.g. from an empty body, is treated like a failure and
                // leaves the list unchanged.
                if (modelTextCollectInfoBean == null) {
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    return;
                }
                if (modelTextCollectInfoBean.getStatus() == 0) {

                    List<TuijianlianxicollectBean.DataBean> temp_data = modelTextCollectInfoBean.getData();
                    // A null or empty data list becomes a fresh empty list. A page-1 response then
                    // clears the screen, and a later page appends nothing.
                    if (null == temp_data || temp_data.size() < 1
                    ) {
                        temp_data = new ArrayList<>();


                    }

                    List<TuijianlianxicollectBean.DataBean> finalTemp_data = temp_data;
                    // The list is changed inside the handler's runnable. The success message sent
                    // at its end is queued behind it, so the empty-state check sees the updated
                    // `l_h`.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The page that was asked for decides between replacing and appending.
                            if (requestPage == 1) {

                                Log.d("initData", "刷新数据===" + l_h.size());
                                l_h = finalTemp_data;
                                modelTextCollectAdapter.setdata(l_h);
                            } else {

                                l_h.addAll(finalTemp_data);
                                modelTextCollectAdapter.setdata(l_h);
                                Log.d("initData", "加载更多数据===" + l_h.size());
                                // This clears the parsed list after its items have been copied
                                // into `l_h`. On this branch that list is not the adapter's list,
                                // so the rows already shown stay.
                                finalTemp_data.clear();
                            }
                            mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                        }
                    });

                } else {

                    // A non-zero status does not roll `page` back, so the next load-more moves on
                    // to the following page.
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);

                }


            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                // Reads the current `page` field rather than `requestPage`. If page 3 fails,
                // `page` becomes 2 and the next load-more asks for page 3 again. Page 1 is never
                // lowered below 1.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // The page is increased before the request. `finishLoadMore` is called right after
                // sending it, so the footer closes without waiting for the response.
                page++;
                getwronghomework();
                refreshlayout.finishLoadMore(true);
            }
        });//加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Refresh resets to page 1, which makes the response replace the whole list.
                page = 1;
                getwronghomework();
                refreshlayout.finishRefresh(true);
            }
        });//刷新回调

    }

    /**
     * Reloads from page 1 on every resume, so returning after load-more replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getwronghomework();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_composition_collect;
    }
}
