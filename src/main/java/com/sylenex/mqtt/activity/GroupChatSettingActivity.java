/*
 * Shows and edits the settings of one group chat, identified by the groupid, chattopic and
 * chattopicid extras. Each time the screen resumes, it fetches the group details. It then rebuilds
 * the member list and shows or hides controls by the current user's role id. Renaming, quitting,
 * dissolving and removing a member each call OkHttptool and parse the JSON reply with Gson. The
 * callbacks send result codes to mHandler, which updates the views. The exit-style calls share the
 * fields tuiquntype and tirenposition: these are set before the request and read again when the
 * success code arrives.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.adapter.GroupMemberAdapter;
import com.sylenex.mqtt.dialog.ChatDefaultDialog;
import com.sylenex.mqtt.dialog.GroupNameDialog;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.mqtt.stbean.ChatGroupDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.MainOnlineNewActivty;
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

public class GroupChatSettingActivity extends BaseActivity implements View.OnClickListener {
    ImageView img_quitgroup;
    RelativeLayout relative_groupname,relative_groupapply,relative_erweima,relative_qunzhuchange,relative_adminitorsetting;
    TextView tv_groupname,tv_groupapplynum;
    RecyclerView recyclerview;
    private GroupMemberAdapter groupMemberAdapter;
    Button btn_delf;
    /**
     * Filled from the intent extras in initViews; each stays "" when the extra is absent or the
     * bundle could not be read.
     */
    String groupid ="";
    String chattopic="";
    String chattopicid="";
    private ChatGroupDesBean chatGroupDesBean;
    /**
     * Both lists start empty and are replaced by setbaseui with the lists from the detail
     * response, so screens opened before the first load receive empty lists.
     */
    List<ChatGroupDesBean.DataBean.Members> l_member=new ArrayList<>();
    List<ChatGroupDesBean.DataBean.Members> l_waitemember=new ArrayList<>();
    /**
     * Stays 0 until the current account is found among the members; role 1 unlocks dissolve and
     * the owner-only rows, and roles 1 and 2 allow renaming and viewing applications.
     */
    int myroleid=0;
    /**
     * Member id of the current account, used as the acting id in every exit request; it remains ""
     * until a detail response has been applied.
     */
    String ownid="";
    String str_altergroupname="";
    /**
     * Row index of the member being removed, or -1 when the pending exit request is a quit or
     * dissolve rather than a removal.
     */
    int tirenposition=-1;
    /**
     * Exit request type as set here: 1 quit, 2 remove a member, 3 dissolve; read again by the
     * success handler to pick the follow-up.
     */
    int tuiquntype=-1;
    /**
     * Last parsed replies, kept so the failure handlers can show the server's message instead of a
     * fixed text.
     */
    JavaCallBean altergroupnamecallbean;
    JavaCallBean tirenCallbean;
    @Override
    protected void setDate() {
        setHeadTitle("聊天信息");
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // getExtras can return null when no extras were passed; the catch then only logs, and all
        // three ids keep their "" defaults.
        try {
            Bundle bundle = getIntent().getExtras();
            groupid = bundle.getString("groupid", "");
            chattopic = bundle.getString("chattopic", "");
            chattopicid = bundle.getString("chattopicid", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        img_quitgroup=(ImageView)findViewById(R.id.img_quitgroup);
        tv_groupname=(TextView)findViewById(R.id.tv_groupname);
        relative_groupname=(RelativeLayout)findViewById(R.id.relative_groupname);
        relative_groupapply=(RelativeLayout)findViewById(R.id.relative_groupapply);
        relative_erweima=(RelativeLayout)findViewById(R.id.relative_erweima);
        relative_qunzhuchange=(RelativeLayout)findViewById(R.id.relative_qunzhuchange);
        relative_adminitorsetting=(RelativeLayout)findViewById(R.id.relative_adminitorsetting);
        recyclerview=(RecyclerView)findViewById(R.id.recyclerview);
        btn_delf=(Button)findViewById(R.id.btn_delf);
        tv_groupapplynum=(TextView)findViewById(R.id.tv_groupapplynum);




    }
    private void initclick()
    {
        img_quitgroup.setOnClickListener(this);
        relative_groupname.setOnClickListener(this);
        btn_delf.setOnClickListener(this);
        relative_groupapply.setOnClickListener(this);
        relative_erweima.setOnClickListener(this);
        relative_qunzhuchange.setOnClickListener(this);
        relative_adminitorsetting.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delf:
                // Dissolving passes ownid both as the acting id and as the target id, with type 3.
                tuiquntype=3;
                tirenposition=-1;
                ChatDefaultDialog chatDefaultDialog2 = new ChatDefaultDialog(GroupChatSettingActivity.this, "确认解散该群聊？", new ChatDefaultDialog.UpdataCallback() {
                    @Override
                    public void callback() {
                        getexitgroupinfo(ownid,ownid,tuiquntype);

                    }
                });
                chatDefaultDialog2.show();
                break;
            case R.id.img_quitgroup:
                // Quitting uses the same call as dissolving but with type 1; tirenposition is
                // reset so the success handler leaves the screen instead of removing a row.
                tuiquntype=1;
                tirenposition=-1;
                ChatDefaultDialog chatDefaultDialog3 = new ChatDefaultDialog(GroupChatSettingActivity.this, "确认退出本群聊？", new ChatDefaultDialog.UpdataCallback() {
                    @Override
                    public void callback() {
                        getexitgroupinfo(ownid,ownid,tuiquntype);
                    }
                });
                chatDefaultDialog3.show();
                break;
            case R.id.relative_groupapply:
                Intent intentgroupapply = new Intent();
                intentgroupapply.setClass(GroupChatSettingActivity.this,GroupNewFriendsActivity.class);
                Bundle bundleg = new Bundle();
                bundleg.putString("groupid", groupid);
                bundleg.putString("chattopic", chattopic);
                // Hands the pending-review list from the last detail load to the applications
                // screen, together with the group id and topic.
                bundleg.putParcelableArrayList("groupmember", (ArrayList<? extends Parcelable>) l_waitemember);
                intentgroupapply.putExtras(bundleg);
                startActivity(intentgroupapply);
                break;
            case R.id.relative_groupname:

                // The dialog opens prefilled with the current name. The callback stores the new
                // name before sending the request, so the success handler can display it without
                // another lookup.
                GroupNameDialog groupNameDialog = new GroupNameDialog(GroupChatSettingActivity.this, str_altergroupname, new GroupNameDialog.UpdataCallback() {
                    @Override
                    public void callback(String name) {
                        str_altergroupname = name;
                        altergroupname(str_altergroupname);
                    }
                });
                groupNameDialog.show();

                break;
            case R.id.relative_erweima:
                // Needs a loaded chatGroupDesBean. Taps before a detail response arrives are
                // ignored.
                if (chatGroupDesBean == null || chatGroupDesBean.getData() == null) {
                    break;
                }
                Intent intentercode = new Intent();
                intentercode.setClass(GroupChatSettingActivity.this, SpaceGroupcardActivty.class);
                Bundle bundler = new Bundle();
                bundler.putString("groupid", groupid);
                bundler.putString("groupname", chatGroupDesBean.getData().getGroup().getName());
                // Member count of the loaded group, sent as a string, e.g. 12 members gives "12".
                bundler.putString("groupnum", "" + chatGroupDesBean.getData().getMembers().size());
                bundler.putString("topic", chattopic);
                bundler.putString("topicid", chattopicid);
                intentercode.putExtras(bundler);
                startActivity(intentercode);
                break;
            case R.id.relative_qunzhuchange:
                Intent intentQunzhu = new Intent();
                intentQunzhu.setClass(GroupChatSettingActivity.this,GroupChatSettingForQunzhuActivity.class);
                Bundle bundleq = new Bundle();
                bundleq.putString("groupid", groupid);
                bundleq.putString("chattopic", chattopic);
                // The owner-transfer and admin screens both receive the full member list as last
                // loaded by setbaseui.
                bundleq.putParcelableArrayList("groupmember", (ArrayList<? extends Parcelable>) l_member);
                intentQunzhu.putExtras(bundleq);
                startActivity(intentQunzhu);
                break;
            case R.id.relative_adminitorsetting:
                Intent intentadminitorsetting = new Intent();
                intentadminitorsetting.setClass(GroupChatSettingActivity.this,GroupChatSettingForGuanliyuanActivity.class);
                Bundle bundlegadmin = new Bundle();
                bundlegadmin.putString("groupid", groupid);
                bundlegadmin.putString("chattopic", chattopic);
                bundlegadmin.putParcelableArrayList("groupmember", (ArrayList<? extends Parcelable>) l_member);
                intentadminitorsetting.putExtras(bundlegadmin);
                startActivity(intentadminitorsetting);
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
        // Refetching on every resume means changes made in the screens opened from here appear
        // when the user comes back.
        getnotifyinfo();
    }

    /**
     * A Handler built with the no-argument constructor uses the looper of the thread that creates
     * the activity, so view updates in handleMessage run there. The what codes 0/1 (rename), 2/3
     * (exit actions) and 10/11 (details) must stay distinct.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_ALTERNAME_FAULT:
                    dismissProgressDialog();
                    String str_notify="";
                    if (altergroupnamecallbean!=null&&!TextUtils.isEmpty(altergroupnamecallbean.getMsg())) {
                        str_notify=altergroupnamecallbean.getMsg();
                    } else {
                        str_notify="修改失败！";
                    }
                    ToastUtils.toast(GroupChatSettingActivity.this, str_notify);
                    // Clearing the name after a failure means the next rename dialog opens empty
                    // until a later detail load restores it; the label keeps showing the old name.
                    str_altergroupname="";
                    break;
                case INT_ALTERNAME_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(GroupChatSettingActivity.this, "修改成功");
                    tv_groupname.setText(str_altergroupname);
                    // Posts the new name with the tag "altergroupname" so that EventBus
                    // subscribers elsewhere can update their own copies.
                    EventBus.getDefault().post(new MessageBusEvent(str_altergroupname,"altergroupname"));
                    break;
                case INT_TIREN_SUCCESS:
                    dismissProgressDialog();
                    //此处要判断下是否退出话题房
                    if(tuiquntype==1||tuiquntype==3) {
                        ChatRoomUtils.delchattopicdroom(GroupChatSettingActivity.this, chattopic);
                    }
                    // Only a non-negative index removes a row and keeps the screen open. Any other
                    // value takes the exit path back to the main screen.
                    if(tirenposition>=0)
                    {
                        // Removes the row captured when the remove action was tapped. For example,
                        // tapping row 2 sets tirenposition to 2, and that entry is dropped here
                        // once the server reports status 0. The adapter shares this same list
                        // object, so notifyDataSetChanged refreshes the view.
                        l_member.remove(tirenposition);
                        groupMemberAdapter.notifyDataSetChanged();
                        ToastUtils.toast(GroupChatSettingActivity.this, "操作成功");
                        tirenposition=-1;//恢复踢人索引
                    }else {
                        if(tuiquntype==3) {
                            ToastUtils.toast(GroupChatSettingActivity.this, "解散群聊成功");
                        }else
                        {
                            ToastUtils.toast(GroupChatSettingActivity.this, "退群成功");
                        }
                        // After a successful quit or dissolve, opens the main screen and finishes
                        // this one, since the user is no longer in the group.
                        Intent intent = new Intent();
                        intent.setClass(GroupChatSettingActivity.this, MainOnlineNewActivty.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case INT_TIREN_FAULT:
                    dismissProgressDialog();
                    String str_notifynotes="";
                    if (tirenCallbean!=null&&!TextUtils.isEmpty(tirenCallbean.getMsg())) {
                        str_notifynotes=tirenCallbean.getMsg();
                    } else {
                        str_notifynotes="踢人失败！";
                    }
                    ToastUtils.toast(GroupChatSettingActivity.this, str_notifynotes);
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    String str_notifyfault="";
                    if (chatGroupDesBean!=null&&!TextUtils.isEmpty(chatGroupDesBean.getMsg())) {
                        str_notifyfault=chatGroupDesBean.getMsg();
                    } else {
                        str_notifyfault="没有更多数据！";
                    }
                    ToastUtils.toast(GroupChatSettingActivity.this, str_notifyfault);
                    break;
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Only a detail response with status 0 reaches this case, so setbaseui can
                    // read chatGroupDesBean's data.
                    setbaseui();
                    break;
            }
        }
    };

    private void setbaseui()
    {
        // Rebuilds the screen from chatGroupDesBean and expects getData and getGroup to be
        // non-null.
        ChatGroupDesBean.DataBean dataBean = chatGroupDesBean.getData();
        ChatGroupDesBean.DataBean.GroupBean groupBean = dataBean.getGroup();
        l_member = dataBean.getMembers();
        l_waitemember=dataBean.getWaitReviewList();
        String mynumber = PreferenceHelper.getInstance(GroupChatSettingActivity.this).getAccountname();
        // Finds the current account with a case-insensitive comparison, and the first match wins.
        // When nothing matches, myroleid and ownid keep their previous values, which are 0 and ""
        // on the first load.
        for (int i = 0; i < l_member.size(); i++) {
            ChatGroupDesBean.DataBean.Members member=l_member.get(i);
            if (member.getAccount().equalsIgnoreCase( mynumber)) {
                myroleid=member.getRoleId();
                ownid=member.getId();
                break;
            }

        }
        recyclerview.setLayoutManager(new LinearLayoutManager(GroupChatSettingActivity.this));
        // A new adapter is created on every load and bound to the freshly replaced l_member. It
        // receives myroleid, presumably to decide which rows offer the remove action.
        groupMemberAdapter = new GroupMemberAdapter(GroupChatSettingActivity.this,l_member);
        groupMemberAdapter.setMyroid(myroleid);
        groupMemberAdapter.setMessageCallBack(new GroupMemberAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                // Member removal uses type 2, with ownid as the actor and the tapped row's member
                // id as the target; the index is saved for the success handler.
                tuiquntype=2;
                tirenposition=firstposition;
                getexitgroupinfo(ownid,l_member.get(firstposition).getId(),tuiquntype);

            }
        });
        recyclerview.setAdapter(groupMemberAdapter);
        LogUtils.d("l_member的长度===" + l_member.size());
        LogUtils.d("l_member的长度===" + l_member.size());

        str_altergroupname=groupBean.getName();
        tv_groupname.setText(str_altergroupname);
        //区分角色显示
        if(  myroleid==1)
        {
            img_quitgroup.setVisibility(View.GONE);
            btn_delf.setVisibility(View.VISIBLE);


        }else {
            img_quitgroup.setVisibility(View.VISIBLE);
            btn_delf.setVisibility(View.GONE);

        }
        if(  myroleid==1||myroleid==2)
        {
            // setOnClickListener makes a view clickable, so this setting only holds because
            // setbaseui runs after initclick has registered the listeners.
            relative_groupname.setClickable(true);
            relative_groupapply.setVisibility(View.VISIBLE);
        }else {
            relative_groupname.setClickable(false);
            relative_groupapply.setVisibility(View.GONE);
        }
        //群主才可以设置这些
        if(  myroleid==1)
        {
            relative_qunzhuchange.setVisibility(View.VISIBLE);
            relative_adminitorsetting.setVisibility(View.VISIBLE);
        }else {
            relative_qunzhuchange.setVisibility(View.GONE);
            relative_adminitorsetting.setVisibility(View.GONE);
        }
        // The badge shows the number of pending applications. With a null or empty list it becomes
        // INVISIBLE, which keeps its layout space.
        if(l_waitemember!=null&&l_waitemember.size()>=1)
        {
            tv_groupapplynum.setVisibility(View.VISIBLE);
            tv_groupapplynum.setText(""+l_waitemember.size());
        }else {
            tv_groupapplynum.setVisibility(View.INVISIBLE);
        }
    }
    public static final int INT_NOTIFY_SUCCESS = 10;
    private static final int INT_NOTIFY_FAULT = 11;
    /**
     * Requests the group details with the stored token and account. Status 0 sends
     * INT_NOTIFY_SUCCESS. A parse exception, a null bean, a nonzero status or onFailed all send
     * INT_NOTIFY_FAULT.
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String account = PreferenceHelper.getInstance(this).getAccountname();

        OkHttptool.getgroupdes(token,account,groupid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String info) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("群详情====", info);
                try {
                    chatGroupDesBean = gson.fromJson(info, ChatGroupDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (chatGroupDesBean != null) {
                    if(chatGroupDesBean.getStatus()== 0) {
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
    public static final int INT_ALTERNAME_SUCCESS = 0;
    private static final int INT_ALTERNAME_FAULT = 1;
    /**
     * Sends the new name with the stored token and groupid, and maps the reply the same way as the
     * detail request: status 0 means success, anything else means failure.
     */
    private void altergroupname(String groupname) {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();

        OkHttptool.getaltergroupname(token, groupid,groupname, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String info) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("修改群名====", info);
                try {
                    altergroupnamecallbean = gson.fromJson(info, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ALTERNAME_FAULT);
                    return;
                }
                if (altergroupnamecallbean != null) {
                    if(altergroupnamecallbean.getStatus()== 0) {
                        mHandler.sendEmptyMessage(INT_ALTERNAME_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_ALTERNAME_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_ALTERNAME_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ALTERNAME_FAULT);
            }
        });

    }


    public static final int INT_TIREN_SUCCESS = 2;
    private static final int INT_TIREN_FAULT = 3;
    /**
     * Used for quit, dissolve and member removal: ownid is the actor, exitid the affected member
     * and type the action code. The reply is reduced to INT_TIREN_SUCCESS or INT_TIREN_FAULT, and
     * the handler then decides the follow-up from tuiquntype and tirenposition.
     */
    private void getexitgroupinfo(String ownid,String exitid,int type) {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();

        OkHttptool.getexitgroup(token, ownid,exitid,type, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String info) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("踢人操作====", info);
                try {
                    tirenCallbean = gson.fromJson(info, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TIREN_FAULT);
                    return;
                }
                if (tirenCallbean != null) {
                    if(tirenCallbean.getStatus()== 0) {
                        mHandler.sendEmptyMessage(INT_TIREN_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_TIREN_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_TIREN_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TIREN_FAULT);
            }
        });

    }

    @Override
    protected int getContentViewResId() {
        // Layout holding every view bound in initViews; each id looked up there must exist in it.
        return R.layout.activity_groupchatsetting;
    }
}
