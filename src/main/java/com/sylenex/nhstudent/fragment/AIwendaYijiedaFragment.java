/*
 * Shows the user's AI questions requested with status filter 1 as a paged list, with
 * pull-to-refresh and load-more, using the same request, handler and paging flow as the status-0
 * list. Tapping an item does two things at once: it sends a mark-as-read request for that
 * question, and it opens AiwendaDesActivty with the item as a Parcelable. When the read request
 * succeeds, the handler sets isRead to 1 on the item at the remembered clickposition. A lost-token
 * status or a logout event clears the list.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.AiwendaDesActivty;
import com.sylenex.nhstudent.adapter.AIChatAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.AiQuestionBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.SendhomeEvent;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  是否已读   isRead    0未读  1已读
 **/
public class AIwendaYijiedaFragment extends BaseFragment implements View.OnClickListener {

    //解答完成的问题列表
    AiQuestionBean aiQuestionBean;
    /**
     * Shown when at least one item is loaded; linear_null is the empty placeholder.
     */
    RecyclerView recyclerview_ing;
    LinearLayout linear_null;
    //解答的列表
    AIChatAdapter AIChatAdapter;
    /**
     * One-based page number; refresh sets it to 1, load-more increments it, and an empty page
     * steps it back.
     */
    int page = 1;
    int size = 10;
    /**
     * Status filter sent as a string with every list request.
     */
    int aistatus = 1;//已解答的
    /**
     * Passed to the adapter at construction; mutated only on the handler's thread, each time
     * followed by notifyDataSetChanged.
     */
    List<AiQuestionBean.Data> l_chuli = new ArrayList<>();
    //已读存储接口
    JavaCallBean readedbean;

    /**
     * List and read-state message codes share this handler, so all four values must stay distinct.
     */
    private static final int INT_WENDALIST_FAULT = 101;
    private static final int INT_WENDALIST_SUCCESS = 100;
    private static final int TOKEN_LOST = 15;


    private static final int INT_READED_SUCCESS = 102;
    private static final int INT_READED_FAULT = 103;

    /**
     * Index of the last tapped item; -1 means no tap yet, and the read-success handler skips its
     * update in that case.
     */
    int clickposition=-1;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * parsed results reach the views through it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after the fragment is detached are dropped.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                // Sent when the server returns status 10006.
                case TOKEN_LOST:
                    dismissProgressDialog();
                    ToastUtils.toast(getActivity(), "请重新登录");
                    setnologin();
                    break;
                case INT_WENDALIST_SUCCESS:

                    dismissProgressDialog();
                    setchuliingui();

                    break;
                case INT_WENDALIST_FAULT:
                    dismissProgressDialog();

                    break;
                case INT_READED_SUCCESS:

                    //修改某个Item
                    if(clickposition!=-1){
                        // Marks the tapped item read locally, following the class rule that isRead
                        // 1 means read and 0 means unread, so the adapter redraws it without
                        // reloading the page.
                        l_chuli.get(clickposition).setIsRead(1);
                        AIChatAdapter.notifyDataSetChanged();
                    }

                    break;
                case INT_READED_FAULT:

