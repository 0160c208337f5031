/*
 * Shows a student the details of one lesson booking and drives what can follow: paying, rating the
 * teacher, contacting the teacher or resubmitting. Each onResume reloads the details over HTTP.
 * The callback parses the JSON and posts a code to mHandler, which runs setyuyuedesui on the main
 * thread to choose sections, button label and countdown from status, teachWay, payStatus and
 * liveStatus. Payment goes from the pay dialog to getpayinfo and then to a WeChat PayReq; on the
 * next onResume the istopay flag starts a payment query, and a confirmed payment sends a chat
 * notice that is posted to the server, published over MQTT and stored locally before the screen
 * closes. Button and label taps are dispatched on their current text, so the rendering methods
 * decide what each tap does.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.sylenex.nhstudent.bean.PayBackBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.bean.YuyueChatContentBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PingjiateacherDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.YuyueStudentPayDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//预约讲的处理
public class YuyuejiangChuliForStudentActivity extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Message codes that the network callbacks post to mHandler. handleMessage dispatches on the
     * value alone, so every code in this class must stay distinct. Each request has a success code
     * and a failure code.
     */
    public static final int INT_YUYUEDES_SUCCESS = 100;//预约讲详情
    private static final int INT_YUYUEDES_FAULT = 101;
    public static final int INT_YUYUE_SUCCESS = 102;//预约
    private static final int INT_YUYUE_FAULT = 103;
    public static final int INT_PINGJIA_SUCCESS = 104;
    private static final int INT_PINGJIA_FAULT = 105;

    TextView tv_yuyuecode;//预约编号
    EditText et_wenzijiangjie;//文字讲解
    RelativeLayout relative_parent;//根布局
    TextView tv_yuyuetime;//预约时间
    TextView tv_yuyuename;//预约名称
    TextView tv_yuyuecontent;//预约内容
    RecyclerView recyclerview;//预约图片详情
    RelativeLayout relative_chulitype;//处理类型布局
    TextView tv_yuyuechuli;//处理类型
    TextView tv_weichuli_reason;//未处理原因
    RelativeLayout relative_selectstarttime;//开始时间选择
    TextView tv_starttime;//开始时间
    RelativeLayout relative_selectendtime;//结束时间选择
    TextView tv_endtime;//结束时间
    RelativeLayout relative_shipin;//视频播放
    RelativeLayout relative_tupian;//图片展示
    RelativeLayout relative_wujiangjie;// 无需讲解
    EditText et_yuanyin;//无需讲解原因
    TextView tv_daojishi;//倒计时
    Button btn_yuyue;//预约按钮
    RecyclerView recyclerview_video;
    RecyclerView recyclerview_pic;
    RelativeLayout relative_pay;//支付详情
    EditText et_money;//支付的金额
    TextView tv_teachername;//讲课老师姓名
    ImageView img_teacherhead;//老师头像

    ImageView img_downorup;//显示隐藏
    private PicCustomAdapter picCustomAdapter;

    private YuyueVideoPicAdapter videoPicAdapter;
    /**
     * Backing list for videoPicAdapter. setyuyuedesui refills it from teachVideos, the adapter's
     * del callback shrinks it, and the click callback reads webpath from it by position.
     */
    private List<VideoInfoBean> l_videopic = new ArrayList<>();

    private TeacherSelectPicAdapter picAdapter;
    /**
     * Backing list for picAdapter, filled from the teacher's image-text answer. The viewer
     * callback copies its non-empty entries into an array.
     */
    private List<String> l_teacherpic = new ArrayList<>();

    private static final int INT_ORDER_SUCCESS = 200;//下单成功
    private static final int INT_ORDER_FAULT = 201;

    /**
     * Holds the last prepay reply. The INT_ORDER_SUCCESS branch reads its data and INT_ORDER_FAULT
     * reads its message, so it is assigned before either code is posted.
     */
    PrePayResultJavaBean prePayResultJavaBean;
    /**
     * Replaced on every detail load. The rendering methods, the click handlers and alterdialog all
     * read getData() from it.
     */
    YuyueDesBean yuyueDesBean;//预约小详情
    JavaCallBean yuyueresultbean; //预约最后返回的结果
    JavaCallBean pingjiaCallBean;//评价结果
    /**
     * Reply to the send-message request. Its getData() value serves as the message id in both the
     * MQTT payload and the local record.
     */
    SendMsgCallBean sendmessagebean;
    public static final int INT_SENDMESSAGE_SUCCESS = 15;
    private static final int INT_SENDMESSAGE_FAULT = 16;
    /**
     * istopay and mywxPayBean are set together once a PayReq has been sent. onResume then queries
     * the payment state, and both query outcomes clear istopay, so the query runs once per payment
     * attempt.
     */
    private boolean istopay = false;
    private WxPayBean mywxPayBean = null;
    CountDownTimer countDownTimer;
    /**
     * Set from the prepay reply's order number. In this class it is only written to the log in
     * onResume.
     */
    private String str_order = "";//商户订单号
    Calendar livestartDate;//开始日期
    /**
     * Reservation id taken from the intent extras and sent with the detail, payment-status and
     * rating requests. It stays null if the extras cannot be read.
     */
    String id;
    /**
     * Topic name and topic id from the intent. They become the MQTT topic and the message topic id
     * of the payment notice.
     */
    String chattopic = "";
    String chattopicid = "";
    /**
     * JSON of the payment notice built in alterdialog. It is sent as the request content, and
     * after success it is reused for the MQTT payload and the local record, so it must be set
     * before getsendmsginfo runs.
     */
    String str_sendcontent = "";

    private static final int INT_GRADE_FAULT = 6;
    public static final int INT_GRADE_SUCCESS = 5;

    /**
     * Message type of the payment notice, used both in the HTTP request and in the
     * ChatcontentBean.
     */
    String sendtype = "5";

    /**
     * Sender identity read from preferences in initViews and copied into the MQTT payload and the
     * stored chat record.
     */
    String userid = "";
    String account = "";
    String userhead = "";
    String username = "";

    //未处理相关
    LinearLayout linear_buttom;
    LinearLayout linear_weichuli;//未处理的相关布局的大布局
    ImageView img_weichuli_head;//未处理的老师或者学生的头像
    TextView tv_weichuli_time;//未处理的时间
    TextView tv_lianxiren;
    TextView tv_weichuli_tuikuan;

    YuyueDesBean.PingjiaBean pingjiaBean;//评价详情
    /**
     * Rating state passed to PingjiateacherDialog. xing starts at 5, is overwritten by a stored
     * evaluation or by the dialog's result, and is set to 0 when a submission fails.
     */
    int xing = 5;
    String pingyu_des = "";
    /**
     * Once true it stays true across reloads until a rating submission fails. setweichuliuiinfo
     * uses it to choose between the two rating labels.
     */
    boolean ispingjia = false;

    private PayBackBean payBackBean;
    /**
     * Data part of the payment query reply. alterdialog treats a null value as status 1.
     */
    private PayBackBean.Data pay_result;//查询支付记录-返回结果

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyuejiangke_chuli_student;
    }

    @Override
    protected void setDate() {
        setHeadTitle("预约详情");
        // initclick needs the view fields to be assigned already.
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintlayout));
        // getExtras() can return null. The exception that follows is caught and logged, which
        // leaves id null and both topic strings empty.
        try {
            Bundle bundle = getIntent().getExtras();
            id = bundle.getString("id", "");//预约id
            chattopic = bundle.getString("chattopic", "");//讲课老师topic 聊天用到
            chattopicid = bundle.getString("chattopicid", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        // Identity values are read once here and reused when the payment notice is built.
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
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        relative_chulitype = (RelativeLayout) findViewById(R.id.relative_chulitype);
        tv_yuyuechuli = (TextView) findViewById(R.id.tv_yuyuechuli);
        tv_weichuli_reason = (TextView) findViewById(R.id.tv_weichuli_reason);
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
        tv_teachername = (TextView) findViewById(R.id.tv_teachername);
        img_teacherhead = (ImageView) findViewById(R.id.img_teacherhead);

        img_downorup = (ImageView) findViewById(R.id.img_downorup);
        linear_buttom = (LinearLayout) findViewById(R.id.linear_buttom);
        linear_weichuli = (LinearLayout) findViewById(R.id.linear_weichuli);
        img_weichuli_head = (ImageView) findViewById(R.id.img_weichuli_head);
        tv_weichuli_time = (TextView) findViewById(R.id.tv_weichuli_time);
        tv_lianxiren = (TextView) findViewById(R.id.tv_lianxiren);
        tv_weichuli_tuikuan = (TextView) findViewById(R.id.tv_weichuli_tuikuan);
        //加载视频图片
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_video.setLayoutManager(layoutManager);
        // The adapter's callbacks open a tapped video in VideoPlayActivty using its webpath, and
        // remove an item when asked.
        videoPicAdapter = new YuyueVideoPicAdapter(this, l_videopic, false);
        videoPicAdapter.setHomeworkzhuguantiCallBack(new YuyueVideoPicAdapter.HomeworkzhuguantiCallBack() {
            @Override
            public void setcallbackimg(int pos) {
                Intent intent = new Intent(YuyuejiangChuliForStudentActivity.this, VideoPlayActivty.class);
                Bundle arguments = new Bundle();
                // pos indexes l_videopic directly, so the adapter has to be showing this same
                // list.
                String videopath = l_videopic.get(pos).getWebpath();
                arguments.putString("videopath", videopath);
                intent.putExtras(arguments);
                startActivity(intent);
            }

            @Override
            public void del(int pos) {
                // Removal only changes the local list; no request is sent.
                l_videopic.remove(pos);
                videoPicAdapter.notifyDataSetChanged();
            }
        });
        recyclerview_video.setAdapter(videoPicAdapter);
        //加载图片
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_pic.setLayoutManager(layoutManager2);
        picAdapter = new TeacherSelectPicAdapter(this, l_teacherpic);
        picAdapter.setHomeworkzhuguantiCallBack(new TeacherSelectPicAdapter.HomeworkzhuguantiCallBack() {
            @Override
            public void setcallbackimg(int pos) {

                // Empty URLs are dropped, and the remaining ones go to the image viewer as an
                // array together with the tapped position.
                List<String> list = new ArrayList<String>();
                for (String str : l_teacherpic) {
                    if (!TextUtils.isEmpty(str)) {
                        list.add(str);
                    }
                }
                String[] pics = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        pics[i] = list.get(i);
                    }
                }
                PicLookUtils.showonepiclistforadapter(YuyuejiangChuliForStudentActivity.this, pics, pos);
            }

            @Override
            public void del(int pos) {
                // As with videos, deletion only changes the local list.
                l_teacherpic.remove(pos);
                picAdapter.notifyDataSetChanged();
            }
        });
        recyclerview_pic.setAdapter(picAdapter);

        // Both time labels start at the current time, to the minute. The live-lesson branch
        // overwrites them with the real begin and end times once the details load.
        tv_starttime.setText(DateUtils.dateToStringTimeTomin(new Date()));
        tv_endtime.setText(DateUtils.dateToStringTimeTomin(new Date()));
        setparentjushang();

    }

    private void setparentjushang() {
        // The status bar is made transparent over the image view in initViews. The root layout
        // therefore gets a top margin equal to the status bar height, which keeps its content
        // below the bar; for a 72-pixel bar the margins become 0, 72, 0, 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int statusBarHeight = getStatusBarHeight();
        //左上右下
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top=====" + statusBarHeight);
    }

    private void initclick() {
        // Only these four views react to taps. onClick picks the action by view id and, for two of
        // them, by their current text.
        btn_yuyue.setOnClickListener(this);
        tv_yuyuecontent.setOnClickListener(this);
        img_downorup.setOnClickListener(this);
        tv_lianxiren.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_yuyue:
                // The button acts only while its label is "去支付", which setbuttomanddaojishi sets
                // only for status 1 with payStatus "0". Under any other label the tap does
                // nothing.
                String pointname = btn_yuyue.getText().toString();
                if (pointname.equalsIgnoreCase("去支付")) {
                    // The dialog is given teachingCost. Its confirm callback starts the prepay
                    // request for this reservation's id.
                    YuyueStudentPayDialog yuyueStudentPayDialog = new YuyueStudentPayDialog(this, yuyueDesBean.getData().getTeachingCost(), new YuyueStudentPayDialog.UpdataCallback() {
                        @Override
                        public void updatacallback() {
                            getpayinfo(yuyueDesBean.getData().getId());
                        }
                    });
                    yuyueStudentPayDialog.show();
                }
                break;
            case R.id.img_downorup:
                // The content text switches between 2 and 100 lines and the arrow icon follows.
                // Tapping the text itself does the same in the tv_yuyuecontent case.
                int maxLines = tv_yuyuecontent.getMaxLines();
                if (maxLines == 2) {
                    tv_yuyuecontent.setMaxLines(100);
                    img_downorup.setImageResource(R.drawable.icon_up);
                } else {
                    tv_yuyuecontent.setMaxLines(2);
                    img_downorup.setImageResource(R.drawable.icon_down);
                }
                break;
            case R.id.tv_lianxiren:
                // The label text set by setweichuliuiinfo or by the rating handlers chooses the
                // action. "评价" is checked first and matches both "去评价 >" and "查看评价".
                String pointname1 = tv_lianxiren.getText().toString();
                if (pointname1.contains("评价")) {
                    YuyueDesBean.Data data1 = yuyueDesBean.getData();
                    //去评价老师
                    PingjiateacherDialog pingjiateacherDialog = new PingjiateacherDialog(this, data1.getTeacherName(), data1.getTeacherAvatar(), pingyu_des, xing, ispingjia, new PingjiateacherDialog.UpdataCallback() {
                        @Override
                        public void updatacallback(String pingyu, int xingji) {
                            xing = xingji;
                            pingyu_des = pingyu;
                            ispingjia = true;
                            getpingjiainfo(pingyu, xingji);
                        }
                    });
                    pingjiateacherDialog.show();
                } else if (pointname1.contains("联系")) {
                    YuyueDesBean.Data data = yuyueDesBean.getData();
                    //联系老师
                    Intent intent = new Intent();
                    intent.setClass(this, ChatForYuyueActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("reserveId", data.getId());
                    bundle.putString("chattopic", data.getTopic());
                    bundle.putString("chattopicid", data.getTopicId());
                    bundle.putString("chattype", "1");
                    bundle.putString("chatname", data.getTeacherName());
                    bundle.putString("friendaccount", data.getTeacherAccount());
                    bundle.putBoolean("isstudent", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (pointname1.contains("重新提交")) {
                    // Resubmission opens the booking screen with no extras, and this screen stays
                    // open.
                    startActivity(new Intent(this, YuyuejiangkeActivity.class));
                }
                break;
            case R.id.tv_yuyuecontent:

                int maxLines1 = tv_yuyuecontent.getMaxLines();
                if (maxLines1 == 2) {
                    tv_yuyuecontent.setMaxLines(100);
                    img_downorup.setImageResource(R.drawable.icon_up);
                } else {
                    tv_yuyuecontent.setMaxLines(2);
                    img_downorup.setImageResource(R.drawable.icon_down);
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Details are reloaded on every resume, and the reload also restarts the countdown with a
        // fresh duration.
        super.onResume();
        getyuyuedesinfos();
        LogUtils.d("istopay=" + istopay + "  str_order==" + str_order);
        // Returning from the WeChat app ends up here. The payment status is queried only after a
        // PayReq has been sent from this activity instance.
        if (istopay && mywxPayBean != null) {
            LogUtils.d("支付返回信息");
            selectorderinfo();
        }
    }

    //获取预约小详情
    private void getyuyuedesinfos() {
        // Whichever handler branch the callback posts dismisses the dialog shown here.
        showProgressDialog(" 获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getyuyuedes(token, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                // The callback only parses and posts a code, and all view updates happen in
                // mHandler. A parse error, a null result and a non-zero status all lead to
                // INT_YUYUEDES_FAULT.
                Gson gson = new GsonBuilder().create();
                LogUtils.e("预约详情====", s);
                try {
                    yuyueDesBean = gson.fromJson(s, YuyueDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());

                    mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                    return;
                }
                if (yuyueDesBean != null) {
                    //获取成功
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
                // A transport failure posts INT_YUYUE_FAULT. That branch dismisses the dialog and
                // shows yuyueresultbean's message, or the default text when there is none.
                mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
            }
        });
    }

    private void setyuyuedesui() {
        // Fills the shared header fields, then chooses the visible sections from status and
        // teachWay. Status 0 hides them all, status 1 shows the delivered content once it is paid,
        // and any other status shows only the method label, the live times or the no-explanation
        // remark.
        YuyueDesBean.Data data = yuyueDesBean.getData();
        tv_yuyuecode.setText("预约编号:" + data.getReserveCode());
        tv_yuyuename.setText(data.getCourseName());
        tv_yuyuecontent.setText(data.getCourseContent());
        // Content longer than 44 characters gets the expand arrow; at 44 characters or fewer the
        // arrow is hidden.
        int length = data.getCourseContent().length();
        if (length > 44) {
            img_downorup.setVisibility(View.VISIBLE);//显示查看更多按钮
        } else {
            img_downorup.setVisibility(View.GONE);//隐藏查看更多按钮
        }
        tv_yuyuetime.setText(DateUtils.dateToDateTime(data.getReserveTime()));
        tv_teachername.setText(data.getTeacherName());
        Glide.with(this).load(data.getTeacherAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_teacherhead);

        List<String> l_pic = data.getCourseImgs();
        // A new adapter is built on each load. When there are no images the list is hidden.
        if (l_pic != null && l_pic.size() >= 1) {
            recyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            //设置布局管理器
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerview.setLayoutManager(layoutManager);
            picCustomAdapter = new PicCustomAdapter(this, l_pic, new PicCustomAdapter.PicCallback() {
                @Override
                public void setcallbackimg(int pos) {
                    // As in the teacher image callback, empty URLs are removed before the viewer
                    // opens at the tapped position.
                    List<String> list = new ArrayList<String>();
                    for (String str : l_pic) {
                        if (!TextUtils.isEmpty(str)) {
                            list.add(str);
                        }
                    }
                    String[] pics = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        if (!TextUtils.isEmpty(list.get(i))) {
                            pics[i] = list.get(i);
                        }
                    }

                    PicLookUtils.showonepiclistforadapter(YuyuejiangChuliForStudentActivity.this, pics, pos);
                }
            });
            recyclerview.setAdapter(picCustomAdapter);
        } else {
            recyclerview.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getTeachingCost())) {
            // The cost string is divided by 100, multiplied by 100, rounded and divided by 100.
            // For example, "1250" gives 12.5, then 1250, rounds to 1250, and ends as 12.5, which
            // is shown as "12.5". parseFloat throws NumberFormatException for a non-numeric
            // string.
            float f = (float) Math.round(Float.parseFloat(data.getTeachingCost()) / 100 * 100) / 100;
            et_money.setText(f + "");
        }
        // The amount field is made read-only first, and the button and countdown are set before
        // the section branches. Order matters: the branches below overwrite the "未处理" that
        // setbuttomanddaojishi writes to tv_yuyuechuli for other statuses, and setweichuliuiinfo
        // runs last.
        setedittextviewcangetfouce();
        setbuttomanddaojishi();
        // Status 0 means the teacher has not handled the booking yet, so every detail section is
        // hidden.
        if (data.getStatus() == 0) {
            //未处理 全部都不显示
            tv_yuyuechuli.setText("未处理");
            relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
            relative_selectendtime.setVisibility(View.GONE);//结束时间选择
            relative_tupian.setVisibility(View.GONE);//图片展示
            relative_shipin.setVisibility(View.GONE);//视频播放详情
            relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
            relative_pay.setVisibility(View.GONE);//支付相关布局
        } else if (data.getStatus() == 1) {
            // teachWay "1" is video. With payStatus "0" the video section is hidden; otherwise it
            // shows only when teachVideos has at least one entry.
            if (data.getTeachWay().equalsIgnoreCase("1")) {
                tv_yuyuechuli.setText("视频讲解");
                relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                relative_shipin.setVisibility(View.VISIBLE);//视频播放
                relative_tupian.setVisibility(View.GONE);//图片展示
                relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                relative_pay.setVisibility(View.VISIBLE);//支付相关布局
                if (data.getPayStatus().equalsIgnoreCase("0")) {
                    //0 未支付
                    relative_shipin.setVisibility(View.GONE);//视频播放
                } else {
                    List<String> l_video = data.getTeachVideos();
                    if (l_video != null && l_video.size() >= 1) {
                        relative_shipin.setVisibility(View.VISIBLE);//视频播放
                        if (l_video != null && l_video.size() > 0) {
                            l_videopic.clear();
                            for (int i = 0; i < l_video.size(); i++) {
                                // Each insert goes before the current last item, so videos A, B, C
                                // end up in the order B, C, A.
                                int index = Math.max(0, l_videopic.size() - 1);
                                // l_videopic is cleared above on every detail load, so the
                                // list holds only the videos of the latest load.
                                l_videopic.add(index, new VideoInfoBean("defaultvideopng", l_video.get(i)));
                            }
                            videoPicAdapter.notifyDataSetChanged();
                        }

                    } else {
                        relative_shipin.setVisibility(View.GONE);//视频播放
                    }
                }
            } else if (data.getTeachWay().equalsIgnoreCase("2")) {
                tv_yuyuechuli.setText("直播讲解");
                // For live lessons the begin and end times replace the placeholder times set in
                // initViews.
                tv_starttime.setText(DateUtils.dateToString(data.getTeachBeginTime(), DateUtils.DATE_FORMAT_yyyy_mm_dd_hh_mm));
                tv_endtime.setText(DateUtils.dateToString(data.getTeachEndTime(), DateUtils.DATE_FORMAT_yyyy_mm_dd_hh_mm));

                relative_selectstarttime.setVisibility(View.VISIBLE);//开始时间选择
                relative_selectendtime.setVisibility(View.VISIBLE);//结束时间选择

                relative_shipin.setVisibility(View.GONE);//视频播放
                relative_tupian.setVisibility(View.GONE);//图片展示
                relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                relative_pay.setVisibility(View.VISIBLE);//支付相关布局
            } else if (data.getTeachWay().equalsIgnoreCase("3")) {
                tv_yuyuechuli.setText("图文讲解");
                relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                relative_shipin.setVisibility(View.GONE);//视频播放
                relative_tupian.setVisibility(View.VISIBLE);//图片展示
                relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                relative_pay.setVisibility(View.VISIBLE);//支付相关布局
                // teachWay "3" is image-text. Once paid, teachImg holds JSON with the teacher's
                // text and image list.
                if (data.getPayStatus().equalsIgnoreCase("0")) {
                    //0 未支付
                    et_wenzijiangjie.setVisibility(View.GONE);//文字讲解框
                    relative_tupian.setVisibility(View.GONE);//图片展示
                } else {
                    //老师文字讲解和图片
                    String teacherwentu = data.getTeachImg();
                    if (TextUtils.isEmpty(teacherwentu)) {
                        et_wenzijiangjie.setVisibility(View.GONE);//文字讲解框
                        relative_tupian.setVisibility(View.GONE);//图片展示
                    } else {
                        //有文字讲解
                        RequestUpdateReserveCourseBean.TuwenDate tuwenDate = null;
                        // A parse error hides both views and leaves tuwenDate null, so the block
                        // below is skipped.
                        try {
                            Gson gson = new Gson();
                            tuwenDate = gson.fromJson(teacherwentu, RequestUpdateReserveCourseBean.TuwenDate.class);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            et_wenzijiangjie.setVisibility(View.GONE);//文字讲解框
                            relative_tupian.setVisibility(View.GONE);//图片展示
                        }
                        if (tuwenDate != null) {
                            et_wenzijiangjie.setVisibility(View.VISIBLE);//文字讲解框
                            relative_tupian.setVisibility(View.VISIBLE);//图片展示
                            et_wenzijiangjie.setText(tuwenDate.getText());
                            List<String> wenzitupiclist = tuwenDate.getImages();
                            // A missing or empty image list leaves l_teacherpic with its earlier
                            // entries. Otherwise the same insert-before-last order as for videos
                            // applies.
                            if (wenzitupiclist != null && wenzitupiclist.size() > 0) {
                                l_teacherpic.clear();
                                for (int i = 0; i < wenzitupiclist.size(); i++) {
                                    int index = Math.max(0, l_teacherpic.size() - 1);
                                    l_teacherpic.add(index, wenzitupiclist.get(i));
                                }
                            }
                            picAdapter.notifyDataSetChanged();
                        }
                    }

                }

            } else if (data.getTeachWay().equalsIgnoreCase("4")) {
                // teachWay "4" needs no lesson. It shows the teacher's remark and hides the
                // payment section.
                tv_yuyuechuli.setText("无需讲解");
                String remark = data.getRemark();
                relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                relative_shipin.setVisibility(View.GONE);//视频播放
                relative_tupian.setVisibility(View.GONE);//图片展示
                relative_wujiangjie.setVisibility(View.VISIBLE);// 无需讲解
                relative_pay.setVisibility(View.GONE);//支付相关布局
                et_yuanyin.setText(remark);
            } else {
                // Any other teachWay under status 1 is shown as unhandled.
                tv_yuyuechuli.setText("未处理");
                relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                relative_shipin.setVisibility(View.GONE);//视频播放
                relative_tupian.setVisibility(View.GONE);//图片展示
                relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                relative_pay.setVisibility(View.GONE);//支付相关布局
            }

        } else {
            // Statuses other than 0 and 1 show only the method label and, for live or
            // no-explanation lessons, the times or the remark. Delivered videos and images are not
            // shown here; setweichuliuiinfo adds the reason panel.
            if (!TextUtils.isEmpty(data.getTeachWay())) {
                if (data.getTeachWay().equalsIgnoreCase("1")) {
                    tv_yuyuechuli.setText("视频讲解");
                    relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                    relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                    relative_shipin.setVisibility(View.GONE);//视频播放
                    relative_tupian.setVisibility(View.GONE);//图片展示
                    relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                    relative_pay.setVisibility(View.VISIBLE);//支付相关布局
                } else if (data.getTeachWay().equalsIgnoreCase("2")) {
                    tv_yuyuechuli.setText("直播讲解");
                    tv_starttime.setText(DateUtils.dateToString(data.getTeachBeginTime(), DateUtils.DATE_FORMAT_yyyy_mm_dd_hh_mm));
                    tv_endtime.setText(DateUtils.dateToString(data.getTeachEndTime(), DateUtils.DATE_FORMAT_yyyy_mm_dd_hh_mm));
                    relative_selectstarttime.setVisibility(View.VISIBLE);//开始时间选择
                    relative_selectendtime.setVisibility(View.VISIBLE);//结束时间选择
                    relative_shipin.setVisibility(View.GONE);//视频播放
                    relative_tupian.setVisibility(View.GONE);//图片展示
                    relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                    relative_pay.setVisibility(View.VISIBLE);//支付相关布局
                } else if (data.getTeachWay().equalsIgnoreCase("3")) {
                    tv_yuyuechuli.setText("图文讲解");
                    relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                    relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                    relative_shipin.setVisibility(View.GONE);//视频播放
                    relative_tupian.setVisibility(View.GONE);//图片展示
                    relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                    relative_pay.setVisibility(View.VISIBLE);//支付相关布局
                } else if (data.getTeachWay().equalsIgnoreCase("4")) {
                    tv_yuyuechuli.setText("无需讲解");
                    relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                    relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                    relative_shipin.setVisibility(View.GONE);//视频播放
                    relative_tupian.setVisibility(View.GONE);//图片展示
                    relative_wujiangjie.setVisibility(View.VISIBLE);// 无需讲解
                    relative_pay.setVisibility(View.GONE);//支付相关布局
                    et_yuanyin.setText(data.getRemark());
                } else {
                    tv_yuyuechuli.setText("未处理");
                    relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                    relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                    relative_shipin.setVisibility(View.GONE);//视频播放
                    relative_tupian.setVisibility(View.GONE);//图片展示
                    relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                    relative_pay.setVisibility(View.GONE);//支付相关布局
                }

            } else {
                tv_yuyuechuli.setText("未处理");
                relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
                relative_selectendtime.setVisibility(View.GONE);//结束时间选择
                relative_shipin.setVisibility(View.GONE);//视频播放
                relative_tupian.setVisibility(View.GONE);//图片展示
                relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
                relative_pay.setVisibility(View.GONE);//支付相关布局
            }


        }
        // Runs after all section choices so that its panel and label settings are the final ones.
        setweichuliuiinfo();//未处理的ui显示
    }

    private void setedittextviewcangetfouce() {
        // Focus and clicks are turned off, so the amount can be displayed but not edited.
        et_money.setFocusable(false);
        et_money.setFocusableInTouchMode(false);
        et_money.setClickable(false);
    }

    //设置按钮和倒计时
    private void setbuttomanddaojishi() {
        // Chooses the bottom button's label, colours and countdown. onClick later tests this
        // label.
        YuyueDesBean.Data data = yuyueDesBean.getData();
        if (data.getStatus() == 0) {
            //待老师处理
            btn_yuyue.setText("待老师处理");
            btn_yuyue.setTextColor(Color.parseColor("#FF666666"));
            btn_yuyue.setBackgroundResource(R.drawable.bg_grey_eeeeee_eleven);
            tv_daojishi.setVisibility(View.VISIBLE);
            // Every countdown counts to the same deadline field of the details.
            setdaojishiinfo();//设置倒计时
        } else if (data.getStatus() == 1) {
            if (data.getPayStatus().equalsIgnoreCase("0")) {
                btn_yuyue.setText("去支付");
                btn_yuyue.setTextColor(Color.parseColor("#FFFFFFFF"));
                btn_yuyue.setBackgroundResource(R.drawable.bg_purple_01d496_eleven);
                //设置倒计时
                tv_daojishi.setVisibility(View.VISIBLE);
                setdaojishiinfo();//设置倒计时
            } else if (data.getPayStatus().equalsIgnoreCase("1")) {
                if (data.getTeachWay().equalsIgnoreCase("2")) {
                    // liveStatus "0" is shown as waiting for the live lesson, "2" as ended, and
                    // any other value as live. The countdown is hidden in all three cases.
                    if (data.getLiveStatus().equalsIgnoreCase("0")) {
                        btn_yuyue.setText("待直播");
                        btn_yuyue.setTextColor(Color.parseColor("#FFFFFFFF"));
                        btn_yuyue.setBackgroundResource(R.drawable.bg_purple_01d496_eleven);
                        tv_daojishi.setVisibility(View.GONE);
                    } else if (data.getLiveStatus().equalsIgnoreCase("2")) {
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
                    //待老师上传
                    btn_yuyue.setText("待老师上传");
                    btn_yuyue.setTextColor(Color.parseColor("#FF666666"));
                    btn_yuyue.setBackgroundResource(R.drawable.bg_grey_eeeeee_eleven);
                    //设置倒计时
                    tv_daojishi.setVisibility(View.VISIBLE);
                    setdaojishiinfo();//设置倒计时
                }

            } else {
                // Any payStatus other than "0" or "1" is shown as refunded.
                btn_yuyue.setText("已退款");
                btn_yuyue.setTextColor(Color.parseColor("#FF666666"));
                btn_yuyue.setBackgroundResource(R.drawable.bg_grey_eeeeee_eleven);
                tv_daojishi.setVisibility(View.GONE);
            }

        } else {
            // Only the sections are hidden and the label is set here. The button keeps whatever
            // label it had, and setyuyuedesui later overwrites tv_yuyuechuli.
            tv_yuyuechuli.setText("未处理");
            relative_selectstarttime.setVisibility(View.GONE);//开始时间选择
            relative_selectendtime.setVisibility(View.GONE);//结束时间选择
            relative_tupian.setVisibility(View.GONE);//图片展示
            relative_shipin.setVisibility(View.GONE);//视频播放
            relative_wujiangjie.setVisibility(View.GONE);// 无需讲解
            relative_pay.setVisibility(View.GONE);//支付相关布局
        }
    }


    //设置开始倒计时
    private void setdaojishiinfo() {
        // Remaining time is the deadline minus now, and a null deadline counts as now. The
        // deadline is formatted and parsed back before the subtraction. The difference is
        // multiplied by 1000 for the timer, so the helpers' values are used as seconds: a deadline
        // 3725 units ahead gives a 3,725,000 ms timer whose first tick reads about "剩01:02:05".
        Date deadline = yuyueDesBean.getData().getDeadline();
        if (deadline == null) {
            deadline = new Date();
        }
        String times = DateUtils.dateToString(deadline, DateUtils.DATE_TIME_FORMAT);
        Long timesl = DateUtils.getStringTimeLong_miao(times, DateUtils.DATE_TIME_FORMAT);
        Long currentl = DateUtils.getCurTimeLong_miao();
        // A deadline that has already passed gives a length of zero or less. CountDownTimer then
        // finishes without ticking, so the text keeps its old value.
        int millisInFuture = (int) (timesl - currentl);

        // Any earlier timer is cancelled and a new one is built with the newly computed duration,
        // so later calls, such as the refresh in every onResume, show the current remaining time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("   millisUntilFinished===   " + millisUntilFinished);
                // The (int) cast applies to millisUntilFinished before the division, which turns
                // milliseconds into whole seconds.
                tv_daojishi.setText(timetostr((int) millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // onFinish only cancels the timer, so the text stays at the last tick's value.
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();


    }

    //秒数转为"剩HH:mm:ss"
    private String timetostr(int time) {
        // Whole seconds are split into hours, minutes and seconds, and hours are not capped at 24.
        // For example, 3725 gives 1, 2 and 5, shown as "剩01:02:05", and 90000 gives "剩25:00:00".
        int hour = (time) / (60 * 60);
        int minute = (time - hour * (60 * 60)) / 60;
        int second = (time - hour * (60 * 60) - minute * 60);
        return "剩" + String.format("%02d:%02d:%02d", hour, minute, second);
    }


    private void getpayinfo(String orderID) {
        // Requests prepay data for the reservation. Only a parsed status of 0 posts
        // INT_ORDER_SUCCESS. A parse error or a null result is caught as an exception and posts
        // INT_ORDER_FAULT, as does a transport failure.
        String token = PreferenceHelper.getInstance(this).getToken();
        showProgressDialog("支付中...");
        OkHttptool.getreservepayinfo(token, orderID, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String s) {
                Log.d("onSuccess", "onSuccess====" + s);
                Gson gson = new Gson();
                try {
                    prePayResultJavaBean = gson.fromJson(s, PrePayResultJavaBean.class);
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

    private void paytest(WxPayBean wxPayBean) {
        // Builds a PayReq from the server's prepay fields and hands it to the WeChat app through
        // IWXAPI. The outcome does not come back to this method, so onResume checks the payment
        // state with the server instead. The package value is a fixed literal; everything else
        // comes from the reply.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();//appid
        request.partnerId = wxPayBean.getPartnerid();//商户号
        request.prepayId = wxPayBean.getPrepayid();// 预支付交易id
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();//随机字符串
        request.timeStamp = wxPayBean.getTimestamp();//时间戳
        request.sign = wxPayBean.getSign();//后台返回的签名
        Log.d("requestinfo", "请求支付的参数request===" + request.toString());
        api.sendReq(request);
    }


    /**
     * Created with the activity on the main thread, so the network callbacks post codes here
     * instead of touching views directly. Each branch whose request showed a progress dialog
     * dismisses it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case INT_ORDER_SUCCESS: {
                    dismissProgressDialog();
                    PrePayResultJavaBean.Data data = prePayResultJavaBean.getData();
                    //调起支付id
                    WxPayBean wxPayBean = new WxPayBean();
                    wxPayBean.setAppid(data.getAppid());
                    wxPayBean.setPartnerid(data.getPartnerid());
                    wxPayBean.setPrepayid(data.getPrepayid());
                    wxPayBean.setNoncestr(data.getNoncestr());
                    wxPayBean.setTimestamp(data.getTimestamp());
                    wxPayBean.setSign(data.getSign());
                    System.out.println("后台签名是：" + data.getSign());
                    System.out.println("调起支付的wxPayBean是：" + wxPayBean.toString());
                    paytest(wxPayBean); //注册微信 给微信发消息
                    // These are set after the request is sent, so the next onResume starts the
                    // payment query; mywxPayBean is kept afterwards.
                    istopay = true;
                    mywxPayBean = wxPayBean;
                    str_order = data.getOrderNo();
                    break;
                }
                case INT_ORDER_FAULT: {
                    dismissProgressDialog();
                    // The server's message is shown when a prepay reply was parsed earlier;
                    // otherwise a fixed text is shown.
                    String msgstr = prePayResultJavaBean != null ? prePayResultJavaBean.getMsg() : "支付失败";
                    ToastUtils.toastcenter(YuyuejiangChuliForStudentActivity.this, msgstr);

                    break;
                }

                case INT_YUYUEDES_SUCCESS: {
                    dismissProgressDialog();
                    //设置显示值
                    setyuyuedesui();
                    break;
                }
                case INT_YUYUEDES_FAULT: {
                    dismissProgressDialog();
                    // The server's message is preferred over the default text when the parsed
                    // reply has one.
                    String msg1 = "没有更多数据！";
                    if (yuyueDesBean != null && !TextUtils.isEmpty(yuyueDesBean.getMsg())) {
                        msg1 = yuyueDesBean.getMsg();
                    }
                    ToastUtils.toast(YuyuejiangChuliForStudentActivity.this, msg1);

                    break;
                }
                case INT_SENDMESSAGE_SUCCESS:
                    dismissProgressDialog();
                    //发送成功-返回聊天列表
                    LogUtils.d("chatactivity");
                    // The server's message id links the MQTT payload and the Room record to the
                    // same message, and both use the same Date, so their times match.
                    int data = sendmessagebean.getData();//消息id
                    Date date = new Date();
                    ChatcontentBean chatcontentBean = new ChatcontentBean(sendtype, str_sendcontent, account, date.getTime(), userid, username, data);
                    chatcontentBean.setTopicid(chattopicid);
                    chatcontentBean.setTopicname(chattopic);
                    chatcontentBean.setHead(userhead);
                    chatcontentBean.setIsReserve(1);
                    String chatcontent = new Gson().toJson(chatcontentBean);
                    // The notice is published to the teacher's topic first and then saved to local
                    // chat history under that topic.
                    MqttWorker.getMqttConfig().pubMsg(chattopic, chatcontent, 0);
                    ChatMsgData chatMsgData = new ChatMsgData();
                    chatMsgData.setId(data);
                    chatMsgData.setTopicId(chattopicid);
                    chatMsgData.setContent(str_sendcontent);
                    chatMsgData.setType(chatcontentBean.getSendtype());
                    chatMsgData.setCreateTime(date);
                    chatMsgData.setFromUserId(userid);
                    chatMsgData.setNickName(username);
                    chatMsgData.setAvatar(userhead);
                    chatMsgData.setIsReserve(1);
                    chatMsgData.setIsUnReadNum(0);
                    ReservationRoomUtils.savechathistorytoroom(YuyuejiangChuliForStudentActivity.this, chattopic, chatMsgData);
                    // The screen closes only after the notice has been published and stored.
                    finish();
                    break;
                case INT_SENDMESSAGE_FAULT:
                    dismissProgressDialog();
                    // A failed send leaves the screen open, shows the server's message or a retry
                    // text, and does not repeat the payment query.
                    String sendmsgmsg = "发送失败！请重试";
                    if (sendmessagebean != null && !TextUtils.isEmpty(sendmessagebean.getMsg())) {
                        sendmsgmsg = sendmessagebean.getMsg();
                    }
                    ToastUtils.toast(YuyuejiangChuliForStudentActivity.this, sendmsgmsg);
                    break;
                case INT_YUYUE_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangChuliForStudentActivity.this, "预约处理成功！");
                    finish();
                    break;
                case INT_YUYUE_FAULT:
                    dismissProgressDialog();
                    String msg1 = "没有更多数据！";
                    // yuyueresultbean supplies the message when it is set; otherwise the default
                    // text is shown.
                    if (yuyueresultbean != null && !TextUtils.isEmpty(yuyueresultbean.getMsg())) {
                        msg1 = yuyueresultbean.getMsg();
                    }
                    ToastUtils.toast(YuyuejiangChuliForStudentActivity.this, msg1);


                    break;
                case INT_GRADE_SUCCESS://查询支付结果成功
                    // Clearing istopay stops the next onResume from querying again, and
                    // alterdialog decides whether the notice is sent.
                    istopay = false;
                    LogUtils.d("查询成功");
                    alterdialog();
                    break;
                case INT_GRADE_FAULT://查询支付结果失败
                    // A failed or unpaid query only clears the flag; nothing is shown to the
                    // student.
                    istopay = false;
                    break;
                case INT_PINGJIA_SUCCESS://评价成功
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangChuliForStudentActivity.this, "评价成功");
                    // The new label makes the next tap open the dialog again with the stored
                    // rating state.
                    tv_lianxiren.setText("查看评价");
                    break;
                case INT_PINGJIA_FAULT://评价失败
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangChuliForStudentActivity.this, "评价失败，请稍后重试");
                    // Rolls back the values the dialog callback stored before the request, so the
                    // next dialog starts empty with 0 stars.
                    ispingjia = false;
                    xing = 0;
                    pingyu_des = "";
                    tv_lianxiren.setText("去评价 >");
                    break;
                default:

                    break;
            }
        }
    };

    private void selectorderinfo() {
        // Queries the payment state of this reservation by id. A reply with status 0 stores its
        // data in pay_result and posts INT_GRADE_SUCCESS; anything else posts INT_GRADE_FAULT.
        // Only onResume calls it, after a payment attempt.
        OkHttptool.getcheckreservepaystatu(PreferenceHelper.getInstance(this).getToken(), id, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("查询订单返回===" + str);
                try {
                    payBackBean = gson.fromJson(str, PayBackBean.class);
                    if (payBackBean != null && payBackBean.getStatus() == 0) {
                        pay_result = payBackBean.getData();
                        //查询订单成功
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
                //查询失败
                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
            }
        });
    }

    private void alterdialog() {
        // Only status 1, or no data at all, sends the notice. Any other value ends the flow
        // silently with the screen still open.
        int statu = pay_result != null ? pay_result.getStatus() : 1;
        if (statu == 1) {
            //需要发个 提醒-去上课
            YuyueChatContentBean yuyueChatContentBean = new YuyueChatContentBean();
            yuyueChatContentBean.setStatus(1);
            yuyueChatContentBean.setCourseName(yuyueDesBean.getData().getCourseName());
            yuyueChatContentBean.setCourseContent(yuyueDesBean.getData().getCourseContent());
            yuyueChatContentBean.setId(yuyueDesBean.getData().getId());
            yuyueChatContentBean.setCreateTime(yuyueDesBean.getData().getCreateTime());
            yuyueChatContentBean.setPayStatus("1");//支付状态
            yuyueChatContentBean.setTopic(chattopic);
            yuyueChatContentBean.setTopicId(chattopicid);
            yuyueChatContentBean.setTeachingCost(yuyueDesBean.getData().getTeachingCost());
            yuyueChatContentBean.setTeachWay(yuyueDesBean.getData().getTeachWay());
            try {
                Date teachBeginTime = yuyueDesBean.getData().getTeachBeginTime();
                Date teachEndTime = yuyueDesBean.getData().getTeachEndTime();

                // The times are formatted only when a begin time exists. If formatting throws, the
                // string forms from the details are used instead.
                if (teachBeginTime != null) {
                    String b = DateUtils.dateToStringTimeTomin(teachBeginTime);
                    String e = DateUtils.dateToStringTimeTomin(teachEndTime);
                    yuyueChatContentBean.setTeachBeginTimeStr(b);
                    yuyueChatContentBean.setTeachEndTimeStr(e);
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
                LogUtils.d("转化时间异常===" + e.toString());
                yuyueChatContentBean.setTeachBeginTimeStr(yuyueDesBean.getData().getTeachBeginTimeStr());
                yuyueChatContentBean.setTeachEndTimeStr(yuyueDesBean.getData().getTeachEndTimeStr());
            }

            Gson gson = new Gson();
            // The JSON becomes str_sendcontent, which getsendmsginfo sends and the success branch
            // then reuses.
            str_sendcontent = gson.toJson(yuyueChatContentBean);
            getsendmsginfo(sendtype);
        }
    }

    //发送消息
    private void getsendmsginfo(String chattype) {
        // Sends the notice through the server as a reservation message. Only a parsed reply with
        // status 0 posts INT_SENDMESSAGE_SUCCESS; a parse error, a null reply, another status or a
        // transport failure posts INT_SENDMESSAGE_FAULT.
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String uid = PreferenceHelper.getInstance(this).getStuid();
        SendmessageRequestBean sendmessageRequestBean = new SendmessageRequestBean();
        sendmessageRequestBean.setTopicId(chattopicid);
        sendmessageRequestBean.setType(chattype);
        sendmessageRequestBean.setFromUserId(uid);
        sendmessageRequestBean.setContent(str_sendcontent);
        sendmessageRequestBean.setIsReserve(1);
        OkHttptool.getsendmsg(token, sendmessageRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("发消息-获取主题====" + s);
                try {
                    sendmessagebean = gson.fromJson(s, SendMsgCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SENDMESSAGE_FAULT);
                    return;
                }
                if (sendmessagebean != null) {
                    // 成功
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

    private void setweichuliuiinfo() {
        // Shows the reason panel for closed bookings and sets the action label that onClick reads.
        // The deadline time is written for every status.
        YuyueDesBean.Data data = yuyueDesBean.getData();
        String time = DateUtils.dateToDateTime(data.getDeadline());
        tv_weichuli_time.setText(time);
        // Only statuses 2 and 3 change the reason panel. For other statuses it keeps whatever
        // visibility it already had.
        if (data.getStatus() == 2 || data.getStatus() == 3) {
            // An empty teachWay means the teacher never chose a method, so the label offers
            // resubmission.
            if (TextUtils.isEmpty(data.getTeachWay())) {
                //老师超时未处理-老师超时
                linear_weichuli.setVisibility(View.VISIBLE);
                tv_weichuli_reason.setText("老师超时未处理");
                tv_lianxiren.setText("重新提交");
                Glide.with(YuyuejiangChuliForStudentActivity.this).load(yuyueDesBean.getData().getTeacherAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_weichuli_head);
                tv_lianxiren.setVisibility(View.VISIBLE);
                linear_buttom.setVisibility(View.GONE);
            } else {
                //未支付-超时取消
                if (data.getPayStatus().equalsIgnoreCase("0")) {
                    linear_weichuli.setVisibility(View.VISIBLE);
                    tv_weichuli_reason.setText("超时未支付");
                    Glide.with(YuyuejiangChuliForStudentActivity.this).load(data.getStudentAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_weichuli_head);
                    tv_lianxiren.setVisibility(View.VISIBLE);
                    tv_lianxiren.setText("联系老师");
                    linear_buttom.setVisibility(View.GONE);
                } else if (data.getPayStatus().equalsIgnoreCase("1")) {
                    //已支付-老师未上传
                    String teacher_shipin = data.getTeachVideo();
                    String teacher_tuwen = data.getTeachImg();
                    // Closed live lessons hide both the reason panel and the bottom bar.
                    if (data.getTeachWay().equalsIgnoreCase("2")) {
                        linear_weichuli.setVisibility(View.GONE);
                        linear_buttom.setVisibility(View.GONE);

                    } else {
                        // The panel appears only when the teacher uploaded neither a video nor
                        // image-text. If something was uploaded, nothing here changes.
                        if (TextUtils.isEmpty(teacher_shipin) && TextUtils.isEmpty(teacher_tuwen)) {
                            linear_weichuli.setVisibility(View.VISIBLE);
                            tv_weichuli_reason.setText("老师超时未上传，预约取消");
                            Glide.with(YuyuejiangChuliForStudentActivity.this).load(yuyueDesBean.getData().getTeacherAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_weichuli_head);
                            tv_lianxiren.setVisibility(View.VISIBLE);
                            tv_lianxiren.setText("去评价 >");
                            // A stored evaluation is JSON with stars and text. Parsing it loads
                            // the dialog state and marks the rating as done, and a parse error is
                            // only logged.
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
                            // ispingjia may also be true from a rating given earlier in this
                            // screen, not only from the stored evaluation.
                            if (ispingjia) {
                                tv_lianxiren.setText("查看评价");
                            } else {
                                tv_lianxiren.setText("去评价 >");
                            }

                            linear_buttom.setVisibility(View.GONE);
                        }
                    }


                } else {
                    //未上传-已退款
                    linear_weichuli.setVisibility(View.VISIBLE);
                    // The refund branch also shows tv_weichuli_tuikuan, and otherwise handles the
                    // rating label as the cancelled case does.
                    tv_weichuli_reason.setText("老师未上传，已退款");
                    Glide.with(YuyuejiangChuliForStudentActivity.this).load(yuyueDesBean.getData().getTeacherAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_weichuli_head);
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
                        tv_lianxiren.setText("查看评价");
                    } else {
                        tv_lianxiren.setText("去评价 >");
                    }

                    linear_buttom.setVisibility(View.GONE);
                }
            }

        }

    }

    //评价老师
    private void getpingjiainfo(String pingyu, int star) {
        // Sends the comment, the stars and the reservation id. Status 0 posts INT_PINGJIA_SUCCESS;
        // a parse error, a null reply, a non-zero status or a transport failure posts
        // INT_PINGJIA_FAULT.
        showProgressDialog(" 评价中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.pingjiateacher(token, pingyu, star, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("评价返回====", s);
                try {
                    pingjiaCallBean = gson.fromJson(s, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                    return;
                }
                if (pingjiaCallBean != null) {
                    //评价成功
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
