/*
 * Lets a student pick one goods item and pay for it through the WeChat client. On setup it
 * registers click listeners, requests the goods list and builds a two-column grid. The network
 * callbacks parse JSON with Gson into fields and post a message code to mHandler, which then
 * updates the list or starts payment on the handler's thread. Paying needs the agreement toggle
 * (ischeck) on and WeChat installed. getpayinfo then requests a prepay order for goodsinfo, and a
 * success message passes the returned data to paytest, which sends a PayReq through the WeChat
 * SDK.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.GoodsAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.GoodsInfoBean;
import com.sylenex.nhstudent.bean.PrePayResultBean;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class PayDetailOldActivty extends BaseActivity implements View.OnClickListener {
    private TextView textView_title,tv_useragreement;
    private ImageView img_back,img_test;
    private RecyclerView recyclerview;
    private Button btn_pay;
    TextView right_btn;
    private LinearLayout linear_xuanzekuang;
    private RadioButton checkbox;
    PrePayResultBean prePayResultBean;
    GoodsInfoBean goodsInfoBean;
    /**
     * Message codes for mHandler: 1 and 2 report the prepay request, 11 and 12 the goods list.
     * getpayinfo sends the literals 1 and 2, so these values must stay in step with it.
     */
    private static final int INT_STUDENT_SUCCESS=1,INT_STUDENT_FAULT=2;
    private  static final int INT_GOODS_SUCCESS =11,INT_GOODS_FAULT=12;
    /**
     * Backing list shared with goodsAdapter; mHandler replaces it with the server list, and
     * setcallbackimg reads it by adapter position.
     */
    List<GoodsInfoBean.Data> l_goods=new ArrayList<>();
    GoodsAdapter goodsAdapter;
    /**
     * The item to be paid for: the first entry when the list loads, then whichever entry is
     * tapped.
     */
    private GoodsInfoBean.Data goodsinfo;
    /**
     * Source of truth for the agreement toggle; btn_pay reads this flag, not the RadioButton's
     * state.
     */
    private boolean ischeck=false;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pay_detail;
    }
    @Override
    protected void setDate() {
        textView_title.setText("支付");
        initclick();
        getgoodinfo();
        initrecycler();
    }
    @Override
    protected void initViews() {
        img_back=(ImageView)findViewById(R.id.img_back);
        right_btn=(TextView) findViewById(R.id.right_btn);
        textView_title=(TextView) findViewById(R.id.textView_title);
        btn_pay=(Button)findViewById(R.id.btn_pay);
        img_test=(ImageView) findViewById(R.id.img_test);
        recyclerview=(RecyclerView) findViewById(R.id.recyclerview);
        checkbox=(RadioButton) findViewById(R.id.checkbox);
        tv_useragreement=(TextView) findViewById(R.id.tv_useragreement);
        linear_xuanzekuang=(LinearLayout)findViewById(R.id.linear_xuanzekuang);
    }


    private void initrecycler() {
        recyclerview.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.VERTICAL, false));
        goodsAdapter=new GoodsAdapter(this, l_goods, new GoodsAdapter.GoodsCallBack() {
            @Override
            public void setcallbackimg(int position) {
                // Single selection: clear every item's flag, mark only the tapped one and redraw.
                // With three items and position 1 tapped, the flags end as false, true, false and
                // goodsinfo becomes item 1.
                goodsinfo=l_goods.get(position);
                for (GoodsInfoBean.Data data:l_goods){
                    data.setIsselected(false);
                }
                l_goods.get(position).setIsselected(true);
                goodsAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(goodsAdapter);
    }
    private void initclick() {
        img_back.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        checkbox.setOnClickListener(this);
        tv_useragreement.setOnClickListener(this);
        linear_xuanzekuang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_pay:
                // A request is sent only when the agreement is ticked and WeChat is installed;
                // otherwise a toast names the unmet condition.
                if (ischeck) {
                    if (checkweixin()) {
                    getpayinfo();
                    } else {
                        ToastUtils.toast(this, "请安装微信再进行支付！");
                    }
                }else {
                    ToastUtils.toast(this,"请勾选用户协议");
                }
                break;
            case R.id.right_btn:
                Intent intent=new Intent();
                intent.setClass(this,PayHistoryActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_useragreement:
                Intent intent1=new Intent();
                intent1.setClass(this,UseragreementActivty.class);
                startActivity(intent1);
                break;
            // The row and the RadioButton share one toggle: ischeck flips and setChecked mirrors
            // it, because a RadioButton becomes checked on tap but never unchecks itself.
            case R.id.linear_xuanzekuang:
                if (ischeck){
                    checkbox.setChecked(false);
                    ischeck=false;
                }else {
                    checkbox.setChecked(true);
                    ischeck=true;
                }
                break;
            // Same toggle as the row above, so either control keeps ischeck and the button in
            // agreement.
            case R.id.checkbox:
                if (ischeck){
                    checkbox.setChecked(false);
                    ischeck=false;
                }else {
                    checkbox.setChecked(true);
                    ischeck=true;
                }
                break;
        }

    }
    //判断微信客户端安装了与否
    protected boolean checkweixin() {
        // 获取packagemanager
        final PackageManager packageManager = this.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        // Scans every installed package name and returns true on the first exact match of the
        // WeChat client package; returns false if none matches or the list is null.
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo packageInfo = installedPackages.get(i);
                // 如果安装了微信客户端
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 获取支付的prepayid
     */
    private void getpayinfo() {
        // The token and student id come from stored preferences. The amount is a string parsed as
        // an int, so a non-numeric amount throws NumberFormatException before any request is made.
        String stu_id = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.PostPayForPreid(PreferenceHelper.getInstance(this).getToken(), stu_id, goodsinfo.getId(), Integer.parseInt(goodsinfo.getAmount()), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess","onSuccess===="+result);
                Gson gson=new Gson();
                // A null parse result, or any code other than "200" (compared ignoring case), is
                // posted as failure code 2. The parsed bean stays in prePayResultBean for the
                // handler to read.
                prePayResultBean = gson.fromJson(result, PrePayResultBean.class);
                if (prePayResultBean==null){
                    mHandler.sendEmptyMessage(2);
                }else {
                    if (prePayResultBean.getCode().equalsIgnoreCase("200")){
                        mHandler.sendEmptyMessage(1);
                    }else {
                        mHandler.sendEmptyMessage(2);
                    }
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(2);
            }});
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * activity. Network callbacks can therefore hand results back to that thread for UI work.
     */
    Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case INT_STUDENT_SUCCESS:
                    // Copies prepay id, nonce, timestamp and sign from the server response into a
                    // WxPayBean with fixed app and partner ids. The server computes the sign, so
                    // these values pass through unchanged.
                    PrePayResultBean.Data data = prePayResultBean.getData();
                    WxPayBean wxPayBean=new WxPayBean();
                    wxPayBean.setAppid("YOUR_WX_APP_ID");
                    wxPayBean.setPartnerid("YOUR_WX_PARTNER_ID");
                    wxPayBean.setPrepayid(data.getPrepayId());
                    wxPayBean.setNoncestr(data.getNonceStr());
                    wxPayBean.setTimestamp(data.getTimeStart());
                    wxPayBean.setSign(data.getSign());
                    System.out.println("后台签名是："+data.getSign());
                    System.out.println("调起支付的wxPayBean是："+wxPayBean.toString());
                    paytest(wxPayBean);
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(PayDetailOldActivty.this,"获取订单失败");
                    break;
                case INT_GOODS_SUCCESS:
                    // A null or empty server list returns here without touching the adapter or
                    // goodsinfo.
                    l_goods=goodsInfoBean.getData();
                    if (l_goods==null||l_goods.size()<=0){
                        return;
                    }
                    // Removes at most one entry, the first whose isBuy() is false. The break ends
                    // the loop right after the removal, so no index is used after the list shifts.
                    for (int i=0;i<l_goods.size();i++){
                        if (!l_goods.get(i).isBuy()){
                            l_goods.remove(i);
                            break;
                        }
                    }
                    //设置都不选择
                    for (GoodsInfoBean.Data data1:l_goods){
                        data1.setIsselected(false);
                    }
                    // After every flag is cleared, the first remaining entry is preselected and
                    // stored as goodsinfo. A pay tap without a manual choice therefore buys item
                    // 0.
                    l_goods.get(0).setIsselected(true);
                    // l_goods now refers to a different list than the one given to the adapter's
                    // constructor, so it is handed over through setDatas.
                    goodsAdapter.setDatas(l_goods);
                    goodsAdapter.notifyDataSetChanged();
                    goodsinfo=l_goods.get(0);
                    break;
                case INT_GOODS_FAULT:
                    ToastUtils.toast(PayDetailOldActivty.this,"获取商品列表失败");
                    break;
            }
        }
    };


    /**
     * Maps the bean onto the SDK's PayReq and sends it through an IWXAPI created for the app id.
     * packageValue is the fixed value the WeChat SDK expects for app payments. sendReq only starts
     * the client; this method never sees the payment outcome.
     */
    private void paytest(WxPayBean wxPayBean) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        Log.d("requestinfo","请求支付的参数request==="+request.toString());
        iwxapi.sendReq(request); //拉起微信客户端
    }
    //获取商品详情
    private void getgoodinfo(){
        // The response goes to mHandler as INT_GOODS_SUCCESS only when it parses and its code
        // equals "200" ignoring case; otherwise it goes as INT_GOODS_FAULT.
        String stu_id = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getgoodsinfo(PreferenceHelper.getInstance(this).getToken(), stu_id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess","onSuccess===="+result);
                Gson gson=new Gson();
                goodsInfoBean = gson.fromJson(result,GoodsInfoBean.class);
                if (goodsInfoBean==null){
                    mHandler.sendEmptyMessage(INT_GOODS_FAULT);
                }else if (goodsInfoBean.getCode().equalsIgnoreCase("200")){
                    mHandler.sendEmptyMessage(INT_GOODS_SUCCESS);
                }else {
                    mHandler.sendEmptyMessage(INT_GOODS_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GOODS_FAULT);
            }});
    }


}
