/*
 * Loads one shop order from the backend on every resume and runs every action through the same
 * loop. A network call starts with a progress dialog, its callback parses the answer into a field
 * and posts a what-code to mHandler, and the handler dismisses the dialog and updates the screen.
 * orderData and addressData are filled only by getorderdesinfo, and setorderui and the click
 * handlers read them; onClick does nothing until the first load succeeds. Paying spans several
 * calls: getpayinfo, then paytest hands the prepay data to WeChat and sets istopay, and the next
 * onResume runs getcheckorderinfos, whose answer opens the result dialog and clears istopay.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.OrderfordesAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyaddressBean;
import com.sylenex.nhstudent.bean.OrderCheckwxBean;
import com.sylenex.nhstudent.bean.OrderForShopingBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.bean.ShopingGoodBean;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.utils.DeleteAddressDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PayBackForShopingDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ShopingKefuDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 订单详情 of one shop order ("orderId"; URL_SHOPCAR_ORDER_DES): status, delivery address, goods,
 * prices, order number, and the actions the status allows, the same as a row of the order list
 * (OrderForShopingFragment): pay, change address, confirm receipt, logistics, after-sale, delete,
 * buy again. With "isalterdialog" (coming back from WeChat Pay on the checkout screen) the
 * payment state is asked first and shown in PayBackForShopingDialog.
 */
