/*
 * Drives the personal-center screen. It loads the signed-in user's profile, medal balance, share
 * QR code, certification state and unread-message count, and sends each tap either to another
 * screen or to the login flow. Every network callback reports back by posting a message code to
 * mHandler, which applies the stored response to the views, and a successful profile load starts
 * the other requests. Avatar editing runs through camera or gallery, UCrop cropping, Luban
 * compression and an upload call, with request codes linking each step in onActivityResult.
 * Version checks lead to an update dialog and a bound DownloadService whose progress drives a
 * dialog.
 */
package com.sylenex.nhstudent.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.sylenex.downloadp.DownloadService;
import com.sylenex.downloadp.VersionUpdate;
import com.sylenex.downloadp.VersionUpdateImpl;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.AboutUsActivty;
import com.sylenex.nhstudent.activity.AdvicebackActivty;
import com.sylenex.nhstudent.activity.BadgeActivty;
import com.sylenex.nhstudent.activity.DailishangActivty;
import com.sylenex.nhstudent.activity.DailishangNoActivty;
import com.sylenex.nhstudent.activity.DingdingzuowenkaActivty;
import com.sylenex.nhstudent.activity.DuihuanmaActivty;
import com.sylenex.nhstudent.activity.MessageActivty;
import com.sylenex.nhstudent.activity.MyAddressActivty;
import com.sylenex.nhstudent.activity.MyCollectionActivty;
import com.sylenex.nhstudent.activity.MyOrderListActivty;
import com.sylenex.nhstudent.activity.MyResultAnalyXfiveActivty;
import com.sylenex.nhstudent.activity.MyTougaoListActivty;
import com.sylenex.nhstudent.activity.MyYaoqingmaActivty;
import com.sylenex.nhstudent.activity.MycouponActivty;
import com.sylenex.nhstudent.activity.MymedalNewActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.PersionSettingActivty;
import com.sylenex.nhstudent.activity.ShopCarActtivity;
import com.sylenex.nhstudent.activity.TeacherAuthenticationResultActivty;
import com.sylenex.nhstudent.activity.TeacherauthenticationActivity;
import com.sylenex.nhstudent.activity.WxQunActivty;
import com.sylenex.nhstudent.activity.ZuowenTongjiActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.IdentityBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LixinvipBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.SendhomeEvent;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VersionInfoBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.DownLoadProgressDialog;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.JubaoDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyImageDialog;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PersonAlterInfoDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UpdataVersionDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements VersionUpdateImpl so that bindService can be called back with an APK address. Most
 * fields hold either a bound view or the latest parsed server response. A handler case reads that
 * response only after the callback that stored it has posted its code.
 */
public class MainPersonTwoFragment extends BaseFragment implements View.OnClickListener, VersionUpdateImpl {
    private ImageView img_user_head;
    private TextView tv_username, tv_user_des, tv_medal_num;
    private RelativeLayout relativt_person_center, relative_advice_tellme, relative_aboutus, relative_share,
            relative_wxqun, relative_kefu, relative_banbenjiance;
    private ImageView img_vip;
    ImageView img_setting, img_message, img_badge_one, img_badge_two;

    private LinearLayout linear_chinese_pay, linear_zuowentongji, linear_mybadge, linear_wodexunzhang, linear_wodeshoucang,
            linear_duihuanma, linear_yaoqingma, linear_chengjifenxi, linear_wodetougao;
    private LinearLayout linear_one;
    LinearLayout linear_qiandaorenwu, linear_youhuiquan;
    RelativeLayout relative_jubao, relative_parent;

    LinearLayout linear_dingdingzuowenka, linear_wodedizhi, linear_gouwuche, linear_jiaoshirenzheng, linear_zhaojiren;
    public static final String TAG = "downloadmanager";

    /**
     * Latest version-check response. alterdialog and downapk read its data, so both rely on
     * checkupdata having stored a response with status 0 first.
     */
    VersionInfoBean versionInfoBean;
    /**
     * Profile parsed by getstudentinfo. checkislogin, setstudentinfo, the edit dialog and the
     * convener tap all read it, and a null value or a non-zero status counts as logged out.
     */
    UserJavaBean userJavaBean;
    /**
     * Option labels for the photo-source picker. setmydialog compares the chosen string against
     * these exact texts, so changing a label here needs the same change there.
     */
    List<String> l_selectedpic;
    /**
     * Codes posted to mHandler by the network callbacks. handleMessage switches on all of them
     * together, so every message code in this class must keep a distinct value.
     */
    private static final int INT_STUDENT_SUCCESS = 1;
    private static final int INT_STUDENT_FAULT = 2;
    private static final int INT_STUDENT_ALTER_SUCCESS = 3;
    private static final int INT_STUDENT_ALTER_FAULT = 4;

    VipTypeBean vipTypeBean;
    /**
     * alteruserinfobean keeps the last edit response so the failure case can show the server's
     * message. javaCallBean holds the QR-code response, whose data string is the image address
     * that setadvbanner loads.
     */
    private JavaCallBean alteruserinfobean, javaCallBean;
    /**
     * Unread-message response. Its data string is parsed as an integer in the INT_MESSAGE_SUCCESS
     * case.
     */
    JavaCallBean messagenumbean;
    private MedalBalanceInfoBean medalBalanceInfoBean;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;
    private static final int TOKEN_LOST = 15;
    private static final int VERSION_FAILED = 104;
    private static final int INT_NEWEST = 105;
    private static final int INT_MESSAGE_FAULT = 107;
    private static final int INT_MESSAGE_SUCCESS = 106;

    private static final int THUMB_SIZE = 150;
    /**
     * erweimabitmap is the downloaded QR code and sharebitmap is the poster built from it.
     * sharebitmap stays null until setsharepicinfo runs, and the share entry refuses to open while
     * it is null.
     */
    private Bitmap erweimabitmap, sharebitmap;
    TextView tv_renzheng_shifou;

    //====修改头像=======
    public static final int RC_CHOOSE_PHOTO = 201;
    public static final int RC_TAKE_PHOTO = 101;
    /**
     * Set to 0 or 1 by alterdialog and later passed to DownLoadProgressDialog, so the download
     * dialog's mode follows the most recent version check.
     */
    private int force = 0;//默认是非强制更新
    /**
     * Used as a handler code for "update available" and as a permission request code. It shares
     * the value 101 with RC_TAKE_PHOTO, which is read only in onActivityResult, a separate switch.
     */
    private static final int INT_UPLOAD = 101;
    public static final int INT_UPLOAD_PIC = 110;
    public static final int RC_CROP_PHOTO = 301;
    /**
     * Path of the photo at the current step: the picked file, then the camera file, then the
     * cropped output. The value from the crop step is the one that gets compressed.
     */
    private String mTempPhotoPath;
    /**
     * Created by setalterdialog. The INT_UPLOAD_PIC case writes the compressed avatar path into
     * it, so the photo flow only works after this dialog has been opened.
     */
    PersonAlterInfoDialog personAlterInfoDialog;

