/*
 * Handles the tap on a JPush notification. It reads the title, alert text and JSON extra from the
 * launching intent and shows them in a plain TextView. It always starts the main page, and when
 * the extra is not empty it parses it into a JpushBean and starts one more screen chosen by its
 * action type and action page. A stored token counts as being logged in: only then is the message
 * reported as read through readmessagefromid, whose callback posts a status code to mHandler.
 * Without a token, screens that need an account are replaced by the login screen, and the activity
 * finishes itself after routing.
 */
package com.sylenex.jpush;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.activity.BadgeActivty;
import com.sylenex.nhstudent.activity.CewenwangDesActivty;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.DuihuanmaActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MainOnlineNewActivty;
import com.sylenex.nhstudent.activity.MessageActivty;
import com.sylenex.nhstudent.activity.MyBannerWebviewActivty;
import com.sylenex.nhstudent.activity.MyYaoqingmaActivty;
import com.sylenex.nhstudent.activity.MycouponActivty;
import com.sylenex.nhstudent.activity.MymedalNewActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.ShareDesActivty;
import com.sylenex.nhstudent.activity.TuijianlianxiActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.activity.YoudaoPingfenDesActivty;
import com.sylenex.nhstudent.activity.YoudaoPingfenDesYTJActivty;
import com.sylenex.nhstudent.activity.ZhenrenpigaiDesActivty;
import com.sylenex.nhstudent.activity.ZuowenTongjiActivty;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class TestActivity extends Activity {

    /**
     * Codes that readmessagefromid posts to mHandler. 2 means the parsed reply had status 0; 3
     * covers any other status, a reply that parses to null, and a network failure.
     */
    private static final int INT_READ_FAULT = 3;
    public static final int INT_READ_SUCCESS = 2;
    /**
     * These start as empty strings, but Bundle.getString returns null for an absent key, so after
     * onCreate each may hold null, which string concatenation prints as "null".
     */
    String title = "";
    String content = "";
    String extras = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TextView only shows what the push carried. It is attached with addContentView,
        // filling the window, while the real screens are started below.
        TextView text = new TextView(this);
        text.setText("用户自定义打开的Activity");
        Intent intent = this.getIntent();
        if (null != intent) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");//获取title
                content = bundle.getString("cn.jpush.android.ALERT");//获取消息message的内容
                extras = bundle.getString("cn.jpush.android.EXTRA");//获取json格式的extra中的内容
            }
            text.setText("Title : " + title + "  Content : " + content+"   extras:"+extras);
        }
        addContentView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LogUtils.d("消息内容====" + "Title : " + title + "  Content : " + content+"   extras:"+extras);

        // The main page is started before any routing, so every path opens it, even a push with an
        // empty extra; any targeted screen is started after it.
        jumptomainpage();


        // With an empty or null extra, none of the routing below runs, and finish is not reached
        // either, so this activity stays open showing the text.
        if (!TextUtils.isEmpty(extras)) {


            JpushBean jpushBean;
            Gson gson = new Gson();
            jpushBean = gson.fromJson(extras, JpushBean.class);

            // Both default to 0, so unparsable values still route somewhere. If getActionType
            // returns null or "abc", parseInt throws and jpushPage stays 0, which reaches the last
            // else branch. If getActionType gives "1" but getActionPage fails, backPage stays 0,
            // which lands in the inner else and opens the message center or login.
            int jpushPage = 0;
            int backPage = 0;

            try{
                jpushPage = Integer.parseInt(jpushBean.getActionType());
                backPage = Integer.parseInt(jpushBean.getActionPage());
            }catch (Exception e){
                LogUtils.d("转化异常"+e.toString());
            }



             // Login is judged only by whether a token string is stored; the token is not checked
             // against the server here.
             boolean testlogin;
             String testtoken = PreferenceHelper.getInstance(this).getToken();
             if(TextUtils.isEmpty(testtoken)){
                testlogin = false;
             }else{
                 testlogin = true;
                //是做消息已读统计
                 String messageinfo = jpushBean.getData();

                 Gson newgson = new Gson();
                 JpushBean.Date testdate = null;
                 try{
                     testdate =  newgson.fromJson(messageinfo,JpushBean.Date.class);
                     if(testdate != null){
                         if(testdate.getProjectId() != null){
                             readmessagefromid(testdate.getProjectId());
                         }
                     }
                 }catch (Exception e){
                     LogUtils.d("testerror"+e.toString());
                 }


             }


            // A jpushPage of 1 picks an in-app screen by backPage, 2 treats getActionPage as a URL
            // to open, and any other value falls back to the message center.
            if(jpushPage == 1){

                // Branches that call intent.setClass reuse the launching intent, so the target
                // also receives the push's own extras, with putExtras merging any new keys on top.
                // Branches that build a new Intent send nothing.
                if(backPage == 1){
                    //分享出去的文章打开得web地址
                    intent.setClass(TestActivity.this, ShareDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", jpushBean.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(backPage == 2){
                    // Login-gated branches start LoginActivty instead of the target when there is
                    // no token. Pages 1, 4, 7, 8 and 12 open without that check.
                    if(testlogin){
                        intent.setClass(TestActivity.this, CewenwangxiezuowenActivty.class);
                        startActivity(intent);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 3){
                    if(testlogin){
                        intent.setClass(TestActivity.this, EnglishxiezuowenNewActivty.class);
                        Bundle bundle = new Bundle();
                        // The English writing screen is given an empty zuowenid here.
                        bundle.putString("zuowenid", "");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 4){
                    //是首页
                    intent.setClass(TestActivity.this, MainOnlineNewActivty.class);
                    Bundle bundle = new Bundle();
                    // Page 4 tells the main screen to show its home tab through the string key
                    // "home". Pages 21 and 22 below use an int "page" instead.
                    bundle.putString("key", "home");
                    intent.putExtras(bundle);
                    startActivity(intent);

                }else if(backPage == 5){
                    //是充值页
                    if(testlogin){
                        intent.setClass(TestActivity.this, PayDetailSecondActivty.class);
                        startActivity(intent);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 6){
                    //是兑换码
                    if(testlogin){
                        intent.setClass(TestActivity.this, DuihuanmaActivty.class);
                        startActivity(intent);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 7){
                    intent.setClass(TestActivity.this, MyBannerWebviewActivty.class);
                    Bundle bundle = new Bundle();
                    // Like page 1, the action param is passed unchanged under "banner", but to a
                    // different web screen.
                    bundle.putString("banner", jpushBean.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(backPage == 8){
                    Intent logintent = new Intent(this, TuijianlianxiActivty.class);
                    startActivity(logintent);
                }else if(backPage == 9){
                    //作文统计
                    if(testlogin){
                        // This branch and several others use a fresh Intent, so the target gets
                        // none of the push extras.
                        Intent mIntent1 = new Intent();
                        mIntent1.setClass(TestActivity.this, ZuowenTongjiActivty.class);
                        startActivity(mIntent1);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 10) {
                    //我的勋章
                    if (testlogin) {
                        Intent testinten = new Intent(this, MymedalNewActivty.class);
                        startActivity(testinten);
                    } else {
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 11) {
                    if(testlogin){
                        Intent mIntent1 = new Intent();
                        mIntent1.setClass(TestActivity.this, MyYaoqingmaActivty.class);
                        startActivity(mIntent1);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }

                }else if(backPage == 12) {
                    //客服页面
                    towxkefu();
                }else if(backPage == 13) {
                    //消息中心
                    if (testlogin) {
                        intent.setClass(TestActivity.this, MessageActivty.class);
                        startActivity(intent);
                    } else {
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 14) {
                    //改批改页面是批改details页面,有跳转参数
                    if (testlogin) {
                        // The action param is read as "channel,contentid". For example, "5,123"
                        // gives channel "5" and id "123" and opens ZhenrenpigaiDesActivty. "8"
                        // alone gives id "". A null param gives two empty strings and falls
                        // through to MessageActivty.
                        String info = jpushBean.getActionParam();
                        String[] arryinfo = info == null ? new String[0] : info.split(",");
                        String channel = arryinfo.length > 0 ? arryinfo[0] : "";
                        String contentid = arryinfo.length > 1 ? arryinfo[1] : "";

                        // The channels are digit strings, so equalsIgnoreCase matches them exactly
                        // as equals would. An unknown channel still gets the same three extras,
                        // sent to MessageActivty.
                        if(channel.equalsIgnoreCase("2")){
                            intent.setClass(TestActivity.this, CewenwangDesActivty.class);
                        }else if(channel.equalsIgnoreCase("4") || channel.equalsIgnoreCase("9") ){
                            intent.setClass(TestActivity.this, YoudaoPingfenDesActivty.class);
                        }else if(channel.equalsIgnoreCase("5") || channel.equalsIgnoreCase("6") || channel.equalsIgnoreCase("7")){
                            intent.setClass(TestActivity.this, ZhenrenpigaiDesActivty.class);
                        }else if(channel.equalsIgnoreCase("8")){
                            intent.setClass(TestActivity.this, YoudaoPingfenDesYTJActivty.class);
                        }else{
                            intent.setClass(TestActivity.this, MessageActivty.class);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid",contentid);
                        // Status is always "0" for pushes routed through this branch.
                        bundle.putString("status","0");
                        bundle.putString("channel",channel);
                        intent.putExtras(bundle);

                        startActivity(intent);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 15) {
                    //去勋章列表
                    if (testlogin) {
                        intent.setClass(TestActivity.this, BadgeActivty.class);
                        startActivity(intent);
                    } else {
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 16){
                    //去我的优惠券
                    if(testlogin) {
                        intent.setClass(TestActivity.this, MycouponActivty.class);
                        startActivity(intent);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 21){
                    if(testlogin){
                        intent.setClass(TestActivity.this, MainOnlineNewActivty.class);
                        Bundle bundle = new Bundle();
                        // Pages 21 and 22 both open the main screen, passing the page number
                        // itself as an int, so the main screen decides which view 21 or 22 means.
                        bundle.putInt("page", backPage);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else if(backPage == 22){
                    if(testlogin){
                        intent.setClass(TestActivity.this, MainOnlineNewActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", backPage);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }else {
                    if (testlogin) {
                        //默认跳转到消息中心
                        intent.setClass(TestActivity.this, MessageActivty.class);
                        startActivity(intent);
                    } else {
                        Intent logintent = new Intent(this, LoginActivty.class);
                        startActivity(logintent);
                    }
                }


            }else if(jpushPage == 2){
                //打开web页面
                try{
                    // In this branch getActionPage holds a URL rather than a number. The earlier
                    // parseInt of it failed and was logged, which does not matter because backPage
                    // is not read here.
                    Intent intent1 = new Intent();
                    intent1.setAction(Intent.ACTION_VIEW);
                    String url = jpushBean.getActionPage();
                    intent1.setData(Uri.parse(url));
                    startActivity(intent1);
                }catch (Exception e){
                    // An ActivityNotFoundException, thrown when nothing handles ACTION_VIEW for
                    // the parsed URI, ends up here and is only logged.
                    LogUtils.d(e.toString());
                }
            }else{
                //协议未规定,跳转到消息页面
                if(testlogin){
                    //默认跳转到消息中心
                    intent.setClass(TestActivity.this, MessageActivty.class);
                    startActivity(intent);
                }else{
                    Intent logintent = new Intent(this, LoginActivty.class);
                    startActivity(logintent);
                }
            }

            // This is reached only after a non-empty extra has been routed, so the notification
            // screen leaves the back stack once a target or the login screen has been started.
            finish();
        }
    }


    /**
     * Opens a WeChat Work customer-service chat through the WeChat Open SDK. It first asks the
     * installed WeChat for its supported API level and sends the request only when that level is
     * at least 671090490. Otherwise it shows a toast saying the WeChat version is too low. The
     * corpId and url fields name the service account that the chat opens with.
     */
    private void towxkefu(){
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
            api.sendReq(req);
        } else {
            ToastUtils.toast(this,"微信版本过低，不支持此功能");
        }
    }




    /**
     * Sends the stored token and the message id to the server so the message is marked read. The
     * reply is parsed into JavaCallBean: status 0 posts INT_READ_SUCCESS, while any other status,
     * a null parse or onFailed posts INT_READ_FAULT. This runs alongside routing and finish, so
     * the result may arrive after the activity has closed.
     */
    private void readmessagefromid(String messageid){
        //将消息设为已读
        OkHttptool.getmessagereadfromnotify(PreferenceHelper.getInstance(this).getToken(),messageid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("读取所有信息==="+string);

                // Gson.fromJson throws on malformed JSON, and this call has no try block, unlike
                // the parses in onCreate.
                Gson gson = new GsonBuilder().create();
                JavaCallBean javaCallBean = gson.fromJson(string,JavaCallBean.class);

                if(javaCallBean != null){
                    if(javaCallBean.getStatus() == 0){
                        TestActivity.this.mHandler.sendEmptyMessage(INT_READ_SUCCESS);
                    }else{
                        TestActivity.this.mHandler.sendEmptyMessage(INT_READ_FAULT);
                    }
                }else{
                    TestActivity.this.mHandler.sendEmptyMessage(INT_READ_FAULT);
                }
            }

            @Override
            public void onFailed() {
                TestActivity.this.mHandler.sendEmptyMessage(INT_READ_FAULT);
            }
        });
    }



    /**
     * Created with no Looper argument while the activity is being built, so it runs on the main
     * thread's looper. Results posted from the network callback are therefore handled on the main
     * thread, whatever thread the callback used.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case INT_READ_SUCCESS:

                    break;
                case INT_READ_FAULT:

                    break;

            }
        }
    };








    /**
     * Starts the main screen with a new, empty Intent. Unlike page 4, no "key" extra is passed, so
     * the main screen opens with its own default view.
     */
    private void jumptomainpage(){
        Intent intent = new Intent();
        intent.setClass(TestActivity.this, MainOnlineNewActivty.class);
        startActivity(intent);
    }

}
