/*
 * Shows the student's English essays as a pull-to-refresh list and starts a PK share from one
 * selected essay. Each resume and each pull-down refresh calls getJudgeList, whose callback parses
 * the JSON into judgeList and then updates the views on the UI thread. Tapping a row opens the
 * essay detail screen by its id, and the write icon opens the new-essay screen. The initiate
 * button needs a selected item and a confirmation in PkTipDialog. getJudgeHistory then fetches
 * that essay's history and shows a share dialog that sends the first history record to WeChat.
 */
package com.sylenex.nhstudent.fragment.pk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.aliyunrtc.ThreadUtils;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.EnglishzuowenPigaiDesActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.adapter.PkJudgeEnglishAdapter;
import com.sylenex.nhstudent.adapter.SpacesItemDecoration;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.bean.ChinesePigaiInfoBean;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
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

public class PkChooseEnglishFragment extends BaseFragment implements View.OnClickListener{
    AppCompatTextView tvInitiatePK;

    /**
     * Holds the most recent parsed list response; each successful fetch overwrites it.
     */
    private ChinesePigaiInfoBean chineseListBean;
    private List<ChinesePigaiInfoBean.Data> judgeList    = new ArrayList<>();
    /**
     * Built with the initial empty list, but page-1 loads reassign judgeList, so the new list
     * reaches the adapter through setJudgeList rather than through this constructor argument.
     */
    PkJudgeEnglishAdapter adapter = new PkJudgeEnglishAdapter(judgeList);
    ImageView                 ivWrite;
    RecyclerView              rcvList;
    AppCompatTextView         tvNoContent;
    SmartRefreshLayout        refreshLayout;

    /**
     * Page number sent with the list request: 1 replaces the list, any other value appends to it.
     */
    int page = 1;

