/*
 * Shows one course reservation to the teacher and lets them process it: pick a teach way (live,
 * image and text, video, or none), set a price or live times, upload images or videos, then notify
 * the reservation's chat room. Each network call goes through an OkHttptool callback. The callback
 * stores the parsed reply in a field and posts a message code to mHandler, whose switch updates
 * the UI on the main thread. The main path is getyuyuedesinfos, then setyuyuedesui with
 * setbuttomanddaojishi, then a button tap into createyuyueresultinfo and getyuyueresultinfo. The
 * INT_YUYUE_SUCCESS case then builds a chat message and sends it with getsendmsginfo, and the
 * send-success case publishes it through MqttWorker, saves it locally and closes the screen. The
 * reservation status (0 pending, 1 accepted, 2 or 3 ended, anything else refunded) and the teach
 * way code decide which panels show and what the bottom button does.
 */
package com.sylenex.mqtt.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.adapter.PicCustomAdapter;
import com.sylenex.mqtt.adapter.TeacherSelectPicAdapter;
import com.sylenex.mqtt.adapter.YuyueVideoPicAdapter;
import com.sylenex.mqtt.room.ReservationRoomUtils;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.RequestUpdateReserveCourseBean;
import com.sylenex.mqtt.stbean.SendMsgCallBean;
import com.sylenex.mqtt.stbean.SendmessageRequestBean;
import com.sylenex.mqtt.stbean.VideoInfoBean;
import com.sylenex.mqtt.stbean.YuyueDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.YuyueChatContentBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PingjiateacherDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.tools.MyTextWatcher;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Teacher-side reservation screen. Shared fields carry state between the network callbacks,
 * mHandler and the click handlers. The fields include the parsed replies (yuyueDesBean,
 * imgjavaback, yuyueresultbean, sendmessagebean, pingjiaCallBean), the chosen teach way, and the
 * video and image lists shown in the two grids.
 */
public class YuyuejiangChuliForTeacherActivity extends BaseSecondActivity implements View.OnClickListener {
    private static final String TAG = "YuyuejiangChuliForTeacherActivity";
    /**
     * Message codes handled by the single switch in mHandler. Every code used there must be
     * distinct, including INT_UPLOAD_PIC (10) and the 100 to 103 codes declared further down.
     */
    public static final int INT_IMG_SUCCESS = 13;
    private static final int INT_IMG_FAULT = 14;
    public static final int INT_SENDMESSAGE_SUCCESS = 15;
    private static final int INT_SENDMESSAGE_FAULT = 16;
    public static final int INT_PINGJIA_SUCCESS = 104;
    private static final int INT_PINGJIA_FAULT = 105;
    /**
     * Reservation id read from the launching intent. It is sent to the server both to fetch the
     * details and to submit an evaluation. It stays null if the extras could not be read.
     */
    String id;
    /**
     * Parsed detail reply. The display, button, countdown and submit methods all call getData() on
     * it without a null check, so they assume a successful fetch has already happened.
     */
    YuyueDesBean yuyueDesBean;
    /**
     * Evaluation parsed from the JSON string in the data's evaluate field. Its star count and text
     * are copied into xing and pingyu_des.
     */
    YuyueDesBean.PingjiaBean pingjiaBean;
    RelativeLayout relative_parent;
    TextView tv_yuyuecode, tv_yuyuetime, tv_yuyuename, tv_yuyuecontent;
    ImageView img_downorup;
    RecyclerView recyclerview;
    /**
     * Labels for the photo source dialog. The dialog callbacks compare the chosen text against
     * these exact strings, so a label must match in both places.
     */
    List<String> l_selectedpic;
    RelativeLayout relative_shipin, relative_selectstarttime, relative_chulitype,
            relative_selectendtime, relative_tupian, relative_wujiangjie, relative_pay;
    TextView tv_yuyuechuli, tv_starttime, tv_endtime;
    EditText et_yuanyin, et_wenzijiangjie;
    TextView tv_daojishi;
    Button btn_yuyue;
    TimePickerView pvTime;
    CountDownTimer countDownTimer;
    MyTextWatcher myTextWatcher;
    /**
     * The four teach way labels offered by setyuyueprocess, which maps each label to the codes
     * "2", "3", "1" and "4" by exact text match.
     */
    List<String> l_process;    //直播讲解、
    /**
     * Parsed reply of the reservation update. The INT_YUYUE_FAULT case reads its message, if there
     * is one, for the toast.
     */
    JavaCallBean yuyueresultbean;
    /**
     * Teach way code sent with the update: "1" video, "2" live, "3" image and text, "4" no
     * explanation. It starts as "2" and is reset by setyuyuedesui from the server data or by the
     * teach way dialog.
     */
    String yuyueteachway = "2";
    /**
     * Backing list for the video grid. initViews seeds it with one entry whose paths are empty,
     * and that entry stays last. Real entries are inserted at size minus one with a non-empty
     * local path, which is how the click callback and the submit code tell them from the
     * placeholder.
     */
    private List<VideoInfoBean> l_videopic = new ArrayList<>();
    RecyclerView recyclerview_video, recyclerview_pic;
    /**
     * Backing list for the teacher's image grid. It holds image addresses and ends with one empty
     * string that acts as the add slot. Uploads and server images are inserted just before that
     * slot.
     */
    private List<String> l_teacherpic = new ArrayList<>();
    EditText et_money;
    LinearLayout linear_buttom, linear_weichuli;
    ImageView img_weichuli_head;
    TextView tv_weichuli_reason, tv_lianxiren, tv_weichuli_tuikuan, tv_weichuli_time;
    /**
     * The live start time plus one hour, written by the start picker or by the refunded branch of
     * setyuyuedesui. The end picker uses it both as its initial position and as the earliest end
     * it accepts.
     */
    Calendar livestartDate;
    JavaCallBean pingjiaCallBean;
    private YuyueVideoPicAdapter videoPicAdapter;
    private TeacherSelectPicAdapter picAdapter;
    private PicCustomAdapter picCustomAdapter;

