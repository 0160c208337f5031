package com.sylenex.nhstudent.x5web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The Tencent X5 WebView of the advertisement and activity pages, set up for ordinary web pages:
 * JavaScript and DOM storage on, pages fitted to the screen width, zoom by pinch without zoom
 * buttons, no file access.
 */
public class XWebView extends WebView {

    public XWebView(Context context) {
        super(context);
        // All three constructors call setUp, so a view built in code and one inflated from XML get
        // the same settings.
        setUp();
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public XWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With the next line, a page is laid out to its viewport and first shown zoomed out to the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on; only the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