    //二维码
    private static final int INT_BANNER_SUCCESS = 111;
    private static final int INT_BANNER_FAULT = 211;
    private static final int INT_INTO_JUNGE_IMAGE = 313;
    public static final int INT_IDENTITY_SUCCESS = 400;
    private static final int INT_IDENTITY_FAULT = 401;


    //版本更新
    UpdataVersionDialog updataVersionDialog;
    IdentityBean identityBean;
    LixinvipBean lixinvipBean;

    /**
     * Kept between takePhoto and onActivityResult, because the camera app writes into the given
     * file and returns no path. onActivityResult reads both fields back to start cropping.
     */
    private File cameraSavePath;
    private Uri imageUri;
    private IWXAPI api;
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1100;

    @Override
    protected int attachLayoutRes() {
        return R.layout.person_main_view_two;
    }

    /**
     * Binds every view by id. setparentjushang runs last because it needs relative_parent to be
     * looked up already.
     */
    @Override
    protected void initViews() {
        img_user_head = (ImageView) findViewById(R.id.img_user_head);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_user_des = (TextView) findViewById(R.id.tv_user_des);

        relativt_person_center = (RelativeLayout) findViewById(R.id.relativt_person_center);
        relative_advice_tellme = (RelativeLayout) findViewById(R.id.relative_advice_tellme);
        relative_aboutus = (RelativeLayout) findViewById(R.id.relative_aboutus);
        img_vip = (ImageView) findViewById(R.id.img_vip);
        relative_share = (RelativeLayout) findViewById(R.id.relative_share);

        linear_chinese_pay = (LinearLayout) findViewById(R.id.linear_chinese_pay);
        linear_zuowentongji = (LinearLayout) findViewById(R.id.linear_zuowentongji);
        linear_mybadge = (LinearLayout) findViewById(R.id.linear_mybadge);
        linear_wodexunzhang = (LinearLayout) findViewById(R.id.linear_wodexunzhang);
        linear_wodeshoucang = (LinearLayout) findViewById(R.id.linear_wodeshoucang);
        linear_duihuanma = (LinearLayout) findViewById(R.id.linear_duihuanma);
        img_setting = (ImageView) findViewById(R.id.img_setting);
        linear_yaoqingma = (LinearLayout) findViewById(R.id.linear_yaoqingma);
        relative_wxqun = (RelativeLayout) findViewById(R.id.relative_wxqun);

        linear_chengjifenxi = (LinearLayout) findViewById(R.id.linear_chengjifenxi);
        linear_wodetougao = (LinearLayout) findViewById(R.id.linear_wodetougao);
        tv_medal_num = (TextView) findViewById(R.id.tv_medal_num);
        relative_kefu = (RelativeLayout) findViewById(R.id.relative_kefu);
        relative_banbenjiance = (RelativeLayout) findViewById(R.id.relative_banbenjiance);
        img_message = (ImageView) findViewById(R.id.img_message);
        img_badge_one = (ImageView) findViewById(R.id.img_badge_one);
        img_badge_two = (ImageView) findViewById(R.id.img_badge_two);
        linear_one = (LinearLayout) findViewById(R.id.linear_one);
        linear_qiandaorenwu = (LinearLayout) findViewById(R.id.linear_qiandaorenwu);
        linear_youhuiquan = (LinearLayout) findViewById(R.id.linear_youhuiquan);
        relative_parent = (RelativeLayout) findViewById(R.id.relative_parent);
        relative_jubao = (RelativeLayout) findViewById(R.id.relative_jubao);
        linear_wodedizhi = (LinearLayout) findViewById(R.id.linear_wodedizhi);

        linear_dingdingzuowenka = (LinearLayout) findViewById(R.id.linear_dingdingzuowenka);
        linear_gouwuche = (LinearLayout) findViewById(R.id.linear_gouwuche);
        linear_jiaoshirenzheng = (LinearLayout) findViewById(R.id.linear_jiaoshirenzheng);
        linear_zhaojiren = (LinearLayout) findViewById(R.id.linear_zhaojiren);
        tv_renzheng_shifou = (TextView) findViewById(R.id.tv_renzheng_shifou);

        setparentjushang();
    }

    @Override
    protected void setdata() {
        initclick();
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
    }

