/*
 * A teacher's list of reservations for one status tab, with paging, pull-to-refresh, a per-second
 * deadline countdown, and routing of row taps to detail, processing, chat and live-room screens.
 * Network callbacks parse the response with Gson into shared fields and post a code to mHandler,
 * which updates l_yuyue, the adapter and the empty view. The list is filled by getnotifyinfo,
 * which uses the page and status fields. joinzhibojian and stopzhibo store the chosen row in
 * channelId, reserveId or endliveposition before their request, and the handler reads those fields
 * back. An EventBus subscriber and a CountDownTimer also change the list while the fragment lives,
 * and onDestroy stops both.
 */
package com.sylenex.mqtt.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sylenex.mqtt.activity.ChatForYuyueActivty;
import com.sylenex.mqtt.activity.YuyuejiangChuliForTeacherActivity;
import com.sylenex.mqtt.activity.YuyuejiangDesForOtherActivity;
import com.sylenex.mqtt.activity.YuyuejiangDesForPicTextActivity;
import com.sylenex.mqtt.activity.YuyuejiangDesForVideoActivity;
import com.sylenex.mqtt.adapter.YuyueForTeacherYuyueListAdapter;
import com.sylenex.mqtt.aliyunrtc.CallActivity;
import com.sylenex.mqtt.dialog.ChatDefaultDialog;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.room.ReservationRoomUtils;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.RequestRTCTokenBean;
import com.sylenex.mqtt.stbean.RtcTokenBean;
import com.sylenex.mqtt.stbean.YuyueListBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.previewlibrary.GPreviewBuilder;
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

/**
 * Click listener whose onClick switch is empty, so no view reaches any handling through it.
 */
public class YuyueForTeacherFragment extends BaseFragment implements View.OnClickListener {

    LinearLayout linear_nomessage;
    TextView tv_nomessage;

    /**
     * page is 1-based and is sent with every list request. rows is the page size. userid is the
     * local user id used to look up the stored reservation exit time.
     */
    int page=1;
    int rows=5;
    String userid="";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    //适配器
    private YuyueForTeacherYuyueListAdapter yuyueAdapter;
    /**
     * Last parsed list response; the fault branches read its msg for the toast text.
     */
    private YuyueListBean yuyueListBean;
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and never
     * replaced.
     */
    private List<YuyueListBean.DataBean> l_yuyue=new ArrayList<>();


