/*
 * Shows the detail of one reserved course, picked by the "id" intent extra, and lets the user
 * submit or reopen an evaluation of the teacher. initViews must run before setDate, because
 * initclick and the rest use the views it looks up. setDate registers the listeners and starts the
 * detail request. Both network replies are only parsed in their callbacks and passed to mHandler
 * as message codes. mHandler makes every view change, so yuyueDesBean and the evaluation fields
 * xing, pingyu_des and ispingjia are shared by the callbacks, the handler and the dialog.
 */
package com.sylenex.mqtt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.adapter.ImagePagerAdapter;
import com.sylenex.mqtt.adapter.PicCustomAdapter;
import com.sylenex.mqtt.stbean.RequestUpdateReserveCourseBean;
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

public class YuyuejiangDesForPicTextActivity extends BaseActivity implements View.OnClickListener{
    TextView tv_yuyuetime;
    TextView tv_yuyuename;
    TextView tv_yuyuecontent;
    RecyclerView recyclerview;
    LinearLayout linear_refund;
    TextView tv_refund_time;
    TextView tv_refund_money;

    ImageView img_head;
    TextView tv_name;
    TextView tv_zhiwei;
    TextView tv_pingjia;

    ViewPager2 view_pager;
    TextView tv_picbiaoshi;
    TextView tv_wenzi;

    /**
     * Course id read from the intent extras and sent with both requests; it stays null when there
     * are no extras, because that exception is only logged.
     */
    String id;
    /**
     * Assigned in the detail callback and read later by mHandler and onClick; it is null until a
     * reply parses.
     */
    YuyueDesBean yuyueDesBean;
    YuyueDesBean.PingjiaBean pingjiaBean;

    JavaCallBean pingjiaCallBean;

    private PicCustomAdapter picCustomAdapter;

    /**
     * Backs the image pager and gives the denominator of the page indicator; setyuyuedesui appends
     * to it and never clears it.
     */
    List<String> l_imgs=new ArrayList<>();
    MyPageChangeCallback myPageChangeCallback;

    RequestUpdateReserveCourseBean.TuwenDate tuwenDate;

    int currentviewpagerposition=0;

    /**
     * Codes posted to mHandler: 100 and 101 report the detail request, and 104 and 105 report the
     * evaluation request.
     */
    public static final int INT_YUYUEDES_SUCCESS=100;
    private static final int INT_YUYUEDES_FAULT=101;

    public static final int INT_PINGJIA_SUCCESS=104;
    private static final int INT_PINGJIA_FAULT=105;

