/*
 * Shows the detail of one booked lecture, chosen by an id read from the launching intent, and lets
 * the student rate its teacher. setDate relies on initViews having already bound the views and
 * read the id; it then wires the click and requests the detail. Each network callback parses its
 * reply with Gson and only posts a message code to mHandler, so all UI changes happen in
 * handleMessage. The rating state in xing, pingyu_des and ispingjia is shared by several steps:
 * the rendered detail fills it, the dialog shows and updates it, and a failed submission clears
 * it.
 */
package com.sylenex.mqtt.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.adapter.PicCustomAdapter;
import com.sylenex.mqtt.stbean.YuyueDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PingjiateacherDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 *  预约讲课 /上课详细 查看详情
 */

public class YuyuejiangDesForOtherActivity extends BaseActivity implements View.OnClickListener{

    TextView tv_yuyuetime,tv_yuyuename,tv_yuyuecontent,tv_yuyuechuli,tv_starttime,tv_endtime,tv_yuanyin,tv_name,tv_zhiwei;
    RecyclerView recyclerview;
    ImageView img_head;
    RelativeLayout relative_chulitype,relative_selectstarttime,relative_selectendtime,relative_wujiangjie;
    private PicCustomAdapter picCustomAdapter;
    /**
     * Booking id sent to both the detail request and the rating submission. It is "" when the
     * extra is absent, and stays null if the intent has no extras at all.
     */
    String id;
    JavaCallBean yuyueresultbean;
    /**
     * Last parsed detail reply. It is null until a parse succeeds, and onClick, the fault toast
     * and setyuyuedesui all read it.
     */
    YuyueDesBean yuyueDesBean;
    /**
     * Rating decoded from the detail's evaluate JSON string.
     */
    YuyueDesBean.PingjiaBean pingjiaBean;
    TextView tv_pingjia;
    int yuyuestatus = 3;
    /**
     * Parsed reply of the rating submission, checked for status 0.
     */
    JavaCallBean pingjiaCallBean;

