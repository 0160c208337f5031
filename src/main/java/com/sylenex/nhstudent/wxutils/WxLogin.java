/*
 * Starts a WeChat login from the application context. It shows a toast and stops when the WeChat
 * client is missing. Otherwise it registers the app id and sends an authorization request for the
 * user-info scope.
 */
package com.sylenex.nhstudent.wxutils;

import android.content.Context;

import com.sylenex.application.MyApplication;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录：向微信请求授权，授权结果（code）回到 wxapi.WXEntryActivity 换取登录信息。
 */
public class WxLogin {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void longWx() {
        Context context = MyApplication.getInstance();
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        // Without the client no request is sent, so the user only sees the toast.
        if (!api.isWXAppInstalled()) {
            ToastUtils.toast(context, "您还未安装微信客户端");
            return;
        }
        api.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "nhstudent_wx_login";
        // Logs whether the request reached WeChat; the reply arrives elsewhere.
        boolean sent = api.sendReq(req);
        LogUtils.d("微信登录请求===" + sent);
    }
}
