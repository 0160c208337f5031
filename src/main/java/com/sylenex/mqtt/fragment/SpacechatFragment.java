/*
 * Shows the chat-space conversation list and keeps it in step with the server, the local database
 * and incoming messages. getnotifyinfo asks the server for conversations since the stored exit
 * time. Each network callback turns its outcome into a message code for mHandler, and
 * handleMessage changes l_message, the adapter and the empty-view toggle. EventBus events either
 * trigger a delayed full reload or apply a single incoming message, unless that message belongs to
 * the conversation recorded as currently open. Deleting a conversation goes to the server first
 * and changes the local list only after a status-0 reply, and onPause writes the exit time that
 * the next load starts from.
 */
package com.sylenex.mqtt.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.activity.ChatActivty;
import com.sylenex.mqtt.activity.SpaceAddfriendActivity;
import com.sylenex.mqtt.activity.SpaceCreateGroupChatActivity;
import com.sylenex.mqtt.activity.SpaceMycardActivty;
import com.sylenex.mqtt.adapter.SpaceListAdapter;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.stbean.ChatListBean;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.FriendDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.SpaceAddressBookActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.custom.CommonPopupWindow;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.nhstudent.zxing.com.google.zxing.activity.CaptureActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click listener: initclick points five header and status views at
 * onClick, which switches on the view id.
 */
public class SpacechatFragment extends BaseFragment implements View.OnClickListener{

    ConstraintLayout constraintLayout;
    ImageView imageView_back;
    TextView right_btn;
    private SpaceListAdapter spaceListAdapter;
    /**
     * The adapter is built on this list, so the handler changes it in place with clear, addAll and
     * remove and then notifies the adapter, instead of assigning a new list.
     */
    private List<ChatListBean.DataBean > l_message=new ArrayList<>();
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the most recently parsed list response. INT_NOTIFY_FAULT reads its msg for the toast,
     * so after a network failure it can still carry the text of an earlier reply.
     */
    private ChatListBean chatListBean;

    CommonPopupWindow popupWindow;

    RelativeLayout relative_status,relative_parent;
    ImageView img_myerweima;
    TextView tv_mqttstatus,tv_maqtt_retry,tv_addressfrient;
    public static final String TAG="MQTT";


    int page=1,rows=10;

    LinearLayout linear_nomessage;

    /**
     * Message codes for mHandler. Each server callback maps its result onto one of these, and
     * handleMessage decides what happens on screen.
     */
    public static final int INT_NOTIFY_SUCCESS=0;
    private static final int INT_NOTIFY_FAULT=1;

    public static final int INT_MYINFO_SUCCESS=8;
    private static final int INT_MYINFO_FAULT=9;
    private static final int INT_DELMSG_FAULT=101;
    /**
     * Filled by getmyinfos on every successful parse, whatever the status, so it can hold a
     * non-zero status whose msg INT_MYINFO_FAULT then shows.
     */
    FriendDesBean myinfoDesBean;

    private static final int INT_CHATLISTINFO=11111;

    private static final int INT_OBTAIN=12306;

    /**
     * TOKEN_LOST is compared against the server's status field and also sent as msg.what, so one
     * value serves both roles.
     */
    private  static final int TOKEN_LOST=10006;//token过期或未登录

    JavaCallBean delBean;
    /**
     * Set in setdata from the stored student id. getnotifyinfo and onPause use it to load the chat
     * user row that holds the exit time.
     */
    String userid="";
    public static final int INT_DELMSG_SUCCESS=100;

