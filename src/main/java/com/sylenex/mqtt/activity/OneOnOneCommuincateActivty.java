/*
 * Shows a group's details and lets the user either open its chat or apply to join it. initViews
 * reads the group id, topic and topic id from the intent extras and looks up the views. setDate
 * wires the button and requests the group details. Each network callback parses its reply with
 * Gson, stores the bean in a field and posts a status code to mHandler, which updates the views or
 * shows a toast. setbaseui fills the screen and sets isingroup and teaaccount, which onClick then
 * reads to choose between opening ChatActivty and sending a join request.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.stbean.ChatGroupDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请入群
 */
public class OneOnOneCommuincateActivty extends BaseActivity implements View.OnClickListener {
    ImageView img_group;

    private TextView tv_name;
    TextView tv_membernum;
    TextView tv_adminname;
    TextView tv_applyqun;

    String groupid = "";
    String topic = "";
    String topicid = "";

    /**
     * Replaced in setbaseui by the member list taken from the group details.
     */
    List<ChatGroupDesBean.DataBean.Members> l_member = new ArrayList<>();
    private ChatGroupDesBean chatGroupDesBean;

    /**
     * Stays false until the details arrive; setbaseui sets it when any member's account matches
     * the signed-in account name, ignoring case.
     */
    boolean isingroup = false;
    /**
     * Account of the member with role id 1, found in setbaseui and sent as the target of the join
     * request.
     */
    String teaaccount = "";
    /**
     * Kept in a field so the handler can show the server's msg when the join fails.
     */
    JavaCallBean applybackbean;

    /**
     * Codes posted by the two network callbacks and handled in handleMessage.
     */
    public static final int INT_NOTIFY_SUCCESS = 10;
    private static final int INT_NOTIFY_FAULT = 11;
    public static final int INT_APPLYJOIN_SUCCESS = 12;
    private static final int INT_APPLYJOIN_FAULT = 13;

    /**
     * Network callbacks post one of the INT_* codes here, so every view update and toast happens
     * in this handler, not in the callback. An answer that comes after the screen is gone is
     * dropped.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS: {
                    dismissProgressDialog();
                    setbaseui();
                }
                break;
                case INT_NOTIFY_FAULT: {
                    dismissProgressDialog();
                    String msgse = "没有更多数据！";
                    // The fixed text is used when parsing threw, the bean is null or its msg is
                    // empty; otherwise the server's msg is shown.
                    if (chatGroupDesBean != null && !TextUtils.isEmpty(chatGroupDesBean.getMsg())) {
                        msgse = chatGroupDesBean.getMsg();
                    }
                    ToastUtils.toast(OneOnOneCommuincateActivty.this, msgse);
                }
                break;
                case INT_APPLYJOIN_SUCCESS: {
                    dismissProgressDialog();
                    ToastUtils.toast(OneOnOneCommuincateActivty.this, "申请成功");
                    // After a successful application the screen closes.
                    finish();

                }
                break;
                case INT_APPLYJOIN_FAULT: {
                    dismissProgressDialog();
                    String msgse = "申请失败！";
                    if (applybackbean != null && !TextUtils.isEmpty(applybackbean.getMsg())) {
                        msgse = applybackbean.getMsg();
                    }
                    ToastUtils.toast(OneOnOneCommuincateActivty.this, msgse);
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_oneononecommuincation;
    }

    @Override
    protected void setDate() {
        setHeadTitle("申请进群");
        // tv_applyqun must already be looked up by initViews, or the listener cannot be set.
        initclick();
        // The request sends groupid, so the extras must have been read before this call.
        getnotifyinfo();

    }

    @Override
    protected void initViews() {
        setBackShow(true);

        // The intent must carry an extras bundle; a missing key yields an empty string.
        Bundle extras = getIntent().getExtras();
        groupid = extras.getString("groupid", "");
        topic = extras.getString("topic", "");
        topicid = extras.getString("topicid", "");

        img_group = findViewById(R.id.img_group);
        tv_name = findViewById(R.id.tv_name);
        tv_membernum = findViewById(R.id.tv_membernum);
        tv_adminname = findViewById(R.id.tv_adminname);
        tv_applyqun = findViewById(R.id.tv_applyqun);
    }

    /**
     * Reached only from INT_NOTIFY_SUCCESS, so chatGroupDesBean holds a parsed reply with status
     * 0.
     */
    private void setbaseui() {
        ChatGroupDesBean.DataBean dataBean = chatGroupDesBean.getData();
        ChatGroupDesBean.DataBean.GroupBean groupBean = dataBean.getGroup();
        l_member = dataBean.getMembers();

        // For example, a group named "A" with 3 members shows "A(3人)".
        tv_name.setText(groupBean.getName() + "(" + l_member.size() + "人)");

        tv_membernum.setText("群成员：" + l_member.size());
        Glide.with(this)
                .load("")
                .error(R.drawable.icon_spacequndefaulthead)
                .circleCrop()
                .into(img_group);

        String accountname = PreferenceHelper.getInstance(this).getAccountname();
        ChatGroupDesBean.DataBean.Members manager = null;
        // Every member is checked: one matching account is enough to set isingroup, and if several
        // members have role id 1, the last one becomes manager.
        for (int i = 0; i < l_member.size(); i++) {
            if (accountname.equalsIgnoreCase(l_member.get(i).getAccount())) {
                isingroup = true;
            }
            if (l_member.get(i).getRoleId() == 1) {
                manager = l_member.get(i);
            }
        }
        // Needs at least one member with role id 1; that member's nick name is shown and their
        // account becomes the join target.
        tv_adminname.setText(" 群主：" + manager.getNickName());
        teaaccount = manager.getAccount();

        // The label is the same in both cases; the flag only changes what onClick does.
        if (isingroup) {
            tv_applyqun.setText("加入群聊");
        } else {
            tv_applyqun.setText("加入群聊");
        }

    }

