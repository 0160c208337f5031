package com.sylenex.nhstudent.webservice;

/**
 * The callbacks {@link OkHttptool} reports to. They are called on OkHttp's dispatcher thread (not
 * the main thread): callers post to a Handler or runOnUiThread themselves.
 */
public class MyCallBack {

    /** Most requests: {@code onSuccess} gets the raw response body (the JSON envelope). */
    public interface CustomCallBack {
        void onSuccess(String body);

        /** Transport error or a non-2xx answer. */
        void onFailed();
    }

    /** Login, user, order and version requests; same contract as {@link CustomCallBack}. */
    public interface LoginCallBack {
        void onSuccess(String body);

        void onFailed();
    }

    /** {@link OkHttptool#downImg}: the downloaded address and the local file it was saved to. */
    public interface DownImgCallBack {
        void onSuccess(String url, String localPath);

        void onFailed();
    }
}
