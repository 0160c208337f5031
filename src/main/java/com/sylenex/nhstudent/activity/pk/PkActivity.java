/*
 * Runs the essay PK home screen: a header of win, loss and draw counts with circular bars, and a
 * paged, pull-to-refresh list of the user's PK records. Each resume shows a loading dialog and
 * sends two requests with the stored token: one for the counts, which fills pkRes and then the
 * header, and one for a page of records, which fills pkList and then the adapter. The page field
 * is shared by the resume, refresh and load-more paths; page 1 replaces the list and later pages
 * append to it. Network callbacks hand all view updates to the UI thread through ThreadUtils.
 */
package com.sylenex.nhstudent.activity.pk;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sylenex.mqtt.aliyunrtc.ThreadUtils;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PkListAdapter;
import com.sylenex.nhstudent.adapter.SpacesItemDecoration;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.PkListRes;
import com.sylenex.nhstudent.bean.PkRes;
import com.sylenex.nhstudent.utils.CommonUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 作文PK主界面
 */
public class PkActivity extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Page number sent with each list request, which asks for 10 records per page; it is reset to
     * 1 on refresh and resume and raised by one on load-more.
     */
    private int page = 1;//分页
    private SmartRefreshLayout refreshLayout;
    private AppCompatTextView tvInitiatePK, tvRule, tvNoContent;
    private ImageView imageViewBack;
    private RecyclerView rcvPk;
    private PkListAdapter pkAdapter;
    private CircularProgressBar prbWin, prbFail, prbDraw;
    private AppCompatTextView tvWinNum, tvWinRatio, tvFailNum, tvFailRatio, tvDrawNum, tvDrawRatio;
    private PkRes pkRes;
    /**
     * Records shown in the list. The response data replaces it on page 1 and extends it on later
     * pages, and the item click reads each record's language from it.
     */
    private List<PkListRes.PklistBean> pkList = new ArrayList<>();
    private PkListRes pkListRes;

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#8156FF"));
        imageViewBack = findViewById(R.id.imageView_back);
        tvInitiatePK = findViewById(R.id.tvInitiatePK);
        tvRule = findViewById(R.id.tvRule);
        rcvPk = findViewById(R.id.rcvPk);
        tvNoContent = findViewById(R.id.tvNoContent);
        prbWin = findViewById(R.id.prbWin);
        prbFail = findViewById(R.id.prbFail);
        prbDraw = findViewById(R.id.prbDraw);
        tvWinNum = findViewById(R.id.tvWinNum);
        tvWinRatio = findViewById(R.id.tvWinRatio);
        tvFailNum = findViewById(R.id.tvFailNum);
        tvFailRatio = findViewById(R.id.tvFailRatio);
        tvDrawNum = findViewById(R.id.tvDrawNum);
        tvDrawRatio = findViewById(R.id.tvDrawRatio);
        refreshLayout = findViewById(R.id.refreshLayout);
        setupAdapter();
    }

    private void setupAdapter() {
        // The click handler looks up pkList by adapter position, so it depends on the adapter
        // being given this same list, which setList does.
        pkAdapter = new PkListAdapter(this, (position, title) -> PkDesActivity.start(PkActivity.this, title, pkList.get(position).language));
        rcvPk.setLayoutManager(new LinearLayoutManager(this));
        rcvPk.setAdapter(pkAdapter);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        rcvPk.addItemDecoration(new SpacesItemDecoration(space));

        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));

        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        //  底部刷新
        refreshLayout.setEnableLoadMore(true);
        //  顶部刷新
        refreshLayout.setEnableRefresh(true);
        //  加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            page++;
            getPkList();
            // The load-more indicator is finished as soon as the request is sent, not when its
            // response arrives; refresh below does the same.
            refreshLayout1.finishLoadMore(true);
        });
        //  刷新加载
        refreshLayout.setOnRefreshListener(refreshLayout12 -> {
            // Refresh restarts paging and reloads the header counts as well as the first page.
            page = 1;
            getTop();
            getPkList();
            refreshLayout12.finishRefresh(true);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView_back) {
            finish();
        } else if (id == R.id.tvInitiatePK) {
            startActivity(new Intent(PkActivity.this, InitiatePkActivity.class));
        } else if (id == R.id.tvRule) {
            startActivity(new Intent(PkActivity.this, PkRuleActivity.class));
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pk;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, including the return from the start or rule screens,
        // so the counts are reloaded and the list starts again from page 1.
        showProgressDialog("加载中");
        getTop();
        page = 1;
        getPkList();
    }


    @Override
    protected void setDate() {
        setHeadTitle("作文PK");
        // Click listeners are attached here, using the views found in initViews.
        initClick();
    }


    /**
     * 获取作文pk返回框的统计信息
     */
    private void getTop() {
        OkHttptool.getPkJudgeCount(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String content) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("pk标头统计===" + content);
                // Both requests dismiss the dialog, so it closes when the first of them answers.
                ThreadUtils.runOnUiThread(() -> dismissProgressDialog());
                try {
                    pkRes = gson.fromJson(content, PkRes.class);
                    // Losses are not read from the response; they are derived as total minus wins
                    // minus draws, for example total 10, wins 6 and draws 1 give 3. This happens
                    // before the status check. If parsing fails or the data is missing, the
                    // exception is swallowed and the header keeps its previous values.
                    pkRes.data.failNum = pkRes.data.total - pkRes.data.pkSuccessCount - pkRes.data.pkTieCount;
                    if (pkRes.status == 0) {
                        ThreadUtils.runOnUiThread(() -> setTop());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed() {
                ThreadUtils.runOnUiThread(() -> dismissProgressDialog());
            }
        });

    }

    /**
     * 获取pk列表
     */
    private void getPkList() {
        OkHttptool.getPkList(PreferenceHelper.getInstance(this).getToken(),page,10, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String content) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("当前登录人所有pk记录(带分页)===" + content);
                ThreadUtils.runOnUiThread(() -> dismissProgressDialog());
                try {
                    pkListRes = gson.fromJson(content, PkListRes.class);
                    // Status 0 counts as success. Any other status, a parse error or a failed
                    // request shows the empty view instead of the list.
                    if (pkListRes.status == 0) {
                        if (page == 1) {
                            pkList.clear();
                            // On page 1 the field now points to the response's own list, so later
                            // pages are appended to that list.
                            pkList = pkListRes.data;
                        } else {
                            pkList.addAll(pkListRes.data);
                        }
                        ThreadUtils.runOnUiThread(() -> setList());
                    } else {
                        ThreadUtils.runOnUiThread(() -> setNoContent());
                    }
                } catch (Exception e) {
                    ThreadUtils.runOnUiThread(() -> setNoContent());
                }
            }

            @Override
            public void onFailed() {
                ThreadUtils.runOnUiThread(() -> dismissProgressDialog());
                ThreadUtils.runOnUiThread(() -> setNoContent());
            }
        });
    }

    private void initClick() {
        tvRule.setOnClickListener(PkActivity.this);
        tvInitiatePK.setOnClickListener(PkActivity.this);
        imageViewBack.setOnClickListener(PkActivity.this);
    }

    /**
     * Each bar uses total as its maximum, falling back to 100 when total is 0 so the maximum is
     * never zero. The ratio text is CommonUtil.calculatePercentage of that count against total,
     * prefixed with 约 ("about").
     */
    private void setTop() {
        LogUtils.d("total: " + pkRes.data.total);
        int total = pkRes.data.total;
        int win = pkRes.data.pkSuccessCount;
        int fail = pkRes.data.failNum;
        int draw = pkRes.data.pkTieCount;
        if (total == 0)
            prbWin.setProgressMax(100);
        else
            prbWin.setProgressMax(total);

        prbWin.setProgress(win);
        tvWinNum.setText(win + "");
        tvWinRatio.setText("约" + CommonUtil.calculatePercentage(win, total) + "%");

        if (total == 0)
            prbFail.setProgressMax(100);
        else
            prbFail.setProgressMax(total);
        prbFail.setProgress(fail);
        tvFailNum.setText(fail + "");
        tvFailRatio.setText("约" + CommonUtil.calculatePercentage(fail, total) + "%");

        if (total == 0)
            prbDraw.setProgressMax(100);
        else
            prbDraw.setProgressMax(total);
        prbDraw.setProgress(draw);
        tvDrawNum.setText(draw + "");
        tvDrawRatio.setText("约" + CommonUtil.calculatePercentage(draw, total) + "%");
    }

    /**
     * The adapter is refreshed first. An empty list, on any page, then switches to the no-content
     * view; otherwise the empty text is hidden and the list is shown.
     */
    private void setList() {
        pkAdapter.setPkList(pkList);
        if (pkList.isEmpty()) {
            setNoContent();
        } else {
            tvNoContent.setVisibility(View.GONE);
            rcvPk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only visibility changes here; pkList and the adapter keep whatever they held before.
     */
    private void setNoContent() {
        tvNoContent.setVisibility(View.VISIBLE);
        rcvPk.setVisibility(View.GONE);
    }
}