    private void initclick() {
        tv_applyqun.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_applyqun:
                // Members go straight to the group chat; anyone else sends a join request.
                if (isingroup) {
                    ChatGroupDesBean.DataBean dataBean = chatGroupDesBean.getData();
                    // Posts the topic on the default EventBus with the tag "jinruchatactivity"
                    // before ChatActivty starts.
                    EventBus.getDefault().post(new MessageBusEvent(topic, "jinruchatactivity"));
                    Intent intent = new Intent();
                    intent.setClass(OneOnOneCommuincateActivty.this, ChatActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("chattopic", topic);
                    bundle.putString("chattopicid", topicid);
                    // Chat type "2", together with the group id and group name, tells ChatActivty
                    // which group chat to open.
                    bundle.putString("chattype", "2");
                    bundle.putString("groupid", groupid);
                    bundle.putString("chatname", dataBean.getGroup().getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Uses teaaccount from setbaseui; if the details never loaded, it is still the
                    // empty string.
                    getjoingroupinfo();
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 获取群详情
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        OkHttptool.getgroupdes(PreferenceHelper.getInstance(this).getToken(), PreferenceHelper.getInstance(this).getAccountname(), groupid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("群详情====", string);
                try {
                    // If parsing throws, the error is logged and INT_NOTIFY_FAULT is posted; the
                    // return skips the status check, because chatGroupDesBean keeps its earlier
                    // value.
                    chatGroupDesBean = gson.fromJson(string, ChatGroupDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (chatGroupDesBean != null) {
                    // Only status 0 counts as success; any other status, a null parse result or
                    // onFailed posts INT_NOTIFY_FAULT.
                    if (chatGroupDesBean.getStatus() == 0) {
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
     * 加入大师群聊
     */
    private void getjoingroupinfo() {
        showProgressDialog(" 申请中...");
        // The request sends the token and the role-1 member's account, not groupid.
        OkHttptool.getjoinFamousTeacherGroupinfos(PreferenceHelper.getInstance(this).getToken(), teaaccount, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("申请加群====", string);
                try {
                    applybackbean = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_APPLYJOIN_FAULT);
                    return;
                }
                if (applybackbean != null) {
                    // The same rule applies here: status 0 posts INT_APPLYJOIN_SUCCESS, and every
                    // other outcome, including onFailed, posts INT_APPLYJOIN_FAULT.
                    if (applybackbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_APPLYJOIN_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_APPLYJOIN_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_APPLYJOIN_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_APPLYJOIN_FAULT);
            }
        });
    }
}
