package com.sylenex.nhstudent.activity;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.webservice.BaseUrl;

/**
 * 用户协议: shows the user-agreement page BaseUrl.ULR_YONGHUXIEYI. Opened from the guide and login
 * consent dialogs, login, registration, phone binding and "about us"; it takes no extras. It uses
 * the layout of the privacy page.
 */
public class YonghuxieyiActivty extends BaseActivity {

    private WebView webview;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yinsixieyi;
    }

    @Override
    protected void initViews() {
        webview = findViewById(R.id.webview);
    }

    @Override
    protected void setDate() {
        setHeadTitle("用户协议");
        setBackShow(true);
        initwebview();
        webview.loadUrl(BaseUrl.ULR_YONGHUXIEYI);
    }

    /**
     * Links inside the page open in this view, so back walks through them (see onKeyDown).
     */
    private void initwebview() {
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setTextZoom(100);
        webview.setWebViewClient(new WebViewClient());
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
