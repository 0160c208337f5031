/*
 * Loads one address from the "banner" extra into a Tencent X5 WebView and keeps that view in step
 * with the screen. setDate configures the view and then loads the address. The lifecycle calls are
 * passed on to the view, the back key walks the page history first, and onDestroy frees the view.
 * With no address, nothing loads and only a log line is written.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 成绩分析: the score-analysis web page in the X5 view. The "Me" tab hands the full address
 * (student list page with the token) in the "banner" extra.
 */
public class MyResultAnalyXfiveActivty extends BaseActivity {

    private WebView webview;
    /**
     * Stays empty when the intent has no extras, and then setDate skips the load.
     */
    private String url = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_myresultanalyxfive;
    }

    @Override
    protected void initViews() {
        webview = findViewById(R.id.webview);
    }

    @Override
    protected void setDate() {
        setHeadTitle("成绩分析");
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("banner", "");
        }
        // The settings and the client must be in place before loadUrl, or the first page would
        // load without them.
        initwebview();
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        } else {
            LogUtils.d("成绩分析地址为空");
        }
    }

    private void initwebview() {
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        // Pages cannot read local files, and text zoom is fixed at 100 percent.
        webSetting.setAllowFileAccess(false);
        webSetting.setTextZoom(100);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                // Returning true drops links starting with "intent" or "youku", so no page loads
                // for them; other addresses get the library's own handling.
                if (uri.startsWith("intent") || uri.startsWith("youku")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, uri);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; the activity closes only when there is no
        // page left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against teardown before initViews assigned the view.
        if (webview != null) {
            webview.destroy();
        }
    }
}
