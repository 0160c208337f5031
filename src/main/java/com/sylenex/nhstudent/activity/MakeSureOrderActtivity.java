/*
 * Drives the order confirmation screen for a cart passed in through the launching intent. The
 * screen lists the cart lines, shows their total and line count, and loads the user's addresses to
 * preselect one; a picker screen started through activityResultLauncher can replace that choice.
 * Checkout first creates the order on the server and then opens a pay dialog; confirming it
 * fetches prepay parameters and hands them to the WeChat SDK. Every network callback only posts a
 * message code to mHandler, which does all UI work. When the activity resumes after a pay launch,
 * it opens the order detail screen and finishes.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ShopcarfororderAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CreateOrderForDingdingRequestBean;
import com.sylenex.nhstudent.bean.MakesureorderBean;
import com.sylenex.nhstudent.bean.MyaddressBean;
import com.sylenex.nhstudent.bean.PayBackBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.bean.ShopingGoodBean;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.utils.AlterPayDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PayBackDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MakeSureOrderActtivity extends BaseActivity implements View.OnClickListener {
    ShopcarfororderAdapter shopcarfororderAdapter;
    RecyclerView recyclerview;
    TextView tv_moneyall;
    TextView tv_jiesuan;
    TextView tv_jijian;
    LinearLayout linear_xuanzedizhi;
    LinearLayout linear_xuanzedizhi_one;
    TextView tv_address;
    TextView tv_addressdes;
    TextView tv_userinfo;
    /**
     * Cart lines from the intent; each getSellPrice string is parsed as a float in hundredths of
     * the displayed currency unit and multiplied by getSum for totals.
     */
    List<ShopingGoodBean> l_car = new ArrayList<>();
    List<MyaddressBean.Data> l_address = new ArrayList<>();
    MyaddressBean addressBean;
    public static final int INT_MYADDRESS_SUCCESS = 0;
    private static final int INT_MYADDRESS_FAULT = 1;
    MyaddressBean.Data myaddressbean;
    /**
     * Last create-order response; onClick checks it to decide whether to create a new order or
     * reuse this one.
     */
    MakesureorderBean orderback;
    public static final int INT_NEWORDER_SUCCESS = 10;
    private static final int INT_NEWORDER_FAULT = 11;
    private static final int INT_NEWORDER_STATUS_FAULT = 12;
    View view_zhuangshixian;
    PrePayResultJavaBean prePayResultJavaBean;
    private PayBackBean payBackBean;
    private PayBackBean.Data pay_result;

    /**
     * Set from the created order in alterpaydialoginfo, then sent to the prepay request and to the
     * order detail screen.
     */
    private String orderId = "";
    private static final int INT_ORDER_SUCCESS = 100;
    private static final int INT_ORDER_FAULT = 101;
    /**
     * Together with str_order and mywxPayBean, marks that WeChat pay was launched so onResume can
     * leave for the order detail screen.
     */
    private boolean istopay = false;
    private WxPayBean mywxPayBean = null;
    private String str_order = "";
    private String allprices = "";
    PayBackDialog payResultDialog;
    AlterPayDialog alterPayDialog;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void setDate() {

        setHeadTitle("确认订单");
        setBackShow(true);
        initclick();
        getmyaddressesinfo();
        setallmoneyinfo();
        // AndroidX requires this registration before the activity reaches STARTED. It also relies
        // on initViews having already run, because initclick and this callback use the views found
        // there.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                LogUtils.d("registerForActivityResult");
                // Only result code 10000 carries a chosen address under the "myaddressbean" key;
                // any other result keeps the current address and layout.
                if (result.getResultCode() == 10000) {
                    Intent data = result.getData();
                    LogUtils.d("");
                    Bundle bundle = data.getExtras();
                    myaddressbean = new MyaddressBean.Data();
                    myaddressbean = bundle.getParcelable("myaddressbean");
                    tv_address.setText(myaddressbean.getProvince() + myaddressbean.getCity() + myaddressbean.getCounty());
                    tv_addressdes.setText(myaddressbean.getAddress());
                    tv_userinfo.setText(myaddressbean.getUserName() + "  " + myaddressbean.getPhone());
                    // Swaps the empty "choose address" row for the filled one, as
                    // setmydefaultaddress does when addresses exist.
                    linear_xuanzedizhi.setVisibility(View.GONE);
                    linear_xuanzedizhi_one.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        // Must run before initrecyclerview, because the adapter is built with whatever list l_car
        // holds at that moment.
        getdatefromintent();
        view_zhuangshixian = findViewById(R.id.view_zhuangshixian);
        recyclerview = findViewById(R.id.recyclerview);
        tv_moneyall = findViewById(R.id.tv_moneyall);
        tv_jiesuan = findViewById(R.id.tv_jiesuan);
        tv_jijian = findViewById(R.id.tv_jijian);
        linear_xuanzedizhi = findViewById(R.id.linear_xuanzedizhi);
        linear_xuanzedizhi_one = findViewById(R.id.linear_xuanzedizhi_one);
        tv_address = findViewById(R.id.tv_address);
        tv_addressdes = findViewById(R.id.tv_addressdes);
        tv_userinfo = findViewById(R.id.tv_userinfo);
        initrecyclerview();
    }

    private void getdatefromintent() {

        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            l_car = bundle.getParcelableArrayList("carsinfoo");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

    }

    private void initrecyclerview() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        shopcarfororderAdapter = new ShopcarfororderAdapter(this, l_car, new ShopcarfororderAdapter.ShopcarCallBack() {
            @Override
            public void setcallbackimg(int position) {
            }
        });
        recyclerview.setAdapter(shopcarfororderAdapter);

    }

    private void initclick() {
        tv_jiesuan.setOnClickListener(this);
        linear_xuanzedizhi.setOnClickListener(this);
        linear_xuanzedizhi_one.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Both address rows open the same picker; they differ only in the addressid passed, which
        // is empty when no address is shown yet.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.linear_xuanzedizhi:
                intent.setClass(MakeSureOrderActtivity.this, ChangeMyaddressActivty.class);
                bundle.putString("selectaddress", "selectaddress");
                bundle.putString("addressid", "");
                intent.putExtras(bundle);
                activityResultLauncher.launch(intent);
                break;
            case R.id.linear_xuanzedizhi_one:
                intent.setClass(MakeSureOrderActtivity.this, ChangeMyaddressActivty.class);
                bundle.putString("selectaddress", "selectaddress");
                // This row is visible only after myaddressbean has been set, either by
                // setmydefaultaddress or by a picker result.
                bundle.putString("addressid", myaddressbean.getId());
                intent.putExtras(bundle);
                activityResultLauncher.launch(intent);
                break;
            case R.id.tv_jiesuan:
                // Once a create-order call has returned status 0, a second tap goes straight to
                // the pay dialog for that same order instead of creating another one.
                if (orderback == null || orderback.getStatus() != 0) {
                    //提交订单，  完成之后   提示一个弹框，   然后  跳转到订单详情
                    updateorder();
                } else {
                    //直接支付
                    alterpaydialoginfo();
                }


                break;

        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_makesureorder;
    }


    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        LogUtils.d("istopay=" + istopay + "  str_order==" + str_order);
        // All three values are set only in the INT_ORDER_SUCCESS branch, so ordinary resumes do
        // nothing. After returning from WeChat, the screen always moves to the order detail with
        // the dialog flag set, and the payment result is not read here.
        if (istopay && !TextUtils.isEmpty(str_order) && mywxPayBean != null) {
//            支付页面调起退出的时候，  如果  istopay   true   并且 返回值非空  说明在  支付页面调起后退出来的

            {
                Intent intent = new Intent(MakeSureOrderActtivity.this, OrderDesActtivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putBoolean("isalterdialog", true);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
    }

    private void getmyaddressesinfo() {
        // Status 0 is success. A nonzero status, a null parse result, a parse exception or a
        // network failure all map to INT_MYADDRESS_FAULT, whose toast prefers the server's msg.
        String token = PreferenceHelper.getInstance(this).getToken();
        showProgressDialog(" 获取中...");
        OkHttptool.getmyaddresslist(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的地址列表====", string);
                try {
                    addressBean = gson.fromJson(string, MyaddressBean.class);
                    if (addressBean != null) {
                        if (addressBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_MYADDRESS_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_MYADDRESS_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_MYADDRESS_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_MYADDRESS_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MYADDRESS_FAULT);
            }
        });

    }

    /**
     * Message codes are grouped per request (0–1 addresses, 10–12 order creation, 100–101 prepay)
     * so one handler serves all three calls. The no-argument Handler binds to the looper of the
     * thread that builds the activity.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NEWORDER_SUCCESS://生成订单返回成功；
                    dismissProgressDialog();
                    alterpaydialoginfo();
                    break;
                case INT_NEWORDER_FAULT:  // 生成订单返回失败
                    dismissProgressDialog();
                    String temp = "数据异常！";
                    if (null != orderback && !TextUtils.isEmpty(orderback.getMsg())) {
                        temp = orderback.getMsg();
                    }
                    ToastUtils.toast(MakeSureOrderActtivity.this, temp);
                    break;
                // Raised for create-order status 9999; it shows the same server message or
                // fallback text as INT_NEWORDER_FAULT.
                case INT_NEWORDER_STATUS_FAULT:  // 生成订单返回失败
                    dismissProgressDialog();
                    String temp1 = "数据异常！";
                    if (null != orderback && !TextUtils.isEmpty(orderback.getMsg())) {
                        temp1 = orderback.getMsg();
                    }
                    ToastUtils.toast(MakeSureOrderActtivity.this, temp1);
                    break;
                case INT_MYADDRESS_SUCCESS://地址获取成功；
                    dismissProgressDialog();
                    setmydefaultaddress();
                    break;
                case INT_MYADDRESS_FAULT://地址失败

                    dismissProgressDialog();
                    String temp2 = "数据异常！";
                    if (null != addressBean && !TextUtils.isEmpty(addressBean.getMsg())) {
                        temp2 = addressBean.getMsg();
                    }
                    ToastUtils.toast(MakeSureOrderActtivity.this, temp2);
                    break;

                case INT_ORDER_SUCCESS://返回成功；
                    dismissProgressDialog();

                    // Reached only when getpayinfo parsed status 0, so prePayResultJavaBean is set
                    // here. Its signed fields are copied unchanged into WxPayBean.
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
                    // The pay state is written right after launching WeChat so that onResume finds
                    // it when the user comes back to this screen.
                    str_order = "";
                    istopay = true;
                    mywxPayBean = wxPayBean;
                    str_order = data.getOrderNo();

                    break;
                case INT_ORDER_FAULT:  // 返回失败

                    dismissProgressDialog();
                    String temp3 = "请检查购买限制要求，再下单购买";
                    if (null != prePayResultJavaBean && !TextUtils.isEmpty(prePayResultJavaBean.getMsg())) {
                        temp3 = prePayResultJavaBean.getMsg();
                    }

                    ToastUtils.toastcenter(MakeSureOrderActtivity.this, temp3);
                    break;
            }
        }
    };

    private void setmydefaultaddress() {
        // Clearing first keeps repeated loads from duplicating entries.
        l_address.clear();
        l_address.addAll(addressBean.getData());
        if (l_address.size() > 0) {
            linear_xuanzedizhi.setVisibility(View.GONE);
            linear_xuanzedizhi_one.setVisibility(View.VISIBLE);
            // There is no break, so if several entries have isDefault "1" the last one wins. For
            // example, defaults at indexes 1 and 3 select index 3.
            for (int i = 0; i < l_address.size(); i++) {

                if (l_address.get(i).getIsDefault().equalsIgnoreCase("1")) {
                    myaddressbean = l_address.get(i);
                }
            }

            // The first address is used only when no default matched and no address was chosen
            // earlier. A picker result that arrived before this list keeps its choice.
            if (myaddressbean == null) {
                myaddressbean = l_address.get(0);
            }

            tv_address.setText(myaddressbean.getProvince() + myaddressbean.getCity() + myaddressbean.getCounty());
            tv_addressdes.setText(myaddressbean.getAddress());
            tv_userinfo.setText(myaddressbean.getUserName() + "  " + myaddressbean.getPhone());

        } else {

            linear_xuanzedizhi.setVisibility(View.VISIBLE);
            linear_xuanzedizhi_one.setVisibility(View.GONE);
        }


    }

    private void setallmoneyinfo() {
        // Same sum as in updateorder and alterpaydialoginfo. For example, sellPrice "1250" with
        // sum 2 plus "300" with sum 1 gives 2800, shown as ¥28.00.
        float money = 0;
        for (int i = 0; i < l_car.size(); i++) {
            float price = Float.parseFloat(l_car.get(i).getSellPrice());
            money += price * l_car.get(i).getSum();
        }
        // The pattern "0.00" always gives two decimals, so 2800/100 prints 28.00 and 5 prints
        // 0.05.
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        tv_moneyall.setText("¥" + df.format((money / 100.0f)));
        // Counts distinct cart lines, not units. updateorder sends the unit total as the order
        // sum.
        tv_jijian.setText("" + l_car.size());
    }

    private void updateorder() {
        CreateOrderForDingdingRequestBean bean = new CreateOrderForDingdingRequestBean();
        // Stops with a toast before any request when no address has been loaded or picked.
        if (myaddressbean == null) {
            ToastUtils.toast(MakeSureOrderActtivity.this, "请选择收货地址");
            return;
        }

        int num = 0;
        float money = 0;
        List<CreateOrderForDingdingRequestBean.AppMallOrderGoodsProductIdSums> l_sum = new ArrayList<>();
        for (int i = 0; i < l_car.size(); i++) {
            CreateOrderForDingdingRequestBean.AppMallOrderGoodsProductIdSums sums = new CreateOrderForDingdingRequestBean.AppMallOrderGoodsProductIdSums();
            sums.setSum(l_car.get(i).getSum());
            sums.setGoodsProductSonId(l_car.get(i).getProductSonId());
            l_sum.add(sums);
            // num adds quantities, so two lines with sums 2 and 3 give 5.
            num += l_car.get(i).getSum();
            float price = Float.parseFloat(l_car.get(i).getSellPrice());
            money += price * l_car.get(i).getSum();
        }
        bean.setAppMallOrderGoodsProductIdSums(l_sum);
        bean.setAddressId(myaddressbean.getId());
        bean.setDetail(myaddressbean.getAddress());
        bean.setPhone(myaddressbean.getPhone());
        bean.setSum(num);
        // The float total stays in hundredths and is truncated to int. For example, 2800.0 becomes
        // 2800, and the same value is sent as the actual pay amount.
        bean.setTotalPrice((int) money);
        bean.setActualPay((int) money);
        bean.setPaymentType(1);
        bean.setUserName(myaddressbean.getUserName());

        showProgressDialog(" 提交订单中...");
        OkHttptool.getupdateorderfordingdingka(PreferenceHelper.getInstance(this).getToken(), bean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的地址列表====", string);
                try {
                    orderback = gson.fromJson(string, MakesureorderBean.class);
                    // Parsing into orderback before dispatch lets the fault branches show the
                    // server's msg, and lets onClick skip re-creation only when status is 0.
                    if (orderback != null) {
                        if (orderback.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_NEWORDER_SUCCESS);
                        } else if (orderback.getStatus() == 9999) {

                            mHandler.sendEmptyMessage(INT_NEWORDER_STATUS_FAULT);
                        } else {
                            mHandler.sendEmptyMessage(INT_NEWORDER_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_NEWORDER_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NEWORDER_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NEWORDER_FAULT);
            }
        });


    }


    private void getpayinfo(String orderid) {
        String token = PreferenceHelper.getInstance(this).getToken();
        showProgressDialog("支付中...");
        OkHttptool.getshoppayorder(token, orderid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "onSuccess====" + string);
                Gson gson = new Gson();
                try {
                    // If parsing returns null, getStatus throws inside the try, so that case also
                    // ends in INT_ORDER_FAULT.
                    prePayResultJavaBean = gson.fromJson(string, PrePayResultJavaBean.class);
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
                // The handler's fault toast falls back to a purchase-limit hint when no server msg
                // is available.
                mHandler.sendEmptyMessage(INT_ORDER_FAULT);
            }
        });

    }


    private void paytest(WxPayBean wxPayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // Every field except packageValue comes from the server's prepay response, including the
        // signature, which the client does not compute. "Sign=WXPay" is the fixed package value
        // the WeChat SDK uses for app payments.
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        Log.d("requestinfo", "请求支付的参数request===" + request.toString());
        // sendReq only hands the request to WeChat; the outcome is not returned here.
        api.sendReq(request);

    }

    private void alterpaydialoginfo() {
        // Requires orderback with status 0 and data present; both callers reach this only in that
        // state.
        orderId = orderback.getData().getOrderId();
        // The server's seconds value is passed to the dialog unchanged.
        int second = orderback.getData().getSeconds();
        float money = 0;
        for (int i = 0; i < l_car.size(); i++) {
            float price = Float.parseFloat(l_car.get(i).getSellPrice());
            money += price * l_car.get(i).getSum();
        }
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        // The amount shown in the dialog is rebuilt from l_car with the same hundredths-to-units
        // step as setallmoneyinfo, not read from the server response.
        allprices = df.format((money / 100.0f));
        alterPayDialog = new AlterPayDialog(MakeSureOrderActtivity.this, second, allprices, new AlterPayDialog.UpdataCallback() {
            @Override
            public void updatacallback() {
                // Confirming starts the prepay request for the stored orderId, and only then
                // closes the dialog.
                getpayinfo(orderId);
                alterPayDialog.dismiss();
            }
        });
        alterPayDialog.show();
    }


}