    @Override
    protected void initViews() {
        // The isRegistered check keeps a second initViews call from registering twice. onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        constraintLayout = findViewById(R.id.constraintlayout);
        relative_parent= findViewById(R.id.relative_parent);
        imageView_back = findViewById(R.id.imageView_back);
        right_btn = findViewById(R.id.right_btn);
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        linear_nomessage = findViewById(R.id.linear_nomessage);
        relative_status= findViewById(R.id.relative_status);
        tv_mqttstatus=findViewById(R.id.tv_mqttstatus);
        tv_maqtt_retry=findViewById(R.id.tv_maqtt_retry);

        img_myerweima=findViewById(R.id.img_myerweima);
        tv_addressfrient=findViewById(R.id.tv_addressfrient);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports row taps and delete requests through MessageCallBack, using
        // positions in l_message.
        spaceListAdapter = new SpaceListAdapter(getActivity(),    l_message);
        spaceListAdapter.setMessageCallBack(new SpaceListAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                LogUtils.d("点击进入");
                // The tapped topic is recorded as current before ChatActivty opens, so an
                // INT_OBTAIN message for that topic does not also update this list. onResume
                // clears it again.
                PreferenceHelper.getInstance(getActivity()).setSpaceCurrenttopic(l_message.get(firstposition).getTopic());
                Intent intent=new Intent();
                intent.setClass(getActivity(), ChatActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("chattopic", l_message.get(firstposition).getTopic());
                bundle.putString("chattopicid", l_message.get(firstposition).getTopicId());
                bundle.putString("chattype", l_message.get(firstposition).getType());
                bundle.putString("groupid", l_message.get(firstposition).getGroupId());
                bundle.putString("chatname", l_message.get(firstposition).getFriendName());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void del(int position) {
                LogUtils.d("删除");
                // The position is stored in a field because the delete result comes back
                // asynchronously. INT_DELMSG_SUCCESS looks the entry up again by its topic id, so
                // a list reload or a second delete in between does not shift it.
                currentOptionPostion=position;
                delhistorytoweb();
            }
        });
        // Must come before setAdapter, because RecyclerView refuses to change stable-id mode once
        // the adapter has observers.
        spaceListAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(spaceListAdapter);

        // Sets up pull-to-refresh, then moves the whole layout below the status bar.
        initupdataadapter();
        setparentjushang();
    }

    private void setparentjushang()
    {
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        // The top margin equals the status bar height, so the content starts under the bar instead
        // of behind it.
        int top = getStatusBarHeight();
        layoutParams.setMargins(0,top,0,0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);
    }

