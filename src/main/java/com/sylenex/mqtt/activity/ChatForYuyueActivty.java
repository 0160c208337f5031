/*
 * Runs one reservation chat screen: it shows past and live messages for a single topic, sends text
 * and images, and opens a detail screen when a reservation card is tapped. On each resume it adds
 * stored Room history to l_message and asks the server for the topic's unread messages. When that
 * succeeds, the handler subscribes to the MQTT topic, merges, de-duplicates and sorts the list.
 * Sending goes to the server first; only after a success reply does the handler publish the
 * message over MQTT, save it to Room and append it. Incoming MQTT messages arrive as EventBus
 * events, are filtered by topic id and are appended by the same handler. Images go through pick or
 * capture, UCrop, Luban compression and upload, then take the text send path as type "3". Every
 * result from the network or compression is posted to mHandler, so the shared list, the fields and
 * the views change in one place on one thread.
 */
package com.sylenex.mqtt.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.adapter.ChatMoreAdapter;
import com.sylenex.mqtt.adapter.YuyueChatAdapter;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.room.ReservationRoomUtils;
import com.sylenex.mqtt.stbean.ChatMoreBean;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.SendMsgCallBean;
import com.sylenex.mqtt.stbean.SendmessageRequestBean;
import com.sylenex.mqtt.stbean.YuyueChatTopicBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.TeamSinglepicBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.YuyueChatContentBean;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.JubaoDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.tools.Keyboard4Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.previewlibrary.GPreviewBuilder;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as its own click listener: initclick points the send, more, input, voice and report views
 * at onClick.
 */
public class ChatForYuyueActivty extends BaseActivity implements View.OnClickListener {

    //预约内容记录的id
    String reserveId = "";
    /**
     * chattopic is the MQTT topic name used to subscribe, to publish and to key Room storage,
     * while chattopicid is the server id that tags messages and filters incoming events; both stay
     * empty when the intent has no extras.
     */
    String chattopic = "";
    String chattopicid = "";
    /**
     * The "1" default lasts only while extras are missing, because initViews overwrites it with
     * the extra or with "" when the key is absent.
     */
    String chattype = "1";
    String chatname = "";
    String friendaccount = "";
    /**
     * Holds the content of the message being sent, either typed text or the value returned by an
     * image upload. getsendmsginfo reads it for the request and INT_SENDMESSAGE_SUCCESS reads it
     * again for the local copy, so it must not change while a send is pending.
     */
    String str_sendcontent = "";
    RecyclerView recyclerview_more;
    private ChatMoreAdapter chatMoreAdapter;
    private List<ChatMoreBean> l_chatmore = new ArrayList<>();
    ImageView img_sound,img_more;
    EditText et_content;
    ScrollView scrollview;
    TextView tv_send,tv_sendsound;
    /**
     * Last parsed reply to a send request; its getData value becomes the message id shared by the
     * MQTT payload, the Room row and the list row.
     */
    SendMsgCallBean sendmessagebean;
    /************************   消息内容    **************************/
    private List<ChatMsgData> l_message = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private YuyueChatAdapter chatAdapter;
    /************************   消息内容    **************************/
    public static final int INT_SENDMESSAGE_SUCCESS = 0;
    /**
     * Handler "what" codes; together with 15 to 17 and 26/27 below they must stay distinct,
     * because one switch in mHandler dispatches them all.
     */
    private static final int INT_SENDMESSAGE_FAULT = 1;
    private static final int INT_OBTAIN = 2;
    /**
     * Last parsed topic reply, read by INT_TOPIC_SUCCESS for the unread list and by
     * INT_TOPIC_FAULT for the error text.
     */
    YuyueChatTopicBean yuyueChatTopicBean;
    private static final int INT_TOPIC_FAULT = 27;
    public static final int INT_TOPIC_SUCCESS = 26;
    /**
     * sendtype is "2" for text and "3" for images; the success branch of the handler reads this
     * field rather than the argument passed to getsendmsginfo, so callers set both.
     */
    String userid = "",account = "",userhead = "",sendtype = "2";
    View view_jianpan;
    RelativeLayout relative_chatmore;
    /**
     * Chooses between the student and the teacher handling screen when a reservation card opens
     * one.
     */
    boolean isstudent;
    @BindView(R.id.tv_jubao)
    TextView tv_jubao;

