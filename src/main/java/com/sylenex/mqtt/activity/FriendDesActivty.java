/*
 * Shows one user's profile and lets the current user add them, delete them, or open a chat with
 * them. setDate first loads the current account's contact book; only when that succeeds are the
 * three lists stored and the viewed account's details requested, and those details fill the views
 * and decide which buttons appear. Each network call parses its JSON reply with Gson inside the
 * callback, stores the result in a field, and sends a what-code to mHandler, which then does the
 * UI work. A successful delete clears local chat history and closes the screen. A successful topic
 * request subscribes over MQTT, notifies the chat screen, saves the topic locally and opens
 * ChatActivty.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.dialog.ChatDefaultDialog;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.mqtt.stbean.ChatTopicBean;
import com.sylenex.mqtt.stbean.FriendDesBean;
import com.sylenex.mqtt.stbean.FriendsBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
* 好友详情，用户详情等
* */
public class FriendDesActivty extends BaseSecondActivity implements View.OnClickListener {

    //获取数据成功
    public static final int INT_NOTIFY_SUCCESS = 0;
    /**
     * Codes come in pairs, one pair per request: the even value is success and the next odd value
     * is failure (notify 0/1, add 2/3, delete 4/5, topic 6/7, book 8/9).
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_ADDF_SUCCESS = 2;
    private static final int INT_ADDF_FAULT = 3;
    public static final int INT_DEL_SUCCESS = 4;
    private static final int INT_DEL_FAULT = 5;
    public static final int INT_TOPIC_SUCCESS = 6;
    private static final int INT_TOPIC_FAULT = 7;
    public static final int INT_BOOK_SUCCESS = 8;
    private static final int INT_BOOK_FAULT = 9;
    /*----------------------- views  --------------------------------------*/
    ConstraintLayout constraintLayout;
    ImageView img_head;
    TextView tv_name;
    TextView tv_account;
    Button btn_addf;
    Button btn_delf;
    Button btn_sendm;
    /*----------------------- datas  --------------------------------------*/
    String account = "";
    /**
     * Read from the "type" extra and passed unchanged to the detail and add requests.
     */
    String type = "";
    boolean isfromsearch = false;
    /**
     * Set by getfrienddes. setuserinfo, the delete prompt, delf and the topic-success branch all
     * call getData() on it, so they rely on a detail load having succeeded first.
     */
    FriendDesBean friendDesBean;
    JavaCallBean addfcallbean;
    JavaCallBean delfcallbean;
    private FriendsBean friendsBean;
    /**
     * Filled by gettopicinfo. On success its topic and topicId feed the MQTT subscription, the
     * local save and the chat Intent.
     */
    ChatTopicBean chatTopicBean; //发消息-获得主题bean
    /**
     * These three lists start empty and are replaced in setadapters with whatever the server
     * returned, which may be null. setuserinfo checks them for null before searching them.
     */
    private List<FriendsBean.DataBean.MyTeachers> l_teachers = new ArrayList<>();
    private List<FriendsBean.DataBean.MyClassMates> l_student = new ArrayList<>();
    private List<FriendsBean.DataBean.MyFriends> l_friend = new ArrayList<>();


