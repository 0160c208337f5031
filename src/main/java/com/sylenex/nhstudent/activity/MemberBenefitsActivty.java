/*
 * Runs the membership purchase screen: three VIP tiers, the durations and prices the server offers
 * for the chosen tier, the benefits each tier includes, and the signed-in user's current VIP badge
 * and expiry. Network callbacks parse JSON with Gson and post integer codes to mHandler, which
 * updates views and starts the next request: a good user-info reply leads to setstudentinfo and
 * then the price request, and a good price reply fills l_vipinfo_all and runs setVipDesInfo and
 * setvipinfo. The selected tier and duration live in currentTypePosition and currentposition,
 * which both grid adapters' callbacks change. Pressing pay places an order and sends it to the
 * WeChat Pay SDK. While istopay, str_order and mywxPayBean are set, onResume queries that order
 * and shows a result dialog that can send the same payment again.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MemberBenefitsAdapter;
import com.sylenex.nhstudent.adapter.MemberquanyiAdapter;
import com.sylenex.nhstudent.adapter.VipTypeAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.MemberQuanyiBean;
import com.sylenex.nhstudent.bean.MembervipBean;
import com.sylenex.nhstudent.bean.PayBackBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PayBackDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MemberBenefitsActivty extends BaseSecondActivity implements View.OnClickListener {

    private ImageView img_back;
    private TextView textView_title;

    private ImageView img_user_head;
    private TextView tv_username;
    private TextView tv_vip_endtime;//会员值期
    private ImageView img_vip;

    TextView tv_amount;
    TextView tv_yuanjia;
    private TextView btn_pay;

    private RecyclerView recyclerview_chinese_num;

    LinearLayout relative_parent;

    /**
     * Mirrors the agreement checkbox; the pay button refuses to place an order while this is
     * false.
     */
    private Boolean isselectedxieyi=false;

    @BindView(R.id.img_back_xiding)
    ImageView img_back_xiding;

    @BindView(R.id.relative_newtitle)
    RelativeLayout relative_newtitle;

    @BindView(R.id.scrollview_all)
    ScrollInterceptScrollView scrollview_all;

    @BindView(R.id.relative_top)
    RelativeLayout relative_top;

    @BindView(R.id.linear_xiding)
    LinearLayout linear_xiding;

    TextView tv_zengsongjifen;
    TextView tv_zengsongjifen_title;
    TextView tv_zhekou;

    CheckBox radio_select_xieyi;
    TextView tv_fuwuxieyi;

    /**
     * The message codes must stay distinct, because mHandler tells results apart by msg.what
     * alone.
     */
    private static final int INT_BALANCE_FAULT = 9;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_ORDER_FAULT = 2;
    private static final int INT_ORDER_SUCCESS = 1;
    MemberBenefitsAdapter memberBenefitsAdapter;
    MemberquanyiAdapter memberquanyiAdapter;
    VipTypeAdapter vipTypeAdapter;

    /**
     * Fixed catalogue of ten benefits built in initViews; setQuanyiListInfo selects from it by
     * position, so the insertion order is part of its contract.
     */
    List<MemberQuanyiBean> l_main_all=new ArrayList<>();
    /**
     * Backing list of memberquanyiAdapter; it is always refilled in place (clear then add) so the
     * adapter keeps seeing the same instance.
     */
    List<MemberQuanyiBean> l_main=new ArrayList<>();

    @BindView(R.id.recyclerview_viptype)
    RecyclerView recyclerview_viptype;

    @BindView(R.id.recyclerview_times)
    RecyclerView recyclerview_times;

    /**
     * Latest order response; the handler reads its data on INT_ORDER_SUCCESS and its msg on
     * INT_ORDER_FAULT.
     */
    PrePayResultJavaBean prePayResultJavaBean;

    private static final int INT_STUDENT_SUCCESS = 3;
    private static final int INT_STUDENT_FAULT = 4;
    public static final int INT_GRADE_SUCCESS = 5;
    private static final int INT_GRADE_FAULT = 6;
    private static final int TOKEN_LOST = 15;

    /**
     * Set once a payment request has been sent and cleared by either order-query outcome; onResume
     * queries the order only while it is true.
     */
    private boolean istopay=false;

    /**
     * Data of the last successful order query, handed to PayBackDialog.
     */
    private PayBackBean.Data pay_result;
    /**
     * The last payment request sent, kept so the result dialog can resend it unchanged.
     */
    private WxPayBean mywxPayBean=null;
    private String str_order="";

    private PayBackBean payBackBean;
    private MembervipBean membervipBean;

    UserJavaBean userJavaBean;

    @BindView(R.id.linear_vip_quanyi)
    LinearLayout linear_vip_quanyi;

    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_memberbenefits;
    }

    PayBackDialog payResultDialog;

    @BindView(R.id.linear_viptypeselect)
    LinearLayout linear_viptypeselect;

    /**
     * Tier list whose index equals currentTypePosition; each entry's getVipType is matched against
     * a product's product_type in setVipDesInfo.
     */
    List<MembervipBean.VipType> l_viptypes=new ArrayList<>();
    /**
     * Every price option from the last good membership reply; l_vipinfos holds the current tier's
     * subset and is the list given to memberBenefitsAdapter.
     */
    List<MembervipBean.Data.VipInfoBean> l_vipinfo_all=new ArrayList<>();
    List<MembervipBean.Data.VipInfoBean> l_vipinfos=new ArrayList<>();

    VipTypeBean vipTypeBean;
    /**
     * Chosen tier index; it picks the price subset, the benefit subset and the panel background.
     */
    int currentTypePosition=0;
    /**
     * Index into l_vipinfos of the chosen duration; a tier change resets it to 0.
     */
    int currentposition=0;
    /**
     * The option the pay button buys; it stays null until setvipinfo runs with a non-empty list,
     * and getpayinfo does nothing while it is null.
     */
    MembervipBean.Data.VipInfoBean currentVipInfo;

    @Override
    protected void setDate() {
        textView_title.setText("会员权益");
        initclick();
        // initrecycler creates memberquanyiAdapter here; before that, setQuanyiListInfo skips its
        // notify because the adapter is still null.
        initrecycler();
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent over the header image; setparentjushang then moves the
        // content down by the status bar height to make room.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        img_back = (ImageView) findViewById(R.id.img_back);
        textView_title = (TextView) findViewById(R.id.textView_title);
        img_user_head = (ImageView) findViewById(R.id.img_user_head);

        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_vip_endtime = (TextView) findViewById(R.id.tv_vip_endtime);
        img_vip = (ImageView) findViewById(R.id.img_vip);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_yuanjia = (TextView) findViewById(R.id.tv_yuanjia);
        btn_pay = (TextView) findViewById(R.id.btn_pay);

        recyclerview_chinese_num = (RecyclerView) findViewById(R.id.recyclerview_chinese_num);
        relative_parent = (LinearLayout) findViewById(R.id.relative_parent);

        tv_zengsongjifen_title = (TextView) findViewById(R.id.tv_zengsongjifen_title);
        tv_zengsongjifen =(TextView) findViewById(R.id.tv_zengsongjifen);
        tv_zhekou=(TextView) findViewById(R.id.tv_zhekou);

        radio_select_xieyi=(CheckBox) findViewById(R.id.radio_select_xieyi);
        tv_fuwuxieyi=(TextView) findViewById(R.id.tv_fuwuxieyi);

        // Positions 0 to 9 follow this order; setQuanyiListInfo uses 0,1,2,7,8 for the correction
        // tier and 3,4,5,6,9 for the resource tier, so reordering changes both subsets.
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_zuowenpigaizhekou,"免费AI批改","中英文AI批改全免费\n且不限次",0));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_zuowenrunse,"作文润色","中英文作文润色全免\n费且不限次",1));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_xzzd,"写作指导","免费获取中文作文\n写作指导",2));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_xztssp,"写作提升音视频","作文报告提升讲解\n音视频",3));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_tifenmoban,"提分模板","热门主题高分作文\n写作模板",4));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_kewaiduwu,"课外读物","同步教学课外读物\n及解析",5));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_zhongchazuowen,"学写作文","实战作文解析及\n全面指导",6));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_paiduiyouxian,"排队优先","作文批改排队时\n优先批改",7));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_daochubaogao,"报告导出","批改报告在线导出",8));
        l_main_all.add(new MemberQuanyiBean(R.drawable.icon_hyqy_zhenti,"中高考真题","中考、高考真题\n模拟题解析",9));
        setparentjushang();

        currentTypePosition=0;
        // The first tier starts selected, matching currentTypePosition = 0 set just above.
        l_viptypes.add(new MembervipBean.VipType("全能VIP","全能",true));
        l_viptypes.add(new MembervipBean.VipType("作文批改VIP","作文批改",false));
        l_viptypes.add(new MembervipBean.VipType("资源VIP","资源",false));

        // Three columns, one per tier.
        GridLayoutManager gridLayoutManager_type=new GridLayoutManager(this,3);
        recyclerview_viptype.setLayoutManager(gridLayoutManager_type);
        // Tier tap: only the tapped tier stays selected, the duration goes back to the first
        // option, prices and benefits are refiltered, and the panel background is swapped for
        // positions 0 to 2.
        vipTypeAdapter= new VipTypeAdapter(this, l_viptypes, new VipTypeAdapter.BadgeCallBack() {
            @Override
            public void setcallback(int position) {
                currentTypePosition=position;
                for (int i = 0; i < l_viptypes.size(); i++) {
                    l_viptypes.get(i).setSelected(false);
                }
                l_viptypes.get(position).setSelected(true);
                vipTypeAdapter.notifyDataSetChanged();
                // The new tier's list may be shorter, so resetting to 0 keeps setvipinfo's
                // get(currentposition) in range whenever the list has any entry.
                currentposition=0;
                setVipDesInfo();
                setQuanyiListInfo();
                if(currentTypePosition==0)
                {
                    linear_viptypeselect.setBackgroundResource(R.drawable.bg_mpf_quanneng);
                }
                else if(currentTypePosition==1){
                    linear_viptypeselect.setBackgroundResource(R.drawable.bg_mpf_pigai);
                }
                else if(currentTypePosition==2){
                    linear_viptypeselect.setBackgroundResource(R.drawable.bg_mpf_ziyuan);
                }
            }
        });
        recyclerview_viptype.setAdapter(vipTypeAdapter);

        // Two columns of duration and price cards.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        recyclerview_times.setLayoutManager(gridLayoutManager);
        // Duration tap: single selection; currentposition is updated before setvipinfo reads it.
        memberBenefitsAdapter= new MemberBenefitsAdapter(this, l_vipinfos,
                new MemberBenefitsAdapter.BadgeCallBack() {
                    @Override
                    public void setcallback(int position) {
                        for (int i = 0; i < l_vipinfos.size(); i++) {
                            l_vipinfos.get(i).setIsselected(false);
                        }
                        l_vipinfos.get(position).setIsselected(true);

                        memberBenefitsAdapter.notifyDataSetChanged();

                        currentposition=position;//当前选择的会员时长

                        setvipinfo();  //设置vip信息
                    }
                });
        recyclerview_times.setAdapter(memberBenefitsAdapter);
    }

    /**
     * Gives relative_parent a top margin equal to the status bar height; the cast assumes its
     * parent is a RelativeLayout and throws ClassCastException otherwise.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top=getStatusBarHeight();
        relativeParams.setMargins(0,top,0,0);
        relative_parent.setLayoutParams(relativeParams);
        LogUtils.d("top====="+top);
    }

    private void initrecycler() {
        // Fills l_main for the current tier before the adapter is built, so the grid first shows
        // the full-access benefit set.
        setQuanyiListInfo();

        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        recyclerview_chinese_num.setLayoutManager(gridLayoutManager);
        memberquanyiAdapter= new MemberquanyiAdapter(this, l_main,
                new MemberquanyiAdapter.CallBack() {
                    @Override
                    public void setcallbackimg(int position) {

                    }
                });
        recyclerview_chinese_num.setAdapter(memberquanyiAdapter);
    }

    private void initclick() {
        img_back_xiding.setOnClickListener(this);
        img_back.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        tv_fuwuxieyi.setOnClickListener(this);

        radio_select_xieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only records the state; the check is applied when pay is pressed.
                isselectedxieyi=b;
                LogUtils.d("isselectedxieyi==="+isselectedxieyi);
            }
        });

        // View.setOnScrollChangeListener exists from API 23, so on older systems the pinned bar
        // keeps the visibility its layout gives it.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY==="+scrollY);
                    int[] pos1=new int[2];
                    relative_top.getLocationInWindow(pos1);
                    // show the pinned title bar once scrolled past the status bar plus 50dp
                    if(scrollY>getStatusBarHeight()+UIUtils.dp2px(50))
                    {
                        // Example: a 72px status bar and 50dp at density 3 (150px) show the bar
                        // once scrollY exceeds 222.
                        linear_xiding.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        linear_xiding.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_back_xiding:
                finish();
                break;
            case R.id.btn_pay:
                // The agreement must be accepted first; after that, checkweixin's result decides
                // between placing the order and asking the user to install the payment app.
                if(!isselectedxieyi)
                {
                    ToastUtils.toast(this,"请阅读并同意会员服务协议！");
                    return;
                }

                boolean isweixninstall = checkweixin();
                if(isweixninstall)
                {
                    getpayinfo();
                }
                else{
                    ToastUtils.toast(this,"请安装微信再进行支付！");
                }
                break;
            case R.id.tv_fuwuxieyi:
                startActivity(new Intent(this, HuiyuanfuwuxieyiActivty.class));
                break;
        }
    }
    /**
     * Sends the chosen product id with the stored token to create an order. A reply with status 0
     * posts INT_ORDER_SUCCESS; a null parse, any other status or onFailed posts INT_ORDER_FAULT.
     * Both handler cases dismiss the progress dialog opened here.
     */
    private void getpayinfo() {
        String token = PreferenceHelper.getInstance(this).getToken();
        if(currentVipInfo==null)
        {
            return;
        }
        String productID = currentVipInfo.getProduct_id();
        showProgressDialog("支付中...");
        OkHttptool.getjavapayorderinfoNew(token,productID,"1", "",new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.d("onSuccess", "onSuccess====" + data);
                Gson gson = new Gson();
                // Kept in a field because the handler reads this response on the main thread after
                // the message arrives.
                prePayResultJavaBean = gson.fromJson(data, PrePayResultJavaBean.class);
                if(prePayResultJavaBean==null)
                {
                    mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                    return;
                }
                int isSuccess=prePayResultJavaBean.getStatus();
                if(isSuccess==0)
                {
                    mHandler.sendEmptyMessage(INT_ORDER_SUCCESS);
                }
                else {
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
     * Built with no Looper argument, so it uses the looper of the thread that creates the
     * activity, and the network callbacks reach views only through the messages they post here.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case TOKEN_LOST:
                    exitlogin();
                    break;
                case INT_ORDER_SUCCESS:  //下订单
                    dismissProgressDialog();

                    // Copies the server's signed prepay fields into a WxPayBean and launches
                    // payment before recording the order.
                    PrePayResultJavaBean.Data data=prePayResultJavaBean.getData();
                    WxPayBean myWxPayBean=new WxPayBean();
                    myWxPayBean.setAppid(data.getAppid());
                    myWxPayBean.setPartnerid(data.getPartnerid());
                    myWxPayBean.setPrepayid(data.getPrepayid());
                    myWxPayBean.setNoncestr(data.getNoncestr());
                    myWxPayBean.setTimestamp(data.getTimestamp());
                    myWxPayBean.setSign(data.getSign());

                    System.out.println("后台签名是："+data.getSign());
                    System.out.println("调起支付的wxPayBean是："+myWxPayBean.toString());
                    paytest(myWxPayBean);

                    // Records the order number and request so onResume can query the order when
                    // the user comes back from the payment app.
                    str_order="";
                    istopay=true;
                    mywxPayBean=myWxPayBean;
                    str_order=data.getOrderNo();
                    break;
                // Clearing istopay stops later resumes from querying the same order again.
                case INT_GRADE_SUCCESS:
                    istopay=false;
                    LogUtils.d("查询成功");
                    alterdialog();
                    break;
                case INT_GRADE_FAULT:
                    istopay=false;
                    break;
                case INT_STUDENT_SUCCESS:  //获取会员信息

                    // User info is shown first; the price list is then fetched on every good
                    // user-info reply, which means on every resume.
                    setstudentinfo();

                    getmedalbalanceinfo();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(MemberBenefitsActivty.this,"获取用户失败");
                    break;
                case INT_BALANCE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_BALANCE_SUCCESS:
                    dismissProgressDialog();

                    // Replaces the whole price list. When getVipInfo is null the list stays empty
                    // and setVipDesInfo is not called, so the durations on screen are left
                    // unchanged.
                    l_vipinfo_all.clear();
                    if(membervipBean.getData().getVipInfo()!=null)
                    {
                        l_vipinfo_all.addAll(membervipBean.getData().getVipInfo());
                        setVipDesInfo();
                    }
                    break;
                case INT_ORDER_FAULT:
                    dismissProgressDialog();
                    // Fallback text used when there is no parsed response or its msg is empty.
                    String msg_pay="请检查购买限制要求，再下单购买";
                    if(prePayResultJavaBean!=null)
                    {
                        msg_pay=prePayResultJavaBean.getMsg();
                    }
                    if(TextUtils.isEmpty(msg_pay))
                    {
                        msg_pay="请检查购买限制要求，再下单购买";
                    }
                    ToastUtils.toastcenter(MemberBenefitsActivty.this,msg_pay);
                    break;
            }
        }
    };

    /**
     * Builds a PayReq from the bean with the fixed package value "Sign=WXPay" and passes it to the
     * SDK. The outcome is not read here; it is learned later through the order query in onResume.
     */
    private void paytest(WxPayBean bean) {

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);

        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId= bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr= bean.getNoncestr();
        request.timeStamp= bean.getTimestamp();
        request.sign= bean.getSign();
        Log.d("requestinfo","请求支付的参数request==="+request.toString());

        wxapi.sendReq(request);
    }

    /**
     * Fetches the user profile. Status 0 posts INT_STUDENT_SUCCESS, 10006 posts TOKEN_LOST (which
     * logs out), and any other status, a null parse, a parse exception or onFailed posts
     * INT_STUDENT_FAULT.
     */
    private void getstudentinfo() {
        String token = PreferenceHelper.getInstance(this).getToken();

        OkHttptool.getjavauserinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.d("onSuccess", "onSuccess====" + data);

                Gson gson = new Gson();
                try{
                    userJavaBean = gson.fromJson(data, UserJavaBean.class);
                    if(userJavaBean!=null)
                    {
                        int isSuccess=userJavaBean.getStatus();
                        if(isSuccess==0)
                        {
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        }
                        else if(userJavaBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }
                        else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                    else {
                        mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    }
                }catch (Exception e)
                {
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }

                // This runs after the status handling when a response was parsed. setvipui reads
                // userJavaBean.getData(), so it needs a parsed response, and it moves the view
                // updates to the UI thread itself.
                if(userJavaBean!=null)
                {
                    // vipTypeBean is derived from the raw reply text by getVipInfos, separately
                    // from userJavaBean.
                    vipTypeBean=getVipInfos(data);
                    setvipui();
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * Chooses the badge and expiry text by the first tier flag that holds, checked in the order
     * all, correction, resource. A null vipTypeBean shows the upgrade prompt and leaves the badge
     * image as it was.
     */
    private void setvipui() {
        UserJavaBean.Data stu = userJavaBean.getData();
        runOnUiThread(() -> {
            if(vipTypeBean==null)
            {
                tv_vip_endtime.setText("升级会员享更多特权");
            }
            else if(vipTypeBean.isAllVip())
            {
                img_vip.setImageResource(R.drawable.icon_mpf_quanneng_vip);

                // The expiry time is formatted with the Chinese date pattern from DateUtils.
                String dateString = DateUtils.dateToString(stu.getVipExpiryEndTime(), DateUtils.DATE_FORMAT_CHINESE_ONE);

                tv_vip_endtime.setText("会员权益有效期至："+dateString);
            }
            else if(vipTypeBean.isCorrectVip())
            {
                img_vip.setImageResource(R.drawable.icon_mpf_pigai_vip);
                String dateString = DateUtils.dateToString(stu.getVipExpiryEndTime(), DateUtils.DATE_FORMAT_CHINESE_ONE);
                tv_vip_endtime.setText("会员权益有效期至："+dateString);
            }
            else if(vipTypeBean.isResourceVip())
            {
                img_vip.setImageResource(R.drawable.icon_mpf_ziyuan_vip);
                String dateString = DateUtils.dateToString(stu.getVipExpiryEndTime(), DateUtils.DATE_FORMAT_CHINESE_ONE);
                tv_vip_endtime.setText("会员权益有效期至："+dateString);
            }
            else {
                img_vip.setImageResource(R.drawable.icon_mainpage_vip_no);
                tv_vip_endtime.setText("升级会员享更多特权");
            }


        });
    }

    /**
     * Fetches the membership products. Status 0 posts INT_BALANCE_SUCCESS; any other status, a
     * parse exception or onFailed posts INT_BALANCE_FAULT. A null parse result posts nothing.
     */
    private void getmedalbalanceinfo() {

        OkHttptool.getmembervipinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.d("onSuccess", "会员权益页面====" + data);
                Gson gson = new Gson();

                try{
                    membervipBean = gson.fromJson(data, MembervipBean.class);
                    if(membervipBean!=null)
                    {
                        int isSuccess=membervipBean.getStatus();
                        if(isSuccess==0)
                        {
                            mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
                        }
                        else {
                            mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                        }
                    }
                }catch (Exception e)
                {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the messages and callbacks queued at this point so they are not handled after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the nickname. The avatar is loaded only when its URL is non-empty, circle-cropped,
     * with the default head image as placeholder, error and fallback; otherwise the view keeps its
     * layout image.
     */
    private void setstudentinfo() {
        UserJavaBean.Data stu = userJavaBean.getData();
        tv_username.setText(stu.getNickName());

        if(!TextUtils.isEmpty(stu.getAvatar()))
        {
            try {
                Glide.with(this)
                        .load(stu.getAvatar())
                        .error(R.drawable.img_person_head)
                        .placeholder(R.drawable.img_person_head)
                        .fallback(R.drawable.img_person_head)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(img_user_head);
            }
            catch (Exception e)
            {
                LogUtils.d("e==="+e.toString());
            }

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Runs on first display and on every return, including the return from the payment app. User
     * info (and through the handler the prices) is refetched each time, and the pending order is
     * queried only when istopay, a non-empty str_order and a stored request are all present.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        //这是后面手动切回的时候会触发
        getstudentinfo();//获取会员信息
        LogUtils.d("istopay="+istopay+"  str_order=="+str_order);
        if(istopay&&!TextUtils.isEmpty(str_order)&&mywxPayBean!=null )
        {
            selectorderinfo(str_order);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeMessages(0);
    }



    //查询订单方法
    private void selectorderinfo(String orderno) {
        // Status 0 stores the data and posts INT_GRADE_SUCCESS. A null parse, any other status or
        // onFailed posts INT_GRADE_FAULT, which clears istopay without showing a dialog.
        String token = PreferenceHelper.getInstance(this).getToken();

        OkHttptool.getcheckorderstatu(token, orderno,new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("查询订单返回===" + data);
                payBackBean= gson.fromJson(data, PayBackBean.class);
                if(payBackBean !=null&&payBackBean.getStatus() ==0) {
                    pay_result=payBackBean.getData();
                    mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                }
                else{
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
     * Shows the payment result dialog for pay_result, which may be null. Its callback dismisses
     * the dialog and, for any value other than 1, resends the stored payment request with the same
     * prepay id.
     */
    private void alterdialog() {
        if(pay_result!=null)
        {
            pay_result.getStatus();
        }

        payResultDialog=new PayBackDialog(this, pay_result, new PayBackDialog.UpdataCallback() {
            @Override
            public void updatacallback(int fans) {
                payResultDialog.dismiss();
                if(fans!=1)
                {
                    paytest(mywxPayBean);  //继续调起支付
                }
            }
        });
        payResultDialog.show();
    }

    /**
     * Rebuilds l_vipinfos from l_vipinfo_all, keeping products whose product_type equals the
     * current tier's vipType without regard to case. For example, tier 1 keeps only "作文批改VIP"
     * products. It then marks the current duration and refreshes the price views.
     */
    private void setVipDesInfo() {
        l_vipinfos.clear();

        String currenttype=l_viptypes.get(currentTypePosition).getVipType();

        for (int i = 0; i < l_vipinfo_all.size(); i++) {
            if(l_vipinfo_all.get(i).getProduct_type().equalsIgnoreCase(currenttype))
            {
                l_vipinfos.add(l_vipinfo_all.get(i));
            }
        }

        for (int i = 0; i < l_vipinfos.size(); i++) {
           l_vipinfos.get(i).setIsselected(false);
        }
        // Marks a selection only when currentposition fits the filtered list; with an empty list
        // nothing is selected.
        if(currentposition<l_vipinfos.size())
        {
            l_vipinfos.get(currentposition).setIsselected(true);
        }
        memberBenefitsAdapter.notifyDataSetChanged();

        setvipinfo();  //设置vip信息
    }

    /**
     * Shows the chosen option's prices and extras. With an empty l_vipinfos it returns without
     * changing currentVipInfo or the price views.
     */
    private void setvipinfo() {
        if(l_vipinfos.size()<1)
        {
            return;
        }
        currentVipInfo= l_vipinfos.get(currentposition);

        String originalprice=currentVipInfo.getOriginal_price();
        String discountprice=currentVipInfo.getDiscount_price();
        String gifts=currentVipInfo.getRights().getGift();
        String antdiscount=currentVipInfo.getRights().getJudge_discount();

        tv_amount.setText("\u00A5"+discountprice);

        String amount="原价\u00A5"+originalprice;
        SpannableString spannableString = new SpannableString(amount);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The strike-through covers the whole text, the "原价" label included.
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_yuanjia.setText(spannableString);//删除线

        memberquanyiAdapter.notifyDataSetChanged();

        // The extras block is shown only when both the gift points and the judge discount are
        // non-empty.
        if(TextUtils.isEmpty(gifts)||TextUtils.isEmpty(antdiscount))
        {
            linear_vip_quanyi.setVisibility(View.GONE);
        }
        else{  //有数据
            // The discount is scaled by 10 and truncated, so "0.8" becomes 8 and "0.85" becomes 8;
            // a non-numeric value makes Float.valueOf throw NumberFormatException.
            int discount_int=(int)(Float.valueOf(antdiscount)*10);

            linear_vip_quanyi.setVisibility(View.VISIBLE);

            tv_zengsongjifen_title.setText(gifts+"积分");
            // The gift value appears twice, once with the "积分" suffix in the title.
            tv_zengsongjifen.setText(gifts);
            tv_zhekou.setText(""+discount_int);
        }
    }

    /**
     * Tier 0 gets all ten benefits, tier 1 gets positions 0,1,2,7,8, and any other tier gets
     * 3,4,5,6,9; the two five-item subsets together cover all ten with no overlap.
     */
    private void setQuanyiListInfo() {
        l_main.clear();
        if(currentTypePosition==0)
        {
            l_main.addAll(l_main_all);
        }
        else if(currentTypePosition==1)
        {
            l_main.add(l_main_all.get(0));
            l_main.add(l_main_all.get(1));
            l_main.add(l_main_all.get(2));
            l_main.add(l_main_all.get(7));
            l_main.add(l_main_all.get(8));
        }
        else{
            l_main.add(l_main_all.get(3));
            l_main.add(l_main_all.get(4));
            l_main.add(l_main_all.get(5));
            l_main.add(l_main_all.get(6));
            l_main.add(l_main_all.get(9));
        }
        // The adapter is null on the first call from initrecycler, before it has been created.
        if(memberquanyiAdapter!=null)
        {
            memberquanyiAdapter.notifyDataSetChanged();
        }

    }
}