    /**
     * Receives events on the main thread, but still routes matching ones through mHandler so that
     * every list change goes through the same switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(MessageBusEvent messageBusEvent) {
        LogUtils.d("onMessageEvent  ChatForYuyueActivity");
        // Only events of this type are handled; the payload is parsed here just to compare topic
        // ids and is parsed again in the INT_OBTAIN branch.
        if (messageBusEvent.getMsgtype().equalsIgnoreCase("upchatitemforyuyue")){
            String SPACEacctoken   =  messageBusEvent.getMsg();
            ChatcontentBean yuyueagreementBean = new Gson().fromJson(SPACEacctoken, ChatcontentBean.class);
            // Messages for other topics are ignored here, because this screen shows exactly one
            // topic.
            if (yuyueagreementBean.getTopicid().equalsIgnoreCase(chattopicid)){
                LogUtils.d("确认是此聊天的界面");
                Message message = new Message();
                message.what = INT_OBTAIN;
                // The raw JSON string is forwarded rather than the parsed bean, so INT_OBTAIN
                // rebuilds it from msg.obj.
                message.obj = messageBusEvent.getMsg();
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Created with no Looper argument, so it runs on the looper of the thread that builds the
     * activity, the main thread; network and compression callbacks post here instead of touching
     * views.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Name and account are read fresh from preferences for every message, so a change
            // saved elsewhere shows up in the next sent message.
            String lastname = PreferenceHelper.getInstance(ChatForYuyueActivty.this).getLastName();
            String zhanghao = PreferenceHelper.getInstance(ChatForYuyueActivty.this).getAccountname();

            switch (msg.what){

                // The server has accepted the message. The bean is built once, published at QoS 0
                // so other participants receive it, then mirrored into Room and the visible list
                // with the same id and time.
                case INT_SENDMESSAGE_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("chatactivity");
                    // The id the server assigned to the new message; every local copy below reuses
                    // it.
                    int currentl = sendmessagebean.getData();

                    // One Date serves both the published send time in milliseconds and the local
                    // createTime, so the two copies match.
                    Date datesend = new Date();
                    ChatcontentBean chatcontentBean = new ChatcontentBean(sendtype, str_sendcontent, zhanghao,
                            datesend.getTime(),userid,lastname,currentl);
                    chatcontentBean.setTopicid(chattopicid);
                    chatcontentBean.setTopicname(chattopic);
                    chatcontentBean.setHead(userhead);
                    // Marks the message as reservation chat; receivers append it in INT_OBTAIN
                    // only when this is 1.
                    chatcontentBean.setIsReserve(1);
                    String msg_send = new Gson().toJson(chatcontentBean);
                    MqttWorker.getMqttConfig().pubMsg(chattopic, msg_send,0);

                    ChatMsgData chatMsgData = new ChatMsgData();
                    chatMsgData.setId(currentl);
                    chatMsgData.setTopicId(chattopicid);
                    chatMsgData.setContent(str_sendcontent);
                    chatMsgData.setType(chatcontentBean.getSendtype());
                    chatMsgData.setCreateTime(datesend);
                    chatMsgData.setFromUserId(userid);
                    chatMsgData.setNickName(lastname);
                    chatMsgData.setAvatar(userhead);
                    chatMsgData.setIsReserve(1);
                    chatMsgData.setIsUnReadNum(0);

                    // Saved under the topic name, the same key onResume passes when it reads
                    // history back.
                    ReservationRoomUtils.savechathistorytoroom(ChatForYuyueActivty.this,chattopic,chatMsgData);

                    l_message.add(chatMsgData);
                    // The appended row is notified as an insertion at the last position. That row
                    // is then scrolled into view.
                    chatAdapter.notifyItemInserted(l_message.size() - 1 );
                    mRecyclerView.getLayoutManager().scrollToPosition(l_message.size() - 1);

                    // Cleared only on success; on failure the typed text stays in the box so the
                    // user can retry.
                    str_sendcontent = "";
                    et_content.setText("");
                    break;

                // The server's own message is shown when the reply parsed and carries one,
                // otherwise a fixed fallback.
                case INT_SENDMESSAGE_FAULT:
                    dismissProgressDialog();
                    String smg = "";
                    if (sendmessagebean != null && !TextUtils.isEmpty(sendmessagebean.getMsg())) {
                        smg = sendmessagebean.getMsg();
                    } else {
                        smg = "发送失败！请重试";
                    }
                    ToastUtils.toast(ChatForYuyueActivty.this, smg);
                    break;

                // Turns an MQTT payload into a list row; the unread state of the topic is reset
                // even when the message is not shown.
                case INT_OBTAIN://来自mq的消息
                    String mqresponce = String.valueOf(msg.obj);
                    ChatcontentBean acceptmesschat = new Gson().fromJson(mqresponce,ChatcontentBean.class);
                    String msgcontent = acceptmesschat.getSendcontent();
                    ChatMsgData mqchatMsgData = new ChatMsgData();
                    mqchatMsgData.setId(acceptmesschat.getSendid());
                    mqchatMsgData.setTopicId(chattopicid);
                    mqchatMsgData.setContent(msgcontent);
                    // Concatenating with "" turns whatever type getSendtype returns into the
                    // String the adapter compares against "3" and "5".
                    mqchatMsgData.setType(acceptmesschat.getSendtype()+"");
                    // Send time arrives as epoch milliseconds and is wrapped in a Date for the
                    // row.
                    mqchatMsgData.setCreateTime(new Date(acceptmesschat.getSendtime()));
                    mqchatMsgData.setFromUserId(acceptmesschat.getUserid());
                    mqchatMsgData.setNickName(acceptmesschat.getUsername());
                    mqchatMsgData.setAvatar(acceptmesschat.getHead());
                    mqchatMsgData.setIsReserve(acceptmesschat.getIsReserve());
                    mqchatMsgData.setIsUnReadNum(0);
                    //更新消息未读状态
                    ReservationRoomUtils.updatechatunreadedroom(ChatForYuyueActivty.this,chattopicid);
                    // Only reservation messages (isReserve 1) are listed; the whole list is
                    // refreshed and then scrolled to the last row.
                    if (acceptmesschat.getIsReserve() == 1){
                        l_message.add(mqchatMsgData);
                        chatAdapter.notifyDataSetChanged();
                        mRecyclerView.getLayoutManager().scrollToPosition(l_message.size() - 1);
                    }

                    break;

                // The topic fetch succeeded. The screen subscribes to the topic, tells other
                // screens it has opened, stores the topic, then merges the server's unread
                // messages into what onResume already loaded.
                case INT_TOPIC_SUCCESS:
                    dismissProgressDialog();
                    try {
                        // A failed subscribe is only logged, so history still loads even when live
                        // messages will not arrive.
                        MqttWorker.getMqttConfig().subTopic(chattopic, 0);
                    } catch (Exception e){
                        LogUtils.d(e.toString());
                    }
                    //刷新消息界面
                    EventBus.getDefault().post(new MessageBusEvent(chattopic,"jinruchatactivity"));
                    ReservationRoomUtils.savetopictoroom(ChatForYuyueActivty.this,chattopic,chattopicid);
                    // Server rows are appended after the Room rows that onResume added, whatever
                    // their times.
                    l_message.addAll(yuyueChatTopicBean.getData().getUnReadMsg());
                    // Removes entries that repeat rows already present, for example messages that
                    // exist both in Room and in the unread list.
                    cleardoubleinfos(l_message);
                    LogUtils.d("l_message===="+l_message.size());

                    //更新消息未读状态
                    ReservationRoomUtils.updatechatunreadedroom(ChatForYuyueActivty.this,chattopicid);
                    // The merged list is reordered in place before the single full refresh,
                    // because addAll left the two sources one after the other.
                    SortUtils.getchattimeactivitysort(l_message);
                    chatAdapter.notifyDataSetChanged();

                    break;

                // The server's message is shown when the reply parsed and carries one, otherwise a
                // fixed fallback.
                case INT_TOPIC_FAULT:
                    dismissProgressDialog();
                    String smgtopic = "";
                    if (yuyueChatTopicBean != null && !TextUtils.isEmpty(yuyueChatTopicBean.getMsg())) {
                        smgtopic = yuyueChatTopicBean.getMsg();
                    } else {
                        smgtopic = "没有更多数据！";
                    }
                    ToastUtils.toast(ChatForYuyueActivty.this, smgtopic);
                    break;

                    /**********     上传图片处理        ******************/
                case INT_UPLOAD_PIC://图片压缩完毕
                    dismissProgressDialog();
                    Bundle bundlemanypic = msg.getData();
                    String str_img = bundlemanypic.getString("upimginfo","");
                    LogUtils.d("str_img=="+str_img);
                    upteampic(str_img);
                    break;

