/*
 * Runs a chat screen for one MQTT topic. It loads the topic's stored messages from the local store
 * and lists them, then takes text or picture messages from the user. Each outgoing message is
 * first posted to the server; only when the reply's status is 0 is it published to the topic over
 * MQTT, saved locally and appended to the list. Incoming messages arrive as EventBus events, are
 * filtered by topic id and go through mHandler. All network and compression callbacks report to
 * mHandler, which does every UI update. A picture goes from camera or gallery to UCrop, then Luban
 * compression, then upload, and the uploaded result is sent as a type "3" message.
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
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.adapter.ChatAdapter;
import com.sylenex.mqtt.adapter.ChatMoreAdapter;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.mqtt.stbean.ChatMoreBean;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.SendMsgCallBean;
import com.sylenex.mqtt.stbean.SendmessageRequestBean;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.TeamSinglepicBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Activity for one chat topic. Its fields str_sendcontent, sendtype, sendmessagebean and
 * teamSinglepicBean carry a pending message between an async callback and the handler case that
 * finishes it, so each must be set before the request that leads to that case.
 */
public class ChatActivty extends BaseActivity implements View.OnClickListener{
    /**
     * Backing list for chatAdapter. initViews replaces it with the loaded history before the
     * adapter is built, so the adapter and the later adds in mHandler work on the same list
     * instance.
     */
    private List<ChatMsgData> l_message=new ArrayList<>();
    private RecyclerView mRecyclerView;
    private ChatAdapter chatAdapter;
    EditText et_content;
    ImageView img_sound;
    ImageView img_more;
    TextView tv_send;
    RecyclerView recyclerview_more;
    View view_jianpan;
    ScrollView scrollview;
    private ChatMoreAdapter chatMoreAdapter;
    /**
     * Entries for the extra-actions grid. An entry's index is the value the grid callback switches
     * on, so entry 0 opens the gallery and entry 1 opens the camera.
     */
    private List<ChatMoreBean> l_chatmore=new ArrayList<>();
    /**
     * Whether the extra-actions panel is shown. img_more toggles it, and a tap on the input box
     * resets it to false.
     */
    boolean issendchatmore=false;
    int page=1;
    int rows=10;
    boolean issendsound=false;

