/*
 * Shows the signed-in student's reservations as a paged, pull-to-refresh list and sends each row
 * action (open, pay, rate, chat, join a live room, join a group) to its activity or server
 * request. Each network callback parses the response into a field and posts a `what` code to
 * mHandler, and the handler updates the list and views. l_yuyue is the one list shared with the
 * adapter, and yuyuedefaultposition records which row a pay, rate or chat flow acts on so later
 * steps can read it. Payment runs in this order: getpayinfo, then paytest, then onResume calls
 * selectorderinfo, then alterdialog, then getsendmsginfo, then the handler publishes the message
 * and reloads. A never-ending one-second timer updates the countdown of rows with status 0 or 1.
 */
package com.sylenex.mqtt.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.activity.ChatActivty;
import com.sylenex.mqtt.activity.ChatForYuyueActivty;
import com.sylenex.mqtt.activity.OneOnOneCommuincateActivty;
import com.sylenex.mqtt.activity.YuyuejiangChuliForStudentActivity;
import com.sylenex.mqtt.activity.YuyuejiangDesForOtherActivity;
import com.sylenex.mqtt.activity.YuyuejiangDesForPicTextActivity;
import com.sylenex.mqtt.activity.YuyuejiangDesForVideoActivity;
import com.sylenex.mqtt.activity.YuyuejiangkeActivity;
import com.sylenex.mqtt.adapter.StudentReservationListAdapter;
import com.sylenex.mqtt.aliyunrtc.CallActivity;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.room.ReservationRoomUtils;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.RequestRTCTokenBean;
import com.sylenex.mqtt.stbean.RtcTokenBean;
import com.sylenex.mqtt.stbean.SendMsgCallBean;
import com.sylenex.mqtt.stbean.SendmessageRequestBean;
import com.sylenex.mqtt.stbean.YuyueDesBean;
import com.sylenex.mqtt.stbean.YuyueListBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.PayBackBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.bean.YuyueChatContentBean;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PingjiateacherDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ShopingKefuDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.YuyueStudentPayDialog;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles its own clicks for the back button, the customer-service row and the booking button.
 * Each list row action comes through the adapter's MessageCallBack set up in initViews.
 */
public class ReservationFragment  extends BaseFragment implements View.OnClickListener {
    ImageView imageView_back;
    ImageView img_yuyuejiangke;
    LinearLayout linear_nomessage,linear_lianxikefu;
    RelativeLayout relative_parent;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * The same instance is handed to the adapter, so it is only changed in place (clear, addAll,
     * setters) and never reassigned; a new list object would leave the adapter showing the old
     * one.
     */
    private List<YuyueListBean.DataBean> l_yuyue = new ArrayList<>();
    private StudentReservationListAdapter yuyueAdapter;
    /**
     * page is set back to 1 by refresh, onResume and the "yuyuechuli" event, and is raised by one
     * on each load-more. rows is the fixed page size sent with every list request.
     */
    int page = 1, rows = 10;
    /**
     * Holds the most recent list response. Its msg is reused as the toast text for both
     * INT_NOTIFY_FAULT and INT_RTCTOKEN_FAULT.
     */
    private YuyueListBean yuyueListBean;


    /**
     * Created in setdata by startGlobalCountdown and cancelled in onDestroy. Because its duration
     * is Long.MAX_VALUE it only stops when cancelled.
     */
    CountDownTimer countDownTimer;// 倒计时变量

    /**
     * mHandler switches on these values together with the public ones below, so every code must
     * stay distinct from all the others: 0, 1, 2, 3, 5, 6, 15, 16, 100, 101, 104, 105 and 12306.
     */
    private static final  int INT_NOTIFY_FAULT = 1, INT_ORDER_SUCCESS = 100, INT_ORDER_FAULT = 101;
    public static final  int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_OBTAIN=12306;
    /**
     * Written by the getrtctokeninfo callback before INT_RTCTOKEN_SUCCESS is posted; the handler
     * reads its data as the call token.
     */
    RtcTokenBean rtcTokenBean;
    public static final int INT_RTCTOKEN_SUCCESS=2;
    private static final int INT_RTCTOKEN_FAULT=3;
    /**
     * Set by joinzhibojian before the token request. They are read again in the handler when the
     * token arrives, because the network callback does not carry them.
     */
    String reserveId,channelId;


    //查询支付结果
    private boolean istopay = false;
    /**
     * Set by the getpayinfo callback. The INT_ORDER_SUCCESS branch reads its data and the
     * INT_ORDER_FAULT branch reads its msg.
     */
    PrePayResultJavaBean prePayResultJavaBean;//支付结果
    /**
     * Together with istopay this gates the status query in onResume. It is non-null only after a
     * payment request has been sent to the payment SDK.
     */
    private WxPayBean mywxPayBean = null;
    /**
     * Cleared and then set to the server order number once a payment is launched. In this class it
     * is only written to the onResume log.
     */
    private String str_order = "";

    public static final int INT_GRADE_SUCCESS = 5;
    private static final int INT_GRADE_FAULT = 6;
    /**
     * payBackBean is the parsed status query. pay_result is assigned only when that query returns
     * status 0, and alterdialog reads it after INT_GRADE_SUCCESS.
     */
    private PayBackBean payBackBean;
    private PayBackBean.Data pay_result;

    public static final  int INT_SENDMESSAGE_SUCCESS = 15;
    private static final  int INT_SENDMESSAGE_FAULT = 16;

    /**
     * Parsed send-message response. Its data is the server id of the new message, which the
     * success branch reuses for the MQTT payload and the local Room row.
     */
    SendMsgCallBean sendmessagebean;


