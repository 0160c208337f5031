/*
 * Callback for an operation reporting completion, a string result, failure and integer progress.
 */
package com.sylenex.oss;

public interface IOssCallBack {
    public void success();

    public void successforresult(String result);

    public void failure();

    public void progress(int current);
}