                // The value the upload returns becomes the message content with type "3", and the
                // normal send path takes over; the adapter callback later shows type "3" content
                // as a picture.
                case INT_TEAM_UP_SUCCESS: //图片上传成功
                    dismissProgressDialog();
                    str_sendcontent = teamSinglepicBean.getData();
                    sendtype = "3";
                    getsendmsginfo(sendtype);
                    break;
                // An upload failure only closes the progress dialog; no message is sent and
                // nothing is shown.
                case INT_TEAM_UP_FAULT: //图片上传失败
                    dismissProgressDialog();
                    break;
                /**********     上传图片处理        ******************/

            }
        }
    };

    /**
     * De-duplicates in place through a LinkedHashSet, which keeps the first of any entries that
     * ChatMsgData's equals and hashCode treat as the same, in their original order. For example,
     * rows A, B, A become A, B.
     */
    private void cleardoubleinfos(List<ChatMsgData> objects) {
        LinkedHashSet<ChatMsgData> set = new LinkedHashSet<>(objects);
        ArrayList<ChatMsgData> cleardoublelist = new ArrayList<>(set);
        objects.clear();
        objects.addAll(cleardoublelist);
    }

    @Override
    protected void setDate() {
        setHeadTitle(chatname);
        initclick();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF6F49FA"));
        setBackShow(true);
        // The guard stops a second register, which EventBus rejects, and matches the guarded
        // unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        userid = PreferenceHelper.getInstance(this).getStuid();
        account  =   PreferenceHelper.getInstance(this).getAccountname();
        userhead = PreferenceHelper.getInstance(this).getSpaceUserhead();
        // Without a stored avatar a fixed default image address is used, so sent messages always
        // carry a head value.
        if (TextUtils.isEmpty(userhead)){
            userhead = "https://cdn.example/app/image/default-header.png";
        }

        // When getExtras returns null the exception is caught and logged, and all topic fields
        // keep their initial values.
        try{
            Bundle bundle = this.getIntent().getExtras();
            reserveId =   bundle.getString("reserveId","");
            chattopic =   bundle.getString("chattopic","");
            chattopicid =   bundle.getString("chattopicid","");
            chattype =   bundle.getString("chattype","");
            chatname =   bundle.getString("chatname","");
            friendaccount =   bundle.getString("friendaccount","");
            isstudent =   bundle.getBoolean("isstudent",false);
        } catch (Exception e){
            LogUtils.d(e.toString());
        }


        img_sound = findViewById(R.id.img_sound);
        et_content = findViewById(R.id.et_content);
        img_more = findViewById(R.id.img_more);
        tv_send = findViewById(R.id.tv_send);
        recyclerview_more = findViewById(R.id.recyclerview_more);
        view_jianpan = findViewById(R.id.view_jianpan);
        scrollview = findViewById(R.id.scrollview);
        mRecyclerView = findViewById(R.id.recyclerview);
        relative_chatmore = findViewById(R.id.relative_chatmore);
        tv_sendsound = findViewById(R.id.tv_sendsound);

        // Vertical scrolling is turned off so the RecyclerView lays out all its rows inside the
        // outer ScrollView, which does the scrolling instead.
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止RecyclerView滑动
            }
        };
        mRecyclerView.setLayoutManager(linearlayoutManager);
        linearlayoutManager.setReverseLayout(false);
        // stackFromEnd fills the list from the bottom, so a short conversation sits next to the
        // input bar.
        linearlayoutManager.setStackFromEnd(true);

        chatAdapter = new YuyueChatAdapter(this, l_message,userid);
        // Handles a tap on a row. Type "3" previews the image, and type "5" opens a screen that
        // depends on the reservation card's status and teaching way.
        chatAdapter.setMessageCallBack(new YuyueChatAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                // The content of an image message is its picture address, shown alone at index 0.
                if (l_message.get(firstposition).getType().equalsIgnoreCase("3")){
                    List<String>l_one = new ArrayList<>();
                    l_one.add(l_message.get(firstposition).getContent());
                    showonepiclistforadapter(l_one,0);
                } else if (l_message.get(firstposition).getType().equalsIgnoreCase("5")){
                    // Whatever row was tapped, the last type-5 row is used. For row types [2, 5,
                    // 3, 5] a tap on index 1 ends with firstposition 3.
                    for (int i = 0; i < l_message.size(); i++) {
                        if (l_message.get(i).getType().equalsIgnoreCase("5")){
                            firstposition = i;
                        }
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();

                    // The card's content is itself JSON that describes the reservation.
                    YuyueChatContentBean yuyueChatContentBean = new Gson().fromJson(l_message.get(firstposition).getContent(), YuyueChatContentBean.class);
                    int yystatus = yuyueChatContentBean.getStatus();
                    // Statuses 2 and 3 pick a screen by teaching way; any other status goes
                    // straight to the handling screen.
                    if (yystatus == 2 || yystatus == 3){

                        String teachtype = yuyueChatContentBean.getTeachWay();
                        // Way "1" opens the video detail when videos exist; otherwise it falls
                        // back to the handling screen.
                        if (teachtype.equalsIgnoreCase("1")){
                            List<String> l_one = yuyueChatContentBean.getTeachVideos();
                            if (l_one != null && l_one.size() > 0){
                                Bundle bundle1 = new Bundle();
                                Intent intent1 = new Intent();
                                intent1.setClass(ChatForYuyueActivty.this, YuyuejiangDesForVideoActivity.class);
                                bundle1.putString("id",yuyueChatContentBean.getId());
                                intent1.putExtras(bundle1);
                                startActivity(intent1);
                            } else {
                                // The handling screens receive the id plus the topic name and id,
                                // while the detail screens get only the id.
                                if (isstudent){
                                    Bundle bundle1 = new Bundle();
                                    Intent intent1 = new Intent();
                                    intent1.setClass(ChatForYuyueActivty.this, YuyuejiangChuliForStudentActivity.class);
                                    bundle1.putString("id",yuyueChatContentBean.getId());
                                    bundle1.putString("chattopic",yuyueChatContentBean.getTopic());
                                    bundle1.putString("chattopicid",yuyueChatContentBean.getTopicId());
                                    intent1.putExtras(bundle1);
                                    startActivity(intent1);
                                } else {
                                    intent.setClass(ChatForYuyueActivty.this, YuyuejiangChuliForTeacherActivity.class);
                                    bundle.putString("id",yuyueChatContentBean.getId());
                                    bundle.putString("chattopic",yuyueChatContentBean.getTopic());
                                    bundle.putString("chattopicid",yuyueChatContentBean.getTopicId());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                            }

                        } else if(teachtype.equalsIgnoreCase("2")){
                            Bundle bundle1 = new Bundle();
                            Intent intent1 = new Intent();
                            intent1.setClass(ChatForYuyueActivty.this, YuyuejiangDesForVideoActivity.class);
                            bundle1.putString("id",yuyueChatContentBean.getId());
                            intent1.putExtras(bundle1);
                            startActivity(intent1);

                        } else if(teachtype.equalsIgnoreCase("3")){
                            if (!TextUtils.isEmpty(yuyueChatContentBean.getTeachImg())) {
                                Bundle bundle1 = new Bundle();
                                Intent intent1 = new Intent();
                                intent1.setClass(ChatForYuyueActivty.this, YuyuejiangDesForPicTextActivity.class);
                                bundle1.putString("id",yuyueChatContentBean.getId());
                                intent1.putExtras(bundle1);
                                startActivity(intent1);
                            } else {
                                if (isstudent){
                                    Bundle bundle1 = new Bundle();
                                    Intent intent1 = new Intent();
                                    intent1.setClass(ChatForYuyueActivty.this, YuyuejiangChuliForStudentActivity.class);
                                    bundle1.putString("id",yuyueChatContentBean.getId());
                                    bundle1.putString("chattopic",yuyueChatContentBean.getTopic());
                                    bundle1.putString("chattopicid",yuyueChatContentBean.getTopicId());
                                    intent1.putExtras(bundle1);
                                    startActivity(intent1);
                                } else {
                                    intent.setClass(ChatForYuyueActivty.this, YuyuejiangChuliForTeacherActivity.class);
                                    bundle.putString("id",yuyueChatContentBean.getId());
                                    bundle.putString("chattopic",yuyueChatContentBean.getTopic());
                                    bundle.putString("chattopicid",yuyueChatContentBean.getTopicId());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                            }

                        } else if(teachtype.equalsIgnoreCase("4")){
                            Bundle bundle1 = new Bundle();
                            Intent intent1 = new Intent();
                            intent1.setClass(ChatForYuyueActivty.this, YuyuejiangDesForOtherActivity.class);
                            bundle1.putString("id",yuyueChatContentBean.getId());
                            intent1.putExtras(bundle1);
                            startActivity(intent1);
                        } else {
                            if (isstudent){
                                Bundle bundle1 = new Bundle();
                                Intent intent1 = new Intent();
                                intent1.setClass(ChatForYuyueActivty.this, YuyuejiangChuliForStudentActivity.class);
                                bundle1.putString("id",yuyueChatContentBean.getId());
                                bundle1.putString("chattopic",yuyueChatContentBean.getTopic());
                                bundle1.putString("chattopicid",yuyueChatContentBean.getTopicId());
                                intent1.putExtras(bundle1);
                                startActivity(intent1);
                            } else {
                                intent.setClass(ChatForYuyueActivty.this, YuyuejiangChuliForTeacherActivity.class);
                                bundle.putString("id",yuyueChatContentBean.getId());
                                bundle.putString("chattopic",yuyueChatContentBean.getTopic());
                                bundle.putString("chattopicid",yuyueChatContentBean.getTopicId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                        }
                    } else {
                        if (isstudent){
                            Bundle bundle1 = new Bundle();
                            Intent intent1 = new Intent();
                            intent1.setClass(ChatForYuyueActivty.this, YuyuejiangChuliForStudentActivity.class);
                            bundle1.putString("id",yuyueChatContentBean.getId());
                            bundle1.putString("chattopic",yuyueChatContentBean.getTopic());
                            bundle1.putString("chattopicid",yuyueChatContentBean.getTopicId());
                            intent1.putExtras(bundle1);
                            startActivity(intent1);
                        } else {
                            intent.setClass(ChatForYuyueActivty.this, YuyuejiangChuliForTeacherActivity.class);
                            bundle.putString("id",yuyueChatContentBean.getId());
                            bundle.putString("chattopic",yuyueChatContentBean.getTopic());
                            bundle.putString("chattopicid",yuyueChatContentBean.getTopicId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                }
            }
        });
        mRecyclerView.setAdapter(chatAdapter);


        //初始化聊天更多布局
        l_chatmore.add(new ChatMoreBean("相册",R.drawable.icon_chatmore_xiangce,0));
        l_chatmore.add(new ChatMoreBean("拍照",R.drawable.icon_chatmore_paizhao,1));
        // Four columns, so both items share one row.
        recyclerview_more.setLayoutManager(new GridLayoutManager(this,4));
        chatMoreAdapter = new ChatMoreAdapter(this, l_chatmore, new ChatMoreAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition1) {
                LogUtils.d("点击事件="+firstposition1);
                switch (firstposition1){
                    case 0:
                        choosePhoto();
                        break;
                    case 1:
                        takePhoto();
                        break;
                    case 2:
                        ToastUtils.toast(ChatForYuyueActivty.this,"功能待完善");
                        break;

                    case 3:
                        ToastUtils.toast(ChatForYuyueActivty.this,"功能待完善");
                        break;

                    case 4:
                        ToastUtils.toast(ChatForYuyueActivty.this,"功能待完善");
                        break;
                }
            }
        });
        recyclerview_more.setAdapter(chatMoreAdapter);

        //监听软键盘高度变化
        Keyboard4Utils.registerKeyboardHeightListener(this, new Keyboard4Utils.KeyboardHeightListener() {
            public void onKeyboardHeightChanged(int height) {
                LogUtils.d("height==="+height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height);
                view_jianpan.setLayoutParams(params);
            }
        });

        // Every layout pass, including keyboard changes and new rows, schedules a smooth scroll to
        // the bottom of the ScrollView's content after 200 ms, so the newest message stays in
        // view.
        scrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (scrollview!=null){
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollview.smoothScrollTo(0, scrollview.getChildAt(0).getBottom());
                        }
                    },200);
                }
            }
        });

    }

    /**
     * Attaches the click listeners and the text watcher; the views must already have been found.
     */
    private void initclick(){
        tv_send.setOnClickListener(this);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button shows only while the box holds text, so an empty send cannot
                // start from the button.
                if (s.length() > 0){
                    tv_send.setVisibility(View.VISIBLE);
                } else {
                    tv_send.setVisibility(View.GONE);
                }
            }
        });
        img_more.setOnClickListener(this);
        et_content.setOnClickListener(this);
        img_sound.setOnClickListener(this);
        tv_sendsound.setOnClickListener(this);
        tv_jubao.setOnClickListener(this);
    }

    /**
     * Tracks whether the more panel is open; it is toggled by the more button and cleared when the
     * text box is tapped.
     */
    boolean issendchatmore = false;
    int page = 1,rows = 10;
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.tv_jubao:
                alterjubaodialog();
                break;
            case R.id.tv_send:
                // The content is captured into the field before the request starts, because the
                // success branch of the handler reads it later.
                str_sendcontent = et_content.getText().toString();
                if (!TextUtils.isEmpty(str_sendcontent)){
                    // The field is set as well as the argument, since INT_SENDMESSAGE_SUCCESS
                    // builds the local copy from the field.
                    sendtype = "2";
                    getsendmsginfo("2");
                } else {
                    ToastUtils.toast(ChatForYuyueActivty.this,"发送内容不能为空");
                }
                break;

            case R.id.img_more:
                if (issendchatmore){
                    issendchatmore = false;
                    relative_chatmore.setVisibility(View.GONE);
                } else {
                    issendchatmore = true;
                    relative_chatmore.setVisibility(View.VISIBLE);
                }
                break;

            // Tapping the input closes the more panel so the two do not overlap.
            case R.id.et_content:
                issendchatmore = false;
                relative_chatmore.setVisibility(View.GONE);
                break;

            // Chooses between the voice label and the text box from the current issendsound value.
            case R.id.img_sound:
                if (issendsound){
                    issendsound = true;
                    tv_sendsound.setVisibility(View.VISIBLE);
                    et_content.setVisibility(View.GONE);
                } else {
                    issendsound = false;
                    tv_sendsound.setVisibility(View.GONE);
                    et_content.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Shows the report dialog with a fixed string argument; both callbacks are empty, so closing
     * it changes nothing here.
     */
    private void alterjubaodialog(){
        JubaoDialog jubaoDialog = new JubaoDialog(this,"0000-1234567", new JubaoDialog.MydialogCallBase() {
            @Override
            public void gohome(String usbFile) {
            }

            @Override
            public void dismiss() {
            }
        });
        jubaoDialog.show();


    }


    boolean issendsound = false;

    @Override
    protected void onPause() {
        super.onPause();
        Long currentl = System.currentTimeMillis();
        LogUtils.d("chatactivity currentl==="+currentl);
        ChatUserDataBase chatUserDataBase = ChatUserDataBase.getDatabase(this);
        ChatUserBean chatUserBean = chatUserDataBase.chatUserBeanDao().loadchatuser(userid);
        chatUserBean.setReservationexittime(currentl);
        chatUserDataBase.chatUserBeanDao().upchatuserbean(chatUserBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("ChatForYuyueActivty    onDestroy");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_chatforyuyue;
    }


    /**
     * Posts the message to the server. A parse error, a non-zero status, a null bean or a
     * transport failure all become INT_SENDMESSAGE_FAULT, and only status 0 becomes
     * INT_SENDMESSAGE_SUCCESS.
     */
    private void getsendmsginfo(String sendtype) {
        // Both handler branches close this dialog, so every outcome dismisses it.
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(ChatForYuyueActivty.this).getToken();
        SendmessageRequestBean sendmessageRequestBean = new SendmessageRequestBean();
        sendmessageRequestBean.setTopicId(chattopicid);
        sendmessageRequestBean.setType(sendtype);
        sendmessageRequestBean.setFromUserId(userid);
        // Content comes from str_sendcontent, which is typed text or an uploaded image value.
        sendmessageRequestBean.setContent(str_sendcontent);
        sendmessageRequestBean.setIsReserve(1);
        OkHttptool.getsendmsg(token, sendmessageRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("发消息-获取主题====" + response);
                try {
                    // The parsed reply is stored in a field because the handler reads getData or
                    // getMsg from it after the post.
                    sendmessagebean = gson.fromJson(response, SendMsgCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
                    return;
                }

                if (sendmessagebean != null) {
                    if (sendmessagebean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_SENDMESSAGE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
            }
        });

    }


    /********************************       拍照和相册    *****************************/
    public static final int RC_TAKE_PHOTO = 11; //拍照
    public static final int RC_CHOOSE_PHOTO = 12; //相册
    public static final int RC_CROP_PHOTO = 13; //裁剪图片完成
    public static final int REQUEST_TAKE_PHOTO = 14;
    public static final int INT_UPLOAD_PIC = 15;  //上传图片
    public static final int INT_TEAM_UP_SUCCESS = 16;
    public static final int INT_TEAM_UP_FAULT = 17;

    /**
     * Camera output file and the URI handed to the camera app; onActivityResult reads both when
     * the capture returns.
     */
    private File cameraSavePath;
    private Uri imageUri;

    /**
     * Filesystem path of the image at its current stage, picked, captured or cropped, which is
     * what gets uploaded.
     */
    private String mTempPhotoPath; //裁剪后的图片地址
    private TeamSinglepicBean teamSinglepicBean;

    /**
     * Requests camera and storage permission when the camera is not yet allowed, and calls itself
     * again once all are granted, so the second call takes the capture branch.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(ChatForYuyueActivty.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted){
                                takePhoto();
                            } else {
                                Toast.makeText(ChatForYuyueActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

        } else {
            File file = new File(this.getExternalFilesDir(null) + File.separator);
            // Each capture gets a new file named by the current time in milliseconds under the
            // app's external files directory.
            cameraSavePath = new File(file, System.currentTimeMillis() + ".png");

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 a plain file URI is passed; from 24 a FileProvider content URI is used,
            // because file URIs cannot be shared with other apps there.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils","name==="+ AppUtils.getAppProcessName(this));
                Log.d("AppUtils","BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent" + ".fileprovider", cameraSavePath);
            }
            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath="+cameraSavePath.getAbsolutePath());
            }
            // The read grant lets the camera app open the FileProvider URI it writes into.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }


    /**
     * Asks for image permission only when both checked permissions are missing; if either one is
     * granted the picker opens directly.
     */
    private void choosePhoto() {
        //这里申请权限
        if (Build.VERSION.SDK_INT >= 33) { //android 13的情况
            if (ContextCompat.checkSelfPermission(ChatForYuyueActivty.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    &&ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_IMAGES).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted){
                            choicephoto();
                        } else {
                            Toast.makeText(ChatForYuyueActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                choicephoto();
            }

        } else { //小于android 13的情况
            if (ContextCompat.checkSelfPermission(ChatForYuyueActivty.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    &&ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted){
                            choicephoto();
                        } else {
                            Toast.makeText(ChatForYuyueActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                choicephoto();
            }
        }
    }

    private void choicephoto(){
        // Opens the system picker limited to images in external storage; the chosen URI comes back
        // under RC_CHOOSE_PHOTO.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * Routes each returned step by request code; the result code is not checked, so a cancelled
     * step is caught by the empty-data or missing-file checks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case RC_TAKE_PHOTO: //拍照返回
                try{
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // A capture that wrote no file, for example when the camera was cancelled,
                    // stops here.
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // From API 24 the crop input is built from the file itself rather than the
                    // FileProvider URI.
                    if (Build.VERSION.SDK_INT >= 24){
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } else {
                        mTempPhotoPath = imageUri.getEncodedPath();
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                } catch (Exception e){
                    LogUtils.d("拍照返回的异常===="+e.toString());
                }
                break;

            case RC_CHOOSE_PHOTO: //选择图片
            {
                // A picker closed without a choice returns null data.
                if (data == null) {
                    return;
                }
                Uri filepathUri = data.getData();
                // The path is resolved only to decide whether to crop; the crop itself starts from
                // the original URI.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, filepathUri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) { //开启裁剪
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(filepathUri);
                }
            }

            break;

            case RC_CROP_PHOTO: //裁剪图片完成
                Log.d("REQUEST_CROP","截图filepath===="+mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;

            // UCrop reports here. Its output URI is resolved to a path and sent to compression and
            // upload.
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP","filepath===="+mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;

            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR","UCrop_RESULT_ERROR==="+UCrop.getError(data).toString());
                break;
        }
    }

    /**
     * Re-runs the picker or camera flow for permission results that arrive under these request
     * codes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions","onRequestPermissionsResult==="+requestCode);
        Log.d("onRequestPermissions","grantResults==="+grantResults.length);
        Log.d("onRequestPermissions","permissions==="+permissions.length);

        if (requestCode == RC_CHOOSE_PHOTO){
            choosePhoto();
        } else if (requestCode == REQUEST_TAKE_PHOTO){
            // The camera is retried only when exactly two results came back and both were granted.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                takePhoto();
            }

        }
    }

    /**
     * Crops into a new time-named png in the app's external files directory, with free-form crop
     * edges; the result returns under UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri uri) {
        File file = new File(this.getExternalFilesDir(null) + File.separator);
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(file, System.currentTimeMillis() + ".png")));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL); //设置允许的手势
        options.setToolbarColor(ActivityCompat.getColor(this,R.color.orange)); //设置标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this,R.color.orange)); //设置状态栏颜色
        options.setFreeStyleCropEnabled(true); // 是否自由改变尺寸（拖动边缘）
        uCrop.withOptions(options);
        uCrop.start(this);
    }


    /**
     * Builds a File only to normalise the path, then hands it to compression.
     */
    private void upinfo(String imgpath){

        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        File uploadFile = new File(imgpath);
        String filePath = uploadFile.getPath();
        lubanyasuo(filePath); //进行压缩

    }

    /**
     * Compresses with Luban and posts INT_UPLOAD_PIC either way: success posts the compressed
     * file's path, error posts the original path so the upload still happens uncompressed.
     */
    private void lubanyasuo(String frompath){
        LogUtils.d("frompath==="+frompath);
        File sourceFile = new File(frompath);

        LogUtils.d("压缩的文件大小"+ BitmapUtils.getbitmapsize(frompath));
        Luban.with(this)
                .load(sourceFile)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are kept out of compression, which keeps GIF
                        // animation intact.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String imgpath = file.getPath();
                        long currentsize = BitmapUtils.getbitmapsize(imgpath);
                        LogUtils.d("重新上传的图片地址" + imgpath);
                        LogUtils.d("重新上传的图片尺寸===" + currentsize);
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo",imgpath);
                        msg.setData(bundle);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常"+e.toString());
                        //不压缩直接上传
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo",frompath);
                        msg.setData(bundle);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);
                    }
                }).launch();
    }


    /****************         上传图片      **************/
    private void upteampic(String imgpath) {
        LogUtils.d("upmanypics+图片单独上传");
        if (TextUtils.isEmpty(imgpath)){
            ToastUtils.toast(this,"上传图片不能为空！");
            return;
        }

        String SPACEacctoken = PreferenceHelper.getInstance(this).getToken();
        showProgressDialog("上传中...");

        OkHttptool.singlipicupinfo(SPACEacctoken, imgpath, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("successforresult", "ocrpics====" + result);
                Gson gson = new Gson();
                try {
                    // The parsed reply is kept in a field because INT_TEAM_UP_SUCCESS takes the
                    // uploaded value from it.
                    teamSinglepicBean = gson.fromJson(result, TeamSinglepicBean.class);
                    if (teamSinglepicBean != null) {
                        if (teamSinglepicBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_TEAM_UP_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_TEAM_UP_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_TEAM_UP_FAULT);
                    }
                } catch (Exception e) {
                    Log.d("exception", "上传图片异常====" + e);
                    mHandler.sendEmptyMessage(INT_TEAM_UP_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEAM_UP_FAULT);
            }
        });
    }
    /****************         上传图片      **************/

    /**********      点击图片查看大图    ************/
    private void showonepiclistforadapter(List<String> stringList, int firstpositon) {
        List<UserViewInfo> infos = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++){
            String url = stringList.get(i);
            if (!TextUtils.isEmpty(url)){
                infos.add(new UserViewInfo(stringList.get(i)));
            }
        }
        GPreviewBuilder.from(this)
                .setData(infos)
                .setCurrentIndex(firstpositon)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();

    }


    /**
     * Fetches this reservation's topic and messages for the pair "ownAccount,friendAccount" since
     * a start time, then posts INT_TOPIC_SUCCESS or INT_TOPIC_FAULT.
     */
    private void getchattopicinfo(String friendaccount) {
        showProgressDialog(" 信息获取中...");
        String SPACEacctoken = PreferenceHelper.getInstance(ChatForYuyueActivty.this).getToken();
        String accountid = PreferenceHelper.getInstance(ChatForYuyueActivty.this).getAccountname();
        // Seven days back: 60*60*24*7*1000 = 604,800,000 ms, which still fits in an int before the
        // long subtraction.
        long time = System.currentTimeMillis()- 60 * 60 * 24 * 7 *1000;
        OkHttptool.gettopicforreserve(SPACEacctoken, accountid + "," + friendaccount, time,reserveId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("授课列表 - 获取聊天列表====" + response);
                try {
                    yuyueChatTopicBean = gson.fromJson(response, YuyueChatTopicBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TOPIC_FAULT);
                    return;
                }

                if (yuyueChatTopicBean != null) {
                    if (yuyueChatTopicBean.getStatus() == 0) {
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

    /**
     * Each resume appends Room history for this topic and then refetches from the server; the
     * INT_TOPIC_SUCCESS branch removes repeats from the list and sorts it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("ChatForYuyueActivty    onResume");
        // The trailing 1 is passed through unchanged to the Room helper.
        List<ChatMsgData> l_one = ReservationRoomUtils.getnewchathistoryfromroom(this, chattopic,chattopicid,1);
        if (l_one != null){
            l_message.addAll(l_one);
        }
        LogUtils.d("l_message===="+l_message.size());
        getchattopicinfo(friendaccount);
    }
}
