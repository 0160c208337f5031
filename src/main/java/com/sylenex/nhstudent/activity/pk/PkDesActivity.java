/*
 * Shows one essay PK entry: a header with the essay's title, score and content fetched by judgeId,
 * and below it a paged list of PK records for the same judgeId. initViews must run before setDate,
 * because setDate registers listeners on the views that initViews binds and then fires both
 * network requests. Each network callback parses JSON with Gson and returns to the UI thread
 * through ThreadUtils.runOnUiThread before touching views. Shared state is topBean, filled by the
 * detail request and read by the header and by sharing, and page plus pkList, which
 * pull-to-refresh and load-more drive.
 */
package com.sylenex.nhstudent.activity.pk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.aliyunrtc.ThreadUtils;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PkListAdapter;
import com.sylenex.nhstudent.adapter.SpacesItemDecoration;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.PkListRes;
import com.sylenex.nhstudent.bean.PkResBean;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.StringUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import java.util.ArrayList;
import java.util.List;

public class PkDesActivity extends BaseSecondActivity implements View.OnClickListener {

    private ImageView imageViewBack;
    private AppCompatTextView tvShare;
    /**
     * Id passed in by start(); it keys both the detail request and the PK list request and is
     * forwarded to the share call.
     */
    private String judgeId;
    /**
     * Language flag from the launch intent, 0 when the extra is absent; getDes branches on whether
     * it equals 1, and share forwards it.
     */
    private int language;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvScore;
    private AppCompatTextView tvTime;
    private AppCompatTextView tvContent;
    private ConstraintLayout layoutExpand;
    private RecyclerView rcvPk;
    private AppCompatTextView tvNoContent;
    private ConstraintLayout layoutContent;
    private SmartRefreshLayout refreshLayout;
    /**
     * Records shown in rcvPk; getPkList replaces them on page 1 and appends to them on later
     * pages.
     */
    private List<PkListRes.PklistBean> pkList = new ArrayList<>();
    private PkListAdapter pkAdapter;
    /**
     * Detail data from getDes; it stays null until a response arrives with status 0, and share
     * checks for that.
     */
    private PkResBean.Data topBean;
    /**
     * Page number for the list request, starting at 1 with 10 rows per page; refresh resets it to
     * 1 and load-more adds one.
     */
    private int page = 1;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pk_des;
    }

    /**
     * Launch helper; the extra keys must match those read in setDate, e.g. start(ctx, "42", 1)
     * makes getDes take its language == 1 branch.
     */
    public static void start(Context context, String id, int flag) {
        Intent intent = new Intent(context, PkDesActivity.class);
        intent.putExtra("judgeId", id);
        intent.putExtra("language", flag);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the three views registered in initClick; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.imageView_back:
                finish();
                break;
            case R.id.tvShare:
                share();
                break;
            case R.id.layoutExpand:
                expand();
                break;
        }
    }


    @Override
    protected void setDate() {
        setHeadTitle("作文PK");
        initClick();
        judgeId = getIntent().getStringExtra("judgeId");
        language = getIntent().getIntExtra("language", 0);

        //获取详情信息
        showProgressDialog("加载中");
        // One progress dialog covers both requests, and whichever callback returns first dismisses
        // it: getDes on success or failure, getPkList on success.
        getDes(judgeId);

        //获取作文的列表
        getPkList();


    }

    private void getDes(String judgeId) {
        // Both branches send the same getPkRes request and handle the response the same way.
        if (language == 1) {
            OkHttptool.getPkRes(PreferenceHelper.getInstance(this).getToken(), judgeId, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String strResult) {
                    // The dialog is dismissed before parsing, so a parse error or a non-zero
                    // status still leaves no spinner on screen.
                    ThreadUtils.runOnUiThread(() -> {
                        dismissProgressDialog();
                    });

                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("获取详情数据====" + strResult);

                    try {
                        PkResBean res = gson.fromJson(strResult, PkResBean.class);

                        // Only status 0 fills topBean; any other status leaves the header empty
                        // and makes share do nothing.
                        if (res != null && res.getStatus() == 0) {
                            topBean = res.getData();
                            ThreadUtils.runOnUiThread(() -> {
                                setDes();
                            });


                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailed() {
                    ThreadUtils.runOnUiThread(() -> {
                        dismissProgressDialog();
                    });
                }
            });
        } else {
            OkHttptool.getPkRes(PreferenceHelper.getInstance(this).getToken(), judgeId, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String strResult) {
                    ThreadUtils.runOnUiThread(() -> {
                        dismissProgressDialog();
                    });

                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("获取详情数据====" + strResult);

                    try {
                        PkResBean res = gson.fromJson(strResult, PkResBean.class);

                        if (res != null && res.getStatus() == 0) {
                            topBean = res.getData();
                            ThreadUtils.runOnUiThread(() -> {
                                setDes();
                            });


                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailed() {
                    ThreadUtils.runOnUiThread(() -> {
                        dismissProgressDialog();
                    });
                }
            });
        }


    }

    /**
     * Must run on the UI thread with topBean non-null. An empty score hides tvScore, but its text
     * is still set; a score of "95" shows "95分".
     */
    private void setDes() {
        tvTitle.setText(topBean.getTitle());
        tvTime.setText("");
        if (TextUtils.isEmpty(topBean.getScore())) {
            tvScore.setVisibility(View.GONE);
        } else {
            tvScore.setVisibility(View.VISIBLE);
        }
        tvScore.setText(topBean.getScore() + "分");
        tvContent.setText(StringUtil.formatString(topBean.getContent()));
        // post defers the measurement until layout has run, since getHeight returns 0 before the
        // first pass. If the block is taller than 200dp, tvContent's height is set to 200 and the
        // expand control stays; a shorter block hides the control because nothing is cut off.
        layoutContent.post(() -> {
            int height = layoutContent.getHeight();
            Log.d("height", "height: " + height);

            if (height > UIUtils.dp2px(200)) {
                runOnUiThread(() -> {
                    ViewGroup.LayoutParams layoutParams = tvContent.getLayoutParams();
                    layoutParams.height = 200;
                    tvContent.setLayoutParams(layoutParams);
                });

            } else {
                layoutExpand.setVisibility(View.GONE);
            }
        });
    }

    private void getPkList() {
        // Requests the current page with 10 rows; pkList is changed inside the callback, while
        // views are touched only through runOnUiThread.
        OkHttptool.getPkJudgeListByJudgeId(PreferenceHelper.getInstance(this).getToken(), page, 10, judgeId, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String strResult) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("所选作文的pk记录(带分页)===" + strResult);
                ThreadUtils.runOnUiThread(() -> {
                    dismissProgressDialog();
                });

                try {
                    PkListRes res = gson.fromJson(strResult, PkListRes.class);

                    if (res.status == 0) {
                        // Page 1 replaces the list with the server's list; later pages append, so
                        // after pages 1 and 2 of 10 rows each, pkList holds 20 in request order.
                        if (page == 1) {
                            pkList.clear();
                            pkList = res.data;
                        } else {
                            pkList.addAll(res.data);
                        }

                        ThreadUtils.runOnUiThread(() -> {
                            setList();
                        });
                    } else {
                        ThreadUtils.runOnUiThread(() -> {
                            setNoContent();
                        });
                    }

                } catch (Exception e) {
                    ThreadUtils.runOnUiThread(() -> {
                        setNoContent();
                    });
                }
            }

            @Override
            public void onFailed() {
                ThreadUtils.runOnUiThread(() -> {
                    setNoContent();
                });

            }
        });
    }

    /**
     * Undoes the clipping from setDes by letting tvContent wrap its full text, and hides the
     * control so it cannot be tapped again.
     */
    private void expand() {
        layoutExpand.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = tvContent.getLayoutParams();
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        tvContent.setLayoutParams(layoutParams);
    }

    /**
     * topBean.getUserId is read only when the user confirms sharing. Sharing before the header has
     * loaded does nothing.
     */
    private void share() {
        WxShareUtils wxShareUtils = new WxShareUtils(this);
        MyShareDialog shareDialog = new MyShareDialog(this, usbFile -> {
            if (wxShareUtils.checkweixin()) {
                alterAnotherDialog(new AlterAnotherProjectCallBack() {
                    @Override
                    public void alterCallBack() {
                        PkResBean.Data bean = topBean;
                        if (bean == null) {
                            return;
                        }
                        wxShareUtils.shareForPK(usbFile, bean.getUserId() + "", judgeId, language);
                    }
                });

            } else {
                ToastUtils.toast(this, "请安装微信再进行分享！");
            }
        });

        shareDialog.show();
    }

    //点击事件
    private void initClick() {
        imageViewBack.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        layoutExpand.setOnClickListener(this);

    }

    /**
     * @tag setList
     * @function &设置list
     */
    private void setList() {
        // An empty list falls through to setNoContent so the empty message replaces the
        // RecyclerView; otherwise the list is shown and the message hidden.
        pkAdapter.setPkList((pkList));
        if (pkList.isEmpty()) {
            setNoContent();
        } else {
            tvNoContent.setVisibility(View.GONE);
            rcvPk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @tag setNoContent
     * @function &设置无内容
     */
    private void setNoContent() {
        tvNoContent.setVisibility(View.VISIBLE);
        rcvPk.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#8156FF"));
        imageViewBack = findViewById(R.id.imageView_back);
        tvShare = findViewById(R.id.tvShare);
        tvTitle = findViewById(R.id.tvTitle);
        tvScore = findViewById(R.id.tvScore);
        tvTime = findViewById(R.id.tvTime);
        tvContent = findViewById(R.id.tvContent);
        layoutExpand = findViewById(R.id.layoutExpand);
        rcvPk = findViewById(R.id.rcvPk);
        tvNoContent = findViewById(R.id.tvNoContent);
        layoutContent = findViewById(R.id.layoutContent);
        refreshLayout = findViewById(R.id.refreshLayout);
        setupAdapter();
    }


    private void setupAdapter() {
        // The item click handler is empty, so tapping a record does nothing.
        pkAdapter = new PkListAdapter(this, (position, item) -> {

        });

        rcvPk.setLayoutManager(new LinearLayoutManager(this));
        rcvPk.setAdapter(pkAdapter);

        // The 10dp dimension resource is converted to pixels for the spacing between rows.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        rcvPk.addItemDecoration(new SpacesItemDecoration(space));

        //设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
//设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));


        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load-more advances page before the request; finishLoadMore is called at once, not when
        // the response arrives, so the footer stops regardless of the result.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getPkList();
            refreshLayout.finishLoadMore(true);//传入false表示加载失败

        });

        // Refresh goes back to page 1 so that getPkList replaces pkList instead of appending to
        // it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPkList();
            refreshLayout.finishRefresh(true);
        });
    }
}
