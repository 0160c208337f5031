/*
 * Single-method callback that passes one String message to an implementer.
 */
package com.sylenex.nhstudent.CustomInterUtil;

public interface ShareCallBack {
    public void callBack(String Message);
}
