/*
 * Shows a paged, filterable list of Chinese essay entries from the server, with search, sort,
 * grade and theme filters, per-item delete and open actions, and buttons to write a new essay or
 * open the camera scanner. Each network callback parses its JSON with Gson into a bean field and
 * posts one message code to mHandler, which updates the views on the looper of the thread that
 * created the fragment. The list, filter strings and page counter are fields shared by the click
 * handlers, the refresh listeners and those callbacks. A search, filter change, pull-to-refresh or
 * resume sets page to 1 before calling getnotifyinfo, and load-more increments it, so page decides
 * whether a response replaces or extends l_pigailist. The grade and theme option lists are fetched
 * once in setdata, rebuilt when they arrive, and refetched from the click handler while still
 * empty.
 */
package com.sylenex.nhstudent.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.ZhongwenzuowenPigaiDesActivty;
import com.sylenex.nhstudent.adapter.ChinesePigaiHomeAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangWentiInfo;
import com.sylenex.nhstudent.bean.ChineseListBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.SourceGradeInfoBean;
import com.sylenex.nhstudent.custom.SourceGradeDialog;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.utils.DensityUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PigaiGuideDialog;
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

public class ChineseListFragment extends BaseFragment implements View.OnClickListener {
    EditText ed_search;
    ImageView img_search;
    ImageView img_saoyisao;
    ImageView img_type_zonghe, img_grade_down, img_type_down;
    LinearLayout linear_zonghe, linear_grade, linear_theme;
    TextView tv_zonghe, tv_grade, tv_theme;
    private LinearLayout linear_nulldata;
    private ImageView img_xieyipian;
    /**
     * Backing list for the adapter. getnotifyinfo points this field at the server's list on page
     * 1, so the adapter is handed the current reference again in mHandler before it is notified.
     */
    private List<ChineseListBean.Data> l_pigailist = new ArrayList<>();
    /**
     * Index of the item whose delete request is in flight. The INT_DEL_SUCCESS branch removes the
     * item at this index, so it must be set before the request starts.
     */
    private int del_position = 0;