    /**
     * A Handler built with no Looper binds to the thread that constructs it, here the one creating
     * the activity. That lets the network callbacks post codes here so views are touched only on
     * that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //显示用户信息
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    setuserinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    String msg_fail_text = "没有更多数据！";
                    // If parsing threw, friendDesBean keeps its earlier value, which is null on a
                    // first load, so the default text is shown. A non-empty server msg replaces
                    // the default.
                    if (friendDesBean != null && !TextUtils.isEmpty(friendDesBean.getMsg())) {
                        msg_fail_text = friendDesBean.getMsg();
                    }
                    ToastUtils.toast(FriendDesActivty.this, msg_fail_text);
                    break;

                case INT_ADDF_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(FriendDesActivty.this, "发送添加好友成功");
                    break;
                case INT_ADDF_FAULT:
                    dismissProgressDialog();
                    String msg_fail_text3 = "发送添加好友失败！";
                    if (addfcallbean != null && !TextUtils.isEmpty(addfcallbean.getMsg())) {
                        msg_fail_text3 = addfcallbean.getMsg();
                    }
                    ToastUtils.toast(FriendDesActivty.this, msg_fail_text3);
                    break;


                case INT_DEL_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(FriendDesActivty.this, "删除成功");
                    // Removes the stored chat history for the deleted account before the screen
                    // closes.
                    ChatRoomUtils.delfriendaccounthistory(FriendDesActivty.this, account);
                    finish();
                    break;
                case INT_DEL_FAULT:
                    dismissProgressDialog();
                    String msg_fail_text5 = "删除失败！";
                    if (delfcallbean != null && !TextUtils.isEmpty(delfcallbean.getMsg())) {
                        msg_fail_text5 = delfcallbean.getMsg();
                    }
                    ToastUtils.toast(FriendDesActivty.this, msg_fail_text5);
                    break;

                case INT_TOPIC_SUCCESS:
                    dismissProgressDialog();
                    //订阅消息
                    try {
                        // Subscribes with QoS 0. A failure is only logged, so the event, the local
                        // save and the navigation below still run.
                        MqttWorker.getMqttConfig().subTopic(chatTopicBean.getData().getTopic(), 0);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                    //通知Chat页面只要切换主题就行
                    EventBus.getDefault().post(new MessageBusEvent(chatTopicBean.getData().getTopic(), "jinruchatactivity"));
                    // Saves the topic, its id, and the viewed user's nickname and account locally,
                    // which needs friendDesBean to be loaded.
                    ChatRoomUtils.savetopictoroom(FriendDesActivty.this, chatTopicBean.getData().getTopic(), chatTopicBean.getData().getTopicId(), friendDesBean.getData().getNickName(), friendDesBean.getData().getAccount());
                    //进入会话界面
                    Intent mIntent = new Intent(FriendDesActivty.this, ChatActivty.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("chattopic", chatTopicBean.getData().getTopic());
                    mBundle.putString("chattopicid", chatTopicBean.getData().getTopicId());
                    // "1" is the same chat type value sent to the topic request in gettopicinfo.
                    mBundle.putString("chattype", "1");
                    mBundle.putString("chatname", friendDesBean.getData().getNickName());
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                    break;
                case INT_TOPIC_FAULT:
                    dismissProgressDialog();
                    String msg_fail_text4 = "没有更多数据！";
                    if (chatTopicBean != null && !TextUtils.isEmpty(chatTopicBean.getMsg())) {
                        msg_fail_text4 = chatTopicBean.getMsg();
                    }
                    ToastUtils.toast(FriendDesActivty.this, msg_fail_text4);
                    break;
                case INT_BOOK_SUCCESS:
                    dismissProgressDialog();
                    // The order matters: the lists must be stored before the details arrive,
                    // because setuserinfo searches them. If the book load fails, the details are
                    // never requested.
                    setadapters();
                    getfrienddes();
                    break;
                case INT_BOOK_FAULT:
                    dismissProgressDialog();
                    String msg_fail_text11 = "没有更多数据！";
                    if (friendsBean != null && !TextUtils.isEmpty(friendsBean.getMsg())) {
                        msg_fail_text11 = friendsBean.getMsg();
                    }
                    ToastUtils.toast(FriendDesActivty.this, msg_fail_text11);
                    break;

            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_frienddes;
    }

    @Override
    protected void setDate() {
        setHeadTitle("");
        setBackShow(true);
        // Listeners are attached here, and the book request starts the chain that ends in
        // setuserinfo.
        initclick();
        getbooklistinfo();
    }

    @Override
    protected void initViews() {
        constraintLayout = findViewById(R.id.constraintlayout);
        // Makes the status bar fully transparent (alpha 0) and offsets constraintLayout below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, constraintLayout);
        img_head = findViewById(R.id.img_head);
        tv_name = findViewById(R.id.tv_name);
        tv_account = findViewById(R.id.tv_account);
        btn_addf = findViewById(R.id.btn_addf);
        btn_delf = findViewById(R.id.btn_delf);
        btn_sendm = findViewById(R.id.btn_sendm);

        // If there are no extras, bundle is null and getString throws. The catch then leaves
        // account and type as "" and isfromsearch as false.
        Bundle bundle = getIntent().getExtras();
        try {
            account = bundle.getString("account", "");
            type = bundle.getString("type", "");
            isfromsearch = bundle.getBoolean("isfromsearch", false);
        } catch (Exception e) {
            LogUtils.d("  " + e.toString());
        }
        if (type.equalsIgnoreCase("1")) {
        }

    }

    private void initclick() {
        btn_addf.setOnClickListener(this);
        btn_delf.setOnClickListener(this);
        btn_sendm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_addf://添加好友
                addf(account);
                break;
            case R.id.btn_delf://删除好友提示
                // The prompt shows the loaded nickname. delf runs only when the dialog's confirm
                // callback fires.
                ChatDefaultDialog dialog = new ChatDefaultDialog(this, "删除好友\"" + friendDesBean.getData().getNickName() + "\"?", new ChatDefaultDialog.UpdataCallback() {
                    @Override
                    public void callback() {
                        delf();
                    }
                });
                dialog.show();
                break;
            case R.id.btn_sendm://发消息
                gettopicinfo();
                break;
        }
    }

    private void setuserinfo() {
        FriendDesBean.DataBean dataBean = friendDesBean.getData();
        // Loads the avatar cropped to a circle, and shows the default head image if the load
        // fails.
        Glide.with(this).load(dataBean.getAvatar()).circleCrop().error(R.drawable.img_person_head).into(img_head);
        tv_name.setText(dataBean.getNickName());
        tv_account.setText(dataBean.getAccount());
        // The friend flag shows exactly one of the add and delete buttons.
        if (dataBean.isFriend()) {
            btn_addf.setVisibility(View.GONE);
            btn_delf.setVisibility(View.VISIBLE);
        } else {
            btn_addf.setVisibility(View.VISIBLE);
            btn_delf.setVisibility(View.GONE);
        }
        String faccounts = dataBean.getAccount();
//判断用户能否进行消息发送，不能则隐藏
        boolean isfind = false;
        if (l_teachers != null) {
            for (int i = 0; i < l_teachers.size(); i++) {
                if (l_teachers.get(i).getAccountName().equalsIgnoreCase(faccounts)) {
                    isfind = true;
                }
            }
        }
        if (isfind == false) {
            if (l_student != null) {
                for (int i = 0; i < l_student.size(); i++) {
                    if ((l_student.get(i).getSchoolId() + "_" + l_student.get(i).getStudentNo()).equalsIgnoreCase(faccounts)) {
                        isfind = true;
                    }
                }
            }
        }
        if (isfind == false) {
            if (l_friend != null) {
                for (int i = 0; i < l_friend.size(); i++) {
                    if (!TextUtils.isEmpty(l_friend.get(i).getAccount()) && l_friend.get(i).getAccount().equalsIgnoreCase(faccounts)) {
                        isfind = true;
                    }
                }
            }
        }
        if (isfind) {
            btn_sendm.setVisibility(View.VISIBLE);
        } else {
            btn_sendm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获取好友详情
    private void getfrienddes() {
        showProgressDialog(" 信息获取中...");
        // Token and the logged-in account name both come from preferences. The request sends them
        // along with the viewed account and type.
        String token = PreferenceHelper.getInstance(this).getToken();
        String ntoken = PreferenceHelper.getInstance(this).getAccountname();
        LogUtils.d("token===" + token);
        OkHttptool.getFriendDes(token, ntoken, account, type, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("好友详情====", result);
                try {
                    // If Gson throws, the method returns early and friendDesBean is left
                    // unchanged. Otherwise only status 0 counts as success, and any other status
                    // or a null result is a failure.
                    friendDesBean = gson.fromJson(result, FriendDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (friendDesBean != null) {
                    if (friendDesBean.getStatus() == 0) {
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
                // A transport failure leads to the same fault message as a bad reply.
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }


    //添加好友
    private void addf(String acco) {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + token);
        // Sends the token, the logged-in account, the target account and type. On success the
        // handler only shows a toast and does not recompute the button visibility.
        OkHttptool.getaddfr(token, PreferenceHelper.getInstance(this).getAccountname(), acco, type, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("好友详情====", result);
                try {
                    // Same pattern as the detail parse: an exception returns early, and only
                    // status 0 is treated as success.
                    addfcallbean = gson.fromJson(result, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                    return;
                }
                if (addfcallbean != null) {
                    if (addfcallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_ADDF_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ADDF_FAULT);
            }
        });
    }

    //删除好友
    private void delf() {
        // Deletion is keyed by the friendId from the loaded details, not by account.
        String addId = friendDesBean.getData().getFriendId();
        showProgressDialog(" 信息处理中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + token);
        OkHttptool.getdelfr(token, addId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("删除好友====", result);
                try {
                    // An exception returns early and leaves delfcallbean unchanged, so the fault
                    // toast falls back to the old msg or the default text.
                    delfcallbean = gson.fromJson(result, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_DEL_FAULT);
                    return;
                }
                if (delfcallbean != null) {
                    if (delfcallbean.getStatus() == 0) {
                        // Only status 0 leads to history removal and finish(). Every other outcome
                        // just shows a toast and keeps the screen open.
                        mHandler.sendEmptyMessage(INT_DEL_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_DEL_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_DEL_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_DEL_FAULT);
            }
        });
    }

    //获得主题topic
    private void gettopicinfo() {
        showProgressDialog(" 信息获取中...");
        // Requests a topic for type "1". The members are the logged-in account and the viewed
        // account joined by a comma, for example "alice,bob", and the current time in milliseconds
        // is also sent.
        OkHttptool.gettopic(PreferenceHelper.getInstance(this).getToken(), "1", PreferenceHelper.getInstance(this).getAccountname() + "," + account, System.currentTimeMillis(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("发消息-获取主题====" + result);
                try {
                    // Parsing follows the shared pattern: an exception returns early, status 0 is
                    // success, and anything else is a failure.
                    chatTopicBean = gson.fromJson(result, ChatTopicBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TOPIC_FAULT);
                    return;
                }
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

    //获取好友列表
    private void getbooklistinfo() {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + token);
        // Fetches the logged-in account's contact book. Its success code triggers setadapters and
        // then getfrienddes.
        OkHttptool.getFriendList(token, PreferenceHelper.getInstance(this).getAccountname(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("好友列表-学生端====", result);
                try {
                    // An exception returns early. Status 0 sends the book-success code, and any
                    // other status or a null result sends the failure code.
                    friendsBean = gson.fromJson(result, FriendsBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_BOOK_FAULT);
                    return;
                }
                if (friendsBean != null) {
                    if (friendsBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_BOOK_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_BOOK_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_BOOK_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BOOK_FAULT);
            }
        });
    }

    //保存老师、同学、好友列表
    private void setadapters() {
        // Needs friendsBean.getData() to be non-null. Each list is replaced as returned, and a
        // null list is skipped later by setuserinfo's null checks.
        l_teachers = friendsBean.getData().getMyTeachers();
        l_student = friendsBean.getData().getMyClassMates();
        l_friend = friendsBean.getData().getMyFriends();
    }


}
