package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;

/**
 * Banner / message / push "web page" target (action page 7): loads the address that arrives in the
 * "banner" extra (the banner's actionParam) and shows the page's own title in the header.
 */
public class MyBannerWebviewActivty extends BaseActivity {

    private WebView webview;
    private String url = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mybannerwebview;
    }

    @Override
    protected void initViews() {
        webview = findViewById(R.id.webview);
    }

    @Override
    protected void setDate() {
        setBackShow(true);
        getdatafromintent();
        initwebview();
        LogUtils.d("banner url===" + url);
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    private void getdatafromintent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("banner", "");
        }
    }

    private void initwebview() {
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setTextZoom(100);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                // App-scheme links (intent://, youku://…) can't be shown here; they are swallowed.
                if (uri.startsWith("intent") || uri.startsWith("youku")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, uri);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    setHeadTitle(title);
                }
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
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            webview.destroy();
        }
    }
}