    /* **********************************************
     * 页面生命周期
     **********************************************/
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the detail or writing screens, so the
        // list is reloaded each time; both callbacks of getJudgeList dismiss the dialog.
        showProgressDialog("加载中");
        getJudgeList();
    }

    /* **********************************************
     * 初始化
     **********************************************/
    @Override
    protected void initViews() {
        tvInitiatePK = (AppCompatTextView) findViewById(R.id.tvInitiatePK);
        ivWrite       = (ImageView) findViewById(R.id.ivWrite);
        rcvList       = (RecyclerView) findViewById(R.id.rcvList);
        tvNoContent   = (AppCompatTextView) findViewById(R.id.tvNoContent);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        setupAdapter();
        initClick();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_pk_choose_english;
    }

    @Override
    protected void setdata() {

    }

    private void setupAdapter() {
        rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvList.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        rcvList.setAdapter(adapter);

        // The adapter reports a row position, which is used as an index into judgeList, so this
        // list must match what the adapter displays.
        adapter.setCallBack(position -> {
            Intent         mIntent = new Intent();
            mIntent.setClass(getActivity(), EnglishzuowenPigaiDesActivty.class);
            Bundle         mBundle = new Bundle();
            mBundle.putString("titleId",judgeList.get(position).getId());
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Resetting to page 1 makes the response replace the list; finishRefresh is called right
        // after the request is started, so the spinner stops before the data arrives.
        refreshLayout.setOnRefreshListener(refreshLayout3 -> {
            page = 1;
            getJudgeList();
            refreshLayout3.finishRefresh(true);
        });
    }

    private void initClick() {
        ivWrite.setOnClickListener(this);
        tvInitiatePK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.ivWrite:
                Intent mIntent = new Intent(getActivity(), EnglishxiezuowenNewActivty.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("zuowenid","");
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                break;

            case R.id.tvInitiatePK:
                // 判断是否有选项
                boolean isSomeSelect = false;
                // Scans the selection flags on the items; with no selected item it shows a toast
                // and returns, so the confirmation dialog only opens when something is selected.
                for(int i = 0 ; i < judgeList.size() ; ++i)
                {
                    if(judgeList.get(i).isSelect())
                    {
                        isSomeSelect = true;
                        break;
                    }
                }

                if(!isSomeSelect)
                {
                    ToastUtils.toast(getActivity(),"请选择作文");
                    return;
                }

                PkTipDialog dialog = new PkTipDialog(getContext(),() -> {
                    ChinesePigaiInfoBean.Data chooseItem = null;
                    // Runs after the user confirms; if several items are selected, only the first
                    // in list order is used.
                    for(int i = 0 ; i < judgeList.size() ; ++i)
                    {
                        if(judgeList.get(i).isSelect())
                        {
                            chooseItem = judgeList.get(i);
                            break;
                        }
                    }
                    if(chooseItem != null)
                        getJudgeHistory(chooseItem);
                });
                dialog.show();
                break;
        }
    }

    private void getJudgeHistory(ChinesePigaiInfoBean.Data chooseItem) {

        // Requests the correction history of the chosen essay using the stored token and the
        // item's id.
        OkHttptool.getchinesehistory(PreferenceHelper.getInstance(requireContext()).getToken(), chooseItem.getId(),new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson1 = new GsonBuilder().create();
                LogUtils.d("获取详情数据===="+result);
                try {
                    ChinesePigaiDesInfoBean  chineseListDesBean    = gson1.fromJson(result,ChinesePigaiDesInfoBean.class);
                    // Status 0 counts as success; any other status, or a null parse, shows
                    // nothing.
                    if(chineseListDesBean != null && chineseListDesBean.getStatus() ==0)
                    {
                        // Only the first history record is used; an empty history list throws
                        // here, the catch below logs it, and no share dialog appears.
                        ChinesePigaiDesInfoBean.Data.History his = chineseListDesBean.getData().getHistoryList().get(0);
                        // The dialogs are built inside runOnUiThread, so the network callback does
                        // not touch views directly.
                        requireActivity().runOnUiThread(() -> {
                            final String userId = PreferenceHelper.getInstance(getActivity()).getStuid();
                            String language = "1";
                            String channel = his.getCorrectChannel();
                            String JudgeId = his.getId();
                            LogUtils.d("userId: " + userId + "  language: " + language + "   JudgeId: " + JudgeId + "   grade： " + his.getGrade() + " channel: " + channel);
                            final WxShareUtils wxShareUtils = new WxShareUtils(getActivity());
                            // The share dialog hands back a file; sharing happens only if WeChat
                            // is installed, and only from alterAnotherDialog's callback.
                            MyShareDialog      dialog1         = new MyShareDialog(getActivity(), usbFile -> {
                                if (wxShareUtils.checkweixin()) {
                                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                                        @Override
                                        public void alterCallBack() {
                                            PreferenceHelper.getInstance(getActivity()).getToken();
                                            // Sends the student id and the history record's id,
                                            // not the essay's list id, along with the file.
                                            wxShareUtils.shareForPK(usbFile, userId,JudgeId,1);
                                        }
                                    });
                                } else {
                                    ToastUtils.toast(getActivity(), "请安装微信再进行分享！");
                                }
                            });
                            dialog1.show();
                        });
                    }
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
        // Fetches one page of the English correction list with the stored token and the current
        // page.
        OkHttptool.getEnglishPangpingList(PreferenceHelper.getInstance(getActivity()).getToken(),page, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson1 = new GsonBuilder().create();
                LogUtils.d("中文获取列表信息===="+result);
                chineseListBean    = gson1.fromJson(result,ChinesePigaiInfoBean.class);
                dismissProgress();
                if(chineseListBean != null && chineseListBean.getStatus() ==0)
                {
                    // On page 1 the response list replaces judgeList; later pages are appended to
                    // the existing entries.
                    if(page == 1)
                    {
                        judgeList.clear();
                        judgeList = chineseListBean.getData();
                    }
                    else
                    {
                        judgeList.addAll(chineseListBean.getData());
                    }

                    // View changes are posted to the UI thread: the empty-state text shows when
                    // the list has no items, otherwise the list shows.
                    ThreadUtils.runOnUiThread(() -> {
                        if(judgeList.isEmpty())
                        {
                            tvNoContent.setVisibility(View.VISIBLE);
                            rcvList.setVisibility(View.GONE);
                        } else
                        {
                            tvNoContent.setVisibility(View.GONE);
                            rcvList.setVisibility(View.VISIBLE);
                        }
                        adapter.setJudgeList(judgeList);
                    });


                }
            }

            @Override
            public void onFailed() {

                // On failure only the progress dialog is hidden, and the list already shown stays
                // as it was.
                dismissProgress();

            }
        });


    }

    /**
     * Lets the network callbacks hide the progress dialog by posting the call to the UI thread.
     */
    private void dismissProgress(){
        ThreadUtils.runOnUiThread(() -> dismissProgressDialog());
    }

}
