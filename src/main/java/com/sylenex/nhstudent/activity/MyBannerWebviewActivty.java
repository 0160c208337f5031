package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.LogUtils;

/**
 * Banner / message / push "web page" target (action page 7): loads the address that arrives in the
 * "banner" extra (the banner's actionParam) and shows the page's own title in the header. The web
 * view, back through the page history and its clean-up are the privacy page's (YinsixieyiActivty).
 */
public class MyBannerWebviewActivty extends YinsixieyiActivty {

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mybannerwebview;
    }

    @Override
    protected void setDate() {
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing "banner" give an empty address. Nothing is loaded and the
        // page stays blank.
        String url = bundle == null ? "" : bundle.getString("banner", "");
        // Runs before loadUrl so the clients and settings below already apply to the first page
        // load.
        initwebview();
        LogUtils.d("banner url===" + url);
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    protected void initwebview() {
        super.initwebview();
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Lets page media start without a tap, so banner videos can autoplay.
        webSetting.setMediaPlaybackRequiresUserGesture(false);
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
                // An empty title keeps the header as it is, and a non-empty one replaces it.
                if (!TextUtils.isEmpty(title)) {
                    setHeadTitle(title);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view is paused and resumed with the activity, so the page's pausable work stops
        // while the screen is hidden.
        webview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
    }
}
