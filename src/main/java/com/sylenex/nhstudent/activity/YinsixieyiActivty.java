package com.sylenex.nhstudent.activity;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.webservice.BaseUrl;

/**
 * 隐私政策: shows the privacy-policy page BaseUrl.ULR_YINSIXIEYI. Opened from the guide and login
 * consent dialogs, login, registration, phone binding and "about us"; it takes no extras. The other
 * agreement pages (用户协议, 会员服务协议, 积分攻略) are this screen with their own title and address;
 * the banner page (MyBannerWebviewActivty) is its web view with the address of its extra.
 */
public class YinsixieyiActivty extends BaseActivity {

    protected WebView webview;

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
        // The title and address come from overridable methods, so subclasses change only those and
        // inherit the rest.
        setHeadTitle(getpagetitle());
        setBackShow(true);
        // The settings are applied before loadUrl, so the first page already uses them.
        initwebview();
        webview.loadUrl(getpageurl());
    }

    protected String getpagetitle() {
        return "隐私政策";
    }

    protected String getpageurl() {
        return BaseUrl.ULR_YINSIXIEYI;
    }

    /**
     * Links inside the page open in this view, so back walks through them (see onKeyDown).
     */
    protected void initwebview() {
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // Fixed at 100 so the system font size does not scale the page.
        webSetting.setTextZoom(100);
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first. Only on the first page does it close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy frees the web view's resources once the screen is gone.
        if (webview != null) {
            webview.destroy();
        }
    }
}