    String status="1";//1待处理,2待上传,3待直播,4已结束
    /**
     * Row whose student chat was last opened; it is only written here.
     */
    int yuyuedefaultposition=0;
    /**
     * Ticker built in startGlobalCountdown; it is kept so onDestroy can cancel it.
     */
    private CountDownTimer globalCountdown;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_yuyueforteacher;
    }

    /**
     * Reads the user and the tab status, sets the empty-state text, and wires the RecyclerView,
     * adapter callbacks and refresh listeners. No data is loaded here; onResume does the first
     * fetch.
     */
    @Override
    protected void initViews() {
        userid= PreferenceHelper.getInstance(getActivity()).getStuid();
        // The check keeps a second initViews from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When the fragment was created without arguments, getArguments() is null and the
        // exception is caught, so status keeps its default "1".
        try {
            status= getArguments().getString("type","1");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }


        linear_nomessage = (LinearLayout) findViewById(R.id.linear_nomessage);
        tv_nomessage = (TextView) findViewById(R.id.tv_nomessage);

        // The empty-view text follows the tab status; any value outside 1 to 4 gets the generic
        // text.
        if (status.equalsIgnoreCase("1")){
            tv_nomessage.setText("暂无待处理");
        }else if (status.equalsIgnoreCase("2")){
            tv_nomessage.setText("暂无待上传");
        }else if (status.equalsIgnoreCase("3")){
            tv_nomessage.setText("暂无待直播");
        }else if (status.equalsIgnoreCase("4")){
            tv_nomessage.setText("暂无已结束");
        }else {
            tv_nomessage.setText("暂无预约内容");
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);


        // Header and footer for the pull-to-refresh and load-more gestures that initupdataadapter
        // enables.
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //创建adapter
        yuyueAdapter=new YuyueForTeacherYuyueListAdapter(getActivity(), l_yuyue);
        // Adapter events arrive as row positions into l_yuyue, so each handler indexes the list
        // directly.
        yuyueAdapter.setMessageCallBack(new YuyueForTeacherYuyueListAdapter.MessageCallBack(){
            @Override
            public void callback(int firstposition) {
                LogUtils.d("点击进入");

                // Tap routing: status 2 or 3 is sent to a result screen chosen by teachWay, when
                // that result exists. Every other case opens the processing screen with id, topic
                // and topic id.
                YuyueListBean.DataBean dataBean=l_yuyue.get(firstposition);
                int itemstatus = dataBean.getStatus();
                Bundle bundle = new Bundle();
                Intent i = new Intent();
                // Status 2 and 3 are the only ones routed by teachWay; status 1 or 4 items fall to
                // the final else.
                if (itemstatus == 2||itemstatus == 3){
                    if (!TextUtils.isEmpty(dataBean.getTeachWay())){
                        if (dataBean.getTeachWay().equalsIgnoreCase("1")){
                            // teachWay "1": teachVideo holds a JSON array of strings. A non-empty
                            // array opens the video detail; an empty array opens nothing, and a
                            // blank field opens processing.
                            String videojson=dataBean.getTeachVideo();
                            if(!TextUtils.isEmpty(videojson)){
                                Gson gson=new Gson();
                                List<String>video_file_list=gson.fromJson(videojson, new TypeToken<List<String>>() {}.getType());
                                if (video_file_list != null) {
                                    if (video_file_list.size() > 0) {
                                        bundle = new Bundle();
                                        i = new Intent();
                                        i.setClass(getActivity(), YuyuejiangDesForVideoActivity.class);
                                        bundle.putString("id", l_yuyue.get(firstposition).getId());
                                        i.putExtras(bundle);
                                        startActivity(i);
                                    }
                                }
                            }else {
                                bundle = new Bundle();
                                i = new Intent();
                                i.setClass(getActivity(), YuyuejiangChuliForTeacherActivity.class);
                                bundle.putString("id", l_yuyue.get(firstposition).getId());
                                bundle.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                                bundle.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                                i.putExtras(bundle);
                                startActivity(i);
                            }
                        }else if (dataBean.getTeachWay().equalsIgnoreCase("2")){
                            LogUtils.d("直播的内容了");

                            // teachWay "2": payStatus "0" opens processing, any other value opens
                            // the video detail, and both get topic extras.
                            if (dataBean.getPayStatus().equalsIgnoreCase("0")){
                                bundle = new Bundle();
                                i = new Intent();
                                i.setClass(getActivity(), YuyuejiangChuliForTeacherActivity.class);
                                bundle.putString("id", l_yuyue.get(firstposition).getId());
                                bundle.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                                bundle.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                                i.putExtras(bundle);
                                startActivity(i);
                            }else {
                                bundle = new Bundle();
                                i = new Intent();
                                i.setClass(getActivity(), YuyuejiangDesForVideoActivity.class);
                                bundle.putString("id", l_yuyue.get(firstposition).getId());
                                bundle.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                                bundle.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                                i.putExtras(bundle);
                                startActivity(i);
                            }

                        }else if (dataBean.getTeachWay().equalsIgnoreCase("3")) {
                            // teachWay "3": a non-blank teachImg opens the picture-text detail,
                            // otherwise processing.
                            if (!TextUtils.isEmpty(dataBean.getTeachImg())){
                                bundle = new Bundle();
                                i = new Intent();
                                i.setClass(getActivity(), YuyuejiangDesForPicTextActivity.class);
                                bundle.putString("id", l_yuyue.get(firstposition).getId());
                                i.putExtras(bundle);
                                startActivity(i);
                            }else {
                                bundle = new Bundle();
                                i = new Intent();
                                i.setClass(getActivity(), YuyuejiangChuliForTeacherActivity.class);
                                bundle.putString("id", l_yuyue.get(firstposition).getId());
                                bundle.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                                bundle.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                                i.putExtras(bundle);
                                startActivity(i);
                            }
                        }else if (dataBean.getTeachWay().equalsIgnoreCase("4")) {
                            // teachWay "4": opens the other-detail screen only when remark is
                            // non-blank; a blank remark opens no screen.
                            if (!TextUtils.isEmpty(dataBean.getRemark())){
                                bundle = new Bundle();
                                i = new Intent();
                                i.setClass(getActivity(), YuyuejiangDesForOtherActivity.class);
                                bundle.putString("id", l_yuyue.get(firstposition).getId());
                                i.putExtras(bundle);
                                startActivity(i);
                            }
                        }else {
                            bundle = new Bundle();
                            i = new Intent();
                            i.setClass(getActivity(), YuyuejiangChuliForTeacherActivity.class);
                            bundle.putString("id", l_yuyue.get(firstposition).getId());
                            bundle.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                            bundle.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                            i.putExtras(bundle);
                            startActivity(i);
                        }
                    }else {
                        bundle = new Bundle();
                        i = new Intent();
                        i.setClass(getActivity(), YuyuejiangChuliForTeacherActivity.class);
                        bundle.putString("id", l_yuyue.get(firstposition).getId());
                        bundle.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                        bundle.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                        i.putExtras(bundle);
                        startActivity(i);
                    }
                }else {
                    bundle = new Bundle();
                    i = new Intent();
                    i.setClass(getActivity(), YuyuejiangChuliForTeacherActivity.class);
                    bundle.putString("id", l_yuyue.get(firstposition).getId());
                    bundle.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                    bundle.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                    i.putExtras(bundle);
                    startActivity(i);
                }

            }

            // Process button: always opens the processing screen for that row, whatever its
            // status.
            @Override
            public void teacherchuliyuyue(int position) {
                LogUtils.d("处理预约");
                YuyueListBean.DataBean dataBean=l_yuyue.get(position);
                Bundle bundle = new Bundle();
                Intent i = new Intent();
                bundle = new Bundle();
                i = new Intent();
                i.setClass(getActivity(), YuyuejiangChuliForTeacherActivity.class);
                bundle.putString("id", l_yuyue.get(position).getId());
                bundle.putString("chattopic", l_yuyue.get(position).getTopic());
                bundle.putString("chattopicid", l_yuyue.get(position).getTopicId());
                i.putExtras(bundle);
                startActivity(i);
            }

            @Override
            public void picdescallback(int firstposition, int secondposition) {
                List<String> l_one= l_yuyue.get(firstposition).getCourseImgs();
                showonepiclistforadapter(l_one,secondposition);
            }

            @Override
            public void joinzhibojian(int position) {

                channelId= l_yuyue.get(position).getChannelId()+"";
                reserveId = l_yuyue.get(position).getId();
                getrtctokeninfo();
            }

            @Override
            public void lianxistudent(int position) {
                // Opens chat as the teacher: chattype "1" and isstudent false, with the student's
                // name and account as the peer.
                yuyuedefaultposition=position;
                Intent i = new Intent();
                i.setClass(getActivity(), ChatForYuyueActivty.class);
                Bundle mbundle = new Bundle();
                mbundle.putString("reserveId", l_yuyue.get(position).getId());
                mbundle.putString("chattopic", l_yuyue.get(position).getTopic());
                mbundle.putString("chattopicid", l_yuyue.get(position).getTopicId());
                mbundle.putString("chattype", "1");
                mbundle.putString("chatname", l_yuyue.get(position).getStudentName());
                mbundle.putString("friendaccount", l_yuyue.get(position).getStudentAccount());
                mbundle.putBoolean("isstudent", false);
                i.putExtras(mbundle);
                startActivity(i);
            }

            @Override
            public void stopzhibo(int position) {
                // endliveposition must be set before the dialog because getsolvezhiboinfo and the
                // INT_ENDLIVE_SUCCESS branch both index l_yuyue with it. A refresh that reorders
                // the list while the dialog is open moves the row it points at.
                endliveposition=position;

                ChatDefaultDialog chatDefaultDialog= new ChatDefaultDialog(getActivity(), "确认结束或者取消直播？", new ChatDefaultDialog.UpdataCallback() {
                    @Override
                    public void callback() {
                        // Runs only when the dialog's confirm callback fires; the request is not
                        // sent on dismissal.
                        getsolvezhiboinfo();
                    }
                });

                chatDefaultDialog.show();


            }

            @Override
            public void changestatus(int position) {

                // Changes only the local copy and does not notify the adapter, so the row redraws
                // on its next bind.
                l_yuyue.get(position).setStatus(2);
            }
        });

        mRecyclerView.setAdapter(yuyueAdapter);

        // Listeners are attached after the adapter so a refresh always has a view to fill.
        initupdataadapter();
    }

    /**
     * Load-more raises page and refresh resets it to 1. getnotifyinfo then appends or replaces
     * based on page.
     */
    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        //触发加载更多事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // page is raised before the request; every failure path in getnotifyinfo lowers it
                // again, so a failed load-more does not skip a page.
                page++;
                getnotifyinfo();
                // The footer is closed right away. The new rows show later, when the handler
                // receives INT_NOTIFY_SUCCESS.
                refreshLayout.finishLoadMore(true);
            }
        });
        //下拉触发刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // page 1 makes getnotifyinfo clear l_yuyue and refill it from the response.
                page = 1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);
            }
        });

    }

    /**
     * Starts the once-per-second countdown that updateAllItems drives.
     */
    @Override
    protected void setdata() {
        initclick();

        startGlobalCountdown();
    }

    private void initclick() {
    }

    @Override
    public void onClick(View view) {

        int id=view.getId();

        switch (id){

        }
    }



    /**
     * Saves the list through ReservationRoomUtils before redrawing, then shows the empty view
     * instead of the RecyclerView when the list has no rows.
     */
    private void setadapters() {
        ReservationRoomUtils.savechathistorytoroom(getActivity(),l_yuyue);
        yuyueAdapter.notifyDataSetChanged();

        if (l_yuyue.size()<1){
            linear_nomessage.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }else {
            linear_nomessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handler codes come in success and fault pairs, one pair for each request: list, RTC token
     * and end live. INT_OBTAIN carries chat payloads from EventBus.
     */
    public static final int INT_NOTIFY_SUCCESS=0;
    private static final int INT_NOTIFY_FAULT=1;
    public static final int INT_RTCTOKEN_SUCCESS=2;
    private static final int INT_RTCTOKEN_FAULT=3;
    public static final int INT_ENDLIVE_SUCCESS=4;
    private static final int INT_ENDLIVE_FAULT=5;

    private static final int INT_OBTAIN=12306;
    /**
     * These fields are written before a request or in its callback, and read when the handler
     * processes the matching code.
     */
    String channelId;
    String reserveId;
    JavaCallBean endlivecallBean;
    RtcTokenBean rtcTokenBean;
    int endliveposition;
    /**
     * Created during field setup on the main thread, so it handles messages on the main looper.
     * Network callbacks post codes here, and all view and adapter changes happen in this method.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String nofity_fail_msg;
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    // Every branch except INT_OBTAIN closes the progress dialog that the request
                    // opened.
                    dismissProgressDialog();
                    setadapters();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    nofity_fail_msg="没有更多数据！";
                    // Fault text: the server msg wins when present, otherwise the fixed fallback.
                    // A parse failure leaves yuyueListBean as the previous response, so its old
                    // msg may be shown.
                    if (yuyueListBean != null && !TextUtils.isEmpty(yuyueListBean.getMsg())) {
                        nofity_fail_msg = yuyueListBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), nofity_fail_msg);
                    break;
                case INT_OBTAIN:
                    LogUtils.d("YuyueForTeacherFragment");


                  // msg.obj is the EventBus payload string, parsed into a chat message.
                  String  msgstr= String.valueOf(msg.obj) ;


                    Gson gson =new Gson();
                    ChatcontentBean chatcontentBean = gson.fromJson(msgstr, ChatcontentBean.class);


                    String currenttopic= PreferenceHelper.getInstance(getActivity()).getSpaceCurrenttopic();
                    LogUtils.d("YuyueForTeacherFragment currenttopic===" + currenttopic);

                    // When the message's topic is not the one currently open, ReservationRoomUtils
                    // updates the matching rows in l_yuyue by topic id, and the list and empty
                    // view are redrawn.
                    if (!currenttopic.equalsIgnoreCase(chatcontentBean.getTopicname())){
                        ReservationRoomUtils.savenewchatmsgtoroomforchatlist(getActivity(),l_yuyue,chatcontentBean.getTopicid());
                        yuyueAdapter.notifyDataSetChanged();
                        if (l_yuyue.size()<1){
                            linear_nomessage.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }else {
                            linear_nomessage.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case INT_ENDLIVE_SUCCESS:
                    dismissProgressDialog();
                    // Marks the ended row's liveStatus "2" and redraws only that row, without a
                    // refetch.
                    l_yuyue.get(endliveposition).setLiveStatus("2");
                    yuyueAdapter.notifyItemChanged(endliveposition);
                    break;
                case INT_ENDLIVE_FAULT:
                    dismissProgressDialog();
                    nofity_fail_msg="获取直播失败！";
                    if (endlivecallBean != null && !TextUtils.isEmpty(endlivecallBean.getMsg())) {
                        nofity_fail_msg = endlivecallBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), nofity_fail_msg);
                    break;

                case INT_RTCTOKEN_SUCCESS:
                    dismissProgressDialog();
                    Bundle bundle = new Bundle();
                    Intent i = new Intent();
                    i.setClass(getActivity(), CallActivity.class);
                    bundle.putString("reserveId", reserveId);
                    // rtcTokenBean.getData() is the token, passed with the channel and reservation
                    // stored by joinzhibojian.
                    bundle.putString("token", rtcTokenBean.getData());
                    bundle.putString("channelId", channelId);
                    i.putExtras(bundle);
                    startActivity(i);
                    break;
                case INT_RTCTOKEN_FAULT:
                    dismissProgressDialog();
                    nofity_fail_msg="获取直播失败！";
                    // This branch takes its message from yuyueListBean, the last list response,
                    // not from rtcTokenBean.
                    if (yuyueListBean != null && !TextUtils.isEmpty(yuyueListBean.getMsg())) {
                        nofity_fail_msg = yuyueListBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), nofity_fail_msg);
                    break;

            }
        }
    };

    /**
     * Requests one page of reservations for this tab and merges it into l_yuyue. A missing or
     * unparsable response, or a non-zero status, posts INT_NOTIFY_FAULT and moves page back by
     * one. A page above 1 is never taken below 1.
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        String token= PreferenceHelper.getInstance(getActivity()).getToken();
        String username= PreferenceHelper.getInstance(getActivity()).getAccountname();
        LogUtils.d("token===" + (TextUtils.isEmpty(token) ? "" : "***"));


        // Exit time read from the local chat-user table for userid and sent with the request.
        Long currentl= ChatUserDataBase.getDatabase(getActivity()).chatUserBeanDao().loadchatuser(userid).getReservationexittime();
        LogUtils.d("currentl===" + currentl);

        // Page and rows go as strings; the "1" argument is fixed for every call.
        OkHttptool.getyuyuelist(token, username, "1", "" + page, ""
                + rows, currentl, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("预约- 预约讲课列表====", string);
                try {
                    yuyueListBean = gson.fromJson(string, YuyueListBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    // Rolls back the increment from load-more so the next attempt asks for the
                    // same page.
                    if (page>1) page--;
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (yuyueListBean != null) {
                    if (yuyueListBean.getStatus() == 0) {

                        // Page 1 replaces the whole list; a null data array leaves it empty, and
                        // setadapters then shows the empty view.
                        if (page==1){
                            l_yuyue.clear();

                            if (yuyueListBean.getData() != null) {
                                l_yuyue.addAll(yuyueListBean.getData());
                            }
                        }else {
                            // Items whose id matches a row already in the list are updated in
                            // place; the others are collected in addList to be appended.
                            List<YuyueListBean.DataBean> addList = new ArrayList<>();
                            if (yuyueListBean.getData() != null) {
                                if (yuyueListBean.getData().size()>0){

                                    List<YuyueListBean.DataBean> newList = new ArrayList<>(yuyueListBean.getData());
                                    for (int i=0;i<newList.size();i++){

                                        String newId = newList.get(i).getId();
                                        boolean found = false;
                                        // 查找并更新已存在的项
                                        for (int j = 0; j < l_yuyue.size(); j++) {
                                            // The scan does not stop at the first match, so every
                                            // row with that id is replaced. For example, when page
                                            // 2 returns ids B and C and rows A, B already exist, B
                                            // is replaced in place and only C is appended.
                                            if (l_yuyue.get(j).getId().equalsIgnoreCase(newId)) {
                                                l_yuyue.set(j, newList.get(i));
                                                found = true;
                                            }
                                        }
                                        if (!found){
                                            addList.add(newList.get(i));
                                        }
                                    }
                                }

                                // Only items whose id did not match an existing row are appended.
                                // This keeps duplicates out when a page overlaps rows already
                                // loaded.
                                l_yuyue.addAll(addList);
                            }
                        }
                        // Also posted when a later page returned no data, so the list is redrawn
                        // unchanged.
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);

                    } else {
                        if (page>1) page--;
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } else {
                    if (page>1) page--;
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                if (page>1) page--;
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * Every resume resets to page 1 and refetches, which drops rows loaded by load-more and brings
     * in changes made on screens opened from this list.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getnotifyinfo();
    }


    /**
     * Empty URLs are skipped when building the viewer list, but position is passed unchanged. For
     * URLs a, "", c with position 2, the list holds a and c, so the viewer gets index 2 on a list
     * of two.
     */
    private void showonepiclistforadapter(List<String> l_one,int position) {
        List<UserViewInfo>listpic=new ArrayList<>();
        for (int i=0;i<l_one.size();i++){
            if (!TextUtils.isEmpty(l_one.get(i))){
                UserViewInfo contactEntity = new UserViewInfo(l_one.get(i));
                listpic.add(contactEntity);
            }
        }

        GPreviewBuilder.from(getActivity())
                .setData(listpic)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Asks for an RTC token for channelId as the local user id. On success the handler opens
     * CallActivity. Parse errors, a null result and a non-zero status post INT_RTCTOKEN_FAULT.
     */
    private void getrtctokeninfo() {
        showProgressDialog(" 进入直播间中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String accountname = PreferenceHelper.getInstance(getActivity()).getStuid();
        LogUtils.d("token===" + (TextUtils.isEmpty(token) ? "" : "***"));

        RequestRTCTokenBean mrequestRTCTokenBean=new RequestRTCTokenBean();
        mrequestRTCTokenBean.setChannelId(channelId);
        mrequestRTCTokenBean.setUserId(accountname);

        OkHttptool.getrtctoken(token, mrequestRTCTokenBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("进入直播间获取token====", string);
                try {
                    rtcTokenBean = gson.fromJson(string, RtcTokenBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_RTCTOKEN_FAULT);
                    return;
                }
                if (rtcTokenBean != null) {
                    if (rtcTokenBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_RTCTOKEN_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_RTCTOKEN_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_RTCTOKEN_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // A transport failure posts INT_NOTIFY_FAULT, so the list's fault text is toasted.
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * Delivered on the main thread. "yuyuechuli" refetches the current page, and
     * "upreservationlist" passes the chat payload to the handler as INT_OBTAIN. Other message
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBusEvent messageBusEvent){

        LogUtils.d("onMessageEvent  YuyueForTeacherFragment");

        if (messageBusEvent.getMsgtype().equalsIgnoreCase("yuyuechuli")){
            // page is not reset, so after a load-more this refetch merges the current page instead
            // of reloading from page 1.
            getnotifyinfo();
        }else if (messageBusEvent.getMsgtype().equalsIgnoreCase("upreservationlist")){

            Message message=new Message();
            message.what=INT_OBTAIN;
            message.obj=messageBusEvent.getMsg();
            mHandler.sendMessage(message);
        }


    }

    /**
     * Ends or cancels the live session for the row at endliveposition. Status 0 posts
     * INT_ENDLIVE_SUCCESS, and a parse error, null or other status posts INT_ENDLIVE_FAULT.
     */
    private void getsolvezhiboinfo() {
        showProgressDialog("结束或取消直播中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsolvezhibo(token, l_yuyue.get(endliveposition).getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("解除直播返回====", string);
                try {
                    endlivecallBean = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ENDLIVE_FAULT);
                    return;
                }
                if (endlivecallBean != null) {
                    if (endlivecallBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_ENDLIVE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_ENDLIVE_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_ENDLIVE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // A transport failure posts the list fault code, so the text comes from
                // yuyueListBean rather than endlivecallBean.
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * A Long.MAX_VALUE duration with 1000 ms steps makes the timer tick every second for the
     * fragment's life; only the cancel in onDestroy ends it.
     */
    private void startGlobalCountdown() {

        // 创建一个全局倒计时器
        globalCountdown = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateAllItems();
            }

            @Override
            public void onFinish() {
                // 倒计时结束，不会被调用
            }
        }.start();
    }

    /**
     * For each status 0 or 1 row, the seconds left are the deadline formatted and re-parsed as
     * seconds, minus the current time in seconds. A row at or past its deadline is set to status
     * 2, and each such row is redrawn once per tick.
     */
    private void updateAllItems() {
        for (int i=0;i<l_yuyue.size();i++){

            Long i_b=DateUtils.getStringTimeLong_miao(DateUtils.dateToString(l_yuyue.get(i).getDeadline(), DateUtils.DATE_TIME_FORMAT), DateUtils.DATE_TIME_FORMAT);
            Long i_a=DateUtils.getCurTimeLong_miao();

            long time=i_b-i_a;

            if(l_yuyue.get(i).getStatus()==0||l_yuyue.get(i).getStatus()==1){

                // The countdown is set first from the full difference and, when time is still
                // positive after one is subtracted, it is set again. A row 90 seconds out
                // therefore shows "剩00:01:29".
                l_yuyue.get(i).setCountdown(timetostr((int) time));

                if (time>0){
                    time--;
                    // With exactly one second left, time drops to 0 and the row turns to status 2
                    // on this tick instead of showing 00:00:00.
                    if (time<=0){
                        l_yuyue.get(i).setStatus(2);
                    }else {
                        l_yuyue.get(i).setCountdown(timetostr((int) time));
                    }

                    yuyueAdapter.notifyItemChanged(i);
                }else {
                    l_yuyue.get(i).setStatus(2);
                    yuyueAdapter.notifyItemChanged(i);
                }

            }

        }



    }

    /**
     * Splits seconds into hours, minutes and seconds with two-digit padding; hours have no cap at
     * 24. For example, 3725 gives 1, 2 and 5, so "剩01:02:05", and 90000 gives "剩25:00:00".
     */
    private String timetostr(int timecurt) {

        int hour = timecurt / 3600; // 总秒转为小时
        int minute = timecurt % 3600 / 60; // 去除小时转为分钟
        int second = timecurt % 60; // 去除分转为秒
        return "剩" + String.format("%02d:%02d:%02d", hour, minute, second);
    }
    /**
     * Only logs; the countdown keeps running while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("YuyueForTeacherFragment    onPause");
    }

    /**
     * Cancels the ticker so it stops redrawing rows, and unregisters from EventBus, pairing the
     * registration made in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.d("YuyueForTeacherFragment    onDestroy");

        if (globalCountdown != null) {
            globalCountdown.cancel();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