    private void initupdataadapter()
    {
        // Only pull-down refresh is enabled, and each refresh reloads the full list through
        // getnotifyinfo.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                if (!isLoginStatus())
                {
                    tologin();
                    // A logged-out user is sent to login and the spinner is closed at once, with
                    // no request made.
                    refreshLayout.finishRefresh(true);
                    return;
                }
                page=1;
                getnotifyinfo();
                // The spinner closes right after the request is sent, not when the reply arrives.
                // The list changes later through INT_NOTIFY_SUCCESS or INT_NOTIFY_FAULT.
                refreshLayout.finishRefresh(true);
            }
        });
    }



    private void initclick()
    {
        imageView_back.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        tv_maqtt_retry.setOnClickListener(this);
        img_myerweima.setOnClickListener(this);
        tv_addressfrient.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void setdata() {
        // Loads the user id before the click listeners are attached.
        userid=PreferenceHelper.getInstance(getActivity()).getStuid();
        initclick();
    }

    private void getmyinfos()
    {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String accountname = PreferenceHelper.getInstance(getActivity()).getAccountname();
        // Requests the user's own profile. A parse error or a non-zero status other than
        // TOKEN_LOST becomes INT_MYINFO_FAULT, and network failure does the same.
        OkHttptool.getFriendDes(token, accountname, accountname, "2", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("个人信息获取====", string);
                try {
                    myinfoDesBean = gson.fromJson(string, FriendDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                    return;
                }
                if (myinfoDesBean != null) {
                    if (myinfoDesBean.getStatus() == 0)
                        mHandler.sendEmptyMessage(INT_MYINFO_SUCCESS);
                    else if (myinfoDesBean.getStatus() == TOKEN_LOST) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }
                    else
                        mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
                } else
                    mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MYINFO_FAULT);
            }
        });
    }

    private void setmyuserinfo()
    {
        // Runs only from INT_MYINFO_SUCCESS, which is sent only after a status-0 reply, and it
        // reads getData without a null check.
        String userheadurl="",nickname,des="";
        nickname = myinfoDesBean.getData().getNickName();
        for (String chatinfo : myinfoDesBean.getData().getInfo()) {
            if (TextUtils.isEmpty(des)) {
                des = chatinfo;
            } else {
                des = des + "-" + chatinfo;
            }
        }
        userheadurl= myinfoDesBean.getData().getAvatar();
        // Stores the avatar url and nickname in preferences, where they can be read without
        // another profile request.
        PreferenceHelper.getInstance(getActivity()).setSpaceUserhead(userheadurl);
        PreferenceHelper.getInstance(getActivity()).setLastName(nickname);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The token is read once per click. For the address book, the card and the more menu, an
        // empty token opens LoginActivty instead.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        switch (view.getId())
        {
            case R.id.tv_addressfrient:
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), SpaceAddressBookActivty.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
                break;
            case R.id.img_myerweima:
                if (!TextUtils.isEmpty(token)) {

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SpaceMycardActivty.class);
                    Bundle bundle = new Bundle();
                    // myinfoDesBean is only filled once getmyinfos succeeds. A tap before that, or
                    // after a failed fetch, shows the fault toast instead.
                    if (myinfoDesBean == null || myinfoDesBean.getData() == null) {
                        ToastUtils.toast(getActivity(), "获取个人信息失败！");
                        break;
                    }
                    bundle.putParcelable("userinfobean", myinfoDesBean.getData());
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
                break;
            case R.id.tv_maqtt_retry:
                // Asks MqttWorker to restart the connection and changes the status text at once.
                // The text does not wait for the reconnect result.
                MqttWorker.getMqttConfig().reStartMqtt();
                tv_mqttstatus.setText("连接重连中...");
                break;
            case R.id.imageView_back:
                getActivity().finish();
                break;
            case R.id.right_btn:
                if (!TextUtils.isEmpty(token)) {
                    setpopup(right_btn);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Replaces the list only when the reply carried data. A null data field leaves
                    // the list empty and shows the empty view.
                    l_message.clear();
                    if (msg.obj != null)
                        l_message.addAll((List<ChatListBean.DataBean>) msg.obj);
                    // The full list goes to ChatRoomUtils and is sorted before rows flagged as
                    // locally deleted are dropped. So the save step still sees those rows, and
                    // they only disappear from the screen.
                    ChatRoomUtils.savechathistorytoroom(getActivity(),l_message);
                    SortUtils.getchattimesort(l_message);
                    //移除本地已删除记录的会话
                    for (int i=l_message.size()-1;i>=0;i--)
                    {
                        if (l_message.get(i).isIsdellocalhistory())
                        {
                            l_message.remove(i);
                        }
                    }
                    spaceListAdapter.notifyDataSetChanged();
                    // Calls dingyuezhuti on the MQTT config after every successful load, with the
                    // new list already in place.
                    MqttWorker.getMqttConfig().dingyuezhuti();

                    // The same empty-view toggle closes INT_OBTAIN and INT_DELMSG_SUCCESS: no rows
                    // shows linear_nomessage and hides the list, any rows do the reverse.
                    if (l_message.size()<1)
                    {
                        linear_nomessage.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_nomessage.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Uses the server's own msg when the last parsed reply has one, otherwise the
                    // fixed no-more-data text.
                    String faultnotifymsg="没有更多数据！";
                    if (chatListBean!=null&&!TextUtils.isEmpty(chatListBean.getMsg()))
                    {
                        faultnotifymsg=chatListBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(),faultnotifymsg);
                    break;
                case INT_MYINFO_SUCCESS:
                    dismissProgressDialog();
                    setmyuserinfo();
                    break;
                case INT_MYINFO_FAULT:
                    dismissProgressDialog();
                    String faultmyinfomsg="获取个人信息失败！";
                    if (myinfoDesBean!=null&&!TextUtils.isEmpty(myinfoDesBean.getMsg()))
                    {
                        faultmyinfomsg=myinfoDesBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(),faultmyinfomsg);
                    break;
                case TOKEN_LOST:
                    ToastUtils.toast(getActivity(), "登录过期或未登录，请重新登录");
                    break;

                // Sent by the delay thread in onMessageEvent, so the reload runs on the handler's
                // thread.
                case INT_CHATLISTINFO:
                    getnotifyinfo();
                    break;
                case INT_OBTAIN:
                    LogUtils.d("SpaceChatFragment");
                    // msg.obj is the event payload, a JSON string parsed into ChatcontentBean.
                    String content=String.valueOf(msg.obj);
                    ChatcontentBean chatcontentBean=new Gson().fromJson(content,ChatcontentBean.class);
                    String sendcontent=chatcontentBean.getSendcontent();
                    String currenttopic=PreferenceHelper.getInstance(getActivity()).getSpaceCurrenttopic();
                    LogUtils.d("SpaceChatFragment currenttopic==="+currenttopic);
                    // An incoming message changes the list only when its topic name differs from
                    // the current topic, ignoring case. After onResume clears the current topic to
                    // empty, every message updates the list while this screen is shown. Once a
                    // chat is opened, that chat's messages are left to it.
                    if (!currenttopic.equalsIgnoreCase(chatcontentBean.getTopicname()))
                    {
                        // ChatRoomUtils gets the live list and the topic id to apply the new
                        // message, and the list is then sorted again and redrawn.
                        ChatRoomUtils.savenewchatmsgtoroomforchatlist(getActivity(),l_message,chatcontentBean.getTopicid());
                        SortUtils.getchattimesort(l_message);
                        spaceListAdapter.notifyDataSetChanged();
                        if (l_message.size()<1)
                        {
                            linear_nomessage.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                        else
                        {
                            linear_nomessage.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case INT_DELMSG_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_DELMSG_SUCCESS:
                    dismissProgressDialog();
                    // The row is found by the topic id carried in msg.obj, not by the stored
                    // position. The position may no longer point at the same conversation once the
                    // reply arrives.
                    int delindex = -1;
                    for (int i = 0; i < l_message.size(); i++) {
                        if (TextUtils.equals(l_message.get(i).getTopicId(), (String) msg.obj)) {
                            delindex = i;
                            break;
                        }
                    }
                    // If a reload has already removed the topic, no row matches and nothing
                    // further happens.
                    if (delindex < 0)
                        break;
                    currentOptionPostion = delindex;
                    // The database step runs before the in-memory remove, so it still finds the
                    // entry at currentOptionPostion.
                    ChatRoomUtils.deltopichistory(getActivity(),l_message,currentOptionPostion);
                    l_message.remove(currentOptionPostion);
                    spaceListAdapter.notifyDataSetChanged();
                    if (l_message.size()<1)
                    {
                        linear_nomessage.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    else
                    {
                        linear_nomessage.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("SpaceChatFragment onResume currenttopic="+PreferenceHelper.getInstance(getActivity()).getSpaceCurrenttopic());
        // The profile is fetched on every resume, so the card button has fresh data. Its result
        // comes in through INT_MYINFO_SUCCESS or INT_MYINFO_FAULT.
        getmyinfos();
        // Returning here means no chat is open, so clearing the current topic lets INT_OBTAIN
        // update the list for any topic.
        PreferenceHelper.getInstance(getActivity()).setSpaceCurrenttopic("");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        if (!TextUtils.isEmpty(token)) {
            getnotifyinfo();
        } else {
            // Without a token no request is made and only the empty view is shown.
            linear_nomessage.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取聊天列表，从上次退出时间起，无记录时取近七天
     *
     */
    private void getnotifyinfo()
    {
        LogUtils.d("l_message==="+l_message.size());
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String accountname = PreferenceHelper.getInstance(getActivity()).getAccountname();
        ChatUserDataBase chatUserDataBase=ChatUserDataBase.getDatabase(getActivity());
        // The exit time comes from the chat user row for userid, which onPause writes.
        ChatUserBean chatUserBean=chatUserDataBase.chatUserBeanDao().loadchatuser(userid);
        Long currentl=0L;
        try {
            // With no row for userid the call throws, the exception is logged, and currentl stays
            // 0.
            currentl=chatUserBean.getExittime();
        }catch (Exception exception)
        {
            LogUtils.d(exception.toString());
        }

        // A zero or negative exit time falls back to seven days ago: 604800000 = 7 × 24 × 60 × 60
        // × 1000 ms. With now at 1,000,000,000,000 the request asks for messages since
        // 999,395,200,000.
        if (currentl<=0)
        {
            currentl = System.currentTimeMillis()-604800000;
        }

        LogUtils.d("Spacechatfragment 请求currentl==="+currentl);
        OkHttptool.getchatmessagelist(token,accountname,currentl , new MyCallBack.CustomCallBack() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("测试删除数据列表=========消息列表==" + string);
                try {
                    chatListBean = gson.fromJson(string, ChatListBean.class);
                    // The list is replaced on the main thread, and only on a status of 0. Any
                    // other status, or a parse error, keeps the rows already on screen.
                    if (chatListBean.getStatus() == 0) {
                        // The data list rides in msg.obj, so the handler copies it into l_message
                        // on its own thread.
                        mHandler.obtainMessage(INT_NOTIFY_SUCCESS, chatListBean.getData()).sendToTarget();
                    } else if (chatListBean.getStatus() == TOKEN_LOST) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }
                    else
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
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

    @Override
    public void onPause() {
        super.onPause();


        // Records the time the screen was left, so the next getnotifyinfo asks only for messages
        // since then.
        Long currentl=System.currentTimeMillis();
        LogUtils.d("SpacechatFragment==="+"onPause"+currentl);
        try {
            ChatUserDataBase chatUserDataBase=ChatUserDataBase.getDatabase(getActivity());
            ChatUserBean chatUserBean=chatUserDataBase.chatUserBeanDao().loadchatuser(userid);;
            chatUserBean.setExittime(currentl);
            // If the row is missing or the update throws, the error is only logged and no exit
            // time is stored, so the next load falls back to seven days.
            chatUserDataBase.chatUserBeanDao().upchatuserbean(chatUserBean);
        }catch (Exception exception)
        {
            LogUtils.d(exception.toString());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("Spacechatfragment currentl==="+System.currentTimeMillis());
        LogUtils.d("SpaceChatFragment====  onDestroy");
        // Pairs with the registration in initViews, so no events are delivered once the fragment
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void setpopup(View clickview)
    {
        // Builds a new popup on each tap and keeps it in popupWindow, which each entry dismisses
        // before acting.
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_space_more)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 设置弹窗出入动画
                .setAnimationStyle(R.style.Animone)
                .setBackGroundLevel(0.5f)
                // 设置内部子View以及子View的事件
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        LinearLayout linear_addnewfriend = view.findViewById(R.id.linear_addnewfriend);
                        LinearLayout linear_saoyisao = view.findViewById(R.id.linear_saoyisao);
                        LinearLayout linear_createmanychat=view.findViewById(R.id.linear_createmanychat);
                        linear_addnewfriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();

                                Intent intent=new Intent();
                                intent.setClass(getActivity(),SpaceAddfriendActivity.class);
                                startActivity(intent);
                            }
                        });
                        linear_saoyisao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                ToastUtils.toast(getActivity(), "扫一扫");
                                // Only API 23 and above reach the scanner here. Without the camera
                                // permission PermissionX asks first, showing the premissmsg
                                // explanation before the system prompt.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        PermissionX.init(getActivity())
                                                .permissions(android.Manifest.permission.CAMERA)
                                                .explainReasonBeforeRequest()
                                                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                                    @Override
                                                    public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> list, boolean b) {
                                                        LogUtils.d("boolean===" + b);
                                                        explainScope.showRequestReasonDialog(list, getResources().getString(R.string.premissmsg), "我已知晓");
                                                    }
                                                })
                                                .request(new RequestCallback() {
                                                    @Override
                                                    public void onResult(boolean b, @NonNull List<String> list, @NonNull List<String> list1) {
                                                        // b is true only when every requested permission was
                                                        // granted, and then the scanner opens.
                                                        if (b) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(getActivity(), CaptureActivity.class);
                                                            startActivity(intent);
                                                        } else {
                                                            Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                                        }
                                                    }
                                                });

                                    } else {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), CaptureActivity.class);
                                        startActivity(intent);
                                    }
                                }

                            }
                        });
                        linear_createmanychat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                Intent intent=new Intent();
                                intent.setClass(getActivity(),SpaceCreateGroupChatActivity.class);
                                startActivity(intent);
                            }
                        });

                    }
                })
                .setOutsideTouchable(true)
                .create();
        // 弹窗显示
        popupWindow.showAsDropDown(clickview);
        // 弹窗消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBusEvent event) {
        LogUtils.d("onMessageEvent    SpaceChatFragment" );
        if (event.getMsgtype().equalsIgnoreCase("uploadchatlist")) {
            // A worker thread waits 500 ms and then posts INT_CHATLISTINFO. The reload therefore
            // happens on the handler's thread, half a second after the event.
            Thread thread=new Thread()
            {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(500);
                        mHandler.sendEmptyMessage(INT_CHATLISTINFO);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is rethrown as a RuntimeException on the worker
                        // thread, so no reload is posted.
                        throw new RuntimeException(e);
                    }
                }
            };
            thread.start();
        }
       else   if (event.getMsgtype().equalsIgnoreCase("jinruchatactivity"))
       {
           // Records the topic named by the event as current, which has the same effect as a row
           // tap on INT_OBTAIN filtering.
           PreferenceHelper.getInstance(getActivity()).setSpaceCurrenttopic(event.getMsg());
       }

        else if (event.getMsgtype().equalsIgnoreCase("upchatlist")) {
            // Passes the message payload to the handler unchanged. INT_OBTAIN parses it there.
            Message message=new Message();
            message.what=INT_OBTAIN;
            message.obj=event.getMsg();
            mHandler.sendMessage(message);
        }

    }

    /**
     * Set by the adapter's del callback, read once by delhistorytoweb, and reset by
     * INT_DELMSG_SUCCESS to the index it finds by topic id.
     */
    int currentOptionPostion=0;
    private void delhistorytoweb()
    {
        // The topic id is read at request time and kept in a local, so the success message carries
        // the id even if the list changes meanwhile.
        String  topic=l_message.get(currentOptionPostion).getTopicId();
        String token = PreferenceHelper.getInstance(getActivity()).getToken();


        OkHttptool.getdelhistiormessage(token,topic, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("删除聊天记录====" + string);
                try {
                    delBean = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_DELMSG_FAULT);
                    return;
                }
                if (delBean != null) {
                    if (delBean.getStatus() == 0)
                        mHandler.obtainMessage(INT_DELMSG_SUCCESS, topic).sendToTarget();

                    else if (delBean.getStatus() == TOKEN_LOST) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }
                    else
                        mHandler.sendEmptyMessage(INT_DELMSG_FAULT);
                } else
                    mHandler.sendEmptyMessage(INT_DELMSG_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_DELMSG_FAULT);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reports page end when the fragment is hidden and page start when it is shown again,
        // passing 4 each time.
        if (hidden)
        {
            UApp.getInstance().onMainPageEnd(4);
        }
        else
        {
            UApp.getInstance().onMainPageStart(4);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int attachLayoutRes() {
        // Supplies the layout that BaseFragment inflates, and all findViewById calls in initViews
        // look up ids in it.
        return R.layout.home_space_chat;
    }
}
