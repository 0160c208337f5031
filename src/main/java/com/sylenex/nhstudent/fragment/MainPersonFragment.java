/*
 * Runs the personal-center screen: it loads the user's profile, coin balance, VIP flag, unread
 * count and a share image, shows them, and routes taps to other activities or to login. Each
 * OkHttptool callback parses JSON into a bean field and posts a code to mHandler, where views are
 * updated and follow-up requests are chained. onResume starts the profile, VIP and message
 * requests; profile success then requests the balance and the image, which is composited into the
 * share picture. Avatar edits pass through camera or gallery, UCrop and an upload; updates pass
 * through a dialog, an install permission and a bound DownloadService.
 */
package com.sylenex.nhstudent.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.heytap.mcssdk.utils.LogUtil;
import com.sylenex.downloadp.DownloadService;
import com.sylenex.downloadp.VersionUpdate;
import com.sylenex.downloadp.VersionUpdateImpl;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.AboutUsActivty;
import com.sylenex.nhstudent.activity.AdvicebackActivty;
import com.sylenex.nhstudent.activity.BadgeActivty;
import com.sylenex.nhstudent.activity.DuihuanmaActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MessageActivty;
import com.sylenex.nhstudent.activity.MyCollectionActivty;
import com.sylenex.nhstudent.activity.MyResultAnalyXfiveActivty;
import com.sylenex.nhstudent.activity.MyTougaoListActivty;
import com.sylenex.nhstudent.activity.MyYaoqingmaActivty;
import com.sylenex.nhstudent.activity.MymedalDelMoreActivty;
import com.sylenex.nhstudent.activity.MymedalNewActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.PersionSettingActivty;
import com.sylenex.nhstudent.activity.TestHumanActivty;
import com.sylenex.nhstudent.activity.WxQunActivty;
import com.sylenex.nhstudent.activity.ZuowenTongjiActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LixinvipBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VersionInfoBean;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.DownLoadProgressDialog;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.ImageFactory;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyImageDialog;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PersonAlterInfoDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UpdataVersionDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心的页面
 * */

public class MainPersonFragment extends BaseFragment implements View.OnClickListener, VersionUpdateImpl {
    /**
     * Every RelativeLayout and LinearLayout field here, plus img_user_head, gets this fragment as
     * its click listener in initclick, and onClick tells them apart by view id.
     */
    private ImageView img_user_head;
    private TextView tv_username;
    private TextView tv_user_des;
    private RelativeLayout relativt_person_center;
    private LinearLayout relative_advice_tellme;
    private LinearLayout relative_aboutus;
    private ImageView img_vip;
    private LinearLayout relative_share;
    private LinearLayout linear_chinese_pay;
    private LinearLayout linear_zuowentongji;
    private LinearLayout linear_mybadge;
    private LinearLayout linear_wodexunzhang;
    private LinearLayout linear_wodeshoucang;
    private LinearLayout linear_duihuanma;
    private LinearLayout linear_gerenshezhi;
    private LinearLayout linear_yaoqingma;
    private LinearLayout linear_wxqun;
    private LinearLayout linear_chengjifenxi;
    private LinearLayout linear_wodetougao;
    /**
     * Shows the balance string from the medal balance request, and is reset to "0" when the
     * profile fetch fails or the token is rejected.
     */
    private TextView tv_medal_num;
    private LinearLayout linear_kefu;
    private LinearLayout relative_banbenjiance;

    private LinearLayout linear_xiaoxitongzhi;
    /**
     * Switches between the two notification icons depending on the unread count returned by
     * checkmessagenum.
     */
    private ImageView img_message_dian;
    private LinearLayout linear_cameratest;
    /**
     * Show the first two URLs of the profile's badge list; setshowuiinfo decides which of them
     * stay visible.
     */
    ImageView img_badge_one;
    ImageView img_badge_two;
    private LinearLayout linear_one;

    @Override
    protected int attachLayoutRes() {
        // Supplies the layout resource; initViews looks up each view by id, so the ids it uses are
        // expected to exist in this layout.
        return R.layout.person_main_view_new;
    }

    @Override
    protected void initViews() {
        // Only binds views. initclick, called from setdata, dereferences every clickable field set
        // here, including linear_qiandaorenwu, so an id missing from the layout surfaces as a
        // NullPointerException at setOnClickListener.
        img_user_head = findViewById(R.id.img_user_head);
        tv_username = findViewById(R.id.tv_username);
        tv_user_des = findViewById(R.id.tv_user_des);
        relativt_person_center = findViewById(R.id.relativt_person_center);
        relative_advice_tellme = findViewById(R.id.relative_advice_tellme);
        relative_aboutus = findViewById(R.id.relative_aboutus);
        img_vip = findViewById(R.id.img_vip);
        relative_share = findViewById(R.id.relative_share);
        linear_chinese_pay = findViewById(R.id.linear_chinese_pay);
        linear_zuowentongji = findViewById(R.id.linear_zuowentongji);
        linear_mybadge = findViewById(R.id.linear_mybadge);
        linear_wodexunzhang = findViewById(R.id.linear_wodexunzhang);
        linear_wodeshoucang = findViewById(R.id.linear_wodeshoucang);
        linear_duihuanma = findViewById(R.id.linear_duihuanma);
        linear_gerenshezhi = findViewById(R.id.linear_gerenshezhi);
        linear_yaoqingma = findViewById(R.id.linear_yaoqingma);
        linear_wxqun = findViewById(R.id.linear_wxqun);
        linear_chengjifenxi = findViewById(R.id.linear_chengjifenxi);
        linear_wodetougao = findViewById(R.id.linear_wodetougao);
        tv_medal_num = findViewById(R.id.tv_medal_num);
        linear_kefu = findViewById(R.id.linear_kefu);
        relative_banbenjiance = findViewById(R.id.relative_banbenjiance);

        linear_xiaoxitongzhi=findViewById(R.id.linear_xiaoxitongzhi);
        img_message_dian=findViewById(R.id.img_message_dian);

        linear_cameratest=findViewById(R.id.linear_cameratest);
        img_badge_one=findViewById(R.id.img_badge_one);
        img_badge_two=findViewById(R.id.img_badge_two);
        linear_one=findViewById(R.id.linear_one);
        linear_qiandaorenwu=findViewById(R.id.linear_qiandaorenwu);
    }

    @Override
    protected void setdata() {
        //统计页面点击
        MobclickAgent.onEvent(getActivity(), "setting_id","setting_event");
        //添加点击事件
        initclick();
        // The two option strings are shown by MySelectPicDialog and matched back, ignoring case,
        // in setmydialog's callback, so changing a label here needs the same change in that
        // comparison.
        l_selectedpic=new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");

        PreferenceHelper.getInstance(getActivity()).getToken();
    }

