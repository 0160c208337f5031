/*
 * Loads the user's friend list into a non-scrolling list, lets the user mark friends by tapping
 * them, and sends a group-creation request naming the marked friends. Each network callback only
 * parses its response and posts a what-code to mHandler. The handler dismisses progress dialogs,
 * shows toasts and starts the next step. A successful creation posts an EventBus event, fetches
 * recent chat messages, stores them through ChatRoomUtils and opens ChatActivty for the new group.
 * That last step reads defaultgroupbean, which the create callback sets before the chat fetch can
 * start.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.adapter.GroupChatFriendAdapter;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.stbean.ChatListBean;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.mqtt.stbean.CreategroupRequestBean;
import com.sylenex.mqtt.stbean.FriendsBean;
import com.sylenex.mqtt.stbean.SpaceGroupCreateBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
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

/**
 * Handles taps on the create button and on the friend section header through onClick, which
 * initclick registers.
 */
public class SpaceCreateGroupChatActivity extends BaseActivity implements View.OnClickListener {
    private GroupChatFriendAdapter friendAdapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerview_friend;
    /**
     * Last parsed friend-list response; the fault branch of the handler also reads its msg for the
     * toast text.
     */
    private FriendsBean friendsBean;
    int page = 1;
    int rows = 10;
    /**
     * Last parsed chat-list response, filled by getnewchatinfos.
     */
    private ChatListBean chatListBean;
    /**
     * Parsed create-group response; the handler's create and chat-list branches read the topic,
     * topic id, group id and group name from its data.
     */
    SpaceGroupCreateBean defaultgroupbean;
    /**
     * Shared between the adapter and getcreategroupchatinfo; each friend's selected flag is stored
     * on its element, so the toggle callback and the member loop see the same state.
     */
    private List<FriendsBean.DataBean.MyFriends> l_friend = new ArrayList<>();
    RelativeLayout relative_friend;
    ImageView img_num_three;
    Button btn_create;
    boolean isopenone = true;
    boolean isopentwo = true;
    boolean isopenthree = true;
    /**
     * What-codes come in success/fault pairs for the three requests: friend list 0/1, chat list
     * 2/3, group creation 4/5.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_CHATLIST_SUCCESS = 2;
    private static final int INT_CHATLIST_FAULT = 3;
    public static final int INT_CREATEDEFAULTGROUP_SUCCESS = 4;
    private static final int INT_CREATEDEFAULTGROUP_FAULT = 5;

    @Override
    protected void initViews() {
        // Colours the status bar with the app's purple; not translucent, so content starts below
        // it.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_6f49fa));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerview_friend = (RecyclerView) findViewById(R.id.recyclerview_friend);
        relative_friend = (RelativeLayout) findViewById(R.id.relative_friend);
        img_num_three = (ImageView) findViewById(R.id.img_num_three);
        btn_create = (Button) findViewById(R.id.btn_create);
        // Draggable radar header for pull-to-refresh and a scaling ball footer for load-more.
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        //列表本身不滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerview_friend.setLayoutManager(layoutManager);
        // The adapter starts with the empty l_friend; setadapters later hands it the list parsed
        // from the server.
        friendAdapter = new GroupChatFriendAdapter(this, l_friend);
        // firstposition indexes l_friend, which setadapters points at the same list the adapter
        // shows, so index and row match.
        friendAdapter.setMessageCallBack(new GroupChatFriendAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                //切换选中状态
                boolean currentselect = l_friend.get(firstposition).isIsselected();
                // Flips the flag, e.g. false becomes true, and notifyItemChanged redraws only that
                // row instead of the whole list.
                l_friend.get(firstposition).setIsselected(!currentselect);
                friendAdapter.notifyItemChanged(firstposition);
            }

            // Deletion only writes a log line; the list is not changed.
            @Override
            public void del(int position) {
                LogUtils.d("删除");
            }
        });
        recyclerview_friend.setAdapter(friendAdapter);
    }

    private void initupdataadapter() {
        //是否可以加载更多
        refreshLayout.setEnableLoadMore(true);
        //是否可以下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                //加载更多业务代码
                page++;
                getnotifyinfo();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                //刷新业务代码
                page = 1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Called only from the INT_NOTIFY_SUCCESS branch, after a status-0 response. Replacing the
     * list drops any selections made on the previous one.
     */
    private void setadapters() {
        l_friend = friendsBean.getData().getMyFriends();
        friendAdapter.setdata(l_friend);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_space_creategroupchat;
    }

    /**
     * Sets up the title bar, registers the click listeners, then starts the first friend-list
     * request, which shows its own progress dialog.
     */
    @Override
    protected void setDate() {
        setBackShow(true);
        setHeadTitle("创建群聊");
        initclick();
        getnotifyinfo();
    }

