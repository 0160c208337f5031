/*
 * Shows a paged, filterable list of Chinese essays, lets the student pick one to start a PK, and
 * links to the essay-writing screens. The filter state (sortBy, gradeName, themeName, keyword) and
 * page live in fields. Every filter change, search, refresh or resume resets page to 1 and calls
 * getJudgeList, while load-more increments page first. The grade and theme option lists are
 * fetched in setdata and rebuilt on the UI thread by initGrade and initTheme; the sort options are
 * built locally by initSort. Starting a PK fetches the chosen essay's history and ends in a share
 * dialog, and each network callback closes the progress dialog through dismissProgress.
 */
package com.sylenex.nhstudent.fragment.pk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sylenex.mqtt.aliyunrtc.ThreadUtils;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenTongbuActivty;
import com.sylenex.nhstudent.activity.ZhongwenzuowenPigaiDesActivty;
import com.sylenex.nhstudent.adapter.PkJudgeChineseAdapter;
import com.sylenex.nhstudent.adapter.SpacesItemDecoration;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangWentiInfo;
import com.sylenex.nhstudent.bean.ChineseListBean;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.SourceGradeInfoBean;
import com.sylenex.nhstudent.custom.SourceGradeDialog;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PkChooseJudgeDialog;
import com.sylenex.nhstudent.utils.PkTipDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PkChooseChineseFragment extends BaseFragment implements View.OnClickListener {
    AppCompatTextView tvSort, tvGrade, tvTheme, tvInitiatePK, tvNoContent;
    AppCompatEditText edtSearch;
    ImageView ivSearch, ivWrite, ivSort, ivGrade, ivTheme;
    RelativeLayout rlSort, rlGrade, rlTheme;
    RecyclerView rcvList;
    SmartRefreshLayout refreshLayout;
    /**
     * Option lists for the three filter dialogs. Each ManyGradeBean carries a label, a selected
     * flag and an id. The dialog callbacks mark the entry whose label matches as selected and
     * clear the rest.
     */
    List<ManyGradeBean> sortList = new ArrayList<>(),
            grageList = new ArrayList<>(),
            themeList = new ArrayList<>();
    /**
     * Query sent by getJudgeList: sortBy is the sort code "0", "1" or "2", the three names hold
     * the chosen labels exactly as shown, and keyword is the search text. While a name is empty,
     * initGrade, initTheme and initSort skip restoring a selection.
     */
    String sortBy = "0", sortName = "", gradeName = "", themeName = "", keyword = "";
    private SourceGradeInfoBean gradeInfo;
    private CewenwangWentiInfo themeInfo;
    private ChineseListBean chineseListBean;
    /**
     * judgeList is replaced on page 1 and appended to on later pages. The adapter is handed the
     * current list after each load, and its item click reads this same field by position.
     */
    private List<ChineseListBean.Data> judgeList = new ArrayList<>();
    PkJudgeChineseAdapter adapter = new PkJudgeChineseAdapter(judgeList);
    /**
     * page is 1-based; size is the number of essays requested per page.
     */
    int page = 1, size = 10;

    @Override
    public void onResume() {
        // Every return to the fragment reloads from the first page with the current filters. The
        // progress shown here is closed in getJudgeList's callbacks, success or failure.
        super.onResume();
        showProgressDialog("加载中");
        page = 1;
        getJudgeList();
    }

    @Override
    protected void initViews() {
        tvSort = findViewById(R.id.tvSort);
        tvGrade = findViewById(R.id.tvGrade);
        tvTheme = findViewById(R.id.tvTheme);
        tvInitiatePK = findViewById(R.id.tvInitiatePK);
        edtSearch = findViewById(R.id.edtSearch);
        ivSearch = findViewById(R.id.ivSearch);
        ivWrite = findViewById(R.id.ivWrite);
        rlSort = findViewById(R.id.rlSort);
        rlGrade = findViewById(R.id.rlGrade);
        rlTheme = findViewById(R.id.rlTheme);
        rcvList = findViewById(R.id.rcvList);
        tvNoContent = findViewById(R.id.tvNoContent);
        ivSort = findViewById(R.id.ivSort);
        ivGrade = findViewById(R.id.ivGrade);
        ivTheme = findViewById(R.id.ivTheme);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        setupAdapter();
        initClick();
    }


    private void setupAdapter() {
        rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvList.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        rcvList.setAdapter(adapter);
        // Item click opens the detail screen for the essay at that position, passing its id as
        // titleId. This relies on judgeList matching what the adapter shows, which getJudgeList
        // keeps by passing the same list to setJudgeList.
        adapter.setCallBack(p -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ZhongwenzuowenPigaiDesActivty.class);
            Bundle b = new Bundle();
            b.putString("titleId", judgeList.get(p).getId());
            intent.putExtras(b);
            startActivity(intent);
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load more moves to the next page before fetching, so getJudgeList appends. The spinner
        // is finished at once rather than when the response arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getJudgeList();
            refreshLayout.finishLoadMore(true);/*完成加载*/
        });
        // Pull-to-refresh resets to page 1 so the response replaces the list instead of being
        // appended.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getJudgeList();
            refreshLayout.finishRefresh(true);/*完成刷新*/
        });
    }

    private void initClick() {
        rlSort.setOnClickListener(this);
        rlGrade.setOnClickListener(this);
        rlTheme.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivWrite.setOnClickListener(this);
        tvInitiatePK.setOnClickListener(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_pk_choose_chinese;
    }

    @Override
    public void onClick(View v) {
        // yc2 is the clicked view's top in window coordinates plus 20, and it is passed as the y
        // value to each SourceGradeDialog. For example, a row whose top is at 300 gives 320.
        int viewHeight = 20;
        /* viewLocation 含义：x 存放的是 view 的左边到 window 左边的距离，y 存放的是 view 顶部到 window 顶部的距离 */
        int[] viewLocation = new int[2];
        /* 坐标原点默认在 (0, 0) 在手机屏幕左上角 */
        v.getLocationInWindow(viewLocation);
        float yc = viewLocation[1] + viewHeight;
        int yc2 = (int) yc;
        switch (v.getId()) {
            case R.id.ivSearch:
                // requireNonNull throws if the field returns null text. The text is used as typed,
                // so an empty string clears the search.
                keyword = Objects.requireNonNull(edtSearch.getText()).toString();
                page = 1;
                getJudgeList();
                break;
            case R.id.rlGrade:
                // Grades are requested in setdata. If they have not arrived yet, this tap only
                // starts another fetch and shows no dialog, so the user must tap again.
                if (grageList.isEmpty()) {
                    getGradeList();
                    return;
                }
                SourceGradeDialog dialog = new SourceGradeDialog(getActivity(), grageList, yc2, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String name) {
                        for (int i = 0; i < grageList.size(); i++) {
                            if (grageList.get(i).getGradename().equals(name)) {
                                grageList.get(i).setIsselected(true);
                                gradeName = grageList.get(i).getGradename();
                            } else {
                                grageList.get(i).setIsselected(false);
                            }
                        }
                        // The label is shown even if no entry matched. gradeName holds the label,
                        // not the id, and that label is what getJudgeList sends; choosing the
                        // first entry sends its label too.
                        tvGrade.setText(name);
                        page = 1;
                        getJudgeList();
                    }

                    @Override
                    public void dismissdialog() {
                        ivGrade.setImageResource(R.drawable.icon_source_down);
                    }
                });
                // The arrow points up while the dialog is open, and dismissdialog turns it back
                // down.
                ivGrade.setImageResource(R.drawable.icon_source_up);
                dialog.show();
                break;
            case R.id.rlSort:
                SourceGradeDialog dialog2 = new SourceGradeDialog(getActivity(), sortList, yc2, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String name) {
                        for (int i = 0; i < sortList.size(); i++) {
                            if (sortList.get(i).getGradename().equals(name)) {
                                sortList.get(i).setIsselected(true);
                                sortName = sortList.get(i).getGradename();
                            } else {
                                sortList.get(i).setIsselected(false);
                            }
                        }
                        tvSort.setText(name);
                        // Maps the chosen label to sortBy by keyword. With the labels built in
                        // initSort, the first gives "0", the second "1", and any other label, the
                        // third included, gives "2".
                        if (sortName.contains("默认")) sortBy = "0";
                        else if (sortName.contains("时间")) sortBy = "1";
                        else sortBy = "2";
                        page = 1;
                        getJudgeList();
                    }

                    @Override
                    public void dismissdialog() {
                        ivSort.setImageResource(R.drawable.icon_source_down);
                    }
                });
                ivSort.setImageResource(R.drawable.icon_source_up);
                dialog2.show();
                break;
            case R.id.rlTheme:
                // Same lazy path as grades, with a toast so the user knows to retry once the fetch
                // returns.
                if (themeList.isEmpty()) {
                    ToastUtils.toast(getActivity(), "数据获取中，请稍后重试");
                    getThemeList();
                    return;
                }
                SourceGradeDialog dialog3 = new SourceGradeDialog(getActivity(), themeList, yc2, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String name) {
                        for (int i = 0; i < themeList.size(); i++) {
                            if (themeList.get(i).getGradename().equals(name)) {
                                themeList.get(i).setIsselected(true);
                                themeName = themeList.get(i).getGradename();
                            } else {
                                themeList.get(i).setIsselected(false);
                            }
                        }

                        tvTheme.setText(name);
                        page = 1;
                        getJudgeList();
                    }

                    @Override
                    public void dismissdialog() {
                        ivTheme.setImageResource(R.drawable.icon_source_down);
                    }
                });
                ivTheme.setImageResource(R.drawable.icon_source_up);
                dialog3.show();
                break;
            case R.id.ivWrite:
                // p is the option index from the dialog: 0 opens CewenwangxiezuowenActivty and any
                // other value opens CewenwangxiezuowenTongbuActivty. Both start with an empty
                // zuowenid.
                PkChooseJudgeDialog judgeDialog = new PkChooseJudgeDialog(getActivity(), p -> {
                    if (p == 0) {
                        Intent intent = new Intent(getContext(), CewenwangxiezuowenActivty.class);
                        Bundle b = new Bundle();
                        b.putString("zuowenid", "");
                        intent.putExtras(b);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), CewenwangxiezuowenTongbuActivty.class);
                        Bundle b = new Bundle();
                        b.putString("zuowenid", "");
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });
                judgeDialog.show();
                break;
            case R.id.tvInitiatePK:
                // This pass only checks that some essay is selected. The confirm callback scans
                // again and uses the first item selected at that moment. The return makes one tap
                // show at most one dialog.
                for (int i = 0; i < judgeList.size(); i++) {
                    if (judgeList.get(i).isSelect()) {
                        PkTipDialog dialog1 = new PkTipDialog(getContext(), () -> {
                            ChineseListBean.Data chooseItem = null;
                            for (int i1 = 0; i1 < judgeList.size(); i1++) {
                                if (judgeList.get(i1).isSelect()) {
                                    chooseItem = judgeList.get(i1);
                                    break;
                                }
                            }
                            if (chooseItem != null)
                                getJudgeHistory(chooseItem);
                        });
                        dialog1.show();
                        return;
                    }
                }
                // Reached only when no item in judgeList is selected.
                ToastUtils.toast(getActivity(), "请选择作文");
                break;
        }
    }

    @Override
    protected void setdata() {
        initSort();
        getGradeList();
        getThemeList();
    }

    private void getGradeList() {
        OkHttptool.getsourcegradelist(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取年级列表列表=====" + response);
                // A null parse result or a status other than 0 leaves grageList as it was. While
                // it stays empty, each rlGrade tap retries the fetch.
                gradeInfo = gson.fromJson(response, SourceGradeInfoBean.class);
                dismissProgress();
                if (gradeInfo == null) return;
                if (gradeInfo.getStatus() == 0) {
                    // initGrade may set tvGrade's text, so it runs on the UI thread.
                    ThreadUtils.runOnUiThread(() -> initGrade());
                }
            }

            @Override
            public void onFailed() {
                dismissProgress();
            }
        });
    }

    private void initGrade() {
        // The list object is replaced, not cleared. The first entry, with id "-1", starts
        // selected, and the server grades follow with their ids turned into strings.
        grageList = new ArrayList<>();
        grageList.add(new ManyGradeBean("全部年级", true, "-1"));
        for (SourceGradeInfoBean.DataBean data : gradeInfo.getData()) {
            grageList.add(new ManyGradeBean(data.getName(), false, data.getId() + ""));
        }

        // Restores an earlier choice after a refetch: the entry whose label matches, ignoring
        // case, is selected and shown, and every other entry is cleared. If nothing matches, no
        // entry stays selected.
        if (!TextUtils.isEmpty(gradeName)) {
            for (int i = 0; i < grageList.size(); i++) {
                if (gradeName.equalsIgnoreCase(grageList.get(i).getGradename())) {
                    grageList.get(i).setIsselected(true);
                    tvGrade.setText(grageList.get(i).getGradename());
                } else {
                    grageList.get(i).setIsselected(false);
                }
            }
        }
    }

    private void getThemeList() {
        OkHttptool.getjavawenti(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的文体信息 =====" + response);
                dismissProgress();
                themeInfo = gson.fromJson(response, CewenwangWentiInfo.class);
                // As with grades, a null parse result (for example, an empty body) leaves
                // themeList empty.
                if (themeInfo == null) return;
                if (themeInfo.getStatus() == 0) {
                    ThreadUtils.runOnUiThread(() -> initTheme());
                }
            }

            @Override
            public void onFailed() {
                dismissProgress();
            }
        });
    }

    private void initTheme() {
        // Built the same way as the grade list: an "all" entry with id "-1" selected first, then
        // server styles with their ids as given.
        themeList = new ArrayList<>();
        themeList.add(new ManyGradeBean("全部文体", true, "-1"));
        for (CewenwangWentiInfo.Data data : themeInfo.getData()) {
            themeList.add(new ManyGradeBean(data.getName(), false, data.getId()));
        }
        if (!TextUtils.isEmpty(themeName)) {
            for (int i = 0; i < themeList.size(); i++) {
                if (themeName.equalsIgnoreCase(themeList.get(i).getGradename())) {
                    themeList.get(i).setIsselected(true);
                    tvTheme.setText(themeList.get(i).getGradename());
                } else {
                    themeList.get(i).setIsselected(false);
                }
            }
        }
    }

    private void initSort() {
        // The ids here equal the sortBy codes set in the sort dialog callback, and the first entry
        // matches sortBy's initial "0".
        sortList = new ArrayList<>();
        sortList.add(new ManyGradeBean("默认排序", true, "0"));
        sortList.add(new ManyGradeBean("时间排序", false, "1"));
        sortList.add(new ManyGradeBean("分数排序", false, "2"));
        // Restores the earlier sort choice by label, as initGrade does for grades.
        if (!TextUtils.isEmpty(sortName)) {
            for (int i = 0; i < sortList.size(); i++) {
                if (sortName.equalsIgnoreCase(sortList.get(i).getGradename())) {
                    sortList.get(i).setIsselected(true);
                    tvSort.setText(sortList.get(i).getGradename());
                } else {
                    sortList.get(i).setIsselected(false);
                }
            }
        }
    }

    private void getJudgeHistory(ChineseListBean.Data chooseItem) {
        // Requests the correction history of the chosen essay by its id. A failed request or a
        // non-zero status shows nothing and leaves no progress dialog to close.
        OkHttptool.getchinesehistory(PreferenceHelper.getInstance(requireContext()).getToken(), chooseItem.getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取详情数据====" + response);
                try {
                    ChinesePigaiDesInfoBean bean = gson.fromJson(response, ChinesePigaiDesInfoBean.class);
                    if (bean == null || bean.getStatus() != 0)
                        return;
                    // Uses the first history record. A null data object or an empty history list
                    // throws here, and the exception is caught and logged below, so no dialog
                    // appears.
                    ChinesePigaiDesInfoBean.Data.History data = bean.getData().getHistoryList().get(0);
                    requireActivity().runOnUiThread(() -> {
                        String userId = PreferenceHelper.getInstance(getActivity()).getStuid();
                        String language = "1";
                        String correctChannel = data.getCorrectChannel();
                        String JudgeId = data.getId();
                        LogUtils.d("userId: " + userId + "  language: " + language + "   JudgeId: " + JudgeId + "   grade： " + data.getGrade() + " channel: " + correctChannel);
                        WxShareUtils wxShareUtils = new WxShareUtils(getActivity());
                        // The share dialog hands back a file. When checkweixin passes,
                        // alterAnotherDialog runs its callback, which calls shareForPK with the
                        // file, the student id, this record's id and 1. Otherwise a toast asks the
                        // user to install WeChat.
                        MyShareDialog sharedialog = new MyShareDialog(getActivity(), file -> {
                            if (wxShareUtils.checkweixin()) {
                                alterAnotherDialog(new AlterAnotherProjectCallBack() {
                                    @Override
                                    public void alterCallBack() {
                                        String token = PreferenceHelper.getInstance(getActivity()).getToken();
                                        wxShareUtils.shareForPK(file, userId, JudgeId, 1);
                                    }
                                });
                            } else {
                                ToastUtils.toast(getActivity(), "请安装微信再进行分享！");
                            }
                        });
                        sharedialog.show();
                    });
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    private void getJudgeList() {
        // Sends the current filters with page and size. Because the callback reads page when the
        // response arrives, a page change before then also changes whether the result replaces or
        // appends.
        OkHttptool.getZhongwenPangpingListtwo(PreferenceHelper.getInstance(getActivity()).getToken(), sortBy, gradeName, themeName, keyword, page, size, 0, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("中文获取列表信息====" + response);
                try {
                    // Only JsonParseException is caught; it closes the progress and leaves the
                    // list unchanged.
                    chineseListBean = gson.fromJson(response, ChineseListBean.class);
                } catch (JsonParseException e) {
                    dismissProgress();
                    return;
                }
                dismissProgress();
                if (chineseListBean != null && chineseListBean.getStatus() == 0) {
                    // Page 1 clears the current list, then points judgeList at the response's
                    // list; later pages append to it. For example, page 1 with 10 items followed
                    // by page 2 with 4 leaves 14.
                    if (page == 1) {
                        judgeList.clear();
                        judgeList = chineseListBean.getData();
                    } else {
                        judgeList.addAll(chineseListBean.getData());
                    }
                    // On the main thread, an empty result shows tvNoContent in place of the list.
                    // Then the adapter is given the current list reference, which may be a new
                    // object after page 1.
                    ThreadUtils.runOnUiThread(() -> {
                        if (judgeList.isEmpty()) {
                            tvNoContent.setVisibility(View.VISIBLE);
                            rcvList.setVisibility(View.GONE);
                        } else {
                            tvNoContent.setVisibility(View.GONE);
                            rcvList.setVisibility(View.VISIBLE);
                        }
                        adapter.setJudgeList(judgeList);
                    });
                }
            }

            @Override
            public void onFailed() {
                dismissProgress();
            }
        });
    }

    /**
     * The network callbacks call this, so dismissProgressDialog is posted to the UI thread rather
     * than called directly.
     */
    private void dismissProgress() {
        ThreadUtils.runOnUiThread(this::dismissProgressDialog);
    }
}