    /**
     * Routes every clickable view to onClick, which tells them apart by view id. A view left out
     * here never reaches its case there.
     */
    private void initclick() {
        relativt_person_center.setOnClickListener(this);
        relative_advice_tellme.setOnClickListener(this);
        relative_aboutus.setOnClickListener(this);
        relative_share.setOnClickListener(this);
        linear_chinese_pay.setOnClickListener(this);
        linear_zuowentongji.setOnClickListener(this);
        linear_mybadge.setOnClickListener(this);
        linear_wodexunzhang.setOnClickListener(this);
        linear_wodeshoucang.setOnClickListener(this);
        linear_duihuanma.setOnClickListener(this);
        img_setting.setOnClickListener(this);
        linear_yaoqingma.setOnClickListener(this);
        relative_wxqun.setOnClickListener(this);
        relative_kefu.setOnClickListener(this);
        relative_banbenjiance.setOnClickListener(this);
        img_message.setOnClickListener(this);

        linear_chengjifenxi.setOnClickListener(this);
        linear_wodetougao.setOnClickListener(this);
        linear_one.setOnClickListener(this);
        linear_qiandaorenwu.setOnClickListener(this);
        linear_youhuiquan.setOnClickListener(this);
        relative_jubao.setOnClickListener(this);
        linear_wodedizhi.setOnClickListener(this);
        linear_dingdingzuowenka.setOnClickListener(this);
        linear_gouwuche.setOnClickListener(this);

        linear_jiaoshirenzheng.setOnClickListener(this);
        linear_zhaojiren.setOnClickListener(this);
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Every network and compression callback in this class reports through it by message code, so
     * view updates run on that looper and not on the callback's thread. Responses are handed over
     * through fields, not through the message, except in the edit and upload cases, which use a
     * Bundle.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A good profile starts the dependent requests: medal balance, the QR code used
                // for sharing, and certification status. All of them use the same stored token,
                // and each answers with its own message code.
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    getvipinfo();
                    getpersionpic();
                    getindentityinfos();
                    break;
                case INT_STUDENT_FAULT:
                    // The medal count is reset to 0 so that a number from an earlier load does not
                    // stay on screen.
                    ToastUtils.toast(getActivity(), "获取用户失败");
                    tv_medal_num.setText("0");
                    break;
                case INT_STUDENT_ALTER_SUCCESS:
                    //处理修改成功的问题
                    Bundle bundle = msg.getData();
                    String headimage = bundle.getString("headimage", "");
                    String rightname = bundle.getString("rightname", "");
                    String username = bundle.getString("username", "");

                    if (!TextUtils.isEmpty(headimage)) {
                        userJavaBean.getData().setAvatar(headimage);
                    }
                    userJavaBean.getData().setNickName(username);
                    userJavaBean.getData().setSlogan(rightname);
                    //用户线上数据对应修改

                    if (!TextUtils.isEmpty(headimage)) {
                        File f = new File(headimage);
                        Glide.with(getActivity())
                                .load(f)
                                .error(R.drawable.img_person_head)
                                .placeholder(R.drawable.img_person_head)
                                .fallback(R.drawable.img_person_head)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(img_user_head);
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
                    //处理修改失败的问题
                    String fail;
                    // Prefers the server's message. When the request failed before any response
                    // was parsed, or the message is empty, it falls back to the generic text.
                    if (alteruserinfobean == null || TextUtils.isEmpty(alteruserinfobean.getMsg())) {
                        fail = "修改失败";
                    } else {
                        fail = alteruserinfobean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), fail);
                    break;
                case INT_BALANCE_SUCCESS:
                    // Both balance outcomes close the progress dialog. Only success rewrites the
                    // medal count.
                    dismissProgressDialog();
                    setvipinfo();
                    break;
                case INT_BALANCE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_UPLOAD:
                    //开始选择修改
                    alterdialog();
                    break;
                case INT_MESSAGE_SUCCESS:
                    // Examples: data "3" parses to 3 and shows the dotted icon; "0" shows the
                    // plain icon; "abc" throws, is logged, and shows the plain icon. Empty data
                    // skips parsing and shows the plain icon.
                    if (!TextUtils.isEmpty(messagenumbean.getData())) {
                        try {
                            int messagenum = Integer.parseInt(messagenumbean.getData());
                            if (messagenum > 0) {
                                img_message.setImageResource(R.drawable.icon_maintwo_message_dian);
                            } else {
                                img_message.setImageResource(R.drawable.icon_maintwo_message);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            img_message.setImageResource(R.drawable.icon_maintwo_message);
                        }
                    } else {
                        img_message.setImageResource(R.drawable.icon_maintwo_message);
                    }

                    break;
                case INT_MESSAGE_FAULT:
                    img_message.setImageResource(R.drawable.icon_maintwo_message);
                    break;
                case TOKEN_LOST:
                    // Status 10006 from the profile call lands here. The stored token and student
                    // id are cleared and the header is reset, so checkislogin reports logged out
                    // afterwards.
                    setnologininfo();
                    tv_medal_num.setText("0");
                    break;
                case VERSION_FAILED:
                    break;
                case INT_NEWEST:
                    ToastUtils.toast(getActivity(), "目前已是最新版本！");
                    break;
                case INT_UPLOAD_PIC:
                    // Compression success and failure both arrive here with a path. The path is
                    // only handed to the open edit dialog as a preview; the upload itself waits
                    // for the dialog's confirm callback, which calls alterstudentinfo.
                    dismissProgressDialog();
                    Bundle bundle1 = msg.getData();
                    String path = bundle1.getString("upimginfo", "");
                    personAlterInfoDialog.setHeadImagefromstrog(getActivity(), path);
                    break;
                case INT_BANNER_FAULT:
                    LogUtils.d("获取二维码失败:" + (javaCallBean != null ? javaCallBean.getMsg() : ""));
                    break;
                case INT_INTO_JUNGE_IMAGE:
                    // The QR bitmap has been stored, so the share poster can now be built.
                    setsharepicinfo();
                    break;
                case INT_BANNER_SUCCESS:
                    // setadvbanner reads javaCallBean and starts a Glide load. Any exception is
                    // only logged, and sharing then stays unavailable because sharebitmap is never
                    // built.
                    try {
                        setadvbanner();
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                    break;
                case INT_IDENTITY_SUCCESS:
                    // Both identity outcomes close the progress dialog. Only success updates the
                    // certification label.
                    dismissProgressDialog();
                    setmyrenzheninfo();
                    break;
                case INT_IDENTITY_FAULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };

    /**
     * Fills the header from userJavaBean and vipTypeBean, which are both set in the same profile
     * callback before INT_STUDENT_SUCCESS is posted. The VIP flags are tested from widest to
     * narrowest, so a user with several flags gets the first match: all-round, then correcting,
     * then resource, and otherwise the non-VIP icon.
     */
    private void setstudentinfo() {
        UserJavaBean.Data data = userJavaBean.getData();
        tv_username.setText(data.getNickName());
        String slogan = data.getSlogan();
        String slogantext;
        if (TextUtils.isEmpty(slogan)) {
            slogantext = "您没有签名";
        } else {
            slogantext = slogan;
        }
        tv_user_des.setText(slogantext);

        img_vip.setVisibility(View.VISIBLE);
        if (vipTypeBean.isAllVip()) {
            img_vip.setImageResource(R.drawable.icon_mpf_quanneng_vip);
        } else if (vipTypeBean.isCorrectVip()) {
            img_vip.setImageResource(R.drawable.icon_mpf_pigai_vip);
        } else if (vipTypeBean.isResourceVip()) {
            img_vip.setImageResource(R.drawable.icon_mpf_ziyuan_vip);
        } else {
            img_vip.setImageResource(R.drawable.icon_mainpage_vip_no);
        }
        if (!TextUtils.isEmpty(data.getAvatar())) {
            try {
                Glide.with(this)
                        .load(data.getAvatar())
                        .error(R.drawable.img_person_head)
                        .placeholder(R.drawable.img_person_head)
                        .fallback(R.drawable.img_person_head)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(img_user_head);
            } catch (Exception e) {
                LogUtils.d("e===" + e.toString());
            }

        } else {
            // An empty avatar still goes through Glide, with an empty model. The request then
            // shows the default head image and replaces any avatar drawn earlier in the same view.
            Glide.with(this)
                    .load("")
                    .error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(img_user_head);
        }
        setshowuiinfo();


        // An empty promote identity hides both the teacher-certification and convener entries.
        // Identity "1" shows the convener entry and hides certification. Any other value shows
        // both entries.
        if (TextUtils.isEmpty(data.getPromoteIdentity())) {
            linear_jiaoshirenzheng.setVisibility(View.GONE);
            linear_zhaojiren.setVisibility(View.GONE);
        } else {
            linear_zhaojiren.setVisibility(View.VISIBLE);
            if (data.getPromoteIdentity().equalsIgnoreCase("1")) {
                linear_jiaoshirenzheng.setVisibility(View.GONE);
            } else {
                linear_jiaoshirenzheng.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shows at most the first two badges from the profile. With 0 badges both views are hidden.
     * With 1 badge the first view is loaded and shown and the second is hidden. With 3 badges only
     * the first two are loaded and both are shown.
     */
    private void setshowuiinfo() {
        List<String> imgs = userJavaBean.getData().getBadgeShowList();
        if (imgs.size() > 0) {
            Glide.with(getActivity())
                    .load(imgs.get(0))
                    .error(R.drawable.icon_jianrupanshi_no)
                    .into(img_badge_one);
        }
        if (imgs.size() > 1) {
            Glide.with(getActivity())
                    .load(imgs.get(1))
                    .error(R.drawable.icon_jianrupanshi_no)
                    .into(img_badge_two);
        } else {
            // With fewer than two badges the second view gets the default image, although the
            // visibility block below hides it in that case.
            img_badge_two.setImageResource(R.drawable.icon_badge_default);
        }
        if (imgs.size() >= 2) {
            img_badge_one.setVisibility(View.VISIBLE);
            img_badge_two.setVisibility(View.VISIBLE);
        } else if (imgs.size() < 2 && imgs.size() > 0) {
            img_badge_one.setVisibility(View.VISIBLE);
            img_badge_two.setVisibility(View.GONE);
        } else {
            img_badge_one.setVisibility(View.GONE);
            img_badge_two.setVisibility(View.GONE);
        }

    }

    /**
     * The medal balance arrives as the response's data string. When it is empty the count shows 0.
     */
    private void setvipinfo() {
        String medallimit = medalBalanceInfoBean.getData();
        if (!TextUtils.isEmpty(medallimit)) {
            tv_medal_num.setText(medallimit);
        } else {
            tv_medal_num.setText("0");
        }
    }

    /**
     * Login state is read once per tap. checkislogin needs both a stored token and a profile
     * loaded with status 0, so a tap made before the first profile reply arrives goes to login.
     * Each case first logs the tap's label through UApp and then either opens its screen or calls
     * tologin. About us, the WeChat group, customer service, version check and the report dialog
     * do not require login.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        boolean islogin = checkislogin();
        LogUtils.d("islogin===" + islogin);
        switch (view.getId()) {
            case R.id.relativt_person_center:
                UApp.getInstance().onMainTab5("账号信息");
                if (islogin) {
                    setalterdialog();
                } else {
                    tologin();
                }
                break;
            case R.id.relative_advice_tellme:
                UApp.getInstance().onMainTab5("意见反馈");
                if (islogin) {
                    intent.setClass(getActivity(), AdvicebackActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.relative_aboutus:
                UApp.getInstance().onMainTab5("关于我们");
                intent.setClass(getActivity(), AboutUsActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_share:
                UApp.getInstance().onMainTab5("分享APP");
                if (islogin) {
                    // Sharing needs the poster built from the QR code. Without it the tap shows a
                    // toast and returns. Otherwise the preference flag is set before the share
                    // dialog opens.
                    if (sharebitmap == null) {
                        ToastUtils.toast(getActivity(), "分享内容不存在，请联系管理员");
                        return;
                    }
                    PreferenceHelper.getInstance(getActivity()).setIsgetzuowennum(true);
                    sharedialog();
                } else {
                    tologin();
                }
                break;
            case R.id.linear_chinese_pay:
                UApp.getInstance().onMainTab5("充值");
                if (islogin) {
                    intent.setClass(getActivity(), PayDetailSecondActivty.class);
                    bundle.putString("type", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.linear_zuowentongji:
                UApp.getInstance().onMainTab5("作文统计");
                if (islogin) {
                    intent.setClass(getActivity(), ZuowenTongjiActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.linear_mybadge:
            // Both badge views open the same badge screen.
            case R.id.linear_one:
                UApp.getInstance().onMainTab5("徽章");
                if (islogin) {
                    intent.setClass(getActivity(), BadgeActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.linear_qiandaorenwu:
                UApp.getInstance().onMainTab5("签到任务");
                if (islogin) {
                    intent.setClass(getActivity(), MymedalNewActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.linear_wodexunzhang:
                UApp.getInstance().onMainTab5("订单");
                if (islogin) {
                    startActivity(new Intent(getActivity(), MyOrderListActivty.class));
                } else {
                    tologin();
                }
                break;
            case R.id.linear_dingdingzuowenka:
                UApp.getInstance().onMainTab5("南昊作文卡");
                if (islogin) {
                    intent.setClass(getActivity(), DingdingzuowenkaActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.linear_wodedizhi:
                UApp.getInstance().onMainTab5("我的地址");
                if (islogin) {
                    intent.setClass(getActivity(), MyAddressActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.linear_gouwuche:
                UApp.getInstance().onMainTab5("购物车");
                if (islogin) {
                    intent.setClass(getActivity(), ShopCarActtivity.class);
                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.linear_jiaoshirenzheng:
                UApp.getInstance().onMainTab5("教师认证");
                if (islogin) {
                    // With no certification data yet, the application screen opens. Identity "1"
                    // opens the result screen, and any other identity opens the application screen
                    // again. This reads getIdentity, while the header label in setmyrenzheninfo
                    // reads getStatus.
                    if (identityBean == null || identityBean.getData() == null) {
                        intent.setClass(getActivity(), TeacherauthenticationActivity.class);
                    } else {
                        if (identityBean.getData().getIdentity().equalsIgnoreCase("1")) {
                            //已认证的 跳转到详情 啊
                            intent.setClass(getActivity(), TeacherAuthenticationResultActivty.class);
                        } else {
                            intent.setClass(getActivity(), TeacherauthenticationActivity.class);
                        }

                    }

                    startActivity(intent);
                } else {
                    tologin();
                }
                break;
            case R.id.linear_yaoqingma:
                UApp.getInstance().onMainTab5("邀请");
                if (islogin) {
                    intent.setClass(getActivity(), MyYaoqingmaActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }

                break;
            case R.id.linear_zhaojiren:
                UApp.getInstance().onMainTab5("召集人");
                if (islogin) {
                    // Only tappable while the entry is visible, which setstudentinfo allows only
                    // for a non-empty promote identity. Value "1" opens DailishangActivty; any
                    // other value opens DailishangNoActivty.
                    if (userJavaBean.getData().getPromoteIdentity().equalsIgnoreCase("1")) {
                        //已认证的 跳转到详情 啊
                        intent.setClass(getActivity(), DailishangActivty.class);

                    } else {
                        intent.setClass(getActivity(), DailishangNoActivty.class);
                    }
                    startActivity(intent);
                } else {
                    tologin();
                }

                break;
            case R.id.linear_chengjifenxi:
                UApp.getInstance().onMainTab5("成绩分析");
                if (islogin) {
                    // Builds a query with the current token and state=2, and passes the full
                    // address as the "banner" extra to MyResultAnalyXfiveActivty. onResume hides
                    // this entry on every resume.
                    try {
                        Intent resultX = new Intent();
                        resultX.setAction("android.intent.action.VIEW");
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("https://web.essay-service.example/studentList");
                        buffer.append("?");
                        buffer.append("token=" + PreferenceHelper.getInstance(getActivity()).getToken());
                        buffer.append("&state=2");
                        String xkh = buffer.toString();
                        resultX.setClass(getActivity(), MyResultAnalyXfiveActivty.class);
                        Bundle bundleX = new Bundle();
                        bundleX.putString("banner", xkh);
                        resultX.putExtras(bundleX);
                        startActivity(resultX);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                } else {
                    tologin();
                }

                break;
            case R.id.linear_wodetougao:
                UApp.getInstance().onMainTab5("投稿");
                if (islogin) {
                    //我的投稿
                    intent.setClass(getActivity(), MyTougaoListActivty.class);
                    startActivity(intent);

                } else {
                    tologin();
                }

                break;
            case R.id.linear_wodeshoucang:
                UApp.getInstance().onMainTab5("收藏");
                if (islogin) {
                    intent.setClass(getActivity(), MyCollectionActivty.class);
                    startActivity(intent);

                } else {
                    tologin();
                }
                break;
            case R.id.linear_duihuanma:
                UApp.getInstance().onMainTab5("兑换码");
                if (islogin) {
                    Intent duihuan = new Intent();
                    duihuan.setClass(getActivity(), DuihuanmaActivty.class);
                    startActivity(duihuan);
                } else {
                    tologin();
                }
                break;
            case R.id.img_setting:
                UApp.getInstance().onMainTab5("设置");
                if (islogin) {
                    startActivity(new Intent(getActivity(), PersionSettingActivty.class));
                } else {
                    tologin();
                }

                break;
            case R.id.linear_youhuiquan:
                UApp.getInstance().onMainTab5("优惠券");
                if (islogin) {
                    intent.setClass(getActivity(), MycouponActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }

                break;
            case R.id.img_message:
                UApp.getInstance().onMainTab5("系统消息");
                if (islogin) {
                    intent.setClass(getActivity(), MessageActivty.class);
                    startActivity(intent);
                } else {
                    tologin();
                }

                break;
            case R.id.relative_wxqun:
                UApp.getInstance().onMainTab5("官方微信群");
                intent.setClass(getActivity(), WxQunActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_kefu:
                UApp.getInstance().onMainTab5("在线客服");
                //微信官方客服接口
                towxkefu();
                break;
            case R.id.relative_banbenjiance:
                UApp.getInstance().onMainTab5("版本检测");
                checkupdata();
                break;
            case R.id.relative_jubao:
                UApp.getInstance().onMainTab5("投诉举报电话");
                // Opens the report dialog with its fixed contact number. No login is needed.
                alterjubaodialog();
                break;
            default:
                break;
        }
    }


    /**
     * Fetches the profile with the stored token. vipTypeBean is derived from the raw response
     * before Gson parsing, so it is set even if the parse later throws. Status 0 means success and
     * 10006 means an expired token; any other status or a parse exception posts a fault. A null
     * parse result posts nothing, so the header keeps what it showed before.
     */
    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String response) {
                vipTypeBean = getVipInfos(response);
                Log.d("个人中心onSuccess", "onSuccess====" + response);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(response, UserJavaBean.class);
                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            //登录成功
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
     * Requests the medal balance. Status 0 leads to the balance being shown; any other status and
     * network failure only close the progress dialog. A null parse result posts no message.
     */
    private void getvipinfo() {
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d("onSuccess", "邀请记录====" + response);
                Gson gson = new Gson();
                medalBalanceInfoBean = gson.fromJson(response, MedalBalanceInfoBean.class);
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
     * Called from the edit dialog's confirm button. The avatar is either a remote address, meaning
     * unchanged, or a local file path from the photo flow. A remote address is only reloaded into
     * the header. A local path is first re-encoded by BitmapUtils.ZhiliangYasuo into a
     * timestamp-named .png under the app's external files directory, and that copy is what gets
     * uploaded.
     */
    private void alterstudentinfo(String headimg, String username, String motto) {
        if (!TextUtils.isEmpty(headimg)) {
            if (headimg.contains("https://") || headimg.contains("http://")) {//是现在的

                try {
                    Glide.with(this)
                            .load(headimg)
                            .error(R.drawable.img_person_head)
                            .placeholder(R.drawable.img_person_head)
                            .fallback(R.drawable.img_person_head)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(img_user_head);
                } catch (Exception e) {
                    LogUtils.d("e===" + e.toString());
                }


            } else {
                //新的图片地址，先压缩再上传
                long size = BitmapUtils.getbitmapsize(headimg);
                LogUtils.d("要上传的图片地址===" + headimg);
                LogUtils.d("要上传的图片尺寸===" + size);
                File outputcompress = new File(getActivity().getExternalFilesDir(null) + File.separator);
                File fileoutputnew = new File(outputcompress, System.currentTimeMillis() + ".png");
                BitmapUtils.ZhiliangYasuo(new File(headimg), fileoutputnew);
                headimg = fileoutputnew.getPath();
                long size1 = BitmapUtils.getbitmapsize(headimg);
                LogUtils.d("重新上传的图片地址" + headimg);
                LogUtils.d("重新上传的图片尺寸===" + size1);

            }
        }

        // The login token is passed as the first argument of the update call.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();

        String rebackimg = "";
        if (!TextUtils.isEmpty(headimg) && (headimg.contains("https:") || headimg.contains("http:"))) {
            rebackimg = "";//头像不需要修改
        } else {
            if (!TextUtils.isEmpty(headimg)) {
                rebackimg = headimg;

            }
        }
        // The nickname check comes after compression, so an empty nickname still leaves the
        // compressed copy on disk but sends no request.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.toast(getActivity(), "请输入昵称");
            return;
        }
        // Copied into a separate local because the anonymous callback can only capture effectively
        // final variables, and rebackimg is assigned more than once above.
        String finalHeadimage = rebackimg;
        LogUtils.d("finalHeadimage===" + rebackimg);
        OkHttptool.alteruserinfo(token, rebackimg, username, motto, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d("onSuccess", "修改用户信息返回的onSuccess====" + response);
                Gson gson = new Gson();
                alteruserinfobean = gson.fromJson(response, JavaCallBean.class);
                // Only status 0 counts as success. The submitted values travel in the message
                // bundle, and the success case in the handler applies them from there.
                if (alteruserinfobean != null && alteruserinfobean.getStatus() == 0) {
                    Message msg = new Message();
                    msg.what = INT_STUDENT_ALTER_SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("headimage", finalHeadimage);
                    bundle.putString("rightname", motto);
                    bundle.putString("username", username);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                } else {
                    mHandler.sendEmptyMessage(INT_STUDENT_ALTER_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_ALTER_FAULT);
            }
        });
    }


    /**
     * Turns on the view's drawing cache so that getDrawingCache returns the avatar as currently
     * rendered, and shows that bitmap in MyImageDialog.
     */
    private void setheadbig() {
        img_user_head.setDrawingCacheEnabled(true);
        new MyImageDialog(getActivity(), R.style.dialogWindowAnim, 0, -300, img_user_head.getDrawingCache()).show();
    }

    /**
     * Maps the picked label to the camera path or the gallery path. A label that matches neither
     * option does nothing.
     */
    private void setmydialog() {
        new MySelectPicDialog(getActivity(), 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String str) {
                if (str.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (str.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        }).show();
    }

    /**
     * A missing profile is treated as logged out: the header is reset, the token cleared and login
     * opened. Otherwise the dialog is filled from the cached profile and kept in
     * personAlterInfoDialog, so the photo flow can update its preview later.
     */
    private void setalterdialog() {
        if (userJavaBean == null) {
            setnologininfo();
            tologin();
            return;
        }
        UserJavaBean.Data data = userJavaBean.getData();
        personAlterInfoDialog = new PersonAlterInfoDialog(getActivity(), data.getAvatar(), data.getNickName(), data.getSlogan(), new PersonAlterInfoDialog.PersonCallBack() {
            @Override
            public void selectpiccallback() {
                Log.d("", "修改用户头像");
                setmydialog();
            }

            @Override
            public void alterstudentdata(String headimg, String username, String motto) {
                //成功需要重新刷新页面头部 用户信息绑定
                alterstudentinfo(headimg, username, motto);
            }
        });
        personAlterInfoDialog.show();
    }

    /**
     * Opens the gallery once image read access is available. API 33 and later ask for
     * READ_MEDIA_IMAGES; older versions ask for both storage permissions. PermissionX first shows
     * the reason dialog, and a full grant continues straight to choicephoto.
     */
    private void choosePhoto() {

        // 检查权限
        if (Build.VERSION.SDK_INT >= 33) {
            // The request is made only when both checks fail. If either permission is already
            // granted, the picker opens at once.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(
                                Manifest.permission.READ_MEDIA_IMAGES
                        )
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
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
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }

        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(getActivity())
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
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
     * Uses ACTION_PICK on the external images collection. The chosen item comes back to
     * onActivityResult under RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * Without the camera permission this only asks for it, and the request callback re-enters this
     * method. With the permission granted it creates a target file and launches the camera.
     */
    private void takePhoto() {
        // 检查权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(getActivity())
                    .permissions(
                            Manifest.permission.CAMERA
                    )
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            LogUtils.d("boolean===" + beforeRequest);
                            scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // A full grant re-enters takePhoto, which now passes the check and
                            // opens the camera. The second check covers a result that is not fully
                            // granted but where the camera permission is granted all the same.
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                } else {
                                    Toast.makeText(getActivity(), "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        } else {

            // The file is named by the current time in milliseconds under the app's external files
            // directory, so successive photos get different names.
            File outputdir = new File(getActivity().getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(outputdir, System.currentTimeMillis() + ".jpg");
            LogUtils.d("cameraSavePath==" + cameraSavePath.getAbsolutePath());
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 打开相机的Intent
            // Below API 24 a plain file Uri is passed to the camera. From API 24 on, sharing a
            // file Uri with another app throws, so a FileProvider content Uri is used; its
            // authority string must match the provider declared in the manifest.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                imageUri = FileProvider.getUriForFile(getActivity(), "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//将拍取的照片保存到指定URI
            startActivityForResult(takePhotoIntent, RC_TAKE_PHOTO);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                // No result-code check here; a cancelled pick that returns no data ends the
                // method. The resolved file path only decides whether to go on, and cropping
                // starts from the original content Uri.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // 获取图片路径
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    // 裁剪图片
                    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);

                    Log.d("filePath", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;
            case RC_TAKE_PHOTO:
                // Runs only when the camera reported success and a target file was recorded by
                // takePhoto.
                if (resultCode != android.app.Activity.RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // On API 24 and later the crop source is a file Uri of the saved path, not the
                // FileProvider Uri handed to the camera. Below 24, imageUri already is a file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
                        mTempPhotoPath = String.valueOf(cameraSavePath);
                        startUCrop(Uri.fromFile(cameraSavePath));
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("RC_TAKE_PHOTO:", mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR://失败
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
            case RC_CROP_PHOTO:
                // UCrop returns the cropped file's Uri. Its path becomes mTempPhotoPath and goes
                // on to compression.
                if (data == null) {
                    return;
                }
                // 获取图片路径
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(getActivity(), resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
        }
    }

    /**
     * Passes the cropped path to compression; the handler's INT_UPLOAD_PIC case receives the
     * result.
     */
    private void upinfo(String path) {
        //上传原来是需要压缩的
        lubanyasuo(path);
    }


    /**
     * Compresses the cropped image with Luban and reports the resulting path through
     * INT_UPLOAD_PIC. Luban measures ignoreBy in kilobytes, so files under 100 KB are left as they
     * are.
     */
    private void lubanyasuo(String path) {
        LogUtils.d("frompath===" + path);
        File fromfile = new File(path);
        long size = BitmapUtils.getbitmapsize(path);
        LogUtils.d("压缩的文件大小" + size);
        Luban.with(getActivity())
                .load(fromfile)                     //传人要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Compression is skipped for empty paths and for GIF files; the check on
                        // the extension is case-insensitive.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        String pathnew = file.getPath();
                        long sizenew = BitmapUtils.getbitmapsize(pathnew);
                        LogUtils.d("重新上传的图片地址" + pathnew);
                        LogUtils.d("重新上传的图片尺寸===" + sizenew);
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", pathnew);
                        android.os.Message msg = new android.os.Message();
                        msg.setData(bundle);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败时使用原图
                        LogUtils.d("压缩异常" + e.toString());
                        // The original cropped path is sent, so the edit dialog still gets a
                        // usable path.
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", path);
                        android.os.Message msg = new android.os.Message();
                        msg.setData(bundle);
                        msg.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(msg);
                    }

                }).launch();    //启动压缩

    }


    /**
     * Starts UCrop from the given source and writes the result to a new timestamp-named .jpg under
     * the app's external files directory. The result comes back under RC_CROP_PHOTO.
     */
    private void startUCrop(Uri uri) {

        File output = new File(getActivity().getExternalFilesDir(null) + File.separator);
        File im = new File(output, System.currentTimeMillis() + ".jpg");

        Uri uriCrop = Uri.fromFile(im);
        UCrop crop = UCrop.of(uri, uriCrop);
        UCrop.Options options = new UCrop.Options();
        // UCrop takes one gesture set per tab: the first tab allows only scaling, the second only
        // rotation, and the third all gestures. Free-style cropping lets the user change the
        // aspect ratio.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.white));//设置标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.white));//设置状态栏颜色
        // 自由缩放
        options.setFreeStyleCropEnabled(true);
        crop.withOptions(options);
        // 跳转到裁剪页面
        startActivityForResult(crop.getIntent(getActivity()), RC_CROP_PHOTO);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case INT_UPLOAD:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
        }
    }


    /**
     * After the user picks a share type, WeChat must pass checkweixin, and then a confirmation
     * from alterAnotherDialog leads to sharewx with the prebuilt poster. The type string is passed
     * through unchanged.
     */
    private void sharedialog() {
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type====" + type);
                if (checkweixin()) {
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            sharewx(type, sharebitmap);
                        }
                    });
                } else {
                    ToastUtils.toast(getActivity(), "请安装微信再进行分享！");
                }
            }
        });
    }


    /**
     * The profile and message count reload on every resume, so edits made on other screens show up
     * when returning here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getstudentinfo();
        checkmessagenum();
        linear_chengjifenxi.setVisibility(View.GONE);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clears the stored token and student id, which makes checkislogin report false, and resets
     * the header to its signed-out look: no name, placeholder slogan, default avatar, no badges,
     * the "not certified" label and no convener entry.
     */
    private void setnologininfo() {
        String token = "";
        PreferenceHelper.getInstance(getActivity()).settoken(token);
        PreferenceHelper.getInstance(getActivity()).setstuid("");
        tv_username.setText("");
        String slogantext = "";
        // slogantext is always empty at this point, so the placeholder is always shown.
        if (TextUtils.isEmpty(slogantext)) {
            slogantext = "您没有签名";
        }
        tv_user_des.setText(slogantext);
        try {
            Glide.with(this)
                    .load("")
                    .error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(img_user_head);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        //没登录的时候 不展示勋章
        img_badge_one.setVisibility(View.GONE);
        img_badge_two.setVisibility(View.GONE);
        tv_renzheng_shifou.setText("未认");
        tv_renzheng_shifou.setVisibility(View.VISIBLE);
        linear_zhaojiren.setVisibility(View.GONE);
    }

    /**
     * Needs both a non-empty stored token and a profile loaded with status 0. Before the first
     * profile response arrives, userJavaBean is null, so this returns false even with a token.
     */
    private boolean checkislogin() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        LogUtils.d("token empty===" + TextUtils.isEmpty(token));
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        if (userJavaBean != null && userJavaBean.getStatus() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("MainOnlineNewActivity 个人中心的fragment  onDestroy");
        EventBus.getDefault().unregister(this);//反注册EventBus
    }


    /**
     * Requests the QR-code image address. Status 0 leads to the image download; any other status,
     * a null or unparsable body, or network failure only logs through the fault case.
     */
    private void getpersionpic() {
        OkHttptool.geterweimainfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d("onSuccess", "banner信息====" + response);
                Gson gson = new Gson();
                try {
                    javaCallBean = gson.fromJson(response, JavaCallBean.class);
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
     * Downloads the QR image as a bitmap with an empty address doing nothing. On success the
     * bitmap is stored and INT_INTO_JUNGE_IMAGE is posted. A failed load is only logged, so
     * sharebitmap stays null and the share tap shows its toast.
     */
    private void setadvbanner() {
        String path = javaCallBean.getData();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        erweimabitmap = resource;
                        mHandler.sendEmptyMessage(INT_INTO_JUNGE_IMAGE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.d("图片加载失败 ====onLoadFailed");
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });


    }

    /**
     * Places the QR code on the poster background. Its side is 14/36 of the background width, it
     * is centred horizontally, and its top sits at 34/78 of the background height, with integer
     * division throughout. Example: a 360×780 background gives a 140×140 code at left (360−140)/2
     * = 110 and top 780×34/78 = 340.
     */
    private void setsharepicinfo() {

        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.img_fenxiaotu)).getBitmap();
        LogUtils.d("backg宽高：" + bitmap.getWidth() + "\n" + bitmap.getHeight());
        LogUtils.d("我二维码的宽高：" + erweimabitmap.getWidth() + "\n" + erweimabitmap.getHeight());
        int newwidth = bitmap.getWidth() * 14 / 36;
        LogUtils.d("新的二维码的宽高：" + newwidth);
        int newhight = bitmap.getHeight() * 34 / 78;
        int juzuo = (bitmap.getWidth() - newwidth) / 2;
        LogUtils.d("二维码的居左：" + juzuo);
        LogUtils.d("二维码的居上：" + newhight);
        erweimabitmap = BitmapUtils.imageScale(erweimabitmap, newwidth, newwidth);
        sharebitmap = BitmapUtils.combineBitmap(bitmap, erweimabitmap, juzuo, newhight);
    }


    /**
     * After confirmation from alterAnotherDialog, creates a WeChat API object and opens a
     * customer-service chat only when the installed WeChat reports a support level at or above the
     * threshold. Otherwise a toast says the version is too old.
     */
    private void towxkefu() {
        alterAnotherDialog(new AlterAnotherProjectCallBack() {
            @Override
            public void alterCallBack() {
                String appid = "YOUR_WX_APP_ID";
                String customerServiceCorpId = "YOUR_WECOM_CORP_ID";
                String customerServiceUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                IWXAPI wxApi = WXAPIFactory.createWXAPI(getActivity(), appid, false);
                boolean isSupportOpenServiceChat = wxApi.getWXAppSupportAPI() >= 671090490/*支持客服会话的最低微信版本*/;
                if (isSupportOpenServiceChat) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = customerServiceCorpId;
                    req.url = customerServiceUrl;
                    wxApi.sendReq(req);
                } else {
                    ToastUtils.toast(getActivity(), "微信版本过低，不支持此功能");
                }
            }
        });
    }

    /**
     * Asks the server for its latest version. Status 0 compares the server's version number with
     * the installed version code: for example 25 against 24 posts INT_UPLOAD, while 24 against 24
     * posts INT_NEWEST. Missing data, any other status, a parse error or a failed request all post
     * VERSION_FAILED, which shows nothing.
     */
    private void checkupdata() {
        OkHttptool.CheckjavaVersion(new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d("更新返回信息===" + response);
                try {
                    versionInfoBean = gson.fromJson(response, VersionInfoBean.class);
                    if (versionInfoBean == null) {
                        mHandler.sendEmptyMessage(VERSION_FAILED);
                        return;
                    }
                    if (versionInfoBean.getStatus() == 0) {
                        //获取成功
                        Boolean isneed = isNeedUpdate(versionInfoBean.getData().getVersionNum());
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
                    //异常处理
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
     * Decides whether the update is forced from the minimum version number: with minimum 20 and
     * installed 24, force is 0 and the dialog is optional; with minimum 25 and installed 24, force
     * is 1. Both branches use the same callbacks and differ only in the mode passed to the dialog.
     */
    private void alterdialog() {
        force = isNeedStrongUpdate(versionInfoBean.getData().getMinVersionNum());
        if (force == 0) {//非强制更新
            updataVersionDialog = new UpdataVersionDialog(getActivity(), versionInfoBean, 0, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int force) {
                    checkIsAndroidO();
                }

                @Override
                public void huluebencigengxin() {
                    // The second callback stores the offered version number in preferences.
                    PreferenceHelper.getInstance(getActivity()).setMyversion(versionInfoBean.getData().getVersionNum());
                    //不更新隐藏提醒
                }
            });
        } else {//强制更新
            updataVersionDialog = new UpdataVersionDialog(getActivity(), versionInfoBean, 1, new UpdataVersionDialog.UpdataCallback() {
                @Override
                public void updatacallback(int force) {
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
     * Returns 1 when the given version number is higher than the installed version code, and 0
     * otherwise. If reading the package info throws, the result stays 0, which counts as optional.
     * The version name is read only for logging.
     */
    public int isNeedStrongUpdate(int version_new) {
        int flag = 0;
        String version_current;
        int version_no;
        try {
            version_current = PackageUtils.getVersionName(getActivity());
            version_no = PackageUtils.getVersionCode(getActivity());
            Log.d("version_current", "version_current===" + version_current);
            Log.d("version_current", "version_no===" + version_no);
            if (version_new > version_no) {
                flag = 1;
            } else {
                flag = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return flag;
    }


    /**
     * Returns true when the given version number is higher than the installed version code. If
     * reading the package info throws, the result stays false and no update is offered.
     */
    public boolean isNeedUpdate(int version_new) {
        boolean flag = false;
        String version_current;
        int version_no;
        try {
            version_current = PackageUtils.getVersionName(getActivity());
            version_no = PackageUtils.getVersionCode(getActivity());
            Log.d("version_current", "version_current===" + version_current);
            Log.d("version_current", "version_no===" + version_no);
            if (version_new > version_no) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("比较版本号出错");
        }
        return flag;
    }


    /**
     * From API 26 the app must be allowed to install packages before a download is useful. Without
     * that permission it only asks for it; the request is issued on the hosting activity, so the
     * answer goes to that activity's callback and no download starts from here.
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
            if (b) {
                downapk();
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUEST_CODE);
            }
        } else {
            downapk();
        }
    }

    /**
     * Uses the server's download address, or the built-in fallback when it is empty, and hands it
     * with this fragment, as the VersionUpdateImpl, to VersionUpdate.checkVersion.
     */
    private void downapk() {
        LogUtils.d("force==" + force);
        String url = versionInfoBean.getData().getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            url = "https://downloads.app-update.example/app/apk/channel/background.apk";
        }
        VersionUpdate.checkVersion(url, this);
    }


    /**
     * Requests the unread-message count, then posts INT_MESSAGE_SUCCESS only for status 0. A null
     * body, any other status, a parse error or network failure posts INT_MESSAGE_FAULT, which
     * shows the plain icon.
     */
    public void checkmessagenum() {
        OkHttptool.getmessagenum(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d("消息数量返回===" + response);
                try {
                    messagenumbean = gson.fromJson(response, JavaCallBean.class);
                    if (messagenumbean == null) {
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                        return;
                    }
                    if (messagenumbean.getStatus() == 0) {
                        //获取成功
                        mHandler.sendEmptyMessage(INT_MESSAGE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                    }
                } catch (Exception e) {
                    //异常处理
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d("hidden==" + hidden);
        if (hidden) {//fragment被隐藏
            UApp.getInstance().onMainPageEnd(5);
        } else {
            UApp.getInstance().onMainPageStart(5);
            checkmessagenum();
        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Whether the download service is currently bound. The progress listener unbinds only while it
     * is true, so each binding is released once.
     */
    private boolean isBindService;

    @Override
    public void bindService(String url) {
        Intent downloadIntent = new Intent(getActivity(), DownloadService.class);
        downloadIntent.putExtra("download_url", url);
        isBindService = getActivity().bindService(downloadIntent, conn, Context.BIND_AUTO_CREATE); // 绑定服务
        LogUtils.d("isBindService====" + isBindService);
    }


    /**
     * On connection, obtains the service from its binder and shows a progress dialog in the mode
     * from force. The listener then maps each progress report to the dialog and ends the binding
     * on completion or failure.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) iBinder;
            DownloadService downloadService = binder.getService();
            DownLoadProgressDialog downLoadProgressDialog = new DownLoadProgressDialog(getActivity(), force);
            downLoadProgressDialog.show();
            downloadService.setOnProgressListener(new DownloadService.OnProgressListener() {
                @Override
                public void onProgress(float fraction) {
                    Log.i(TAG, "下载进度：" + fraction);
                    // The fraction is scaled to a percentage, truncated toward zero: 0.42 shows
                    // 42.
                    downLoadProgressDialog.setprogressrate((int) (fraction * 100));
                    if (fraction == 2.0f) {
                        // A report of exactly 2.0 is treated as completion. Unbinding only while
                        // isBindService is true keeps a repeated final report from unbinding a
                        // second time, which the platform rejects with an exception.
                        if (isBindService) {
                            getActivity().unbindService(conn); // 解绑服务，释放资源
                            isBindService = false;
                            downLoadProgressDialog.dismiss();
                            ToastUtils.toast(getActivity(), "下载完成");
                        }

                    }
                    // A failed download closes the progress and offers the update prompt again.
                    if (fraction == DownloadService.FAILED && isBindService) {
                        getActivity().unbindService(conn);
                        isBindService = false;
                        downLoadProgressDialog.dismiss();
                        ToastUtils.toast(getActivity(), "下载失败");
                        updataVersionDialog.show();
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "onServiceDisconnected===ComponentName===" + componentName);
        }
    };

    /**
     * Adds a top margin equal to the status bar height to the root layout, so the header starts
     * below the status bar.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("persontop====" + top);
    }

    /**
     * Shows JubaoDialog with a fixed contact number. Both callbacks are empty, so closing the
     * dialog needs nothing from this fragment.
     */
    private void alterjubaodialog() {
        String dianhau = "010-55501234";
        JubaoDialog jubaoDialog = new JubaoDialog(getActivity(), dianhau, new JubaoDialog.MydialogCallBase() {
            @Override
            public void dismiss() {

            }

            @Override
            public void gohome(String str) {

            }
        });
        jubaoDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void onMessageEvent(SendhomeEvent event) {
        LogUtils.d("onMessageEvent" + event.getMessage());
        if (event.getMessage().equalsIgnoreCase("exitlogin")) {
            LogUtils.d("退出登录");
        }
    }

    /**
     * Requests the user's certification record. Status 0 updates the label; any other status, a
     * parse error or network failure only closes the progress dialog. A null parse result posts no
     * message.
     */
    private void getindentityinfos() {
        OkHttptool.getuseridentity(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d("onSuccess", "用户的认证信息====" + response);
                Gson gson = new Gson();
                try {
                    identityBean = gson.fromJson(response, IdentityBean.class);
                    if (identityBean != null) {
                        if (identityBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_IDENTITY_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
            }
        });

    }

    /**
     * Hides the "not certified" label only when the record's status is "1". A missing record, any
     * other status, or an exception while reading it, such as a null status, shows the label.
     */
    private void setmyrenzheninfo() {
        try {
            if (identityBean.getData() != null) {
                if (identityBean.getData().getStatus().equalsIgnoreCase("1")) {
                    tv_renzheng_shifou.setText("");
                    tv_renzheng_shifou.setVisibility(View.GONE);
                } else {
                    tv_renzheng_shifou.setText("未认");
                    tv_renzheng_shifou.setVisibility(View.VISIBLE);
                }
            } else {
                tv_renzheng_shifou.setText("未认");
                tv_renzheng_shifou.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
            tv_renzheng_shifou.setText("未认");
            tv_renzheng_shifou.setVisibility(View.VISIBLE);
        }

    }


}