    /**
     * Defaults mean 5 stars, no text and not yet rated, until a parsed evaluate or the dialog
     * callback replaces them.
     */
    int xing = 5;//星级
    String pingyu_des="";
    boolean ispingjia = false;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyuejiangke_des_forother;
    }

    @Override
    protected void setDate() {
        setHeadTitle("课程详情");
        initclick();
        getyuyuedesinfos();

    }

    @Override
    protected void initViews() {
        setBackShow(true);
        try {
            // The exception caught here is a missing extras bundle, which makes getExtras() return
            // null.
            id = getIntent().getExtras().getString("id","");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        tv_yuyuetime = (TextView)findViewById(R.id.tv_yuyuetime);
        tv_yuyuename = (TextView)findViewById(R.id.tv_yuyuename);
        tv_yuyuecontent = (TextView)findViewById(R.id.tv_yuyuecontent);
        recyclerview = (RecyclerView)findViewById(R.id.recyclerview);

        relative_chulitype = (RelativeLayout)findViewById(R.id.relative_chulitype);
        tv_yuyuechuli = (TextView)findViewById(R.id.tv_yuyuechuli);


        relative_selectstarttime = (RelativeLayout)findViewById(R.id.relative_selectstarttime);
        tv_starttime = (TextView)findViewById(R.id.tv_starttime);

        relative_selectendtime = (RelativeLayout)findViewById(R.id.relative_selectendtime);
        tv_endtime = (TextView)findViewById(R.id.tv_endtime);

        relative_wujiangjie = (RelativeLayout)findViewById(R.id.relative_wujiangjie);
        tv_yuanyin = (TextView)findViewById(R.id.tv_yuanyin);

        img_head = (ImageView)findViewById(R.id.img_head);
        tv_name = (TextView)findViewById(R.id.tv_name);
        tv_zhiwei = (TextView)findViewById(R.id.tv_zhiwei);

        tv_pingjia = (TextView)findViewById(R.id.tv_pingjia);

    }



    private void initclick() {
        // tv_pingjia must already be bound by initViews, because setDate calls this before the
        // detail arrives.
        tv_pingjia.setOnClickListener(this);//点击评价
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pingjia:
                // The dialog needs a successful detail reply. yuyueDesBean is only
                // assigned in getyuyuedesinfos, so before a reply arrives it is null.
                if(yuyueDesBean == null || yuyueDesBean.getData() == null){
                    break;
                }
                YuyueDesBean.Data datas = yuyueDesBean.getData();
                // The dialog opens with the current stars and text, and ispingjia tells it whether
                // a rating already exists.
                PingjiateacherDialog saveMyImgDialog = new PingjiateacherDialog(YuyuejiangDesForOtherActivity.this, datas.getTeacherName(),datas.getTeacherAvatar(), pingyu_des ,xing , ispingjia,new PingjiateacherDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String content, int star) {
                        // The new values are kept before the request so the dialog can show them
                        // when reopened. The INT_PINGJIA_FAULT case clears them again if
                        // submission fails.
                        YuyuejiangDesForOtherActivity.this.xing = star;
                        YuyuejiangDesForOtherActivity.this.pingyu_des = content;
                        YuyuejiangDesForOtherActivity.this.ispingjia = true;
                        getpingjiainfo(content,star);
                    }
                });
                saveMyImgDialog.show();
                break;
        }

    }


    /**
     * 预约的详情 接口
     *
     */
    private void getyuyuedesinfos() {
        // Whichever handler case the callback posts dismisses this progress dialog.
        showProgressDialog(" 获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token==="+token);
        OkHttptool.getyuyuedes(token,id,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson_yuyuedes = new GsonBuilder().create();
                LogUtils.e("预约详情====", s);
                try {
                    // If parsing throws, yuyueDesBean keeps its earlier value, so on a first load
                    // the fault toast falls back to its default text.
                    yuyueDesBean = gson_yuyuedes.fromJson(s, YuyueDesBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                    return;
                }
                if(yuyueDesBean !=null){
                    // Only status 0 counts as success. Any other status posts the fault code, and
                    // its toast shows the server's msg when that is non-empty.
                    if(yuyueDesBean.getStatus() == 0){
                        mHandler.sendEmptyMessage(INT_YUYUEDES_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                }
            }
            @Override
            public void onFailed() {
                // A transport failure posts INT_YUYUE_FAULT. Its case shows yuyueresultbean's msg
                // if present, otherwise the default text.
                mHandler.sendEmptyMessage(INT_YUYUE_FAULT);
            }
        });
    }
    /**
     * Success codes are even, and each matching fault code is one higher: 100/101 detail, 102/103
     * booking, 104/105 rating.
     */
    public static final int INT_YUYUEDES_SUCCESS = 100, INT_YUYUE_SUCCESS=102, INT_PINGJIA_SUCCESS=104;
    private static final int INT_YUYUEDES_FAULT=101, INT_YUYUE_FAULT=103, INT_PINGJIA_FAULT=105;
    /**
     * Built with no explicit Looper, so handleMessage runs on the thread that created the activity
     * field, which is where the views may be touched.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_YUYUEDES_SUCCESS :
                    dismissProgressDialog();
                    setyuyuedesui();
                    break;
                case INT_YUYUEDES_FAULT:
                    dismissProgressDialog();
                    // The default text is replaced by the reply's msg only when the reply parsed
                    // and its msg is non-empty.
                    String msgyuyuedes = "没有更多数据！";
                    if(yuyueDesBean !=null && !TextUtils.isEmpty(yuyueDesBean.getMsg())){
                        msgyuyuedes = yuyueDesBean.getMsg();
                    }
                    ToastUtils.toast(YuyuejiangDesForOtherActivity.this,msgyuyuedes);
                    break;
                case INT_YUYUE_SUCCESS :
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangDesForOtherActivity.this,"预约成功！");
                    // The toast is raised before finish() closes this screen.
                    finish();
                    break;
                case INT_YUYUE_FAULT:
                    dismissProgressDialog();
                    String msgyuyue = "没有更多数据！";
                    if(yuyueresultbean !=null && !TextUtils.isEmpty(yuyueresultbean.getMsg())){
                        msgyuyue = yuyueresultbean.getMsg();
                    }
                    ToastUtils.toast(YuyuejiangDesForOtherActivity.this,msgyuyue);
                    break;
                case INT_PINGJIA_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangDesForOtherActivity.this,"评价成功");
                    // ispingjia is already true from the dialog callback, so the label now matches
                    // the "view rating" state.
                    tv_pingjia.setText("查看评价");
                    break;
                case INT_PINGJIA_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangDesForOtherActivity.this,"评价失败，请稍后重试");
                    // Clearing to 0 stars, no text and not rated means the next dialog opens blank
                    // instead of showing the rejected rating.
                    xing = 0;
                    pingyu_des = "";
                    ispingjia = false;
                    tv_pingjia.setText("去评价 >");
                    break;
            }
        }
    };
    /**
     * Runs only from the INT_YUYUEDES_SUCCESS case and uses getData() directly, so it depends on a
     * status-0 reply carrying data.
     */
    private void setyuyuedesui() {
        YuyueDesBean.Data data = yuyueDesBean.getData();
        tv_yuyuetime.setText(DateUtils.dateToDateTime(data.getReserveTime()));
        tv_yuyuename.setText(data.getCourseName());
        tv_yuyuecontent.setText(data.getCourseContent());

        final List<String> l_pic = data.getCourseImgs();
        // The horizontal strip appears only for a list with at least one entry. A null or empty
        // list hides the RecyclerView.
        if(l_pic !=null && l_pic.size() >=1){
            recyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerview.setLayoutManager(layout);
            picCustomAdapter = new PicCustomAdapter(YuyuejiangDesForOtherActivity.this, l_pic, new PicCustomAdapter.PicCallback() {
                @Override
                public void setcallbackimg(int poistion) {
                    //过滤l_pic里面所有的""--》进行查看大图
                    List<String> l_newpic = new ArrayList<>();
                    for(String s : l_pic){
                        if(!TextUtils.isEmpty(s)){
                            l_newpic.add(s);
                        }
                    }
                    // Empty entries are dropped before the viewer opens. For example, ["a","","b"]
                    // becomes ["a","b"], an album of length 2, while the adapter's position is
                    // passed through unchanged.
                    String[] imgalbum = new String[l_newpic.size()];
                    for(int i=0;i<l_newpic.size();i++){
                        if(!TextUtils.isEmpty(l_newpic.get(i)))
                            imgalbum[i] =l_newpic.get(i);
                    }
                    PicLookUtils.showonepiclistforadapter(YuyuejiangDesForOtherActivity.this,imgalbum,poistion);
                }
            });
            recyclerview.setAdapter(picCustomAdapter);

        }else{
            recyclerview.setVisibility(View.GONE);
        }
        // Status is stored from the detail, and the row texts below are fixed for this screen.
        yuyuestatus = data.getStatus();
        tv_yuyuechuli.setText("无需讲解");
        // An empty remark is shown as the placeholder text rather than a blank row.
        if(!TextUtils.isEmpty(data.getRemark())){
            tv_yuanyin.setText(data.getRemark());
        }else{
            tv_yuanyin.setText("无");
        }

        // The start and end time rows are always hidden here and the remark row is always shown,
        // whatever the status.
        relative_selectstarttime.setVisibility(View.GONE);
        relative_selectendtime.setVisibility(View.GONE);
        relative_wujiangjie.setVisibility(View.VISIBLE);


        //teacher 信息

        Glide.with(this).load(data.getTeacherAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_head);
        tv_name.setText(data.getTeacherName());

        // evaluate is a JSON string nested in the detail. If it is empty, or parsing throws
        // (including a null result that fails at getStar), the rating state is left as it was.
        String evaluate = data.getEvaluate();
        if(!TextUtils.isEmpty(evaluate)){
            try{

                Gson gson_evaluate = new Gson();
                pingjiaBean= gson_evaluate.fromJson(evaluate, YuyueDesBean.PingjiaBean.class);
                xing = pingjiaBean.getStar();
                pingyu_des = pingjiaBean.getContent();
                ispingjia = true;

            }catch (Exception e){
                LogUtils.d(e.toString());
            }
        }
        // The label follows ispingjia, which may be true from a parsed evaluate or from an earlier
        // dialog callback.
        if (ispingjia)
            tv_pingjia.setText("查看评价");
        else
            tv_pingjia.setText("去评价 >");
    }


    /**
     * 提交评价
     */
    private void getpingjiainfo(String content, int star) {
        // Follows the same pattern as the detail request: progress dialog, token from preferences,
        // Gson parse, then a message code to mHandler.
        showProgressDialog(" 评价中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token==="+token);
        // The rating is tied to the booking through the same id used to load the detail.
        OkHttptool.pingjiateacher(token, content, star, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("评价返回====", s);
                try {
                    pingjiaCallBean = gson.fromJson(s, JavaCallBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                    return;
                }
                if(pingjiaCallBean !=null){
                    // A status-0 reply is the only success. A non-zero status, a parse error or a
                    // null result all post INT_PINGJIA_FAULT.
                    if(pingjiaCallBean.getStatus() == 0){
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
                // A transport failure is treated like a rejected reply, so the rating state is
                // reset.
                mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
            }
        });
    }


}