    /**
     * Runs on the main thread. Events of type "altergroupname" retitle the screen. Events of type
     * "upchatitem" carry a ChatcontentBean as JSON and are passed on only when their topic id
     * matches this screen's chattopicid; events for other topics are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBusEvent event) {
        LogUtils.d("onMessageEvent"+"  ChatActivity");
        if(event.getMsgtype().equalsIgnoreCase("altergroupname")){
            setHeadTitle(event.getMsg());
        }else if(event.getMsgtype().equalsIgnoreCase("upchatitem")){
            // The event is parsed here only to check its topic id; the handler parses the same
            // JSON again to build the list item.
            ChatcontentBean bean =new Gson().fromJson(event.getMsg(), ChatcontentBean.class);
            if(bean.getTopicid().equalsIgnoreCase(chattopicid)){
                LogUtils.d("确认是此聊天的界面");
                // The raw JSON travels as obj and is parsed a second time in the handler.
                Message message =new Message();
                message.what=INT_OBTAIN;
                message.obj=event.getMsg();
                mHandler.sendMessage(message);
            }

        }
    }



    @Override
    protected int getContentViewResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void setDate() {
        setHeadTitle(chatname);
        initclick();
    }

    /**
     * Chat identity read from the intent extras. The initialisers only survive when the extras
     * bundle is missing; when the bundle exists but a key is absent, getString returns "" instead,
     * so chattype can become "" rather than "1".
     */
    String chattopic="";
    String chattopicid="";
    String chattype="1";
    String groupid="";
    String chatname="";
    ImageView img_groupsetting;
    RelativeLayout relative_chatmore;
    TextView tv_sendsound;
    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF6F49FA"));
        setBackShow(true);
        // EventBus throws when the same subscriber is registered twice, so registration is
        // guarded. onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // userid is also handed to ChatAdapter, and it becomes the sender id of every outgoing
        // message.
        userid= PreferenceHelper.getInstance(this).getStuid();
        account= PreferenceHelper.getInstance(this).getAccountname();
        userhead= PreferenceHelper.getInstance(this).getSpaceUserhead();
        // Falls back to a fixed avatar location when no avatar is stored, so outgoing messages
        // always carry a head value.
        if(TextUtils.isEmpty(userhead))
            userhead="https://assets.example/app/image/default-header.png";
        try {
            // getExtras returns null when the intent has no extras. The catch then absorbs the
            // NullPointerException, and the chat fields keep their initial values.
            Bundle bundle=getIntent().getExtras();
            chattopic=bundle.getString("chattopic","");
            chattopicid=bundle.getString("chattopicid","");
            chattype=bundle.getString("chattype","");
            groupid=bundle.getString("groupid","");
            chatname=bundle.getString("chatname","");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        img_sound =findViewById(R.id.img_sound);
        et_content =findViewById(R.id.et_content);
        img_more =findViewById(R.id.img_more);
        tv_send =findViewById(R.id.tv_send);
        recyclerview_more =findViewById(R.id.recyclerview_more);
        view_jianpan=findViewById(R.id.view_jianpan);
        scrollview=findViewById(R.id.scrollview);
        mRecyclerView=findViewById(R.id.recyclerview);
        img_groupsetting=findViewById(R.id.img_groupsetting);
        relative_chatmore=findViewById(R.id.relative_chatmore);
        tv_sendsound=findViewById(R.id.tv_sendsound);
        // Only chattype "1" hides the group-settings button. Any other value, including an empty
        // one, shows it.
        if(chattype.equalsIgnoreCase("1")){
            img_groupsetting.setVisibility(View.GONE);
        }else {
            img_groupsetting.setVisibility(View.VISIBLE);
        }
        // The store may return null; the guard keeps l_message non-null because the adapter and
        // the handler add to it.
        l_message= ChatRoomUtils.getnewchathistoryfromroom(this,chattopic,chattopicid,0);
        if(l_message==null)
            l_message=new ArrayList<>();
        // Sorts the loaded list in place before the adapter sees it, so rows appear in the order
        // SortUtils gives by chat id.
        SortUtils.getchatidsort(l_message);
        LogUtils.d("l_message===="+l_message.size());
        //更新未读聊天消息
        ChatRoomUtils.updatechatunreadedroom(this,chattopicid);
        // Vertical scrolling is turned off in the RecyclerView so that the surrounding ScrollView
        // does all scrolling. stackFromEnd keeps the last rows anchored at the bottom.
        LinearLayoutManager manager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(manager);
        manager.setReverseLayout(false);
        manager.setStackFromEnd(true);
        chatAdapter = new ChatAdapter(this,l_message,userid);
        // Row taps report the row index. Only rows of type "3" react: their content string is
        // wrapped in a one-item list and opened in the image preview at index 0.
        chatAdapter.setMessageCallBack(new ChatAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                if(l_message.get(firstposition).getType().equalsIgnoreCase("3")){
                    List<String>l_pic=new ArrayList<>();
                    l_pic.add(l_message.get(firstposition).getContent());
                    showonepiclistforadapter(l_pic,0);
                }

            }
        });
        mRecyclerView.setAdapter(chatAdapter);

        // List order matters: index 0 is the album action and index 1 the camera action in the
        // switch below.
        l_chatmore.add(new ChatMoreBean("相册",R.drawable.icon_chatmore_xiangce,0));
        l_chatmore.add(new ChatMoreBean("拍照",R.drawable.icon_chatmore_paizhao,1));

        // Four-column grid for the action icons.
        recyclerview_more.setLayoutManager(new GridLayoutManager(this, 4));
        chatMoreAdapter=new ChatMoreAdapter(this, l_chatmore, new ChatMoreAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                LogUtils.d("点击事件="+firstposition);
                switch (firstposition) {
                    case 0: //照片
                        ChatActivty.this.choosePhoto();
                        break;
                    case 1: //拍照
                        ChatActivty.this.takePhoto();
                        break;
                    case 2:
                        ToastUtils.toast(ChatActivty.this,"功能待完善");
                        break;
                    case 3:
                        ToastUtils.toast(ChatActivty.this,"功能待完善");
                        break;
                    case 4:
                        ToastUtils.toast(ChatActivty.this,"功能待完善");
                        break;
                }
            }
        });
        recyclerview_more.setAdapter(chatMoreAdapter);
        // Sizes the spacer view_jianpan to the reported keyboard height, so the input row sits
        // above the keyboard. A height of 0 collapses the spacer.
        Keyboard4Utils.registerKeyboardHeightListener(this,new Keyboard4Utils.KeyboardHeightListener(){

            @Override
            public void onKeyboardHeightChanged(int height) {
                LogUtils.d("height==="+height);
                LinearLayout.LayoutParams params1 =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
                view_jianpan.setLayoutParams(params1);
            }
        });
        //界面一开始就滚动至底部显示最新内容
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
     * Sets click listeners and the text watcher. Must run after initViews has bound the views, or
     * the listeners would be set on null references.
     */
    private void initclick() {
        img_groupsetting.setOnClickListener(this);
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
                // The send button is shown only while the input holds at least one character.
                // Clearing the input after a send therefore hides it again.
                if(s.length()>0){
                    tv_send.setVisibility(View.VISIBLE);
                }else {
                    tv_send.setVisibility(View.GONE);
                }
            }
        });
        img_more.setOnClickListener(this);
        et_content.setOnClickListener(this);
        img_sound.setOnClickListener(this);
        tv_sendsound.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only the group-settings case uses this intent.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.img_sound:  //切换声音
                if(issendsound) {
                    issendsound=true;
                    tv_sendsound.setVisibility(View.VISIBLE);
                    et_content.setVisibility(View.GONE);
                }else {
                    issendsound=false;
                    tv_sendsound.setVisibility(View.GONE);
                    et_content.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_more:
                // Toggles the extra-actions panel and keeps issendchatmore matching its
                // visibility.
                if(issendchatmore){
                    issendchatmore=false;
                    relative_chatmore.setVisibility(View.GONE);
                }else {
                    issendchatmore=true;
                    relative_chatmore.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_send:   //发送文字
                // The text is stored in str_sendcontent, not passed along, because the success
                // case in mHandler reads it again to build the local and published copies.
                str_sendcontent=et_content.getText().toString();
                if(TextUtils.isEmpty(str_sendcontent)){
                    ToastUtils.toast(this,"发送内容不能为空");
                    return;
                }
                // Type "2" marks a text message; the picture path sends type "3" through the same
                // method.
                sendtype="2";
                getsendmsginfo(sendtype);
                break;
            case R.id.et_content:
                // Tapping the input box always hides the extra-actions panel.
                issendchatmore=false;
                relative_chatmore.setVisibility(View.GONE);
                break;
            case R.id.img_groupsetting:  //群聊设置
                // Passes the group and topic ids to the group-settings screen.
                intent.setClass(this, GroupChatSettingActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("groupid",groupid);
                bundle.putString("chattopic",chattopic);
                bundle.putString("chattopicid",chattopicid);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }

    }
    //自己的userid
    String userid="";
    String account="";
    String userhead="";
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("chatactivity    onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("chatactivity    onPause");
    }

    /**
     * The message waiting for the server's answer. Both fields are read in the INT_NOTIFY_SUCCESS
     * case, and str_sendcontent is reset there to "".
     */
    String str_sendcontent="";
    String sendtype="2";
    /**
     * Parsed send response. Its data field becomes the message id, and its msg text, if not empty,
     * is shown as the failure toast.
     */
    SendMsgCallBean sendmessagebean;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("chatactivity    onDestroy");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The parameter is the message type ("2" text, "3" picture) and hides the field of the same
     * name. The request takes its content from str_sendcontent. The callback turns status 0 into
     * INT_NOTIFY_SUCCESS; a parse error, a null body, a non-zero status or a network failure each
     * lead to INT_NOTIFY_FAULT.
     */
    private void getsendmsginfo(String chattype) {
        showProgressDialog(" 信息获取中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        SendmessageRequestBean requestBean=new SendmessageRequestBean();
        requestBean.setTopicId(chattopicid);
        requestBean.setType(chattype);
        requestBean.setFromUserId(userid);
        requestBean.setContent(str_sendcontent);
        requestBean.setIsReserve(0);
        OkHttptool.getsendmsg(token,requestBean ,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson=new GsonBuilder().create();
                LogUtils.d("发消息-获取主题"+"===="+string);
                try {
                    sendmessagebean = gson.fromJson(string, SendMsgCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (sendmessagebean != null) {
                    if (sendmessagebean.getStatus() == 0) {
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
     * Message codes for mHandler. The picture-upload codes 15–17 are declared further down.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    private static final int INT_OBTAIN = 2;
    /**
     * The no-argument Handler binds to the looper of the thread that creates it. This field is set
     * while the activity is being built on the main thread, so every case here runs on the UI
     * thread, whichever thread posted the message.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Local names that hide the fields. chatname here is the user's own display name from
            // preferences, not the chat's title.
            String chatname= PreferenceHelper.getInstance(ChatActivty.this).getLastName();
            String accountname= PreferenceHelper.getInstance(ChatActivty.this).getAccountname();
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:   //消息请求发送成功
                    dismissProgressDialog();
                    LogUtils.d("chatactivity");
                    // The id the server returned for the stored message. It becomes the id of both
                    // the published and the local copy, so both sides refer to the same message.
                    int mineid=sendmessagebean.getData();
                    Date createTime=new Date();
                    // Built from the pending sendtype and str_sendcontent, plus the current time
                    // in milliseconds, so the published copy and the local row share one
                    // timestamp.
                    ChatcontentBean chatcontentBean=new ChatcontentBean(sendtype,str_sendcontent,accountname,createTime.getTime(),userid,chatname,mineid);
                    chatcontentBean.setTopicid(chattopicid);
                    chatcontentBean.setTopicname(chattopic);
                    chatcontentBean.setHead(userhead);
                    chatcontentBean.setIsReserve(0);
                    String lastmsg=new Gson().toJson(chatcontentBean);
                    //发消息给其他
                    MqttWorker.getMqttConfig().pubMsg(chattopic,lastmsg,0);
                    //发消息给自己
                    ChatMsgData chatMsgData=new ChatMsgData();
                    chatMsgData.setId(mineid);
                    chatMsgData.setTopicId(chattopicid);
                    chatMsgData.setContent(str_sendcontent);
                    chatMsgData.setType(chatcontentBean.getSendtype());
                    chatMsgData.setCreateTime(createTime);
                    chatMsgData.setFromUserId(userid);
                    chatMsgData.setNickName(chatname);
                    chatMsgData.setAvatar(userhead);
                    chatMsgData.setIsReserve(0);
                    chatMsgData.setIsUnReadNum(0);
                    ChatRoomUtils.savechathistorytoroom(ChatActivty.this,chattopic,chatMsgData);
                    l_message.add(chatMsgData);
                    // Only the new last row is announced to the adapter, then the list scrolls to
                    // it.
                    chatAdapter.notifyItemInserted(l_message.size()-1);
                    mRecyclerView.getLayoutManager().scrollToPosition(l_message.size() - 1);
                    // Clears the pending content and the input box. Via the text watcher, clearing
                    // the box also hides the send button.
                    str_sendcontent="";
                    et_content.setText("");
                    //未读聊天消息更新
                    ChatRoomUtils.showchatlisthistoryformine(ChatActivty.this,chattopic);
                    break;
                case INT_NOTIFY_FAULT:      //消息请求发送失败
                    dismissProgressDialog();
                    String toast="发送失败！请重试";
                    // A non-empty server message replaces the default failure text.
                    if(sendmessagebean!=null&&!TextUtils.isEmpty(sendmessagebean.getMsg()))
                        toast=sendmessagebean.getMsg();
                    ToastUtils.toast(ChatActivty.this,toast);
                    break;
                case INT_OBTAIN:   //线程获取的聊天内容
                    // The event JSON arrives as obj and is parsed again into a ChatcontentBean.
                    String chatcontent = String.valueOf(msg.obj);
                    ChatcontentBean chatcontentBean1 = new Gson().fromJson(chatcontent, ChatcontentBean.class);
                    String imgcontent = chatcontentBean1.getSendcontent();
                    ChatMsgData chatMsgData1=new ChatMsgData();
                    chatMsgData1.setId(chatcontentBean1.getSendid());
                    chatMsgData1.setTopicId(chattopicid);
                    chatMsgData1.setContent(imgcontent);
                    // The send type is turned into a string with +"" to match the string types the
                    // list compares, such as "3" for pictures.
                    chatMsgData1.setType(chatcontentBean1.getSendtype()+"");
                    // sendtime is read as epoch milliseconds to rebuild the Date.
                    Date createtime=new Date(chatcontentBean1.getSendtime());
                    chatMsgData1.setCreateTime(createtime);
                    chatMsgData1.setFromUserId(chatcontentBean1.getUserid());
                    chatMsgData1.setNickName(chatcontentBean1.getUsername());
                    chatMsgData1.setAvatar(chatcontentBean1.getHead());
                    chatMsgData1.setIsReserve(chatcontentBean1.getIsReserve());
                    chatMsgData1.setIsUnReadNum(0);
                    // The user is looking at this topic, so it is marked read again even though a
                    // message just arrived.
                    ChatRoomUtils.updatechatunreadedroom(ChatActivty.this,chattopicid);
                    // Only messages with isReserve 0 are shown. Any other value still refreshes
                    // the chat-list summary below, but adds no row; for example isReserve 1 leaves
                    // the list unchanged.
                    if(chatcontentBean1.getIsReserve()==0){
                        l_message.add(chatMsgData1);
                        chatAdapter.notifyDataSetChanged();
                        mRecyclerView.getLayoutManager().scrollToPosition(l_message.size() - 1);
                    }
                    ChatRoomUtils.showchatlisthistoryformine(ChatActivty.this,chattopic);
                    break;
                // Carries the path of the compressed file, or of the original file if compression
                // failed, on to the upload.
                case INT_UPLOAD_PIC:
                    dismissProgressDialog();
                    String str_img=msg.getData().getString("upimginfo","");
                    LogUtils.d("str_img=="+str_img);
                    upteampic(str_img);
                    break;
                // The upload's data value becomes the content of a type "3" message, which then
                // goes through the same send path as text.
                case INT_TEAM_UP_SUCCESS:  //图片单独上传成功
                    dismissProgressDialog();
                    str_sendcontent=teamSinglepicBean.getData();
                    sendtype="3";
                    getsendmsginfo(sendtype);
                    break;
                case INT_TEAM_UP_FAULT: //图片单独上传失败
                    dismissProgressDialog();
                    break;
                default:
                    break;

            }
        }
    };
    /**
     * Handler codes for the picture flow: compression finished, upload succeeded, upload failed.
     */
    public static final int INT_UPLOAD_PIC = 15;
    public static final int INT_TEAM_UP_SUCCESS = 16;
    public static final int INT_TEAM_UP_FAULT = 17;
    /**
     * The file the camera app is told to write to. onActivityResult checks that it exists and
     * crops it.
     */
    private File cameraSavePath;
    /**
     * Local path of the current picture. It is set by the camera, gallery and crop results and
     * used as the upload source.
     */
    private String mTempPhotoPath;
    private TeamSinglepicBean teamSinglepicBean;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult and
     * onRequestPermissionsResult.
     */
    public static final int RC_TAKE_PHOTO = 11;
    public static final int RC_CHOOSE_PHOTO = 12;
    public static final int RC_CROP_PHOTO = 13;
    public static final int REQUEST_TAKE_PHOTO = 14;

    /**
     * Without camera permission it requests camera and storage permissions, and if all are granted
     * calls itself again, this time with permission held. With permission, it picks a file named
     * by the current milliseconds plus ".png" in the app's external files dir and asks the camera
     * app to write the photo there.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(ChatActivty.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                ChatActivty.this.takePhoto();
                            } else {
                                Toast.makeText(ChatActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            //1.创建路径
            File file = new File(getExternalFilesDir(null) + File.separator);
            //2.创建文件
            cameraSavePath = new File(file, System.currentTimeMillis() + ".png");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                String name = AppUtils.getAppProcessName(this);
                Log.d("AppUtils", "name===" + name);
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                imageUri = FileProvider.getUriForFile(this
                        , BuildConfig.APPLICATION_ID + ".fileprovider"
                        , cameraSavePath);
            }
            if (imageUri == null) {
                return;
            }
            if (cameraSavePath != null) {
                LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            }
            // Lets the camera app use the content Uri for the duration of the request.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }

    }

    /**
     * From API 33 it asks for READ_MEDIA_IMAGES; below that, for the storage permissions. When the
     * check passes it opens the gallery right away; otherwise the gallery opens only if every
     * requested permission is granted.
     */
    private void choosePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    ChatActivty.this.choicephoto();
                                } else {
                                    Toast.makeText(ChatActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    ChatActivty.this.choicephoto();
                                } else {
                                    Toast.makeText(ChatActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        }

    }

    /**
     * 从相册取照片
     */

    private void choicephoto() {
        // Opens a picker over the shared image collection. The chosen item comes back as
        // RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * resultCode is not checked. A cancelled pick or crop is caught by the null data and null
     * output checks, and a cancelled capture by the file-exists check. Camera and gallery results
     * both go to UCrop, whose result (UCrop.REQUEST_CROP) is converted to a path and passed on to
     * compression and upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri result;
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The cropped image's Uri is turned into a file path, which starts compression and
            // then upload.
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                result = UCrop.getOutput(data);
                if (result == null) {
                    return;
                }
                mTempPhotoPath=FileUtil.getFilePathByUri(this,result);
                Log.d("REQUEST_CROP","filepath===="+mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
            // If the camera app never wrote the file, nothing happens. The try also absorbs a null
            // cameraSavePath.
            case RC_TAKE_PHOTO:
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    if (!cameraSavePath.exists()) {
                        return;
                    }
                    // Below N the file Uri kept in imageUri is cropped. Otherwise a file Uri of
                    // cameraSavePath is built, because the crop runs inside this app, where the
                    // FileProvider Uri is not needed.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        mTempPhotoPath = imageUri.getEncodedPath();
                        startUCrop(imageUri);
                    } else {
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                } catch (Exception e) {
                    LogUtils.d("拍照返回的异常====" + e.toString());
                }
                break;
            // Only a pick that resolves to a non-empty path goes on to cropping. The crop itself
            // is given the picker's Uri, not the path.
            case RC_CHOOSE_PHOTO:
                //跳转到Ucrop裁剪图片页面
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;
            // Uploads whatever path is currently in mTempPhotoPath.
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);
                break;
            default:
                break;
        }
    }

    /**
     * Routes permission results by request code back to the matching action. The take-photo route
     * calls takePhoto only when exactly two results came back and both are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:   //图片选择
                ChatActivty.this.choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:   //拍照
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Crops into a new file named by the current milliseconds plus ".png" in the app's external
     * files dir, with free-form cropping. UCrop.start reports back to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri sourceUri) {
        File file = new File(getExternalFilesDir(null) + File.separator);
        Uri dstUri = Uri.fromFile(new File(file, System.currentTimeMillis() + ".png"));
        UCrop uCrop = UCrop.of(sourceUri, dstUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * Wraps the path in a File only to pass it on to compression; the path itself is what moves
     * on.
     */
    private void upinfo(String filepath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        File file = new File(filepath);
        lubanyasuo(file.getPath());
    }

    /**
     * 把压缩完的图片地址path也就是frompath往服务器上传送
     *
     * @param frompath
     */
    private void lubanyasuo(final String frompath) {
        LogUtils.d("frompath===" + frompath);
        File file = new File(frompath);
        LogUtils.d("压缩的文件大小" + BitmapUtils.getbitmapsize(frompath));
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The path is lowercased first, so "photo.GIF" ends with ".gif" and the
                        // filter returns false for it.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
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
                        String str_oneimg = file.getPath();
                        long size = BitmapUtils.getbitmapsize(str_oneimg);
                        LogUtils.d("重新上传的图片地址" + str_oneimg);
                        LogUtils.d("重新上传的图片尺寸===" + size);
                        Message message = new Message();
                        Bundle dataBundle = new Bundle();
                        dataBundle.putString("upimginfo", str_oneimg);
                        message.setData(dataBundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩异常" + e.toString());
                        Message message = new Message();
                        Bundle dataBundle = new Bundle();
                        dataBundle.putString("upimginfo", frompath);
                        message.setData(dataBundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();
    }

    /**
     * An empty path stops with a toast and no request. Otherwise the file is uploaded, and status
     * 0 in the parsed reply posts INT_TEAM_UP_SUCCESS; a non-zero status, a null or unparsable
     * body, or a network failure each post INT_TEAM_UP_FAULT.
     */
    private void upteampic(String str_oneimg) {
        LogUtils.d("upmanypics+图片单独上传");
        if (TextUtils.isEmpty(str_oneimg)) {
            ToastUtils.toast(this, "上传图片不能为空！");
            return;
        }
        showProgressDialog("上传中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.singlipicupinfo(token, str_oneimg, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("successforresult", "ocrpics====" + string);
                Gson gson = new Gson();
                try {
                    // The bean is kept in a field because the INT_TEAM_UP_SUCCESS case reads its
                    // data as the message content.
                    teamSinglepicBean = gson.fromJson(string, TeamSinglepicBean.class);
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


    /**
     * 单独显示图片
     *
     * @param l_one
     */
    private void showonepiclistforadapter(List<String> l_one, int position) {
        List<UserViewInfo> datas = new ArrayList<>();
        for (int i = 0; i < l_one.size(); i++) {
            if (TextUtils.isEmpty(l_one.get(i))) {
                continue;
            }
            UserViewInfo description = new UserViewInfo(l_one.get(i));
            datas.add(description);
        }
        GPreviewBuilder.from(ChatActivty.this)
                .setData(datas)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Set in takePhoto and read again in onActivityResult for the below-N crop path.
     */
    private Uri imageUri;
}
