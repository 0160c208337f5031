/*
 * Shows the signed-in user's group chats in a pull-to-refresh list, and opens a chat screen for a
 * tapped group. getnotifyinfo requests the friend list with the stored token and account name,
 * parses the reply in the callback, and posts a success or fault code to mHandler. On success the
 * handler copies data.myGroups into l_groups, which is the same list object the adapter was built
 * with. It then notifies the adapter and switches between the list and the empty placeholder. Both
 * pull-down and pull-up run getnotifyinfo again from page 1, so each fetch replaces the whole
 * list.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.adapter.MyGroupChatAdapter;
import com.sylenex.mqtt.stbean.FriendsBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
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

//群聊列表
public class MyGroupChatListActivty extends BaseActivity implements View.OnClickListener{


    /**
     * Message codes for mHandler; they only need to differ from each other, since the handler
     * switches on msg.what alone.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;

    private LinearLayout linear_nomessage;
    private RecyclerView recyclerview_group;
    private SmartRefreshLayout refreshLayout;
    private MyGroupChatAdapter groupAdapter;

    /**
     * Last parsed friend-list response, written in the network callback and read by mHandler;
     * SUCCESS is only posted once it is non-null with status 0, which lets the handler dereference
     * it.
     */
    private FriendsBean friendsBean;

    int page = 1;
    int rows = 10;

    /**
     * Backing list for groupAdapter; it is cleared and refilled in place, never reassigned, so the
     * adapter and the click callback keep indexing the items on screen.
     */
    List<FriendsBean.DataBean.MyGroups> l_groups = new ArrayList<>();


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mygroupchatlist;
    }

    @Override
    protected void initViews() {
        setBackShow(true);

        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));

        linear_nomessage = (LinearLayout) findViewById(R.id.linear_nomessage);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerview_group = (RecyclerView) findViewById(R.id.recyclerview_group);

        //设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        //设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        recyclerview_group.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new MyGroupChatAdapter(this, l_groups);
        // firstposition indexes l_groups; the entry's topic, topic id, id and name are all read
        // from that one element.
        groupAdapter.setMessageCallBack(new MyGroupChatAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                LogUtils.d("点击进入");

                //保存当前空间的topic
                PreferenceHelper.getInstance(MyGroupChatListActivty.this).setSpaceCurrenttopic(l_groups.get(firstposition).getTopic());

                Intent intent= new Intent();
                intent.setClass(MyGroupChatListActivty.this , ChatActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("chattopic" , l_groups.get(firstposition).getTopic());
                bundle.putString("chattopicid" , l_groups.get(firstposition).getTopicId());
                // Every entry opened from this list sends chattype as the fixed string "2".
                bundle.putString("chattype" , "2");
                bundle.putString("groupid" , l_groups.get(firstposition).getId());
                bundle.putString("chatname", l_groups.get(firstposition).getName());

                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void del(int position) {
                LogUtils.d("删除");
            }
        });
        recyclerview_group.setAdapter(groupAdapter);

        initupdataadapter();
    }

    private void initclick(){

    }

    @Override
    protected void setDate() {
        setHeadTitle("我的群聊");

        initclick();
        getnotifyinfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initupdataadapter(){

        //是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(true);
        //是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(true);

        //上啦
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Pull-up does not fetch a next page: page goes back to 1 and the full list is
                // requested again, replacing the current items when the response arrives.
                page = 1;
                getnotifyinfo();
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }
        });

        //下拉
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                page = 1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });

    }

    /**
     * Created as an activity field on the main thread, so handleMessage runs there and may touch
     * l_groups and the views whatever thread the network callback uses.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();

                    // Clear then addAll replaces the contents; for example, a response with 3
                    // groups after one with 5 leaves exactly 3 rows.
                    l_groups.clear();
                    l_groups.addAll(friendsBean.getData().getMyGroups());
                    groupAdapter.notifyDataSetChanged();

                    // With 0 groups the placeholder shows and the list hides; with 1 or more the
                    // reverse.
                    if(l_groups.size() > 0){
                        linear_nomessage.setVisibility(View.GONE);
                        recyclerview_group.setVisibility(View.VISIBLE);
                    }else{
                        linear_nomessage.setVisibility(View.VISIBLE);
                        recyclerview_group.setVisibility(View.GONE);
                    }
                    break;

                // A failed fetch only closes the dialog, leaving whatever l_groups already held on
                // screen.
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    break;

                default:
                    break;
            }
        }
    };

    //------------获取好友列表---------
    private void getnotifyinfo(){
        // Each callback path below posts exactly one message, and both codes dismiss this dialog.
        showProgressDialog(" 信息获取中...");

        String token = PreferenceHelper.getInstance(this).getToken();
        // Groups come from the friend-list endpoint; FriendsBean carries them under data.myGroups.
        OkHttptool.getFriendList(token ,  PreferenceHelper.getInstance(this).getAccountname(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("好友列表-学生端====", string);
                try {
                    // Malformed JSON is caught and reported as a fault instead of escaping the
                    // callback; friendsBean keeps its previous value in that case.
                    friendsBean = gson.fromJson(string, FriendsBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (friendsBean != null){
                    if (friendsBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

}
