/*
 * Shows a list of daily recommended items and reloads it each time the fragment resumes.
 * getnotifyinfo sends the stored token to OkHttptool.geteverydayrecommend and parses the JSON
 * reply into a RecommendBean. It then posts a message to mHandler, which acts on the fragment's
 * state on its own thread. Status 0 stores the items in l_one and hands them to the adapter.
 * Status 10006 triggers exitlogin. A parse exception or a network failure only closes the progress
 * dialog. The "more" link opens the login screen when no token is stored, and the full
 * recommendation screen otherwise.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.EveryDayRecommendActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.adapter.EveryDayGoodWordAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CijushangxiFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private EveryDayGoodWordAdapter everyDayGoodWordAdapterone;
    private RecommendBean recommendBeanone;
    /**
     * Starts as an empty list, so the adapter built in initViews has data before the first reply
     * arrives.
     */
    private List<RecommendBean.Data> l_one = new ArrayList<>();
    private static final int INT_TYPEONE_SUCCESS = 11;
    private static final int INT_TYPEONE_FAULT = 12;
    TextView tv_more;
    private static final int TOKEN_LOST = 15;//token失效
    int page = 1;
    int size = 10;
    private LinearLayout linear_nulldata;
    /**
     * A Handler made without a Looper binds to the thread that creates the fragment. The network
     * callback therefore posts here, and adapter and dialog changes run on that thread.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_TYPEONE_SUCCESS://获取推荐成功
                    dismissProgressDialog();
                    LogUtils.d("l_one的长度====" + l_one.size());
                    // Passes the list that the success branch of getnotifyinfo just assigned, so
                    // that assignment must happen before the message is sent.
                    everyDayGoodWordAdapterone.setdata(l_one);
                    LogUtils.d("l_one的长度====" + l_one.size());
                    break;
                case INT_TYPEONE_FAULT://获取推荐失败
                    dismissProgressDialog();
                    break;
                case TOKEN_LOST://token失效
                    exitlogin();
                    break;

            }
        }

        ;
    };

    @Override
    protected void initViews() {
        tv_more = (TextView) findViewById(R.id.tv_more);
        // Hands the root view to MainMainPageTwoFragment under index 1.
        MainMainPageTwoFragment.setChildObjectForPosition(mRootView, 1);
        MobclickAgent.onEvent(getActivity(), "chinesezuowenlist_id", "chinesezuowenlist_event");//友盟统计
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        everyDayGoodWordAdapterone = new EveryDayGoodWordAdapter(getActivity(), l_one, true);
        everyDayGoodWordAdapterone.setMessageCallBack(new EveryDayGoodWordAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                // A tap on an item only logs its position.
                LogUtils.d("每日推荐=" + position);

            }
        });
        mRecyclerView.setAdapter(everyDayGoodWordAdapterone);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_zuowenanli;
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
        // The token is read on each click, so a login made after the fragment was created takes
        // effect at once. A null or empty token sends the user to the login screen.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        switch (v.getId()) {
            case R.id.tv_more://更多
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                } else {
                    startActivity(new Intent(getActivity(), EveryDayRecommendActivty.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login or recommendation screen fetches the
        // list again.
        getnotifyinfo();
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
        OkHttptool.geteverydayrecommend(token, "1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "每日推荐名人名句====" + string);
                Gson gson = new Gson();
                try {
                    recommendBeanone = gson.fromJson(string, RecommendBean.class);
                    if (recommendBeanone != null) {
                        // Only statuses 0 and 10006 post a message. A null bean or any other
                        // status sends nothing, and the dialog stays as it is.
                        if (recommendBeanone.getStatus() == 0) {
                            // Replaces the field with the reply's list. The handler reads this
                            // field when it gets INT_TYPEONE_SUCCESS.
                            l_one = recommendBeanone.getData();
                            mHandler.sendEmptyMessage(INT_TYPEONE_SUCCESS);
                        } else if (recommendBeanone.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }
                    }

                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_TYPEONE_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TYPEONE_FAULT);
            }
        });
    }
}
