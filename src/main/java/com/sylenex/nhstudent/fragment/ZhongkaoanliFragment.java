/*
 * Shows a list of cases fetched from the server for one score range, plus a "more" link that opens
 * the full list screen, or the login screen when no token is stored. On the first resume it
 * fetches the score segments first. The handler then takes the last segment's bounds into
 * startScore/endScore and requests the list. Later resumes skip straight to the list request. Both
 * network callbacks parse JSON with Gson and only post message codes to mHandler, which updates
 * the adapter or shows a toast. Tapping an item opens the detail screen with that item's id.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.ZhongkaoanliActivty;
import com.sylenex.nhstudent.activity.ZhongkaoanliDesActivty;
import com.sylenex.nhstudent.adapter.ZhongkaoanliAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ZhongkaoanliBean;
import com.sylenex.nhstudent.bean.ZhongkaoanliScoreBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.umeng.UAppConst;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class ZhongkaoanliFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private ZhongkaoanliAdapter fanwenMoreAdapter;

    MyViewPagerOld viewpager_wrong;
    private LinearLayout linear_nulldata;

    TextView tv_more;
    /**
     * Query bounds for the list request; these defaults stay in use until setscoreinfo replaces
     * them with the last segment's bounds.
     */
    String startScore = "40";
    String endScore = "46";
    /**
     * The list handed to the adapter; it is reassigned on page 1, so the handler passes it to the
     * adapter again on every success.
     */
    private List<ZhongkaoanliBean.DataBean> l_message = new ArrayList<>();
    private List<ZhongkaoanliScoreBean.DataBean> l_score = new ArrayList<>();
    private ZhongkaoanliBean zhongkaoanliBean;
    private ZhongkaoanliScoreBean zhongkaoanliScoreBean;
    /**
     * Message codes posted to mHandler: 0 and 1 report the list request, 2 and 3 the score segment
     * request.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    public static final int INT_SCORE_SUCCESS = 2;
    private static final int INT_SCORE__FAULT = 3;
    /**
     * Sent as the page number; page 1 replaces l_message and any other page appends to it.
     */
    int page = 1;
    int size = 10;

    /**
     * A Handler built without a Looper binds to the thread that constructs the fragment, so the
     * adapter and toast work posted from the network callbacks runs there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case INT_NOTIFY_FAULT:

                    dismissProgressDialog();
                    ToastUtils.toast(getActivity(), "没有更多数据！");
                    break;
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    fanwenMoreAdapter.setdata(l_message);
                    break;
                // setscoreinfo must run first so the list request below carries the selected
                // segment's bounds instead of the defaults.
                case INT_SCORE_SUCCESS:
                    setscoreinfo();
                    getnotifyinfo();
                    break;
                case INT_SCORE__FAULT:
                    if (zhongkaoanliScoreBean != null) {
                        if (!TextUtils.isEmpty(zhongkaoanliScoreBean.getMsg())) {
                            zhongkaoanliScoreBean.getMsg();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void initViews() {

        // Only registers when the host called setviewpagerinfo before initViews; the root view is
        // recorded for pager position 2.
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, 2);
        }
        tv_more = (TextView) findViewById(R.id.tv_more);
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fanwenMoreAdapter = new ZhongkaoanliAdapter(getActivity(), l_message, true);
        // The position indexes l_message, which is the same list last given to the adapter, so the
        // id matches the tapped row.
        fanwenMoreAdapter.setMessageCallBack(new ZhongkaoanliAdapter.MessageCallBack() {

            @Override
            public void callback(int firstposition) {
                UApp.getInstance().onMainTab2(UAppConst.mapValueSampleEssayItem(firstposition));
                Intent intent = new Intent();
                intent.setClass(getActivity(), ZhongkaoanliDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("fanweiid", l_message.get(firstposition).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(fanwenMoreAdapter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_zhongkaoanli;
    }


    @Override
    protected void setdata() {
        initclick();
    }

    private void initclick() {
        tv_more.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The token is read on each click; an empty one sends the user to login instead of the
        // case list.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        switch (v.getId()) {

            case R.id.tv_more:
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                } else {
                    startActivity(new Intent(getActivity(), ZhongkaoanliActivty.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The score bean is assigned whenever its JSON parses, whatever its status, so after one
        // parsed response later resumes skip the segment request.
        if (zhongkaoanliScoreBean != null) {
            getnotifyinfo();
        } else {
            getscoresubsetion();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void getnotifyinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // A server value of the literal text "null" becomes an empty bound, so for example "null"
        // to "46" is sent as "" to "46".
        if (TextUtils.isEmpty(startScore) || startScore.equalsIgnoreCase("null")) {
            startScore = "";
        }
        if (TextUtils.isEmpty(endScore) || endScore.equalsIgnoreCase("null")) {
            endScore = "";
        }
        // page + "" turns the int into its text form, e.g. 1 becomes "1".
        OkHttptool.getzhongkaoanli(token, page + "", startScore, endScore, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("案例列表信息====" + string);
                try {
                    // Malformed JSON throws here and is reported as a fault, so a half-parsed bean
                    // is never shown.
                    zhongkaoanliBean = gson.fromJson(string, ZhongkaoanliBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (zhongkaoanliBean != null) {
                    if (zhongkaoanliBean.getStatus() == 0) {

                        // Example: page 1 with 3 items makes l_message that 3-item list; page 2
                        // with 3 more appends them for 6.
                        if (zhongkaoanliBean.getData() != null && zhongkaoanliBean.getData().size() > 0) {
                            if (page == 1) {
                                l_message = zhongkaoanliBean.getData();
                            } else {
                                l_message.addAll(zhongkaoanliBean.getData());
                            }

                        } else {
                            // Empty data on page 1 clears the list so the adapter shows no rows;
                            // on later pages the list is kept. Either way success is posted.
                            if (page == 1) {
                                l_message = new ArrayList<>();
                            }
                        }

                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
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

    /**
     * Must be called before initViews for the pager registration there to happen.
     */
    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong) {
        this.viewpager_wrong = viewpager_wrong;
    }

    private void getscoresubsetion() {
        OkHttptool.getzhongkaoanliscoresubsetion(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置分段信息====" + string);
                try {
                    zhongkaoanliScoreBean = gson.fromJson(string, ZhongkaoanliScoreBean.class);
                    // Status 0 is treated as success; any other status, a null bean or a parse
                    // error posts the fault code.
                    if (zhongkaoanliScoreBean != null && zhongkaoanliScoreBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_SCORE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_SCORE__FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SCORE__FAULT);
                    return;
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SCORE__FAULT);
            }
        });

    }

    /**
     * Clears the selection on every segment, then marks the last one and copies its bounds.
     * Example: with 3 segments, index 2 is selected and its start and end scores become the query
     * range. Null or empty data leaves the previous bounds in place. It is only reached after a
     * success message, so the bean is non-null here.
     */
    private void setscoreinfo() {
        l_score = zhongkaoanliScoreBean.getData();
        if (l_score != null && l_score.size() > 0) {
            for (int i = 0; i < l_score.size(); i++) {
                l_score.get(i).setIsselect(false);
            }
            if (l_score.size() > 0) {
                l_score.get(l_score.size() - 1).setIsselect(true);
                startScore = l_score.get(l_score.size() - 1).getStartScore();
                endScore = l_score.get(l_score.size() - 1).getEndScore();
            }
        }
    }


}