    private void initclick() {
        // All listeners point to this fragment, so a newly added entry also needs a case in
        // onClick's switch.
        relativt_person_center.setOnClickListener(this);
        img_user_head.setOnClickListener(this);
        relative_advice_tellme.setOnClickListener(this);
        relative_aboutus.setOnClickListener(this);
        relative_share.setOnClickListener(this);
        linear_chinese_pay.setOnClickListener(this);
        linear_zuowentongji.setOnClickListener(this);
        linear_mybadge.setOnClickListener(this);
        linear_wodexunzhang.setOnClickListener(this);
        linear_wodeshoucang.setOnClickListener(this);
        linear_duihuanma.setOnClickListener(this);
        linear_gerenshezhi.setOnClickListener(this);
        linear_yaoqingma.setOnClickListener(this);
        linear_wxqun.setOnClickListener(this);
        linear_kefu.setOnClickListener(this);
        relative_banbenjiance.setOnClickListener(this);
        linear_xiaoxitongzhi.setOnClickListener(this);
        linear_chengjifenxi.setOnClickListener(this);
        linear_cameratest.setOnClickListener(this);
        linear_wodetougao.setOnClickListener(this);
        linear_one.setOnClickListener(this);
        linear_qiandaorenwu.setOnClickListener(this);
    }