    /**
     * An index into l_yuyue. It is recorded when a chat, rate or pay action starts and read after
     * the network round trips, in the handler, selectorderinfo, alterdialog and getsendmsginfo.
     */
    int yuyuedefaultposition=0;
    JavaCallBean pingjiaCallBean;
    public static final int INT_PINGJIA_SUCCESS = 104;
    private static final int INT_PINGJIA_FAULT = 105;
    /**
     * xing, pingyu_des and ispingjia are written by getpingjiainfo. The INT_PINGJIA_SUCCESS branch
     * then stores xing and pingyu_des as the row's evaluation; the same-named locals in
     * pingjiajiaoshi do not touch these fields.
     */
    int xing = 5;
    //评论的内容
    String pingyu_des = "";
    boolean ispingjia = false;
    //发消息的参数
    String str_sendcontent = "",sendtype="5",userid="",account="",userhead="",username="";
    /**
     * The request code passed to requestPermissions for CALL_PHONE and matched in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;




    @Override
    protected void initViews() {
        // Checking first means a second initViews on the same instance cannot register twice,
        // which EventBus rejects with an exception. onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        imageView_back = (ImageView) findViewById(R.id.imageView_back);
        img_yuyuejiangke = (ImageView) findViewById(R.id.img_yuyuejiangke);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        linear_nomessage = findViewById(R.id.linear_nomessage);
        linear_lianxikefu = findViewById(R.id.linear_lianxikefu);
        relative_parent = findViewById(R.id.relative_parent);
        //设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        //设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives l_yuyue itself, which is why the handler can refresh rows with
        // notify calls alone after changing the list.
        yuyueAdapter = new StudentReservationListAdapter(getActivity(), l_yuyue);
        yuyueAdapter.setMessageCallBack(new StudentReservationListAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                //跳转到处理预约的页面
                LogUtils.d("点击进入");
                // firstposition is an adapter position into l_yuyue. Rows with status 2 or 3 are
                // routed by teachWay and payment state; any other status opens the processing
                // activity with the row id, topic and topic id.
                YuyueListBean.DataBean dataBean = l_yuyue.get(firstposition);
                int status=dataBean.getStatus();
                Bundle b2 = new Bundle();
                Intent it = new Intent();

                if(status==2||status==3){
                    //跳转到详情list_teach
                    if(!TextUtils.isEmpty(dataBean.getTeachWay())){
                        // teachWay "1": teachVideo is a JSON array of strings. A non-empty array
                        // opens the video detail page; for example, an array holding one URL opens
                        // it for that row's id. An empty array starts no activity, and an empty or
                        // null string opens the processing activity instead.
                        if(dataBean.getTeachWay().equalsIgnoreCase("1")){
                            //视频的,判断是否有视频了，有视频进入视频详情页面，没有进入聊天的页面
                            String videourl = dataBean.getTeachVideo();
                            if(!TextUtils.isEmpty(videourl)){
                                Gson gson = new Gson();
                                List<String> l_url = gson.fromJson(videourl, new TypeToken<List<String>>() {}.getType());
                                if(l_url!=null && l_url.size()>0){
                                    //有东西
                                    b2 = new Bundle();
                                    it = new Intent();
                                    it.setClass(getActivity(), YuyuejiangDesForVideoActivity.class);
                                    b2.putString("id", l_yuyue.get(firstposition).getId());
                                    it.putExtras(b2);
                                    startActivity(it);
                                }
                            }else{
                                //没有东西进入聊天
                                b2 = new Bundle();
                                it = new Intent();
                                it.setClass(getActivity(), YuyuejiangChuliForStudentActivity.class);
                                b2.putString("id", l_yuyue.get(firstposition).getId());
                                b2.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                                b2.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                                it.putExtras(b2);
                                startActivity(it);
                            }

                       }else if(dataBean.getTeachWay().equalsIgnoreCase("2")){
                            LogUtils.d("直播的内容了");
//                                    1、跳转到详情判断是是否支付，未支付跳转到聊天，已经支付就跳转直播
//                                    2、没有支付，处理为聊天支付
//                                    3、支付了，处理为视屏已经支付
                            if(dataBean.getPayStatus().equalsIgnoreCase("0")){
                                //没有支付不能进入视屏详情，只能进入聊天
                                b2 = new Bundle();
                                it = new Intent();
                                it.setClass(getActivity(), YuyuejiangChuliForStudentActivity.class);
                                b2.putString("id", l_yuyue.get(firstposition).getId());
                                it.putExtras(b2);
                                startActivity(it);
                            }else{
                                //支付了,可以进入视屏详情页面了
                                b2 = new Bundle();
                                it = new Intent();
                                it.setClass(getActivity(), YuyuejiangDesForVideoActivity.class);
                                b2.putString("id", l_yuyue.get(firstposition).getId());
                                it.putExtras(b2);
                                startActivity(it);
                            }

                        }else if(dataBean.getTeachWay().equalsIgnoreCase("3")){
                            //图片的,先判断是否有图片了，有图片的跳转，没有图片进入聊天
                                if(!TextUtils.isEmpty(dataBean.getTeachImg())){
                                    //有东西
                                    b2 = new Bundle();
                                    it = new Intent();
                                    it.setClass(getActivity(), YuyuejiangDesForPicTextActivity.class);
                                    b2.putString("id", l_yuyue.get(firstposition).getId());
                                    it.putExtras(b2);
                                    startActivity(it);
                                }else{
                                    //没有东西进入聊天
                                    b2 = new Bundle();
                                    it = new Intent();
                                    it.setClass(getActivity(), YuyuejiangChuliForStudentActivity.class);
                                    b2.putString("id", l_yuyue.get(firstposition).getId());
                                    b2.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                                    b2.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                                    it.putExtras(b2);
                                    startActivity(it);
                                }
                        }else if(dataBean.getTeachWay().equalsIgnoreCase("4")){
                            //其他的，判断下其他是否存在，存在进入其他
                                if(!TextUtils.isEmpty(dataBean.getRemark())){
                                    //有东西
                                    b2 = new Bundle();
                                    it = new Intent();
                                    it.setClass(getActivity(), YuyuejiangDesForOtherActivity.class);
                                    b2.putString("id", l_yuyue.get(firstposition).getId());
                                    it.putExtras(b2);
                                    startActivity(it);
                                }
                        }
                        else{
                            //没有东西进入聊天
                            b2 = new Bundle();
                            it = new Intent();
                            it.setClass(getActivity(), YuyuejiangChuliForStudentActivity.class);
                            b2.putString("id", l_yuyue.get(firstposition).getId());
                            b2.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                            b2.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                            it.putExtras(b2);
                            startActivity(it);
                        }

                    }else{
                        //没有授课方式进入聊天
                        b2 = new Bundle();
                        it = new Intent();
                        it.setClass(getActivity(), YuyuejiangChuliForStudentActivity.class);
                        b2.putString("id", l_yuyue.get(firstposition).getId());
                        b2.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                        b2.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                        it.putExtras(b2);
                        startActivity(it);
                    }
                }else{
                    //正常的
                    b2 = new Bundle();
                    it = new Intent();
                    it.setClass(getActivity(), YuyuejiangChuliForStudentActivity.class);
                    b2.putString("id", l_yuyue.get(firstposition).getId());
                    b2.putString("chattopic", l_yuyue.get(firstposition).getTopic());
                    b2.putString("chattopicid", l_yuyue.get(firstposition).getTopicId());
                    it.putExtras(b2);
                    startActivity(it);
                }

            }

            // Opens the row's course images in the full-screen previewer, starting at the tapped
            // image index secondposition.
            @Override
            public void picdescallback(int firstposition,int secondposition)
            {
                List<String> l_pic = l_yuyue.get(firstposition).getCourseImgs();
                //放大查看图片
                showonepiclistforadapter(l_pic,secondposition);

            }

            // The reservation id and channel id go into fields first because getrtctokeninfo sends
            // channelId and the success branch later passes both on to CallActivity.
            @Override
            public void joinzhibojian(int position) {
                //进入直播间
                reserveId=l_yuyue.get(position).getId();
                channelId=""+l_yuyue.get(position).getChannelId();
                getrtctokeninfo();
            }

            // Saves the row's topic id as the current topic in preferences before opening the
            // reservation chat. The chat is opened as chattype "1" with isstudent true, and the
            // teacher's name and account are passed as the chat partner.
            @Override
            public void lianxistudent(int position) {
                //跳转到聊天页面
                PreferenceHelper.getInstance(getActivity()).setSpaceCurrenttopicId(l_yuyue.get(position).getTopicId());
                yuyuedefaultposition=position;
                Intent it = new Intent();
                it.setClass(getActivity(), ChatForYuyueActivty.class);
                Bundle b = new Bundle();
                b.putString("reserveId",l_yuyue.get(position).getId());
                b.putString("chattopic",l_yuyue.get(position).getTopic());
                b.putString("chattopicid",l_yuyue.get(position).getTopicId());
                b.putString("chattype","1");
                b.putString("chatname",l_yuyue.get(position).getTeacherName());
                b.putString("friendaccount",l_yuyue.get(position).getTeacherAccount());
                b.putBoolean("isstudent",true);
                it.putExtras(b);
                startActivity(it);
            }

            @Override
            public void pingjiajiaoshi(int position) {
                //评价老师
                //弹出框，评价老师，老师名字  老师头像    id
                yuyuedefaultposition=position;
                YuyueListBean.DataBean dataBean = l_yuyue.get(position);
                String pingyu_des="";
                int xing_default=5;
                boolean ispingjia=false;
                if(TextUtils.isEmpty(dataBean.getEvaluate())){
                }else{
                    //有数据
                    try {
                        Gson gson = new Gson();
                        YuyueDesBean.PingjiaBean pingjiaBean = gson.fromJson(dataBean.getEvaluate(), YuyueDesBean.PingjiaBean.class);
                        xing_default=pingjiaBean.getStar();
                        pingyu_des=pingjiaBean.getContent();
                        ispingjia=true;
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                    }
                }
                new PingjiateacherDialog(getActivity(), dataBean.getTeacherName(), dataBean.getTeacherAvatar(), pingyu_des,
                        xing_default,ispingjia,new PingjiateacherDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String pingyu, int xingji) {
                        // position is captured from the enclosing call, so the rating is submitted
                        // for the row that opened the dialog, using that row's reservation id.
                        getpingjiainfo(pingyu,xingji,l_yuyue.get(position).getId());
                    }
                }).show();
            }

            @Override
            public void paythisorder(int position) {
                //支付预约讲课
                yuyuedefaultposition=position;
                new YuyueStudentPayDialog(getActivity(), l_yuyue.get(position).getTeachingCost(), new YuyueStudentPayDialog.UpdataCallback() {
                    @Override
                    public void updatacallback() {
                        getpayinfo(l_yuyue.get(position).getId());
                    }
                }).show();

            }

            @Override
            public void changestatus(int position) {

            }

            // hasJoinFamousGroup 0 opens the join screen with the group id, topic and topic id.
            // Any other value posts "jinruchatactivity" with the group topic and then opens the
            // group chat as chattype "2".
            @Override
            public void jointeachergroupinfo(int position) {
                //加入名师城堡 ---和老师群聊
                if(l_yuyue.get(position).getHasJoinFamousGroup()==0){
                    //没有加入
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OneOnOneCommuincateActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("groupid", l_yuyue.get(position).getFamousTeacherGroupId());
                    bundle.putString("topic", l_yuyue.get(position).getFamousTeacherTopic());
                    bundle.putString("topicid", l_yuyue.get(position).getFamousTeacherTopicId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    //已经加入
                    EventBus.getDefault().post(new MessageBusEvent(l_yuyue.get(position).getFamousTeacherTopic(), "jinruchatactivity"));
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ChatActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("chattopic", l_yuyue.get(position).getFamousTeacherTopic());
                    bundle.putString("chattopicid", l_yuyue.get(position).getFamousTeacherTopicId());
                    bundle.putString("chattype", "2");
                    bundle.putString("groupid", l_yuyue.get(position).getFamousTeacherGroupId());
                    bundle.putString("chatname", l_yuyue.get(position).getFamousTeacherGroupName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setAdapter(yuyueAdapter);
        initupdataadapter();

        // Must run after relative_parent is bound in this method, since it reads that view's
        // layout params.
        setparentjushang();
    }

    /**
     * Pushes the content below the status bar by making its top margin equal to
     * getStatusBarHeight. The cast requires relative_parent's parent to be a RelativeLayout; any
     * other parent gives a ClassCastException.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top= getStatusBarHeight();
        layoutParams.setMargins(0,top,0,0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);

    }

    /**
     * Both gestures only change page and call getnotifyinfo. finishLoadMore and finishRefresh are
     * called right away with true, so the spinner closes before the response arrives, whatever the
     * result turns out to be.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                //上拉加载
                page++;
               getnotifyinfo();
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                //下拉刷新
                page = 1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });

    }

    private void initclick() {
        imageView_back.setOnClickListener(this);
        linear_lianxikefu.setOnClickListener(this);
        img_yuyuejiangke.setOnClickListener(this);
    }

    @Override
    protected void setdata() {
        // Clicks are wired here rather than in initViews. The identity fields read below are the
        // ones later written into the chat record built in INT_SENDMESSAGE_SUCCESS.
        initclick();
        userid = PreferenceHelper.getInstance(getActivity()).getStuid();
        account = PreferenceHelper.getInstance(getActivity()).getAccountname();
        userhead = PreferenceHelper.getInstance(getActivity()).getSpaceUserhead();
        username = PreferenceHelper.getInstance(getActivity()).getLastName();
        //设置每个item的倒计时
        startGlobalCountdown();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageView_back) {
            // Finishes the host activity, not just this fragment.
            getActivity().finish();
        } else if (id == R.id.img_yuyuejiangke) {
            Intent it = new Intent();
            it.setClass(getActivity(), YuyuejiangkeActivity.class);
            startActivity(it);
        } else if (id == R.id.linear_lianxikefu) {
            //联系客服
            new ShopingKefuDialog(getActivity(), new ShopingKefuDialog.UpdataCallback() {
                @Override
                public void updatacallback(String phone) {
                    call(phone);
                }
            }).show();
        }
    }

    /**
     * Receives every `what` code posted by the network callbacks and the EventBus handler. Each
     * sender fills the field its branch reads before posting. The Handler uses the looper of the
     * thread that builds the fragment.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {

                // The list was already changed in place by the callback. This branch only closes
                // the progress dialog, saves the list and refreshes the views.
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    setadapters();

                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();

                    // Uses the server's msg when a list response was parsed and its msg is
                    // non-empty; otherwise this default text is shown.
                    String msg = "没有更多数据！";
                    if (yuyueListBean != null && !TextUtils.isEmpty(yuyueListBean.getMsg())) {
                        msg = yuyueListBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), msg);
                    break;

                case INT_ORDER_SUCCESS:
                    // Copies the server-signed prepay fields into a WxPayBean and starts the
                    // payment. istopay and mywxPayBean are set so that the next onResume, when the
                    // user comes back from the payment app, queries the result.
                    dismissProgressDialog();
                    //准备支付的各个信息
                    PrePayResultJavaBean.Data wxpayresultBean = prePayResultJavaBean.getData();
                    WxPayBean wxPayBean = new WxPayBean();
                    wxPayBean.setAppid(wxpayresultBean.getAppid());
                    wxPayBean.setPartnerid(wxpayresultBean.getPartnerid());
                    wxPayBean.setPrepayid(wxpayresultBean.getPrepayid());
                    wxPayBean.setNoncestr(wxpayresultBean.getNoncestr());
                    wxPayBean.setTimestamp(wxpayresultBean.getTimestamp());
                    wxPayBean.setSign(wxpayresultBean.getSign());
                    System.out.println("后台签名是：" + wxpayresultBean.getSign());
                    System.out.println("调起支付的wxPayBean是：" + wxPayBean.toString());
                    //微信支付
                    paytest(wxPayBean);
                    str_order = "";
                    istopay = true;
                    mywxPayBean = wxPayBean;
                    str_order = wxpayresultBean.getOrderNo();

                    break;

                case INT_ORDER_FAULT:
                    dismissProgressDialog();
                    // Falls back in three steps: the default text, then the server msg, then the
                    // default again if that msg is null or empty. For example, a response with
                    // status 1 and an empty msg shows the default text.
                    msg = "请检查购买限制要求，再下单购买";
                    if (prePayResultJavaBean != null) {
                        msg = prePayResultJavaBean.getMsg();
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = "请检查购买限制要求，再下单购买";
                    }
                    ToastUtils.toastcenter(getActivity(), msg);
                    break;
                // Clears istopay so the result is queried only once per payment. alterdialog then
                // acts only when the paid status is 1.
                case INT_GRADE_SUCCESS:
                    istopay = false;
                    LogUtils.d("查询成功");
                    alterdialog();

                    break;
                case INT_GRADE_FAULT:
                    // Clearing the flag here too means a failed query is not retried on later
                    // resumes.
                    istopay = false;

                    break;
                // The message was accepted by the server. It is published to the row's topic with
                // the server id item_id, stored in Room with zero unread marked as a reservation
                // message, and then the list is reloaded.
                case INT_SENDMESSAGE_SUCCESS: {
                    dismissProgressDialog();
                    LogUtils.d("chatactivity");
                    int item_id = sendmessagebean.getData();
                    Date date = new Date();
                    ChatcontentBean chatcontentBean = new ChatcontentBean(sendtype, str_sendcontent, account, date.getTime(), userid, username, item_id);
                    chatcontentBean.setTopicid(l_yuyue.get(yuyuedefaultposition).getTopicId());
                    chatcontentBean.setTopicname(l_yuyue.get(yuyuedefaultposition).getTopic());
                    chatcontentBean.setHead(userhead);
                    chatcontentBean.setIsReserve(1);
                    Gson gson = new Gson();
                    String str_orderinfo = gson.toJson(chatcontentBean);
                    //发布consumer
                    MqttWorker.getMqttConfig().pubMsg(l_yuyue.get(yuyuedefaultposition).getTopic(), str_orderinfo, 0);

                    ChatMsgData chatMsgData = new ChatMsgData();
                    chatMsgData.setId(item_id);
                    chatMsgData.setTopicId(l_yuyue.get(yuyuedefaultposition).getTopicId());
                    chatMsgData.setContent(str_sendcontent);
                    chatMsgData.setType(chatcontentBean.getSendtype());
                    chatMsgData.setCreateTime(date);
                    chatMsgData.setFromUserId(userid);
                    chatMsgData.setNickName(username);
                    chatMsgData.setAvatar(userhead);
                    chatMsgData.setIsReserve(1);
                    chatMsgData.setIsUnReadNum(0);
                    //存储数据到数据库中1
                    ReservationRoomUtils.savechathistorytoroom(getActivity(),l_yuyue.get(yuyuedefaultposition).getTopic(), chatMsgData);
                    //再次请求，刷新界面
                    getnotifyinfo();

                    break;
                }

                case INT_SENDMESSAGE_FAULT:
                    dismissProgressDialog();
                    String msg_fail = "发送失败！请重试";

                    if (sendmessagebean != null && !TextUtils.isEmpty(sendmessagebean.getMsg())) {
                        msg_fail = sendmessagebean.getMsg();

                    }

                    ToastUtils.toast(getActivity(), msg_fail);
                    break;
                case INT_PINGJIA_SUCCESS:
                    // Writes the submitted stars and text into the row as evaluation JSON and sets
                    // status 3, then redraws only that row, so the new rating shows without a
                    // reload.
                    dismissProgressDialog();
                    ToastUtils.toast(getActivity(), "评价成功");
                    //把评价的按钮隐藏，然后同步数据显示评价后的样子
                    YuyueDesBean.PingjiaBean bean = new YuyueDesBean.PingjiaBean();
                    bean.setContent(pingyu_des);
                    bean.setStar(xing);
                    Gson cc = new Gson();
                    String strjson = cc.toJson(bean);
                    l_yuyue.get(yuyuedefaultposition).setEvaluate(strjson);
                    // Status 3 also moves the row off the countdown, which only handles 0 and 1,
                    // and into the teachWay routing in callback.
                    l_yuyue.get(yuyuedefaultposition).setStatus(3);

                    yuyueAdapter.notifyItemChanged(yuyuedefaultposition);
                    break;
                case INT_PINGJIA_FAULT:
                    dismissProgressDialog();

                    ToastUtils.toast(getActivity(), "评价失败，请稍后重试");
                    break;
                // message.obj is the chat JSON forwarded by onMessageEvent. The row unread counts
                // are updated only when the message's topic name differs from the topic stored as
                // current in preferences.
                case INT_OBTAIN:
                    //接到了消息
                    LogUtils.d("ReservationFragment");
                    String telephone = String.valueOf(message.obj);
                    Gson gson=new Gson();
                    ChatcontentBean chatcontentBean = gson.fromJson(telephone, ChatcontentBean.class);
                    //判断是否是当前的topic
                    //看系统当前的Topic在哪
                    String currenttopic=PreferenceHelper.getInstance(getActivity()).getSpaceCurrenttopic();
                    LogUtils.d("ReservationFragment currenttopic==="+currenttopic);
                    if(!currenttopic.equalsIgnoreCase(chatcontentBean.getTopicname())){
                        //不是当前的topic
                        //预约界面接收消息存储入库
                        ReservationRoomUtils.savenewchatmsgtoroomforchatlist(getActivity(),l_yuyue,chatcontentBean.getTopicid());


                        yuyueAdapter.notifyDataSetChanged();
                        if(l_yuyue.size()<1){
                            linear_nomessage.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }else{
                            linear_nomessage.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // The token returned by the server, together with the channel and reservation ids
                // saved by joinzhibojian, is passed to CallActivity.
                case INT_RTCTOKEN_SUCCESS:
                    //跳转到incoming的界面
                    dismissProgressDialog();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CallActivity.class);
                    bundle.putString("token",rtcTokenBean.getData());
                    bundle.putString("channelId",channelId);
                    bundle.putString("reserveId",reserveId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case INT_RTCTOKEN_FAULT:
                    dismissProgressDialog();
                    String msg_live = "获取直播失败！";
                    // The fallback text here reads the msg of the last list response, not the
                    // token response.
                    if (yuyueListBean != null && !TextUtils.isEmpty(yuyueListBean.getMsg())) {
                        msg_live = yuyueListBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), msg_live);
                    break;
            }
        }
    };
    /**
     * Called only from INT_NOTIFY_SUCCESS after l_yuyue has been replaced or extended. It saves
     * the rows to Room, then shows either the list or the empty view.
     */
    private void setadapters() {
        //存储数据到数据库中1
        ReservationRoomUtils.savechathistorytoroom(getActivity(),l_yuyue);
        yuyueAdapter.notifyDataSetChanged();
        if(l_yuyue.size()<1){
            linear_nomessage.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }else{
            linear_nomessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests one page with page and rows plus the user's stored reservation exit time. A
     * response with status 0 replaces l_yuyue on page 1 and appends on later pages, then posts
     * INT_NOTIFY_SUCCESS. Anything else, including a parse exception, posts INT_NOTIFY_FAULT.
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String str_username = PreferenceHelper.getInstance(getActivity()).getAccountname();
        LogUtils.d("token===" + token);
        // userid is read in setdata. loadchatuser must return a row for that id, since
        // getReservationexittime is called on its result directly.
        Long currentl = ChatUserDataBase.getDatabase(getActivity()).chatUserBeanDao().loadchatuser(userid).getReservationexittime();
        LogUtils.d("currentl===" +currentl);
        OkHttptool.getyuyuelist(token, str_username,"2", "" + page, "" + rows, currentl,"0", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(final String jsonData) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("预约- 预约讲课列表====", jsonData);
                try {
                    yuyueListBean = gson.fromJson(jsonData, YuyueListBean.class);
                    // The list is changed inside the callback before the message is posted, so by
                    // the time INT_NOTIFY_SUCCESS runs, l_yuyue already holds the new rows.
                    if (yuyueListBean.getStatus() == 0) {
                      //所有的items中，status为0和1的，需要进行倒计时
                        if (page == 1) {
                            l_yuyue.clear();
                            if (yuyueListBean.getData() != null) {
                                l_yuyue.addAll(yuyueListBean.getData());
                            }
                        } else {
                            //1直接向上添加数据，刷新
                            if (yuyueListBean.getData() != null) {
                                l_yuyue.addAll(yuyueListBean.getData());
                            }
                        }
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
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
    public void onResume() {
        // Every resume reloads from page 1, so returning from any opened activity refreshes the
        // list.
        super.onResume();
       page = 1;
       getnotifyinfo();
        LogUtils.d("istopay=" + istopay + "  str_order==" + str_order);
        // Both conditions are true only between INT_ORDER_SUCCESS and the status answer. Coming
        // back from the payment app, with or without success, is what starts the query.
        if (istopay && mywxPayBean != null) {
            LogUtils.d("支付返回信息");
            //支付成功或者失败，都会走到这里，成功了根据标识。提示成功不成功--成功的话，就请求状态为下一步准备
            selectorderinfo();
        }
    }

    /**
     * Empty URLs are skipped when building the preview list. position is passed on unchanged as
     * the start index.
     */
    private void showonepiclistforadapter(List<String> l_one,int position) {

        List<UserViewInfo> l_view = new ArrayList<>();
        for (int i = 0; i < l_one.size(); i++) {
            if (!TextUtils.isEmpty(l_one.get(i))) {
                l_view.add(new UserViewInfo(l_one.get(i)));
            }
        }
        GPreviewBuilder.from(getActivity())
                .setData(l_view)
                .setCurrentIndex(position)
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .start();//启动
    }

    /**
     * Asks for a call token for channelId and the current student id. Status 0 posts
     * INT_RTCTOKEN_SUCCESS; a parse exception, a null bean or any other status posts
     * INT_RTCTOKEN_FAULT.
     */
    private void getrtctokeninfo() {
        showProgressDialog(" 进入直播间中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String str_stuid = PreferenceHelper.getInstance(getActivity()).getStuid();
        LogUtils.d("token===" + token);
        RequestRTCTokenBean tokenBean=new RequestRTCTokenBean();
        tokenBean.setChannelId(channelId);
        tokenBean.setUserId(str_stuid);

        OkHttptool.getrtctoken(token,tokenBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String jsonData) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("进入直播间获取token====", jsonData);
                try {
                    rtcTokenBean = gson.fromJson(jsonData, RtcTokenBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_RTCTOKEN_FAULT);
                    return;
                }
                if(rtcTokenBean!=null){
                    if(rtcTokenBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_RTCTOKEN_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_RTCTOKEN_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_RTCTOKEN_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // A transport failure here posts INT_NOTIFY_FAULT, so the toast text comes from
                // the list branch.
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);

            }
        });
    }
    @Override

    public void onDestroy() {
        // Unregisters from EventBus and cancels the timer. Without the cancel, a timer running for
        // Long.MAX_VALUE would keep ticking after the fragment is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    /**
     * Runs on the main thread. "upreservationlist" is routed through mHandler as INT_OBTAIN so
     * that branch does the topic check and the row update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBusEvent event) {
        LogUtils.d("onMessageEvent  ReservationFragment");
        // "yuyuechuli" means a reservation was handled elsewhere, so the list is reloaded from
        // page 1. "upreservationlist" carries a new chat message for the unread counts.
        if(event.getMsgtype().equalsIgnoreCase("yuyuechuli")){
            page = 1;
            getnotifyinfo();
        }else if(event.getMsgtype().equalsIgnoreCase("upreservationlist")){
            //接到了所有的预约的消息，需要同步到预约列表中的未读消息数
            Message message = new Message();
            message.what = INT_OBTAIN;
            message.obj = event.getMsg();
            mHandler.sendMessage(message);
        }
    }
    /**
     * ACTION_CALL dials at once and needs CALL_PHONE. Without it, the permission is requested and
     * this call returns without dialing.
     */
    public void call(String telPhone) {
        // 先判断是否有权限
        if (checkReadPermission(android.Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            // 有权限，调起拨号界面
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + telPhone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Returns true only when the permission is already granted. A false result also starts the
     * system request, and its answer comes back with requestCode.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
        }
        return flag;
    }
    /**
     * A grant retries the call with the kefuphone string resource, not the number chosen in the
     * dialog. An empty permissions array, as with an interrupted request, also takes the else
     * branch, where call() checks the permission again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 判断请求码是拨号
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // 判断用户是否拒绝获取权限
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 用户拒绝，给出吐司提示用户
                Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                // 用户同意，重新走拨号流程
                call(getString(R.string.kefuphone));
            }
        }
    }
    /**
     * order is the reservation id. Status 0 posts INT_ORDER_SUCCESS with prePayResultJavaBean
     * filled in; any other status, a parse exception or a transport failure posts INT_ORDER_FAULT.
     */
    private void getpayinfo(String order) {
        //支付真的数据
        String token = PreferenceHelper.getInstance(getActivity()).getToken();

        showProgressDialog("支付中...");

        OkHttptool.getreservepayinfo(token, order, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Log.d("onSuccess", "onSuccess====" + str);
                Gson gson = new Gson();
                try {
                    prePayResultJavaBean = gson.fromJson(str, PrePayResultJavaBean.class);
                    if (prePayResultJavaBean.getStatus() == 0) {

                        mHandler.sendEmptyMessage(INT_ORDER_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());

                    mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ORDER_FAULT);
            }
        });
    }
    /**
     * Builds a PayReq from the server-signed fields, with the package value fixed to "Sign=WXPay",
     * and hands it to the payment SDK through sendReq. The outcome is not read here; it is checked
     * by selectorderinfo on the next onResume.
     */
    private void paytest(WxPayBean wxpayresultbean) {
        String str_appid;
        str_appid = "YOUR_WECHAT_APP_ID";//appid

        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), str_appid, false);
        PayReq request = new PayReq();
        request.appId = wxpayresultbean.getAppid();
        request.partnerId = wxpayresultbean.getPartnerid();
        request.prepayId = wxpayresultbean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxpayresultbean.getNoncestr();
        request.timeStamp = wxpayresultbean.getTimestamp();
        request.sign = wxpayresultbean.getSign();
        Log.d("requestinfo", "请求支付的参数request===" + request.toString());
        api.sendReq(request);
    }
    /**
     * The stars and text are copied into fields before the request because the INT_PINGJIA_SUCCESS
     * branch writes them into the row. Status 0 means success; any other status, a parse error, a
     * null bean or a transport failure posts INT_PINGJIA_FAULT.
     */
    private void getpingjiainfo(String pingyuc, int xingj, String itemid) {
        xing = xingj;
        pingyu_des = pingyuc;
        ispingjia = true;
        showProgressDialog(" 评价中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        LogUtils.d("token===" + token);

        OkHttptool.pingjiateacher(token, pingyuc,xingj,itemid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String jsonData) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("评价返回====", jsonData);
                try {
                    pingjiaCallBean = gson.fromJson(jsonData, JavaCallBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                    return;
                }

                if(pingjiaCallBean!=null){
                    if(pingjiaCallBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_PINGJIA_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);

            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.home_space_reservation;
    }
    /**
     * Long.MAX_VALUE milliseconds makes onFinish effectively unreachable, so onDestroy must cancel
     * the timer. Every 1000 ms tick runs updateAllItems.
     */
    private void startGlobalCountdown() {
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) { // 永不结束，1秒更新一次
            @Override
            public void onTick(long millisUntilFinished) {
                updateAllItems();
            }

            @Override
            public void onFinish() {
                // 不会执行
            }
        }.start();
    }

    /**
     * For each row with status 0 or 1, diff is the number of seconds until its deadline. A diff
     * above 1 shows diff minus 1; a diff of 1 or less sets status 2, which drops the row from the
     * countdown. For example, with the deadline 90 seconds away the row shows "剩00:01:29", and at
     * 1 second it changes to status 2.
     */
    private void updateAllItems() {
            for(int i=0;i<l_yuyue.size();i++){
                // The deadline is formatted to a string and parsed back as seconds so it can be
                // compared with the current time in seconds.
                Long deatime = DateUtils.getStringTimeLong_miao(DateUtils.dateToString(l_yuyue.get(i).getDeadline(), DateUtils.DATE_TIME_FORMAT), DateUtils.DATE_TIME_FORMAT);
                Long nowtime = DateUtils.getCurTimeLong_miao();
                long diff = deatime - nowtime;
                int status=l_yuyue.get(i).getStatus();
                if(status==0||status==1){
                    //计算差异
                    l_yuyue.get(i).setCountdown(timetostr((int) (diff)));
                    if (diff > 0) {
                        diff=diff-1;
                        //倒计时完毕，去掉显示
                        if (diff <= 0) {
                            l_yuyue.get(i).setStatus(2);
                        } else {
                            l_yuyue.get(i).setCountdown(timetostr((int) (diff)));
                        }
                        yuyueAdapter.notifyItemChanged(i);
                    } else {
                        //修改状态
                        l_yuyue.get(i).setStatus(2);
                        yuyueAdapter.notifyItemChanged(i);
                    }
                }
            }

    }
    /**
     * Splits seconds into zero-padded hours, minutes and seconds, and hours are not wrapped at 24.
     * For example, 3725 gives 1 hour with 125 left, then 2 minutes and 5 seconds, so "剩01:02:05";
     * 90000 gives "剩25:00:00".
     */
    private String timetostr(int totalSeconds) {
        // 先计算小时（3600秒 = 1小时）
        int hour = totalSeconds / 3600;
        totalSeconds = totalSeconds % 3600;

        // 再计算分钟（60秒 = 1分钟）
        int minute = totalSeconds / 60;
        int second = totalSeconds % 60; // 剩余秒数

        return "剩"+String.format("%02d:%02d:%02d", hour, minute, second);

    }

    /**
     * Queries the payment state for the row at yuyuedefaultposition. pay_result is set only when
     * the response has status 0, which posts INT_GRADE_SUCCESS; every other outcome posts
     * INT_GRADE_FAULT.
     */
    private void selectorderinfo() {
        OkHttptool.getcheckreservepaystatu(PreferenceHelper.getInstance(getActivity()).getToken(), l_yuyue.get(yuyuedefaultposition).getId(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String loginData) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("查询订单返回===" + loginData);
                try {
                    payBackBean = gson.fromJson(loginData, PayBackBean.class);
                    if (payBackBean != null && payBackBean.getStatus() == 0) {
                        pay_result = payBackBean.getData();
                        mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                    } else {

                        mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
            }
        });
    }
    private void alterdialog() {
        // Defaults to 2 when no paid data was received. Only a paid status of 1 builds and sends
        // the confirmation message; any other value leaves the method without doing anything.
        int intstatus = 2;
        if (pay_result != null) {
            intstatus = pay_result.getStatus();
        } else {//出现问题了
            intstatus = 2;
        }
        if (intstatus == 1) {
            //直接进入里面，对状态进行更新
            YuyueChatContentBean yuyueBean = new YuyueChatContentBean();
            // The message copies the row's course, topic, cost and teaching fields, with status 1
            // and payStatus "1". It is serialized into str_sendcontent for getsendmsginfo and for
            // the later MQTT publish.
            yuyueBean.setStatus(1);//直接被同意
            yuyueBean.setCourseName(l_yuyue.get(yuyuedefaultposition).getCourseName());
            yuyueBean.setCourseContent(l_yuyue.get(yuyuedefaultposition).getCourseContent());
            yuyueBean.setId(l_yuyue.get(yuyuedefaultposition).getId());
            yuyueBean.setCreateTime(l_yuyue.get(yuyuedefaultposition).getCreateTime());
            yuyueBean.setPayStatus("1");//设置网上付完款
            yuyueBean.setTopic(l_yuyue.get(yuyuedefaultposition).getTopic());
            yuyueBean.setTopicId(l_yuyue.get(yuyuedefaultposition).getTopicId());
            yuyueBean.setTeachingCost(l_yuyue.get(yuyuedefaultposition).getTeachingCost());
            yuyueBean.setTeachWay(l_yuyue.get(yuyuedefaultposition).getTeachWay());
            try{
                Date begin = l_yuyue.get(yuyuedefaultposition).getTeachBeginTime();
                Date end = l_yuyue.get(yuyuedefaultposition).getTeachEndTime();
                // If begin is null, both time strings stay unset. If formatting throws, the row's
                // already-formatted begin and end strings are used instead.
                if (begin != null) {
                    String begin_str = DateUtils.dateToStringTimeTomin(begin);
                    String end_str = DateUtils.dateToStringTimeTomin(end);
                    yuyueBean.setTeachBeginTimeStr(begin_str);
                    yuyueBean.setTeachEndTimeStr(end_str);
                }
            }catch (Exception e){
                LogUtils.d(e.toString());
                LogUtils.d("转化时间异常==="+e.toString());
                yuyueBean.setTeachBeginTimeStr(l_yuyue.get(yuyuedefaultposition).getTeachBeginTimeStr());
                yuyueBean.setTeachEndTimeStr(l_yuyue.get(yuyuedefaultposition).getTeachEndTimeStr());
            }

            Gson gson = new Gson();
            str_sendcontent = gson.toJson(yuyueBean);
            getsendmsginfo(sendtype);
        }

    }

    /**
     * Sends str_sendcontent as a reservation message on the row's topic id. The success branch
     * builds its local copy from the same field, so the field must not change before the response
     * arrives. Status 0 posts INT_SENDMESSAGE_SUCCESS; anything else posts INT_SENDMESSAGE_FAULT.
     */
    private void getsendmsginfo(String str_type) {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String str_stuid = PreferenceHelper.getInstance(getActivity()).getStuid();

        SendmessageRequestBean requestBean = new SendmessageRequestBean();
        requestBean.setTopicId(l_yuyue.get(yuyuedefaultposition).getTopicId());
        requestBean.setType(str_type);
        requestBean.setFromUserId(str_stuid);
        requestBean.setContent(str_sendcontent);
        requestBean.setIsReserve(1);
        OkHttptool.getsendmsg(token, requestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String jsonData) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("发消息-获取主题====" + jsonData);
                try {
                    sendmessagebean = gson.fromJson(jsonData, SendMsgCallBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
                    return;
                }
                if(sendmessagebean!=null){
                    if(sendmessagebean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_SENDMESSAGE_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);

            }
        });
    }


}
