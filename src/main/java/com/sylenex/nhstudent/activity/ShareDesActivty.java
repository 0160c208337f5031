/*
 * Shows a share page whose scroll content can be captured as a picture, and shares a bundled image
 * to WeChat. Tapping share first checks for a stored token and opens LoginActivty when there is
 * none. Otherwise a share-type dialog, a WeChat check and a second dialog lead to the image being
 * written out as a PNG and passed, with the chosen type, to sharewxfromlocal. Separately,
 * getpersionpic fetches an image URL, and mHandler loads it with Glide, shows it in img_erweima
 * and snapshots the scroll view into sharebitmap. Messages sent to mHandler drive each step that
 * follows a network or image callback.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareDesActivty extends BaseActivity implements View.OnClickListener {

    private ImageView imageView_back,imageView_share,img_sharecontent,img_erweima;
    private ScrollView scroll;
    private LinearLayout linear_button;
    /**
     * Codes for mHandler messages; each value only needs to differ from the others.
     */
    private static final int INT_BANNER_SUCCESS=111;
    private static final int INT_BANNER_FAULT=211;
    private static final int INT_INTO_JUNGE_IMAGE = 313;
    /**
     * Image loaded by Glide. It is stored here before INT_INTO_JUNGE_IMAGE is sent, and the
     * handler then shows it.
     */
    private Bitmap erweimabitmap;
    private JavaCallBean javaCallBean;
    /**
     * Matches the server status that signals a lost token, so getpersionpic can forward that case
     * directly.
     */
    private static final int TOKEN_LOST=10006;
    private String banner="";
    /**
     * Snapshot of the scroll view, taken once the loaded image is in place. It stays null until
     * then, or if the capture fails.
     */
    private Bitmap sharebitmap;
    private IWXAPI api;
    @Override
    protected void setDate() {
        setHeadTitle("分享");
        initclick();

    }

    /**
     * Relies on initViews having assigned both image views first.
     */
    private void initclick() {
        imageView_back.setOnClickListener(this);
        imageView_share.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        imageView_back=(ImageView)findViewById(R.id.imageView_back);
        imageView_share=(ImageView)findViewById(R.id.imageView_share);
        img_sharecontent=(ImageView)findViewById(R.id.img_sharecontent);
        img_erweima=(ImageView)findViewById(R.id.img_erweima);
        scroll=(ScrollView)findViewById(R.id.scroll);
        linear_button=(LinearLayout)findViewById(R.id.linear_button);
        getdatafromintent();
    }

    private void getdatafromintent() {
        Bundle bundle=getIntent().getExtras();
        // Expects the launching intent to carry extras; the banner defaults to an empty string.
        banner=bundle.getString("banner","");
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_share;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_back:
                finish();
                break;
            case R.id.imageView_share:
                //进行登录判断。是否登陆过
                if(checkislogin()){
                    sharedialog();
                }else {
                    startActivity(new Intent(this,LoginActivty.class));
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
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //分享弹框
    private void sharedialog() {
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type===="+type);
                //检测微信是否安装。没有安装给出提示，安装了。启动
                if(checkweixin()){
                    //调用分享弹框
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            Bitmap bitmap=null;
                            // The shared picture is the bundled resource image, decoded fresh on
                            // each share.
                            bitmap= BitmapFactory.decodeResource(getResources(), R.mipmap.pic_share_content);
                            //将位图保存到应用的外部文件目录
                            File file = new File(getExternalFilesDir(null) + File.separator);
                            // Each share writes a new file named by the current time in
                            // milliseconds, so earlier files are not overwritten. The PNG encoder
                            // ignores the quality value of 100 because PNG is lossless.
                            File file1 = new File(file, System.currentTimeMillis() + ".png");
                            // try-with-resources closes the stream even when writing fails. An
                            // IOException is only printed, and the path is still handed to
                            // sharewxfromlocal.
                            try (FileOutputStream out = new FileOutputStream(file1)) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (null != sharebitmap) {
                                Bitmap bitmap2 = sharebitmap;
                                LogUtils.d("分享的图片获取到了");
                            }
                            sharewxfromlocal(type,file1.getPath());
                        }
                    });

                }else {
                    ToastUtils.toast(ShareDesActivty.this, "请安装微信再进行分享！");
                }
            }
        });
    }
    //登录判断
    private boolean checkislogin() {
        // Returns true exactly when the stored token is neither null nor empty; TextUtils.isEmpty
        // covers both cases.
        boolean b=false;
        String token=PreferenceHelper.getInstance(this).getToken();
        // Logs only whether the token exists, not its value.
        LogUtils.d("token==="+(TextUtils.isEmpty(token) ? "empty" : "present"));
        if(TextUtils.isEmpty(token)){
            b=false;
        }else {
            b=true;
        }
        return b;
    }
    private void getpersionpic() {
        OkHttptool.geterweimainfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "banner信息====" + string);
                Gson gson = new Gson();
                try {
                     // Parsing sits inside try, so malformed JSON posts INT_BANNER_FAULT instead
                     // of throwing out of the callback.
                     javaCallBean=gson.fromJson(string, JavaCallBean.class);

                    if(javaCallBean!=null){
                        // Status 0 means success, and 10006 means a lost token, which sends the
                        // user to log in. Any other status, or a null result, hides the button
                        // row.
                        if(javaCallBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);
                        }else  if(javaCallBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else {
                            mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                        }
                    }else {
                        mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    }
                }catch (Exception e){
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                }
            }

            @Override
            public void onFailed() {
                Log.d("onFailed", "获取图片失败");
                mHandler.sendEmptyMessage(INT_BANNER_FAULT);
            }
        });
    }
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //成功获取到二维码信息
                case INT_BANNER_SUCCESS:
                    // The button row is shown before the image loads. setadvbanner is wrapped so
                    // that an exception there is only logged.
                    linear_button.setVisibility(View.VISIBLE);
                    try {
                        setadvbanner();
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                    }
                    break;
                case INT_BANNER_FAULT:
                    linear_button.setVisibility(View.GONE);
                    break;
                case INT_INTO_JUNGE_IMAGE:
                    // Setting the image before setsharepicinfo makes the snapshot include it.
                    img_erweima.setImageBitmap(erweimabitmap);
                    setsharepicinfo();
                    break;
                case TOKEN_LOST:
                    tologin();
                    break;
                default:
                    break;
            }
        }
    };

    private void setadvbanner() {
        // This local banner is the image URL from the response, and it shadows the field read from
        // the intent. An empty URL skips loading, so no snapshot is taken.
        String banner=javaCallBean.getData();
        if(TextUtils.isEmpty(banner)) {
            return;
        }
        Glide.with(this).asBitmap().load(banner).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap is handed over through mHandler, so the display and the snapshot run
                // as handler messages rather than inside the Glide callback.
                erweimabitmap=resource;
                mHandler.sendEmptyMessage(INT_INTO_JUNGE_IMAGE);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.d("图片加载失败 ====onLoadFailed");
            }
        });

    }
    private void setsharepicinfo() {
        // Measuring with UNSPECIFIED on both axes lets the scroll view report its full content
        // size instead of the screen size, so the snapshot also covers content that is off screen.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        scroll.layout(0, 0, scroll.getMeasuredWidth(),
                scroll.getMeasuredHeight());
        sharebitmap = snapshotByScrollView(scroll, Bitmap.Config.ARGB_8888);

    }
    /**
     * ScrollView Android截屏
     * @param config     Bitmap.config
     */
    public  static Bitmap snapshotByScrollView(ScrollView scrollView, Bitmap.Config config) {
        if (scrollView == null || config == null) {
            return null;
        }
        try {
            // Only the first child is drawn, at that child's size, since a ScrollView holds one
            // direct child. ARGB_8888 uses four bytes per pixel, so a 1080 by 3000 child needs
            // about 13 MB. A missing child or a zero size throws, and the catch turns that into a
            // null result.
            View child = scrollView.getChildAt(0);
            Bitmap pic = Bitmap.createBitmap(child.getWidth(), child.getHeight(), config);
            Canvas canvas = new Canvas(pic);
            // The white fill gives transparent areas of the content a solid background in the
            // picture.
            canvas.drawColor(Color.WHITE);
            scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
            scrollView.draw(canvas);
            return pic;
        } catch (Exception e) {
            Log.i("", "snapshotByScrollView exception:${e}");
        }
        return null;
    }
}