    /**
     * Renders the profile cached by getstudentinfo; it runs only from the INT_STUDENT_SUCCESS
     * message, so userJavaBean has been parsed with status 0. An empty slogan is replaced by the
     * fallback text.
     */
    private void setstudentinfo() {
        UserJavaBean.Data data = userJavaBean.getData();
        tv_username.setText(data.getNickName());
        String text = data.getSlogan();
        if (TextUtils.isEmpty(text)) {
            text = "您没有签名";
        }
        tv_user_des.setText(text);
        // A non-empty avatar URL is loaded circle-cropped with the default head as placeholder,
        // error and fallback image; the try/catch logs any exception thrown while building or
        // starting the Glide request.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            try {
                Glide.with(this).load(data.getAvatar()).error(R.drawable.img_person_head)
                        .placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_user_head);
            }catch (Exception e){
                LogUtils.d("e==="+e.toString());
            }
        } else {
            // With no avatar an empty string is loaded, so the request fails and the default head
            // drawable replaces whatever image was shown before.
            Glide.with(this).load("").error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_user_head);
        }
        setshowuiinfo();
    }

    /**
     * The badge list size decides both slots: 0 hides both; 1 loads the first, sets slot two to
     * the default badge and hides it; 2 or more loads and shows both. A list of three still shows
     * only the first two entries.
     */
    private void setshowuiinfo(){
        List<String> l_badge=userJavaBean.getData().getBadgeShowList();
        if (l_badge.size()>0) {
            Glide.with(getActivity()).load(l_badge.get(0)).error(R.drawable.icon_jianrupanshi_no).into(img_badge_one);
        }

        if (l_badge.size()>1) {
            Glide.with(getActivity()).load(l_badge.get(1)).error(R.drawable.icon_jianrupanshi_no).into(img_badge_two);
        }else {
            img_badge_two.setImageResource(R.drawable.icon_badge_default);
        }

        if (l_badge.size()>=2){
            img_badge_one.setVisibility(View.VISIBLE);
            img_badge_two.setVisibility(View.VISIBLE);
        }else if (l_badge.size()<2 && l_badge.size()>0){
            img_badge_one.setVisibility(View.VISIBLE);
            img_badge_two.setVisibility(View.GONE);
        }else {
            img_badge_one.setVisibility(View.GONE);
            img_badge_two.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the balance string as received; an empty or null value becomes "0".
     */
    private void setvipinfo() {
        String num = medalBalanceInfoBean.getData();
        if (!TextUtils.isEmpty(num)) {
            tv_medal_num.setText(num);
        } else {
            tv_medal_num.setText("0");
        }
    }

    /**
     * Only an isVip value of "1" (case-insensitive) shows the VIP icon; anything else, for example
     * "0" or "2", hides it.
     */
    private void setshipinvipinfo(){
        String vip=lixinvipBean.getData().getIsVip();
        if (vip.equalsIgnoreCase("1")){
            img_vip.setVisibility(View.VISIBLE);
        }else {
            img_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // intent and bundle are shared scratch objects; branches that need another target or their
        // own extras build separate intents. Most branches require a stored token and otherwise
        // open LoginActivty and return; the about, WeChat group, customer service, version check
        // and camera test entries skip that check.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Computed once per tap and reflects only whether a token is stored locally, not whether
        // the server still accepts it.
        boolean islogin = checkislogin();
        switch (view.getId()) {
            case R.id.relativt_person_center://个人的个人界面
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                // setalterdialog additionally needs the profile to be loaded; without it the user
                // is treated as logged out.
                setalterdialog();//设置修改资料的dialog
                break;
            case R.id.relative_advice_tellme://意见反馈
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                intent.setClass(getActivity(), AdvicebackActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_aboutus://关于我们
                intent.setClass(getActivity(), AboutUsActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_share:
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                // sharebitmap exists only after the profile, the server image and the compositing
                // step have all succeeded, so sharing is refused until then.
                if (sharebitmap==null){
                    ToastUtils.toast(getActivity(),"请重新登录分享软件");
                    return;
                }
                // The preference flag is written before the dialog opens, independently of which
                // share option is chosen afterwards.
                PreferenceHelper.getInstance(getActivity()).setIsgetzuowennum(true);
                sharedialog();
                break;
            case R.id.linear_duihuanma:
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                Intent duihuanmaIntent = new Intent();
                duihuanmaIntent.setClass(getActivity(), DuihuanmaActivty.class);
                startActivity(duihuanmaIntent);
                break;
            case R.id.linear_gerenshezhi:
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                Intent persionintent = new Intent();
                persionintent.setClass(getActivity(), PersionSettingActivty.class);
                startActivity(persionintent);
                break;
            //中文轻松付
            case R.id.linear_chinese_pay:
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                intent.setClass(getActivity(), PayDetailSecondActivty.class);
                Bundle bundlezhongwen = new Bundle();
                // The string "0" travels under the key "type" for PayDetailSecondActivty to read.
                bundlezhongwen.putString("type", "0");
                intent.putExtras(bundlezhongwen);
                startActivity(intent);
                break;
            //作文统计
            case R.id.linear_zuowentongji:
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                intent.setClass(getActivity(), ZuowenTongjiActivty.class);
                startActivity(intent);
                break;
            //我的勋章
            case R.id.linear_mybadge:
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                intent.setClass(getActivity(), BadgeActivty.class);
                startActivity(intent);
                break;
            // linear_one and linear_mybadge both open BadgeActivty with the same empty intent.
            case R.id.linear_one://我的勋章
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                intent.setClass(getActivity(), BadgeActivty.class);
                startActivity(intent);
                break;
            //我的勋章
            case R.id.linear_wodexunzhang:
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                Intent medalintent=new Intent(getActivity(), MymedalDelMoreActivty.class);
                startActivity(medalintent);
                break;
            //我的收藏
            case R.id.linear_wodeshoucang:
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                intent.setClass(getActivity(), MyCollectionActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_yaoqingma://邀请码
                if (!islogin) {
                    Intent mainIntent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(mainIntent);
                    return;
                }
                Intent tomequitysbIntent = new Intent();
                tomequitysbIntent.setClass(getActivity(), MyYaoqingmaActivty.class);
                startActivity(tomequitysbIntent);
                break;
            case R.id.linear_wxqun:
                intent.setClass(getActivity(), WxQunActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_kefu:
                towxkefu();
                break;
            case R.id.relative_banbenjiance:
                checkupdata();
                break;
            case R.id.linear_xiaoxitongzhi:
                if (!islogin) {
                    Intent messageintent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(messageintent);
                    return;
                }
                intent.setClass(getActivity(), MessageActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_chengjifenxi:
                if (!islogin) {
                    Intent messageintent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(messageintent);
                    return;
                }
                try{
                    Intent webintent = new Intent();
                    webintent.setAction("android.intent.action.VIEW");
                    String token = PreferenceHelper.getInstance(getActivity()).getToken();
                    // The URL carries the raw token as a query parameter plus state=2 and reaches
                    // MyResultAnalyXfiveActivty in the "banner" extra.
                    String url_other="https://web.app.example/studentList?token="+token+"&state=2";
                    //日志中隐藏token
                    LogUtils.d("url_other==="+url_other.replace(token, "***"));
                    // setClass names the component explicitly, so the VIEW action set above does
                    // not change which activity starts.
                    webintent.setClass(getActivity(), MyResultAnalyXfiveActivty.class);
                    bundle.putString("banner",url_other);
                    webintent.putExtras(bundle);
                    startActivity(webintent);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                }
                break;
            case R.id.linear_cameratest:
                Intent testintent = new Intent();
                testintent.setClass(getActivity(), TestHumanActivty.class);
                startActivity(testintent);
                break;
            //我的投稿
            case R.id.linear_wodetougao:
                if (!islogin) {
                    Intent messageintent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(messageintent);
                    return;
                }
                intent.setClass(getActivity(), MyTougaoListActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_qiandaorenwu:
                if (!islogin) {
                    Intent messageintent = new Intent(getActivity(), LoginActivty.class);
                    startActivity(messageintent);
                    return;
                }
                intent.setClass(getActivity(), MymedalNewActivty.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 从服务器拉到学生的信息
     */
    private void getstudentinfo() {
        // Status 0 posts INT_STUDENT_SUCCESS, 10006 posts TOKEN_LOST and any other status
        // INT_STUDENT_FAULT; a parse exception or network failure also posts INT_STUDENT_FAULT. An
        // empty body parses to null with Gson and posts nothing, leaving the screen as it was.
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String JsonString) {
                Log.d("个人中心onSuccess", "onSuccess====" + JsonString);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(JsonString, UserJavaBean.class);
                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                } catch (Exception e) {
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

    /**
     * 获取中文币数量
     */
    private void getvipinfo() {
        // Started only from INT_STUDENT_SUCCESS, after the profile loaded. Status 0 posts
        // INT_BALANCE_SUCCESS, any other status or a network failure INT_BALANCE_FAULT; a null
        // bean posts nothing.
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "邀请记录====" + string);
                Gson gson = new Gson();
                medalBalanceInfoBean = gson.fromJson(string, MedalBalanceInfoBean.class);
                if (medalBalanceInfoBean != null) {
                    if (medalBalanceInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
            }
        });
    }

    /**
     * Message codes for mHandler: each request callback posts one and handleMessage switches on
     * it. They share that switch with TOKEN_LOST, INT_BANNER_SUCCESS, INT_BANNER_FAULT and
     * INT_INTO_JUNGE_IMAGE declared further down, so values must stay distinct; duplicate case
     * labels would not compile.
     */
    private static final int INT_STUDENT_SUCCESS = 1;
    private static final int INT_STUDENT_FAULT = 2;
    private static final int INT_STUDENT_ALTER_SUCCESS = 3;
    private static final int INT_STUDENT_ALTER_FAULT = 4;
    private static final int INT_MESSAGE_SUCCESS = 106;
    private static final int INT_MESSAGE_FAULT = 107;
    private static final int INT_LIXINVIP_SUCCESS = 108;
    private static final int INT_LIXINVIP_FAULT = 109;

    /*******中文币********/
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;

    /**
     * INT_UPLOAD opens the update dialog and INT_NEWEST reports that the installed version is
     * current.
     */
    private static final int INT_UPLOAD = 101;
    private static final int VERSION_SUCCESS = 102;
    private static final int INT_NEWEST = 105;
    private static final int VERSION_FAILED = 104;

    /*******更换用户头像********/
    public static final int INT_UPLOAD_PIC = 10;
    /**
     * Created with the no-argument constructor, so it is tied to the Looper of the thread that
     * constructs the fragment; callbacks post codes here and the view changes then run on that
     * thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NEWEST:
                    ToastUtils.toast(getActivity(), "目前已是最新版本！");
                    break;
                case INT_STUDENT_SUCCESS://个人信息获取成功
                    // Profile success fans out: render it, then request the balance and the share
                    // image, both with the same stored token.
                    setstudentinfo();
                    getvipinfo();
                    getpersionpic();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(getActivity(), "获取用户失败");
                    // The balance is reset to "0" here because getvipinfo is never started on this
                    // path.
                    tv_medal_num.setText("0");
                    break;
                case INT_BALANCE_SUCCESS://数量的获取成功
                    dismissProgressDialog();
                    setvipinfo();
                    break;
                case INT_BALANCE_FAULT://数量的获取失败
                    dismissProgressDialog();
                    break;
                case INT_UPLOAD_PIC://用户更换头像
                    // Carries the cropped image path from upinfo; a missing key yields "", which
                    // upimginfo still forwards.
                    Bundle data = msg.getData();
                    String imgpath = data.getString("upimginfo", "");
                    upimginfo(imgpath);
                    break;
                case INT_UPLOAD:
                    alterdialog();
                    break;
                case TOKEN_LOST:
                    // A 10006 status from the profile request lands here: the stored token and
                    // student id are cleared, so later taps on guarded entries go to login.
                    setnologininfo();
                    tv_medal_num.setText("0");
                    break;
                case INT_STUDENT_ALTER_SUCCESS:
                    // Updates the cached profile as well as the views, so reopening the edit
                    // dialog shows the new values. headimage is non-empty only when a local file
                    // was uploaded, so a URL avatar keeps its cached value and is not reloaded
                    // here.
                    Bundle bundle = msg.getData();
                    String headuri = bundle.getString("headimage", "");
                    String rightname = bundle.getString("rightname", "");
                    String username = bundle.getString("username", "");
                    if (!TextUtils.isEmpty(headuri)) {
                        userJavaBean.getData().setAvatar(headuri);
                    }
                    userJavaBean.getData().setNickName(username);
                    userJavaBean.getData().setSlogan(rightname);
                    if (!TextUtils.isEmpty(headuri)) {
                        File file = new File(headuri);
                        // The avatar is reloaded from the compressed local file rather than
                        // fetched back from the server.
                        Glide.with(getActivity()).load(file).error(R.drawable.img_person_head).placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_user_head);
                    }
                    if (!TextUtils.isEmpty(rightname)) {
                        tv_user_des.setText(rightname);
                    } else {
                        tv_user_des.setText("您还没有签名");
                    }
                    tv_username.setText(username);
                    ToastUtils.toast(getActivity(), "修改成功");
                    break;
                case INT_STUDENT_ALTER_FAULT:
                    String showinfo = "修改失败";
                    // The server's own message is preferred; a null bean or empty message falls
                    // back to the generic text.
                    if (alteruserinfobean != null && !TextUtils.isEmpty(alteruserinfobean.getMsg())) {
                        showinfo = alteruserinfobean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), showinfo);
                    break;
                case INT_LIXINVIP_SUCCESS:
                    dismissProgressDialog();
                    setshipinvipinfo();
                    break;
                case INT_LIXINVIP_FAULT:
                    dismissProgressDialog();
                    break;

                case INT_MESSAGE_SUCCESS:
                    if (!TextUtils.isEmpty(messagenumbean.getData())){
                        try{
                            // Data "3" shows the unread icon; "0" or a negative number the plain
                            // one; a non-numeric value such as "abc" throws NumberFormatException,
                            // which is caught and also shows the plain icon.
                            int num=Integer.parseInt(messagenumbean.getData());
                            if (num>0){
                                img_message_dian.setImageResource(R.drawable.icon_persion_xiaoxitongzhi_have);
                            }else {
                                img_message_dian.setImageResource(R.drawable.icon_persion_xiaoxitongzhi);
                            }
                        }catch (Exception e){
                            LogUtils.d(e.toString());
                            img_message_dian.setImageResource(R.drawable.icon_persion_xiaoxitongzhi);
                        }
                    }else {
                        img_message_dian.setImageResource(R.drawable.icon_persion_xiaoxitongzhi);
                    }
                    break;
                case INT_MESSAGE_FAULT:
                    img_message_dian.setImageResource(R.drawable.icon_persion_xiaoxitongzhi);
                    break;
                case INT_BANNER_SUCCESS:
                    // Any exception while starting the image load is only logged, and sharebitmap
                    // stays unset.
                    try{
                        setadvbanner();
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                    }
                    break;
                case INT_BANNER_FAULT:
                    // javaCallBean may still be null if no response has been parsed yet, hence the
                    // guard before reading its message.
                    LogUtils.d("获取二维码失败"+(javaCallBean != null ? javaCallBean.getMsg() : ""));
                    break;
                case INT_INTO_JUNGE_IMAGE:
                    // Posted after Glide delivered the server bitmap; setadvbanner stores
                    // erweimabitmap just before posting, so compositing can use it.
                    setsharepicinfo();
                    break;
            }
        }
    };

    /**
     * Image path of the current step (camera file, gallery file, then cropped file), overwritten
     * at each step.
     */
    private String mTempPhotoPath;
    /**
     * Latest profile-edit response; INT_STUDENT_ALTER_FAULT reads its message.
     */
    private JavaCallBean alteruserinfobean;
    private MedalBalanceInfoBean medalBalanceInfoBean;
    /**
     * True while DownloadService is bound; the progress listener checks it so unbindService runs
     * once per binding.
     */
    private boolean isBindService;
    LixinvipBean lixinvipBean;
    /**
     * Kept so upimginfo can push the cropped avatar into the open edit dialog.
     */
    PersonAlterInfoDialog personAlterInfoDialog;

    /**
     * Latest unread-count response, read by INT_MESSAGE_SUCCESS.
     */
    JavaCallBean messagenumbean;
    private static final int INT_BANNER_SUCCESS=111;
    private static final int INT_BANNER_FAULT=211;
    private static final int INT_INTO_JUNGE_IMAGE=313;

    /**
     * 修改用户信息
     */
    private void alterstudentinfo(String headimage, final String username, final String rightname) {
        MobclickAgent.onEvent(getActivity(), "alteruser_id", "alteruser_event");
        String finalHeadimage="";
        if (!TextUtils.isEmpty(headimage)){
            boolean isurl=false;
            // Any string containing either scheme counts as a URL, even when the scheme is not at
            // its start.
            if (headimage.contains("https://") || headimage.contains("http://")){
                isurl=true;
            }
            if (!isurl){
                long size = BitmapUtils.getbitmapsize(headimage);
                LogUtils.d("要上传的图片地址==="+headimage);
                LogUtils.d("要上传的图片尺寸==="+size);
                // getExternalFilesDir(null) is the app's own external directory, so writing the
                // compressed copy there needs no storage permission.
                File appDir = new File(getActivity().getExternalFilesDir(null) + File.separator);
                File newFile = new File(appDir, System.currentTimeMillis() + ".png");
                File originalFile=new File(headimage);
                BitmapUtils.ZhiliangYasuo(originalFile,newFile);
                finalHeadimage = newFile.getPath();
                headimage = finalHeadimage;
                long size_new = BitmapUtils.getbitmapsize(finalHeadimage);
                LogUtils.d("重新上传的图片地址"+finalHeadimage);
                LogUtils.d("重新上传的图片尺寸==="+size_new);
            }else {
                try {
                    Glide.with(this).load(headimage).error(R.drawable.img_person_head)
                            .placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_user_head);
                }catch (Exception e){
                    LogUtils.d("e==="+e.toString());
                }
            }
        }
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String showHeadimage="";
        // showHeadimage mirrors the local path only; it travels in the success message so the
        // handler knows whether to reload the avatar from disk.
        if (!TextUtils.isEmpty(headimage)){
            if (!headimage.contains("https:") && !headimage.contains("http:")){
                showHeadimage=headimage;
            }
        }
        // An empty nickname stops here with a toast; no request is sent and the cached profile
        // stays unchanged.
        if (TextUtils.isEmpty(username)){
            ToastUtils.toast(getActivity(),"请输入昵称");
            return;
        }
        LogUtils.d("finalHeadimage==="+ showHeadimage);
        final String finalHeadimage1 = showHeadimage;
        // username and rightname are final so the callback can copy them into the success bundle,
        // from which the handler writes them into the cached profile.
        OkHttptool.alteruserinfo(token, finalHeadimage, username, rightname, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "修改用户信息返回的onSuccess====" + string);
                Gson gson = new Gson();
                alteruserinfobean = gson.fromJson(string, JavaCallBean.class);
                // A null bean from an empty body and a non-zero status both count as failure.
                if (alteruserinfobean == null || alteruserinfobean.getStatus() != 0) {
                    mHandler.sendEmptyMessage(INT_STUDENT_ALTER_FAULT);
                } else {
                    Message message = new Message();
                    message.what = INT_STUDENT_ALTER_SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("headimage", finalHeadimage1);
                    bundle.putString("rightname", rightname);
                    bundle.putString("username", username);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_ALTER_FAULT);
            }
        });
    }

    /**
     * Server bitmap set by setadvbanner; setsharepicinfo replaces it with a copy scaled to the QR
     * slot width.
     */
    private Bitmap erweimabitmap;

    /**
     * Last parsed profile response, null until one arrives; setalterdialog treats null as logged
     * out.
     */
    UserJavaBean userJavaBean;
    List<String> l_selectedpic;

    //头像放大显示
    private void setheadbig() {
        // The drawing cache must be enabled for getDrawingCache to return the rendered avatar
        // passed to MyImageDialog.
        img_user_head.setDrawingCacheEnabled(true);
        MyImageDialog myImageDialog = new MyImageDialog(getActivity(), R.style.dialogWindowAnim, 0, -300, img_user_head.getDrawingCache());
        myImageDialog.show();

    }

    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult; RC_TAKE_PHOTO and
     * RC_CHOOSE_PHOTO are also matched in onRequestPermissionsResult.
     */
    public static final int RC_TAKE_PHOTO = 101;
    public static final int RC_CHOOSE_PHOTO = 201;
    public static final int RC_CROP_PHOTO = 301;

    /**
     * Reached only from PersonAlterInfoDialog's picture callback, so personAlterInfoDialog is set
     * when the chosen image returns. A label other than the two known strings does nothing.
     */
    private void setmydialog() {
        MySelectPicDialog mySelectPicDialog = new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String showmessage) {
                if (showmessage.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (showmessage.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        mySelectPicDialog.show();
    }

    /**
     * 用户修改信息dialog
     */
    private void setalterdialog() {
        // A missing cached profile is treated as logged out: stored credentials are cleared and
        // login opens.
        if (userJavaBean==null){
            setnologininfo();
            Intent intent=new Intent(getActivity(),LoginActivty.class);
            startActivity(intent);
            return;
        }
        UserJavaBean.Data data = userJavaBean.getData();
        // The dialog is prefilled with the cached avatar, nickname and slogan; its save callback
        // goes to alterstudentinfo and its picture callback to setmydialog.
        personAlterInfoDialog = new PersonAlterInfoDialog(getActivity(), data.getAvatar(), data.getNickName(), data.getSlogan(), new PersonAlterInfoDialog.PersonCallBack() {
            @Override
            public void selectpiccallback() {
                Log.d("", "修改用户头像");
                setmydialog();
            }

            @Override
            public void alterstudentdata(String headimage, String username, String rightname) {
                alterstudentinfo(headimage, username, rightname);
            }
        });
        personAlterInfoDialog.show();
    }

    private void choosePhoto() {
        // On API 33 and above the request is made only when READ_MEDIA_IMAGES and
        // WRITE_EXTERNAL_STORAGE are both ungranted, and it asks for READ_MEDIA_IMAGES alone; if
        // either is granted the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            choicephoto();
                        } else {
                            Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                choicephoto();
            }
        } else {
            // Below API 33 the same rule applies to read and write storage, but the request also
            // includes CAMERA, and allGranted needs all three.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity()).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            choicephoto();
                        } else {
                            Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                choicephoto();
            }
        }
    }

    /**
     * ACTION_PICK over MediaStore images returns the picked content Uri in data.getData(), handled
     * under RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        Intent intent_gallery = new Intent(Intent.ACTION_PICK, null);
        intent_gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent_gallery, RC_CHOOSE_PHOTO);
    }

    /**
     * File the camera writes into; it must survive until onActivityResult, which reads it instead
     * of the result intent.
     */
    private File cameraSavePath;//拍照照片路径
    private Uri uri;
    private Uri imageUri;

    /**
     * 拍照
     */
    private void takePhoto() {
        // Without CAMERA it requests permissions and calls itself again on full grant, which then
        // takes the capture branch.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(getActivity()).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    if (allGranted) {
                        takePhoto();
                    } else {
                        Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            File appDir = new File(getActivity().getExternalFilesDir(null) + File.separator);
            // A timestamped name gives each capture its own file in the app's external files
            // directory.
            cameraSavePath = new File(appDir, System.currentTimeMillis() + ".jpg");
            Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //如果在Android7.0以上,使用FileProvider获取Uri
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                // The authority must equal the one declared for this app's FileProvider, otherwise
                // getUriForFile throws IllegalArgumentException.
                imageUri = FileProvider.getUriForFile(getActivity(), "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            LogUtils.d("cameraSavePath="+cameraSavePath.getAbsolutePath());
            // The read grant lets the camera app open the content Uri; EXTRA_OUTPUT makes it write
            // the full-size image there.
            intent_camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//指定uri存放路径，返回小图数据为null，得到完整图片
            startActivityForResult(intent_camera, RC_TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image flow: a camera or gallery result goes to startUCrop, the crop result goes through
        // upinfo to the handler, which passes the file to the edit dialog.
        switch (requestCode) {
            case RC_TAKE_PHOTO://拍照回调
                // On API 24 and above cameraSavePath becomes a file Uri for UCrop, which runs
                // inside this app; the try/catch logs the NullPointerException if cameraSavePath
                // was never set. Below 24 imageUri already is a file Uri, so its path is used
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try{
                        LogUtils.d("cameraSavePath="+cameraSavePath.getAbsolutePath());
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        uri = Uri.fromFile(cameraSavePath);
                        startUCrop(uri);
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                    }

                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }

                Log.d("RC_TAKE_PHOTO:", mTempPhotoPath);
                break;
            case RC_CHOOSE_PHOTO://相册选择回调
                // A cancelled picker returns null data, which ends handling here.
                if (data == null) {
                    return;
                }
                uri = data.getData();
                // The Uri is resolved to a file path only to check that one exists; UCrop itself
                // receives the Uri, and an empty path skips cropping.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("filePath", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;
            case RC_CROP_PHOTO://图片裁剪回调
                // Both a missing intent and a missing UCrop output abandon the edit without a
                // message.
                if (data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                // The cropped path is passed to the handler through upinfo rather than processed
                // here.
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                //UI的更新操作
                break;
            case GET_UNKNOWN_APP_SOURCES:
                // Back from the unknown-sources settings screen, the download starts only if the
                // permission is now granted; otherwise nothing happens until update is tapped
                // again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getActivity().getPackageManager().canRequestPackageInstalls()) {
                    downapk();
                }
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles platform permission results for these request codes; the RC_TAKE_PHOTO branch
        // needs exactly two results, both granted.
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                if (grantResults.length == 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
        }
    }

    /**
     * Wraps the path under "upimginfo", the key INT_UPLOAD_PIC reads back.
     */
    private void upinfo(String mTempPhotoPath) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo", mTempPhotoPath);
        message.setData(bundle);
        message.what = INT_UPLOAD_PIC;
        mHandler.sendMessage(message);
    }

    /**
     * ImageFactory.getBitmapnewFile yields the path the dialog shows; personAlterInfoDialog is
     * non-null because image selection only starts from that dialog.
     */
    private void upimginfo(String mTempPhotoPath) {
        String filepath = ImageFactory.getBitmapnewFile(mTempPhotoPath);
        Log.d("filepath", "ImageFactory-----filepath===" + filepath);
        personAlterInfoDialog.setHeadImagefromstrog(getActivity(), filepath);
    }

    /**
     * The destination is a new timestamped .jpg in the app's external files directory, passed as a
     * file Uri; free-style crop lets the user pick any aspect ratio.
     */
    private void startUCrop(Uri sourceUri) {
        File appDir = new File(getActivity().getExternalFilesDir(null) + File.separator);
        File file = new File(appDir, System.currentTimeMillis() + ".jpg");
        Uri destinationUri = Uri.fromFile(file);
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.white));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        startActivityForResult(uCrop.getIntent(getActivity()), RC_CROP_PHOTO);
    }

    /**
     * Encodes as JPEG at quality 100 into memory; with needRecycle the source bitmap is recycled
     * after compression and must not be used again. A close() failure is printed and the bytes are
     * still returned.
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

    private IWXAPI api;
    private static final int THUMB_SIZE = 150;

    /**
     * Detects WeChat by scanning installed packages for its package name; returns false when the
     * list is null or has no match.
     */
    protected boolean checkweixin() {
        PackageManager packageManager = getActivity().getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 分享dialog
     */
    private void sharedialog() {
        // The option string from the dialog is forwarded to sharewx, where it selects the share
        // scene.
        MyShareDialog myShareDialog = new MyShareDialog(getActivity(), new MyShareDialog.MydialogCallBase() {
            @Override
            public void callback(String showmessage) {
                if (checkweixin()) {
                    sharewx(showmessage);
                } else {
                    ToastUtils.toast(getActivity(), "请安装微信再进行分享！");
                }
            }
        });
        myShareDialog.show();
    }

    @Override
    public void onResume() {
        // Each resume refetches profile, VIP status and unread count, so changes made in the
        // opened activities show on return; page tracking starts here and ends in onPause.
        super.onResume();

        MobclickAgent.onPageStart("settingactivity");
        getstudentinfo();
        MobclickAgent.onResume(getActivity());
        //请求会员信息
        getlixinvipinfo();
        checkmessagenum();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("settingactivity");
        MobclickAgent.onPause(getActivity());
    }

    /**
     * Clearing the token and student id makes checkislogin false; the views get the logged-out
     * look. text is always empty here, so the description always shows the fallback text.
     */
    private void setnologininfo() {
        PreferenceHelper.getInstance(getActivity()).settoken("");
        PreferenceHelper.getInstance(getActivity()).setstuid("");
        img_vip.setVisibility(View.GONE);

        tv_username.setText("");
        String text = "";
        if (TextUtils.isEmpty(text)) {
            text = "您没有签名";
        }
        tv_user_des.setText(text);
        try{
            Glide.with(this).load("").error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_user_head);
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }

    /**
     * Logged in means only that a non-empty token is stored; a rejected token arrives later as
     * TOKEN_LOST from the profile request.
     */
    private boolean checkislogin() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        LogUtils.d("token===" + (TextUtils.isEmpty(token) ? "" : "***"));
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        return true;
    }

    /**
     * Composited share picture, null until setsharepicinfo runs; the share entry refuses to open
     * while it is null.
     */
    private Bitmap sharebitmap;

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("MainOnlineNewActivity 个人中心的fragment  onDestroy");
    }

    /**
     * Response of the share-image request; its data field is the image URL setadvbanner loads.
     */
    private JavaCallBean javaCallBean;

    /**
     * 获取分享二维码，个人中心的图片
     */
    private void getpersionpic() {
        // Status 0 posts INT_BANNER_SUCCESS; a null bean, other status, parse exception or network
        // failure post INT_BANNER_FAULT.
        OkHttptool.geterweimainfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String JsonString) {
                Log.d("onSuccess", "banner信息====" + JsonString);
                Gson gson = new Gson();
                try {
                    javaCallBean = gson.fromJson(JsonString, JavaCallBean.class);
                    if (javaCallBean != null) {
                        if (javaCallBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    }
                } catch (Exception e) {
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

    /**
     * An empty URL leaves sharebitmap unset. The image is decoded as a Bitmap through a
     * CustomTarget, and compositing is posted to mHandler instead of done in onResourceReady.
     */
    private void setadvbanner() {
        String url = javaCallBean.getData();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                erweimabitmap = resource;
                mHandler.sendEmptyMessage(INT_INTO_JUNGE_IMAGE);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.d("图片加载失败 ====onLoadFailed");
            }
        });
    }

    /**
     * The QR image is scaled to a square new_wid wide, centred horizontally and placed new_height
     * from the top. Example with a 600x1000 background: new_wid = (int)(600/2.4545455) = 244, left
     * = (600-244)/2 = 178, top = (int)(1000/1.9123507) = 522.
     */
    private void setsharepicinfo(){
        Bitmap backg = ((BitmapDrawable) getResources().getDrawable(R.drawable.img_fenxiaotu)).getBitmap();
        LogUtils.d("backg宽高：" + backg.getWidth() + "\n" + backg.getHeight());
        LogUtils.d("我二维码的宽高：" + erweimabitmap.getWidth() + "\n" + erweimabitmap.getHeight());
        int new_wid = (int) (backg.getWidth() * 1.0f / 2.4545455f);
        LogUtils.d("新的二维码的宽高：" + new_wid);
        int new_height = (int) (backg.getHeight() * 1.0f / 1.9123507f);
        int left = (backg.getWidth() - new_wid)/2;

        LogUtils.d("二维码的居左：" + left);
        LogUtils.d("二维码的居上：" + new_height);
        erweimabitmap = imageScale(erweimabitmap, new_wid, new_wid);
        sharebitmap=combineBitmap(backg, erweimabitmap, left, new_height);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the background's size with the background at 0,0 and the
     * foreground at left, top; foreground pixels past the edges are clipped. A null background
     * gives null.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground, int left, int top) {
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        //create the new blank bitmap 创建一个新的和SRC长度宽度一样的位图
        Bitmap newbmp = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        //draw bg into
        cv.drawBitmap(background, 0, 0, null);//在 0，0坐标开始画入bg
        //draw fg into
        cv.drawBitmap(foreground, left, top, null);//在 left，top坐标画入fg
        //save all clip
        cv.save();//保存
        //store
        cv.restore();//存储
        return newbmp;
    }

    /**
     * Runs on a new thread, keeping compression and scaling off the caller's thread. The
     * composited picture is used when present, otherwise a bundled image; it is compressed,
     * wrapped in WXImageObject, and a 120x540 thumbnail is encoded for thumbData and then
     * recycled.
     */
    private void sharewx(String state) {
        MobclickAgent.onEvent(getActivity(), "share_click_id", "share_click_event");
        // The api object is created per share; any exception inside the thread is only logged, so
        // the user sees no message.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bmp=null;
                    if (sharebitmap!=null){
                        bmp=sharebitmap;
                        LogUtils.d("分享的图片获取到了");
                    }else {
                        LogUtils.d("设置默认的图片了");
                        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_erweima);
                    }
                    bmp=BitmapUtils.compressImage(bmp,30);

                    WXImageObject imgObj = new WXImageObject(bmp); //用WeChatAPI提供的类WXImageObject创建一个消息内容对象imgObj
                    WXMediaMessage msg = new WXMediaMessage();     //调用它的成员变量mediaObject,将imgObj传进去
                    msg.mediaObject = imgObj;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 540, true); //创建一个消息头，调用它的成员变量thumbData，将图片数据传进去
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();  //创建一个请求对象，将消息msg传进去
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // "0" sends to the timeline; every other value sends to a single conversation.
                    if (state.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline; //标识是发送给朋友还是朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession; //标识是发送给朋友还是朋友圈
                    }
                    api.sendReq(req);       //调用api接口将内容发送出去
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("分享异常信息===" + e.toString());
                }
            }
        }).start();

    }

    /**
     * Appends the current millisecond time to the type, so "img" becomes "img<millis>" and each
     * request gets a distinct transaction id; a null type yields the time alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Scales each axis independently through a filtered Matrix: 300x300 to 244x244 uses 0.8133 on
     * both axes, while 300x200 to 244x244 stretches height by 1.22.
     */
    public static Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float scale_w = ((float) dst_w) / src_w;//缩放比例
        float scale_h = ((float) dst_h) / src_h;
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        return Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
    }

    /**
     * Opens WeChat customer service only when the installed WeChat reports a supported API level
     * at or above the threshold; otherwise it shows a version-too-low toast.
     */
    private void towxkefu() {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        //微信客服所需的最低微信版本
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
            api.sendReq(req);
        } else {
            ToastUtils.toast(getActivity(), "微信版本过低，不支持此功能");
        }
    }

    /**
     * Posted for profile status 10006 and handled in the same switch as the other codes.
     */
    private static final int TOKEN_LOST = 15;
    VersionInfoBean versionInfoBean;
    UpdataVersionDialog updataVersionDialog;
    /**
     * Result of isNeedStrongUpdate: 0 normal, 1 forced; alterdialog sets it and the download
     * progress dialog receives it.
     */
    private int force = 0;
    /**
     * Opens MymedalNewActivty after the login check.
     */
    LinearLayout linear_qiandaorenwu;

    /**
     * Compares the server's version number with the installed version code: newer posts
     * INT_UPLOAD, equal or older INT_NEWEST; a null bean, non-zero status, exception or network
     * failure posts VERSION_FAILED.
     */
    private void checkupdata() {
        OkHttptool.CheckjavaVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                Gson mgson = new GsonBuilder().create();
                LogUtils.d("更新返回信息===" + string);
                try {
                    versionInfoBean = mgson.fromJson(string, VersionInfoBean.class);
                    if (versionInfoBean == null) {
                        mHandler.sendEmptyMessage(VERSION_FAILED);
                        return;
                    }
                    if (versionInfoBean.getStatus() == 0) {
                        boolean isneed = isNeedUpdate(versionInfoBean.getData().getVersionNum());
                        Log.d("checkupdata", "isneed==" + isneed);
                        if (isneed) {
                            Log.d("checkupdata", "开始跳出东西来啊==");
                            mHandler.sendEmptyMessage(INT_UPLOAD);
                        } else {
                            mHandler.sendEmptyMessage(INT_NEWEST);
                        }
                    } else {
                        mHandler.sendEmptyMessage(VERSION_FAILED);
                    }
                } catch (Exception e) {
                    LogUtils.d("异常" + e.toString());
                    mHandler.sendEmptyMessage(VERSION_FAILED);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(VERSION_FAILED);
                dismissProgressDialog();
            }
        });
    }

    /**
     * force 0 builds the dialog with type 0, force 1 with type 1. versionInfoBean is set here
     * because INT_UPLOAD is posted only after a successful parse. The update callback starts the
     * install-permission check; huluebencigengxin stores the server version through setMyversion.
     */
    private void alterdialog() {
        force = isNeedStrongUpdate(versionInfoBean.getData().getMinVersionNum());
        if (force == 0) {
            updataVersionDialog = new UpdataVersionDialog(getActivity(), versionInfoBean, 0, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int type) {
                    checkIsAndroidO();
                }

                @Override
                public void huluebencigengxin() {
                    PreferenceHelper.getInstance(getActivity()).setMyversion(versionInfoBean.getData().getVersionNum());
                }
            });
        } else {
            updataVersionDialog = new UpdataVersionDialog(getActivity(), versionInfoBean, 1, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int type) {
                    checkIsAndroidO();
                }

                @Override
                public void huluebencigengxin() {
                    PreferenceHelper.getInstance(getActivity()).setMyversion(versionInfoBean.getData().getVersionNum());
                }
            });
        }
        updataVersionDialog.show();
    }

    /**
     * Returns 1 when the server's minimum version number exceeds the installed version code, e.g.
     * minimum 30 against installed 28; equal values and any exception return 0.
     */
    public int isNeedStrongUpdate(int version_min_service) {
        int isNeedStrongUpdate = 0;
        try {
            String version_current = PackageUtils.getVersionName(getActivity());
            int version_no = PackageUtils.getVersionCode(getActivity());
            Log.d("version_current", "version_current===" + version_current);
            Log.d("version_current", "version_no===" + version_no);
            if (version_min_service > version_no) {
                isNeedStrongUpdate = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return isNeedStrongUpdate;
    }

    /**
     * True only when the server number is strictly greater than the installed version code, so 28
     * against 28 gives false; version names are only logged.
     */
    public boolean isNeedUpdate(int version_service) {
        boolean isNeedUpdate = false;
        try {
            String version_current = PackageUtils.getVersionName(getActivity());
            int version_no = PackageUtils.getVersionCode(getActivity());
            Log.d("version_current", "version_current===" + version_current);
            Log.d("version_current", "version_no===" + version_no);
            if (version_service > version_no) {
                isNeedUpdate = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return isNeedUpdate;

    }

    /**
     * 以下为更新需要的东西
     */

    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;
    /**
     * Request code for the settings screen opened by checkIsAndroidO; onActivityResult rechecks
     * the permission under it.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 1101;

    /**
     * From API 26 installing an APK needs this app's unknown-sources permission; when it is
     * missing the settings page for this package opens and the download waits for the result.
     * Earlier versions download directly.
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
            if (b) {
                downapk();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        } else {
            downapk();
        }
    }

    /**
     * A built-in default URL is used unless the server supplied a non-empty download URL. This
     * fragment is passed as the VersionUpdateImpl, whose bindService binds DownloadService with
     * the URL.
     */
    private void downapk() {
        // 下载最新的版本程序
        LogUtils.d("force==" + force);
        String downUrlString = "https://downloads.example/app/apk/channel/background.apk";
        String downurl=versionInfoBean.getData().getDownloadUrl();
        if (!TextUtils.isEmpty(downurl)){
            downUrlString=downurl;
        }
        VersionUpdate.checkVersion(downUrlString, this);
    }

    /**
     * Called from onResume and when the fragment is shown again; status 0 posts
     * INT_MESSAGE_SUCCESS, anything else INT_MESSAGE_FAULT, which shows the plain icon.
     */
    public void checkmessagenum() {
        OkHttptool.getmessagenum(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                Gson mgson = new GsonBuilder().create();
                LogUtils.d("消息数量返回===" + string);
                try {
                    messagenumbean = mgson.fromJson(string, JavaCallBean.class);
                    if (messagenumbean == null) {
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                        return;
                    }
                    if (messagenumbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_MESSAGE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d("异常" + e.toString());
                    mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                dismissProgressDialog();
            }
        });
    }

    /**
     * hidden为false时重新获取消息数量
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When fragments are switched by hide and show, onResume does not run, so only the unread
        // count is refreshed here; profile and VIP data keep their last values.
        LogUtils.d("hidden==" + hidden);
        if (!hidden) {
            checkmessagenum();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * BIND_AUTO_CREATE creates DownloadService if needed, and the URL travels as the
     * "download_url" extra. The boolean result is kept so the progress listener unbinds only a
     * binding that succeeded.
     */
    @Override
    public void bindService(String downUrl) {
        Intent bindIntent = new Intent(getActivity(), DownloadService.class);
        bindIntent.putExtra("download_url", downUrl);
        isBindService = getActivity().bindService(bindIntent, conn, Context.BIND_AUTO_CREATE);//BIND_AUTO_CREATE表示绑定后自动创建服务
        LogUtils.d("isBindService====" + isBindService);
    }

    public static final String TAG = "downloadmanager";
    /**
     * onServiceConnected casts the binder to DownloadService.DownloadBinder, which works only for
     * a service in this process, then opens a progress dialog and registers the progress listener.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            //获取DownloadService对象
            DownloadService downloadService = ((DownloadService.DownloadBinder) service).getService();
            // force comes from the last alterdialog call and is handed to the progress dialog.
            DownLoadProgressDialog downLoadProgressDialog = new DownLoadProgressDialog(getActivity(), force);
            downLoadProgressDialog.show();
            //注册回调，接收进度的改变
            downloadService.setOnProgressListener(new DownloadService.OnProgressListener() {
                @Override
                public void onProgress(float progress) {
                    LogUtil.i(TAG, "下载进度：" + progress);
                    // progress arrives as a fraction and is turned into a truncated percentage,
                    // e.g. 0.376 gives 37.
                    int rate = (int) (progress * 100);
                    downLoadProgressDialog.setprogressrate(rate);
                    // The binding is released and the dialog closed only when the service reports
                    // a progress of 2, or -1 for a failed download.
                    if (progress == 2) {
                        if (isBindService) {
                            getActivity().unbindService(conn);
                            isBindService = false;
                            downLoadProgressDialog.dismiss();
                            ToastUtils.toast(getActivity(), "下载完成");
                        }
                    }
                    // A failed download also offers the update prompt again.
                    if (progress == DownloadService.FAILED && isBindService) {
                        getActivity().unbindService(conn);
                        isBindService = false;
                        downLoadProgressDialog.dismiss();
                        ToastUtils.toast(getActivity(), "下载失败");
                        updataVersionDialog.show();
                    }
                }
            });
        }

        //服务连接意外断开时调用
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected===ComponentName===" + name);
        }
    };

    /**
     * Status 0 posts INT_LIXINVIP_SUCCESS, which toggles the VIP icon; a null bean, other status,
     * parse exception or network failure posts INT_LIXINVIP_FAULT and leaves the icon as it was.
     */
    public void getlixinvipinfo() {
        OkHttptool.getlixinvipinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                Gson mgson = new GsonBuilder().create();
                LogUtils.d("消息数量返回===" + string);
                try {
                    lixinvipBean = mgson.fromJson(string, LixinvipBean.class);
                    if (lixinvipBean == null) {
                        mHandler.sendEmptyMessage(INT_LIXINVIP_FAULT);
                        return;
                    }
                    if (lixinvipBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_LIXINVIP_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_LIXINVIP_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d("异常" + e.toString());
                    mHandler.sendEmptyMessage(INT_LIXINVIP_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIXINVIP_FAULT);

            }
        });
    }

}
