/*
 * Shows a membership top-up screen: it loads purchasable goods and the student's current
 * membership from the server, lets the user pick one item, and pays for it through the WeChat open
 * SDK. Every network callback only stores its parsed result in a field and posts a message code to
 * mHandler, and all view updates happen in handleMessage. A purchase runs getpayinfo, then
 * INT_ORDER_SUCCESS, which launches the payment and records the order number. When the activity
 * resumes, onResume uses istopay, str_order and mywxPayBean to query that order once and show the
 * result dialog.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.GoodsNewAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.GoodsDesBean;
import com.sylenex.nhstudent.bean.GoodsInfoNewBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.PayHistoryBean;
import com.sylenex.nhstudent.bean.PrePayResultBean;
import com.sylenex.nhstudent.bean.StudentInfoBean;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PayResultDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class PayDetailActivty extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private TextView textView_title;
    TextView right_btn;
    private ImageView img_user_head;
    private TextView tv_username;
    private TextView tv_user_des;
    private Button btn_pay;

    private RecyclerView recyclerview_chinese_num;
    private RecyclerView recyclerview_chinese_time;
    private RecyclerView recyclerview_english_num;
    private RecyclerView recyclerview_english_time;

    /**
     * Chinese goods from the server, pruned to buyable items in setgoodsinfos and then split into
     * the count-based (_num) and time-based (_time) lists that back the adapters; the English
     * lists work the same way.
     */
    List<GoodsDesBean> l_goods_chinese = new ArrayList<>();
    List<GoodsDesBean> l_goods_chinese_num = new ArrayList<>();
    List<GoodsDesBean> l_goods_chinese_time = new ArrayList<>();
    List<GoodsDesBean> l_goods_english = new ArrayList<>();
    List<GoodsDesBean> l_goods_english_num = new ArrayList<>();
    List<GoodsDesBean> l_goods_english_time = new ArrayList<>();
    /**
     * The item chosen in any of the four grids; it stays null until the user taps one, and
     * getpayinfo refuses to order while it is null.
     */
    private GoodsDesBean goodsinfo;
    private int goodsdestype = 0;

    /**
     * Message codes that network callbacks post to mHandler, so parsing happens in the callback
     * and UI work happens in handleMessage.
     */
    private static final int INT_ORDER_SUCCESS = 1;
    private static final int INT_ORDER_FAULT = 2;
    private static final int INT_STUDENT_SUCCESS = 3;
    private static final int INT_STUDENT_FAULT = 4;
    public static final int INT_GRADE_SUCCESS = 5;
    private static final int INT_GRADE_FAULT = 6;
    private static final int INT_GOODS_SUCCESS = 11;
    private static final int INT_GOODS_FAULT = 12;

    /**
     * Pending-payment state set in INT_ORDER_SUCCESS; onResume queries the order only while this
     * is true, str_order is non-empty and mywxPayBean is non-null, and it is cleared when that
     * query reports success or failure.
     */
    private boolean istopay = false;


    StudentInfoBean studentInfoBean;
    List<NewNetBackResultBean.data.MemberNew> vipinfobean;

    private PayHistoryBean.data pay_result;
    private PayHistoryBean applyGradeBean;
    GoodsInfoNewBean goodsInfoNewBean;
    PrePayResultBean prePayResultBean;
    PayResultDialog payResultDialog;
    GoodsNewAdapter chinesenumgoodsAdapter;
    GoodsNewAdapter chinesetimegoodsAdapter;
    GoodsNewAdapter englishnumgoodsAdapter;
    GoodsNewAdapter englishtimegoodsAdapter;
    /**
     * The last payment request sent, kept so the result dialog can resend the same request without
     * a new order.
     */
    private WxPayBean mywxPayBean = null;
    private String str_order = "";
    private List<PayHistoryBean.data> l_h = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_pay_detail_new;
    }

    @Override
    protected void initViews() {
        img_back = (ImageView) findViewById(R.id.img_back);
        textView_title = (TextView) findViewById(R.id.textView_title);
        right_btn = (TextView) findViewById(R.id.right_btn);
        img_user_head = (ImageView) findViewById(R.id.img_user_head);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_user_des = (TextView) findViewById(R.id.tv_user_des);
        btn_pay = (Button) findViewById(R.id.btn_pay);
        recyclerview_chinese_num = (RecyclerView) findViewById(R.id.recyclerview_chinese_num);
        recyclerview_chinese_time = (RecyclerView) findViewById(R.id.recyclerview_chinese_time);
        recyclerview_english_num = (RecyclerView) findViewById(R.id.recyclerview_english_num);
        recyclerview_english_time = (RecyclerView) findViewById(R.id.recyclerview_english_time);
    }

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_e6fffa));
        textView_title.setText("会员充值");
        initclick();
        getgoodinfo();
        initrecycler();
    }


    /**
     * Builds four 4-column grids, each bound to one goods list; each callback passes a fixed type
     * code 0 to 3 to setgoodstype, which picks the matching list.
     */
    private void initrecycler() {
        recyclerview_chinese_num.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        chinesenumgoodsAdapter = new GoodsNewAdapter(this, l_goods_chinese_num, new GoodsNewAdapter.GoodsCallBack() {
            @Override
            public void setcallbackimg(int index) {
                setgoodstype(0, index);
            }
        });
        recyclerview_chinese_num.setAdapter(chinesenumgoodsAdapter);
        recyclerview_chinese_time.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        chinesetimegoodsAdapter = new GoodsNewAdapter(this, l_goods_chinese_time, new GoodsNewAdapter.GoodsCallBack() {
            @Override
            public void setcallbackimg(int index) {
                setgoodstype(1, index);
            }
        });
        recyclerview_chinese_time.setAdapter(chinesetimegoodsAdapter);

        recyclerview_english_num.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        englishnumgoodsAdapter = new GoodsNewAdapter(this, l_goods_english_num, new GoodsNewAdapter.GoodsCallBack() {
            @Override
            public void setcallbackimg(int index) {
                setgoodstype(2, index);
            }
        });
        recyclerview_english_num.setAdapter(englishnumgoodsAdapter);
        recyclerview_english_time.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        englishtimegoodsAdapter = new GoodsNewAdapter(this, l_goods_english_time, new GoodsNewAdapter.GoodsCallBack() {
            @Override
            public void setcallbackimg(int index) {
                setgoodstype(3, index);
            }
        });
        recyclerview_english_time.setAdapter(englishtimegoodsAdapter);

    }


    private void initclick() {
        img_back.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_pay:
                // Payment is only attempted when the WeChat app is installed; otherwise a toast
                // asks the user to install it.
                if (checkweixin()) {
                    getpayinfo();
                } else {
                    ToastUtils.toast(this, "请安装微信再进行支付！");
                }

                break;
            case R.id.right_btn:
                Intent intent = new Intent();
                intent.setClass(PayDetailActivty.this, PayHistoryActivty.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Scans every installed package for the exact name com.tencent.mm and returns true on the
     * first match; a null package list gives false.
     */
    protected boolean checkweixin() {
        boolean is = false;
        List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals("com.tencent.mm")) {
                    is = true;
                    break;
                }
            }
        }
        return is;
    }

    /**
     * Asks the server to create a prepaid order for the selected item's id and amount. A null
     * parse result, any code other than "200" (compared ignoring case) or a network failure all
     * post INT_ORDER_FAULT; only success posts INT_ORDER_SUCCESS, which reads prePayResultBean.
     */
    private void getpayinfo() {

        if (goodsinfo == null) {
            ToastUtils.toast(this, "请选择购买的服务");
            return;
        }
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.PostPayForPreid(PreferenceHelper.getInstance(this).getToken(), stuid, goodsinfo.getId(),
                goodsinfo.getAmount(), new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("onSuccess", "onSuccess====" + result);
                        Gson gson = new Gson();
                        prePayResultBean = gson.fromJson(result, PrePayResultBean.class);
                        if (prePayResultBean == null) {
                            mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                        } else {
                            if (prePayResultBean.getCode().equalsIgnoreCase("200")) {
                                mHandler.sendEmptyMessage(INT_ORDER_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                    }
                });


    }

    /**
     * Builds a PayReq from the bean's app id, partner id, prepay id, nonce, timestamp and
     * signature and hands it to the SDK, which opens the WeChat app to pay.
     */
    private void paytest(WxPayBean wxPayBean) {
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        // The pay request's package value is the fixed string that the WeChat SDK expects for app
        // payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        Log.d("requestinfo", "请求支付的参数request===" + request.toString());
        mWxApi.sendReq(request);
    }


    /**
     * Loads the goods catalogue. Unlike the order response, the code here is compared as an int
     * with 200.
     */
    private void getgoodinfo() {
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getgoodsinfonew(PreferenceHelper.getInstance(this).getToken(), stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "onSuccess====" + result);
                Gson gson = new Gson();
                goodsInfoNewBean = gson.fromJson(result, GoodsInfoNewBean.class);
                if (goodsInfoNewBean.getCode() == 200) {
                    mHandler.sendEmptyMessage(INT_GOODS_SUCCESS);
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
     * Runs once per INT_GOODS_SUCCESS. The split lists are appended to, not cleared, and
     * getgoodinfo is only called from setDate.
     */
    private void setgoodsinfos() {
        l_goods_chinese = goodsInfoNewBean.getData().getChinese();
        if (l_goods_chinese != null && l_goods_chinese.size() > 0) {
            // Removes items that are not buyable, walking backwards so that each removal leaves
            // the indexes still to be visited unchanged. For example, with 3 items and items 2 and
            // 0 not buyable, the loop removes 2 and then 0 and keeps item 1.
            for (int i = l_goods_chinese.size() - 1; i >= 0; i--) {
                if (!l_goods_chinese.get(i).isBuy()) {
                    l_goods_chinese.remove(i);
                }
            }
            // Clears any selection flag that came from the server so that no grid starts out
            // highlighted.
            for (GoodsDesBean mperdict : l_goods_chinese) {
                mperdict.setIsselected(false);
            }
            for (int i = 0; i < l_goods_chinese.size(); i++) {
                GoodsDesBean goodsDesBean = l_goods_chinese.get(i);
                // A settime of 0 puts the item in the count-based grid; any other value puts it in
                // the time-based grid.
                if (goodsDesBean.getSettime() == 0) {
                    l_goods_chinese_num.add(goodsDesBean);
                } else {
                    l_goods_chinese_time.add(goodsDesBean);
                }
            }

            LogUtils.d("加载前长度===" + l_goods_chinese_num.size());
            LogUtils.d("长度===" + l_goods_chinese_time.size());
            chinesenumgoodsAdapter.notifyDataSetChanged();
            chinesetimegoodsAdapter.notifyDataSetChanged();
            LogUtils.d("加载后长度===" + l_goods_chinese_num.size());
            LogUtils.d("长度===" + l_goods_chinese_time.size());
        }

        l_goods_english = goodsInfoNewBean.getData().getEnglish();
        if (l_goods_english != null && l_goods_english.size() > 0) {
            for (int i = l_goods_english.size() - 1; i >= 0; i--) {
                if (!l_goods_english.get(i).isBuy()) {
                    l_goods_english.remove(i);
                }
            }

            for (GoodsDesBean mperdict : l_goods_english) {
                mperdict.setIsselected(false);
            }

            for (int i = 0; i < l_goods_english.size(); i++) {
                GoodsDesBean goodsDesBean = l_goods_english.get(i);
                if (goodsDesBean.getSettime() == 0) {
                    l_goods_english_num.add(goodsDesBean);
                } else {
                    l_goods_english_time.add(goodsDesBean);
                }
            }
            LogUtils.d("英语的加载前长度===" + l_goods_english_num.size());
            LogUtils.d("长度===" + l_goods_english_time.size());
            englishnumgoodsAdapter.notifyDataSetChanged();
            englishtimegoodsAdapter.notifyDataSetChanged();
            LogUtils.d("加载后长度===" + l_goods_english_num.size());
            LogUtils.d("长度===" + l_goods_english_time.size());
        }


    }

    /**
     * Keeps exactly one item selected across all four grids by clearing every flag, refreshing all
     * adapters and then marking the tapped item. For example, tapping index 2 in the English time
     * grid gives type 3, so goodsinfo becomes l_goods_english_time.get(2). An index outside the
     * list throws IndexOutOfBoundsException.
     */
    private void setgoodstype(int type, int index) {

        for (GoodsDesBean mperdict : l_goods_chinese_num) {
            mperdict.setIsselected(false);
        }
        for (GoodsDesBean mperdict : l_goods_chinese_time) {
            mperdict.setIsselected(false);
        }
        for (GoodsDesBean mperdict : l_goods_english_num) {
            mperdict.setIsselected(false);
        }
        for (GoodsDesBean mperdict : l_goods_english_time) {
            mperdict.setIsselected(false);
        }

        chinesenumgoodsAdapter.notifyDataSetChanged();
        chinesetimegoodsAdapter.notifyDataSetChanged();
        englishnumgoodsAdapter.notifyDataSetChanged();
        englishtimegoodsAdapter.notifyDataSetChanged();


        switch (type) {
            case 0:
                goodsinfo = l_goods_chinese_num.get(index);
                l_goods_chinese_num.get(index).setIsselected(true);
                chinesenumgoodsAdapter.notifyDataSetChanged();
                break;
            case 1:
                goodsinfo = l_goods_chinese_time.get(index);
                l_goods_chinese_time.get(index).setIsselected(true);
                chinesetimegoodsAdapter.notifyDataSetChanged();
                break;
            case 2:
                goodsinfo = l_goods_english_num.get(index);
                l_goods_english_num.get(index).setIsselected(true);
                englishnumgoodsAdapter.notifyDataSetChanged();
                break;
            case 3:
                goodsinfo = l_goods_english_time.get(index);
                l_goods_english_time.get(index).setIsselected(true);
                englishtimegoodsAdapter.notifyDataSetChanged();
                break;
        }

    }


    /**
     * Loads the student's name, avatar and membership entries into studentInfoBean and
     * vipinfobean, then posts INT_STUDENT_SUCCESS; it is called on every resume so the summary
     * reflects a payment that just finished.
     */
    private void getstudentinfo() {
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.PostStudentCenter(PreferenceHelper.getInstance(this).getToken(), stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "onSuccess====" + result);
                Gson gson = new Gson();
                NewNetBackResultBean newNetBackResultBean = gson.fromJson(result, NewNetBackResultBean.class);
                studentInfoBean = new StudentInfoBean(newNetBackResultBean.getData().getDatum(),
                        newNetBackResultBean.getData().getName(), newNetBackResultBean.getData().getScratch());
                vipinfobean = newNetBackResultBean.getData().getMember2();
                Log.d("studentInfoBean", studentInfoBean.toString());
                mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * Shows the name, loads the avatar cropped to a circle with a default head image for loading,
     * error and null cases, and builds the membership summary.
     */
    private void setstudentinfo() {
        tv_username.setText(studentInfoBean.getName());
        try {
            Glide.with(this).load(studentInfoBean.getDatum())
                    .error(R.drawable.img_person_head)//异常转换
                    .placeholder(R.drawable.img_person_head)//设置占位图片
                    .fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(img_user_head);
        } catch (Exception e) {
            LogUtils.d("e===" + e.toString());
        }
        String string_vip = "";
        if (vipinfobean != null && vipinfobean.size() > 0) {
            String chinesevip = "";
            String englishvip = "";
            for (int i = 0; i < vipinfobean.size(); i++) {
                NewNetBackResultBean.data.MemberNew memberNew = vipinfobean.get(i);
                // Only entries whose isCome() is true are listed. getChen() equal to 0 means
                // Chinese and any other value means English, while getTypes() equal to 0 shows
                // remaining uses and any other value shows an end time. For example, a Chinese
                // entry with types 0 and 5 seconds renders as "中文:剩余5次".
                if (memberNew.isCome()) {
                    if (memberNew.getChen() == 0) {
                        if (memberNew.getTypes() == 0) {
                            chinesevip = chinesevip + "中文:剩余" + memberNew.getSecond() + "次";
                        } else {
                            chinesevip = chinesevip + "中文:" + memberNew.getEndTime() + "到期";
                        }
                    } else {
                        if (memberNew.getTypes() == 0) {
                            englishvip = englishvip + "英文:剩余" + memberNew.getSecond() + "次";
                        } else {
                            englishvip = englishvip + "英文:" + memberNew.getEndTime() + "到期";
                        }
                    }
                }
            }
            // If only one language has text, that text is shown alone; if both do, they are joined
            // by two spaces; if neither does, the text stays empty and falls through to the
            // placeholder below.
            if (TextUtils.isEmpty(chinesevip) || TextUtils.isEmpty(englishvip)) {
                if (TextUtils.isEmpty(chinesevip)) {
                    string_vip = englishvip;
                } else {
                    string_vip = chinesevip;
                }
            } else {
                string_vip = chinesevip + "  " + englishvip;
            }
        }

        if (TextUtils.isEmpty(string_vip)) {
            string_vip = "暂无购买信息";
        }
        tv_user_des.setText(string_vip);
    }

    /**
     * Returning from the WeChat app resumes this activity, so this is where a launched payment is
     * checked against the server by its order number.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        getstudentinfo();
        LogUtils.d("istopay=" + istopay + "  str_order==" + str_order);
        if (istopay && !TextUtils.isEmpty(str_order) && mywxPayBean != null) {
            selectorderinfo(str_order);
        }
    }

    /**
     * Looks up the order by number. With code "200" and at least one record, the first record
     * becomes pay_result and INT_GRADE_SUCCESS is posted; an empty list or a network failure posts
     * INT_GRADE_FAULT. A non-200 code posts nothing, so istopay stays true and the next resume
     * queries again.
     */
    private void selectorderinfo(String str_order) {
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getpayhistorylistfororder(PreferenceHelper.getInstance(this).getToken(), stuid, str_order, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String result) {
                GsonBuilder gsonb = new GsonBuilder();
                Gson gson = gsonb.create();
                LogUtils.d("查询订单返回===" + result);
                applyGradeBean = gson.fromJson(result, PayHistoryBean.class);
                if (applyGradeBean != null && applyGradeBean.getCode().equalsIgnoreCase("200")) {
                    l_h = applyGradeBean.getData();
                    if (l_h.size() > 0) {
                        pay_result = l_h.get(0);
                        mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
            }
        });
    }

    private void alterdialog() {
        if (pay_result != null) {
            pay_result.getPay_status();
        }

        // Shows the queried order in a dialog. Its callback closes the dialog, and when type is 1
        // it resends the stored mywxPayBean, so the user can retry without creating a new order.
        payResultDialog = new PayResultDialog(this, pay_result, new PayResultDialog.UpdataCallback() {
            @Override
            public void updatacallback(int type) {
                payResultDialog.dismiss();
                if (type == 1) {
                    paytest(mywxPayBean);
                }

            }
        });
        payResultDialog.show();
    }

    /**
     * Created with the no-argument constructor on the main thread during construction, so it
     * dispatches on the main looper, and every view update triggered by the network runs there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WxPayBean wxPayBean;
            switch (msg.what) {
                case INT_ORDER_SUCCESS:
                    PrePayResultBean.Data data = prePayResultBean.getData();
                    wxPayBean = new WxPayBean();
                    // The app id and partner id are fixed in the client, while the prepay id,
                    // nonce, timestamp and signature come from the server; getTimeStart supplies
                    // the timestamp field.
                    wxPayBean.setAppid("YOUR_WX_APP_ID");
                    wxPayBean.setPartnerid("YOUR_WX_PARTNER_ID");
                    wxPayBean.setPrepayid(data.getPrepayId());
                    wxPayBean.setNoncestr(data.getNonceStr());
                    wxPayBean.setTimestamp(data.getTimeStart());
                    wxPayBean.setSign(data.getSign());
                    System.out.println("后台签名是：" + data.getSign());
                    System.out.println("调起支付的wxPayBean是：" + wxPayBean.toString());
                    // The payment is launched before the pending state is recorded; this still
                    // works because onResume, which reads that state, only runs after the user
                    // comes back from the payment app.
                    paytest(wxPayBean);
                    str_order = "";
                    istopay = true;
                    mywxPayBean = wxPayBean;
                    str_order = data.getOrderNo();
                    break;
                case INT_ORDER_FAULT:
                    // Uses the server's message when a response was parsed and the message is
                    // non-empty; otherwise it falls back to the default hint.
                    String ss = "请检查购买限制要求，再下单购买";
                    if (prePayResultBean != null) {
                        ss = prePayResultBean.getMessage();
                    }
                    if (TextUtils.isEmpty(ss)) {
                        ss = "请检查购买限制要求，再下单购买";
                    }
                    ToastUtils.toastcenter(PayDetailActivty.this, ss);
                    break;
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(PayDetailActivty.this, "获取用户失败");
                    break;
                case INT_GRADE_SUCCESS:
                    // Clears the pending flag before showing the dialog so that later resumes do
                    // not query the same order again.
                    istopay = false;
                    LogUtils.d("查询成功");
                    alterdialog();
                    break;
                case INT_GRADE_FAULT:
                    istopay = false;
                    break;
                case INT_GOODS_SUCCESS:
                    setgoodsinfos();
                    break;
                case INT_GOODS_FAULT:
                    ToastUtils.toast(PayDetailActivty.this, "获取商品列表失败");
                    break;
            }
        }
    };
}
