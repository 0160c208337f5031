/*
 * Lists incoming friend requests for the signed-in account and lets the user accept one. setDate
 * starts getnewfriend and at once zeroes the stored new-friend count. Tapping a row's accept
 * control records its position in addfriendposition and calls addf with that row's friend id. Both
 * requests parse their JSON in the callback and post a code to mHandler, which closes the progress
 * dialog and then either updates l_friends or shows a toast. An accepted request is marked by
 * setting that row's status to "1" locally; the list is not fetched again.
 */
package com.sylenex.mqtt.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.adapter.NewFriendsAdapter;
import com.sylenex.mqtt.stbean.AddfriendCallBean;
import com.sylenex.mqtt.stbean.NewFriendsBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

//新朋友
public class NewFriendsActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Codes for mHandler; all six must stay distinct because one switch handles the results of
     * both requests.
     */
    private static final int INT_ADDF_FAULT = 3;
    public static final int INT_ADDF_SUCCESS = 2;
    private static final int INT_NEWFRIEND_FAULT = 5;
    public static final int INT_NEWFRIEND_SUCCESS = 4;

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    LinearLayout linear_nomessage;
    LinearLayout linear_search;
    RecyclerView recyclerview;
    private NewFriendsAdapter newFriendsAdapter;
    /**
     * Last parsed new-friends response; the handler reads its data on success and its msg on
     * fault.
     */
    NewFriendsBean newFriendsBean;

    List<NewFriendsBean.DataBean> l_friends = new ArrayList<>();
    /**
     * Last parsed accept response, read only for its msg when showing a fault toast.
     */
    AddfriendCallBean addfcallbean;
    /**
     * Row index of the request being accepted; -1 until a row is tapped, then read by the success
     * branch to mark that row.
     */
    int addfriendposition = -1;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_newfriends;
    }

    @Override
    protected void initViews() {
        setBackShow(true);

        linear_nomessage = (LinearLayout) findViewById(R.id.linear_nomessage);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        linear_search = (LinearLayout) findViewById(R.id.linear_search);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        newFriendsAdapter = new NewFriendsAdapter(this, l_friends);
        newFriendsAdapter.setMessageCallBack(new NewFriendsAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                LogUtils.d("接受好友");
                // The position is kept before the request because the accept response only reports
                // a status, not which row it was for.
                addfriendposition = firstposition;
                addf(l_friends.get(firstposition).getFriendId());
            }
        });
        recyclerview.setAdapter(newFriendsAdapter);
    }

    private void initclick(){
        linear_search.setOnClickListener(this);
    }

    @Override
    protected void setDate() {
        setHeadTitle("新的朋友");

        initclick();
        getnewfriend();//获取新的朋友列表
        // The stored count is reset as soon as the screen opens, whether or not the list fetch
        // succeeds.
        PreferenceHelper.getInstance(this).setSpaceNewfriendnum(0);//把保存的消息置为0
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_search:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(NewFriendsActivity.this ,"没有更多内容了！");
                    break;
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    break;

                case INT_ADDF_SUCCESS:
                    dismissProgressDialog();

                    ToastUtils.toast(NewFriendsActivity.this ,"添加成功");
                    // Only the local copy changes: the tapped row's status becomes "1" and the
                    // adapter is told to redraw, without another fetch.
                    l_friends.get(addfriendposition).setStatus("1");
                    newFriendsAdapter.notifyDataSetChanged();
                    break;

                case INT_ADDF_FAULT:
                    dismissProgressDialog();
                    String msg1;
                    // Prefers the server's msg. If parsing threw, addfcallbean still holds the
                    // previous response, so that older msg can appear; if no response was ever
                    // parsed, the fixed text is used.
                    if (addfcallbean != null && !TextUtils.isEmpty(addfcallbean.getMsg())) {
                        msg1 = addfcallbean.getMsg();
                    } else {
                        msg1 = "接受失败！";
                    }
                    ToastUtils.toast(NewFriendsActivity.this , msg1);
                    break;

                case INT_NEWFRIEND_SUCCESS:
                    dismissProgressDialog();
                    // Replaces the contents in place, so the adapter, built on this list, sees the
                    // new rows.
                    l_friends.clear();
                    l_friends.addAll(newFriendsBean.getData());
                    newFriendsAdapter.notifyDataSetChanged();
                    // An empty result (size 0) shows the placeholder and hides the list; one or
                    // more rows do the reverse.
                    if(l_friends.size() < 1){
                        linear_nomessage.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }else{
                        linear_nomessage.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }
                    break;

                case INT_NEWFRIEND_FAULT:
                    dismissProgressDialog();
                    String msg3;
                    // Same fallback rule as the accept fault: the server msg when present, else
                    // fixed text.
                    if (newFriendsBean != null && !TextUtils.isEmpty(newFriendsBean.getMsg())) {
                        msg3 = newFriendsBean.getMsg();
                    } else {
                        msg3 = "没有更多数据！";
                    }
                    ToastUtils.toast(NewFriendsActivity.this , msg3);
                    break;

                default:
                    break;
            }
        }
    };
    
    //--------接受好友-----------
    private void addf(String faccount){
        // Every callback path in addf posts one ADDF code, and both ADDF codes close this dialog.
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        // Accepts the request from faccount using the stored token.
        OkHttptool.gettongyiaddfr(token ,faccount, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("同意好友请求详情====", string);
                try {
                    addfcallbean = gson.fromJson(string, AddfriendCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                    return;
                }
                if (addfcallbean != null){
                    // Status 0 is the only value treated as success; any other status, a null bean
                    // or a parse error becomes a fault.
                    if (addfcallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_ADDF_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ADDF_FAULT);
            }
        });
    }

    //------------获取新的朋友列表---------
    private void getnewfriend(){
        showProgressDialog(" 信息获取中...");

        String token = PreferenceHelper.getInstance(this).getToken();
        // Pending requests are looked up by the stored account name.
        OkHttptool.getnewfriendinfo(token ,PreferenceHelper.getInstance(this).getAccountname(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("新朋友列表====", string);
                try {
                    // A parse exception leaves newFriendsBean at its previous value and posts a
                    // fault.
                    newFriendsBean = gson.fromJson(string, NewFriendsBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NEWFRIEND_FAULT);
                    return;
                }
                if (newFriendsBean != null){
                    if (newFriendsBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_NEWFRIEND_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_NEWFRIEND_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_NEWFRIEND_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NEWFRIEND_FAULT);
            }
        });
    }

}
