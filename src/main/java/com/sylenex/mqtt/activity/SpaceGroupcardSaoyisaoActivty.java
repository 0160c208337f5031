/*
 * Shows the card of a group reached by scanning a code and lets the user open its chat or ask to
 * join. setDate starts two requests at once, one for the group's details and one for the user's
 * own profile. Each reply is parsed with Gson in its callback and reported to mHandler as a
 * success or fault code. Group details fill the name, member count, admin name and avatar, and
 * decide whether the button offers entering the chat or applying; the profile supplies the
 * nickname sent with a join request. A tap on tv_applyqun either posts an EventBus event and opens
 * ChatActivty, or sends the join request and toasts the outcome.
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
import com.sylenex.mqtt.stbean.FriendDesBean;
import com.sylenex.mqtt.stbean.RequestApplyJoinGroupBean;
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

//这是扫一扫二维码得到的群名片信息
public class SpaceGroupcardSaoyisaoActivty extends BaseActivity implements View.OnClickListener{

    /**
     * There are three pairs of codes, one pair per request, all posted to mHandler from the
     * network callbacks; every value must differ because a single switch dispatches them.
     */
    private static final int INT_MYINFO_FAULT = 9;
    public static final int INT_MYINFO_SUCCESS = 8;

    private static final int INT_NOTIFY_FAULT = 11;
    public static final int INT_NOTIFY_SUCCESS = 10;
    private static final int INT_APPLYJOIN_FAULT = 13;
    public static final int INT_APPLYJOIN_SUCCESS = 12;

    ImageView img_group;
    private TextView tv_name;
    TextView tv_adminname;
    TextView tv_type;
    ImageView img_adminhead;
    TextView tv_applyqun;

    String groupid = "";
    String topic = "";
    String topicid = "";

    /**
     * These hold the replies stored by each callback for mHandler to read: group details here, the
     * user's profile and the join outcome below.
     */
    private ChatGroupDesBean chatGroupDesBean;
    FriendDesBean myinfoDesBean;
    List<ChatGroupDesBean.DataBean.Members> l_member = new ArrayList<>();

    JavaCallBean applybackbean;
    /**
     * Holds the nickname from the profile reply, filled by setmyuserinfo. It stays empty until
     * that reply has been handled, and whatever it holds is what a join request sends.
     */
    String myname = "";
    /**
     * Set true by setbaseui when the current account is among the members and never reset; while
     * it is false, a tap sends a join request.
     */
    boolean isingroup = false;

    @Override
    protected void setDate() {
        // Needs tv_applyqun already bound by initViews. The two requests run concurrently and may
        // finish in either order. Only getnotifyinfo shows the progress dialog, but every handler
        // branch calls dismissProgressDialog, so whichever reply is handled first closes it.
        initclick();
        getnotifyinfo();
        getmyinfos();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_spacegroupcard_saoyisao;
    }

    @Override
    protected void initViews() {
        setBackShow(true);

        Bundle bundle = getIntent().getExtras();
        groupid = bundle.getString("groupid","");
        topic = bundle.getString("topic","");
        topicid = bundle.getString("topicid","");

        img_group = (ImageView) findViewById(R.id.img_group);
        tv_name = (TextView)findViewById(R.id.tv_name);
        tv_adminname= (TextView)findViewById(R.id.tv_adminname);
        tv_type= (TextView)findViewById(R.id.tv_type);
        img_adminhead= (ImageView) findViewById(R.id.img_adminhead);
        tv_applyqun= (TextView)findViewById(R.id.tv_applyqun);
    }

    private void setbaseui() {

        ChatGroupDesBean.DataBean dataBean = chatGroupDesBean.getData();
        ChatGroupDesBean.DataBean.GroupBean groupBean = dataBean.getGroup();
        l_member = dataBean.getMembers();

        tv_name.setText(groupBean.getName()+"("+l_member.size()+"人)");
        Glide.with(SpaceGroupcardSaoyisaoActivty.this).load("")
                .error(R.drawable.icon_spacequndefaulthead)
                .circleCrop().into(img_group);

        // This local holds the login account name and shadows the nickname field of the same name;
        // it is compared with each member's account ignoring case.
        String myname = PreferenceHelper.getInstance(SpaceGroupcardSaoyisaoActivty.this).getAccountname();

        // A single pass sets isingroup on an account match and keeps the last member whose roleId
        // is 1 as admin. With several such members, the latest one in the list is shown.
        ChatGroupDesBean.DataBean.Members admin = null;
        for (int i = 0; i < l_member.size(); i++) {
            if(myname.equalsIgnoreCase(l_member.get(i).getAccount())){
                isingroup = true;
            }
            if(l_member.get(i).getRoleId() == 1){
                admin = l_member.get(i);
            }
        }
        tv_adminname.setText(admin.getNickName());
        Glide.with(SpaceGroupcardSaoyisaoActivty.this).load(admin.getAvatar()).error(R.drawable.img_person_head)
                .circleCrop().into(img_adminhead);

        // The button text follows membership and matches the branch onClick will take.
        if(isingroup){
            tv_applyqun.setText("进入群聊");
        }else {
            tv_applyqun.setText("申请进群");
        }
    }


    private void initclick() {
        tv_applyqun.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // isingroup reflects the handled group reply, so before that reply arrives a tap always
        // takes the join path.
        if (view.getId() == R.id.tv_applyqun) {
                if(isingroup){
                    ChatGroupDesBean.DataBean dataBean = chatGroupDesBean.getData();

                    // The event carrying the topic is posted before startActivity. The group name
                    // in the extras comes from the stored group reply, and chattype is fixed at
                    // "2".
                    EventBus.getDefault().post(new MessageBusEvent(topic,"jinruchatactivity" ));
                    Intent intent = new Intent();
                    intent.setClass(this,ChatActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("chattopic", topic);
                    bundle.putString("chattopicid", topicid);
                    bundle.putString("chattype", "2");
                    bundle.putString("groupid", groupid);
                    bundle.putString("chatname", dataBean.getGroup().getName());
                    intent.putExtras(bundle);
                    startActivity(intent);

                }else {
                    getjoingroupinfo();
                }
        }
    }

    //申请加群
    private void getjoingroupinfo() {
        showProgressDialog(" 申请中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String accountstr = PreferenceHelper.getInstance(this).getAccountname();

        // The request lists exactly one member, the current user, with member type "2", the login
        // account and the nickname currently held in myname.
        RequestApplyJoinGroupBean requestApplyJoinGroupBean = new RequestApplyJoinGroupBean();
        requestApplyJoinGroupBean.setGroupId(groupid);
        List<RequestApplyJoinGroupBean.Members> l_members = new ArrayList<>();
        RequestApplyJoinGroupBean.Members m1 = new RequestApplyJoinGroupBean.Members();
        m1.setMemberType("2");
        m1.setNickName(myname);
        m1.setAccount(accountstr);
        l_members.add(m1);

        requestApplyJoinGroupBean.setMembers(l_members);

        OkHttptool.getjoingroup(token, requestApplyJoinGroupBean,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("申请加群====", json);
                try {
                    // Stored in the shared applybackbean so that the fault branch can toast the
                    // server's msg.
                    applybackbean = gson.fromJson(json, JavaCallBean.class);
                } catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_APPLYJOIN_FAULT);
                    return;
                }

                if (applybackbean != null){
                    // Only status 0 counts as an accepted application. That branch just toasts and
                    // leaves the button as it was, since isingroup is not changed here.
                    if(applybackbean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_APPLYJOIN_SUCCESS);
                    }else {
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
     * Each fault branch prefers the server's msg text and falls back to a fixed default when the
     * reply is missing or its message is empty. A reply that comes after the screen is gone is
     * dropped.
     */
    public Handler mHandler = new Handler(){
        public void handleMessage(Message msg){

            super.handleMessage(msg);
            if(isDestroyed()){
                return;
            }
            switch (msg.what){
                case INT_MYINFO_SUCCESS://获取个人信息成功
                    dismissProgressDialog();
                    // Success only stores the nickname for later join requests; no view shows it.
                    setmyuserinfo();
                    break;
                case INT_MYINFO_FAULT://获取个人信息失败
                    dismissProgressDialog();
                    String str_myinfomsg = "获取个人信息失败！";
                    // The default text is used when no profile reply was parsed or its msg is
                    // empty.
                    if(myinfoDesBean != null && !TextUtils.isEmpty(myinfoDesBean.getMsg())){
                        str_myinfomsg = myinfoDesBean.getMsg();
                    }
                    ToastUtils.toast(SpaceGroupcardSaoyisaoActivty.this, str_myinfomsg);
                    break;
                case INT_NOTIFY_SUCCESS://获取班级群消息成功
                    dismissProgressDialog();
                    setbaseui();
                    break;
                case INT_NOTIFY_FAULT://获取班级群消息失败
                    dismissProgressDialog();
                    String str_msg = "没有更多数据！";
                    if(chatGroupDesBean != null && !TextUtils.isEmpty(chatGroupDesBean.getMsg())){
                        str_msg = chatGroupDesBean.getMsg();
                    }
                    ToastUtils.toast(SpaceGroupcardSaoyisaoActivty.this, str_msg);
                    break;
                case INT_APPLYJOIN_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(SpaceGroupcardSaoyisaoActivty.this, "申请成功");
                    break;
                case INT_APPLYJOIN_FAULT:
                    dismissProgressDialog();
                    String str_msgrege = "申请失败！";
                    if(applybackbean != null && !TextUtils.isEmpty(applybackbean.getMsg())){
                        str_msgrege = applybackbean.getMsg();
                    }
                    ToastUtils.toast(SpaceGroupcardSaoyisaoActivty.this, str_msgrege);
                    break;

            }


        }
    };


    /**
     * Same flow as the profile request. The body is parsed, status 0 means success, and a parse
     * error, a null result, another status or a network failure each post the fault code.
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String account = PreferenceHelper.getInstance(this).getAccountname();
        OkHttptool.getgroupdes(token, account,groupid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("群详情====", json);
                try {
                    chatGroupDesBean = gson.fromJson(json, ChatGroupDesBean.class);
                } catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }

                if (chatGroupDesBean != null){
                    if(chatGroupDesBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    }else {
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

    private void getmyinfos() {
        String token = PreferenceHelper.getInstance(this).getToken();
        String account = PreferenceHelper.getInstance(this).getAccountname();

        // Sends the login account in both account arguments plus type "2", and opens no progress
        // dialog of its own.
        OkHttptool.getFriendDes(token, account,account,"2", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("个人信息获取====", json);
                try {
                    myinfoDesBean = gson.fromJson(json, FriendDesBean.class);
                } catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                    return;
                }

                if (myinfoDesBean != null){
                    if(myinfoDesBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_MYINFO_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                    }

                } else {
                    mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
            }
        });

    }

    private void setmyuserinfo() {
        // Runs only after a status 0 reply, and the nickname read here is the one a later join
        // request sends.
        FriendDesBean.DataBean dataBean = myinfoDesBean.getData();
        myname = dataBean.getNickName();
    }

}
