/*
 * Shows a paged list of entries fetched from the server in a RecyclerView with pull-to-refresh and
 * load-more, opens a detail screen when an entry is tapped, and opens a new-writing screen (or
 * login) from a button. onResume and the two refresh listeners set page and call getnotifyinfo.
 * Its callback parses the JSON with Gson into chinesePigaiInfoBean, updates l_pigailist and posts
 * a message code to mHandler. The handler then toggles between the empty view and the list and
 * hands the list to the adapter, or shows a toast. The callback and handler share page,
 * l_pigailist and chinesePigaiInfoBean.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.EnglishzuowenPigaiDesActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.adapter.EnglishHomeAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChinesePigaiInfoBean;
import com.sylenex.nhstudent.umeng.UApp;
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

public class EnglishListFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private EnglishHomeAdapter chinesePigaiListAdapter;
    /**
     * Holds the last parsed response; it is kept after a later onFailed, so that failure toasts
     * the earlier response's msg if it is non-empty.
     */
    private ChinesePigaiInfoBean chinesePigaiInfoBean;
    /**
     * The adapter is built on this initial empty list; from the first page onward the field may
     * point at the list taken from the response.
     */
    private List<ChinesePigaiInfoBean.Data> l_pigailist = new ArrayList<>();
    private ImageView img_xieyipian;
    private LinearLayout linear_nulldata;
    /**
     * Message codes for mHandler; the three values 1, 0 and 0x0f differ so the switch can tell
     * them apart.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int TOKEN_LOST = 0x0f;
    private int del_position = 0;
    @Override
    protected void initViews() {
        linear_nulldata =(LinearLayout)findViewById(R.id.linear_nulldata);
        img_xieyipian=(ImageView)findViewById(R.id.img_xieyipian);
        refreshLayout =(SmartRefreshLayout)findViewById(R.id.refreshLayout);
        mRecyclerView =(RecyclerView)findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chinesePigaiListAdapter =new EnglishHomeAdapter(getActivity(),l_pigailist);
        // The tapped position indexes l_pigailist, which matches the adapter's rows once the
        // handler has passed it through setdata.
        chinesePigaiListAdapter.setMessageCallBack(new  EnglishHomeAdapter.MessageCallBack(){
            @Override
            public void callback(int position) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), EnglishzuowenPigaiDesActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("titleId",l_pigailist.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(chinesePigaiListAdapter);
        // Refresh and load-more listeners are wired only after the adapter is set, because both
        // lead to the handler updating that adapter.
        initupdataadapter();
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_englishpigailist;
    }
    @Override
    protected void setdata() {
        LogUtils.d("englishfragmentsetdata");
        initclick();

    }
    private void initclick(){
        img_xieyipian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()){

            case R.id.img_xieyipian:
                // The analytics event is sent on every tap, before the login check.
                UApp.getInstance().onMainTab3("tab3","写一篇");
                // An empty or null token sends the user to login; otherwise the writing screen
                // opens with an empty zuowenid extra.
                if(TextUtils.isEmpty(PreferenceHelper.getInstance(getActivity()).getToken())){
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                }else{
                    Intent intent2 =new Intent();
                    intent2.setClass(getActivity(), EnglishxiezuowenNewActivty.class);
                    android.os.Bundle bundle=new android.os.Bundle();
                    bundle.putString("zuowenid","");
                    intent2.putExtras(bundle);//添加数据
                    startActivity(intent2);
                }
            break;
            default:
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 every time the fragment becomes visible.
        page = 1;
        getnotifyinfo();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * One-based page index sent with each request: refresh and onResume reset it to 1, and
     * load-more adds 1.
     */
    int page =1;
    int rows =10;
    private void initupdataadapter(){
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                if(isLoginStatus()){
                    // The increment is kept even when the request later fails, so the next
                    // load-more asks for the page after it.
                    page=page+1;
                    getnotifyinfo();
                }else{
                    tologin();
                }
                // This is called right after the request starts, not when it returns, so the
                // footer stops before the data arrives; the same holds for finishRefresh below.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                if(isLoginStatus()){
                    page=1;
                    getnotifyinfo();
                }else{
                    tologin();
                }
                refreshLayout.finishRefresh(true);
            }
        });
    }
    private void getnotifyinfo(){
        // The token from preferences is sent with the current page, which the refresh and
        // load-more listeners and onResume change.
        OkHttptool.getEnglishPangpingList(PreferenceHelper.getInstance(getActivity()).getToken(), page, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(final String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("英语获取列表信息===="+response);
                try{
                    // Gson returns null for an empty response body, which the next check sends to
                    // the fault path. Malformed JSON throws instead and is caught below.
                    chinesePigaiInfoBean=gson.fromJson(response,ChinesePigaiInfoBean.class);
                    if(chinesePigaiInfoBean==null){
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }else{
                        // Status 0 updates the list, 10006 posts TOKEN_LOST, and any other status
                        // posts the fault code, whose toast can show the server's msg.
                        if(chinesePigaiInfoBean.getStatus()==0){
                            if(page==1){
                                l_pigailist.clear();
                                // On the first page the field is repointed at the list from the
                                // response, so the adapter keeps the old list until setdata runs
                                // in the handler; clearing first empties that old list too. A page
                                // without data keeps the cleared list, shown as empty.
                                if(chinesePigaiInfoBean.getData()!=null){
                                    l_pigailist =chinesePigaiInfoBean.getData();
                                }
                            }else{
                                // Later pages append to the current list. For example, a first
                                // page of 10 followed by a second page of 10 gives 20 rows. A
                                // later page whose data is null throws here, and the catch posts
                                // the fault code.
                                l_pigailist.addAll(chinesePigaiInfoBean.getData());
                            }
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        }else if(chinesePigaiInfoBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else{
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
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
     * Network callbacks post results here so list and view changes happen through the handler
     * rather than in the callback. A result that comes after the fragment has left its activity is
     * dropped.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // An empty list, including a first page with no data, hides the RecyclerView
                    // and shows the empty-data layout.
                    if(l_pigailist.size()>0){
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }else{
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    // The list is passed to the adapter again because a first-page response
                    // repoints l_pigailist at a new list that the adapter does not yet hold.
                    chinesePigaiListAdapter.setdata(l_pigailist);
                    chinesePigaiListAdapter.notifyDataSetChanged();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    String toastText="";
                    // The server's msg is preferred; a null bean or an empty msg falls back to the
                    // fixed text.
                    if(chinesePigaiInfoBean!=null&& !TextUtils.isEmpty(chinesePigaiInfoBean.getMsg())){
                        toastText=chinesePigaiInfoBean.getMsg();
                    }else{
                        toastText="数据异常，请稍后重试";
                    }
                    ToastUtils.toast(getActivity(),toastText);
                    break;
                case TOKEN_LOST:
                    LogUtils.d("英文判评登录过期，请重新登录");
                    // A lost token only switches to the empty view. It shows no toast, does not
                    // open login, and leaves the list contents untouched.
                    linear_nulldata.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    break;
            }
        }
    };

}