public class OrderDesActtivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound by ButterKnife, unlike the other views, which initViews looks up by hand; setorderui
     * shows or hides it as a whole.
     */
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;

    private TextView tv_ordertype, tv_address, tv_address_fahuo, tv_address_wancheng, tv_userinfo,
            tv_addressdes, tv_orderno, tv_ordertime, tv_xianjia, tv_yuanjia, tv_wuliu_zuixin,
            tv_copyjiaoyidanhao, tv_quzhifu, tv_querenshouhuo, tv_xiugaidizhi, tv_shenqingshouhou,
            tv_shanchudingdan, tv_chongxingoumai;
    private LinearLayout linear_address_putong, linear_address_fahuo, linear_address_yiwancheng;
    private RelativeLayout relative_wuliuinfo;
    private RecyclerView recyclerview;
    private OrderfordesAdapter orderfordesAdapter;
    /**
     * The list given to the adapter when it is built; 重新购买 copies it into the intent for
     * MakeSureOrderActtivity.
     */
    private List<ShopingGoodBean> l_goods = new ArrayList<>();

    /**
     * Set once from the intent extra "orderId". The details and payment-state requests use it,
     * while confirm-receipt, delete, pay and change-address use orderData.getId() instead.
     */
    private String orderId = "";
    /**
     * Null until the first details answer parses; onClick returns early while it is null, so every
     * action handler can dereference it.
     */
    private OrderForShopingBean.Data orderData;
    /**
     * Parsed from the order's appMallUserAddress object. It is null when that object is absent or
     * not an object; the address texts then become empty and tv_userinfo keeps whatever it showed.
     */
    private MyaddressBean.Data addressData;
    /**
     * Server msg of the latest details answer, read before the status is checked so the failure
     * toast can show it; when it is empty the toast falls back to 数据异常！.
     */
    private String orderdesmsg = "";
    /**
     * Answer of the last confirm-receipt or delete call, shared by both; callbeanmsg takes its msg
     * for the failure toast.
     */
    private JavaCallBean optionCallBean;
    /**
     * Written on the network callback and read in mHandler only after the matching what-code has
     * been posted.
     */
    private PrePayResultJavaBean prePayResultJavaBean;
    private OrderCheckwxBean checkwxbean;
    /** The payment state is asked on the next resume: after a pay request, or at once with "isalterdialog". */
    private boolean istopay = false;

    /**
     * Matched in onRequestPermissionsResult so that only the CALL_PHONE request made by call()
     * leads to a redial.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Number from the last call() attempt, kept so it can still be dialled once the permission is
     * granted.
     */
    private String pendingPhone = "";
    /**
     * what-codes posted to mHandler. Each request has a success and a fault code, and the switch
     * only needs them to be distinct.
     */
    private static final int INT_ORDERDES_SUCCESS = 0;
    private static final int INT_ORDERDES_FAULT = 1;
    private static final int INT_RECEIVEGOOD_SUCCESS = 18;
    private static final int INT_RECEIVEGOOD_FAULT = 19;
    private static final int INT_ORDERDEL_SUCCESS = 8;
    private static final int INT_ORDERDEL_FAULT = 9;
    private static final int INT_ORDER_SUCCESS = 100;
    private static final int INT_ORDER_FAULT = 101;
    private static final int INT_WXCHECK_SUCCESS = 102;
    private static final int INT_WXCHECK_FAULT = 103;
    /**
     * Posted when the details answer has status 10006; the handler then calls tologin() instead of
     * showing a toast.
     */
    private static final int TOKEN_LOST = 15;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_orderdes;
    }

    @Override
    protected void initViews() {
        // Without extras, orderId stays "" and istopay stays false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId", "");
            // A true value makes the very first onResume ask for the payment state.
            istopay = bundle.getBoolean("isalterdialog", false);
        }
        tv_ordertype = findViewById(R.id.tv_ordertype);
        tv_address = findViewById(R.id.tv_address);
        tv_address_fahuo = findViewById(R.id.tv_address_fahuo);
        tv_address_wancheng = findViewById(R.id.tv_address_wancheng);
        tv_userinfo = findViewById(R.id.tv_userinfo);
        tv_addressdes = findViewById(R.id.tv_addressdes);
        tv_orderno = findViewById(R.id.tv_orderno);
        tv_ordertime = findViewById(R.id.tv_ordertime);
        tv_xianjia = findViewById(R.id.tv_xianjia);
        tv_yuanjia = findViewById(R.id.tv_yuanjia);
        tv_wuliu_zuixin = findViewById(R.id.tv_wuliu_zuixin);
        tv_copyjiaoyidanhao = findViewById(R.id.tv_copyjiaoyidanhao);
        tv_quzhifu = findViewById(R.id.tv_quzhifu);
        tv_querenshouhuo = findViewById(R.id.tv_querenshouhuo);
        tv_xiugaidizhi = findViewById(R.id.tv_xiugaidizhi);
        tv_shenqingshouhou = findViewById(R.id.tv_shenqingshouhou);
        tv_shanchudingdan = findViewById(R.id.tv_shanchudingdan);
        tv_chongxingoumai = findViewById(R.id.tv_chongxingoumai);
        linear_address_putong = findViewById(R.id.linear_address_putong);
        linear_address_fahuo = findViewById(R.id.linear_address_fahuo);
        linear_address_yiwancheng = findViewById(R.id.linear_address_yiwancheng);
        relative_wuliuinfo = findViewById(R.id.relative_wuliuinfo);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderfordesAdapter = new OrderfordesAdapter(this, l_goods, new OrderfordesAdapter.CallBack() {
            @Override
            public void call(int posi) {
            }
        });
        recyclerview.setAdapter(orderfordesAdapter);
    }

    @Override
    protected void setDate() {
        setHeadTitle("订单详情");
        setBackShow(true);
        tv_copyjiaoyidanhao.setOnClickListener(this);
        tv_quzhifu.setOnClickListener(this);
        tv_querenshouhuo.setOnClickListener(this);
        tv_xiugaidizhi.setOnClickListener(this);
        tv_shenqingshouhou.setOnClickListener(this);
        tv_shanchudingdan.setOnClickListener(this);
        tv_chongxingoumai.setOnClickListener(this);
        // The logistics row gets its listener even while hidden; it can only be tapped once
        // setorderui shows it for an order with a tracking number.
        relative_wuliuinfo.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, e.g. after changing the address or paying.
        getorderdesinfo();
        // Both requests start together, so the payment-state answer can arrive before the details;
        // the dialog's price then falls back to 0.00.
        if (istopay) {
            getcheckorderinfos();
        }
    }

    @Override
    public void onClick(View v) {
        // Every action needs the loaded order, so taps before the first successful load are
        // ignored.
        if (orderData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_copyjiaoyidanhao:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order number, not the tracking number.
                cm.setPrimaryClip(ClipData.newPlainText("Label", orderData.getOrderNo()));
                ToastUtils.toast(this, "已复制到粘贴板");
                break;
            case R.id.tv_quzhifu:
                getpayinfo();
                break;
            case R.id.tv_querenshouhuo:
                getmakegetgoodsnfos();
                break;
            case R.id.tv_xiugaidizhi: {
                // An order without an address sends an empty addressid, and the order's own id
                // goes along. onResume reloads the details when this screen comes back.
                Intent intent = new Intent(this, ChangeMyaddressActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("selectaddress", "selectaddress");
                bundle.putString("addressid", addressData == null ? "" : addressData.getId());
                bundle.putString("orderid", orderData.getId());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.relative_wuliuinfo: {
                Intent intent = new Intent(this, WuliuActtivity.class);
                Bundle bundle = new Bundle();
                // The logistics screen gets the tracking number and type, the order number and the
                // joined address text from getaddressdes.
                bundle.putString("trackingNumber", orderData.getTrackingNumber());
                bundle.putString("addressdes", getaddressdes());
                bundle.putString("orderno", orderData.getOrderNo());
                bundle.putString("trackingType", orderData.getTrackingType());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.tv_shenqingshouhou:
                // The dialog hands back a phone number, and call() dials it, first asking for
                // CALL_PHONE if needed.
                new ShopingKefuDialog(this, new ShopingKefuDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String phone) {
                        call(phone);
                    }
                }).show();
                break;
            case R.id.tv_shanchudingdan:
                // The delete request runs only from the dialog's confirm callback; on success the
                // handler closes this screen.
                new DeleteAddressDialog(this, "是否删除此订单?", new DeleteAddressDialog.MessageCallBack() {
                    @Override
                    public void messagecallback() {
                        getdelorderinfos();
                    }
                }).show();
                break;
            case R.id.tv_chongxingoumai: {
                Intent intent = new Intent(this, MakeSureOrderActtivity.class);
                Bundle bundle = new Bundle();
                // The goods go under the key carsinfoo as a new ArrayList built from l_goods, not
                // as the adapter's list itself.
                bundle.putParcelableArrayList("carsinfoo", (ArrayList<? extends Parcelable>) new ArrayList<>(l_goods));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Joins province, city, county and street with no separator and treats each null part as
     * empty. For example, parts P, null, C and D give "PCD", and no address at all gives "".
     */
    private String getaddressdes() {
        if (addressData == null) {
            return "";
        }
        return nulltoempty(addressData.getProvince()) + nulltoempty(addressData.getCity())
                + nulltoempty(addressData.getCounty()) + nulltoempty(addressData.getAddress());
    }

    private static String nulltoempty(String s) {
        return s == null ? "" : s;
    }

    /**
     * The answer's data is one order in the shape of an order-list row; its address part has the
     * shape of an address-book entry.
     */
    private void getorderdesinfo() {
        // Dismissed by whichever of the three what-codes the callback posts: success, fault or
        // token lost.
        showProgressDialog(" 信息获取中...");
        OkHttptool.getorderdesinfo(PreferenceHelper.getInstance(this).getToken(), orderId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("订单详情====" + response);
                try {
                    JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                    // A missing status becomes -1, so it falls into the fault branch below.
                    int status = root.has("status") ? root.get("status").getAsInt() : -1;
                    orderdesmsg = root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : "";
                    // Checked before the data, so a lost login goes to tologin() and not to the
                    // error toast.
                    if (status == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                        return;
                    }
                    JsonElement data = root.get("data");
                    // Only status 0 with data that is a JSON object counts; null, array or
                    // primitive data is a fault.
                    if (status != 0 || data == null || !data.isJsonObject()) {
                        mHandler.sendEmptyMessage(INT_ORDERDES_FAULT);
                        return;
                    }
                    Gson gson = new Gson();
                    // Any parse error here or for the address lands in the catch and posts the
                    // fault code.
                    orderData = gson.fromJson(data, OrderForShopingBean.Data.class);
                    JsonElement address = data.getAsJsonObject().get("appMallUserAddress");
                    addressData = address != null && address.isJsonObject() ? gson.fromJson(address, MyaddressBean.Data.class) : null;
                    mHandler.sendEmptyMessage(INT_ORDERDES_SUCCESS);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ORDERDES_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ORDERDES_FAULT);
            }
        });
    }

    /**
     * Runs only from INT_ORDERDES_SUCCESS, so orderData is set. It redraws the whole screen from
     * orderData and addressData each time, so a reload after confirm-receipt or an address change
     * needs nothing more.
     */
    private void setorderui() {
        int status = orderData.getStatus();
        String statustext;
        // Status codes 0 to 6 have labels; any other value shows 未知状态.
        switch (status) {
            case 0: statustext = "待支付"; break;
            case 1: statustext = "已取消"; break;
            case 2: statustext = "待发货"; break;
            case 3: statustext = "已发货"; break;
            case 4: statustext = "已完成"; break;
            case 5: statustext = "已退款"; break;
            case 6: statustext = "已退货"; break;
            default: statustext = "未知状态"; break;
        }
        tv_ordertype.setText(statustext);
        // Buttons per status, as in the order list.
        tv_quzhifu.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        tv_xiugaidizhi.setVisibility(status == 0 || status == 2 ? View.VISIBLE : View.GONE);
        tv_querenshouhuo.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        // For example, status 3 (已发货) shows confirm receipt and after-sale, while status 0 (待支付)
        // shows pay and change address.
        tv_shenqingshouhou.setVisibility(status >= 2 && status <= 4 || status > 6 ? View.VISIBLE : View.GONE);
        tv_shanchudingdan.setVisibility(status == 1 || status == 4 || status > 6 ? View.VISIBLE : View.GONE);
        tv_chongxingoumai.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // The bar itself shows only for status ≤ 4, so for 5 and 6 no button is visible, whatever
        // the lines above set.
        linear_bottom.setVisibility(status <= 4 ? View.VISIBLE : View.GONE);

        // The same joined address fills all three address blocks. The lines below pick one: 已发货
        // (3) and 已完成 (4) each have their own block, and every other status uses the plain one.
        String addressdes = getaddressdes();
        tv_address.setText(addressdes);
        tv_address_fahuo.setText(addressdes);
        tv_address_wancheng.setText(addressdes);
        tv_addressdes.setText(addressdes);
        // Without an address, the user line is left as it was.
        if (addressData != null) {
            tv_userinfo.setText(nulltoempty(addressData.getUserName()) + "  " + nulltoempty(addressData.getPhone()));
        }
        linear_address_putong.setVisibility(status == 3 || status == 4 ? View.GONE : View.VISIBLE);
        linear_address_fahuo.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        linear_address_yiwancheng.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        // The logistics row shows only for a non-empty tracking number, and its text is that
        // number.
        if (!TextUtils.isEmpty(orderData.getTrackingNumber())) {
            relative_wuliuinfo.setVisibility(View.VISIBLE);
            tv_wuliu_zuixin.setText("物流单号：" + orderData.getTrackingNumber());
        } else {
            relative_wuliuinfo.setVisibility(View.GONE);
        }

        tv_orderno.setText(orderData.getOrderNo());
        // The payment deadline is shown only for an unpaid order with a deadline; otherwise the
        // line is cleared.
        if (status == 0 && !TextUtils.isEmpty(orderData.getOrderTimeLift())) {
            tv_ordertime.setText("支付截止：" + orderData.getOrderTimeLift());
        } else {
            tv_ordertime.setText("");
        }
        // A null goods list is treated as empty, which gives an original total of ¥0.00 and an
        // empty goods list.
        List<ShopingGoodBean> goods = orderData.getAppMallProductSons();
        if (goods == null) {
            goods = new ArrayList<>();
        }
        // Prices are in cents: the original total sums originPrice (or sellPrice) times count.
        float yuanjia = 0;
        for (ShopingGoodBean good : goods) {
            // An empty originPrice falls back to sellPrice. A price that does not parse, or is
            // null, is logged and skipped, so it adds nothing to the total.
            String price = TextUtils.isEmpty(good.getOriginPrice()) ? good.getSellPrice() : good.getOriginPrice();
            try {
                yuanjia += Float.parseFloat(price) * good.getSum();
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // Converts cents to yuan with two decimals. For example, goods at 1990 × 2 and 500 × 1 sum
        // to 4480 and show ¥44.80; an actualPay of 4000 shows ¥40.00.
        tv_yuanjia.setText("¥" + df.format(yuanjia / 100));
        tv_xianjia.setText("¥" + df.format(((float) orderData.getActualPay()) / 100));
        // The adapter gets the same list whose prices were just summed.
        orderfordesAdapter.setdata(goods);
    }

    /**
     * Returns null on malformed JSON, so the callers treat it like any other non-zero status.
     */
    private JavaCallBean parsecallbean(String response) {
        try {
            return new Gson().fromJson(response, JavaCallBean.class);
        } catch (Exception e) {
            LogUtils.d(e.toString());
            return null;
        }
    }

    /**
     * Reached only from the confirm-receipt button, which shows for status 3. On success the
     * handler reloads the details rather than finishing.
     */
    private void getmakegetgoodsnfos() {
        showProgressDialog("确认收货中...");
        OkHttptool.receiveorder(PreferenceHelper.getInstance(this).getToken(), orderData.getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                optionCallBean = parsecallbean(response);
                // Only status 0 counts as success. A null bean or any other status posts the fault
                // code, whose toast shows the bean's msg if there is one.
                mHandler.sendEmptyMessage(optionCallBean != null && optionCallBean.getStatus() == 0 ? INT_RECEIVEGOOD_SUCCESS : INT_RECEIVEGOOD_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_RECEIVEGOOD_FAULT);
            }
        });
    }

    /**
     * On success the handler shows 删除成功！ and finishes this screen instead of reloading it.
     */
    private void getdelorderinfos() {
        showProgressDialog("删除订单中...");
        OkHttptool.orderdel(PreferenceHelper.getInstance(this).getToken(), orderData.getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                optionCallBean = parsecallbean(response);
                mHandler.sendEmptyMessage(optionCallBean != null && optionCallBean.getStatus() == 0 ? INT_ORDERDEL_SUCCESS : INT_ORDERDEL_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ORDERDEL_FAULT);
            }
        });
    }

    /**
     * Asks the backend for prepay data for this order. On status 0 the handler passes the data to
     * WeChat; otherwise a centred toast shows the server msg or a purchase-limit hint.
     */
    private void getpayinfo() {
        showProgressDialog("支付中...");
        OkHttptool.getshoppayorder(PreferenceHelper.getInstance(this).getToken(), orderData.getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d("onSuccess", "onSuccess====" + response);
                try {
                    prePayResultJavaBean = new Gson().fromJson(response, PrePayResultJavaBean.class);
                    mHandler.sendEmptyMessage(prePayResultJavaBean != null && prePayResultJavaBean.getStatus() == 0 ? INT_ORDER_SUCCESS : INT_ORDER_FAULT);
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

    /**
     * Fills a PayReq field by field from the prepay data and sends it through the WeChat SDK, with
     * packageValue set to the fixed Sign=WXPay value the SDK uses for app payments. Nothing here
     * waits for the result; the state is asked for later from onResume.
     */
    private void paytest(WxPayBean wxPayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        api.sendReq(request);
    }

    /**
     * Asks for the payment state of orderId, taken from the intent, so it works even before
     * orderData has loaded. Both outcomes clear istopay in the handler, so each payment is checked
     * only once.
     */
    private void getcheckorderinfos() {
        showProgressDialog("查询中...");
        OkHttptool.checkwxorder(PreferenceHelper.getInstance(this).getToken(), orderId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("查询中详情====", response);
                try {
                    checkwxbean = new Gson().fromJson(response, OrderCheckwxBean.class);
                    mHandler.sendEmptyMessage(checkwxbean != null && checkwxbean.getStatus() == 0 ? INT_WXCHECK_SUCCESS : INT_WXCHECK_FAULT);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_WXCHECK_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WXCHECK_FAULT);
            }
        });
    }

    /**
     * Dials only with CALL_PHONE granted; otherwise asks for it and dials the same number once
     * granted.
     */
    public void call(String telPhone) {
        // Saved before the permission check so that onRequestPermissionsResult can retry with the
        // same number.
        pendingPhone = telPhone;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + telPhone));
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Redials only for this request code with a granted first result; a denial or an empty
        // result array does nothing. call() then checks again and, now that permission is granted,
        // dials.
        if (requestCode == REQUEST_CALL_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            call(pendingPhone);
        }
    }

    /**
     * Prefers the server's msg from optionCallBean and falls back to the given default.
     */
    private String callbeanmsg(String defaultmsg) {
        if (optionCallBean != null && !TextUtils.isEmpty(optionCallBean.getMsg())) {
            return optionCallBean.getMsg();
        }
        return defaultmsg;
    }

    /**
     * Built along with the activity on the main thread, so all screen updates run there; the
     * network callbacks only set fields and post codes.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_ORDERDES_SUCCESS:
                    dismissProgressDialog();
                    setorderui();
                    break;
                case INT_ORDERDES_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(OrderDesActtivity.this, TextUtils.isEmpty(orderdesmsg) ? "数据异常！" : orderdesmsg);
                    break;
                case TOKEN_LOST:
                    dismissProgressDialog();
                    tologin();
                    break;
                // Both success codes share the dismissal. Delete then finishes, while
                // confirm-receipt reloads so setorderui redraws with the new status.
                case INT_RECEIVEGOOD_SUCCESS:
                case INT_ORDERDEL_SUCCESS:
                    dismissProgressDialog();
                    if (msg.what == INT_ORDERDEL_SUCCESS) {
                        ToastUtils.toast(OrderDesActtivity.this, "删除成功！");
                        finish();
                    } else {
                        getorderdesinfo();
                    }
                    break;
                case INT_RECEIVEGOOD_FAULT:
                case INT_ORDERDEL_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(OrderDesActtivity.this, callbeanmsg("数据异常！"));
                    break;
                case INT_ORDER_SUCCESS: {
                    dismissProgressDialog();
                    PrePayResultJavaBean.Data datasbean = prePayResultJavaBean.getData();
                    // The prepay fields are copied one for one into a WxPayBean for paytest.
                    WxPayBean wxPayBean = new WxPayBean();
                    wxPayBean.setAppid(datasbean.getAppid());
                    wxPayBean.setPartnerid(datasbean.getPartnerid());
                    wxPayBean.setPrepayid(datasbean.getPrepayid());
                    wxPayBean.setNoncestr(datasbean.getNoncestr());
                    wxPayBean.setTimestamp(datasbean.getTimestamp());
                    wxPayBean.setSign(datasbean.getSign());
                    paytest(wxPayBean);
                    // Asked again in onResume, when WeChat hands back.
                    istopay = true;
                    break;
                }
                case INT_ORDER_FAULT: {
                    dismissProgressDialog();
                    // prePayResultJavaBean is null when parsing failed; the hint text shows then,
                    // and also when msg is empty.
                    String ordermsg = prePayResultJavaBean == null ? null : prePayResultJavaBean.getMsg();
                    ToastUtils.toastcenter(OrderDesActtivity.this, TextUtils.isEmpty(ordermsg) ? "请检查购买限制要求，再下单购买" : ordermsg);
                    break;
                }
                case INT_WXCHECK_SUCCESS: {
                    dismissProgressDialog();
                    istopay = false;
                    // Price from actualPay in cents, e.g. 4000 becomes 40.00; it is 0.00 while the
                    // details have not loaded yet.
                    String price = orderData == null ? "0.00" : new DecimalFormat("0.00").format(((float) orderData.getActualPay()) / 100);
                    // The dialog gets the payment status from the check answer, and both of its
                    // callbacks reload the order so its new status shows.
                    new PayBackForShopingDialog(OrderDesActtivity.this, checkwxbean.getData().getStatus(), price, new PayBackForShopingDialog.UpdataCallback() {
                        @Override
                        public void updatacallback() {
                            getorderdesinfo();
                        }

                        @Override
                        public void okcallback() {
                            getorderdesinfo();
                        }
                    }).show();
                    break;
                }
                case INT_WXCHECK_FAULT: {
                    dismissProgressDialog();
                    // Cleared on failure as well, so a failed check is not repeated on the next
                    // resume.
                    istopay = false;
                    String msg2 = checkwxbean == null ? null : checkwxbean.getMsg();
                    ToastUtils.toast(OrderDesActtivity.this, TextUtils.isEmpty(msg2) ? "数据异常！" : msg2);
                    break;
                }
                default:
                    break;
            }
        }
    };
}
