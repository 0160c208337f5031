/*
 * Shows a web page in an X5 WebView, taking the address from the launching Intent's "url" extra.
 * initViews finds the view and passes X5 settings to QbSdk. setDate then reads the extra and
 * configures and loads the page, so it depends on webview already being set. A WebViewClient drops
 * links whose scheme starts with "intent" or "youku", and on an SSL error it asks the user whether
 * to proceed. Lifecycle callbacks are forwarded to the view, and Back steps through page history
 * before leaving.
 */
package com.sylenex.nhstudent.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.x5web.XWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class AdwebviewXActivty extends BaseActivity implements View.OnClickListener {
    private XWebView webview;
    /**
     * Initial address. getdatafromintent replaces it with the "url" extra, or with an empty string
     * when that key is missing.
     */
    String url = "https://www.baidu.com";
    @Override
    protected void setDate() {
        setHeadTitle("推荐");
        // Must run before initwebview, because initwebview loads whatever url holds at that
        // moment.
        getdatafromintent();
        initwebview();
    }

    private void initwebview() {

        LogUtils.d("x5是否为 null====="+webview.getX5WebViewExtension());
        // The extension is non-null only when the X5 core is in use. Otherwise the video
        // parameters below are skipped and the rest of the setup still runs.
        if (null != webview.getX5WebViewExtension()) {
            LogUtils.d("页面内全屏播放模式");
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始，2：以全屏开始，不设置默认1
            webview.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }

        WebSettings webSetting = webview.getSettings();
        //下面定义的各个配置项就不一一解释了
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        // A cached copy is used even when stale, and the network only when nothing is cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setStandardFontFamily("sans-serif");
        webSetting.setFixedFontFamily("monospace");
        webSetting.setSansSerifFontFamily("sans-serif");
        webSetting.setSerifFontFamily("sans-serif");
        webSetting.setCursiveFontFamily("cursive");
        webSetting.setFantasyFontFamily("fantasy");
        webSetting.setTextZoom(100);
        webSetting.setMinimumFontSize(8);
        webSetting.setDefaultFontSize(16);
        webSetting.setBlockNetworkImage(false);
        webSetting.setGeolocationEnabled(true);
        webSetting.supportMultipleWindows();
        webSetting.setNeedInitialFocus(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webview.canGoBack();


        //这个就是需要在webview里面定义拦截功能
        webview.setWebViewClient(new WebViewClient() {

            @Override
            //这个是不出现x5选项框的关键词
            public boolean shouldOverrideUrlLoading(WebView view, String URI) {

                if (URI.startsWith("intent") || URI.startsWith("youku")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, URI);
            }
            //加载ssl错误证书处理
            @Override
            public void onReceivedSslError(WebView arg0,
                                           final SslErrorHandler arg1,
                                           SslError arg2) {
                // The load stays paused until the user taps a button. "continue" calls proceed and
                // "cancel" calls cancel on the handler captured as arg1.
                AlertDialog.Builder builder = new AlertDialog.Builder(AdwebviewXActivty.this);
                builder.setMessage("sslerror");
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        arg1.proceed();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        arg1.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        webview.loadUrl(url);  //获取webview的地址值并加载url
    }

    private void getdatafromintent() {
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        // getExtras returns null when the Intent has no extras, so this screen expects to be
        // started with a bundle.
        url = data.getString("url", "");

    }

    @Override
    protected void initViews() {
        webview = findViewById(R.id.webview);

        // x5功能的初始化
        Map<String, Object> map = new HashMap<>();
        // The map is handed to QbSdk before any page is loaded, because loading only happens
        // later, in setDate.
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);


    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where the activity is destroyed before initViews has set webview.
        if (webview != null) {
            webview.destroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view's own resume and pause must follow the activity's, otherwise its timers and
        // media keep running, or stay stopped, out of step with the screen.
        webview.onResume();
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
        webview.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with page history goes back one page and consumes the event. Without history, the
        // default handling runs and leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_ad_webview_x;
    }
}
