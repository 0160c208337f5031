/*
 * Shows the signed-in user's promotion page: the header is pushed below the status bar, the user
 * profile is requested with the stored token, and the reply fills the name, join time, avatar and
 * promotion image. Network and Glide callbacks never touch views directly; they store their result
 * in userJavaBean or erweimabitmap and post a code to mHandler, which does the view work. The
 * share button opens a dialog whose choice either saves the dialog's bitmap, copies the promotion
 * image link, or sends the bitmap to WeChat on a worker thread.
 */
package com.sylenex.nhstudent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ZhaojirenShareDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class DailishangActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Message codes posted to mHandler: 1 and 2 come from the profile request, 15 when the server
     * reports status 10006, and 313 once the promotion bitmap has loaded.
     */
    private static final int INT_STUDENT_SUCCESS = 1;
    private static final int INT_STUDENT_FAULT = 2;
    private static final int TOKEN_LOST = 15;

    private static final int INT_INTO_JUNGE_IMAGE = 313;
    ImageView img_top;  //头部
    ImageView img_share; //分享按钮
    LinearLayout relative_parent;
    //上面部分的信息
    ImageView img_user_head;  //用户头像
    TextView tv_username;
    TextView tv_user_des;

    ImageView img_erweima;//二维码

    /**
     * Written by the Glide target in setadvbanner and read only when INT_INTO_JUNGE_IMAGE is
     * handled, so it stays null until that image loads.
     */
    private Bitmap erweimabitmap;//二维码的bitmap图片


    /**
     * Built without an explicit Looper, so it runs on the thread that creates the activity;
     * OkHttptool and Glide callbacks post codes here so that views are only changed inside
     * handleMessage.
     */
    public Handler mHandler=new Handler()
    {
        @Override
        public void handleMessage( Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                //用户信息获取成功
                case INT_STUDENT_SUCCESS:
                    // A reply that comes after the screen is destroyed fills nothing: Glide
                    // refuses a load for a destroyed activity.
                    if (isDestroyed()) {
                        break;
                    }
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(DailishangActivty.this,"获取用户失败");
                    break;
                //登录被挤
                case TOKEN_LOST:
                    exitlogin();
                    break;
                case INT_INTO_JUNGE_IMAGE:
                    setsharepicinfo();

                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_dailishang;
    }
    /**
     * Parsed profile reply; null until onSuccess in getstudentinfo parses a response, and replaced
     * on every parse, even when the status is not 0.
     */
    UserJavaBean userJavaBean;
    @Override
    protected void initViews() {
        //沉浸式状态栏
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));

        relative_parent= findViewById(R.id.relative_parent);
        img_top=findViewById(R.id.img_top);
        img_share= findViewById(R.id.img_share);

        img_user_head = findViewById(R.id.img_user_head);
        tv_username = findViewById(R.id.tv_username);
        tv_user_des = findViewById(R.id.tv_user_des);
        img_erweima =findViewById(R.id.img_erweima);
        // Has to come after relative_parent is bound, because it reads and rewrites that view's
        // layout params.
        setparentjushang();


    }

    @Override
    protected void setDate() {
        setHeadTitle("南昊作文");
        setBackShow(true);
        initclick();
        // Starts the only network request; the fields are filled later, through mHandler.
        getstudentinfo();
    }

    private void initclick() {
        img_share.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
    case R.id.img_share:
        sharedialog();

        break;

        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code; no result is consumed.
        LogUtils.d("requestCode=="+requestCode);
    }





    /**
     * 将顶部布局下移状态栏的高度
     */
    private void setparentjushang()
    {
        // The cast requires relative_parent to sit in a RelativeLayout; any other parent type
        // throws ClassCastException here.
        RelativeLayout.LayoutParams linearparams= (RelativeLayout.LayoutParams) relative_parent.getLayoutParams(); //取控件relative_parent当前的布局参数
        int top=getStatusBarHeight();

        // Left, right and bottom margins are reset to 0, so a status bar of 72 px gives margins
        // (0, 72, 0, 0).
        linearparams.setMargins(0,top,0,0);// 设置距离上界的高度为状态栏高度
        relative_parent.setLayoutParams(linearparams); //使设置好的layout参数应用到控件relative_parent
        LogUtils.d("top====="+top);

    }
    private void sharedialog()
    {
        // The dialog gets userJavaBean as it is when the button is tapped, which is still null if
        // the profile reply has not arrived.
        ZhaojirenShareDialog zhaojirenShareDialog =new ZhaojirenShareDialog(this, userJavaBean, new ZhaojirenShareDialog.MydialogCallBase() {
            @Override
            public void callback(String cellnum, Bitmap sharebitmap) {
                // Dialog cell codes: "2" saves the bitmap, "3" copies the link, and any other code
                // goes to WeChat, where sharewxInfo further tells "0" from the rest.
                if(cellnum.equalsIgnoreCase("2"))
                {
                    //保存图片到本地

                    BitmapUtils.saveBitmapToGallery(DailishangActivty.this,sharebitmap,"dingdingshare");

                }
                else if(cellnum.equalsIgnoreCase("3"))
                {
                    // userJavaBean is only set once the user request returns; before that, or
                    // after it failed, there is no link to copy.
                    if(userJavaBean != null && userJavaBean.getData() != null && !TextUtils.isEmpty(userJavaBean.getData().getPromoteImg()))
                    {
                        //复制图片链接
                        copyContentToClipboard(userJavaBean.getData().getPromoteImg());
                        ToastUtils.toast(DailishangActivty.this, "已复制到粘贴板");

                    }
                    else {
                        ToastUtils.toast(DailishangActivty.this, "无复制内容");
                    }

                }
                else
                {
                    if(checkweixin())
                    {
                        // sharewxInfo runs only when alterAnotherDialog calls alterCallBack.
                        alterAnotherDialog(new AlterAnotherProjectCallBack() {
                            @Override
                            public void alterCallBack() {
                                sharewxInfo(cellnum,sharebitmap);
                            }
                        });


                    }
                    else {
                        ToastUtils.toast(DailishangActivty.this, "请安装微信再进行分享！");
                    }

                }




            }
        });
        zhaojirenShareDialog.show();
    }

    /**
     * Builds and sends the image message off the main thread; any exception while building is
     * caught and logged, so the caller gets neither a result nor an error.
     */
    private void sharewxInfo( String cellnum,Bitmap sharebitmap) {
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap sharebitmapother;
                    // A null bitmap from the dialog falls back to the bundled icon_erweima
                    // drawable, so a share is still attempted.
                    if(sharebitmap!=null)
                    {
                        sharebitmapother=sharebitmap;
                        LogUtils.d("分享的图片获取到了");
                    }
                    else
                    {
                        LogUtils.d("设置默认的图片了");
                        sharebitmapother = BitmapFactory.decodeResource(getResources(), R.drawable.icon_erweima);
                    }

                    // The compressed result, not the dialog's bitmap, is what both the message
                    // image and the thumbnail are made from.
                    Bitmap sharebitmapi = com.sylenex.nhstudent.utils.BitmapUtils.compressImage(sharebitmapother,30);
                    WXImageObject imgObj = new WXImageObject(sharebitmapi);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // The thumbnail is scaled to a fixed 120×540 whatever the source's aspect
                    // ratio, and bmpToByteArray is told to recycle this scaled bitmap once it is
                    // encoded.
                    Bitmap bmp= Bitmap.createScaledBitmap(sharebitmapi, 120, 540, true);
                    byte[] asByte = DailishangActivty.bmpToByteArray(bmp, true);
                    msg.thumbData = asByte;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // "0" selects the timeline scene; every other code, for example "1", goes to a
                    // single chat session.
                    if (cellnum.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("分享异常信息===" + e.toString());
                }
            }
        }).start();


    }











    /**
     * 获取用户信息请求
     */
    private void getstudentinfo()
    {

        // The token is read from PreferenceHelper at call time; the server's status in the reply
        // decides which message is posted.
        OkHttptool.getjavauserinfo (PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {

                Log.d("个人中心onSuccess", "onSuccess====" + string);
                Gson gson = new Gson();  //首先传入Gson对象
                try {
                    // The bean is stored before its status is checked, and a null parse result, as
                    // Gson gives for empty input, posts no message at all.
                    userJavaBean = gson.fromJson(string, UserJavaBean.class); //这里制定了返回类型，并传入了json
                    if(userJavaBean !=null)
                    {
                        // Status 0 means the data is usable; 10006 leads to exitlogin through
                        // TOKEN_LOST; any other value shows the failure toast.
                        if(userJavaBean.getStatus()==0)
                        {
                           mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);

                        }
                        else   if(userJavaBean.getStatus()==10006) //被挤了
                        {
                            mHandler.sendEmptyMessage(TOKEN_LOST);

                        }
                        else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);

                        }

                    }



                } catch (Exception e) {
                    // A reply that does not parse into UserJavaBean ends up here and is handled
                    // the same way as a failed request.
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);

                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);

            }
        });
    }
    private void setstudentinfo()
    {

        // Assumes getData() is non-null; this runs only after a status 0 reply.
        UserJavaBean.Data datainfo= userJavaBean.getData();
        tv_username.setText(datainfo.getNickName());
        //时间格式化
        try {
            // A formatting error is only logged, leaving tv_user_des with the text from the
            // layout.
            String   formattime= DateUtils.dateToString(datainfo.getPromoteTime(), DateUtils.DATE_FORMAT_CHINESE_TWO);
            tv_user_des.setText("加入时间："+formattime);

        }catch (Exception e)
        {
            LogUtils.d(e.toString());
        }

        // Both branches use the same placeholder, error and fallback drawable with a circle crop,
        // so the avatar is round whether it comes from the URL or the default image.
        if (!TextUtils.isEmpty(datainfo.getAvatar()))
        {

          try {
              Glide.with(this).load(datainfo.getAvatar())
                      .error(R.drawable.img_person_head)
                      .placeholder(R.drawable.img_person_head)
                      .fallback(R.drawable.img_person_head)
                      .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                      .into(img_user_head);

          }catch (Exception e)
          {
              LogUtils.d("e==="+e.toString());

          }
        }
        else {
           //加载默认的头像
            Glide.with(this).load("")
                    .error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(img_user_head);
        }


        // Runs last, so the promotion image is requested only after the user fields are set.
        setadvbanner();


    }
    /**
     * 设置中心的底部分享图片
     */
    private void setadvbanner() {

                String promoteImg = userJavaBean.getData().getPromoteImg();

                // With no promotion link, img_erweima and erweimabitmap are left as they were, and
                // the dialog's copy option reports that there is nothing to copy.
                if (TextUtils.isEmpty(promoteImg)) {
                    return;
                }

        // Loading into a CustomTarget keeps the decoded bitmap in erweimabitmap as well as showing
        // it; a failed load is only logged and the QR view keeps its layout image.
        Glide.with(this)
                .asBitmap()
                .load(promoteImg)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady( Bitmap resource, Transition<? super Bitmap> transition) {
                        erweimabitmap=resource;
                        mHandler.sendEmptyMessage(INT_INTO_JUNGE_IMAGE);
                    }

                    @Override
                    public void onLoadFailed( Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.d("图片加载失败 ====onLoadFailed");


                    }

                    @Override
                    public void onLoadCleared( Drawable placeholder) {

                    }
                });




    }
    private void setsharepicinfo() {
        img_erweima.setImageBitmap(erweimabitmap);

    }


    /**
     * Encodes as JPEG at quality 100 into memory; with needRecycle true the bitmap is recycled
     * after compressing, so the caller must not use it again, while the bytes already written stay
     * valid.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    private String buildTransaction(final String type) {
        // The transaction id is the type followed by the current millisecond count, for example
        // "img" then the digits; a null type gives just the digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Puts the text on the system clipboard as plain text under the label "Label", replacing the
     * previous clip.
     */
    public void copyContentToClipboard(String orderNumber){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", orderNumber);
        cm.setPrimaryClip(mClipData);


    }
}
