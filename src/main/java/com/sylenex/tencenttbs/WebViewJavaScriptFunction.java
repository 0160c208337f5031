package com.sylenex.tencenttbs;

/**
 * The object the X5 report pages expose to their JavaScript as "Android": the older
 * {@link com.sylenex.nhstudent.x5web.WebViewJavaScriptFunction} (page events by tag) extended by
 * the three entries the newer screens implement.
 */
public interface WebViewJavaScriptFunction extends com.sylenex.nhstudent.x5web.WebViewJavaScriptFunction {

    /** Open the page in the system WebView. */
    void openWebkit();

    /** Open the QR code scanner. */
    void openQRCodeScan();

    /** Open the X5 kernel's debug page. */
    void openDebugX5();
}