    /**
     * Receives the result of VideoFromSystemActivty, which returns the chosen video's address in
     * the "path" extra. Only RESULT_OK results are handled; a cancel leaves the list unchanged.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    try {
                        Intent intent = result.getData();
                        // getExtras can be null here. Any exception from that, or from a null
                        // result intent, is caught below and only logged.
                        String videopath = intent.getExtras().getString("path", "");
                        LogUtils.d("videopath====" + videopath);
                        if (TextUtils.isEmpty(videopath)) {
                            // An empty path is replaced by a fixed default video address, so the
                            // new entry always has a web path to play and submit.
                            videopath = "https://media.example/58/default.mp4";
                        }

                        int size = l_videopic.size();
                        // Inserting at size minus one keeps the placeholder last. For example,
                        // with the list [placeholder] the size is 1, the video goes to index 0,
                        // and the list becomes [video, placeholder]. The "defaultvideopng" local
                        // path marks the entry as real.
                        l_videopic.add(size - 1, new VideoInfoBean("defaultvideopng", videopath));
                        videoPicAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        LogUtils.d("异常信息：" + e.toString());
                    }
                }
            });

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyuejiangke_chuli_teacher;
    }

    @Override
    protected void setDate() {
        setHeadTitle("预约详情");
        initclick();
        getyuyuedesinfos();
    }

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it handles messages on the main looper. The network callbacks post codes here instead of
     * touching views directly.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted by upinfo after a crop, with the image file path under the "upimginfo"
                // key. It starts the upload.
                case INT_UPLOAD_PIC:
                    String fullimgpath = msg.getData().getString("upimginfo", "");
                    upimgpath(fullimgpath);
                    break;

                case INT_IMG_SUCCESS:
                    dismissProgressDialog();
                    // imgjavaback was set by the upload callback before it posted this code. Its
                    // data is the uploaded image's address.
                    LogUtils.d("imgjavaback.getData()==" + imgjavaback.getData());
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, "上传成功！");
                    int size1 = l_teacherpic.size();
                    // The address goes just before the trailing empty add slot. For example, ["a",
                    // ""] becomes ["a", "b", ""].
                    l_teacherpic.add(size1 - 1, imgjavaback.getData());
                    picAdapter.notifyDataSetChanged();
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, "上传成功！");
                    break;

                case INT_IMG_FAULT:
                    dismissProgressDialog();
                    String imgfault = "上传失败，请重试！";
                    // Uses the server's message when the reply parsed and carries one, and
                    // otherwise a generic retry text.
                    if (imgjavaback != null) {
                        if (!TextUtils.isEmpty(imgjavaback.getMsg())) {
                            imgfault = imgjavaback.getMsg();
                        }
                    }
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, imgfault);
                    break;

                case INT_YUYUEDES_SUCCESS:
                    // The detail fetch returned status 0. This fills every section of the screen
                    // from yuyueDesBean.
                    dismissProgressDialog();
                    setyuyuedesui();
                    break;

                case INT_YUYUEDES_FAULT:
                    dismissProgressDialog();
                    String daoruinfofautl = "没有更多数据！";
                    // This also runs when parsing threw, in which case yuyueDesBean may still be
                    // null or hold an earlier reply.
                    if (yuyueDesBean != null) {
                        if (!TextUtils.isEmpty(yuyueDesBean.getMsg())) {
                            daoruinfofautl = yuyueDesBean.getMsg();
                        }
                    }
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, daoruinfofautl);
                    break;

                case INT_YUYUE_SUCCESS:
                    // The reservation update was accepted. What follows builds a chat message
                    // describing the new state and sends it to the topic passed in when the screen
                    // was opened.
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, "预约处理成功！");

                    YuyueChatContentBean yuyueChatContentBean = new YuyueChatContentBean();
                    yuyueChatContentBean.setCourseName(yuyueDesBean.getData().getCourseName());
                    yuyueChatContentBean.setCourseContent(yuyueDesBean.getData().getCourseContent());
                    yuyueChatContentBean.setId(yuyueDesBean.getData().getId());
                    yuyueChatContentBean.setCreateTime(yuyueDesBean.getData().getCreateTime());     //就使用预约的 创建时间了
                    yuyueChatContentBean.setTopic(chattopic);
                    yuyueChatContentBean.setTopicId(chattopicid);
                    // Status 0 means the teacher is accepting a pending reservation. The fields
                    // set here mirror what createyuyueresultinfo sent for the same teach way, so
                    // the chat message matches the server state.
                    if (yuyueDesBean.getData().getStatus() == 0) {
                        //point确定
                        if (yuyueteachway.equalsIgnoreCase("2")) {
                            //点击确定后
                            yuyueChatContentBean.setStatus(1);
                            yuyueChatContentBean.setTeachWay(yuyueteachway);
                            yuyueChatContentBean.setPayStatus("0");
                            // For a live session, the message carries the start and end text shown
                            // on screen and the price in cents. Payment is still outstanding.
                            String starttime = tv_starttime.getText().toString();
                            String endtime = tv_endtime.getText().toString();
                            yuyueChatContentBean.setTeachBeginTimeStr(starttime);
                            yuyueChatContentBean.setTeachEndTimeStr(endtime);

                            String jine = et_money.getText().toString();
                            // Same yuan-to-cents rounding as the submit. For example, "8.88" gives
                            // Math.round(888.00001), which is 888.
                            int cost = Math.round(Float.parseFloat(jine) * 100);
                            yuyueChatContentBean.setTeachingCost("" + cost);
                        } else {
                            //其它都是已接单状态
                            yuyueChatContentBean.setTeachWay(yuyueteachway);
                            yuyueChatContentBean.setPayStatus("0");
                            // Code "4" ends the reservation at once, with status 2 and no cost.
                            // Video or image-text acceptance keeps status 1 and waits for the
                            // student's payment.
                            if (yuyueteachway.equalsIgnoreCase("4")) {
                                //无需讲解时，不要花费金额
                                yuyueChatContentBean.setStatus(2);
                                yuyueChatContentBean.setTeachingCost(null);
                            } else {
                                //只有图片和视频是等待支付，其它已支付
                                yuyueChatContentBean.setStatus(1);
                                String jine = et_money.getText().toString();
                                int cost = Math.round(Float.parseFloat(jine) * 100);
                                yuyueChatContentBean.setTeachingCost("" + cost);
                            }
                        }
                    } else {
                        //point1确认已制作完成（更改status=2）
                        yuyueChatContentBean.setStatus(2);
                        // The reservation was already accepted, so this tap delivered the content.
                        // Status becomes 2 and the message is marked paid. The content branch
                        // follows the teach way stored on the server, not yuyueteachway.
                        yuyueChatContentBean.setTeachWay(yuyueteachway);
                        if (yuyueDesBean.getData().getTeachWay().equalsIgnoreCase("1")) {
                            //point1-视频
                            List<String> l_webpath = new ArrayList<>();
                            // Only entries with a local path are real videos. Their web paths go
                            // into the message, and the placeholder is skipped.
                            for (int i = 0; i < l_videopic.size(); i++) {
                                if (!TextUtils.isEmpty(l_videopic.get(i).getLocalpath())) {
                                    l_webpath.add(l_videopic.get(i).getWebpath());
                                }
                            }
                            yuyueChatContentBean.setTeachVideos(l_webpath);
                            //已支付
                            yuyueChatContentBean.setPayStatus("1");
                        } else if (yuyueDesBean.getData().getTeachWay().equalsIgnoreCase("3")) {

                            //point1-图文
                            String wenzijieshao = et_wenzijiangjie.getText().toString();
                            List<String> l_pic = new ArrayList<>();
                            // Drops the empty add slot. The remaining addresses are sent with the
                            // typed text, serialized to JSON as one TuwenDate, the same shape used
                            // in the update request.
                            for (int i = 0; i < l_teacherpic.size(); i++) {
                                if (!TextUtils.isEmpty(l_teacherpic.get(i))) {
                                    l_pic.add(l_teacherpic.get(i));
                                }
                            }
                            RequestUpdateReserveCourseBean.TuwenDate tuwenDate = new RequestUpdateReserveCourseBean.TuwenDate(wenzijieshao, l_pic);
                            Gson gson = new Gson();
                            yuyueChatContentBean.setTeachImg(gson.toJson(tuwenDate));
                            //point3已支付
                            yuyueChatContentBean.setPayStatus("1");
                        } else if (yuyueDesBean.getData().getTeachWay().equalsIgnoreCase("2")) {
                            //point1 直播
                            String starttime = tv_starttime.getText().toString();
                            String endtime = tv_endtime.getText().toString();
                            yuyueChatContentBean.setTeachBeginTimeStr(starttime);
                            yuyueChatContentBean.setTeachEndTimeStr(endtime);
                            //已支付
                            yuyueChatContentBean.setPayStatus("1");
                        }
                    }
                    // Kept in str_sendcontent because getsendmsginfo sends it, and the
                    // INT_SENDMESSAGE_SUCCESS case reuses the same text for the published and
                    // locally saved copies.
                    Gson gson = new Gson();
                    str_sendcontent = gson.toJson(yuyueChatContentBean);
                    // sendtype is "5". The same value becomes the chat item's send type and the
                    // stored record's type.
                    getsendmsginfo(sendtype);
                    break;

                case INT_YUYUE_FAULT:
                    dismissProgressDialog();
                    String daoruinfofatul = "没有更多数据！";
                    if (yuyueresultbean != null) {
                        if (!TextUtils.isEmpty(yuyueresultbean.getMsg())) {
                            daoruinfofatul = yuyueresultbean.getMsg();
                        }
                    }
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, daoruinfofatul);
                    break;

                case INT_SENDMESSAGE_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("chatactivity");
                    // The server's id for the new message. It becomes the id of both the published
                    // chat item and the local record, so the two refer to one message.
                    int msgid = sendmessagebean.getData();
                    Date d = new Date();
                    // One Date serves as the time for both copies, keeping the published and
                    // stored timestamps equal.
                    ChatcontentBean chatcontentBean = new ChatcontentBean(sendtype, str_sendcontent, account, d.getTime(),
                            userid, username, msgid);
                    chatcontentBean.setTopicid(chattopicid);
                    chatcontentBean.setTopicname(chattopic);
                    chatcontentBean.setHead(userhead);
                    //预约
                    chatcontentBean.setIsReserve(1);
                    Gson chatgson = new Gson();
                    String chatcontent = chatgson.toJson(chatcontentBean);
                    // Publishes the serialized ChatcontentBean on the reservation's chat topic
                    // through MqttWorker, passing 0 as the last argument.
                    MqttWorker.getMqttConfig().pubMsg(chattopic, chatcontent, 0);

                    ChatMsgData chatMsgData = new ChatMsgData();
                    chatMsgData.setId(msgid);
                    chatMsgData.setTopicId(chattopicid);
                    chatMsgData.setContent(str_sendcontent);
                    chatMsgData.setType(chatcontentBean.getSendtype());
                    chatMsgData.setCreateTime(d);
                    chatMsgData.setFromUserId(userid);
                    chatMsgData.setNickName(username);
                    chatMsgData.setAvatar(userhead);
                    chatMsgData.setIsReserve(chatcontentBean.getIsReserve());
                    // The sender is this user, so the stored copy starts with no unread count.
                    chatMsgData.setIsUnReadNum(0);
                    //预约聊天室存本地
                    ReservationRoomUtils.savechathistorytoroom(YuyuejiangChuliForTeacherActivity.this, chattopic, chatMsgData);

                    // The screen closes only after a successful send. All failure paths keep it
                    // open so the teacher can retry.
                    finish();
                    break;

                case INT_SENDMESSAGE_FAULT:
                    dismissProgressDialog();
                    String sendmessgefautl = "发送失败！请重试";
                    if (sendmessagebean != null) {
                        if (!TextUtils.isEmpty(sendmessagebean.getMsg())) {
                            sendmessgefautl = sendmessagebean.getMsg();
                        }
                    }
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, sendmessgefautl);
                    break;

                case INT_PINGJIA_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, "评价成功");
                    // Changing the label keeps the tv_lianxiren click routed to the evaluation
                    // dialog. ispingjia is already true from the dialog callback.
                    tv_lianxiren.setText("查看评价");
                    break;

                case INT_PINGJIA_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, "评价失败，请稍后重试");
                    // The stored star count, text and flag are cleared so the next dialog starts
                    // empty. The star count becomes 0, not the initial 5.
                    xing = 0;
                    pingyu_des = "";
                    ispingjia = false;
                    tv_lianxiren.setText("去评价 >");
                    break;
            }
        }
    };

    /**
     * Uploads one image file by path with the stored token and parses the reply into imgjavaback.
     * Only a non-null reply with status 0 counts as success. A parse error, a non-zero status or a
     * transport failure each post INT_IMG_FAULT, which dismisses the progress dialog opened here.
     */
    private void upimgpath(String fullpath) {
        showProgressDialog("图片上传中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.singlipicupinfo(token, fullpath, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("图片提交返回====" + string);
                try {
                    imgjavaback = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_IMG_FAULT);
                    return;
                }
                if (imgjavaback != null && imgjavaback.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_IMG_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_IMG_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_IMG_FAULT);

            }
        });
    }

    /**
     * Sender identity read from PreferenceHelper in initViews and attached to the published and
     * stored chat message.
     */
    String userid = "";
    String account = "";
    String userhead = "";
    String username = "";
    /**
     * Chat topic name and id from the launching intent. They stay empty strings if the extras are
     * missing.
     */
    String chattopic = "";
    String chattopicid = "";
    /**
     * JSON body of the chat message built in the INT_YUYUE_SUCCESS case. It is read again by
     * getsendmsginfo and by the send-success case.
     */
    String str_sendcontent = "";
    String sendtype = "5";
    SendMsgCallBean sendmessagebean;
    /**
     * Evaluation state shared by the dialog, the evaluate call and setweichuliuiinfo. The star
     * count starts at 5, and ispingjia turns true once an evaluation is known or submitted.
     */
    int xing = 5;
    String pingyu_des = "";
    boolean ispingjia = false;

    @Override
    protected void initViews() {
        setBackShow(true);
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintlayout));
        // The extras are read inside a try, so a missing bundle is only logged. id then stays null
        // and the topic fields keep their empty defaults.
        try {
            Bundle b = getIntent().getExtras();
            id = b.getString("id", "");
            chattopic = b.getString("chattopic", "");
            chattopicid = b.getString("chattopicid", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        userid = PreferenceHelper.getInstance(this).getStuid();
        account = PreferenceHelper.getInstance(this).getAccountname();
        userhead = PreferenceHelper.getInstance(this).getSpaceUserhead();
        username = PreferenceHelper.getInstance(this).getLastName();
        tv_yuyuecode = (TextView) findViewById(R.id.tv_yuyuecode);
        et_wenzijiangjie = (EditText) findViewById(R.id.et_wenzijiangjie);
        relative_parent = (RelativeLayout) findViewById(R.id.relative_parent);
        tv_yuyuetime = (TextView) findViewById(R.id.tv_yuyuetime);
        tv_yuyuename = (TextView) findViewById(R.id.tv_yuyuename);
        tv_yuyuecontent = (TextView) findViewById(R.id.tv_yuyuecontent);
        img_downorup = (ImageView) findViewById(R.id.img_downorup);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        relative_chulitype = (RelativeLayout) findViewById(R.id.relative_chulitype);
        tv_yuyuechuli = (TextView) findViewById(R.id.tv_yuyuechuli);
        relative_selectstarttime = (RelativeLayout) findViewById(R.id.relative_selectstarttime);
        tv_starttime = (TextView) findViewById(R.id.tv_starttime);
        relative_selectendtime = (RelativeLayout) findViewById(R.id.relative_selectendtime);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);
        relative_shipin = (RelativeLayout) findViewById(R.id.relative_shipin);
        relative_tupian = (RelativeLayout) findViewById(R.id.relative_tupian);
        relative_wujiangjie = (RelativeLayout) findViewById(R.id.relative_wujiangjie);
        et_yuanyin = (EditText) findViewById(R.id.et_yuanyin);
        tv_daojishi = (TextView) findViewById(R.id.tv_daojishi);
        btn_yuyue = (Button) findViewById(R.id.btn_yuyue);
        recyclerview_video = (RecyclerView) findViewById(R.id.recyclerview_video);
        recyclerview_pic = (RecyclerView) findViewById(R.id.recyclerview_pic);
        relative_pay = (RelativeLayout) findViewById(R.id.relative_pay);
        et_money = (EditText) findViewById(R.id.et_money);
        linear_buttom = (LinearLayout) findViewById(R.id.linear_buttom);
        linear_weichuli = (LinearLayout) findViewById(R.id.linear_weichuli);
        img_weichuli_head = (ImageView) findViewById(R.id.img_weichuli_head);
        tv_weichuli_time = (TextView) findViewById(R.id.tv_weichuli_time);
        tv_weichuli_reason = (TextView) findViewById(R.id.tv_weichuli_reason);
        tv_lianxiren = (TextView) findViewById(R.id.tv_lianxiren);
        tv_weichuli_tuikuan = (TextView) findViewById(R.id.tv_weichuli_tuikuan);

        // Dialog labels. Both selection callbacks match on these exact strings.
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        l_process = new ArrayList<>();
        l_process.add("直播讲解");
        l_process.add("图文讲解");
        l_process.add("视频讲解");
        l_process.add("无需讲解");
        // Seeds each grid with its trailing placeholder. Every later insert relies on it being
        // present, since it inserts at size minus one.
        l_videopic.add(new VideoInfoBean("", ""));
        l_teacherpic.add("");
        // Four cells per row for the video grid. The third adapter argument is passed as true.
        recyclerview_video.setLayoutManager(new GridLayoutManager(this, 4));
        videoPicAdapter = new YuyueVideoPicAdapter(YuyuejiangChuliForTeacherActivity.this, l_videopic, true);
        videoPicAdapter.setHomeworkzhuguantiCallBack(new YuyueVideoPicAdapter.HomeworkzhuguantiCallBack() {
            @Override
            public void setcallbackimg(int posttion) {
                // The placeholder has an empty local path, so tapping it opens the video chooser.
                // Tapping a real entry plays its web path in VideoPlayActivty.
                if (TextUtils.isEmpty(l_videopic.get(posttion).getLocalpath())) {
                    Intent intent = new Intent(YuyuejiangChuliForTeacherActivity.this, VideoFromSystemActivty.class);
                    intentActivityResultLauncher.launch(intent);
                } else {
                    Intent intent = new Intent(YuyuejiangChuliForTeacherActivity.this, VideoPlayActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("videopath", l_videopic.get(posttion).getWebpath());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void del(int posttion) {
                // Removes the tapped entry and redraws. The placeholder stays last only while the
                // removed position is a real entry.
                l_videopic.remove(posttion);
                videoPicAdapter.notifyDataSetChanged();
            }
        });
        recyclerview_video.setAdapter(videoPicAdapter);

        recyclerview_pic.setLayoutManager(new GridLayoutManager(this, 4));
        picAdapter = new TeacherSelectPicAdapter(YuyuejiangChuliForTeacherActivity.this, l_teacherpic);
        picAdapter.setHomeworkzhuguantiCallBack(new TeacherSelectPicAdapter.HomeworkzhuguantiCallBack() {
            @Override
            public void setcallbackimg(int posttion) {
                // The empty add slot opens the photo source dialog. Any other cell opens the
                // viewer on all non-empty addresses.
                if (TextUtils.isEmpty(l_teacherpic.get(posttion))) {
                    //去选择图片
                    new MySelectPicDialog(YuyuejiangChuliForTeacherActivity.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                        @Override
                        public void selectpiccallback(String selectflag) {
                            if (selectflag.equalsIgnoreCase("拍照")) {
                                takePhoto();
                            } else if (selectflag.equalsIgnoreCase("照片图库")) {
                                choosePhoto();
                            }
                        }
                    }).show();
                } else {
                    //查看图片
                    List<String> l_pic = new ArrayList<>();
                    // Builds an array of the non-empty addresses for the viewer. The adapter
                    // position is passed through unchanged as the starting index.
                    for (String piccontent : l_teacherpic) {
                        if (!TextUtils.isEmpty(piccontent)) {
                            l_pic.add(piccontent);
                        }
                    }
                    String[] strings = new String[l_pic.size()];

                    for (int i = 0; i < l_pic.size(); i++) {
                        if (!TextUtils.isEmpty(l_pic.get(i))) {
                            strings[i] = l_pic.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(YuyuejiangChuliForTeacherActivity.this, strings, posttion);
                }
            }

            @Override
            public void del(int posttion) {
                l_teacherpic.remove(posttion);
                picAdapter.notifyDataSetChanged();
            }
        });
        recyclerview_pic.setAdapter(picAdapter);

        // Both times default to the current time to the minute until the picker or the server data
        // replaces them.
        tv_starttime.setText(DateUtils.dateToStringTimeTomin(new Date()));
        tv_endtime.setText(DateUtils.dateToStringTimeTomin(new Date()));

        // Runs last, after the status bar was made transparent over the root layout at the start
        // of this method.
        setparentjushang();
    }

    private void setparentjushang() {
        // Adds a top margin equal to the status bar height, so the content starts below the
        // transparent status bar instead of under it.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        linearParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(linearParams);
        LogUtils.d("top=====" + top);
    }

    /**
     * The MyTextWatcher on the amount field is kept in a field so setedittextviewcangetfouce can
     * remove it again once the price is locked.
     */
    private void initclick() {
        relative_chulitype.setOnClickListener(this);
        relative_selectstarttime.setOnClickListener(this);
        relative_selectendtime.setOnClickListener(this);
        relative_shipin.setOnClickListener(this);
        relative_tupian.setOnClickListener(this);
        btn_yuyue.setOnClickListener(this);
        myTextWatcher = new MyTextWatcher(et_money);
        et_money.addTextChangedListener(myTextWatcher);
        tv_yuyuecontent.setOnClickListener(this);
        img_downorup.setOnClickListener(this);
        tv_lianxiren.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yuyue:
                // The button only submits while its label is "确定" (pending, confirm) or "去上传"
                // (paid non-live, upload). setbuttomanddaojishi sets those labels, and every other
                // label ignores taps.
                if (btn_yuyue.getText().toString().equalsIgnoreCase("确定")
                        || btn_yuyue.getText().toString().equalsIgnoreCase("去上传")) {
                    createyuyueresultinfo();
                }
                break;

            case R.id.img_downorup:
                // Toggles the content between 2 and 100 lines and flips the arrow. Tapping the
                // text itself does the same below.
                if (tv_yuyuecontent.getMaxLines() == 2) {
                    tv_yuyuecontent.setMaxLines(100);
                    img_downorup.setImageResource(R.drawable.icon_up);
                } else {
                    tv_yuyuecontent.setMaxLines(2);
                    img_downorup.setImageResource(R.drawable.icon_down);
                }
                break;

            case R.id.relative_chulitype:
                setyuyueprocess();
                break;

            case R.id.relative_selectstarttime:
                // 0 opens the start picker and 1 opens the end picker. The end picker's range
                // depends on the start chosen earlier.
                selectDate(0);
                break;

            case R.id.relative_selectendtime:
                selectDate(1);
                break;

            case R.id.relative_shipin:
                //选择视频
                Intent intent = new Intent(this, VideoFromSystemActivty.class);
                // Same chooser as the video grid's placeholder. The result lands in
                // intentActivityResultLauncher, which inserts before the placeholder.
                intentActivityResultLauncher.launch(intent);
                break;

            case R.id.relative_tupian:
                setmydialog();
                break;

            case R.id.tv_yuyuecontent:
                if (tv_yuyuecontent.getMaxLines() == 2) {
                    tv_yuyuecontent.setMaxLines(100);
                    img_downorup.setImageResource(R.drawable.icon_up);
                } else {
                    tv_yuyuecontent.setMaxLines(2);
                    img_downorup.setImageResource(R.drawable.icon_down);
                }
                break;

            case R.id.tv_lianxiren:
                // The label text decides the action. Labels containing "评价" ("查看评价", "去评价 >") open
                // the evaluation dialog, and labels containing "联系" ("联系学生") open the reservation
                // chat.
                String lianxitext = tv_lianxiren.getText().toString();
                if (lianxitext.contains("评价")) {
                    //评价
                    YuyueDesBean.Data data = yuyueDesBean.getData();
                    // The dialog gets the current text, stars and flag. Its callback stores the
                    // new values and sends them at once with getpingjiainfo.
                    new PingjiateacherDialog(YuyuejiangChuliForTeacherActivity.this, data.getTeacherName(), data.getTeacherAvatar(), pingyu_des, xing,
                            ispingjia, new PingjiateacherDialog.UpdataCallback() {
                        @Override
                        public void updatacallback(String neirong, int xingji) {
                            xing = xingji;
                            pingyu_des = neirong;
                            ispingjia = true;
                            getpingjiainfo(pingyu_des, xing);
                        }
                    }).show();
                } else if (lianxitext.contains("联系")) {
                    // Opens ChatForYuyueActivty on this reservation's topic, taken from the
                    // fetched details rather than the intent extras.
                    YuyueDesBean.Data data = yuyueDesBean.getData();
                    Intent it = new Intent();
                    it.setClass(this, ChatForYuyueActivty.class);
                    Bundle b = new Bundle();
                    b.putString("reserveId", data.getId());
                    b.putString("chattopic", data.getTopic());
                    b.putString("chattopicid", data.getTopicId());
                    b.putString("chattype", "1");
                    b.putString("chatname", data.getStudentName());
                    b.putString("friendaccount", data.getTeacherAccount());
                    b.putBoolean("isstudent", true);
                    it.putExtras(b);
                    startActivity(it);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Builds and shows the date-time picker. The range starts at now for the start field, or at
     * livestartDate for the end field, and ends on 31 December of the following year.
     */
    private void selectDate(final int type) {
        Calendar selectedDate;
        if (type == 0) {
            selectedDate = Calendar.getInstance();
        } else {
            selectedDate = livestartDate;
            if (selectedDate == null) {
                selectedDate = Calendar.getInstance();
            }
        }

        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December. The upper bound is the last day of
        // the year after the range start.
        endDate.set(selectedDate.get(Calendar.YEAR) + 1, 11, 31);


        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 0) {
                    // Rejects past times even within the range, because the picker's range can
                    // start earlier than the moment of selection.
                    if (date.getTime() < System.currentTimeMillis()) {
                        ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, "不能选择以前的时间！");
                        return;
                    }
                    tv_starttime.setText(DateUtils.dateToStringTimeTomin(date));

                    if (livestartDate == null) {
                        livestartDate = Calendar.getInstance();
                    }
                    livestartDate.setTime(date);
                    // The end is set to the start plus one hour with seconds zeroed. For example,
                    // a start of 14:30 gives 15:30. Because Calendar is lenient, an hour of 23
                    // plus one rolls over to 00:30 on the next day.
                    livestartDate.set(livestartDate.get(Calendar.YEAR), livestartDate.get(Calendar.MONTH), livestartDate.get(Calendar.DAY_OF_MONTH), livestartDate.get(Calendar.HOUR_OF_DAY) + 1, livestartDate.get(Calendar.MINUTE), 0);
                    Date d = livestartDate.getTime();
                    tv_endtime.setText(DateUtils.dateToStringTimeTomin(d));

                } else {
                    if (date.getTime() < System.currentTimeMillis()) {
                        ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, "不能选择以前的时间！");
                        return;
                    }
                    if (livestartDate == null) {
                        livestartDate = Calendar.getInstance();
                    }
                    // livestartDate holds start plus one hour, so the chosen end must be at least
                    // one hour after the start. With a 14:30 start, 15:00 is rejected and 15:30 is
                    // accepted. Without a chosen start, the lower bound is the current time.
                    if (date.getTime() < livestartDate.getTime().getTime()) {
                        ToastUtils.toast(YuyuejiangChuliForTeacherActivity.this, "不能选择开始之前的时间！");
                        return;
                    }
                    tv_endtime.setText(DateUtils.dateToStringTimeTomin(date));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setType(new boolean[]{true, true, true, true, true, false}).setItemVisibleCount(6).setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true).setRangDate(selectedDate, endDate).build();

        // The picker shows year, month, day, hour and minute, with seconds hidden. It calls back
        // only on confirmation.
        pvTime.show();
    }

    /**
     * cameraSavePath is the file the camera writes to. mTempPhotoPath is the last resolved image
     * path handed to the upload. uri is the address passed to the camera.
     */
    private File cameraSavePath;//拍照照片路径
    private String mTempPhotoPath;
    private Uri uri;


    /**
     * 选择图片
     */
    private void choosePhoto() {
        // From API 33, READ_MEDIA_IMAGES is requested, with an explanation dialog shown before the
        // request. The request only happens when neither the media permission nor write storage is
        // granted; otherwise the gallery opens directly.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList,
                                                        boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList,
                                        getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // All permissions granted opens the gallery. Any denial only shows a long
                        // toast.
                        if (allGranted) {
                            choicephoto();
                        } else {
                            Toast.makeText(YuyuejiangChuliForTeacherActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                choicephoto();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Before API 33 the storage permissions are requested, with an explanation dialog
                // shown first.
                PermissionX.init(this).permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList,
                                                        boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList,
                                        getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            choicephoto();
                        } else {
                            Toast.makeText(YuyuejiangChuliForTeacherActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                choicephoto();
            }
        }

    }

    /**
     * Opens the system image picker. The chosen image returns under RC_CHOOSE_PHOTO in
     * onActivityResult.
     */
    private void choicephoto() {
        Intent intent1 = new Intent(Intent.ACTION_PICK, null);
        intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent1, RC_CHOOSE_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Without camera permission, asks for camera and storage together. After a full grant it
        // calls itself again, and that call then takes the capture branch.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(YuyuejiangChuliForTeacherActivity.this,
                                        "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // Each photo goes to a new file named after the current millisecond in the app's
            // external files directory, so captures never overwrite each other.
            File fileUri = new File(getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(fileUri, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Below API 24 a plain file URI is used. From 24 on, handing a file URI to another app
            // throws FileUriExposedException, so a FileProvider content URI is built instead,
            // under an authority that must match a provider configured for the app.
            if (Build.VERSION.SDK_INT < 24) {
                uri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(this));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                uri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // Lets the camera app use the content URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //将拍取的照片保存到指定URI
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    /**
     * Request codes for onActivityResult and onRequestPermissionsResult. UCrop's own codes share
     * the same switch, so they must not collide with these.
     */
    public static final int RC_TAKE_PHOTO = 1;    //拍照
    public static final int RC_CHOOSE_PHOTO = 2;    //选择图片
    public static final int RC_CROP_PHOTO = 3;    //裁剪图片
    public static final int REQUEST_TAKE_PHOTO = 11;    //拍照权限申请


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // A cancelled capture, or a lost target file, ends here with nothing cropped.
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    // On API 24 and above the uri field holds a content URI. The crop instead gets
                    // a file URI built from the same saved file, and the local uri shadows the
                    // field.
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    Uri uri = Uri.fromFile(cameraSavePath);
                    startUCrop(uri);
                } else {
                    // Below API 24 the field already holds the file URI given to the camera, so it
                    // is used directly.
                    mTempPhotoPath = uri.getEncodedPath();
                    startUCrop(uri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;

            case RC_CHOOSE_PHOTO:
                // Cancelling the gallery returns no data.
                if (data == null) {
                    return;
                }
                Uri originalUri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, originalUri);
                // The crop only starts if the content URI could be resolved to a file path.
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(originalUri);

                }
                break;

            case RC_CROP_PHOTO:
                // Uploads whatever path mTempPhotoPath holds at that moment.
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;

            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                // UCrop returns the destination URI chosen in startUCrop. It is resolved to a file
                // path before the upload.
                Uri ucropuri = UCrop.getOutput(data);
                if (ucropuri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, ucropuri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;

            case UCrop.RESULT_ERROR:

                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    takePhoto();
                }
                break;
        }
    }


    //打开剪裁
    @SuppressLint("ResourceAsColor")
    private void startUCrop(Uri uri) {
        // The crop output goes to a new timestamped file in the app's external files directory.
        // This local cameraSavePath shadows the field, so the camera file recorded there is left
        // unchanged.
        File fileUri = new File(getExternalFilesDir(null) + File.separator);
        File cameraSavePath = new File(fileUri, System.currentTimeMillis() + ".jpg");
        Uri destUri = Uri.fromFile(cameraSavePath);
        UCrop uCrop = UCrop.of(uri, destUri);
        UCrop.Options options = new UCrop.Options();

        // Scale, rotate and all gestures are enabled for the crop view.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);// 设置裁剪手势
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange)); // 设置顶部应用栏背景色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange)); // 设置状态栏背景色
        // Lets the crop frame be resized freely instead of keeping a fixed ratio.
        options.setFreeStyleCropEnabled(true);//自由拉伸剪裁框和图片：true
        uCrop.withOptions(options);
        // UCrop reports back to this activity's onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(YuyuejiangChuliForTeacherActivity.this);
    }

    /**
     * Wraps the path in a Message under "upimginfo" and posts INT_UPLOAD_PIC with a 5 ms delay.
     * mHandler then starts the upload on the main thread.
     */
    private void upinfo(String fullimgpath) {
        Message be = new Message();
        Bundle b = new Bundle();
        b.putString("upimginfo", fullimgpath);
        be.setData(b);
        be.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(be, 5);
    }

    /**
     * Parsed upload reply, written by the upload callback and read by the INT_IMG_SUCCESS and
     * INT_IMG_FAULT cases.
     */
    private JavaCallBean imgjavaback;
    public static final int INT_UPLOAD_PIC = 10;

    /**
     * 获取预约详情
     */

    private void getyuyuedesinfos() {
        // Fetches the reservation by id with the stored token. A parsed reply with status 0 posts
        // INT_YUYUEDES_SUCCESS, and parse errors, null replies and other statuses post
        // INT_YUYUEDES_FAULT.
        showProgressDialog(" 获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + token);
        OkHttptool.getyuyuedes(token, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("预约详情====", string);
                try {
                    yuyueDesBean = gson.fromJson(string, YuyueDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                    return;
                }
                if (yuyueDesBean != null) {
                    if (yuyueDesBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_YUYUEDES_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // A transport failure posts INT_YUYUE_FAULT. That case shows yuyueresultbean's
                // message if present, or its default text.
                mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
            }
        });
    }


    /**
     * Further handler codes: detail fetch and reservation update, each with a success and a
     * failure code.
     */
    public static final int INT_YUYUEDES_SUCCESS = 100;
    private static final int INT_YUYUEDES_FAULT = 101;
    public static final int INT_YUYUE_SUCCESS = 102;
    private static final int INT_YUYUE_FAULT = 103;


    /**
     * Fills the screen from the fetched details. It sets the header, course text and images, and
     * price, then the button and countdown, then the panels for the status and teach way. The
     * refunded branch instead seeds the live times from the reservation time.
     */
    private void setyuyuedesui() {
        YuyueDesBean.Data data = yuyueDesBean.getData();
        tv_yuyuecode.setText("预约编号:" + data.getReserveCode());
        tv_yuyuename.setText(data.getCourseName());
        tv_yuyuecontent.setText(data.getCourseContent());
        int size = data.getCourseContent().length();

        // More than 44 characters of content shows the expand arrow. Shorter content hides it.
        if (size > 44) {
            img_downorup.setVisibility(View.VISIBLE);
        } else {
            img_downorup.setVisibility(View.GONE);
        }
        tv_yuyuetime.setText(DateUtils.dateToDateTime(data.getReserveTime()));


        List<String> l_pic = data.getCourseImgs();
        // The horizontal image row shows only when the course has at least one image.
        if (l_pic != null && l_pic.size() >= 1) {
            recyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(YuyuejiangChuliForTeacherActivity.this, LinearLayoutManager.HORIZONTAL, false);
            recyclerview.setLayoutManager(linearLayoutManager);
            picCustomAdapter = new PicCustomAdapter(YuyuejiangChuliForTeacherActivity.this, l_pic, new PicCustomAdapter.PicCallback() {
                @Override
                public void setcallbackimg(int posttion) {
                    List<String> l_strings = new ArrayList<>();
                    for (String p : l_pic) {
                        if (!TextUtils.isEmpty(p)) {
                            l_strings.add(p);
                        }
                    }
                    String[] strings = new String[l_strings.size()];
                    for (int i = 0; i < l_strings.size(); i++) {
                        if (!TextUtils.isEmpty(l_strings.get(i))) {
                            strings[i] = l_strings.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(YuyuejiangChuliForTeacherActivity.this, strings, posttion);
                }
            });
            recyclerview.setAdapter(picCustomAdapter);
        } else {
            recyclerview.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(data.getTeachingCost())) {
            // The server price is in cents. For example, "1250" becomes 12.5, times 100 is 1250,
            // rounded and divided again gives 12.5, and the field shows "12.5".
            float jinefloat = Float.parseFloat(data.getTeachingCost());
            jinefloat = jinefloat / 100;
            //保留两位小数
            jinefloat = jinefloat * 100;
            jinefloat = Math.round(jinefloat);
            jinefloat = jinefloat / 100;
            et_money.setText("" + jinefloat);
        }
        // The button and countdown are set before the panels. setbuttomanddaojishi also runs
        // setweichuliuiinfo.
        setbuttomanddaojishi();


        // Only a pending reservation lets the teacher pick a teach way. The default code is "2",
        // matching live.
        if (data.getStatus() == 0) {
            //待处理
            yuyueteachway = "2";
            relative_chulitype.setClickable(true);
        } else if (data.getStatus() == 1) {
            //已接单
            relative_chulitype.setClickable(false);
            // Once accepted, the price can no longer be edited.
            setedittextviewcangetfouce();
            if (data.getTeachWay().equalsIgnoreCase("1")) {
                yuyueteachway = data.getTeachWay();
                //视频讲解
                tv_yuyuechuli.setText("视频讲解");

                relative_selectstarttime.setVisibility(View.GONE);
                relative_selectendtime.setVisibility(View.GONE);
                relative_shipin.setVisibility(View.VISIBLE);
                relative_tupian.setVisibility(View.GONE);
                relative_wujiangjie.setVisibility(View.GONE);
                relative_pay.setVisibility(View.VISIBLE);

                // Before payment the video panel stays hidden. After payment the server's videos
                // are loaded into the grid for viewing or for adding more.
                if (data.getPayStatus().equalsIgnoreCase("0")) {
                    //未支付状态，没有视频
                    relative_shipin.setVisibility(View.GONE);
                } else {
                    //已支付状态，视频可以看
                    relative_shipin.setVisibility(View.VISIBLE);
                    List<String> l_video = data.getTeachVideos();
                    if (l_video != null && l_video.size() > 0) {
                        for (int i = 0; i < l_video.size(); i++) {
                            int size1 = l_videopic.size();
                            // Each server video is inserted before the placeholder with the
                            // "defaultvideopng" marker, so the submit treats it as a real entry.
                            l_videopic.add(size1 - 1, new VideoInfoBean("defaultvideopng", l_video.get(i)));
                        }
                    }
                    videoPicAdapter.notifyDataSetChanged();
                }

            } else if (data.getTeachWay().equalsIgnoreCase("2")) {
                //直播讲解
                //已经接单了的时候，需要重新排列一下预约时间和直播时间
                yuyueteachway = "2";
                relative_chulitype.setClickable(false);
                setedittextviewcangetfouce();
                tv_yuyuechuli.setText("直播讲解");
                // The live times come from the server and are formatted to the minute, replacing
                // the current-time defaults set in initViews.
                String starttime = DateUtils.dateToString(data.getTeachBeginTime(), DateUtils.DATE_FORMAT_yyyy_mm_dd_hh_mm);
                String endtime = DateUtils.dateToString(data.getTeachEndTime(), DateUtils.DATE_FORMAT_yyyy_mm_dd_hh_mm);
                tv_starttime.setText(starttime);
                tv_endtime.setText(endtime);

                relative_selectstarttime.setVisibility(View.VISIBLE);
                relative_selectendtime.setVisibility(View.VISIBLE);
                relative_shipin.setVisibility(View.GONE);
                relative_tupian.setVisibility(View.GONE);
                relative_wujiangjie.setVisibility(View.GONE);
                relative_pay.setVisibility(View.VISIBLE);

            } else if (data.getTeachWay().equalsIgnoreCase("3")) {
                //图文讲解
                yuyueteachway = "3";
                relative_chulitype.setClickable(false);
                setedittextviewcangetfouce();
                tv_yuyuechuli.setText("图文讲解");

                relative_selectstarttime.setVisibility(View.GONE);
                relative_selectendtime.setVisibility(View.GONE);
                relative_shipin.setVisibility(View.GONE);
                relative_tupian.setVisibility(View.VISIBLE);
                relative_wujiangjie.setVisibility(View.GONE);
                relative_pay.setVisibility(View.VISIBLE);

                if (data.getPayStatus().equalsIgnoreCase("0")) {
                    //未支付状态，不展示图片
                    relative_tupian.setVisibility(View.GONE);
                } else {
                    //已支付临床，图片第一时间等得到
                    relative_tupian.setVisibility(View.VISIBLE);
                    // Server images are inserted before the empty add slot, so they appear in
                    // order and can be resubmitted.
                    List<String> l_imgurl = data.getTeachImgs();
                    if (l_imgurl != null && l_imgurl.size() > 0) {
                        for (int i = 0; i < l_imgurl.size(); i++) {
                            int size1 = l_teacherpic.size();
                            l_teacherpic.add(size1 - 1, l_imgurl.get(i));
                        }
                    }

                    picAdapter.notifyDataSetChanged();
                }
            } else if (data.getTeachWay().equalsIgnoreCase("4")) {
                //无需讲解，
                tv_yuyuechuli.setText("无需讲解");
                relative_selectstarttime.setVisibility(View.GONE);
                relative_selectendtime.setVisibility(View.GONE);
                relative_shipin.setVisibility(View.GONE);
                relative_tupian.setVisibility(View.GONE);
                relative_wujiangjie.setVisibility(View.VISIBLE);
                relative_pay.setVisibility(View.GONE);
                // For "4" the stored reason is shown in the reason field.
                et_yuanyin.setText(data.getRemark());
            } else {
                //三种都不是就是未处理
                tv_yuyuechuli.setText("未处理");
                relative_selectstarttime.setVisibility(View.GONE);
                relative_selectendtime.setVisibility(View.GONE);
                relative_shipin.setVisibility(View.GONE);
                relative_tupian.setVisibility(View.GONE);
                relative_wujiangjie.setVisibility(View.GONE);
                relative_pay.setVisibility(View.GONE);
            }
        } else if (data.getStatus() == 2 || data.getStatus() == 3) {
            //已结束
            relative_chulitype.setClickable(false);
            setedittextviewcangetfouce();

            // An ended reservation without a teach way was never processed. This branch shows
            // "未处理" (not processed) and fills the timed-out panel.
            if (!TextUtils.isEmpty(data.getTeachWay())) {
                if (data.getTeachWay().equalsIgnoreCase("1")) {
                    yuyueteachway = data.getTeachWay();
                    //视频讲解
                    tv_yuyuechuli.setText("视频讲解");

                    relative_selectstarttime.setVisibility(View.GONE);
                    relative_selectendtime.setVisibility(View.GONE);
                    relative_shipin.setVisibility(View.GONE);
                    relative_tupian.setVisibility(View.GONE);
                    relative_wujiangjie.setVisibility(View.GONE);
                    relative_pay.setVisibility(View.VISIBLE);
                } else if (data.getTeachWay().equalsIgnoreCase("2")) {
                    //直播讲解
                    relative_chulitype.setClickable(false);
                    setedittextviewcangetfouce();
                    tv_yuyuechuli.setText("直播讲解");
                    String starttime = DateUtils.dateToString(data.getTeachBeginTime(), DateUtils.DATE_FORMAT_yyyy_mm_dd_hh_mm);
                    String endtime = DateUtils.dateToString(data.getTeachEndTime(), DateUtils.DATE_FORMAT_yyyy_mm_dd_hh_mm);
                    tv_starttime.setText(starttime);
                    tv_endtime.setText(endtime);

                    relative_selectstarttime.setVisibility(View.VISIBLE);
                    relative_selectendtime.setVisibility(View.VISIBLE);
                    relative_shipin.setVisibility(View.GONE);
                    relative_tupian.setVisibility(View.GONE);
                    relative_wujiangjie.setVisibility(View.GONE);
                    relative_pay.setVisibility(View.VISIBLE);

                } else if (data.getTeachWay().equalsIgnoreCase("3")) {
                    //图文讲解
                    relative_chulitype.setClickable(false);
                    setedittextviewcangetfouce();
                    tv_yuyuechuli.setText("图文讲解");

                    relative_selectstarttime.setVisibility(View.GONE);
                    relative_selectendtime.setVisibility(View.GONE);
                    relative_shipin.setVisibility(View.GONE);
                    relative_tupian.setVisibility(View.GONE);
                    relative_wujiangjie.setVisibility(View.GONE);
                    relative_pay.setVisibility(View.VISIBLE);
                } else if (data.getTeachWay().equalsIgnoreCase("4")) {
                    //无需讲解，
                    tv_yuyuechuli.setText("无需讲解");
                    relative_selectstarttime.setVisibility(View.GONE);
                    relative_selectendtime.setVisibility(View.GONE);
                    relative_shipin.setVisibility(View.GONE);
                    relative_tupian.setVisibility(View.GONE);
                    relative_wujiangjie.setVisibility(View.VISIBLE);
                    relative_pay.setVisibility(View.GONE);
                    et_yuanyin.setText(data.getRemark());
                } else {
                    //三种都不是就是未处理
                    tv_yuyuechuli.setText("未处理");
                    relative_selectstarttime.setVisibility(View.GONE);
                    relative_selectendtime.setVisibility(View.GONE);
                    relative_shipin.setVisibility(View.GONE);
                    relative_tupian.setVisibility(View.GONE);
                    relative_wujiangjie.setVisibility(View.GONE);
                    relative_pay.setVisibility(View.GONE);
                }
            } else {
                //三种都不是就是未处理
                tv_yuyuechuli.setText("未处理");
                relative_selectstarttime.setVisibility(View.GONE);
                relative_selectendtime.setVisibility(View.GONE);
                relative_shipin.setVisibility(View.GONE);
                relative_tupian.setVisibility(View.GONE);
                relative_wujiangjie.setVisibility(View.GONE);
                relative_pay.setVisibility(View.GONE);

                //超时未处理的退款！
                setweichuliuiinfo();
            }
        } else {
            //已退款
            yuyueteachway = "2";
            // Refunded: the start field shows the reservation time, and livestartDate and the end
            // field become that time plus one hour, as the start picker does.
            Date date = data.getReserveTime(); //获取一个时间点
            tv_starttime.setText(DateUtils.dateToStringTimeTomin(date));
            if (livestartDate == null) {
                livestartDate = Calendar.getInstance();
            }
            livestartDate.setTime(date);
            livestartDate.set(livestartDate.get(Calendar.YEAR), livestartDate.get(Calendar.MONTH), livestartDate.get(Calendar.DAY_OF_MONTH), livestartDate.get(Calendar.HOUR_OF_DAY) + 1, livestartDate.get(Calendar.MINUTE), 0);
            Date d = livestartDate.getTime();
            tv_endtime.setText(DateUtils.dateToStringTimeTomin(d));
        }
    }


    /**
     * Photo source dialog for the image panel. It calls the same camera and gallery paths as the
     * image grid's add slot.
     */
    private void setmydialog() {
        new MySelectPicDialog(YuyuejiangChuliForTeacherActivity.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String selectflag) {
                if (selectflag.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (selectflag.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        }).show();
    }


    /**
     * Teach way chooser. Picking a label sets yuyueteachway and the matching panels. For every
     * choice the video and image panels stay hidden until the reservation is accepted and paid.
     */
    private void setyuyueprocess() {
        new MySelectPicDialog(YuyuejiangChuliForTeacherActivity.this, 2, l_process, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String selectflag) {
                tv_yuyuechuli.setText(selectflag);
                switch (selectflag) {
                    case "图文讲解":
                        yuyueteachway = "3";
                        relative_selectstarttime.setVisibility(View.GONE);
                        relative_selectendtime.setVisibility(View.GONE);
                        relative_shipin.setVisibility(View.GONE);
                        relative_tupian.setVisibility(View.GONE);
                        relative_wujiangjie.setVisibility(View.GONE);
                        relative_pay.setVisibility(View.VISIBLE);
                        break;

                    case "无需讲解":
                        yuyueteachway = "4";
                        relative_selectstarttime.setVisibility(View.GONE);
                        relative_selectendtime.setVisibility(View.GONE);
                        relative_shipin.setVisibility(View.GONE);
                        relative_tupian.setVisibility(View.GONE);
                        relative_wujiangjie.setVisibility(View.VISIBLE);
                        relative_pay.setVisibility(View.GONE);
                        break;

                    case "直播讲解":
                        yuyueteachway = "2";
                        relative_selectstarttime.setVisibility(View.VISIBLE);
                        relative_selectendtime.setVisibility(View.VISIBLE);
                        relative_shipin.setVisibility(View.GONE);
                        relative_tupian.setVisibility(View.GONE);
                        relative_wujiangjie.setVisibility(View.GONE);
                        relative_pay.setVisibility(View.VISIBLE);
                        break;

                    case "视频讲解":
                        yuyueteachway = "1";
                        relative_selectstarttime.setVisibility(View.GONE);
                        relative_selectendtime.setVisibility(View.GONE);
                        relative_shipin.setVisibility(View.GONE);
                        relative_tupian.setVisibility(View.GONE);
                        relative_wujiangjie.setVisibility(View.GONE);
                        relative_pay.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }).show();
    }

    /**
     * 预约处理
     */
    private void getyuyueresultinfo(RequestUpdateReserveCourseBean requestUpdateReserveCourseBean) {
        // Sends the update request. A parsed reply with status 0 posts INT_YUYUE_SUCCESS. Parse
        // errors, null replies, other statuses and transport failures post INT_YUYUE_FAULT.
        showProgressDialog(" 获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + token);
        OkHttptool.getyuyueresult(token, requestUpdateReserveCourseBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("预约详情====", string);
                try {
                    yuyueresultbean = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
                    return;
                }
                if (yuyueresultbean != null) {
                    if (yuyueresultbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_YUYUE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
            }
        });
    }

    /**
     * Validates the form for the chosen teach way and builds the update request. It returns early
     * with a toast on any missing input and only calls getyuyueresultinfo when everything passed.
     */
    private void createyuyueresultinfo() {
        YuyueDesBean.Data data = yuyueDesBean.getData();

        RequestUpdateReserveCourseBean requestUpdateReserveCourseBean = new RequestUpdateReserveCourseBean();
        requestUpdateReserveCourseBean.setId(data.getId());
        requestUpdateReserveCourseBean.setStudentUserId(data.getStudentUserId());
        requestUpdateReserveCourseBean.setStudentAccount(data.getStudentAccount());
        requestUpdateReserveCourseBean.setCourseName(data.getCourseName());
        requestUpdateReserveCourseBean.setCourseContent(data.getCourseContent());
        requestUpdateReserveCourseBean.setCourseImgs(data.getCourseImgs());
        requestUpdateReserveCourseBean.setTeacherAccount(data.getTeacherAccount());
        // The default status is 1 (accepted). The delivery branches and the "4" branch raise it to
        // 2.
        requestUpdateReserveCourseBean.setStatus(1);
        requestUpdateReserveCourseBean.setTeachWay(yuyueteachway + "");

        String jine = et_money.getText().toString();
        String remark = et_yuanyin.getText().toString();

        if (yuyueteachway.equalsIgnoreCase("2")) {
            //直播讲解
            String starttime = tv_starttime.getText().toString();
            String endtime = tv_endtime.getText().toString();
            requestUpdateReserveCourseBean.setTeachBeginTimeStr(starttime);
            requestUpdateReserveCourseBean.setTeachEndTimeStr(endtime);
            // A live session always needs a positive price, and it starts with live status 0 and
            // unpaid.
            requestUpdateReserveCourseBean.setLiveStatus(0);

            if (TextUtils.isEmpty(jine)) {
                ToastUtils.toast(this, "请输入金额");
                return;
            }
            // Yuan to cents, rounded to the nearest cent; for example, "12.5" gives 1250. An entry
            // below half a cent gives 0 and is rejected.
            int cost = Math.round(Float.parseFloat(jine) * 100);
            if (cost <= 0) {
                ToastUtils.toast(this, "请输入金额大于0");
                return;
            } else {
                requestUpdateReserveCourseBean.setTeachingCost("" + cost);
                requestUpdateReserveCourseBean.setPayStatus("0");
            }

        } else if (yuyueteachway.equalsIgnoreCase("1")) {
            //视频讲解
            if (yuyueDesBean.getData().getStatus() != 0) {
                // Already accepted: at least one real video is required. Only entries with a local
                // path count. The request then closes the reservation as paid.
                List<String> l_video = new ArrayList<>();
                for (int i = 0; i < l_videopic.size(); i++) {
                    if (!TextUtils.isEmpty(l_videopic.get(i).getLocalpath())) {
                        l_video.add(l_videopic.get(i).getWebpath());
                    }
                }
                if (l_video.size() < 1) {
                    ToastUtils.toast(this, "请选择讲解视频");
                    return;
                } else {
                    requestUpdateReserveCourseBean.setTeachVideos(l_video);
                    requestUpdateReserveCourseBean.setStatus(2);        //传2
                    requestUpdateReserveCourseBean.setPayStatus("1");
                }
            }


            // When pending, the teacher sets the price instead. An empty amount, or one that
            // rounds to 0 cents, is rejected.
            if (yuyueDesBean.getData().getStatus() == 0) {
                if (TextUtils.isEmpty(jine)) {
                    ToastUtils.toast(this, "请输入金额");
                    return;
                }

                int cost = Math.round(Float.parseFloat(jine) * 100);

                if (cost <= 0) {
                    ToastUtils.toast(this, "请输入金额大于0");
                    return;
                } else {
                    requestUpdateReserveCourseBean.setTeachingCost("" + cost);
                    requestUpdateReserveCourseBean.setPayStatus("0");
                }
            }

        } else if (yuyueteachway.equalsIgnoreCase("3")) {
            //图文讲解
            if (yuyueDesBean.getData().getStatus() != 0) {
                // Already accepted: at least one non-empty image address is required. The typed
                // text and the images are sent as one JSON string through setTeachImg.
                String wenzijieshao = et_wenzijiangjie.getText().toString();
                //多传给服务器一组string文字说明
                List<String> l_pic = new ArrayList<>();
                for (int i = 0; i < l_teacherpic.size(); i++) {
                    if (!TextUtils.isEmpty(l_teacherpic.get(i))) {
                        l_pic.add(l_teacherpic.get(i));
                    }
                }
                if (l_pic.size() < 1) {
                    ToastUtils.toast(this, "请选择讲解图片");
                    return;
                } else {
                    RequestUpdateReserveCourseBean.TuwenDate tuwenDate = new RequestUpdateReserveCourseBean.TuwenDate(wenzijieshao, l_pic);
                    Gson gson = new Gson();
                    requestUpdateReserveCourseBean.setTeachImg(gson.toJson(tuwenDate));
                    requestUpdateReserveCourseBean.setStatus(2);        //传2
                    requestUpdateReserveCourseBean.setPayStatus("1");
                }
            }

            if (yuyueDesBean.getData().getStatus() == 0) {
                if (TextUtils.isEmpty(jine)) {
                    ToastUtils.toast(this, "请输入金额");
                    return;
                }

                int cost = Math.round(Float.parseFloat(jine) * 100);

                if (cost <= 0) {
                    ToastUtils.toast(this, "请输入金额大于0");
                    return;
                } else {
                    requestUpdateReserveCourseBean.setTeachingCost("" + cost);
                    requestUpdateReserveCourseBean.setPayStatus("0");
                }
            }

        } else if (yuyueteachway.equalsIgnoreCase("4")) {
            //无需讲解
            if (TextUtils.isEmpty(remark)) {
                // "4" needs a typed reason and closes the reservation with status 2. It keeps
                // whatever pay status the server reported.
                ToastUtils.toast(this, "请输入无需讲解的原因");
                return;
            } else {
                requestUpdateReserveCourseBean.setRemark(remark);
                requestUpdateReserveCourseBean.setStatus(2);        //成功需要传2
                requestUpdateReserveCourseBean.setPayStatus(yuyueDesBean.getData().getPayStatus());
            }
        } else {
            // Reached only if yuyueteachway holds none of the four codes.
            ToastUtils.toast(this, "请选择处理方式");
            return;
        }

        getyuyueresultinfo(requestUpdateReserveCourseBean);
    }


    /**
     * Makes the amount field read-only and removes the watcher added in initclick.
     */
    private void setedittextviewcangetfouce() {
        et_money.setFocusable(false);
        et_money.setFocusableInTouchMode(false);
        et_money.setClickable(false);
        et_money.removeTextChangedListener(myTextWatcher);
    }


    /**
     * Sets the button label, colour and countdown from status, pay status and live status. Status
     * 0 shows "确定". Status 1 unpaid shows "待学生支付". Status 1 paid live shows "待直播", "已结束" or "直播中".
     * Status 1 paid otherwise shows "去上传". Status 2 or 3 shows "已结束", and anything else shows
     * "已退款".
     */
    private void setbuttomanddaojishi() {
        YuyueDesBean.Data data = yuyueDesBean.getData();
        if (data.getStatus() == 0) {
            //点击确定
            btn_yuyue.setText("确定");
            btn_yuyue.setTextColor(Color.parseColor("#FFFFFFFF"));
            btn_yuyue.setBackgroundResource(R.drawable.bg_purple_01d496_eleven);
            tv_daojishi.setVisibility(View.VISIBLE);
            setdaojishiinfo();
        } else if (data.getStatus() == 1) {
            // Pay status "0" waits for the student. "1" is paid. Any other value is treated as
            // refunded.
            if (data.getPayStatus().equalsIgnoreCase("0")) {
                //待支付
                btn_yuyue.setText("待学生支付");
                btn_yuyue.setTextColor(Color.parseColor("#FF666666"));
                btn_yuyue.setBackgroundResource(R.drawable.bg_grey_eeeeee_eleven);
                tv_daojishi.setVisibility(View.VISIBLE);
                setdaojishiinfo();
            } else if (data.getPayStatus().equalsIgnoreCase("1")) {
                //已支付
                if (data.getTeachWay().equalsIgnoreCase("2")) {
                    //直播讲解
                    if (data.getLiveStatus().equalsIgnoreCase("0")) {
                        //待开播
                        btn_yuyue.setText("待直播");
                        btn_yuyue.setTextColor(Color.parseColor("#FFFFFFFF"));
                        btn_yuyue.setBackgroundResource(R.drawable.bg_purple_01d496_eleven);
                        tv_daojishi.setVisibility(View.GONE);
                    } else if (data.getLiveStatus().equalsIgnoreCase("2")) {
                        //已结束
                        btn_yuyue.setText("已结束");
                        btn_yuyue.setTextColor(Color.parseColor("#FFFFFFFF"));
                        btn_yuyue.setBackgroundResource(R.drawable.bg_purple_01d496_eleven);
                        tv_daojishi.setVisibility(View.GONE);
                    } else {
                        btn_yuyue.setText("直播中");
                        btn_yuyue.setTextColor(Color.parseColor("#FFFFFFFF"));
                        btn_yuyue.setBackgroundResource(R.drawable.bg_purple_01d496_eleven);
                        tv_daojishi.setVisibility(View.GONE);
                    }
                } else {
                    // Only this label and "确定" make a tap submit. Here the countdown keeps running
                    // until the upload deadline.
                    btn_yuyue.setText("去上传");
                    btn_yuyue.setTextColor(Color.parseColor("#FFFFFFFF"));
                    btn_yuyue.setBackgroundResource(R.drawable.bg_purple_01d496_eleven);
                    tv_daojishi.setVisibility(View.VISIBLE);
                    setdaojishiinfo();
                }

            } else {
                //已退款
                btn_yuyue.setText("已退款");
                btn_yuyue.setTextColor(Color.parseColor("#FF666666"));
                btn_yuyue.setBackgroundResource(R.drawable.bg_grey_eeeeee_eleven);
                tv_daojishi.setVisibility(View.GONE);
            }

        } else if (data.getStatus() == 2 || data.getStatus() == 3) {
            btn_yuyue.setText("已结束");
            btn_yuyue.setTextColor(Color.parseColor("#FF666666"));
            btn_yuyue.setBackgroundResource(R.drawable.bg_grey_eeeeee_eleven);
            tv_daojishi.setVisibility(View.GONE);
        } else {
            btn_yuyue.setText("已退款");
            btn_yuyue.setTextColor(Color.parseColor("#FF666666"));
            btn_yuyue.setBackgroundResource(R.drawable.bg_grey_eeeeee_eleven);
            tv_daojishi.setVisibility(View.GONE);
        }
        // Always runs last, so the timeout panel can override the bottom area for ended
        // reservations.
        setweichuliuiinfo();
    }

    /**
     * Starts a countdown to the reservation's deadline that shows the time left in tv_daojishi
     * every second. A missing deadline counts as now, which gives zero seconds.
     */
    private void setdaojishiinfo() {
        YuyueDesBean.Data data = yuyueDesBean.getData();
        Date time = data.getDeadline();
        if (time == null) {
            time = new Date();
        }
        String timeStr = DateUtils.dateToString(time, DateUtils.DATE_TIME_FORMAT);
        // Both values are used as seconds: their difference is multiplied by 1000 to get the
        // timer's milliseconds.
        Long firstlong = DateUtils.getStringTimeLong_miao(timeStr, DateUtils.DATE_TIME_FORMAT);
        Long curlong = DateUtils.getCurTimeLong_miao();
        int time1 = (int) (firstlong - curlong);

        // The timer is created only once. Later calls restart the same timer with the duration it
        // was first given.
        if (countDownTimer == null) {
            // A zero or negative duration, such as a deadline already past, makes CountDownTimer
            // call onFinish at once without a tick.
            countDownTimer = new CountDownTimer(time1 * 1000, 1000) {
                @Override  //间隔时间
                public void onTick(long millisUntilFinished) {
                    LogUtils.d("   millisUntilFinished===   " + millisUntilFinished);
                    // Remaining milliseconds become whole seconds. For example, 3725000 ms gives
                    // 3725 s, shown as "剩01:02:05".
                    tv_daojishi.setText(timetostr((int) millisUntilFinished / 1000));
                }

                @Override  //结束
                public void onFinish() {
                    countDownTimer.cancel();
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Splits seconds into hours, minutes and seconds, each zero-padded to two digits. For example,
     * 3725 gives 1, 2 and 5, so the result is "剩01:02:05". Hours are not capped, so 90000 gives
     * "剩25:00:00".
     */
    private String timetostr(int time1) {
        String str_time;
        int shi;
        int fen;
        int miao;
        shi = time1 / 3600;//小时数
        fen = time1 % 3600 / 60;//分钟数，除以60取余
        miao = time1 % 60;//秒数，除以60取余
        str_time = "剩" + String.format("%02d:%02d:%02d", shi, fen, miao);
        return str_time;
    }

    /**
     * 发送
     */

    private void getsendmsginfo(String str) {
        // Posts the chat message built in the INT_YUYUE_SUCCESS case to the reservation topic. A
        // reply with status 0 posts INT_SENDMESSAGE_SUCCESS, and everything else posts
        // INT_SENDMESSAGE_FAULT.
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        // The sender id comes from the same preference as userid, so the request and the published
        // copy name the same sender.
        String studentid = PreferenceHelper.getInstance(this).getStuid();

        SendmessageRequestBean sendmessageRequestBean = new SendmessageRequestBean();
        sendmessageRequestBean.setTopicId(chattopicid);
        sendmessageRequestBean.setType(str);
        sendmessageRequestBean.setFromUserId(studentid);
        sendmessageRequestBean.setContent(str_sendcontent);
        sendmessageRequestBean.setIsReserve(1);        //为1是预约聊天室内容
        OkHttptool.getsendmsg(token, sendmessageRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("发消息-获取主题====" + string);
                try {
                    sendmessagebean = gson.fromJson(string, SendMsgCallBean.class);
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

    //设置未处理的UI信息
    private void setweichuliuiinfo() {
        // Fills the panel shown for ended reservations with the deadline, a reason text and an
        // avatar. It also decides what tv_lianxiren offers and hides the bottom button. Statuses
        // other than 2 and 3 only update the deadline text.
        YuyueDesBean.Data data = yuyueDesBean.getData();
        String time = DateUtils.dateToDateTime(data.getDeadline());
        tv_weichuli_time.setText(time);
        if (data.getStatus() == 2 || data.getStatus() == 3) {
            //已结束的情况
            if (TextUtils.isEmpty(data.getTeachWay())) {
                linear_weichuli.setVisibility(View.VISIBLE);
                tv_weichuli_reason.setText("老师超时未处理");
                tv_lianxiren.setText("联系学生");
                //设置头像
                Glide.with(this).load(yuyueDesBean.getData().getTeacherAvatar())
                        .error(R.drawable.img_person_head).circleCrop().into(img_weichuli_head);
                tv_lianxiren.setVisibility(View.VISIBLE);
                linear_buttom.setVisibility(View.GONE);
            } else {
                // A teach way was set but the student never paid before the deadline.
                if (data.getPayStatus().equalsIgnoreCase("0")) {
                    linear_weichuli.setVisibility(View.VISIBLE);
                    tv_weichuli_reason.setText("超时未支付");
                    Glide.with(this).load(data.getStudentAvatar())
                            .error(R.drawable.img_person_head).circleCrop().into(img_weichuli_head);
                    tv_lianxiren.setVisibility(View.VISIBLE);
                    tv_lianxiren.setText("联系学生");
                    linear_buttom.setVisibility(View.GONE);
                } else if (data.getPayStatus().equalsIgnoreCase("1")) {
                    String video = data.getTeachVideo();
                    String pic = data.getTeachImg();
                    // Paid live sessions show neither the timeout panel nor the bottom button.
                    if (data.getTeachWay().equalsIgnoreCase("2")) {
                        linear_weichuli.setVisibility(View.GONE);
                        linear_buttom.setVisibility(View.GONE);
                    } else {
                        // Paid, but neither a video nor an image was stored, so the teacher timed
                        // out on the upload. Any stored evaluation is loaded so the link can offer
                        // to view it.
                        if (TextUtils.isEmpty(video) && TextUtils.isEmpty(pic)) {
                            linear_weichuli.setVisibility(View.VISIBLE);
                            tv_weichuli_reason.setText("老师超时未上传，预约取消");
                            Glide.with(this).load(yuyueDesBean.getData().getTeacherAvatar())
                                    .error(R.drawable.img_person_head).circleCrop().into(img_weichuli_head);
                            tv_lianxiren.setVisibility(View.VISIBLE);
                            tv_lianxiren.setText("联系学生");
                            String pingjia = data.getEvaluate();
                            if (!TextUtils.isEmpty(pingjia)) {
                                try {
                                    Gson gson = new Gson();
                                    // A malformed evaluation string is only logged. The earlier
                                    // star count and text are kept.
                                    pingjiaBean = gson.fromJson(pingjia, YuyueDesBean.PingjiaBean.class);
                                    xing = pingjiaBean.getStar();
                                    pingyu_des = pingjiaBean.getContent();
                                    ispingjia = true;
                                } catch (Exception e) {
                                    LogUtils.d(e.toString());
                                }
                            }
                            if (ispingjia) {
                                tv_lianxiren.setText("查看评价");
                            }
                            linear_buttom.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any other pay status means refunded. The evaluation decides whether the link
                    // shows "查看评价" or is hidden.
                    linear_weichuli.setVisibility(View.VISIBLE);
                    tv_weichuli_reason.setText("老师未上传，已退款");
                    Glide.with(this).load(yuyueDesBean.getData().getTeacherAvatar())
                            .error(R.drawable.img_person_head).circleCrop().into(img_weichuli_head);
                    tv_lianxiren.setVisibility(View.VISIBLE);
                    tv_weichuli_tuikuan.setVisibility(View.VISIBLE);
                    String pingjia = data.getEvaluate();
                    if (!TextUtils.isEmpty(pingjia)) {
                        try {
                            Gson gson = new Gson();
                            pingjiaBean = gson.fromJson(pingjia, YuyueDesBean.PingjiaBean.class);
                            xing = pingjiaBean.getStar();
                            pingyu_des = pingjiaBean.getContent();
                            ispingjia = true;
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                        }
                    }
                    if (ispingjia) {
                        tv_lianxiren.setVisibility(View.VISIBLE);
                        tv_lianxiren.setText("查看评价");
                    } else {
                        tv_lianxiren.setVisibility(View.GONE);
                        tv_lianxiren.setText("去评价 >");
                    }

                    linear_buttom.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 评价老师
     */

    private void getpingjiainfo(String str_url, int star) {
        // Submits the evaluation text and star count for this reservation id. A reply with status
        // 0 posts INT_PINGJIA_SUCCESS, and anything else posts INT_PINGJIA_FAULT, which also
        // resets the stored evaluation.
        showProgressDialog(" 评价中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + token);
        // str_url carries the evaluation text typed in the dialog.
        OkHttptool.pingjiateacher(token, str_url, star, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("评价返回====", string);
                try {
                    pingjiaCallBean = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                    return;
                }
                if (pingjiaCallBean != null) {
                    if (pingjiaCallBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_PINGJIA_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
            }
        });
    }
}
