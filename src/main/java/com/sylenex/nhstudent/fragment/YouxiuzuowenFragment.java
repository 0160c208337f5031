/*
 * Fragment that loads a paged list of records from the server for the user's grade, shows them in
 * a vertical RecyclerView and opens a detail screen when an item is tapped. Loading runs on every
 * resume and on each grade-change event: getnotifyinfo resolves the grade, sends the request,
 * parses the JSON with Gson into l_message and posts a result code to mHandler. The handler then
 * gives l_message to the adapter and shows either the list or the empty-data view. EventBus
 * registration happens in initViews and is undone in onDestroy.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YouxiuzuowenDesActivty;
import com.sylenex.nhstudent.adapter.YouxiuzuowenAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.SendhomeEvent;
import com.sylenex.nhstudent.bean.YouxiuzuowenBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.umeng.UAppConst;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
优秀作文
 */
public class YouxiuzuowenFragment extends BaseFragment
        implements View.OnClickListener {
    private LinearLayout linear_nulldata;
    private RecyclerView mRecyclerView;
    /**
     * Supplied through setviewpagerinfo; it is only used if it was set before initViews runs.
     */
    MyViewPagerOld viewpager_wrong;
    private YouxiuzuowenAdapter youxiuzuowenAdapter;
    private YouxiuzuowenBean youxiuzuowenBean;
    /**
     * When page is 1 a response replaces the list; any other value appends to it.
     */
    int page=1;
    int rows=5;
    public String defaultgrade= "三年级";
    /**
     * Written by the network callback and read by the click callback and the handler; it can be
     * swapped for a new list, so the adapter is handed the current reference on every success.
     */
    private List<YouxiuzuowenBean.Data.Recordsbean> l_message=new ArrayList<>();
    /**
     * Result codes sent from the network callback to mHandler.
     */
    public static final int INT_NOTIFY_SUCCESS     = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_youxiuzuowen;
    }
    public YouxiuzuowenFragment(){

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, not only on first display.
        getnotifyinfo();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        if(viewpager_wrong!=null){
            // Registers the root view with the pager as the page at index 1.
            viewpager_wrong.setObjectForPosition(mRootView,1);
        }
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        youxiuzuowenAdapter = new YouxiuzuowenAdapter(getActivity(),l_message);
        youxiuzuowenAdapter.setMessageCallBack(new YouxiuzuowenAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                //友盟统计：优秀作文
                UApp.getInstance().onMainTab2(UAppConst.mapValueSampleEssayItem(firstposition));
                Intent intent = new Intent();
                intent.setClass(getActivity(), YouxiuzuowenDesActivty.class);
                Bundle bundle = new Bundle();
                // firstposition is used as an index into l_message, so the adapter's positions
                // must match that list; the record's assessId is passed under the key "fanweiid".
                bundle.putString("fanweiid",l_message.get(firstposition).getAssessId());
                intent.putExtras(bundle);
                YouxiuzuowenFragment.this.startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(youxiuzuowenAdapter);
    }
    @Override
    protected void setdata() {
        initclick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;

        }
    }

    private void getnotifyinfo() {
        // The stored grade replaces whatever defaultgrade held, including a value just set by
        // onMessageEvent.
        defaultgrade= PreferenceHelper.getInstance(getActivity()).getAllgrade();
        if(TextUtils.isEmpty(defaultgrade)){
            defaultgrade= "三年级";
        }
        // Grades seven to nine are sent under other labels, for example a stored value containing
        // "八年级" becomes "初二"; every other grade is sent unchanged.
        if(defaultgrade.contains("七年级")){
            defaultgrade="初一";
        }else if(defaultgrade.contains("八年级")){
            defaultgrade="初二";
        }else if(defaultgrade.contains("九年级")){
            defaultgrade="初三";
        }
        // page and rows go out as strings, e.g. "1" and "5".
        OkHttptool.getyouxiuzuowenlist(PreferenceHelper.getInstance(getActivity()).getToken(),page+"",rows+"",defaultgrade, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                LogUtils.d("优秀作文===="+result);
                try {
                    youxiuzuowenBean = gson.fromJson(result, YouxiuzuowenBean.class);
                    if(youxiuzuowenBean!=null){
                        if(youxiuzuowenBean.getStatus()==0){
                            // A null record list throws here, which the catch below turns into a
                            // fault message.
                            if(youxiuzuowenBean.getData()!=null&&youxiuzuowenBean.getData().getRecords().size()>0){
                                if(page==1){
                                    l_message = youxiuzuowenBean.getData().getRecords();
                                }else{
                                    l_message.addAll(youxiuzuowenBean.getData().getRecords());
                                }
                            }else{
                                if(page==1){
                                    // An empty first page clears the list so the empty view is
                                    // shown; an empty later page leaves the existing records in
                                    // place.
                                    l_message=new ArrayList<>();
                                }
                            }
                            // UI work is passed to the handler instead of being done inside the
                            // network callback.
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } catch (Exception e) {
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
     * Created without a looper argument, so it handles messages on the thread that built the
     * fragment.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    youxiuzuowenAdapter.setdata(l_message);
                    // One or more records shows the list; a null or empty list shows
                    // linear_nulldata instead.
                    if(l_message!=null&&l_message.size()>=1){
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }else{
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                case INT_NOTIFY_FAULT:
                    // On failure only the dialog is dismissed, so the previously shown list stays
                    // visible.
                    dismissProgressDialog();
                    break;
            }
        }
    };
    private void initclick() {

    }
    //接收改变年级后的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendhomeEvent messageEvent){
        LogUtils.d("onMessageEvent"+messageEvent.getMessage());
        // Resetting to page 1 makes the next response replace the list rather than append to it.
        page=1;
        defaultgrade=messageEvent.getMessage();
        getnotifyinfo();
    }
    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong) {
        this.viewpager_wrong = viewpager_wrong;
    }
}