    private void initclick() {
        relative_friend.setOnClickListener(this);
        btn_create.setOnClickListener(this);
    }

    /**
     * The create button builds and sends the group request. The header tap toggles isopenthree,
     * swaps the arrow icon and hides or shows the friend list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create:
                getcreategroupchatinfo();
                break;
            case R.id.relative_friend:
                // isopenthree starts true, so the first tap collapses the list and shows the
                // right-pointing arrow.
                if (isopenthree) {
                    isopenthree = false;
                    img_num_three.setImageResource(R.drawable.icon_jiantou_right);
                    recyclerview_friend.setVisibility(View.GONE);
                } else {
                    isopenthree = true;
                    img_num_three.setImageResource(R.drawable.icon_jiantou_down);
                    recyclerview_friend.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests friends using the stored token and account name. A parse exception, a null bean or
     * a non-zero status all post INT_NOTIFY_FAULT; only status 0 posts INT_NOTIFY_SUCCESS. Both
     * branches of the handler dismiss the dialog shown here.
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        OkHttptool.getFriendList(PreferenceHelper.getInstance(this).getToken(), PreferenceHelper.getInstance(this).getAccountname(),new
                MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("好友列表-学生端====", string);
                try {
                    friendsBean = gson.fromJson(string, FriendsBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (friendsBean != null) {
                    if (friendsBean.getStatus()==0) {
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
     * Builds the request from stored preferences: the group name is the user's last name followed
     * by the fixed suffix, the creator is the account name, and the school id is added. Members
     * are the friends whose selected flag is set.
     */
    private void getcreategroupchatinfo() {
        String token = PreferenceHelper.getInstance(this).getToken();
        String schoolid = PreferenceHelper.getInstance(this).getSchoolId();
        LogUtils.d("token===" + token);
        String accountname = PreferenceHelper.getInstance(this).getAccountname();
        String laseName = PreferenceHelper.getInstance(this).getLastName();
        CreategroupRequestBean creategroupRequestBean = new CreategroupRequestBean();
        creategroupRequestBean.setName(laseName + "创建的群聊");
        creategroupRequestBean.setCreator(accountname);
        creategroupRequestBean.setSchoolId(schoolid);
        List<CreategroupRequestBean.Members> members_list = new ArrayList<>();
        if (l_friend != null && l_friend.size() > 0) {
            for (int i = 0; i < l_friend.size(); i++) {
                FriendsBean.DataBean.MyFriends myFriends = l_friend.get(i);
                if (myFriends.isIsselected()) {
                    // Each member carries the friend's account, nick name and friend type, in that
                    // constructor order.
                    CreategroupRequestBean.Members members = new CreategroupRequestBean.Members(myFriends.getAccount(), myFriends.getNickName(),myFriends.getFriendType());
                    members_list.add(members);
                }
            }
        }
        // With no friend selected, a toast is shown and nothing is sent; no progress dialog has
        // been opened yet, so none is left showing.
        if (members_list.size()<1){
            ToastUtils.toast(this,"群聊人数不能少于1个");
            return;
        }
        List<CreategroupRequestBean.Members> members_list1 = new ArrayList<>();
        // members_list goes through SortUtils.removeDuplicate first, then is copied into a new
        // list that becomes the request's member list.
        SortUtils.removeDuplicate(members_list);
        members_list1.addAll(members_list);
        creategroupRequestBean.setMembers(members_list1);
        // Both create-result branches of the handler dismiss this dialog.
        showProgressDialog(" 创建群聊中...");
        OkHttptool.creategroupchat(token, creategroupRequestBean,new
                MyCallBack.CustomCallBack() {

                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("创建群聊中返回====" + string);
                        try {
                            // A parse exception returns early with the fault code; a null bean or
                            // a non-zero status also fails, so only status 0 leads on to the chat
                            // fetch.
                            defaultgroupbean = gson.fromJson(string, SpaceGroupCreateBean.class);
                        }catch (Exception e){
                            LogUtils.d(e.toString());
                            mHandler.sendEmptyMessage(INT_CREATEDEFAULTGROUP_FAULT);
                            return;
                        }
                        if (defaultgroupbean != null) {
                            if (defaultgroupbean.getStatus()==0) {
                                mHandler.sendEmptyMessage(INT_CREATEDEFAULTGROUP_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_CREATEDEFAULTGROUP_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_CREATEDEFAULTGROUP_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_CREATEDEFAULTGROUP_FAULT);
                    }
                });
    }

    /**
     * Holds the latest chat entries; each response clears it first, so after an error status it
     * stays empty.
     */
    private List<ChatListBean.DataBean> l_message = new ArrayList<>();

    /**
     * Reached only from the INT_CREATEDEFAULTGROUP_SUCCESS branch. It asks the server for chat
     * messages newer than a start time taken from the locally stored ChatUserBean for the student
     * id.
     */
    private void getnewchatinfos() {
        LogUtils.d("l_message===" + l_message.size());
        String token = PreferenceHelper.getInstance(this).getToken();
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        LogUtils.d("token===" + token);
        String accountname = PreferenceHelper.getInstance(this).getAccountname();
        ChatUserBean chatUserBean = ChatUserDataBase.getDatabase(this).chatUserBeanDao().loadchatuser(stuid);
        long currentl = 0l;
        // Guards against a missing stored user or exit time; currentl then stays 0 and the
        // fallback below applies.
        try {
            currentl = chatUserBean.getExittime();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        if (currentl <= 0) {
            //中途退出,或者从来没有退出
            currentl = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000;
        }
        LogUtils.d("Spacechatfragment 请求currentl===" + currentl);
        OkHttptool.getchatmessagelist(token, accountname, currentl, new
                MyCallBack.CustomCallBack() {

                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("测试删除数据列表=========消息列表==" + string);
                        try {
                            chatListBean = gson.fromJson(string, ChatListBean.class);
                            // Cleared after parsing but before the status check, so an error
                            // response leaves no stale entries from an earlier call.
                            l_message.clear();
                            if (chatListBean != null) {
                                if (chatListBean.getStatus()==0) {
                                    // A status-0 response with null data still counts as success,
                                    // with an empty list.
                                    if (chatListBean.getData() != null) {
                                        l_message.addAll(chatListBean.getData());
                                    }
                                    mHandler.sendEmptyMessage(INT_CHATLIST_SUCCESS);
                                } else {
                                    mHandler.sendEmptyMessage(INT_CHATLIST_FAULT);
                                }
                            } else {
                                mHandler.sendEmptyMessage(INT_CHATLIST_FAULT);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            mHandler.sendEmptyMessage(INT_CHATLIST_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_CHATLIST_FAULT);
                    }
                });
    }

    /**
     * Created with the no-argument Handler constructor during activity construction, so it uses
     * the main thread's Looper. Every UI update after a network call therefore runs here, never in
     * the callbacks.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS://获取成功
                    dismissProgressDialog();
                    setadapters();
                    break;
                case INT_NOTIFY_FAULT://获取失败
                    dismissProgressDialog();
                    // Fallback toast text, used when the failed or unparsable response carries no
                    // msg.
                    String msgnotify = "没有更多数据！";
                    if (friendsBean != null && !TextUtils.isEmpty(friendsBean.getMsg())) {
                        msgnotify = friendsBean.getMsg();
                    }
                    ToastUtils.toast(SpaceCreateGroupChatActivity.this, msgnotify);
                    break;
                case INT_CHATLIST_SUCCESS:
                    LogUtils.d("获取列表成功");
                    // Saves the fetched messages through ChatRoomUtils before opening the chat
                    // screen.
                    ChatRoomUtils.savechathistorytoroom(SpaceCreateGroupChatActivity.this, l_message);
                    ToastUtils.toast(SpaceCreateGroupChatActivity.this, "创建群聊成功");
                    Intent intent = new Intent(SpaceCreateGroupChatActivity.this, ChatActivty.class);
                    Bundle bundle = new Bundle();
                    // Chat type "2" is passed along with the new group's topic, topic id, group id
                    // and name, all taken from the create response.
                    bundle.putString("chattopic", defaultgroupbean.getData().getTopic());
                    bundle.putString("chattopicid", defaultgroupbean.getData().getTopicId());
                    bundle.putString("chattype", "2");
                    bundle.putString("groupid", defaultgroupbean.getData().getGroupId());
                    bundle.putString("chatname", defaultgroupbean.getData().getGroupName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing removes this screen, so going back from the chat does not return
                    // to group creation.
                    finish();
                    break;
                case INT_CHATLIST_FAULT:
                    LogUtils.d("获取列表失败");
                    // A failed chat fetch closes the screen without opening the chat. The group
                    // was already created and the creation dialog already dismissed.
                    finish();
                    break;
                case INT_CREATEDEFAULTGROUP_SUCCESS:
                    dismissProgressDialog();
                    //获取列表
                    EventBus.getDefault().post(new MessageBusEvent(defaultgroupbean.getData().getTopic(), "jinruchatactivity"));
                    getnewchatinfos();
                    break;
                case INT_CREATEDEFAULTGROUP_FAULT:
                    dismissProgressDialog();
                    String msgcreate = "没有更多数据！";
                    // Prefers the server's msg from the create response; if parsing failed, the
                    // bean may still hold an earlier response.
                    if (defaultgroupbean != null && !TextUtils.isEmpty(defaultgroupbean.getMsg())) {
                        msgcreate = defaultgroupbean.getMsg();
                    }
                    ToastUtils.toast(SpaceCreateGroupChatActivity.this, msgcreate);
                    break;
            }
        }
    };
}
