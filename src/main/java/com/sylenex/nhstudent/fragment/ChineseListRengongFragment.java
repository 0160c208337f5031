/*
 * Shows a paged list of Chinese entries fetched through OkHttptool, with sort, grade and theme
 * filters, a keyword search, per-row delete, and buttons that open other activities. Each network
 * callback parses the JSON with Gson, stores the result in a field and posts a message code to
 * mHandler, which then updates the views, the filter option lists and the adapter. getnotifyinfo
 * reads the shared query fields (sortBy, gradeName, themeName, keyword, page, size) when it is
 * called, so every filter, search, refresh and resume path sets them first and resets page to 1.
 */
package com.sylenex.nhstudent.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.ZhenrenpigaiActivty;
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

/**
 * This fragment is the click listener for all six header controls; initclick registers it on each
 * of them.
 */
public class ChineseListRengongFragment extends BaseFragment implements View.OnClickListener {

    private ImageView img_xieyipian;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    EditText ed_search;
    ImageView img_search;

    LinearLayout linear_zonghe;
    TextView tv_zonghe;
    ImageView img_type_zonghe;

    LinearLayout linear_grade;
    TextView tv_grade;
    ImageView img_grade_down;

    LinearLayout linear_theme;
    TextView tv_theme;
    ImageView img_type_down;

    ImageView img_saoyisao;

    private ChinesePigaiHomeAdapter chinesePigaiListAdapter;
    /**
     * The adapter receives this list when it is built. A page 1 response replaces this reference
     * with the server's list, later pages append to it, and a successful delete removes one row.
     * Because the reference can change, INT_NOTIFY_SUCCESS passes the current list back to the
     * adapter with setdata.
     */
    private List<ChineseListBean.Data> l_pigailist = new ArrayList<>();

    private ChineseListBean chineseListBean;
    /**
     * Message codes for mHandler come in success and failure pairs for the list, grade, theme and
     * delete requests, plus TOKEN_LOST. Every value must stay distinct because the handler's
     * switch dispatches on them.
     */
    public final static int INT_NOTIFY_SUCCESS = 0;
    private final static int INT_NOTIFY_FAULT = 1;

    private SourceGradeInfoBean sourceGradeInfoBean;
    public final static int INT_GRADE_SUCCESS = 2;
    private final static int INT_GRADE_FAIULT = 3;
    CewenwangWentiInfo sourceWentiInfo;
    public final static int INT_WENTI_SUCCESS = 204;
    private final static int INT_WENTI_BASE_FAULT = 205;

    public final static int INT_DEL_SUCCESS = 206;
    private final static int INT_DEL_BASE_FAULT = 207;


    private final static int TOKEN_LOST = 15;
    private LinearLayout linear_nulldata;

    /**
     * Holds the last parsed delete response. The INT_DEL_BASE_FAULT branch reads it for the
     * server's msg. When the failure came from onFailed, it still holds an earlier response, or
     * null if there was none.
     */
    JavaCallBean delBean;

    /**
     * Index of the row being deleted. The adapter's del callback sets it before the request
     * starts, and INT_DEL_SUCCESS removes that index from l_pigailist.
     */
    private int del_position = 0;

    /**
     * Sort code sent to the server: "0", "1" or "2". The sort dialog callback derives it from
     * zongheName, and it starts at "0" to match the initial label.
     */
    String sortBy = "0";
    String zongheName = "默认排序";
    /**
     * An empty value means no grade or theme has been picked. After a pick it holds the chosen
     * label, including the leading all-entries label. The request sends these display names, not
     * the ids stored in ManyGradeBean.
     */
    String gradeName = "";
    String themeName = "";
    /**
     * Search text. It is captured only when img_search is clicked, so typing alone does not change
     * the query.
     */
    String keyword = "";

    /**
     * Option lists for the three filter dialogs. Each init method rebuilds its list from scratch,
     * with a first entry that starts out selected.
     */
    List<ManyGradeBean> l_zonghe = new ArrayList<>();
    List<ManyGradeBean> l_grade = new ArrayList<>();
    List<ManyGradeBean> l_theme = new ArrayList<>();