                    break;


            }
        }
    };
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void initViews() {
        try {
            getdatafromintent();
        } catch (Exception e) {

            LogUtils.d(e.toString());
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerview_ing = (RecyclerView) findViewById(R.id.recyclerview_ing);
        linear_null = (LinearLayout) findViewById(R.id.linear_null);
        initrecyclerview();
    }

    private void initrecyclerview() {
        // Header and footer give the refresh layout its pull-down and load-more indicators.
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //重写该方法，按自己的需求是否滚动
                return true;
            }
        };
        recyclerview_ing.setLayoutManager(linearLayoutManager);
        AIChatAdapter = new AIChatAdapter(getActivity(), l_chuli);
        // Passes true to setIsyijieda, the opposite of the status-0 list.
        AIChatAdapter.setIsyijieda(true);
        AIChatAdapter.setMessageCallBack(new AIChatAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                // Stored before the request so the success message knows which item to update.
                clickposition=firstposition;
               // The question id goes to the server as a string.
               String ques_id= l_chuli.get(firstposition).getId()+"";
                // Starts the read request and opens the detail screen immediately; the screen does
                // not wait for the result.
                getreadedinfo(ques_id);
                Intent intent=new Intent();
                intent.setClass(getActivity(), AiwendaDesActivty.class);
                Bundle bundle = new Bundle();
                // The whole item is passed under the key "jiedades" as a Parcelable.
                bundle.putParcelable("jiedades", l_chuli.get(firstposition));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerview_ing.setAdapter(AIChatAdapter);
        initupdataadapter();
    }


    @Override
    protected void setdata() {

        getwentilistinfo();
        initclick();
    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();


    }

    private void initclick() {


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_aiwendayijieda;
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();


    }

    private void setchuliingui() {
        List<AiQuestionBean.Data> alldata = aiQuestionBean.getData();
        // If getData returns null, addAll throws and the catch only logs it. On page 1 the list
        // has already been cleared, so it ends empty; on later pages nothing is appended.
        try {
            if (page == 1) {
                l_chuli.clear();
                l_chuli.addAll(alldata);
            }else{
                l_chuli.addAll(alldata);
            }
            LogUtils.d("l_chuli==="+l_chuli.size());
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        AIChatAdapter.notifyDataSetChanged();
        // An empty page rolls the cursor back: an empty page 4 sets page to 3, so the next
        // load-more asks for page 4 again. Page 1 stays 1.
        if (aiQuestionBean.getData() == null || aiQuestionBean.getData().size() < 1) {

            if (page > 1)
                page--;
        }


        // Shows the placeholder only when nothing has been loaded in total.
        if (l_chuli.size() > 0) {
            linear_null.setVisibility(View.GONE);
            recyclerview_ing.setVisibility(View.VISIBLE);
        } else {

            linear_null.setVisibility(View.VISIBLE);
            recyclerview_ing.setVisibility(View.GONE);
        }

    }

    private void getwentilistinfo() {

        // Reads the token fresh on each request.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Numbers are sent as strings, for example "1", "2", "10" for status, page and size.
        OkHttptool.gettiwenrelist(token, aistatus + "", page + "", size + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {

                LogUtils.e("问答-问题列表", string);
                Gson gson = new Gson();
                try {

                    aiQuestionBean = gson.fromJson(string, AiQuestionBean.class);

                    // A null parse result posts no message, so the list is left unchanged.
                    if (aiQuestionBean != null) {

                        if (aiQuestionBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_WENDALIST_SUCCESS);
                        } else if (aiQuestionBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_WENDALIST_FAULT);
                        }
                    }
                } catch (Exception e) {
                    // A malformed body is reported as a list failure.
                    android.util.Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_WENDALIST_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WENDALIST_FAULT);
            }
        });

    }

    ///初始化adapter的方案
    private void initupdataadapter() {
        // Both gestures need enabling and listeners before the layout reacts.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        //监听，否则默认没有反应，需要监听才能触发
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Advances before requesting; an empty response steps it back.
                page++;
                getwentilistinfo();
                // Closes the footer as soon as the request starts rather than when data arrives.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to 1 makes the next success replace the list.
                page = 1;
                getwentilistinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    //SET-读了ITEM
    private void getreadedinfo(String quesid) {

        // Sends the stored token with the question id through a two-argument overload of
        // gettiwenrelist.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.gettiwenrelist(token,quesid, new MyCallBack.CustomCallBack() {
            @Override

            public void onSuccess(String string) {

                Log.d("变更已读状态", string);
                Gson gson = new Gson();
                try {
                    readedbean = gson.fromJson(string, JavaCallBean.class);


                    if (readedbean != null) {

                        // Status 0 is taken as success; any other status, a parse error or a
                        // failed request posts INT_READED_FAULT, whose case does nothing.
                        if (readedbean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_READED_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_READED_FAULT);
                        }
                    }
                } catch (Exception e) {
                    android.util.Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_READED_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_READED_FAULT);
            }
        });

    }
    /**
     * Reloads from the first page, replacing the current list.
     */
    protected void upmylistinfo() {

        page = 1;
        getwentilistinfo();

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; "exitlogin" is matched ignoring case and empties the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendhomeEvent msgEvent) {
        LogUtils.d("onMessageEvent" + msgEvent.getMessage());
        if (msgEvent.getMessage().equalsIgnoreCase("exitlogin")) {
            LogUtils.d("退出登录");
            l_chuli.clear();
            AIChatAdapter.notifyDataSetChanged();

        }


    }

    //设置未登录状态
    private void setnologin() {
        // Empties the displayed questions; clickposition and page are left as they are.
        LogUtils.d("AI处理中lostlogin");
        l_chuli.clear();
        AIChatAdapter.notifyDataSetChanged();


    }
}
