/*
 * Shows a list of recommended practice items that is fetched from the server each time the
 * fragment resumes, plus a "more" link. initViews builds the RecyclerView and its adapter over
 * l_two, and setdata wires the "more" click. onResume calls getnotifyinfo, whose callback parses
 * the JSON and posts a message code to mHandler. The handler then pushes the new list into the
 * adapter, dismisses the progress dialog, or logs out when the token has expired. l_two is shared
 * by the network callback, the handler and the item click listener, which reads ids from it by
 * position.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.TuijianfanweiDesActivty;
import com.sylenex.nhstudent.activity.TuijianfanweiNewActivty;
import com.sylenex.nhstudent.adapter.EveryDayLianxiAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ZuowenanliFragment extends BaseFragment implements View.OnClickListener{
    private RecyclerView mRecyclerView;
    private EveryDayLianxiAdapter everyDayGoodWordAdaptertwo;
    /**
     * Backing list for the adapter. Each successful response replaces it wholesale rather than
     * editing it, so the adapter only sees the new list once the handler passes it in through
     * setdata.
     */
    private List<RecommendBean.Data> l_two = new ArrayList<RecommendBean.Data>();
    /**
     * Message codes posted by the response callback and dispatched in mHandler; they only need to
     * differ from one another.
     */
    private static final int INT_TYPETWO_SUCCESS = 13;
    private static final int INT_TYPETWO_FAULT = 14;
    private static final int TOKEN_LOST = 15;
    private LinearLayout linear_nulldata;
    public String defaultgrade = "\u521d\u4e00";//默认初一
    private RecommendBean recommendBeantwo;
    int page = 1;
    int size = 10;
    TextView tv_more;
    /**
     * Built without an explicit Looper, so it binds to the thread that constructs the fragment.
     * handleMessage therefore runs there, whatever thread the network callback uses.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_TYPETWO_SUCCESS:
                    dismissProgressDialog();
                    // l_two has already been reassigned by the callback before this message is
                    // sent, so the adapter receives the freshly parsed list.
                    everyDayGoodWordAdaptertwo.setdata(l_two);
                    break;
                case INT_TYPETWO_FAULT:
                    dismissProgressDialog();
                    break;
                case TOKEN_LOST:
                    exitlogin();
                    break;
                default:
                    break;
            }
        };
    };


    @Override
    protected void initViews() {
        tv_more = (TextView) findViewById(R.id.tv_more);
        MainMainPageTwoFragment.setChildObjectForPosition(mRootView,0);
        MobclickAgent.onEvent(getActivity(), "chinesezuowenlist_id",
                "chinesezuowenlist_event");
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        everyDayGoodWordAdaptertwo = new EveryDayLianxiAdapter(getActivity(), l_two);
        everyDayGoodWordAdaptertwo.setMessageCallBack(new EveryDayLianxiAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                // position is looked up in l_two at click time, so after a refresh it indexes the
                // new list.
                LogUtils.d("每日推荐练习=" + position);

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), TuijianfanweiDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fanweiid", l_two.get(position).getId());
                    intent.putExtras(bundle);
                    startActivity(intent);

            }
        });
        mRecyclerView.setAdapter(everyDayGoodWordAdaptertwo);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_zuowenanli;
    }

    @Override
    protected void setdata() {
        // Only the click is wired here; loading happens in onResume so that it reruns each time
        // the fragment returns to the foreground.
        initclick();
    }

    private void initclick() {
        tv_more.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The token is read on every click, so a login or logout made since the view was built
        // takes effect. An empty or null token sends the user to the login screen.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        switch (v.getId()) {
            case R.id.tv_more:
                if (TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else {
                    startActivity(new Intent(getActivity(),TuijianfanweiNewActivty.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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


    /**
     * 每日推荐练习
     *
     */
    private void getnotifyinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Sends whatever token is stored, even an empty one; the server's status code decides the
        // outcome below.
        OkHttptool.geteverydayrecommend(token,"2", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "每日推荐练习====" + string);
                Gson gson = new Gson();
                try {
                    recommendBeantwo = gson.fromJson(string, RecommendBean.class);
                    if (recommendBeantwo != null) {
                        // Status 0 is success and 10006 means the token was lost. Any other
                        // status, or a null parse result, posts no message, so the progress dialog
                        // is not dismissed and the list stays as it was.
                        if (recommendBeantwo.getStatus() == 0) {
                            l_two = recommendBeantwo.getData();

                            mHandler.sendEmptyMessage(INT_TYPETWO_SUCCESS);
                        } else if (recommendBeantwo.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }
                    }
                } catch (Exception exception) {
                    // A parse error is handled like a network failure: the dialog is dismissed and
                    // the previous list stays on screen.
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // Only the progress dialog is closed; l_two and the adapter keep their last
                // contents.
                mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
            }
        });
    }

}
