package com.sylenex.nhstudent.webservice;

import okhttp3.Callback;
import okhttp3.Request;

/**
 * Raw downloads whose bytes the caller reads itself (report PDFs and TIFF pages): the caller's
 * OkHttp {@link Callback} gets the response on OkHttp's dispatcher thread. Shares
 * {@link OkHttptool}'s client and its {@code nhstudent.server} address rewrite.
 */
public class HttpOkhUtils {

    private static final HttpOkhUtils INSTANCE = new HttpOkhUtils();

    private HttpOkhUtils() {
    }

    public static HttpOkhUtils getInstance() {
        return INSTANCE;
    }

    /** GETs url; the callback must close the response it is given. */
    public void download(String url, Callback callback) {
        Request request = new Request.Builder().url(OkHttptool.address(url)).build();
        OkHttptool.CLIENT.newCall(request).enqueue(callback);
    }
}
