/*
 * Shows a purchase screen for point packages and places a WeChat Pay order for the product the
 * user selects. Each network request parses its JSON reply with Gson into a field and posts a
 * message code to mHandler. handleMessage then updates the views on the main thread, so fields
 * such as goodsinfo, couponinfo, l_coupon and mywxPayBean are shared between the callbacks and the
 * handler. initViews binds the views and reads any preselected coupon, and setDate then starts the
 * requests, or shows a QR code when checkweixin() reports false. After a payment is launched,
 * onResume queries the order status, and the handler shows a result dialog that can launch the
 * same payment again.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MoneyDesAdapter;
import com.sylenex.nhstudent.adapter.ProductSecondSingleAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.CouponBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LixinvipBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.PayBackBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.bean.ProductDesBean;
import com.sylenex.nhstudent.bean.ProductInfoBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PayBackDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Purchase activity; each click target is routed through the single onClick below.
 */
public class PayDetailSecondActivty extends BaseSecondActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler. Each request posts a SUCCESS or FAULT code, and some requests
     * post TOKEN_LOST when the reply status is 10006; the values are distinct so one switch can
     * dispatch them all.
     */
    public static final int INT_GRADE_SUCCESS = 5;
    private static final int INT_GRADE_FAULT = 6;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;
    private static final int INT_STUDENT_SUCCESS = 3;
    private static final int INT_STUDENT_FAULT = 4;
    private static final int INT_ORDER_SUCCESS = 1;
    private static final int INT_ORDER_FAULT = 2;
    private static final int INT_GOODS_SUCCESS = 11;
    private static final int INT_GOODS_FAULT = 12;
    private static final int TOKEN_LOST = 15;
    private static final int INT_CHINESEC_SUCCESS = 25;
    private static final int INT_CHINESEC_FAULT = 26;
    private static final int INT_ENGLISHC_SUCCESS = 27;
    private static final int INT_ENGLISHC_FAULT = 28;

    /**
     * Codes for the usable-coupon list request made by getyouhuixinxi.
     */
    private static final int INT_COUPONUSEABLE_SUCCESS = 110;
    private static final int INT_COUPONUSEABLE_FAULT = 111;

    /**
     * Codes for the final-price request made by getresultprices after a coupon is chosen.
     */
    private static final int INT_COUPRICE_SUCCESS = 210;
    private static final int INT_COUPRICE_FAULT = 211;
    private ImageView img_back;
    private TextView textView_title;
    private TextView tv_jifen_gonglue;
    private ImageView img_user_head;
    private TextView tv_username;
    private TextView tv_user_des;
    private Button btn_pay;
    LixinvipBean lixinvipBean;
    private RecyclerView recyclerview_chinese_num;
    private TextView tv_amount;
    ProductInfoBean productInfoBean;
    /**
     * List given to the adapter when it is built; setgoodsinfos later hands the adapter l_goods
     * through setDatas, so adapter positions index into l_goods.
     */
    List<ProductDesBean> l_temp = new ArrayList<>();
    //调用后台的
    List<ProductDesBean> l_goods = new ArrayList<>();
    /**
     * Currently selected product. It is null until setgoodsinfos preselects one or the user taps
     * one, and while it is null getpayinfo refuses to place an order.
     */
    private ProductDesBean goodsinfo;
    RelativeLayout relativt_person_center, relative_parent;
    TextView right_btn;
    UserJavaBean userJavaBean;
    ProductSecondSingleAdapter productSecondAdapter;
    /**
     * Set true once a payment has been launched and cleared when the status query answers;
     * together with str_order and mywxPayBean it decides whether onResume queries the order.
     */
    private boolean istopay = false;
    /**
     * The last payment request, kept so the result dialog can launch it again without a new order.
     */
    private WxPayBean mywxPayBean = null;
    PayBackDialog payResultDialog;
    /**
     * Order number taken from the prepay reply and passed to selectorderinfo.
     */
    private String str_order = "";
    private PayBackBean payBackBean;
    /**
     * Payment result from the status query, handed to PayBackDialog; it can still be null when the
     * dialog is built.
     */
    private PayBackBean.Data pay_result;
    private MedalBalanceInfoBean medalBalanceInfoBean;
    /**
     * The Chinese and English lists are filled by their own callbacks; l_channel is rebuilt from
     * both in setmedalinfodes.
     */
    List<ChannelInfoBean.Data> l_channel_chinese = new ArrayList<>();
    List<ChannelInfoBean.Data> l_channel_english = new ArrayList<>();
    List<ChannelInfoBean.Data> l_channel = new ArrayList<>();
    private MoneyDesAdapter moneyDesAdapter;
    PrePayResultJavaBean prePayResultJavaBean;
    private TextView tv_danjia;
    private ImageView imageView;
    //优惠券
    LinearLayout linear_scan, linear_pay_botton;
    RelativeLayout relative_youhuiquan;
    TextView tv_couponinfo, tv_couponinfo_noselect;
    private CouponBean couponBean;
    /**
     * Coupons usable for the current product, replaced on each getyouhuixinxi reply; it can become
     * null if the reply carries no data, which is why each reader checks for null.
     */
    private List<CouponBean.Data> l_coupon = new ArrayList<>();
    JavaCallBean resultprices;
    /**
     * Selected coupon, taken from the intent extra, from CouponSelectActivty's result, or cleared
     * when a refreshed coupon list no longer contains its id.
     */
    CouponBean.Data couponinfo;
    /**
     * Request code that onActivityResult matches to recognise the coupon selection result.
     */
    private static final int INT_REQUEST_CODE = 112;
    ImageView img_erweima;
    ScrollView scroll_content;

    /**
     * The handler is created while the activity is constructed on the main thread, so it uses that
     * thread's looper; network callbacks post codes here instead of touching views themselves.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Copies the prepay fields into a WxPayBean and launches the payment. It then
                // records the order number and sets istopay, so the next onResume, usually on
                // return from WeChat, checks the order status.
                case INT_ORDER_SUCCESS://订单请求成功
                    dismissProgressDialog();
                    PrePayResultJavaBean.Data data = prePayResultJavaBean.getData();

                    WxPayBean wxPayBean = new WxPayBean();
                    wxPayBean.setAppid(data.getAppid());
                    wxPayBean.setPartnerid(data.getPartnerid());
                    wxPayBean.setPrepayid(data.getPrepayid());
                    wxPayBean.setNoncestr(data.getNoncestr());
                    wxPayBean.setTimestamp(data.getTimestamp());
                    wxPayBean.setSign(data.getSign());
                    System.out.println("后台签名是：" + data.getSign());
                    System.out.println("调起支付的wxPayBean是：" + wxPayBean.toString());
                    paytest(wxPayBean);
                    str_order = "";
                    istopay = true;
                    mywxPayBean = wxPayBean;
                    str_order = data.getOrderNo();
                    break;
                case INT_ORDER_FAULT://订单请求失败
                    dismissProgressDialog();
                    // Falls back to a fixed hint when the reply is missing, as after onFailed, or
                    // when its msg is empty.
                    String msg1 = (prePayResultJavaBean != null) ? prePayResultJavaBean.getMsg() : "请检查购买限制要求，再下单购买";
                    if (TextUtils.isEmpty(msg1)) {
                        msg1 = "请检查购买限制要求，再下单购买";
                    }
                    ToastUtils.toastcenter(PayDetailSecondActivty.this, msg1);
                    break;
                // Same value as INT_BALANCE_SUCCESS: writes the balance into tv_user_des, which
                // replaces whatever text that view held before.
                case 8:
                    dismissProgressDialog();
                    setvipinfo();
                    break;
                // Same value as INT_BALANCE_FAULT: only the progress dialog is closed and the view
                // keeps its text.
                case 9:
                    dismissProgressDialog();

                    break;
                case INT_GOODS_SUCCESS:
                    setgoodsinfos();

                    break;
                case INT_GOODS_FAULT: {
                    ToastUtils.toast(PayDetailSecondActivty.this, "获取商品列表失败");
                    break;
                }
                // A reply status of 10006 from the goods, profile or channel request ends the
                // session through exitlogin from the base class.
                case TOKEN_LOST: {

                    exitlogin();
                }
                break;
                // The balance request is chained after the profile is shown; onResume also
                // requests the balance on its own.
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    getmedalbalanceinfo();
                    break;
                case INT_STUDENT_FAULT:

                    ToastUtils.toast(PayDetailSecondActivty.this, "获取用户失败");
                    break;

                // Clears istopay first so a later onResume does not query the same order again,
                // then shows the result dialog.
                case INT_GRADE_SUCCESS://订单状态查询成功，弹出支付结果
                    istopay = false;
                    LogUtils.d("查询成功");
                    alterdialog();

                    break;
                case INT_GRADE_FAULT:
                    istopay = false;
                    break;

                // Channel replies only close the dialog, because the callbacks have already stored
                // the lists; setmedalinfodes reads them only when a product is selected, so
                // channels that arrive later show up at the next selection.
                case INT_CHINESEC_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_CHINESEC_FAULT:
                    dismissProgressDialog();

                    break;
                case INT_ENGLISHC_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_ENGLISHC_FAULT:
                    dismissProgressDialog();

                    break;
                case INT_COUPONUSEABLE_SUCCESS:
                    dismissProgressDialog();

                    // At least one coupon shows the not-selected hint and hides tv_couponinfo; an
                    // empty or null list shows tv_couponinfo in grey instead.
                    if (l_coupon != null && l_coupon.size() >= 1) {
                        tv_couponinfo_noselect.setVisibility(View.VISIBLE);
                        tv_couponinfo.setVisibility(View.GONE);
                        tv_couponinfo.setText("无可用券");
                        tv_couponinfo.setTextColor(Color.parseColor("#FFFF4C2A"));

                    } else {
                        tv_couponinfo_noselect.setVisibility(View.GONE);
                        tv_couponinfo.setVisibility(View.VISIBLE);
                        tv_couponinfo.setText("无可用券");
                        tv_couponinfo.setTextColor(Color.parseColor("#FF999999"));
                    }


                    // Keeps the earlier coupon only if its id is still in the refreshed list. For
                    // example, with selected id 7, the list [3, 7] reaches setcouponinfoui, which
                    // shows it and asks for the final price, and the return ends handleMessage.
                    // The list [3] clears the selection.
                    if (couponinfo != null) {
                        int id = couponinfo.getId();
                        for (int i = 0; i < l_coupon.size(); i++) {
                            int j = l_coupon.get(i).getId();
                            if (id == j) {
                                setcouponinfoui();
                                return;
                            }
                        }
                        couponinfo = null;

                    }
                    break;
                case INT_COUPONUSEABLE_FAULT:
                    dismissProgressDialog();

                    break;
                case INT_COUPRICE_SUCCESS:
                    dismissProgressDialog();
                    // The server's final price string is shown as it arrives, without the yen sign
                    // that the product price gets elsewhere.
                    tv_amount.setText(resultprices.getData());

                    break;
                case INT_COUPRICE_FAULT:
                    dismissProgressDialog();

                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pay_new_single;
    }

    @Override
    protected void setDate() {
        textView_title.setText("示例作文积分");
        initclick();
        getstudentinfo();

        // With checkweixin() true the payment panel is shown and products, coupons and channel
        // prices are loaded; otherwise only the QR panel is shown.
        if(checkweixin()){
            //微信可以使用，显示支付界面，隐藏二维码的窗口
            scroll_content.setVisibility(View.VISIBLE);
            linear_pay_botton.setVisibility(View.VISIBLE);
            linear_scan.setVisibility(View.GONE);
            getgoodinfo();
            // The adapter is built right after the goods request is sent; the goods reply reaches
            // setgoodsinfos through a handler message, which runs only after setDate returns, so
            // productSecondAdapter exists by then.
            initrecycler();
            //开始获取批改信息
            getchinesexiaofeiinfo();
            getenglishxiaofeiinfo();
        }else{
            // On this branch no goods are loaded, so goodsinfo stays null and the pay button is
            // hidden.
            scroll_content.setVisibility(View.GONE);
            linear_pay_botton.setVisibility(View.GONE);
            linear_scan.setVisibility(View.VISIBLE);
            erweimamarking();
        }


    }

    @Override
    protected void initViews() {

        // Makes the status bar transparent over the image header; setparentjushang then pushes the
        // content below it.
        StatusBarUtil.setTransparentForImageView(PayDetailSecondActivty.this, findViewById(R.id.constraintLayout));

        // Reads the intent before the views are bound; it only fills couponinfo, and the coupon
        // check after the coupon list loads uses it.
        getdatefromintent();

        relative_youhuiquan = (RelativeLayout) findViewById(R.id.relative_youhuiquan);
        tv_couponinfo = (TextView) findViewById(R.id.tv_couponinfo);
        tv_couponinfo_noselect = (TextView) findViewById(R.id.tv_couponinfo_noselect);
        imageView = (ImageView) findViewById(R.id.imageView);
        img_back = (ImageView) findViewById(R.id.img_back);
        textView_title = (TextView) findViewById(R.id.textView_title);
        right_btn = (TextView) findViewById(R.id.right_btn);
        img_user_head = (ImageView) findViewById(R.id.img_user_head);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_user_des = (TextView) findViewById(R.id.tv_user_des);
        btn_pay = (Button) findViewById(R.id.btn_pay);
        recyclerview_chinese_num = (RecyclerView) findViewById(R.id.recyclerview_chinese_num);
        relative_parent = (RelativeLayout) findViewById(R.id.relative_parent);
        relativt_person_center = (RelativeLayout) findViewById(R.id.relativt_person_center);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_jifen_gonglue = (TextView) findViewById(R.id.tv_jifen_gonglue);
        tv_danjia = (TextView) findViewById(R.id.tv_danjia);
        scroll_content = (ScrollView) findViewById(R.id.scroll_content);
        linear_pay_botton = (LinearLayout) findViewById(R.id.linear_pay_botton);
        linear_scan = (LinearLayout) findViewById(R.id.linear_scan);
        img_erweima = (ImageView) findViewById(R.id.img_erweima);
        setparentjushang();


    }

    /**
     * Sets the top margin of relative_parent to the status bar height so its content starts below
     * the transparent bar. The cast needs relative_parent's parent to be a RelativeLayout, or it
     * throws ClassCastException.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        params.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(params);
        LogUtils.d("top=====" + top);
    }

    private void getdatefromintent() {
        Bundle bundleExtras = getIntent().getExtras();
        if (bundleExtras != null) {

            // Null when the caller passed no coupon; the coupon-list handler later keeps it only
            // if the server still offers it.
            couponinfo = bundleExtras.getParcelable("couponinfo");


        }
    }

    private void initrecycler() {
        // Three products per row.
        GridLayoutManager layoutManager = new GridLayoutManager(PayDetailSecondActivty.this, 3);
        recyclerview_chinese_num.setLayoutManager(layoutManager);
        productSecondAdapter = new ProductSecondSingleAdapter(PayDetailSecondActivty.this, l_temp, new ProductSecondSingleAdapter.GoodsCallBack() {
            @Override
            public void setcallbackimg(int position) {
                //先全部取消选择
                for (int i = 0; i < l_goods.size(); i++) {
                    l_goods.get(i).setIsselected(false);

                }
                // The position comes from the adapter, whose data is l_goods after setDatas, so it
                // is a valid index into l_goods.
                l_goods.get(position).setIsselected(true);
                productSecondAdapter.notifyDataSetChanged();
                goodsinfo = l_goods.get(position);

                // Shows the list price first; a kept coupon later replaces this text with the
                // server's final price.
                tv_amount.setText("¥" + goodsinfo.getAmount());

                setmedalinfodes();

                // Coupons depend on the product, so changing the product refreshes the list, which
                // may keep or drop couponinfo.
                getyouhuixinxi();
            }
        });
        recyclerview_chinese_num.setAdapter(productSecondAdapter);
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        tv_jifen_gonglue.setOnClickListener(this);
        relative_youhuiquan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_youhuiquan:
                // Opening the selector needs at least one coupon; a null or empty list shows a
                // toast instead.
                if (l_coupon == null || l_coupon.size() < 1) {
                    ToastUtils.toast(PayDetailSecondActivty.this, "无可用优惠券");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(PayDetailSecondActivty.this, CouponSelectActivty.class);
                Bundle bundle = new Bundle();
                // The cast to ArrayList holds for lists that Gson builds, because Gson
                // deserialises a List field as an ArrayList by default.
                bundle.putParcelableArrayList("coupons", (ArrayList<? extends Parcelable>) l_coupon);
                // 0 is sent when nothing is selected, so the selector can tell that no coupon is
                // chosen.
                int couponid = (couponinfo != null) ? couponinfo.getId() : 0;
                bundle.putInt("couponsid", couponid);


                intent.putExtras(bundle);
                // The chosen coupon comes back in onActivityResult under INT_REQUEST_CODE.
                startActivityForResult(intent, INT_REQUEST_CODE);

                break;
            case R.id.tv_jifen_gonglue:
                Intent tointent = new Intent();
                tointent.setClass(PayDetailSecondActivty.this, JifenGonglvActivty.class);
                startActivity(tointent);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.right_btn:

                //查看订单列表
                Intent intent1 = new Intent();
                intent1.setClass(PayDetailSecondActivty.this, MyOrderListActivty.class);
                startActivity(intent1);
                break;
            case R.id.btn_pay:
                if (goodsinfo != null) {
                    LogUtils.d("goodsinfo===" + goodsinfo.getId());
                }

                // Checks again at click time, since the state of checkweixin() can change after
                // setDate ran.
                boolean isok = checkweixin();
                if (isok) {
                    getpayinfo();


                } else {
                    ToastUtils.toast(PayDetailSecondActivty.this, "请安装微信再进行支付！");
                }

                break;

        }
    }

    //下单
    private void getpayinfo() {
        // Places an order for goodsinfo with quantity "1" and the coupon id, or an empty string
        // when no coupon is chosen. The reply's status decides between ORDER_SUCCESS and
        // ORDER_FAULT.
        if (goodsinfo == null) {
            ToastUtils.toast(PayDetailSecondActivty.this, "请选择购买的服务");
            return;
        }
        PreferenceHelper helper = PreferenceHelper.getInstance(PayDetailSecondActivty.this);
        helper.getStuid();
        String token = helper.getToken();
        String goodssingid = goodsinfo.getId();
        String couponid = "";
        couponid = (couponinfo != null) ? ("" + couponinfo.getId()) : "";
        // The ORDER_SUCCESS or ORDER_FAULT handler closes this dialog.
        showProgressDialog("支付中...");
        OkHttptool.getjavapayorderinfoNew(token, goodssingid, "1", couponid, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "onSuccess====" + result);
                Gson gson = new Gson();
                // Gson returns null for an empty body, so the null check below sends that case to
                // ORDER_FAULT.
                prePayResultJavaBean = gson.fromJson(result, PrePayResultJavaBean.class);
                if (prePayResultJavaBean != null) {
                    if (prePayResultJavaBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_ORDER_SUCCESS);
                    } else {

                        mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                    }

                } else {
                    mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ORDER_FAULT);
            }
        });
    }

    /**
     * Fills a WeChat PayReq from the prepay fields. packageValue is the fixed "Sign=WXPay" that
     * the SDK expects for app payments. sendReq hands control to WeChat, and this screen learns
     * the outcome only by querying the order status in onResume.
     */
    private void paytest(WxPayBean wxPayBean) {
        PayReq request = new PayReq();
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(PayDetailSecondActivty.this, "YOUR_WECHAT_APP_ID", false);
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        Log.d("requestinfo", "请求支付的参数request===" + request.toString());
        msgApi.sendReq(request);
    }


    /**
     * Loads the product list. Status 0 leads to setgoodsinfos, 10006 to TOKEN_LOST, and any other
     * status or a network failure to a toast.
     */
    private void getgoodinfo() {
        //获取商品信息
        PreferenceHelper helper = PreferenceHelper.getInstance(PayDetailSecondActivty.this);

        String token = helper.getToken();
        OkHttptool.getjavavipgoodsinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {

                Log.d("onSuccess", "商品信息====" + result);
                Gson gson = new Gson();
                productInfoBean = gson.fromJson(result, ProductInfoBean.class);
                if (productInfoBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_GOODS_SUCCESS);
                } else if (productInfoBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else {
                    mHandler.sendEmptyMessage(INT_GOODS_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GOODS_FAULT);

            }
        });
    }

    /**
     * Replaces l_goods with the server list and preselects the product whose amount string equals
     * "59.90" or "59.9". The comparison is on text, so "59.900" does not match. If several match,
     * the last one wins; if none match, no price or coupon request follows until the user taps a
     * product.
     */
    private void setgoodsinfos() {
        List<ProductDesBean> list_temp = productInfoBean.getData();
        l_goods = list_temp;
        if (l_goods != null && l_goods.size() > 0) {
            for (ProductDesBean productDesBean : l_goods) {
                if (productDesBean.getAmount().equalsIgnoreCase("59.90") || productDesBean.getAmount().equalsIgnoreCase("59.9")) {
                    productDesBean.setIsselected(true);
                    goodsinfo = productDesBean;
                } else {
                    productDesBean.setIsselected(false);
                }

            }
            // The adapter now shows l_goods, which keeps its positions aligned with the tap
            // callback.
            productSecondAdapter.setDatas(l_goods);
            if (goodsinfo != null) {
                tv_amount.setText("¥" + goodsinfo.getAmount());
                setmedalinfodes();
                getyouhuixinxi();
            }

        }
    }


    /**
     * Loads the user profile; the try block turns a JSON parse exception into INT_STUDENT_FAULT
     * instead of a crash.
     */
    private void getstudentinfo() {
        //获取个人信息
        PreferenceHelper helper = PreferenceHelper.getInstance(PayDetailSecondActivty.this);
        String token = helper.getToken();
        OkHttptool.getjavauserinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {

                Log.d("onSuccess", "onSuccess====" + result);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(result, UserJavaBean.class);
                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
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
     * Loads the balance shown by setvipinfo; it runs after the profile and on every onResume. When
     * parsing yields null, no message is posted and the view keeps its text.
     */
    private void getmedalbalanceinfo() {
        PreferenceHelper helper = PreferenceHelper.getInstance(PayDetailSecondActivty.this);

        String usertoken = helper.getToken();
        OkHttptool.getmedalbalance(usertoken, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {

                Log.d("onSuccess", "邀请记录====" + result);
                Gson gson = new Gson();
                medalBalanceInfoBean = gson.fromJson(result, MedalBalanceInfoBean.class);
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
     * Shows the nickname and slogan, with a fixed text when the slogan is empty, and loads the
     * avatar only when its URL is not empty.
     */
    private void setstudentinfo() {
        UserJavaBean.Data data = userJavaBean.getData();
        tv_username.setText(data.getNickName());
        String slogan = data.getSlogan();
        if (TextUtils.isEmpty(slogan)) {
            slogan = "您没有签名";
        }
        tv_user_des.setText(slogan);
        if (!TextUtils.isEmpty(data.getAvatar())) {
            try {

                // Glide shows the default head image while loading, on error and for a null model,
                // and crops the result to a circle.
                Glide.with(this).load(data.getAvatar()).error(R.drawable.img_person_head).placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_user_head);
            } catch (Exception e) {

                LogUtils.d("e===" + e.toString());
            }

        }

    }

    /**
     * Shows the balance with a unit suffix, for example "12" becomes "12个", and shows "0个" when
     * data is null or empty.
     */
    private void setvipinfo() {
        String data = medalBalanceInfoBean.getData();

        if (!TextUtils.isEmpty(data)) {

            tv_user_des.setText(data + "个");
        } else {

            tv_user_des.setText("0个");
        }
    }

    /**
     * Loads the Chinese channel list into l_channel_chinese; status 10006 ends the session.
     */
    private void getchinesexiaofeiinfo() {
        //获取中文渠道信息
        PreferenceHelper helper = PreferenceHelper.getInstance(PayDetailSecondActivty.this);

        String token = helper.getToken();
        OkHttptool.getchiesechannelinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {

                Log.d("onSuccess", "中文渠道信息====" + result);
                Gson gson = new Gson();
                ChannelInfoBean channelInfoBean = gson.fromJson(result, ChannelInfoBean.class);
                if (channelInfoBean.getStatus() == 0) {
                    l_channel_chinese = channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);
                } else if (channelInfoBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else {
                    mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);

            }
        });
    }

    /**
     * Loads the English channel list into l_channel_english; status 10006 ends the session.
     */
    private void getenglishxiaofeiinfo() {
        //获取英文渠道信息
        PreferenceHelper helper = PreferenceHelper.getInstance(PayDetailSecondActivty.this);

        String token = helper.getToken();
        OkHttptool.getenglishchannelinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {

                Log.d("onSuccess", "英文渠道====" + result);
                Gson gson = new Gson();
                ChannelInfoBean channelInfoBean = gson.fromJson(result, ChannelInfoBean.class);
                if (channelInfoBean.getStatus() == 0) {
                    l_channel_english = channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_ENGLISHC_SUCCESS);
                } else if (channelInfoBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else {
                    mHandler.sendEmptyMessage(INT_ENGLISHC_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ENGLISHC_FAULT);

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        // The balance is refreshed on every resume, including the return from WeChat after a
        // payment.
        getmedalbalanceinfo();
        LogUtils.d("istopay=" + istopay + "  str_order==" + str_order);
        // All three must hold: a payment was launched, an order number exists, and its request was
        // kept.
        if (istopay && !TextUtils.isEmpty(str_order) && (mywxPayBean != null)) {
            selectorderinfo(str_order);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeMessages(0);
    }

    /**
     * 查看订单状态
     *
     * @param orders
     */
    private void selectorderinfo(String orders) {
        PreferenceHelper helper = PreferenceHelper.getInstance(PayDetailSecondActivty.this);
        helper.getStuid();
        OkHttptool.getcheckorderstatu(PreferenceHelper.getInstance(PayDetailSecondActivty.this).getToken(), orders, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new GsonBuilder().create();//生成Gson对象
                LogUtils.d("查询订单返回===" + result);
                payBackBean = gson.fromJson(result, PayBackBean.class);

                if (payBackBean != null && payBackBean.getStatus() == 0) {

                    pay_result = payBackBean.getData();
                    mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                } else {

                    mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
            }
        });
    }

    /**
     * Shows the payment result. A callback type of 1 only closes the dialog; any other type closes
     * it and launches mywxPayBean again.
     */
    private void alterdialog() {
        if (pay_result != null) {
            pay_result.getStatus();
        }
        payResultDialog = new PayBackDialog(PayDetailSecondActivty.this, pay_result, new PayBackDialog.UpdataCallback() {
            @Override
            public void updatacallback(int type) {
                payResultDialog.dismiss();
                if (type != 1) {
                    paytest(mywxPayBean);//重新唤起支付
                }


            }
        });
        payResultDialog.show();
    }


    //状态栏 高度
    @Override
    public int getStatusBarHeight() {
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        if (statusBarHeight == 0) {
            statusBarHeight = 60;
        } else {
            statusBarHeight = frame.top;
        }
        return statusBarHeight;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放消息
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds a per-use price text for each channel of the selected product. For example, with name
     * "600积分", gift 100, amount "59.90" and a channel amount of "10", medal_final is 700,
     * singlemedalprice is 70 and finalprice is 59.90 / 70 ≈ 0.856, shown as "0.86元/次".
     */
    private void setmedalinfodes() {


        // 整理厂商名称，与积分对应关系，返还积分数，折算方法
        l_channel.clear();
        if (goodsinfo == null) {
            return;
        }
        // The product name must be digits once "积分" is removed; otherwise Integer.valueOf throws
        // NumberFormatException.
        String str_get = goodsinfo.getName().replace("积分", "");
        int medalbase = Integer.valueOf(str_get).intValue();//基准数
        int medal_final = (goodsinfo.getGift()) + medalbase;//最终获取的
        float float_suzhu = Float.parseFloat(goodsinfo.getAmount());//总的价格
        for (int i = 0; i < l_channel_chinese.size(); i++) {
            ChannelInfoBean.Data data = l_channel_chinese.get(i);
            l_channel_chinese.get(i).setDesname("中文" + data.getName() + ":");
            // This is float division because the divisor comes from parseFloat. A channel amount
            // of "0" gives Infinity, so finalprice becomes 0 and is shown as "0.00".
            float singlemedalprice = medal_final / Float.parseFloat(data.getAmount());
            float finalprice = float_suzhu / singlemedalprice;
            DecimalFormat format = new DecimalFormat();
            // Two decimals with at least one integer digit, using DecimalFormat's default
            // half-even rounding.
            format.applyPattern("###0.00;-###0.00");
            String str_final = format.format(finalprice);
            l_channel_chinese.get(i).setDesmoney(str_final + "元/次");


        }

        for (int i = 0; i < l_channel_english.size(); i++) {
            ChannelInfoBean.Data data = l_channel_english.get(i);
            l_channel_english.get(i).setDesname("英文" + data.getName() + ":");
            float singlemedalprice = medal_final / Float.parseFloat(data.getAmount());
            float finalprice = float_suzhu / singlemedalprice;

            DecimalFormat format = new DecimalFormat();
            format.applyPattern("###0.00;-###0.00");
            String str_final = format.format(finalprice);
            l_channel_english.get(i).setDesmoney(str_final + "元/次");

        }
        // Chinese entries come first, then English ones, so the indexes recorded below follow that
        // order.
        l_channel.addAll(l_channel_chinese);
        l_channel.addAll(l_channel_english);

        // 按渠道名称整理单价说明
        int i_ai_c = 0, i_rigong_c_xiao = 0, i_rigon_c_chu = 0, i_rigon_c_gao = 0, i_ai_e = 0, i_tongbuban = 0;
        String str_ai_c = "0", str_rigong_c_xiao = "0", str_rigon_c_chu = "0", str_rigon_c_gao = "", str_ai_e = "", str_tongbu = "";
        // Each entry is matched by substring in the else-if order, so the first matching branch
        // wins. A later entry that matches the same branch overwrites the earlier text, and for
        // the two sync editions the "中文" prefix is stripped.
        for (int k = 0; k < l_channel.size(); k++) {
            if (l_channel.get(k).getDesname().contains("中文AI批改")) {
                i_ai_c = k;
                str_ai_c = l_channel.get(k).getDesname() + " " + l_channel.get(k).getDesmoney();
            } else if (l_channel.get(k).getDesname().contains("中文真人批改(小学)")) {
                i_rigong_c_xiao = k;
                str_rigong_c_xiao = l_channel.get(k).getDesname() + " " + l_channel.get(k).getDesmoney();
            } else if (l_channel.get(k).getDesname().contains("中文真人批改(初中)")) {
                i_rigon_c_chu = k;
                str_rigon_c_chu = l_channel.get(k).getDesname() + " " + l_channel.get(k).getDesmoney();
            } else if (l_channel.get(k).getDesname().contains("中文真人批改(高中)")) {
                i_rigon_c_gao = k;
                str_rigon_c_gao = l_channel.get(k).getDesname() + " " + l_channel.get(k).getDesmoney();
            } else if (l_channel.get(k).getDesname().contains("英文AI批改")) {
                i_ai_e = k;
                str_ai_e = l_channel.get(k).getDesname() + " " + l_channel.get(k).getDesmoney();

            } else if (l_channel.get(k).getDesname().contains("教材同步版")) {
                i_tongbuban = k;
                str_tongbu = l_channel.get(k).getDesname() + " " + l_channel.get(k).getDesmoney();
                str_tongbu = str_tongbu.replace("中文", "");

            } else if (l_channel.get(k).getDesname().contains("平台同步版")) {
                str_tongbu = l_channel.get(k).getDesname() + " " + l_channel.get(k).getDesmoney();
                str_tongbu = str_tongbu.replace("中文", "");

            }
        }

        tv_danjia.setVisibility(View.VISIBLE);


        tv_danjia.setVisibility(View.GONE);

    }

    /**
     * Requests coupons usable for goodsinfo with quantity "1"; goodsinfo must be non-null. A parse
     * exception or null reply becomes INT_COUPONUSEABLE_FAULT.
     */
    private void getyouhuixinxi() {
        OkHttptool.getcouponlistbyusable(PreferenceHelper.getInstance(PayDetailSecondActivty.this).getToken(), goodsinfo.getId(), "1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new GsonBuilder().create();//生成Gson对象
                LogUtils.d("可用优惠券列表返回===" + result);
                try {
                    couponBean = gson.fromJson(result, CouponBean.class);
                    if (couponBean == null) {
                        mHandler.sendEmptyMessage(INT_COUPONUSEABLE_FAULT);
                        return;
                    }
                    if (couponBean.getStatus() == 0) {

                        // Stored before the message is posted, so handleMessage sees the new list
                        // when it runs.
                        l_coupon = couponBean.getData();
                        mHandler.sendEmptyMessage(INT_COUPONUSEABLE_SUCCESS);
                    } else {

                        mHandler.sendEmptyMessage(INT_COUPONUSEABLE_FAULT);
                    }
                } catch (Exception e) {

                    LogUtils.d("异常" + e.toString());
                    mHandler.sendEmptyMessage(INT_COUPONUSEABLE_FAULT);

                }


            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_COUPONUSEABLE_FAULT);
            }
        });
    }

    /**
     * Asks the server for the price after the coupon; both goodsinfo and couponinfo must be
     * non-null. It is called only from setcouponinfoui.
     */
    private void getresultprices() {
        OkHttptool.getcouponcalcfinalprice(PreferenceHelper.getInstance(PayDetailSecondActivty.this).getToken(), goodsinfo.getId(), "1", couponinfo.getId() + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new GsonBuilder().create();//生成Gson对象
                LogUtils.d("可用优惠券列表返回===" + result);
                try {
                    resultprices = gson.fromJson(result, JavaCallBean.class);
                    if (resultprices == null) {
                        mHandler.sendEmptyMessage(INT_COUPRICE_FAULT);
                        return;
                    }
                    if (resultprices.getStatus() == 0) {

                        //获取最终价格
                        mHandler.sendEmptyMessage(INT_COUPRICE_SUCCESS);
                    } else {

                        mHandler.sendEmptyMessage(INT_COUPRICE_FAULT);
                    }
                } catch (Exception e) {

                    LogUtils.d("异常" + e.toString());
                    mHandler.sendEmptyMessage(INT_COUPRICE_FAULT);

                }


            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_COUPONUSEABLE_FAULT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent, as when the selector closes without setting a result, leaves the current
        // coupon unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case INT_REQUEST_CODE://优惠券选择返回
                // Replaces the selected coupon with the one returned by the selector, then
                // refreshes its label and the final price.
                couponinfo = data.getExtras().getParcelable("couponinfo");//更新操作
                setcouponinfoui();
                break;
        }
    }

    /**
     * Shows the chosen coupon and then requests the final price. For useType 2 the price is a
     * fraction: "0.85" moves one place right to 8.5 and shows "已选8.5折", while "0.8" shows "已选8.0折"
     * because a double is turned into text. Other types show the price as a cash amount, for
     * example "-¥10".
     */
    private void setcouponinfoui() {
        tv_couponinfo_noselect.setVisibility(View.GONE);
        tv_couponinfo.setVisibility(View.VISIBLE);
        tv_couponinfo.setTextColor(Color.parseColor("#FFFF4C2A"));
        //couponinfo.getPrice // 满减是金额，折扣时是折扣数
        if (couponinfo.getUseType() == 2) {
            String designcount = "" + BigDecimal.valueOf(Double.parseDouble(couponinfo.getPrice())).movePointRight(1).doubleValue();
            tv_couponinfo.setText("已选" + designcount + "折");
        } else {
            String cashinfo = couponinfo.getPrice();
            tv_couponinfo.setText("-¥" + cashinfo);

        }
        getresultprices();

    }


    /**
     * 生成并显示二维码
     */
    private void erweimamarking() {
        String appid = "YOUR_WECHAT_APP_ID";
        //这里状态信息，传递token 到跳转页面，获取当前用户信息，进行下单

        String token = PreferenceHelper.getInstance(PayDetailSecondActivty.this).getToken();
        String encode = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this encode call does not
            // throw in practice.
            encode = URLEncoder.encode(token, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String erweimaurl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + appid + "&redirect_uri=https%3A%2F%2Fpay-web.example%2FpadPay&response_type=code&scope=snsapi_base&state="+encode+"#wechat_redirect";

        img_erweima.setImageBitmap(createQRImage(erweimaurl, 200, 200, null));
    }

    /**
     * 生成二维码Bitmap
     * <p>
     * content      待转换的文本内容
     * widthPix     二维码宽度
     * heightPix    二维码高度
     * logoBm       定义在二维码中心的logo图像
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
//            配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 keeps non-ASCII content intact, level H lets the code survive the most damage,
            // such as a logo drawn over its centre, and the margin is 2 modules.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别，这里选择最高H级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 2);

//            图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Pixels are stored row by row: with widthPix 200, the point x=3, y=2 lands at index
            // 2*200+3 = 403.
            int[] pixels = new int[widthPix * heightPix];
//            下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

//            生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);


            if (logoBm != null) {
                return addLogo(bitmap, logoBm);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {

        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }

        int srcwidth = src.getWidth();
        int srcheight = src.getHeight();
        int logowidth = logo.getWidth();
        int logoheight = logo.getHeight();

        if (srcwidth == 0 || srcheight == 0) {
            return null;
        }

        if (logowidth == 0 || logoheight == 0) {
            return src;
        }

        // Example: a 200-pixel QR and a 100-pixel logo give a scale of 200/5/100 = 0.4.
        float scale = srcwidth * 1.0f / 5 / logowidth;
        Bitmap bitmap = Bitmap.createBitmap(srcwidth, srcheight, Bitmap.Config.ARGB_8888);
        try {

            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // Scaling around the centre before drawing the logo at its unscaled centred position
            // keeps it centred. With the numbers above, the logo drawn from x=50 to 150 maps to 80
            // to 120, a 40-pixel logo in the middle.
            canvas.scale(scale, scale, srcwidth / 2, srcheight / 2);
            canvas.drawBitmap(logo, (srcwidth - logowidth) / 2, (srcheight - logoheight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

}