    /**
     * Star value passed to the dialog. It is 5 until an existing evaluation or a dialog result
     * replaces it, and 0 after a failed submission.
     */
    int xing=5;
    String pingyu_des="";
    /**
     * True once the server reply holds an evaluation or the user has just sent one; it picks the
     * label text and tells the dialog which mode to open in.
     */
    boolean ispingjia=false;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyuejiangke_des_fortuwen;
    }

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        setHeadTitle("课程详情");
        initclick();
        getyuyuedesinfos();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // getExtras returns null when there are no extras, so the call throws here; the catch only
        // logs it.
        try {
            Bundle bundlefromservice=this.getIntent().getExtras();
            id=bundlefromservice.getString("id","");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        tv_yuyuetime=findViewById(R.id.tv_yuyuetime);
        tv_yuyuename=findViewById(R.id.tv_yuyuename);
        tv_yuyuecontent=findViewById(R.id.tv_yuyuecontent);
        recyclerview=findViewById(R.id.recyclerview);
        img_head=findViewById(R.id.img_head);
        tv_name=findViewById(R.id.tv_name);
        tv_zhiwei=findViewById(R.id.tv_zhiwei);
        tv_pingjia=findViewById(R.id.tv_pingjia);
        view_pager=findViewById(R.id.view_pager);
        tv_picbiaoshi=findViewById(R.id.tv_picbiaoshi);
        tv_wenzi=findViewById(R.id.tv_wenzi);
        linear_refund=findViewById(R.id.linear_refund);
        tv_refund_time=findViewById(R.id.tv_refund_time);
        tv_refund_money=findViewById(R.id.tv_refund_money);
    }

    private void initclick(){
        tv_pingjia.setOnClickListener(this);
        // Kept in a field so onDestroy can unregister the same instance.
        myPageChangeCallback = new MyPageChangeCallback();
        view_pager.registerOnPageChangeCallback(myPageChangeCallback);
    }

    class MyPageChangeCallback extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            Log.d("TAG", "onPageScrolled: Position " + position + ", Offset " + positionOffset);
            currentviewpagerposition=position;
            // Example: with 3 images and the first page showing, position is 0 and the indicator
            // reads 1/3.
            tv_picbiaoshi.setText((position+1)+"/"+l_imgs.size());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.d("TAG", "onPageSelected: " + position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pingjia:
                //去评价
                // The dialog needs a successful detail reply; before it arrives the tap is ignored.
                if (yuyueDesBean == null || yuyueDesBean.getData() == null) {
                    break;
                }
                YuyueDesBean.Data data=yuyueDesBean.getData();
                // The dialog gets the stored text, stars and evaluated flag, so after an
                // evaluation it shows the earlier values.
                PingjiateacherDialog pingjiateacherDialog=new PingjiateacherDialog(YuyuejiangDesForPicTextActivity.this,
                        data.getTeacherName(), data.getTeacherAvatar(), pingyu_des, xing, ispingjia, new PingjiateacherDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String pingyu, int xingji) {
                        // The fields are set before the request goes out, so the dialog reopens
                        // with them; mHandler clears them again if the submission fails.
                        xing=xingji;
                        pingyu_des=pingyu;
                        ispingjia=true;
                        getpingjiainfo(pingyu, xingji);
                    }
                });
                pingjiateacherDialog.show();
                break;
        }
    }

    private void getyuyuedesinfos() {
        showProgressDialog(" 获取中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getyuyuedes(token, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson=new GsonBuilder().create();
                LogUtils.e("预约详情====",string);
                try {
                    // A parse error counts as failure; only a parsed reply with status 0 counts as
                    // success.
                    yuyueDesBean=gson.fromJson(string,YuyueDesBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                    return;
                }
                if (yuyueDesBean!=null) {
                    if (yuyueDesBean.getStatus()==0) {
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
                mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
            }
        });
    }

    private void setyuyuedesui() {
        YuyueDesBean.Data data=yuyueDesBean.getData();
        // The view work here runs from mHandler, so the detail has already parsed with status 0.
        tv_yuyuetime.setText(DateUtils.dateToDateTime(data.getReserveTime()));
        tv_yuyuename.setText(data.getCourseName());
        tv_yuyuecontent.setText(data.getCourseContent());
        List<String> l_pic=data.getCourseImgs();
        // Without pictures the horizontal list is hidden rather than left empty.
        if (l_pic != null && l_pic.size() >= 1) {
            recyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerview.setLayoutManager(manager);
            picCustomAdapter = new PicCustomAdapter(this, l_pic, new PicCustomAdapter.PicCallback() {
                @Override
                public void setcallbackimg(int index) {

                    // Empty URLs are dropped so the viewer gets only real addresses; the tapped
                    // index is passed on unchanged.
                    List<String> l_piconlys=new ArrayList<>();
                    for (String picstrurl : l_pic) {
                        if (!TextUtils.isEmpty(picstrurl)) {
                            l_piconlys.add(picstrurl);
                        }
                    }

                    String[] strings=new String[l_piconlys.size()];
                    for (int i=0;i<l_piconlys.size();i++) {
                        if (!TextUtils.isEmpty(l_piconlys.get(i))) {
                            strings[i]=l_piconlys.get(i);
                        }
                    }

                    PicLookUtils.showonepiclistforadapter(YuyuejiangDesForPicTextActivity.this, strings,index);
                }
            });
            recyclerview.setAdapter(picCustomAdapter);
        } else {
            recyclerview.setVisibility(View.GONE);
        }

        Glide.with(this)
                .load(data.getTeacherAvatar())
                .error(R.drawable.img_person_head)
                .circleCrop()
                .into(img_head);
        tv_name.setText(data.getTeacherName());
        // The evaluation arrives as a nested JSON string. If it fails to parse, the error is only
        // logged and the defaults stay, so the screen treats the course as not yet evaluated.
        String pingjia=data.getEvaluate();
        if (!TextUtils.isEmpty(pingjia)) {
            try {
                pingjiaBean=new Gson().fromJson(pingjia, YuyueDesBean.PingjiaBean.class);
                xing=pingjiaBean.getStar();
                pingyu_des=pingjiaBean.getContent();
                ispingjia=true;
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
        String mmaccount=PreferenceHelper.getInstance(this).getAccountname();//手机号或者邮箱
        // Compares the stored account with the course's student account, ignoring case. When no
        // evaluation exists, only that student sees the label to start one; for others it is
        // hidden.
        boolean ismyyuduei=mmaccount.equalsIgnoreCase(data.getStudentAccount());//是否是我的预约的课程
        if (ispingjia) {
            tv_pingjia.setText("查看评价");
        } else {
            if (ismyyuduei) {
                tv_pingjia.setText("去评价 >");
            } else {
                tv_pingjia.setVisibility(View.GONE);
            }
        }

        // The picture and text part is its own JSON string with the image list and the caption.
        // An empty or malformed one leaves tuwenDate null, and the pager and caption unset.
        String tuwentxt=data.getTeachImg();
        try {
            tuwenDate=new Gson().fromJson(tuwentxt, RequestUpdateReserveCourseBean.TuwenDate.class);

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        if (tuwenDate != null) {
            // Appends instead of replacing, so every run of this method adds the images again
            // behind any already in the list.
            l_imgs.addAll(tuwenDate.getImages());

            // The pager adapter shares l_imgs, so the indicator count and the pages come from the
            // same list.
            ImagePagerAdapter imagePagerAdapter=new ImagePagerAdapter(this,l_imgs);
            view_pager.setAdapter(imagePagerAdapter);

            tv_wenzi.setText(tuwenDate.getText());
        }

        // Pay status "2" shows the refund block. Any error while filling it is only logged, so the
        // block can stay visible but partly filled.
        if (data.getPayStatus().equalsIgnoreCase("2")) {
            try {
                linear_refund.setVisibility(View.VISIBLE);
                String strshijianfen=DateUtils.dateToDateTime(data.getRefundTime());
                tv_refund_time.setText(strshijianfen);
                if (!TextUtils.isEmpty(data.getTeachingCost())) {
                    Float tuikuanmoney=Float.parseFloat(data.getTeachingCost());
                    // Example: a cost string of "1234" gives 1234/100*100 = 1234, rounds to 1234,
                    // then divides by 100f, so 12.34 is shown.
                    Float zhuanhuantuikuanmoney=Math.round(tuikuanmoney/100*100)/100f;
                    tv_refund_money.setText("退款金额："+"¥"+zhuanhuantuikuanmoney);
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        } else {
            linear_refund.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        // Removes the callback registered in initclick so the pager stops calling into this
        // activity after it is destroyed.
        view_pager.unregisterOnPageChangeCallback(myPageChangeCallback);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so every UI change after a request runs here whatever thread the network
     * callback used.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_YUYUEDES_SUCCESS:
                    // A reply that arrives after the screen was destroyed (e.g. rotated while
                    // loading) fills nothing: Glide refuses a load for a destroyed activity.
                    if (isDestroyed()) {
                        break;
                    }
                    dismissProgressDialog();
                    setyuyuedesui();
                    break;
                case INT_YUYUEDES_FAULT:
                    dismissProgressDialog();
                    String content1;
                    // Falls back to a fixed message when the reply never parsed or carried no msg.
                    if (yuyueDesBean==null || TextUtils.isEmpty(yuyueDesBean.getMsg())) {
                        content1="没有更多数据！";
                    } else {
                        content1=yuyueDesBean.getMsg();
                    }
                    ToastUtils.toast(YuyuejiangDesForPicTextActivity.this,content1);
                    break;
                case INT_PINGJIA_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangDesForPicTextActivity.this,"评价成功");
                    // The success branch sets the same label that setyuyuedesui uses for a course
                    // that already has an evaluation.
                    tv_pingjia.setText("查看评价");
                    break;
                case INT_PINGJIA_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangDesForPicTextActivity.this,"评价失败，请稍后重试");
                    // Resetting these fields makes the next dialog open as a new evaluation, and
                    // the label changes back to the one that starts an evaluation.
                    xing=0;
                    pingyu_des="";
                    ispingjia=false;
                    tv_pingjia.setText("去评价 >");
                    break;
            }
        }
    };

    /**
     * The xing parameter shadows the field. Both values come from the dialog callback, which has
     * already stored them in the fields.
     */
    private void getpingjiainfo(String des,int xing) {
        showProgressDialog(" 评价中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        // The course id sent here is the same one used to fetch the detail, so the evaluation
        // attaches to the course shown.
        OkHttptool.pingjiateacher(token, des, xing, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson=new GsonBuilder().create();
                LogUtils.e("评价返回====",string);
                try {
                    pingjiaCallBean=gson.fromJson(string,JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
                    return;
                }
                // Same rule as the detail request: only a parsed reply with status 0 posts the
                // success code.
                if (pingjiaCallBean!=null) {
                    if (pingjiaCallBean.getStatus()==0) {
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