    private ChinesePigaiHomeAdapter chinesePigaiListAdapter;
    /**
     * The public and private codes are the distinct msg.what values mHandler switches on. Each
     * network response posts exactly one of them, which is a success code or its matching fault
     * code.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_GRADE_SUCCESS = 2;
    private static final int INT_GRADE_FAIULT = 3;
    public static final int INT_DEL_SUCCESS = 206;
    private static final int INT_DEL_BASE_FAULT = 207;
    public static final int INT_WENTI_SUCCESS = 204;
    private static final int INT_WENTI_BASE_FAULT = 205;
    /**
     * Posted when the list request returns status 10006.
     */
    private static final int TOKEN_LOST = 15;
    /**
     * Last parsed list response. It is written on the callback's thread and read only there.
     */
    private ChineseListBean chineseListBean;
    /**
     * Last parsed delete response. The delete fault branch reads its msg, so after a transport
     * failure it may still hold an earlier response, or be null if no delete has been parsed yet.
     */
    JavaCallBean delBean;
    /**
     * Filter state sent with every list request. sortBy is "0", "1" or "2", derived from
     * zongheName, and gradeName and themeName stay empty until the user picks an option. keyword
     * holds the search text taken when the search icon is tapped.
     */
    String sortBy = "0", zongheName = "默认排序", gradeName = "", themeName = "", keyword = "";
    /**
     * The option lists given to SourceGradeDialog. After a pick, exactly one entry in the list
     * carries the selected flag.
     */
    List<ManyGradeBean> l_zonghe = new ArrayList<>();
    List<ManyGradeBean> l_grade = new ArrayList<>();
    List<ManyGradeBean> l_theme = new ArrayList<>();
    CewenwangWentiInfo sourceWentiInfo;
    private SourceGradeInfoBean sourceGradeInfoBean;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * page is 1-based and size is the page length sent to the server, so page 3 asks for items 21
     * to 30.
     */
    int page = 1, size = 10;
    /**
     * Set true after a successful list load and false after TOKEN_LOST. The scan button sends a
     * user with an empty token to login only while this is false.
     */
    boolean isloading = true;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_chinese_pigailist;
    }

    @Override
    protected void initViews() {
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        img_xieyipian = (ImageView) findViewById(R.id.img_xieyipian);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ed_search = (EditText) findViewById(R.id.ed_search);
        img_search = (ImageView) findViewById(R.id.img_search);
        linear_zonghe = (LinearLayout) findViewById(R.id.linear_zonghe);
        tv_zonghe = (TextView) findViewById(R.id.tv_zonghe);
        img_type_zonghe = (ImageView) findViewById(R.id.img_type_zonghe);
        img_saoyisao = (ImageView) findViewById(R.id.img_saoyisao);
        linear_grade = (LinearLayout) findViewById(R.id.linear_grade);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        img_grade_down = (ImageView) findViewById(R.id.img_grade_down);
        linear_theme = (LinearLayout) findViewById(R.id.linear_theme);
        tv_theme = (TextView) findViewById(R.id.tv_theme);
        img_type_down = (ImageView) findViewById(R.id.img_type_down);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chinesePigaiListAdapter = new ChinesePigaiHomeAdapter(getActivity(), l_pigailist);
        chinesePigaiListAdapter.setMessageCallBack(new ChinesePigaiHomeAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ZhongwenzuowenPigaiDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("titleId", l_pigailist.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void del(int position) {
                LogUtils.d("del==" + position);
                del_position = position;
                getdelpigaihistory(l_pigailist.get(position).getId());
            }
        });
        mRecyclerView.setAdapter(chinesePigaiListAdapter);
        // Registers the pull-to-refresh and load-more listeners, which both depend on
        // refreshLayout already being bound above.
        initupdataadapter();
    }

    @Override
    protected void setdata() {
        initclick();
        getgradelistinfo();
        getthemeinfo();
        initzonghedata();
        setdialog();
    }

    private void setdialog() {
        // The guide is shown only while the preference flag is true, and the flag is cleared only
        // in the dialog's imok callback, so closing the dialog any other way shows it again next
        // time. The y position is the scan icon's window y plus 40dp in pixels; for example, y =
        // 300 with 40dp converting to 120px gives 420.
        if (PreferenceHelper.getInstance(getActivity()).getIsfirstzuowen()) {
            int[] pos = new int[2];
            img_saoyisao.getLocationInWindow(pos);
            System.out.println("----->LocationInWindow" + pos[0] + "-->y" + pos[1]);
            int yhight = pos[1] + DensityUtil.dp2px(getActivity(), 40);
            LogUtils.d("yhight==" + yhight);
            PigaiGuideDialog pigaiGuideDialog = new PigaiGuideDialog(getActivity(), yhight, new PigaiGuideDialog.MyCallBack() {
                @Override
                public void imok(int type) {
                    PreferenceHelper.getInstance(getActivity()).setIsfirstzuowen(false);
                }
            });
            pigaiGuideDialog.show();
        }
    }

    private void initclick() {
        img_xieyipian.setOnClickListener(this);
        img_saoyisao.setOnClickListener(this);
        img_search.setOnClickListener(this);
        linear_zonghe.setOnClickListener(this);
        linear_grade.setOnClickListener(this);
        linear_theme.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int[] pos = new int[2];
        v.getLocationInWindow(pos);
        System.out.println("----->LocationInWindow" + pos[0] + "-->y" + pos[1]);
        int hight = 20;
        int yhight = pos[1] + hight;

        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        if (!isLoginStatus()) {
            tologin();
            return;
        }
        switch (v.getId()) {
            case R.id.img_xieyipian://写作文
                UApp.getInstance().onMainTab3("tab3", "写一篇");
                // This second check on the stored token sends the user to the login screen instead
                // of the writing screen. The writing screen is opened with an empty "zuowenid".
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(getActivity(), CewenwangxiezuowenActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.img_saoyisao:
                UApp.getInstance().onMainTab3("tab3", "扫描");
                // An empty token blocks scanning only when isloading is false, which happens after
                // a TOKEN_LOST response; before any list response, or after a successful one, the
                // scan still proceeds.
                if (TextUtils.isEmpty(token)) {
                    if (!isloading) {
                        intent.setClass(getActivity(), LoginActivty.class);
                        startActivity(intent);
                        return;
                    }
                }
                // Without camera permission, PermissionX shows the reason dialog before asking.
                // The scanner opens only when every requested permission is granted, otherwise a
                // toast is shown. With permission already held, the scanner opens directly.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionX.init(getActivity()).permissions(Manifest.permission.CAMERA)
                            .explainReasonBeforeRequest()
                            .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                @Override
                                public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                    LogUtils.d("boolean===" + beforeRequest);
                                    scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                                }
                            })
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    if (allGranted) {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), CaptureActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                } else {
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), CaptureActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.img_search:
                UApp.getInstance().onMainTab3("tab3", "搜索");
                // The current field text is used even when empty, which clears a previous keyword.
                // page is reset so the response replaces the list.
                keyword = ed_search.getText().toString();
                page = 1;
                getnotifyinfo();
                break;
            case R.id.linear_zonghe:
                UApp.getInstance().onMainTab3("tab3", "排序");
                SourceGradeDialog sourceGradeDialog = new SourceGradeDialog(getActivity(), l_zonghe, yhight, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(final String name) {
                        for (int i = 0; i < l_zonghe.size(); i++) {
                            if (l_zonghe.get(i).getGradename().equals(name)) {
                                l_zonghe.get(i).setIsselected(true);
                                zongheName = l_zonghe.get(i).getGradename();
                            } else {
                                l_zonghe.get(i).setIsselected(false);
                            }
                        }
                        tv_zonghe.setText(name);
                        if (zongheName.contains("默认")) {
                            sortBy = "0";
                        } else if (zongheName.contains("时间")) {
                            sortBy = "1";
                        } else {
                            sortBy = "2";
                        }
                        page = 1;
                        getnotifyinfo();
                    }

                    @Override
                    public void dismissdialog() {
                        // The arrow is switched to up just before show() and back to down here
                        // when the dialog closes.
                        img_type_zonghe.setImageResource(R.drawable.icon_source_down);
                    }
                });
                img_type_zonghe.setImageResource(R.drawable.icon_source_up);
                sourceGradeDialog.show();
                break;
            case R.id.linear_grade:
                UApp.getInstance().onMainTab3("tab3", "年级");
                // While the grade list is empty, because the first request failed or has not
                // returned, the tap only starts a new fetch and shows no dialog. The user has to
                // tap again after it arrives.
                if (l_grade.size() < 1) {
                    getgradelistinfo();
                    return;
                }
                SourceGradeDialog sourceGradeDialog1 = new SourceGradeDialog(getActivity(), l_grade, yhight, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(final String name) {
                        for (int i = 0; i < l_grade.size(); i++) {
                            if (l_grade.get(i).getGradename().equals(name)) {
                                l_grade.get(i).setIsselected(true);
                                // The display name itself becomes the filter value, so picking the
                                // leading all-grades entry sends that label as gradeName.
                                gradeName = l_grade.get(i).getGradename();
                            } else {
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        tv_grade.setText(name);
                        page = 1;
                        getnotifyinfo();
                    }

                    @Override
                    public void dismissdialog() {
                        img_grade_down.setImageResource(R.drawable.icon_source_down);
                    }
                });
                img_grade_down.setImageResource(R.drawable.icon_source_up);
                sourceGradeDialog1.show();
                break;
            case R.id.linear_theme:
                UApp.getInstance().onMainTab3("tab3", "文体");
                // Same guard as the grade filter, but a toast tells the user to retry while the
                // theme list is fetched again.
                if (l_theme.size() < 1) {
                    ToastUtils.toast(getActivity(), "数据获取中，请稍后重试");
                    getthemeinfo();
                    return;
                }
                SourceGradeDialog sourceGradeDialog2 = new SourceGradeDialog(getActivity(), l_theme, yhight, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(final String name) {
                        for (int i = 0; i < l_theme.size(); i++) {
                            if (l_theme.get(i).getGradename().equals(name)) {
                                l_theme.get(i).setIsselected(true);
                                // As with grades, the picked display name is what the list request
                                // sends as themeName.
                                themeName = l_theme.get(i).getGradename();
                            } else {
                                l_theme.get(i).setIsselected(false);
                            }
                        }
                        tv_theme.setText(name);
                        page = 1;
                        getnotifyinfo();
                    }

                    @Override
                    public void dismissdialog() {
                        img_type_down.setImageResource(R.drawable.icon_source_down);
                    }
                });
                img_type_down.setImageResource(R.drawable.icon_source_up);
                sourceGradeDialog2.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so edits or new essays made in other screens show
        // up here. The reload starts from page 1, which replaces the list.
        page = 1;
        getnotifyinfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initupdataadapter() {
        // Both gestures check login first. When the check fails they go to login and close the
        // spinner without a request.
        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                if (!isLoginStatus()) {
                    tologin();
                    refreshLayout.finishLoadMore(true);//传入false表示刷新失败
                    return;
                }
                // finishLoadMore is called right after the request starts, so the footer closes
                // before the response arrives. If that request fails, page stays incremented.
                page++;
                getnotifyinfo();
                refreshLayout.finishLoadMore(true);//传入false表示刷新失败
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                if (!isLoginStatus()) {
                    tologin();
                    refreshLayout.finishRefresh(true);//传入false表示刷新失败
                    return;
                }
                // Pull-to-refresh resets to page 1 so that the response replaces the list rather
                // than appending to it.
                page = 1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("MainOnlineNewActivity作文fragment 中文 onDestroy");
    }

    private void getnotifyinfo() {
        // Every request carries the full current filter state. A parse error, a null bean or an
        // unknown status posts INT_NOTIFY_FAULT and leaves the list unchanged. Status 0 updates
        // the list, and status 10006 posts TOKEN_LOST.
        OkHttptool.getZhongwenPangpingListtwo(PreferenceHelper.getInstance(getActivity()).getToken(), sortBy, gradeName,
                themeName, keyword, page, size, 0, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("中文获取列表信息====" + result);
                        try {
                            chineseListBean = gson.fromJson(result, ChineseListBean.class);
                        } catch (JsonParseException e) {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                            return;
                        }
                        if (chineseListBean != null) {
                            if (chineseListBean.getStatus() == 0) {
                                if (page == 1) {
                                    l_pigailist.clear();
                                    // On page 1 the field is pointed at the server's list, not the
                                    // cleared old one. Later pages append to that server list, and
                                    // the adapter is handed it again in mHandler. A page without
                                    // data keeps the cleared list, shown as empty.
                                    if (chineseListBean.getData() != null) {
                                        l_pigailist = chineseListBean.getData();
                                    }
                                } else {
                                    // Pages after the first append to the existing items; for
                                    // example, 10 items already loaded plus a page of 10 gives 20.
                                    l_pigailist.addAll(chineseListBean.getData());
                                }
                                mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                            } else if (chineseListBean.getStatus() == 10006) {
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

    private void getgradelistinfo() {
        // Fetches the grade options. A null parse result or a non-zero status posts
        // INT_GRADE_FAIULT, so l_grade stays as it was. On success the handler builds l_grade
        // through initgrade.
        OkHttptool.getsourcegradelist(PreferenceHelper.getInstance(getActivity()).getToken(),
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("获取年级列表列表=====" + result);
                        sourceGradeInfoBean = gson.fromJson(result, SourceGradeInfoBean.class);
                        if (sourceGradeInfoBean == null) {
                            mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                            return;
                        }
                        if (sourceGradeInfoBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        Log.d("onfailed", "请求失败。。。。");
                        mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                    }
                });
    }

    private void getthemeinfo() {
        // Fetches the theme options. Status 0 leads to initwentidata on the handler, while any
        // other status or a transport failure leaves l_theme unchanged.
        OkHttptool.getjavawenti(PreferenceHelper.getInstance(getActivity()).getToken(),
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("获取的文体信息 =====" + result);
                        sourceWentiInfo = gson.fromJson(result, CewenwangWentiInfo.class);
                        if (sourceWentiInfo.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_WENTI_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                    }
                });
    }

    /**
     * Every branch except TOKEN_LOST dismisses the progress dialog. View updates and changes to
     * l_pigailist after a delete are made here, never in the network callbacks.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS://查询完成
                    dismissProgressDialog();
                    // An empty result shows the no-data layout and hides the list, and a non-empty
                    // one does the reverse.
                    if (l_pigailist.size() > 0) {
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    LogUtils.d("l_pigailist的长度===" + l_pigailist.size());
                    // The adapter must receive the current field because page 1 may have replaced
                    // the list object it held.
                    chinesePigaiListAdapter.setdata(l_pigailist);
                    LogUtils.d("l_pigailist的长度===" + l_pigailist.size());
                    chinesePigaiListAdapter.notifyDataSetChanged();
                    // Re-enables the login redirect guard used by the scan button.
                    isloading = true;
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_GRADE_SUCCESS:
                    dismissProgressDialog();
                    initgrade();
                    break;
                case INT_GRADE_FAIULT:
                    dismissProgressDialog();
                    break;
                case INT_DEL_SUCCESS:
                    dismissProgressDialog();
                    // Removes the row at the position recorded when delete was tapped, then gives
                    // the adapter the updated list.
                    l_pigailist.remove(del_position);
                    chinesePigaiListAdapter.setdata(l_pigailist);
                    break;
                case INT_DEL_BASE_FAULT:
                    dismissProgressDialog();
                    // The server's message is shown when the last delete response has a non-empty
                    // msg; otherwise the default text is shown.
                    String msg_s = "删除异常，请重试";
                    if (delBean != null) {
                        if (!TextUtils.isEmpty(delBean.getMsg())) {
                            msg_s = delBean.getMsg();
                        }
                    }
                    ToastUtils.toast(getActivity(), msg_s);
                    break;
                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    initwentidata();
                    break;
                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case TOKEN_LOST://token过期
                    LogUtils.d("中文判评登录过期，请重新登录");
                    // After a 10006 status the list is hidden and the no-data layout is shown.
                    // isloading becomes false, so the scan button will redirect to login while the
                    // token is empty.
                    linear_nulldata.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    isloading = false;
                    break;
                default:
                    break;
            }
        }
    };

    private void initgrade() {
        // Builds a new list rather than changing the old one: a leading all-grades entry with id
        // "-1", selected by default, followed by the server grades with their ids turned into
        // strings. If gradeName is set, the entry with that name, compared case-insensitively, is
        // reselected and the label updated, so a choice survives a refetch. If no entry matches,
        // all of them end up unselected.
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("全部年级", true, "-1"));
        for (SourceGradeInfoBean.DataBean data : sourceGradeInfoBean.getData()) {
            l_grade.add(new ManyGradeBean(data.getName(), false, data.getId() + ""));
        }
        if (!TextUtils.isEmpty(gradeName)) {
            for (int i = 0; i < l_grade.size(); i++) {
                if (gradeName.equalsIgnoreCase(l_grade.get(i).getGradename())) {
                    l_grade.get(i).setIsselected(true);
                    tv_grade.setText(l_grade.get(i).getGradename());
                } else {
                    l_grade.get(i).setIsselected(false);
                }
            }
        }
    }

    private void initwentidata() {
        // Same rebuild as initgrade for themes: a leading all-themes entry with id "-1", then the
        // server entries, with the stored themeName reselected when it still matches.
        l_theme = new ArrayList<>();
        l_theme.add(new ManyGradeBean("全部文体", true, "-1"));
        for (CewenwangWentiInfo.Data data : sourceWentiInfo.getData()) {
            l_theme.add(new ManyGradeBean(data.getName(), false, data.getId()));
        }
        if (!TextUtils.isEmpty(themeName)) {
            for (int i = 0; i < l_theme.size(); i++) {
                if (themeName.equalsIgnoreCase(l_theme.get(i).getGradename())) {
                    l_theme.get(i).setIsselected(true);
                    tv_theme.setText(l_theme.get(i).getGradename());
                } else {
                    l_theme.get(i).setIsselected(false);
                }
            }
        }
    }

    private void initzonghedata() {
        // Fixed sort options with ids "0", "1" and "2". zongheName starts as the first option's
        // name, so on the first call that entry is selected and the label is set to it.
        l_zonghe = new ArrayList<>();
        l_zonghe.add(new ManyGradeBean("默认排序", true, "0"));
        l_zonghe.add(new ManyGradeBean("时间排序", false, "1"));
        l_zonghe.add(new ManyGradeBean("分数排序", false, "2"));
        if (!TextUtils.isEmpty(zongheName)) {
            for (int i = 0; i < l_zonghe.size(); i++) {
                if (zongheName.equalsIgnoreCase(l_zonghe.get(i).getGradename())) {
                    l_zonghe.get(i).setIsselected(true);
                    tv_zonghe.setText(l_zonghe.get(i).getGradename());
                } else {
                    l_zonghe.get(i).setIsselected(false);
                }
            }
        }
    }

    private void getdelpigaihistory(String id) {
        // The progress dialog shown here is dismissed by either delete branch in mHandler. Status
        // 0 in the parsed response means success, and any other status or a transport failure
        // posts the delete fault code.
        showProgressDialog("数据删除中...");
        OkHttptool.getdelpigailistinfo(PreferenceHelper.getInstance(getActivity()).getToken(), id,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("数据删除 =====" + result);
                        delBean = gson.fromJson(result, JavaCallBean.class);
                        if (delBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_DEL_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_DEL_BASE_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_DEL_BASE_FAULT);
                    }
                });
    }
}
