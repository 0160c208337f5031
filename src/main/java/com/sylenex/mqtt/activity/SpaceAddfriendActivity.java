/*
 * Entry screen for adding friends: it shows the user's account name, opens the search screen, and
 * opens the user's own card. setDate wires the clicks and calls getmyinfos. That method requests
 * the friend-details endpoint for the user's own account and stores the parsed result in
 * myinfoDesBean. mHandler only closes the dialog or shows a failure toast. The my-info row reads
 * myinfoDesBean when tapped, so it does nothing until a response has been parsed.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.stbean.FriendDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

//添加好友
public class SpaceAddfriendActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Codes for mHandler; the four values only need to be distinct.
     */
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    private static final int INT_MYINFO_FAULT = 9;
    public static final int INT_MYINFO_SUCCESS = 8;


    LinearLayout linear_search;
    TextView tv_myaccount;
    LinearLayout linear_myinfo;
    /**
     * Null until a response parses. It is assigned even when status is non-zero, so the check in
     * onClick only guards against there being no parsed response at all.
     */
    FriendDesBean myinfoDesBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_spaceaddfriend;
    }

    @Override
    protected void initViews() {
        setBackShow(true);

        getIntent().getExtras();

        linear_search = (LinearLayout) findViewById(R.id.linear_search);
        tv_myaccount = (TextView) findViewById(R.id.tv_myaccount);
        linear_myinfo = (LinearLayout) findViewById(R.id.linear_myinfo);

        String username = PreferenceHelper.getInstance(this).getAccountname();
        // The account name comes from preferences, not from the profile request, so it shows
        // before that request returns.
        tv_myaccount.setText("我的账号："+ username);
    }

    private void initclick(){
        linear_search.setOnClickListener(this);
        linear_myinfo.setOnClickListener(this);
    }

    @Override
    protected void setDate() {
        setHeadTitle("添加好友");

        initclick();
        getmyinfos();//获取个人信息
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_search:
                Intent intent=new Intent();
                intent.setClass(this , SpaceSearchfriendActivity.class);
                startActivity(intent);

                break;

            case R.id.linear_myinfo:
                // 个人信息尚未获取成功时不跳转
                if (myinfoDesBean == null) {
                    break;
                }
                Intent mycard=new Intent();
                mycard.setClass(this , SpaceMycardActivty.class);
                Bundle bundle = new Bundle();
                // The card screen receives the profile data as a Parcelable under the key
                // "userinfobean".
                bundle.putParcelable("userinfobean", myinfoDesBean.getData());
                mycard.putExtras(bundle);
                startActivity(mycard);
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
                    ToastUtils.toast(SpaceAddfriendActivity.this ,"没有更多内容了！");
                    break;
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    break;

                // Nothing to show here: the callback already stored the profile in myinfoDesBean.
                case INT_MYINFO_SUCCESS:
                    dismissProgressDialog();
                    break;

                case INT_MYINFO_FAULT:
                    dismissProgressDialog();
                    String msg3;
                    // Uses the server's msg when present, else the fixed failure text; after a
                    // parse error, any earlier bean is still in place and its msg is used.
                    if (myinfoDesBean != null && !TextUtils.isEmpty(myinfoDesBean.getMsg())) {
                        msg3 = myinfoDesBean.getMsg();
                    } else {
                        msg3 = "获取个人信息失败！";
                    }
                    ToastUtils.toast(SpaceAddfriendActivity.this , msg3);
                    break;

                default:
                    break;
            }
        }
    };
    
    //------------获取个人名片详情---------
    private void getmyinfos(){
        String token = PreferenceHelper.getInstance(this).getToken();
        String accountname = PreferenceHelper.getInstance(this).getAccountname();
        // The same account name is passed for both of the first two account arguments, together
        // with the fixed argument "2".
        OkHttptool.getFriendDes(token ,accountname ,accountname ,"2", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("好友详情====", string);
                try {
                    myinfoDesBean = gson.fromJson(string, FriendDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                    return;
                }
                if (myinfoDesBean != null){
                    // Only status 0 counts as success; a non-zero status still leaves the bean
                    // assigned for the fault message and the card tap.
                    if (myinfoDesBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_MYINFO_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
            }
        });
    }

}
