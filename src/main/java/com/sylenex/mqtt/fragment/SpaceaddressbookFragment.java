/*
 * Shows the user's friend list with a new-friend badge and an empty state, and starts one-to-one
 * chats from it. getnotifyinfo runs on every resume and on each "newfriend" event. Its network
 * callback parses the reply into friendsBean and posts a code to mHandler, which refills l_friend
 * through setadapters. Joining a chat stores the tapped index in default_position, then
 * gettopicinfo requests a topic into chatTopicBean; mHandler subscribes to it, records it and
 * opens ChatActivty. The index is read again when the reply arrives, so it must still name the
 * same friend then.
 */
package com.sylenex.mqtt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.activity.ChatActivty;
import com.sylenex.mqtt.activity.FriendDesActivty;
import com.sylenex.mqtt.activity.MyGroupChatListActivty;
import com.sylenex.mqtt.activity.NewFriendsActivity;
import com.sylenex.mqtt.activity.SpaceCreateGroupChatActivity;
import com.sylenex.mqtt.adapter.AddressBookFriendAdapter;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.mqtt.stbean.ChatTopicBean;
import com.sylenex.mqtt.stbean.FriendsBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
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

public class SpaceaddressbookFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Message codes for mHandler: 0 and 1 report the friend list, while 6 and 7 below report the
     * chat topic request.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    ImageView imageView_back;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerview_friend;
    private AddressBookFriendAdapter friendAdapter;
    RelativeLayout relative_newfriend;
    TextView tv_friendnum;
    LinearLayout linear_nomessage;
    int page = 1;
    /**
     * The list the adapter was built with; setadapters refills this same object, and adapter
     * callback positions index into it.
     */
    private List<FriendsBean.DataBean.MyFriends> l_friend = new ArrayList<>();
    private FriendsBean friendsBean;
    TextView right_btn;
    RelativeLayout relative_parent, relative_group;
    /**
     * Index of the friend whose chat is being opened; -1 until joinchat sets it, then read by
     * gettopicinfo and by the INT_TOPIC_SUCCESS branch.
     */
    int default_position = -1;
    public static final int INT_TOPIC_SUCCESS = 6;
    private static final int INT_TOPIC_FAULT = 7;
    /**
     * Last parsed topic reply, written in the network callback and read in mHandler.
     */
    ChatTopicBean chatTopicBean;
    ImageView img_num_four;

    /**
     * Network callbacks post what codes here so the result is handled on the thread that owns this
     * Handler; the shared fields friendsBean and chatTopicBean carry the payload. A result that
     * comes after the fragment has left its activity is dropped.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {

                // Views are touched only here, after the hop through the Handler, not in the
                // network callbacks.
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    setadapters();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // The server's msg is shown when present. If parsing threw, friendsBean keeps
                    // the previous reply, so its msg is shown, or the fallback if none was ever
                    // parsed.
                    String err = "没有更多数据！";
                    if (friendsBean != null && !TextUtils.isEmpty(friendsBean.getMsg())) {
                        err = friendsBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), err);
                    break;
                case INT_TOPIC_SUCCESS:
                    dismissProgressDialog();
                    // A failed subscribe is only logged, so the chat still opens.
                    try {
                        MqttWorker.getMqttConfig().subTopic(chatTopicBean.getData().getTopic(), 0);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                    // Announces the topic with type "jinruchatactivity" before the chat screen
                    // starts.
                    EventBus.getDefault().post(new MessageBusEvent(chatTopicBean.getData().getTopic(), "jinruchatactivity"));
                    // 获取topic之后，保存主题，并且进入
                    ChatRoomUtils.savetopictoroom(getActivity(),
                            chatTopicBean.getData().getTopic(),
                            chatTopicBean.getData().getTopicId(),
                            l_friend.get(default_position).getNickName(),
                            l_friend.get(default_position).getAccount());
                    // Stores the topic as the current one before ChatActivty starts.
                    PreferenceHelper.getInstance(getActivity()).setSpaceCurrenttopic(chatTopicBean.getData().getTopic());
                    Intent intent = new Intent(getActivity(), ChatActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("chattopic", chatTopicBean.getData().getTopic());
                    bundle.putString("chattopicid", chatTopicBean.getData().getTopicId());
                    // chattype "1" is the same type value gettopicinfo sent to the server.
                    bundle.putString("chattype", "1");
                    bundle.putString("chatname", l_friend.get(default_position).getNickName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case INT_TOPIC_FAULT:
                    dismissProgressDialog();
                    // Same fallback rule as the friend-list failure, using chatTopicBean's msg.
                    String serr = "没有更多数据！";
                    if (chatTopicBean != null && !TextUtils.isEmpty(chatTopicBean.getMsg())) {
                        serr = chatTopicBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), serr);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.home_space_addressbook;
    }

    @Override
    protected void initViews() {
        // EventBus throws if one subscriber registers twice, so registration is guarded; onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        relative_parent = (RelativeLayout) findViewById(R.id.relative_parent);
        imageView_back = (ImageView) findViewById(R.id.imageView_back);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerview_friend = (RecyclerView) findViewById(R.id.recyclerview_friend);
        relative_newfriend = (RelativeLayout) findViewById(R.id.relative_newfriend);
        linear_nomessage = (LinearLayout) findViewById(R.id.linear_nomessage);
        tv_friendnum = (TextView) findViewById(R.id.tv_friendnum);
        right_btn = (TextView) findViewById(R.id.right_btn);
        relative_group = (RelativeLayout) findViewById(R.id.relative_group);
        img_num_four = (ImageView) findViewById(R.id.img_num_four);


        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true)); //贝塞尔雷达Header
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale)); //经典加载
        // Vertical scrolling is switched off in the manager, so the RecyclerView does not scroll
        // its rows itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };

        recyclerview_friend.setLayoutManager(linearLayoutManager);
        friendAdapter = new AddressBookFriendAdapter(getActivity(), l_friend);
        friendAdapter.setMessageCallBack(new AddressBookFriendAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                LogUtils.d("点击进入");
                // firstposition indexes l_friend; the detail screen receives that friend's account
                // and friendType.
                String account = l_friend.get(firstposition).getAccount();
                Intent intent = new Intent();
                intent.setClass(getActivity(), FriendDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("account", account);
                bundle.putString("type", l_friend.get(firstposition).getFriendType());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void del(int pos) {
                // Deletion is only logged; l_friend is not changed.
                LogUtils.d("删除");
            }

            @Override
            public void joinchat(int position) {
                // The index must be stored before gettopicinfo, which reads it at once and again
                // when the reply arrives.
                default_position = position;
                gettopicinfo();

            }
        });
        recyclerview_friend.setAdapter(friendAdapter);
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        initupdataadapter();
    }

    /**
     * Moves relative_parent below the status bar with a top margin of that height; its layout
     * params must be LinearLayout.LayoutParams, or the cast throws.
     */
    private void setparentjushang() {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) relative_parent.getLayoutParams(); //取控件当前的布局参数
        int top = getStatusBarHeight();//计算状态栏高度
        linearParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        LogUtils.d("top=====" + top);
    }

    private void initupdataadapter() {
        // Both gestures start disabled, so the listeners below run only once refresh or load-more
        // is enabled on refreshLayout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                getnotifyinfo();
                // The footer is finished at once, without waiting for the reply to getnotifyinfo;
                // the header at the refresh listener is handled the same way.
                refreshlayout.finishLoadMore(true); // 传入false表示加载失败
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    // 初始化点击事件
    private void initclick() {
        imageView_back.setOnClickListener(this);
        relative_newfriend.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        relative_group.setOnClickListener(this);
    }

    @Override
    protected void setdata() {
        // Click listeners are attached in this setdata override rather than in initViews.
        initclick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                // Back closes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.relative_group:
                startActivity(new Intent(getActivity(),
                        MyGroupChatListActivty.class));
                break;
            case R.id.relative_newfriend:  //进入新好友界面
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewFriendsActivity.class);
                startActivity(intent);
                break;
            case R.id.right_btn:
                Intent intents = new Intent();
                intents.setClass(getActivity(), SpaceCreateGroupChatActivity.class);  // 进入发起群聊
                startActivity(intents);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d("hidden==" + hidden);
        super.onHiddenChanged(hidden);
    }

    private void setadapters() {
        // The list object given to the adapter is refilled in place rather than replaced, then the
        // adapter is told to redraw. data and its friend list must be non-null, which a status of
        // 0 alone does not check.
        l_friend.clear();
        l_friend.addAll(friendsBean.getData().getMyFriends());
        friendAdapter.notifyDataSetChanged();
        // A positive count shows the badge with the number, so 3 shows "3"; zero or less hides it.
        if (friendsBean.getData().getUnReadCount() > 0) {
            tv_friendnum.setVisibility(View.VISIBLE);
            tv_friendnum.setText(friendsBean.getData().getUnReadCount() + "");
        } else {
            tv_friendnum.setVisibility(View.GONE);
        }

        // An empty list swaps the RecyclerView for the empty-state view.
        if (l_friend.size() < 1) {
            linear_nomessage.setVisibility(View.VISIBLE);
            recyclerview_friend.setVisibility(View.GONE);
        } else {
            linear_nomessage.setVisibility(View.GONE);
            recyclerview_friend.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 获取好友列表
     * */
    private void getnotifyinfo() {
        // The progress dialog is closed in both result branches of mHandler.
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getFriendList(token, PreferenceHelper.getInstance(getActivity()).getAccountname()
                , new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        // Results go to mHandler instead of updating views here; a parse error, a
                        // null result or any status other than 0 each post INT_NOTIFY_FAULT.
                        Gson gson = new GsonBuilder().create();
                        LogUtils.e("好友列表-学生端====", string);
                        try {
                            friendsBean = gson.fromJson(string, FriendsBean.class);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                            return;
                        }
                        if (friendsBean != null) {
                            if (friendsBean.getStatus() == 0) {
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

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("SpaceaddressbookFragment  onResume");
        // Refetches the list each time the fragment resumes, for example after coming back from
        // the new-friends screen.
        getnotifyinfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the guard in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBusEvent messageBusEvent) {
        LogUtils.d("onMessageEvent  SpaceaddressbookFragment");
        if (messageBusEvent.getMsgtype().equalsIgnoreCase("newfriend")) {
            getnotifyinfo();
        }
    }

    private void gettopicinfo() {
        // default_position must already be a valid index into l_friend here.
        String tofriendaccount = l_friend.get(default_position).getAccount();
        // Members are sent as "own account,friend account", so accounts A1 and B2 give "A1,B2",
        // along with the current time in milliseconds.
        OkHttptool.gettopic(PreferenceHelper.getInstance(getActivity()).getToken(),
                "1", PreferenceHelper.getInstance(getActivity()).getAccountname()
                        + "," + tofriendaccount,
                System.currentTimeMillis(),
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("发消息-获取主题====" + string);
                        try {
                            chatTopicBean = gson.fromJson(string, ChatTopicBean.class);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            mHandler.sendEmptyMessage(INT_TOPIC_FAULT);
                            return;
                        }
                        // Same outcome rule as getnotifyinfo: only a parsed reply with status 0
                        // posts INT_TOPIC_SUCCESS.
                        if (chatTopicBean != null) {
                            if (chatTopicBean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_TOPIC_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_TOPIC_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_TOPIC_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_TOPIC_FAULT);
                    }
                });
    }
}
