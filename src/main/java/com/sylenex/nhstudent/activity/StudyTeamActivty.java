/*
 * Shows the user's composition groups in a paged, pull-to-refresh list and sends taps on to
 * screens for creating, editing, joining by QR scan, viewing and publishing tasks. Each resume
 * requests page 1 of the group list plus the user's identity status. The network callbacks only
 * parse JSON, assign fields and post message codes to mHandler, which updates the adapter, the
 * empty placeholder and the progress dialog, or logs out. Refresh resets page to 1 and replaces
 * l_message, while load-more increments page and appends to it. l_message is shared: the handler
 * hands it to the adapter, and the row callbacks index it by adapter position.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.StudyTeamAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.IdentityBean;
import com.sylenex.nhstudent.bean.StudyTeamBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.nhstudent.zxing.com.google.zxing.activity.CaptureActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudyTeamActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_createteam;
    private TextView tv_jointeam;
    private TextView tv_publish_task;
    private RecyclerView mRecyclerView;
    private StudyTeamAdapter fanwenMoreAdapter;
    private LinearLayout linear_nopic;

    /**
     * One-based page number sent with every list request; only page 1 replaces the list, every
     * higher page appends to it.
     */
    int page = 1;
    int rows = 10;
    /**
     * Holds the most recently parsed list response; it is overwritten on every request.
     */
    private StudyTeamBean zhongkaoanliBean;
    /**
     * Backing list for the adapter and the row callbacks; getnotifyinfo reassigns it on page 1, so
     * the handler must pass the new reference to the adapter with setdata.
     */
    private List<StudyTeamBean.DataBean> l_message = new ArrayList<>();
    /**
     * 通知成功
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    /**
     * 通知失败
     */
    private static final int INT_NOTIFY_FAULT = 1;

    /**
     * Message codes for the identity request; they share one switch with the list codes, so their
     * values must stay distinct from 0, 1 and 15.
     */
    public static final int INT_IDENTITY_SUCCESS = 400;
    private static final int INT_IDENTITY_FAULT = 401;
    /**
     * Sent when the list request answers with status 10006; the handler reacts by calling
     * exitlogin.
     */
    private static final int TOKEN_LOST = 15;

    private SmartRefreshLayout refreshLayout;

    IdentityBean identityBean;
    /**
     * Parsed identity status: 1 when the server sends "1", the parsed integer for other numeric
     * strings, and -1 when data is missing or not numeric.
     */
    int renzheng_status = 0;

    /**
     * Created during activity construction, so the no-argument Handler binds to the main looper
     * and every UI change from the network callbacks happens there.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(StudyTeamActivty.this, "没有更多数据！");
                    break;
                case TOKEN_LOST:
                    exitlogin();
                    break;
                // Both first pages and appended pages end here, so the adapter is always refreshed
                // from the whole current l_message.
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    fanwenMoreAdapter.setdata(l_message);
                    // Toggles the placeholder: with 0 items the empty view is shown and the list
                    // hidden, and with 1 or more it is the other way round.
                    if (l_message != null && l_message.size() >= 1) {
                        linear_nopic.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        linear_nopic.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                case INT_IDENTITY_SUCCESS:
                    dismissProgressDialog();
                    setmyrenzheninfo();
                    break;
                case INT_IDENTITY_FAULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };

    /**
     * Binds the views, styles the refresh header and footer, and wires the adapter's row callbacks
     * before the first data arrives, starting from the empty l_message.
     */
    @Override
    protected void initViews() {
        tv_createteam = findViewById(R.id.tv_createteam);
        tv_jointeam = findViewById(R.id.tv_jointeam);
        tv_publish_task = findViewById(R.id.tv_publish_task);
        linear_nopic = findViewById(R.id.linear_nopic);

        StatusBarUtil.setColorNoTranslucent(this,Color.parseColor("#FFA086FF"));
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts with the empty initial list; real rows arrive later through setdata
        // in the handler.
        fanwenMoreAdapter = new StudyTeamAdapter(this, l_message);
        fanwenMoreAdapter.setMessageCallBack(new StudyTeamAdapter.MessageCallBack() {
            // Opens the group detail screen for the tapped row, reading the row straight from
            // l_message at the same position the adapter reports.
            @Override
            public void callback(int firstposition) {
                Intent intent = new Intent();
                intent.setClass(StudyTeamActivty.this, StudyTeamDesActivty.class);
                Bundle bundle = new Bundle();
                // Numeric ids and names are turned into strings by concatenation; a null name
                // becomes the text "null" under the "timename" key.
                bundle.putString("teamId", "" + l_message.get(firstposition).getId());
                bundle.putString("gradeName", l_message.get(firstposition).getGradeName());
                bundle.putString("qrimg", l_message.get(firstposition).getQrImg());
                bundle.putString("roleId", "" + l_message.get(firstposition).getRoleId());
                bundle.putString("timename", "" + l_message.get(firstposition).getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            // Reuses the create screen for editing; passing teamId, name, intro and gradeName lets
            // it prefill the existing group's fields.
            @Override
            public void editteam(int position) {
                Intent intent = new Intent();
                intent.setClass(StudyTeamActivty.this, CreateTeamActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("teamId", "" + l_message.get(position).getId());
                bundle.putString("gradeName", l_message.get(position).getGradeName());
                bundle.putString("name", l_message.get(position).getName());
                bundle.putString("intro", l_message.get(position).getIntro());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(fanwenMoreAdapter);
        initupdataadapter();
    }

    /**
     * Turns on both gestures and connects them to getnotifyinfo, with the page counter deciding
     * whether the result replaces or extends the list.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // The page is incremented before the request, so page 2 is asked for after the
                // first load; an empty later page leaves the list unchanged.
                page++;
                getnotifyinfo();
                // The footer animation is finished at once, before the response arrives; the
                // progress dialog shown by getnotifyinfo covers the wait instead.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to 1 makes getnotifyinfo replace l_message instead of appending, so
                // refreshed rows are not duplicated.
                page = 1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    /**
     * Sets the title and back button and attaches click handlers; it relies on initViews having
     * already bound the three TextViews.
     */
    @Override
    protected void setDate() {
        setHeadTitle("家校互动");
        setBackShow(true);
        initclick();
    }

    private void initclick() {
        tv_createteam.setOnClickListener(this);
        tv_jointeam.setOnClickListener(this);
        tv_publish_task.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id to publish a task, join a group by scanning, or create a group.
        switch (v.getId()) {
            case R.id.tv_publish_task:
                // Publishing needs at least one group to choose from, so an empty list only shows
                // a toast.
                if (l_message.isEmpty()) {
                    ToastUtils.toast(this, "没有作文群");
                } else {
                    Intent intent = new Intent(this, PublishTaskActivity.class);
                    // The whole current group list is passed as one JSON string under the
                    // "StudyTeamBean.DataBean" extra, so the next screen must parse the same JSON
                    // shape.
                    intent.putExtra("StudyTeamBean.DataBean", new Gson().toJson(l_message));
                    startActivity(intent);
                }
                break;
            case R.id.tv_jointeam:
                //加入作文群
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The QR scanner needs the camera; if permission is already granted the
                    // scanner opens straight away, otherwise PermissionX shows the explanation
                    // dialog first.
                    int my_permission_check_camera = checkSelfPermission(Manifest.permission.CAMERA);
                    if (my_permission_check_camera != PackageManager.PERMISSION_GRANTED) {
                        PermissionX.init(this)
                                .permissions(Manifest.permission.CAMERA)
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                    @Override
                                    public void onExplainReason(ExplainScope explainScope, List<String> list, boolean b) {
                                        LogUtils.d("boolean===" + b);
                                        explainScope.showRequestReasonDialog(list, getResources().getString(R.string.premissmsg), "我已知晓");
                                    }
                                })
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                        // The scanner opens only when every requested permission,
                                        // here just CAMERA, was granted; any denial shows a toast
                                        // and stays on this screen.
                                        if (allGranted) {
                                            Intent intent = new Intent();
                                            intent.setClass(StudyTeamActivty.this, CaptureActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Toast.makeText(StudyTeamActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(StudyTeamActivty.this, CaptureActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_createteam:
                //跳到创建作文群页面
                Intent intent = new Intent();
                // Creating a group opens the same screen used for editing, but without extras.
                intent.setClass(this, CreateTeamActivty.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are fetched again on every resume, so changes made in the create, edit or
        // join screens show up on return. The list restarts at page 1, so it is replaced.
        page = 1;
        getnotifyinfo();
        getindentityinfos();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 获取作文群列表
     **/
    private void getnotifyinfo() {
        // The dialog is dismissed only by the handler's list-success and list-failure cases and by
        // the identity cases, so every path that should close it must post one of those codes.
        showProgressDialog(" 信息获取中...");
        // Only the page is sent along with the token; the two other arguments are passed as empty
        // strings.
        OkHttptool.getstudyinfos(PreferenceHelper.getInstance(this).getToken(), "" + page, "", "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("我的作文群列表====" + string);
                try {
                    zhongkaoanliBean = gson
                            .fromJson(
                                    string,
                                    StudyTeamBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                // Status 0 means success; on success the page number decides whether the returned
                // data replaces or extends l_message.
                if (zhongkaoanliBean != null) {
                    if (zhongkaoanliBean.getStatus() == 0) {
                        if (zhongkaoanliBean.getData() != null
                                && zhongkaoanliBean.getData().size() > 0) {
                            if (page == 1) {
                                l_message = zhongkaoanliBean.getData();
                            } else {
                                // Appends to the list stored from earlier pages, so rows from page
                                // 1 keep their positions and the callbacks' indices stay valid.
                                l_message.addAll(zhongkaoanliBean.getData());
                            }
                        } else {
                            // An empty first page clears the list so the placeholder appears; an
                            // empty later page keeps the rows already loaded.
                            if (page == 1) {
                                l_message = new ArrayList<>();
                            }
                        }
                        // Success is posted even when a later page was empty, so the handler
                        // simply redraws the unchanged list.
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else if (zhongkaoanliBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_team;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 请求是否认证
     **/
    private void getindentityinfos() {
        // Runs alongside the list request on resume and shares the progress dialog with it; only a
        // parsed status of 0 leads to setmyrenzheninfo.
        OkHttptool.getuseridentity(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "用户的认证信息====" + string);
                Gson gson = new Gson();
                try {
                    identityBean = gson.fromJson(
                            string, IdentityBean.class);
                    // A null parse result posts no message, so renzheng_status keeps its previous
                    // value.
                    if (identityBean != null) {
                        if (identityBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_IDENTITY_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
            }
        });
    }

    /**
     * Converts the identity status string into renzheng_status; for example "2" gives 2 and "abc"
     * throws NumberFormatException, which the catch turns into -1.
     */
    private void setmyrenzheninfo() {
        try {
            if (identityBean.getData() != null) {
                // A null status string throws a NullPointerException here, which also falls into
                // the catch and yields -1.
                if (identityBean.getData().getStatus().equalsIgnoreCase("1")) {
                    renzheng_status = 1;
                } else {
                    renzheng_status = Integer.parseInt(identityBean.getData().getStatus());
                }
            } else {
                renzheng_status = -1;
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
            // Any parse or null failure is treated the same as missing data.
            renzheng_status = -1;
        }
    }
}
