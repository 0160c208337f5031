/*
 * Shows the invite QR code and member count for one chat group whose id arrives in the launching
 * intent's extras. setDate shows a progress dialog and requests the group's details. The callback
 * parses the reply with Gson into chatGroupDesBean and posts a success or fault code to mHandler.
 * On success setbaseui fills the name label and loads the server's QR image with Glide; on a fault
 * a toast appears. The static createQRImage and addLogo helpers can also draw a QR bitmap locally
 * with ZXing, with an optional logo stamped in the centre.
 */
package com.sylenex.mqtt.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.sylenex.mqtt.stbean.ChatGroupDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//这是班级空间的自己班的群名片
public class SpaceGroupcardActivty extends BaseActivity implements View.OnClickListener{

    /**
     * Codes that the network callback posts to mHandler; the two values must differ because one
     * switch tells them apart.
     */
    private static final int INT_NOTIFY_FAULT = 11;
    public static final int INT_NOTIFY_SUCCESS = 10;

    ImageView img_myerweima;
    private TextView tv_name;

    /**
     * Filled from the intent extras in initViews, with empty strings when a key is absent; groupid
     * is the key sent in the group-details request.
     */
    String groupid = "";
    String topic = "";
    String topicid = "";

    /**
     * Written by the network callback and read later by setbaseui or the fault branch once
     * mHandler runs, so the handler sees the reply parsed last.
     */
    private ChatGroupDesBean chatGroupDesBean;
    List<ChatGroupDesBean.DataBean.Members> l_member = new ArrayList<>();

    @Override
    protected void setDate() {
        setHeadTitle("邀请进群二维码");
        initclick();
        getnotifyinfo();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_spacegroupcard;
    }

    @Override
    protected void initViews() {
        setBackShow(true);

        Bundle bundle = getIntent().getExtras();
        groupid = bundle.getString("groupid","");
        topic = bundle.getString("topic","");
        topicid = bundle.getString("topicid","");

        img_myerweima = (ImageView) findViewById(R.id.img_myerweima);

        tv_name = (TextView)findViewById(R.id.tv_name);
    }

    private void setbaseui() {

        ChatGroupDesBean.DataBean dataBean = chatGroupDesBean.getData();
        ChatGroupDesBean.DataBean.GroupBean groupBean = dataBean.getGroup();
        // Replaces the initial empty list with the server's member list, whose size gives the
        // count in the label: a group named A with 3 members reads A(3人).
        l_member = dataBean.getMembers();

        tv_name.setText(groupBean.getName()+"("+l_member.size()+"人)");
        // Shows the QR image the server generated for the group instead of building one with
        // createQRImage.
        Glide.with(SpaceGroupcardActivty.this)
                .load(dataBean.getGroup().getQrImg())
                .into(img_myerweima);

    }


    private void initclick() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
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
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Runs on the thread whose Looper was current when the activity was created, so network
     * callbacks reach the views here. Every branch dismisses the progress dialog before it touches
     * the UI. A reply that comes after the screen is gone is dropped.
     */
    public Handler mHandler = new Handler(){
        public void handleMessage(Message msg){

            super.handleMessage(msg);
            if(isDestroyed()){
                return;
            }
            switch (msg.what){
                case INT_NOTIFY_SUCCESS://获取群信息成功
                    dismissProgressDialog();
                    setbaseui();
                    break;
                case INT_NOTIFY_FAULT://获取群信息失败
                    dismissProgressDialog();
                    String str_msg = "没有更多数据！";
                    // Shows the server's msg when a reply was parsed and carries text. Otherwise,
                    // including a network failure before any reply, the fixed default is shown.
                    if(chatGroupDesBean != null && !TextUtils.isEmpty(chatGroupDesBean.getMsg())){
                        str_msg = chatGroupDesBean.getMsg();
                    }
                    ToastUtils.toast(SpaceGroupcardActivty.this, str_msg);
                    break;

            }


        }
    };

    //生成二维码图，logo不为空时在二维码中间添加logo
    public static Bitmap createQRImage(String content,int w,int h,Bitmap logo){
        try {
            // Null or empty content returns null before any encoding work is done.
            if (content == null || "".equals(content)) {
                return null;
            }
            // 配置参数
            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            // The hints set UTF-8 so that non-ASCII text encodes, error-correction level H, and a
            // quiet-zone margin of 2 modules. H is the highest QR recovery level, which leaves
            // room for a centred logo to cover some modules.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置空白边距的宽度
            hst.put(EncodeHintType.MARGIN, 2);
            QRCodeWriter writer = new QRCodeWriter();
            // encode scales the symbol to w by h, so the matrix has w×h cells that match the pixel
            // array filled below.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, w, h,
                    hst);
            // 二维矩阵转为一维像素数组
            int[] pixels = new int[w * h];
            // Row-major copy: cell (x, y) goes to index y*w + x, so with w = 200 the cell (3, 2)
            // lands at 403. Set cells become opaque black and clear cells opaque white.
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * w + x] = 0xff000000;
                    } else {
                        pixels[y * w + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            // With a logo, the result is the new bitmap from addLogo, which is null if drawing it
            // failed.
            if (logo != null) {
                //在二维码中间添加logo
                bitmap = addLogo(bitmap, logo);
                return bitmap;
            }
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is printed and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    //bm 不带logo的二维码图
    //logo 要再二维码中间添加的logo
    private static Bitmap addLogo(Bitmap bm,Bitmap logo) {
        //如果传过来的bm为空，则返回null
        if (null == bm) {
            return null;
        }
        //如果传过来的logo为空，无法添加logo，则直接返回原bitmap
        if (null == logo) {
            return bm;
        }
        //二维码的宽、高
        int bmWidth,bmHeight;
        bmWidth = bm.getWidth();
        bmHeight = bm.getHeight();

        //logo的宽、高
        int logoWidth,logoHeight;
        logoWidth = logo.getWidth();
        logoHeight = logo.getHeight();

        // A zero-sized code yields null, while a zero-sized logo leaves the code unchanged.
        if(0 == bmWidth||0 == bmHeight){
            return null;
        }else if(0 == logoWidth||0 == logoHeight){
            return bm;
        }
        //logo的缩放比例
        float scaleFactor = bmWidth*1.0f/5/logoWidth;
        //在二维码中间画logo
        Bitmap bitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            //绘制原二维码
            canvas.drawBitmap(bm, 0, 0, null);
            // Scaling about the centre by bmWidth/5/logoWidth makes the logo one fifth of the
            // code's width and keeps it centred, with both axes scaled alike. For a 400-pixel code
            // and a 200-pixel logo the factor is 0.4, so the logo drawn at 100..300 maps to
            // 160..240.
            canvas.scale(scaleFactor, scaleFactor, bmWidth/2, bmHeight/2);
            canvas.drawBitmap(logo, (bmWidth - logoWidth) / 2,
                    (bmHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure discards the new bitmap, and the caller gets null.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    private void getnotifyinfo() {
        // The dialog stays up until mHandler handles either the success code or the fault code.
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String account = PreferenceHelper.getInstance(this).getAccountname();
        OkHttptool.getgroupdes(token, account,groupid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("群详情====", json);
                try {
                    // Gson returns null for an empty body, which is reported as a fault below. A
                    // malformed body throws and is reported the same way.
                    chatGroupDesBean = gson.fromJson(json, ChatGroupDesBean.class);
                } catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }

                if (chatGroupDesBean != null){
                    // Status 0 is the only value treated as success; any other status goes to the
                    // fault branch so the server's msg can be toasted.
                    if(chatGroupDesBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    }else {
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

}
