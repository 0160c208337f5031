/*
 * Lets a student book a lecture with a teacher and then announces the booking in the booking's
 * chat topic. The student enters a course name and a description, picks a teacher on a separate
 * selection screen and a time in a picker, and can attach images. Each image comes from the camera
 * or the gallery, is cropped with UCrop and is uploaded before it joins the list. Confirming posts
 * the booking. On success, a JSON summary of the booking is sent as a type "5" chat message,
 * published over MQTT on the returned topic, and saved to local chat history before the screen
 * closes. Network callbacks only parse responses into fields and post a code to mHandler, which
 * then reads those fields and updates the UI.
 */
package com.sylenex.mqtt.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.adapter.YuyuePicAdapter;
import com.sylenex.mqtt.dialog.ChatDefaultDialog;
import com.sylenex.mqtt.room.ReservationRoomUtils;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.RequestSubmintReserveCourseBean;
import com.sylenex.mqtt.stbean.SendMsgCallBean;
import com.sylenex.mqtt.stbean.SendmessageRequestBean;
import com.sylenex.mqtt.stbean.TeacherSelectBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.YuyueChatContentBean;
import com.sylenex.nhstudent.bean.YuyueResultBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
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

public class YuyuejiangkeActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "YuyuejiangkeActivity";
    TextView tv_time;
    TextView tv_teachername;
    TextView tv_teacherinfo;
    RelativeLayout relative_selectteacher;
    RelativeLayout relative_selecttime;
    EditText et_yuyuename;
    EditText et_jiangkecontent;
    RecyclerView recyclerview;
    Button btn_yuyue;
    TimePickerView pvTime;//时间选择器
    /**
     * Currently chosen teacher. It is null until it is set from the launching intent or from the
     * selection screen's result, and the booking is refused while it is null.
     */
    TeacherSelectBean.Data seleteteacher;
    /**
     * Starts as a single empty string, which the adapter treats as the add-image slot. Uploaded
     * URLs are inserted before the last entry. Empty entries are filtered out before preview and
     * before submission.
     */
    private List<String> l_pic=new ArrayList<>();//上传的图片
    private YuyuePicAdapter yuyuePicAdapter;
    /**
     * Set in takePhoto just before the camera is launched, and read back in onActivityResult to
     * find the captured file for cropping.
     */
    private File cameraSavePath;// 拍照生成的原图地址
    ImageView img_teacherhead;
    /**
     * Overwritten at each stage: the captured file, then the gallery file, then the cropped
     * output. The value is passed to upinfo.
     */
    private String mTempPhotoPath;//选择的图片地址和裁剪的图片地址
    List<String> l_selectedpic;//选择图片类型  拍照或开始相册
    String sendtype="5";//消息类型 等于5
    String userid="";
    String account="";
    String userhead="";
    String username="";
    /**
     * Topic name and id come from the booking response in the success case. They are then used by
     * the chat send, the MQTT publish and the local history save.
     */
    String chattopic="";
    String chattopicid="";
    /**
     * Parsed inside the network callback and read afterwards by the handler's send cases.
     */
    SendMsgCallBean sendmessagebean;
    /**
     * JSON of the booking summary built in the success case. It is reused unchanged as the server
     * message body, as the content inside the MQTT payload, and as the locally saved content.
     */
    String str_sendcontent="";

    /**
     * Codes dispatched through mHandler's single switch, so each value must stay distinct.
     */
    private final static int INT_YUYUE_FAULT=101;//预约失败
    public final static int INT_YUYUE_SUCCESS=100;//预约成功
    private final static int INT_IMG_FAULT=14;
    public final static int INT_IMG_SUCCESS=13;
    public static final int INT_UPLOAD_PIC=10;
    private final static int INT_SENDMESSAGE_FAULT=16;
    public final static int INT_SENDMESSAGE_SUCCESS=15;
    /**
     * Last upload response. Its getData holds the uploaded image URL that the success case inserts
     * into l_pic.
     */
    private JavaCallBean imgjavaback;
    /**
     * Last booking response. The success case reads the topic, reservation id and creation time
     * from its data, and the failure case shows its message when one is present.
     */
    YuyueResultBean yuyuecallbean;
    //请求拍照码
    public static final int REQUEST_TAKE_PHOTO = 11;
    //到相册选择照片
    public static final int RC_CHOOSE_PHOTO = 2;
    //拍照
    public static final int RC_TAKE_PHOTO = 1;
    //拍照裁剪
    public static final int RC_CROP_PHOTO = 3;
    /**
     * Camera output Uri. Below API 24 it is a file Uri; from API 24 it is a FileProvider content
     * Uri, because file Uris cannot be handed to another app there.
     */
    private Uri imageUri;
    @Override
    protected void setDate() {
    // initclick attaches listeners to views bound in initViews, so this must run after initViews.
    setHeadTitle("预约讲课");
    initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // The student's identity from preferences fills the sender fields of the booking, the chat
        // message, the MQTT payload and the local record.
        userid= PreferenceHelper.getInstance(this).getStuid();
        account= PreferenceHelper.getInstance(this).getAccountname();
        userhead= PreferenceHelper.getInstance(this).getSpaceUserhead();
        username= PreferenceHelper.getInstance(this).getLastName();
        //activitystartForresult替代方案
        register = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Log.i(TAG, "onActivityResult: _____" + result);
                        if (result != null) {
                            //获取activity返回的intent
                            Intent data = result.getData();
                            // No returned intent means the screen closed without data, so the
                            // current teacher is kept.
                            if (data == null) {
                                return;
                            }
                            //响应码
                            int resultCode = result.getResultCode();
                            if (resultCode == Activity.RESULT_OK) {//说明是返回结果 进行数据处理
                                Bundle bundle = data.getExtras();
                                // The selection screen returns its choice under the same key it
                                // was given in onClick.
                                seleteteacher = (TeacherSelectBean.Data) bundle.getParcelable("teacheraccount");
                                Log.i(TAG, "onCreate: 获取返回传值my_name__________" + seleteteacher);
                                if (seleteteacher!=null){
                                    setuserinfo();
                                }
                            }
                        }
                    }
                });
        et_yuyuename=(EditText) findViewById(R.id.et_yuyuename);
        et_jiangkecontent=(EditText)findViewById(R.id.et_jiangkecontent);
        recyclerview=(RecyclerView) findViewById(R.id.recyclerview);
        relative_selectteacher=(RelativeLayout)findViewById(R.id.relative_selectteacher);
        relative_selecttime=(RelativeLayout)findViewById(R.id.relative_selecttime);
        tv_time=(TextView)findViewById(R.id.tv_time);
        btn_yuyue=(Button)findViewById(R.id.btn_yuyue);
        tv_teachername=(TextView) findViewById(R.id.tv_teachername);
        tv_teacherinfo=(TextView) findViewById(R.id.tv_teacherinfo);
        img_teacherhead=(ImageView)findViewById(R.id.img_teacherhead);

        //初始化拍照常用字段
        l_selectedpic=new ArrayList<>();
        // These two labels are compared against the dialog's choice in setcallbackimg, so changing
        // either text means changing that comparison too.
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");

        l_pic.add("");
        // Shows four images per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this,4));
        yuyuePicAdapter=new YuyuePicAdapter(this,l_pic);
        yuyuePicAdapter.setHomeworkzhuguantiCallBack(new YuyuePicAdapter.HomeworkzhuguantiCallBack() {
            @Override
            public void setcallbackimg(int pos) {
                // Tapping the empty placeholder offers camera or gallery; tapping a real image
                // opens the viewer.
                if (TextUtils.isEmpty(l_pic.get(pos))){//点击的是摄像头
                    MySelectPicDialog mySelectPicDialog=new MySelectPicDialog(YuyuejiangkeActivity.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                        @Override
                        public void selectpiccallback(String str) {
                            if (str.equalsIgnoreCase("拍照")){//选择拍照
                                takePhoto();
                            }else if (str.equalsIgnoreCase("照片图库")){//选择相册
                                choosePhoto();
                            }
                        }
                    });
                    mySelectPicDialog.show();
                }else {//显示大图-组装数据
                    // Builds an array of only the non-empty URLs for the full-screen viewer, and
                    // passes the tapped position as the start index.
                    List<String> l_datpic=new ArrayList<>();
                    for (String str:l_pic) {
                        if (!TextUtils.isEmpty(str)){
                            l_datpic.add(str);
                        }
                    }
                    String[] sspic=new String[l_datpic.size()];
                    for (int i = 0; i < l_datpic.size(); i++) {
                        if (!TextUtils.isEmpty(l_datpic.get(i))){
                            sspic[i]=l_datpic.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(YuyuejiangkeActivity.this,sspic,pos);//显示照片-全屏展示
                }


            }

            @Override
            public void del(int pos) {
                // Only removes the entry locally and redraws; no server call is made.
                l_pic.remove(pos);
                yuyuePicAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(yuyuePicAdapter);
        // The default booking time is now, at minute precision. The text in this view is what gets
        // submitted.
        tv_time.setText(DateUtils.dateToStringTimeTomin(new Date()));
        // The caller may preset a teacher. If there are no extras, the exception is caught and
        // logged, and no teacher is set.
        try {
            seleteteacher = (TeacherSelectBean.Data) getIntent().getExtras().getParcelable("teacheraccount");
            if (seleteteacher!=null){
                setuserinfo();
            }
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }
    private void initclick() {
        relative_selectteacher.setOnClickListener(this);
        relative_selecttime.setOnClickListener(this);
        btn_yuyue.setOnClickListener(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyuejiangke;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.relative_selectteacher://选择老师
                Intent intent=new Intent(this,YuyueSelectTeacherActivity.class);
                Bundle bundle = new Bundle();
                // Passes the current choice, possibly null, to the selection screen.
                bundle.putParcelable("teacheraccount", seleteteacher);
                intent.putExtras(bundle);
                //activitystartForresult替代方案
                register.launch(intent);
                break;
            case R.id.relative_selecttime://选择时间
                selectDate();
                break;
            case R.id.btn_yuyue://预约
                //获取预约开课名称
                String stryuyuename=et_yuyuename.getText().toString();
                //讲课内容
                String jiangkecontent=et_jiangkecontent.getText().toString();
                // Checks run in order: name, then content or images, then teacher. The first
                // failure shows a toast and stops.
                if (TextUtils.isEmpty(stryuyuename)){
                    ToastUtils.toast(YuyuejiangkeActivity.this,"请输入预约名称");
                    return;
                }
                // Drops the empty placeholder so only uploaded URLs are submitted.
                List<String> l_img=new ArrayList<>();
                for (String str:l_pic){
                    if (!TextUtils.isEmpty(str)) {
                        l_img.add(str);
                    }
                }
                // Either text or at least one image is enough. For example, empty content with one
                // uploaded image passes; empty content and only the placeholder fails.
                if (TextUtils.isEmpty(jiangkecontent)){
                    if (l_img.size()<1){
                    ToastUtils.toast(YuyuejiangkeActivity.this,"讲课图片 讲课内容两项必须有一项不能为空");
                    return;
                    }
                }
                if (seleteteacher==null){
                    ToastUtils.toast(YuyuejiangkeActivity.this,"请选择讲课老师");
                    return;
                }
                // The time is sent as the displayed text, so its format is whatever DateUtils
                // produced in initViews or in the picker.
                String tv_reservetime=tv_time.getText().toString();

                RequestSubmintReserveCourseBean courseBean=new RequestSubmintReserveCourseBean();
                courseBean.setStudentAccount(account);//学生account
                courseBean.setStudentUserId(userid);//学生userid
                courseBean.setCourseName(stryuyuename);//课程名称
                courseBean.setCourseContent(jiangkecontent);//讲课内容
                courseBean.setCourseImgs(l_img);//讲课图片
                courseBean.setTeacherAccount(seleteteacher.getAccount());//老师account
                courseBean.setTeacherUserId(seleteteacher.getAppUserId());//老师userid

                courseBean.setReserveTimeStr(tv_reservetime);//预约时间
                // Nothing is submitted until the user confirms; the callback captures courseBean.
                ChatDefaultDialog chatDefaultDialog=new ChatDefaultDialog(YuyuejiangkeActivity.this, "确认预约？", new ChatDefaultDialog.UpdataCallback() {
                    @Override
                    public void callback() {
                        getyuyuejiangkeinfo(courseBean);
                    }
                });
                chatDefaultDialog.show();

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
     * 预约
     * @param courseBean
     */
    private void getyuyuejiangkeinfo(RequestSubmintReserveCourseBean courseBean) {
        // The dialog stays up until a handler case dismisses it. On success it is dismissed and
        // replaced by the send step's dialog.
        showProgressDialog(" 预约中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token==="+token);
        OkHttptool.getyuyuejiangke(token, courseBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new GsonBuilder().create();
                LogUtils.e("预约结果====",result);
                try {
                    // A parse error is handled as a booking failure.
                    yuyuecallbean= gson.fromJson(result,YuyueResultBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
                    return;
                }
                if (yuyuecallbean!=null){
                    // Only status 0 counts as success; any other status, or a null result, is a
                    // failure.
                    if (yuyuecallbean.getStatus()==0){//请求成功
                        mHandler.sendEmptyMessage(INT_YUYUE_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
                    }
                }else {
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
     * Created on the thread that builds the activity, so handleMessage runs there. The network
     * callbacks only post codes here, and every view update happens in this switch.
     */
    public     Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what=msg.what;
            String msgstr="";
            switch (what){
                // Builds the booking summary with status 0, pay status "0" and the reserve flag 1,
                // serializes it, and starts the chat send. The screen stays open until that send
                // succeeds.
                case INT_YUYUE_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangkeActivity.this,"预约成功！");
                    // The topic and topic id from the booking response identify the chat channel
                    // for every later step.
                    chattopic=yuyuecallbean.getData().getTopic();
                    chattopicid=yuyuecallbean.getData().getTopicId();
                    YuyueChatContentBean yuyueChatContentBean=new YuyueChatContentBean();
                    yuyueChatContentBean.setStatus(0);//状态
                    yuyueChatContentBean.setCourseName(et_yuyuename.getText().toString());//课程名称
                    yuyueChatContentBean.setCourseContent(et_jiangkecontent.getText().toString());//讲课的概述
                    yuyueChatContentBean.setId(yuyuecallbean.getData().getReserveId());//预约id
                    yuyueChatContentBean.setCreateTime(yuyuecallbean.getData().getReserveCreateTime());//创建时间
                    yuyueChatContentBean.setPayStatus("0");//支付状态
                    yuyueChatContentBean.setTopic(chattopic);//讲题
                    yuyueChatContentBean.setTopicId(chattopicid);
                    yuyueChatContentBean.setIsReserve(1);
                    Gson gson=new Gson();
                    str_sendcontent=gson.toJson(yuyueChatContentBean);
                    getsendmsginfo(sendtype);//用于讲课 获取topicmessage
                    break;
                case INT_YUYUE_FAULT://预约失败
                    dismissProgressDialog();
                    // Shows the server's message when there is one, otherwise a default text.
                    msgstr = yuyuecallbean!=null&&!TextUtils.isEmpty(yuyuecallbean.getMsg())?yuyuecallbean.getMsg():"没有更多数据！";
                    ToastUtils.toast(YuyuejiangkeActivity.this,msgstr);
                    break;
                case INT_UPLOAD_PIC://上传图片
                    // upinfo stores the file path under this key; a missing key gives an empty
                    // path.
                    String imgurl=msg.getData().getString("upimginfo","");
                    upimgpath(imgurl);
                    break;
                case INT_IMG_SUCCESS://提交图片成功
                    dismissProgressDialog();
                    // Inserting at size-1 keeps the placeholder last. For example, ["a",""] has
                    // size 2, so the new URL "b" goes in at 1, giving ["a","b",""].
                    int imglargersize= l_pic.size()-1;
                    l_pic.add(imglargersize,imgjavaback.getData());
                    yuyuePicAdapter.notifyDataSetChanged();
                    ToastUtils.toast(YuyuejiangkeActivity.this,"上传成功！");
                    break;
                case INT_IMG_FAULT://提交照片失败
                    dismissProgressDialog();
                    String str= imgjavaback!=null&&!TextUtils.isEmpty(imgjavaback.getMsg())?imgjavaback.getMsg():"上传失败，请重试！";
                    ToastUtils.toast(YuyuejiangkeActivity.this,str);
                    break;
                case INT_SENDMESSAGE_FAULT://发送文字信息失败
                    dismissProgressDialog();
                    String strcnt= sendmessagebean!=null&&!TextUtils.isEmpty(sendmessagebean.getMsg())?sendmessagebean.getMsg():"发送失败！请重试";
                    ToastUtils.toast(YuyuejiangkeActivity.this,strcnt);
                    break;
                case INT_SENDMESSAGE_SUCCESS:
                    //发送文字信息成功
                    dismissProgressDialog();
                    LogUtils.d("chatactivity");
                    // The server's message id is used as the id in both the MQTT payload and the
                    // local record, so the two match.
                    int msgid=sendmessagebean.getData();
                    // One timestamp serves both the published bean and the saved record.
                    Date curDate =  new Date();
                    ChatcontentBean txtchatbean=new ChatcontentBean(sendtype,str_sendcontent,account,curDate.getTime(),userid,username,msgid);
                    txtchatbean.setTopicid(chattopicid);
                    txtchatbean.setTopicname(chattopic);
                    txtchatbean.setHead(userhead);
                    txtchatbean.setIsReserve(1);
                    Gson savegson=new Gson();
                    String savestr= savegson.toJson(txtchatbean);
                    //发送mqtt信息
                    MqttWorker.getMqttConfig().pubMsg(chattopic,savestr,0);

                    //保存聊天记录到本地数据库
                    ChatMsgData msgData = new ChatMsgData();
                    msgData.setId(msgid);
                    msgData.setTopicId(chattopicid);//主题id
                    msgData.setContent(str_sendcontent);//发送文本信息
                    msgData.setType(txtchatbean.getSendtype());//发送信息类别
                    msgData.setCreateTime(curDate);//发送信息时间
                    msgData.setFromUserId(userid);//自己userid
                    msgData.setNickName(username);
                    msgData.setAvatar(userhead);//自己头像
                    msgData.setIsReserve(txtchatbean.getIsReserve());
                    // Zero unread, since the student sent this message.
                    msgData.setIsUnReadNum(0);//发送消息设置不显示数量
                    ReservationRoomUtils.savechathistorytoroom(YuyuejiangkeActivity.this,chattopic,msgData);
                    // Reached only after a successful send. On a send failure the activity stays
                    // open even though the booking was already made.
                    finish();
                    break;
            }
        }
    };
    private void selectDate() {
        // The picker range starts now with seconds cleared.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH),
                startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), 0);
        //设置结束时间
        Calendar endCalendar = Calendar.getInstance();
        // Month 11 is December because Calendar months are zero-based, so the last selectable day
        // is 31 December of next year.
        endCalendar.set(startCalendar.get(Calendar.YEAR)+1, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Rejects times before the current instant. For example, at 10:15:30 the range
                // starts at 10:15:00, and picking 10:15 gives 10:15:00, which is earlier than now
                // and is refused.
                if (date.getTime()<System.currentTimeMillis()){
                    ToastUtils.toast(YuyuejiangkeActivity.this,"不能选择以前的时间！");
                    return;
                }
                tv_time.setText( DateUtils.dateToStringTimeTomin(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})//年月日时分显示，秒不显示
                .setItemVisibleCount(6)//设置显示的item
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setRangDate(startCalendar, endCalendar)
                .build();
        pvTime.show();
    }

    private void setuserinfo() {
        tv_teachername.setText(seleteteacher.getNickName());
        tv_teacherinfo.setText(seleteteacher.getTeacherPhase()+"-"+seleteteacher.getTeacherSubject());
        // Loads the avatar as a circle, and falls back to the default head image if loading fails.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(seleteteacher.getAvatar()).error(R.drawable.img_person_head) .circleCrop();
        requestBuilder.into(img_teacherhead);
    }

    /**
     * 选择图片
     */
    private void choosePhoto() {
        // API 33 and above check READ_MEDIA_IMAGES; older versions check READ_EXTERNAL_STORAGE. A
        // request is made only when both checked permissions are denied; otherwise the picker
        // opens directly.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED

            ) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                // The picker opens only when every requested permission is
                                // granted; otherwise a toast is shown.
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(YuyuejiangkeActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED

            ) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(YuyuejiangkeActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        }
    }
    private void choicephoto(){
        // The pick result returns to onActivityResult under RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
            /*如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 所有类型则写 "image/*" */
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }





    /**
     * 打开系统相机
     */
    private void takePhoto() {
        boolean isCameraPer = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        // Without camera permission, this asks for camera and storage permissions and then calls
        // itself again, and once they are granted the second call reaches the capture branch.
        if (isCameraPer) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(YuyuejiangkeActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            //创建File对象，用于存储拍照后的图片
            File outputImage = new File(getExternalFilesDir(null) + File.separator);
            // The file goes in the app's external files directory, named by the current
            // milliseconds with a .jpg suffix.
            cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(this));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + "com.sylenex.nhstudent");
                // The authority must match a FileProvider declared in the app manifest.
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // Lets the camera app use the output Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置图片输出的地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO://拍照返回图片
                // A cancelled capture, or no target file, leaves the list unchanged.
                if (resultCode != Activity.RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // From API 24 the crop source is a file Uri of the saved file instead of the
                // content Uri given to the camera.
                if (Build.VERSION.SDK_INT >= 24) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    //裁剪图片
                    Uri parse = Uri.fromFile(cameraSavePath);
                    startUCrop(parse);
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    //裁剪图片
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR://截图出错
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
            case RC_CHOOSE_PHOTO://照片图库
                // The path is resolved only to confirm the image maps to a file; cropping uses the
                // original Uri.
                if (data != null) {
                    Uri picUri = data.getData();
                    mTempPhotoPath = FileUtil.getFilePathByUri(this, picUri);
                    if (TextUtils.isEmpty(mTempPhotoPath)) return;
                    RequestOptions options = null;
                    options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    //裁剪图片
                   startUCrop(picUri);
                }
                break;
            case RC_CROP_PHOTO://图片裁剪
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            // UCrop's result: the output Uri points to the file chosen in startUCrop. It is turned
            // back into a path and the upload is queued.
            case UCrop.REQUEST_CROP:
                //处理剪切后的结果
                if (data == null) {
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            default:
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // Retries the camera only when exactly two results come back and both are granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                // choosePhoto re-checks permissions itself, so it is called again whatever the
                // results are.
                choosePhoto();
                break;
        }
    }
    /**
     * 提交图片
     *
     * @param filePath
     */
    private void upinfo(String filePath) {
        // Posts the path to mHandler with a 5 ms delay; the upload then starts from the handler's
        // INT_UPLOAD_PIC case.
        Message err = new Message();
        Bundle data = new Bundle();
        data.putString("upimginfo", filePath);
        err.setData(data);
        err.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(err, 5);

    }
    /**
     * 裁剪图片
     *
     * @param uri
     */
    private void startUCrop(Uri uri) {
        File outputImage1 = new File(getExternalFilesDir(null) + File.separator);
        // Each crop writes a new file named by the current milliseconds, so earlier crops are not
        // overwritten.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(outputImage1, System.currentTimeMillis() + ".jpg")));
        UCrop.Options option = new UCrop.Options();
        //设置图片裁剪手势
        option.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //设置标题栏颜色
        option.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        //设置状态栏颜色
        option.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        //设置能否调整裁剪框
        option.setFreeStyleCropEnabled(true);


        //初始化UCrop配置
        uCrop.withOptions(option);
        //跳转裁剪页面
        uCrop.start(this);
    }
    /**
     * 上传图片
     *
     * @param filepath
     */
    private void upimgpath(String filepath) {
        // The progress dialog stays until INT_IMG_SUCCESS or INT_IMG_FAULT dismisses it.
        showProgressDialog("图片上传中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.singlipicupinfo(token, filepath, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("图片提交返回====" + result);
                try {
                    imgjavaback = gson.fromJson(result, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_IMG_FAULT);
                    return;
                }
                // Success needs both a parsed body and status 0; anything else goes to the failure
                // case.
                if (imgjavaback != null && imgjavaback.getStatus() == 0) {//图片发送接口成功
                    mHandler.sendEmptyMessage(INT_IMG_SUCCESS);
                } else {//服务器错误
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
     * 发送文字内容到聊天界面
     */
    private void getsendmsginfo(String sendtype) {
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        // Sends the booking summary as a message of the given type on the booking topic, with the
        // reserve flag 1 and the student as sender.
        SendmessageRequestBean msgbean = new SendmessageRequestBean();
        msgbean.setTopicId(chattopicid);
        msgbean.setType(sendtype);
        msgbean.setFromUserId(stuid);
        msgbean.setContent(str_sendcontent);
        msgbean.setIsReserve(1);
        OkHttptool.getsendmsg(token, msgbean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("发消息-获取主题====" + result);
                try {
                    sendmessagebean = gson.fromJson(result, SendMsgCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
                    return;
                }
                if (sendmessagebean != null) {
                    // Status 0 means the server stored the message, and getData is then read as
                    // its id.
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
    //activitystartForresult替代方案
    private ActivityResultLauncher<Intent> register;
}