    /**
     * page is 1-based and each request asks for size entries. Page 1 replaces the list and higher
     * pages append to it.
     */
    int page = 1;
    int size = 10;

    /**
     * Starts true, becomes false on TOKEN_LOST, and becomes true again after a successful list
     * load. The scan click sends the user to login only when the token is empty and this flag is
     * false.
     */
    boolean isloading = true;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_chinese_pigailist_rengong;
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void initViews() {
        linear_nulldata = findViewById(R.id.linear_nulldata);

        img_xieyipian = findViewById(R.id.img_xieyipian);
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);

        ed_search = findViewById(R.id.ed_search);
        img_search = findViewById(R.id.img_search);

        linear_zonghe = findViewById(R.id.linear_zonghe);
        tv_zonghe = findViewById(R.id.tv_zonghe);
        img_type_zonghe = findViewById(R.id.img_type_zonghe);

        img_saoyisao = findViewById(R.id.img_saoyisao);

        linear_grade = findViewById(R.id.linear_grade);
        tv_grade = findViewById(R.id.tv_grade);
        img_grade_down = findViewById(R.id.img_grade_down);

        linear_theme = findViewById(R.id.linear_theme);
        tv_theme = findViewById(R.id.tv_theme);
        img_type_down = findViewById(R.id.img_type_down);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chinesePigaiListAdapter = new ChinesePigaiHomeAdapter(getActivity(), l_pigailist);
        chinesePigaiListAdapter.setMessageCallBack(new ChinesePigaiHomeAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                // Opens ZhongwenzuowenPigaiDesActivty with the tapped row's id under the key
                // "titleId". The position must be valid in the current l_pigailist.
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
                // The row is remembered before the request so the success message knows which
                // entry to drop.
                del_position = position;
                getdelpigaihistory(l_pigailist.get(position).getId());

            }
        });
        mRecyclerView.setAdapter(chinesePigaiListAdapter);

        initupdataadapter();

    }

    @Override
    protected void setdata() {
        initclick();
        getgradelistinfo();
        getthemeinfo();
        initzonghedata();
    }

    /**
     * Shows PigaiGuideDialog only while the getIsfirstzuowen preference is true. Its y position is
     * img_saoyisao's window y plus the pixel value DensityUtil gives for 40dp. Only the dialog's
     * imok callback clears the preference, so closing the dialog any other way leaves it set.
     */
    private void setdialog() {

        if (PreferenceHelper.getInstance(getActivity()).getIsfirstzuowen()) {
            int[] location = new int[2];
            img_saoyisao.getLocationInWindow(location);  //获取在当前窗体内的绝对坐标
            System.out.println("----->LocationInWindow" + location[0] + "-->y" + location[1]);
            int dis = DensityUtil.dp2px(getActivity(), 40);
            int yhight = location[1] + dis;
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
    public void onClick(View view) {
        Intent intent = new Intent();
        int[] location = new int[2];
        view.getLocationInWindow(location);  //获取在当前窗体内的绝对坐标
        System.out.println("----->LocationInWindow" + location[0] + "-->y" + location[1]);
        int yhight = location[1] + 20;
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        switch (view.getId()) {
            case R.id.linear_theme:
                UApp.getInstance().onMainTab3("tab3", "文体");
                // An empty l_theme means getthemeinfo has not succeeded yet. In that case the
                // click shows a wait toast, retries the request and does not open the dialog.
                if (l_theme.size() < 1) {
                    ToastUtils.toast(getActivity(), "数据获取中，请稍后重试");
                    getthemeinfo();
                    break;
                }

                SourceGradeDialog sourceThemeDailog = new SourceGradeDialog(getActivity(), l_theme, yhight, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String nameString) {
                        // The entry whose label equals the picked name is marked selected, the
                        // others are cleared, and themeName takes that label. If no label matches,
                        // every flag is cleared and themeName keeps its old value.
                        for (int i = 0; i < l_theme.size(); i++) {
                            if (l_theme.get(i).getGradename().equals(nameString)) {
                                l_theme.get(i).setIsselected(true);
                                themeName = l_theme.get(i).getGradename();
                            } else {
                                l_theme.get(i).setIsselected(false);
                            }
                        }
                        tv_theme.setText(nameString);
                        // A filter change restarts at page 1 so the response replaces the list
                        // instead of appending to it.
                        page = 1;
                        getnotifyinfo();
                    }

                    @Override
                    public void dismissdialog() {
                        img_type_down.setImageResource(R.drawable.icon_source_down);
                    }
                });
                // The arrow points up while the dialog is open; dismissdialog points it down
                // again.
                img_type_down.setImageResource(R.drawable.icon_source_up);
                sourceThemeDailog.show();

                break;
            case R.id.linear_grade:
                UApp.getInstance().onMainTab3("tab3", "年级");
                // Same empty-list guard as the theme case, but without a toast: the click only
                // retries the grade request.
                if (l_grade.size() < 1) {
                    getgradelistinfo();
                    break;
                }
                SourceGradeDialog sourceGradeDailog = new SourceGradeDialog(getActivity(), l_grade, yhight, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String nameString) {
                        for (int i = 0; i < l_grade.size(); i++) {
                            if (l_grade.get(i).getGradename().equals(nameString)) {
                                l_grade.get(i).setIsselected(true);
                                gradeName = l_grade.get(i).getGradename();
                            } else {
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        tv_grade.setText(nameString);
                        page = 1;
                        getnotifyinfo();
                    }

                    @Override
                    public void dismissdialog() {
                        img_grade_down.setImageResource(R.drawable.icon_source_down);
                    }
                });
                img_grade_down.setImageResource(R.drawable.icon_source_up);
                sourceGradeDailog.show();
                break;
            case R.id.linear_zonghe:
                UApp.getInstance().onMainTab3("tab3", "排序");
                // The sort list is built locally in setdata, so this dialog needs no empty-list
                // guard.
                SourceGradeDialog zongheGradeDailog = new SourceGradeDialog(getActivity(), l_zonghe, yhight, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String nameString) {
                        for (int i = 0; i < l_zonghe.size(); i++) {
                            if (l_zonghe.get(i).getGradename().equals((nameString))) {
                                l_zonghe.get(i).setIsselected(true);
                                zongheName = l_zonghe.get(i).getGradename();
                            } else {
                                l_zonghe.get(i).setIsselected(false);
                            }
                        }
                        tv_zonghe.setText(nameString);
                        // Maps the picked label to sortBy by substring. A label containing "默认"
                        // gives "0", one containing "时间" gives "1", and anything else gives "2";
                        // for example, "分数排序" falls through to "2". These checks must match the
                        // labels built in initzonghedata.
                        if(zongheName.contains("默认")){
                            sortBy ="0";
                        }else if(zongheName.contains("时间")){
                            sortBy ="1";
                        }else{
                            sortBy ="2";
                        }
                        page = 1;
                        getnotifyinfo();
                    }

                    @Override
                    public void dismissdialog() {
                        img_type_zonghe.setImageResource(R.drawable.icon_source_down);
                    }
                });
                img_type_zonghe.setImageResource(R.drawable.icon_source_up);
                zongheGradeDailog.show();

                break;

            case R.id.img_saoyisao:
                UApp.getInstance().onMainTab3("tab3", "扫描");

                // Goes to login only when there is no token and the last list load returned
                // TOKEN_LOST. With an empty token while isloading is still true, the click
                // continues down the camera path.
                if (TextUtils.isEmpty(token)  && !isloading) {
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);

                } else {
                    // If camera permission is already granted, CaptureActivity opens directly.
                    // Otherwise PermissionX shows the explanation, asks for the permission, and
                    // opens CaptureActivity only if it is granted.
                    int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    if (cameraPermission!= PackageManager.PERMISSION_GRANTED) {
                        PermissionX.init(getActivity()).permissions(Manifest.permission.CAMERA)
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                    @Override
                                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean b) {
                                        LogUtils.d("boolean===" + b);
                                        // 在scope中我们使用我们的弹出框进行原因说明
                                        scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg) , "我已知晓");
                                    }
                                }).request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        if (allGranted) {
                                            intent.setClass(getActivity(), CaptureActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                        }

                                    }
                                });
                    }else {
                        intent.setClass(getActivity(), CaptureActivity.class);
                        startActivity(intent);

                    }

                }
                break;

            case R.id.img_search:
                UApp.getInstance().onMainTab3("tab3", "搜索");
                // keyword is taken from the field at this point, so an empty field clears the
                // search filter.
                keyword = ed_search.getText().toString();
                page = 1;
                getnotifyinfo();
                break;

            case R.id.img_xieyipian:
                UApp.getInstance().onMainTab3("tab3", "写一篇");
                // Writing needs a token; without one the user goes to login. With a token,
                // ZhenrenpigaiActivty opens with an empty "zuowenid" extra.
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), ZhenrenpigaiActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;


        }

    }

    /**
     * The list is requested again on every resume, starting from page 1 with the current filters,
     * so returning from detail or writing screens shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getnotifyinfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Pull-to-refresh resets page to 1 and load-more increments it. Both listeners close their
     * animation right after starting the request rather than when the response arrives, so the
     * spinner does not track network progress.
     */
    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);            //开启主动加载
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                getnotifyinfo();

                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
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

    /**
     * Sends the current token and the query fields as they are at call time, so callers set page
     * and the filters before calling. Any failure posts INT_NOTIFY_FAULT: a parse exception, a
     * null bean, a non-zero status or a network error. The one exception is status 10006, which
     * posts TOKEN_LOST.
     */
    private void getnotifyinfo() {

        OkHttptool.getZhongwenPangpingListtwo(PreferenceHelper.getInstance(getActivity()).getToken(),
                sortBy, gradeName, themeName, keyword,page, size, 1, new MyCallBack.CustomCallBack() {

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("中文获取列表信息====" + string);
                        try {
                            chineseListBean = gson.fromJson(string, ChineseListBean.class);
                        } catch (JsonParseException e) {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                            return;
                        }
                        if (chineseListBean != null) {
                            if (chineseListBean.getStatus() == 0) {
                                // On page 1 the old list is emptied and then replaced by the
                                // response's list. Later pages append to whatever list is current,
                                // so a load-more that arrives after a page 1 response extends the
                                // new list.
                                if (page == 1) {
                                    l_pigailist.clear();
                                    l_pigailist = chineseListBean.getData();
                                } else {
                                    l_pigailist.addAll(chineseListBean.getData());
                                }
                                mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                            } else if(chineseListBean.getStatus() == 10006){
                                mHandler.sendEmptyMessage(TOKEN_LOST);
                            }else{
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

    /**
     * Fetches the grade options. On success the bean is stored and INT_GRADE_SUCCESS rebuilds
     * l_grade on the handler thread through initgrade. A null bean, a non-zero status or a network
     * failure posts INT_GRADE_FAIULT.
     */
    private void getgradelistinfo() {

        OkHttptool.getsourcegradelist(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(String string) {

                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取年级列表列表=====" + string);

                sourceGradeInfoBean = gson.fromJson(string, SourceGradeInfoBean.class);
                if (sourceGradeInfoBean == null) {
                    mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                } else {
                    if (sourceGradeInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                    }
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
            }
        });

    }

    /**
     * Fetches the theme options into sourceWentiInfo. A zero status posts INT_WENTI_SUCCESS so
     * initwentidata rebuilds l_theme on the handler thread. Any other status, or a network
     * failure, posts INT_WENTI_BASE_FAULT.
     */
    private void getthemeinfo() {

        OkHttptool.getjavawenti(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(String string) {

                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的文体信息 =====" + string);
                sourceWentiInfo = gson.fromJson(string, CewenwangWentiInfo.class);
                if (sourceWentiInfo.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_WENTI_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                }

            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
            }
        });

    }

    /**
     * Rebuilds l_grade with "全部年级" (id "-1", selected) first, followed by one unselected entry per
     * server grade with its id as a string. When gradeName is set, the selection moves to the
     * entry with that label, compared case-insensitively, and tv_grade shows it. If nothing
     * matches, every entry ends up unselected.
     */
    private void initgrade() {
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("全部年级", true, "-1"));
        for (SourceGradeInfoBean.DataBean dataBean : sourceGradeInfoBean.getData()) {
            l_grade.add(new ManyGradeBean(dataBean.getName(), false, dataBean.getId() + ""));
        }
        if(!TextUtils.isEmpty(gradeName)){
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

    /**
     * Same rebuild as initgrade, but for themes. The first entry is "全部文体" with id "-1", and any
     * earlier themeName pick is restored onto the matching label and shown in tv_theme.
     */
    private void initwentidata() {
        l_theme = new ArrayList<>();
        l_theme.add(new ManyGradeBean("全部文体", true, "-1"));
        for (CewenwangWentiInfo.Data dataBean : sourceWentiInfo.getData()) {
            l_theme.add(new ManyGradeBean(dataBean.getName(), false, dataBean.getId()));
        }
        if(!TextUtils.isEmpty(themeName)){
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

    /**
     * zongheName starts as "默认排序", so the first build selects that entry and writes it to
     * tv_zonghe. The ids "0", "1" and "2" mirror the sortBy codes, but the dialog callback derives
     * sortBy from the label, not from these ids.
     */
    private void initzonghedata() {
        l_zonghe = new ArrayList<>();
        l_zonghe.add(new ManyGradeBean("默认排序", true, "0"));
        l_zonghe.add(new ManyGradeBean("时间排序", false, "1"));
        l_zonghe.add(new ManyGradeBean("分数排序", false, "2"));

        if(!TextUtils.isEmpty(zongheName)){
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

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // TOKEN_LOST is the message sent when the list request returns status 10006.
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();

                    // An empty result shows linear_nulldata instead of the RecyclerView.
                    if(l_pigailist.size()>0){
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }else{
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }

                    LogUtils.d("l_pigailist的长度===" + l_pigailist.size());
                    // Hands over the current reference, because a page 1 response may have
                    // replaced l_pigailist.
                    chinesePigaiListAdapter.setdata(l_pigailist);
                    LogUtils.d("l_pigailist的长度===" + l_pigailist.size());
                    chinesePigaiListAdapter.notifyDataSetChanged();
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
                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    initwentidata();
                    break;
                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_DEL_SUCCESS:
                    dismissProgressDialog();
                    // Removes the row remembered in del_position and hands the list to the adapter
                    // through setdata.
                    l_pigailist.remove(del_position);
                    chinesePigaiListAdapter.setdata(l_pigailist);
                    break;
                case INT_DEL_BASE_FAULT:
                    dismissProgressDialog();
                    String string = "删除异常，请重试";
                    // The server's message is preferred. The fixed text is used when delBean is
                    // null or its msg is empty.
                    if (delBean != null && !TextUtils.isEmpty(delBean.getMsg())) {
                        string = delBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(),string);
                    break;
                case TOKEN_LOST:
                    LogUtils.d("中文判评登录过期，请重新登录");
                    // Hides the list and clears isloading, so the next scan click without a token
                    // goes to login.
                    linear_nulldata.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    isloading = false;
                    break;

                default:
                    break;
            }
        }
    };

    private void getdelpigaihistory(String id) {
        // The progress dialog is closed by either delete message in mHandler.
        showProgressDialog("数据删除中...");
        OkHttptool.getdelpigailistinfo(PreferenceHelper.getInstance(getActivity()).getToken(),
                id, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("数据删除 =====" + string);
                        delBean = gson.fromJson(string, JavaCallBean.class);
                        // A zero status means the delete succeeded; any other status shows
                        // delBean's msg through INT_DEL_BASE_FAULT.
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
